/*
 * Binds the browser_activity layout. In a single pass, bind finds the hint layout, progress bar,
 * refresh layout and browser view under a LinearLayout root and stores them in final fields. Both
 * inflate overloads inflate the layout without attaching it, attach it only on request, then call
 * bind. Lookups run in field order and stop at the first miss, which is reported by resource name
 * in a NullPointerException.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tcc.services.R;
import com.tcc.services.widget.BrowserView;
import com.tcc.widget.layout.HintLayout;

import androidx.viewbinding.ViewBinding;

public final class BrowserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HintLayout hlBrowserHint;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final SmartRefreshLayout slBrowserRefresh;

  @NonNull
  public final BrowserView wvBrowserView;

  private BrowserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HintLayout hlBrowserHint, @NonNull ProgressBar pbBrowserProgress,
      @NonNull SmartRefreshLayout slBrowserRefresh, @NonNull BrowserView wvBrowserView) {
    this.rootView = rootView;
    this.hlBrowserHint = hlBrowserHint;
    this.pbBrowserProgress = pbBrowserProgress;
    this.slBrowserRefresh = slBrowserRefresh;
    this.wvBrowserView = wvBrowserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the addView
    // below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.browser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserActivityBinding bind(@NonNull View rootView) {
    // A break out of the labeled block skips the return and falls through to the error path, with
    // id still set to the ID whose lookup returned null.
    int id;
    missingId: {
      id = R.id.hl_browser_hint;
      HintLayout hlBrowserHint = rootView.findViewById(id);
      if (hlBrowserHint == null) {
        break missingId;
      }

      id = R.id.pb_browser_progress;
      ProgressBar pbBrowserProgress = rootView.findViewById(id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      id = R.id.sl_browser_refresh;
      SmartRefreshLayout slBrowserRefresh = rootView.findViewById(id);
      if (slBrowserRefresh == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView wvBrowserView = rootView.findViewById(id);
      if (wvBrowserView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new BrowserActivityBinding((LinearLayout) rootView, hlBrowserHint, pbBrowserProgress,
          slBrowserRefresh, wvBrowserView);
    }
    // For example, if the progress bar is missing, id is R.id.pb_browser_progress here, and that
    // resource's name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
