package com.tcc.services.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RouteListAdapter
import app.api.journey.TicketApi
import app.main.base.action.StatusAction
import app.ui.helpers.HintLayoutHelpersKt.showEmpty
import app.util2.BusTypes
import app.util2.WxShareHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tcc.base.aop.SingleClick
import com.tcc.base.aop.SingleClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import app.action.RegularRouteAction
import com.tcc.base.common.MyActivity
import com.tcc.base.http.api.HttpListCallBack
import com.tcc.services.R
import com.tcc.services.entity.RouteListBean
import com.tcc.services.widget.DateSelectView
import com.tcc.widget.layout.HintLayout

/**
 * 定线线路页: the routes between a start and an end point on the date picked in the strip.
 * From the map (fromMap "0") the points are "lng,lat"; from an order (fromMap "1") the line and its
 * start/end station ids are given.
 */
class RegularRouteActivity : MyActivity(), StatusAction, OnItemChildClickListener {
    private var startPos: String? = null
    private var endPos: String? = null
    private var startName: String? = null
    private var endName: String? = null
    private var siteCode: String? = null
    private var stopCode: String? = null
    private val fromMap by lazy { getString("fromMap") }
    private val lineId by lazy { getString("showStartPoint") }
    private val adapter = RouteListAdapter()

    companion object {
        fun start(content: Context, startPos: String?, endPos: String?, pointName: String?, showEndPoint: String?,
                  fromMap: String?, showStartPoint: String?, siteCode: String?, stopCode: String?) {
            val intent = Intent(content, RegularRouteActivity::class.java)
            intent.putExtra("startPos", startPos)
            intent.putExtra("endPos", endPos)
            intent.putExtra("pointName", pointName)
            intent.putExtra("showEndPoint", showEndPoint)
            intent.putExtra("fromMap", fromMap)
            intent.putExtra("showStartPoint", showStartPoint)
            intent.putExtra("siteCode", siteCode)
            intent.putExtra("stopCode", stopCode)
            content.startActivity(intent)
        }

        private val CLICK_PART = Factory("RegularRouteActivity.kt", RegularRouteActivity::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.RegularRouteActivity", "android.view.View", "view", "", "void"), 0)
        }
        private val CLICK_ANNOTATION = RegularRouteActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        @JvmStatic
        fun handleClick(activity: RegularRouteActivity, view: View?, joinPoint: JoinPoint) {
            with(activity) {
                if (view?.id == R.id.iv_change) {
                    // 起终点互换
                    startPos = endPos.also { endPos = startPos }
                    startName = endName.also { endName = startName }
                    siteCode = stopCode.also { stopCode = siteCode }
                    showPoints()
                    loadRoutes()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_regular_route_list

    override fun getHintLayout(): HintLayout = findViewById(R.id.mHintLayout)

    override fun initView() {
        startPos = getString("startPos")
        endPos = getString("endPos")
        startName = getString("pointName")
        endName = getString("showEndPoint")
        siteCode = getString("siteCode")
        stopCode = getString("stopCode")
        findViewById<RecyclerView>(R.id.rc_position_list).let {
            it.layoutManager = LinearLayoutManager(this)
            adapter.setOnItemChildClickListener(this)
            it.adapter = adapter
        }
        findViewById<DateSelectView>(R.id.date_select_view).setOnDateSelectListener(object :
            DateSelectView.OnDateSelectListener {
            override fun OnDateSelected(dateStr: String?) {
                loadRoutes()
            }
        })
        setOnClickListenerByIds(R.id.iv_change)
        showPoints()
    }

    override fun initData() {
        loadRoutes()
    }

    @SingleClick
    override fun onClick(view: View?) {
        val joinPoint = Factory.makeJP(CLICK_PART, this, this, view)
        SingleClickAspect.aspectOf().aroundJoinPoint(RegularRouteAction(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648), CLICK_ANNOTATION)
    }

    private fun showPoints() {
        findViewById<AppCompatTextView>(R.id.tv_path_start).text = startName
        findViewById<AppCompatTextView>(R.id.tv_path_end).text = endName
    }

    private fun loadRoutes() {
        val params = HashMap<String, String>()
        params["departDate"] = findViewById<DateSelectView>(R.id.date_select_view).selectedDataStr
        params["serviceType"] = "1"
        if (fromMap == "1") {
            params["lineId"] = lineId.orEmpty()
            params["startId"] = siteCode.orEmpty()
            params["endId"] = stopCode.orEmpty()
        } else {
            params["startPos"] = startPos.orEmpty()
            params["endPos"] = endPos.orEmpty()
        }
        TicketApi.api.getRouteDetailList(this, params, object : HttpListCallBack<RouteListBean> {
            override fun onSuccess(bean: MutableList<RouteListBean>?) {
                adapter.setList(bean)
                if (bean.isNullOrEmpty()) showEmpty(getHintLayout(), "暂无线路") else showComplete()
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val r = this.adapter.getItem(position)
        if (view.id == R.id.tv_show_more) {
            r.isExpend = true
            this.adapter.notifyItemChanged(position)
        } else if (view.id == R.id.iv_share) {
            // 分享 as on the line's shift list
            WxShareHelper.instance.shareToMiniProgram(this, "【${r.roadBh}-${r.shiftNum}】${r.startName}到${r.endName}",
                BusTypes.orEmpty(r.roadBh), BusTypes.orEmpty(r.roadId), BusTypes.orEmpty(r.startId),
                BusTypes.orEmpty(r.endId), BusTypes.orEmpty(r.shiftId))
        }
    }
}
