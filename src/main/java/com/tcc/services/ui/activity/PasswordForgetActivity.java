/*
 * Runs the first step of password recovery: the user enters a phone number, asks for an SMS code
 * and submits it for checking. The countdown view opens a VerificationCodeDialog, whose
 * SendCodeCallback sends the SMS and starts the countdown. The commit button calls checkSmsCode,
 * and ResetPasswordCallback then opens PasswordResetActivity with the entered phone and code.
 * Clicks reach click through the same SingleClickAspect join point wrapping as the other screens.
 * The static getters let those package-level callbacks read this activity's private views.
 */
package com.tcc.services.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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
 * 忘记密码
 */
public final class PasswordForgetActivity extends MyActivity {

	private EditText phoneInput;
	private EditText codeInput;
	private CountdownView countdownView;

	private Button commitButton;

	/**
	 * Returns null until initView has assigned the field; the callbacks only run after a click, by
	 * which time it is set.
	 */
	public static EditText getPhoneInput(PasswordForgetActivity activity) {
		return activity.phoneInput;
	}

	public static CountdownView getCountdownView(PasswordForgetActivity activity) {
		return activity.countdownView;
	}

	public static EditText getCodeInput(PasswordForgetActivity activity) {
		return activity.codeInput;
	}

	@Override
	public int getLayoutId() {
		return R.layout.password_forget_activity;
	}

	@Override
	public void initView() {
		phoneInput = findViewById(R.id.et_password_forget_phone);
		codeInput = findViewById(R.id.et_password_forget_code);
		countdownView = findViewById(R.id.cv_password_forget_countdown);
		commitButton = findViewById(R.id.btn_password_forget_commit);

		// Only the countdown and the commit button react to clicks; the inputs are passed to
		// InputTextHelper below.
		setClickListeners(countdownView, commitButton);

		InputTextHelper.Builder formBuilder = InputTextHelper.bind(this);
		formBuilder.addInput(phoneInput);
		formBuilder.addInput(codeInput);
		formBuilder.setSubmitButton(commitButton);
		formBuilder.apply();
	}

	@Override
	public void initData() {

	}

	private static final org.aspectj.lang.JoinPoint.StaticPart clickStaticPart;
	private static java.lang.annotation.Annotation clickAnnotation;

	static {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PasswordForgetActivity.java", PasswordForgetActivity.class);
		clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.PasswordForgetActivity", "android.view.View", "v", "", "void"), 0);
	}

	@SingleClick
	@Override
	public void onClick(View v) {
		try {
			// The join point carries this activity as both this and target and the clicked view as
			// its only argument, matching the signature in clickStaticPart.
			org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickStaticPart, this, this, v);
			if (clickAnnotation == null) {
				clickAnnotation = PasswordForgetActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
			}
			com.tcc.base.aop.SingleClickAspect.aspectOf().aroundJoinPoint(new app.action.PasswordForgetAction(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648), (SingleClick) clickAnnotation);
		} catch (RuntimeException | Error e) {
			throw e;
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}

	public static final void handleClickAdvice(PasswordForgetActivity activity, View v, org.aspectj.lang.JoinPoint joinPoint) {
		// The handling sits in the instance method click so it can reach the private fields
		// directly.
		activity.click(v);
	}

	private void click(View v) {
		// Views are matched by identity against the fields set in initView, so only the countdown
		// and the commit button do anything.
		if (v == countdownView) {
			if (TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
				toast(R.string.common_phone_input_hint);
				return;
			}

			// The length is counted on the untrimmed text, so surrounding spaces count toward the
			// 11 characters, while the empty check above trims first.
			if (phoneInput.getText().toString().length() != 11) {
				toast(R.string.common_phone_input_error);
				return;
			}

			new VerificationCodeDialog(this)
					.setTitle("验证码")
					.setHint("请输入验证码")
					.setConfirm(getString(R.string.common_confirm))
					.setCancel(getString(R.string.common_cancel))
					.setListener(new SendCodeCallback(this))
					.show();
		} else
			if (v == commitButton) {
				// Unlike the send path there is no separate empty check; a blank number simply
				// fails this length test.
				if (phoneInput.getText().toString().length() != 11) {
					toast(R.string.common_phone_input_error);
					return;
				}

				// The expected code length comes from the sms_code_length integer resource rather
				// than a literal.
				if (codeInput.getText().toString().length() != getResources().getInteger(R.integer.sms_code_length)) {
					ToastUtils.show(R.string.common_code_error_hint);
					return;
				}

				ApiHolder.INSTANCE.checkSmsCode(phoneInput.getText().toString(), "2", codeInput.getText().toString(), this,
						new ResetPasswordCallback(this));
			}
	}

	@Override
	public void onRightClick(View v) {
		TitleBarHandler.onRightClick(this, v);
	}

	@Override
	public void onTitleClick(View v) {
		TitleBarHandler.onTitleClick(this, v);
	}
}
