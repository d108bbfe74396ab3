package app.dialog;

import app.core.base.dialog.BaseDialog;

/**
 * Its dispatchCancel has an empty body, so calling it has no effect.
 */
public final class DialogCallbackHelper {

    /**
     * Реализация onCancel по умолчанию: ничего не делает.
     */
    public static void dispatchCancel(SmsCodeListener listener, BaseDialog dialog) {
    }
}
