/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * PhoneResetActivity.onClickBody.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.PhoneResetActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 修改手机号
 */
public class PhoneResetAction extends AroundClosure {
    public PhoneResetAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // The activity, View and join point are taken from state indexes 0, 1 and 2; run's
        // arguments are ignored.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        PhoneResetActivity.onClickBody((PhoneResetActivity) target, args, point);
        return null;
    }
}
