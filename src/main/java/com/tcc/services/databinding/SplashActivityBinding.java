/*
 * Gives typed access to the splash_activity layout: a FrameLayout root holding an image view, a
 * LottieAnimationView and a text view. The inflate overloads create the tree and route it through
 * bind. bind checks the three children in a fixed order and either returns a holder with every
 * field set or throws. getRoot returns the same FrameLayout that bind received.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSplashDebug;

  @NonNull
  public final LottieAnimationView ivSplashLottie;

  @NonNull
  public final AppCompatTextView ivSplashName;

  private SplashActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSplashDebug, @NonNull LottieAnimationView ivSplashLottie,
      @NonNull AppCompatTextView ivSplashName) {
    this.rootView = rootView;
    this.ivSplashDebug = ivSplashDebug;
    this.ivSplashLottie = ivSplashLottie;
    this.ivSplashName = ivSplashName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout parameters from a parent and is
    // left detached, so the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // The lookup order is debug image, animation, then name text. If only iv_splash_name is
    // missing, the first two lookups succeed, id ends as R.id.iv_splash_name, and that name
    // appears in the exception message.
    missingId: {
      id = R.id.iv_splash_debug;
      AppCompatImageView ivSplashDebug = rootView.findViewById(id);
      if (ivSplashDebug == null) {
        break missingId;
      }

      id = R.id.iv_splash_lottie;
      LottieAnimationView ivSplashLottie = rootView.findViewById(id);
      if (ivSplashLottie == null) {
        break missingId;
      }

      id = R.id.iv_splash_name;
      AppCompatTextView ivSplashName = rootView.findViewById(id);
      if (ivSplashName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets the constructor
      // parameters stay @NonNull.
      return new SplashActivityBinding((FrameLayout) rootView, ivSplashDebug, ivSplashLottie,
          ivSplashName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
