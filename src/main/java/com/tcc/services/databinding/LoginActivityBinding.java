/*
 * Binds the login_activity layout, rooted in a LinearLayout, to eleven typed fields: the phone and
 * password inputs, the commit button, a logo, two ScaleImageView icons, the forget and register
 * texts, a body container and a blank spacer. inflate creates the tree and delegates to bind. bind
 * resolves each child by id in a fixed order and stops at the first one that is absent, so an
 * instance always holds all eleven views. The fields are public and final, so callers read them
 * and attach listeners directly but cannot replace them.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;
import com.tcc.widget.view.ClearEditText;
import com.tcc.widget.view.PasswordEditText;
import com.tcc.widget.view.ScaleImageView;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginCommit;

  @NonNull
  public final PasswordEditText etLoginPassword;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final ScaleImageView ivLoginQq;

  @NonNull
  public final ScaleImageView ivLoginWechat;

  @NonNull
  public final LinearLayout llLoginBody;

  @NonNull
  public final AppCompatTextView tvLoginForget;

  @NonNull
  public final AppCompatTextView tvLoginPhone;

  /**
   * Typed as a plain TextView, so any TextView subclass carrying tv_register satisfies the lookup.
   */
  @NonNull
  public final TextView tvRegister;

  /**
   * Typed as a plain View, so whatever view carries v_login_blank is accepted without any cast
   * failure.
   */
  @NonNull
  public final View vLoginBlank;

  private LoginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLoginCommit, @NonNull PasswordEditText etLoginPassword,
      @NonNull ClearEditText etLoginPhone, @NonNull AppCompatImageView ivLoginLogo,
      @NonNull ScaleImageView ivLoginQq, @NonNull ScaleImageView ivLoginWechat,
      @NonNull LinearLayout llLoginBody, @NonNull AppCompatTextView tvLoginForget,
      @NonNull AppCompatTextView tvLoginPhone, @NonNull TextView tvRegister,
      @NonNull View vLoginBlank) {
    this.rootView = rootView;
    this.btnLoginCommit = btnLoginCommit;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.llLoginBody = llLoginBody;
    this.tvLoginForget = tvLoginForget;
    this.tvLoginPhone = tvLoginPhone;
    this.tvRegister = tvRegister;
    this.vLoginBlank = vLoginBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build the root's layout params. Attaching
    // is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LoginActivityBinding.bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // Each failed lookup breaks to the single error path after this block. The return inside is
    // reached only when all eleven lookups have succeeded.
    missingId: {
      id = R.id.btn_login_commit;
      // Assigning the generic findViewById result to a specific type casts it. A view with the
      // right id but a different class throws ClassCastException here rather than taking the
      // missing-view path.
      AppCompatButton btnLoginCommit = rootView.findViewById(id);
      if (btnLoginCommit == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      PasswordEditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      AppCompatImageView ivLoginLogo = rootView.findViewById(id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ScaleImageView ivLoginQq = rootView.findViewById(id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ScaleImageView ivLoginWechat = rootView.findViewById(id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_login_body;
      LinearLayout llLoginBody = rootView.findViewById(id);
      if (llLoginBody == null) {
        break missingId;
      }

      id = R.id.tv_login_forget;
      AppCompatTextView tvLoginForget = rootView.findViewById(id);
      if (tvLoginForget == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      AppCompatTextView tvLoginPhone = rootView.findViewById(id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.v_login_blank;
      View vLoginBlank = rootView.findViewById(id);
      if (vLoginBlank == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters. Several of them share
      // a type (two ScaleImageView, two AppCompatTextView), so swapping two of them would still
      // compile.
      return new LoginActivityBinding((LinearLayout) rootView, btnLoginCommit, etLoginPassword,
          etLoginPhone, ivLoginLogo, ivLoginQq, ivLoginWechat, llLoginBody, tvLoginForget,
          tvLoginPhone, tvRegister, vLoginBlank);
    }
    // The id holds the last lookup tried. If tv_login_forget is absent, for example, the message
    // names tv_login_forget, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
