/*
 * Binds preview rows of title, data and label from PublicEntity fields, drawing a separator under
 * every row except the last.
 */
package com.lw.module_home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.module_home.R;

public class DataPreviewAdapter extends BaseQuickAdapter<PublicEntity, BaseViewHolder> {

    public DataPreviewAdapter() {
        super(R.layout.item_preview_normal);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PublicEntity entity) {
        TextView tvData = baseViewHolder.getView(R.id.tv_data);
        // Forces left-to-right so the data text keeps its order in right-to-left layouts.
        tvData.setTextDirection(View.TEXT_DIRECTION_LTR);
        baseViewHolder.setText(R.id.tv_title, entity.getTitle())
                .setText(R.id.tv_data, entity.getNotes())
                .setText(R.id.tv_label, entity.getLabel())
                .setGone(R.id.line, getItemPosition(entity) == getData().size() - 1);
    }
}
