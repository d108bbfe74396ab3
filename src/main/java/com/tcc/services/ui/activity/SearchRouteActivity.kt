/*
 * Lets the user search routes in one city by a fuzzy text query and shows them in a paged,
 * pull-to-refresh list, opening route details on tap. Every load goes through loadRoutes, which
 * reads the shared cityId, pageNum and search text and hands the response to RouteListCallback.
 * That callback's RouteLoadListener replaces the list on page 1 or appends to it otherwise, then
 * advances pageNum unless the page was the last. The search key, clear, city pick, map-point event
 * and pull-to-refresh all reset pageNum to 1 before loading, while load-more keeps the current
 * value. The city list is fetched on the first city or more click, cached as JSON and reused for
 * the picker dialog.
 */
package com.tcc.services.ui.activity

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tcc.base.action.TitleBarActions
import app.core.base.action.TitleBarHandler as TitleBarDefaults
import app.core.base.action.TitleBarHandler
import com.tcc.base.aop.SingleClick
import com.tcc.base.aop.SingleClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import app.action.SearchRouteClickAction
import com.tcc.base.common.MyActivity
import app.core.base.dialog.BaseDialog
import com.tcc.base.http.api.HttpListCallBack
import com.tcc.base.http.error.ErrorInfo
import app.util.FocusUtils
import app.util.InputMethodUtils
import com.tcc.services.R
import app.api.journey.TicketApi
import com.tcc.services.entity.CityBean
import com.tcc.services.entity.MapPointBean
import com.tcc.services.entity.SearchRouteBean
import app.ui.helpers.GenericPagingHelpersKt.applyPaging
import app.ui.helpers.HintLayoutHelpersKt.showWhiteEmpty
import app.core.services.listener.LoadMoreListener
import app.adapter.SearchRouteAdapter
import app.dialog.AddressDialog
import app.dialog.AddressSelectListener
import app.util2.LocationUtil
import com.tcc.widget.layout.HintLayout
import com.tcc.widget.view.ClearEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SearchRouteActivity : MyActivity(), OnItemClickListener, OnLoadMoreListener, OnRefreshListener, TitleBarActions {

    private var mapPoint: MapPointBean? = null
    /**
     * Gson JSON of the last non-empty city list; while it is null or empty, a click on the city or
     * more view fetches the list instead of showing the picker.
     */
    private var cityListJson: String? = null
    /**
     * Built once, together with the first cached JSON, and reused for every later show.
     */
    private var cityPicker: AddressDialog? = null
    private var routeAdapter: SearchRouteAdapter? = null
    private val pageSize = 10
    /**
     * 1-based page requested next; it is incremented only after a non-last page is applied, so a
     * failed load-more asks for the same page again.
     */
    private var pageNum = 1
    /**
     * Empty until a city is picked or a map point arrives, and sent as is until then.
     */
    private var cityId = ""

    override fun getLayoutId(): Int = R.layout.activity_search_route

    override fun initData() {}

    /**
     * Registers the map-point observer, starts location, wires the search box and list, then sends
     * clicks on the city label and more icon to onClick.
     */
    override fun initView() {
        observeMapPoint()
        setupImmersion()
        setupSearchInput()
        setupRouteList()
        onClicks(R.id.tv_city, R.id.iv_more)
    }


    @SingleClick
    override fun onClick(v: View?) {
        // Builds a join point for this click and passes it, with the SingleClick annotation cached
        // in the companion, to SingleClickAspect's around advice; the action object carries this
        // activity, the view and the join point.
        val joinPoint = Factory.makeJP(CLICK_PART, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(SearchRouteClickAction(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), CLICK_ANNOTATION)
    }

    /**
     * Restarts at page 1; false is passed as show, unlike user searches.
     */
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        pageNum = 1
        loadRoutes(false)
    }

    /**
     * pageNum is left alone because it already points at the page after the last one applied.
     */
    override fun onLoadMore() {
        loadRoutes(false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds only while the adapter holds SearchRouteBean items; the second argument
        // to start is passed empty.
        val item = adapter.getItem(position) as SearchRouteBean
        RouteDetailActivity.start(this, item.lineId, "")
    }

    override fun initTitleBar() = TitleBarDefaults.initTitleBar(this)

    override fun setTitleRes(titleId: Int) = TitleBarDefaults.setTitleRes(this, titleId)

    /**
     * The non-null assertion throws if the layout has no mHintLayout view.
     */
    override fun getHintLayout(): HintLayout = findViewById(R.id.mHintLayout)!!

    override fun setBackClick(listener: View.OnClickListener?) = TitleBarDefaults.setBackClick(this, listener)

    override fun onRightClick(view: View) = TitleBarHandler.onRightClick(this, view)

    override fun onTitleClick(view: View) = TitleBarHandler.onTitleClick(this, view)

    override fun addRightText(textId: Int, iconId: Int, listener: View.OnClickListener?) =
        TitleBarDefaults.addRightText(this, textId, iconId, listener)

    override fun addRightIcon(drawable: Drawable?, text: CharSequence?, listener: View.OnClickListener?) =
        TitleBarDefaults.addRightIcon(this, drawable, text, listener)

    override fun clearTitleBar() = TitleBarDefaults.clearTitleBar(this)

    override fun hideTitleBar() = TitleBarDefaults.hideTitleBar(this)

    private fun fetchCityList() {
        TicketApi.api.getCityList(this, object : HttpListCallBack<CityBean> {
            override fun onSuccess(bean: List<CityBean>) {
                // On an empty list cityListJson stays unset, so the next click fetches again.
                if (bean.isEmpty()) {
                    toast("未获取到城市数据")
                    return
                }

                cityListJson = Gson().toJson(bean)
                if (cityPicker == null) {
                    cityPicker = AddressDialog(this@SearchRouteActivity, cityListJson).apply {
                        setTitle(this@SearchRouteActivity.getString(R.string.address_title))
                        designateCities()
                        setCancelable(false)
                        setListener(object : AddressSelectListener {
                            override fun onCancel(dialog: BaseDialog) {}

                            override fun onConfirm(
                                picker: AddressDialog,
                                dialog: BaseDialog,
                                province: String,
                                provinceId: String,
                                city: String,
                                cityId: String,
                                county: String?,
                                countyId: String?
                            ) {
                                val cityTextView = this@SearchRouteActivity.findViewById<AppCompatTextView>(R.id.tv_city)
                                // Picking the city already shown changes nothing and does not
                                // reload; the check compares names, not ids.
                                if (city == cityTextView.getText().toString()) return
                                this@SearchRouteActivity.cityId = cityId;
                                this@SearchRouteActivity.findViewById<TextView>(R.id.tv_city).text = city
                                pageNum = 1
                                // A new city starts from page 1 with show set to true.
                                loadRoutes(true)
                            }
                        })
                    }
                }

                // Runs after every successful non-empty fetch, including the one that just built
                // the picker.
                cityPicker?.show()
            }
        })
    }

    private fun setupImmersion() {
        LocationUtil.Companion.startLocation()
    }

    private fun setupSearchInput() {
        findViewById<ClearEditText>(R.id.tv_start).setOnEditorActionListener { _, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) && (event == null || event.action == KeyEvent.ACTION_DOWN)) {
                InputMethodUtils.hideKeyboard(findViewById(R.id.tv_start))
                pageNum = 1
                loadRoutes(true)
            }
            // Returning false leaves the action to the default handling as well.
            false
        }

        // Focus and keyboard are requested 500 ms after setup rather than immediately.
        findViewById<ClearEditText>(R.id.tv_start).postDelayed({
            FocusUtils.requestEditFocus(findViewById(R.id.tv_start))
            InputMethodUtils.showKeyboard(findViewById(R.id.tv_start))
        }, 500L)

        findViewById<ClearEditText>(R.id.tv_start).setOnClearListener(object : ClearEditText.OnClearListener {
            override fun onClear() {
                // After clearing, page 1 is reloaded with an empty fuzzyQuery.
                pageNum = 1
                loadRoutes(true)
            }
        })
    }

    private fun observeMapPoint() {
        // A picked map point switches the city and reloads the first page
        LiveEventBus.get("0x111114", MapPointBean::class.java)
            .observe(this, object : Observer<MapPointBean> {
                override fun onChanged(t: MapPointBean) {
                    mapPoint = t
                    cityId = t.cityId
                    findViewById<TextView>(R.id.tv_city).text = t.city
                    LocationUtil.Companion.stopLocation()
                    // onRefresh ignores its argument; calling it resets pageNum to 1 and loads
                    // with show set to false.
                    onRefresh(findViewById<SmartRefreshLayout>(R.id.refreshLayout))
                }
            })
    }

    /**
     * show is forwarded to searchRoutes; it is true for typed searches, clears and city picks and
     * false for refresh and load-more.
     */
    private fun loadRoutes(show: Boolean) {
        val params: MutableMap<String, Any> = HashMap()
        params["pageSize"] = pageSize
        params["pageNum"] = pageNum
        params["cityId"] = cityId
        params["fuzzyQuery"] = findViewById<ClearEditText>(R.id.tv_start).getText().toString()
        params["serviceType"] = "1"
        TicketApi.api.searchRoutes(this, params, show, RouteListCallback(this))
    }

    private fun setupRouteList() {
        findViewById<RecyclerView>(R.id.rc_route_list).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        routeAdapter = SearchRouteAdapter().apply {
            animationEnable = true
            setOnItemClickListener(this@SearchRouteActivity)
            // An empty result shows a HintLayout in its white empty state instead of the list.
            setEmptyView(HintLayout(this@SearchRouteActivity).apply { showWhiteEmpty(this, "暂无线路") })
            // Scrolling to the end calls onLoadMore on this activity.
            loadMoreModule.setOnLoadMoreListener(this@SearchRouteActivity)
        }

        findViewById<RecyclerView>(R.id.rc_route_list).adapter = routeAdapter
        findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(this)
    }

    /**
     * Turns each response into a non-null list and passes it to applyPaging, with a
     * RouteLoadListener that writes it into the adapter and moves pageNum.
     */
    private class RouteListCallback(
        private val activity: SearchRouteActivity
    ) : HttpListCallBack<SearchRouteBean> {
        override fun onSuccess(result: List<SearchRouteBean>?) {
            val routes = ArrayList<SearchRouteBean>()
            // A null or empty result becomes an empty list, so page 1 then clears the adapter.
            if (result != null && !result.isEmpty()) {
                routes.addAll(result)
            }

            // If the adapter was never created the response is dropped.
            val adapter = activity.routeAdapter ?: return
            applyPaging(adapter, routes, RouteLoadListener(adapter, this, routes))
        }

        override fun onError(error: ErrorInfo?) {
            // On error the refresh indicator is finished and load-more marked failed; pageNum and
            // the list stay unchanged.
            activity.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)
                .finishRefresh()
            activity.routeAdapter?.loadMoreModule?.loadMoreFail()
        }

        /**
         * Reads and writes pageNum on the activity through the callback, so the page number that
         * decides replace or append is the one current when the response is applied.
         */
        private class RouteLoadListener(
            private val adapter: SearchRouteAdapter,
            private val callback: RouteListCallback,
            private val routes: List<SearchRouteBean>
        ) : LoadMoreListener {
            override fun onEmpty(isLastPage: Boolean) {
                // The first page replaces the list, later pages are appended
                if (callback.activity.pageNum == 1) {
                    adapter.setList(routes)
                    callback.activity.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                    // Jumps to the top so a new first page is seen from its first item.
                    callback.activity.findViewById<RecyclerView>(R.id.rc_route_list)
                        .scrollToPosition(0)
                } else {
                    adapter.addData(routes)
                }

                // Example: page 1 returns 10 items and is not last, so pageNum becomes 2 and the
                // next load-more requests page 2; on the last page pageNum stays where it is.
                if (!isLastPage) {
                    callback.activity.pageNum += 1
                }
            }
        }
    }

    companion object {
        /**
         * Static join-point data for onClick, built once and passed with every click.
         */
        private val CLICK_PART = Factory("SearchRouteActivity.kt", SearchRouteActivity::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.SearchRouteActivity", "android.view.View", "v", "", "void"), 0)
        }
        /**
         * The SingleClick annotation of onClick, read once by reflection and handed to the aspect
         * on each click.
         */
        private val CLICK_ANNOTATION = SearchRouteActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        @JvmStatic
        fun onCityOrMoreClick(activity: SearchRouteActivity, v: View?, joinPoint: JoinPoint) {
            with(activity) {
                when (v?.id) {
                    R.id.tv_city, R.id.iv_more -> {
                        // TextUtils.isEmpty is true for both null and empty, so a failed or empty
                        // fetch leads to another fetch here.
                        if (TextUtils.isEmpty(cityListJson)) {
                            fetchCityList()
                        } else {
                            cityPicker?.show()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
