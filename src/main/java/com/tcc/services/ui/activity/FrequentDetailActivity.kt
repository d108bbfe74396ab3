/*
 * Shows one bus shift: it loads the shift's detail, lays out its departure times as paged grids,
 * loads the stops for the selected departure, and polls that vehicle's position to mark the stop
 * it has reached. initData starts loadBusDetail; on success it selects the first departure, builds
 * the time pages and calls loadStationsForDepartTime, which tapping another time calls again. Each
 * station load restarts polling through startDispose, requestBusStateByNo, requestBusLocation and
 * requestArrivalStatus. busDetail, selectedDepartTime, the stations list and arrivalStation are
 * shared by all these steps. The types that station marking assigns drive folding, and the button
 * label set by updateButtonLabel decides what the commit button opens.
 */
package com.tcc.services.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.rd.PageIndicatorView
import com.tcc.base.aop.SingleClick
import com.tcc.base.aop.SingleClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import app.action.FrequentDetailAction
import com.tcc.base.common.MyActivity
import com.tcc.base.http.api.HttpCallBack
import com.tcc.base.http.api.HttpListCallBack
import com.tcc.base.http.error.ErrorInfo
import com.tcc.services.R
import app.api.journey.JourneyApi
import app.api.journey.TicketApi
import com.tcc.services.entity.BusDetailBean
import com.tcc.services.entity.BusStateBean
import com.tcc.services.entity.BusStationBean
import com.tcc.services.entity.DepartTimeListBean
import app.adapter.BusStationAdapter
import app.adapter.BusTimeAdapter
import app.adapter.RecyclerPagerAdapter
import app.util2.BusTypes
import app.util2.PriceFormatter
import app.util2.TimerUtil
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Implements OnItemChildClickListener so that the station adapter reports taps on a stop's fold
 * controls to onItemChildClick.
 */
class FrequentDetailActivity : MyActivity(), OnItemChildClickListener {

    companion object {

        /**
         * Stores all eleven arguments as string extras, including nulls. Each key must match the
         * key that one of the lazy fields below reads, for example "START_DISTANCE" for
         * mStartDistance and "ROUTE_START_STATION_ID" for mLineStartId.
         */
        fun start(
            context: Context,
            startDistance: String?,
            endDistance: String?,
            shiftId: String?,
            departDate: String?,
            grade: String?,
            startId: String?,
            endId: String?,
            isPreSale: String?,
            routeStartId: String?,
            routeEndId: String?
        ) {
            val intent = Intent(context, FrequentDetailActivity::class.java)
            intent.putExtra("START_DISTANCE", startDistance)
            intent.putExtra("END_DISTANCE", endDistance)
            intent.putExtra("shiftId", shiftId)
            intent.putExtra("departDate", departDate)
            intent.putExtra("grade", grade)
            intent.putExtra("startId", startId)
            intent.putExtra("endId", endId)
            intent.putExtra("isPreSale", isPreSale)
            intent.putExtra("ROUTE_START_STATION_ID", routeStartId)
            intent.putExtra("ROUTE_END_STATION_ID", routeEndId)
            context.startActivity(intent)
        }

        /**
         * Builds the static join point for the execution of onClick(View) once, when the class
         * loads; every onClick call reuses it when handing the click to SingleClickAspect.
         */
        private val CLICK_PART = Factory("FrequentDetailActivity.kt", FrequentDetailActivity::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.FrequentDetailActivity", "android.view.View", "v", "", "void"), 0)
        }
        private val CLICK_ANNOTATION = FrequentDetailActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        /**
         * Holds the click logic for the commit button; its activity, view and join point
         * parameters match the array that onClick packs. It chooses a screen by comparing the
         * label text with string resources, so it relies on updateButtonLabel having run. Clicks
         * on any other view id do nothing.
         */
        @JvmStatic
        fun handleCommitClick(activity: FrequentDetailActivity, v: View?, joinPoint: JoinPoint) {
            with(activity) {
                when (v?.id) {
                    R.id.btn_commit -> {
                        // The label equals ac_frequent_buy for every journeyState except "1", as
                        // set by updateButtonLabel.
                        val isBuy = findViewById<AppCompatTextView>(R.id.tv_frequent_money_title).text.toString() == getString(R.string.ac_frequent_buy)
                        if (isBuy) {
                            // Requires busDetail to be loaded with a non-null roadId; otherwise
                            // the !! operator throws. The departure time comes from the currently
                            // selected grid item.
                            RegularBuyTicketActivity.start(
                                this,
                                mDepartDate,
                                selectedDepartTime?.value,
                                busDetail?.roadId!!,
                                mStartId,
                                mEndId,
                                getTitle().toString(),
                                mShiftId,
                                mGrade,
                                busDetail?.roadBh
                            )
                        } else {
                            // Opens the remaining-seat screen only when the label reads
                            // ac_frequent_last. If the label holds neither string, the click has
                            // no effect.
                            if (findViewById<AppCompatTextView>(R.id.tv_frequent_money_title).text.toString() == getString(
                                    R.string.ac_frequent_last
                                )
                            ) {
                                // 去查看发班剩余座位数量
                                TicketLeftActivity.start(
                                    this,
                                    selectedDepartTime?.value,
                                    busDetail?.shiftNum,
                                    mShiftId,
                                    mDepartDate,
                                    mGrade,
                                    mStartId,
                                    mEndId,
                                    busDetail?.roadBh,
                                    busDetail?.roadId!!,
                                )
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Each lazy field reads its extra once, on first access, using the key that start wrote.
     */
    private val mStartDistance by lazy { getString("START_DISTANCE") }
    private val mEndDistance by lazy { getString("END_DISTANCE") }
    private val mShiftId by lazy { getString("shiftId") }

    /** 发班日期 */
    private val mDepartDate by lazy { getString("departDate") }
    private val mGrade by lazy { getString("grade") }
    private val mStartId by lazy { getString("startId") }
    private val mEndId by lazy { getString("endId") }
    private val mIsPreSale by lazy { getString("isPreSale") }
    /**
     * loadBusDetail uses the route-level station ids only as fallbacks, when startId or endId is
     * null or empty.
     */
    private val mLineStartId by lazy { getString("ROUTE_START_STATION_ID") }
    private val mLineEndId by lazy { getString("ROUTE_END_STATION_ID") }
    /**
     * Set in loadBusDetail's success callback, including to null. Station loading, polling,
     * station marking and the commit handler all read it.
     */
    private var busDetail: BusDetailBean? = null
    private var startStation: BusStationBean? = null
    private var endStation: BusStationBean? = null
    /**
     * These are the stops whose siteId matches the shift's startId and endId, and they head the
     * folded ranges. Both are null when no stop matches and after simple marking.
     */
    private var circleStartStation: BusStationBean? = null
    private var circleEndStation: BusStationBean? = null
    /**
     * Holds the single departure whose isSelect flag is true; the time grid's item listener swaps
     * it.
     */
    private var selectedDepartTime: DepartTimeListBean? = null
    /**
     * Cleared and refilled on every station load. markStationTypes, requestArrivalStatus and
     * setExpandRange all walk it by index.
     */
    val stations: ArrayList<BusStationBean> = ArrayList()
    private var stationAdapter: BusStationAdapter? = null

    /**
     * Disposed before a new poll starts and again in onDestroy, so only the latest poll keeps
     * running.
     */
    private var pollingDisposable: Disposable? = null  // 定时任务句柄
    /**
     * Holds the stop currently flagged with isArrival "1", so that the next arrival change can
     * clear that flag.
     */
    private var arrivalStation: BusStationBean? = null
    /**
     * Holds one RecyclerView per page of up to ten departure times; buildTimeListPages rebuilds
     * it.
     */
    val pageViews: java.util.ArrayList<RecyclerView> = java.util.ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_frequent_detail
    }

    /**
     * Sets up stationAdapter here, before initData's requests can call setList on it.
     */
    override fun initView() {
        setOnClickListener(R.id.btn_commit)
        initStationList()
    }

    /**
     * The dialog opened here is closed by hideDialog on failures, when the departure list is
     * empty, or once the stations have loaded.
     */
    override fun initData() {
        showDialog()
        loadBusDetail()
    }

    /**
     * 发班时刻列表信息
     */
    fun loadBusDetail() {
        // Adds only non-empty values to the query. startId and endId prefer the shift's own ids;
        // for example, an empty startId combined with a route start id of "12" sends startId=12.
        val paramMap = HashMap<String, Any?>()
        mShiftId?.let {
            if (it.isNotEmpty()) {
                paramMap["shiftId"] = it
            }
        }
        mDepartDate?.let {
            if (it.isNotEmpty()) {
                paramMap["departDate"] = it
            }
        }
        mGrade?.let {
            if (it.isNotEmpty()) {
                paramMap["grade"] = it
            }
        }
        if (!mStartId.isNullOrEmpty()) {
            paramMap["startId"] = mStartId!!
        } else if (!mLineStartId.isNullOrEmpty()) {
            paramMap["startId"] = mLineStartId!!
        }
        if (!mEndId.isNullOrEmpty()) {
            paramMap["endId"] = mEndId!!
        } else if (!mLineEndId.isNullOrEmpty()) {
            paramMap["endId"] = mLineEndId!!
        }
        TicketApi.api.getShiftDetail(
            this, paramMap, object : HttpCallBack<BusDetailBean> {
                override fun onSuccess(data: BusDetailBean?) {
                    // Assigned before the null check, so a null response also clears any detail
                    // loaded earlier.
                    busDetail = data
                    // On a null response it shows a toast and stops, and no departures or stations
                    // are loaded.
                    if (data == null) {
                        toast("获取数据失败，请重试")
                        return
                    }
                    busDetail?.let {
                        // Joins the line number and the shift number with a dash; for example,
                        // roadBh "K3" and shiftNum "07" give "K3-07".
                        title = BusTypes.orEmpty(it.roadBh + "-" + it.shiftNum)
                        findViewById<AppCompatTextView>(R.id.tv_start).text = it.startName
                        findViewById<AppCompatTextView>(R.id.tv_end).text = it.endName
                        findViewById<AppCompatTextView>(R.id.tv_time).text =
                            it.departDate
                        findViewById<AppCompatTextView>(R.id.tv_bus_type).text =
                            BusTypes.typeName(it.grade)
                        // The price passes through PriceFormatter.formatFen before it fills
                        // ac_frequent_money. A null or empty ticketPrice only disables the view,
                        // leaving its text unchanged.
                        if (!TextUtils.isEmpty(it.ticketPrice)) {
                            // 价格有数据，在售
                            findViewById<AppCompatTextView>(R.id.tv_frequent_money).apply {
                                isEnabled = true
                                text =
                                    String.format(
                                        getString(
                                            R.string.ac_frequent_money,
                                            PriceFormatter.formatFen(it.ticketPrice)
                                        )
                                    )
                            }
                        } else {
                            // 不在售票
                            findViewById<AppCompatTextView>(R.id.tv_frequent_money).apply {
                                isEnabled = false
                            }
                        }
                    }
                    // With no departure times it closes the dialog and stops, and the grid and
                    // station list stay as they were.
                    val timeList = data?.departTimeList
                    if (timeList.isNullOrEmpty()) {
                        hideDialog()
                        return
                    }
                    // The first departure is selected by default. Its journeyState sets the button
                    // label before the pages are built and its stations are requested, and the
                    // dialog stays open until that request ends.
                    val record = timeList.first()
                    record.isSelect = true
                    selectedDepartTime = record
                    updateButtonLabel(selectedDepartTime?.journeyState)
                    buildTimeListPages(timeList)
                    loadStationsForDepartTime(record)
                }

                override fun onError(e: ErrorInfo?) {
                    toast(e?.errorMsg)
                    hideDialog()
                }

            })

    }

    /**
     * Vertical list of stops; the adapter reports child-view taps to this activity.
     */
    fun initStationList() {
        findViewById<RecyclerView>(R.id.rc_bus_station).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        stationAdapter = BusStationAdapter()
        stationAdapter!!.animationEnable = true
        stationAdapter!!.setOnItemChildClickListener(this)
        findViewById<RecyclerView>(R.id.rc_bus_station).adapter = stationAdapter
    }

    /**
     * Splits the departures into pages of ten, each a five-column grid. For example, 23 times
     * start pages at indices 0, 10 and 20, end them at 9, 19 and 22 (the last item), and give
     * pages of 10, 10 and 3.
     */
    fun buildTimeListPages(departTimeList: List<DepartTimeListBean>?) {
        if (departTimeList.isNullOrEmpty()) {
            return
        }
        pageViews.clear()
        val pageSize = 10
        var curPageList = ArrayList<DepartTimeListBean>()
        var currentTimeAdapter: BusTimeAdapter? = null
        for ((index, item) in departTimeList.withIndex()) {
            // Each page starts with a new RecyclerView, list and adapter seeded with the page's
            // first item; a one-item final page (for example, index 20 of 21) is complete at this
            // point.
            if (index % pageSize == 0) {
                val rv = RecyclerView(this)
                rv.layoutManager = GridLayoutManager(this, 5, RecyclerView.VERTICAL, false)
                curPageList = ArrayList()
                curPageList.add(item)
                currentTimeAdapter = BusTimeAdapter()
                // Middle items are only appended to curPageList. The adapter receives the list
                // again at a page's tenth item or at the last item overall.
                currentTimeAdapter.setList(curPageList)
                currentTimeAdapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        // Tapping the departure that is already selected does nothing. Otherwise
                        // the isSelect flag moves, and every page is redrawn because the old and
                        // new choices can sit on different pages.
                        val r = adapter.getItem(position) as DepartTimeListBean
                        if (r == selectedDepartTime) return
                        r.isSelect = true
                        selectedDepartTime?.isSelect = false
                        selectedDepartTime = r
                        refreshPageViews()
                        updateButtonLabel(r.journeyState)
                        showDialog()
                        loadStationsForDepartTime(r)
                    }

                })

                rv.adapter = currentTimeAdapter
                pageViews.add(rv)
            } else if (index % pageSize == pageSize - 1 || index == departTimeList.size - 1) {
                curPageList.add(item)
                currentTimeAdapter?.setList(curPageList)
            } else {
                curPageList.add(item)
            }
        }

        // 绑定到 ViewPager，并更新页码指示器
        val adapter = RecyclerPagerAdapter(departTimeList, pageSize, pageViews)
        // Binds the pages to the ViewPager and links the page indicator to that same pager.
        findViewById<ViewPager>(R.id.vp_time_list).adapter = adapter
        findViewById<PageIndicatorView>(R.id.pv_segment_page).setViewPager(findViewById<ViewPager>(R.id.vp_time_list))

    }

    /**
     * Redraws every page so that both the old and the new selection refresh.
     */
    fun refreshPageViews() {
        for (rv in pageViews) {
            rv.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * A journeyState of "1" hides the price and labels the button ac_frequent_last. Any other
     * value, including null, shows the price and labels it ac_frequent_buy, and handleCommitClick
     * reads this label to choose its action.
     */
    fun updateButtonLabel(journeyState: String?) {
        if ("1" == journeyState) {
            // 剩余
            findViewById<AppCompatTextView>(R.id.tv_frequent_money).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_frequent_money_title).text =
                getString(R.string.ac_frequent_last)
        } else {
            // 可购买
            findViewById<AppCompatTextView>(R.id.tv_frequent_money).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_frequent_money_title).text =
                getString(R.string.ac_frequent_buy)
        }
    }

    /**
     * 站点列表信息
     */
    fun loadStationsForDepartTime(item: DepartTimeListBean) {
        // roadId comes from busDetail, so this call needs the shift detail to be loaded first;
        // otherwise roadId is left out of the query.
        val departTime = item.value
        val paramMap = HashMap<String, Any?>()
        busDetail?.let {
            if (!it.roadId.isNullOrEmpty()) {
                paramMap["roadId"] = it.roadId
            }
        }
        if (!departTime.isNullOrEmpty()) {
            paramMap["departTime"] = departTime
        }
        mDepartDate?.let {
            if (it.isNotEmpty()) {
                paramMap["departDate"] = it
            }
        }
        TicketApi.api.selectSiteByRoleId(
            this, paramMap, object : HttpListCallBack<BusStationBean> {
                override fun onError(e: ErrorInfo?) {
                    toast(e?.errorMsg)
                    hideDialog()
                }

                override fun onSuccess(data: MutableList<BusStationBean>?) {
                    // The list is cleared even when the response is empty. In that case the
                    // adapter shows no stops, and polling is neither restarted nor remarked.
                    stations.clear()
                    if (!data.isNullOrEmpty()) {
                        stations.addAll(data)
                        // Polling switches to the selected departure's licenseNo before the stops
                        // are classified.
                        startDispose(item.licenseNo)
                        // If the shift lacks a startId or an endId, only the first and last stops
                        // are marked; otherwise the full ranged marking runs.
                        if (TextUtils.isEmpty(busDetail?.startId) || TextUtils.isEmpty(busDetail?.endId)) {
                            markStationTypesSimple(stations)
                        } else {
                            markStationTypes(stations)
                        }
                    }
                    stationAdapter?.setList(stations)
                    hideDialog()
                }

            })
    }

    /**
     * Disposes the previous poll first, so that changing departures never leaves two polls
     * running. A null or empty plate ends with no poll at all. Otherwise it makes one request now
     * and repeats it with an interval argument of 15.
     */
    fun startDispose(busNo: String?) {
        // 先取消旧任务
        pollingDisposable?.dispose()
        if (busNo.isNullOrEmpty()) {
            return
        }
        // 立即执行一次
        requestBusStateByNo(busNo)
        // 每15s执行一次
        pollingDisposable = TimerUtil.Companion.startInterval(15L) {
            requestBusStateByNo(busNo)
        }
    }

    /**
     *    车辆到站
     */
    fun requestBusStateByNo(licenseNo: String?) {
        // Sends the plate number with a fixed carWorkType of "1".
        val paramMap = HashMap<String, Any?>()
        paramMap["busNo"] = licenseNo
        paramMap["carWorkType"] = "1"

        requestBusLocation(paramMap)
    }

    /**
     * 获取车辆坐标
     */
    fun requestBusLocation(paramMap: HashMap<String, Any?>) {
        // First of two chained requests: this vehicle position feeds lon, lat and the shift's
        // roadId into requestArrivalStatus. Errors are ignored, so a failed poll simply waits for
        // the next tick.
        JourneyApi.INSTANCE.getSingleBusState(this, paramMap, false, object : HttpCallBack<BusStateBean> {
            override fun onSuccess(data: BusStateBean?) {
                // A null state sends no second request.
                data?.let {
                    val requestParamMap = HashMap<String, Any?>()
                    val lon = it.longitude
                    if (!lon.isNullOrEmpty()) {
                        requestParamMap["lon"] = lon
                    }
                    val lat = it.latitude
                    if (!lat.isNullOrEmpty()) {
                        requestParamMap["lat"] = lat
                    }
                    if (!busDetail?.roadId.isNullOrEmpty()) {
                        requestParamMap["roadId"] = busDetail?.roadId!!
                    }
                    requestArrivalStatus(requestParamMap)
                }
            }

            override fun onError(e: ErrorInfo?) {
            }

        })
    }

    fun requestArrivalStatus(paramMap: HashMap<String, Any?>) {
        // The response is the siteId of the stop the vehicle is at; an empty or null response
        // changes nothing.
        JourneyApi.INSTANCE.getBusLocateSite(this, paramMap, false, object : HttpCallBack<String> {
            override fun onSuccess(data: String?) {
                data?.let { nextStationId ->
                    if (nextStationId.isNullOrEmpty()) {
                        return
                    }
                    // Moves the arrival flag. For example, with stop A flagged and a response of
                    // B, A becomes "0" and B becomes "1"; a repeated response of A leaves the
                    // flags unchanged but still redraws the list.
                    stations.forEach { station ->
                        if (station.siteId == nextStationId) {
                            if (arrivalStation == null) {
                                station.isArrival = "1"
                                arrivalStation = station
                            } else if (arrivalStation?.siteId != nextStationId) {
                                // 下个站为变化
                                arrivalStation?.isArrival = "0"
                                station.isArrival = "1"
                                arrivalStation = station
                            }
                            stationAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun onError(e: ErrorInfo?) {
            }

        })
    }

    /**
     * Classifies the stops around the shift's boarding stop (startId) and alighting stop (endId)
     * and counts the ordinary stops inside each range. The list must be non-empty because indices
     * 0 and size - 1 are read directly.
     */
    fun markStationTypes(stations: ArrayList<BusStationBean>) {
        var startBetweenNum = 0
        var endBetweenNum = 0
        var betweenNum = 0
        var startIndex = -1
        var endIndex = -1
        //始发站
        if (stations[0].siteId == busDetail?.startId) {
            stations[0].type = "BUS_STATION_TYPE_CIRCLE_START"
            stations[0].startDistance = mStartDistance
            startStation = null
            circleStartStation = stations[0]
            startIndex = 0
        } else {
            stations[0].type = "BUS_STATION_TYPE_START"
            startStation = stations[0]
            circleStartStation = null
        }
        stations[0].isShowExpand = true
        //终点站
        if (stations[stations.size - 1].siteId == busDetail?.endId) {
            stations[stations.size - 1].type = "BUS_STATION_TYPE_CIRCLE_END"
            stations[stations.size - 1].isShowExpand = true
            stations[stations.size - 1].endDistance = mEndDistance
            endStation = null
            circleEndStation = stations[stations.size - 1]
            endIndex = stations.size - 1
        } else {
            stations[stations.size - 1].type = "BUS_STATION_TYPE_END"
            stations[stations.size - 1].isShowExpand = false
            endStation = stations[stations.size - 1]
            circleEndStation = null
        }
        stations[stations.size - 1].isLastStation = true
        // Each stop is matched against startId and endId before it is classified, so a matched
        // stop keeps its circle type. For example, with seven stops where stop 2 is startId and
        // stop 4 is endId, the types are START, BETWEEN, CIRCLE_START, CIRCLE_BETWEEN, CIRCLE_END,
        // BETWEEN_DOWN, END, and each count comes to 1.
        stations.withIndex().forEach {
            if (startStation != null && circleStartStation == null) {
                //在线路上
                if (it.value.siteId == busDetail?.startId) {
                    startIndex = it.index
                    it.value.type = "BUS_STATION_TYPE_CIRCLE_START"
                    it.value.startDistance = mStartDistance
                    it.value.isShowExpand = true
                    circleStartStation = it.value
                }
            }

            if (endStation != null && circleEndStation == null) {
                //在线路上
                if (it.value.siteId == busDetail?.endId) {
                    endIndex = it.index
                    it.value.type = "BUS_STATION_TYPE_CIRCLE_END"
                    it.value.endDistance = mEndDistance
                    it.value.isShowExpand = true
                    circleEndStation = it.value
                }
            }

            //普通站点
            if ((startIndex == -1 && it.index > 0) || (1 <= it.index && startIndex > it.index)) {
                //始发区间
                it.value.type = "BUS_STATION_TYPE_BETWEEN"
                // The stops between the line start and the boarding stop count toward
                // startBetweenNum.
                it.value.isShowExpand = false
                ++startBetweenNum
            } else if (startIndex != -1 && endIndex == -1 && it.index > startIndex) {
                //中间区间
                it.value.type = "BUS_STATION_TYPE_CIRCLE_BETWEEN"
                // The stops after the boarding stop, while no alighting stop has been found yet,
                // count toward endBetweenNum.
                it.value.isShowExpand = false
                ++endBetweenNum
            } else if (startIndex != -1 && startIndex + 1 <= it.index && endIndex > it.index) {
                //中间区间
                it.value.type = "BUS_STATION_TYPE_CIRCLE_BETWEEN"
                it.value.isShowExpand = false
                ++endBetweenNum
            }

            //普通站点
            if (startIndex != -1 && endIndex != -1 && it.index > endIndex && it.index < stations.size - 1) {
                it.value.type = "BUS_STATION_TYPE_BETWEEN_DOWN"
                it.value.isShowExpand = false
                ++betweenNum
            }
        }
        // Each count becomes the header's stationNum, and the fold control shows only when the
        // count is above zero.
        startStation?.stationNum = startBetweenNum.toString()
        startStation?.isShowExpand = (startBetweenNum > 0)
        circleStartStation?.stationNum = endBetweenNum.toString()
        circleStartStation?.isShowExpand = (endBetweenNum > 0)
        circleEndStation?.stationNum = betweenNum.toString()
        circleEndStation?.isShowExpand = (betweenNum > 0)
    }

    /**
     * Marks the first stop START, the last stop END and every other stop BETWEEN, with no circle
     * headers and no counts. For a single stop, the one element ends as END with isLastStation
     * true.
     */
    fun markStationTypesSimple(stations: ArrayList<BusStationBean>) {
        // 清空“路上”聚合节点
        circleStartStation = null
        circleEndStation = null

        // 首站
        stations[0].type = "BUS_STATION_TYPE_START"
        stations[0].isShowExpand = false
        startStation = stations[0]

        // 最后一站
        stations[stations.size - 1].type = "BUS_STATION_TYPE_END"
        stations[stations.size - 1].isShowExpand = false
        stations[stations.size - 1].isLastStation = true
        endStation = stations[stations.size - 1]

        // 其余全部标记为普通运行站
        stations.withIndex().forEach {
            if (it.index == 0 || it.index == stations.size - 1) return@forEach
            it.value.type = "BUS_STATION_TYPE_BETWEEN"
            it.value.isShowExpand = false
        }
    }


    @SingleClick
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(CLICK_PART, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(FrequentDetailAction(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), CLICK_ANNOTATION)
    }

    // 折叠展开处理
    fun toggleExpand(position: Int) {
        // Returns when the adapter has no item at that position. Otherwise it flips the tapped
        // header's isExpandType and copies the new value to the stops in its range.
        val bean = stationAdapter?.getItem(position) as BusStationBean? ?: return
        bean.isExpandType = !bean.isExpandType
        // START folds up to CIRCLE_START, CIRCLE_START up to CIRCLE_END, and CIRCLE_END up to END.
        // Other types only flip their own flag.
        when (bean.type) {
            "BUS_STATION_TYPE_START" -> {
                setExpandRange(
                    "BUS_STATION_TYPE_START",
                    "BUS_STATION_TYPE_CIRCLE_START",
                    bean
                )
            }

            "BUS_STATION_TYPE_CIRCLE_START" -> {
                setExpandRange(
                    "BUS_STATION_TYPE_CIRCLE_START",
                    "BUS_STATION_TYPE_CIRCLE_END",
                    bean
                )
            }

            "BUS_STATION_TYPE_CIRCLE_END" -> {
                setExpandRange(
                    "BUS_STATION_TYPE_CIRCLE_END",
                    "BUS_STATION_TYPE_END",
                    bean
                )
            }
        }
        stationAdapter?.notifyDataSetChanged()
    }

    /**
     * Finds the header by its type rather than by stationBean, then sets isExpand on each stop
     * after it up to the next stop of the end type. With no stop of the end type, eIndex stays at
     * the last index, so every stop up to the last one follows.
     */
    fun setExpandRange(start: String, end: String, stationBean: BusStationBean) {
        var sIndex = -1
        var eIndex = stations.size - 1
        for (item in stations.withIndex()) {
            // With the seven-stop example, toggling CIRCLE_START sets sIndex to 2 and updates stop
            // 3; at stop 4, eIndex becomes 4, so 4 > 4 fails and the loop breaks.
            if (item.value.type == start) {
                sIndex = item.index
            }
            if (item.value.type == end) {
                eIndex = item.index
            }
            if (sIndex != -1 && item.index != sIndex) {
                if (sIndex + 1 <= item.index && eIndex > item.index) {
                    //中间区间
                    item.value.isExpand = stationBean.isExpandType //显示与否
                } else {
                    break
                }
            }
        }
    }

    /**
     * Stops the poll so that its callbacks no longer fire after the activity ends.
     */
    override fun onDestroy() {
        pollingDisposable?.dispose()  // 清理定时任务，防泄漏
        super.onDestroy()
    }

    override fun onItemChildClick(
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // Only the between-stop label and its icon toggle folding; taps on other child views are
        // ignored.
        when (view?.id) {
            // “普通站数量”标签
            R.id.iv_between_expend, R.id.tv_between -> {
                toggleExpand(position)
            }
        }
    }

}
