package app.action;

import com.tcc.services.ui.activity.ChoseStationActivity;

/**
 * Calls ChoseStationActivity.initMap with state[0] as the activity and state[1] as JoinPoint.
 */
public class ChoseStationAction extends org.aspectj.runtime.internal.AroundClosure {    public ChoseStationAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        ChoseStationActivity.initMap((ChoseStationActivity) this.state[0], (org.aspectj.lang.JoinPoint) this.state[1]);        return null;    }}
