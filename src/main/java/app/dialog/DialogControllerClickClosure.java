/*
 * An around-closure that, when proceeded, calls AppUpdateDialog.handleClick with the dialog, the
 * clicked view and the join point held in its state.
 */
package app.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AppUpdateDialog 点击事件的切面闭包
 */
public class DialogControllerClickClosure extends AroundClosure {

       public DialogControllerClickClosure(Object[] closureState) {
              super(closureState);
       }

       @Override
       public Object run(Object[] args) {
              // The state must be ordered {dialog, view, joinPoint}, or the casts throw
              // ClassCastException.
              Object[] state = this.state;
              AppUpdateDialog.handleClick((AppUpdateDialog)state[0], (View)state[1], (JoinPoint)state[2]);
              return null;
       }
}
