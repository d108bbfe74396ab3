/*
 * Runs the second step of password recovery: the user types a new password twice and submits it
 * for the phone number passed in by start. The click goes through the same SingleClickAspect
 * wrapping as the other screens. click then validates the inputs and either shows one hint toast
 * or calls resetPassword, whose ResetResultCallback toasts success and closes the screen.
 */
package com.tcc.services.ui.activity;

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
 * 重置密码
 */
public final class PasswordResetActivity extends MyActivity {

	/**
	 * initData reads the phone and code extras back under the same keys used here.
	 */
	public static void start(Context context, String phone, String code) {
		Intent intent = new Intent(context, PasswordResetActivity.class);
		intent.putExtra("phone", phone);
		intent.putExtra("code", code);
		context.startActivity(intent);
	}

	/**
	 * Taken from the phone extra in initData and sent with the new password.
	 */
	private String phone;

	private EditText passwordInput;
	private EditText confirmPasswordInput;
	private Button commitButton;

	@Override
	public int getLayoutId() {
		return R.layout.password_reset_activity;
	}

	@Override
	public void initView() {
		passwordInput = findViewById(R.id.et_password_reset_password1);
		confirmPasswordInput = findViewById(R.id.et_password_reset_password2);
		commitButton = findViewById(R.id.btn_password_reset_commit);
		setClickListeners(commitButton);

		InputTextHelper.Builder formBuilder = InputTextHelper.bind(this);
		formBuilder.addInput(passwordInput);
		formBuilder.addInput(confirmPasswordInput);
		formBuilder.setSubmitButton(commitButton);
		formBuilder.apply();
	}

	@Override
	public void initData() {
		phone = getExtra("phone");
		getExtra("code");
	}

	private static final org.aspectj.lang.JoinPoint.StaticPart clickStaticPart;
	private static java.lang.annotation.Annotation clickAnnotation;

	static {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PasswordResetActivity.java", PasswordResetActivity.class);
		clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.PasswordResetActivity", "android.view.View", "v", "", "void"), 0);
	}

	@SingleClick
	@Override
	public void onClick(View v) {
		try {
			org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickStaticPart, this, this, v);
			if (clickAnnotation == null) {
				clickAnnotation = PasswordResetActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
			}
			com.tcc.base.aop.SingleClickAspect.aspectOf().aroundJoinPoint(new app.action.PasswordResetAction(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648), (SingleClick) clickAnnotation);
		} catch (RuntimeException | Error e) {
			throw e;
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}

	public static final void handleClickAdvice(PasswordResetActivity activity, View v, org.aspectj.lang.JoinPoint joinPoint) {
		activity.click(v);
	}

	private void click(View v) {
		if (v == commitButton) {
			// Every failing branch sets this before the toast below; the success branch returns
			// before reaching it.
			int hintRes = 0;
			// The length must be 6 to 18 inclusive after trimming, so "abc12" (5) or a
			// 19-character entry fails, while the equality check and the request below use the
			// untrimmed text.
			if (passwordInput.getText().toString().trim().length() < 6 || passwordInput.getText().toString().trim().length() > 18) {
				hintRes = R.string.password_reset_phone_hint0;
			} else
				if (!passwordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
					hintRes = R.string.common_password_input_unlike;
				} else {
					ApiHolder.INSTANCE.resetPassword(phone, passwordInput.getText().toString(), this, new ResetResultCallback(this));
					return;
				}
			toast(hintRes);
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
