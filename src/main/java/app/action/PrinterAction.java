/*
 * AspectJ around-closure that, when proceeded, calls PrinterActivity.launch with the captured
 * target and join point.
 */
package app.action;

import android.content.Context;

import com.tcc.services.ui.activity.PrinterActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 打印
 */
public class PrinterAction extends AroundClosure {
    public PrinterAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        // Only two values are captured: the target at 0, used as a Context, and the join point at
        // 1.
        Object target = state[0];
        JoinPoint point = (JoinPoint) state[1];
        PrinterActivity.launch((Context) target, point);
        return null;
    }
}
