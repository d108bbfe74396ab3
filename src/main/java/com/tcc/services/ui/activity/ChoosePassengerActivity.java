/*
 * Searches people by name and returns the chosen one to whoever listens on LiveEventBus. Typing
 * fetches page 1 right away without a progress indicator and with pull-to-refresh and load-more
 * turned off. The keyboard search action turns both back on and searches with progress. Results
 * come from ApiHolder.api.searchPeople page by page into SearchPeopleAdapter, tracked by pageIndex
 * and pageSize. Each new request disposes the one before it through requestDisposable, and tapping
 * a row posts that row and closes the screen.
 */
package com.tcc.services.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;
import com.tcc.services.databinding.ActivityChoosePassengerBinding;
import com.tcc.services.entity.SearchPeopleBean;

import app.core.base.action.TitleBarHandler;
import app.util.FocusUtils;
import app.util.InputMethodUtils;
import app.util.StringUtils;
import app.api.journey.ApiHolder;
import app.adapter.SearchPeopleAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class ChoosePassengerActivity extends MyBindingActivity<ActivityChoosePassengerBinding> {
    /**
     * Holds the latest search request; it is disposed before each new search and in onDestroy.
     */
    public Disposable requestDisposable;
    public SearchPeopleAdapter adapter;

    /**
     * Rows asked for per page; a page with fewer rows than this marks the end of the results.
     */
    public int pageSize = 10;
    /**
     * The 1-based page to fetch next; it resets to 1 for every new query and rises only after a
     * non-empty page.
     */
    public int pageIndex = 1;

    @Override
    public void initView() {
        initRecycler();
        setOnClickListener(R.id.tv_cancel);

        mBinding.etSearch.setOnEditorActionListener(this::onSearchAction);
        // Focus and the soft keyboard come half a second after setup instead of immediately.
        mBinding.etSearch.postDelayed(this::showSoftKeyboard, 500L);
        mBinding.etSearch.setOnClearListener(this::resetSearchResults);
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing turns refresh and load-more off; only the search action in onSearchAction
                // turns them back on.
                mBinding.refreshLayout.setEnableRefresh(false);
                mBinding.refreshLayout.setEnableLoadMore(false);
                // An emptied field does not search. Text made only of spaces does pass this check,
                // and search then shows its blank-name toast.
                if (!TextUtils.isEmpty(s)) {
                    pageIndex = 1;
                    search(false);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the current pageIndex, which already points past the last
                // page that returned rows.
                search(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                search(true);
            }

        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any pending search request.
        if (requestDisposable != null) requestDisposable.dispose();
    }

    @Override
    public void onRightClick(View v) {
        TitleBarHandler.onRightClick(this, v);
    }

    @Override
    public void onTitleClick(View titleTv) {
        TitleBarHandler.onTitleClick(this, titleTv);
    }

    private boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Acts for the search action or IME_NULL, once: with no key event (soft keyboard) or on
        // the key-down of a hardware Enter. It always returns false, so the editor's default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL)
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodUtils.hideKeyboard(this.mBinding.etSearch);
                this.mBinding.refreshLayout.setEnableRefresh(true);
                this.mBinding.refreshLayout.setEnableLoadMore(true);
                this.mBinding.refreshLayout.resetNoMoreData();
                this.pageIndex = 1;
                this.search(true);
            }

        return false;
    }

    private void showSoftKeyboard() {
        com.socks.library.KLog.d("获取焦点-弹出键盘");
        FocusUtils.requestEditFocus(this.mBinding.etSearch);
        InputMethodUtils.showKeyboard(this.mBinding.etSearch);
    }

    private void resetSearchResults() {
        this.pageIndex = 1;
        this.adapter.setNewInstance(new ArrayList<>());
    }

    public final void search(boolean showProgress) {
        // With a blank query, both indicators are stopped so pull-to-refresh or load-more does not
        // keep spinning.
        if (StringUtils.isBlank(this.mBinding.etSearch.getText().toString())) {
            this.toast("请输入要搜索的学生姓名");
            if (this.mBinding.refreshLayout != null) {
                this.mBinding.refreshLayout.finishLoadMore();
                this.mBinding.refreshLayout.finishRefresh();
            }
        } else {
            // Drops the earlier request so that an older, slower reply cannot overwrite results
            // for the newer text.
            if (this.requestDisposable != null) this.requestDisposable.dispose();

            this.requestDisposable = ApiHolder.api.searchPeople(this.mBinding.etSearch.getText().toString(), this.pageSize, this.pageIndex, showProgress, this, new HttpCallBack<SearchPeopleBean>() {
                public void onSuccess(SearchPeopleBean data) {
                    if (mBinding.refreshLayout != null) {
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                    }

                    // An empty later page changes neither the list nor pageIndex. On page 1 it
                    // clears the list and shows the empty view.
                    if (data.getList().size() == 0) {
                        if (pageIndex == 1) {
                            adapter.setNewInstance(data.getList());
                            adapter.setEmptyView(ChoosePassengerActivity.this.createEmptyView(R.mipmap.icon_list_empty, "暂无数据"));
                        }
                    } else {
                        if (pageIndex == 1) {
                            adapter.setNewInstance(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }

                        // Example with pageSize 10: page 1 returns 10 rows, so pageIndex becomes
                        // 2. Page 2 returns 4 rows, which are appended; pageIndex becomes 3, and
                        // because 4 < 10 load-more is marked as having no more data.
                        pageIndex++;
                    }

                    if (data.getList().size() < pageSize) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                }

                // Only the indicators are stopped; pageIndex is unchanged, so retrying asks for
                // the same page again.
                public void onError(ErrorInfo e) {
                    if (mBinding.refreshLayout != null) {
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                    }

                }
            });
        }
    }

    public final void initRecycler() {
        this.adapter = new SearchPeopleAdapter();
        this.mBinding.mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.mRecycleView.setAdapter(this.adapter);
        adapter.setOnItemClickListener(this::onItemClick);

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the activity's adapter field rather than the callback's adapter
        // parameter; both are the one set in initRecycler.
        SearchPeopleBean.ListBean data = (SearchPeopleBean.ListBean) this.adapter.getData().get(position);
        // The selected row is posted under the key "0x111111", and the screen closes right after.
        LiveEventBus.get("0x111111").post(data);
        finish();
    }
}
