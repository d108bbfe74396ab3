/*
 * Registration screen: the user enters a phone number, gets an SMS code through a verification
 * dialog, types a password twice and submits. Every click passes through onClick and the
 * SingleClick aspect before click() picks a branch by view. A code request that succeeds starts
 * the countdown. Registration goes to ApiHolder.register with a RegisterResultCallback, which
 * reads the phone and password fields back from this activity.
 */
package com.tcc.services.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.tcc.base.common.MyActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.BaseBeanData;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;
import com.tcc.widget.view.CountdownView;

import com.gyf.immersionbar.ImmersionBar;
import app.core.base.action.TitleBarHandler;
import com.tcc.base.aop.SingleClick;
import app.core.base.dialog.BaseDialog;
import app.core.base.input.InputTextHelper;
import app.api.journey.ApiHolder;
import app.action.RegisterCallback;
import app.dialog.VerificationCodeDialog;

/**
 *    desc   : 注册界面
 */
public final class RegisterActivity extends MyActivity {

    /**
     * These are public so RegisterResultCallback can read the phone and password text when
     * registration succeeds; initView assigns them, and they are null before it runs.
     */
    public EditText phoneEditText;
    public CountdownView countdownView;
    public EditText codeEditText;
    public EditText passwordEditText;
    public EditText confirmPasswordEditText;
    public Button commitButton;
    public AppCompatCheckBox agreementCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.register_activity;
    }

    @Override
    public ImmersionBar initImmersionBar() {
        ImmersionBar immersionBar = super.initImmersionBar();
        // Lets ImmersionBar adjust the layout when the soft keyboard opens, so the lower fields
        // and the commit button stay reachable.
        immersionBar.keyboardEnable(true);
        return immersionBar;
    }

    @Override
    public void logPageName() {
        com.socks.library.KLog.d("注册界面");
    }

    @Override
    public void initView() {
        phoneEditText = findViewById(R.id.et_register_phone);
        countdownView = findViewById(R.id.cv_register_countdown);
        codeEditText = findViewById(R.id.et_register_code);
        passwordEditText = findViewById(R.id.et_register_password1);
        confirmPasswordEditText = findViewById(R.id.et_register_password2);
        commitButton = findViewById(R.id.btn_register_commit);
        // The countdown view is also the send-code button; these three views report to onClick,
        // while the checkbox only has its state read at submit time.
        setOnClickListener(countdownView, commitButton);
        setOnClickListener(R.id.tv_agreement);
        agreementCheckBox = findViewById(R.id.cb_agreement);
        // Registers the four inputs and the commit button with InputTextHelper, so the button is
        // tied to those inputs as their submit button.
        InputTextHelper.Builder inputGuard = InputTextHelper.bind(this);
        inputGuard.addInput(phoneEditText);
        inputGuard.addInput(codeEditText);
        inputGuard.addInput(passwordEditText);
        inputGuard.addInput(confirmPasswordEditText);
        inputGuard.setSubmitButton(commitButton);
        inputGuard.apply();
    }

    /**
     * Sends the phone number currently in the field, with the dialog's ticket and random string.
     * The dialog is closed only on success; after a failure the user stays in it and refreshCode
     * gives a new challenge.
     */
    private void requestVerifyCode(BaseDialog dialog,String truckTicket,String randstr,VerificationCodeDialog builder){
        ApiHolder.INSTANCE.sendCode(phoneEditText.getText().toString(), "1",randstr,truckTicket, this,new HttpCallBack<BaseBeanData>() {
            @Override
            public void onSuccess(BaseBeanData data) {
                dialog.dismiss();
                toast(R.string.common_code_send_hint);
                // The countdown starts only once the server has accepted the request.
                countdownView.start();
            }

            @Override
            public void onError(ErrorInfo info) {
                toast(info.getErrorMsg());
                builder.refreshCode();
            }
        });
    }

    /**
     * Public access point to the private requester for code that holds the activity; it only
     * forwards the four arguments.
     */
    public void sendVerifyCode(BaseDialog dialog,String truckTicket,String randstr,VerificationCodeDialog builder){
        requestVerifyCode(dialog,truckTicket,randstr, builder);
    }

    private static final org.aspectj.lang.JoinPoint.StaticPart clickStaticPart;
    private static java.lang.annotation.Annotation clickAnnotation;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("RegisterActivity.java", RegisterActivity.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.RegisterActivity", "android.view.View", "view", "", "void"), 0);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        try {
            // Each click builds a join point for this activity and view. It then hands
            // SingleClickAspect's around advice a closure that carries the activity, the view and
            // the join point, plus the method's @SingleClick annotation; the advice decides
            // whether click() runs.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickStaticPart, this, this, view);
            // The annotation is looked up by reflection only on the first click and is cached in
            // the static field after that.
            if (clickAnnotation == null) {
                clickAnnotation = RegisterActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
            }
            com.tcc.base.aop.SingleClickAspect.aspectOf().aroundJoinPoint(new app.action.RegisterAction(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648), (SingleClick) clickAnnotation);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static bridge that takes the same three values the closure is built with; it ignores the
     * join point and runs click().
     */
    public static final void handleClick(RegisterActivity activity, View view, org.aspectj.lang.JoinPoint joinPoint) {
        activity.click(view);
    }

    private void click(View view) {
        if (view == countdownView) {
            // 验证手机号是否合法
            if (TextUtils.isEmpty(phoneEditText.getText().toString().trim())) {
                toast(R.string.common_phone_input_hint);
                return;
            }
            // The length check uses the untrimmed text, so "13812345678 " with a trailing space
            // has length 12 and is rejected, while any 11 characters pass.
            if (phoneEditText.getText().toString().length() != 11) {
                toast(R.string.common_phone_input_error);
                com.socks.library.KLog.d("手机号输入不正确");
                return;
            }
            //核实身份
            VerificationCodeDialog dialog = new VerificationCodeDialog(this);
            dialog.setTitle("验证码");
            dialog.setHint("请输入验证码");
            dialog.setConfirm(getString(R.string.common_confirm));
            dialog.setCancel(getString(R.string.common_cancel));
           dialog.setListener(new RegisterCallback(this));
            dialog.show();
        } else if (view == commitButton) {
            // Checks run in this order: phone length, password match, then agreement checkbox;
            // only the first one that fails shows a toast, and the code field is sent as typed.
            if (phoneEditText.getText().toString().length()!=11){
                toast(R.string.common_phone_input_error);
            } else if (!passwordEditText.getText().toString().equals(confirmPasswordEditText.getText().toString())) {
                // 两次密码输入不一致
                toast(R.string.common_password_input_unlike);
            } else if (!agreementCheckBox.isChecked()) {
                toast("请阅读并同意《星河法律声明及隐私政策》");
            } else {
                // RegisterResultCallback handles both outcomes; on success it finishes this
                // activity with the entered credentials as the result.
                ApiHolder.INSTANCE.register(phoneEditText.getText().toString(), passwordEditText.getText().toString(), codeEditText.getText().toString(), this, new RegisterResultCallback(this));
            }
        } else if (view.getId() == R.id.tv_agreement) {
            BrowserActivity.startAgreement(this);
        }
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
