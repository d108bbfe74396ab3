/*
 * Shows the boarding QR codes for one bus trip order. Launcher.start passes the order id as the
 * "orderId" extra, and initView puts up the loading state. initData then reads the id and calls
 * loadOrderDetails, which fetches the journey through TicketApi. On success it fills the top and
 * bottom trip views, builds one QR card per passenger in renderPassengers, and only then calls
 * showComplete. The StatusAction methods all hand off to StatusActionDefaults, which works on the
 * HintLayout taken from the binding.
 */
package com.tcc.services.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;
import com.tcc.services.databinding.ActivityBusCodeBinding;
import com.tcc.services.entity.MyOrderDetailsBean;
import com.tcc.services.entity.PassengerBean;
import com.tcc.services.entity.QRBean;
import com.tcc.widget.layout.HintLayout;

import app.main.base.action.StatusAction;
import app.main.base.action.StatusActionDefaults;
import app.core.base.action.ActivityClickHandler;
import app.core.base.action.TitleBarHandler;
import app.util.DisplayUtils;
import app.util.StringUtils;
import app.api.journey.TicketApi;
import app.ui.helpers.InflaterHelpersKt;
import app.ui.helpers.TextViewHelpersKt;
import app.util2.QrCodeUtils;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;

/**
 * 汽车搭乘二维码
 */
public final class BusCodeActivity extends MyBindingActivity<ActivityBusCodeBinding> implements StatusAction {

    /**
     * Shared launcher instance, so callers can write BusCodeActivity.Companion.start(context,
     * orderId) without creating one.
     */
    public static final BusCodeActivity.Launcher Companion = new BusCodeActivity.Launcher();

    /**
     * Starts as "" and is only replaced by a non-null value in initData, so loadOrderDetails never
     * sends a null id.
     */
    public String orderId = "";

    @Override
    public HintLayout getHintLayout() {
        // Every StatusActionDefaults call below shows its loading, error and empty states inside
        // this binding's hint layout.
        return this.mBinding.mHintLayout;
    }

    @Override
    public void showComplete() {
        StatusActionDefaults.showComplete(this);
    }

    @Override
    public void showLoading(int id) {
        StatusActionDefaults.showLoading(this, id);
    }

    @Override
    public void showError(View.OnClickListener listener) {
        StatusActionDefaults.showError(this, listener);
    }

    @Override
    public void showLayout(int drawableId, int stringId, View.OnClickListener listener) {
        StatusActionDefaults.showLayout(this, drawableId, stringId, listener);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence msg, View.OnClickListener listener) {
        StatusActionDefaults.showLayout(this, drawable, msg, listener);
    }

    @Override
    public void showEmpty() {
        StatusActionDefaults.showEmpty(this);
    }

    @Override
    public void initView() {
        this.showLoading();
    }

    @Override
    public void initData() {
        // Reads the same "orderId" key that Launcher.start writes; a missing extra falls back to
        // "" on the next lines.
        String extra = this.getString("orderId");
        if (extra == null) {
            extra = "";
        }

        this.orderId = extra;
        this.loadOrderDetails();
    }

    @Override
    public void showLoading() {
        StatusActionDefaults.showLoading(this);
    }

    @Override
    public void onClick(View v) {
        ActivityClickHandler.onClick(this, v);
    }

    @Override
    public void onRightClick(View v) {
        TitleBarHandler.onRightClick(this, v);
    }

    @Override
    public void onTitleClick(View titleTv) {
        TitleBarHandler.onTitleClick(this, titleTv);
    }

    public final void renderPassengers(List<PassengerBean> passengerList) throws JSONException {
        LinearLayout llCodeView = this.mBinding.llCodeView;
        // Clears cards from any earlier call so that loading the details again replaces the
        // passengers instead of listing them twice.
        if (llCodeView.getChildCount() > 0) {
            this.mBinding.llCodeView.removeAllViews();
        }

        com.norvetra.log.Logger.json(passengerList);

        for (PassengerBean item : passengerList) {
            View view = InflaterHelpersKt.inflateLayoutDefault(this, R.layout.layout_bus_code_view, null, false, 6, null);
            TextView tvPassengerName = view.findViewById(R.id.tvPassengerName);
            TextView tvIdCard = view.findViewById(R.id.tvIdCard);
            TextView tvCodeState = view.findViewById(R.id.tvCodeState);
            ImageView ivQRCode = view.findViewById(R.id.ivQRCode);
            tvPassengerName.setText(item.getName());
            // Only a shortened, masked form of the ID number is displayed, while the full number
            // still goes into the QR payload below.
            tvIdCard.setText(StringUtils.maskMiddleShort(item.getIdCard()));
            String checkTicketState = item.getCheckTicketState();
            // Each known state ("0" not used, "1" used, "2" expired) gets its own label and color
            // resource; any other value keeps the text the inflated layout already has.
            switch (checkTicketState) {
                case "0":
                    tvCodeState.setText("未使用");
                    TextViewHelpersKt.setColor(tvCodeState, R.color.color_fbb10c);
                    break;
                case "1":
                    tvCodeState.setText("已使用");
                    TextViewHelpersKt.setColor(tvCodeState, R.color.color_1ed299);
                    break;
                case "2":
                    tvCodeState.setText("已失效");
                    TextViewHelpersKt.setColor(tvCodeState, R.color.textColor333);
                    break;
            }

            // The QR payload is a QRBean built from the passenger's ID number and the fixed "0",
            // serialized by Gson before encoding. Width and height are both 60dp converted to
            // pixels, so the code is always square.
            ivQRCode.setImageBitmap(QrCodeUtils.createQrCode((new Gson()).toJson(new QRBean(
                    item.getIdCard(), "0")), DisplayUtils.dpToPx(this.getActivity(), 60.0F), DisplayUtils.dpToPx(this.getActivity(), 60.0F)));
            // Cards are added in list order, so the passenger order on screen matches the server's
            // list.
            this.mBinding.llCodeView.addView(view);
        }

    }

    /**
     * Suppresses the lint warning for the text built by concatenation below, such as the driver
     * and plate-number labels.
     */
    @SuppressLint("SetTextI18n")
    public final void loadOrderDetails() {
        TicketApi.api.getJourneyDetail(this.orderId, this, new HttpCallBack<MyOrderDetailsBean>() {
            @Override
            public void onSuccess(MyOrderDetailsBean data) throws JSONException {
                TextView textView = BusCodeActivity.this.mBinding.tvRoadBhShiftNum;
                // Route number and shift are joined with an em dash; for example roadBh "12" and
                // shiftNum "3" give "12 — 3". The bottom view repeats the same text.
                textView.setText(data.getRoadBh() + " — " + data.getShiftNum());
                textView = BusCodeActivity.this.mBinding.topView.tvStartPointTime;
                textView.setText(data.getEstimateDepartTime());
                textView = BusCodeActivity.this.mBinding.topView.tvStartPointName;
                textView.setText(data.getStartStationName());
                textView = BusCodeActivity.this.mBinding.topView.tvEndPointTime;
                textView.setText(data.getEstimateArrivalTime());
                textView = BusCodeActivity.this.mBinding.topView.tvEndPointName;
                textView.setText(data.getEndStationName());
                textView = BusCodeActivity.this.mBinding.bottomView.tvRoadBh;
                textView.setText(data.getRoadBh() + " — " + data.getShiftNum());
                textView = BusCodeActivity.this.mBinding.bottomView.tvDepartTime;
                textView.setText(data.getDepartTime());
                textView = BusCodeActivity.this.mBinding.bottomView.tvLineStartStationName;
                textView.setText(data.getLineStartStationName());
                textView = BusCodeActivity.this.mBinding.bottomView.tvLineEndStationName;
                textView.setText(data.getLineEndStationName());
                textView = BusCodeActivity.this.mBinding.bottomView.tvCarType;
                // The car type goes through the setCarType helper rather than setText, so its
                // shown form comes from that helper.
                TextViewHelpersKt.setCarType(textView, data.getCarType());
                textView = BusCodeActivity.this.mBinding.bottomView.tvDriverName;
                textView.setText("司机：" + data.getDriverName());
                textView = BusCodeActivity.this.mBinding.bottomView.tvLicenseNo;
                textView.setText("车牌号：" + data.getLicenseNo());
                // Passengers are rendered before showComplete, so the QR cards are already in
                // place when the loading state is cleared.
                BusCodeActivity.this.renderPassengers(data.getPassengerList());
                BusCodeActivity.this.showComplete();
            }

            @Override
            public void onError(ErrorInfo e) {
                // The failure goes to HttpCallBack's default handling; this method neither calls
                // showComplete nor shows an error layout itself.
                HttpCallBack.super.onError(e);
            }
        });
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Builds an explicit Intent for this activity; the extra key must stay "orderId" to match
         * what initData reads.
         */
        public final void start(Context context, String orderId) {
            Intent intent = new Intent(context, BusCodeActivity.class);
            intent.putExtra("orderId", orderId);
            context.startActivity(intent);
        }

    }
}
