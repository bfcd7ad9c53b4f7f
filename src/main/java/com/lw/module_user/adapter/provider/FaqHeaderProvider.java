/*
 * Renders the expandable FAQ header rows as view type 0: each FaqContentModel node shows its
 * sub-title and an arrow that reflects whether it is expanded, and a tap asks the owning node
 * adapter to expand or collapse the node at that position, which shows or hides its child rows.
 */
package com.lw.module_user.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.models.kt.FaqContentModel;
import com.lw.module_user.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FaqHeaderProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_item_faq_header;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode data) {
        FaqContentModel item = (FaqContentModel) data;
        helper.setText(R.id.tv_medal_type, item.getSubTitle());
        // Down arrow while the node is expanded, right arrow while it is collapsed.
        helper.setImageResource(com.lw.commonres.R.id.iv_right, item.isExpanded() ? com.lw.commonres.R.mipmap.ic_list_down : com.lw.commonres.R.mipmap.ic_list_right);
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, @Nullable BaseNode data, int position) {
        // Relies on the provider being attached to a node adapter and on position being the
        // adapter position of this header node.
        getAdapter().expandOrCollapse(position);
    }
}
