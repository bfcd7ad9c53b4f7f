/*
 * Fills a horizontal list with watch-face preview models for one of three option groups, chosen by
 * the "custom_watch_face_type" argument. The groups stay in step across instances through
 * EventBus. Tapping an item whose id is 1 opens a camera or album picker, and tapping any other
 * item posts that item as an event. onEvent then copies the item's url, type or location into the
 * other groups' lists and redraws them. Each instance fills only the list for its own type, so in
 * a given instance the loops over the other two lists do work only if those lists hold models.
 */
package com.lw.module_device.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonsdk.base.BaseFragment;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.dialog.SelectorPhotoDialog;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.module_device.adapter.CustomWatchFaceAdapter;
import com.lw.module_device.model.CustomWatchFaceModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Type 1为表盘背景，2为表盘风格，3为表盘位置
 */
public class CustomWatchFaceFragment extends BaseFragment<PublicLayoutRecyclerViewBinding> implements OnItemClickListener {
    /**
     * There is one model list and one adapter per group, but only the pair matching type is filled
     * and attached.
     */
    private List<CustomWatchFaceModel> mCustomWatchFaceModelsBg;
    private List<CustomWatchFaceModel> mCustomWatchFaceModelsStyle;
    private List<CustomWatchFaceModel> mCustomWatchFaceModelsLocation;
    private CustomWatchFaceAdapter mWatchFaceAdapterBg;
    private CustomWatchFaceAdapter mWatchFaceAdapterStyle;
    private CustomWatchFaceAdapter mWatchFaceAdapterLocation;
    private SelectorPhotoDialog mPhotoDialog;
    private RxPermissions mRxPermissions;
    private UserContract.Presenter mPresenter;
    private int type;
    private boolean isCircle;

    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected PublicLayoutRecyclerViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PublicLayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The options scroll sideways in a single row.
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
        mRxPermissions = new RxPermissions(this);
        mCustomWatchFaceModelsBg = new ArrayList<>();
        mCustomWatchFaceModelsStyle = new ArrayList<>();
        mCustomWatchFaceModelsLocation = new ArrayList<>();
        mWatchFaceAdapterBg = new CustomWatchFaceAdapter();
        mWatchFaceAdapterStyle = new CustomWatchFaceAdapter();
        mWatchFaceAdapterLocation = new CustomWatchFaceAdapter();
        mPresenter = new UserContract.Presenter();
        // Without arguments the type is 0, which matches no case, so the RecyclerView gets no
        // adapter.
        type = getArguments() != null ? getArguments().getInt("custom_watch_face_type") : 0;
        // With no arguments isCircle is true, but when arguments exist and lack "dial_type" it is
        // false.
        isCircle = getArguments() == null || getArguments().getBoolean("dial_type", false);
        switch (type) {
            case 1:
                mCustomWatchFaceModelsBg.add(new CustomWatchFaceModel(1, 1, TorreVikUtil.getUriFromDrawableResId(getActivity(), R.mipmap.ic_default_add_dial_bg),
                        0, 1, isCircle));
                mBinding.recyclerView.setAdapter(mWatchFaceAdapterBg);
                mWatchFaceAdapterBg.setOnItemClickListener(this);
                mWatchFaceAdapterBg.setList(mCustomWatchFaceModelsBg);
                break;
            case 2:
                // Five style entries are added, with i running from 1 to 5 as the fourth
                // constructor argument.
                for (int i = 1; i < 6; i++) {
                    mCustomWatchFaceModelsStyle.add(new CustomWatchFaceModel(2, 1,
                            TorreVikUtil.getUriFromDrawableResId(getActivity(), R.mipmap.pic_default_dial_bg),
                            i, 1, isCircle));
                }
                mBinding.recyclerView.setAdapter(mWatchFaceAdapterStyle);
                mWatchFaceAdapterStyle.setOnItemClickListener(this);
                mWatchFaceAdapterStyle.setList(mCustomWatchFaceModelsStyle);
                break;
            case 3:
                // Four location entries are added, with i running from 1 to 4 as the fifth
                // constructor argument.
                for (int i = 1; i < 5; i++) {
                    mCustomWatchFaceModelsLocation.add(new CustomWatchFaceModel(3, 1,
                            TorreVikUtil.getUriFromDrawableResId(getActivity(), R.mipmap.pic_default_dial_bg),
                            1, i, isCircle));
                }
                mBinding.recyclerView.setAdapter(mWatchFaceAdapterLocation);
                mWatchFaceAdapterLocation.setOnItemClickListener(this);
                mWatchFaceAdapterLocation.setList(mCustomWatchFaceModelsLocation);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast relies on every adapter here holding CustomWatchFaceModel items.
        CustomWatchFaceModel item = (CustomWatchFaceModel) adapter.getItem(position);
        if (item.getId() == 1) {
            selectorAvatar();
        } else {
            // The event goes to every registered subscriber, including this fragment's own
            // onEvent.
            EventBus.getDefault().post(item);
        }
    }

    @Subscribe
    public void onEvent(CustomWatchFaceModel customWatchFaceModel) {
        // The event's id picks which field spreads to the other groups: 1 copies the url, 2 copies
        // the type, and 3 copies the location.
        switch (customWatchFaceModel.getId()) {
            case 1:
                for (CustomWatchFaceModel customWatchFaceModel1 : mCustomWatchFaceModelsStyle) {
                    customWatchFaceModel1.setUrl(customWatchFaceModel.getUrl());
                }
                // setList is given the same list after the in-place edits, so the adapter redraws
                // with the new values.
                mWatchFaceAdapterStyle.setList(mCustomWatchFaceModelsStyle);
                for (CustomWatchFaceModel customWatchFaceModel1 : mCustomWatchFaceModelsLocation) {
                    customWatchFaceModel1.setUrl(customWatchFaceModel.getUrl());
                }
                mWatchFaceAdapterLocation.setList(mCustomWatchFaceModelsLocation);
                break;
            case 2:
                for (CustomWatchFaceModel customWatchFaceModel1 : mCustomWatchFaceModelsBg) {
                    // Background entries whose type is 0 keep 0, and all other background entries
                    // take the event's type.
                    if (customWatchFaceModel1.getType() != 0) {
                        customWatchFaceModel1.setType(customWatchFaceModel.getType());
                    }
                }
                mWatchFaceAdapterBg.setList(mCustomWatchFaceModelsBg);

                // Unlike the background entries, every location entry takes the new type with no
                // check.
                for (CustomWatchFaceModel customWatchFaceModel1 : mCustomWatchFaceModelsLocation) {
                    customWatchFaceModel1.setType(customWatchFaceModel.getType());
                }
                mWatchFaceAdapterLocation.setList(mCustomWatchFaceModelsLocation);
                break;
            case 3:
                for (CustomWatchFaceModel customWatchFaceModel1 : mCustomWatchFaceModelsBg) {
                    customWatchFaceModel1.setLocation(customWatchFaceModel.getLocation());
                }
                mWatchFaceAdapterBg.setList(mCustomWatchFaceModelsBg);

                for (CustomWatchFaceModel customWatchFaceModel1 : mCustomWatchFaceModelsStyle) {
                    customWatchFaceModel1.setLocation(customWatchFaceModel.getLocation());
                }
                mWatchFaceAdapterStyle.setList(mCustomWatchFaceModelsStyle);
                break;
        }
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this fragment into the base class's event bus handling, which
        // onEvent depends on.
        return true;
    }

    private void selectorAvatar() {
        // The picker dialog is built once and reused on later taps.
        if (mPhotoDialog == null) {
            mPhotoDialog = new SelectorPhotoDialog(requireActivity(), false);
        }
        mPhotoDialog.show();
        // The callback is set again on every tap, replacing the previous one; each choice starts
        // the request through the presenter and then closes the picker.
        mPhotoDialog.setCallback(new Callback() {
            @Override
            public void onClickPicture() {
                mPresenter.openCamera(mRxPermissions, requireActivity());
                mPhotoDialog.dismiss();
            }

            @Override
            public void onClickAlbum() {
                mPresenter.openAlbum(mRxPermissions, requireActivity());
                mPhotoDialog.dismiss();
            }
        });
    }

}
