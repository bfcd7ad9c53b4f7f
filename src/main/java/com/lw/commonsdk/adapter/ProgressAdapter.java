/*
 * Renders each ProgressEntity as a titled ProgressBar and builds a fresh two-layer rounded
 * progress drawable for every bound row. The fill color is chosen by comparing the title against
 * three string resources, so the color follows the title text.
 */
package com.lw.commonsdk.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.entities.kt.ProgressEntity;

public class ProgressAdapter extends BaseQuickAdapter<ProgressEntity, BaseViewHolder> {

    public ProgressAdapter() {
        super(R.layout.public_progress_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProgressEntity item) {

        helper.setText(R.id.tv_title, item.getTitle());

        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        progressBar.setProgress(item.getProgress());

        //进度的背景色
        GradientDrawable bgShape = new GradientDrawable();
        // Both layers use the same 23px corner radius so the ends of the fill line up with the
        // ends of the track.
        bgShape.setCornerRadius(23f);
        bgShape.setColor(ColorUtils.getColor(R.color.public_divider));

        //已完成进度的填充色
        GradientDrawable percentShape = new GradientDrawable();
        percentShape.setCornerRadius(23f);
        // Titles are matched against the system, dial and application strings in the current
        // locale; any other title falls through to the public_pressure_high color.
        if (item.getTitle().equals(getContext().getString(R.string.public_system))) {
            percentShape.setColor(ColorUtils.getColor(R.color.public_pressure_relax));
        } else if (item.getTitle().equals(getContext().getString(R.string.public_dial))) {
            percentShape.setColor(ColorUtils.getColor(R.color.public_pressure_normal));
        } else if (item.getTitle().equals(getContext().getString(R.string.public_application))) {
            percentShape.setColor(ColorUtils.getColor(R.color.public_pressure_medium));
        } else {
            percentShape.setColor(ColorUtils.getColor(R.color.public_pressure_high));
        }

        //使用ScaleDrawable以便根据进度显示不同长度
        ScaleDrawable scaleDrawable = new ScaleDrawable(percentShape, Gravity.START, 1, 0);

        Drawable[] drawables = new Drawable[2];
        drawables[0] = bgShape;
        drawables[1] = scaleDrawable;

        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        // ProgressBar finds its layers by these ids: background is drawn as the track, and
        // progress is the layer whose level it drives.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);

        progressBar.setProgressDrawable(layerDrawable);

    }
}
