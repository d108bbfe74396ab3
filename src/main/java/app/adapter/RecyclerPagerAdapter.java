/*
 * Pages a set of prebuilt RecyclerViews, one per page of items; the item list only decides how
 * many pages exist, and the caller supplies the views.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class RecyclerPagerAdapter extends PagerAdapter {
    public List<?> items;
    public int pageSize;
    public ArrayList<RecyclerView> recyclerViews;


    public RecyclerPagerAdapter(List<?> mList, int pageSize, ArrayList<RecyclerView> mRecyclerViews) {
        super();

        this.items = mList;
        this.pageSize = pageSize;
        this.recyclerViews = mRecyclerViews;
    }

    @Override
    public int getCount() {
        // Ceiling division: 23 items with pageSize 10 give 2 + 1 = 3 pages; a pageSize of 0 throws
        // ArithmeticException.
        return this.items.size() / this.pageSize + (this.items.size() % this.pageSize > 0 ? 1 : 0);
    }

    @Override
    public boolean isViewFromObject(View view, Object any) {
        return view == any;
    }

    @Override
    public Object instantiateItem(ViewGroup vp, int position) {
        // recyclerViews needs at least getCount() entries; the view itself is the page key, which
        // isViewFromObject compares by identity.
        vp.addView(this.recyclerViews.get(position));
        Object page = this.recyclerViews.get(position);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup vp, int position, Object any) {
        vp.removeView((View) any);
    }
}
