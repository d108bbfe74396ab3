/*
 * Drops repeated clicks on advised methods. One instance is created when the class loads, and
 * aspectOf hands it out. That single instance keeps the last click's time and tag, so this state
 * is shared by every advised method. Each intercepted call is compared with the previous one that
 * was allowed through.
 */
package com.tcc.base.aop;

import android.os.SystemClock;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

import java.util.Arrays;

public class SingleClickAspect {
    public static Throwable ajc$initFailureCause;
    public static SingleClickAspect ajc$perSingletonInstance = null;

    static {
        // If creating the instance fails, the cause is kept so that aspectOf can report it instead
        // of returning null.
        try {
            ajc$postClinit();
        } catch (Throwable th) {
            ajc$initFailureCause = th;
        }
    }

    public static void ajc$postClinit() {
        ajc$perSingletonInstance = new SingleClickAspect();
    }

    public static SingleClickAspect aspectOf() {
        SingleClickAspect instance = ajc$perSingletonInstance;
        if (instance != null) {
            return instance;
        }
        throw new NoAspectBoundException("com.tcc.base.aop.SingleClickAspect", ajc$initFailureCause);
    }

    private long lastTime;
    private String lastTag;

    /**
     * Runs the advised click unless the same method was clicked with the same arguments less than
     * the annotation's interval ago.
     */
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        // The tag is the method signature plus its argument values, so a click on another method,
        // or the same method with a different view, never counts as a repeat.
        String tag = joinPoint.getSignature() + Arrays.toString(joinPoint.getArgs());
        long now = SystemClock.uptimeMillis();
        // With the default 1000 ms, a second identical click 300 ms later is dropped, and one 1200
        // ms later runs. A dropped click does not move lastTime, so the window is measured from
        // the last click that ran.
        if (now - lastTime < singleClick.value() && tag.equals(lastTag)) {
            return;
        }
        lastTime = now;
        lastTag = tag;
        joinPoint.proceed();
    }
}
