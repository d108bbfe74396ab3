/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * FrequentDetailActivity.handleCommitClick.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.FrequentDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 常用人详情页
 */
public class FrequentDetailAction extends AroundClosure {
    public FrequentDetailAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // State order: the activity at 0, the clicked View at 1 and the join point at 2; run's
        // arguments are ignored and it returns null.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        FrequentDetailActivity.handleCommitClick((FrequentDetailActivity) target, args, point);
        return null;
    }
}
