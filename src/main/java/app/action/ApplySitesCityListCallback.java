/*
 * HTTP callback bound to one ApplyServicesSitesActivity: a successful response is cast to a List
 * and passed to updateIdentityList, while errors go to the shared default handler.
 */
package app.action;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.ui.activity.ApplyServicesSitesActivity;

import base.http.callback.HttpErrorDefaults;

import java.util.List;

public final class ApplySitesCityListCallback implements HttpCallBack {
    public final ApplyServicesSitesActivity activity;

    public ApplySitesCityListCallback(ApplyServicesSitesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object dataObj) {
        // A payload that is not a List throws ClassCastException here, before the activity sees
        // it.
        List data = (List) dataObj;
        this.activity.updateIdentityList(data);
    }

    @Override
    public void onError(ErrorInfo error) {
        HttpErrorDefaults.$default$onError(this, error);
    }
}
