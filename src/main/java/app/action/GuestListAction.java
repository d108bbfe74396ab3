/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * GuestListActivity.handleClick.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.GuestListActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 宾客页
 */
public class GuestListAction extends AroundClosure {
    public GuestListAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // The activity, View and join point are read from state indexes 0, 1 and 2; run's own
        // arguments go unused.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        GuestListActivity.handleClick((GuestListActivity) target, args, point);
        return null;
    }
}
