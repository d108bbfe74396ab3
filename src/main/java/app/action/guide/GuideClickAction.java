package app.action.guide;

import android.view.View;

import com.tcc.services.ui.activity.other.GuideActivity;

/**
 * Forwards state to GuideActivity.handleClick; state must hold activity, view, then JoinPoint at indexes
 * zero to two.
 */
public class GuideClickAction extends org.aspectj.runtime.internal.AroundClosure{    public GuideClickAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        GuideActivity.handleClick((GuideActivity) this.state[0],(View) this.state[1], (org.aspectj.lang.JoinPoint) this.state[2]);        return null;    }}
