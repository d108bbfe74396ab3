/*
 * Listens to PasswordForgetActivity's verification code dialog and sends the SMS code request for
 * the number in its phone input. Success dismisses the dialog, shows a toast and starts the
 * countdown; cancel is handed to DialogCallbackHelper.
 */
package com.tcc.services.ui.activity;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.BaseBeanData;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;

import app.core.base.dialog.BaseDialog;
import app.api.journey.ApiHolder;
import app.dialog.DialogCallbackHelper;
import app.dialog.SmsCodeListener;
import app.dialog.VerificationCodeDialog;

class SendCodeCallback implements SmsCodeListener {
	private final PasswordForgetActivity activity;

	public SendCodeCallback(PasswordForgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSendCode(final BaseDialog dialog, String code, String captcha,
	                      final VerificationCodeDialog smsDialog) {
		// The captcha is passed before the code, the reverse of their order in onSendCode's
		// parameters.
		ApiHolder.INSTANCE.sendSmsCode(PasswordForgetActivity.getPhoneInput(activity).getText().toString(), "2", captcha, code,
				activity,
				new HttpCallBack<BaseBeanData>() {
					@Override
					public void onSuccess(BaseBeanData data) {
						// The countdown starts only after the server accepts the request, so a
						// failed send leaves it idle.
						dialog.dismiss();
						activity.toast(R.string.common_code_send_hint);
						PasswordForgetActivity.getCountdownView(activity).start();
					}

					@Override
					public void onError(ErrorInfo info) {
						activity.showToast(info.getErrorMsg());
						// On failure the dialog stays open with a fresh image code so the user can
						// retry.
						smsDialog.refreshCode();
					}
				});
	}

	@Override
	public void onCancel(BaseDialog dialog) {
		DialogCallbackHelper.dispatchCancel(this, dialog);
	}
}
