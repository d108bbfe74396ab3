/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * LoginActivity.handleClick.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.LoginActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 登录
 */
public class LoginAction extends AroundClosure {
    public LoginAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // The activity, View and join point come from state indexes 0, 1 and 2; null is returned.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        LoginActivity.handleClick((LoginActivity) target, args, point);
        return null;
    }
}
