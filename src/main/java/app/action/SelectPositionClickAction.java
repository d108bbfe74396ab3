package app.action;

import android.view.View;

import com.tcc.services.ui.activity.SelectPositionActivity;

/**
 * Forwards state to SelectPositionActivity.handleClick; the casts require activity, view, then JoinPoint
 * at indexes zero to two.
 */
public class SelectPositionClickAction extends org.aspectj.runtime.internal.AroundClosure{    public SelectPositionClickAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        SelectPositionActivity.handleClick((SelectPositionActivity) this.state[0],(View) this.state[1], (org.aspectj.lang.JoinPoint) this.state[2]);        return null;    }}
