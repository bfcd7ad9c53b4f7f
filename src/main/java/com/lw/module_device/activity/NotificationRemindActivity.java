/*
 * Lets the user turn watch message reminders on and off and choose which apps' notifications are
 * forwarded. The on/off state lives in SharedPreferencesUtil, and each app's choice is stored as a
 * NotificationEntity row keyed by package name. The presenter is given the DAO and the default SMS
 * package, and it returns the app list through renderNotificationData. Turning the master switch
 * on needs the system notification-listener access, and onResume checks this again each time the
 * screen is shown. Each change of the master state posts a DeviceEvent on EventBus.
 */
package com.lw.module_device.activity;

import android.Manifest;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.event.DeviceEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.NotificationEntity;
import com.lw.commonsdk.gen.NotificationEntityDao;
import com.lw.commonsdk.notification.NotificationUtils;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.SpannableStringHelper;
import com.lw.commonsdk.weight.SwitchButton;
import com.lw.module_device.adapter.NotificationAdapter;
import com.lw.module_device.contract.NotificationRemindContract;
import com.lw.module_device.databinding.DeviceActivityNotificationRemindBinding;
import com.lw.module_device.model.NotificationModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息提醒
 */
public class NotificationRemindActivity extends BaseRequestActivity<DeviceActivityNotificationRemindBinding, PublicLayoutTitleBinding, NotificationRemindContract.Presenter> implements NotificationRemindContract.View {

    /**
     * Created once in initialize; it asks for READ_SMS when the default SMS app's switch is turned
     * on.
     */
    private RxPermissions mRxPermissions;

    private NotificationAdapter mNotificationAdapter;

    private CustomPopupWindow mCustomPopupWindowGuide;

    private Button mBtnKeep;
    private CustomPopupWindow mCustomPermissionPopupWindow;

    /**
     * Taken from the shared DaoSession in initialize; every per-app read and write goes through
     * it.
     */
    private NotificationEntityDao mNotificationEntityDao;
    /**
     * The entity built from the most recent per-app toggle; the READ_SMS callback reads it later,
     * after the request completes.
     */
    private NotificationEntity mEntity;
    private CustomPopupWindow mHintCustomPopupWindow;
    /**
     * Package of the system default SMS app, read once in initialize; it can be null when there is
     * none, and StringUtils.equals handles that case.
     */
    private String mDefaultSmsPackageName;

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DeviceActivityNotificationRemindBinding getViewBinding() {
        return DeviceActivityNotificationRemindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The title bar comes from getTitleViewBinding and the body from getViewBinding, so both
        // bindings are ready by the time this runs.
        mTitleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mTitleBinding.tvTitle.setText(R.string.public_notification_remind);

        mBinding.swSwitch.tvType.setText(R.string.public_information_screen_display);

        // Without LinkMovementMethod the clickable span built below would not react to taps.
        mBinding.tvRestartNotification.setMovementMethod(LinkMovementMethod.getInstance());
        String view_solution = getString(R.string.public_solution);
        // The clickable range is found by searching the full formatted sentence for view_solution,
        // so only the inserted "solution" words open NotificationSolutionActivity.
        mBinding.tvRestartNotification.setText(SpannableStringHelper.newBuilder(StringUtils.getString(R.string.public_cant_receive_message_notifications_click_to_view_, view_solution))
                .range(StringUtils.getString(R.string.public_cant_receive_message_notifications_click_to_view_, view_solution), view_solution)
                .click(v -> startActivity(NotificationSolutionActivity.class))
                .foregroundColor(getResources().getColor(R.color.public_red_dot))
                .underlineSpan()
                .bold()
                .build());

        mRxPermissions = new RxPermissions(this);

        mNotificationAdapter = new NotificationAdapter();
        mNotificationAdapter.addFooterView(renderFooter());
        mBinding.list.recyclerView.setAdapter(mNotificationAdapter);
        mNotificationEntityDao = DbManager.getDaoSession().getNotificationEntityDao();
        // unique() throws when more than one row has this package name; the whole notification
        // table is then cleared, so the presenter starts from empty rows.
        try {
            mNotificationEntityDao.queryBuilder().where(NotificationEntityDao.Properties.PageName.eq("com.dizo.message")).build().unique();
        } catch (Exception e) {
            mNotificationEntityDao.deleteAll();
        }
        mDefaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(this);
        // The presenter loads the app list and hands it back through renderNotificationData.
        mRequestPresenter.getDefaultApp(mNotificationEntityDao, mDefaultSmsPackageName);
        if (SharedPreferencesUtil.getInstance().isNotificationRemind()) {
            // The switch is set before its listener is attached on the next block, so restoring
            // the saved state here does not post events or open popups.
            mBinding.swAllSwitch.setChecked(true);
            mBinding.list.recyclerView.setVisibility(View.VISIBLE);
            mBinding.swSwitch.switchRoot.setVisibility(View.VISIBLE);
            mBinding.tvRestartNotification.setVisibility(View.VISIBLE);
        } else {
            mBinding.swAllSwitch.setChecked(false);
            mBinding.list.recyclerView.setVisibility(View.GONE);
            mBinding.swSwitch.switchRoot.setVisibility(View.GONE);
            mBinding.tvRestartNotification.setVisibility(View.GONE);
        }


        mBinding.swAllSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The preference is saved before access is checked, so it can read true while listener
            // access is still missing; the check below and onResume reconcile the two.
            SharedPreferencesUtil.getInstance().setNotificationRemind(isChecked);

            if (isChecked) {
                // Without listener access the list stays hidden and a popup asks the user to grant
                // it; the list is shown only once access is confirmed.
                if (!NotificationUtils.isNotificationListenersEnabled(this)) {//是否获得使用权限
                    mCustomPermissionPopupWindow = CustomPopupWindow.builder().contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                            .customListener(view -> {
                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                TextView tvMessage = view.findViewById(R.id.tv_message);
                                TextView tvCancel = view.findViewById(R.id.tv_cancel);
                                TextView tvOK = view.findViewById(R.id.tv_ok);
                                tvTitle.setText(R.string.public_user_rights);
                                tvMessage.setText(R.string.public_open_notification_permission);
                                tvCancel.setText(R.string.public_cancel);
                                tvOK.setText(R.string.public_sure);
                                tvCancel.setOnClickListener(v -> mCustomPermissionPopupWindow.dismiss());
                                tvOK.setOnClickListener(v -> {
                                    mCustomPermissionPopupWindow.dismiss();
                                    // The guide flag is cleared right after, so only the first
                                    // confirmation shows the illustrated guide; later ones open
                                    // system settings directly.
                                    if (SharedPreferencesUtil.getInstance().getGuideNotificationRemind()) {
                                        showNotificationSetPop();
                                    } else {
                                        startNotificationSetting();
                                    }
                                    SharedPreferencesUtil.getInstance().setGuideNotificationRemind(false);
                                });
                            })
                            .isHeightWrap(false).isWidthWrap(false).isDisableBack(true).build();
                    mCustomPermissionPopupWindow.setOutsideTouchable(false);
                    mCustomPermissionPopupWindow.show();
                } else {
                    // Access is already granted, so the enabled state is posted and the sections
                    // are shown at once.
                    EventBus.getDefault().post(new DeviceEvent(3, 1));
                    mBinding.list.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.swSwitch.switchRoot.setVisibility(View.VISIBLE);
                    mBinding.tvRestartNotification.setVisibility(View.VISIBLE);
                }
            } else {
                EventBus.getDefault().post(new DeviceEvent(3, 0));
                mBinding.list.recyclerView.setVisibility(View.GONE);
                mBinding.swSwitch.switchRoot.setVisibility(View.GONE);
                mBinding.tvRestartNotification.setVisibility(View.GONE);
            }
        });

        // Keeps the stored flag true only when both the app setting and the system access are on.
        // Example: flag true but access revoked, and the flag is saved as false. This runs after
        // the switch was set, so the switch itself keeps its earlier state.
        if (SharedPreferencesUtil.getInstance().isNotificationRemind() && // 已打开APP设置-消息提醒-开关
            NotificationUtils.isNotificationListenersEnabled(this)) { // 已获取手机-消息提醒权限
            SharedPreferencesUtil.getInstance().setNotificationRemind(true);
        } else {
            SharedPreferencesUtil.getInstance().setNotificationRemind(false);
        }

        mBinding.swSwitch.swSwitch.setChecked(SharedPreferencesUtil.getInstance().isScreenReminder());
        mBinding.swSwitch.swSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPreferencesUtil.getInstance().setScreenReminder(isChecked));

        // Each per-app toggle writes its state straight to the database, updating the existing row
        // for that package or inserting a new one.
        mNotificationAdapter.setOnSwitchCheckedChangeListener((position, view) -> {
            NotificationModel notificationModel = mNotificationAdapter.getItem(position);
            NotificationEntity query = null;
            mEntity = new NotificationEntity();
            mEntity.setAppName(notificationModel.getName());
            mEntity.setPageName(notificationModel.getPageName());
            mEntity.setOpen(((SwitchButton) view).isChecked());
            // If duplicate rows make unique() throw, query stays null, the duplicates are removed
            // and the new entity is saved in their place.
            try {
                query = mNotificationEntityDao.queryBuilder().where(NotificationEntityDao.Properties.PageName.eq(notificationModel.getPageName())).build().unique();
            } catch (Exception e) {
                mNotificationEntityDao.deleteInTx(mNotificationEntityDao.queryBuilder().where(NotificationEntityDao.Properties.PageName.eq(notificationModel.getPageName())).list());
            }
            if (query == null) {
                mNotificationEntityDao.save(mEntity);
            } else {
                query.setOpen(((SwitchButton) view).isChecked());
                mNotificationEntityDao.save(query);
            }

            if (StringUtils.equals(mDefaultSmsPackageName, notificationModel.getPageName()) &&
                    ((SwitchButton) view).isChecked()) {
                showPermissionsInstructionsPopup(getString(R.string.public_permission_instruction_single, getString(R.string.public_permission_sms)), StringUtils.getString(R.string.public_permission_instructions_red_sms), null);
                // A final copy is needed because the permission lambda captures it; it tells the
                // callback whether mEntity or the existing row holds this package's state.
                NotificationEntity finalQuery = query;
                // Denial turns the adapter item and the stored row back to off and then explains
                // why SMS reading is needed. Errors are ignored.
                mRxPermissions.request(Manifest.permission.READ_SMS).subscribe(granted -> {
                    dismissPermissionsInstructionsPopup();
                    if (!granted) {
                        mNotificationAdapter.getData().get(position).setOpen(false);
                        mNotificationAdapter.notifyItemChanged(position);
                        if (finalQuery == null) {
                            mEntity.setOpen(false);
                            mNotificationEntityDao.save(mEntity);
                        } else {
                            finalQuery.setOpen(false);
                            mNotificationEntityDao.save(finalQuery);
                        }
                        showPopupWindow(finalQuery == null ? mEntity : finalQuery);
                    }
                }, err -> {
                });
            }
        });
    }

    /**
     * Inflated with the RecyclerView as parent but not attached, so it gets that parent's layout
     * params; the adapter shows it as a footer.
     */
    private View renderFooter() {
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(com.lw.module_device.R.layout.device_notification_footer, mBinding.list.recyclerView, false);
        root.setOnClickListener(v -> {
            startActivity(MoreRemindActivity.class);
        });
        return root;
    }

    /**
     * Sections are shown and the enabled event is posted before the user grants anything; onResume
     * checks access again on return and hides them if access is still missing.
     */
    private void startNotificationSetting() {
        NotificationUtils.gotoNotificationAccessSetting(this);
        EventBus.getDefault().post(new DeviceEvent(3, 1));
        mBinding.list.recyclerView.setVisibility(View.VISIBLE);
        mBinding.swSwitch.switchRoot.setVisibility(View.VISIBLE);
        mBinding.tvRestartNotification.setVisibility(View.VISIBLE);
    }

    @Override
    public void renderNotificationData(List<NotificationModel> data) {
        // Replaces the whole list, so a second call from the presenter does not add duplicate
        // items.
        mNotificationAdapter.setList(data);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Access is checked only when the user has the setting on. The switch follows the real
        // access state, and the matching event is posted on each resume.
        if (SharedPreferencesUtil.getInstance().isNotificationRemind()) { // 已打开APP设置-消息提醒-开关
            boolean bool = NotificationUtils.isNotificationListenersEnabled(this);
            mBinding.swAllSwitch.setChecked(bool); // 已获取手机-消息提醒权限
            if (bool) { // 已获取手机-消息提醒权限
                EventBus.getDefault().post(new DeviceEvent(3, 1));
                mBinding.list.recyclerView.setVisibility(View.VISIBLE);
                mBinding.swSwitch.switchRoot.setVisibility(View.VISIBLE);
                mBinding.tvRestartNotification.setVisibility(View.VISIBLE);
            } else {
                EventBus.getDefault().post(new DeviceEvent(3, 0));
                mBinding.list.recyclerView.setVisibility(View.GONE);
                mBinding.swSwitch.switchRoot.setVisibility(View.GONE);
                mBinding.tvRestartNotification.setVisibility(View.GONE);
            }
        }

        if (NotificationUtils.isNotificationListenersEnabled(this)) {
            TorreVikUtil.currentMusicInfo();
        }
    }

    /**
     * Both the back key and outside taps are disabled, so this guide closes only through its
     * button, which goes on to open notification-access settings.
     */
    private void showNotificationSetPop() {
        mCustomPopupWindowGuide = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, com.lw.module_device.R.layout.device_guide_notification_setting))
                .customListener(view -> {
                    mBtnKeep = view.findViewById(R.id.btn_keep);
                    mBtnKeep.setText(getString(R.string.public_go_open));
                    TextView tvEnableWay = view.findViewById(com.lw.module_device.R.id.tv_enable_way);
                    tvEnableWay.setText(StringUtils.getString(R.string.public_enabling_notice_rights_way, StringUtils.getString(R.string.app_name)));
                    TextView tvEnableTip = view.findViewById(com.lw.module_device.R.id.tv_enable_tip);
                    tvEnableTip.setText(StringUtils.getString(R.string.public_enabling_notice_rights_ensure_successful_push, StringUtils.getString(R.string.app_name), StringUtils.getString(R.string.app_name)));
                    ImageView ivNotice = view.findViewById(com.lw.module_device.R.id.iv_notice_rights);
                    if (DateUtil.isChinese()) {
                        ivNotice.setImageResource(R.mipmap.pic_notice_rights_cn);
                    } else {
                        ivNotice.setImageResource(R.mipmap.pic_notice_rights_en);
                    }
                    mBtnKeep.setOnClickListener(v -> {
                        mCustomPopupWindowGuide.dismiss();
                        startNotificationSetting();
                    });
                })
                .isHeightWrap(false).isWidthWrap(false)
                .isOutsideTouch(false)
                .isDisableBack(true)
                .build();
        mCustomPopupWindowGuide.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the presenter's work when the activity is destroyed.
        mRequestPresenter.dispose();
    }

    /**
     * Shown after READ_SMS was denied. Cancel writes the row as off again; the other button closes
     * the popup and opens QuickReplyHelpActivity.
     */
    private void showPopupWindow(NotificationEntity entity) {
        mHintCustomPopupWindow = CustomPopupWindow.builder().contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                .customListener(view -> {
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    TextView tvMessage = view.findViewById(R.id.tv_message);
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);
                    TextView tvOK = view.findViewById(R.id.tv_ok);

                    tvMessage.setText(StringUtils.getString(R.string.public_read_sms, StringUtils.getString(R.string.app_name)));

                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setText(R.string.public_cancel);
                    tvCancel.setOnClickListener((v) -> {
                        entity.setOpen(false);
                        mNotificationEntityDao.save(entity);
                        mHintCustomPopupWindow.dismiss();
                    });

                    view.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
                    tvOK.setText(R.string.public_setting_help);
                    tvOK.setOnClickListener((v) -> {
                        mHintCustomPopupWindow.dismiss();
                        startActivity(QuickReplyHelpActivity.class);
                    });
                })
                .isHeightWrap(false).isWidthWrap(false)
                .build();
        mHintCustomPopupWindow.setOutsideTouchable(false);
        mHintCustomPopupWindow.show();
        // The quick-reply help flag is cleared each time this popup is shown.
        SharedPreferencesUtil.getInstance().setQuickReplyHelp(false);
    }
}
