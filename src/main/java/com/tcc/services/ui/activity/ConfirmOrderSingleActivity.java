/*
 * Shows a single-trip ticket order for confirmation, prices it, and then creates or pays the
 * order. The ticket parameters come from a serialized extra read by loadParameterBean. initView
 * fills the labels from them, and fetchTicketPrice asks the server for the order amount. Toggling
 * the insurance checkbox recomputes the total locally. The first pay press creates the order,
 * keeps its orderId and starts a countdown of the cancel time; later presses pay that order. Back,
 * cancel and the title bar's left button all lead to a leave-confirmation dialog, and an event bus
 * message closes the page.
 */
package com.tcc.services.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;
import com.tcc.services.databinding.ActivityConfirmOrderSingleBinding;
import com.tcc.services.entity.BuyTitcketParameterBean;
import com.tcc.services.entity.CreateOrderBean;
import com.tcc.services.entity.OrderStudent;

import app.core.base.dialog.BaseDialog;
import app.core.base.action.TitleBarHandler;
import app.util.DateUtils;
import app.api.journey.ApiHolder;
import app.api.journey.TicketApi;
import app.order.OrderCreateHelper;
import app.dialog.ConfirmDialogBuilder;
import app.dialog.ConfirmListener;
import app.util2.PriceFormatter;
import app.util2.TimerUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderSingleActivity extends MyBindingActivity<ActivityConfirmOrderSingleBinding> {
    /**
     * Set only by loadParameterBean; initView's labels, fetchTicketPrice, updateTotalPrice and
     * submitOrder all dereference it, so it must be loaded before any of them runs.
     */
    public BuyTitcketParameterBean ticketParams;
    public long countdownSeconds; // 倒计时剩余秒数
    public Disposable countdownTimer; // 倒计时任务
    /**
     * Becomes "1" or "0" from the checkbox state at the moment of each pay press and is sent with
     * createOrder.
     */
    public String insuranceFlag = "0";
    /**
     * Stays empty until createOrder succeeds; once non-empty, submitOrder takes the payOrder path
     * instead of creating another order.
     */
    public String orderId = "";
    private boolean isCreatingOrder; // 创建订单请求进行中


    @Override
    public boolean isStatusBarDarkFont() {
        // Inverts whatever the base class chooses for this screen.
        return !super.isStatusBarDarkFont();
    }


    @Override
    public void initData() {
        fetchTicketPrice();
    }

    @Override
    public void initView() {
        loadParameterBean();
        setOnClickListener(R.id.tv_cancel, R.id.tv_pay);
        binding.tvOnceStartName.setText(ticketParams.getStartStationName());
        binding.tvOnceCarNumber.setText(ticketParams.getShiftNum());
        binding.tvLineStartSiteName.setText(ticketParams.getLineStartSiteName());
        binding.tvLineEndSiteName.setText(ticketParams.getLineEndSiteName());
        binding.tvOnceEndName.setText(ticketParams.getEndStationName());
        binding.tvOnceStudentName.setText(ticketParams.getStudentName());
        binding.tvOnceTripDate.setText(ticketParams.getTripDate());
        binding.tvOnceTripTime.setText(ticketParams.getTriptime());


        binding.cbOnceInsurance.setOnCheckedChangeListener((buttonView, isChecked) -> updateTotalPrice(buttonView, isChecked));

        // Any message posted under this key finishes the page; the string payload is ignored.
        LiveEventBus.get("0x111113", String.class).observe(this, this::finishOnEvent);
    }

    private void updateTotalPrice(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // With price "10" and fee "2" this gives 12.0, and String.valueOf hands "12.0" to the
            // formatter.
            double totalPrice = Double.parseDouble(ticketParams.getOnceTicketPrice()) + Double.parseDouble(ticketParams.getOnceServiceFee());
            binding.tvTotalPrice.setText("¥" + PriceFormatter.formatFen(String.valueOf(totalPrice)));
        } else {
            // Unchecked shows the ticket price string as received, without parsing or adding the
            // fee.
            binding.tvTotalPrice.setText("¥" + PriceFormatter.formatFen(ticketParams.getOnceTicketPrice()));
        }
    }


    private void finishOnEvent(String event) {
        finish();
    }

    @Override
    public void onBackPressed() {
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this);
        confirmDialogBuilder.setTitle("确定离开");
        confirmDialogBuilder.setMessage("您还有未支付完成的订单，\n是否确认离开");
        confirmDialogBuilder.setConfirm("继续支付");
        confirmDialogBuilder.setCancel("离开");
        // onClose and onConfirm do nothing, so "continue paying" keeps the user on this page.
        confirmDialogBuilder.setListener(new ConfirmListener() {
            @Override
            public void onClose(BaseDialog dialog) {

            }

            // The "leave" button closes the page
            @Override
            public void onCancel(BaseDialog dialog) {
                // Calls the superclass directly; calling this class's onBackPressed would show the
                // dialog again instead of leaving.
                ConfirmOrderSingleActivity.super.onBackPressed();
            }

            @Override
            public void onConfirm(BaseDialog dialog) {

            }
        });
        confirmDialogBuilder.show();
    }

    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        if (clickId == R.id.tv_pay) {
            submitOrder();
        } else if (clickId == R.id.tv_cancel) {
            // Cancel reuses the back path, so it also asks for confirmation before leaving.
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its tick callback no longer writes to the binding after the page
        // is gone.
        if (countdownTimer != null) {
            countdownTimer.dispose();
        }
    }

    @Override
    public void onLeftClick(View v) {
        // The title bar's left button behaves exactly like the cancel button.
        onClick(binding.tvCancel);
    }

    @Override
    public void onRightClick(View view) {
        TitleBarHandler.handleRightClick(this, view);
    }

    @Override
    public void onTitleClick(View view) {
        TitleBarHandler.handleTitleClick(this, view);
    }

    public final void submitOrder() {
        // The order always carries exactly one student, built from the ID card and name in the
        // bean.
        List<OrderStudent> studentList = new ArrayList<>();
        OrderStudent orderStudent = new OrderStudent();
        orderStudent.setIdCard(ticketParams.getIdCard());
        orderStudent.setStudentName(ticketParams.getStudentName());
        studentList.add(orderStudent);
        insuranceFlag = binding.cbOnceInsurance.isChecked() ? "1" : "0";
        // An order already exists: pay for it instead of creating a new one
        if (!TextUtils.isEmpty(orderId)) {
            TicketApi.api.payOrder(orderId, this, new HttpCallBack<CreateOrderBean>() {
                @Override
                public void onSuccess(CreateOrderBean data) {
                    OrderCreateHelper.handleOrderCreated(data);
                }

                @Override
                public void onError(ErrorInfo errorInfo) {
                    toast(errorInfo.getErrorMsg());
                }
            });
        } else {
            // Ignores repeated taps while a create request is in flight; both callbacks clear the
            // flag so a later tap can retry.
            if (isCreatingOrder) {
                return;
            }
            isCreatingOrder = true;
            ApiHolder.INSTANCE.createOrder("0", studentList, ticketParams.getStartStationId(),
                    ticketParams.getEndStationId(), insuranceFlag, ticketParams.getTripDate(),
                    ticketParams.getTriptime(),
                    ticketParams.getShiftId(), ticketParams.getCarType(), this, new HttpCallBack<CreateOrderBean>() {
                        @Override
                        public void onSuccess(CreateOrderBean data) {
                            // Stored first so that any later pay press goes to payOrder rather
                            // than creating a duplicate order.
                            orderId = data.getOrderId();
                            isCreatingOrder = false;
                            OrderCreateHelper.handleOrderCreated(data);

                            binding.llTimeRemaining.setVisibility(View.VISIBLE);
                            // The server gives the cancel time in seconds, while formatElapsed
                            // receives milliseconds, e.g. 900 seconds becomes 900000.
                            countdownSeconds = data.getCancelTimeLeft();
                            binding.tvTimeRemaining.setText(DateUtils.formatElapsed(countdownSeconds * 1000,
                                    4));
                            // Each tick takes one second off and redraws the label; once the count
                            // reaches 0 or below, the timer disposes of itself, so the label stops
                            // at that value.
                            countdownTimer = TimerUtil.Companion.startInterval(1, () -> {
                                countdownSeconds--;
                                com.socks.library.KLog.i("倒计时：" + countdownSeconds);
                                binding.tvTimeRemaining.setText(DateUtils.formatElapsed(countdownSeconds * 1000,
                                        4));
                                if (countdownSeconds <= 0) {
                                    if (countdownTimer != null) {
                                        countdownTimer.dispose();
                                    }
                                }
                                // The lambda is a Kotlin function type, so it must return Unit.
                                return Unit.INSTANCE;
                            });
                        }

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            // Clearing the flag on failure lets the next pay press try to create
                            // the order again.
                            isCreatingOrder = false;
                            toast(errorInfo.getErrorMsg());
                        }
                    });

        }

    }

    public final void loadParameterBean() {
        // Expects the extra under this key; a missing or differently typed value leaves
        // ticketParams null or fails the cast.
        ticketParams = (BuyTitcketParameterBean) getSerializable("BuyTitcketParameterBean");
    }

    public final void fetchTicketPrice() {
        ApiHolder.INSTANCE.calculateOrderPrice(ticketParams.getStartStationId(), ticketParams.getEndStationId(), ticketParams.getCarType(),
                ticketParams.getTripDate(), ticketParams.getTriptime(),
                ticketParams.getShiftId(), this, new HttpCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean data) {
                        // Shows the server's order amount; a later checkbox toggle replaces it
                        // with the locally computed total.
                        binding.tvTotalPrice.setText("¥" + PriceFormatter.formatFen(data.getOrderAmount()));
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        toast(errorInfo.getErrorMsg());
                    }
                });
    }
}
