/*
 * Binds the device settings list. Each row's item type picks one of three layouts (plain,
 * decorated or thin-decorated), and each row shows either a content text with an arrow or an
 * on/off switch. Toggling a switch writes the item's new open state straight back to the database.
 */
package com.lw.module_device.adapter;

import android.view.MotionEvent;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.R;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.DeviceEntity;
import com.lw.commonsdk.weight.SwitchButton;

/**
 * 设备列表适配器
 */
public class DeviceAdapter extends BaseMultiItemQuickAdapter<DeviceEntity, BaseViewHolder> {


    /**
     * Item types 0, 1 and 2 must be the values the entities report as their item type; any other
     * value has no layout registered.
     */
    public DeviceAdapter() {
        addItemType(0, R.layout.public_item);
        addItemType(1, R.layout.public_item_decoration);
        addItemType(2, R.layout.public_item_decoration_thin);
        // Taps on the switch also reach the adapter's child-click listener.
        addChildClickViewIds(R.id.sw_switch);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceEntity item) {
        Long id = item.getId();
        // With `isSwitch` 1 the content text and arrow are gone and the switch shows; with 0 it is
        // the reverse. `setVisible` keeps the unread badge's space when the count is 0.
        helper.setImageResource(R.id.iv_icon, item.getIcon())
                .setText(R.id.tv_type, item.getTitle())
                .setGone(R.id.tv_content, item.getIsSwitch() == 1)
                .setText(R.id.tv_content, item.getNotesStr())
                .setVisible(R.id.view_msg_number, item.getUnreadMsg() > 0)
                .setGone(R.id.iv_right, item.getIsSwitch() == 1)
                .setGone(R.id.sw_switch, item.getIsSwitch() == 0);
        if (id == 1L
                || id == 2L
                || id == 9L
                || id == 10L) {
            helper.setText(R.id.tv_content, item.getNotesStr());
        }


        SwitchButton swSwitch = helper.getView(R.id.sw_switch);
        // The old listener is cleared first; otherwise `setChecked` on a recycled view would fire
        // the previous item's listener and write that item to the database.
        swSwitch.setOnCheckedChangeListener(null);
        swSwitch.setChecked(item.getIsOpen());
        // Returning `true` only for `ACTION_MOVE` consumes drags, so the switch can be toggled by
        // tapping but not by sliding.
        helper.getView(R.id.sw_switch).setOnTouchListener((v, event) -> event.getActionMasked() == MotionEvent.ACTION_MOVE);
        // Each toggle updates the bound entity and persists it at once; no separate save step
        // exists.
        swSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            item.setIsOpen(isChecked);
            DbManager.getDaoSession().getDeviceEntityDao().update(item);
        });
    }
}
