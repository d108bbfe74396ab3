/*
 * Callback for a list-result request; by default a failure is shown through ErrorInfo.show().
 */
package com.tcc.base.http.api;

import com.tcc.base.http.error.ErrorInfo;

import java.util.List;

/**
 * @describe http 列表请求回调, 失败时默认提示错误信息
 */
public interface HttpListCallBack<T> {

    void onSuccess(List<T> data);

    default void onError(ErrorInfo errorInfo) {
        errorInfo.show();
    }
}
