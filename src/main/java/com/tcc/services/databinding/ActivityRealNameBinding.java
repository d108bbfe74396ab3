/*
 * Binds the activity_real_name layout, a LinearLayout root holding one AppCompatButton and four
 * AppCompatTextViews. inflate builds the tree and hands its root to bind. bind looks up the five
 * ids one after another and stops at the first one absent, so any instance it returns has all five
 * fields non-null. The root is kept private and exposed through getRoot.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

/**
 * The private constructor leaves bind as the only way to create an instance, directly or through
 * inflate.
 */
public final class ActivityRealNameBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatButton btnRealNameNext;
    public final AppCompatTextView tvCardName;
    public final AppCompatTextView tvCardNum;
    public final AppCompatTextView tvCardUpload;
    public final AppCompatTextView tvFaceUpload;

    /**
     * The four AppCompatTextView parameters share a type, so their position alone decides which
     * field each view lands in.
     */
    private ActivityRealNameBinding(final LinearLayout rootView, final AppCompatButton btnRealNameNext, final AppCompatTextView tvCardName, final AppCompatTextView tvCardNum, final AppCompatTextView tvCardUpload, final AppCompatTextView tvFaceUpload) {
        this.rootView = rootView;
        this.btnRealNameNext = btnRealNameNext;
        this.tvCardName = tvCardName;
        this.tvCardNum = tvCardNum;
        this.tvCardUpload = tvCardUpload;
        this.tvFaceUpload = tvFaceUpload;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Resolves btn_real_name_next, tv_card_name, tv_card_num, tv_card_upload and tv_face_upload in
     * that order, setting id before each lookup so a failure names the view that was missing.
     * Example: a tree lacking only tv_face_upload passes four checks and then throws with
     * id/tv_face_upload.
     */
    public static ActivityRealNameBinding bind(final View view) {
        int id = R.id.btn_real_name_next;
        final AppCompatButton appCompatButton = view.findViewById(R.id.btn_real_name_next);
        if (appCompatButton != null) {
            id = R.id.tv_card_name;
            final AppCompatTextView appCompatTextView = view.findViewById(R.id.tv_card_name);
            if (appCompatTextView != null) {
                id = R.id.tv_card_num;
                final AppCompatTextView appCompatTextView2 = view.findViewById(R.id.tv_card_num);
                if (appCompatTextView2 != null) {
                    id = R.id.tv_card_upload;
                    final AppCompatTextView appCompatTextView3 = view.findViewById(R.id.tv_card_upload);
                    if (appCompatTextView3 != null) {
                        id = R.id.tv_face_upload;
                        final AppCompatTextView appCompatTextView4 = view.findViewById(R.id.tv_face_upload);
                        if (appCompatTextView4 != null) {
                            // Casting the passed view requires a LinearLayout root; anything else
                            // throws ClassCastException even when all five views exist.
                            return new ActivityRealNameBinding((LinearLayout)view, appCompatButton, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        // Reports only the first missing id, because the nested checks stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityRealNameBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done here rather than by the inflater, so bind always gets the inflated root.
     * With attachToParent true, viewGroup must be non-null or addView throws.
     */
    public static ActivityRealNameBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_real_name, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
