/*
 * Shows a sport record share screen with two swipeable tabs, a short-image page and a long-image
 * page, each a fragment fetched by route through ARouter. Setup happens in initialize: it sets the
 * screen title, wires the back arrow to onBackPressed, fills the pager adapter, and then binds the
 * tab strip to the pager so the tab labels come from the adapter's page titles.
 */
package com.lw.module_share.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lw.commonres.R;
import com.lw.commonsdk.adapter.SimpleFragmentPagerAdapter;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.module_share.databinding.ShareActivitySportRecordBinding;

public class SportRecordShareActivity extends BaseActivity<ShareActivitySportRecordBinding> {
    private SimpleFragmentPagerAdapter mAdapter;

    @Override // com.lw.commonsdk.base.BaseActivity
    protected ShareActivitySportRecordBinding getViewBinding() {
        return ShareActivitySportRecordBinding.inflate(getLayoutInflater());
    }

    @Override // com.lw.commonsdk.base.BaseActivity
    protected void initialize(Bundle bundle) {
        ((ShareActivitySportRecordBinding) this.mBinding).title.tvTitle.setText(R.string.public_sport_share);
        ((ShareActivitySportRecordBinding) this.mBinding).title.ivBack.setOnClickListener(view -> onBackPressed());
        this.mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), 1);
        this.mAdapter.addTab(getString(R.string.public_short_image), (Fragment) ARouter.getInstance().build("/share/SportShareShortImageFragment").navigation());
        // Tab order here is page order: short image first, long image second. The offscreen limit
        // set next equals the tab count, so both pages stay alive while the user swipes between
        // them.
        this.mAdapter.addTab(getString(R.string.public_long_image), (Fragment) ARouter.getInstance().build("/share/SportShareLongImageFragment").navigation());
        ((ShareActivitySportRecordBinding) this.mBinding).viewPager.setAdapter(this.mAdapter);
        ((ShareActivitySportRecordBinding) this.mBinding).viewPager.setOffscreenPageLimit(this.mAdapter.getCount());
        ((ShareActivitySportRecordBinding) this.mBinding).tabLayout.setupWithViewPager(((ShareActivitySportRecordBinding) this.mBinding).viewPager);
    }
}
