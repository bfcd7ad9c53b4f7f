/*
 * A single-select text menu: selectColor records a position and rebinds all rows, and convert
 * paints the matching row with the primary background and white text. Every other row gets a white
 * background and its original text colours back.
 */
package com.lw.module_sport.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.module_sport.R;

public class SportMenuListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This is the adapter position of the highlighted row; -1 means no row is highlighted.
     */
    int index = -1;

    private ColorStateList defaultNameColors;

    public SportMenuListAdapter() {
        super(R.layout.sport_item_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView nameView = helper.getView(R.id.item_sport_name);
        // The colours are captured from the first view bound, before any highlight is applied, so
        // unselected rows can be restored after a recycled view was highlighted.
        if (defaultNameColors == null) {
            defaultNameColors = nameView.getTextColors();
        }
        if (index == helper.getAdapterPosition()) {
            helper.setBackgroundColor(R.id.ll_item_bg, helper.itemView.getContext().getResources().getColor(com.lw.commonres.R.color.public_colorPrimary))
                    .setTextColor(R.id.item_sport_name, helper.itemView.getContext().getResources().getColor(com.lw.commonres.R.color.public_white));
        } else {
            helper.setBackgroundColor(R.id.ll_item_bg, helper.itemView.getContext().getResources().getColor(com.lw.commonres.R.color.public_white));
            nameView.setTextColor(defaultNameColors);
        }
        helper.setText(R.id.item_sport_name, item);

    }

    /**
     * A full refresh is used instead of single-item updates, so both the previously selected row
     * and the new one are repainted.
     */
    public void selectColor(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

}
