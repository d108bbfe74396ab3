package app.action.guide;

import android.view.View;

import com.tcc.services.ui.activity.other.GuideActivity;

/**
 * Forwards state to GuideActivity.handleClick; state must hold activity, view, then a_2 at indexes
 * zero to two.
 */
public class GuideClickAction extends n.a.b.a.a_2{    public GuideClickAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        GuideActivity.handleClick((GuideActivity) this.state[0],(View) this.state[1], (n.a.a.a_2) this.state[2]);        return null;    }}
