/*
 * Renders weekday labels where a selected entry is emphasized; callers change selection through
 * notifyItem, which updates two flags and rebinds those rows.
 */
package com.lw.module_device.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.module_device.R;
import com.lw.module_device.model.AlarmModel;

public class RemindAdapter extends BaseQuickAdapter<AlarmModel, BaseViewHolder> {
    /**
     * Reassigned on every bind and applied at once, so it carries nothing between rows.
     */
    private Typeface mTypeface;

    public RemindAdapter() {
        super(R.layout.device_remind_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, AlarmModel item) {
        TextView textView = holder.getView(R.id.tv_action);
        if (item.isSelect()) {
            // Alpha 0 hides the icon but keeps its space, so the label does not shift between
            // states.
            holder.getView(R.id.iv_icon).setAlpha(1f);
            mTypeface = Typeface.create("bold", Typeface.BOLD);
            // setTextSize(int) takes scaled pixels: 24 when selected, 14 otherwise.
            textView.setTextSize(24);
            textView.setTextColor(getContext().getResources().getColor(com.lw.commonres.R.color.public_black));
        } else {
            holder.getView(R.id.iv_icon).setAlpha(0f);
            mTypeface = Typeface.create("normal", Typeface.NORMAL);
            textView.setTextColor(getContext().getResources().getColor(com.lw.commonres.R.color.public_text_gray));
            textView.setTextSize(14);
        }
        textView.setTypeface(mTypeface);
        textView.setText(item.getWeek());
    }

    /**
     * Sets the flag at last to true and at now to false, then rebinds both; if the two are equal,
     * the second write wins and that item ends unselected.
     */
    public void notifyItem(int last, int now) {
        AlarmModel lastModel = getData().get(last);
        AlarmModel nowModel = getData().get(now);
        lastModel.setSelect(true);
        nowModel.setSelect(false);
        notifyItemChanged(last);
        notifyItemChanged(now);
    }
}
