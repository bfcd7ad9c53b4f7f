/*
 * Lists the watches a user can pair and connects to the one they tap. The presenter is asked for a
 * list of supported Bluetooth names, which comes back through renderBleDevice or, on failure,
 * requestFail with a built-in list; both hand it to searchDevice, which runs a 120-second window.
 * A tap works out an SDK type from the watch type, saves the SDK type, connection name and MAC in
 * SharedPreferencesUtil, and then connects either at once, after a delay, or while opening
 * BindDeviceActivity. Connection progress arrives as ConnectedStateEvent and drives a blocking
 * loading popup, which the back key cannot close.
 */
package com.lw.module_device.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.views.NetworkStatusRequestView;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.entities.BleDeviceEntity;
import com.lw.commonsdk.event.ConnectedStateEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.activity.kt.BindDeviceActivity;
import com.lw.module_device.adapter.DeviceListAdapter;
import com.lw.module_device.databinding.DeviceActivityListBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceListActivity extends  BaseRequestActivity<DeviceActivityListBinding,PublicLayoutTitleBinding, DeviceContract.Presenter> implements OnItemClickListener, DeviceContract.View {
    private DeviceListAdapter mDeviceListAdapter;
    private BluetoothAdapter mBluetoothAdapter;
    private DividerItemDecoration mDividerItemDecoration;
    /**
     * Bluetooth names that searched devices are filtered by; it is refilled on each server reply
     * or failure.
     */
    private List<String> mFilterDeviceList;
    /**
     * Loading popup built on the first "connecting" event and reused after that; it stays null
     * until then.
     */
    private CustomPopupWindow mCustomPopupWindow;
    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DeviceActivityListBinding getViewBinding() {
        return DeviceActivityListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RequestContract.View createRequestView() {
        // Wraps the shared network-state layout so the base class can show request status in it.
        mNetworkStateLayout = findViewById(com.lw.commonsdk.R.id.network_state_layout);
        return new NetworkStatusRequestView(mNetworkStateLayout);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mFilterDeviceList = new ArrayList<>();
        mTitleBinding.ivBack.setOnClickListener((v)-> onBackPressed());
        mTitleBinding.tvTitle.setText(R.string.public_device_list);
        // The list stays hidden at first; it only shows once devices are found.
        mBinding.list.recyclerView.setVisibility(View.GONE);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mDeviceListAdapter = new DeviceListAdapter();
        mDividerItemDecoration = new DividerItemDecoration(mBinding.list.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mBinding.list.recyclerView.getContext(),R.drawable.public_shape_recycle_item_divider));
        mBinding.list.recyclerView.addItemDecoration(mDividerItemDecoration);
        mBinding.list.recyclerView.setAdapter(mDeviceListAdapter);
        mDeviceListAdapter.setOnItemClickListener(this);
        // Starts the chain: the reply comes back as renderBleDevice or requestFail, and both begin
        // the timed search.
        mRequestPresenter.getBleDevice();

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // With Bluetooth off, the tap only tries to turn the adapter on, and only if
        // BLUETOOTH_CONNECT is granted. Either way it returns without connecting, so the user has
        // to tap again once Bluetooth is up.
        if(!mBluetoothAdapter.isEnabled()){
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return ;
            }
            mBluetoothAdapter.enable();
            return ;
        }
        String watchType = mDeviceListAdapter.getItem(position).getWatchType();
        //修改sdk类型和连接设备的名称
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        // The first branch that matches sets the type, and matching is by substring. "DIZO Watch 2
        // Sports" gives type 2, while a plain "DIZO" falls through to type 1. The value is stored
        // before SdkManager.init so the rest of the app reads the same type.
        if(watchType.contains("LW18") || watchType.contains("LW22") ||watchType.contains("LW33") ||watchType.contains("DIZO Watch 2 Sports") || watchType.contains("LW39") ||watchType.contains("G20") ){
            sharedPreferencesUtil.setSdkType(2);
        }else if(watchType.contains("LA10") || watchType.contains("BW10") || watchType.contains("IRIS") || watchType.contains("LW10")|| watchType.contains("LW20")|| watchType.contains("LA11")|| watchType.contains("TRXF-SW003")){
            sharedPreferencesUtil.setSdkType(3);
        }else if(watchType.contains("LW25")|| watchType.contains("HS0002")){
            sharedPreferencesUtil.setSdkType(4);
        }else if(watchType.contains("LA08")|| watchType.contains("LW29")|| watchType.contains("HS0001")|| watchType.contains("WWC2002")){
            sharedPreferencesUtil.setSdkType(5);
        }else if(watchType.contains("LW55") || watchType.contains("LW03") || watchType.contains("LA13")){
            sharedPreferencesUtil.setSdkType(6);
        }else{
            sharedPreferencesUtil.setSdkType(1);
        }
        // The type is read back from preferences rather than kept in a local, so init uses exactly
        // what was saved.
        int sdkType = sharedPreferencesUtil.getSdkType();
        LogUtils.d("初始化sdk："+sdkType);
        SdkManager.getInstance().init(getApplication(), sdkType);
        //设备型号名称重置成蓝牙名称
        if(watchType.length() > 2 && StringUtils.equals(watchType.substring(0,1),"H")){
            if(StringUtils.equals(watchType.substring(1,2),"i")|| StringUtils.equals(watchType.substring(1,2),"S")){
                sharedPreferencesUtil.setConnectName(watchType);
            }else{
                sharedPreferencesUtil.setConnectName(watchType.substring(1));
            }
        }else{
            if(StringUtils.equals("_",watchType.substring(watchType.length()-1))){
                sharedPreferencesUtil.setConnectName(watchType.substring(0,watchType.length()-1));
            }else{
                sharedPreferencesUtil.setConnectName(watchType);
            }

        }
               //记录手表MAC地址
        String macAddress = mDeviceListAdapter.getItem(position).getMacAddress();
        sharedPreferencesUtil.setBluetoothAddress(macAddress);
        //删除手表表盘
        DbManager.getDaoSession().getWatchFaceEntityDao().deleteAll();
        // Types 2, 3 and 5 first post state 3 so the loading popup shows at once, then connect on
        // the main thread after 2000 ms. The Disposable is kept so onDestroy can cancel a connect
        // that has not started yet.
        if(sdkType == 3 || sdkType == 5 || sdkType == 2) {
            SharedPreferencesUtil.getInstance().setConnectState(3);
            EventBus.getDefault().post(new ConnectedStateEvent(3));
            mConnectDisposable = Flowable.timer(2000,TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((l) ->{
                        SdkManager.getInstance().connectDevice(macAddress, true, false);
                    },(error)->{

                    });
        }else if(sdkType == 4){
            SharedPreferencesUtil.getInstance().setConnectState(3);
            EventBus.getDefault().post(new ConnectedStateEvent(3));
            SdkManager.getInstance().connectDevice(macAddress, true, false);
        }else {
            SdkManager.getInstance().connectDevice(macAddress, true, false);
            Intent intent = new Intent(this, BindDeviceActivity.class);
            intent.putExtra("watch_name",sharedPreferencesUtil.getConnectName());
            startActivity(intent);
        }
    }

    @Override
    public void renderBleDevice(@NonNull List<BleDeviceEntity> data) {
        // Replaces rather than appends, so a repeated reply does not duplicate names; only each
        // entity's Bluetooth name is kept.
        mFilterDeviceList.clear();
        for (BleDeviceEntity deviceEntity : data) {
            mFilterDeviceList.add(deviceEntity.getBtName());
        }
        LogUtils.file("Server device",mFilterDeviceList);
        searchDevice(mFilterDeviceList);
    }

    /**
     * Used when the server list cannot be fetched: a fixed list of known watch names is loaded
     * instead, so searching can still go ahead.
     */
    @Override
    public void requestFail() {
        // 手动 添加
        mFilterDeviceList.clear();
        mFilterDeviceList.add("LW06");
        mFilterDeviceList.add("LW07");
        mFilterDeviceList.add("RNBE64");
        mFilterDeviceList.add("LW08");
        mFilterDeviceList.add("LW09");
        mFilterDeviceList.add("LW11");
        mFilterDeviceList.add("LW12");
        mFilterDeviceList.add("LW12");
        mFilterDeviceList.add("LW15");
        mFilterDeviceList.add("LT08");
        mFilterDeviceList.add("LW18");
        mFilterDeviceList.add("LW19");
        mFilterDeviceList.add("HiTime");
        mFilterDeviceList.add("HiGear");
        mFilterDeviceList.add("BW11");
        mFilterDeviceList.add("RX12");
        mFilterDeviceList.add("LA08");
        mFilterDeviceList.add("LA10");
        mFilterDeviceList.add("BW10");
        mFilterDeviceList.add("LW25");
        mFilterDeviceList.add("LW29");
        mFilterDeviceList.add("LA05");
        mFilterDeviceList.add("MONSTER");
        mFilterDeviceList.add("HS0001");
        mFilterDeviceList.add("HS0002");
        mFilterDeviceList.add("401144");
        mFilterDeviceList.add("401142");
        mFilterDeviceList.add("401253");
        mFilterDeviceList.add("LW22");
        mFilterDeviceList.add("LW31");
        mFilterDeviceList.add("LW32");
        mFilterDeviceList.add("LW33");
        mFilterDeviceList.add("LW39");
        mFilterDeviceList.add("LCW01");
        mFilterDeviceList.add("MAREA");
        mFilterDeviceList.add("WWC2002");
        mFilterDeviceList.add("WWC2020");
        mFilterDeviceList.add("WWC2021");
        mFilterDeviceList.add("LA07");
        mFilterDeviceList.add("MYG-07");
        mFilterDeviceList.add("LW10");
        mFilterDeviceList.add("LW20");
        mFilterDeviceList.add("B.REBEL-1");
        mFilterDeviceList.add("TRXF-SW003");
        mFilterDeviceList.add("DIZO");
        mFilterDeviceList.add("DIZO Watch 2 Sports");
        mFilterDeviceList.add("G20");
        mFilterDeviceList.add("LW36");
        LogUtils.file("Local device",mFilterDeviceList);
        searchDevice(mFilterDeviceList);
    }

    /**
     * Runs the device search for a fixed window. intervalRange emits 0..119 once a second starting
     * right away, so it completes after about 120 seconds. If the adapter has no rows by then, the
     * presenter's view shows the "no devices found" empty state. The ticks themselves do nothing;
     * only completion matters.
     */
    private void searchDevice(List<String> filterList ){
        startSearch(filterList);
        mSearchDisposable = Flowable.intervalRange(0,60*2 ,0,1,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((l) ->{


                })
                .doOnComplete(()->{
                    if(mDeviceListAdapter.getData().size() == 0){
                        mRequestPresenter.mView.empty(getString(R.string.public_no_devices_found));
                    } 
                    
                })
                .subscribe((l) ->{


                },(error)->{

                });
    }



    private void startSearch(List<String> filterList ){
    }
    /**
     * Handles connection progress, on the main thread. State 1 (connected) closes
     * ConnectDeviceActivity and the popup, then leaves this screen. State 3 (connecting) shows the
     * loading popup. Any other state shows a failure toast and closes the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectedStateEvent event) {
        LogUtils.d("clx", "连接设备中的状态：" + event.getState());

        if (event.getState() == 1) {//连接成功
            ActivityUtils.finishActivity(ConnectDeviceActivity.class);
            if(mCustomPopupWindow != null) mCustomPopupWindow.dismiss();
            onBackPressed();
        }else if(event.getState() == 3){
            //连接中不允许操作
            if (mCustomPopupWindow == null) {
                // Built only once. Outside touches are off, and the content TextView takes focus
                // and eats the back key, so the user cannot dismiss it while connecting.
                mCustomPopupWindow = CustomPopupWindow.builder()
                        .contentView(CustomPopupWindow.inflateView(this, R.layout.public_loading))
                        .customListener(contentView -> {
                            TextView tvContent = contentView.findViewById(R.id.tv_content);
                            tvContent.setFocusable(true);//TextView能否获取焦点
                            tvContent.setFocusableInTouchMode(true);
                            tvContent.setOnKeyListener((v1, keyCode, event1) -> keyCode == KeyEvent.KEYCODE_BACK);
                        })
                        .isOutsideTouch(false)
                        .isFocus(false)
                        .isHeightWrap(false)
                        .isWidthWrap(false)
                        .build();

            }
            mCustomPopupWindow.setOutsideTouchable(false);
            mCustomPopupWindow.show();
        }else {//连接失败
            ToastUtils.showLong(R.string.public_connection_failed);
            if(mCustomPopupWindow != null) mCustomPopupWindow.dismiss();
        }
    }
    @Override
    protected boolean useEventBus() {
        return true;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the loading popup is on screen, the back key is swallowed, so the activity cannot
        // be left mid-connection.
        if (keyCode == KeyEvent.KEYCODE_BACK && mCustomPopupWindow != null && mCustomPopupWindow.isShowing()){
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the SDK scan and cancels both the search timer and any pending delayed connect, so
        // neither calls back into a destroyed activity.
        SdkManager.getInstance().stopSearch();
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        if(mConnectDisposable != null){
            mConnectDisposable.dispose();
        }
    }


    /**
     * Handle for the 120-second search window created in searchDevice.
     */
    private Disposable mSearchDisposable;
    /**
     * Handle for the 2000 ms delayed connect used by SDK types 2, 3 and 5.
     */
    private Disposable mConnectDisposable;

}
