/*
 * Binds notification setting rows that carry either a toggle switch or content text with an arrow,
 * and forwards switch changes to an optional listener set from outside.
 */
package com.lw.module_device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.R;
import com.lw.commonsdk.interfaces.OnSwitchCheckedChangeListener;
import com.lw.commonsdk.weight.SwitchButton;
import com.lw.module_device.model.NotificationModel;

public class NotificationAdapter extends BaseQuickAdapter<NotificationModel, BaseViewHolder> {
    private OnSwitchCheckedChangeListener onSwitchCheckedChangeListener;
    public NotificationAdapter() {
        super(R.layout.public_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, NotificationModel item) {
        SwitchButton swSwitch = holder.getView(R.id.sw_switch);

        // An image resource id of 0 means none, so the drawable from getIcon is used instead.
        if (item.getImage() != 0) {
            holder.setImageResource(R.id.iv_icon, item.getImage());
        } else {
            holder.setImageDrawable(R.id.iv_icon, item.getIcon());
        }
        // isSwitch picks the row form: true shows only the switch, false shows content and arrow.
        holder.setText(R.id.tv_type, item.getName())
                .setGone(R.id.tv_content, !item.isSwitch())
                .setGone(R.id.iv_right, !item.isSwitch())
                .setGone(R.id.sw_switch, item.isSwitch());

        // The old listener is cleared first so that setChecked below, on a recycled holder, does
        // not fire it and write this state into the item bound earlier.
        swSwitch.setOnCheckedChangeListener(null);

        swSwitch.setChecked(item.isOpen());

        swSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The item's open flag is updated before the outside listener runs, and that listener
            // gets the row's position at the moment of the change.
            item.setOpen(buttonView.isChecked());
            if (onSwitchCheckedChangeListener != null) {
                onSwitchCheckedChangeListener.onSwitchCheck(holder.getBindingAdapterPosition(), buttonView);
            }
        });
    }

    public void setOnSwitchCheckedChangeListener(OnSwitchCheckedChangeListener onSwitchCheckedChangeListener) {
        this.onSwitchCheckedChangeListener = onSwitchCheckedChangeListener;
    }
}
