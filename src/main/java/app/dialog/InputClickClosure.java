/*
 * An around-closure that, when proceeded, calls InputDialog.handleClick with the dialog, the
 * clicked view and the join point from its state.
 */
package app.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 输入弹窗点击事件的切面闭包
 */
public class InputClickClosure extends AroundClosure {

       public InputClickClosure(Object[] closureState) {
              super(closureState);
       }

       @Override
       public Object run(Object[] args) {
              // The order must match the array {this, v, joinPoint} built in InputDialog.onClick.
              Object[] state = this.state;
              InputDialog.handleClick((InputDialog)state[0], (View)state[1], (JoinPoint)state[2]);
              return null;
       }
}
