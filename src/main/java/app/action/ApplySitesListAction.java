/*
 * AspectJ around-closure that forwards to ApplyServicesSitesActivity.handleLocation when
 * proceeded.
 */
package app.action;

import com.tcc.services.ui.activity.ApplyServicesSitesActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 选取网点界面
 */
public class ApplySitesListAction extends AroundClosure {
    public ApplySitesListAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // Only two values are captured: the activity at index 0 and the join point at 1, with no
        // View involved.
        Object target = state[0];
        JoinPoint point = (JoinPoint) state[1];
        ApplyServicesSitesActivity.handleLocation((ApplyServicesSitesActivity) target, point);
        return null;
    }
}
