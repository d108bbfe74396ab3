/*
 * Verification-code dialog listener for one RegisterActivity: a send request passes the dialog,
 * phone, id and dialog builder unchanged to sendVerifyCode, and a cancel is handed to
 * DialogCallbackHelper.dispatchCancel.
 */
package app.action;

import com.tcc.services.ui.activity.RegisterActivity;

import app.dialog.DialogCallbackHelper;
import app.dialog.SmsCodeListener;
import app.dialog.VerificationCodeDialog;

import app.core.base.dialog.BaseDialog;

public final class RegisterCallback implements SmsCodeListener {
    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSendCode(BaseDialog dialog, String phone, String id, VerificationCodeDialog builder) {
        this.activity.sendVerifyCode(dialog, phone, id, builder);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        // The helper receives this listener along with the dialog.
        DialogCallbackHelper.dispatchCancel(this, dialog);
    }
}
