/*
 * Shows orders as a paged, pull-to-refresh list, filtered by search text, order type and order
 * state. Every refresh path (the first load, a pull, the search key and a filter pick) goes
 * through onRefresh. onRefresh resets to page 1 and bumps refreshGeneration before requestOrders
 * sends the query, while load-more calls requestOrders with the current pageIndex. Each request
 * carries an OrderListCallback that captures the generation when it is created, so a success from
 * a superseded refresh is dropped. An accepted success either replaces the list (page 1) or
 * appends to it, and then advances pageIndex.
 */
package com.tcc.services.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tcc.base.common.MyActivity
import com.tcc.base.http.api.HttpListCallBack
import com.tcc.base.http.error.ErrorInfo
import com.tcc.services.R
import com.tcc.services.entity.MyOrderItemBean
import app.base.BasePopup
import app.util.InputMethodUtils
import app.api.journey.TicketApi
import app.ui.helpers.GenericPagingHelpersKt.applyPaging
import app.ui.helpers.GenericPagingHelpersKt.setLoadMoreParam
import app.core.services.listener.LoadMoreListener
import app.adapter.MyOrderListAdapter
import app.ui.popup.OnItemClickListener as PopupItemClickListener
import app.util2.DialogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.norvetra.log.Logger
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

// The views of the layout (formerly Kotlin synthetic properties).
private val MyOrderListActivity.etSearch get() = findViewById<com.tcc.widget.view.ClearEditText>(R.id.etSearch)
private val MyOrderListActivity.mRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecyclerView)
private val MyOrderListActivity.mRefreshLayout get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.mRefreshLayout)
private val MyOrderListActivity.tvOrderState get() = findViewById<android.widget.TextView>(R.id.tvOrderState)
private val MyOrderListActivity.tvOrderType get() = findViewById<android.widget.TextView>(R.id.tvOrderType)

/**
 * 我的订单列表
 */
class MyOrderListActivity : MyActivity(), OnItemClickListener, OnLoadMoreListener,
        OnRefreshListener {

    // 每页长度
    private val pageSize = 10

    // 当前页数
    private var pageIndex = 1

    // Incremented on each refresh so responses to earlier requests can be told apart.
    private var refreshGeneration = 0

    // 订单类型筛选
    private var typeFilter = ""

    // 订单状态筛选
    private var stateFilter = ""

    // Created in setupRecyclerView during initView; the callbacks reach it through safe calls, so
    // while it is null they skip their list updates.
    private var adapter: MyOrderListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_order_list
    }

    // Wires up the list, the refresh gesture, the two filter labels and the search key; initData
    // sends the first query.
    override fun initView() {
        setupRecyclerView()

        mRefreshLayout.setOnRefreshListener(this)
        setOnClickListener(tvOrderType, tvOrderState)

        // Only search or unspecified IME actions start a query; any other action falls through
        // with no request.
        etSearch.setOnEditorActionListener { _, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) && (event == null || event.action == KeyEvent.ACTION_DOWN)) {
                // A soft-keyboard action has no key event and runs the search once, as the key-down
                // of a hardware Enter does. Returning false keeps the default editor handling.
                InputMethodUtils.hideKeyboard(etSearch)
                onRefresh(mRefreshLayout)
            }
            false
        }
    }

    override fun initData() {
        onRefresh(mRefreshLayout)
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        pageIndex = 1
        // The bump comes before requestOrders so that the new callback captures the new value: a
        // refresh moves the counter from 3 to 4, and a pending callback that captured 3 is then
        // ignored in onSuccess.
        refreshGeneration++
        requestOrders()
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        // 处理订单类型点击事件
        when (view) {
            tvOrderType -> {
                // 创建订单类型选择弹出窗口
                DialogUtils.factory.showSelectionPopup(this, listOf(
                        "全部",
                        "学生出行",
                        "班车售票"
                ), tvOrderType, object : PopupItemClickListener<String> {
                    override fun onItemClick(popupView: BasePopup?, position: Int, item: String?) {
                        tvOrderType.text = "订单类型："+item
                        // Position 0 is the "all" entry and clears the filter; later entries send
                        // their index minus one, so the third entry (position 2) sends "1".
                        typeFilter = if(position==0) "" else (position -1).toString()
                        // A changed filter restarts from page 1 rather than appending to the
                        // current list.
                        onRefresh(mRefreshLayout)
                    }
                })
            }

            tvOrderState -> {
                // 创建订单状态选择弹出窗口
                DialogUtils.factory.showSelectionPopup(this, listOf(
                        "全部",
                        "待支付",
                        "已关闭",
                        "已取消",
                        "已退票",
                        "部分退票",
                        "退票中",
                        "已付款",
                        "未出行"
                ), tvOrderState, object : PopupItemClickListener<String> {
                    override fun onItemClick(popupView: BasePopup?, position: Int, item: String?) {
                        tvOrderState.text = "订单状态："+item
                        // Same mapping as the type filter: the last entry (position 8) sends "7".
                        stateFilter = if(position==0) "" else (position -1).toString()
                        onRefresh(mRefreshLayout)
                    }
                })
            }

            else -> {}
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the item through the activity's own adapter field, not the adapter parameter, and
        // casts it to MyOrderItemBean.
        val item = this.adapter?.getItem(position) as MyOrderItemBean
        MyOrderDetailsActivity.start(this, item.orderId)
    }

    // 加载下一页
    override fun onLoadMore() {
        // Leaves pageIndex alone, because it was already advanced when the previous page was
        // accepted, so this request asks for the next page.
        requestOrders()
    }

    private class OrderListCallback(private val activity: MyOrderListActivity) : HttpListCallBack<MyOrderItemBean> {
        /**
         * Read when requestOrders constructs the callback, which is after any bump made in
         * onRefresh.
         */
        private val generation = activity.refreshGeneration

        override fun onError(info: ErrorInfo?) {
            // On error the refresh indicator is stopped and load-more is marked failed, and
            // pageIndex and the shown list stay as they are.
            activity.mRefreshLayout.finishRefresh()
            activity.adapter?.loadMoreModule?.loadMoreFail()
        }

        override fun onSuccess(list: List<MyOrderItemBean>?) {
            // Results from an earlier generation are discarded before they touch the list or the
            // refresh indicator.
            if (generation != activity.refreshGeneration) return
            activity.adapter?.apply {
                applyPaging(this, list, object : LoadMoreListener{
                    override fun onEmpty(isNull: Boolean) {
                        // pageIndex 1 means this response answers a refresh, so the list is
                        // replaced, the indicator is stopped and the view is scrolled back to the
                        // top.
                        if (activity.pageIndex == 1) {
                            this@apply.setList(list)
                            activity.mRefreshLayout.finishRefresh()
                            activity.mRecyclerView?.scrollToPosition(0)
                            Logger.log("isNull = $isNull")
                            // When isNull is true, the list just set is cleared again and the
                            // empty-orders placeholder is shown.
                            if (isNull) {
                                activity.adapter?.apply {
                                    setNewInstance(ArrayList())
                                    setEmptyView(activity.getEmptyView(R.mipmap.icon_list_empty,"暂无订单"));
                                }
                            }
                        } else {
                            list?.let { this@apply.addData(it) }
                        }
                        // Only a non-null result advances the page: once page 1 loads, pageIndex
                        // becomes 2 and the next load-more asks for page 2.
                        if (!isNull) {
                            activity.pageIndex++
                        }
                    }
                })
            }
        }
    }

    private fun requestOrders() {
        // Sends the trimmed search text, both filters, the fixed page size of 10 and the current
        // page.
        TicketApi.api.getOrderList(this, etSearch.text.toString().trim() , typeFilter,  stateFilter,pageSize, pageIndex, OrderListCallback(this))
    }

    private fun setupRecyclerView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = MyOrderListAdapter()
        adapter!!.animationEnable = true
        adapter!!.setOnItemClickListener(this)
        setLoadMoreParam(adapter!!, 4)
        // Load-more events from the adapter arrive in onLoadMore.
        adapter!!.loadMoreModule.setOnLoadMoreListener(this)
        mRecyclerView.adapter = adapter
    }

    companion object {
        /**
         * Opens the list with no extras, so every filter starts empty.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyOrderListActivity::class.java))
        }
    }
}
