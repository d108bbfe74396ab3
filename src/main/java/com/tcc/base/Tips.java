package com.tcc.base;

/**
 * Tips the aspects show as toasts.
 */
public final class Tips {
    public static final String NO_NETWORK = "当前没有网络连接，请检查网络设置";
    public static final String PERMISSION_DENIED = "授权失败，请正确授予权限";
    /**
     * For permissions refused for good, so the user is sent to settings.
     */
    public static final String PERMISSION_DENIED_FOREVER = "授权失败，请在设置中手动授予权限";

    private Tips() {
    }
}
