/*
 * Maps low-level network exceptions to string resource ids and resolves them to text, checking
 * connectivity to tell a missing network from an unreachable server for UnknownHostException.
 */
package com.tcc.base.http.error;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tcc.base.app.BaseApplication;

import lib.base.res.NetworkErrorStrings;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * @describe 网络请求异常错误信息
 */
public class ExceptionHelper {

    /**
     * 这里只从技术角度对异常进行分类, 转换成用户看得懂的文字信息
     */
    public static <T> String handleNetworkException(T e) {
        // -1 marks an unmatched type, so any other exception, including null, yields a null string
        // rather than a resource lookup.
        int msg = -1;

        // For example, an UnknownHostException with no active network gives the NO_NETWORK text,
        // and with an active one gives SERVER_UNREACHABLE.
        if (e instanceof UnknownHostException) {
            //1,未知主机错误，如域名解析错误、地址错误、未连接网络等
            if (!isNetworkConnected(BaseApplication.getInstance())) {
                msg = NetworkErrorStrings.NO_NETWORK;
            } else {
                msg = NetworkErrorStrings.SERVER_UNREACHABLE;
            }
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            //2,请求超时
            msg = NetworkErrorStrings.TIMEOUT;
        } else if (e instanceof ConnectException) {
            //3,请求失败
            msg = NetworkErrorStrings.CONNECT_FAILED;
        }

        if (msg == -1) {
            return null;
        } else {
            return BaseApplication.getInstance().getString(msg);
        }
    }

    /**
     * Returns false when context is null or there is no active network, otherwise whether the
     * active network reports itself available.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo loNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (loNetworkInfo != null) {
                // 获取网络连接状态
                return loNetworkInfo.isAvailable();
            }
        }
        return false;
    }

}
