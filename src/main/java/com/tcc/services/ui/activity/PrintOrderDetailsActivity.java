/*
 * Shows the details of one print order and lets the user print it. start and startFrom put a
 * detail id, a print record id and a source flag into an Intent, and initView reads them back.
 * initView also registers the print button and reloads whenever a String arrives on a LiveEventBus
 * channel. initData shows the loading state and calls loadDetails, which either fills the bound
 * views and shows completion or shows an error view whose retry loads again. The response also
 * sets orderId and printable, which onClick reads, so the button cannot print before a load has
 * succeeded.
 */
package com.tcc.services.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;
import com.tcc.services.databinding.ActivityPrintOrderDetailsBinding;
import com.tcc.services.entity.PrintOrderDetailsBean;
import com.tcc.widget.layout.HintLayout;

import app.main.base.action.StatusAction;
import app.main.base.action.StatusActionDefaults;
import app.core.base.action.TitleBarHandler;
import app.api.journey.ApiHolder;
import app.util2.PriceFormatter;
import app.util2.PrintHelper;

public class PrintOrderDetailsActivity extends MyBindingActivity<ActivityPrintOrderDetailsBinding> implements StatusAction {

    /**
     * Taken from the last successful response and passed to PrintHelper when printing.
     */
    public String orderId;
    public String detailId;
    public String printRecordId;
    /**
     * Source flag from the Intent: start always passes 1, and only 0 gives the plain 打印 label and
     * lets onClick print; any other value shows the print count and print time instead.
     */
    public int printRecordFrom;
    /**
     * Copied from the response's isPrintable() and still 0 before the first load succeeds, so
     * onClick cannot print until then.
     */
    public int printable;

    public static void start(Context context, String detailId, String printRecordId) {
        // Fixes the source flag at 1, so a screen opened this way shows print history and its
        // button never prints.
        startFrom(context, detailId, printRecordId, 1);
    }

    public static void startFrom(Context context, String detailId, String printRecordId, int printRecordFrom) {
        Intent intent = new Intent(context, PrintOrderDetailsActivity.class);
        intent.putExtra("detailId", detailId);
        intent.putExtra("printRecordId", printRecordId);
        intent.putExtra("printRecordFrom", printRecordFrom);
        context.startActivity(intent);
    }

    @Override
    public HintLayout getHintLayout() {
        // Supplies the HintLayout that the status methods below hand to StatusActionDefaults
        // through this.
        return binding.mHintLayout;
    }

    @Override
    public void initView() {
        // Fills detailId and printRecordId, which loadDetails sends in its request.
        readIntentExtras();
        // 点击监听
        setOnClickListener(R.id.tvPrintTicket);
        /*收到事件后重新加载*/
        LiveEventBus.get("0x111113", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Every event reloads with the same ids, so the screen picks up changes made
                // elsewhere, for example a new print count.
                loadDetails();
            }
        });
    }

    public final void readIntentExtras() {
        printRecordFrom = getInt("printRecordFrom");
        detailId = getString("detailId");
        printRecordId = getString("printRecordId");
    }

    /**
     * 加载数据
     */
    public final void loadDetails() {
        // The request is keyed by both ids; PrintRecordActivity opens this screen with an empty
        // detailId and only a record id.
        ApiHolder.api.getPrintOrderDetails(detailId, printRecordId, this, new HttpCallBack<PrintOrderDetailsBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(PrintOrderDetailsBean data) {

                orderId = data.getOrderId();
                printable = data.isPrintable();
                binding.tvStudentName.setText(data.getPassengerName());
                binding.tvTotalPrice.setText("¥" + PriceFormatter.formatFen(data.getTotalAmount()) );
                binding.tvCarNumber.setText(data.getLicenseNo());

                /*设置是否显示打印按钮*/

                binding.tvPrintTicket.setVisibility(View.VISIBLE);
                // Any value other than 0 gets the accent colour, but onClick prints only on
                // exactly 1, so a coloured button is not always printable.
                int color = data.isPrintable() == 0 ? R.color.color_cccccc : R.color.colorAccent;
                binding.tvPrintTicket.setBackgroundColor(ContextCompat.getColor(PrintOrderDetailsActivity.this, color));
                /*设置打印次数显示*/
                if (printRecordFrom == 0) {
                    binding.tvPrintTicket.setText("打印");
                } else {
                    binding.llPrintCountView.setVisibility(View.VISIBLE);
                    // A sequence of "1" reads 首次打印; a sequence of "3" is formatted as 第3次打印.
                    binding.tvPrintCount.setText(data.getPrintSequence().equals("1") ? "首次打印" : String.format("第%s次打印", data.getPrintSequence()));
                    // With no print time the button is hidden; otherwise it only shows the time,
                    // because in this mode a click never prints.
                    if (TextUtils.isEmpty(data.getPrintTime())) {
                        binding.tvPrintTicket.setVisibility(View.GONE);
                    } else {
                        binding.tvPrintTicket.setText("打印时间：" + data.getPrintTime());
                    }
                }
                // 行程信息
                binding.tvStartPointName.setText(data.getStartStationName());
                binding.tvEndPointName.setText(data.getEndStationName());
                binding.tvLineStartStationName.setText(data.getLineStartStationName());
                binding.tvLineEndStationName.setText(data.getLineEndStationName());
                binding.tvDepartureTime.setText(data.getEstimateDepartTime());
                binding.tvCarStartTime.setText(data.getDepartTime());
                binding.tvTripTime.setText(data.getDepartDate());

                // 费用信息
                binding.tvTitcketPrice.setText("¥" + PriceFormatter.formatFen(data.getTicketPrice()));
                binding.tvInsurancePrice.setText("¥" + PriceFormatter.formatFen(data.getInsureAmount()));

                // 驾驶员 ,班次编号
                binding.tvDriverName.setText(data.getDriverName());
                binding.tvShiftNum.setText(data.getShiftNum());

                // Runs only on success; a failed load shows the error view instead.
                showComplete();
            }

            @Override
            public void onError(ErrorInfo error) {
                // The retry shows the loading state and sends the same request again; another
                // failure brings this error view back.
                PrintOrderDetailsActivity.this.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        loadDetails();
                    }
                });
            }
        });
    }

    @Override
    public void onTitleClick(View v) {
        TitleBarHandler.onTitleClick(this, v);
    }

    @Override
    public void onRightClick(View v) {
        TitleBarHandler.onRightClick(this, v);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvPrintTicket) {
            // Both checks are needed: printable must be exactly 1 and the screen must have been
            // opened with source flag 0.
            if (printable == 1 && printRecordFrom==0) {
                PrintHelper.INSTANCE.printOrderList(orderId, this);
            }
        }
    }

/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void showLoading() {
        StatusActionDefaults.showLoading(this);
    }

    @Override
    public void showComplete() {
        StatusActionDefaults.showComplete(this);
    }

    @Override
    public void showLayout(@DrawableRes int id, @StringRes int stringId, View.OnClickListener listener) {
        StatusActionDefaults.showLayout(this, id, stringId, listener);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence content, View.OnClickListener listener) {
        StatusActionDefaults.showLayout(this, drawable, content, listener);
    }

    @Override
    public void showStatus(@DrawableRes int id) {
        StatusActionDefaults.showStatus(this, id);
    }

    @Override
    public void showError(View.OnClickListener listener) {
        StatusActionDefaults.showError(this, listener);
    }

    @Override
    public void showEmpty() {
        StatusActionDefaults.showEmpty(this);
    }

    @Override
    public void initData() {
        // The loading state covers the content until loadDetails calls showComplete or showError.
        showLoading();
        loadDetails();
    }

}
