/*
 * Completes an SMS-code login. On success it puts the trimmed phone number from LoginPhoneActivity
 * onto the returned login info, saves it in the application and runs the station status check. On
 * failure it shows the server's error message.
 */
package com.tcc.services.ui.activity;

import com.tcc.base.app.BaseApplication;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.LoginInfoBean;
import com.tcc.base.http.error.ErrorInfo;

import app.util2.StationStatusChecker;

public class PhoneLoginCallback implements HttpCallBack<LoginInfoBean> {

    public final LoginPhoneActivity activity;

    public PhoneLoginCallback(LoginPhoneActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(LoginInfoBean data) {
        data.setPhone(LoginPhoneActivity.getPhoneEdit(activity).getText().toString().trim());
        BaseApplication.getInstance().saveLoginInfo(data);
        StationStatusChecker.checkStationStatus(activity);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        activity.toastText(errorInfo.getErrorMsg());
    }
}
