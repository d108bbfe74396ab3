/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * CrashActivity.handleClick.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.CrashActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 崩溃提示
 */
public class CrashAction extends AroundClosure {
    public CrashAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // Index 0 holds the activity, 1 the View and 2 the join point; a wrong type at any index
        // throws ClassCastException.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        CrashActivity.handleClick((CrashActivity) target, args, point);
        return null;
    }
}
