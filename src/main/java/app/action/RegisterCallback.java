package app.action;

import com.tcc.services.ui.activity.RegisterActivity;

import app.dialog.DialogCallbackHelper;
import app.dialog.SmsCodeListener;
import app.dialog.VerificationCodeDialog;

import base.dialog.ActionDialog;

public final class RegisterCallback implements SmsCodeListener {
    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSendCode(ActionDialog dialog, String phone, String id, VerificationCodeDialog.Builder builder) {
        // Passes dialog, phone, id and builder in the same order. phone and id are both Strings,
        // so a swap compiles.
        this.activity.sendVerifyCode(dialog, phone, id, builder);
    }

    @Override
    public void onCancel(ActionDialog dialog) {
        // Cancel is handled by the shared helper.
        DialogCallbackHelper.onCancel(this, dialog);
    }
}
