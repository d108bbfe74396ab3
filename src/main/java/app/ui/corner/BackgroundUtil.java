/*
 * Loads a Drawable through Glide and sets it as a view's background, sized to the view's measured
 * width and height. The drawable can be loaded unchanged, cropped with CenterCrop, cropped with a
 * uniform RoundedCorners radius, or drawn with RoundedCornersTransform using a separate radius per
 * corner. When the view reports zero measured width and height, a one-shot OnLayoutChangeListener
 * stores the arguments, removes itself on the first layout change and then issues the same
 * request. Each path ends in a CustomTarget that installs the result as the background and leaves
 * it in place when the request is cleared.
 */
package app.ui.corner;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class BackgroundUtil {
	/**
	 * 设置圆角背景
	 *
	 * @param view     目标控件
	 * @param source   背景图片资源
	 * @param topLeft  左上角圆角半径
	 * @param botLeft  左下角圆角半径
	 * @param topRight 右上角圆角半径
	 * @param botRight 右下角圆角半径
	 */
	public static void setRoundedBackground(View view, Drawable source,
			float topLeft, float botLeft, float topRight, float botRight) {
		// With all four radii zero, no corner transform is built and the drawable is loaded
		// unchanged at the view's measured size.
		if (topLeft == 0 && botLeft == 0 && topRight == 0 && botRight == 0) {
			// The load is deferred only when both measured dimensions are zero; a view with just
			// one zero dimension loads at once with that size.
			if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
				// The listener removes itself on the first layout change, which loads the
				// background.
				view.addOnLayoutChangeListener(new PlainLayoutListener(view, source));
			} else {
				com.bumptech.glide.Glide.with(view).load(source).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new PlainBackgroundTarget(view));
			}
			return;
		}

		if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
			// The view is not measured yet, so the listener keeps the four radii and the drawable
			// and repeats the transformed load after the first layout.
			view.addOnLayoutChangeListener(new CornerLayoutListener(view, topLeft, botLeft, topRight, botRight, source));
		} else {
			// The transform takes Glide's bitmap pool from the view's context when it is
			// constructed.
			RoundedCornersTransform transform = new RoundedCornersTransform(
					view.getContext(), topLeft, botLeft, topRight, botRight);
			// override asks for exactly the measured size, and RoundedCornersTransform receives
			// that size as outWidth and outHeight when it chooses its crop.
			com.bumptech.glide.Glide.with(view).load(source).transform(transform).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CornerBackgroundTarget(view));
		}
	}

	/**
	 * 设置背景，可带圆角
	 *
	 * @param view   目标控件
	 * @param source 背景图片资源
	 * @param radius 圆角半径，为0时不做圆角处理
	 */
	public static void setCircleBackground(View view, Drawable source, float radius) {
		// A radius of 0 applies only the CenterCrop transform; a nonzero radius also adds RoundedCorners with the
		// radius cast to int, so 7.9 becomes 7.
		if (radius == 0) {
			if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
				view.addOnLayoutChangeListener(new CircleLayoutListener(view, source));
			} else {
				// CenterCrop alone fills the measured size and leaves the corners square.
				com.bumptech.glide.Glide.with(view).asDrawable().load(source).transform(new CenterCrop())
						.override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CircleBackgroundTarget(view));
			}
			return;
		}

		if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
			view.addOnLayoutChangeListener(new CircleRadiusLayoutListener(view, source, radius));
		} else {
			// CenterCrop runs first, so RoundedCorners rounds the corners of the already cropped
			// image.
			com.bumptech.glide.Glide.with(view).load(source).transform(new CenterCrop(), new RoundedCorners((int) radius))
					.override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CircleRadiusBackgroundTarget(view));
		}
	}

	/**
	 * Receives the finished drawable and sets it as the view's background; the other three target
	 * classes below use the same body.
	 */
	private static final class CornerBackgroundTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
		private final View view;

		public CornerBackgroundTarget(View view) {
			super();
			this.view = view;
		}

		@Override
		public void onResourceReady(Drawable resourceDrawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
			// setBackground was added in API 16, so versions up to and including JELLY_BEAN use
			// setBackgroundDrawable.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
				view.setBackgroundDrawable(resourceDrawable);
			} else {
				view.setBackground(resourceDrawable);
			}
		}

		/**
		 * This does nothing, so when the request is cleared the last drawable stays set as the
		 * background.
		 */
		@Override
		public void onLoadCleared(Drawable placeholder) {
		}
	}

	/**
	 * Holds a per-corner rounded load until the view has been laid out and has a measured size.
	 */
	private static final class CornerLayoutListener implements View.OnLayoutChangeListener{
		private final View view;
		private final float topLeft;
		private final float botLeft;
		private final float topRight;
		private final float botRight;
		private final Drawable drawable;

		public CornerLayoutListener(View view, float topLeft, float botLeft, float topRight, float botRight, Drawable drawable) {
			this.view = view;
			this.topLeft = topLeft;
			this.botLeft = botLeft;
			this.topRight = topRight;
			this.botRight = botRight;
			this.drawable = drawable;
		}

		@Override
		public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
			// The listener removes itself before loading so later layout passes start no more
			// requests; this.view is used because the callback's parameter shadows the field.
			this.view.removeOnLayoutChangeListener(this);
			RoundedCornersTransform transform = new RoundedCornersTransform(
					this.view.getContext(), topLeft, botLeft, topRight, botRight);
			com.bumptech.glide.Glide.with(this.view).load(drawable).transform(transform)
					.override(this.view.getMeasuredWidth(), this.view.getMeasuredHeight()).into(new CornerBackgroundTarget(this.view));
		}
	}

	/**
	 * Target for the CenterCrop-only path, with the same background-setting logic as the corner
	 * target.
	 */
	private static final class CircleBackgroundTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
		private final View view;

		public CircleBackgroundTarget(View view) {
			super();
			this.view = view;
		}

		@Override
		public void onResourceReady(Drawable resourceDrawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
				view.setBackgroundDrawable(resourceDrawable);
			} else {
				view.setBackground(resourceDrawable);
			}
		}

		@Override
		public void onLoadCleared(Drawable placeholder) {

		}
	}

	private static final class CircleLayoutListener implements View.OnLayoutChangeListener{
		private final View view;
		private final Drawable drawable;

		public CircleLayoutListener(View view, Drawable drawable) {
			this.view = view;
			this.drawable = drawable;
		}

		@Override
		public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
			// Runs once, then loads with CenterCrop at the size measured during that layout.
			this.view.removeOnLayoutChangeListener(this);
			com.bumptech.glide.Glide.with(this.view).asDrawable().load(drawable)
					.transform(new CenterCrop())
					.override(this.view.getMeasuredWidth(), this.view.getMeasuredHeight()).into(new CircleBackgroundTarget(this.view));
		}
	}

	/**
	 * Target for the path that uses CenterCrop plus a uniform RoundedCorners radius.
	 */
	private static final class CircleRadiusBackgroundTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
		private final View view;

		public CircleRadiusBackgroundTarget(View view) {
			super();
			this.view = view;
		}

		@Override
		public void onResourceReady(Drawable resourceDrawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
				view.setBackgroundDrawable(resourceDrawable);
			} else {
				view.setBackground(resourceDrawable);
			}
		}

		@Override
		public void onLoadCleared(Drawable placeholder) {

		}
	}

	/**
	 * Keeps the radius as a float; it is cast to int only when RoundedCorners is built.
	 */
	private static final class CircleRadiusLayoutListener implements View.OnLayoutChangeListener{
		private final View view;
		private final Drawable drawable;
		private final float radius;

		public CircleRadiusLayoutListener(View view, Drawable drawable, float radius) {
			this.view = view;
			this.drawable = drawable;
			this.radius = radius;
		}

		@Override
		public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
			this.view.removeOnLayoutChangeListener(this);
			com.bumptech.glide.Glide.with(this.view).load(drawable)
					.transform(new CenterCrop(), new RoundedCorners((int) radius))
					.override(this.view.getMeasuredWidth(), this.view.getMeasuredHeight()).into(new CircleRadiusBackgroundTarget(this.view));
		}
	}

	/**
	 * Target for the path with no transform, used when all four radii are zero.
	 */
	private static final class PlainBackgroundTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
		private final View view;

		public PlainBackgroundTarget(View view) {
			super();
			this.view = view;
		}

		@Override
		public void onResourceReady(Drawable resourceDrawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
				view.setBackgroundDrawable(resourceDrawable);
			} else {
				view.setBackground(resourceDrawable);
			}
		}

		@Override
		public void onLoadCleared(Drawable placeholder) {

		}
	}

	private static final class PlainLayoutListener implements View.OnLayoutChangeListener{
		private final View view;
		private final Drawable drawable;

		public PlainLayoutListener(View view, Drawable drawable) {
			this.view = view;
			this.drawable = drawable;
		}

		@Override
		public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
			this.view.removeOnLayoutChangeListener(this);
			// No transform is applied, so Glide only resizes the drawable to the measured size.
			com.bumptech.glide.Glide.with(this.view).load(drawable).override(this.view.getMeasuredWidth(), this.view.getMeasuredHeight()).into(new PlainBackgroundTarget(this.view));
		}
	}
}
