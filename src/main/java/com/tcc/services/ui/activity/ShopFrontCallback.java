/*
 * Receives the image chosen for the shop front. It shows the picture in the shop-front preview
 * with rounded corners, then uploads it under the shop-front button's id so that uploadPhoto
 * stores the resulting URL in shopFrontUrl. A cancelled pick is passed to CancelCallbackHelper.
 */
package com.tcc.services.ui.activity;

import android.util.TypedValue;

import com.tcc.base.http.glide.GlideApp;
import com.tcc.services.R;
import com.tcc.services.databinding.ActivityApplyServicesSitesBinding;

import app.ocr.callback.CancelCallbackHelper;
import app.ocr.callback.OnSingleImgChooseListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * <p>
 * ClassName : com.tcc.services.ui.activity.ShopFrontCallback
 */

public class ShopFrontCallback implements OnSingleImgChooseListener {
    public final ApplyServicesSitesActivity activity;

    public ShopFrontCallback(ApplyServicesSitesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String path) {
        // The 10 dp radius becomes pixels through display density, so at density 2.0 the corners
        // round by 20 px.
        GlideApp.with(activity)
                .load(path)
                .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics())))
                .into(((ActivityApplyServicesSitesBinding) ApplyServicesSitesActivity.getShopFrontBinding(activity)).ivShopFront);
        ApplyServicesSitesActivity.uploadPhotoFor(activity, path, R.id.iv_shop_front_take_photo);
    }

    @Override
    public void onCancel() {
        CancelCallbackHelper.bindCancelListener(this);
    }
}
