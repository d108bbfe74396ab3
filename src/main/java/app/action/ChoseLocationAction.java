package app.action;

import com.tcc.services.ui.activity.ChoseLocationActivity;

/**
 * Calls ChoseLocationActivity.initMap with state[0] as the activity and state[1] as JoinPoint.
 */
public class ChoseLocationAction extends org.aspectj.runtime.internal.AroundClosure {    public ChoseLocationAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        ChoseLocationActivity.initMap((ChoseLocationActivity) this.state[0], (org.aspectj.lang.JoinPoint) this.state[1]);        return null;    }}
