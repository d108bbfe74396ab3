/*
 * Password login screen: it reads a phone number and a password, checks that the number is 11
 * characters long, and calls the password-login API with LoginCallback, which reads the phone
 * field back from this activity. Clicks reach click() only through onClick, which wraps the call
 * in a join point and hands it to SingleClickAspect. The register link opens RegisterActivity for
 * a result and, when it succeeds, fills both fields and fires a login click. The phone and
 * password can be prefilled through the extras that start() writes.
 */
package com.tcc.services.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tcc.base.common.MyActivity;
import com.tcc.services.R;

import app.core.base.action.TitleBarHandler;
import com.tcc.base.aop.SingleClick;
import app.core.base.input.InputTextHelper;
import app.api.journey.ApiHolder;

/**
 *    desc   : 登录界面
 */
public final class LoginActivity extends MyActivity {

    public EditText phoneEdit;
    public EditText passwordEdit;
    public View forgetView;
    public Button loginButton;
    public View otherLoginLayout;
    public View qqView;
    public View wechatView;

    /**
     * Static accessor that LoginCallback uses to read the typed phone number once a login
     * succeeds.
     */
    public static EditText getPhoneEdit(LoginActivity activity) {
        return activity.phoneEdit;
    }

    public static void start(Context context, String phone, String password) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        // The platform needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
        // that is not an Activity, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public void initView() {
        phoneEdit = findViewById(R.id.et_login_phone);
        passwordEdit = findViewById(R.id.et_login_password);
        forgetView = findViewById(R.id.tv_login_forget);
        loginButton = findViewById(R.id.btn_login_commit);
        otherLoginLayout = findViewById(R.id.ll_login_other);
        qqView = findViewById(R.id.iv_login_qq);
        wechatView = findViewById(R.id.iv_login_wechat);
        setOnClickListener(forgetView, loginButton, qqView, wechatView);

        setOnClickListener(R.id.tv_login_phone, R.id.tv_register);

        InputTextHelper.Builder builder = InputTextHelper.bind(this);
        builder.addInput(phoneEdit);
        builder.addInput(passwordEdit);
        builder.setSubmitButton(loginButton);
        builder.apply();
    }

    @Override
    public void initData() {
        // 不显示第三方登录就隐藏控件
        if (qqView.getVisibility() == View.GONE && wechatView.getVisibility() == View.GONE) {
            otherLoginLayout.setVisibility(View.GONE);
        }
        // Fills the fields from the extras written by start().
        phoneEdit.setText(getIntentString("phone"));
        passwordEdit.setText(getIntentString("password"));
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    /**
     * Result handler for RegisterActivity; it ignores cancelled results and a null intent. Calling
     * onClick(loginButton) sends the login through the same single-click path and phone-length
     * check as a tap by the user.
     */
    private void fillFromResult(int resultCode, Intent intent){
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // 注册成功，执行自动登录操作
            phoneEdit.setText(intent.getStringExtra("phone"));
            passwordEdit.setText(intent.getStringExtra("password"));
            // 把光标设置到最后
            passwordEdit.setSelection(passwordEdit.getText().length());
            onClick(loginButton);
        }
    }

    /**
     * Join point describing the execution of onClick, built once in the static block below and
     * reused for every click.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart clickStaticPart;
    /**
     * SingleClick annotation of onClick, looked up by reflection on the first click and reused
     * after that.
     */
    private static java.lang.annotation.Annotation clickAnnotation;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LoginActivity.java", LoginActivity.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.LoginActivity", "android.view.View", "v", "", "void"), 0);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickStaticPart, this, this, v);
            if (clickAnnotation == null) {
                clickAnnotation = LoginActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
            }
            // The aspect receives a closure over this activity, the clicked view and the join
            // point, and decides whether the click goes ahead; handleClick below is the way into
            // click().
            com.tcc.base.aop.SingleClickAspect.aspectOf().aroundJoinPoint(new app.action.LoginAction(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648), (SingleClick) clickAnnotation);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static entry that forwards to the private click(); the join point is not used.
     */
    public static final void handleClick(LoginActivity activity, View v, org.aspectj.lang.JoinPoint joinPoint) {
        activity.click(v);
    }

    private void click(View v) {
        if (v == forgetView) {
            startActivity(PasswordForgetActivity.class);
        } else if (v == loginButton) {
            // Only the length is checked, so any 11 characters pass, while a 12-digit entry shows
            // the error and nothing is sent.
            if (phoneEdit.getText().toString().length() != 11) {
                toast(R.string.common_phone_input_error);
                return;
            }
            ApiHolder.INSTANCE.loginByPassword(
                    phoneEdit.getText().toString(),
                    passwordEdit.getText().toString(),
                    this,
                    new LoginCallback(this)
            );
        } else if (v.getId() == R.id.tv_login_phone) {
            // Switches to SMS-code login and closes this screen, so pressing back does not return
            // here.
            startActivity(LoginPhoneActivity.class);
            finish();
        } else if (v.getId() == R.id.tv_register) {

            // Register results arrive through fillFromResult rather than onActivityResult.
            launchForResult(RegisterActivity.class, this::fillFromResult);

        } else {
            v.getId();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
