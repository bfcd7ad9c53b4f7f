/*
 * Shows whether the watch uses a 12-hour or 24-hour clock and lets the user change it. initialize
 * builds one row from the stored preference. Tapping the row hands the presenter the options "12"
 * and "24" together with the current index. After a choice, the presenter calls renderTimeStyle,
 * which refreshes the row label and sends the setting to the device.
 */
package com.lw.module_user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class TimeStyleActivity extends BaseRequestActivity<PublicLayoutRecyclerViewBinding, PublicLayoutTitleBinding, UserContract.Presenter> implements UserContract.View, OnItemClickListener {


    private List<PublicEntity> entities;
    private PublicAdapter mPublicAdapter;
    /**
     * Picker options, rebuilt on each tap. Their order must match the index stored in
     * mCurrentItem.
     */
    private List<String> mList;
    private int mCurrentItem;

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PublicLayoutRecyclerViewBinding getViewBinding() {
        return PublicLayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mTitleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mTitleBinding.tvTitle.setText(getString(R.string.public_time_format));
        mPublicAdapter = new PublicAdapter();
        mBinding.recyclerView.setAdapter(mPublicAdapter);
        mPublicAdapter.setOnItemClickListener(this);
        entities = new ArrayList<>();
        entities.add(new PublicEntity(0,
                getString(R.string.public_time_format),
                getString(SharedPreferencesUtil.getInstance().is24TimeStyle() ?
                        R.string.public_24_hour_system : R.string.public_12_hour_system),
                0, false, 0));
        mPublicAdapter.setList(entities);
        mList = new ArrayList<>();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (position == 0) {
            mList.clear();
            mList.add("12");
            mList.add("24");
            // Index into mList, where 1 selects "24" and 0 selects "12". For example, a stored
            // 24-hour setting opens the picker on "24".
            mCurrentItem = SharedPreferencesUtil.getInstance().is24TimeStyle() ? 1 : 0;
            mRequestPresenter.selectTimeStyle(this, mList, mCurrentItem);
        }
    }


    @Override
    public void renderTimeStyle(String style) {
        // The style argument is not read. The label comes from the stored preference, so it shows
        // the new value only if the preference was saved before this call.
        PublicEntity publicEntity = mPublicAdapter.getItem(0);
        publicEntity.setNotes(getString(SharedPreferencesUtil.getInstance().is24TimeStyle() ?
                R.string.public_24_hour_system : R.string.public_12_hour_system));
        // Pushes the current settings to the watch before the row is redrawn with setData.
        SdkManager.getInstance().otherSetting(this);
        mPublicAdapter.setData(0, publicEntity);
    }


}
