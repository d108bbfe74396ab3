// Stand-in for the JPush SDK entry point: no push service is reachable here, so nothing registers and no push arrives; alias calls are answered to the app's receiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    // Empty until the push service registers the device, which it cannot do here.
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
        answerAlias(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        answerAlias(context, sequence, null);
    }

    // The result goes to the app's JPushMessageReceiver the way the SDK delivers it: a broadcast to the app's package.
    private static void answerAlias(Context context, int sequence, String alias) {
        // Error code is always 0, so every alias call succeeds here, unlike the SDK.
        Intent intent = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .setPackage(context.getPackageName())
                .addCategory(context.getPackageName())
                .putExtra("alias_result", new JPushMessage(alias, sequence, 0));
        context.sendBroadcast(intent);
    }
}
