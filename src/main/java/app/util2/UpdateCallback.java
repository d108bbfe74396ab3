/*
 * Handles the app version check reply: an update dialog appears only when the reply's prompt flag
 * is "1" and its version code exceeds 125; otherwise a no-update toast appears only if showMessage
 * was requested.
 */
package app.util2;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.entity.AppUpDataBean;

import app.dialog.AppUpdateDialog;


import lib.ui.toast.ToastHelper;

public final class UpdateCallback implements HttpCallBack<AppUpDataBean> {
    public final /* synthetic */ AppCompatActivity activity;
    public final /* synthetic */ boolean showMessage;

    public UpdateCallback(AppCompatActivity appCompatActivity, boolean z) {
        this.activity = appCompatActivity;
        this.showMessage = z;
    }

    @Override // com.tcc.base.http.api.HttpCallBack
    public void onSuccess(AppUpDataBean appUpDataBean) {
        if (appUpDataBean != null && "1".equals(appUpDataBean.getAppPrompt())) {
            // For example, version code 126 opens the dialog, while 125 falls to the no-update
            // branch.
            if (appUpDataBean.getVersionCode() > 125) {
                AppUpdateDialog appUpdateDialog = new AppUpdateDialog(this.activity);
                appUpdateDialog.setVersionName(appUpDataBean.getAppNum());
                // Update is forced only when the force flag is exactly "1".
                appUpdateDialog.setForceUpdate("1".equals(appUpDataBean.getAppForce()));
                appUpdateDialog.setUpdateLog(appUpDataBean.getAppContent());
                appUpdateDialog.setDownloadUrl(appUpDataBean.getAppAddress());
                appUpdateDialog.show();
            } else if (this.showMessage) {
                ToastHelper.showText("暂无版本更新");
            }
        } else if (this.showMessage) {
            ToastHelper.showText("暂无版本更新");
        }
    }

    @Override // com.tcc.base.http.api.HttpCallBack
    public void onError(ErrorInfo errorInfo) {
        if (this.showMessage) {
            // Duration 0 is Toast.LENGTH_SHORT; a null errorInfo yields a null message.
            Toast.makeText(this.activity, errorInfo == null ? null : errorInfo.getErrorMsg(), 0).show();
        }
    }
}
