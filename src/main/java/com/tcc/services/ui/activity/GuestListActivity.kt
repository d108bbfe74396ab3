/*
 * Shows a paged, searchable list of riders and runs in one of two modes chosen by the launch
 * extra: select mode ("0") or manage mode ("1"). In select mode, tapping rows fills the passed-in
 * passengers list with up to four picks, and the commit button posts that list on the event bus
 * and closes. In manage mode, tapping a row opens the detail screen, and a long press deletes the
 * rider through the API. Refresh, resume and search all reset pageNum to 1 before loadGuests runs.
 * GuestListCallback and GuestListLoadListener then decide whether to replace or append rows and
 * when to advance pageNum.
 */
package com.tcc.services.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tcc.base.aop.SingleClick
import com.tcc.base.aop.SingleClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import app.action.GuestListAction
import app.core.base.dialog.BaseDialog
import app.api.journey.TicketApi
import app.ui.helpers.GenericPagingHelpersKt.applyPaging
import app.ui.helpers.GenericPagingHelpersKt.setLoadMoreParam
import app.ui.helpers.HintLayoutHelpersKt.showWhiteEmpty
import app.core.services.listener.LoadMoreListener
import app.adapter.PassengerAdapter
import app.dialog.ConfirmListener
import app.util2.DialogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tcc.base.app.BaseApplication
import com.tcc.base.common.MyActivity
import com.tcc.base.http.api.HttpCallBack
import com.tcc.base.http.entity.BaseBeanData
import com.tcc.base.http.error.ErrorInfo
import com.tcc.services.R
import com.tcc.services.entity.AddGuestBean
import com.tcc.services.entity.GuestBean
import com.tcc.services.entity.GuestListBean
import com.tcc.widget.layout.HintLayout
import com.tcc.widget.view.ClearEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 乘车人列表
 */
class GuestListActivity : MyActivity(), OnRefreshListener, OnItemClickListener, OnItemLongClickListener,
    OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    //乘机人列表
    var passengers: ArrayList<AddGuestBean>? = null

    //当前选择的数
    var selectedCount = 0

    //页大小
    private val pageSize = 10
    /**
     * Created in initRecyclerView, so it is null until initView has run; the callbacks reach it
     * through the activity.
     */
    var adapter: PassengerAdapter? = null

    //页码
    private var pageNum = 1

    //操作类型 0选择模式 1管理模式
    private val typeLazy by lazy {
        // Read from the intent once, on first access, and then cached for every later listType
        // read.
        getStringExtra(TYPE)
    }
    val listType: String?
    get()= typeLazy

    override fun getLayoutId(): Int {
        return R.layout.activity_guest_list
    }

    /**
     * passengers must be assigned before countSelectedPassengers runs, and the adapter must exist
     * before the mode branch below sets selectMode.
     */
    override fun initView() {
        // The list passed in is edited in place as passengers are selected and deselected, so it
        // must be mutable. A null list means nothing has been selected yet: it starts with the
        // placeholder alone, as the ticket form's list does.
        passengers = getSerializableExtra(LIST) as ArrayList<AddGuestBean>? ?: arrayListOf(AddGuestBean("", "0", ""))
        //默认隐藏软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Counts the non-placeholder entries of the list that was passed in, so a screen opened
        // with two riders already chosen starts at selectedCount 2.
        countSelectedPassengers()
        setOnClickListener(R.id.btn_commit, R.id.ll_add_passenger)
        initRecyclerView()
        initSearchView()
        // Any type other than "0" or "1" matches neither branch, so the title and selectMode are
        // left as they were.
        when (listType) {
            "0" -> {
                //当前是选择模式
                findViewById<LinearLayout>(R.id.ll_add_passenger).visibility = View.VISIBLE
                setTitle(getString(R.string.ac_passenger_list))
                adapter?.selectMode = true
            }
            "1" -> {
                setTitle(getString(R.string.ac_passenger_mange))
                findViewById<AppCompatTextView>(R.id.tv_commit)
                    .text = getString(R.string.ac_passenger_add)
                adapter?.selectMode = false
            }
        }
    }

    override fun initData() {
    }

    /**
     * Restarts from the first page; the loading flag is false here, while resume and search pass
     * true.
     */
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        pageNum = 1
        loadGuests(false)
    }

    //长按item监听
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        //只有在列表状态下的删除
        return when (listType) {
            "1" -> {
                // The cast from the adapter's item is nullable, and the id is only put into the
                // request map when present.
                val item = this@GuestListActivity.adapter?.getItem(position) as GuestBean?
                DialogUtils.factory.showConfirm("删除", "是否确定删除？", this, object : ConfirmListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        val map: HashMap<String, Any> = HashMap<String, Any>()
                        item?.id?.let {
                            map["id"] = it
                        }
                        // The row is removed from the adapter only after the server reports
                        // success; on failure the list is left unchanged.
                        TicketApi.api.deletePassenger(
                            this@GuestListActivity, map,
                            object : HttpCallBack<BaseBeanData> {
                                override fun onSuccess(data: BaseBeanData?) {
                                    toast("删除成功")
                                    this@GuestListActivity.adapter?.let {
                                        it.remove(item!!)
                                    }
                                }
                            })
                    }
                })
                // Returning true consumes the long press, so the item click does not follow it.
                true
            }
            else -> false

        }


    }

    //item子控件点击监听
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // iv_more opens the detail screen with type "2", but only in select mode; in manage mode
        // the tap does nothing.
        when (view.id) {
            R.id.iv_more -> {
                if (this@GuestListActivity.adapter?.selectMode == true) {
                    val item = this@GuestListActivity.adapter?.getItem(position) as GuestBean?
                    GuestDetailActivity.start(
                        this@GuestListActivity,
                        "2",item?.id)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Uses the current pageNum, which the load listener has already advanced after the previous
     * page arrived.
     */
    override fun onLoadMore() {
        loadGuests(false)
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt from page 1 whenever the activity resumes, including after returning
        // from the detail screen opened here.
        pageNum = 1
        loadGuests(true)
    }


    //初始化SearchView
    private fun initSearchView() {
        //提交搜索信息
        findViewById<ClearEditText>(R.id.et_search).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Some keyboards report the search key as IME_NULL. A hardware Enter calls back on
                // key-down and key-up, so only the key-down, or a soft-keyboard action with no
                // event, triggers the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // event is null for a soft-keyboard action, and otherwise only ACTION_DOWN
                    // passes, so one press starts one search.
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                        pageNum = 1
                        loadGuests(true)
                    }
                }
                // Returning false lets the editor also carry out its default handling of the
                // action.
                return false
            }
        })
        findViewById<ClearEditText>(R.id.et_search)!!.setOnClearListener(
            object : ClearEditText.OnClearListener {
                // Clearing the box reloads page 1 with no stuName filter, because loadGuests adds
                // the keyword only when the text is non-empty.
                override fun onClear() {
                    pageNum = 1
                    loadGuests(true)
                }
            }
        )
    }

    //初始化列表
    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rc_passenger).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        //创建Adapter
        adapter = PassengerAdapter()
        adapter?.animationEnable = true
        adapter?.setOnItemClickListener(this)
        adapter?.setOnItemLongClickListener(this)
        adapter?.setOnItemChildClickListener(this)
        //添加空view
        val hintLayout = HintLayout(this)
        //显示空数据提示
        showWhiteEmpty(hintLayout, "暂无乘车人数据")
        adapter?.setEmptyView(hintLayout)
        //设置加载更多
        setLoadMoreParam(adapter!!, 4)
        adapter!!.loadMoreModule.setOnLoadMoreListener(this)
        //设置Adapter
        findViewById<RecyclerView>(R.id.rc_passenger).adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshListener(
            this
        )
    }

    @SingleClick
    override fun onClick(view: View?) {
        // Builds a join point for this call from the static CLICK_PART and hands it, with the
        // cached @SingleClick annotation, to the SingleClickAspect around advice.
        val joinPoint = Factory.makeJP(CLICK_PART, this, this, view)
        SingleClickAspect.aspectOf().aroundJoinPoint(GuestListAction(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648), CLICK_ANNOTATION)
    }

    //打开添加或者编辑页面 detail
    private fun openAddPage() {
        GuestDetailActivity.start(this, "1", "") //添加类型
    }

    //提交乘客列表的选择
    private fun submitSelection() {
        // The whole list is posted, including the trailing placeholder when fewer than four riders
        // are chosen.
        LiveEventBus.get(DATA_PASSENGER_LIST, ArrayList::class.java).post(passengers)
        finish()
    }

    /**
     * Adds to selectedCount without resetting it in the non-empty branch, so it relies on being
     * called once while the field is still 0.
     */
    private fun countSelectedPassengers() {
        if (passengers.isNullOrEmpty()) {
            selectedCount = 0
        } else {
            for (passenger in passengers!!) {
                // Entries whose type is "0" are placeholders and are never counted as chosen
                // riders.
                if (passenger.type != "0") {
                    selectedCount++
                }
            }
        }
    }

    /**
     * 加载乘客信息
     */
    private fun loadGuests(loading: Boolean) {
        val map: HashMap<String, Any> = HashMap()
        map["pageSize"] = pageSize
        map["pageNum"] = pageNum
        // The user id comes from the login info on BaseApplication, so a logged-in user is
        // assumed.
        map["userId"] = BaseApplication.getInstance().loginInfo.userId
        //如果搜索关键字非空，就以关键字搜索
        if (!TextUtils.isEmpty(
                findViewById<ClearEditText>(R.id.et_search).text.toString()
            )
        ) {
            // A non-empty search box narrows the query by stuName; an empty one lists every rider.
            map["stuName"] = findViewById<ClearEditText>(R.id.et_search).text.toString()
        }
        TicketApi.api.getPassengerList(
            this,
            map,
            loading,
            GuestListCallback(this)
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter?.getItem(position) as GuestBean?
        if (this.adapter?.selectMode == true) {
            // Deselect path: unmark the row and drop the matching non-placeholder passenger, found
            // by comparing stuNum with idCard.
            if (item!!.isSelected) {
                item.isSelected = !item.isSelected
                // Going from four picks back to three restores the placeholder at the end, so the
                // list again holds three riders plus one placeholder.
                if (selectedCount == 4) {
                    //增加一个占位
                    passengers?.add(AddGuestBean("", "0", ""))
                }
                selectedCount -= 1
                for (passenger in passengers!!) {
                    if (item.stuNum == passenger.idCard && passenger.type != "0") {
                        passengers?.remove(passenger)
                        break
                    }
                }
            } else {
                // Selecting a fourth rider: with three picks the list is [C, B, A, placeholder],
                // so removeAt(3) drops the placeholder before the new rider is inserted at index
                // 0.
                if (selectedCount == 3) {
                    //删除占位
                    passengers?.removeAt(3)
                }
                // Caps the selection at four, so with four chosen the tap only shows the toast and
                // leaves the row unmarked.
                if (selectedCount < 4) {
                    selectedCount++
                    item.isSelected = !item.isSelected
                    passengers?.add(
                        0, AddGuestBean(item.stuNum, "", item.stuName)
                    )
                } else {
                    toast("最多可以选中四位乘客")
                }
            }
            // Only the tapped row is redrawn, to show its new isSelected state.
            this.adapter?.notifyItemChanged(position)
        } else {
            // In manage mode a tap opens the detail screen with type "0" and the rider's id.
            GuestDetailActivity.start(
                this@GuestListActivity,
                "0",
                item?.id
            )
        }
    }

    override fun onRightClick(view: View) {
        super.onRightClick(view)
    }

    override fun onTitleClick(view: View) {
        super.onTitleClick(view)
    }

    /**
     * Nested callback that holds the activity so it can reach pageNum, the adapter and
     * markSelectedGuests after the request returns.
     */
    class GuestListCallback(private val activity: GuestListActivity) :
        HttpCallBack<GuestListBean?> {
        override fun onSuccess(bean: GuestListBean?) {
            //标记为选中
            activity.markSelectedGuests(bean?.list)
            val guestList = ArrayList<GuestBean>()
            // A null or empty page becomes an empty guestList, so applyPaging always gets a
            // non-null list.
            if (!bean?.list.isNullOrEmpty()) {
                guestList.addAll(bean?.list!!)
            }
            activity.adapter?.let {
                applyPaging(
                    it,
                    guestList,
                    GuestListLoadListener(it, this, guestList)
                )
            }
        }

        /**
         * pageNum is left unchanged, so a retried load-more asks for the same page again.
         */
        override fun onError(info: ErrorInfo?) {
            activity.toast(info?.errorMsg)
            activity.findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
            activity.adapter?.loadMoreModule?.loadMoreFail()
        }

        /**
         * Applies one page of results, the list it was built with, to the adapter.
         */
        class GuestListLoadListener(
            private val adapter: PassengerAdapter, private val callback: GuestListCallback,
            private val list: List<GuestBean>
        ) :
            LoadMoreListener {
            override fun onEmpty(isEmpty: Boolean) {
                // On page 1 the rows replace the adapter's data and the view scrolls to the top;
                // on later pages they are appended.
                if (callback.activity.pageNum == 1) {
                    adapter.setList(list)
                    callback.activity.findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
                    //滚动到最顶部
                    callback.activity.findViewById<RecyclerView>(R.id.rc_passenger).scrollToPosition(0)
                } else {
                    adapter.addData(list)
                }
                // pageNum advances only when onEmpty reports false, so an empty page keeps
                // requesting the same page number.
                if (!isEmpty) {
                    //当前页数加一
                    callback.activity.pageNum++
                }
            }
        }
    }

    //给乘客列表的对象打上 selected标记
    private fun markSelectedGuests(guestList: List<GuestBean>?) {
        // If either list is empty, the beans keep whatever isSelected value they arrived with.
        if (!guestList.isNullOrEmpty() && !passengers.isNullOrEmpty()) {
            for (bean in guestList) {
                // Reset first, then set to true if any non-placeholder passenger's idCard equals
                // this bean's stuNum.
                bean.isSelected = false
                for (passenger in passengers!!) {
                    if (passenger.type != "0" && passenger.idCard == bean.stuNum) {
                        bean.isSelected = true
                    }
                }
            }
        }
    }

    companion object {
        private const val TYPE = "GUEST_LIST_TYPE"
        private const val LIST = "GUEST_LIST"
        private const val DATA_PASSENGER_LIST = "0x111117"

        /**
         * type selects the mode ("0" select, "1" manage), and list is the caller's current
         * passenger list, which may be null.
         */
        fun start(context: Context, type: String?, list: ArrayList<AddGuestBean>?) {
            val intent = Intent(context, GuestListActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(LIST, list)
            context.startActivity(intent)
        }

        /**
         * Static join point describing the execution of onClick(View); it is built once and reused
         * by every onClick call.
         */
        private val CLICK_PART = Factory("GuestListActivity.kt", GuestListActivity::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.GuestListActivity", "android.view.View", "view", "", "void"), 0)
        }
        private val CLICK_ANNOTATION = GuestListActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        @JvmStatic
        fun handleClick(activity: GuestListActivity, view: View?, joinPoint: JoinPoint) {
            with(activity) {
                when (view?.id) {
                    R.id.btn_commit -> {
                        //如果当前是选择模式则操作返回
                        if ("0" == listType) {
                            submitSelection()
                            return
                        }
                        openAddPage()
                    }
                    R.id.ll_add_passenger -> {
                        openAddPage()
                    }
                    else -> {}
                }
            }
        }
    }

}
