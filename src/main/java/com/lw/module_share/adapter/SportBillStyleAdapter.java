/*
 * Binds each BillStyleModel to a style thumbnail: Glide loads the model image into the background,
 * the item type picks the icon size, corner radius and whether a text sample shows, and a
 * translucent overlay marks the checked item. refreshData moves that mark between two positions.
 */
package com.lw.module_share.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.models.BillStyleModel;
import com.lw.module_share.R;

/**
 * <pre>
 *     desc   : Bill样式分享页面适配类
 * </pre>
 */
public class SportBillStyleAdapter extends BaseQuickAdapter<BillStyleModel, BaseViewHolder> {
    public SportBillStyleAdapter() {
        super(R.layout.sport_item_bill_style);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillStyleModel item) {
        LogUtils.d("model.getImage：" + item.getImage());
        GlideApp.with(getContext()).load(item.getImage()).into(((ImageView) helper.getView(R.id.bg_share_iv)));
        RelativeLayout.LayoutParams layoutParams;
        // A new drawable is built on every bind, so a corner radius set for one type never carries
        // over to a recycled row of another type.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#66000000"));
        // Type 2 gives an 80x80dp square with no text, type 3 gives a 50x50dp tile that previews
        // the model's typeface with 4dp rounded corners, and any other type gives an 80x120dp tile
        // with no text; the overlay shows only while the item is checked.
        switch (item.getType()) {
            case 2:
                layoutParams = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(80), ConvertUtils.dp2px(80));
                helper.setGone(R.id.tv_content, true)
                        .setVisible(R.id.rl_checked, item.isChecked());
                gradientDrawable.setCornerRadius(ConvertUtils.dp2px(0));
                break;
            case 3:
                //字体样式
                layoutParams = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(50), ConvertUtils.dp2px(50));
                TextView textView = helper.getView(R.id.tv_content);
                textView.setTypeface(item.getTypeface());
                helper.setVisible(R.id.tv_content, true).setVisible(R.id.rl_checked, item.isChecked());
                gradientDrawable.setCornerRadius(ConvertUtils.dp2px(4));
                break;
            default:
                //不显示content
                layoutParams = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(80), ConvertUtils.dp2px(120));
                helper.setGone(R.id.tv_content, true)
                        .setVisible(R.id.rl_checked, item.isChecked());
                gradientDrawable.setCornerRadius(ConvertUtils.dp2px(0));
                break;
        }
        helper.getView(R.id.rl_checked).setBackground(gradientDrawable);
        helper.getView(R.id.rl_icon).setLayoutParams(layoutParams);
        // The text is set for every type, including those where tv_content was just hidden.
        helper.setText(R.id.tv_content, item.getContent());
    }

    /**
     * 刷新Item
     */
    public void refreshData(int oldPosition, int newPosition) {
        // Both positions must be valid indices in getData(); if they are equal the row ends up
        // checked because the true flag is set last, and only these two rows are rebound.
        getData().get(oldPosition).setChecked(false);
        getData().get(newPosition).setChecked(true);
        notifyItemChanged(oldPosition);
        notifyItemChanged(newPosition);
    }
}
