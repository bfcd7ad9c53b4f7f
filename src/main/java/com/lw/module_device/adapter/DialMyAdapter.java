/*
 * Shows the user's watch faces grouped into sections: header entries render a title from
 * getTitleHeader, and ordinary entries render a face preview. The base section adapter decides for
 * each entry which layout and which of the two convert methods is used.
 */
package com.lw.module_device.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.gen.WatchFaceEntity;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.module_device.R;

import java.util.List;

public class DialMyAdapter extends BaseSectionQuickAdapter<WatchFaceEntity, BaseViewHolder> {

    public DialMyAdapter(List<WatchFaceEntity> data) {
        // The first layout is for section headers, the second for faces.
        super(R.layout.device_item_dial_class_header, R.layout.device_dial_recommend_list_item, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, WatchFaceEntity item) {
        if (item.getShape() == 1) {
            GlideApp.with(holder.itemView)
                    .load(item.getPlateUrl())
                    .roundDial()
                    .into((ImageView) holder.getView(R.id.iv_watch_face));
        } else {
            GlideApp.with(holder.itemView)
                    .load(item.getPlateUrl())
                    .squareDial(25)
                    .into((ImageView) holder.getView(R.id.iv_watch_face));
        }
        // Name and price views of the shared item layout are always hidden here, so only the
        // preview shows.
        holder.setText(R.id.dial_name, item.getPlateName())
                .setGone(R.id.dial_name, true)
                .setGone(R.id.dial_price, true);
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, WatchFaceEntity item) {
        holder.setText(R.id.tv_title, item.getTitleHeader());
    }
}
