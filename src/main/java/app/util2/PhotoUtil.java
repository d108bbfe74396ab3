/*
 * Opens a single-image picker with optional cropping after routing the request through
 * PermissionsAspect with storage and camera permissions. getCardImg packs its arguments and a join
 * point into a GetCardImgClosure and hands it to the aspect. The closure's run calls openGallery,
 * which configures PictureSelector and delivers the chosen path through GalleryResultCallback. The
 * static join point part and the annotation cache are shared across calls.
 */
package app.util2;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.tcc.base.aop.PermissionsAspect;
import com.tcc.base.http.glide.GlideEngine;
import com.tcc.services.R;

import com.tcc.base.annotation.PermissionRequest;
import app.ocr.callback.OnSingleImgChooseListener;

import java.lang.annotation.Annotation;

import org.aspectj.runtime.reflect.Factory;

/**
 * Description 照片选择
 */
public class PhotoUtil
{

    /**
     * Set by the static block before any getCardImg call; the annotation cache starts null and is
     * filled on first use.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart getCardImgPart = null;
    public static Annotation getCardImgAnnotation;


    static
    {
        initJoinPoints();
    }


    // 创建切点的静态信息
    public static void initJoinPoints()
    {
        Factory factory = new Factory("PhotoUtil.java", PhotoUtil.class);
        // The names and types given here must match getCardImg, because the aspect reads them
        // from this metadata.
        getCardImgPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getCardImg", "g.v.b.i.t",
                "androidx.appcompat.app.AppCompatActivity:int:int:boolean:com.tcc.services.interfaces.OnSingleImgChooseListener",
                "context:aspect_ratio_x:aspect_ratio_y:isEnableCrop:chooseListener", "", "void"), 36);
    }


    /**
     * 选择身份证
     */
    @PermissionRequest({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public static void getCardImg(AppCompatActivity context, int aspectRatioX, int aspectRatioY, boolean isEnableCrop, OnSingleImgChooseListener listener)
    {
        try
        {
            // Because the method is static, the join point has null this and target. The argument
            // array repeats the parameters, boxing the primitives through Conversions.
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(getCardImgPart, null, null,
                    new Object[]{context, org.aspectj.runtime.internal.Conversions.intObject(aspectRatioX), org.aspectj.runtime.internal.Conversions.intObject(aspectRatioY), org.aspectj.runtime.internal.Conversions.booleanObject(isEnableCrop), listener});
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            // GetCardImgClosure.run unboxes state by these index positions, so changing the order
            // on only one side breaks the call.
            Object[] state = {context, org.aspectj.runtime.internal.Conversions.intObject(aspectRatioX), org.aspectj.runtime.internal.Conversions.intObject(aspectRatioY), org.aspectj.runtime.internal.Conversions.booleanObject(isEnableCrop), listener, joinPoint};
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = new GetCardImgClosure(state).linkClosureAndJoinPoint(65536);
            Annotation annotation = getCardImgAnnotation;
            if (annotation == null)
            {
                // Reflection by exact signature; changing getCardImg's parameters would throw here.
                annotation = PhotoUtil.class.getDeclaredMethod("getCardImg", AppCompatActivity.class, int.class, int.class, boolean.class,
                        OnSingleImgChooseListener.class).getAnnotation(PermissionRequest.class);
                getCardImgAnnotation = annotation;
            }
            // 由权限切面申请权限后再打开相册
            aspect.aroundJoinPoint(proceedingJoinPoint, (PermissionRequest) annotation);
        }
        catch (Throwable thrown)
        {
            // Checked throwables from reflection or the aspect are rethrown as they are, not
            // wrapped.
            throw rethrow(thrown);
        }
    }


    /**
     * Uses a fixed 293 by 185 aspect ratio and goes through the same permission path as
     * getCardImg.
     */
    public static void getDefaultCardImg(AppCompatActivity context, boolean isEnableCrop, OnSingleImgChooseListener listener)
    {
        getCardImg(context, 293, 185, isEnableCrop, listener);
    }


    /**
     * Only the permission path reaches this method, and the join point argument is not read.
     * Results and cancellation go to chooseListener through a new GalleryResultCallback.
     */
    public static final void openGallery(AppCompatActivity context, int aspectRatioX, int aspectRatioY, boolean isEnableCrop, OnSingleImgChooseListener chooseListener, org.aspectj.lang.JoinPoint joinPoint)
    {
        // Status bar, title bar, preview text and complete text all take colorAccent, and the
        // status bar font colour change is switched on.
        PictureParameterStyle style = new PictureParameterStyle();
        style.pictureStatusBarColor = androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent);
        style.isChangeStatusBarFontColor = true;
        style.pictureTitleBarBackgroundColor = androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent);
        style.picturePreviewTextColor = androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent);
        style.pictureCompleteTextColor = androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent);
        style.pictureCheckNumBgStyle = R.drawable.picture_num_oval_green;
        // Picks one image. Cropping follows isEnableCrop using the given ratio at cut quality 100,
        // and compression is always on, with minimum size 100 and quality 80 passed to the
        // library.
        PictureSelector.create(context).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(isEnableCrop)
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .cutOutQuality(100)
                .showCropFrame(true)
                .showCropGrid(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .compressQuality(80)
                .setPictureStyle(style)
                .forResult(new GalleryResultCallback(chooseListener));
    }


    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to the unchecked type T throws the original throwable, so this never returns
        // normally.
        throw (T) thrown;
    }

}
