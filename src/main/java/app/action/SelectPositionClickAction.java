package app.action;

import android.view.View;

import com.tcc.services.ui.activity.SelectPositionActivity;

/**
 * Forwards state to SelectPositionActivity.handleClick; the casts require activity, view, then a_2
 * at indexes zero to two.
 */
public class SelectPositionClickAction extends n.a.b.a.a_2{    public SelectPositionClickAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        SelectPositionActivity.handleClick((SelectPositionActivity) this.state[0],(View) this.state[1], (n.a.a.a_2) this.state[2]);        return null;    }}
