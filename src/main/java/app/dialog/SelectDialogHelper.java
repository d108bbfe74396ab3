package app.dialog;

import app.core.base.widget.ActionDialog;

/**
 * describe：选择框
 */
public final class SelectDialogHelper {

    public static void show(SelectCallback callback, ActionDialog dialog) {
    }
}
