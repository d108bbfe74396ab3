/*
 * Runs an intercepted call only after the permissions listed in its PermissionRequest annotation
 * are granted. aroundJoinPoint takes the top activity from AppContext and picks a path by its
 * type. An AppCompatActivity goes through PermissionHelper and its observed state; any other
 * activity goes through XXPermissions callbacks. Both paths proceed from a callback, print and
 * swallow any Throwable the call throws, and show a toast on denial. One instance is made in the
 * static initialiser and returned by aspectOf.
 */
package com.tcc.base.aop;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.tcc.base.Tips;
import com.tcc.base.annotation.PermissionRequest;
import com.tcc.base.manager.AppContext;
import app.permission.PermissionHelper;
import app.permission.PermissionState;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.NoAspectBoundException;

public class PermissionsAspect {
    public static Throwable ajc$initFailureCause;
    public static PermissionsAspect ajc$perSingletonInstance = null;


    static {
        try {
            ajc$postClinit();
        } catch (Throwable th) {
            // Kept so aspectOf can attach it as the cause of its exception.
            ajc$initFailureCause = th;
        }
    }

    public static void ajc$postClinit() {
        ajc$perSingletonInstance = new PermissionsAspect();
    }

    /**
     * Static wrapper that forwards to requestWithAppCompat on the given instance.
     */
    public static void ajc$inlineAccessMethod$com_tcc_base_aop_PermissionsAspect$com_tcc_base_aop_PermissionsAspect$requestAppCompat(PermissionsAspect aspect,
            AppCompatActivity activity, ProceedingJoinPoint joinPoint, PermissionRequest permission) {
        aspect.requestWithAppCompat(activity, joinPoint, permission);
    }

    /**
     * Static wrapper that forwards to requestWithActivity on the given instance.
     */
    public static void ajc$inlineAccessMethod$com_tcc_base_aop_PermissionsAspect$com_tcc_base_aop_PermissionsAspect$requestOther(PermissionsAspect aspect,
            Activity activity, ProceedingJoinPoint joinPoint, PermissionRequest permission) {
        aspect.requestWithActivity(activity, joinPoint, permission);
    }

    public static PermissionsAspect aspectOf() {
        PermissionsAspect instance = ajc$perSingletonInstance;
        if (instance != null) {
            return instance;
        }
        throw new NoAspectBoundException("com.tcc.base.aop.PermissionsAspect", ajc$initFailureCause);
    }

    public void aroundJoinPoint(ProceedingJoinPoint pjp, PermissionRequest permission) {
        Activity activity = AppContext.getInstance().getTopActivity();
        // With no top activity, or one that is finishing or destroyed, the call is dropped
        // silently: no request is made and no toast is shown.
        if (null == activity) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;

        // AppCompatActivity is tested first because it is also an Activity and would otherwise
        // take the XXPermissions path.
        if (activity instanceof AppCompatActivity)
            requestWithAppCompat((AppCompatActivity) activity, pjp, permission);
        else
            requestWithActivity(activity, pjp, permission);
    }

    public final void requestWithAppCompat(AppCompatActivity activity, final ProceedingJoinPoint joinPoint, PermissionRequest permission) {
        // Passes the activity as the owner for observe; any state other than Granted counts as a
        // denial.
        new PermissionHelper(activity)
                .request(permission.value())
                .observe(activity, state -> {
                    if (state instanceof PermissionState.Granted) {
                        try {
                            // Proceeds inside the callback, so the intercepted call runs after
                            // aroundJoinPoint has returned, and any return value or exception
                            // never reaches the original caller.
                            joinPoint.proceed();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    } else {
                        // 权限拒绝
                        ToastUtils.show(Tips.PERMISSION_DENIED);
                    }
                });
    }

    public final void requestWithActivity(Activity activity, final ProceedingJoinPoint joinPoint, PermissionRequest permission) {
        XXPermissions request = XXPermissions.with(activity);
        request.permission(permission.value());
        request.request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> _permissions, boolean all) {
                        // A partial grant, with all false, neither proceeds nor shows a toast in
                        // this callback.
                        if (all) {
                            try {
                                joinPoint.proceed();
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void noPermission(List<String> _permissions, boolean never) {
                        // When the user has chosen never to be asked again, a tip is shown and
                        // XXPermissions.startPermissionActivity is called with the activity.
                        if (never) { // Tips: 权限被拒绝不再提示的处理
                            ToastUtils.show(Tips.PERMISSION_DENIED_FOREVER);
                            XXPermissions.startPermissionActivity(activity, false);
                        } else // 权限拒绝
                            ToastUtils.show(Tips.PERMISSION_DENIED);
                    }
                });
    }
}
