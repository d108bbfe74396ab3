/*
 * Shows the result of a payment and offers two exits: the order's details or the regular route
 * screen. The order and route values arrive as intent extras that start writes and the lazy fields
 * read back under the same keys. onClick passes each click, together with a join point for onClick
 * and its SingleClick annotation, to SingleClickAspect's around advice through a PayResultAction.
 * handleClick maps the clicked id to the next screen and finishes this activity.
 */
package com.tcc.services.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.tcc.base.common.MyActivity
import com.tcc.services.R
import com.tcc.base.aop.SingleClick
import com.tcc.base.aop.SingleClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import app.action.PayResultAction

/**
 * 支付结果页面
 */
class PayResultActivity : MyActivity() {

    /**
     * These keys match the ones start puts into the intent; each value is read on first use, which
     * happens only during a click.
     */
    private val orderId by lazy { getString("orderId")  }
    private val roadId by lazy { getString("roadId")  }
    private val startId by lazy { getString("startId")  }
    private val endId by lazy { getString("endId")  }
    private val startName by lazy { getString("ROUTE_START_NAME")  }
    private val endName by lazy { getString("ROUTE_END_NAME")  }


    override fun getLayoutId(): Int {
        return R.layout.activity_pay_result
    }

    override fun initView() {
        setOnClickListenerByIds(R.id.tv_bill_detail,R.id.tv_but_back)
    }

    override fun initData() {

    }

    @SingleClick
    override fun onClick(view: View?) {
        val joinPoint = Factory.makeJP(CLICK_PART, this, this, view)
        SingleClickAspect.aspectOf().aroundJoinPoint(PayResultAction(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648), CLICK_ANNOTATION)
    }

    companion object {
        /**
         * Built once for the class; it describes onClick as a method execution that takes one View
         * and returns void.
         */
        private val CLICK_PART = Factory("PayResultActivity.kt", PayResultActivity::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.PayResultActivity", "android.view.View", "view", "", "void"), 0)
        }
        /**
         * Looked up by reflection from onClick's own SingleClick annotation and passed to the
         * aspect with each click.
         */
        private val CLICK_ANNOTATION = PayResultActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        @JvmStatic
        fun handleClick(activity: PayResultActivity, view: View?, joinPoint: JoinPoint) {
            when (view?.id) {
                R.id.tv_bill_detail -> {
                    MyOrderDetailsActivity.start(activity,activity.orderId)
                }

                R.id.tv_but_back -> {
                    // Passes endName before startName and endId before startId, the reverse of the
                    // order in which they were received.
                    RegularRouteActivity.start(activity, "", "", activity.endName,activity.startName, "1",activity.roadId,activity.endId,activity.startId)
                }

                else -> return
            }
            // Reached only for the two handled ids; any other click returns early and leaves the
            // activity open.
            activity.finish()
        }

        /**
         * Any argument may be null; each is stored under the key that its lazy field reads.
         */
        fun start(context: Context, orderId: String?,roadId: String? ,startId: String?,endId: String?, startName: String?, endName: String?) {
            val intent = Intent(context, PayResultActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("roadId", roadId)
            intent.putExtra("startId", startId)
            intent.putExtra("endId", endId)
            intent.putExtra("ROUTE_START_NAME", startName)
            intent.putExtra("ROUTE_END_NAME", endName)
            context.startActivity(intent)
        }
    }
}
