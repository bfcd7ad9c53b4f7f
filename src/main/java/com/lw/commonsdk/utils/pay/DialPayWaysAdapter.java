/*
 * Binds each pay-way model to a row of the pay-way item layout, showing its name and icon.
 */
package com.lw.commonsdk.utils.pay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.models.OnLineDialModel;

public class DialPayWaysAdapter extends BaseQuickAdapter<OnLineDialModel, BaseViewHolder> {
    public DialPayWaysAdapter() {
        super(R.layout.public_item_dial_pay_way);
    }

    /**
     * The check mark is gone for an unselected model and shown for a selected one. DialPayDialog
     * refreshes rows with notifyItemChanged after changing this flag.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, OnLineDialModel model) {
        baseViewHolder
                .setText(R.id.tv_type, model.getPayName())
                .setImageResource(R.id.iv_icon, model.getPayIcon())
                .setGone(R.id.iv_select, !model.isSelect());
    }
}
