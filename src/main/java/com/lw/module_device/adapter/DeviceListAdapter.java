/*
 * Binds each scanned device row: it cleans the watch type string for display, shows it with the
 * MAC address, and picks one of three signal icons from the signal value.
 */
package com.lw.module_device.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.models.DeviceModel;
import com.lw.module_device.R;

public class DeviceListAdapter extends BaseQuickAdapter<DeviceModel, BaseViewHolder> {
    public DeviceListAdapter() {
        super(R.layout.device_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceModel item) {
        // Strip a leading "H" prefix unless it is part of an "Hi"/"HS" model name
        String type = item.getWatchType();
        // Only types longer than two characters are checked, so "HW" stays as is; "HW12_" becomes
        // "W12_" here, while "HiW1" and "HSW1" are left alone.
        if (type != null && type.length() > 2) {
            if (StringUtils.equals(type.substring(0, 1), "H") &&
                    !StringUtils.equals(type.substring(1, 2), "i") && !StringUtils.equals(type.substring(1, 2), "S")) {
                type = type.substring(1);
            }
        }
        // Runs for short types too; a trailing underscore is dropped, so "W12_" shows as "W12".
        if (!StringUtils.isEmpty(type) && StringUtils.equals("_", type.substring(type.length() - 1))) {
            type = type.substring(0, type.length() - 1);
        }

        holder.setText(R.id.tv_watch_type, type).setText(R.id.tv_mac_address, item.getMacAddress());
        int signal = item.getSignal();
        // -75 maps to strong and -85 to mid, while -90 or lower, 0 and any positive value fall
        // through to weak.
        if (signal > -80 && signal < 0) {
            holder.setImageResource(R.id.iv_signal, com.lw.commonres.R.mipmap.ic_signal_strong);
        } else if (signal > -90 && signal <= -80) {
            holder.setImageResource(R.id.iv_signal, com.lw.commonres.R.mipmap.ic_signal_mid);
        } else {
            holder.setImageResource(R.id.iv_signal, com.lw.commonres.R.mipmap.ic_signal_weak);
        }
    }
}
