/*
 * Shows one ticket order fetched by its orderId and lets the user act on it. addData requests the
 * order info and fills the route, vehicle, price and order-number views. It sets which action
 * buttons show from the order's mixtureState, gives the refund and passenger lists to their
 * adapters, and then fetches the text kept for copying. Cancel, whole-order refund, per-passenger
 * refund, the event bus observer and onNewIntent all end by calling addData again, so the screen
 * is rebuilt from a fresh response. A single countdown disposable is shared between loads and
 * onDestroy, and each load replaces it.
 */
package com.tcc.services.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.base.action.StatusAction as HintActions
import app.core.base.dialog.BaseDialog
import app.core.base.util.ClipboardUtils
import app.util.DateUtils
import app.ui.helpers.TextViewHelpersKt.setCarType
import app.ui.helpers.TextViewHelpersKt.setOrderState
import app.api.journey.TicketApi
import app.order.OrderCreateHelper
import app.adapter.PassengerOrderDetailAdapter
import app.adapter.RefundDetailAdapter
import app.dialog.ConfirmListener
import app.util2.DialogUtils
import app.util2.PriceFormatter
import app.util2.PrintHelper
import app.util2.TimerUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tcc.base.common.MyActivity
import com.tcc.base.http.api.HttpCallBack
import com.tcc.base.http.entity.BaseBeanData
import com.tcc.base.http.error.ErrorInfo
import com.tcc.services.R
import com.tcc.services.entity.CreateOrderBean
import com.tcc.services.entity.CustomerBean
import com.tcc.services.entity.MyOrderDetailsBean
import com.tcc.services.entity.PassengerBean
import com.tcc.widget.layout.HintLayout
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 订单详情页
 */
class MyOrderDetailsActivity : MyActivity(), HintActions, com.chad.library.adapter.base.listener.OnItemChildClickListener {

    companion object {
        /**
         * Passes orderId as the "orderId" extra; a null id reaches initData, which turns it into
         * an empty string.
         */
        fun start(context: Context, orderId: String?) {
            val i = Intent(context, MyOrderDetailsActivity::class.java)
            i.putExtra("orderId", orderId)
            context.startActivity(i)
        }
    }

    /**
     * Both adapters stay null until initRecyclerViews runs; addData reaches them with null-checked
     * calls, so a response arriving before then leaves the lists unfilled.
     */
    var passengerAdapter: PassengerOrderDetailAdapter? = null
    var refundAdapter: RefundDetailAdapter? = null
    /**
     * Filled only by CustomerValueCallback after an order load; while it is still empty, a tap on
     * tvCopy does nothing.
     */
    var copyText = ""

    /**
     * Remaining payment time, seeded from the order and lowered by one on each interval tick.
     */
    var cancelTimeLeft: Long = 0
    /**
     * Holds the one running countdown so that a reload or onDestroy can stop it.
     */
    var countdownDisposable: Disposable? = null

    var orderId: String = ""

    override fun getLayoutId(): Int = R.layout.activity_my_order_details

    override fun getHintLayout(): HintLayout =
        findViewById(R.id.mHintLayout)

    override fun initData() {
        // orderId must be set before addData, because its request and the later cancel, pay and
        // refund calls all read it.
        orderId = getStringExtra("orderId") ?: ""
        addData()
        observeEvents()
    }

    override fun initView() {
        setClickViews(
            findViewById<TextView>(R.id.tvOrderCancel),
            findViewById<TextView>(R.id.tvOrderRefund),
            findViewById<TextView>(R.id.tvOrderPay),
            findViewById<FrameLayout>(R.id.flRefundOpen),
            findViewById<TextView>(R.id.tvCopy),
            findViewById<TextView>(R.id.tvOrderQrCode),
            findViewById<AppCompatTextView>(R.id.tvOpenBrowser)
        )
        setupWebView()
        // Creates fresh adapters on every call, which onNewIntent relies on when it calls initView
        // again.
        initRecyclerViews()
    }

    private fun addData() {
        TicketApi.api.getOrderInfo(this, orderId, object : HttpCallBack<MyOrderDetailsBean> {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(bean: MyOrderDetailsBean?) {
                // Loading is hidden first so it clears even when the bean is null and the rest of
                // the block is skipped.
                hideLoading()
                setOrderDetails(bean)
                bean?.let {
                    findViewById<AppCompatTextView>(R.id.tvTotalOrderAmount).text =
                        "¥" + PriceFormatter.formatFen(it.orderAmount)
                    setOrderState(
                        findViewById(R.id.tvOrderState),
                        context,
                        it.mixtureState,
                        it.cancelTimeLeft
                    )
                    findViewById<AppCompatTextView>(R.id.tvPrintTicket).text =
                        "车票：¥" + PriceFormatter.formatFen(it.ticketPrice)

                    // Visibility is keyed on mixtureState: "1" shows cancel and pay, "2" refund,
                    // "9" the close reminder, "5"/"6"/"7" the refund detail block, "1"/"2" the
                    // refund explanation, and "2","3","4","6","7" the ticket code button; any
                    // other value hides them all.
                    findViewById<TextView>(R.id.tvOrderCancel).visibility =
                        if (it.mixtureState == "1") View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.tvOrderPay).visibility =
                        if (it.mixtureState == "1") View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.tvOrderRefund).visibility =
                        if (it.mixtureState == "2") View.VISIBLE else View.GONE
                    findViewById<AppCompatTextView>(R.id.tvOrderCloseRemind).visibility =
                        if (it.mixtureState == "9") View.VISIBLE else View.GONE
                    findViewById<LinearLayout>(R.id.llRefundView).visibility =
                        if (it.mixtureState == "5" || it.mixtureState == "6" || it.mixtureState == "7")
                            View.VISIBLE else View.GONE
                    findViewById<LinearLayout>(R.id.llRefundExplain).visibility =
                        if (it.mixtureState == "1" || it.mixtureState == "2") View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.tvOrderQrCode).visibility =
                        if (it.mixtureState == "2" || it.mixtureState == "3" ||
                            it.mixtureState == "4" || it.mixtureState == "6" ||
                            it.mixtureState == "7"
                        ) View.VISIBLE else View.GONE

                    // setNewInstance replaces each list as a whole, so a reload after a refund
                    // shows only the rows from the new response.
                    refundAdapter?.setNewInstance(it.detailInfoList)
                    passengerAdapter?.setNewInstance(it.passengerList)

                    findViewById<TextView>(R.id.tvTotalRefundAmount).text =
                        "退款总额 ¥ " + PriceFormatter.formatFen(it.totalRefundAmount)

                    findViewById<AppCompatTextView>(R.id.tvStartPointTime).text =
                        it.estimateDepartTime
                    findViewById<AppCompatTextView>(R.id.tvStartPointName).text =
                        it.startStationName
                    findViewById<AppCompatTextView>(R.id.tvEndPointTime).text =
                        it.estimateArrivalTime
                    findViewById<AppCompatTextView>(R.id.tvEndPointName).text =
                        it.endStationName

                    // departDate is parsed as yyyy-MM-dd and shown as month and day; a departure
                    // on the current day gets " 今天" appended, and any other day gets its weekday
                    // name in parentheses.
                    findViewById<AppCompatTextView>(R.id.tvCarStartTime).text =
                        if (DateUtils.isTodayFromString(it.departDate, "yyyy-MM-dd"))
                            DateUtils.reformatDate(it.departDate, "yyyy-MM-dd", "MM月dd日") + " 今天"
                        else
                            DateUtils.reformatDate(it.departDate, "yyyy-MM-dd", "MM月dd日") +
                                    " (" + DateUtils.weekdayName(DateUtils.parseDate(it.departDate, "yyyy-MM-dd")) + ")"

                    findViewById<AppCompatTextView>(R.id.tvRoadBh).text =
                        it.roadBh + " — " + it.shiftNum
                    findViewById<AppCompatTextView>(R.id.tvDepartTime).text = it.departTime
                    findViewById<TextView>(R.id.tvLineStartStationName).text = it.lineStartStationName
                    findViewById<TextView>(R.id.tvLineEndStationName).text = it.lineEndStationName
                    setCarType(findViewById(R.id.tvCarType), it.carType)
                    findViewById<AppCompatTextView>(R.id.tvDriverName).text =
                        "司机：" + it.driverName
                    findViewById<AppCompatTextView>(R.id.tvLicenseNo).text =
                        "车牌号：" + it.licenseNo

                    findViewById<AppCompatTextView>(R.id.tvOrderNum).text =
                        "订单号：" + it.orderNum
                    findViewById<AppCompatTextView>(R.id.tvOrderTime).text =
                        "订单时间：" + it.createdDt

                    if (it.mixtureState == "1") {
                        // 待支付状态：每秒刷新剩余支付时间
                        cancelTimeLeft = it.cancelTimeLeft
                        // The previous interval is disposed first because addData runs again after
                        // cancel, refund, bus events and new intents; two live intervals would
                        // each lower cancelTimeLeft, so the countdown would run twice as fast.
                        countdownDisposable?.dispose()
                        // Example: a cancelTimeLeft of 90 becomes 89 on the first tick, and
                        // formatElapsed receives 89000 because the count is multiplied by 1000;
                        // when it reaches 0 the interval disposes itself.
                        countdownDisposable = TimerUtil.Companion.startInterval(1) {
                            cancelTimeLeft--
                            findViewById<AppCompatTextView>(R.id.tvOrderState).text =
                                "待支付：" + DateUtils.formatElapsed(cancelTimeLeft * 1000, 4)
                            if (cancelTimeLeft <= 0) countdownDisposable?.dispose()
                        }
                    } else {
                        // Any other state stops a leftover countdown, so once the order leaves
                        // state "1" the status text is no longer overwritten.
                        countdownDisposable?.dispose()
                    }

                    // Runs after every successful load; the callback keeps a reference to this
                    // activity and stores the returned value in copyText.
                    TicketApi.api.getCustomerTel(
                        this@MyOrderDetailsActivity,
                        CustomerValueCallback(this@MyOrderDetailsActivity, it)
                    )
                }
            }

            override fun onError(e: ErrorInfo?) {
                // On failure only the loading indicator is cleared, and the views keep whatever
                // the last successful load put there.
                hideLoading()
            }
        })
    }

    /**
     * This is a stateless singleton, so it keeps no reference to the activity. A successful create
     * starts WeChat Pay for the order through OrderCreateHelper, as pay type "1".
     */
    private object CreateOrderCallback : HttpCallBack<CreateOrderBean> {
        override fun onSuccess(bean: CreateOrderBean?) {
            OrderCreateHelper.handleOrderCreated(bean, "1")
        }
    }

    /**
     * Holds the activity so that the response can be written into its copyText field.
     */
    private class CustomerValueCallback(
        private val activity: MyOrderDetailsActivity,
        bean: MyOrderDetailsBean
    ) : HttpCallBack<CustomerBean> {

        override fun onSuccess(value: CustomerBean?) {
            activity.copyText = value!!.value
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Dispatches by comparing the clicked view with each looked-up view in turn.
        when (view) {
            findViewById<TextView>(R.id.tvOrderCancel) -> {
                // Cancel sends only the order id and, on success, reloads so the buttons and
                // countdown follow the new state.
                val params: MutableMap<String, String> = HashMap()
                params["orderId"] = orderId
                TicketApi.api.cancelOrder(this, params, object : HttpCallBack<BaseBeanData> {
                    override fun onSuccess(data: BaseBeanData?) {
                        showToast("订单取消成功")
                        addData()
                    }
                })
            }
            findViewById<TextView>(R.id.tvOrderRefund) -> {
                DialogUtils.factory.showRefundDialog(this, object : ConfirmListener {
                    override fun onConfirm(f: BaseDialog?) {
                        // The whole-order refund passes orderId with an empty detail id, the
                        // reverse of the per-passenger refund in onItemChildClick.
                        TicketApi.api.confirmRefund(orderId, "", this@MyOrderDetailsActivity, object :
                            HttpCallBack<String> {
                            override fun onSuccess(data: String?) {
                                showToast("退票成功")
                                addData()
                            }
                        })
                    }
                })
            }
            findViewById<TextView>(R.id.tvOrderPay) -> {
                // Payment goes through the shared CreateOrderCallback, so the result is handled by
                // OrderCreateHelper rather than in this activity.
                TicketApi.api.payOrder(orderId, this, CreateOrderCallback)
            }
            findViewById<FrameLayout>(R.id.flRefundOpen) -> {
                // Toggles the expandable refund section between shown and gone on each tap.
                findViewById<LinearLayout>(R.id.llRefundOpenView).visibility =
                    if (findViewById<LinearLayout>(R.id.llRefundOpenView).visibility == View.VISIBLE)
                        View.GONE else View.VISIBLE
            }
            findViewById<TextView>(R.id.tvCopy) -> {
                if (copyText.isEmpty()) return
                ClipboardUtils.copy(this, copyText)
            }
            findViewById<TextView>(R.id.tvOrderQrCode) -> {
                // Opens the ticket code screen for the same order.
                BusCodeActivity.Companion.start(this, orderId)
            }
            findViewById<AppCompatTextView>(R.id.tvOpenBrowser) -> {
                BrowserActivity.startRefundDesc(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer writes to this activity's views after destruction.
        countdownDisposable?.dispose()
    }

    /**
     * A new intent rebuilds the adapters and reloads the data. The new intent is stored with
     * setIntent, so initData reads orderId from it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initView()
        initData()
    }

    /**
     * Only the passenger adapter forwards child clicks, to onItemChildClick; the refund list is
     * display-only.
     */
    private fun initRecyclerViews() {
        findViewById<RecyclerView>(R.id.refundRecyclerView).let { rv ->
            rv.layoutManager = LinearLayoutManager(this@MyOrderDetailsActivity,
                RecyclerView.VERTICAL, false)
            refundAdapter = RefundDetailAdapter()
            rv.adapter = refundAdapter
        }
        findViewById<RecyclerView>(R.id.passengerRecyclerView).let { rv ->
            rv.layoutManager = LinearLayoutManager(this@MyOrderDetailsActivity,
                RecyclerView.VERTICAL, false)
            passengerAdapter = PassengerOrderDetailAdapter()
            passengerAdapter?.setOnItemChildClickListener(this@MyOrderDetailsActivity)
            rv.adapter = passengerAdapter
        }
    }

    private fun observeEvents() {
        // Any value posted on this key, whatever its content, triggers a full reload; the observer
        // is bound to this activity's lifecycle.
        LiveEventBus.get("0x111118", String::class.java).observe(
            this@MyOrderDetailsActivity,
            object : Observer<String?> {
                override fun onChanged(value: String?) {
                    addData()
                }
            }
        )
    }

    fun setOrderDetails(bean: MyOrderDetailsBean?) { }

    override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The row is found in passengerAdapter by position, so both actions use that passenger's
        // detailId.
        val p = passengerAdapter?.getItem(i) as PassengerBean
        when (view.id) {
            R.id.tvRefundTicket -> {
                DialogUtils.factory.showRefundDialog(this, object : ConfirmListener {
                    override fun onConfirm(f: BaseDialog?) {
                        // The per-passenger refund sends an empty orderId and the row's detailId,
                        // then reloads the whole order on success.
                        TicketApi.api.confirmRefund("", p.detailId, this@MyOrderDetailsActivity, object :
                            HttpCallBack<String> {
                            override fun onSuccess(data: String?) {
                                showToast("退票成功")
                                addData()
                            }
                        })
                    }
                })
            }
            R.id.tvPrintTicket -> {
                // Printing uses the row's detailId rather than the order id.
                PrintHelper.printOrderDetail(p.detailId, this)
            }
        }
    }
}
