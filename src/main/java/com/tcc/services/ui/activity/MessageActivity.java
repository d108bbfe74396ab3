/*
 * Message centre with two tabs backed by a ViewPager2: page 0 shows system messages and page 1 the
 * user's own, each a MessageListFragment created with a type string. TabLayoutMediator links the
 * tab layout to the pager and labels each tab by the same position rule. Views are looked up
 * through getCachedView, which keeps findViewById results by id.
 */
package com.tcc.services.ui.activity;

import android.view.View;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tcc.base.common.MyActivity;
import com.tcc.services.R;

import app.core.base.action.ActivityClickHandler;
import app.core.base.action.TitleBarHandler;
import app.resource.ids.ResourceIds;
import app.bill.list.MessageListFragment;

import java.util.HashMap;

 public final class MessageActivity extends MyActivity {
     /**
      * Cache from view id to view, created on first use and filled by getCachedView.
      */
     public HashMap viewCache;


     @Override
     public int getLayoutId() {
         return R.layout.activity_message;
     }

     @Override
     public void initData() {
     }

     @Override
     public void initView() {
         int viewPagerId = ResourceIds.viewPager;
         ViewPager2 viewPager = (ViewPager2) this.getCachedView(viewPagerId);
         // -1 is ViewPager2's default limit, which leaves the creation of offscreen pages to the
         // underlying RecyclerView.
         viewPager.setOffscreenPageLimit(-1);
         ViewPager2 pager = (ViewPager2) this.getCachedView(viewPagerId);
         pager.setAdapter(new FragmentStateAdapter(this) {
             @Override
             public MessageListFragment createFragment(int position) {
                 String type;
                 // Any position other than 0 maps to the mine type; with two items that is only
                 // page 1.
                 if (position != 0) {
                     type = "MESSAGE_TYPE_MINE";
                 } else {
                     type = "MESSAGE_TYPE_SYSTEM";
                 }

                 return MessageListFragment.Companion.create(type);
             }

             @Override
             public int getItemCount() {
                 return 2;
             }
         });
         new TabLayoutMediator((TabLayout) this.getCachedView(ResourceIds.tabLayout),
                 (ViewPager2) this.getCachedView(viewPagerId),
                 new TabLayoutMediator.TabConfigurationStrategy() {
                     @Override
                     public void onConfigureTab(TabLayout.Tab tab, int position) {
                         int titleRes;
                         // Tab titles follow the same split between 0 and other positions as
                         // createFragment, so each tab matches its page.
                         if (position != 0) {
                             titleRes = R.string.message_mine_txt;
                         } else {
                             titleRes = R.string.message_system_txt;
                         }

                         tab.setText(MessageActivity.this.getString(titleRes));
                     }
                 }).attach();

     }

     // 按 id 缓存查找到的控件
     public View getCachedView(int id) {
         if (this.viewCache == null) {
             this.viewCache = new HashMap<>();
         }

         View result = (View) this.viewCache.get(id);
         // A null result, such as an id not in the layout, is stored as null and so is looked up
         // again on the next call.
         if (result == null) {
             result = this.findViewById(id);
             this.viewCache.put(id, result);
         }

         return result;
     }

     @Override
     public void onClick(View v) {
         ActivityClickHandler.defaultClick(this, v);
     }

     @Override
     public void onRightClick(View v) {
         TitleBarHandler.defaultRightClick(this, v);
     }

     @Override
     public void onTitleClick(View v) {
         TitleBarHandler.defaultTitleClick(this, v);
     }
 }
