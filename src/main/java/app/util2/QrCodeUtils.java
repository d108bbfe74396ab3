/*
 * Renders a string as a QR code bitmap with ZXing. The content is encoded into a bit matrix of the
 * requested size, and each cell is mapped to one of two colors in a row-major pixel array that
 * fills an ARGB_8888 bitmap.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeUtils {


    /**
     * @param content 内容
     * @param width   宽
     * @param height  高
     * @return 二维码位图，内容为空或尺寸无效时为 null
     */
    public static Bitmap createQrCode(String content, int width, int height) {
        // Defaults are UTF-8, ZXing's highest error-correction level "H", a quiet-zone margin of
        // 2, and black on white.
        return createQrCode(content, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * @param content          内容
     * @param width            宽
     * @param height           高
     * @param character_set    字符集
     * @param error_correction 容错级别
     * @param margin           边距
     * @param color_black      有码点的颜色
     * @param color_white      无码点的颜色
     * @return 二维码位图，内容为空、尺寸无效或编码失败时为 null
     */
    public static Bitmap createQrCode(String content, int width, int height, String character_set, String error_correction, String margin, int color_black, int color_white) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // Sizes of 0 or less are rejected before reaching the encoder.
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            // A hint is added only when its string is non-empty. TextUtils.isEmpty also catches
            // null, which Hashtable would reject, and skipped hints leave ZXing's defaults in
            // place.
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // Only WriterException is caught below. Other exceptions from encode, such as one for
            // an unrecognised error-correction value, reach the caller.
            BitMatrix result = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row. For width 200, the cell at x=3, y=2 goes to index
            // 2*200+3 = 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (result.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals the width because each row in the array is exactly width pixels
            // long with no padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
