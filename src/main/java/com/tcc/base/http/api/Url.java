package com.tcc.base.http.api;

import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

/**
 * @describe 接口环境配置
 */
public final class Url {

    /**
     * 分享的小程序版本: 正式版
     */
    public static final int shareType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
}
