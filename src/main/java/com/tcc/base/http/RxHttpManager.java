/*
 * Configures RxHttp once at start-up. It sets the base URL, builds an OkHttp client with 10-second
 * connect, read and write timeouts, and installs a Gson converter from GsonUtil. It also adds a
 * hook that runs on each request.
 */
package com.tcc.base.http;

import android.text.TextUtils;

import com.tcc.base.R;
import com.tcc.base.app.BaseApplication;
import com.tcc.base.http.entity.LoginInfoBean;
import com.tcc.base.http.util.GsonUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.converter.GsonConverter;
import rxhttp.wrapper.param.RxHttp;

/**
 * @describe RxHttp 初始化: 服务器地址, 超时, Gson 解析, 登录 token 请求头
 */
public final class RxHttpManager {

    /**
     * 服务器地址 (以 / 结尾): 系统属性 app.base.url, 没有则取资源 base_url
     */
    private static String baseUrl;

    public static void init(BaseApplication application) {
        // A non-null system property app.base.url overrides the base_url resource; the chosen
        // value becomes the default domain.
        baseUrl = System.getProperty("app.base.url", application.getString(R.string.base_url));
        RxHttp.setDefaultDomain(baseUrl);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttpPlugins.init(client)
                .setConverter(GsonConverter.create(GsonUtil.buildGson()))
                .setOnParamAssembly(param -> {
                    // 已登录时每个请求都带上 token
                    LoginInfoBean loginInfo = application.getLoginInfo();
                    if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getToken())) {
                        param.addHeader("token", loginInfo.getToken());
                    }
                });
    }

    /**
     * Null until init has run.
     */
    public static String getBaseUrl() {
        return baseUrl;
    }
}
