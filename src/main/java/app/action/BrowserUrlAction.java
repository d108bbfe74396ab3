package app.action;

import android.content.Context;

import com.tcc.services.ui.activity.BrowserActivity;

/**
 * Calls BrowserActivity.launchUrl; state must hold a Context, the URL string, then JoinPoint.
 */
public class BrowserUrlAction extends org.aspectj.runtime.internal.AroundClosure{    public BrowserUrlAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        BrowserActivity.launchUrl((Context) this.state[0], (String) this.state[1], (org.aspectj.lang.JoinPoint) this.state[2]);        return null;    }}
