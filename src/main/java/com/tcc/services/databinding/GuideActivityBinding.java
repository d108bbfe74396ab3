/*
 * Binds the guide_activity layout, a FrameLayout root with a ViewPager, a PageIndicatorView and a
 * button. inflate builds the view tree and delegates to bind. bind looks up each child by id, in
 * the same order as the fields, and fails fast on the first one it cannot find. The three fields
 * are final, so one binding always refers to the views of a single tree.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.rd.PageIndicatorView;
import com.tcc.services.R;

public final class GuideActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatButton btnGuideComplete;

    @NonNull
    public final PageIndicatorView pvGuideIndicator;

    @NonNull
    public final ViewPager vpGuidePager;

    /**
     * Reached only from bind, after each of the three lookups has returned non-null.
     */
    private GuideActivityBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatButton btnGuideComplete,
            @NonNull PageIndicatorView pvGuideIndicator, @NonNull ViewPager vpGuidePager) {
        this.rootView = rootView;
        this.btnGuideComplete = btnGuideComplete;
        this.pvGuideIndicator = pvGuideIndicator;
        this.vpGuidePager = vpGuidePager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guide_activity, parent, false);
        // When this is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_guide_complete;
            AppCompatButton btnGuideComplete = rootView.findViewById(id);
            if (btnGuideComplete == null) {
                break missingId;
            }

            id = R.id.pv_guide_indicator;
            PageIndicatorView pvGuideIndicator = rootView.findViewById(id);
            if (pvGuideIndicator == null) {
                break missingId;
            }

            // Checked last, so a layout lacking both the indicator and the pager reports
            // pv_guide_indicator, not vp_guide_pager.
            id = R.id.vp_guide_pager;
            ViewPager vpGuidePager = rootView.findViewById(id);
            if (vpGuidePager == null) {
                break missingId;
            }

            return new GuideActivityBinding((FrameLayout) rootView, btnGuideComplete,
                    pvGuideIndicator, vpGuidePager);
        }
        // getResourceName turns the int id into its package:type/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
