package app.dialog;

import app.client.base.ui.ActionDialog;

/**
 * Both dispatch methods have empty bodies, so calling them has no effect.
 */
public final class MessageDialogHelper {

    /**
     * Реализация по умолчанию: ничего не делает.
     */
    public static void dispatchConfirm(ConfirmListener listener, ActionDialog dialog) {
    }

    /**
     * Реализация по умолчанию: ничего не делает.
     */
    public static void dispatchCancel(ConfirmListener listener, ActionDialog dialog) {
    }
}
