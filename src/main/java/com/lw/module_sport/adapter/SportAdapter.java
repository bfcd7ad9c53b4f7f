/*
 * Renders each recorded sport session as a list row with an icon on its own background colour, a
 * phone or watch source badge, the sport name, a formatted time and a one-line summary. The
 * summary joins the formatted duration with either the distance in the user's stored distance unit
 * or, when the distance is zero, the calories. One DecimalFormat is shared by every row and
 * reconfigured on each bind, so each branch sets its own fraction digits before it formats.
 */
package com.lw.module_sport.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.models.SportModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_sport.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class SportAdapter extends BaseQuickAdapter<SportModel, BaseViewHolder> {
    /**
     * The US-English locale makes the decimal separator a dot whatever the device locale is.
     */
    private DecimalFormat mDecimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));

    public SportAdapter() {
        super(R.layout.sport_item_type);
        mDecimalFormat.setMaximumFractionDigits(2);
        // A grouping size of 0 turns off thousands separators, and FLOOR rounding truncates, so a
        // distance of 3.456 shows as 3.45 rather than 3.46.
        mDecimalFormat.setGroupingSize(0);
        mDecimalFormat.setRoundingMode(RoundingMode.FLOOR);
    }

    @Override
    protected void convert(BaseViewHolder helper, SportModel item) {
        int heartRate = 0;
        if (item.getHeartRate() != null && item.getHeartRate().size() > 0) {
            int sum = 0;
            for (int hr : item.getHeartRate()) {
                sum += hr;
            }
            heartRate = sum / item.getHeartRate().size();
        }
        String pace = DateUtil.getMinuteSecond((long) (item.getDuration() / item.getDistance()));
        boolean isKm = StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km");
        StringBuilder content = new StringBuilder();
        content.append(DateUtil.getCusTime(item.getDuration())).append(", ");
        // With no distance, the calories are shown as a whole number instead, and FLOOR turns
        // 251.9 into 251kcal.
        if (item.getDistance() == 0) {
            mDecimalFormat.setMaximumFractionDigits(0);
            String strCal = mDecimalFormat.format(item.getCalories());
            content.append(strCal).append("kcal");
        } else {
            // This reset is needed because the zero-distance branch may have left the shared
            // formatter at 0 fraction digits for an earlier row.
            mDecimalFormat.setMaximumFractionDigits(2);
            double distance;
            // Converting through the String form gives the double nearest the distance's printed
            // decimal text, so flooring to two places works on those digits.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(item.getDistance()));
            distance = bigDecimal.doubleValue();
            String strDis = mDecimalFormat.format(distance);
            content.append(strDis).append(SharedPreferencesUtil.getInstance().getLabelDistance());
        }
        // A source of 10 gets the phone badge, and every other source value gets the watch badge.
        helper.setBackgroundColor(R.id.rl_icon, item.getIconBg())
                .setImageResource(R.id.iv_icon, item.getIcon())
                .setImageResource(R.id.iv_source, item.getSource() == 10 ? com.lw.commonres.R.mipmap.ic_record_phone : com.lw.commonres.R.mipmap.ic_record_watch)
                .setText(R.id.tv_label, item.getSportName())
                .setText(R.id.tv_date, DateUtil.format(item.getTime(), 4))
                .setText(R.id.tv_content, content.toString());
    }
}
