/*
 * Shows one bill list page inside a ViewPager2. initView finds the pager through the activity's
 * own view cache and gives it an adapter with exactly one page, a BillListFragment created with an
 * empty argument. Plain, right and title clicks are passed to the shared handler classes, with
 * this activity as the first argument.
 */
package com.tcc.services.ui.activity;

import android.view.View;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.core.base.action.ActivityClickHandler;
import app.core.base.action.TitleBarHandler;
import app.bill.list.BillListFragment;

import com.tcc.base.common.MyActivity;
import com.tcc.services.R;

import java.util.HashMap;

public final class BillListActivity extends MyActivity {
    /**
     * Map from view id (boxed Integer) to the View found for it; it stays null until the first
     * findCachedView call.
     */
    public HashMap _$_findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_list;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ViewPager2 viewPager= (ViewPager2) findCachedView(R.id.view_pager);
        // -1 is ViewPager2's default offscreen limit, so the pager keeps its default behaviour for
        // pages that are not shown.
        viewPager.setOffscreenPageLimit(-1);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                // The pager always has a single page, so createFragment ignores its position
                // argument.
                return 1;
            }

            @Override
            public BillListFragment createFragment(int i) {
                return BillListFragment.Companion.create("");
            }
        });
    }

    // Looks up a view by id once and keeps it for later calls
    public View findCachedView(int i) {
        // The map is created lazily, so the activity allocates no cache until the first lookup.
        if (this._$_findViewCache==null) {
            this._$_findViewCache=new HashMap();
        }
        View v=(View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null result from findViewById is stored too, but get returns null for it again, so an
        // id missing from the layout is looked up anew on every call.
        if (v==null) {
            v=findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), v);
        }
        return v;
    }

    @Override
    public void onClick(View view) {
        ActivityClickHandler.onClick(this, view);
    }

    @Override
    public void onRightClick(View view) {
        TitleBarHandler.onRightClick(this, view);
    }

    @Override
    public void onTitleClick(View view) {
        TitleBarHandler.onTitleClick(this, view);
    }
}
