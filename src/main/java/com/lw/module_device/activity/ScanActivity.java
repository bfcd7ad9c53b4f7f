/*
 * Camera screen that scans codes with the HMS scan kit, used either to start binding a watch or to
 * return a matching code to the caller. The RemoteView is created only after the scan frame has
 * its first layout, so every lifecycle forward checks it for null. With extra "ext_scan_use" equal
 * to 1, results are parsed by dealScanResult, which checks Bluetooth and opens BindDeviceActivity.
 * Any other value checks the result against qrCodeId and returns it with RESULT_OK. Scanning is
 * continuous, so isBindStarted keeps a stream of identical results from opening the bind screen
 * more than once.
 */
package com.lw.module_device.activity;

import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.module_device.activity.kt.BindDeviceActivity;
import com.lw.module_device.databinding.DeviceActivityScanBinding;

/**
 * @Description: 华为扫描页面
 */
public class ScanActivity extends BaseActivity<DeviceActivityScanBinding> {
    /**
     * Null until the first layout of rlScan.
     */
    private RemoteView remoteView;
    /**
     * Screen size in pixels, set in initialize before the layout callback uses it to centre the
     * scan box.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    private CustomPopupWindow mCustomTipPopupWindow;
    private BluetoothAdapter mBluetoothAdapter;
    private boolean isBindDevice;

    /**
     * Built once from the scan line's measured height and reused on each restart.
     */
    private ObjectAnimator moveAnimator;

    /**
     * Code type the scanned content must match when not in bind mode; defaults to 0.
     */
    private int qrCodeId;

    /**
     * 1 means bind a device from the scanned code; any other value means match and return the
     * code.
     */
    private int scanUse;

    /**
     * Set once a scanned code has opened the bind screen, so the repeated results of continuous
     * scanning open no more; cleared when this screen shows again.
     */
    private boolean isBindStarted;

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTransparentDarkColorStatus(this);
    }

    @Override
    protected DeviceActivityScanBinding getViewBinding() {
        return DeviceActivityScanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The frame's height is 0 before layout, so the scanner is built here once the size is
        // known; the listener removes itself so this runs once.
        mBinding.rlScan.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.rlScan.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int scanFrameSize = mBinding.rlScan.getHeight();
                LogUtils.d("scanFrameSize: " + scanFrameSize);
                Rect mRect = new Rect();
                // Square box of side scanFrameSize centred on the screen; for a 1080x2340 screen
                // and a 600 px frame it is left 240, right 840, top 870, bottom 1470.
                mRect.left = mScreenWidth / 2 - scanFrameSize / 2;
                mRect.right = mScreenWidth / 2 + scanFrameSize / 2;
                mRect.top = mScreenHeight / 2 - scanFrameSize / 2;
                mRect.bottom = mScreenHeight / 2 + scanFrameSize / 2;

                // Continuous scanning keeps delivering results, possibly the same code again and
                // again.
                remoteView = new RemoteView.Builder().setContext(ScanActivity.this).setBoundingBox(mRect).setContinuouslyScan(true).setFormat(8191).build();
                remoteView.onCreate(savedInstanceState);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                mBinding.rim.addView(remoteView, params);
                // Started by hand because the activity's onStart has already run while remoteView
                // was still null.
                remoteView.onStart();
                remoteView.setOnResultCallback(new OnResultCallback() {
                    @Override
                    public void onResult(HmsScan[] result) {
                        // Ignores empty callbacks and codes without raw text.
                        if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                            if (scanUse == 1) {//首页扫描二维码,绑定设备
                                dealScanResult(result[0].getOriginalValue());
                            } else {//其它需要匹配二维码
                                // On a match the raw content goes back to the caller under
                                // "ext_scan_content"; otherwise a toast is shown and scanning goes
                                // on.
                                if (TorreVikUtil.qrCodeTypeMatch(qrCodeId, result[0].getOriginalValue())) {
                                    Intent intent = new Intent();
                                    intent.putExtra("ext_scan_content", result[0].getOriginalValue());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    ToastUtils.showShort(R.string.public_qr_code_type_mismatch);
                                }
                            }
                        }
                    }
                });
            }
        });

        // Read after the listener is registered but before any layout pass, so these are set when
        // results arrive.
        scanUse = getIntent().getIntExtra("ext_scan_use", 1);
        qrCodeId = getIntent().getIntExtra("ext_qr_code_id", 0);
        isBindDevice = getIntent().getBooleanExtra("bind_device", false);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        float mScreenDensity = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.ivFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLightStatus true means the torch is on; the label then names the next action,
                // opening or closing.
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    mBinding.ivFlash.setSelected(false);
                    mBinding.tvFlash.setText(R.string.public_flash_open);
                } else {
                    remoteView.switchLight();
                    mBinding.tvFlash.setText(R.string.public_flash_close);
                    mBinding.ivFlash.setSelected(true);
                }
            }
        });

        // Starts the scan line only after layout, since its height sets the animation distance.
        mBinding.ivScanLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                startMove();
                mBinding.ivScanLine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != remoteView) {
            remoteView.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the scan line animation when the screen comes back from being stopped.
        startMove();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the guard so a new scan can open the bind screen again after coming back from it.
        isBindStarted = false;

        if (null != remoteView) {
            remoteView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (null != remoteView) {
            remoteView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (null != remoteView) {
            remoteView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes listeners and cancels the endless animation so it does not go on after the
        // screen is gone.
        if (moveAnimator != null) {
            moveAnimator.removeAllListeners();
            moveAnimator.removeAllUpdateListeners();
            moveAnimator.cancel();
            moveAnimator = null;
        }
        if (null != remoteView) {
            remoteView.onDestroy();
        }
    }


    /**
     * Moves the scan line from 0 down to its own height in 1500 ms passes, restarting from the top
     * forever; cancel first so a second call starts a fresh run.
     */
    private void startMove() {
        if (moveAnimator == null) {
            moveAnimator = ObjectAnimator.ofFloat(mBinding.ivScanLine, "translationY", 0, mBinding.ivScanLine.getHeight());
        }
        moveAnimator.cancel();
        moveAnimator.setDuration(1500);
        moveAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        moveAnimator.setRepeatMode(ObjectAnimator.RESTART);
        moveAnimator.start();
    }


    /**
     * Parses a bind code of "&"-separated fields, then shows a Bluetooth prompt, rejects the code,
     * or starts binding, in that order.
     */
    private void dealScanResult(String result) {
        LogUtils.d("扫码内容" + result);
        String btName = "";
        String watchNum = "";
        String mac = "";

        SharedPreferencesUtil mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();

        int sdkType = 0;
        // Without "&" every field stays empty and sdkType stays 0, so the code is rejected below
        // unless Bluetooth is off.
        if (result.contains("&")) {
            String[] split = result.split("&");
            for (int i = 0; i < split.length; i++) {
                if (split[i].contains("MAC=") || split[i].contains("Mac=")) {
                    // Takes everything after the 4-character key, for example "MAC=11:22" gives
                    // "11:22".
                    mac = split[i].substring(4);
                }
                if (split[i].contains("adaptNum=")) {
                    // Skips the 9 characters of "adaptNum=".
                    watchNum = split[i].substring(9);
                }
                // Excludes "VBtName=" fields, which also contain "BtName=".
                if (!split[i].contains("VBtName=") && split[i].contains("BtName=")) {
                    if (StringUtils.equals("RH291A", mSharedPreferencesUtil.getDeviceNum())) {
                        // For the stored device number "RH291A" the name's last character is
                        // dropped before URL-decoding; otherwise "BtName=W%20X" gives "W X".
                        btName = EncodeUtils.urlDecode(split[i].substring(7, split[i].length() - 1));
                    } else {
                        btName = EncodeUtils.urlDecode(split[i].substring(7));
                    }
                }
            }
            // SDK type is looked up from the adapt number taken from the code.
            sdkType = SdkManager.getInstance().getSdkType(watchNum);
        }
        // 判断蓝牙是否打开
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            // A new prompt is built only when none is showing, so repeated scan results do not
            // stack popups.
            if (mCustomTipPopupWindow == null || !mCustomTipPopupWindow.isShowing()) {
                mCustomTipPopupWindow = CustomPopupWindow.builder()
                        .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                        .customListener(contentView -> {
                            TextView tvMessage = contentView.findViewById(R.id.tv_message);
                            TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                            TextView tvOk = contentView.findViewById(R.id.tv_ok);
                            View line_vertical = contentView.findViewById(R.id.vertical_line);
                            tvMessage.setText(R.string.public_bt_not_open);
                            tvCancel.setVisibility(View.VISIBLE);
                            tvCancel.setOnClickListener(v -> mCustomTipPopupWindow.dismiss());
                            line_vertical.setVisibility(View.VISIBLE);
                            tvOk.setOnClickListener(v -> {
                                mCustomTipPopupWindow.dismiss();
                                // Sends the user to the system Bluetooth settings.
                                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                                startActivity(intent);
                            });
                        })
                        .isOutsideTouch(true)
                        .isHeightWrap(false)
                        .isWidthWrap(false)
                        .build();
                mCustomTipPopupWindow.show();
            }

        } else if (StringUtils.isEmpty(btName)) {
            ToastUtils.showLong(R.string.public_does_not_support_qr_code);
            // Result code 8 tells the caller the code was not a supported bind code.
            setResult(8);
            finish();
        } else if (!isBindStarted) {
            // Set before starting the bind screen so later results of the same scan are ignored
            // until onResume clears it.
            isBindStarted = true;
            LogUtils.d("初始化sdk：" + sdkType);
            // 初始化sdk
            SdkManager.getInstance().init(getApplication(), sdkType);
            Intent intent = new Intent(this, BindDeviceActivity.class);
            intent.putExtra("watch_name", btName);
            intent.putExtra("watch_num", watchNum);
            intent.putExtra("watch_mac", mac);
            intent.putExtra("watch_sdk", sdkType);
            intent.putExtra("bind_device", isBindDevice);
            startActivity(intent);
        }
    }
}
