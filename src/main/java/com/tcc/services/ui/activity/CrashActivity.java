package com.tcc.services.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.tcc.base.aop.SingleClick;
import com.tcc.base.aop.SingleClickAspect;
import com.tcc.base.common.MyBindingActivity;
import com.tcc.services.databinding.CrashActivityBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.annotation.Annotation;

import app.action.CrashAction;

/**
 * 崩溃捕捉界面: 异常名称和堆栈, 侧滑栏里的设备信息, 重启和分享
 */
public final class CrashActivity extends MyBindingActivity<CrashActivityBinding> {

    public static Annotation onClickAnnotation;
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CrashActivity.java", CrashActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.CrashActivity", "android.view.View", "view", "", "void"), 90);
    }

    public String stackTrace;

    public static void start(Application application, Throwable throwable) {
        Intent intent = new Intent(application, CrashActivity.class);
        intent.putExtra("throwable", throwable);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        application.startActivity(intent);
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, binding.llCrashBar);
        ImmersionBar.setTitleBar(this, binding.llCrashInfo);
        setOnClickListener(binding.ivCrashInfo, binding.ivCrashRestart, binding.ivCrashShare);
    }

    @Override
    public void initData() {
        Throwable throwable = (Throwable) getSerializable("throwable");
        if (throwable == null) {
            return;
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        stackTrace = writer.toString();
        binding.tvCrashTitle.setText(throwable.getClass().getSimpleName());
        binding.tvCrashMessage.setText(stackTrace);
        binding.tvCrashInfo.setText("设备品牌：" + Build.BRAND
                + "\n设备型号：" + Build.MODEL
                + "\n安卓版本：" + Build.VERSION.RELEASE + "（API " + Build.VERSION.SDK_INT + "）"
                + "\n应用版本：" + getVersionName());
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint closure = new CrashAction(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = CrashActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(closure, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw CrashActivity.<RuntimeException>sneakyThrow(throwable);
        }
    }

    public static final void handleClick(CrashActivity activity, View view, JoinPoint joinPoint) {
        if (view == activity.binding.ivCrashInfo) {
            activity.binding.dlCrashDrawer.openDrawer(GravityCompat.START);
        } else if (view == activity.binding.ivCrashShare) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, activity.stackTrace);
            activity.startActivity(Intent.createChooser(intent, "分享到"));
        } else if (view == activity.binding.ivCrashRestart) {
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
