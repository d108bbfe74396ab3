/*
 * Decodes base64 image text into a new temporary JPEG file in the app's cache directory. The
 * external cache is preferred when storage is usable and it exists; otherwise the internal cache
 * is used.
 */
package app.util2;

import android.os.Environment;
import android.util.Base64;

import com.tcc.services.app.MyApplication;

import com.socks.library.KLog;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageCacheUtils {
    /**
     * 换行符
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static File base64ToFile(String base64Code) {
        // Logs 0 for a null input so the log call itself cannot throw.
        KLog.i("base64Code length = " + (base64Code == null ? 0 : base64Code.length()));
        File file = null;
        try {
            //创建缓存文件
            file = File.createTempFile("faceImage", ".jpg", getDiskCacheDir());
            String targetPath = file.getAbsolutePath();
            byte[] buff = Base64.decode(base64Code, Base64.DEFAULT);
            FileOutputStream fout = new FileOutputStream(targetPath);
            fout.write(buff);
            fout.close();
        } catch (Exception e) {
            // Returns null only if the temp file could not be created. If decoding or writing
            // fails afterwards, the file is still returned, possibly empty.
            KLog.d(e.getMessage());
        }
        return file;
    }

    /**
     * 获取磁盘缓存目录
     *
     * @return 磁盘缓存目录
     */
    public static File getDiskCacheDir() {
        // Falls back to the internal cache when the storage check fails or getExternalCacheDir
        // returns null.
        if (isExternalStorageAvailable() && MyApplication.getInstance2().getExternalCacheDir() != null)
            return MyApplication.getInstance2().getExternalCacheDir();
        return MyApplication.getInstance2().getCacheDir();
    }

    public static boolean isExternalStorageAvailable() {
        // True when external storage is mounted or is built-in, non-removable storage.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable();
    }
}
