package com.tcc.services.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.config.AppConfig;
import com.tcc.services.R;
import com.tcc.services.app.MyApplication;
import com.tcc.services.databinding.SplashActivityBinding;

import app.core.base.dialog.BaseDialog;
import app.dialog.AgreementListener;
import app.util.AppPrefs;
import app.util2.DialogUtils;
import app.util2.StationStatusChecker;

/**
 * 闪屏页: 首次启动先同意隐私协议, 同意后初始化推送, 动画结束后未登录进登录页, 已登录按服务站状态进入(同登录)
 */
public final class SplashActivity extends MyBindingActivity<SplashActivityBinding> {

    /**
     * The splash draws its own full-screen content, so the shared title bar is turned off.
     */
    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void initView() {
        binding.ivSplashName.setText(R.string.app_name);
        // Only debug builds show this marker; INVISIBLE rather than GONE keeps its space, so the
        // layout is the same in both builds.
        binding.ivSplashDebug.setVisibility(AppConfig.isDebug() ? View.VISIBLE : View.INVISIBLE);
        binding.ivSplashLottie.setAnimation(R.raw.splash);
        // The listener removes itself the first time the animation ends, so replaying the
        // animation cannot navigate twice.
        binding.ivSplashLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.ivSplashLottie.removeAnimatorListener(this);
                // When logged in, StationStatusChecker picks the next screen, and this branch does
                // not finish the splash itself.
                if (MyApplication.getInstance2().isLogin()) {
                    StationStatusChecker.checkStationStatus(SplashActivity.this);
                } else {
                    LoginActivity.start(SplashActivity.this, "", "");
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Consent stored earlier skips the dialog. Navigation only ever starts from onAgreed,
        // through the animation's end.
        if ((Boolean) AppPrefs.getValue("agreement", false)) {
            onAgreed();
            return;
        }
        DialogUtils.factory.showAgreement(this, new AgreementListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                // Stored before onAgreed, so the next launch skips the dialog.
                AppPrefs.putValue("agreement", true);
                onAgreed();
            }

            // Cancel stores nothing and does not start the animation, so the splash stays where it
            // is.
            @Override
            public void onCancel(BaseDialog dialog) {
            }

            @Override
            public void onClose(BaseDialog dialog) {
                finish();
            }
        });
    }

    /**
     * 同意隐私协议后才初始化推送 SDK
     */
    private void onAgreed() {
        MyApplication.initJPush();
        binding.ivSplashLottie.playAnimation();
    }
}
