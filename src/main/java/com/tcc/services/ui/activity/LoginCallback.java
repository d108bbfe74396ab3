/*
 * Completes a password login. On success it stores the returned login info with the trimmed phone
 * number taken from LoginActivity's field, then runs the station status check with that activity.
 * On failure it shows the server's error message.
 */
package com.tcc.services.ui.activity;

import com.tcc.base.app.BaseApplication;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.LoginInfoBean;
import com.tcc.base.http.error.ErrorInfo;

import app.util2.StationStatusChecker;

public class LoginCallback implements HttpCallBack<LoginInfoBean> {

    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(LoginInfoBean data) {
        data.setPhone(LoginActivity.getPhoneEdit(activity).getText().toString().trim());
        BaseApplication.getInstance().saveLoginInfo(data);
        StationStatusChecker.checkStationStatus(activity);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        activity.toastText(errorInfo.getErrorMsg());
    }
}
