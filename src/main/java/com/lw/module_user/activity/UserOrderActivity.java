/*
 * Shows the user's orders in four swipeable tabs: to be paid, completed, cancelled and abnormal.
 * Each tab is an OrderFragment built with its own status code. The int extra "ext_order_type"
 * picks which tab, 0 to 3, is selected first. setupWithViewPager links tab positions to pages, and
 * its default tabs are then swapped for custom views. The selection listener restyles those custom
 * views, making the selected title larger, medium weight and black, and unselected titles regular
 * weight and gray.
 */
package com.lw.module_user.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.SimpleFragmentPagerAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.OrderContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.module_user.databinding.UserActivityOrderBinding;
import com.lw.module_user.fragment.OrderFragment;

import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 *     desc   : 我的订單
 * </pre>
 */
public class UserOrderActivity extends BaseRequestActivity<UserActivityOrderBinding,
        PublicLayoutTitleBinding, OrderContract.Presenter> implements OrderContract.View {
    /**
     * Index of the tab to select at start; it must be 0 to 3, matching the four tabs.
     */
    private int       mOrderType;
    private   List<Fragment>                 mFragmentList;
    private   SimpleFragmentPagerAdapter     mAdapter;
    private   Typeface                       mTypefaceSelect, mTypefaceUnSelect;
    /**
     * Title sizes in sp, since they go to TextView.setTextSize(float).
     */
    private   float                          mTabSelectTextSize   = 20f;
    private   float                          mTabUnSelectTextSize = 18f;

    @Override
    protected UserActivityOrderBinding getViewBinding() {
        return UserActivityOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Titles are matched to fragments by index, so this order must match mFragmentList.
        String[] tabTitle = {
                getString(R.string.public_to_be_paid),
                getString(R.string.public_completed),
                getString(R.string.public_cancelled),
                getString(R.string.public_abnormal)
        };
        mOrderType = getIntent().getIntExtra("ext_order_type", 0);

        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_my_order);
        // Only tab indices 0 to 3 exist; any other value finishes the activity.
        if (mOrderType < 0 || mOrderType > 3) {
            finish();
        }

        mTypefaceSelect = ResourcesCompat.getFont(this, R.font.ali_medium);
        mTypefaceUnSelect = ResourcesCompat.getFont(this, R.font.ali_regular);
        // Registered before the custom tabs are added, so the tab added as selected gets the
        // selected style at once. The other tabs keep the style from their layout until they are
        // first unselected.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tv_tab_title);
                    textView.setTextSize(mTabSelectTextSize);
                    textView.setTypeface(mTypefaceSelect);
                    textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.public_text_black, null));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tv_tab_title);
                    textView.setTextSize(mTabUnSelectTextSize);
                    textView.setTypeface(mTypefaceUnSelect);
                    textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.public_text_gray, null));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Status codes do not follow tab order: the tabs hold 1, 3, 2 and 4 in that order.
        mFragmentList = Arrays.asList(
                OrderFragment.newInstance(1),
                OrderFragment.newInstance(3),
                OrderFragment.newInstance(2),
                OrderFragment.newInstance(4));
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), 1);
        for (int i = 0; i < 4; i++) {
            mAdapter.addTab(tabTitle[i], mFragmentList.get(i));
        }

        mBinding.viewPager.setAdapter(mAdapter);
        // Keeps all four order fragments alive, so switching tabs does not recreate them.
        mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        // Links the pager and tabs by position. The tabs this call creates from adapter titles are
        // then removed and replaced with custom views, which the selection listener styles through
        // tv_tab_title.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.removeAllTabs();
        for (int i = 0; i < 4; i++) {
            // Inflated without a parent; the tab takes over the view when it is set as the custom
            // view.
            View view = LayoutInflater.from(this).inflate(com.lw.module_user.R.layout.user_tab_custom_view, null);
            TextView textView = view.findViewById(com.lw.module_user.R.id.tv_tab_title);
            textView.setText(tabTitle[i]);
            // Passing true only for index mOrderType selects that tab, and through the pager link
            // it also shows that page. For example, an extra of 2 opens on the cancelled tab.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(view), i == mOrderType);
        }
    }

    @Override
    protected RequestContract.View createRequestView() {
        // Request progress and errors for this screen appear as a dialog with an empty message.
        return new DialogRequestStatusView(this, "");
    }
}
