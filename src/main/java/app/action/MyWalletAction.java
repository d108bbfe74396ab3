/*
 * AspectJ around-closure that, when proceeded, forwards the captured click to
 * MyWalletActivity.handleClickAdvice.
 */
package app.action;

import android.view.View;

import com.tcc.services.ui.activity.MyWalletActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 我的钱包
 */
public class MyWalletAction extends AroundClosure {
    public MyWalletAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) throws Throwable {
        // The activity, View and join point come from state indexes 0, 1 and 2; run declares
        // Throwable, so anything the handler throws propagates.
        Object target = state[0];
        View args = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        MyWalletActivity.handleClickAdvice((MyWalletActivity) target, args, point);
        return null;
    }
}
