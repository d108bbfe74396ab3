/*
 * Lets the user pick a shift for a trip described by a ticket-parameter bean passed in as a
 * serializable extra. initView reads the bean, builds the list and fills the title and station
 * labels. initData then asks the API for shifts between the bean's two stations at its time and
 * shows them. Tapping a shift that has tickets left copies that shift's details into the same bean
 * and forwards it to ConfirmOrderSingleActivity. Any event on the observed LiveEventBus key closes
 * the screen.
 */
package com.tcc.services.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;
import com.tcc.services.databinding.ActivityChoseShiftBinding;
import com.tcc.services.entity.BuyTitcketParameterBean;
import com.tcc.services.entity.ShiftListBean;

import app.core.base.action.ActivityClickHandler;
import app.core.base.action.TitleBarHandler;
import app.api.journey.ApiHolder;
import app.adapter.ShiftAdapter;

import java.util.List;

public class ChoseShiftFristActivity extends MyBindingActivity<ActivityChoseShiftBinding> {

    public ShiftAdapter shiftAdapter;
    public BuyTitcketParameterBean ticketParameter;


    @Override
    public void onClick(View view) {
        ActivityClickHandler.handleClick(this, view);
    }

    @Override
    public void initView() {
        // Must run first: the title and labels below, and later loadShifts, all dereference
        // ticketParameter.
        loadTicketParameter();
        setupRecycler();

        // The title text depends only on the bean's isStationIsChange flag.
        setTitle(ticketParameter.isStationIsChange() ? "选择回家班次" : "选择返校班次");

        binding.tvStartPointName.setText(ticketParameter.getStartStationName());
        binding.tvEndPointName.setText(ticketParameter.getEndStationName());


        // The observer is tied to this activity's lifecycle, and the posted String is ignored: any
        // post on this key just finishes the screen.
        LiveEventBus.get("0x111113", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });

    }

    public final void loadTicketParameter() {
        // Uses the same key under which the bean is later passed on to the confirm screen.
        ticketParameter = (BuyTitcketParameterBean) getSerializable("BuyTitcketParameterBean");
    }


    @Override
    public void initData() {
        // Depends on initView having already set ticketParameter and shiftAdapter.
        loadShifts();
    }


    public final void loadShifts() {
        // The shift query uses the start station id, end station id and once-station time from the
        // bean read in initView.
        ApiHolder.api.getShiftList(
                ticketParameter.getStartStationId(),
                ticketParameter.getEndStationId(),
                ticketParameter.getOnceStationTime(),
                this,
                new HttpCallBack<List<ShiftListBean>>() {
                    @Override
                    public void onSuccess(List<ShiftListBean> data) {
                        // Replaces the whole list; an empty result shows the empty view set in
                        // setupRecycler.
                        shiftAdapter.setNewInstance(data);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // On failure only a toast is shown, and the list keeps whatever it held
                        // before.
                        Toast.makeText(ChoseShiftFristActivity.this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public final void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerShift.setLayoutManager(layoutManager);
        shiftAdapter = new ShiftAdapter();
        binding.recyclerShift.setAdapter(shiftAdapter);
        // Shown whenever the adapter's data is empty, including before the first response arrives.
        shiftAdapter.setEmptyView(createEmptyView(R.mipmap.icon_list_empty, "暂无班次"));


        shiftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list from the
                // latest successful response.
                ShiftListBean bean = shiftAdapter.getData().get(position);
                if (null == bean)
                    return;
                // A shift with zero tickets left only shows a notice and does not advance.
                if (0 == bean.getTicketLeft()) {
                    toast("余票不足");
                    return;
                }
                // The shared bean is changed in place, so picking another shift later overwrites
                // these nine fields before the bean is forwarded again.
                ticketParameter.setOnceTicketPrice(bean.getTicketPrice());
                ticketParameter.setOnceServiceFee(bean.getServiceFee());
                ticketParameter.setShiftId(bean.getShiftId());
                ticketParameter.setTripDate(bean.getDepartDate());
                ticketParameter.setTriptime(bean.getDepartTime());
                ticketParameter.setShiftNum(bean.getShiftNum());
                ticketParameter.setLineStartSiteName(bean.getLineStartSiteName());
                ticketParameter.setLineEndSiteName(bean.getLineEndSiteName());
                ticketParameter.setCarType(bean.getCarType());
                Intent intent = new Intent(ChoseShiftFristActivity.this, ConfirmOrderSingleActivity.class);
                // Passes the filled bean on under the same key it was read with.
                intent.putExtra("BuyTitcketParameterBean", ticketParameter);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRightClick(View view) {
        TitleBarHandler.handleRightClick(this, view);
    }

    @Override
    public void onTitleClick(View view) {
        TitleBarHandler.handleTitleClick(this, view);
    }

}
