/*
 * Lists LanguageModel rows with a name and a select mark that is visible only while the item is
 * selected. The no-argument notifyItemChanged() clears every current selection in the data so that
 * another item can be marked afterwards.
 */
package com.lw.commonsdk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.models.LanguageModel;

import java.util.List;

public class LanguageAdapter extends BaseQuickAdapter<LanguageModel, BaseViewHolder> {

    public LanguageAdapter() {
        super(R.layout.public_layout_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LanguageModel item) {
        helper.setText(R.id.tv_type, item.getLanguageName())
                .setGone(R.id.iv_select, !item.isSelect());
    }

    /**
     * 当选择某个下标的时候把原来数据的状态修改为未选择状态
     */
    public void notifyItemChanged() {
        // Scans the whole list instead of stopping at the first hit, so every selected item is
        // cleared and only those rows are redrawn; an empty list does nothing.
        List<LanguageModel> dataList = getData();
        for (int i = 0; i < dataList.size(); i++) {
            LanguageModel languageModel = dataList.get(i);
            if (languageModel.isSelect()) {
                languageModel.setSelect(false);
                notifyItemChanged(i);
            }
        }
    }
}
