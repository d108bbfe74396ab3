package app.action;

import android.content.Context;

import com.tcc.services.ui.activity.BrowserActivity;

/**
 * Calls BrowserActivity.launchTicketService with state[0] as a Context and state[1] as JoinPoint.
 */
public class BrowserPauseAction extends org.aspectj.runtime.internal.AroundClosure{    public BrowserPauseAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        BrowserActivity.launchTicketService((Context) this.state[0], (org.aspectj.lang.JoinPoint) this.state[1]);        return null;    }}
