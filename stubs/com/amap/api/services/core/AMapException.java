// Stand-in for AMap search's error type: the code that a successful search reports.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
