/*
 * Handles the result of one file upload in a chain that uploads files one at a time. On success it
 * stores the result at the file's position and asks TicketApi.api.uploadFilesSequentially for the
 * next index. On a retryable error it keeps a placeholder bean at that position, raises its retry
 * counter and asks for the same index again. Every step of one chain shares the same path list,
 * result list and listener.
 */
package app.api.journey;

import androidx.appcompat.app.AppCompatActivity;

import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.entity.ImageFileUpLoadBean;

import app.ocr.callback.UploadListener;
import com.norvetra.log.Logger;
import lib.ui.toast.ToastHelper;

import java.util.ArrayList;

public final class ImageUploadCallback implements HttpCallBack<ImageFileUpLoadBean> {
    /**
     * Position i matches path i and holds either the uploaded result or a placeholder whose
     * counter tracks failed attempts at that file.
     */
    public final ArrayList uploadSuccessFileUrls;
    public final int index;
    public final AppCompatActivity activity;
    public final ArrayList upLoadFilePaths;
    public final UploadListener callback;

    public ImageUploadCallback(final ArrayList uploadSuccessFileUrls, final int index, final AppCompatActivity activity,
        final ArrayList upLoadFilePaths, final UploadListener callback) {
        this.uploadSuccessFileUrls = uploadSuccessFileUrls;
        this.index = index;
        this.activity = activity;
        this.upLoadFilePaths = upLoadFilePaths;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final ImageFileUpLoadBean bean) {
        // 之前失败过的图片在该位置已有占位记录，直接替换
        if (index < uploadSuccessFileUrls.size()) {
            uploadSuccessFileUrls.set(index, bean);
        } else {
            uploadSuccessFileUrls.add(bean);
        }
        Logger.log("第" + (index + 1) + "张上传完成");
        TicketApi.api
            .uploadFilesSequentially(activity, index + 1, upLoadFilePaths, uploadSuccessFileUrls,
                callback);
    }

    @Override
    public void onError(final ErrorInfo onError) {
        // Error code -1 shows a toast and reports the failed position through onUploadError
        // without retrying.
        if (onError.getErrorCode() != -1) {
            ImageFileUpLoadBean bean;
            // index equals the list size only when this position has no placeholder yet, which is
            // the first failure for this file.
            if (index == uploadSuccessFileUrls.size()) {
                Logger.log("第" + (index + 1) + "张首次上传失败");
                bean = new ImageFileUpLoadBean();
            } else if (((ImageFileUpLoadBean) uploadSuccessFileUrls
                .get(index)).getUploadSecond() >= 3) {
                Logger.log("第" + (index + 1) + "张尝试上传3次全部失败");
                // onUploadError gets a 1-based position: a failure at index 0 reports 1.
                callback.onUploadError(index + 1);
                return;
            } else {
                Logger.log("第" + (index + 1) + "张尝试上传第" + ((ImageFileUpLoadBean) uploadSuccessFileUrls.get(index)).getUploadSecond() + "次");
                bean = (ImageFileUpLoadBean) uploadSuccessFileUrls.get(index);
            }
            // Counter trace: failures raise it to 1, 2 and 3, and the next failure finds 3 and
            // stops, so one file is tried four times before onUploadError.
            bean.setUploadSecond(bean.getUploadSecond() + 1);
            // 只在首次失败时记录重试次数，重试时复用已有记录
            if (index == uploadSuccessFileUrls.size()) {
                uploadSuccessFileUrls.add(bean);
            }
            TicketApi.api
                .uploadFilesSequentially(activity, index, upLoadFilePaths, uploadSuccessFileUrls,
                    callback);
        } else {
            ToastHelper.show(onError.getErrorMsg());
            callback.onUploadError(index + 1);
        }
    }
}
