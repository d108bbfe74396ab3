/*
 * Address-picker listener for one ApplyServicesSitesActivity: confirming passes the dialog
 * builder, the dialog and all six picked strings unchanged and in the same order to onAreaPicked,
 * while cancelling is delegated to ApplyCancelHelper.
 */
package app.action;

import com.tcc.services.ui.activity.ApplyServicesSitesActivity;

import app.dialog.AddressDialog;
import app.dialog.AddressSelectListener;
import app.dialog.ApplyCancelHelper;

import app.core.base.dialog.BaseDialog;

public final class ApplySitesConfirmCallback implements AddressSelectListener {
    public final ApplyServicesSitesActivity activity;

    public ApplySitesConfirmCallback(ApplyServicesSitesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(AddressDialog addressDialogBuilder, BaseDialog actionDialog, String province, String city, String district, String organization, String zipCode, String point) {
        this.activity.onAreaPicked(addressDialogBuilder,actionDialog,province,city,district,organization,zipCode,point);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        // The helper receives this listener together with the dialog being cancelled.
        ApplyCancelHelper.onCancel(this, dialog);
    }
}
