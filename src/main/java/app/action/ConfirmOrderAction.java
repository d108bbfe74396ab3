/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * ConfirmOrderActivity.handleClick.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.ConfirmOrderActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 确认订单页
 */
public class ConfirmOrderAction extends AroundClosure {
    public ConfirmOrderAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // Captured state: index 0 is the activity, 1 the clicked View and 2 the join point; run's
        // own arguments are unused and it returns null.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        ConfirmOrderActivity.handleClick((ConfirmOrderActivity) target, args, point);
        return null;
    }
}
