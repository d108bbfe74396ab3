/*
 * Supplies guide pages from the static imageResIds array: the page count is the array length, and
 * each page is a fresh image view that is added to the pager and removed again when destroyed.
 */
package app.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewpager.widget.PagerAdapter;

public final class GuidePagerAdapter extends PagerAdapter {

    /**
     * Static, so every adapter instance shares the same page list, and position indexes it
     * directly.
     */
    public static final int[] imageResIds = new int[]{};


    @Override
    public int getCount() {
        return imageResIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppCompatImageView imageView = new AppCompatImageView(container.getContext());
        // Converts 50 dp to pixels for the bottom padding, e.g. 150 px at density 3.
        imageView.setPaddingRelative(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, container.getContext().getResources().getDisplayMetrics()));
        imageView.setImageResource(GuidePagerAdapter.imageResIds[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
