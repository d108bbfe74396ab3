/*
 * Receives OCR outcomes: a required ID-card result, an optional driver-licence result whose
 * default does nothing, and an error message.
 */
package app.ocr.callback;

import com.webank.mbank.ocr.net.EXIDCardResult;
import com.webank.mbank.ocr.net.ResultOfDriverLicense;

public interface OcrResultListener {
    void onIdCard(EXIDCardResult result);

    default void onDriverLicense(ResultOfDriverLicense result) {
    }

    void onOcrError(String message);
}
