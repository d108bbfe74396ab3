/*
 * Passenger search screen: each non-empty edit, an IME search action and a pull-to-refresh all
 * reset pageNum to 1 and call requestData. requestData sends the text to
 * ApiHolder.searchPassengers and fills SearchPeopleAdapter2. Only the latest call is kept, because
 * requestData disposes the previous Disposable before storing the new one, and onDestroy disposes
 * the last one. setupRecycler runs first in initView because the text watcher and the clear
 * listener use the adapter. Tapping a result opens SearchPassengerResultActivity with that
 * passenger's name.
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

import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.api.HttpListCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;
import com.tcc.services.databinding.ActivitySearchPassengerBinding;
import com.tcc.services.entity.PassengerBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.core.base.action.TitleBarHandler;
import app.util.FocusUtils;
import app.util.InputMethodUtils;
import app.util.StringUtils;
import app.api.journey.ApiHolder;
import app.core.services.listener.LoadMoreListener;
import app.util2.LoadMoreUtil;
import app.adapter.SearchPeopleAdapter2;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchPassengerActivity extends MyBindingActivity<ActivitySearchPassengerBinding> implements OnLoadMoreListener, OnItemClickListener, OnRefreshListener {

    /**
     * pageNum is the next page to request: it resets to 1 before each new search and goes up by
     * one after every non-empty page, so two non-empty pages leave it at 3.
     */
    public int pageSize=10;
    public int pageNum=1;
    /**
     * Holds the latest search call so it can be disposed when a newer search starts or the screen
     * is destroyed.
     */
    public Disposable disposable;
    public SearchPeopleAdapter2 adapter;

    @Override
    public void initView() {
        setupRecycler();
        setOnClickListener(R.id.tv_cancel);
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);

        // The keyboard is raised by a message posted to the search box 500 ms after initView, not
        // right away.
        binding.etSearch.postDelayed(this::showKeyboard, 500);

        // Clearing the box with its clear control empties the list without sending a request.
        binding.etSearch.setOnClearListener(this::clearResults);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    // setEnableRefresh(true) is called on the refresh layout before each fresh search, both here
                    // and on IME search, so the new search starts from that state.
                    binding.refreshLayout.setEnableRefresh(true);
                    pageNum=1;
                    // Typing searches without a progress dialog; the IME search and
                    // pull-to-refresh pass true.
                    requestData(false);
                }else {
                    pageNum=1;
                    // An emptied box shows an empty list instead of searching, because requestData
                    // would only toast about blank input.
                    adapter.setNewInstance(new ArrayList<PassengerBean>());
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageNum=1;
        requestData(true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the last search so its result is not delivered after the screen is gone.
        if (disposable != null) disposable.dispose();
    }

    private boolean onEditorAction(TextView v, int id, KeyEvent event) {
        // IME_NULL covers the Enter key on hardware keyboards. A soft-keyboard search action comes
        // without a KeyEvent; a hardware Enter searches on its key-down only. Returning false lets
        // the editor keep its default handling.
        if (id == EditorInfo.IME_ACTION_SEARCH || id == EditorInfo.IME_NULL) {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodUtils.hideKeyboard(binding.etSearch);
                binding.refreshLayout.setEnableRefresh(true);
                pageNum=1;
                requestData(true);
            }
        }
        return false;
    }

    private void showKeyboard() {
        com.socks.library.KLog.d("获取焦点-弹出键盘");
        FocusUtils.requestEditFocus(binding.etSearch);
        InputMethodUtils.showKeyboard(binding.etSearch);
    }

    private void clearResults() {
        pageNum=1;
        adapter.setNewInstance(new ArrayList<PassengerBean>());
    }

    public final void requestData(boolean showdialog){
        // A blank query never reaches the server; finishing the refresh here stops the spinner a
        // pull-to-refresh would otherwise leave running.
        if(StringUtils.isBlank(binding.etSearch.getText().toString())){
            toast("请输入要搜索的学生姓名");
            if(binding.refreshLayout!=null)
            binding.refreshLayout.finishRefresh();
            return;
        }
        // Disposing the previous call first means that typing two letters quickly leaves only the
        // second query's call live.
        if(disposable!=null) disposable.dispose();
        disposable = ApiHolder.INSTANCE.searchPassengers(binding.etSearch.getText().toString(), pageSize,pageNum,showdialog,this,
                new HttpListCallBack<PassengerBean>() {
                    @Override
                    public void onSuccess(List<PassengerBean> data) {
                        LoadMoreUtil.Companion.setupLoadMore(data, adapter, new LoadMoreListener() {
                            @Override
                            public void onEmpty(boolean isEmpty) {
                                // Page 1 replaces the list, stops the refresh spinner and scrolls
                                // to the top; an empty first page also clears the list and shows
                                // the empty view. Later pages are appended.
                                if (pageNum == 1) {
                                    adapter.setList(data);
                                    binding.refreshLayout.finishRefresh();
                                    binding.mRecycleView.scrollToPosition(0);
                                    if (isEmpty) {
                                        adapter.setNewInstance(new ArrayList<PassengerBean>());
                                        adapter.setEmptyView(createEmptyView(R.mipmap.icon_list_empty, "暂无数据"));
                                    }
                                } else {
                                    adapter.addData(data);

                                }
                                // pageNum advances only when the page had data, so after an empty
                                // page the next request asks for the same page.
                                if (!isEmpty) {
                                    pageNum++;
                                }
                            }

                            @Override
                            public void onLoadEnd() {

                            }
                        });

                    }

                    @Override
                    public void onError(ErrorInfo info) {
                        // On failure the refresh spinner stops and the load-more footer goes into
                        // its failed state; pageNum stays unchanged.
                        binding.refreshLayout.finishRefresh();
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }
    public final void setupRecycler(){
        // The adapter is created here, so any code that touches the adapter field must run after
        // setupRecycler.
        adapter = new SearchPeopleAdapter2();
        LoadMoreUtil.Companion.setLoadMoreEnd(adapter, 4);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setAnimationEnable(true);
        binding.mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onLoadMore() {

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
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row is read from this activity's adapter field, and only the passenger's name goes
        // to the result screen as its search key.
        SearchPassengerResultActivity.start(this, this.adapter.getData().get(position).getName());
    }
}
