package app.util2;

import com.tcc.base.common.MyBindingActivity;
import com.tcc.services.entity.ImageFileUpLoadBean;

import app.ocr.callback.UploadListener;

/**
 * Receives one uploaded file from {@link ImageUploadCallback}.
 */
public interface UploadResultHandler {

    /**
     * Called once for each uploaded file, with the screen and listener that started the upload.
     */
    void onUploaded(MyBindingActivity activity, UploadListener listener, ImageFileUpLoadBean bean);
}
