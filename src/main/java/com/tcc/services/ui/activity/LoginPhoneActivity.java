/*
 * SMS-code login screen. Tapping the countdown view checks the phone number and opens an
 * image-code dialog; its CodeSendCallback requests the SMS and, on success, starts the countdown.
 * Tapping login checks the phone length, the code length against the sms_code_length resource and
 * the agreement box, then calls the code-login API with PhoneLoginCallback. Clicks pass through
 * SingleClickAspect before reaching click() by way of handleClick. A successful register result
 * fills only the phone field.
 */
package com.tcc.services.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.tcc.base.common.MyActivity;
import com.tcc.services.R;
import com.tcc.widget.view.CountdownView;

import app.core.base.action.TitleBarHandler;
import com.tcc.base.aop.SingleClick;
import app.core.base.input.InputTextHelper;
import app.api.journey.ApiHolder;
import app.dialog.VerificationCodeDialog;
import com.hjq.toast.ToastUtils;

/**
 *    desc   : 登录界面
 */
public final class LoginPhoneActivity extends MyActivity {

    public EditText phoneEdit;
    public EditText codeEdit;
    public CountdownView countdownView;
    public Button loginButton;
    public AppCompatCheckBox agreementCheckBox;

    /**
     * These static accessors let CodeSendCallback and PhoneLoginCallback read the number and start
     * the countdown.
     */
    public static EditText getPhoneEdit(LoginPhoneActivity activity) {
        return activity.phoneEdit;
    }

    public static CountdownView getCountdownView(LoginPhoneActivity activity) {
        return activity.countdownView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_phone_activity;
    }

    @Override
    public void initView() {
        phoneEdit = (EditText)findViewById(R.id.et_login_phone);
        codeEdit = (EditText)findViewById(R.id.et_login_phone_code);
        countdownView = (CountdownView)findViewById(R.id.cv_login_phone_countdown);
        loginButton = (Button)findViewById(R.id.btn_login_commit);
        // The countdown view also serves as the send-code button.
        setOnClickListener(countdownView, loginButton);
        agreementCheckBox = findViewById(R.id.cb_agreement);

        setOnClickListener(R.id.tv_login_phone, R.id.tv_register, R.id.tv_agreement);

        InputTextHelper.Builder builder = InputTextHelper.bind(this);
        builder.addInput(phoneEdit);
        builder.addInput(codeEdit);
        builder.setSubmitButton(loginButton);
        builder.apply();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    /**
     * Unlike the password screen, this fills only the phone and starts no login, since an SMS code
     * is still needed.
     */
    private void fillFromResult(int resultCode, Intent intent){
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // 注册成功，执行自动登录操作
            phoneEdit.setText(intent.getStringExtra("phone"));

        }
    }

    /**
     * Join point for the execution of onClick, built once in the static block.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart clickStaticPart;
    private static java.lang.annotation.Annotation clickAnnotation;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LoginPhoneActivity.java", LoginPhoneActivity.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.LoginPhoneActivity", "android.view.View", "v", "", "void"), 0);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickStaticPart, this, this, v);
            // The annotation is looked up once by reflection and kept for later clicks.
            if (clickAnnotation == null) {
                clickAnnotation = LoginPhoneActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
            }
            // SingleClickAspect gets a closure over this activity, the view and the join point,
            // and decides whether the click runs.
            com.tcc.base.aop.SingleClickAspect.aspectOf().aroundJoinPoint(new app.action.LoginPhoneAction(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648), (SingleClick) clickAnnotation);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public static final void handleClick(LoginPhoneActivity activity, View v, org.aspectj.lang.JoinPoint joinPoint) {
        activity.click(v);
    }

    private void click(View v) {
        if (v == countdownView) {

            // Empty or whitespace-only input shows the input hint. A non-empty number of the wrong
            // length falls through to the next check: " 1380" trims to something non-empty and
            // then fails with the length error.
            if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {

                toast(R.string.common_phone_input_hint);
                return;
            }

            // The length is taken without trimming, so an 11-digit number with a trailing space
            // (12 characters) is rejected.
            if (phoneEdit.getText().toString().length() != 11) {

                toast(R.string.common_phone_input_error);
                return;
            }

            // The dialog only collects the image code; the SMS request itself is made in
            // CodeSendCallback once the dialog is confirmed.
            new VerificationCodeDialog(this)
                    .setTitle("验证码")
                    .setHint("请输入验证码")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new CodeSendCallback(this))
                    .show();

        } else if (v == loginButton) {
            if (phoneEdit.getText().toString().length() != 11) {
                toast(R.string.common_phone_input_error);
                return;
            }
            // The expected code length comes from a resource, so changing it needs no code change.
            if (codeEdit.getText().toString().length() != getResources().getInteger(R.integer.sms_code_length)) {
                ToastUtils.show(R.string.common_code_error_hint);
                return;
            }
            // The agreement box is checked last, so a format error is reported before the
            // agreement prompt.
            if (!agreementCheckBox.isChecked()) {
                toastText("请阅读并同意《示例出行法律声明及隐私政策》");
                return;
            }
            ApiHolder.INSTANCE.loginByCode(
                    phoneEdit.getText().toString(),
                    codeEdit.getText().toString(),
                    this,
                    new PhoneLoginCallback(this)
            );
        } else if (v.getId() == R.id.tv_login_phone) {
            // Switches to password login and closes this screen.
            startActivity(LoginActivity.class);
            finish();
        } else if (v.getId() == R.id.tv_register) {
            launchForResult(RegisterActivity.class, this::fillFromResult);
        } else if (v.getId() == R.id.tv_agreement) {
            BrowserActivity.startAgreement(this);
        }
    }

    @Override
    public void onRightClick(View v) {
        TitleBarHandler.defaultRightClick(this, v);
    }

    @Override
    public void onTitleClick(View v) {
        TitleBarHandler.defaultTitleClick(this, v);
    }

}
