package app.dialog;

import app.core.base.dialog.BaseDialog;

/**
 * Default cancel handling of the address picker listeners: nothing to do.
 */
public final class ApplyCancelHelper {

    /**
     * Cancelling the picker needs no cleanup, so this does nothing.
     */
    public static void onCancel(AddressSelectListener listener, BaseDialog dialog) {
    }
}
