/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * GuestDetailActivity.handleClick.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.GuestDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 宾客详情页
 */
public class GuestDetailAction extends AroundClosure {
    public GuestDetailAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // The activity, View and join point are read from state indexes 0, 1 and 2; the result is
        // always null.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        GuestDetailActivity.handleClick((GuestDetailActivity) target, args, point);
        return null;
    }
}
