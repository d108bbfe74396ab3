/*
 * Static helper whose one method accepts a single-image listener and does nothing with it.
 */
package app.ocr.callback;

public final class CancelCallbackHelper {
    public static void bindCancelListener(OnSingleImgChooseListener listener) {
        // 默认空实现
    }
}
