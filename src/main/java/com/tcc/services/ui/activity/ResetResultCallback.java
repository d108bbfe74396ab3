/*
 * Handles the password reset response for PasswordResetActivity. It toasts success and closes the
 * screen, or shows the ErrorInfo message and leaves the screen open for another try.
 */
package com.tcc.services.ui.activity;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.BaseBeanData;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;

/**
 * 重置结果回调
 */
class ResetResultCallback implements HttpCallBack<BaseBeanData> {
	private final PasswordResetActivity activity;

	ResetResultCallback(PasswordResetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseBeanData data) {
		activity.toast(R.string.password_reset_success);
		activity.finish();
	}

	@Override
	public void onError(ErrorInfo info) {
		activity.showToast(info.getErrorMsg());
	}
}
