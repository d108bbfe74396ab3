package app.dialog;

import app.client.base.ui.ActionDialog;

/**
 * Callback pair for dialogs that return the text the user entered.
 */
public interface SafeDialogCallback {
    void onCancel(ActionDialog dialog);
    void onConfirm(ActionDialog dialog, String input);
}
