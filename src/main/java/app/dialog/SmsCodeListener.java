/*
 * Implemented by SafeDialogSmsListener; onSendCode receives the verification dialog so it can
 * refresh it.
 */
package app.dialog;

import app.core.base.dialog.BaseDialog;

public interface SmsCodeListener {

    void onSendCode(BaseDialog dialog, String phone, String sms, VerificationCodeDialog dialogView);
    /**
     * 点击取消时回调
     */
    void onCancel(final BaseDialog dialog);
}
