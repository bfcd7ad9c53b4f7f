/*
 * Renders color swatches. Each tile has a white ring with a 2dp border, black when the item is
 * selected and white (so invisible) otherwise, and an inner view filled with the item's color.
 */
package com.lw.module_device.adapter;

import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.models.CustomDialModel;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.module_device.R;

public class ColorAdapter extends BaseQuickAdapter<CustomDialModel, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.device_color_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomDialModel item) {
        // `mutate()` gives this view its own drawable state, so changing the stroke or color does
        // not repaint other tiles that share the same background resource.
        GradientDrawable relativeLayoutDrawable = (GradientDrawable) helper.getView(R.id.relative_layout).getBackground().mutate();

        if (item.isSelect()) {
            // A black 2dp stroke marks the selected color.
            relativeLayoutDrawable.setStroke(DisplayUtil.dip2px(2), ColorUtils.getColor(com.lw.commonres.R.color.public_black));

        } else {
            relativeLayoutDrawable.setStroke(DisplayUtil.dip2px(2), ColorUtils.getColor(com.lw.commonres.R.color.public_white));
        }
        relativeLayoutDrawable.setColor(ColorUtils.getColor(com.lw.commonres.R.color.public_white));

        GradientDrawable viewDrawable = (GradientDrawable) helper.getView(R.id.view).getBackground().mutate();
        // `item.getColor()` is passed to `ColorUtils.getColor`, which looks up a color resource,
        // so it must be a resource id rather than an ARGB value.
        viewDrawable.setColor(ColorUtils.getColor(item.getColor()));
    }
}
