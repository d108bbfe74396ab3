/*
 * Callback for choosing a file: it receives the chosen path on success or a no-argument failure
 * notice.
 */
package app.ocr.callback;

public interface FileCallback {
    void onFileSelected(String filePath);
    void onFileFailed();
}
