/*
 * Renders custom watch-face presets. Each tile sizes its preview by shape (round 70×70dp,
 * otherwise 60×80dp) and loads it through `GlideApp`. A second image shows either an "add" icon
 * for type 0 or one of five style icons, placed over the preview according to the item's location.
 * Layout params are rebuilt in code on every bind, so the layout file's sizes for these two views
 * are replaced.
 */
package com.lw.module_device.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.module_device.R;
import com.lw.module_device.model.CustomWatchFaceModel;

//设备自定义表盘适配器
public class CustomWatchFaceAdapter extends BaseQuickAdapter<CustomWatchFaceModel, BaseViewHolder> {

    public CustomWatchFaceAdapter() {
        super(R.layout.device_custom_watch_face_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomWatchFaceModel item) {

        // Round faces get a square box, so the rounded image fills it; rectangular faces use a 3:4
        // portrait box.
        if (item.isCircle()) {
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(70),
                    DisplayUtil.dip2px(70));
            holder.getView(R.id.iv_watch_face).setLayoutParams(params1);
            GlideApp.with(holder.itemView)
                    .load(item.getUrl())
                    .round()
                    .into((ImageView) holder.getView(R.id.iv_watch_face));
        } else {
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(60),
                    DisplayUtil.dip2px(80));
            holder.getView(R.id.iv_watch_face).setLayoutParams(params1);
            GlideApp.with(holder.itemView)
                    .load(item.getUrl())
                    .miniThumb(2)
                    .into((ImageView) holder.getView(R.id.iv_watch_face));
        }

        // Type 0 shows the add icon and leaves the icon view's current layout params untouched.
        if (item.getType() == 0) {
            GlideApp.with(holder.itemView)
                    .load(com.lw.commonres.R.mipmap.ic_linear_add_gray)
                    .original()
                    .into((ImageView) holder.getView(R.id.iv_type));
        } else {
            // For styled items the icon is 40dp square. Location 1 places it at top center, 2
            // centers it and aligns it with the preview's bottom, 3 places it at left middle, and
            // 4 places it at the preview's right edge, vertically centered. Any other value adds
            // no rule, so the icon sits at the parent's top-left.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(40),
                    DisplayUtil.dip2px(40));
            switch (item.getLocation()) {
                case 1:
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
                case 2:
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_watch_face);
                    break;
                case 3:
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                    break;
                case 4:
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                    params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.iv_watch_face);
                    break;
            }
            // Params are set even when no rule was added, so a recycled view does not keep another
            // item's position.
            holder.getView(R.id.iv_type).setLayoutParams(params);
        }
        // Types 1–5 map to `dial_style1`–`dial_style5`. Type 0 was drawn above; for any other type
        // no icon is loaded here, so the view keeps whatever it showed before.
        switch (item.getType()) {
            case 1:
                GlideApp.with(holder.itemView)
                        .load(com.lw.commonres.R.mipmap.dial_style1)
                        .original()
                        .into((ImageView) holder.getView(R.id.iv_type));
                break;
            case 2:
                GlideApp.with(holder.itemView)
                        .load(com.lw.commonres.R.mipmap.dial_style2)
                        .original()
                        .into((ImageView) holder.getView(R.id.iv_type));
                break;
            case 3:
                GlideApp.with(holder.itemView)
                        .load(com.lw.commonres.R.mipmap.dial_style3)
                        .original()
                        .into((ImageView) holder.getView(R.id.iv_type));
                break;
            case 4:
                GlideApp.with(holder.itemView)
                        .load(com.lw.commonres.R.mipmap.dial_style4)
                        .original()
                        .into((ImageView) holder.getView(R.id.iv_type));
                break;
            case 5:
                GlideApp.with(holder.itemView)
                        .load(com.lw.commonres.R.mipmap.dial_style5)
                        .original()
                        .into((ImageView) holder.getView(R.id.iv_type));
                break;
        }

    }
}
