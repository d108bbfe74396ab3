/*
 * Handles the SMS code check for PasswordForgetActivity: on success it opens PasswordResetActivity
 * with the phone and code now in the inputs; on error it shows the server's message.
 */
package com.tcc.services.ui.activity;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.BaseBeanData;
import com.tcc.base.http.error.ErrorInfo;

import com.socks.library.KLog;

/**
 * 重置密码回调
 */
class ResetPasswordCallback implements HttpCallBack<BaseBeanData> {
	private final PasswordForgetActivity activity;

	ResetPasswordCallback(PasswordForgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseBeanData data) {
		KLog.i(data);
		PasswordResetActivity.start(activity, PasswordForgetActivity.getPhoneInput(activity).getText().toString(), PasswordForgetActivity.getCodeInput(activity).getText().toString());
		// Finishing removes the forget screen from the back stack, so backing out of the reset
		// screen skips it.
		activity.finish();
	}

	@Override
	public void onError(ErrorInfo info) {
		activity.showToast(info.getErrorMsg());
	}
}
