/*
 * Shows an order that is waiting to be paid and lets the user pay for it, cancel it or leave the
 * page. A ToBePayBean and two road strings arrive through the Intent built by start; initView
 * fills the views from them and starts the payment countdown. Clicks on the three action views go
 * through onClick and the SingleClickAspect to handleClick. Paying first asks the server for the
 * current time and checks how close departure is before calling payOrder. A pay-result event on
 * LiveEventBus opens PayResultActivity and closes this page, and onDestroy disposes the countdown
 * timer.
 */
package com.tcc.services.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tcc.base.common.MyActivity
import com.tcc.base.http.api.HttpCallBack
import com.tcc.base.http.entity.BaseBeanData
import com.tcc.base.http.error.ErrorInfo
import com.tcc.services.R
import com.tcc.services.entity.CreateOrderBean
import com.tcc.services.entity.PassengerBean
import com.tcc.services.entity.SystemTimeBean
import com.tcc.services.entity.ToBePayBean
import io.reactivex.rxjava3.disposables.Disposable
import com.tcc.base.aop.SingleClick
import com.tcc.base.aop.SingleClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import app.action.ConfirmOrderAction
import app.core.base.dialog.BaseDialog
import app.util.DateUtils
import app.api.journey.TicketApi
import app.order.OrderCreateHelper
import app.dialog.ConfirmDialogBuilder
import app.dialog.ConfirmListener
import app.util2.BusTypes
import app.util2.PriceFormatter
import app.util2.TimerUtil
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 *    desc   : 去支付页
 */
class ConfirmOrderActivity : MyActivity() {
    companion object {
        private const val CONFIRM_ORDER = "CONFIRM_ORDER"
        private const val ROAD_BH = "roadBh"
        private const val ROAD_ID = "roadId"

        /**
         * The three extra keys are the ones initView and the lazy road fields read back, so a
         * caller that starts this page another way must use the same keys.
         */
        fun start(context: Context, toBePayBean: ToBePayBean?, roadBh: String?, roadId: String?) {
            val intent = Intent(context, ConfirmOrderActivity::class.java)
            intent.putExtra(CONFIRM_ORDER, toBePayBean)
            intent.putExtra(ROAD_BH, roadBh)
            intent.putExtra(ROAD_ID, roadId)
            context.startActivity(intent)
        }

        /**
         * Built once when the companion is initialised and reused for every click. It describes
         * onClick(View) as the join point handed to SingleClickAspect.
         */
        private val CLICK_PART = Factory("ConfirmOrderActivity.kt", ConfirmOrderActivity::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.ConfirmOrderActivity", "android.view.View", "view", "", "void"), 0)
        }
        private val CLICK_ANNOTATION = ConfirmOrderActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        @JvmStatic
        fun handleClick(activity: ConfirmOrderActivity, view: View?, joinPoint: JoinPoint) {
            with(activity) {
                when (view?.id) {
                    R.id.tv_more -> {
                        BrowserActivity.startRefundDesc(this)
                    }
                    R.id.tv_cancel -> showCancelDialog()
                    R.id.tv_commit -> verifyDepartTime()
                    else -> {
                    }
                }
            }
        }
    }

    private var countDownDisposable: Disposable? = null
    private var toBePayBean: ToBePayBean? = null
    /**
     * Lazy, so the road extra is read from the launching Intent on first use and not when the
     * field is created.
     */
    private val routeIdLazy: String by lazy {
        getString(ROAD_BH)
    }
    private val roadIdLazy: String by lazy {
        getString(ROAD_ID)
    }

    override fun getLayoutId(): Int = R.layout.activity_confirm_order

    override fun initView() {
        // All later reads of the bean use safe calls, so views fill with nulls or empty text when
        // the extra is missing.
        toBePayBean = getSerializable(CONFIRM_ORDER) as ToBePayBean?
        if (null == toBePayBean) {
            toast("获取订单数据失败，请稍后重试")
            finish()
        }
        // Only these three ids are routed to onClick, so a new button must be added here and in
        // handleClick.
        setOnClickListener(R.id.tv_more, R.id.tv_cancel, R.id.tv_commit)
        showOrderDetails()
        //观察是否需要关闭页面
        observePayResult()
    }

    override fun initListeners() {
    }

    /**
     * Inverts the base class setting, so swipe-to-close is on here exactly when the base class has
     * it off.
     */
    override fun isSwipeEnabled(): Boolean = super.isSwipeEnabled().not()

    override fun onRightClick(view: View?) {
        super.onRightClick(view)
    }

    override fun onTitleClick(view: View?) {
        super.onTitleClick(view)
    }

    override fun onLeftClick(view: View?) {
        // The title-bar back button and the system back key both show the same exit confirmation.
        showExitDialog()
    }

    @SingleClick
    override fun onClick(view: View?) {
        // Builds the join point for this click and runs it through SingleClickAspect's around
        // advice together with the @SingleClick annotation. ConfirmOrderAction carries this
        // activity, the view and the join point.
        val joinPoint = Factory.makeJP(CLICK_PART, this, this, view)
        SingleClickAspect.aspectOf().aroundJoinPoint(ConfirmOrderAction(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648), CLICK_ANNOTATION)
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onDestroy() {
    // Stops the countdown so its tick no longer touches views or shows a dialog after the page is
    // gone.
    countDownDisposable?.dispose()
    super.onDestroy()
    }

    /**
     * 创建订单并调起支付之前校验发车时间，提示不同文案
     */
    private fun verifyDepartTime() {
        // Uses server time and not the device clock, so a wrong phone clock does not change the
        // warning.
        TicketApi.api.getSystemTime(this, object : HttpCallBack<SystemTimeBean> {
            override fun onSuccess(data: SystemTimeBean) {
                val systemTime = data.sysTime
                val departTime = toBePayBean?.departDate + " " + toBePayBean?.estimateDepartTime
                // The subtraction is divided by 600000, which is ten minutes in milliseconds, so
                // this counts whole ten-minute spans before departure. For example, departure
                // 10:31 with server time 10:21:00 gives 1 and pays at once, while 10:30 gives 0
                // (nine minutes) and shows the warning.
                val timeDifference =
                    (DateUtils.parseMillis(departTime, "yyyy-MM-dd HH:mm") - DateUtils.parseMillis(
                        systemTime, "yyyy-MM-dd HH:mm:ss"
                    )) / (10 * 60 * 1000)
                if (timeDifference > 0) {
                    createOrder()
                } else {
                    // At most ten minutes before departure, or after it, the user must confirm
                    // that they accept the no-refund rule before payOrder runs.
                    val builder =
                        ConfirmDialogBuilder(this@ConfirmOrderActivity)
                    builder.setTitle("提示")
                    builder.setMessage("该班次即将发车，发车后无法退票，请及时到站乘车。")
                    builder.setConfirm("继续购买")
                    builder.setCancel("放弃购买")
                    builder.setListener(object : ConfirmListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            //继续购买
                            createOrder()
                        }

                        override fun onCancel(dialog: BaseDialog) {}
                        override fun onClose(dialog: BaseDialog) {}
                    })
                    builder.show()
                }
            }
        })
    }

    private fun showOrderDetails() {
        // Starts the countdown before the fields are filled. It returns at once when no remaining
        // time is given.
        startCountDown()
        findViewById<AppCompatTextView>(R.id.tv_pay_start_time).text =
            toBePayBean?.estimateDepartTime
        findViewById<AppCompatTextView>(R.id.tv_pay_end_time).text =
            toBePayBean?.estimateArrivalTime
        findViewById<AppCompatTextView>(R.id.tv_pay_start).text =
            toBePayBean?.startStationName
        findViewById<AppCompatTextView>(R.id.tv_pay_end).text =
            toBePayBean?.endStationName
        // Shows the roadBh extra, not a value from the bean.
        findViewById<AppCompatTextView>(R.id.tv_route_id).text = getRouteId()
        findViewById<AppCompatTextView>(R.id.tv_time).text =
            toBePayBean?.departTime
        findViewById<AppCompatTextView>(R.id.tv_start_name).text =
            toBePayBean?.lineStartStationName
        findViewById<AppCompatTextView>(R.id.tv_end_name).text =
            toBePayBean?.lineEndStationName
        findViewById<AppCompatTextView>(R.id.tv_grade).text =
            BusTypes.typeName(toBePayBean?.carType)
        findViewById<AppCompatTextView>(R.id.tv_passenger_name).text = getPassengerNames()
        findViewById<AppCompatTextView>(R.id.tv_date).text = formatDepartDate()
        findViewById<AppCompatTextView>(R.id.tv_driver_name).text = String.format(
            getString(R.string.ac_confirm_order_driver), toBePayBean?.driverName
        )
        findViewById<AppCompatTextView>(R.id.tv_car).text = String.format(
            getString(R.string.ac_confirm_order_car), toBePayBean?.licenseNo
        )
        findViewById<AppCompatTextView>(R.id.tv_order_id).text = String.format(
            getString(R.string.ac_confirm_order_id), toBePayBean?.orderNum
        )
        findViewById<AppCompatTextView>(R.id.tv_order_time).text = String.format(
            getString(R.string.ac_confirm_order_time), toBePayBean?.createdDt
        )
        // PriceFormatter.formatFen turns the ticketPrice field into the text put into the money
        // string.
        findViewById<AppCompatTextView>(R.id.tv_price).text = String.format(
            getString(R.string.ac_regular_buy_ticket_money),
            PriceFormatter.formatFen(toBePayBean?.ticketPrice)
        )
    }

    /**
     * The confirm button here is the "continue paying" choice and only closes the dialog.
     */
    private fun showExitDialog() {
        val builder = ConfirmDialogBuilder(this)
        builder.setTitle("提示")
        builder.setMessage("退出该页面将中断订单支付，请确认是否仍要返回？")
        builder.setConfirm("继续支付")
        builder.setCancel("返回")
        builder.setListener(object : ConfirmListener {
            override fun onConfirm(dialog: BaseDialog) {}
            override fun onCancel(dialog: BaseDialog) {
                // Calls the base onBackPressed directly, because this class's override would only
                // show this dialog again.
                super@ConfirmOrderActivity.onBackPressed()
            }

            override fun onClose(dialog: BaseDialog) {}
        })
        builder.show()
    }

    /**
     * The buttons are swapped from what the labels suggest: the cancel callback performs the order
     * cancellation and confirm keeps the order.
     */
    private fun showCancelDialog() {
        val builder = ConfirmDialogBuilder(this)
        builder.setTitle("提示")
        builder.setMessage("是否取消订单")
        builder.setConfirm("继续支付")
        builder.setCancel("取消订单")
        builder.setListener(object : ConfirmListener {
            override fun onConfirm(dialog: BaseDialog) {}
            override fun onCancel(dialog: BaseDialog) {
                val orderId = toBePayBean?.orderId
                // Nothing is sent without an order id; the user gets a toast and the dialog
                // closes.
                if (orderId == null) {
                    toast("获取订单号失败，请重试")
                    return
                }
                val params = HashMap<String, String>()
                params["orderId"] = orderId
                TicketApi.api.cancelOrder(this@ConfirmOrderActivity, params,
                    object : HttpCallBack<BaseBeanData?> {
                        // The page closes only on success. Errors go to HttpCallBack's default
                        // handling, since onError is not overridden here.
                        override fun onSuccess(data: BaseBeanData?) {
                            toast("订单取消成功")
                            finish()
                        }
                    })
            }

            override fun onClose(dialog: BaseDialog) {}
        })
        builder.show()
    }

    /**
     * 收到支付结果消息后跳转支付结果页，并关闭当前页面
     */
    private fun observePayResult() {
        // Observing with this activity as owner ties the observer to its lifecycle. Any String
        // posted on this key triggers navigation; its value is ignored.
        LiveEventBus
            .get("0x111118", String::class.java)
            .observe(this, object : Observer<String?> {
                override fun onChanged(payResult: String?) {
                    // The result page gets the bean's order and station data plus the roadId
                    // extra.
                    PayResultActivity.start(
                        this@ConfirmOrderActivity, toBePayBean?.orderId, getRoadId(),
                        toBePayBean?.startStation, toBePayBean?.endStation, toBePayBean?.startStationName,
                        toBePayBean?.endStationName
                    )
                    //需要关闭页面
                    finish()
                }
            })
    }

    private fun getRouteId(): String = routeIdLazy

    private fun getRoadId(): String = roadIdLazy

    private fun startCountDown() {
        //开始倒计时
        val leftTimeString = toBePayBean?.cancelTimeLeft
        if (leftTimeString.isNullOrBlank()) return
        // The remaining time is a string counted in seconds and displayed with
        // DateUtils.formatSeconds. For example, "2" shows 2, then ticks show 1 and 0, and the next
        // tick (-1) ends the countdown.
        var leftTime = leftTimeString.toInt()
        findViewById<AppCompatTextView>(R.id.tv_cancel_time).text =
            DateUtils.formatSeconds(leftTime)
        // The handle is kept so both the expiry branch and onDestroy can stop the interval.
        countDownDisposable = TimerUtil.Companion.startInterval(1) {
            leftTime--
            if (leftTime >= 0) {
                findViewById<AppCompatTextView>(R.id.tv_cancel_time).text =
                    DateUtils.formatSeconds(leftTime)
            } else {
                //倒计时结束，停止计时并提示订单失效
                countDownDisposable?.dispose()
                val builder =
                    ConfirmDialogBuilder(this@ConfirmOrderActivity)
                builder.setTitle("提示")
                builder.setMessage("订单已失效，请重新下单")
                builder.setConfirm("我知道了")
                builder.hideCancel()
                // The expiry dialog cannot be dismissed by tapping outside it, and both confirm
                // and close finish the page, so an expired order cannot be paid here.
                builder.setCancelable(false)
                builder.setListener(object : ConfirmListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        finish()
                    }

                    override fun onCancel(dialog: BaseDialog) {}
                    override fun onClose(dialog: BaseDialog) {
                        finish()
                    }
                })
                builder.show()
            }
        }
    }

    /**
     * Joins passenger names with commas and no spaces, so passengers A and B give "A,B". A null or
     * empty list gives an empty string.
     */
    private fun getPassengerNames(): String {
        val passengerList: List<PassengerBean>? = toBePayBean?.passengerList
        if (passengerList.isNullOrEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (index in passengerList.indices) {
            val isLast = index == passengerList.size - 1
            builder.append(if (isLast) passengerList[index].name else passengerList[index].name + ",")
        }
        return builder.toString()
    }

    /**
     * Reformats the yyyy-MM-dd departure date as month and day with Chinese unit characters. It
     * appends two spaces and the word for "today" when DateUtils says the date is today, and
     * returns an empty string for a missing or blank date.
     */
    private fun formatDepartDate(): String {
        val date = toBePayBean?.departDate
        if (date.isNullOrBlank()) return ""
        val builder = StringBuilder()
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val outputFormat = SimpleDateFormat("MM月dd日", Locale.CHINA)
        // SimpleDateFormat.parse throws ParseException on text that does not match yyyy-MM-dd.
        val departDate = inputFormat.parse(date)!!
        builder.append(outputFormat.format(departDate))
        if (DateUtils.isTodayFromDate(departDate)) {
            builder.append("  今天")
        }
        return builder.toString()
    }

    private fun createOrder() {
        // payOrder is called with the bean's order id. The pay result is expected to come back
        // through the LiveEventBus observer, not through this callback.
        TicketApi.api.payOrder(
            toBePayBean?.orderId,
            this,
            object : HttpCallBack<CreateOrderBean?> {
                override fun onSuccess(data: CreateOrderBean?) {
                    // The created-order data and the fixed argument "1" go to
                    // OrderCreateHelper.handleOrderCreated, which takes over from here.
                    OrderCreateHelper.handleOrderCreated(data, "1")
                }

                override fun onError(onError: ErrorInfo) {
                    // A failed payOrder only shows the server's error message; the page stays open
                    // so the user can retry.
                    toast(onError.errorMsg)
                }
            })
    }

}
