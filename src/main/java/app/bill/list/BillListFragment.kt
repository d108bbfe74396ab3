/*
 * Shows the user's bills grouped by month, fetched ten at a time from TicketApi.getAccountList.
 * Pull-to-refresh and reloadData reset pageNum to 1, and load-more requests the current pageNum.
 * BillListCallback either replaces the whole list for page 1 or merges later pages through
 * appendBills. The bills field keeps the month groups already shown, so the last month of one page
 * can be joined with the first month of the next. pageNum advances only after a result whose cache
 * flag is false.
 */
package app.bill.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tcc.base.app.BaseApplication
import com.tcc.base.http.api.HttpListCallBack
import com.tcc.base.http.error.ErrorInfo
import com.tcc.services.R
import com.tcc.services.entity.BillContentBean
import com.tcc.services.entity.BillListBean
import com.tcc.services.ui.activity.BillDetailActivity
import com.tcc.services.ui.activity.BillListActivity
import com.tcc.widget.layout.HintLayout
import app.adapter.BillMultiItemAdapter
import app.api.journey.TicketApi
import app.resource.ids.ResourceIds
import app.ui.helpers.PagingHelpersKt.applyPaging
import app.ui.helpers.HintLayoutHelpersKt.showWhiteEmpty
import app.main.base.ui.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 *    desc   : 账单列表Fragment
 */
class BillListFragment(mType: String = "") : BaseFragment<BillListActivity>(), OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    companion object {

        fun create(type: String): BillListFragment {
            return BillListFragment(type)
        }
    }

    private val pageSize = 10
    /**
     * This is the next page to request. It starts at 1, is reset on refresh, and is raised in the
     * callback.
     */
    private var pageNum = 1
    private val bills: MutableList<BillListBean> = ArrayList()
    private var adapter: BillMultiItemAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_bill_list

    override fun initViews() {
        initRecycler()
        //初次进入页面 手动刷新获取数据
        findViewById<SmartRefreshLayout>(ResourceIds.refresh_layout).setOnRefreshListener(this@BillListFragment)
    }


    private fun initRecycler() {
        val recyclerView = findViewById<RecyclerView>(ResourceIds.rc_bill_list)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val billItemAdapter = BillMultiItemAdapter()
        billItemAdapter.animationEnable = true
        billItemAdapter.setOnItemClickListener(this)

        val emptyView = HintLayout(requireContext()).also { hint -> showWhiteEmpty(hint, "暂无记录") }
        billItemAdapter.setEmptyView(emptyView)

        billItemAdapter.loadMoreModule.setOnLoadMoreListener(this)

        adapter = billItemAdapter
        recyclerView.adapter = billItemAdapter
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        pageNum = 1
        loadBills()
    }

    /**
     * This differs from onRefresh only in passing true as the refresh argument to getAccountList.
     */
    override fun reloadData() {
        pageNum = 1
        loadBills(true)
    }


    /** 添加账单数据 */
    private fun appendBills(billDatas: MutableList<BillListBean>?) {
        // Null or empty pages change nothing.
        if (billDatas.isNullOrEmpty()) return

        val bill = bills[bills.size - 1]
        //相邻俩页中，上一页的最后一个月账单列表和下一页的第一个月账单列表局的月份一样 需要跟两月账单合为一月
        if (billDatas[0].createDate == bill.createDate) {
            // If the page starts with the month already at the end of the list, its accounts are
            // node-added to that stored group, at its current child count, that is, after its
            // existing children.
            adapter?.nodeAddData(bill, bill.accountList.size, billDatas[0].accountList)
            // If the page held only that month, nothing is left to append.
            if (billDatas.size <= 1) return

            // The merged month is dropped so it is not added again as a separate group. This
            // changes the caller's list, which is the callback's own copy.
            billDatas.removeAt(0)
            bills.addAll(billDatas)
        } else {
            bills.addAll(billDatas)
        }

        adapter?.addData(billDatas)

    }


    private fun loadBills(refresh: Boolean = false) {

        with(HashMap<String, Any>()) {
            // The request carries the logged-in user's id plus pageSize and pageNum, and
            // attachActivity is the host.
            put("appUserId", BaseApplication.getInstance().getLoginInfo().userId)
            put("pageSize", pageSize)
            put("pageNum", pageNum)
            TicketApi.api.getAccountList(attachActivity, this, refresh, BillListCallback())
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's data mixes month groups with their entries, and only BillContentBean rows
        // open the detail page.
        val item = this.adapter?.data?.get(position)
        if (item is BillContentBean) {
            BillDetailActivity.start(requireContext(), item.merType, item.id)
        }
    }

    override fun onLoadMore() {
        loadBills()
    }

    /**
     * 账单列表数据返回回调
     */
    private inner class BillListCallback : HttpListCallBack<BillListBean> {
        /**
         * The refresh indicator is always stopped, and a load-more failure is only reported past
         * page 1.
         */
        override fun onError(errorInfo: ErrorInfo?) {
            findViewById<SmartRefreshLayout>(ResourceIds.refresh_layout).finishRefresh()
            if (pageNum > 1) {
                adapter?.loadMoreModule?.loadMoreFail()
            }
        }

        override fun onSuccess(list: MutableList<BillListBean>?) {
            // The result is copied into a new list, and null becomes empty.
            val bills: MutableList<BillListBean> = ArrayList()
            if (!list.isNullOrEmpty()) {
                bills.addAll(list)
            }
            adapter?.let {
                // applyPaging is given the adapter and this page, and calls back with a cache
                // flag.
                applyPaging(it, bills) { cache ->
                    if (pageNum == 1) {
                        // Page 1 replaces both the stored groups and the adapter list, then ends
                        // the refresh.
                        this@BillListFragment.bills.clear()
                        this@BillListFragment.bills.addAll(bills)
                        it.setList(bills)
                        findViewById<SmartRefreshLayout>(ResourceIds.refresh_layout).finishRefresh()
                    } else {
                        appendBills(bills)
                    }
                    // A cached result leaves pageNum unchanged, so the next load asks for the same
                    // page again.
                    if (!cache) {
                        pageNum += 1
                    }
                }
            }

        }

    }

}
