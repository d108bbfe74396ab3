/*
 * Receives the image chosen for the business licence. It shows the picture in the licence preview
 * with rounded corners, then uploads it under the licence button's id so that uploadPhoto stores
 * the resulting URL in businessLicenseUrl. A cancelled pick is passed to CancelCallbackHelper.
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
 * ClassName : com.tcc.services.ui.activity.BusinessLicenseCallback
 */

public class BusinessLicenseCallback implements OnSingleImgChooseListener {
    public final ApplyServicesSitesActivity activity;

    public BusinessLicenseCallback(ApplyServicesSitesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String path) {
        // The corner radius of 10 dp is converted to pixels using screen density; for example, it
        // becomes 30 px at density 3.0.
        GlideApp.with(activity)
                .load(path)
                .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics())))
                .into(((ActivityApplyServicesSitesBinding) ApplyServicesSitesActivity.getBinding(activity)).ivBusinessLicense);
        ApplyServicesSitesActivity.uploadPhotoFor(activity, path, R.id.iv_business_license_take_photo);
    }

    @Override
    public void onCancel() {
        CancelCallbackHelper.bindCancelListener(this);
    }
}
