/*
 * Wraps an intercepted call in a network check. aroundJoinPoint looks up the application from
 * AppContext and asks ConnectivityManager for the active network. It then either shows the
 * no-network toast and drops the call, or lets the call proceed. A single instance is created in
 * the static initialiser and handed out by aspectOf.
 */
package com.tcc.base.aop;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tcc.base.Tips;
import com.tcc.base.annotation.CheckNet;
import com.tcc.base.manager.AppContext;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.NoAspectBoundException;

public class CheckNetAspect {
    public static Throwable ajc$initFailureCause;
    public static CheckNetAspect ajc$perSingletonInstance = null;


    static {
        try {
            ajc$postClinit();
        } catch (Throwable th) {
            // A failure while creating the instance is kept so aspectOf can report it as the
            // cause.
            ajc$initFailureCause = th;
        }
    }

    public static void ajc$postClinit() {
        ajc$perSingletonInstance = new CheckNetAspect();
    }

    public static CheckNetAspect aspectOf() {
        CheckNetAspect instance = ajc$perSingletonInstance;
        if (instance != null) {
            return instance;
        }
        // Reached only when static initialisation failed to set the instance; the stored Throwable
        // is attached to the exception.
        throw new NoAspectBoundException("com.tcc.base.aop.CheckNetAspect", ajc$initFailureCause);
    }

    public void aroundJoinPoint(ProceedingJoinPoint pjp, CheckNet checkNet) throws Throwable {
        Application application = AppContext.getInstance().getApplication();
        // If the application or the connectivity service is unavailable, the check is skipped and
        // the call still proceeds.
        if (application != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) ContextCompat.getSystemService(application, ConnectivityManager.class);
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // No active network, or one that is present but not connected, blocks the call: it
                // is never run and nothing is thrown to the caller.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    ToastUtils.show(Tips.NO_NETWORK);
                    return;
                }
            }
        }
        pjp.proceed();
    }

}
