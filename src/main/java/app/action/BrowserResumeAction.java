package app.action;

import android.content.Context;

import com.tcc.services.ui.activity.BrowserActivity;

/**
 * Calls BrowserActivity.launchRefundDesc with state[0] as a Context and state[1] as a_2.
 */
public class BrowserResumeAction extends n.a.b.a.a_2 {    public BrowserResumeAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        BrowserActivity.launchRefundDesc((Context) this.state[0], (n.a.a.a_2) this.state[1]);        return null;    }}
