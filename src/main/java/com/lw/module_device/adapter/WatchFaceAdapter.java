/*
 * Binds a grid of watch faces that can enter a multi-select mode: isShow toggles check boxes on
 * every entry, checkItem flips one entry, and getCheckData collects the checked ones. Selection
 * lives in each WatchFaceEntity's show and checked flags, so every bind reads it back from the
 * data. Name and price visibility is fixed when the adapter is built.
 */
package com.lw.module_device.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.gen.WatchFaceEntity;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.module_device.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class WatchFaceAdapter extends BaseQuickAdapter<WatchFaceEntity, BaseViewHolder> {
    /**
     * Fixed for each adapter; convert uses them to decide whether the name and price views are
     * gone.
     */
    private boolean showDialName, showDialPrice;
    private NumberFormat mDecimalFormat;

    public WatchFaceAdapter(boolean showDialName, boolean showDialPrice) {
        super(R.layout.device_watch_face_item);
        this.showDialName = showDialName;
        this.showDialPrice = showDialPrice;
        mDecimalFormat = new DecimalFormat("0.00");
        mDecimalFormat.setRoundingMode(RoundingMode.HALF_EVEN);
        // Check box taps reach the child click listener, and the host can pass that position to
        // checkItem.
        addChildClickViewIds(R.id.check_box);
    }

    @Override
    protected void convert(BaseViewHolder holder, WatchFaceEntity item) {
        // Visibility and checked state are set on every bind so recycled rows follow their own
        // entity.
        holder.setVisible(R.id.check_box, item.isShow());
        ((CheckBox) holder.getView(R.id.check_box)).setChecked(item.isChecked());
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

        // Price example: isFree 2 with realPrice 1250 shows ¥12.50, or US$12.50 when
        // TorreVikUtil.isForeign() is true.
        holder.setText(R.id.dial_name, String.valueOf(item.getId()))
                .setText(R.id.dial_price, item.getIsFree() <= 1 ? StringUtils.getString(com.lw.commonres.R.string.public_for_free) : (TorreVikUtil.isForeign() ? "US$" : "¥") + mDecimalFormat.format((float) item.getRealPrice() / 100))
                .setGone(R.id.dial_price, !showDialPrice)
                .setGone(R.id.dial_name, !showDialName);

    }

    public void isShow(boolean show) {
        for (WatchFaceEntity e : getData()) {
            e.setShow(show);
        }
        // Rebinds the full range; with empty data the range has zero length.
        notifyItemRangeChanged(0, getData().size());
    }

    public void checkItem(int position) {
        // Flips the stored flag; an out-of-range position throws from the list lookup.
        getData().get(position).setChecked(!(getData().get(position).isChecked()));
        notifyItemChanged(position);
    }

    public List<WatchFaceEntity> getCheckData() {
        // Builds a new list in data order; the checked entries also stay in the adapter.
        List<WatchFaceEntity> result = new ArrayList<>();
        for (WatchFaceEntity bean : getData()) {
            if (bean.isChecked()) {
                result.add(bean);
            }
        }
        return result;
    }


}
