/*
 * Binds the activity_printer layout, a LinearLayout holding one AppCompatButton and four
 * TextViews. inflate creates the view tree from R.layout.activity_printer and passes its root to
 * bind. bind finds each of the five ids in sequence and either returns a fully filled binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

/**
 * Only bind creates instances, so callers can use every public field without null checks.
 */
public final class ActivityPrinterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatButton btnConfirm;
    public final TextView tvConnectBluetooth;
    public final TextView tvConnectText;
    public final TextView tvExplain;
    public final TextView tvPrinterText;

    private ActivityPrinterBinding(final LinearLayout rootView, final AppCompatButton btnConfirm, final TextView tvConnectBluetooth, final TextView tvConnectText, final TextView tvExplain, final TextView tvPrinterText) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.tvConnectBluetooth = tvConnectBluetooth;
        this.tvConnectText = tvConnectText;
        this.tvExplain = tvExplain;
        this.tvPrinterText = tvPrinterText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up btnConfirm, then the four text views, nesting each lookup in the previous success.
     * Example: if btnConfirm and tv_connect_bluetooth are found but tv_connect_text is not, id
     * holds R.id.tv_connect_text and no later lookup runs.
     */
    public static ActivityPrinterBinding bind(final View view) {
        int id = R.id.btnConfirm;
        // Fails with ClassCastException, not a null, if the view under btnConfirm is not an
        // AppCompatButton.
        final AppCompatButton appCompatButton = view.findViewById(R.id.btnConfirm);
        if (appCompatButton != null) {
            id = R.id.tv_connect_bluetooth;
            final TextView textView = view.findViewById(R.id.tv_connect_bluetooth);
            if (textView != null) {
                id = R.id.tv_connect_text;
                final TextView textView2 = view.findViewById(R.id.tv_connect_text);
                if (textView2 != null) {
                    id = R.id.tv_explain;
                    final TextView textView3 = view.findViewById(R.id.tv_explain);
                    if (textView3 != null) {
                        id = R.id.tv_printer_text;
                        final TextView textView4 = view.findViewById(R.id.tv_printer_text);
                        if (textView4 != null) {
                            return new ActivityPrinterBinding((LinearLayout)view, appCompatButton, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Converts the numeric id into its resource name so the message identifies the missing
        // view.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityPrinterBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The root is attached by hand after inflating with attachToRoot false, so the LinearLayout,
     * not viewGroup, is what bind receives and getRoot later returns.
     */
    public static ActivityPrinterBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_printer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
