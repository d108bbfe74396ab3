/*
 * Lets the user pick a start or end station, chosen by the `"0"`/`"1"` type extra, from nearby or
 * keyword search results plus up to three recent picks. Typed text goes into a `PublishSubject`,
 * is debounced by 500 ms and passed to `searchPoi`. `searchPoi` queries `LocationUtil` by keyword
 * within the picked `cityId` or the city label. `PoiResult` events observed on `LiveEventBus` are
 * mapped to `NearStationBean`s, refill the shared `stations` list and are pushed to the adapter. A
 * tap records the pick in `UserPrefs` history, then either posts a `MapPointBean` (start) or opens
 * `RegularRouteActivity` (end), and finishes. The city picker is built lazily from a fetched city
 * list that is cached as JSON.
 */
package com.tcc.services.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.poisearch.PoiResult
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tcc.base.common.MyActivity
import com.tcc.base.http.api.HttpListCallBack
import com.tcc.services.R
import com.tcc.services.entity.CityBean
import com.tcc.services.entity.MapPointBean
import com.tcc.services.entity.NearStationBean
import com.tcc.widget.layout.HintLayout
import com.tcc.widget.view.ClearEditText
import com.tcc.base.aop.SingleClick
import com.tcc.base.aop.SingleClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import app.action.SelectPositionClickAction
import app.main.base.action.StatusAction as BaseActions
import app.core.base.dialog.BaseDialog
import app.util.UserPrefs
import app.api.journey.TicketApi
import app.ui.helpers.HintLayoutHelpersKt.showEmpty
import app.adapter.SelectPositionAdapter
import app.dialog.AddressDialog
import app.dialog.AddressSelectListener
import app.util2.LocationUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

//selectPosition 选择站点
class SelectPositionActivity : MyActivity(), OnItemClickListener,
    BaseActions {

    /**
     * Holds the launcher, the static click join-point data and the static click handler.
     */
    companion object {
        /**
         * Packs the extras that the lazy fields below read back. A type other than `"0"` or `"1"`
         * leaves the title unset, and a tap then only finishes.
         */
        fun start(
            context: Context,
            type: String,
            selectCity: String?,
            curLocPoint: String?,
            lat: Double?,
            lng: Double?,
        ) {
            val intent = Intent(context, SelectPositionActivity::class.java)
            intent.putExtra("SELECT_POSITION_TYPE", type)
            intent.putExtra("SELECT_POSITION_CITY", selectCity)
            intent.putExtra("SELECT_POSITION_POINT", curLocPoint)
            intent.putExtra("SELECT_POSITION_LAT", lat)
            intent.putExtra("SELECT_POSITION_LONG", lng)
            context.startActivity(intent)
        }

        /**
         * Static join point describing execution of `onClick(View)`, built once and combined with
         * each click's target and argument in `onClick`.
         */
        private val CLICK_PART = Factory("SelectPositionActivity.kt", SelectPositionActivity::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.SelectPositionActivity", "android.view.View", "view", "", "void"), 0)
        }
        private val CLICK_ANNOTATION = SelectPositionActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        @JvmStatic
        fun handleClick(activity: SelectPositionActivity, view: View?, joinPoint: JoinPoint) {
            with(activity) {
                when (view?.id) {
                    R.id.tv_city, R.id.iv_more -> {
                        // `cityListJson` is set only after a non-empty fetch, so an empty or
                        // failed fetch makes the next tap fetch again, and the dialog is shown
                        // once the fetch succeeds.
                        if (TextUtils.isEmpty(cityListJson)) {
                            loadCities()
                        } else {
                            cityPicker?.show()
                        }
                    }
                    R.id.tv_cancel -> {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Lazy, so the intent is read on first use after creation. A missing latitude or longitude
     * extra yields 0.0.
     */
    private val mCityName: String? by lazy { intent?.getStringExtra("SELECT_POSITION_CITY") }
    private val mPointName: String? by lazy { intent?.getStringExtra("SELECT_POSITION_POINT") }
    private val mType: String? by lazy { intent?.getStringExtra("SELECT_POSITION_TYPE") }
    private val mLat by lazy { intent?.getDoubleExtra("SELECT_POSITION_LAT", 0.0) }
    private val mLong by lazy { intent?.getDoubleExtra("SELECT_POSITION_LONG", 0.0) }

    /**
     * Stays null until the picker confirms a city; after that `searchPoi` scopes by this id
     * instead of the label text.
     */
    private var cityId: String? = null
    private var cityListJson: String? = null

    /**
     * The single list owned by this activity and given to the adapter; the `PoiResult` observer
     * clears and refills it, and `onItemClick` indexes it.
     */
    private val stations = ArrayList<NearStationBean>()
    private var cityPicker: AddressDialog? = null

    private var adapter: SelectPositionAdapter? = null
    /**
     * `initView` must call `initSubject` before `initSearchInput` attaches the watcher, or the
     * first edit would hit an uninitialized subject.
     */
    private lateinit var mSubject: PublishSubject<CharSequence>

    override fun getLayoutId(): Int {
        return R.layout.activity_select_position
    }

    override fun getHintLayout(): HintLayout {
        return findViewById(R.id.mHintLayout)
    }

    override fun initView() {
        // 启动定位
        LocationUtil.Companion.startLocation()
        // 城市名称
        val tvCity = findViewById<AppCompatTextView>(R.id.tv_city)
        tvCity.text = mCityName

        // The same type value later chooses the history key and what a tap does.
        when (mType) {
            "0" -> {
                setTitle(R.string.ac_select_position_start_title)
                val etInput = findViewById<ClearEditText>(R.id.tv_start)
                etInput.setHint(R.string.ac_select_position_start_title)
            }

            "1" -> {
                setTitle(R.string.ac_select_position_end_title)
                val etInput = findViewById<ClearEditText>(R.id.tv_start)
                etInput.setHint(R.string.ac_select_position_end_title)
            }

            else -> {
            }
        }

        // These three ids are routed through `onClick`.
        setOnClickListener(R.id.tv_city, R.id.iv_more, R.id.tv_cancel)
        // `initSubject` must precede `initSearchInput`, because the watcher pushes into
        // `mSubject`.
        initList()
        initSubject()
        initSearchInput()
        observePoiResult()
    }

    override fun initData() {
        // Initial nearby query around the launch coordinates; its results arrive through the
        // `PoiResult` observer.
        LocationUtil.Companion.query(mLat, mLong, 3000)
    }

    private fun initList() {
        val recyclerView = findViewById<RecyclerView>(R.id.rc_position_list)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Animation is off, taps go to `onItemClick`, and an empty hint layout shows when
        // `stations` is empty.
        adapter = SelectPositionAdapter(stations).apply {
            animationEnable = false
            setOnItemClickListener(this@SelectPositionActivity)
            val emptyView = HintLayout(this@SelectPositionActivity).apply { showEmpty(this, "暂无数据") }
            setEmptyView(emptyView)
        }
        findViewById<RecyclerView>(R.id.rc_position_list).adapter = adapter
    }

    private fun initSubject() {
        mSubject = PublishSubject.create()
        // 输入停顿 500 毫秒后在主线程搜索
        mSubject.debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { input -> searchPoi(input.toString()) }
    }

    private fun initSearchInput() {
        val etInput = findViewById<ClearEditText>(R.id.tv_start)
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit is pushed, including an empty one; an empty value makes `searchPoi`
                // fall back to `relocate`.
                mSubject.onNext(s)
            }

        })
        etInput.setOnClearListener(object : ClearEditText.OnClearListener {
            override fun onClear() {
                // The clear button re-runs the default query at once instead of waiting for the
                // debounce.
                relocate()
            }
        })
    }

    /**
     * Returns the stored list under the key, or a new empty list when nothing is stored.
     */
    private fun loadHistory(key: String): ArrayList<NearStationBean> {
        val gson = Gson()
        val hisData: String = UserPrefs.getValue(key, "") as String
        return if (!TextUtils.isEmpty(hisData)) {
            gson.fromJson(hisData, NearStationListToken().type)
        } else {
            ArrayList()
        }
    }

    /**
     * Keeps a most-recent-first list of at most three picks per key. It also sets `type` to `"0"`
     * on the passed bean, which is the same object shown in the list.
     */
    private fun recordHistory(recode: NearStationBean, key: String) {
        // lat lon, city, cityId, type, siteName, detailAddress,
        recode.type = "0"

        val gson = Gson()
        val json: String = UserPrefs.getValue(key, "") as String
        val historyList: ArrayList<NearStationBean> =
            if (!TextUtils.isEmpty(json)) gson.fromJson<ArrayList<NearStationBean>?>(json, NearStationHistoryToken().type) ?: ArrayList()
            else ArrayList()
        var item: NearStationBean?
        var i = 0
        // A match needs both `detailAddress` and `siteName` to be equal; only the first match is
        // removed.
        while (i < historyList.size) {
            item = historyList[i]
            if (item.detailAddress == recode.detailAddress && item.siteName == recode.siteName) {
                historyList.remove(item)
                break
            }
            i++
        }
        // Example: with [A,B,C], picking a new D drops C and stores [D,A,B]; picking B removes it,
        // leaving [A,C], and stores [B,A,C].
        if (historyList.size >= 3) {
            historyList.removeAt(2)
        }
        historyList.add(0, recode)
        val value = gson.toJson(historyList)
        UserPrefs.putValue(key, value)
    }

    private fun observePoiResult() {
        // Bound to this activity's lifecycle, so results are delivered only while it is active.
        LiveEventBus.get("0x111115", PoiResult::class.java).observe(this,
            object : Observer<PoiResult> {
                override fun onChanged(result: PoiResult) {
                    val items = java.util.ArrayList<NearStationBean>()
                    // Coordinates are kept as strings and parsed back to `Double` in
                    // `onItemClick`; the address is city name, area name and snippet joined with
                    // no separator.
                    for (item in result.pois) {
                        items.add(NearStationBean().apply {
                            siteName = item.title
                            detailAddress = item.cityName + item.adName + item.snippet
                            lat = item.latLonPoint.latitude.toString()
                            lon = item.latLonPoint.longitude.toString()
                            city = item.cityName
                            cityId = item.adCode
                        })
                    }

                    // History is prepended only when the label still shows the launch city and the
                    // input is empty, that is, for the default nearby result. Saved picks then
                    // come before POI items and may repeat one of them.
                    stations.clear()
                    // 搜索定位地址
                    if (mCityName == findViewById<AppCompatTextView>(R.id.tv_city).text.toString()
                    ) {
                        if (TextUtils.isEmpty(
                                findViewById<ClearEditText>(R.id.tv_start).text
                            )
                        ) {
                            // Any type other than `"0"` reads the end-history key.
                            val items = loadHistory(
                                if (mType == "0") "POSITION_HISTORY_START"
                                else "POSITION_HISTORY_END"
                            )
                            stations.addAll(items)
                        }
                    }
                    stations.addAll(items)
                    adapter?.setList(stations)
                }
            })
    }

    override fun onDestroy() {
        // Drops the cached city list so nothing stale survives the screen.
        cityListJson = null
        LocationUtil.Companion.stopLocation()
        super.onDestroy()
    }

    /**
     * An empty or null keyword goes back to the default query. Otherwise the search is scoped by
     * the picked `cityId` if there is one, else by the city label text.
     */
    private fun searchPoi(keywords: String?) {
        if (keywords.isNullOrEmpty()) {
            relocate()
        } else {
            LocationUtil.Companion.query(
                keywords, if (cityId.isNullOrEmpty()) {
                    findViewById<AppCompatTextView>(com.tcc.services.R.id.tv_city).text.toString()
                } else {
                    cityId!!
                }
            )
        }
    }

    @SingleClick
    override fun onClick(view: View?) {
        // Builds this click's join point and hands it, wrapped with the activity and view, to
        // `SingleClickAspect` together with the `@SingleClick` annotation.
        val joinPoint = Factory.makeJP(CLICK_PART, this, this, view)
        SingleClickAspect.aspectOf().aroundJoinPoint(SelectPositionClickAction(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648), CLICK_ANNOTATION)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // `position` indexes `stations` directly, because the adapter was built on this same list.
        val data = stations[position]
        when (mType) {
            "0" -> {
                // 记录历史记录
                recordHistory(data, "POSITION_HISTORY_START")
                // The city label text is used here, not `mPointName`.
                val pointName = findViewById<AppCompatTextView>(R.id.tv_city).text.toString()
                val bean = MapPointBean(
                    data.siteName,
                    pointName,
                    data.cityId,
                    data.lat.toDouble(),
                    data.lon.toDouble(),
                )
                // 发送起始站点请求
                LiveEventBus.get("0x111116", MapPointBean::class.java).post(bean)
            }
            "1" -> {
                recordHistory(data, "POSITION_HISTORY_END")
                // Route from the launch coordinates to the picked station, both written longitude
                // first: `mLong` 120.1 and `mLat` 30.2 give "120.1,30.2".
                RegularRouteActivity.start(
                    content = this,
                    startPos = "$mLong,$mLat",
                    endPos = "${data.lon},${data.lat}",
                    pointName = mPointName,
                    showEndPoint = data.siteName,
                    fromMap = "0",
                    showStartPoint = "",
                    siteCode = "",
                    stopCode = "",
                )
            }
        }
        // Runs for every type, so a tap always closes the screen.
        finish()
    }

    private fun loadCities() {
        // On success with a non-empty list, caches the JSON, builds the picker only the first time
        // and shows it. An empty list only shows a toast.
        TicketApi.api.getCityList(this, object : HttpListCallBack<CityBean> {
            override fun onSuccess(bean: List<CityBean>) {
                if (bean.isEmpty()) {
                    this@SelectPositionActivity.toast("未获取到城市数据")
                    return
                }
                val gson = Gson()
                cityListJson = gson.toJson(bean)
                if (cityPicker == null) {
                    cityPicker = AddressDialog(this@SelectPositionActivity, cityListJson)
                        .apply {
                            setTitle(this@SelectPositionActivity.getString(R.string.address_title))
                            designateCities()
                            setCanceledOnTouchOutside(false)
                            // 选择地址的监听
                            setListener(object : AddressSelectListener {
                                override fun onConfirm(
                                    picker: AddressDialog,
                                    dialog: BaseDialog,
                                    province: String,
                                    provinceId: String,
                                    city: String,
                                    cityId: String,
                                    county: String?,
                                    countyId: String?,
                                ) {
                                    // After a confirm, the label shows the chosen city and
                                    // `cityId` scopes later searches. The current text is searched
                                    // again; if it is empty, `relocate` sees a label that differs
                                    // from the launch city and queries by city name.
                                    val tvCity = this@SelectPositionActivity.findViewById<AppCompatTextView>(R.id.tv_city)
                                    tvCity.text = city
                                    this@SelectPositionActivity.cityId = cityId
                                    val keyword = this@SelectPositionActivity.findViewById<ClearEditText>(R.id.tv_start).text
                                    searchPoi(keyword?.toString())
                                }

                                override fun onCancel(dialog: BaseDialog) {
                                }
                            })
                        }
                }
                cityPicker?.show()

            }
        })
    }

    /**
     * If the label still shows the launch city, the nearby query runs around the launch
     * coordinates; otherwise the city name is passed as both keyword and city.
     */
    private fun relocate() {
        val keyword = findViewById<AppCompatTextView>(R.id.tv_city).text.toString()
        if (mCityName == keyword) {
            LocationUtil.Companion.query(mLat, mLong, 3000)
        } else {
            LocationUtil.Companion.query(keyword, keyword)
        }
    }
}
