/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * PasswordResetActivity.handleClickAdvice.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.PasswordResetActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 修改密码
 */
public class PasswordResetAction extends AroundClosure {
    public PasswordResetAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // The activity, clicked View and join point come from state indexes 0, 1 and 2; run's own
        // arguments are unused.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        PasswordResetActivity.handleClickAdvice((PasswordResetActivity) target, args, point);
        return null;
    }
}
