/*
 * Wraps a single system time string; the only constructor takes that value, so there is no
 * no-argument way to build it.
 */
package com.tcc.services.entity;

import java.io.Serializable;

public final class SystemTimeBean implements Serializable {
    private String sysTime;

    public SystemTimeBean(String sysTime) {
        this.sysTime = sysTime;
    }

    public final String getSysTime() {
        return this.sysTime;
    }

    public final void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }
}
