/*
 * Relays a successful image upload response to UploadResultHandler.onUploaded, together with the
 * activity and upload listener captured at construction.
 */
package app.util2;

import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.services.entity.ImageFileUpLoadBean;

import app.ocr.callback.UploadListener;

public final class ImageUploadCallback implements HttpCallBack {
    public final /* synthetic */ UploadResultHandler uploadHandler;
    public final /* synthetic */ MyBindingActivity activity;
    public final /* synthetic */ UploadListener listener;

    public ImageUploadCallback(UploadResultHandler uploadHandler, MyBindingActivity myBindingActivity, UploadListener uploadListener) {
        this.uploadHandler = uploadHandler;
        this.activity = myBindingActivity;
        this.listener = uploadListener;
    }

    @Override // com.tcc.base.http.api.HttpCallBack
    public final void onSuccess(Object obj) {
        // The raw callback receives an Object, cast to ImageFileUpLoadBean; any other type throws
        // ClassCastException here.
        this.uploadHandler.onUploaded(this.activity, this.listener, (ImageFileUpLoadBean) obj);
    }
}
