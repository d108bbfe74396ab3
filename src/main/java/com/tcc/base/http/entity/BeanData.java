/*
 * Adds a typed result payload to the inherited code and message; setResult returns this for
 * chaining.
 */
package com.tcc.base.http.entity;

/**
 * @describe 网络返回的解析基类
 */
public class BeanData<T> extends BaseBeanData {

    private T result;

    public T getResult() {
        return result;
    }

    public BeanData<T> setResult(T data) {
        this.result = data;
        return this;
    }
}
