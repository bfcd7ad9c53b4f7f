/*
 * Binds each DeviceModel to a plain device row, filling in only its watch type as the name and its
 * MAC address; no image, selection or click state is set here.
 */
package com.lw.commonsdk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.models.DeviceModel;

public class DeviceListAdapter extends BaseQuickAdapter<DeviceModel, BaseViewHolder> {
    public DeviceListAdapter() {
        super(R.layout.public_layout_device_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceModel item) {
        helper.setText(R.id.tv_device_name, item.getWatchType())
                .setText(R.id.tv_mac, item.getMacAddress());
    }
}
