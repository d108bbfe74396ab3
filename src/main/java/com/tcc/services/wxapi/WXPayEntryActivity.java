package com.tcc.services.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tcc.services.app.MyApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.order.OrderCreateHelper;

/**
 * WeChat Pay's result entry: WeChat opens it with the pay result, which is posted to the screen
 * waiting for it when paid ("0x111118" regular ticket, "0x111113" student shuttle and print record).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WeChat delivers the result in the launching intent, and handleIntent passes it to onResp
        // here.
        MyApplication.getInstance2().wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest result when the activity is reused.
        setIntent(intent);
        MyApplication.getInstance2().wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a paid order moves the waiting screen on; a cancelled or failed pay leaves it to retry.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Only payType "1" posts to "0x111118"; every other value, null included, goes to
            // "0x111113".
            String key = "1".equals(OrderCreateHelper.payType) ? "0x111118" : "0x111113";
            // The posted value is always "0", because only ERR_OK reaches this line.
            LiveEventBus.get(key, String.class).post(String.valueOf(resp.errCode));
        }
        // The activity finishes on every response, paid or not.
        finish();
    }
}
