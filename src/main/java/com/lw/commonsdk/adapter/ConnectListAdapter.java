/*
 * Binds each DeviceModel to a connectable-device row, showing its watch type as the name and
 * loading its icon into the row's image view through the generated GlideApp request.
 */
package com.lw.commonsdk.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.models.DeviceModel;

public class ConnectListAdapter extends BaseQuickAdapter<DeviceModel, BaseViewHolder> {

    public ConnectListAdapter() {
        super(R.layout.public_connect_device_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceModel item) {
        helper.setText(R.id.tv_device_name, item.getWatchType());
        // Glide drops any earlier request aimed at the same ImageView, so a recycled row switches
        // to the new device's icon.
        GlideApp.with(helper.itemView).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_device_image));
    }
}
