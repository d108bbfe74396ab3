package app.dialog;

import app.core.base.ui.ActionDialog;

/**
 * 用户协议监听
 */
public interface AgreementListener {

       /**
        * In AgreementDialogBuilder, cancel also ends in onClose, so onClose sees both paths.
        */
       void onClose(ActionDialog dialog);

       void onCancel(ActionDialog dialog);

       void onConfirm(ActionDialog dialog);
}
