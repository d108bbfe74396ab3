/*
 * Reports a multi-image upload: either the uploaded file beans as an ArrayList or an integer error
 * code.
 */
package app.ocr.callback;

import com.tcc.services.entity.ImageFileUpLoadBean;

import java.util.ArrayList;

public interface UploadListener {
    void onImagesUploaded(ArrayList<ImageFileUpLoadBean> uploadBeans);

    void onUploadError(int errorCode);
}
