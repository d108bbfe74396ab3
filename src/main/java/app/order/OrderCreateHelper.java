package app.order;

import com.tcc.services.app.MyApplication;
import com.tcc.services.entity.CreateOrderBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Pays a created order: hands the WeChat Pay parameters the server returned to WeChat.
 */
public final class OrderCreateHelper {

    /**
     * Which kind of order is being paid ("0" student shuttle or print record, "1" regular ticket),
     * so the pay result can be passed to the screen that waits for it.
     */
    public static String payType = "0";

    /**
     * Shorthand for orders paid as type "0".
     */
    public static void handleOrderCreated(CreateOrderBean data) {
        handleOrderCreated(data, "0");
    }

    public static void handleOrderCreated(CreateOrderBean data, String type) {
        // Stored before the request goes out, since the pay result comes back later and apart from
        // this call. A later payment overwrites it, so only the latest type is kept.
        payType = type;
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackage();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        // sendReq only hands the request to WeChat; the pay result does not come back from this
        // call.
        MyApplication.getInstance2().wxApi.sendReq(req);
    }
}
