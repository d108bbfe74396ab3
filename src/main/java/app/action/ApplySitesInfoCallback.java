/*
 * HTTP callback for the site application request: on success the payload is cast to BaseBeanData
 * and handed to the activity's onApplySuccess, and failures use the shared default error handler.
 */
package app.action;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.BaseBeanData;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.ui.activity.ApplyServicesSitesActivity;

import base.http.callback.HttpErrorDefaults;

public final class ApplySitesInfoCallback implements HttpCallBack {
    public final ApplyServicesSitesActivity activity;

    public ApplySitesInfoCallback(ApplyServicesSitesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object dataObj) {
        // A payload of any other type fails this cast with ClassCastException.
        BaseBeanData data = (BaseBeanData) dataObj;
        this.activity.onApplySuccess(data);
    }

    @Override
    public void onError(ErrorInfo error) {
        HttpErrorDefaults.$default$onError(this, error);
    }
}
