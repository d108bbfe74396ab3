/*
 * An around-closure that, when proceeded, calls AppUpdateDialog.handleAction3 with the dialog and
 * join point held in its state array.
 */
package app.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AppUpdateDialog 的切面闭包
 */
public class DialogControllerAction3Closure extends AroundClosure {

       public DialogControllerAction3Closure(Object[] closureState) {
              super(closureState);
       }

       @Override
       public Object run(Object[] args) {
              // The state must be ordered {dialog, joinPoint}; any other order makes the casts
              // fail with ClassCastException.
              Object[] state = this.state;
              AppUpdateDialog.handleAction3((AppUpdateDialog)state[0], (JoinPoint)state[1]);
              return null;
       }
}
