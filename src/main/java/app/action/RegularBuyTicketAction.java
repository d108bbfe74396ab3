/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * RegularBuyTicketActivity.handleClick.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.RegularBuyTicketActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 购票页
 */
public class RegularBuyTicketAction extends AroundClosure {
    public RegularBuyTicketAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) throws Throwable {
        // The activity, View and join point come from state indexes 0, 1 and 2; because run
        // declares Throwable, handler exceptions propagate unchanged.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        RegularBuyTicketActivity.handleClick((RegularBuyTicketActivity) target, args, point);
        return null;
    }
}
