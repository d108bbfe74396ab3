/*
 * Shows the detail of one bill, chosen by the extras BILL_TYPE and BILL_ID, with labels that
 * depend on the type: "5" is a ticket, "7" a print job and "8" a share. initView checks the id and
 * sets the fixed labels. initData then fetches the bill through TicketApi and fills in the amount,
 * the times and the field for that type. It also stores the ticket order id or print order number
 * that the "more" click needs later. Clicks enter onClick, which wraps the call in a join point
 * for SingleClickAspect. onClickAdvice holds the navigation for each type.
 */
package com.tcc.services.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.core.base.action.TitleBarHandler
import com.tcc.base.aop.SingleClick
import app.util.StringUtils
import app.api.journey.TicketApi
import app.util2.PriceFormatter
import com.tcc.base.common.MyActivity
import com.tcc.base.http.api.HttpCallBack
import com.tcc.services.R
import com.tcc.services.entity.BillDetailBean

/**
 * 账单明细
 */
class BillDetailActivity : MyActivity() {

    companion object Launcher {
        /**
         * 打开账单明细页面
         */
        fun start(context: Context, billType: String?, billId: String?) {
            val intent = Intent(context, BillDetailActivity::class.java)
            intent.putExtra("BILL_TYPE", billType)
            intent.putExtra("BILL_ID", billId)
            context.startActivity(intent)
        }

        /**
         * This describes the onClick(View) method once, and each click reuses it to build its join
         * point.
         */
        private val CLICK_PART = org.aspectj.runtime.reflect.Factory("BillDetailActivity.kt", BillDetailActivity::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.BillDetailActivity", "android.view.View", "view", "", "void"), 0)
        }

        @JvmStatic
        fun onClickAdvice(activity: BillDetailActivity, view: View?, joinPoint: org.aspectj.lang.JoinPoint): Unit = with(activity) {
            when (view?.id) {
                // 更多按钮
                R.id.tv_bill_more_content, R.id.tv_bill_more_mark -> {
                    when (billType) {
                        "5" -> {
                            if (ticketOrderId.isNotBlank()) {
                                MyOrderDetailsActivity.start(this, ticketOrderId)
                            } else {
                                toast("订单详情获取失败")
                            }
                        }
                        "7" -> {
                            if (printOrderNo.isNotBlank()) {
                                PrintOrderDetailsActivity.start(this, "", printOrderNo)
                            } else {
                                toast("打印记录获取失败")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_bill_detail

    // 账单类型
    private val billType: String? by lazy { getString("BILL_TYPE") }

    // 账单id
    private val billId: String? by lazy { getString("BILL_ID") }

    // 打印订单号
    private var printOrderNo = ""

    // 票务订单号
    private var ticketOrderId = ""


    override fun initView() {

        // A missing or blank billId closes the page here, and initData sends no request for it.
        if (billId.isNullOrBlank()) {
            toast("获取账单明细详情失败")
            finish()
            return
        }

        // Listeners are registered only after the id check, so a page that is closing never gets
        // them.
        setOnClickListener(R.id.tv_bill_more_content, R.id.tv_bill_more_mark)

        // 需要展示布局的类型，因为具体业务不同，展示样式也不相同
        when (billType) {
            // 票务样式
            "5" -> {
                setTitle(getString(R.string.ac_bill_detail_ticket))
                findViewById<AppCompatTextView>(R.id.tv_msg).setText(getString(R.string.ac_bill_detail_ticket_msg))
                findViewById<AppCompatTextView>(R.id.tv_bill_start_time).setText(getString(R.string.ac_bill_detail_ticket_time))
                findViewById<AppCompatTextView>(R.id.tv_bill_more).setText(getString(R.string.ac_bill_detail_ticket_more))
                // For tickets this label is replaced by the order number once the bill loads.
                findViewById<AppCompatTextView>(R.id.tv_bill_more_content).setText(getString(R.string.ac_bill_code))
                // Tickets and print jobs have a follow-up detail page, so the mark is shown for
                // them and hidden for shares.
                findViewById<AppCompatTextView>(R.id.tv_bill_more_mark).visibility = View.VISIBLE
            }
            // 打印消息
            "7" -> {
                setTitle(getString(R.string.ac_bill_detail_print))
                findViewById<AppCompatTextView>(R.id.tv_msg).setText(getString(R.string.ac_bill_detail_print_msg))
                findViewById<AppCompatTextView>(R.id.tv_bill_start_time).setText(getString(R.string.ac_bill_detail_print_time))
                findViewById<AppCompatTextView>(R.id.tv_bill_more).setText(getString(R.string.ac_bill_detail_print_more))
                // For print bills this label stays in place after loading. The print order number
                // is only stored for the click and never displayed.
                findViewById<AppCompatTextView>(R.id.tv_bill_more_content).setText(getString(R.string.ac_bill_print_log))
                findViewById<AppCompatTextView>(R.id.tv_bill_more_mark).visibility = View.VISIBLE
            }
            // 分享
            "8" -> {
                setTitle(getString(R.string.ac_bill_detail_share))
                findViewById<AppCompatTextView>(R.id.tv_msg).setText(getString(R.string.ac_bill_detail_share_msg))
                findViewById<AppCompatTextView>(R.id.tv_bill_start_time).setText(getString(R.string.ac_bill_detail_share_time))
                findViewById<AppCompatTextView>(R.id.tv_bill_more).setText(getString(R.string.ac_bill_detail_share_more))
                findViewById<AppCompatTextView>(R.id.tv_bill_more_mark).visibility = View.GONE
            }
        }
    }


    /**
     * 加载账单详情
     */
    override fun initData() {
        // This repeats the guard in initView, so no request goes out and the !! on billId cannot
        // throw.
        if (billId.isNullOrBlank()) return
        val map = hashMapOf<String, String>()
        map["id"] = billId!!
        // This throws if BILL_TYPE is absent, even when the id is valid.
        map["merType"] = billType!!
        TicketApi.api.getPurchasedTicket(this, map, object : HttpCallBack<BillDetailBean> {
            override fun onSuccess(bean: BillDetailBean) {
                // The amount goes through PriceFormatter.formatFen and is inserted into the
                // R.string.yuan template.
                findViewById<AppCompatTextView>(R.id.tv_bill_detail_money_content).text = String.format(getString(R.string.yuan),
                        PriceFormatter.formatFen(bean.purchaseMoney))
                findViewById<AppCompatTextView>(R.id.tv_bill_start_time_content).text = bean.ticketCreateTime
                findViewById<AppCompatTextView>(R.id.tv_bill_commission_time_content).text = bean.financeCreateTime

                // 设置内容(根据不同的样式进一步展示布局)
                when (billType) {
                    "5" -> {
                        findViewById<AppCompatTextView>(R.id.tv_bill_more_content).text = bean.orderNo
                        // The order id is kept apart from the displayed order number, because the
                        // detail page is opened by id.
                        ticketOrderId = bean.orderId
                    }
                    "7" -> {
                        // 保存打印订单号
                        printOrderNo = bean.orderNo
                    }
                    "8" -> findViewById<AppCompatTextView>(R.id.tv_bill_more_content).text = StringUtils.maskPhone(bean.orderNo)
                }
            }
        })
    }

    /**
     * SingleClickAspect drops a repeated tap, so the detail page does not open twice.
     */
    @SingleClick
    override fun onClick(view: View?) {
        // The join point pairs CLICK_PART with this activity as both this and target, and the
        // tapped view as the only argument.
        val joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(CLICK_PART, this, this, view)
        // The around advice gets an action holding the activity, view and join point. It also gets
        // the @SingleClick annotation, read from this method by reflection, and decides whether
        // the tap goes ahead.
        com.tcc.base.aop.SingleClickAspect.aspectOf().aroundJoinPoint(app.action.BillDetailClickAction(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648),
            BillDetailActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java))
    }

    /**
     * Like the title click below, this passes the event and the activity to TitleBarHandler.
     */
    override fun onRightClick(view: View) {
        TitleBarHandler.onRightClick(this, view)
    }

    override fun onTitleClick(view: View) {
        TitleBarHandler.onTitleClick(this, view)
    }
}
