/*
 * Eagerly created singleton that forwards alias requests to JPush and logs the results.
 * handleAction acts only on requests that are alias actions and whose action equals ACTION_SET.
 * The sequence number sent along lets a later result be matched to its request. The four result
 * handlers each only log the operation name, the sequence and the error code.
 */
package app.core.services.helper;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Binds the push alias of this device and logs what the push service answers.
 */
public final class PushAliasHelper {

    public static final int ACTION_SET = 2;
    private static final String TAG = "PushAliasHelper";
    private static final PushAliasHelper INSTANCE = new PushAliasHelper();

    public static PushAliasHelper getInstance() {
        return INSTANCE;
    }

    public void handleAction(Context context, int sequence, AliasRequest request) {
        // A default AliasRequest has action 0 and aliasAction false, so it is ignored. Setting
        // action 2 and aliasAction true makes it call setAlias.
        if (request.aliasAction && request.action == ACTION_SET) {
            JPushInterface.setAlias(context, sequence, request.alias);
        }
    }

    public void handleAliasResult(Context context, JPushMessage message) {
        log("alias", message);
    }

    public void handleTagResult(Context context, JPushMessage message) {
        log("tag", message);
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        log("check tag", message);
    }

    public void handleMobileNumberResult(Context context, JPushMessage message) {
        log("mobile number", message);
    }

    private void log(String operation, JPushMessage message) {
        // Produces, for example, "alias operation 7 ended with code 0".
        Log.i(TAG, operation + " operation " + message.getSequence() + " ended with code " + message.getErrorCode());
    }

    public static final class AliasRequest {
        private String alias;
        private int action;
        private boolean aliasAction;

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setAliasAction(boolean aliasAction) {
            this.aliasAction = aliasAction;
        }
    }
}
