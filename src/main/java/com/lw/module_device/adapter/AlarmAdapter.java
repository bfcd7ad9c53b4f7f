/*
 * Binds alarm rows showing a time in `DateUtil` format 6, a week text and an on/off switch, and
 * reports switch changes to an optional listener.
 */
package com.lw.module_device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.gen.AlarmEntity;
import com.lw.commonsdk.interfaces.OnSwitchCheckedChangeListener;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.weight.SwitchButton;
import com.lw.module_device.R;

/**
 * 闹钟
 */
public class AlarmAdapter extends BaseQuickAdapter<AlarmEntity, BaseViewHolder> {
    // 初始化布局
    public AlarmAdapter() {
        super(R.layout.device_alarm_item);
    }

    private OnSwitchCheckedChangeListener onSwitchCheckedChangeListener;

    /**
     * Optional; when no listener is set, switch changes are not reported.
     */
    public void setOnSwitchCheckedChangeListener(OnSwitchCheckedChangeListener onSwitchCheckedChangeListener) {
        this.onSwitchCheckedChangeListener = onSwitchCheckedChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmEntity item) {
        // The same time format (6) is used by the other time displays in this module.
        helper.setText(R.id.tv_time, DateUtil.format(item.getTime(), 6));
        helper.setText(R.id.tv_week, item.getWeek());
        SwitchButton swSwitch = helper.getView(R.id.sw_switch);
        swSwitch.setChecked(item.getOpen());

        // The row's position is read when the switch changes, not when the row is bound, so it is
        // correct even after items move; the button is passed along so the listener can read its
        // new state.
        swSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            if (onSwitchCheckedChangeListener != null) {
                onSwitchCheckedChangeListener.onSwitchCheck(helper.getBindingAdapterPosition(), button);
            }
        });
    }

}
