/*
 * Single-image picker callback: implementers must handle the chosen path, while cancel defaults to
 * doing nothing.
 */
package app.ocr.callback;

public interface OnSingleImgChooseListener {

    void onResult(String imgPath);

    default void onCancel() {
    }
}
