/*
 * Binds the login_phone_activity layout, rooted in a LinearLayout, to fourteen typed fields.
 * Besides the phone input, commit button, logo, icons and register text, this screen has a code
 * input, a CountdownView, an agreement checkbox and text, and a second container named
 * llLoginOther. inflate builds the tree and calls bind. bind looks the children up by id in
 * alphabetical field order and returns a binding only once every lookup has found a view.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tcc.services.R;
import com.tcc.widget.view.ClearEditText;
import com.tcc.widget.view.CountdownView;
import com.tcc.widget.view.ScaleImageView;

public final class LoginPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginCommit;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final CountdownView cvLoginPhoneCountdown;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final AppCompatEditText etLoginPhoneCode;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final ScaleImageView ivLoginQq;

  @NonNull
  public final ScaleImageView ivLoginWechat;

  @NonNull
  public final LinearLayout llLoginBody;

  @NonNull
  public final LinearLayout llLoginOther;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvLoginPhone;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final View vLoginBlank;

  private LoginPhoneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLoginCommit, @NonNull AppCompatCheckBox cbAgreement,
      @NonNull CountdownView cvLoginPhoneCountdown, @NonNull ClearEditText etLoginPhone,
      @NonNull AppCompatEditText etLoginPhoneCode, @NonNull AppCompatImageView ivLoginLogo,
      @NonNull ScaleImageView ivLoginQq, @NonNull ScaleImageView ivLoginWechat,
      @NonNull LinearLayout llLoginBody, @NonNull LinearLayout llLoginOther,
      @NonNull TextView tvAgreement, @NonNull AppCompatTextView tvLoginPhone,
      @NonNull TextView tvRegister, @NonNull View vLoginBlank) {
    this.rootView = rootView;
    this.btnLoginCommit = btnLoginCommit;
    this.cbAgreement = cbAgreement;
    this.cvLoginPhoneCountdown = cvLoginPhoneCountdown;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPhoneCode = etLoginPhoneCode;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.llLoginBody = llLoginBody;
    this.llLoginOther = llLoginOther;
    this.tvAgreement = tvAgreement;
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
  public static LoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and is
    // left detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens through
    // the explicit addView below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.login_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LoginPhoneActivityBinding.bind(root);
  }

  @NonNull
  public static LoginPhoneActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // Each lookup updates id before searching, so a break at any of the fourteen checks leaves the
    // failing id behind for the error path after this block.
    missingId: {
      id = R.id.btn_login_commit;
      AppCompatButton btnLoginCommit = rootView.findViewById(id);
      if (btnLoginCommit == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cv_login_phone_countdown;
      // The assignment casts the found view to CountdownView. A view with this id of another class
      // throws ClassCastException here instead of being reported as missing.
      CountdownView cvLoginPhoneCountdown = rootView.findViewById(id);
      if (cvLoginPhoneCountdown == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_login_phone_code;
      AppCompatEditText etLoginPhoneCode = rootView.findViewById(id);
      if (etLoginPhoneCode == null) {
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

      // Both llLoginBody and llLoginOther are found by id below the root, so neither may be the
      // root itself.
      id = R.id.ll_login_other;
      LinearLayout llLoginOther = rootView.findViewById(id);
      if (llLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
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
      // Typed as plain View, so this lookup fails only if the id is absent, never on the view's
      // class.
      View vLoginBlank = rootView.findViewById(id);
      if (vLoginBlank == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Repeated types (two
      // LinearLayout, two TextView, two ScaleImageView) mean a swapped pair would still compile.
      return new LoginPhoneActivityBinding((LinearLayout) rootView, btnLoginCommit, cbAgreement,
          cvLoginPhoneCountdown, etLoginPhone, etLoginPhoneCode, ivLoginLogo, ivLoginQq,
          ivLoginWechat, llLoginBody, llLoginOther, tvAgreement, tvLoginPhone, tvRegister,
          vLoginBlank);
    }
    // getResourceName resolves the R id to its full resource name for the message. A miss on
    // cb_agreement, for example, yields a message ending in id/cb_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
