/*
 * HTTP callback for one RealNameActivity: a successful payload is cast to UserInfoBean and passed
 * to onUserInfoLoaded, and errors use the shared default handler.
 */
package app.action;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.UserInfoBean;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.ui.activity.RealNameActivity;

import base.http.callback.HttpErrorDefaults;

public final class RealNameInfoCallback implements HttpCallBack {

    public final RealNameActivity activity;

    public RealNameInfoCallback(RealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        // Any other payload type fails this cast with ClassCastException.
        UserInfoBean info = (UserInfoBean) data;
        this.activity.onUserInfoLoaded(info);
    }

    @Override
    public void onError(ErrorInfo error) {
        HttpErrorDefaults.$default$onError(this, error);
    }
}
