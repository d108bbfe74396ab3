/*
 * Static helper whose method takes an OCR listener and a driver-licence result and performs no
 * action.
 */
package app.ocr.callback;

import com.webank.mbank.ocr.net.ResultOfDriverLicense;

public final class DriverLicenseHelper {
    public static void handleDriverLicense(OcrResultListener listener, ResultOfDriverLicense result) {
        // 默认空实现
    }
}
