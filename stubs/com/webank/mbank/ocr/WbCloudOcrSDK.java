// Stand-in for WeBank's cloud OCR SDK: no camera or OCR cloud here, so a scan answers with the ID card given by setGivenIdCard, or as cancelled when none is given.
package com.webank.mbank.ocr;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.webank.mbank.ocr.net.EXIDCardResult;
import com.webank.mbank.ocr.net.ResultOfDriverLicense;

import java.io.Serializable;

public class WbCloudOcrSDK {

    public enum WBOCRTYPEMODE {
        WBOCRSDKTypeNormal, WBOCRSDKTypeFrontSide, WBOCRSDKTypeBackSide, WBOCRSDKTypeDriverLicenseSide
    }

    public static class InputData implements Serializable {
        public final String orderNo, openApiAppId, openApiAppVersion, openApiNonce, openApiUserId, openApiSign;

        public InputData(String orderNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign) {
            this.orderNo = orderNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
        }
    }

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface IDCardScanResultListener {
        void onFinish(String resultCode, String resultMsg);
    }

    private static final WbCloudOcrSDK INSTANCE = new WbCloudOcrSDK();
    private static volatile EXIDCardResult givenIdCard;

    private final Handler main = new Handler(Looper.getMainLooper());
    private WBOCRTYPEMODE modeType;
    private EXIDCardResult resultReturn;

    public static WbCloudOcrSDK getInstance() {
        return INSTANCE;
    }

    // Stand-in setting: the card the next scans read (null: the user leaves the scan screen).
    public static void setGivenIdCard(EXIDCardResult card) {
        givenIdCard = card;
    }

    public void init(Context context, Bundle data, OcrLoginListener listener) {
        InputData in = (InputData) data.getSerializable("inputData");
        boolean complete = in != null && !TextUtils.isEmpty(in.orderNo) && !TextUtils.isEmpty(in.openApiAppId)
                && !TextUtils.isEmpty(in.openApiAppVersion) && !TextUtils.isEmpty(in.openApiNonce)
                && !TextUtils.isEmpty(in.openApiUserId) && !TextUtils.isEmpty(in.openApiSign);
        main.post(() -> {
            if (complete) {
                listener.onLoginSuccess();
            } else {
                listener.onLoginFailed("-20000", "传入参数有误");
            }
        });
    }

    public void startActivityForOcr(Context context, IDCardScanResultListener listener, WBOCRTYPEMODE mode) {
        modeType = mode;
        EXIDCardResult card = mode == WBOCRTYPEMODE.WBOCRSDKTypeDriverLicenseSide ? null : givenIdCard;
        main.post(() -> {
            resultReturn = card;
            if (card != null) {
                listener.onFinish("0", "识别成功");
            } else {
                listener.onFinish("200101", "用户取消操作");
            }
        });
    }

    public WBOCRTYPEMODE getModeType() {
        return modeType;
    }

    public EXIDCardResult getResultReturn() {
        return resultReturn;
    }

    // No driver licence can be scanned here.
    public ResultOfDriverLicense getDriverLicenseResult() {
        return null;
    }
}
