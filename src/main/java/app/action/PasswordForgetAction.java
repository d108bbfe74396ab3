/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * PasswordForgetActivity.handleClickAdvice.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.PasswordForgetActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 忘记密码
 */
public class PasswordForgetAction extends AroundClosure {
    public PasswordForgetAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // The activity, clicked View and join point come from state indexes 0, 1 and 2; null is
        // returned.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        PasswordForgetActivity.handleClickAdvice((PasswordForgetActivity) target, args, point);
        return null;
    }
}
