/*
 * Runs the device screen. On creation it starts a third-party login keyed by the stored UUID,
 * reconnects to the stored Bluetooth address, turns the status bar white and adds a
 * DeviceFragment. When the presenter returns the user entity, renderUserInfo names log files after
 * the user id and saves the login flag, token and profile fields to shared preferences.
 */
package com.lw.module_device;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.LoginContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.request.ThirdUserInfo;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.entities.UserInfoEntity;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.module_device.databinding.DeviceActivityDeviceBinding;
import com.lw.module_device.fragment.DeviceFragment;

public class DeviceActivity extends BaseRequestActivity<DeviceActivityDeviceBinding, PublicLayoutTitleBinding, LoginContract.Presenter> implements LoginContract.View {

    @Override
    protected RequestContract.View createRequestView() {
        // The dialog shows the login-loading text while a presenter request is running.
        return new DialogRequestStatusView(this, getString(com.lw.commonres.R.string.public_login_loading));
    }

    @Override
    protected DeviceActivityDeviceBinding getViewBinding() {
        return DeviceActivityDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        ThirdUserInfo userInfo = new ThirdUserInfo();
        userInfo.setUserIdentify(SharedPreferencesUtil.getInstance().getUUID());
        // The result arrives asynchronously through renderUserInfo.
        mRequestPresenter.thirdLogin(1, userInfo);

        SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false, false);
        StatusBarUtil.setStatusColor(this, getResources().getColor(com.lw.commonres.R.color.public_white), true);

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, new DeviceFragment()).commit();
        }

    }

    @Override
    public void renderUserInfo(UserInfoEntity entity) {
        // Log files written after this point get the user id as their prefix.
        LogUtils.getConfig().setFilePrefix(entity.getUserId());
        SharedPreferencesUtil instance = SharedPreferencesUtil.getInstance();
        instance.setLogin(true);
        instance.setUserToken(entity.getToken());
        instance.setUserAccount(entity.getUsername());
        instance.setUserId(entity.getUserId());
        instance.setUserName(entity.getNickname());
        instance.setUserAvatars(entity.getAvatar());
    }
}
