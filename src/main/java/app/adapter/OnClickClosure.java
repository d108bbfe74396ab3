/*
 * Carries the adapter, clicked view and join point into the click aspect and, when run, hands them
 * to ImagePagerAdapter.onClickBody.
 */
package app.adapter;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the values stored at construction, in that order, and ignores the args passed to
        // run.
        ImagePagerAdapter.onClickBody((ImagePagerAdapter) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
