/*
 * Receives the push SDK's callbacks and routes them. When a notification is tapped, its extras
 * JSON is decoded and either the order details screen or the main screen opens. Arrived
 * notifications are only logged. Tag, alias and mobile-number operation results go to the shared
 * PushAliasHelper singleton before the base receiver handles them. Custom messages are parsed but
 * nothing is kept, and several other callbacks are left empty.
 */
package com.tcc.services.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.tcc.services.ui.activity.MainActivity;
import com.tcc.services.ui.activity.MyOrderDetailsActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.socks.library.KLog;
import app.core.services.helper.PushAliasHelper;

/**
 * 自定义接收器
 */

public class PushMessageReceiver extends JPushMessageReceiver {


    /**
     * 收到自定义消息后的处理方法
     */
    private void processCustomMessage(Context context, CustomMessage customMessage) {
        JsonParser.parseString(customMessage.extra);
    }

    @Override
    public void onConnected(Context context, boolean b) {

    }

    @Override
    public void onRegister(Context context, String s) {

    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // Any exception from here on is caught and printed, and no screen opens. This covers a
        // null title, a missing key, or content that is not JSON.
        try {
            String pushTitle = message.notificationTitle;
            Intent intent;
            // The extras hold a JSON object whose "content" field is itself a JSON string, so it
            // is parsed twice. For example, extras {"content":"{\"orderId\":\"42\"}"} give the
            // content object {"orderId":"42"} and then orderId "42".
            JsonObject asJsonObject = JsonParser.parseString(message.notificationExtras).getAsJsonObject();
            String content = asJsonObject.get("content").getAsString();
            // Content is parsed before the title is checked, so even the main-screen branch needs
            // "content" to be a JSON object string.
            JsonObject jsonObject = JsonParser.parseString(content).getAsJsonObject();
            // A title containing the ticket-purchase-success phrase opens that order's details.
            // Every other title opens the main screen.
            if (pushTitle.contains("购票成功")) {
                String orderId = jsonObject.get("orderId").getAsString();
                intent = new Intent(context, MyOrderDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderId", orderId);
                intent.putExtras(bundle);
                // NEW_TASK is needed because this context belongs to the receiver, not to an
                // activity. CLEAR_TOP removes screens sitting above an existing instance of the
                // target.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }else  {
                intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        KLog.d("[onNotifyMessageArrived] " + message);

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // The action extra selects what a multi-action button does. When the extra is absent, the
        // callback returns at once.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
        } else if (nActionExtra.equals("my_extra2")) {
        } else if (nActionExtra.equals("my_extra3")) {
        } else {
        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
    }

    /**
     * The tag, check-tag, alias and mobile-number callbacks below share one pattern: the shared
     * helper singleton handles the result first, then the base receiver's implementation runs.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //tag增删查改的操作会在此方法中回调结果。
        PushAliasHelper.getInstance().handleTagResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //查询某个tag与当前用户的绑定状态的操作会在此方法中回调结果。
        PushAliasHelper.getInstance().handleCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        //alias相关的操作会在此方法中回调结果。
        PushAliasHelper.getInstance().handleAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);

    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        //手机号码相关的操作会在此方法中回调结果。
        PushAliasHelper.getInstance().handleMobileNumberResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);

    }
}
