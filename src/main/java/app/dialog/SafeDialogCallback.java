/*
 * Callback pair: cancel, and confirm carrying an input string.
 */
package app.dialog;

import app.core.base.dialog.BaseDialog;

public interface SafeDialogCallback {
    void onCancel(BaseDialog dialog);
    void onConfirm(BaseDialog dialog, String input);
}
