/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * RegularTicketActivity.dispatchClick.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.RegularTicketActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 定线购票页
 */
public class RegularTicketAction extends AroundClosure {
    public RegularTicketAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // The activity, clicked View and join point come from state indexes 0, 1 and 2; run's
        // arguments are unused.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        RegularTicketActivity.dispatchClick((RegularTicketActivity) target, args, point);
        return null;
    }
}
