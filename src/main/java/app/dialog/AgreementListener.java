/*
 * Callbacks for the agreement dialog's close, cancel and confirm actions, each receiving the
 * BaseDialog.
 */
package app.dialog;

import app.core.base.dialog.BaseDialog;

/**
 * 用户协议监听
 */
public interface AgreementListener {

       void onClose(BaseDialog dialog);

       void onCancel(BaseDialog dialog);

       void onConfirm(BaseDialog dialog);
}
