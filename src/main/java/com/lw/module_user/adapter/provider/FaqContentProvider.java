/*
 * Renders one FAQ answer row in a node-based list: it claims view type 1 with layout
 * user_item_faq, casts each bound node to FaqContentDetailModel and shows its sub-contents, while
 * taps on the row do nothing.
 */
package com.lw.module_user.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.models.kt.FaqContentDetailModel;
import com.lw.module_user.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FaqContentProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_item_faq;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode data) {
        // The adapter must route only FaqContentDetailModel nodes to view type 1; any other node
        // throws ClassCastException here, and a null node fails on the next line.
        FaqContentDetailModel item = (FaqContentDetailModel) data;
        helper.setText(R.id.tv_faq_content, item.getSubContents());
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, @Nullable BaseNode data, int position) {

    }
}
