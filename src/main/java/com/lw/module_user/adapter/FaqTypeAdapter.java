/*
 * Binds FAQ category titles into rows of user_item_faq_type and hides the divider under the last
 * row, so the list ends without a trailing separator.
 */
package com.lw.module_user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.models.kt.FaqModel;
import com.lw.module_user.R;

public class FaqTypeAdapter extends BaseQuickAdapter<FaqModel, BaseViewHolder> {


    public FaqTypeAdapter() {
        super(R.layout.user_item_faq_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, FaqModel model) {
        holder.setText(R.id.tv_faq_type, model.getTitle())
                .setGone(R.id.divider, getItemPosition(model) == getData().size() - 1);
    }
}
