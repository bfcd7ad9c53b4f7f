/*
 * Draws a selectable option list for custom dial settings, marking the selected entry with a
 * primary-colored border and a primary fill on its inner view.
 */
package com.lw.module_device.adapter;

import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.models.CustomDialModel;
import com.lw.commonsdk.utils.DisplayUtil;

public class DialSettingAdapter extends BaseQuickAdapter<CustomDialModel, BaseViewHolder> {
    public DialSettingAdapter() {
        super(R.layout.public_selector_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomDialModel item) {
        holder.setText(R.id.tv_type, item.getTitle());
        // mutate() gives this view its own drawable state, so changing stroke or color here does
        // not bleed into other rows that share the same background resource.
        GradientDrawable relativeLayoutDrawable = (GradientDrawable) holder.getView(R.id.relative_layout).getBackground().mutate();
        GradientDrawable viewDrawable = (GradientDrawable) holder.getView(R.id.view).getBackground().mutate();

        // Both branches set stroke and color, which a recycled holder needs so it does not keep
        // the previous row's look.
        if (item.isSelect()) {
            relativeLayoutDrawable.setStroke(DisplayUtil.dip2px(1), ColorUtils.getColor(R.color.public_colorPrimary));
            viewDrawable.setColor(ColorUtils.getColor(R.color.public_colorPrimary));
        } else {
            relativeLayoutDrawable.setStroke(DisplayUtil.dip2px(1), ColorUtils.getColor(R.color.public_text_weak_black));
            viewDrawable.setColor(ColorUtils.getColor(R.color.public_white));
        }
    }
}
