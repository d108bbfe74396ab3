package app.dialog;

import app.client.base.ui.ActionDialog;

/**
 * Its dispatchCancel has an empty body, so calling it has no effect.
 */
public final class SafeDialogHelper {

    /**
     * Реализация onCancel по умолчанию: ничего не делает.
     */
    public static void dispatchCancel(SafeDialogListener listener, ActionDialog dialog) {
    }
}
