/*
 * Lists workout records. A data row shows a sport icon and name, then the distance (or calories
 * when the distance is zero), the date, the duration, the pace and the average heart rate. A
 * placeholder row is shown when there are no records. The number formatter is built once in the
 * constructor and reused on every bind. The distance unit label is read from preferences on each
 * bind.
 */
package com.lw.module_home.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.models.SportModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class MotionAdapter extends BaseMultiItemQuickAdapter<SportModel, BaseViewHolder> {

    /**
     * Configured once in the constructor and shared by all binds.
     */
    private DecimalFormat mDecimalFormat;
    /**
     * icon and title are parallel arrays indexed by sportType - 1, so sportType values run from 1
     * to 21 and both arrays must keep the same order and length. Several sport types share an icon
     * or a name.
     */
    private int[] icon = {R.mipmap.ic_track_runing, R.mipmap.ic_track_riding, R.mipmap.ic_track_walking, R.mipmap.ic_track_hiking, R.mipmap.ic_track_basketball, R.mipmap.ic_track_swimming, R.mipmap.ic_track_elliptical, R.mipmap.ic_track_yoga, R.mipmap.ic_track_rope, R.mipmap.ic_track_football, R.mipmap.ic_track_pingpong, R.mipmap.ic_track_cricket, R.mipmap.ic_track_badminton, R.mipmap.ic_track_treadmill, R.mipmap.ic_track_treadmill, R.mipmap.ic_track_spoken, R.mipmap.ic_track_spoken, R.mipmap.ic_track_free, R.mipmap.ic_track_rowing, R.mipmap.ic_track_rowing, R.mipmap.ic_track_rowing};
    private int[] title = {R.string.public_motion, R.string.public_riding, R.string.public_outdoor_walk, R.string.public_mountain, R.string.public_basketball, R.string.public_swim, R.string.public_elliptical_trainer, R.string.public_yoga, R.string.public_jump_rope, R.string.public_football, R.string.public_ping_pong, R.string.public_cricket, R.string.public_badminton, R.string.public_treadmill, R.string.public_treadmill, R.string.public_motor_bike, R.string.public_motor_bike, R.string.public_free, R.string.public_rowing_machine, R.string.public_baseball, R.string.public_baseball};

    public MotionAdapter() {
        addItemType(SportModel.HAVE_DATA, com.lw.module_home.R.layout.home_motion_item);
        addItemType(SportModel.NOT_DATA, R.layout.public_state_layout_empty);
        // Locale.US keeps the decimal separator a dot whatever the device locale is. Two fraction
        // digits with FLOOR rounding truncate the value, so 3.456 becomes "3.45". A grouping size
        // of 0 leaves the digits unseparated.
        mDecimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        mDecimalFormat.setMaximumFractionDigits(2);
        mDecimalFormat.setGroupingSize(0);
        mDecimalFormat.setRoundingMode(RoundingMode.FLOOR);
    }

    @Override
    protected void convert(BaseViewHolder holder, SportModel item) {
        String labelDistance = SharedPreferencesUtil.getInstance().getLabelDistance();
        // Integer mean of the heart-rate samples, truncated: samples of 100 and 101 give 100. It
        // stays 0 when the list is null or empty, and 0 is then shown as "-- bpm".
        int heartRate = 0;
        if (item.getHeartRate() != null && item.getHeartRate().size() > 0) {
            int total = 0;
            for (Integer integer : item.getHeartRate()) {
                total += integer;
            }
            heartRate = total / item.getHeartRate().size();
        }
        switch (item.getType()) {
            case SportModel.HAVE_DATA:
                // Zero-based index into icon and title.
                int position = item.getSportType() - 1;
                // Pace is duration divided by distance, cast to long and formatted as minutes and
                // seconds. The pace view is hidden when the distance is 0.
                String speed = DateUtil.getMinuteSecond((long) (item.getDuration() / item.getDistance()));
                String str = StringUtils.equals(labelDistance, "km") ? "/km" : "/mi";

                // Records with zero distance show calories in kcal instead of a distance with the
                // unit label.
                String distance = item.getDistance() == 0 ? mDecimalFormat.format(item.getCalories()) + "kcal" : mDecimalFormat.format(item.getDistance()) + labelDistance;
                // The ternary yields true exactly when the distance is 0, so the heart-rate view
                // is hidden for the same records as the pace view.
                holder.setImageResource(com.lw.module_home.R.id.iv_icon, icon[position]).setText(com.lw.module_home.R.id.tv_distance, holder.itemView.getContext().getString(title[position]) + "," + distance).setText(com.lw.module_home.R.id.tv_date, DateUtil.format(item.getTime(), 6)).setText(com.lw.module_home.R.id.tv_time, DateUtil.getHourMinuteSecond(item.getDuration())).setText(com.lw.module_home.R.id.tv_speed, speed + str).setGone(com.lw.module_home.R.id.tv_speed, item.getDistance() == 0).setGone(com.lw.module_home.R.id.tv_heart_rate, item.getDistance() == 0 ? false : true).setText(com.lw.module_home.R.id.tv_heart_rate, heartRate == 0 ? "-- bpm" : heartRate + " bpm");
                break;
            case SportModel.NOT_DATA:
                holder.setText(R.id.tv_empty_subtitle, R.string.public_not_data)
                        .setImageResource(R.id.iv_empty_image, R.mipmap.pic_no_record);
                break;
        }
    }
}
