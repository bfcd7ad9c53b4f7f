/*
 * Shows the empty-state page of a StateLayout and tailors it to the message passed in.
 * bindParentView stores the parent's Context, which display needs for its first string
 * comparisons, so binding must come before display. display sets the message as the subtitle, then
 * compares it with known string resources in order. On the first match it swaps the image, shows
 * an add-alarm button, shows an add-contacts row with a contact limit read from the active SDK, or
 * whitens the background.
 */
package com.lw.commonsdk.weight.netwrok;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class EmptyStateView extends BaseStateView {

    /**
     * Zero selects the shared default empty layout; see getLayoutId.
     */
    private final int layoutResID;

    private Context mContext;

    @Override
    public void bindParentView(StateLayout parentView) {
        super.bindParentView(parentView);
        mContext = parentView.getContext();
    }

    public EmptyStateView(int layoutResID) {
        this.layoutResID = layoutResID;
    }

    @Override
    public int getLayoutId() {
        return layoutResID == 0 ? R.layout.public_state_layout_empty : layoutResID;
    }

    @Override
    public Integer getStateCode() {
        return StateLayout.EMPTY_STATE;
    }

    @Override
    public void display(CharSequence message, boolean click) {
        // A null or empty message leaves the page exactly as it is.
        if (!TextUtils.isEmpty(message)) {
            LinearLayout layoutStateView = getStateView().findViewById(R.id.layout_state_container);
            TextView tvEmptySubtitle = getStateView().findViewById(R.id.tv_empty_subtitle);
            TextView tvDetails = getStateView().findViewById(R.id.tv_details_info);
            ImageView ivEmptyImage = getStateView().findViewById(R.id.iv_empty_image);
            View view = getStateView().findViewById(R.id.include_button);
            Button button = getStateView().findViewById(R.id.btn_keep);
            View layout = getStateView().findViewById(R.id.add_contacts);
            TextView tvAddContacts = getStateView().findViewById(R.id.tv_add_contacts);
            ImageView ivAddContacts = getStateView().findViewById(R.id.iv_add_contacts);

            tvEmptySubtitle.setText(message);

            // Only the first matching string applies. A message that matches none falls to the
            // last branch, which whitens the background and shows the no-record image.
            if (StringUtils.equals(message.toString(), mContext.getString(R.string.public_not_setting_alarm))) {

                ivEmptyImage.setImageResource(R.mipmap.pic_no_data);
                view.setVisibility(View.VISIBLE);

                button.setText(R.string.public_add_alarm);

                // Opens the alarm screen in add mode with an empty weekday list, the current time,
                // id 0 and position 0.
                button.setOnClickListener(v -> ARouter.getInstance()
                        .build("/device/DeviceAlarmSetting")
                        .withParcelableArrayList("alarm_week_list", new ArrayList<>())
                        .withBoolean("add_alarm", true)
                        .withLong("alarm_time", System.currentTimeMillis())
                        .withLong("alarm_id", 0L)
                        .withInt("alarm_position", 0)
                        .navigation());

            } else if (StringUtils.equals(message.toString(), mContext.getString(R.string.public_not_data_go_to_sport))) {
                ivEmptyImage.setImageResource(R.mipmap.pic_no_record);
            } else if (StringUtils.equals(message.toString(), mContext.getString(R.string.public_no_devices_found))) {
                ivEmptyImage.setImageResource(R.mipmap.pic_no_devices_found);
            } else if (StringUtils.equals(message.toString(), StringUtils.getString(R.string.public_frequent_contacts))) {
                // Both contact branches blank the subtitle set above and rely on the add-contacts
                // row for their text.
                tvEmptySubtitle.setText("");
                layout.setVisibility(View.VISIBLE);

                // The limit comes from the Fission hardware info when the SDK type is 2, config 39
                // is supported and the info exists. SDK type 14 with config 39 gives 20, and
                // anything else gives 10. For example, type 2 without hardware info falls through
                // to 10, since 2 does not equal 14.
                int maxSosContact = 0;
                //最大值为fission硬件返回的值 , 默认返回值为 10
                if (SharedPreferencesUtil.getInstance().getSdkType() == 2
                        && SdkManager.getInstance().isSupportConfig(39) && null != FissionSdk.getInstance().getHardWareInfo()) {
                    maxSosContact = FissionSdk.getInstance().getHardWareInfo().getMaxContact();
                } else if (SharedPreferencesUtil.getInstance().getSdkType() == 14
                        && SdkManager.getInstance().isSupportConfig(39)) {
                    maxSosContact = 20;
                } else {
                    maxSosContact = 10;
                }

                tvAddContacts.setText(StringUtils.getString(R.string.public_add_contacts, maxSosContact));
                // Opens the add-contacts screen for ordinary contacts, with the emergency flag set
                // to false.
                ivAddContacts.setOnClickListener(v -> ARouter.getInstance()
                        .build("/device/AddContacts")
                        .withBoolean("emergency_contact", false)
                        .navigation());
            } else if (StringUtils.equals(message.toString(), StringUtils.getString(R.string.public_emergency_contact))) {

                // The emergency limit is read from hardware only for SDK type 2 with config 36
                // supported and hardware info present; otherwise it is 1.
                int maxSosContact = 0;
                //最大值为fission硬件返回的值 , 默认返回值为 1
                if (SharedPreferencesUtil.getInstance().getSdkType() == 2
                        && SdkManager.getInstance().isSupportConfig(36) && null != FissionSdk.getInstance().getHardWareInfo()) {
                    maxSosContact = FissionSdk.getInstance().getHardWareInfo().getMaxSosContact();
                } else {
                    maxSosContact = 1;
                }

                tvEmptySubtitle.setText("");
                layout.setVisibility(View.VISIBLE);
                tvAddContacts.setText(StringUtils.getString(R.string.public_up_to__emergency_contacts_can_be_added, maxSosContact));
                ivAddContacts.setOnClickListener(v -> ARouter.getInstance()
                        .build("/device/AddContacts")
                        .withBoolean("emergency_contact", true)
                        .navigation());

            } else if (StringUtils.equals(message.toString(), StringUtils.getString(R.string.public_sport_no_data))) {
                // Only the background changes here; the image keeps whatever the layout or an
                // earlier call left.
                layoutStateView.setBackgroundColor(ColorUtils.getColor(R.color.public_white));
            } else {
                layoutStateView.setBackgroundColor(ColorUtils.getColor(R.color.public_white));
                ivEmptyImage.setImageResource(R.mipmap.pic_no_record);
            }
        }
    }
}
