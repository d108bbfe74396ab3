/*
 * Handles the server's reply to the saved ID-card data. Both outcomes close the progress dialog.
 * Success shows the OCR name and number on RealNameActivity through forwardCardInfo, and failure
 * toasts the error message.
 */
package com.tcc.services.ui.activity;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.BaseBeanData;
import com.tcc.base.http.error.ErrorInfo;

class CardSubmitCallback implements HttpCallBack<BaseBeanData> {
    final ImageUploadCallback callback;

    public CardSubmitCallback(ImageUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseBeanData usBaseBeanData) {
        callback.activity.hideDialog();
        RealNameActivity.forwardCardInfo(callback.activity, callback.cardResult.name, callback.cardResult.cardNum);
    }

    @Override
    public void onError(ErrorInfo error) {
        callback.activity.hideDialog();
        callback.activity.toast(error.getErrorMsg());
    }
}
