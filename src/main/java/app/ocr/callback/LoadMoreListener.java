/*
 * Listener for paged loading: one method signals completion and the other reports whether more
 * data exists; the nested helper's method performs no action.
 */
package app.ocr.callback;

public interface LoadMoreListener {
    void onFinished();

    void onBooleanResult(boolean hasMore);

    final class BooleanCallbackHelper {
        public static void bindBooleanCallback(LoadMoreListener listener) {
            // 默认空实现
        }
    }
}
