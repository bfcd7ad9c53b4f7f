/*
 * Runs a one-time sync of watch data on a full-screen page, then hands over to MainActivity.
 * initialize picks the storage permissions and the explanation text by Android version and starts
 * requestPermissions. requestPermissions checks the network and calls SyncDataUtil.syncWatchData,
 * and its callbacks drive the progress bar, the status texts and the looping Lottie animation. The
 * tvSync text also serves as state: once it shows the completion string, tapping the progress bar
 * calls syncSuccess. That method opens the main screen and, when a Bluetooth address is saved,
 * initializes the SDK and connects. The back key is swallowed, so the page is left only by
 * finishing the sync or by giving it up.
 */
package com.lw.torrevik.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.PermissionUtilSetting;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.SyncDataUtil;
import com.lw.torrevik.databinding.ActivitySyncAccountDataBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SyncAccountDataActivity extends BaseRequestActivity<ActivitySyncAccountDataBinding, PublicLayoutTitleBinding, UserContract.Presenter> implements UserContract.View {

    /**
     * Body and title of the permission explanation popup, set in initialize by API level and shown
     * just before the runtime request.
     */
    private String mPsInstructionsContent;
    private String mPsInstructionsTitle;
    private RxPermissions mRxPermissions;
    /**
     * Permissions passed to RxPermissions. The array stays null on Android 13 and above, but
     * requestPermissions returns before using it there.
     */
    private String[] mScanPermissionStr;

    @Override
    protected ActivitySyncAccountDataBinding getViewBinding() {
        return ActivitySyncAccountDataBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The animation loops with no end. It is resumed when a sync starts, paused on failure,
        // and cancelled on completion or in onDestroy.
        mBinding.animationView.setAnimation(R.raw.lottie_sync_data);
        mBinding.animationView.setRepeatCount(ValueAnimator.INFINITE);

        // The back arrow is hidden, matching onKeyDown, which blocks the back key.
        mBinding.title.ivBack.setVisibility(View.GONE);
        mBinding.title.tvTitle.setText(getString(R.string.public_data_sync));
        mBinding.bottom.btnCancel.setText(getString(R.string.public_sync_data_waive));
        mBinding.bottom.btnKeep.setText(getString(R.string.public_sync_data_retry));
        mBinding.bottom.btnKeep.setTextSize(18);
        mBinding.bottom.btnCancel.setTextSize(18);
        mBinding.tvSync.setText(getString(R.string.public_sync_data));
        mRxPermissions = new RxPermissions(this);
        // Android 10起只申请读取权限，Android 13起不需要读写权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 33 and above no array is assigned, but the popup title and content are still
            // set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                mScanPermissionStr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            mPsInstructionsContent = StringUtils.getString(R.string.public_permission_instructions_read);
            // 标题
            mPsInstructionsTitle = getString(R.string.public_permission_instruction_single, getString(R.string.public_read));
        } else {
            // Below Android 10, both write and read access are requested.
            mScanPermissionStr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            mPsInstructionsContent = StringUtils.getString(R.string.public_permission_instructions_read_write);
            // 标题
            mPsInstructionsTitle = StringUtils.getString(R.string.public_permission_instruction);
        }
        // Giving up marks the sync as no longer needed, clears data held by SyncDataUtil, and then
        // leaves the same way a finished sync does.
        mBinding.bottom.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil.getInstance().setNeedSyncData(false);
                SyncDataUtil.getInstance().clearData();
                syncSuccess();
            }
        });
        mBinding.progressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvSync shows the completion string only after syncDataLoadCompleted, which also
                // re-enables the bar. Any other text starts the permission check and the sync
                // again.
                if (StringUtils.equals(getString(R.string.public_sync_data_complete), mBinding.tvSync.getText().toString())) {
                    syncSuccess();
                } else {
                    requestPermissions();
                }
            }
        });
        mBinding.bottom.btnKeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions();
            }
        });
        // The sync starts as soon as the page opens, without waiting for a tap.
        requestPermissions();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back press keeps the user from leaving mid-sync; every other key gets the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts one sync run. On Android 13 and above it goes straight to the network check and the
     * sync. Below that, it first shows the explanation popup and requests mScanPermissionStr, and
     * runs the same steps only if access is granted. Both branches hold identical UI and callback
     * code, so a change to one must be made in the other too.
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 网络判断
            if (!TorreVikUtil.isNetworkConnected(this)) {
                showToastLong(getString(R.string.public_not_network));
                return;
            }

            // Hides the retry and give-up buttons, shows the progress area, and resets the status
            // to black "syncing" text.
            mBinding.bottom.llRoot.setVisibility(View.GONE);
            mBinding.rlRoot.setVisibility(View.VISIBLE);
            mBinding.tvSyncState.setTextColor(ColorUtils.getColor(R.color.public_text_black));
            mBinding.tvSyncState.setText(getString(R.string.public_sync_data_now));

            // The bar is disabled for the whole run so a tap can't restart it; only
            // syncDataLoadCompleted enables it again.
            mBinding.progressBar.setEnabled(false);
            mBinding.progressBar.setProgress(0);
            mBinding.tvSync.setText(getString(R.string.public_sync_data_loading));
            mBinding.animationView.resumeAnimation();
            SyncDataUtil.getInstance().syncWatchData(new SyncDataUtil.SyncCallBack() {
                @Override
                public void syncDataProgress(int progress) {
                    mBinding.progressBar.setProgress(progress);
                    // String.format puts the value into the placeholder of public_synchronous, so
                    // a progress of 40 shows 40 in the text.
                    mBinding.tvSync.setText(String.format(getString(R.string.public_synchronous), progress));
                }

                @Override
                public void syncFail(String errMsg, boolean showTip) {
                    // On failure the animation pauses and the status turns red. The bottom buttons
                    // come back and the progress area is hidden. The bar is not re-enabled here,
                    // so a retry goes through btnKeep.
                    mBinding.animationView.pauseAnimation();
                    mBinding.tvSyncState.setTextColor(ColorUtils.getColor(R.color.public_red_dot));
                    mBinding.tvSyncState.setText(getString(R.string.public_sync_fail));

                    mBinding.bottom.btnKeep.setText(getString(R.string.public_sync_data_retry));
                    mBinding.bottom.llRoot.setVisibility(View.VISIBLE);
                    mBinding.rlRoot.setVisibility(View.GONE);
                    // showTip lets the sync utility decide whether errMsg reaches the user.
                    if (showTip) {
                        ToastUtils.showLong(errMsg);
                    }
                }

                @Override
                public void syncDataLoadCompleted() {
                    // The need-sync flag is cleared here and in the give-up path. The bottom
                    // buttons stay hidden, so the user moves on by tapping the now-enabled
                    // progress bar.
                    mBinding.animationView.cancelAnimation();
                    // 数据加载完毕
                    SharedPreferencesUtil.getInstance().setNeedSyncData(false);
                    mBinding.tvSyncState.setText(getString(R.string.public_sync_data_success));
                    mBinding.progressBar.setEnabled(true);
                    mBinding.tvSync.setText(getString(R.string.public_sync_data_complete));
                }
            });
            return;
        }
        // The popup explains the request while the system dialog is up; the result lambda
        // dismisses it whether access was granted or denied.
        showPermissionsInstructionsPopup(mPsInstructionsTitle, mPsInstructionsContent, null);

        // RxPermissions emits one boolean, which is true only when every requested permission was
        // granted.
        mRxPermissions
                .request(mScanPermissionStr)
                .subscribe(aBoolean -> {
                    dismissPermissionsInstructionsPopup();
                    if (aBoolean) {
                        // 网络判断
                        if (!TorreVikUtil.isNetworkConnected(this)) {
                            showToastLong(getString(R.string.public_not_network));
                            return;
                        }
                        // From here on the steps match the Android 13 branch above.
                        mBinding.bottom.llRoot.setVisibility(View.GONE);
                        mBinding.rlRoot.setVisibility(View.VISIBLE);
                        mBinding.tvSyncState.setTextColor(ColorUtils.getColor(R.color.public_text_black));
                        mBinding.tvSyncState.setText(getString(R.string.public_sync_data_now));

                        mBinding.progressBar.setEnabled(false);
                        mBinding.progressBar.setProgress(0);
                        mBinding.tvSync.setText(getString(R.string.public_sync_data_loading));
                        mBinding.animationView.resumeAnimation();
                        SyncDataUtil.getInstance().syncWatchData(new SyncDataUtil.SyncCallBack() {
                            @Override
                            public void syncDataProgress(int progress) {
                                mBinding.progressBar.setProgress(progress);
                                mBinding.tvSync.setText(String.format(getString(R.string.public_synchronous), progress));
                            }

                            @Override
                            public void syncFail(String msg, boolean showTip) {
                                mBinding.animationView.pauseAnimation();
                                mBinding.tvSyncState.setTextColor(ColorUtils.getColor(R.color.public_red_dot));
                                mBinding.tvSyncState.setText(getString(R.string.public_sync_fail));

                                mBinding.bottom.btnKeep.setText(getString(R.string.public_sync_data_retry));
                                mBinding.bottom.llRoot.setVisibility(View.VISIBLE);
                                mBinding.rlRoot.setVisibility(View.GONE);
                                if (showTip) {
                                    ToastUtils.showLong(msg);
                                }
                            }

                            @Override
                            public void syncDataLoadCompleted() {
                                mBinding.animationView.cancelAnimation();
                                // 数据加载完毕
                                SharedPreferencesUtil.getInstance().setNeedSyncData(false);
                                mBinding.tvSyncState.setText(getString(R.string.public_sync_data_success));
                                mBinding.progressBar.setEnabled(true);
                                mBinding.tvSync.setText(getString(R.string.public_sync_data_complete));
                            }
                        });
                    } else {
                        // 提示授权
                        showPermissionsTipDialog(new int[]{1}, new Callback() {
                            @Override
                            public void onDialogConfirm() {
                                // When the user confirms, the app's system settings page opens so
                                // access can be granted by hand; no sync starts from this path.
                                PermissionUtilSetting.openAppDetailSetting(SyncAccountDataActivity.this);
                            }
                        });
                    }
                }, throwable -> {});
    }

    @Override
    protected void onDestroy() {
        // Stops the animation and tells SyncDataUtil to stop the sync this page started before the
        // activity is torn down.
        mBinding.animationView.cancelAnimation();
        SyncDataUtil.getInstance().stopSync();
        super.onDestroy();
    }

    /**
     * The shared exit for the completion tap and the give-up button: it starts MainActivity and
     * finishes this page.
     */
    private void syncSuccess() {
        startActivityAndFinish(new Intent(this, MainActivity.class));
        // The SDK is set up and told to connect only when a Bluetooth address is saved, using the
        // SDK type stored in the same preferences.
        if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getBluetoothAddress())) {
            LogUtils.d("初始化sdk：" + SharedPreferencesUtil.getInstance().getSdkType());
            SdkManager.getInstance().init(getApplication(), SharedPreferencesUtil.getInstance().getSdkType());
            SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false, false);
        }
    }

}
