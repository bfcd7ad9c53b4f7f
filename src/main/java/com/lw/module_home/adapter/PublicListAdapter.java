/*
 * Lists heart-rate, blood-oxygen and blood-pressure readings, with an empty-state row (item type
 * 2) when there is nothing to show. Record rows pick the label and the unit text from each item's
 * data type.
 */
package com.lw.module_home.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.models.PublicListModel;
import com.lw.commonsdk.utils.DateUtil;

public class PublicListAdapter extends BaseMultiItemQuickAdapter<PublicListModel, BaseViewHolder> {


    public PublicListAdapter() {
        addItemType(1, R.layout.public_data_item);
        addItemType(2, R.layout.public_state_layout_empty);
    }

    @Override
    protected void convert(BaseViewHolder holder, PublicListModel item) {
        switch (item.getType()) {
            case 1:
                // The formatted time is written first. Data types 1 and 2 overwrite it with the
                // item title, so only blood-pressure rows and unlisted types keep the timestamp.
                holder.setText(R.id.tv_type, DateUtil.format(item.getTime(), 6));
                switch (item.getDataType()) {
                    case 1:
                        holder.setText(R.id.tv_type, item.getTitle());

                        holder.setText(R.id.tv_data, item.getDataNum() + "bpm");
                        break;
                    case 2:
                        holder.setText(R.id.tv_type, item.getTitle());

                        holder.setText(R.id.tv_data, item.getDataNum() + "%");
                        break;
                    case 3:
                        // Joins the two pressure values as systolic/diastolic, for example
                        // "120/80mmHg".
                        holder.setText(R.id.tv_data, item.getSb() + "/" + item.getDb() + "mmHg");
                        break;
                }
                break;
            case 2:
                holder.setText(R.id.tv_empty_subtitle, R.string.public_not_data)
                        .setImageResource(R.id.iv_empty_image, R.mipmap.pic_no_record);
                break;
        }
    }

}
