package app.dialog;

import app.client.base.ui.ActionDialog;

/**
 * On cancel, onCancel and then onClose are both called.
 */
public interface ConfirmListener {

    /**
     * 点击取消时回调
     */
    void onCancel(ActionDialog dialog);

    /**
     * 关闭时回调
     */
    void onClose(final ActionDialog dialog);

    /**
     * 点击确定时回调
     */
    void onConfirm(ActionDialog dialog);
}
