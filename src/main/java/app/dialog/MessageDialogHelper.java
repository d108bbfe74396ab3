package app.dialog;

import app.core.base.dialog.BaseDialog;

/**
 * Both dispatch methods have empty bodies, so calling them has no effect.
 */
public final class MessageDialogHelper {

    /**
     * Реализация по умолчанию: ничего не делает.
     */
    public static void dispatchConfirm(ConfirmListener listener, BaseDialog dialog) {
    }

    /**
     * Реализация по умолчанию: ничего не делает.
     */
    public static void dispatchCancel(ConfirmListener listener, BaseDialog dialog) {
    }
}
