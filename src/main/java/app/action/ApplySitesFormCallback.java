/*
 * Selection-dialog callback for one ApplyServicesSitesActivity: a confirmed choice arrives as an
 * insertion-ordered map and goes straight to onOrganizationPicked, and a cancel is passed with
 * this callback to SelectDialogHelper.show.
 */
package app.action;

import com.tcc.services.ui.activity.ApplyServicesSitesActivity;

import app.dialog.SelectCallback;
import app.dialog.SelectDialogHelper;

import app.core.base.dialog.BaseDialog;

import java.util.LinkedHashMap;

/**
 * 申请网点选择结果回调
 */
public final class ApplySitesFormCallback implements SelectCallback {
    public final ApplyServicesSitesActivity activity;

    public ApplySitesFormCallback(ApplyServicesSitesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(BaseDialog dialog, LinkedHashMap result) {
        this.activity.onOrganizationPicked(dialog, result);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        SelectDialogHelper.show(this, dialog);
    }
}
