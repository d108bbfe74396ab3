/*
 * Runs an ID card or driver license OCR scan through WbCloudOcrSDK in two asynchronous stages.
 * init logs in with the request data and display options, and only a successful login starts the
 * scan activity. Every outcome reaches the caller through OcrResultListener: parsed results on
 * success, and a message string on any failure, including login failure.
 */
package app.util2;

import android.os.Bundle;

import app.ocr.callback.OcrResultListener;
import com.tcc.base.app.BaseApplication;
import com.tcc.base.common.MyBindingActivity;
import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.tools.WbCloudOcrConfig;

public class OcrHelper
{
    /**
     * Logs in to the OCR SDK, then starts the scan. Results come back through ocrResultListener,
     * including unknown error codes, which are also logged.
     */
    public static void startOcr(final MyBindingActivity activity, String appid, String faceid, String
            keyLicence, String orderNo, String nonce, final WbCloudOcrSDK.WBOCRTYPEMODE ocrtypemode, final OcrResultListener
                                        ocrResultListener)
    {
        Bundle bundle = new Bundle();
        // Reads the user id from BaseApplication's login info at call time, alongside the
        // caller-supplied identifiers.
        final WbCloudOcrSDK.InputData inputData = new WbCloudOcrSDK.InputData(appid, faceid,
                keyLicence, orderNo, BaseApplication.getInstance().getLoginInfo().getUserId(), nonce);
        //传入重要参数
        bundle.putSerializable("inputData",
                inputData);
        // The remaining entries configure the scan screen: title bar colour and text, watermark
        // text, scan time, and an ocr_flag value passed as given.
        bundle.putString("title_bar_color", "#ffffff");
        bundle.putString("title_bar_content", "身份证识别");
        bundle.putString("water_mask_text", "仅供本次业务使用");
        bundle.putLong("scan_time", 50000L);
        bundle.putString("ocr_flag", "2");
        // Enables SDK logging unconditionally on each call.
        WbCloudOcrConfig.getInstance().setEnableLog(true);
        WbCloudOcrSDK.getInstance().init(activity,
                bundle,
                new WbCloudOcrSDK.OcrLoginListener()
                {
                    // The ocrtypemode argument chooses what the SDK scans, and the lambda below
                    // runs when the scan activity finishes.
                    @Override
                    public void onLoginSuccess()
                    {
                        //开始OCR证件扫描，传入一个回调接口
                        WbCloudOcrSDK.getInstance().startActivityForOcr(activity,
                                (resultCode, msg) ->
                                {
                                    // "0" means success. The result type is taken from the SDK's
                                    // current mode, not from the ocrtypemode argument, and a
                                    // successful scan in any other mode produces no callback.
                                    if ("0".equals(resultCode))
                                    {
                                        WbCloudOcrSDK.WBOCRTYPEMODE modetype = WbCloudOcrSDK.getInstance().getModeType();
                                        // Normal, front-side and back-side modes all produce an ID
                                        // card result.
                                        if (modetype.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal)
                                                || modetype.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide)
                                                || modetype.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide))
                                        {
                                            ocrResultListener.onIdCard(WbCloudOcrSDK.getInstance().getResultReturn());
                                        }
                                        else if (modetype.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeDriverLicenseSide))
                                        {
                                            ocrResultListener.onDriverLicense(WbCloudOcrSDK.getInstance().getDriverLicenseResult());
                                        }
                                    }
                                    else
                                    {
                                        // The two cancel codes get their own message; other
                                        // failures are logged and passed on with the SDK message.
                                        if ("200100".equals(resultCode))
                                        {
                                            ocrResultListener.onOcrError("用户取消授权");
                                        }
                                        else if ("200101".equals(resultCode))
                                        {
                                            ocrResultListener.onOcrError("用户取消操作");
                                        }
                                        else
                                        {
                                            com.socks.library.KLog.i("证件结果回调接口-resultCode:" + resultCode + " msg:" + msg);
                                            ocrResultListener.onOcrError(msg);
                                        }
                                    }
                                }, ocrtypemode);
                    }


                    // Called instead of onLoginSuccess, so on this path no scan activity starts.
                    @Override
                    public void onLoginFailed(String errorCode, String errorMsg)
                    {
                        // Both branches only log. The listener always gets the same fixed
                        // login-failure message, without errorCode or errorMsg.
                        if (errorCode.equals("-20000"))
                        {
                            com.socks.library.KLog.i("传入参数有误");
                        }
                        else
                        {
                            com.socks.library.KLog.i("登录OCR sdk失败！" + "errorCode= " + errorCode + " ;errorMsg=" + errorMsg);
                        }
                        ocrResultListener.onOcrError("登录OCR sdk失败");
                    }
                });
    }


}
