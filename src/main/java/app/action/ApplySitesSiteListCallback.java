/*
 * HTTP callback that passes a successful List payload to the bound activity's
 * onOrganizationsLoaded and sends errors to HttpErrorDefaults.
 */
package app.action;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.ui.activity.ApplyServicesSitesActivity;

import base.http.callback.HttpErrorDefaults;

import java.util.List;

/**
 * 申请网点组织信息加载结果回调
 */
public final class ApplySitesSiteListCallback implements HttpCallBack {
    public final ApplyServicesSitesActivity activity;

    public ApplySitesSiteListCallback(ApplyServicesSitesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object dataObj) {
        // The cast is unparameterised, so only the payload itself is checked to be a List, not its
        // elements.
        List data = (List) dataObj;
        this.activity.onOrganizationsLoaded(data);
    }

    @Override
    public void onError(ErrorInfo error) {
        HttpErrorDefaults.$default$onError(this, error);
    }
}
