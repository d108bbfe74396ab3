/*
 * Callbacks for ConfirmDialogBuilder. Only onConfirm must be implemented; cancel and close do
 * nothing by default.
 */
package app.dialog;

import app.core.base.dialog.BaseDialog;

public interface ConfirmListener {

    /**
     * 点击取消时回调
     */
    default void onCancel(BaseDialog dialog) {
    }

    /**
     * 关闭时回调
     */
    default void onClose(final BaseDialog dialog) {
    }

    /**
     * 点击确定时回调
     */
    void onConfirm(BaseDialog dialog);
}
