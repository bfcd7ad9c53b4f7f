/*
 * Runs a device firmware-upgrade screen. On SDK type 2 with config 49, a button click first asks
 * the watch for disk space, and the reply in the callback from setCallback decides whether to call
 * startUpgrade. Otherwise the click calls startUpgrade directly. startUpgrade hands the update URL
 * to the presenter and puts the screen into a busy state, and results come back as ProgressEvent
 * posts that onEvent handles on the main thread. mUpgradeState is shared by every path: it is 0
 * before any start, 1 after startUpgrade, 2 after success and 3 after failure, and only 0 or 3
 * allow a new start.
 */
package com.lw.module_device.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sysadex.wear.sdk.v2.bean.DiskSpaceInfo;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.event.kt.CustomStatisticalEvent;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.databinding.DeviceActivityUpgradeBinding;
import com.polidea.rxandroidble2.RxBleAdapterStateObservable;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceUpgradeActivity extends BaseRequestActivity<DeviceActivityUpgradeBinding, PublicLayoutTitleBinding, DeviceContract.Presenter>
        implements DeviceContract.View {
    /**
     * Adapter-state source; dispose() nulls this reference, but its subscription lives on in
     * mBleStateDisposable.
     */
    private RxBleAdapterStateObservable mRxBleAdapterStateObservable;
    /**
     * Highest progress shown so far; progress events at or below it are ignored. It is reset to 0
     * when a download starts and on failure.
     */
    private int lastProgress;
    private int mUpgradeState = 0;
    /**
     * Stall watchdog from syncOutTime; it is disposed and recreated on each accepted progress
     * step.
     */
    private Disposable mDisposable;
    /**
     * Bluetooth adapter subscription, disposed only in onDestroy.
     */
    private Disposable mBleStateDisposable;
    /**
     * Holds the latest tip popup so showTipWindow can dismiss it before showing another.
     */
    private CustomPopupWindow mCustomTipPopupWindow;
    /**
     * Known OTA file size in bytes, where 0 means unknown. It is loaded from preferences and
     * refreshed when a failure reports insufficient watch storage.
     */
    private long otaFileSize = 0;

    @Override
    public int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DeviceActivityUpgradeBinding getViewBinding() {
        return DeviceActivityUpgradeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        otaFileSize = SharedPreferencesUtil.getInstance().getNewVersionSize();
        mTitleBinding.tvTitle.setText(R.string.public_device_update);
        mTitleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.bottom.btnKeep.setText(R.string.public_start_upgrade);
        // SDK type 5 shows the "other" new-version string; every other type shows the regular one.
        mBinding.tvUpgradeVersion.setText(StringUtils.getString(R.string.public_version,
                SharedPreferencesUtil.getInstance().getSdkType() == 5
                        ? SharedPreferencesUtil.getInstance().getOtherNewVersion() : SharedPreferencesUtil.getInstance().getNewVersion()));
        mBinding.progressBar.setMaxProgress(100);
        String upgradeContent = getIntent().getStringExtra("upgrade_content");
        // Only the heading is hidden; the content text is still set even when empty.
        if (StringUtils.isEmpty(upgradeContent)) {
            mBinding.tvUpgradeContentTitle.setVisibility(View.GONE);
        }
        mBinding.tvUpgradeContent.setText(upgradeContent);
        mBinding.bottom.btnKeep.setOnClickListener(v -> {
            LogUtils.d("通讯状态：" + SdkManager.getInstance().isSyncData() + "\n更新状态：" + mUpgradeState);
            // After success the button reads "update complete" and just leaves the screen.
            if (mUpgradeState == 2) {
                onBackPressed();
                return;
            }
            if (SharedPreferencesUtil.getInstance().getConnectState() != 1) {
                ToastUtils.showLong(StringUtils.getString(R.string.public_device_disconnected));
                return;
            }
            // The disk-space reply arrives in the callback registered by setCallback, which then
            // calls startUpgrade or shows a tip; nothing starts here.
            if (SharedPreferencesUtil.getInstance().getSdkType() == 2
                    && SdkManager.getInstance().isSupportConfig(49)) {
                //查询存储空间
                SdkManager.getInstance().getDiskSpaceInfo();
            } else {
                startUpgrade(0);
            }
        });
        mRxBleAdapterStateObservable = new RxBleAdapterStateObservable(this);
        mBleStateDisposable = mRxBleAdapterStateObservable
                .subscribe(bluetoothAdapterState -> {
                    // The button is disabled only while an upgrade runs, so the adapter going down
                    // mid-upgrade is reported as failure code 201 with the generic fail string as
                    // content.
                    if (!bluetoothAdapterState.isUsable() &&
                            !mBinding.bottom.btnKeep.isEnabled()) {
                        onEvent(
                                new ProgressEvent(2,
                                        201,
                                        R.string.public_update_fail, 0));
                    }
                }, throwable -> {
                });
        if (SdkManager.getInstance().isSupportConfig(49))
            setCallback();
    }

    /**
     * fileSize is 0 from a direct click or when the size is known. It is the watch's free space
     * when the size is unknown.
     */
    private void startUpgrade(long fileSize) {
        // Clicks while running (1) or after success (2) do nothing.
        if (mUpgradeState == 0 || mUpgradeState == 3) {
            if (SharedPreferencesUtil.getInstance().getConnectState() != 1) {
                ToastUtils.showLong(StringUtils.getString(R.string.public_device_disconnected));
                return;
            }
            // On SDK type 2 with chip channel type 1, the SPP link must also be up.
            if (SharedPreferencesUtil.getInstance().getSdkType() == 2 && SPUtils.getInstance().getInt("chipChannelType") == 1
                    && !FissionSdk.getInstance().isSppConnect()) {
                showTipWindow(StringUtils.getString(R.string.public_bt_connect_error));
                return;
            }
            if (SdkManager.getInstance().isSyncData() && mUpgradeState != 2) {
                ToastUtils.showLong(R.string.public_the_watch_is_syncing_other_data);
                return;
            }
            // Marks type 2 as synchronizing; onEvent clears this flag on failure.
            if (SharedPreferencesUtil.getInstance().getSdkType() == 2)
                FissionSdk.getInstance().setSynchronizing(2, true);
            mBinding.tvInstallProgress.setVisibility(View.VISIBLE);
            mBinding.tvInstallProgress.setText(StringUtils.getString(R.string.public_install_update_file));
            mBinding.progressBar.setProgress(0);
            // OTA type 5 uses request type 13, other OTA types use 2.
            mRequestPresenter.upDateVersion(this, SharedPreferencesUtil.getInstance().getUpdateVersionUrl(),
                    SharedPreferencesUtil.getInstance().getOtaType() == 5 ? 13 : 2, true, fileSize, null);
            // Keeps the screen on during the upgrade; the flag is cleared on success or failure.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mBinding.bottom.btnKeep.setEnabled(false);
            mTitleBinding.ivBack.setEnabled(false);
            mBinding.tvProgress.setText(StringUtils.getString(R.string.public_downloading2));
            mBinding.tvProgress.setTextColor(getResources().getColor(R.color.public_text_black));
            mBinding.bottom.btnKeep.setBackgroundResource(R.drawable.public_shape_gray_25dp);
            mBinding.bottom.btnKeep.setTextColor(getResources().getColor(R.color.public_white));
            mBinding.bottom.btnKeep.setText(R.string.public_upgrade_loading);
            mBinding.ivProgress.setImageResource(R.mipmap.ic_upgrade_inprogress);
            mUpgradeState = 1;
        }
    }

    /**
     * 超时检测
     */
    private void syncOutTime() {
        // A 15-second limit, or 5 minutes for OTA type 5. It is armed only by a progress step, so
        // each new step pushes the deadline back.
        long ts = 15 * 1000;
        if (SharedPreferencesUtil.getInstance().getOtaType() == 5)
            ts = 5 * 60 * 1000;
        // Posting through EventBus makes the timeout follow the same failure path in onEvent as a
        // real code 201.
        mDisposable = Flowable.timer(ts, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> EventBus.getDefault().post(
                        new ProgressEvent(2,
                                201,
                                R.string.public_update_fail, 0))
                        , throwable -> {
                        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressEvent event) {
        // Only type 2 events concern this screen.
        if (event.getType() == 2) {
            // For code 202 this is a percentage; for codes 201 and 205 it is a string resource id.
            int progress = event.getContent();
            switch (event.getCode()) {
                //开始下载或升级完成
                case 200:
                    // Code 200 with httpType 2 marks the start of the download. Code 200 with any
                    // other httpType means the upgrade finished.
                    if (event.getHttpType() == 2) {
                        lastProgress = 0;
                        mBinding.tvProgress.setText("0%");
                        mBinding.progressBar.setProgress(0);
                    } else {
                        mUpgradeState = 2;
                        mBinding.tvInstallProgress.setVisibility(View.INVISIBLE);
                        mBinding.tvProgress.setText("100%");
                        mBinding.progressBar.setProgress(100);
                        lastProgress = progress;
                        mBinding.bottom.btnKeep.setEnabled(true);
                        mTitleBinding.ivBack.setEnabled(true);
                        mBinding.bottom.btnKeep.setText(R.string.public_update_complete);
                        mBinding.bottom.btnKeep.setBackgroundResource(R.drawable.public_shape_round_primary_25);
                        mBinding.bottom.btnKeep.setTextColor(getResources().getColor(R.color.public_white));
                        dispose();
                        mBinding.ivProgress.setImageResource(R.mipmap.ic_upgrade_finish);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        EventBus.getDefault().post(new CustomStatisticalEvent(1));
                        // Stores the new versions as the device's current ones, so the update no
                        // longer appears pending.
                        SharedPreferencesUtil.getInstance().setDeviceVersion(SharedPreferencesUtil.getInstance().getNewVersion());
                        SharedPreferencesUtil.getInstance().setOtherDeviceVersion(SharedPreferencesUtil.getInstance().getOtherNewVersion());
                        //连接已配对设备
                        if (SharedPreferencesUtil.getInstance().getSdkType() != 5)
                            SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false, false);
                    }
                    break;
                //更新进度
                case 202:
                    // Only rising progress is shown. With lastProgress 40, an event of 35 is
                    // ignored, while 41 restarts the watchdog and updates the view.
                    if (progress > lastProgress) {
                        dispose();
                        syncOutTime();
                        // With no package count, the label shows (0/1).
                        if (event.getTotalPackage() <= 0)
                            mBinding.tvInstallProgress.setText(StringUtils.getString(R.string.public_install_update_file) + "(0/1)");
                        else
                            mBinding.tvInstallProgress.setText(StringUtils.getString(R.string.public_install_update_file) +
                                    "(" + event.getCurrentPackage() + "/" + event.getTotalPackage() + ")");
                        // During download (httpType 2) the text stays "downloading" while the bar
                        // still moves.
                        mBinding.tvProgress.setText(event.getHttpType() == 2 ? StringUtils.getString(R.string.public_downloading2) : progress + "%");
                        mBinding.progressBar.setProgress(progress);
                        lastProgress = progress;
                    }
                    break;
                // Both codes are failures; state 3 lets the button offer a retry through
                // startUpgrade.
                case 201:
                case 205:
                    lastProgress = 0;
                    mUpgradeState = 3;
                    FissionSdk.getInstance().setSynchronizing(2, false);
                    mBinding.tvInstallProgress.setVisibility(View.INVISIBLE);
                    mBinding.bottom.btnKeep.setEnabled(true);
                    mTitleBinding.ivBack.setEnabled(true);
                    mBinding.bottom.btnKeep.setText(R.string.public_again_upgrade);
                    mBinding.tvProgress.setTextColor(ColorUtils.getColor(R.color.public_red));
                    mBinding.tvProgress.setText(getString(R.string.public_update_fail));
                    mBinding.bottom.btnKeep.setBackgroundResource(R.drawable.public_shape_round_primary_25);
                    mBinding.bottom.btnKeep.setTextColor(getResources().getColor(R.color.public_white));
                    mBinding.ivProgress.setImageResource(R.mipmap.ic_upgrade_ready);
                    dispose();
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    //升级失败
                    if (event.getCode() == 201) {
                        // For this storage failure, the reported file size is saved and persisted.
                        // The next disk-space reply then compares free space against twice this
                        // size instead of passing free space along.
                        if (progress == R.string.public_insufficient_watch_storage_please_delete_some_watch_faces_and_try_again) {
                            showTipWindow(getString(R.string.public_insufficient_watch_storage_please_delete_some_watch_faces_and_try_again));
                            otaFileSize = event.getFileSize();
                            SharedPreferencesUtil.getInstance().setNewVersionSize(otaFileSize);
                        } else {
                            // Any other code 201 content is a string resource shown as a toast.
                            ToastUtils.showLong(progress);
                        }
                    } else {
                        // For code 205, the content resource is shown in a tip popup.
                        showTipWindow(StringUtils.getString(progress));
                    }
                    // SDK type 14 reconnects to the paired device after a failure.
                    if (SharedPreferencesUtil.getInstance().getSdkType() == 14) {
                        //连接已配对设备
                        SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false, false);
                    }

                    break;
            }
        }
    }

    /**
     * 释放
     */
    private void dispose() {
        // Only the watchdog is cancelled here; the adapter subscription keeps running until
        // onDestroy.
        mRxBleAdapterStateObservable = null;
        if (mDisposable != null)
            mDisposable.dispose();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the watchdog and the adapter subscription so neither fires after the activity is
        // gone.
        dispose();
        if (mBleStateDisposable != null)
            mBleStateDisposable.dispose();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed either way, but it closes the screen only when no upgrade is running
        // (state other than 1).
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (mUpgradeState != 1) {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 提示弹窗
     *
     * @param content 提示内容
     */
    private void showTipWindow(String content) {
        // Keeps at most one tip popup on screen.
        if (mCustomTipPopupWindow != null && mCustomTipPopupWindow.isShowing())
            mCustomTipPopupWindow.dismiss();
        mCustomTipPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                .customListener(view -> {
                    TextView tvOk = view.findViewById(R.id.tv_ok);
                    TextView tvMessage = view.findViewById(R.id.tv_message);
                    tvMessage.setText(content);
                    // The OK button dismisses whatever popup the field holds at the time of the
                    // click, which is the latest one built.
                    tvOk.setOnClickListener(v -> mCustomTipPopupWindow.dismiss());
                })
                .isOutsideTouch(true)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build();
        mCustomTipPopupWindow.show();
    }

    private void setCallback() {
        FissionSdk.getInstance().setCallback(new Callback() {
            @Override
            public void renderDiskSpaceInfo(DiskSpaceInfo info) {
                // Free space is the total minus the sum of the four used categories.
                long totalSystemSpace = info.getTotalSystemSpace();//手表总空间
                long useSpace = info.getUsedSystemSpace() + info.getUsedMedia() + info.getUsedJsAppSpace() + info.getUsedDialSpace();//手表已用空间
                // Replies that arrive while an upgrade runs or after success are ignored.
                if (mUpgradeState == 0 || mUpgradeState == 3) {
                    // This needs more than twice the file size free. For a 100 MB file, 250 MB
                    // free starts the upgrade, while 180 MB free shows the tip.
                    if (otaFileSize > 0) {//需要2倍于文件的空间
                        if (totalSystemSpace - useSpace > otaFileSize * 2)
                            startUpgrade(0);
                        else {
                            showTipWindow(getString(R.string.public_insufficient_storage_on_the_watch_please_delete_some_content_on_the_watch_and_try_again));
                        }
                    } else {//没有文件大小，传入剩余空间
                        LogUtils.d("otaFileSize", "otaFileSize is zero,Get the fileSize after downloading the file");
                        // With the size unknown, the free space goes to the presenter as the
                        // fileSize argument.
                        startUpgrade(totalSystemSpace - useSpace);
                    }
                }
            }
        });
    }
}
