/*
 * Handles a successful logout response by calling onInitialize and then onSetup on the
 * MyApplication singleton; one shared INSTANCE, holding no state, serves as the callback.
 */
package com.tcc.services.ui.activity;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.BaseBeanData;
import com.tcc.services.app.MyApplication;

public final class LogoutSuccessCallback<T> implements HttpCallBack<BaseBeanData> {
    public static final LogoutSuccessCallback INSTANCE = new LogoutSuccessCallback();

    @Override
    public final void onSuccess(BaseBeanData baseBeanData) {
        MyApplication.getInstance().onInitialize();
        MyApplication.getInstance().onSetup();
    }
}
