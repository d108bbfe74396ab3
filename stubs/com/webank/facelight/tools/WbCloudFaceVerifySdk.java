// Stand-in for WeBank's cloud face-verify SDK: no camera or face cloud here, so a check answers with the result given by setGivenResult, or fails when none is given; also the detector settings and state LightFaceDetector reads.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.webank.facelight.contants.WbCloudFaceContant;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    public static class InputData implements Serializable {
        public final String faceId, agreementNo, openApiAppId, openApiAppVersion, openApiNonce, openApiUserId, openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    public interface FaceVerifyLoginListener {
        void onLoginSuccess();

        void onLoginFailed(WbFaceError error);
    }

    public interface FaceVerifyResultListener {
        void onFinish(WbFaceVerifyResult result);
    }

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private static volatile WbFaceVerifyResult givenResult;

    private final Handler main = new Handler(Looper.getMainLooper());
    private FaceVerifyStatus.Mode compareMode = FaceVerifyStatus.Mode.REFLECTION;
    private boolean everFace;
    private int controlCount;
    private boolean reset;
    private String picPath;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    // Stand-in setting: the result the next checks answer (null: no face can be captured here).
    public static void setGivenResult(WbFaceVerifyResult result) {
        givenResult = result;
    }

    public void initSdk(Context context, Bundle data, FaceVerifyLoginListener listener) {
        InputData in = (InputData) data.getSerializable(WbCloudFaceContant.INPUT_DATA);
        boolean complete = in != null && in.verifyMode != null && !TextUtils.isEmpty(in.faceId) && !TextUtils.isEmpty(in.agreementNo)
                && !TextUtils.isEmpty(in.openApiAppId) && !TextUtils.isEmpty(in.openApiAppVersion) && !TextUtils.isEmpty(in.openApiNonce)
                && !TextUtils.isEmpty(in.openApiUserId) && !TextUtils.isEmpty(in.openApiSign) && !TextUtils.isEmpty(in.keyLicence);
        if (complete) {
            compareMode = in.verifyMode;
        }
        main.post(() -> {
            if (complete) {
                listener.onLoginSuccess();
            } else {
                listener.onLoginFailed(new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "11000", "传入参数有误", "inputData incomplete"));
            }
        });
    }

    public void startWbFaceVeirifySdk(Context context, FaceVerifyResultListener listener) {
        WbFaceVerifyResult given = givenResult;
        main.post(() -> {
            if (given != null) {
                listener.onFinish(given);
            } else {
                WbFaceVerifyResult failed = new WbFaceVerifyResult();
                failed.setError(new WbFaceError(WbFaceError.WBFaceErrorDomainNativeProcess, "41000", "无法使用摄像头", "no camera"));
                listener.onFinish(failed);
            }
        });
    }

    public FaceVerifyStatus.Mode getCompareMode() {
        return compareMode;
    }

    public int getBlinkSafetyLevel() {
        return 1;
    }

    public boolean isPlayVoice() {
        return false;
    }

    public boolean isEnableCloseEyes() {
        return true;
    }

    public String getColorMode() {
        return "black";
    }

    public boolean isEverFace() {
        return everFace;
    }

    public void setIsEverFace(boolean everFace) {
        this.everFace = everFace;
    }

    public void addControlCount() {
        controlCount++;
    }

    public int getControlCount() {
        return controlCount;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    // Detection thresholds, as the SDK's config serves them (strings).
    public String getLightFaceAreaMin() {
        return "0.3";
    }

    public String getLightFaceAreaMax() {
        return "0.9";
    }

    public String getLightFaceYawMin() {
        return "-20";
    }

    public String getLightFaceYawMax() {
        return "20";
    }

    public String getLightFacePitchMin() {
        return "-20";
    }

    public String getLightFacePitchMax() {
        return "20";
    }

    public String getLightFaceRollMin() {
        return "-20";
    }

    public String getLightFaceRollMax() {
        return "20";
    }

    public String getLightPointsPercent() {
        return "0.5";
    }

    public String getLightPointsVis() {
        return "0.5";
    }
}
