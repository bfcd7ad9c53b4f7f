/*
 * Binds each FontColorModel to a color swatch cell: the inner view is filled with the model's
 * color resource, and the outer frame gets a white fill and a 2dp stroke that is black for the
 * selected item and white otherwise.
 */
package com.lw.module_share.adapter;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.module_share.R;
import com.lw.module_share.model.FontColorModel;

public class SportBillFontColorAdapter extends BaseQuickAdapter<FontColorModel, BaseViewHolder> {

    public SportBillFontColorAdapter() {
        super(R.layout.sport_bill_share_font_color_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FontColorModel item) {
        // mutate() gives this cell its own drawable state, so the stroke and color set here do not
        // leak into other cells that share the same background resource.
        GradientDrawable gradientDrawable = (GradientDrawable) helper.getView(R.id.relative_layout).getBackground().mutate();
        GradientDrawable background = (GradientDrawable) helper.getView(R.id.view).getBackground().mutate();
        background.setColor(helper.itemView.getResources().getColor(item.getColor()));
        if (item.isSelect()) {
            gradientDrawable.setStroke(DisplayUtil.dip2px(2), helper.itemView.getResources()
                    .getColor(R.color.public_black));
        } else {
            gradientDrawable.setStroke(DisplayUtil.dip2px(2), helper.itemView.getResources()
                    .getColor(R.color.public_white));
        }
        gradientDrawable.setColor(helper.itemView.getResources().getColor(R.color.public_white));
    }
}
