/*
 * Builds the dial screen as two pages, a dial mall (`DialFragment`) and the user's own dials (a
 * fragment looked up through ARouter), hosted in a `ViewPager` under a tab strip. The tab strip
 * and the pager each listen to the other so that both always show the same index. When the screen
 * is destroyed, `SdkManager` is asked to dispose of its dial info.
 */
package com.lw.module_device.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lw.commonres.R;
import com.lw.commonsdk.adapter.SimpleFragmentPagerAdapter;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.weight.tab.OnTabSelectListener;
import com.lw.module_device.databinding.DeviceActivityWatchGalleryBinding;
import com.lw.module_device.fragment.DialFragment;

/**
 * 表盘主页
 */
public class WatchGalleryActivity extends BaseActivity<DeviceActivityWatchGalleryBinding> {

    //表盘适配器
    private SimpleFragmentPagerAdapter mAdapter;

    @Override
    protected DeviceActivityWatchGalleryBinding getViewBinding() {
        return DeviceActivityWatchGalleryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_watch_core);

        // The order of these titles must match the order of the `addTab` calls below, because a
        // tab index is used directly as a pager index.
        String[] mTitles = {getResources().getString(R.string.public_mall), getResources().getString(R.string.public_user_me)};
        mBinding.tabLayout.setTabData(mTitles);
        // The action icon gets an image but stays hidden.
        mBinding.title.ivAction.setVisibility(View.GONE);
        mBinding.title.ivAction.setImageResource(R.mipmap.ic_linear_edit);
        // With this behaviour, only the visible page's fragment is moved to the resumed state; the
        // other page stays started.
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        //表盘商城
        mAdapter.addTab(getString(R.string.public_mall), DialFragment.newInstance());
        //我的表盘
        mAdapter.addTab(getString(R.string.public_user_me), (Fragment) ARouter.getInstance().build("/device/MyDialFragment").navigation());

        mBinding.viewPager.setAdapter(mAdapter);
        // The limit equals the page count (2), so neither fragment is destroyed when the user
        // switches pages.
        mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap on a tab moves the pager; the reverse direction is handled by the page
                // listener below.
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the tab strip, which closes the two-way sync with `onTabSelect`.
                mBinding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the mall tab, index 0.
        mBinding.tabLayout.setCurrentTab(0);

    }


    @Override
    protected boolean useEventBus() {
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs after `super.onDestroy()` so that dial data held by the SDK is released once this
        // screen is gone.
        SdkManager.getInstance().dialInfoDispose();
    }
}
