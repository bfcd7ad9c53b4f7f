/*
 * Draws one row per heart-rate zone with its label, the time spent as hours, minutes and seconds,
 * a percentage and a horizontal bar. The percentage and the bar both come from the zone's share
 * value. The bar's drawable is rebuilt on every bind, with a fill colour chosen by matching the
 * zone label against localized strings.
 */
package com.lw.module_sport.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.module_sport.R;
import com.lw.module_sport.entity.HeartZoneEntity;

public class SportHeartZoneAdapter extends BaseQuickAdapter<HeartZoneEntity, BaseViewHolder> {
    public SportHeartZoneAdapter() {
        super(R.layout.sport_item_heart_zone);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeartZoneEntity item) {
        helper.setText(R.id.tv_hr_zone_title, item.getZoneLabel());
        helper.setText(R.id.tv_hr_zone_time, DateUtil.getHourMinuteSecond2(item.getZoneTime()));
        ProgressBar progressBar = helper.getView(R.id.heart_zone_progress);
        // The zone share is held in tenths of a percent: 456 shows as 45.6%, and any value over
        // 1000 is capped at the text "100%".
        if (item.getZonePg() > 1000) {
            helper.setText(R.id.tv_hr_zone_pg,"100%");
        } else {
            helper.setText(R.id.tv_hr_zone_pg, item.getZonePg()/10f + "%");
        }
        // Integer division drops the tenth, so on a 0 to 100 bar a share of 456 fills to 45.
        progressBar.setProgress(item.getZonePg()/10);
        // A new rounded track and fill are built for each row because the fill colour depends on
        // that row's zone.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(23f);
        background.setColor(ColorUtils.getColor(com.lw.commonres.R.color.public_progress_bg_heart_rate));

        GradientDrawable progress = new GradientDrawable();
        progress.setCornerRadius(23f);
        // Zones are told apart only by comparing the label with string resources in the current
        // locale, and any label that matches none of them gets the fallback orange.
        if(item.getZoneLabel().equals(getContext().getString(com.lw.commonres.R.string.public_limit))){
            progress.setColor(ColorUtils.getColor(com.lw.commonres.R.color.public_forget_tips));
        }else if (item.getZoneLabel().equals(getContext().getString(com.lw.commonres.R.string.public_anaerobic_endurance))){
            progress.setColor(ColorUtils.getColor(com.lw.commonres.R.color.public_sport_orange));
        }else if (item.getZoneLabel().equals(getContext().getString(com.lw.commonres.R.string.public_fat_burning))){
            progress.setColor(ColorUtils.getColor(com.lw.commonres.R.color.public_sport_weak_orange));
        }else if (item.getZoneLabel().equals(getContext().getString(com.lw.commonres.R.string.public_warm_up))){
            progress.setColor(ColorUtils.getColor(com.lw.commonres.R.color.public_sport_light_orange));
        }else {
            progress.setColor(ColorUtils.getColor(com.lw.commonres.R.color.public_sport_o_orange));
        }

        // The ScaleDrawable scales width fully and height not at all, so its level sets only the
        // fill width, and Gravity.END anchors the fill to the end edge.
        Drawable[] drawableArr = new Drawable[]{background, new ScaleDrawable(progress, Gravity.END, 1f, 0f)};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        // Tagging the layers with the platform background and progress ids lets the ProgressBar
        // find the fill layer and set its level from the current progress.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        progressBar.setProgressDrawable(layerDrawable);
    }
}
