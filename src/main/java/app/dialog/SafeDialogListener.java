/*
 * SafeDialog calls onCodeEntered with the full phone and the code; onCancel does nothing by
 * default.
 */
package app.dialog;

import app.core.base.dialog.BaseDialog;

public interface SafeDialogListener {

    /**
     * 获取到验证码回调
     */
    void onCodeEntered(BaseDialog dialog,String phone,String sms);
    /**
     * 点击取消时回调
     */
    default void onCancel(final BaseDialog dialog) {
    }
}
