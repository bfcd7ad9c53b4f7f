/*
 * Shows the sports pushed to the watch as draggable tiles: type 1 tiles for sports, and type 2
 * tiles that show only the increase icon.
 */
package com.lw.module_device.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.entities.Sport;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.module_device.R;

public class SportPushAdapter extends BaseMultiItemQuickAdapter<Sport, BaseViewHolder> implements DraggableModule {
    public SportPushAdapter() {
        // Both types share one layout; only the type value decides how convert fills it.
        addItemType(1, R.layout.device_sport_push_item);
        addItemType(2, R.layout.device_sport_push_item);
        // Taps on the select icon go to the child click listener; on type 1 tiles that icon is the
        // delete mark.
        addChildClickViewIds(R.id.iv_sport_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, Sport item) {

        switch (item.getItemType()) {
            case 1:
                GlideApp.with(getContext()).load(item.getAppIconUrl()).into((ImageView) holder.getView(R.id.iv_sport_icon));
                holder.setText(R.id.tv_sport_name, item.getSportName());
                holder.setImageResource(R.id.iv_sport_select, com.lw.commonres.R.mipmap.ic_push_delete);
                holder.setVisible(R.id.iv_sport_select, true);
                break;
            case 2:
                // setVisible(false) keeps the views' space, so type 2 tiles stay the same size as
                // sport tiles.
                holder.setVisible(R.id.iv_sport_select, false)
                        .setVisible(R.id.tv_sport_name, false)
                        .setImageResource(R.id.iv_sport_icon, com.lw.commonres.R.mipmap.ic_record_increase);
                break;
        }
    }
}
