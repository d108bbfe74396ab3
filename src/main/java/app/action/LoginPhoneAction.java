/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * LoginPhoneActivity.handleClick.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.LoginPhoneActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 手机号登录
 */
public class LoginPhoneAction extends AroundClosure {
    public LoginPhoneAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // The activity, View and join point come from state indexes 0, 1 and 2; run's own
        // arguments are ignored.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        LoginPhoneActivity.handleClick((LoginPhoneActivity) target, args, point);
        return null;
    }
}
