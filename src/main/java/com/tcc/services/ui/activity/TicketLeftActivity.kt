/*
 * Shows the live seat and bus status for one bus shift and lets the rider pick boarding and
 * alighting stations. initData issues the station-list and shift-info requests one after the
 * other, and a shift-info success starts a single repeating bus-position poll whose result marks
 * the bus's current station and recomputes the seat warning. The picker listeners write
 * startIndex, endIndex, the chosen stations and their ids straight into this activity, then call
 * loadTripShiftInfo, the label updaters and updateStationList, which re-tags every station with a
 * display type for BusStationAdapter. The chosen-station fields are shared state that the classify
 * and refresh methods both read and reassign.
 */
package com.tcc.services.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BusStationAdapter
import com.tcc.base.aop.SingleClick
import app.api.journey.JourneyApi
import app.api.journey.TicketApi
import app.util.DialogFactory
import app.core.base.util.PhoneUtils
import app.util2.BusTypes
import app.util2.TimerUtil
import com.tcc.base.common.MyBindingActivity
import com.tcc.base.http.api.HttpCallBack
import com.tcc.base.http.api.HttpListCallBack
import com.tcc.base.http.error.ErrorInfo
import com.tcc.services.R
import com.tcc.services.databinding.ActivityTicketLeftBinding
import com.tcc.services.entity.BusStateBean
import com.tcc.services.entity.BusStationBean
import com.tcc.services.entity.TripShiftInfoBean
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 剩余车票信息
 */
class TicketLeftActivity : MyBindingActivity<ActivityTicketLeftBinding>(), com.chad.library.adapter.base.listener.OnItemChildClickListener {

    /**车辆当前到达的站点*/
    private var arrivalStation: BusStationBean? = null

    /**站点列表适配器--环形和直线复用*/
    private var stationAdapter: BusStationAdapter? = null

    /**起点*/
    var firstStation: BusStationBean? = null

    /**终点*/
    var lastStation: BusStationBean? = null

    /**上车站点*/
    var startStation1: BusStationBean? = null

    /**下车站点*/
    var arrivalStation1: BusStationBean? = null

    /**轮询查询车辆位置用的对象*/
    private var disposable: Disposable? = null

    /**
     * Launch values below are read lazily, once, through getString with the keys that start() puts
     * into the Intent.
     */
    private val shiftId by lazy { //班次ID
        getString("shiftId") }

    private val departDate  by lazy { //乘车日期
        getString("departDate") }

    private val shiftNum  by lazy {
        getString("shiftNum") }

    private val roadBh  by lazy {
        getString("roadBh") }

    private val departTime  by lazy { //发车时间
        getString("departTime") }

    /**出发地*/
    var startId: String? = ""

    /**目的地*/
    var endId: String? = ""

    /**
     * Trip state copied from the last shift-info response; "2" selects warning type 0 in
     * updateTicketState when neither bus-position case matches first.
     */
    private var travelState = ""
    /**
     * Seat count text from the same response, displayed only when both startId and endId are
     * non-empty.
     */
    private var ticketLeft = ""
    val grade by lazy { getString("grade") } //班车等级

    /**线路ID*/
    private val roadId  by lazy { //线路id
        getString("roadId") }

    /**站点列表*/
    val stationList = arrayListOf<BusStationBean>()

    /**上车站点下标*/
    var startIndex  = -1
    /**下车站点下标*/
    var endIndex = -1

    /**
     * 更新车票数量UI
     * @param ticketLeftType 剩余车票类型
     */
    private fun updateTicketLeftView(ticketLeftType: Int) {
        // Types 0, 1 and 2 hide the seat count, hint and phone icon and show only the warning bar,
        // with 1 and 2 formatting the boarding station name into their message; any other type
        // shows the phone icon and either the hint, while a station id is missing, or the seat
        // count.
        when (ticketLeftType) {
            0 -> {
                mBinding.tvTicketLeft.visibility = View.GONE
                mBinding.tvTicketLeftHint.visibility = View.GONE
                mBinding.tvTicketLeftNum.visibility = View.GONE
                mBinding.ivPhone.visibility = View.GONE
                mBinding.llWarn.visibility = View.VISIBLE
                mBinding.tvAlarm.text = getString(R.string.ac_ticket_left_warn2)
                return
            }
            1 ->{
                mBinding.tvTicketLeft.visibility = View.GONE
                mBinding.tvTicketLeftHint.visibility = View.GONE
                mBinding.tvTicketLeftNum.visibility = View.GONE
                mBinding.ivPhone.visibility = View.GONE
                mBinding.llWarn.visibility = View.VISIBLE
                mBinding.tvAlarm.text = String.format(getString(R.string.ac_ticket_left_warn4), startStation1?.siteName)
                return
            }
            2 ->{
                mBinding.tvTicketLeft.visibility = View.GONE
                mBinding.tvTicketLeftHint.visibility = View.GONE
                mBinding.tvTicketLeftNum.visibility = View.GONE
                mBinding.ivPhone.visibility = View.GONE
                mBinding.llWarn.visibility = View.VISIBLE
                mBinding.tvAlarm.text = String.format(getString(R.string.ac_ticket_left_warn1), startStation1?.siteName)
            }
            else ->{
                mBinding.tvTicketLeft.visibility = View.VISIBLE
                mBinding.ivPhone.visibility = View.VISIBLE
                mBinding.llWarn.visibility = View.GONE
                if (startId.isNullOrEmpty() || endId.isNullOrEmpty()) {
                    mBinding.tvTicketLeftHint.visibility = View.VISIBLE
                    mBinding.tvTicketLeftNum.visibility = View.GONE
                } else {
                    mBinding.tvTicketLeftHint.visibility = View.GONE
                    mBinding.tvTicketLeftNum.visibility = View.VISIBLE
                    mBinding.tvTicketLeftNum.text = ticketLeft
                }
            }
        }
    }

    /**
     * 更新车票剩余信息
     */
    private fun updateTicketState() {
        //根据车辆到达站点与上车站点的先后关系确定显示类型
        val ticketLeftType = when {
            // Bus position against boarding station: the same index gives 1, a later index gives
            // 2. Both tests need startStation1 and arrivalStation1 set, while the bus index comes
            // from arrivalStation; before any position arrives that is null, indexOf returns -1,
            // and with boarding at index 2 neither test holds.
            startStation1!=null && arrivalStation1!=null && stationList.indexOf(arrivalStation) == stationList.indexOf(startStation1) -> {
                1
            }
            startStation1!=null && arrivalStation1!=null && stationList.indexOf(arrivalStation) > stationList.indexOf(startStation1) -> {
                2
            }
            // Reached when neither bus-position case applies, including while either chosen
            // station is null.
            travelState == "2" -> {
                0
            }

            else -> {
                3
            }
        }

        updateTicketLeftView(ticketLeftType)
    }

    /**
     * 查询车辆到达站点
     * @param param 封装的坐标点
     */
    private fun queryArrivalStation(param: HashMap<String, Any>) {
        // Last step of the polling chain: the backend maps the bus coordinates to a station id,
        // and the matching entry in stationList becomes the arrival station.
        JourneyApi.INSTANCE.getBusLocateSite(this@TicketLeftActivity, param, false, object : HttpCallBack<String?> {
            override fun onSuccess(data: String?) {
                if (!data.isNullOrEmpty()) {
                    // An empty or unmatched id changes nothing; each match updates the flags,
                    // redraws the whole list and recomputes the seat state.
                    for (station in stationList) {
                        if (station.siteId == data) {
                            // isArrival "1" marks the bus position; the previous holder is reset
                            // to "0" only when the id changed, so a repeated id keeps the flags
                            // but still redraws.
                            arrivalStation?.let {
                                if (it.siteId != data) {
                                    //非首次标记站点,更新列表
                                    it.isArrival = "0"
                                    station.isArrival = "1"
                                    arrivalStation = station
                                }
                            } ?: run {
                                //首次标记站点,更新列表
                                station.isArrival = "1"
                                arrivalStation = station
                            }
                            this@TicketLeftActivity.stationAdapter?.notifyDataSetChanged()
                            updateTicketState()
                        }
                    }
                }
            }

            override fun onError(e: ErrorInfo?) {}
        })
    }

    private fun loadBusState(param: HashMap<String, Any>) {
        // Fetches the bus state and, when data comes back, forwards its coordinates and the route
        // id to queryArrivalStation; errors are ignored here.
        JourneyApi.INSTANCE.getSingleBusState(this@TicketLeftActivity, param, false, object : HttpCallBack<BusStateBean?> {
            override fun onSuccess(data: BusStateBean?) {
                data?.let {
                    // A new map that shadows the parameter; longitude, latitude or roadId that are
                    // null or empty are left out rather than sent.
                    val param = hashMapOf<String, Any>()
                    if (!it.longitude.isNullOrEmpty()) {
                        param["lon"] = it.longitude!!
                    }
                    if (!it.latitude.isNullOrEmpty()) {
                        param["lat"] = it.latitude!!
                    }
                    val roadId = this@TicketLeftActivity.roadId
                    if (!roadId.isNullOrEmpty()) {
                        param["roadId"] = roadId
                    }
                    queryArrivalStation(param)
                }
            }

            override fun onError(e: ErrorInfo?) {}
        })
    }

    /**
     * The loading layout is hidden from the station-list path, not from the shift-info callback.
     */
    override fun initData() {
        //显示加载布局
        showLoading()
        //加载站点
        loadStationList()
        //默认加载一下剩余车票信息
        loadTripShiftInfo(false, false)
    }

    /**
     * 查询车辆信息
     * @param isCall Boolean 是否发起电话呼叫，为呼叫按钮调用时传true，普通更新使用false
     * @param showLoading Boolean 是否显示加载框
     */
    internal fun loadTripShiftInfo(isCall:Boolean, showLoading: Boolean) {
        // Keys are added only for non-empty values, so a missing station id is simply left out of
        // the query.
        val params = hashMapOf<String, Any>()
        val departDate = this@TicketLeftActivity.departDate
        if (!departDate.isNullOrEmpty()) {
            params["departDate"] = departDate
        }
        val departTime = this@TicketLeftActivity.departTime
        if (!departTime.isNullOrEmpty()) {
            params["departTime"] = departTime
        }
        val shiftId = this@TicketLeftActivity.shiftId
        if (!shiftId.isNullOrEmpty()) {
            params["shiftId"] = shiftId
        }

        if (!this.startId.isNullOrEmpty()) {
            params["startId"] = this.startId!!
        }

        if (!this.endId.isNullOrEmpty()) {
            params["endId"] = this.endId!!
        }
        // Every success, whether from initData, the pickers or the phone button, refreshes the
        // driver labels, travelState and ticketLeft and ends in updateTicketState; no onError is
        // overridden here.
        JourneyApi.INSTANCE.getOnTripShiftInfo(this, params, showLoading, object : HttpCallBack<TripShiftInfoBean?> {
            override fun onSuccess(data: TripShiftInfoBean?) {
                // A null body is ignored, leaving the previous labels and state in place.
                data?: return
                //订阅车辆实时位置
                scheduleBusStateQuery(data.licenseNo)
                //是否拨打司机电话
                if (isCall) {
                    // Dialing needs a non-empty driverPhone and callable equal to "1"; otherwise a
                    // toast explains why no call is made.
                    if (data.driverPhone.isNullOrEmpty()) {
                        toast("获取号码失败，请稍后重试")
                    } else if (data.callable == "1") {
                        PhoneUtils.dial(this@TicketLeftActivity, data.driverPhone)
                    } else {
                        toast("对方不允许未购票用户拨打电话")
                    }
                }
                // 车牌和司机姓名
                mBinding.tvTicketLeftCarNum.text = data.licenseNo
                mBinding.tvTicketLeftDriverName.text = data.driverName
                //行程状态
                travelState = data.travelState
                //剩余座位数
                ticketLeft = data.ticketLeft
                //更新剩余车票信息
                updateTicketState()
            }
        })
    }

    /**
     * 加载站点
     */
    private fun loadStationList() {
        // Loads the route's stations for the departure time and date; each param is sent only when
        // non-empty.
        val params = hashMapOf<String, Any>()
        val roadId = this@TicketLeftActivity.roadId
        if (!roadId.isNullOrEmpty()) {
            params["roadId"] = roadId
        }
        val departTime = this@TicketLeftActivity.departTime
        if (!departTime.isNullOrEmpty()) {
            params["departTime"] = departTime
        }
        val departDate = this@TicketLeftActivity.departDate
        if (!departDate.isNullOrEmpty()) {
            params["departDate"] = departDate
        }
        TicketApi.api.selectSiteByRoleId(
            this,
            params,
            object : HttpListCallBack<BusStationBean?> {
                // On failure the error text is toasted and loading hidden; stationList keeps its
                // earlier contents.
                override fun onError(e: ErrorInfo?) {
                    //错误提示
                    this@TicketLeftActivity.toast(e?.errorMsg)
                    // 隐藏加载布局
                    this@TicketLeftActivity.hideLoading()
                }

                // The list is cleared first, so a result replaces the old stations instead of
                // appending to them.
                override fun onSuccess(data: MutableList<BusStationBean?>?) {
                    //保存站点列表数据
                    stationList.clear()
                    // refreshStationNames and the classify methods index the first and last
                    // entries, so they run only on a non-empty list; an empty result leaves the
                    // list empty and hideLoading is not called here.
                    if (!data.isNullOrEmpty()) {
                        // The cast treats the nullable element list as a list of non-null
                        // BusStationBean items.
                        stationList.addAll(data as MutableList<BusStationBean>)
                        //更新站点名称及默认选中站点
                        refreshStationNames()
                        //更新站点列表
                        updateStationList()
                        // 隐藏加载布局
                        this@TicketLeftActivity.hideLoading()
                    }
                }
            })
    }

    /**
     * 按上车站点和下车站点对站点分类
     */
    private fun classifyCircleStations( stations: ArrayList<BusStationBean>) {
        // Tags stations when both ids are set: those before boarding (index 0 excluded) become
        // TYPE_BETWEEN, those between boarding and alighting TYPE_CIRCLE_BETWEEN, those after
        // alighting and before the last TYPE_BETWEEN_DOWN. Example with six stations, boarding at
        // 2 and alighting at 4: 0 TYPE_START, 1 TYPE_BETWEEN, 2 TYPE_CIRCLE_START, 3
        // TYPE_CIRCLE_BETWEEN, 4 TYPE_CIRCLE_END, 5 TYPE_END, with group counts 1, 1 and 0.
        var start = -1
        //起点是否为上车站点
        if (stations[0].siteId == startId) {
            // When the first station is the boarding station, firstStation is cleared and start is
            // 0, so the loop below never searches for a boarding station.
            stations[0].setType(TYPE_CIRCLE_START)
            firstStation = null
            startStation1 = stations[0]
            start = 0
        } else {
            stations[0].setType(TYPE_START)
            startStation1 = null
            firstStation = stations[0]
        }
        // For firstStation this flag is overwritten below from startCount.
        stations[0].setShowExpand(true)
        var end = -1
        //终点是否为下车站点
        if (stations[stations.size - 1].siteId == endId) {
            // Same rule when the last station is the alighting station: lastStation is cleared,
            // end is fixed and the loop skips the alighting search.
            stations[stations.size - 1].setType(TYPE_CIRCLE_END)
            stations[stations.size - 1].setShowExpand(true)
            lastStation = null
            end = stations.size - 1
            arrivalStation1 = stations[stations.size - 1]
        } else {
            stations[stations.size - 1].setType(TYPE_END)
            stations[stations.size - 1].setShowExpand(false)
            arrivalStation1 = null
            lastStation = stations[stations.size - 1]
        }
        // The last entry is flagged as the list end whichever type it got.
        stations[stations.size - 1].setLastStation(true)

        // startCount counts stations before boarding, endCount those between boarding and
        // alighting, nullStationCount those after alighting; each becomes the stationNum of the
        // station heading its group.
        var nullStationCount = 0
        var startCount = 0
        var endCount = 0

        for ((i, d) in stations.withIndex()) {
            //查找上车站点
            if (firstStation != null) {
                // Searches only while the first station is not the pick and none was found yet, so
                // the first matching id wins.
                if (startStation1 == null) {
                    if (d.siteId == startId) {
                        start = i
                        d.setType(TYPE_CIRCLE_START)
                        d.setShowExpand(true)
                        startStation1 = d
                    }
                }
            }
            //查找下车站点
            if (lastStation != null) {
                if (arrivalStation1 == null) {
                    if (d.siteId == endId) {
                        end = i
                        d.setType(TYPE_CIRCLE_END)
                        d.setShowExpand(true)
                        arrivalStation1 = d
                    }
                }
            }
            //上车站点之前的站点
            if (start == -1 && i > 0 || i in 1 until start) {
                // Reached while boarding is still unseen (start == -1 and i > 0) or for i strictly
                // between 0 and start; && binds tighter than ||, and index 0 never counts.
                d.setType(TYPE_BETWEEN)
                d.setShowExpand(false)
                startCount++
                continue
            }
            //上车站点和下车站点之间的站点
            if (start != -1) {
                // Alighting station not seen yet: every index after boarding counts as in between.
                if (end == -1 && i > start) {
                    d.setType(TYPE_CIRCLE_BETWEEN)
                    d.setShowExpand(false)
                    endCount++
                    continue
                }
                // Alighting index known: only indices strictly inside the range count; the
                // boarding and alighting entries fall through unchanged.
                if (i > start && i < end) {
                    d.setType(TYPE_CIRCLE_BETWEEN)
                    d.setShowExpand(false)
                    endCount++
                    continue
                }
            }
            //下车站点之后的站点
            if (start != -1 && end != -1 && i > end && i < stations.size - 1) {
                // After the alighting station, excluding the last entry, which keeps its end type.
                d.setType(TYPE_BETWEEN_DOWN)
                d.setShowExpand(false)
                nullStationCount++
            }
        }
        // Each group head shows its group size and is expandable only for a non-empty group, e.g.
        // an alighting station with nothing after it gets "0" and no expander.
        firstStation?.let {
            it.stationNum = startCount.toString()
            it.setShowExpand(startCount > 0)
        }
        startStation1?.let {
            it.stationNum = endCount.toString()
            it.setShowExpand(endCount > 0)
        }
        arrivalStation1?.let {
            it.stationNum = nullStationCount.toString()
            it.setShowExpand(nullStationCount > 0)
        }
    }

    /**
     * 分类站点
     */
    private fun classifyLinearStations(stations: ArrayList<BusStationBean>) {
        // Used when a station id is missing: both chosen-station fields are cleared, so
        // updateTicketState cannot yield types 1 or 2 until a later classification sets them
        // again.
        startStation1 = null
        arrivalStation1 = null

        // With a single station both ends hit the same entry and TYPE_END wins.
        stations[0].setType(TYPE_START)
        stations[0].setShowExpand(false)
        firstStation = stations[0]
        stations[stations.size - 1].setType(TYPE_END)
        stations[stations.size - 1].setShowExpand(false)
        stations[stations.size - 1].setLastStation(true)
        lastStation = stations[stations.size - 1]

        //中间站点默认收起
        for ((i, d) in stations.withIndex()) {
            //不是首尾站点
            if (!(i == 0 || i == stations.size - 1)) {
                d.setType(TYPE_BETWEEN)
                d.setShowExpand(false)
            }
        }
    }


    /**
     * 更新起始站点、终点站点
     */
    @SuppressLint("SetTextI18n")
    internal fun refreshStationNames() {
        // Sets each chosen station and its picker index by id, only while that field is still
        // null, so a choice already made is kept; the header names need a non-empty stationList.
        for ((i, d) in stationList.withIndex()) {
            //找出上车站点
            if (startStation1 ==null && d.getSiteId() == startId) {
                startStation1 = d
                startIndex = i
                updateStartStationView()
            }

            //找出下车站点
            if (arrivalStation1 == null && d.getSiteId() == endId) {
                arrivalStation1 = d
                endIndex = i
                updateEndStationView()
            }
        }

        //赋值起点终点名称
        mBinding.tvStartName.text = stationList[0].siteName
        stationList[0].siteId
        //赋值起点终点名称
        mBinding.tvEndName.text = stationList[stationList.size - 1].siteName
        stationList[stationList.size - 1].siteId

        // loadStationList's callback also calls hideLoading after this returns.
        hideLoading()
    }

    /**
     * 根据车牌号轮询车辆位置
     */
    private fun scheduleBusStateQuery(licenseNo: String?) {
        //只启动一次
        if (disposable!=null) {
            // The first non-null disposable makes later calls return, so polling keeps using the
            // plate from the first successful start.
            return
        }
        // Without a plate nothing is scheduled and disposable stays null, so a later response with
        // a plate can still start polling.
        if (licenseNo.isNullOrEmpty()) {
            return
        }
        //先获取一次
        loadBusStateByNo(licenseNo)
        //订阅位置变化
        disposable = TimerUtil.Companion.startInterval(15) {
            // Repeats through TimerUtil.startInterval(15) until onDestroy disposes it; each tick
            // runs the full plate, coordinates, station chain.
            loadBusStateByNo(licenseNo)
        }
    }

    /**
     * 初始化站点列表
     */
    private fun initStationList() {
        // Child clicks go to this activity's onItemChildClick; the same RecyclerView is looked up
        // again below to attach the adapter.
        val rvStation = findViewById<RecyclerView>(R.id.rc_bus_station);
        rvStation.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        stationAdapter = BusStationAdapter()
        stationAdapter!!.animationEnable = true

        stationAdapter!!.setOnItemChildClickListener(this)
        stationAdapter!!.setExpandAll(true)
        val rvC = findViewById<RecyclerView>(R.id.rc_bus_station);
        rvC.adapter = stationAdapter
    }

    /**
     * 查询车辆位置
     * @param carNum 车牌号码
     */
    private fun loadBusStateByNo(carNum: String) {
        // carWorkType is always "1" here; the bus is identified only by its plate.
        val param = hashMapOf<String, Any>()
        param["busNo"] = carNum
        param["carWorkType"] = "1"
        loadBusState(param)
    }

    /**
     * 更新站点列表
     */
    internal fun updateStationList() {
        //已选择上车站点和下车站点
        if (!startId.isNullOrEmpty() && !endId.isNullOrEmpty()) {
            // Both ids set selects the grouped boarding and alighting layout, otherwise the plain
            // one; before initStationList stationAdapter is null and the setList below is skipped.
            classifyCircleStations(stationList)
        } else {
            classifyLinearStations(stationList)
        }
        stationAdapter?.setList(stationList)
    }

    /**
     * 点击事件
     */
    @SingleClick
    override fun onClick(view: View?) {
        // Builds an AspectJ join point from CLICK_PART and hands it, with the SingleClick
        // annotation read by reflection from this method, to SingleClickAspect's around advice
        // instead of handling the click here.
        val joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(CLICK_PART, this, this, view)
        com.tcc.base.aop.SingleClickAspect.aspectOf().aroundJoinPoint(app.action.TicketLeftClickAction(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648),
            TicketLeftActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java))
    }

    /**
     * Dispatches the three views registered in initView; other ids and a null view do nothing.
     */
    private fun panelClick(view: View?) {
        when (view?.id) {
            R.id.view_start_panel -> {
                //上车点点击
                val hButton = DialogFactory.createSimpleOptionPicker( this, this.stationList, StartStationSelectListener(this))
                // The picker opens on the current index, -1 while none is chosen; the listener
                // checks the order before writing back.
                hButton.setSelectOptions(startIndex)
                hButton.show()
            }
            R.id.view_end_panel -> {//下车点击
                val hButton = DialogFactory.createSimpleOptionPicker( this, this.stationList, EndStationSelectListener(this))
                hButton.setSelectOptions(endIndex)
                hButton.show()
            }
            // Refetching gives the current driver phone and callable flag before any dial.
            R.id.iv_phone -> {
                // 此处需要加载一下车辆信息--打开加载框
                loadTripShiftInfo(true, true)
            }
        }
    }

    /**
     * 更新下车点UI
     */
    internal fun updateEndStationView() {
        // When arrivalStation1 is null both labels become empty.
        mBinding.tvEndStation.text = arrivalStation1?.getSiteName()
        mBinding.tvEndStationTime.text = arrivalStation1?.getDepartTime()
    }

    /**
     * 根据站点类型控制同类型展开
     * @param startType
     * @param endType
     * @param s
     */
    private fun updateExpandState(startType: String, endType: String, s: BusStationBean) {
        // Copies the clicked head's expandType onto the stations after the latest startType entry,
        // stopping at the first later endType entry or the final index. Example with types START,
        // BETWEEN, CIRCLE_START, CIRCLE_BETWEEN, CIRCLE_END, END: toggling index 0 against
        // TYPE_CIRCLE_START sets index 1, then index 2 moves endCount to 2 and breaks.
        var startCount: Int
        var endCount: Int
        startCount = -1
        endCount = stationList.size - 1
        for ((i, d) in stationList.withIndex()) {
            if (d.getType() == startType) {
                startCount = i
            }
            if (d.getType() == endType) {
                endCount = i
            }
            // Skips until a startType entry is seen and that entry itself; reaching endCount ends
            // the scan.
            if (startCount < 0 || i == startCount) {
                continue
            } else if (startCount + 1 > i || endCount <= i) {
                break
            } else {
                d.setExpand(s.isExpandType())
                continue
            }
        }
    }

    /**
     * 更改站点是否收起
     * @param position
     */
    private fun toggleStationExpand(position: Int) {
        // A missing adapter or item returns silently; the flipped expandType is the value copied
        // onto the group.
        val adapter = stationAdapter ?: return
        val station = adapter.getItem(position) ?: return
        station.setExpandType(!station.isExpandType())
        // Only the three head types own a group; any other type flips only its own flag before the
        // redraw.
        when (station.getType()) {
            TYPE_START -> {
                updateExpandState(TYPE_START, TYPE_CIRCLE_START, station)
            }
            TYPE_CIRCLE_START -> {
                updateExpandState(TYPE_CIRCLE_START, TYPE_CIRCLE_END, station)
            }
            TYPE_CIRCLE_END -> {
                updateExpandState(TYPE_CIRCLE_END, TYPE_END, station)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 更新上车点UI
     */
    internal fun updateStartStationView() {
        // When startStation1 is null both labels become empty.
        mBinding.tvStartStation.text = startStation1?.getSiteName()
        mBinding.tvStartStationTime.text = startStation1?.getDepartTime()
    }

    override fun initView() {
        // Ids from the launch extras preselect stations; a missing id keeps the plain layout until
        // a picker sets one.
        startId = getString("startId")
        endId = getString("endId")
        setOnClickListener(R.id.view_start_panel, R.id.view_end_panel, R.id.iv_phone)
        initStationList()
        mBinding.tvCode.text = String.format(getString(R.string.ac_ticket_left_code), shiftNum)
        // Shows only the part before the first colon, e.g. "08:30" gives "08"; a time without a
        // colon leaves the label unchanged.
        departTime?.let {
            if (it.contains(":")) {
                val index = it.indexOf(":")
                mBinding.tvStartTime.text =String.format(getString(R.string.ac_ticket_left_time), departTime?.subSequence(0, index))
            }
        }
        mBinding.tvGradle.text = BusTypes.typeName(grade)
        setTitle(roadBh)
    }

    override fun onDestroy() {
        // Stops the position poll so no further requests run after the activity is destroyed.
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both the expand icon and the label of a station row toggle its group.
        when (view.id) {
            R.id.iv_between_expend, R.id.tv_between //--> 切换收起
            -> toggleStationExpand(position)
        }
    }

    companion object {

        /**
         * Static join-point description of onClick(View) that onClick uses to build a join point
         * on each call.
         */
        private val CLICK_PART = org.aspectj.runtime.reflect.Factory("TicketLeftActivity.kt", TicketLeftActivity::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.TicketLeftActivity", "android.view.View", "view", "", "void"), 0)
        }

        /**
         * Static entry that reaches the private panelClick from outside the instance; the join
         * point argument is unused.
         */
        @JvmStatic
        fun handlePanelClick(activity: TicketLeftActivity, view: View?, joinPoint: org.aspectj.lang.JoinPoint) = activity.panelClick(view)

        /**
         * Tags written with setType and compared with getType by the classify and expand methods.
         */
        private const val TYPE_START = "BUS_STATION_TYPE_START"
        private const val TYPE_END = "BUS_STATION_TYPE_END"
        private const val TYPE_BETWEEN = "BUS_STATION_TYPE_BETWEEN"
        private const val TYPE_BETWEEN_DOWN = "BUS_STATION_TYPE_BETWEEN_DOWN"
        private const val TYPE_CIRCLE_START = "BUS_STATION_TYPE_CIRCLE_START"
        private const val TYPE_CIRCLE_END = "BUS_STATION_TYPE_CIRCLE_END"
        private const val TYPE_CIRCLE_BETWEEN = "BUS_STATION_TYPE_CIRCLE_BETWEEN"

        /**
         * Launch helper; each value goes into an extra under the key the activity reads back with
         * getString, null values included.
         */
        fun start(context: Context, departTime: String?, shiftNum: String?, shiftId: String?, departDate: String?, grade: String?,
                  startId: String?, endId: String?, roadBh: String?, roadId: String?) {
            val intent = Intent(context, TicketLeftActivity::class.java)
            intent.putExtra("shiftNum", shiftNum)
            intent.putExtra("shiftId", shiftId)
            intent.putExtra("departDate", departDate)
            intent.putExtra("departTime", departTime)
            intent.putExtra("roadBh", roadBh)
            intent.putExtra("grade", grade)
            intent.putExtra("startId", startId)
            intent.putExtra("endId",endId)
            intent.putExtra("roadId", roadId)

            context.startActivity(intent)
        }
    }

}
