package app.adapter;

import android.view.View;

import n.a.b.a.a_2;

public class OnClickClosure extends a_2 {

    public OnClickClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slots are fixed: adapter, clicked view, then join point, as built in
        // ImagePagerAdapter.onClick.
        ImagePagerAdapter.onClickBody((ImagePagerAdapter) state[0], (View) state[1], (n.a.a.a_2) state[2]);
        return null;
    }
}
