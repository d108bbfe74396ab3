/*
 * Holds typed references to the views of the activity_personal layout: a NestedScrollView root
 * with one image view, three LinearLayouts, one ShadowLayout, one RelativeLayout and fourteen text
 * views beneath it. Callers get an instance from inflate, which builds R.layout.activity_personal
 * and passes the new root to bind, or from bind on a view tree they already hold. bind resolves
 * all twenty ids up front and fails on the first absent one. Once an instance exists, every public
 * field is non-null and fixed, and the root is reached only through getRoot.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.lihang.ShadowLayout;
import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

/**
 * The class is final and its constructor private, so bind is the one place instances are made;
 * implementing ViewBinding lets generic code reach the root through getRoot.
 */
public final class ActivityPersonalBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView because bind casts the passed view to it, so the layout's top
     * element must be a NestedScrollView or bind throws ClassCastException after every lookup has
     * succeeded.
     */
    private final NestedScrollView rootView;
    /**
     * Each public field is assigned once in the constructor and holds the view found under the
     * R.id of the same name.
     */
    public final AppCompatImageView ivHead;
    public final LinearLayout llAboutApp;
    public final LinearLayout llCustomer;
    public final LinearLayout llWallet;
    public final ShadowLayout mShadowLayout;
    public final RelativeLayout rlUserInfo;
    public final AppCompatTextView tvAgreement;
    public final AppCompatTextView tvBuyTitcketRecord;
    public final TextView tvCustomerPhone;
    public final AppCompatTextView tvDriverName;
    public final AppCompatTextView tvIdNum;
    public final TextView tvLoginOut;
    public final TextView tvMyOrder;
    public final AppCompatTextView tvPassWord;
    public final TextView tvPassenger;
    public final AppCompatTextView tvPhoneNum;
    public final TextView tvPrintRecord;
    public final AppCompatTextView tvPrinterSet;
    public final TextView tvVersionName;
    public final TextView tvWallet;

    /**
     * Only stores its arguments; all lookups and null checks happen in bind before this is called.
     */
    private ActivityPersonalBinding(final NestedScrollView rootView, final AppCompatImageView ivHead, final LinearLayout llAboutApp, final LinearLayout llCustomer, final LinearLayout llWallet, final ShadowLayout mShadowLayout, final RelativeLayout rlUserInfo, final AppCompatTextView tvAgreement, final AppCompatTextView tvBuyTitcketRecord, final TextView tvCustomerPhone, final AppCompatTextView tvDriverName, final AppCompatTextView tvIdNum, final TextView tvLoginOut, final TextView tvMyOrder, final AppCompatTextView tvPassWord, final TextView tvPassenger, final AppCompatTextView tvPhoneNum, final TextView tvPrintRecord, final AppCompatTextView tvPrinterSet, final TextView tvVersionName, final TextView tvWallet) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llAboutApp = llAboutApp;
        this.llCustomer = llCustomer;
        this.llWallet = llWallet;
        this.mShadowLayout = mShadowLayout;
        this.rlUserInfo = rlUserInfo;
        this.tvAgreement = tvAgreement;
        this.tvBuyTitcketRecord = tvBuyTitcketRecord;
        this.tvCustomerPhone = tvCustomerPhone;
        this.tvDriverName = tvDriverName;
        this.tvIdNum = tvIdNum;
        this.tvLoginOut = tvLoginOut;
        this.tvMyOrder = tvMyOrder;
        this.tvPassWord = tvPassWord;
        this.tvPassenger = tvPassenger;
        this.tvPhoneNum = tvPhoneNum;
        this.tvPrintRecord = tvPrintRecord;
        this.tvPrinterSet = tvPrinterSet;
        this.tvVersionName = tvVersionName;
        this.tvWallet = tvWallet;
    }

    /**
     * Narrows ViewBinding's return type so callers get the scroll container without a cast; it is
     * the same object that was handed to bind.
     */
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Searches view and its descendants for each required id in field order, with one nested null
     * check per lookup. The local id is set before each lookup, so when a check fails it names the
     * view that was missing. Control reaches the constructor only when all twenty views are found;
     * any miss falls out through the closing braces to the throw.
     */
    public static ActivityPersonalBinding bind(final View view) {
        // Seeded with the first id so the failure path has a real resource id even if the very
        // first lookup misses.
        int id = R.id.ivHead;
        // findViewById is generic, so a view of the wrong type under this id throws
        // ClassCastException here instead of yielding null; the same holds for each typed lookup
        // below. If an id occurs twice in the tree, whichever view findViewById reaches first is
        // bound.
        final AppCompatImageView appCompatImageView = view.findViewById(R.id.ivHead);
        if (appCompatImageView != null) {
            id = R.id.llAboutApp;
            final LinearLayout linearLayout = view.findViewById(R.id.llAboutApp);
            if (linearLayout != null) {
                id = R.id.llCustomer;
                final LinearLayout linearLayout2 = view.findViewById(R.id.llCustomer);
                if (linearLayout2 != null) {
                    id = R.id.llWallet;
                    final LinearLayout linearLayout3 = view.findViewById(R.id.llWallet);
                    if (linearLayout3 != null) {
                        id = R.id.mShadowLayout;
                        final ShadowLayout shadowLayout = view.findViewById(R.id.mShadowLayout);
                        if (shadowLayout != null) {
                            id = R.id.rlUserInfo;
                            final RelativeLayout relativeLayout = view.findViewById(R.id.rlUserInfo);
                            if (relativeLayout != null) {
                                id = R.id.tvAgreement;
                                final AppCompatTextView appCompatTextView = view.findViewById(R.id.tvAgreement);
                                if (appCompatTextView != null) {
                                    id = R.id.tvBuyTitcketRecord;
                                    final AppCompatTextView appCompatTextView2 = view.findViewById(R.id.tvBuyTitcketRecord);
                                    if (appCompatTextView2 != null) {
                                        id = R.id.tvCustomerPhone;
                                        final TextView textView = view.findViewById(R.id.tvCustomerPhone);
                                        if (textView != null) {
                                            id = R.id.tvDriverName;
                                            final AppCompatTextView appCompatTextView3 = view.findViewById(R.id.tvDriverName);
                                            if (appCompatTextView3 != null) {
                                                id = R.id.tvIdNum;
                                                final AppCompatTextView appCompatTextView4 = view.findViewById(R.id.tvIdNum);
                                                if (appCompatTextView4 != null) {
                                                    id = R.id.tvLoginOut;
                                                    final TextView textView2 = view.findViewById(R.id.tvLoginOut);
                                                    if (textView2 != null) {
                                                        id = R.id.tvMyOrder;
                                                        final TextView textView3 = view.findViewById(R.id.tvMyOrder);
                                                        if (textView3 != null) {
                                                            id = R.id.tvPassWord;
                                                            final AppCompatTextView appCompatTextView5 = view.findViewById(R.id.tvPassWord);
                                                            if (appCompatTextView5 != null) {
                                                                id = R.id.tvPassenger;
                                                                final TextView textView4 = view.findViewById(R.id.tvPassenger);
                                                                if (textView4 != null) {
                                                                    id = R.id.tvPhoneNum;
                                                                    final AppCompatTextView appCompatTextView6 = view.findViewById(R.id.tvPhoneNum);
                                                                    if (appCompatTextView6 != null) {
                                                                        id = R.id.tvPrintRecord;
                                                                        final TextView textView5 = view.findViewById(R.id.tvPrintRecord);
                                                                        if (textView5 != null) {
                                                                            id = R.id.tvPrinterSet;
                                                                            final AppCompatTextView appCompatTextView7 = view.findViewById(R.id.tvPrinterSet);
                                                                            if (appCompatTextView7 != null) {
                                                                                id = R.id.tvVersionName;
                                                                                final TextView textView6 = view.findViewById(R.id.tvVersionName);
                                                                                if (textView6 != null) {
                                                                                    id = R.id.tvWallet;
                                                                                    final TextView textView7 = view.findViewById(R.id.tvWallet);
                                                                                    if (textView7 != null) {
                                                                                        // The argument order must match the constructor's
                                                                                        // parameter order, because several parameters share
                                                                                        // a type and a swap would still compile.
                                                                                        return new ActivityPersonalBinding((NestedScrollView)view, appCompatImageView, linearLayout, linearLayout2, linearLayout3, shadowLayout, relativeLayout, appCompatTextView, appCompatTextView2, textView, appCompatTextView3, appCompatTextView4, textView2, textView3, appCompatTextView5, textView4, appCompatTextView6, textView5, appCompatTextView7, textView6, textView7);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ivHead and llAboutApp are found but llCustomer is not, id still holds
        // R.id.llCustomer, and getResourceName returns a name of the form package:id/llCustomer.
        final String resourceName = view.getResources().getResourceName(id);
        // Only the first missing view is reported; later ids are never looked up, so a layout
        // missing several views reveals them one per run.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and no attaching, so the root has no parent-derived layout params
     * until the caller adds it somewhere.
     */
    public static ActivityPersonalBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always passes false to the inflater and attaches by hand afterwards, so the value handed to
     * bind is the inflated NestedScrollView itself, not the parent that inflate would return when
     * attaching. A non-null viewGroup still supplies layout params for the root. With
     * attachToParent true and a null viewGroup, addView throws NullPointerException.
     */
    public static ActivityPersonalBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_personal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a missing or mistyped view throws only after the root is
        // already inside viewGroup.
        return bind(inflate);
    }
}
