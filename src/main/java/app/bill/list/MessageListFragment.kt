/*
 * Shows one type of message as a paged list, with the type taken from the fragment arguments.
 * setupView builds the adapter and wires the refresh listener. After that, pull-to-refresh and
 * load-more both go through loadMessages, and only the system type sends a request. A successful
 * page is passed to applyPaging, and its onEmpty callback either replaces or appends rows
 * according to the shared pageNum counter. Tapping a row opens its detail screen. A long press on
 * the content view asks for confirmation, then deletes the message on the server and removes the
 * row.
 */
package app.bill.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tcc.base.app.BaseApplication
import com.tcc.base.http.api.HttpCallBack
import com.tcc.base.http.entity.BaseBeanData
import com.tcc.base.http.error.ErrorInfo
import com.tcc.services.R
import com.tcc.services.entity.MessageBean
import com.tcc.services.entity.MessageResponseBean
import com.tcc.services.ui.activity.MessageActivity
import com.tcc.services.ui.activity.MessageDetailActivity
import com.tcc.widget.layout.HintLayout
import com.tcc.base.aop.SingleClick
import app.core.base.dialog.BaseDialog
import app.main.base.ui.BaseFragment
import app.resource.ids.ResourceIds
import app.api.journey.TicketApi
import app.ui.helpers.GenericPagingHelpersKt.applyPaging
import app.ui.helpers.HintLayoutHelpersKt.showWhiteEmpty
import app.core.services.listener.LoadMoreListener
import app.adapter.MessageAdapter
import app.dialog.ConfirmListener
import app.util2.DialogUtils

class MessageListFragment(type: String = "") :
    BaseFragment<MessageActivity>(),
    OnItemClickListener,
    OnItemChildClickListener,
    OnRefreshListener,
    OnLoadMoreListener,
    OnItemChildLongClickListener {
    companion object {
        fun create(type: String): MessageListFragment {
            // The type goes both into the constructor and into the arguments Bundle, so mType
            // still finds it after the system rebuilds the fragment through the no-argument path.
            return MessageListFragment(type).apply { arguments = Bundle().apply { putString("type", type) } }
        }

        /**
         * Built once and reused by onItemChildClick. It describes the execution of
         * onItemChildClick(adapter, view, int) on this class, which returns void.
         */
        private val ITEM_CHILD_CLICK_PART = org.aspectj.runtime.reflect.Factory("MessageListFragment.kt", MessageListFragment::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onItemChildClick", "app.bill.list.MessageListFragment",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 0)
        }

        @JvmStatic
        fun onItemChildClickBody(fragment: MessageListFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int, joinPoint: org.aspectj.lang.JoinPoint) {
        }
    }

    // Read from the arguments, which the system keeps when it recreates the fragment.
    private val mType: String by lazy { arguments?.getString("type") ?: type }
    /**
     * Null until initList runs. Callbacks that arrive before then use ?. and are dropped.
     */
    private var adapter: MessageAdapter? = null
    /**
     * The page size stays fixed at 10 and is sent with every system-list request.
     */
    private val pageSize = 10
    /**
     * 1-based page counter. onRefresh sets it back to 1, and onEmpty moves it forward only after a
     * page that is not the end.
     */
    private var pageNum = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_list
    }

    private fun loadMessages(isLoadMore: Boolean) {
        // Any other type, including the default empty string, sends no request and leaves the
        // refresh indicator running.
        when (mType) {
            "MESSAGE_TYPE_MINE" -> loadMine(isLoadMore)
            "MESSAGE_TYPE_SYSTEM" -> loadSystem(isLoadMore)
        }
    }

    // Nothing is requested for this type; only the refresh is ended
    private fun loadMine(isLoadMore: Boolean) {
        findViewById<SmartRefreshLayout>(ResourceIds.messageRefreshLayout)!!.finishRefresh()
    }

    private fun loadSystem(isLoadMore: Boolean) {
        val params = HashMap<String, Any>()
        // Needs a logged-in user. The two !! operators throw if the login info or its userId is
        // null.
        params["userId"] = BaseApplication.getInstance().loginInfo!!.userId!!
        params["messageType"] = "4"
        params["pageSize"] = pageSize
        params["pageNum"] = pageNum
        TicketApi.api.getMessageList(
            attachActivity,
            params,
            isLoadMore,
            object : HttpCallBack<MessageResponseBean> {
                override fun onSuccess(data: MessageResponseBean?) {
                    // The result is copied into a new list, so a null response or a missing list
                    // becomes an empty list rather than null.
                    val messages = arrayListOf<MessageBean>()
                    val allMessages = data?.list
                    if (!allMessages.isNullOrEmpty()) messages.addAll(allMessages)
                    adapter?.let { applyPaging(it, messages, object : LoadMoreListener {
                        override fun onEmpty(isEnd: Boolean) {
                            // Page 1 means a refresh, so the rows are replaced and the view
                            // scrolls to the top. Later pages are appended to what is already
                            // shown.
                            if (pageNum == 1) {
                                adapter?.setList(messages)
                                findViewById<SmartRefreshLayout>(ResourceIds.messageRefreshLayout)!!.finishRefresh()
                                findViewById<RecyclerView>(ResourceIds.messageList)!!.scrollToPosition(0)
                            } else
                                adapter?.addData(messages)
                            // Example: refresh loads page 1 with isEnd false, so pageNum becomes 2
                            // and the next load-more asks for page 2. When isEnd is true, pageNum
                            // stays where it is.
                            if (!isEnd)
                                pageNum++
                        }
                    }) }
                }

                // The refresh is ended and load-more marked failed; pageNum is left unchanged, so
                // the next attempt asks for the same page.
                override fun onError(error: ErrorInfo?) {
                    findViewById<SmartRefreshLayout>(ResourceIds.messageRefreshLayout)!!.finishRefresh()
                    adapter?.loadMoreModule?.loadMoreFail()
                }
            })
    }


    private fun initList() {
        findViewById<RecyclerView>(ResourceIds.messageList)!!.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val messageAdapter = MessageAdapter()
            // With this flag set, the adapter shows the hint view whenever its data is empty.
            messageAdapter.isUseEmpty = true
            messageAdapter.setOnItemClickListener(this@MessageListFragment)
            messageAdapter.setOnItemChildClickListener(this@MessageListFragment)
            // Long clicks are registered only for the cs_content child view, so only that view
            // opens the delete dialog.
            messageAdapter.addChildLongClickViewIds(R.id.cs_content)
            messageAdapter.setOnItemChildLongClickListener(this@MessageListFragment)
            val hintView = HintLayout(requireContext())
            showWhiteEmpty(hintView, "暂无消息")
            messageAdapter.setEmptyView(hintView)
            // Scrolling to the end calls this fragment's onLoadMore.
            messageAdapter.loadMoreModule.setOnLoadMoreListener(this@MessageListFragment)
            // The field is assigned before setAdapter, so the item and paging callbacks can
            // already reach it.
            this@MessageListFragment.adapter = messageAdapter
            setAdapter(messageAdapter)
        }

    }

    /**
     * Resetting to 1 makes onEmpty replace the rows instead of appending them.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        loadMessages(false)
    }

    /**
     * Asks for the current pageNum, which the last successful page has already advanced.
     */
    override fun onLoadMore() {
        loadMessages(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from the fragment's own adapter field, not from the adapter parameter.
        // It is then sent with mType to the detail screen.
        val bean = this.adapter?.data?.get(position) as MessageBean
        startActivity(Intent(requireContext(), MessageDetailActivity::class.java).apply {
            putExtra("data", bean)
            putExtra("type", mType)
        })
    }

    /**
     * initList has to run before any load, because the load callbacks reach the list only through
     * the adapter field.
     */
    override fun setupView() {
        initList()
        findViewById<SmartRefreshLayout>(ResourceIds.messageRefreshLayout)!!.setOnRefreshListener(this)
    }

    /**
     * Reloads with the current pageNum without resetting it to 1.
     */
    override fun reload() {
        loadMessages(false)
    }

    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        // Nothing is deleted until the user confirms.
        DialogUtils.factory.showConfirm(
            "删除",
            "是否确定删除？",
            requireContext(),
            object : ConfirmListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // The position saved at long-press time is read when the user confirms. If the
                    // message has no id, the request goes out without an "id" entry.
                    val item = this@MessageListFragment.adapter?.getItem(position) as MessageBean
                    val param = HashMap<String, Any>()
                    item.id?.let { param["id"] = it }
                    TicketApi.api.deleteMessage(
                        param,
                        attachActivity,
                        object : HttpCallBack<BaseBeanData> {
                            override fun onSuccess(data: BaseBeanData?) {
                                // The row is removed only after the server reports success, using
                                // the same saved position.
                                this@MessageListFragment.adapter?.removeAt(position)
                            }
                        })
                }
            })
        return false
    }


    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Wraps this call in a JoinPoint, with this fragment as both this and target and the three
        // arguments as its arguments.
        val joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ITEM_CHILD_CLICK_PART, this, this, arrayOf(adapter, view, position))
        // Passes the join point to SingleClickAspect's around handler, together with the method's
        // own SingleClick annotation. That annotation is found by reflection on every click.
        com.tcc.base.aop.SingleClickAspect.aspectOf().aroundJoinPoint(ViewActionTask(arrayOf(this, adapter, view, position, joinPoint)).linkClosureAndJoinPoint(69648),
            MessageListFragment::class.java.getDeclaredMethod("onItemChildClick", BaseQuickAdapter::class.java, View::class.java, Int::class.javaPrimitiveType)
                .getAnnotation(SingleClick::class.java))
    }

}
