/*
 * Binds one watch face tile: a preview image shaped by the face's shape value, the face id as its
 * label, and a price line.
 */
package com.lw.module_device.adapter;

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

public class DialListAdapter extends BaseQuickAdapter<WatchFaceEntity, BaseViewHolder> {
    private NumberFormat mDecimalFormat;
    /**
     * recommend picks the recommend layout over the plain list layout; both are filled by the same
     * convert.
     */
    public DialListAdapter(boolean recommend) {
        super(recommend ? R.layout.device_dial_recommend_list_item : R.layout.device_dial_list_item);
        // Two decimals with HALF_EVEN rounding, so a realPrice of 199 becomes 199 / 100 and prints
        // as "1.99".
        mDecimalFormat = new DecimalFormat("0.00");
        mDecimalFormat.setRoundingMode(RoundingMode.HALF_EVEN);
    }
    @Override
    protected void convert(BaseViewHolder holder, WatchFaceEntity item) {
        // Shape 1 loads as a round dial; any other value uses the square dial transform.
        if (item.getShape() == 1) {
            GlideApp.with(getContext())
                    .load(item.getPlateUrl())
                    .roundDial()
                    .into((ImageView) holder.getView(R.id.iv_watch_face));
        } else {
            GlideApp.with(getContext())
                    .load(item.getPlateUrl())
                    .squareDial(25)
                    .into((ImageView) holder.getView(R.id.iv_watch_face));
        }
        // The id label is hidden for category 0; isFree of 1 or lower shows the free text, higher
        // values show US$ or ¥, chosen by TorreVikUtil.isForeign(), before the formatted price.
        holder.setText(R.id.dial_name, String.valueOf(item.getId()))
                .setGone(R.id.dial_name, item.getPlateClassify() == 0)
                .setText(R.id.dial_price, item.getIsFree() <= 1 ? StringUtils.getString(com.lw.commonres.R.string.public_for_free) : (TorreVikUtil.isForeign() ? "US$" : "¥") + mDecimalFormat.format((float) item.getRealPrice() / 100));

    }
}
