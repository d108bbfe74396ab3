/*
 * Binds the image_preview_activity layout, a FrameLayout root containing a PhotoViewPager and a
 * PageIndicatorView. Inflation and binding are split, so either a fresh inflate or an existing
 * view tree can produce the binding. bind finds the indicator first and the pager second, and
 * throws NullPointerException naming whichever id is missing first.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rd.PageIndicatorView;
import com.tcc.services.R;
import com.tcc.services.widget.PhotoViewPager;

public final class ImagePreviewActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PageIndicatorView pvImagePreviewIndicator;

    /**
     * Typed as the project's PhotoViewPager, so the view with this id must be that class or a
     * subclass for the assignment from findViewById to succeed.
     */
    @NonNull
    public final PhotoViewPager vpImagePreviewPager;

    private ImagePreviewActivityBinding(@NonNull FrameLayout rootView,
            @NonNull PageIndicatorView pvImagePreviewIndicator,
            @NonNull PhotoViewPager vpImagePreviewPager) {
        this.rootView = rootView;
        this.pvImagePreviewIndicator = pvImagePreviewIndicator;
        this.vpImagePreviewPager = vpImagePreviewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given, the layout's root attributes are resolved against it even though
        // the root is not attached here.
        View root = inflater.inflate(R.layout.image_preview_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePreviewActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is reassigned before every lookup so that, on a break, it names exactly the
            // lookup that failed.
            id = R.id.pv_image_preview_indicator;
            PageIndicatorView pvImagePreviewIndicator = rootView.findViewById(id);
            if (pvImagePreviewIndicator == null) {
                break missingId;
            }

            id = R.id.vp_image_preview_pager;
            PhotoViewPager vpImagePreviewPager = rootView.findViewById(id);
            if (vpImagePreviewPager == null) {
                break missingId;
            }

            return new ImagePreviewActivityBinding((FrameLayout) rootView, pvImagePreviewIndicator,
                    vpImagePreviewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
