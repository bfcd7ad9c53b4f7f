/*
 * Shows the reminder-settings menu as a list and opens the matching settings screen when a row is
 * tapped. Rows are rebuilt through the presenter on every resume and on each DeviceEvent, and they
 * arrive back through renderRemindData.
 */
package com.lw.module_device.activity;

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
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.DeviceEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceRemindActivity extends BaseRequestActivity<PublicLayoutRecyclerViewBinding,PublicLayoutTitleBinding,DeviceContract.Presenter> implements DeviceContract.View , OnItemClickListener{
    private PublicAdapter mPublicAdapter;
    @Override
    protected PublicLayoutRecyclerViewBinding getViewBinding() {
        return PublicLayoutRecyclerViewBinding.inflate(getLayoutInflater());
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
    protected void initialize(Bundle savedInstanceState) {
        mTitleBinding.ivBack.setOnClickListener((v)-> onBackPressed());
        mTitleBinding.tvTitle.setText(R.string.public_remind_setting);
        mPublicAdapter = new PublicAdapter();
        mBinding.recyclerView.setAdapter(mPublicAdapter);
        mPublicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void renderRemindData(List<PublicEntity> entities) {
        // Replaces the whole list, so each refresh shows the latest rows and never duplicates
        // them.
        mPublicAdapter.setList(entities);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Routes by the entity's id, not by its row position. Ids 4, 5, 6, 17 and 8 each open
        // their own screen, and any other id does nothing on tap.
        int id = ((PublicEntity) adapter.getData().get(position)).getId();
        switch ( id ){
            case 4:
                startActivity(LongSitRemindActivity.class);
                break;
            case 5:
                startActivity(DrinkWaterRemindActivity.class);
                break;
            case 6:
                startActivity(NotDisturbActivity.class);
                break;
            case 17:
                startActivity(AlarmActivity.class);
                break;
            case 8:
                startActivity(WristLightActivity.class);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in a child settings screen show up on return.
        mRequestPresenter.addRemindData();
    }

    /**
     * Reloads the rows on the main thread whenever a DeviceEvent is posted, so the menu follows
     * device-side changes while this screen is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceEvent event) {
        mRequestPresenter.addRemindData();
    }
    @Override
    protected boolean useEventBus() {
        return true;
    }
}
