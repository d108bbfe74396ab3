package app.action;

import android.view.View;

import com.tcc.services.ui.activity.TicketLeftActivity;

/**
 * Forwards state to TicketLeftActivity.handlePanelClick; the casts need activity, view and JoinPoint in
 * that order.
 */
public class TicketLeftClickAction extends org.aspectj.runtime.internal.AroundClosure{    public TicketLeftClickAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        TicketLeftActivity.handlePanelClick((TicketLeftActivity) this.state[0],(View) this.state[1], (org.aspectj.lang.JoinPoint) this.state[2]);        return null;    }}
