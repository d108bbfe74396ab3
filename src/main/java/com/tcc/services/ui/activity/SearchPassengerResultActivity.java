/*
 * Lists orders that match the search key passed in by start, one date at a time, starting with
 * today. The shared page and date fields drive every requestOrders call to ApiHolder.searchOrders.
 * Pull-to-refresh and a newly picked date reset page to 1, while load-more reuses the page left by
 * the last non-empty response. Tapping a row opens its order details, and a child click prints the
 * order when it is marked printable.
 */
package com.tcc.services.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;
import com.tcc.services.databinding.ActivitySearchPassengerResultBinding;
import com.tcc.services.entity.OrderRecordBean;

import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.core.base.action.TitleBarHandler;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.api.journey.ApiHolder;
import app.core.services.listener.LoadMoreListener;
import app.util2.LoadMoreUtil;
import app.util2.PrintHelper;
import app.adapter.PrintOrderAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SearchPassengerResultActivity extends MyBindingActivity<ActivitySearchPassengerResultBinding> implements OnLoadMoreListener, OnRefreshListener, OnItemClickListener, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public PrintOrderAdapter adapter;
    public int pageSize = 10;
    /**
     * page is the next page to fetch and date is the request date as yyyy-MM-dd; initView sets
     * date before initData triggers the first load, so the first request carries today's date, not
     * the empty initial value.
     */
    public int page = 1;
    public String date = "";
    public TimePickerView datePicker;

    @Override
    public void initView() {
        setupRecycler();
        setOnClickListener(R.id.tv_chose_time);

        Date date = Calendar.getInstance().getTime();
        // The label shows the date in Chinese year-month-day form plus the weekday, while the
        // request uses a separate yyyy-MM-dd string.
        binding.tvChoseTime.setText(DateUtils.formatDateLogged(date,"yyyy年MM月dd日") + "（" + DateUtils.weekdayName(date) + "）");
        this.date = DateUtils.formatDateLogged(date, "yyyy-MM-dd");
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        // The first load goes through onRefresh, so it also resets page and disables load-more.
        onRefresh(binding.refreshLayout);
    }

    public static void start(Context context, String searchKey) {

        Intent intent = new Intent(context, SearchPassengerResultActivity.class);
        // requestOrders reads this extra back by the same key string, so both places must change
        // together.
        intent.putExtra("searchKey", searchKey);
        context.startActivity(intent);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        // setEnableLoadMore(false) is called on the refresh layout on every refresh, before the first page is
        // requested.
        binding.refreshLayout.setEnableLoadMore(false);
        requestOrders();
    }

    public final void requestOrders() {
        // Most filter arguments are fixed literals; only pageSize, page, the selected date and the
        // search key change between calls.
        ApiHolder.INSTANCE.searchOrders(pageSize, page, "", "", "1", "", date, "0", "", getString("searchKey"), "", this, new HttpCallBack<List<OrderRecordBean>>() {
            @Override
            public void onSuccess(List<OrderRecordBean> orders) {
                LoadMoreUtil.Companion.setupLoadMore(orders, adapter, new LoadMoreListener() {
                    @Override
                    public void onEmpty(boolean isEmpty) {
                        // Page 1 replaces the list, stops the spinner and scrolls to the top, or
                        // shows the empty view when it has no rows; later pages are appended.
                        // After a first page of 10 orders, page becomes 2, and the next load-more
                        // asks for page 2 and appends it.
                        if (page == 1) {
                            adapter.setList(orders);
                            binding.refreshLayout.finishRefresh();
                            binding.mRecycleView.scrollToPosition(0);
                            if (isEmpty) {
                                com.socks.library.KLog.i("暂无数据");
                                adapter.setNewInstance(new ArrayList<OrderRecordBean>());
                                adapter.setEmptyView(createEmptyView(R.mipmap.icon_list_empty, "暂无数据"));
                            }
                        } else {
                            adapter.addData(orders);

                        }
                        if (!isEmpty) {
                            page++;
                        }
                    }

                    @Override
                    public void onLoadEnd() {

                    }
                });

            }

            @Override
            public void onError(ErrorInfo info) {
                // Failure stops both the refresh spinner and the load-more footer but keeps page,
                // so a retry asks for the same page.
                binding.refreshLayout.finishRefresh();
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });

    }

    public final void setupRecycler() {
        adapter = new PrintOrderAdapter(0);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        LoadMoreUtil.Companion.setLoadMoreEnd(adapter, 4);
        binding.mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.mRecycleView.setAdapter(adapter);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_chose_time) {
            // A new picker is created on each tap and kept in datePicker so the cancel handler can
            // dismiss it.
            datePicker = DialogFactory.createFullDatePickerDialog(this,
                    null,
                    null,
                    this::onDateSelected,
                    this::onDatePickerCancel,"选择日期","确定");
            datePicker.show();
        }

    }

    private void onDatePickerCancel(View v) {
        datePicker.dismiss();
    }

    private void onDateSelected(Date date, View v) {
        binding.tvChoseTime.setText(DateUtils.formatDateLogged(date,"yyyy年MM月dd日") + "（" + DateUtils.weekdayName(date) + "）");
        this.date = DateUtils.formatDateLogged(date, "yyyy-MM-dd");
        // Picking a date resets paging and reloads directly, without going through onRefresh and
        // without changing the load-more setting.
        page = 1;
        requestOrders();
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Rows are read from this activity's adapter field, and the details screen opens with the
        // row's detail id.
        PrintOrderDetailsActivity.startFrom(this, this.adapter.getData().get(position).getDetailId(), "", 0);

    }

    @Override
    public void onRightClick(View view) {
        TitleBarHandler.handleRightClick(this, view);
    }

    @Override
    public void onTitleClick(View view) {
        TitleBarHandler.handleTitleClick(this, view);
    }

    @Override
    public void onLoadMore() {
        // Requests the page that the last non-empty response already advanced to.
        requestOrders();
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        OrderRecordBean orderRecordBean = this.adapter.getData().get(position);
        // Only rows whose printable flag is exactly 1 are printed; for any other value the click
        // does nothing.
        if (orderRecordBean.isPrintable() == 1) {
            PrintHelper.INSTANCE.printOrderList(orderRecordBean.getOrderId(), this);
        }
    }
}
