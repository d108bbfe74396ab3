package app.action;

import com.tcc.services.ui.activity.BrowserActivity;

/**
 * Calls BrowserActivity.reloadBrowser with state[0] as the activity and state[1] as a_2.
 */
public class BrowserLaunchAction extends n.a.b.a.a_2 {    public BrowserLaunchAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        BrowserActivity.reloadBrowser((BrowserActivity) this.state[0], (n.a.a.a_2) this.state[1]);        return null;    }}
