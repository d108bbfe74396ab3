/*
 * Home screen listing scheduled shifts for a chosen date. Picking a date or pulling to refresh
 * calls loadShifts, which sets the adapter's route filter and requests the regular list for that
 * departDate; both outcomes stop the refresh indicator and hide loading. On start it sets up the
 * printer when a MAC address is saved, loads the first list, starts a 30-second timer, checks for
 * updates and saves user info. It also registers the user id as a push alias, offers a ticket-type
 * dialog, needs a double back press to exit and releases the timer and printer ports on destroy.
 */
package com.tcc.services.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tcc.base.app.BaseApplication;
import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.UserInfoBean;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;
import com.tcc.services.app.MyApplication;
import com.tcc.services.databinding.ActivityMainBinding;
import com.tcc.services.entity.RegularListBean;
import com.tcc.services.printer.DeviceConnFactoryManager;
import com.tcc.services.printer.PrinterManager;

import app.core.base.action.TitleBarHandler;
import app.util.UserPrefs;
import app.util2.AppUpdateChecker;
import app.core.services.helper.PushAliasHelper;
import app.api.journey.ApiHolder;
import app.adapter.RegularRouteAdapter;
import app.core.services.ui.dialog.ScheduleChoiceDialog;
import app.core.services.ui.dialog.ScheduleChoiceListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 *    desc   : 主页界面
 */
public class MainActivity extends MyBindingActivity<ActivityMainBinding> {

    /**
     * Created in initRecyclerView; loadShifts uses it, so initView has to run before any load.
     */
    public RegularRouteAdapter shiftAdapter;

    /**
     * Handle for the 30-second timer, disposed in onDestroy.
     */
    public Disposable timerSubscription;

    /**
     * Time of the last back press in milliseconds. Zero means no press yet, so the first press
     * always shows the hint.
     */
    public long lastBackPressTime = 0L;


    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void initView() {
        initBaseView();
        // Choosing a date passes the selected date string straight to loadShifts.
        binding.dateSelectView.setOnDateSelectListener(this::loadShifts);
        initRecyclerView();
        setOnClickListener(R.id.iv_buy_titcket);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        initPushAlias();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadShifts(binding.dateSelectView.getSelectedDataStr());
    }

    @Override
    public void initData() {
        // The printer is set up only when a printer MAC address was stored earlier.
        if (MyApplication.getInstance2().isMacAddressSaved()) {
            PrinterManager.getInstance().init(false);
        }

        loadShifts(binding.dateSelectView.getSelectedDataStr());

        // Emits on the IO scheduler every 30 seconds and delivers on the main thread; the first
        // tick comes after 30 seconds, not at once.
        timerSubscription = Observable
                .interval(30L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                        });

        AppUpdateChecker.INSTANCE.checkUpdate(this, false);
        loadUserInfo();
    }

    public final void loadUserInfo() {
        // The result is saved into the application; on failure nothing is saved, so any earlier
        // user info stays as it was.
        ApiHolder.INSTANCE.getUserInfo(false, this, new HttpCallBack<UserInfoBean>() {

            @Override
            public void onSuccess(UserInfoBean data) {
                BaseApplication.getInstance().saveUserInfo(data);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
    }


    public final void loadShifts(String date){
        // The filter is set before the request, so it is already in place when this call's list
        // arrives.
        shiftAdapter.setRouteFilter(date);
        HashMap params = new HashMap<>();
        params.put("departDate",date);
        ApiHolder.INSTANCE.getRegularList(this, params, new HttpCallBack<List<RegularListBean>>() {
            @Override
            public void onSuccess(List<RegularListBean> list) {
                // The refresh indicator is finished on both paths. hideLoading runs on both
                // paths.
                binding.refreshLayout.finishRefresh();
                shiftAdapter.setList(list);

                hideLoading();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                binding.refreshLayout.finishRefresh();
                hideLoading();
            }
        });
    }

    public final void initRecyclerView() {
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        binding.recyclerShift.setLayoutManager(llManager);
        shiftAdapter = new RegularRouteAdapter();
        binding.recyclerShift.setAdapter(shiftAdapter);
        //设置空数据提示布局
        shiftAdapter.setEmptyView(createEmptyView(R.mipmap.icon_list_empty, "暂无行程"));
    }

    @Override
    public void onLeftClick(View v){
        startActivity(PersonalActivity.class);
    }

    @Override
    public void onRightClick(View v) {
        startActivity(SearchPassengerActivity.class);
    }

    @Override
    public void onTitleClick(View v){
        TitleBarHandler.defaultTitleClick(this, v);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_buy_titcket) {
            ScheduleChoiceDialog choiceScheduleDialog = new ScheduleChoiceDialog(this);
            choiceScheduleDialog.setListener(new ScheduleChoiceListener() {
                @Override
                public void onCustomized() {
                    startActivity(CustomizedShuttleBusActivity.class);
                }

                @Override
                public void onRegular() {
                    startActivity(RegularTicketActivity.class);
                }
            });
            choiceScheduleDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within two seconds exit. A press 1000 ms after the first calls super, while
        // one 2500 ms after it only shows the hint again and resets the time.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            toastText("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the timer and closes every printer port opened through
        // DeviceConnFactoryManager.
        super.onDestroy();
        timerSubscription.dispose();
        DeviceConnFactoryManager.closeAllPort();
    }

    public final void initPushAlias() {
        // Uses the user id from the saved login info as the push alias, and also stores it under
        // USER_ALIAS in preferences.
        String alias = MyApplication.getInstance2().getLoginInfo().getUserId();
        PushAliasHelper.AliasRequest builder = new PushAliasHelper.AliasRequest();
        builder.setAlias(alias);
        builder.setAction(2);
        builder.setAliasAction(true);
        PushAliasHelper.getInstance().handleAction(this, 1, builder);
        UserPrefs.putValue("USER_ALIAS", alias);

    }

}
