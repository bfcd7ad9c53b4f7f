/*
 * Shows each WatchFaceEntity as a dial preview: its plate URL is loaded through the generated
 * GlideApp request, passed through that request's squareDial option with argument 25 and drawn
 * into the iv_dial image view, with no text or state bound.
 */
package com.lw.commonsdk.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.gen.WatchFaceEntity;
import com.lw.commonsdk.glide.GlideApp;

public class DialImageAdapter extends BaseQuickAdapter<WatchFaceEntity, BaseViewHolder> {
    public DialImageAdapter() {
        super(R.layout.public_layout_dial_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WatchFaceEntity item) {
        GlideApp.with(helper.itemView)
                .load(item.getPlateUrl())
                .squareDial(25)
                .into((ImageView) helper.getView(R.id.iv_dial));
    }
}
