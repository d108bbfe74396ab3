/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * RegisterActivity.handleClick.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.RegisterActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 注册
 */
public class RegisterAction extends AroundClosure {
    public RegisterAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // The activity, View and join point come from state indexes 0, 1 and 2; null is returned.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        RegisterActivity.handleClick((RegisterActivity) target, args, point);
        return null;
    }
}
