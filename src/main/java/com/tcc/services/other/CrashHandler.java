package com.tcc.services.other;

import android.app.Application;
import android.os.Process;

import com.tcc.services.ui.activity.CrashActivity;

/**
 * 崩溃捕捉: 未捕获的异常打开崩溃界面, 然后结束当前进程
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Application application;

    private CrashHandler(Application application) {
        this.application = application;
    }

    public static void register(Application application) {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(application));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        CrashActivity.start(application, throwable);
        Process.killProcess(Process.myPid());
    }
}
