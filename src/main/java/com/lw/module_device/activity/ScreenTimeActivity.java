/*
 * Lets the user view and change the device screen time in seconds. A single list row shows the
 * stored value, such as "15s". Tapping that row asks the presenter for a picker of 5 to 30
 * seconds, and the picked string comes back through renderCustomData, which updates the row. The
 * keep button parses the row, stores the number, calls the SDK's screenTime, posts a DeviceEvent
 * and closes the screen.
 */
package com.lw.module_device.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.DeviceEvent;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.contract.RemindContract;
import com.lw.module_device.databinding.DeviceActivityScreenBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScreenTimeActivity extends BaseRequestActivity<DeviceActivityScreenBinding, PublicLayoutTitleBinding, RemindContract.Presenter>
        implements OnItemClickListener, RemindContract.View {
    private List<PublicEntity> mDeviceEntities;
    private DividerItemDecoration mDividerItemDecoration;
    private PublicAdapter mPublicAdapter;
    /**
     * Picker choices as plain numbers "5" to "30"; the position of each one in this list is what
     * mCurrentItem indexes.
     */
    private List<String> mData;
    /**
     * Index into mData of the value now shown; it stays 0 when the value is not a multiple of 5
     * between 5 and 30.
     */
    private int mCurrentItem;

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mTitleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mTitleBinding.tvTitle.setText(R.string.public_screen_time);

        // The SDK's screenTime is called on open only when the stored SDK type equals 2.
        if (SharedPreferencesUtil.getInstance().getSdkType() == 2) {
            SdkManager.getInstance().screenTime();
        }
        int oldTime = SharedPreferencesUtil.getInstance().getScreenTime();
        mPublicAdapter = new PublicAdapter();
        mDividerItemDecoration = new DividerItemDecoration(mBinding.list.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mBinding.list.recyclerView.getContext(), R.drawable.public_shape_recycle_item_divider));
        mBinding.list.recyclerView.addItemDecoration(mDividerItemDecoration);
        mBinding.list.recyclerView.setAdapter(mPublicAdapter);

        mDeviceEntities = new ArrayList<>();
        // The row's notes hold the seconds with an "s" suffix, which the save handler and
        // renderCustomData strip off before parsing.
        mDeviceEntities.add(new PublicEntity(1, 0, getString(R.string.public_screen_time), oldTime + "s", 0, false, false, 0));
        mPublicAdapter.setList(mDeviceEntities);
        mPublicAdapter.setOnItemClickListener(this);

        // Choices are 5 to 30 seconds in steps of 5
        mData = new ArrayList<>();
        // Example: a stored 15 matches at i = 3, so mCurrentItem becomes 2, the index of "15" in
        // mData.
        for (int i = 1; i < 7; i++) {
            mData.add(String.valueOf(i * 5));
            if ((i * 5) == oldTime) {
                this.mCurrentItem = i - 1;
            }
        }
        mBinding.bottom.btnKeep.setOnClickListener(view -> {
            String s = mPublicAdapter.getItem(0).getNotes();
            // Example: "20s" becomes substring(0, 2) = "20", which parses to 20; the notes must be
            // digits followed by one trailing character, or parseInt throws.
            SharedPreferencesUtil.getInstance().setScreenTime(Integer.parseInt(s.substring(0, s.length() - 1)));
            SdkManager.getInstance().screenTime();
            EventBus.getDefault().post(new DeviceEvent(12, 0, s));
            onBackPressed();
        });
    }

    @Override
    protected DeviceActivityScreenBinding getViewBinding() {
        return DeviceActivityScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void renderCustomData(String data) {
        PublicEntity publicEntity = mPublicAdapter.getItem(0);
        for (int i = 1; i < 7; i++) {
            // Same parsing as the save handler; a value outside the 5-step choices leaves
            // mCurrentItem unchanged.
            if ((i * 5) == Integer.parseInt(data.substring(0, data.length() - 1))) {
                this.mCurrentItem = i - 1;
            }
        }
        publicEntity.setNotes(data);
        // Row 0 is replaced so the list redraws with the new notes.
        mPublicAdapter.setData(0, publicEntity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Passes the choices, title, "s" unit and current index, so the picker opens on the shown
        // value.
        mRequestPresenter.setCustomData(this, mData, getString(R.string.public_screen_time), "s", mCurrentItem, 35);
    }
}
