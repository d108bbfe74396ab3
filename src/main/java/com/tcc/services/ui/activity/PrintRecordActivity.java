/*
 * Lists print records for one month in pages and offers an order-id search box. pageIndex drives
 * the paging: pull-to-refresh, a search action and picking a month reset it to 1 before calling
 * loadRecords, while load-more calls loadRecords with the current value. loadRecords sends
 * pageSize, pageIndex, the yyyy-MM month and the trimmed search text. A first page replaces the
 * list and later pages are appended, and the index rises only after a non-empty page. Tapping a
 * row opens PrintOrderDetailsActivity in history mode, and tapping a row's child view pays or
 * prints depending on the record's state.
 */
package com.tcc.services.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;
import com.tcc.services.databinding.ActivityPrintRecordBinding;
import com.tcc.services.entity.OrderRecordBean;

import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.core.base.action.TitleBarHandler;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.InputMethodUtils;
import app.api.journey.ApiHolder;
import app.api.journey.TicketApi;
import app.core.services.listener.LoadMoreListener;
import app.action.CreateOrderCallback;
import app.adapter.PrintOrderAdapter;
import app.util2.LoadMoreUtil;
import app.util2.PrintHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PrintRecordActivity extends MyBindingActivity<ActivityPrintRecordBinding> implements OnRefreshListener,
        OnItemClickListener, com.chad.library.adapter.base.listener.OnItemChildClickListener, OnLoadMoreListener {
    /*每页长度*/
    public int pageSize = 10;
    /*页码*/
    public int pageIndex = 1;
    /*打印售票 adapter*/
    public PrintOrderAdapter adapter;
    /*年月*/
    public String month;
    /*日期选择*/
    public TimePickerView datePicker;

    @Override
    public void initData() {
        // 加载第一页
        onRefresh(binding.mRefreshLayout);
    }

    @Override
    public void initView() {
        setupRecycler();

        // 查询按钮--选择查询时间
        setOnClickListener(R.id.tv_time_month);
        Date date = Calendar.getInstance().getTime();
        // The API gets the yyyy-MM form while the label shows the 年/月 form; both come from the
        // same Date, so they always name the same month.
        month = DateUtils.formatDateLogged(date, "yyyy-MM");

        binding.tvTimeMonth.setText(DateUtils.formatDateLogged(date, "yyyy年MM月"));

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL covers Enter from a hardware keyboard, and IME_ACTION_SEARCH covers the
            // soft keyboard's search key.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                // A search action from the soft keyboard (null event) or the key-down of a
                // hardware Enter triggers the search once.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodUtils.hideKeyboard(binding.etSearch);
                    // A new search restarts at page 1, so the results replace the list instead of
                    // being appended to it.
                    pageIndex = 1;
                    loadRecords();
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadRecords();
    }

    public final void loadRecords() {
        // The text is trimmed so stray spaces are not sent as part of the order id.
        String orderId = binding.etSearch.getText().toString().trim();

        ApiHolder.api.getPrintRecords(pageSize, pageIndex, month, orderId,
                this, new HttpCallBack<List<OrderRecordBean>>() {
                    @Override
                    public void onSuccess(List<OrderRecordBean> data) {
                        LoadMoreUtil.Companion.setupLoadMore(data, adapter, new LoadMoreListener() {
                            @Override
                            public void onEmpty(boolean isEmpty) {
                                // On page 1 the list is replaced, the refresh spinner stops and
                                // the view scrolls back to the top.
                                if (pageIndex == 1) {
                                    adapter.setList(data);
                                    binding.mRefreshLayout.finishRefresh();
                                    binding.mRecycleView.scrollToPosition(0);

                                    if (isEmpty) {
                                        com.socks.library.KLog.i("暂无数据");
                                        // An empty first page clears the list and shows the 暂无数据
                                        // empty view.
                                        adapter.setNewInstance(new ArrayList<>());
                                        adapter.setEmptyView(createEmptyView(R.mipmap.icon_list_empty,
                                                "暂无数据"));
                                    }

                                } else {
                                    // Later pages are appended below the rows already loaded.
                                    adapter.addData(data);
                                }

                                if (!isEmpty) {
                                    // For example, a first page with rows moves the index to 2, so
                                    // the next load-more asks for page 2; an empty page leaves the
                                    // index where it is.
                                    pageIndex++;
                                }
                            }

                            @Override
                            public void onLoadEnd() {

                            }
                        });
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // The refresh indicator is stopped and load-more marked failed; pageIndex
                        // stays as it was, so the same page is asked for again next time.
                        binding.mRefreshLayout.finishRefresh();
                        // Marking load-more as failed lets the adapter offer a retry, which calls
                        // onLoadMore with the same pageIndex.
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    public final void setupRecycler() {
        // 设置下拉刷新
        binding.mRefreshLayout.setOnRefreshListener(this);

        adapter = new PrintOrderAdapter(1);
        // 添加item子部件点击事件
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // 添加滑动到底部自动加载监听
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // 加载更多
        LoadMoreUtil.Companion.setLoadMoreEnd(adapter, 4);
        // recyclerView
        binding.mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.mRecycleView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_time_month) {
            // 选择日期
            datePicker = DialogFactory.createDatePickerDialog(this, null, null,
                    (date, view) -> onDateSelected(date, view),
                    view -> onDatePickerCancel(view),
                    "选择日期", "确定");
            // The picker is kept in a field so that the cancel callback can dismiss it.
            datePicker.show();
        }
    }

    private void onDateSelected(Date date, View view) {
        month = DateUtils.formatDateLogged(date, "yyyy-MM");
        binding.tvTimeMonth.setText(DateUtils.formatDateLogged(date, "yyyy年MM月"));
        // A new month restarts paging, so its first page replaces the previous month's rows.
        pageIndex = 1;
        loadRecords();
    }

    private void onDatePickerCancel(View view) {
        datePicker.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Passes an empty detailId and the row's record id; start sets source flag 1, so the
        // details screen shows history and does not print.
        PrintOrderDetailsActivity.start(this, "", this.adapter.getData().get(position).getId());
    }


    // 加载更多
    @Override
    public void onLoadMore() {
        // Uses pageIndex as left by the last non-empty page, which already points at the next
        // page.
        loadRecords();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderRecordBean bean = this.adapter.getData().get(position);
        // State "1" pays the order through TicketApi with the shared CreateOrderCallback; states
        // "2" to "4" print only when isChecked() is 0; any other state is ignored.
        switch (bean.getMixtureState()) {
            case "1":
                TicketApi.api.payOrder(bean.getOrderId(), this, CreateOrderCallback.INSTANCE);
                break;
            case "2":
            case "3":
            case "4":
                if (bean.isChecked() == 0) {
                    PrintHelper.INSTANCE.printOrderList(bean.getOrderId(), this);
                }
                break;
            default:
                break;
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onTitleClick(View v) {
        TitleBarHandler.onTitleClick(this, v);
    }

    @Override
    public void onRightClick(View v) {
        TitleBarHandler.onRightClick(this, v);
    }

}
