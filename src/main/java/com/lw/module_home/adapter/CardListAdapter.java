package com.lw.module_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.module_home.R;

import java.util.List;

/**
 * 首页卡片管理列表：按住拖动排序，点关闭移除
 */
public class CardListAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements DraggableModule {

    public CardListAdapter(List<String> data) {
        super(R.layout.home_item_draggable_view, data);
        addChildClickViewIds(R.id.iv_close);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_title, item);
    }
}
