/*
 * Stateless HTTP callback that casts a created order to CreateOrderBean and passes it to
 * OrderCreateHelper.handleOrderCreated; errors use the shared default handler.
 */
package app.action;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.entity.CreateOrderBean;

import app.order.OrderCreateHelper;
import base.http.callback.HttpErrorDefaults;

public final class CreateOrderCallback implements HttpCallBack {
    /**
     * It holds no fields, so one shared instance can serve every request.
     */
    public static final CreateOrderCallback INSTANCE = new CreateOrderCallback();

    @Override
    public final void onSuccess(Object data) {
        OrderCreateHelper.handleOrderCreated((CreateOrderBean) data);
    }

    @Override
    public void onError(ErrorInfo error) {
        HttpErrorDefaults.$default$onError(this, error);
    }
}
