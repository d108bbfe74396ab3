package com.tcc.services.ui.activity.other;

import android.view.View;

import com.tcc.base.aop.SingleClick;
import com.tcc.base.aop.SingleClickAspect;
import com.tcc.base.common.MyBindingActivity;
import com.tcc.services.app.MyApplication;
import com.tcc.services.databinding.GuideActivityBinding;
import com.tcc.services.ui.activity.LoginActivity;
import com.tcc.services.ui.activity.MainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

import app.action.guide.GuideClickAction;
import app.adapter.GuidePagerAdapter;

/**
 * 引导页: 图片翻页和指示器, 完成后按登录状态进入首页或登录页
 */
public final class GuideActivity extends MyBindingActivity<GuideActivityBinding> {

    /**
     * The SingleClick annotation of onClick, looked up by reflection on the first click and reused
     * after that.
     */
    public static Annotation onClickAnnotation;
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join point describing onClick's execution, which every click hands to the
     * aspect.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("GuideActivity.java", GuideActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.other.GuideActivity", "android.view.View", "view", "", "void"), 60);
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void initView() {
        binding.vpGuidePager.setAdapter(new GuidePagerAdapter());
        binding.pvGuideIndicator.setViewPager(binding.vpGuidePager);
        setOnClickListener(binding.btnGuideComplete);
    }

    @Override
    public void initData() {
    }

    /**
     * The click is not handled here. It is wrapped in a join point and a GuideClickAction closure
     * and given to SingleClickAspect.aroundJoinPoint along with the SingleClick annotation.
     */
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint closure = new GuideClickAction(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = GuideActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(closure, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw GuideActivity.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * Only the complete button acts: a logged-in user goes to MainActivity, anyone else to
     * LoginActivity, and the guide then closes.
     */
    public static final void handleClick(GuideActivity activity, View view, JoinPoint joinPoint) {
        if (view == activity.binding.btnGuideComplete) {
            activity.startActivity(MyApplication.getInstance2().isLogin() ? MainActivity.class : LoginActivity.class);
            activity.finish();
        }
    }

    /**
     * The cast to an unchecked T lets a checked throwable leave without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
