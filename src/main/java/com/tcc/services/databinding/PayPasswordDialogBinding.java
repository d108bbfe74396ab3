/*
 * Binds the pay_password_dialog layout: a close icon, a PasswordView, a RecyclerView list and
 * three SmartTextViews for title, sub-title and amount, all under a LinearLayout root. bind
 * resolves the six children by id in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names its resource. The inflate overloads inflate the layout,
 * optionally attach it, and then call bind, so a returned binding never has a null field.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;
import com.tcc.services.widget.PasswordView;
import com.tcc.widget.view.SmartTextView;

import androidx.viewbinding.ViewBinding;

public final class PayPasswordDialogBinding implements ViewBinding {
    public final AppCompatImageView ivPayClose;
    public final PasswordView pwPayView;
    public final RecyclerView rvPayList;
    /**
     * Kept private and exposed only through getRoot, typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final SmartTextView tvPayMoney;
    public final SmartTextView tvPaySubTitle;
    public final SmartTextView tvPayTitle;

    private PayPasswordDialogBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, PasswordView passwordView, RecyclerView recyclerView, SmartTextView smartTextView, SmartTextView smartTextView2, SmartTextView smartTextView3) {
        this.rootView = linearLayout;
        this.ivPayClose = appCompatImageView;
        this.pwPayView = passwordView;
        this.rvPayList = recyclerView;
        this.tvPayMoney = smartTextView;
        this.tvPaySubTitle = smartTextView2;
        this.tvPayTitle = smartTextView3;
    }

    /**
     * The six lookups run close, view, list, money, sub-title, title; missingId is advanced before
     * each one, so a layout lacking tv_pay_sub_title but holding the first four views reports
     * tv_pay_sub_title, and tv_pay_title is never searched. Each lookup is cast, so an id bound to
     * another view type throws ClassCastException rather than the missing-view error.
     */
    public static PayPasswordDialogBinding bind(View view) {
        int missingId = R.id.iv_pay_close;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_pay_close);
        if (appCompatImageView != null) {
            missingId = R.id.pw_pay_view;
            PasswordView passwordView = (PasswordView) view.findViewById(R.id.pw_pay_view);
            if (passwordView != null) {
                missingId = R.id.rv_pay_list;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_pay_list);
                if (recyclerView != null) {
                    missingId = R.id.tv_pay_money;
                    SmartTextView smartTextView = (SmartTextView) view.findViewById(R.id.tv_pay_money);
                    if (smartTextView != null) {
                        missingId = R.id.tv_pay_sub_title;
                        SmartTextView smartTextView2 = (SmartTextView) view.findViewById(R.id.tv_pay_sub_title);
                        if (smartTextView2 != null) {
                            missingId = R.id.tv_pay_title;
                            SmartTextView smartTextView3 = (SmartTextView) view.findViewById(R.id.tv_pay_title);
                            if (smartTextView3 != null) {
                                return new PayPasswordDialogBinding((LinearLayout) view, appCompatImageView, passwordView, recyclerView, smartTextView, smartTextView2, smartTextView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static PayPasswordDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to LayoutInflater.inflate lets viewGroup supply layout parameters without
     * attaching; the explicit addView then does the attaching and needs viewGroup non-null.
     */
    public static PayPasswordDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.pay_password_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
