/*
 * Lists dial categories loaded through the request presenter, with pull-to-refresh and load-more
 * both turned off. initialize starts the request, and the presenter returns the result through
 * renderDialClassify, which shows the list and then drops categories that should not appear. A
 * network retry repeats the same request. Tapping a child view of a category whose classify is not
 * 0 navigates to the "/device/Dial" route with that category's number and name.
 */
package com.lw.module_device.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.views.NetworkStatusRequestView;
import com.lw.commonsdk.entities.DialClassifyEntity;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.adapter.DialAdapter;
import com.lw.module_device.databinding.DeviceFragmentWatchFaceBinding;

import java.util.List;

/**
 * 表盘分类列表Fragment
 */
public class DialFragment extends BaseRequestFragment<DeviceFragmentWatchFaceBinding, DeviceContract.Presenter> implements DeviceContract.View, OnItemChildClickListener {
    private DialAdapter mDialAdapter;

    public static DialFragment newInstance() {
        return new DialFragment();
    }

    @Override
    protected RequestContract.View createRequestView() {
        // The network state is drawn into networkStateLayout, so mBinding must already be inflated
        // when this is called.
        return new NetworkStatusRequestView(mBinding.networkStateLayout);
    }

    @Override
    protected DeviceFragmentWatchFaceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DeviceFragmentWatchFaceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // With refresh and load-more off, the list changes only when getDialClassifyTotal returns
        // a result.
        mBinding.list.smartRefresh.setEnableRefresh(false);
        mBinding.list.smartRefresh.setEnableLoadMore(false);
        mDialAdapter = new DialAdapter();
        mBinding.list.recyclerView.setAdapter(mDialAdapter);
        mRequestPresenter.getDialClassifyTotal();
        mDialAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void renderDialClassify(List<DialClassifyEntity> dialClassifyEntities) {
        // The full list is set first, and unwanted categories are then removed from the adapter
        // one by one.
        mDialAdapter.setList(dialClassifyEntities);
        String dialLcd = SharedPreferencesUtil.getInstance().getDialLcd();
        for (DialClassifyEntity dialClassifyEntity : dialClassifyEntities) {
            // A category with no plates is removed whatever its classify. Example: with no dial
            // LCD stored, a classify 0 category that has plates is removed by the check below, and
            // a classify 3 category with no plates is removed here.
            if (dialClassifyEntity.getPlateList().size() == 0) {
                mDialAdapter.remove(dialClassifyEntity);
                continue;
            }
            // A classify 0 category stays only when a dial LCD value is stored in shared
            // preferences.
            if (dialClassifyEntity.getPlateClassify() == 0) {
                if (StringUtils.isEmpty(dialLcd)) {
                    mDialAdapter.remove(dialClassifyEntity);
                }
            }
        }
    }

    @Override
    public void onAnewRequestNetwork() {
        mRequestPresenter.getDialClassifyTotal();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DialClassifyEntity dialClassifyEntity = (DialClassifyEntity) adapter.getItem(position);
        // Taps on classify 0 categories do nothing, and other categories open the dial list for
        // their classify.
        if (dialClassifyEntity.getPlateClassify() != 0) {
            ARouter.getInstance().build("/device/Dial").withInt("dial_classify_type", dialClassifyEntity.getPlateClassify()).withString("dial_classify_name", dialClassifyEntity.getPlateClassifyName()).navigation();
        }
    }
}
