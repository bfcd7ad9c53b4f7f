/*
 * Runs the screen for adding a watch, which shows a server-supplied list whose first row starts a
 * QR scan and whose second row starts a Bluetooth search. initialize chooses permission sets by
 * Android version, shows loading and calls getConfig on a CommonContract presenter it wires up by
 * hand. getWatchConfig then asks the request presenter for the device list, and renderDeviceList
 * fills the list and adds a help footer. A search requests permissions, opens a popup list and
 * starts an SdkManager scan whose results fill bleDevices, sorted by signal. Picking a device runs
 * initConnect, which opens BindDeviceActivity. mCustomPopupWindow holds either the device list or
 * the location prompt, and whether it is showing decides if a new search may start.
 */
package com.lw.module_device.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.adapter.ConnectListAdapter;
import com.lw.commonsdk.adapter.DeviceListAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.models.DeviceModel;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.commonsdk.utils.PermissionUtilSetting;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.activity.kt.BindDeviceActivity;
import com.lw.module_device.databinding.DeviceActivityConnectBinding;
import com.polidea.rxandroidble2.RxBleClient;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 添加手表页面
 */
public class ConnectDeviceActivity extends BaseRequestActivity<DeviceActivityConnectBinding, PublicLayoutTitleBinding, DeviceContract.Presenter> implements OnItemClickListener, DeviceContract.View, CommonContract.View {
    /**
     * Cleared at the start of every search, then filled by the scan callback, which sorts it and
     * pushes it into the popup's adapter. It is also the first, empty list handed to
     * mConnectListAdapter, until renderDeviceList replaces it.
     */
    private List<DeviceModel> bleDevices; // 搜索到的蓝牙设备
    private RxBleClient mRxBleClient;
    private String permissionScanTip;
    private String permissionSearchTip;
    private RecyclerView mDeviceRecyclerView;
    private DeviceListAdapter mDeviceListAdapter;
    private BluetoothAdapter mBluetoothAdapter;
    private CustomPopupWindow mCustomPopupWindow;
    private CustomPopupWindow mCustomTipPopupWindow;
    /**
     * Set in initialize by API level and requested when the user taps the scan row.
     */
    private String[] mScanPermissionStr;    // 扫描二维码权限
    /**
     * Set in initialize by API level and requested as one combined request before each Bluetooth
     * search.
     */
    private String[] mPermissionStr;        // 搜索设备权限
    private RxPermissions mRxPermissions;
    /**
     * 权限提示内容
     */
    private String mPsScanInstructionsTitle; // 扫一扫
    private String mPsScanInstructionsContent; // 扫一扫
    private String mPsNearbyInstructionsTitle; // 搜索设备
    private String mPsNearbyInstructionsContent; // 搜索设备
    private ConnectListAdapter mConnectListAdapter;
    /**
     * Read from the "bind_device" extra. It decides whether the "not bound" link shows, and it is
     * passed on both to the scan route and to BindDeviceActivity.
     */
    private boolean isBindDevice; // 是否是绑定设备
    private boolean isShowBack;
    /**
     * A second presenter, apart from the base class's mRequestPresenter. Its view is set by plain
     * field assignment in initialize, so it must be wired before getConfig is called.
     */
    private CommonContract.Presenter mPresenter;

    @Override
    protected DeviceActivityConnectBinding getViewBinding() {
        return DeviceActivityConnectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Both defaults apply when the extras are missing: not a bind flow, and back allowed.
        isBindDevice = getIntent().getBooleanExtra("bind_device", false);
        isShowBack = getIntent().getBooleanExtra("bind_device_show_back", true);
        mBinding.tvNotBound.setVisibility(isBindDevice ? View.VISIBLE : View.GONE);
        mRxPermissions = new RxPermissions(this);
        mTitleBinding.ivBack.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
        // The listener checks isShowBack again, so the back arrow stays inert even if something
        // makes it visible later.
        mTitleBinding.ivBack.setOnClickListener(v -> {
            if(isShowBack){
                onBackPressed();
            }
        });
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Takes the app-wide BLE client, which is handed to SdkManager for each scan.
        mRxBleClient = TorreVikApplication.getRxBleClient();
        // 搜索附近蓝牙设备权限
        mPsNearbyInstructionsTitle = StringUtils.getString(R.string.public_permission_instruction);
        // From Android 12 (S), scanning and connecting need the runtime BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT permissions on top of location. Older versions only need location, and
        // there the generic title is swapped for a single-permission title built from the
        // orientation string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mPermissionStr = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN};
            permissionSearchTip = getString(R.string.public_permission_setting_connect_near_device);
            mPsNearbyInstructionsContent = StringUtils.getString(R.string.public_permission_instructions_connect_nearby_device);
        } else {
            // 以前版本
            mPermissionStr = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
            permissionSearchTip = getString(R.string.public_permission_location);
            mPsNearbyInstructionsTitle = getString(R.string.public_permission_instruction_single,
                    getString(R.string.public_orientation));
            mPsNearbyInstructionsContent = StringUtils.getString(R.string.public_permission_instructions_location);
        }
        // 扫一扫添加权限
        mPsScanInstructionsTitle = StringUtils.getString(R.string.public_permission_instruction);
        // There are three tiers. S and up asks for camera, location and Bluetooth. Q to R asks for
        // camera and location. Below Q it also asks for WRITE_EXTERNAL_STORAGE for picking from
        // the photo album.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // 安卓12及以后
            mScanPermissionStr = new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN};
            // Joins the localized permission names into one tip string; the Bluetooth and
            // nearby-device parts are joined with no separator between them.
            permissionScanTip = getString(R.string.public_permission_camera) + "," +
                    getString(R.string.public_permission_storage) + "," +
                    getString(R.string.public_permission_bt_connect) +
                    getString(R.string.public_permission_setting_connect_near_device);
            mPsScanInstructionsContent = StringUtils.getString(R.string.public_permission_instructions_scan_up_12);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // 安卓10-11
                mPsScanInstructionsContent = StringUtils.getString(R.string.public_permission_instructions_scan_down_12);
                mScanPermissionStr = new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION};
            } else {
                mScanPermissionStr = new String[]{Manifest.permission.CAMERA,
                        // 相册
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION};
                mPsScanInstructionsContent = StringUtils.getString(R.string.public_permission_instructions_scan_down_12);
            }
            // The tip text is the same for both pre-12 tiers, even though only the oldest tier
            // requests storage.
            permissionScanTip = getString(R.string.public_permission_camera) + "," +
                    getString(R.string.public_permission_storage) + "," +
                    getString(R.string.public_permission_location);
        }
        mTitleBinding.tvTitle.setText(R.string.public_connect_device);
        bleDevices = new ArrayList<>();
        mConnectListAdapter = new ConnectListAdapter();
        // Rows are replaced once renderDeviceList delivers the server list; onItemClick then
        // reacts only to the first two positions.
        mConnectListAdapter.setList(bleDevices);
        mBinding.recyclerView.setAdapter(mConnectListAdapter);
        mConnectListAdapter.setOnItemClickListener(this);
        mPresenter = new CommonContract.Presenter();
        // Must come before getConfig on the next lines, so that the presenter's replies reach this
        // activity.
        mPresenter.mView = this;
        // Loading is shown until the config reply arrives; onAnewRequestNetwork repeats this same
        // pair of calls on retry.
        loading();
        mPresenter.getConfig();
        // Adds 12dp above the first row only and 12dp below every row. Gaps between rows are
        // therefore 12dp, not 24dp.
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DisplayUtil.dip2px(12);
                }
                outRect.bottom = DisplayUtil.dip2px(12);
            }
        });
        // Finishes this screen first, then routes to the main screen, so back does not return
        // here.
        mBinding.tvNotBound.setOnClickListener(v -> {
            finish();
            ARouter.getInstance().build("/app/MainActivity")
                    .navigation();
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 8 is the scan route opened in onItemClick. If it returns result code 8, a
        // Bluetooth search starts, unless the device popup is already up, so two lists never
        // stack.
        if(resultCode == 8 && requestCode == 8
                 ){
            if(mCustomPopupWindow == null || !mCustomPopupWindow.isShowing()) {
                searchDevice();
            }
        }else if(requestCode == 12){
            LocationManager locationManager
                    = (LocationManager) getSystemService(this.LOCATION_SERVICE);
            // GPS定位是否开启
            boolean isGpsEnable = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
            if(isGpsEnable){
                searchDevice();
            }else {
                onEvent(new RefreshEvent(17,true));
            }
        }
    }

    @Override
    public void getWatchConfig() {
        // Part of the load chain: once the watch config has arrived on this view, the device list
        // is fetched through the base class's request presenter.
        mRequestPresenter.getDeviceList();
    }

    @Override
    public void renderDeviceList(List<DeviceModel> models) {
        mConnectListAdapter.setList(models);
        // The footer opens HelpConnectDeviceActivity when tapped.
        mConnectListAdapter.addFooterView(renderFooter());
    }

    @Override
    public void onAnewRequestNetwork() {
        super.onAnewRequestNetwork();
        loading();
        mPresenter.getConfig();
    }

    private View renderFooter(){
        // Inflated against the RecyclerView with attachToRoot false, so it gets the parent's
        // layout params but is attached by the adapter.
        ViewGroup footer = (ViewGroup) LayoutInflater.from(this).inflate(com.lw.module_device.R.layout.device_connect_footer, mBinding.recyclerView, false);
        footer.setOnClickListener(v -> {
            startActivity(HelpConnectDeviceActivity.class);
        });
        return footer;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DeviceModel model = (DeviceModel) adapter.getItem(position);
        // Only the position picks the action: 0 is the QR scan and 1 is the search. Any other row
        // does nothing, so the server list order matters.
        if (position == 0) { // 扫一扫
            int[] permissionTypes;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                // The codes passed to showPermissionsTipDialog depend on the API level, which
                // matches the differing permission sets built in initialize.
                permissionTypes = new int[]{0,1,4};
            }else {
                permissionTypes = new int[]{0,1,2};
            }
            // The explanation popup stays up while the system dialog is showing. The subscriber
            // dismisses it before looking at the result.
            showPermissionsInstructionsPopup(mPsScanInstructionsTitle, mPsScanInstructionsContent, null);
            // RxPermissions.request emits a single boolean that is true only when every permission
            // in the array is granted.
            mRxPermissions.request(mScanPermissionStr).subscribe(granted -> {
                dismissPermissionsInstructionsPopup();
                if (granted) {
                    // Opened with request code 8, which lets onActivityResult start a search when
                    // the scan screen reports result 8.
                    ARouter.getInstance().build("/device/DeviceScan")
                            .withBoolean("bind_device", isBindDevice)
                            .navigation(this, 8);
                } else {
                    // On denial, the dialog's confirm button opens this app's system settings
                    // page, where the permissions can be granted by hand.
                    showPermissionsTipDialog(permissionTypes, new Callback() {
                        @Override
                        public void onDialogConfirm() {
                            PermissionUtilSetting.openAppDetailSetting(ConnectDeviceActivity.this);
                        }

                    });
                }
            }, throwable -> {

            });
        } else if (position == 1) { // 搜索设备
            // Blocks a second search while the device popup from an earlier one is still showing.
            if (mCustomPopupWindow == null || !mCustomPopupWindow.isShowing()) {
                searchDevice();
            }
        }
    }

    private void searchDevice() {
        // Starts each search with an empty result list, so devices from an earlier scan do not
        // linger.
        bleDevices.clear();
        showPermissionsInstructionsPopup(mPsNearbyInstructionsTitle, mPsNearbyInstructionsContent, null);
        // requestEachCombined emits one Permission for the whole array: granted only if all are
        // granted, and with a rationale flag that is true if any denied permission can still be
        // asked for.
        mRxPermissions.requestEachCombined(mPermissionStr).subscribe(permission -> {
            dismissPermissionsInstructionsPopup();
            if (permission.granted) {
                // 初始化设备列表
                if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) { // 蓝牙已开启
                    (mCustomPopupWindow = CustomPopupWindow.builder()
                            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_add_device_recycler_view))
                            .customListener(contentView -> {
                                mDeviceRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
                                TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
                                // A fresh adapter is created with each popup. The scan callback
                                // writes into mDeviceListAdapter, so it always updates the popup
                                // currently on screen.
                                mDeviceListAdapter = new DeviceListAdapter();
                                mDeviceRecyclerView.setAdapter(mDeviceListAdapter);
                                mDeviceListAdapter.setOnItemClickListener((adapter, view1, position1) -> {
                                    // Stops the scan before connecting, so no more results arrive
                                    // while the bind screen opens.
                                    SdkManager.getInstance().stopSearch();
                                    DeviceModel model1 = (DeviceModel) adapter.getItem(position1);
                                    // 去连接
                                    initConnect(model1.getWatchType(), model1.getMacAddress()
                                            , model1.getAdapterNum(), model1.getSdkType()
                                            , model1.isJsi());
                                    mCustomPopupWindow.dismiss();
                                });
                                cancel.setOnClickListener(v -> {
                                    SdkManager.getInstance().stopSearch();
                                    mCustomPopupWindow.dismiss();
                                });
                            })
                            .isOutsideTouch(true)
                            .isHeightWrap(false)
                            .isWidthWrap(false)
                            .build()).show();
                    // 执行扫描
                    searchDevice(SdkManager.getInstance().getDevice());
                } else {
                    // Returns early so repeated taps do not stack Bluetooth-off hints.
                    if (mCustomTipPopupWindow != null && mCustomTipPopupWindow.isShowing()) return;
                    (mCustomTipPopupWindow = CustomPopupWindow.builder()
                            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                            .customListener(contentView -> {
                                TextView message = (TextView) contentView.findViewById(R.id.tv_message);
                                TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
                                TextView ok = (TextView) contentView.findViewById(R.id.tv_ok);
                                View verticalLine = contentView.findViewById(R.id.vertical_line);
                                message.setText(R.string.public_bt_not_open);
                                cancel.setVisibility(View.VISIBLE);
                                cancel.setOnClickListener(v -> mCustomTipPopupWindow.dismiss());
                                verticalLine.setVisibility(View.VISIBLE);
                                ok.setOnClickListener(v -> {
                                    mCustomTipPopupWindow.dismiss();
                                    // Opens system Bluetooth settings without expecting a result;
                                    // the user taps the search row again after turning Bluetooth
                                    // on.
                                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                                });
                            })
                            .isOutsideTouch(true)
                            .isHeightWrap(false)
                            .isWidthWrap(false)
                            .build()).show();
                }
            } else {
                int[] permissionTypes;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    permissionTypes = new int[]{3,4};
                }else {
                    permissionTypes = new int[]{2};
                }
                // If the rationale flag is false after a denial, the system will not prompt again,
                // so the only way forward is app settings. If the flag is true, nothing is shown
                // and the user can simply retry.
                if (!permission.shouldShowRequestPermissionRationale) {
                    showPermissionsTipDialog(permissionTypes, new Callback() {
                        @Override
                        public void onDialogConfirm() {
                            PermissionUtilSetting.openAppDetailSetting(ConnectDeviceActivity.this);
                        }

                    });
                }
            }
        }, throwable -> {

        });
    }

    private void initConnect(String watchType, String macAddress, String adapterNum, int sdkType, boolean isJsi) {
        // If Bluetooth is off, this only tries to turn it on and returns without connecting; the
        // user has to search and pick again. From S, enabling needs BLUETOOTH_CONNECT, so it asks
        // for that first.
        if (!mBluetoothAdapter.isEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mRxPermissions.request(
                        Manifest.permission.BLUETOOTH_CONNECT
                ).subscribe(granted -> {
                    if (granted) {
                        mBluetoothAdapter.enable();
                    }
                }, throwable -> {

                });
            } else {
                mBluetoothAdapter.enable();
            }
        } else {
            // The SDK is set up for the chosen sdkType before BindDeviceActivity starts. Stored
            // watch faces are deleted, and the unbind flag is cleared so the new device starts
            // fresh.
            SharedPreferencesUtil instance = SharedPreferencesUtil.getInstance();
            LogUtils.d("初始化sdk：" + sdkType);
            // 初始化sdk
            SdkManager.getInstance().init(getApplication(), sdkType);
            instance.setUnbind(false);
            DbManager.getDaoSession().getWatchFaceEntityDao().deleteAll();
            Intent intent = new Intent(this, BindDeviceActivity.class);
            intent.putExtra("watch_name", watchType);
            intent.putExtra("watch_num", adapterNum);
            intent.putExtra("watch_mac", macAddress);
            intent.putExtra("watch_sdk", sdkType);
            intent.putExtra("bind_device", isBindDevice);
            intent.putExtra("bind_jsi_device", isJsi);
            startActivity(intent);
        }
    }

    /**
     * 搜索设备
     */
    private void searchDevice(List<String> devices) {
        // Scans for the names SdkManager supplies. Each hit comes back through onCompleteScan with
        // a position and a DeviceModel.
        SdkManager.getInstance().searchDevice(devices, mRxBleClient, new Callback() {
            @Override
            public void onCompleteScan(int position, DeviceModel device) {
                // The device popup was closed without cancel, so the scan is no longer needed.
                if (mCustomPopupWindow == null || !mCustomPopupWindow.isShowing()) {
                    SdkManager.getInstance().stopSearch();
                    return;
                }
                // Position 0 appends a new device; any other position overwrites the entry at that
                // index.
                if (position == 0) {
                    bleDevices.add(device);
                } else {
                    bleDevices.set(position, device);
                }
                // Sorts by signal, strongest first. For signals -50 and -80, comparing o1=-80 with
                // o2=-50 gives -50 - (-80) = 30 > 0, so -50 goes first.
                Collections.sort(bleDevices,
                        (o1, o2) -> o2.getSignal() - o1.getSignal());
                mDeviceListAdapter.setList(bleDevices);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // Type 17 prompts the user to turn on location services. Any popup showing in the shared
        // field is closed first, including the device list, because the field is reassigned below.
        if (event.getType() == 17) {
            if (mCustomPopupWindow != null && mCustomPopupWindow.isShowing()) {
                mCustomPopupWindow.dismiss();
            }
            (mCustomPopupWindow = CustomPopupWindow.builder()
                    .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                    .customListener(contentView -> {
                        TextView message = contentView.findViewById(R.id.tv_message);
                        TextView cancel = contentView.findViewById(R.id.tv_cancel);
                        View vertical = contentView.findViewById(R.id.vertical_line);
                        vertical.setVisibility(View.VISIBLE);
                        cancel.setVisibility(View.VISIBLE);
                        TextView ok = contentView.findViewById(R.id.tv_ok);
                        message.setText(R.string.public_please_open_location_service);
                        ok.setText(R.string.public_go_setting);
                        cancel.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                        // Stops any scan, then opens location settings with request 12 so
                        // onActivityResult can check GPS and search again.
                        ok.setOnClickListener(v -> {
                            SdkManager.getInstance().stopSearch();
                            // 跳转到手机原生设置页面
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 12);
                            mCustomPopupWindow.dismiss();
                        });
                    })
                    .isFocus(false)
                    .isOutsideTouch(false)
                    .isHeightWrap(false)
                    .isWidthWrap(false)
                    .build()).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the scan before teardown, so no scan result reaches views of a destroyed screen.
        SdkManager.getInstance().stopSearch();
        super.onDestroy();
    }

    @Override
    protected boolean useEventBus() {
        // Opts this screen in to EventBus, so onEvent receives RefreshEvent on the main thread.
        return true;
    }
}
