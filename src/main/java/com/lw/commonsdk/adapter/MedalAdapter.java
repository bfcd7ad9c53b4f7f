/*
 * Binds each MedalEntity to a medal tile: its picture goes into iv_medal with the round option and
 * the default medal image as both placeholder and error image, and its name goes into tv_intro.
 * Two flags fixed at construction decide whether the name shows and whether the tile keeps its
 * layout width.
 */
package com.lw.commonsdk.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.gen.MedalEntity;
import com.lw.commonsdk.glide.GlideApp;

public class MedalAdapter extends BaseQuickAdapter<MedalEntity, BaseViewHolder> {

    private boolean showIntro;
    private boolean isVertical;

    public MedalAdapter(boolean showIntro, boolean isVertical) {
        super(R.layout.public_item_medal);
        this.showIntro = showIntro;
        this.isVertical = isVertical;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MedalEntity item) {
        // tv_intro always gets the name, even when showIntro is false and the view is gone.
        helper.setGone(R.id.tv_intro, !showIntro).setText(R.id.tv_intro, item.getName());
        GlideApp.with(getContext()).load(item.getPicUrl()).roundDial().placeholder(R.mipmap.ic_medal_default).error(R.mipmap.ic_medal_default).into((ImageView) helper.getView(R.id.iv_medal));

        LinearLayout linearLayout = (LinearLayout) helper.findView(R.id.lin_root);
        // Outside vertical use, the root is narrowed to wrap its content. Vertical use keeps the
        // inflated width, and since the flag never changes per adapter, a recycled tile never
        // needs that width restored.
        if (!isVertical) {
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            linearLayout.setLayoutParams(layoutParams);
        }

    }
}
