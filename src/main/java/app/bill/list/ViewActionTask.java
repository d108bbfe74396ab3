/*
 * Bridges AspectJ around-advice back to the fragment's item child click handler: the constructor
 * stores the join point arguments, and run() unpacks them by position.
 */
package app.bill.list;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original item child click body.
public class ViewActionTask extends AroundClosure {

    public ViewActionTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is fixed: fragment, adapter, view, boxed int position, join point; the
        // handler's result is dropped and null returned.
        MessageListFragment.onItemChildClickBody((MessageListFragment)state[0],(BaseQuickAdapter)state[1],(View)state[2],Conversions.intValue(state[3]),(JoinPoint) state[4]);
        return null;
    }
}
