package app.action;

import android.view.View;

import com.tcc.services.ui.activity.BillDetailActivity;

/**
 * Forwards the stored state to BillDetailActivity.onClickAdvice; state order must be activity,
 * view, then the JoinPoint value.
 */
public class BillDetailClickAction extends org.aspectj.runtime.internal.AroundClosure {    public BillDetailClickAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        BillDetailActivity.onClickAdvice((BillDetailActivity) this.state[0],(View) this.state[1], (org.aspectj.lang.JoinPoint) this.state[2]);        return null;    }}
