package app.dialog;

import app.client.base.ui.ActionDialog;

/**
 * onSendCode also receives the dialog view, so callers can refresh its code.
 */
public interface SmsCodeListener {

    void onSendCode(ActionDialog dialog, String phone, String sms, VerificationCodeDialog dialogView);
    /**
     * 点击取消时回调
     */
    void onCancel(final ActionDialog dialog);
}
