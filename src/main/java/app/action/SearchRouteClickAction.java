package app.action;

import android.view.View;

import com.tcc.services.ui.activity.SearchRouteActivity;

/**
 * Forwards state to SearchRouteActivity.onCityOrMoreClick; state must hold activity, view and JoinPoint
 * in that order.
 */
public class SearchRouteClickAction extends org.aspectj.runtime.internal.AroundClosure {    public SearchRouteClickAction(Object[] args) {        super(args);    }    public Object run(Object[] args) {        SearchRouteActivity.onCityOrMoreClick((SearchRouteActivity) this.state[0],(View) this.state[1], (org.aspectj.lang.JoinPoint) this.state[2]);        return null;    }}
