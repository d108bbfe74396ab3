/*
 * Adapts the picture selector's result callback to OnSingleImgChooseListener. It reports one file
 * path per chosen item, choosing the path by preference, and passes cancellation on unchanged.
 * Before choosing, it logs each media's path and state fields.
 */
package app.util2;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.ocr.callback.OnSingleImgChooseListener;

import java.util.List;

public final class GalleryResultCallback implements OnResultCallbackListener<LocalMedia>
{
    public final OnSingleImgChooseListener chooseListener;


    public GalleryResultCallback(OnSingleImgChooseListener chooseListener)
    {
        this.chooseListener = chooseListener;
    }

    @Override
    public void onResult(List<LocalMedia> result)
    {
        // The listener runs once per item, so a result with several items would produce several
        // onResult calls, and an empty list produces none.
        for (LocalMedia media : result)
        {
            com.socks.library.KLog.e("是否压缩:" + media.isCompressed());
            com.socks.library.KLog.e("压缩:" + media.getCompressPath());
            com.socks.library.KLog.e("原图:" + media.getPath());
            com.socks.library.KLog.e("是否裁剪:" + media.isCut());
            com.socks.library.KLog.e("裁剪:" + media.getCutPath());
            com.socks.library.KLog.e("是否开启原图:" + media.isOriginal());
            com.socks.library.KLog.e("原图路径:" + media.getOriginalPath());
            com.socks.library.KLog.e("Android Q 特有Path:" + media.getAndroidQToPath());
            // The compressed path wins over the crop path. If both are empty, the item is logged
            // but nothing is reported, and the plain original path is never passed on.
            if (!TextUtils.isEmpty(media.getCompressPath()))
            {
                chooseListener.onResult(media.getCompressPath());
            }
            else if (!TextUtils.isEmpty(media.getCutPath()))
            {
                chooseListener.onResult(media.getCutPath());
            }
        }
    }

    @Override
    public void onCancel()
    {
        chooseListener.onCancel();
    }
}
