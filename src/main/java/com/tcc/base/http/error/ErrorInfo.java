/*
 * Turns a Throwable from an HTTP request into an error code and a user-facing message, and shows
 * that message as a toast. The constructor first takes the text ExceptionHelper gives for network
 * failures, then lets the exception's type override it. errorCode stays 0 unless a ParseException
 * or another plain Exception sets it. The show overloads display errorMsg when it is set, and
 * otherwise fall back to the throwable's message, a given string or a string resource.
 */
package com.tcc.base.http.error;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.tcc.base.app.BaseApplication;

import com.norvetra.log.Logger;
import lib.ui.toast.ToastHelper;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

/**
 * @describe http 错误信息类
 */
public class ErrorInfo {
    private int errorCode;

    private String errorMsg;

    private Throwable throwable;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;

        // Null unless the throwable is one of the network failure types ExceptionHelper
        // recognises.
        String msg = ExceptionHelper.handleNetworkException(throwable);

        if (throwable instanceof HttpStatusCodeException) {

            //请求失败异常
            String code = throwable.getLocalizedMessage();
            Logger.info("code = " +code );

            // Only a localized message of exactly "401" replaces the text; other status codes keep
            // what handleNetworkException returned.
            if ("401".equals(code)) {
               String json = ((HttpStatusCodeException) throwable).getResult();
                Logger.info("json = " +json );
                msg = "请求范围不符合要求";
            }
        }else  if (throwable instanceof JsonSyntaxException) {
            //请求成功，解析数据异常
            msg = "数据解析失败,请稍后再试";
        }else  if (throwable instanceof ParseException) {
            //请求成功，解析数据异常
            msg = throwable.getLocalizedMessage();
            // Parses the localized message as the numeric error code, then prefers getMessage()
            // for the display text when it is non-empty.
            errorCode = Integer.valueOf(msg);
            String message = throwable.getMessage();
            if (!TextUtils.isEmpty(message)) {
                msg = message;
            }
        }else  if (throwable instanceof NullPointerException) {
            //对象为 null
            Logger.debug(throwable.getMessage());
            // Only these two exact null-result messages are rewritten; any other
            // NullPointerException keeps the earlier text.
            if ("The onParse function returned a null value.".equals(throwable.getMessage())||"The callable returned a null value".equals(throwable.getMessage())) {
                msg = "data 为空";
            }

        }else  if (throwable instanceof Exception) {
            //其它异常
            errorCode = -1;
            msg = throwable.getMessage();
        }

        errorMsg = msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * 使用默认提示
     *
     * @return boolean
     */
    public boolean show() {
        ToastHelper.showToast( TextUtils.isEmpty(errorMsg) ? throwable.getMessage() : errorMsg);
        return true;
    }


    /**
     * 默认提示
     *
     * @return boolean
     */
    public boolean show(String tips) {
        ToastHelper.showToast( TextUtils.isEmpty(errorMsg) ? tips : errorMsg);
        return true;
    }

    /**
     * 默认提示
     *
     * @return boolean
     */
    public boolean show(int tipId) {
        ToastHelper.showToast( TextUtils.isEmpty(errorMsg) ? BaseApplication.getInstance().getString(tipId): errorMsg);
        return true;
    }
}
