/*
 * Chains the face SDK's asynchronous callbacks into one outcome for a FaceVerifyListener. First
 * the SDK logs in with the request data and the logged-in user's id. On success it runs the check.
 * A passed check then goes to the server, either directly or after uploading the photo the SDK
 * saved. Each failure point, which is login, check, upload or status update, reports through
 * listener.onError. Only a completed status update reports onSuccess.
 */
package app.util2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.socks.library.KLog;
import com.tcc.base.app.BaseApplication;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.BaseBeanData;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.entity.ImageFileUpLoadBean;
import com.webank.facelight.contants.WbCloudFaceContant;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

import app.api.journey.ApiHolder;
import app.api.journey.TicketApi;
import g.v.b.e.FaceVerifyListener;

public class FaceVerifyHelper {

    /**
     * Logs in to the face SDK and runs the liveness check. A passed check is reported to the server
     * (with the best photo uploaded first, when the SDK saved one); the listener hears onSuccess only
     * after the server has taken it.
     */
    public static void startFaceVerify(final AppCompatActivity activity, String appId, String appVersion, String nonce,
                                       String agreementNo, String sign, String faceId, String keyLicence,
                                       final FaceVerifyListener listener) {
        Bundle bundle = new Bundle();
        // The current user's id is read from the login info, so a user must be logged in.
        // REFLECTION selects the SDK's verification mode.
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(faceId, agreementNo, appId,
                appVersion, nonce, BaseApplication.getInstance().getLoginInfo().getUserId(), sign,
                FaceVerifyStatus.Mode.REFLECTION, keyLicence);
        bundle.putSerializable(WbCloudFaceContant.INPUT_DATA, inputData);
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new WbCloudFaceVerifySdk.FaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                // Verification can start only after the SDK login succeeds.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(activity,
                        new WbCloudFaceVerifySdk.FaceVerifyResultListener() {
                            @Override
                            public void onFinish(WbFaceVerifyResult result) {
                                // A null result counts as a failure, just like an unsuccessful
                                // one.
                                if (result != null && result.isSuccess()) {
                                    uploadFacePhoto(activity, listener);
                                } else {
                                    WbFaceError error = result == null ? null : result.getError();
                                    KLog.i("人脸识别失败：" + error);
                                    // Uses the SDK's error description when there is one, and a
                                    // fixed failure text otherwise.
                                    listener.onError(error != null ? error.getDesc() : "人脸识别失败");
                                }
                            }
                        });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                KLog.i("登录人脸识别sdk失败：" + error);
                // The listener gets only a fixed text. The SDK's error detail goes to the log.
                listener.onError("登录人脸识别sdk失败");
            }
        });
    }

    private static void uploadFacePhoto(final AppCompatActivity activity, final FaceVerifyListener listener) {
        // The SDK leaves the photo path empty when it saved no picture.
        String picPath = WbCloudFaceVerifySdk.getInstance().getPicPath();
        if (TextUtils.isEmpty(picPath)) {
            // Without a photo, the status is still updated, with an empty image URL.
            updateFaceStatus(activity, "", listener);
            return;
        }
        ApiHolder.api.uploadFile(activity, false, 0, picPath, new HttpCallBack<ImageFileUpLoadBean>() {
            @Override
            public void onSuccess(ImageFileUpLoadBean bean) {
                // The uploaded image's URL is sent with the status update.
                updateFaceStatus(activity, bean.getImgUrl(), listener);
            }

            @Override
            public void onError(ErrorInfo error) {
                listener.onError(error.getErrorMsg());
            }
        });
    }

    private static void updateFaceStatus(AppCompatActivity activity, String faceImgUrl, final FaceVerifyListener listener) {
        // This is the last step. Its result decides between onSuccess and onError.
        TicketApi.api.updateFaceStatus(faceImgUrl, activity, new HttpCallBack<BaseBeanData>() {
            @Override
            public void onSuccess(BaseBeanData data) {
                listener.onSuccess();
            }

            @Override
            public void onError(ErrorInfo error) {
                listener.onError(error.getErrorMsg());
            }
        });
    }
}
