/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * RegularRouteActivity.handleClick.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.RegularRouteActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 定线线路页
 */
public class RegularRouteAction extends AroundClosure {
    public RegularRouteAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // The activity, clicked View and join point come from state indexes 0, 1 and 2; null is
        // returned.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        RegularRouteActivity.handleClick((RegularRouteActivity) target, args, point);
        return null;
    }
}
