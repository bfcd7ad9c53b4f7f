/*
 * Binds problem-type titles into the same row layout as the FAQ category list and hides the
 * divider under the last row, so the list ends without a trailing separator.
 */
package com.lw.module_user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.module_user.R;

public class ProblemTypeAdapter extends BaseQuickAdapter<PublicEntity, BaseViewHolder> {
    public ProblemTypeAdapter() {
        super(R.layout.user_item_faq_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, PublicEntity entity) {
        holder.setText(R.id.tv_faq_type, entity.getTitle())
                .setGone(R.id.divider, getItemPosition(entity) == getData().size() - 1);

    }
}
