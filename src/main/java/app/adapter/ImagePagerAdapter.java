/*
 * Shows a list of image URLs as zoomable pages, each loaded with Glide into a PhotoView, and
 * closes the hosting activity when a page is tapped. The tap goes through SingleClickAspect:
 * onClick builds a join point and a closure, the aspect's around advice receives them with the
 * method's SingleClick annotation, and the closure's run calls onClickBody, which does the
 * finishing.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.tcc.base.aop.SingleClickAspect;
import com.tcc.base.http.glide.GlideApp;

import com.tcc.base.aop.SingleClick;

import androidx.viewpager.widget.PagerAdapter;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;

public final class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {

    public final Activity activity;
    public final List<String> imageUrls;

    public ImagePagerAdapter(Activity activity, List<String> imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        // Every page shares this adapter as its click listener, so a tap on any page reaches the
        // same onClick.
        photoView.setOnClickListener(this);

        GlideApp.with(container.getContext())
                .load(imageUrls.get(position))
                .into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            // The annotation is looked up by reflection once and kept in the static field for
            // later clicks.
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = ImagePagerAdapter.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            SingleClickAspect.aspectOf().aroundJoinPoint(new OnClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648), (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the advice or body is rethrown as is; the throw keyword only
            // spares the method a return path, since rethrow never returns.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final void onClickBody(final ImagePagerAdapter adapter, View v, org.aspectj.lang.JoinPoint joinPoint) {
        // Finish is skipped while the activity is already finishing, so a second tap does not
        // finish it again.
        if (!adapter.activity.isFinishing()) {
            adapter.activity.finish();
        }
    }

    public static void initJoinPointStaticPart() {
        Factory factory = new Factory("ImagePagerAdapter.java", ImagePagerAdapter.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "g.v.b.h.b.p", "android.view.View", "v", "", "void"), 66);
    }

    public static Annotation onClickAnnotation;
    static {
        // Runs after onClickAnnotation's declaration and before joinPointStaticPart's; neither
        // field has an initializer, so the value set here is not overwritten.
        initJoinPointStaticPart();
    }

    public static org.aspectj.lang.JoinPoint.StaticPart joinPointStaticPart;

}
