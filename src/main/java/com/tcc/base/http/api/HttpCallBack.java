/*
 * Callback for a single-result request. A failure is handed by default to HttpErrorDefaults, which
 * implementers can override.
 */
package com.tcc.base.http.api;

import com.tcc.base.http.error.ErrorInfo;

import base.http.callback.HttpErrorDefaults;

import org.json.JSONException;

/**
 * @describe http 请求回调, 失败时默认提示错误信息
 */
public interface HttpCallBack<T> {

    void onSuccess(T data) throws JSONException;

    default void onError(ErrorInfo errorInfo) {
        HttpErrorDefaults.$default$onError(this, errorInfo);
    }
}
