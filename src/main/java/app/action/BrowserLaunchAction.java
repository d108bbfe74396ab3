package app.action;

import com.tcc.services.ui.activity.BrowserActivity;

/**
 * Calls BrowserActivity.reloadBrowser with state[0] as the activity and state[1] as JoinPoint.
 */
public class BrowserLaunchAction extends org.aspectj.runtime.internal.AroundClosure {    public BrowserLaunchAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        BrowserActivity.reloadBrowser((BrowserActivity) this.state[0], (org.aspectj.lang.JoinPoint) this.state[1]);        return null;    }}
