/*
 * AspectJ around-closure that, when proceeded, unpacks its captured state and hands the click to
 * the static ApplyServicesSitesActivity.handleClick.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.ApplyServicesSitesActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 申请网点
 */
public class ApplySitesAction extends AroundClosure {
    public ApplySitesAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws NoSuchMethodException {
        // State holds the activity at index 0, the clicked View at 1 and the join point at 2;
        // run's own arguments are ignored and it returns null.
        Object target = state[0];
        View args1 = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        ApplyServicesSitesActivity.handleClick((ApplyServicesSitesActivity) target, args1, point);
        return null;
    }
}
