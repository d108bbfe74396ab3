/*
 * Lets the user buy bus tickets for one shift: it loads the route's stations, lets the user pick
 * boarding and alighting stations and passengers, shows the remaining seats and price, and submits
 * an order. The route and shift details come from intent extras written by start(). initData loads
 * the stations. bindStations fills in the preselected stations and asks for the seat count and the
 * departure warning. Station picks, passenger-list events and passenger removals each trigger a
 * new price request. A successful submission opens ConfirmOrderActivity and closes this screen.
 */
package com.tcc.services.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tcc.base.app.BaseApplication
import com.tcc.base.common.MyActivity
import com.tcc.base.http.api.HttpCallBack
import com.tcc.base.http.api.HttpListCallBack
import com.tcc.base.http.error.ErrorInfo
import com.tcc.services.R
import com.tcc.services.entity.AddGuestBean
import com.tcc.services.entity.BusStationBean
import com.tcc.services.entity.LastTicketBean
import com.tcc.services.entity.PriceBean
import com.tcc.services.entity.SystemTimeBean
import com.tcc.services.entity.ToBePayBean
import com.tcc.widget.view.ClearEditText
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import lib.ui.toast.ToastHelper as MessageUtils
import com.tcc.base.aop.SingleClick
import com.tcc.base.aop.SingleClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import app.action.RegularBuyTicketAction
import app.util.DateUtils
import app.util.DialogFactory
import app.api.journey.TicketApi
import app.adapter.GuestAdapter
import app.util2.BusTypes
import app.util2.LayoutResizer
import app.util2.PriceFormatter.formatFen

/**
 * Acts as its own click, item-click and item-child-click listener. Station choices, the passenger
 * list and the terms checkbox live in fields that the pickers, the guest event observer and
 * submitOrder all share.
 */
class RegularBuyTicketActivity : MyActivity(), OnItemClickListener, OnItemChildClickListener {
    private var guestAdapter: GuestAdapter? = null
    private var startStation: BusStationBean? = null
    /**
     * Picker position of startStation in mStationList, so reopening the picker preselects the
     * current choice; endIndex does the same for endStation.
     */
    private var startIndex = 0
    private var endStation: BusStationBean? = null
    private var endIndex = 0
    /**
     * Count of real passengers, leaving out the type "0" add entry. It is reset by the guest
     * observer and lowered by onItemChildClick, and loadPrice sends it as passengerCount.
     */
    private var passengerCount = 0
    /**
     * Each extra is read lazily on first access, under the same key that start() writes, and may
     * be null if the caller passed null.
     */
    private val mDepartTime by lazy { getStringExtra("departTime") }
    private val mRoadId by lazy { getStringExtra("roadId") }
    private val mStartId by lazy { getStringExtra("startId") }
    private val mEndId by lazy { getStringExtra("endId") }
    private val mDepartDate by lazy { getStringExtra("departDate") }
    private val mTitle by lazy { getStringExtra("title") }
    private val mShiftId by lazy { getStringExtra("shiftId") }
    private val mGrade by lazy { getStringExtra("grade") }
    private val mRoadBh by lazy { getStringExtra("roadBh") }

    /**
     * Backing list for guestAdapter, shared by the observer, item clicks and removal; it normally
     * ends with the type "0" add entry.
     */
    private val guests = ArrayList<AddGuestBean>()

    private val mStationList = ArrayList<BusStationBean>()

    /**
     * Terms agreement starts as accepted; tv_commit only submits while this is true.
     */
    private var agreeChecked = true

    companion object {
        fun start(
            context: Context,
            departDate: String?,
            departTime: String?,
            roadId: String?,
            startId: String?,
            endId: String?,
            title: String?,
            shiftId: String?,
            grade: String?,
            roadBh: String?
        ) {
            // Every argument is stored as a string extra, so the lazy fields above read back
            // exactly what is passed here.
            val intent = Intent(context, RegularBuyTicketActivity::class.java)
            intent.putExtra("departTime", departTime)
            intent.putExtra("roadId", roadId)
            intent.putExtra("startId", startId)
            intent.putExtra("endId", endId)
            intent.putExtra("departDate", departDate)
            intent.putExtra("title", title)
            intent.putExtra("shiftId", shiftId)
            intent.putExtra("grade", grade)
            intent.putExtra("roadBh", roadBh)
            context.startActivity(intent)
        }

        /**
         * Built once per class load, this describes onClick as a method-execution join point,
         * which onClick passes on to SingleClickAspect.
         */
        private val CLICK_PART = Factory("RegularBuyTicketActivity.kt", RegularBuyTicketActivity::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.RegularBuyTicketActivity", "android.view.View", "view", "", "void"), 0)
        }
        private val CLICK_ANNOTATION = RegularBuyTicketActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        @JvmStatic
        fun handleClick(activity: RegularBuyTicketActivity, view: View?, joinPoint: JoinPoint) {
            with(activity) {
                when (view?.id) {
                    R.id.view_start_panel -> {
                        val startPicker =
                            DialogFactory.createSimpleOptionPicker(this, mStationList, OnOptionsSelectListener { index, _, _, _ ->
                                if (startIndex != index || startStation == null) {
                                    startIndex = index
                                    startStation = mStationList[index]
                                    showStartStation()
                                    checkDepartWarning(
                                        getDepartDate() + " " + startStation?.departTime + ":00"
                                    )
                                    loadPrice()
                                    loadTicketCount()
                                }
                            })
                        startPicker.setSelectOptions(startIndex)
                        startPicker.show()
                    }
                    R.id.view_end_panel -> {
                        val endPicker =
                            DialogFactory.createSimpleOptionPicker(this, mStationList, OnOptionsSelectListener { index, _, _, _ ->
                                if (endIndex != index || endStation == null) {
                                    endIndex = index
                                    endStation = mStationList[index]
                                    showEndStation()
                                    loadPrice()
                                    loadTicketCount()
                                }
                            })

                        endPicker.setSelectOptions(endIndex)
                        endPicker.show()
                    }
                    R.id.iv_station_select -> {
                        // Toggles the agreement flag and swaps the icon to match it, so the image
                        // always mirrors agreeChecked.
                        agreeChecked = !agreeChecked
                        val checkView = findViewById<AppCompatImageView>(R.id.iv_station_select)
                        if (agreeChecked) {
                            checkView.setImageResource(R.mipmap.icon_station_selectd)
                        } else {
                            checkView.setImageResource(R.mipmap.icon_station_unselectd)
                        }
                    }
                    R.id.tv_commit -> {
                        if (agreeChecked) {
                            submitOrder()
                        } else {
                            MessageUtils.show(
                                this,
                                "请阅读并同意《畅行班车售票服务条款》"
                            )
                        }
                    }
                    R.id.tv_regular_clause -> {
                        BrowserActivity.startTicketService(this)
                    }
                    R.id.tv_more -> {
                        BrowserActivity.startRefundDesc(this)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_regular_buy_ticket
    }

    override fun initData() {
        loadStations()
    }

    override fun isSwipeEnabled(): Boolean {
        // Returns the inverse of the base class setting.
        return !super.isSwipeEnabled()
    }

    // Shows the warning when less than an hour is left before departure
    private fun checkDepartWarning(departTime: String) {
        // Compares against server time rather than device time. The gap is cut to whole hours by
        // integer division, so 59 minutes gives 0 and shows tv_warn. Two hours gives 2 and hides
        // it, and any departure already past gives zero or less and shows it.
        TicketApi.api.getSystemTime(this, object : HttpCallBack<SystemTimeBean> {
            override fun onSuccess(data: SystemTimeBean) {
                val time1 = DateUtils.parseMillis(departTime, "yyyy-MM-dd HH:mm:ss")
                val time2 = DateUtils.parseMillis(data.sysTime, "yyyy-MM-dd HH:mm:ss")
                val subtract =
                    (time1 - time2) / 1000 / 3600
                findViewById<AppCompatTextView>(R.id.tv_warn).visibility =
                    if (subtract > 0) View.GONE else View.VISIBLE
            }
        })
    }

    private fun loadTicketCount() {
        // Only non-empty values are sent. The stations go under startId/endId here, while
        // loadPrice uses startSite/endSite for the same site ids.
        val map = HashMap<String, String>()
        val departDate = getDepartDate()
        if (!departDate.isNullOrEmpty()) {
            map["departDate"] = departDate
        }
        val shiftId = getShiftId()
        if (!shiftId.isNullOrEmpty()) {
            map["shiftId"] = shiftId
        }
        val departTime = getDepartTime2()
        if (!departTime.isNullOrEmpty()) {
            map["departTime"] = departTime
        }
        if (!startStation?.siteId.isNullOrEmpty()) {
            map["startId"] = startStation?.siteId.toString()
        }
        if (!endStation?.siteId.isNullOrEmpty()) {
            map["endId"] = endStation?.siteId.toString()
        }

        TicketApi.api.getLeftTicketCount(this, map, object : HttpCallBack<LastTicketBean> {
            override fun onSuccess(data: LastTicketBean) {
                // Fills the string resource's format placeholder with the server's leftTicket
                // value.
                findViewById<AppCompatTextView>(R.id.tv_ticket_num).text = java.lang.String.format(
                    getString(R.string.ac_regular_buy_ticket_num),
                    data.leftTicket
                )
            }
        })
    }

    fun getDepartDate() = mDepartDate

    private fun getGrade() = mGrade

    fun getDepartTime2() = mDepartTime

    fun getEndId() = mEndId

    fun getRoadBh() = mRoadBh

    fun getRoadId() = mRoadId

    fun getShiftId() = mShiftId

    fun getStartId() = mStartId

    fun getPageTitle() = mTitle

    /**
     * Returns a new list of every guest except the type "0" add entry; this is the passenger list
     * submitted with the order.
     */
    fun getPassengersToBuy(): ArrayList<AddGuestBean> {
        val list = ArrayList<AddGuestBean>()
        for (item in guests) {
            if (item.type != "0") {
                list.add(item)
            }
        }
        return list
    }

    private fun loadPrice() {
        // Values are typed Any because passengerCount is sent as an Int, while the remaining
        // fields are strings.
        val map = HashMap<String, Any>()
        val departDate = getDepartDate()
        if (!departDate.isNullOrEmpty()) {
            map["departDate"] = departDate
        }
        val shiftId = getShiftId()
        if (!shiftId.isNullOrEmpty()) {
            map["shiftId"] = shiftId
        }
        val departTime = getDepartTime2()
        if (!departTime.isNullOrEmpty()) {
            map["departTime"] = departTime
        }
        if (!startStation?.siteId.isNullOrEmpty()) {
            map["startSite"] = startStation?.siteId.toString()
        }
        if (!endStation?.siteId.isNullOrEmpty()) {
            map["endSite"] = endStation?.siteId.toString()
        }
        val grade = getGrade()
        if (!grade.isNullOrEmpty()) {
            map["carType"] = grade
        }
        // passengerCount is always sent, even when it is 0. insureState and serviceType are fixed
        // values here, the same ones that submitOrder sends.
        map["passengerCount"] = passengerCount
        map["insureState"] = "0"
        map["serviceType"] = "1"
        TicketApi.api.calculatePrice(this, map, object : HttpCallBack<PriceBean> {
            override fun onSuccess(data: PriceBean?) {
                // orderAmount goes through formatFen before filling the money format string; it is
                // shown only on success, so the "0.00" set in initView stays until a price
                // arrives.
                findViewById<AppCompatTextView>(R.id.tv_price).text = java.lang.String.format(
                    getString(R.string.ac_regular_buy_ticket_money),
                    formatFen(data?.orderAmount)
                )
            }
        })
    }

    private fun loadStations() {
        // The loading indicator is hidden on error, on an empty result, or at the end of
        // bindStations, so every path of the callback closes it.
        showLoading()
        val map = HashMap<String, String>()
        val roadId = getRoadId()
        if (!roadId.isNullOrEmpty()) {
            map["roadId"] = roadId
        }
        val departTimeStr = getDepartTime2()
        if (!departTimeStr.isNullOrEmpty()) {
            map["departTime"] = departTimeStr
        }
        val departDate1 = getDepartDate()
        if (!departDate1.isNullOrEmpty()) {
            map["departDate"] = departDate1
        }
        TicketApi.api.selectSiteByRoleId(this, map, object : HttpListCallBack<BusStationBean> {
            override fun onError(info: ErrorInfo?) {
                toast(info?.errorMsg)
                hideLoading()
            }

            override fun onSuccess(data: List<BusStationBean>?) {
                // Clears the list before refilling it, so a repeat call never leaves stale
                // stations. bindStations runs only when the list is non-empty, which its index-0
                // access needs.
                mStationList.clear()
                if (!data.isNullOrEmpty()) {
                    mStationList.addAll(data)
                    bindStations()
                } else {
                    hideLoading()
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindStations() {
        // Each of startStation and endStation is set only if still null, so the first station
        // whose siteId matches the extra wins. If no station matches, that side stays unset until
        // the user picks one.
        mStationList.forEachIndexed { index, siteInfo ->
            if (startStation == null) {
                if (siteInfo.siteId == getStartId()) {
                    startStation = siteInfo
                    startIndex = index
                    showStartStation()
                }
            }
            if (endStation == null) {
                if (siteInfo.siteId == getEndId()) {
                    endStation = siteInfo
                    endIndex = index
                    showEndStation()
                }
            }
        }
        // The header always shows the route's first and last stations and the first station's
        // time, whatever stations the user has chosen.
        findViewById<AppCompatTextView>(R.id.tv_start_name).text = mStationList[0].siteName
        findViewById<AppCompatTextView>(R.id.tv_end_name).text = mStationList[mStationList.size - 1].siteName
        findViewById<AppCompatTextView>(R.id.tv_time).text = getDepartDate() + "  " + mStationList[0].departTime

        // Seat count and the departure warning are requested here, but the price is not. It waits
        // for a station pick or a passenger change.
        loadTicketCount()
        checkDepartWarning(getDepartDate() + " " + startStation?.departTime + ":00")
        hideLoading()
    }

    private fun registerGuestObserver() {
        // Observes a LiveEventBus channel tied to this activity's lifecycle. Each received list
        // fully replaces guests, passengerCount is recounted over non-"0" entries, and then the
        // adapter and price are refreshed.
        LiveEventBus
            .get("0x111117", ArrayList::class.java)
            .observe(this) { list ->
                passengerCount = 0
                guests.clear()
                @Suppress("UNCHECKED_CAST")
                guests.addAll(list as ArrayList<AddGuestBean>)
                for (guest in guests) {
                    if (guest.type != "0") {
                        passengerCount++
                    }
                }
                // guestAdapter must already exist for this refresh to take effect, which is why
                // initView calls initGuestList before registerGuestObserver.
                guestAdapter?.setList(guests)
                loadPrice()
            }
    }

    private fun initGuestList() {
        // Four passenger cells per row, scrolling vertically.
        val manager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.ry_guest).layoutManager = manager

        guestAdapter = GuestAdapter()
        guestAdapter?.animationEnable = false
        // Child clicks remove a passenger, while item clicks only act on the add entry; the
        // activity handles both.
        guestAdapter?.setOnItemChildClickListener(this)
        guestAdapter?.setOnItemClickListener(this)
        // Item of type "0" is the "add passenger" entry at the end of the list
        guests.add(AddGuestBean("", "0", ""))
        guestAdapter?.setList(guests)
        findViewById<RecyclerView>(R.id.ry_guest).adapter = guestAdapter
    }

    private fun showEndStation() {
        val endStationView = findViewById<AppCompatTextView>(R.id.tv_end_station)
        endStationView.text = endStation?.siteName
        val endTimeView = findViewById<AppCompatTextView>(R.id.tv_end_station_time)
        endTimeView.text = endStation?.departTime
    }

    private fun showStartStation() {
        findViewById<AppCompatTextView>(R.id.tv_start_station).text = startStation?.siteName
        findViewById<AppCompatTextView>(R.id.tv_start_station_time).text = startStation?.departTime
    }

    private fun submitOrder() {
        // Checks run in a fixed order, and the first missing value shows a toast and returns
        // without sending a request. A passenger, both stations, the date, time, shift, a
        // non-blank phone and the car grade are all required.
        val map = HashMap<String, Any>()

        val passengersToBuy = getPassengersToBuy()
        if (passengersToBuy.isEmpty()) {
            toast("请选择乘车人")
            return
        }
        map["passengerList"] = passengersToBuy
        map["orderType"] = "1"
        // siteId is checked for null or empty before toString, so "null" can never be sent as a
        // station id.
        if (startStation?.siteId.isNullOrEmpty()) {
            toast("请选择出发站")
            return
        }
        map["startStation"] = startStation?.siteId.toString()
        if (endStation?.siteId.isNullOrEmpty()) {
            toast("请选择目的站")
            return
        }
        map["endStation"] = endStation?.siteId.toString()
        map["insureState"] = "0"

        val departDate1 = getDepartDate()
        if (departDate1.isNullOrEmpty()) {
            toast("发车日期获取失败，请重试")
            return
        }
        map["departDate"] = departDate1

        val departTimeStr = getDepartTime2()
        if (departTimeStr.isNullOrEmpty()) {
            toast("班次发车时间获取失败，请重试")
            return
        }
        map["departTime"] = departTimeStr

        val shiftIdStr = getShiftId()
        if (shiftIdStr.isNullOrEmpty()) {
            toast("班次获取失败，请重试")
            return
        }
        map["shiftId"] = shiftIdStr
        map["region"] = "2"
        map["serviceType"] = "1"

        val phoneView = findViewById<AppCompatEditText>(R.id.et_phone)
        // A phone made only of whitespace counts as missing, but a non-blank value is sent as
        // typed, surrounding spaces included.
        if (phoneView.text.toString().isBlank()) {
            toast("请输入联系人手机号")
            return
        }
        map["phone"] = phoneView.text.toString()

        val gradeStr = getGrade()
        if (gradeStr.isNullOrEmpty()) {
            toast("车型获取失败，请重试")
            return
        }
        map["carType"] = gradeStr

        TicketApi.api.submitOrder(this, map, object : HttpCallBack<ToBePayBean> {
            override fun onSuccess(data: ToBePayBean?) {
                // Only returnCode "200" counts as success. This screen then finishes, so back
                // navigation skips it; any other code shows returnMsg and keeps the form.
                if (data?.returnCode == "200") {
                    ConfirmOrderActivity.start(
                        this@RegularBuyTicketActivity,
                        data,
                        getRoadBh(),
                        getRoadId()
                    )
                    finish()
                } else {
                    toast(data?.returnMsg)
                }
            }
        })
    }

    override fun initView() {
        // Registers click handling for all six views that handleClick dispatches on. Those views
        // would do nothing without this registration.
        LayoutResizer.attach(this)
        setOnClickListener(
            R.id.view_start_panel,
            R.id.view_end_panel,
            R.id.tv_more,
            R.id.iv_station_select,
            R.id.tv_commit,
            R.id.tv_regular_clause
        )
        initGuestList()
        registerGuestObserver()

        val clearEditText = findViewById<ClearEditText>(R.id.et_phone)
        // Prefills the contact phone from the logged-in user's info; the user can still edit it
        // before submitting.
        val loginInfoBean = BaseApplication.getInstance().loginInfo
        clearEditText.setText(loginInfoBean.phone)
        setTitle(getPageTitle())
        findViewById<AppCompatTextView>(R.id.tv_price).text = java.lang.String.format(
            getString(R.string.ac_regular_buy_ticket_money),
            "0.00"
        )
        // Shows the name that BusTypes gives for the grade extra, which is also sent as carType.
        findViewById<AppCompatTextView>(R.id.tv_gradle).text =
            BusTypes.typeName(getGrade())
    }

    @SingleClick
    override fun onClick(view: View?) {
        // Wraps this call as a join point and hands it to SingleClickAspect with the cached
        // annotation. The action object carries the activity, the view and the join point.
        val joinPoint = Factory.makeJP(CLICK_PART, this, this, view)
        SingleClickAspect.aspectOf().aroundJoinPoint(RegularBuyTicketAction(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648), CLICK_ANNOTATION)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the type "0" add entry responds. It opens GuestListActivity with the current
        // guests, and that screen's selection comes back through the guest event observer.
        val item = adapter.getItem(position) as AddGuestBean
        if (item.type == "0") {
            GuestListActivity.start(this, "0", guests)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The count drops before loadPrice, so the price request already uses the count without
        // the removed passenger.
        passengerCount--
        loadPrice()
        val item = adapter.getItem(position) as AddGuestBean
        guests.remove(item)
        // If the list no longer ends with the add entry, a new one is appended, so the user can
        // still add passengers.
        if (guests[guests.size - 1].type != "0") {
            guests.add(AddGuestBean("", "0", ""))
        }
        guestAdapter?.setList(guests)
    }
}
