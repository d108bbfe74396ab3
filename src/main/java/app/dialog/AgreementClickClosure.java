/*
 * An around-closure that lets a proceeding join point reach AgreementDialogBuilder.handleClick
 * with the dialog, the clicked view and the join point held in its state.
 */
package app.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 用户协议弹窗点击事件的切面闭包
 */
public class AgreementClickClosure extends AroundClosure {

       public AgreementClickClosure(Object[] closureState) {
              super(closureState);
       }

       @Override
       public Object run(Object[] args) {
              // The state must be ordered {dialog, view, joinPoint}, as built in onClick, or the
              // casts throw ClassCastException.
              Object[] state = this.state;
              AgreementDialogBuilder.handleClick((AgreementDialogBuilder)state[0], (View)state[1], (JoinPoint)state[2]);
              return null;
       }
}
