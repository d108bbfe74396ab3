/*
 * Line ID and departure date arrive as Intent extras through start(). The list for a date loads
 * when the screen opens, and loads again whenever DateSelectView reports a new date. Results fill
 * a RouteAdapter, which shows a hint when it has no rows. Per-row buttons either expand the row or
 * share it.
 */
package com.tcc.services.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.base.action.StatusAction
import app.module.base.action.StatusBarAction
import app.api.journey.TicketApi
import app.ui.helpers.HintLayoutHelpersKt.showWhiteEmpty
import app.adapter.RouteAdapter
import app.util2.BusTypes
import app.util2.WxShareHelper
import com.tcc.base.common.MyActivity
import com.tcc.base.http.api.HttpListCallBack
import com.tcc.base.http.error.ErrorInfo
import com.tcc.services.R
import com.tcc.services.entity.RouteListBean
import com.tcc.services.widget.DateSelectView
import com.tcc.widget.layout.HintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Lists the routes for one line on a chosen date. Taps on list items arrive through onItemChildClick().
 */
class RouteDetailActivity : MyActivity(), StatusAction, StatusBarAction, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    /**
     * Read from the extras on first access and then cached, so it must not be touched before the
     * intent is available.
     */
    private val lineId by lazy { getString(KEY_LINE_ID) }
    private val departDate by lazy { getString(KEY_DEPART_DATE) }
    private var adapter: RouteAdapter? = null

    companion object {
        private const val KEY_LINE_ID = "LINE_ID"
        private const val KEY_DEPART_DATE = "departDate"

        /**
         * Either extra may be null; loadRouteList later refuses a null or empty line ID.
         */
        fun start(context: Context, lineId: String?, departDate: String?) {
            val intent = Intent(context, RouteDetailActivity::class.java)
            intent.putExtra(KEY_LINE_ID, lineId)
            intent.putExtra(KEY_DEPART_DATE, departDate)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_route_detail
    }

    override fun initView() {
        findViewById<DateSelectView>(R.id.date_select_view).setOnDateSelectListener(object :
            DateSelectView.OnDateSelectListener {
            override fun OnDateSelected(dateStr: String?) {
                // The listener must supply a non-null string, otherwise the `!!` throws.
                loadRouteList(dateStr!!)
            }
        })

        initRouteList()
    }

    override fun initData() {
        if (!departDate.isNullOrBlank()) {
            // Captured before setSelectDate so the passed date is compared with the selection that
            // was in place before.
            val currentDate =
                findViewById<DateSelectView>(R.id.date_select_view).selectedDataStr
            // departDate must match yyyy-MM-dd, otherwise parse throws ParseException.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            findViewById<DateSelectView>(R.id.date_select_view).setSelectDate(
                format.parse(departDate!!))
            // With a departDate given, the list loads below only when it equals the earlier
            // selection. Otherwise initData returns without loading.
            if (departDate == currentDate) {
                // continue and load the list for the selected date
            } else {
                return
            }
        }

        // Reached when no departDate was given or it matched the earlier selection, and loads
        // whatever is selected now.
        loadRouteList(findViewById<DateSelectView>(R.id.date_select_view).selectedDataStr)

    }

    override fun getHintLayout(): HintLayout {
        return findViewById(R.id.mHintLayout)
    }

    private fun loadRouteList(departDate: String) {
        val params = HashMap<String, String>()
        // Checked before any request, so a missing line ID only shows the toast.
        if (lineId.isNullOrEmpty()) {
            toast("获取线路编号失败，请重试")
            return
        }
        params["departDate"] = departDate
        params["lineId"] = lineId!!
        params["serviceType"] = "1"
        TicketApi.api.getRouteDetailList(this, params, object : HttpListCallBack<RouteListBean> {

            override fun onSuccess(bean: MutableList<RouteListBean>?) {
                // setList replaces all rows, and an empty result shows the "暂无线路" empty view set
                // in initRouteList.
                adapter?.setList(bean)
            }

            override fun onError(e: ErrorInfo?) {
                // Errors fall through to the callback's default handling.
                super.onError(e)
            }
        })
    }

    private fun initRouteList() {
        findViewById<RecyclerView>(R.id.rc_route_list).let {
            it.layoutManager = LinearLayoutManager(this)
            adapter = RouteAdapter().apply {
                animationEnable = true
                setOnItemChildClickListener(this@RouteDetailActivity)
                // The empty-state view is built once and attached to the adapter, which shows it
                // whenever the list has no rows.
                val hintLayout = HintLayout(this@RouteDetailActivity)
                showWhiteEmpty(hintLayout, "暂无线路")
                setEmptyView(hintLayout)
            }
            it.adapter = adapter
        }
    }

    /**
     * Returning false asks for light status-bar text.
     */
    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // `this.adapter` is the field, not the parameter of the same name, so the row is read from
        // the RouteAdapter.
        val routeListBean = this.adapter?.getItem(position)
        when (view.id) {
            R.id.tv_show_more -> {
                if (routeListBean != null) {
                    // Marks only this row expanded, but the whole list is then redrawn.
                    routeListBean.isExpend = true
                }

                this.adapter?.notifyDataSetChanged()
            }

            R.id.iv_share -> {
                routeListBean?.apply {
                    // The title joins road number, shift and endpoints; roadBh "12", shiftNum "3",
                    // startName "A", endName "B" gives "【12-3】A到B". Each ID goes through
                    // BusTypes.orEmpty first.
                    WxShareHelper.instance.shareToMiniProgram(
                        this@RouteDetailActivity,
                        "【${routeListBean.roadBh}-${routeListBean.shiftNum}】${routeListBean.startName}到${routeListBean.endName}",
                        BusTypes.orEmpty(routeListBean.roadBh),
                        BusTypes.orEmpty(routeListBean.roadId),
                        BusTypes.orEmpty(routeListBean.startId),
                        BusTypes.orEmpty(routeListBean.endId),
                        BusTypes.orEmpty(routeListBean.shiftId)
                    )
                }
            }

        }

    }

}
