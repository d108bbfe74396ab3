/*
 * Declares a static show entry point taking a SelectCallback and a BaseDialog.
 */
package app.dialog;

import app.core.base.dialog.BaseDialog;

/**
 * describe：选择框
 */
public final class SelectDialogHelper {

    public static void show(SelectCallback callback, BaseDialog dialog) {
    }
}
