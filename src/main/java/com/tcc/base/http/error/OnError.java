/*
 * Lets a callback that takes an ErrorInfo stand wherever RxJava expects a Consumer of Throwable;
 * accept wraps each throwable first.
 */
package com.tcc.base.http.error;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * @describe http 错误信息触发回调
 */
public interface OnError extends Consumer<Throwable> {

    @Override
    default void accept(Throwable throwable) throws Exception { onError(new ErrorInfo(throwable)); }

    void onError(ErrorInfo errorInfo) throws Exception;
}
