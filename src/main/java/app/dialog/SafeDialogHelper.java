package app.dialog;

import app.core.base.dialog.BaseDialog;

/**
 * Its dispatchCancel has an empty body, so calling it has no effect.
 */
public final class SafeDialogHelper {

    /**
     * Реализация onCancel по умолчанию: ничего не делает.
     */
    public static void dispatchCancel(SafeDialogListener listener, BaseDialog dialog) {
    }
}
