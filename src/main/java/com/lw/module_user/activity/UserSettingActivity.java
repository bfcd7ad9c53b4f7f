/*
 * Builds the user settings screen: a list of setting entries, each opening another screen or a web
 * page, plus a logout button guarded by a confirmation popup. initialize fills the list with
 * titled PublicEntity rows and hands them to PublicAdapter. onItemClick then reads the tapped
 * row's title back from the adapter and dispatches on it. Both confirmation popups are stored in
 * the same field so their button handlers can dismiss them. Logging out resets stored login and
 * connection state, disconnects the device, broadcasts the new state and then navigates to the
 * guide screen.
 */
package com.lw.module_user.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.data.WebApi;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.ConnectedStateEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.activity.kt.ThemeModeActivity;
import com.lw.module_user.databinding.UserActivitySettingBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the adapter's item click listener, so every row tap arrives in onItemClick
 * with the row position.
 */
public class UserSettingActivity extends BaseActivity<UserActivitySettingBinding> implements OnItemClickListener {
    private PublicAdapter mPublicAdapter;
    private List<PublicEntity> mPublicEntities;
    /**
     * Holds whichever confirmation popup was built last; the button lambdas read this field when
     * clicked, so they dismiss the popup that is currently showing.
     */
    private CustomPopupWindow mCustomPopupWindow;

    @Override
    protected UserActivitySettingBinding getViewBinding() {
        return UserActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_user_setting);
        mPublicAdapter = new PublicAdapter();
        mBinding.list.recyclerView.setAdapter(mPublicAdapter);
        mPublicAdapter.setOnItemClickListener(this);
        mPublicEntities = new ArrayList<>();
        String[] mArray = {getString(R.string.public_account_security), getString(R.string.public_unit_setting), getString(R.string.public_time_format), getString(R.string.public_about), getString(R.string.public_agreement), getString(R.string.public_privacy_policy), getString(R.string.public_personal_information),
            getString(R.string.public_third_information),
        };
        for (int i = 0; i < mArray.length; i++) {
            // The last constructor argument is 3 for indices 0 and 2 (account security and time
            // format) and 0 for every other row.
            mPublicEntities.add(new PublicEntity(0, mArray[i], "", 0, false, i == 0 || i == 2 ? 3 : 0));
        }
        // An insert at positions 0 and 1 would push every base row down by two; onItemClick
        // matches on titles rather than positions, so that dispatch would still work.
        if (StringUtils.equals("OnWear Pro", StringUtils.getString(R.string.app_name))) {
            if (StringUtils.equals("google", "yingyongbao")) {
                mPublicEntities.add(0, new PublicEntity(0, "Google Fit", "", 0, false, 0));
                mPublicEntities.add(1, new PublicEntity(0, "Strava", "", 0, false, 0));
            }
        }
        if (StringUtils.equals("OnWear Pro", StringUtils.getString(R.string.app_name))) {
            if (StringUtils.equals("google", "yingyongbao")) {
            }
        }
        // Show an unread marker when the stored update version differs from this build
        mPublicEntities.get(mPublicEntities.size() - 3).setUnreadMsg(!StringUtils.equals(SharedPreferencesUtil.getInstance().getAppUpdateVersion(), "V1.4.1.97") ? 1 : 0);
        mPublicAdapter.setList(mPublicEntities);
        mBinding.btnKeep.setText(R.string.public_out_login);
        // The logout button only opens a confirmation popup; LogOut runs only after OK is tapped,
        // and the popup is dismissed first.
        mBinding.btnKeep.setOnClickListener(v -> {
            View popupView = CustomPopupWindow.inflateView(this, R.layout.public_hint_popup);
            mCustomPopupWindow = CustomPopupWindow.builder().contentView(popupView).customListener(contentView -> {
                TextView tv_message = contentView.findViewById(R.id.tv_message);
                tv_message.setText(R.string.public_sure_out_login);
                TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_cancel.setOnClickListener(v1 -> mCustomPopupWindow.dismiss());
                View vertical_line = contentView.findViewById(R.id.vertical_line);
                vertical_line.setVisibility(View.VISIBLE);
                TextView tv_ok = contentView.findViewById(R.id.tv_ok);
                tv_ok.setOnClickListener(v12 -> {
                    mCustomPopupWindow.dismiss();
                    LogOut();
                });
            }).isHeightWrap(false).isWidthWrap(false).build();
            mCustomPopupWindow.show();
        });
    }

    /**
     * Dispatches on the tapped row's title, not its position, so rows that shift after inserts
     * still open the right screen. The first matching branch wins, and a title that matches no
     * branch does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (isEqual(getString(R.string.public_about), position)) {
            startActivity(AboutActivity.class);
        } else if (isEqual(getString(R.string.public_agreement), position)) {
            ARouter.getInstance().build("/app/WebActivity").withString("web_url", WebApi.AGREEMENT).withString("web_title", getString(R.string.public_agreement)).navigation();
        } else if (isEqual(getString(R.string.public_privacy_policy), position)) {
            ARouter.getInstance().build("/app/WebActivity").withString("web_url", WebApi.PRIVACY).withString("web_title", getString(R.string.public_privacy_policy)).navigation();
        }
        else if (isEqual(getString(R.string.public_clear_cache), position)) {
            View popupView = CustomPopupWindow.inflateView(this, R.layout.public_hint_popup);
            mCustomPopupWindow = CustomPopupWindow.builder().contentView(popupView).customListener(contentView -> {
                TextView tv_message = contentView.findViewById(R.id.tv_message);
                tv_message.setText(R.string.public_clear_content);
                TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_cancel.setOnClickListener(v1 -> mCustomPopupWindow.dismiss());
                View vertical_line = contentView.findViewById(R.id.vertical_line);
                vertical_line.setVisibility(View.VISIBLE);
                TextView tv_ok = contentView.findViewById(R.id.tv_ok);
                tv_ok.setOnClickListener(v12 -> {
                    mCustomPopupWindow.dismiss();
                    DbManager.getDaoSession().getWatchTotalEntityDao().deleteAll();
                    DbManager.getDaoSession().getStepEntityDao().deleteAll();
                    DbManager.getDaoSession().getSportEntityDao().deleteAll();
                    DbManager.getDaoSession().getSportDetailsEntityDao().deleteAll();
                    DbManager.getDaoSession().getHeartDateEntityDao().deleteAll();
                    DbManager.getDaoSession().getSleepEntityDao().deleteAll();
                    DbManager.getDaoSession().getSleepStateEntityDao().deleteAll();
                    DbManager.getDaoSession().getWeightEntityDao().deleteAll();
                    DbManager.getDaoSession().getBloodOxygenEntityDao().deleteAll();
                    DbManager.getDaoSession().getBloodPressureEntityDao().deleteAll();
                    DbManager.getDaoSession().getMenstrualEntityDao().deleteAll();
                    EventBus.getDefault().post(new RefreshEvent(8, true));
                });
            }).isHeightWrap(false).isWidthWrap(false).build();
            mCustomPopupWindow.show();
        }
        else if (StringUtils.equals("Google Fit", mPublicAdapter.getItem(position).getTitle())) {
            startActivity(GoogleFitActivity.class);
        }
        else if (StringUtils.equals("Strava", mPublicAdapter.getItem(position).getTitle())) {
            startActivity(StravaFitActivity.class);
        }else if (StringUtils.equals(getString(R.string.public_account_security), mPublicAdapter.getItem(position).getTitle())) {
            startActivity(UserAccountSecurityActivity.class);
        } else if (StringUtils.equals(getString(R.string.public_dark_mode), mPublicAdapter.getItem(position).getTitle())) {
            startActivity(ThemeModeActivity.class);
        } else if (StringUtils.equals(getString(R.string.public_unit_setting), mPublicAdapter.getItem(position).getTitle())) {
            ARouter.getInstance().build("/user/unit").navigation();
        } else if (StringUtils.equals(getString(R.string.public_time_format), mPublicAdapter.getItem(position).getTitle())) {
            ARouter.getInstance().build("/user/TimeStyle").navigation();
        } else if (StringUtils.equals(getString(R.string.public_personal_information), mPublicAdapter.getItem(position).getTitle())) {
            ARouter.getInstance().build("/app/WebActivity").withString("web_url", "https://m.vendor.example/collect-user-info/zh").withString("web_title", getString(R.string.public_personal_information)).navigation();
        } else if (StringUtils.equals(getString(R.string.public_third_information), mPublicAdapter.getItem(position).getTitle())) {
            ARouter.getInstance().build("/app/WebActivity").withString("web_url", "https://m.vendor.example/data-share-explain3/zh").withString("web_title", getString(R.string.public_third_information)).navigation();
        }
    }

    /**
     * Looks up the adapter item at index and compares its title with value; index must be a valid
     * adapter position.
     */
    private boolean isEqual(String value, int index) {
        return StringUtils.equals(mPublicAdapter.getItem(index).getTitle(), value);
    }

    /**
     * Inflates the bottom button layout against the RecyclerView so the layout params resolve, but
     * leaves it unattached; the caller must add the returned view itself. The cast requires
     * btn_keep to sit inside a LinearLayout. The dimension resources are converted to pixel
     * offsets for the 30dp top margin and the 80dp bottom margin.
     */
    private View renderOutLogin() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.public_bottom_button, mBinding.list.recyclerView, false);
        Button btnKeep = inflate.findViewById(R.id.btn_keep);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnKeep.getLayoutParams();
        layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.public_30dp);
        layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.public_80dp);
        btnKeep.setLayoutParams(layoutParams);
        return inflate;
    }
    /**
     * Clears the step count and the login flag first, then disconnects the device. It stores
     * connection state 2 and posts the same value in ConnectedStateEvent so listeners match the
     * stored state, and finally opens the guide screen with ext_guide_index 3.
     */
    private void LogOut() {
        SharedPreferencesUtil.getInstance().setNowStep(0);
        SharedPreferencesUtil.getInstance().setLogin(false);
        LogUtils.d("退出登录解绑：false");
        SdkManager.getInstance().disconnectDevice(false);
        SharedPreferencesUtil.getInstance().setConnectState(2);
        EventBus.getDefault().post(new ConnectedStateEvent(2));
        ARouter.getInstance().build("/app/GuideActivity").withInt("ext_guide_index", 3).navigation();
    }
}
