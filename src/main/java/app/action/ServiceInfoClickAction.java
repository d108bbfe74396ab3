package app.action;

import android.view.View;

import com.tcc.services.ui.activity.ServiceInfoActivity;

/**
 * Forwards state to ServiceInfoActivity.handleClick; state order is activity, view, then JoinPoint,
 * matching the casts.
 */
public class ServiceInfoClickAction extends org.aspectj.runtime.internal.AroundClosure {    public ServiceInfoClickAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        ServiceInfoActivity.handleClick((ServiceInfoActivity) this.state[0],(View) this.state[1], (org.aspectj.lang.JoinPoint) this.state[2]);        return null;    }}
