/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * PayResultActivity.handleClick.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.PayResultActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 支付结果页
 */
public class PayResultAction extends AroundClosure {
    public PayResultAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // The activity, View and join point are taken from state indexes 0, 1 and 2; null is
        // returned.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        PayResultActivity.handleClick((PayResultActivity) target, args, point);
        return null;
    }
}
