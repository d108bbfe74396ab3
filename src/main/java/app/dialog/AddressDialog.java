/*
 * Picks a province, city and county in three levels. A ViewPager2 shows one list page per level,
 * kept in step with a TabLayout whose tabs show each chosen name. The parsed JSON fills the first
 * page. Choosing an item stores its name and id, relabels the current tab, parses that item's
 * children into a new page and tab, and moves forward. A county choice, or a city choice after
 * designateCities, ends with onConfirm receiving all six fields. Selecting an earlier tab clears
 * the later names and drops the later tabs and pages.
 */
package app.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tcc.services.R;

import com.tcc.base.aop.SingleClick;
import app.core.base.dialog.BaseDialog;

/**
 * describe：省市区选择框
 */
public final class AddressDialog
        extends BaseDialog.Builder<AddressDialog>
        implements TabLayout.OnTabSelectedListener,
        Runnable, AddressProvinceAdapter.OnAddressSelectedListener,
        BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

    private final ViewPager2 viewPager;//分页视图，反馈滑动信息对其他组件
    private final AddressProvinceAdapter adapter;
    private final TextView titleView;
    private final ImageView closeView;
    private final TabLayout tabLayout;
    private AddressSelectListener listener;
    private final ViewPager2.OnPageChangeCallback pageCallback;
    /**
     * Only the name fields are cleared when an earlier tab is selected; the code fields keep their
     * last value until a new choice overwrites them.
     */
    public String provinceName = null,//用于手动控制tab的title,省、市、区
            provinceCode = null, cityCode = null, cityName = null,
            countyName = null, countyCode = null; // 区、县
    /**
     * When true, choosing a city confirms at once instead of opening a county page.
     */
    private boolean cityDesignated;
    /**
     * 是否自动选择单选项
     */
    private boolean autoSelectSingle = true;

    public AddressDialog(Context context, String json) {
        super(context);
        setContentView(R.layout.address_dialog);
        DisplayMetrics metrics = new DisplayMetrics();
        getSystemService(WindowManager.class).getDefaultDisplay().getMetrics(metrics);
        // The dialog is half the screen height; for example, a 2400px-tall display gives 1200px.
        setHeight(metrics.heightPixels / 2);

        viewPager = findViewById(R.id.vp_address_province);
        adapter = new AddressProvinceAdapter(context);
        adapter.attachListener(this);//添加选择监听
        viewPager.setAdapter(adapter);

        titleView = findViewById(R.id.tv_address_title);
        closeView = findViewById(R.id.iv_address_closer);
        tabLayout = findViewById(R.id.tb_address_tab);

        setOnClickListener(closeView);
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(getString(R.string.address_hint));
        // The first tab is added as selected before the tab listener is attached, so onTabSelected
        // does not run for it.
        tabLayout.addTab(tab, true);
        tabLayout.addOnTabSelectedListener(this);

        pageCallback = new ViewPager2.OnPageChangeCallback() {

            /**
             * 滑动过程中的前一个状态
             */
            private int previousState;

            /**
             * 滑动过程中的当前状态
             */
            private int currentState = ViewPager2.SCROLL_STATE_IDLE;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator follows the scroll offset unless the pager is settling without a
                // preceding drag, as after setCurrentItem from code. That keeps a jump from
                // dragging the indicator through the tabs in between.
                boolean updateIndicator = currentState != ViewPager2.SCROLL_STATE_SETTLING || previousState == ViewPager2.SCROLL_STATE_DRAGGING;
                // Animation is turned off only when settling starts straight from idle, which is
                // the programmatic page change case.
                boolean animated = !(currentState == ViewPager2.SCROLL_STATE_SETTLING && previousState == ViewPager2.SCROLL_STATE_IDLE);
                tabLayout.setScrollPosition(position, positionOffset, updateIndicator, animated);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // previousState must take the old value before currentState changes, so
                // onPageScrolled compares the last two states.
                previousState = currentState;
                currentState = state;

                // When a scroll comes to rest on a page whose tab is not selected, the matching
                // tab is selected. Inside this branch currentState is idle, so updateIndicator is
                // true.
                if (state == ViewPager2.SCROLL_STATE_IDLE && tabLayout.getSelectedTabPosition() != viewPager.getCurrentItem()) {
                    boolean updateIndicator = currentState == ViewPager2.SCROLL_STATE_IDLE
                            || currentState == ViewPager2.SCROLL_STATE_SETTLING && previousState == ViewPager2.SCROLL_STATE_IDLE;
                    tabLayout.selectTab(tabLayout.getTabAt(viewPager.getCurrentItem()), updateIndicator);
                }
            }
        };

        // The whole json becomes page 0, the top-level list.
        adapter.addItem(JsonListParser.parseList(json));

        // The page callback is registered in onShow and removed in onDismiss, so it runs only
        // while the dialog is attached.
        addOnShowListener(this);
        addOnDismissListener(this);
    }

    /**
     * 只选择到城市一级，忽略区县
     */
    public AddressDialog designateCities() {
        // A third page exists only after a city was picked without designation, so this call must
        // come before the user reaches the county level.
        if (adapter.getItemCount() == 3) {
            throw new IllegalStateException("Cities have been designated and county-level areas can no longer be ignored");
        }
        cityDesignated = true;
        return this;
    }

    public AddressDialog setListener(AddressSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public AddressDialog setAutoSelect(boolean autoSelect) {
        autoSelectSingle = autoSelect;
        return this;
    }

    public AddressDialog setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    @Override
    public void onShow(BaseDialog dialog) {
        viewPager.registerOnPageChangeCallback(pageCallback);
    }

    @Override
    public void onDismiss(BaseDialog dialog) {
        viewPager.unregisterOnPageChangeCallback(pageCallback);
    }


    /**
     * tab 选择监听
     * 当tab改变时候调用这个函数
     *
     * @param tab The tab that was selected
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        synchronized (this) {
            // The guard skips setCurrentItem when the tab change came from the page callback,
            // where the pager is already on that page.
            if (viewPager.getCurrentItem() != tab.getPosition()) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            // The chosen tab goes back to the hint text, because its choice is being made again.
            tab.setText(getString(R.string.address_hint));

            // tab显示的item在改变式，要去掉tab对应的列表视图的元数据

            if (tab.getPosition() == 2) {
                //省、城市、县，这里只清除区
                countyName = null;
            } else if (tab.getPosition() == 1) {
                //省、城市，这里清除城市和区
                countyName = null;
                cityName = null;
                // 清除View2 的数据
                if (tabLayout.getTabAt(2) != null) {
                    // Tabs and adapter pages are removed in pairs, so tab i always matches page i.
                    tabLayout.removeTabAt(2);
                    adapter.removeItem(2);
                }

            } else if (tab.getPosition() == 0) {
                //说明是省，这里需要清楚2个tab选择的内容

                countyName = null;
                cityName = null;
                provinceName = null;

                // Tab 2 goes before tab 1. Removing tab 1 first would shift the county tab down to
                // index 1, and the getTabAt(2) check would then miss it.
                if (tabLayout.getTabAt(2) != null) {
                    tabLayout.removeTabAt(2);
                    adapter.removeItem(2);
                }
                if (tabLayout.getTabAt(1) != null) {
                    tabLayout.removeTabAt(1);
                    adapter.removeItem(1);
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The dialog is dismissed before onCancel, so the listener receives an already dismissed
        // dialog.
        if (view == closeView) {
            dismiss();
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }
    }

    @Override
    public void onSelected(int index, int position) {
        switch (index) {
            case 0:
                provinceName = ListItem.nameOf(adapter.getItem(index).get(position));
                provinceCode = adapter.getItem(index).get(position).getId();
                // The currently selected tab is relabelled; this is the tab for the level just
                // chosen when the user picked from the visible page.
                tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).setText(provinceName);

                // 此处发生滑动，进行重新增加列表视图和修改tab标签
                TabLayout.Tab cityTab = tabLayout.newTab();//添加选择tab，作用是指示选择哪一级地址，并且用来记录选择的地址
                cityTab.setText(getString(R.string.address_hint));
                // Adding the tab as selected makes TabLayout dispatch onTabSelected for the new
                // position before its page exists. The explicit setCurrentItem below moves the
                // pager once the page has been added.
                tabLayout.addTab(cityTab, true);
                // The chosen province's JSON is parsed into page 1, the city list.
                adapter.addItem(JsonListParser.parseChildrenJson(ListItem.jsonOf(adapter.getItem(index).get(position))));//第二列数据更新
                viewPager.setCurrentItem(index + 1);// Tab将会自动滑动，因为onPageChangeCallback中，callback和adapter绑定viewpaer改变page
                // If the new city page holds exactly one entry and autoSelectSingle is on, that
                // entry is chosen by recursing with position 0. In designated mode this confirms
                // and dismisses at once; otherwise it opens the county page.
                if (adapter.getItem(index + 1).size() == 1 && autoSelectSingle) {//直接跳到下一级
                    onSelected(index + 1, 0);//下一级进行选择
                }
                break;
            case 1:
                cityName = ListItem.nameOf(adapter.getItem(index).get(position));
                cityCode = adapter.getItem(index).get(position).getId();
                tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).setText(cityName);

                // The break inside this branch skips confirmation. Only designated mode confirms
                // at city level, passing the county fields as they currently stand.
                if (!cityDesignated) {
                    // 此处发生滑动，进行重新增加列表视图和修改tab标签
                    TabLayout.Tab countyTab = tabLayout.newTab();
                    countyTab.setText(getString(R.string.address_hint));
                    tabLayout.addTab(countyTab, true);
                    // The chosen city's JSON is parsed into page 2, the county list.
                    adapter.addItem(JsonListParser.parseChildren(ListItem.jsonOf(adapter.getItem(index).get(position))));
                    viewPager.setCurrentItem(index + 1);// Tab将会自动滑动，因为onPageChangeCallback中，callback和adapter绑定viewpaer改变page
                    break;
                }
                if (listener != null) {
                    listener.onConfirm(this, getDialog(), provinceName, provinceCode, cityName, cityCode, countyName, countyCode);
                }
                // Dismissal is posted 300 ms after the listener call instead of running at once.
                postDelayed(this::dismiss, 300);
                break;
            case 2:
                // A county choice always completes the selection, whether or not cities were
                // designated.
                countyName = ListItem.nameOf(adapter.getItem(index).get(position));
                countyCode = adapter.getItem(index).get(position).getId();
                tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).setText(countyName);
                if (listener != null) {
                    listener.onConfirm(this, getDialog(), provinceName, provinceCode, cityName, cityCode, countyName, countyCode);
                }
                postDelayed(this::dismiss, 300);
                break;
        }
    }

    @Override
    public void run() {
        // This Runnable dismisses only while the dialog is still showing.
        if (isShowing()) {
            dismiss();
        }
    }
}
