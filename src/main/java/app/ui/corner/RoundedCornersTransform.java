/*
 * A Glide Bitmap transformation that center-crops the source to the output aspect ratio and fills
 * a rounded-rectangle path with it, using a separate radius for each corner. The crop keeps the
 * source's own resolution and does not scale it to outWidth by outHeight. For that reason the
 * configured radii are multiplied by cropHeight/outHeight to turn them into crop pixels. The
 * result bitmap comes from Glide's bitmap pool when one is available and is returned wrapped in a
 * BitmapResource tied to that pool.
 */
package app.ui.corner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public class RoundedCornersTransform implements Transformation<Bitmap> {
	/**
	 * Set from Glide in the constructor; the radius fields are public and are read each time
	 * transform runs.
	 */
	public com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
	public float topLeftRadius;
	public float bottomLeftRadius;
	public float topRightRadius;
	public float bottomRightRadius;

	public RoundedCornersTransform(Context context, float topLeftRadius, float bottomLeftRadius, float topRightRadius, float bottomRightRadius) {
		bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
		this.topLeftRadius = topLeftRadius;
		this.bottomLeftRadius = bottomLeftRadius;
		this.topRightRadius = topRightRadius;
		this.bottomRightRadius = bottomRightRadius;
	}

	@Override
	public Resource<Bitmap> transform(Context context,
		Resource<Bitmap> resource, int outWidth, int outHeight) {
		Bitmap sourceBitmap = resource.get();
		
		// 处理 centerCrop 效果
		int srcWidth = sourceBitmap.getWidth();
		int srcHeight = sourceBitmap.getHeight();
		
		// 计算裁剪的目标区域
		int cropWidth, cropHeight;
		// For example, a 1000x800 source with a 400x200 output keeps the width 1000 and gets
		// cropHeight 1000*0.5 = 500, so the crop is 1000x500.
		if (outWidth > outHeight) {
			// 横向大于纵向，保持宽度，裁剪高度
			cropWidth = srcWidth;
			cropHeight = (int) (srcWidth * ((float) outHeight / outWidth));
			// If the source is too short, for example 1000x300 with a 400x200 output, cropHeight
			// 500 is capped to 300 and cropWidth becomes 300*2 = 600.
			if (cropHeight > srcHeight) {
				cropHeight = srcHeight;
				cropWidth = (int) (srcHeight * ((float) outWidth / outHeight));
			}
		} else if (outWidth < outHeight) {
			// 纵向大于横向，保持高度，裁剪宽度
			cropHeight = srcHeight;
			cropWidth = (int) (srcHeight * ((float) outWidth / outHeight));
			if (cropWidth > srcWidth) {
				cropWidth = srcWidth;
				cropHeight = (int) (srcWidth * ((float) outHeight / outWidth));
			}
		} else {
			// 宽高相等，使用原图较短边作为裁剪尺寸
			int size = Math.min(srcWidth, srcHeight);
			// A square output takes a square of the source's shorter side, so an 800x600 source
			// gives 600x600.
			cropWidth = cropHeight = size;
		}

		// 根据裁剪比例调整圆角
		float widthRatio = (float) cropHeight / outHeight;
		// Scaled radii are local to this call; the fields keep their configured values.
		float scaledTopLeft = topLeftRadius * widthRatio;
		float scaledBottomLeft = bottomLeftRadius * widthRatio;
		float scaledTopRight = topRightRadius * widthRatio;
		float scaledBottomRight = bottomRightRadius * widthRatio;

		// 使用裁剪后的宽高来创建bitmap
		Bitmap result = bitmapPool.get(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		BitmapShader shader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		
		// 计算裁剪的偏移量
		int dx = (srcWidth - cropWidth) / 2;
		int dy = (srcHeight - cropHeight) / 2;
		
		// When the crop equals the source, no offset is needed, so the shader keeps its identity
		// matrix.
		if (dx != 0 || dy != 0) {
			Matrix matrix = new Matrix();
			matrix.setTranslate(-dx, -dy);
			shader.setLocalMatrix(matrix);
		}
		
		paint.setShader(shader);
		paint.setAntiAlias(true);

		RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
		// Path.addRoundRect takes eight values as x and y pairs, clockwise from top-left; each
		// corner gets equal x and y so the corners are circular arcs.
		float[] radii = new float[]{
				scaledTopLeft, scaledTopLeft,           // 左上
				scaledTopRight, scaledTopRight,         // 右上
				scaledBottomRight, scaledBottomRight,   // 右下
				scaledBottomLeft, scaledBottomLeft      // 左下
		};

		Path path = new Path();
		path.addRoundRect(rect, radii, Path.Direction.CW);
		canvas.drawPath(path, paint);

		// Only the new bitmap is wrapped here; the incoming resource is left for Glide to handle.
		return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(result, bitmapPool);
	}

	/**
	 * Writes nothing to the digest, so the radii do not take part in the disk cache key.
	 */
	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
	}
}
