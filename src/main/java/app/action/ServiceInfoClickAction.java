package app.action;

import android.view.View;

import com.tcc.services.ui.activity.ServiceInfoActivity;

/**
 * Forwards state to ServiceInfoActivity.handleClick; state order is activity, view, then a_2,
 * matching the casts.
 */
public class ServiceInfoClickAction extends n.a.b.a.a_2 {    public ServiceInfoClickAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        ServiceInfoActivity.handleClick((ServiceInfoActivity) this.state[0],(View) this.state[1], (n.a.a.a_2) this.state[2]);        return null;    }}
