/*
 * Binds manually entered health readings into a list with two row kinds: a record row (item type
 * 1) and an empty-state placeholder (item type 2). The dataType given to the constructor is fixed
 * for the adapter's life and decides how every record row looks. When dataType is 23, rows show a
 * block with four blood-lipid values. For any other dataType, rows show one content string with a
 * unit suffix picked by dataType. Items flagged as titles act as date headers: they show only a
 * "today" string or a formatted date and hide the time, arrow, content and divider.
 */
package com.lw.module_home.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.models.ManuallyRecordModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_home.R;

public class ManuallyRecordAdapter extends BaseMultiItemQuickAdapter<ManuallyRecordModel, BaseViewHolder> {

    /**
     * Set only in the constructor and read on every bind, so one adapter instance serves a single
     * reading category.
     */
    private int dataType;

    public ManuallyRecordAdapter(int dataType) {
        // These item type keys must match what ManuallyRecordModel.getType returns for each item;
        // the empty layout comes from the shared resource module.
        addItemType(1, R.layout.home_manually_record_record);
        addItemType(2, com.lw.commonres.R.layout.public_state_layout_empty);
        this.dataType = dataType;
    }

    @Override
    protected void convert(BaseViewHolder holder, ManuallyRecordModel item) {
        switch (item.getType()) {
            case 1:
                // setGone(id, true) hides the view. ll_content is hidden when dataType is 23 and
                // cl_blood_lipid is hidden otherwise, so only one block shows. The divider is
                // hidden on header rows and on the last item in the data, so no line is drawn
                // under the final row. Non-header rows get an empty title.
                holder.setGone(R.id.ll_content, dataType == 23)
                        .setGone(R.id.cl_blood_lipid, dataType != 23)
                        .setGone(R.id.tv_title, !item.isTitle())
                        .setGone(R.id.tv_time, item.isTitle())
                        .setGone(R.id.iv_right, item.isTitle())
                        .setGone(R.id.tv_content, item.isTitle())
                        .setGone(R.id.v_line, item.isTitle() || getItemPosition(item) == getData().size() - 1)
                        .setText(R.id.tv_title, item.isTitle() ? DateUtil.isToday(item.getTime()) ? getContext().getString(com.lw.commonres.R.string.public_today) : DateUtil.format(item.getTime(), 16) : "")
                        .setText(R.id.tv_time, DateUtil.format(item.getTime(), 6))
                        .setText(R.id.tv_lipid_time, DateUtil.format(item.getTime(), 6));

                // Header rows in the lipid layout hide the time and the four values and show only
                // the colored date title.
                if (dataType == 23) {
                    holder.setGone(R.id.tv_lipid_time, item.isTitle())
                            .setGone(R.id.tv_cholesterol,item.isTitle())
                            .setGone(R.id.tv_triglyceride,item.isTitle())
                            .setGone(R.id.tv_high_lipoprotein,item.isTitle())
                            .setGone(R.id.tv_low_lipoprotein,item.isTitle())
                            .setTextColor(R.id.tv_title_lipid, ColorUtils.getColor(com.lw.commonres.R.color.public_blood_lipid_blue))
                            .setText(R.id.tv_title_lipid,item.isTitle() ? DateUtil.isToday(item.getTime()) ? getContext().getString(com.lw.commonres.R.string.public_today) : DateUtil.format(item.getTime(), 16) : "")
                            .setText(R.id.tv_cholesterol,item.gettCHO())
                            .setText(R.id.tv_triglyceride,item.gettAG())
                            .setText(R.id.tv_high_lipoprotein,item.gethDL())
                            .setText(R.id.tv_low_lipoprotein,item.getlDL());
                } else {
                    // Any "mmHg" already in the stored content is stripped first, so that dataType
                    // 3 can add it back once with its own size. dataType 14 adds no unit and only
                    // recolors the title. A dataType not listed here shows the stripped content
                    // with no unit.
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(item.getContent().replace("mmHg", ""));
                    if (dataType == 1) {
                        stringBuilder.append("BPM");
                    } else if (dataType == 2) {
                        stringBuilder.append("%");
                    } else if (dataType == 14) {
                        holder.setTextColor(R.id.tv_title, ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_blue));
                    } else if (dataType == 3) {
                        stringBuilder.append("mmHg");
                        // The span covers the last four characters, which are exactly the "mmHg"
                        // just appended. For example, "120/80" becomes "120/80mmHg" with length
                        // 10, so only characters 6 to 10 are drawn at the smaller 14sp size.
                        stringBuilder.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(com.lw.commonres.R.dimen.public_font_14sp)), stringBuilder.length() - 4, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (dataType == 18) {
                        // The temperature unit is read from preferences on each bind, so a later
                        // unit change shows up on the next rebind.
                        stringBuilder.append(SharedPreferencesUtil.getInstance().isCentigradeUnit() ? "℃" : "℉");
                    } else if (dataType == 20) {
                        stringBuilder.append("mmol/L");
                    } else if (dataType == 22) {
                        holder.setTextColor(R.id.tv_title, ColorUtils.getColor(com.lw.commonres.R.color.public_uric_acid_green));
                        stringBuilder.append("μmol/L");
                    }
                    holder.setText(R.id.tv_content, stringBuilder);
                }
                break;
            // Placeholder row, used when there are no records to show.
            case 2:
                holder.setText(com.lw.commonres.R.id.tv_empty_subtitle, com.lw.commonres.R.string.public_not_data)
                        .setImageResource(com.lw.commonres.R.id.iv_empty_image, com.lw.commonres.R.mipmap.pic_no_record);
                break;
        }
    }

}
