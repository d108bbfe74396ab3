/*
 * Handles the server's answer to a registration request from RegisterActivity. On success it shows
 * a message, returns the phone and password as an OK result and closes the screen; on failure it
 * only shows the server's error message.
 */
package com.tcc.services.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.BaseBeanData;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;

public class RegisterResultCallback implements HttpCallBack<BaseBeanData> {

    public final RegisterActivity activity;

    public RegisterResultCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBeanData data) {
        activity.toast(R.string.register_succeed);
        // The extras are read from the fields when the response arrives, so the caller gets
        // whatever text is in them at that moment.
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("phone", activity.phoneEditText.getText().toString())
                .putExtra("password", activity.passwordEditText.getText().toString()));
        activity.finish();
    }

    @Override
    public void onError(ErrorInfo info) {
        activity.toast(info.getErrorMsg());
    }
}
