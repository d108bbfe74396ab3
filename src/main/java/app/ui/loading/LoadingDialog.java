/*
 * Builds a dialog that cannot be dismissed and plays a Lottie loading animation. The layout is set
 * first so that findViewById can find the animation view before its animation is assigned and
 * started.
 */
package app.ui.loading;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import app.base.core.AnimationRes;
import app.base.core.LayoutRes;
import app.core.base.dialog.BaseDialog;
import app.ui.res.DrawableRes;

public final class LoadingDialog extends BaseDialog.Builder<LoadingDialog> {

    public LottieAnimationView loadingView;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(LayoutRes.dialogLoading);
        setAnimStyle(16973828);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        loadingView = (LottieAnimationView)findViewById(DrawableRes.animationView);
        loadingView.setAnimation(AnimationRes.loading);
        loadingView.playAnimation();
    }
}
