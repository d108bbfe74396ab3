/*
 * Handles the image-code dialog on the SMS login screen. When the user confirms, it requests an
 * SMS code for the number typed on that screen, passing along the dialog's token and image code.
 * On success it closes the dialog, shows a hint and starts the screen's countdown view. On failure
 * it shows the server message and has the dialog refresh its image code so the user can try again.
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

public class CodeSendCallback implements SmsCodeListener {

    /**
     * Screen that supplies the phone number and the countdown view; it is held for the whole life
     * of this callback.
     */
    public final LoginPhoneActivity activity;

    public CodeSendCallback(LoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendCode(BaseDialog dialog, String imageCode, String token, VerificationCodeDialog controller) {
        ApiHolder.INSTANCE.sendSmsCode(
                LoginPhoneActivity.getPhoneEdit(activity).getText().toString(),
                "3", // 3为登录
                token,
                imageCode,
                activity,
                new HttpCallBack<BaseBeanData>() {

                    @Override
                    public void onSuccess(BaseBeanData data) {
                        dialog.dismiss();
                        activity.toast(R.string.common_code_send_hint);
                        LoginPhoneActivity.getCountdownView(activity).start();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        activity.toastText(errorInfo.getErrorMsg());
                        controller.refreshCode();
                    }
                }
        );
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        // Cancelling is passed unchanged to the shared dialog helper.
        DialogCallbackHelper.dispatchCancel(this, dialog);
    }
}
