/*
 * Base fragment that builds its content from a subclass view binding, registers with EventBus
 * after the view exists, and then calls initialize. It unregisters in onDetach, so registration
 * can outlive a destroyed view. A status-bar hook runs each time the fragment becomes visible
 * through onHiddenChanged, with a flag marking the first time. It also offers toasts and activity
 * starting, plus the same shared permission-dialog and delayed-popup handling as the activity
 * base.
 */
package com.lw.commonsdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.utils.PermissionRequestUtils;
import com.lw.commonsdk.utils.RxTimerUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe Fragment基类
 */

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Set in onAttach and never cleared by this class; the toast helpers use it.
     */
    protected Context mContext;
    protected T mBinding;
    private RxTimerUtil mRxTimerUtil;
    /**
     * Stays true until the fragment is first shown through onHiddenChanged, then becomes false.
     */
    private boolean isDisplay = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation, so mBinding always points at the current view's binding.
        mBinding = getViewBinding(inflater, container);
        return mBinding.getRoot();
    }

    /**
     * 子类实现
     * @param inflater
     * @param container
     * @return
     */
    protected abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //注册eventBus
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            LogUtils.d("clx","EventBus注册：" + this);
            EventBus.getDefault().register(this);
        }

        initialize(savedInstanceState);
    }

    /**
     * 初始化方法
     * @param savedInstanceState
     */
    protected abstract void initialize(Bundle savedInstanceState);

    /**
     * 子类重写,EventBus注册/反注册，仅限使用@Subscribe注解的方法
     * @return
     */
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only for show/hide transactions, not on the first add: the first
        // show passes true, and every later show passes false.
        if (!hidden){ //不隐藏
            initStatusBar(getActivity(),isDisplay);
            isDisplay = false;
        }
    }

    /**
     * 初始化状态栏\底部导航
     * @param activity
     */
    protected void initStatusBar(Activity activity,boolean isDisplay) {
    }

    @Override
    public void onDetach() {
        // 移除可能一直显示的权限说明弹窗
        dismissPermissionsInstructionsPopup();
        super.onDetach();
        if (useEventBus()) {
            LogUtils.d("clx","EventBus注销：" + this);
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 启动Activity
     */
    protected Activity startActivity(Class<?> cls) {
        // If the fragment is detached, getActivity is null: nothing starts and null is returned.
        if (getActivity() != null) getActivity().startActivity(new Intent(getActivity(), cls));
        return getActivity();
    }

    /**
     * 显示短时间信息
     *
     * @param msgId
     */
    protected void showToastShort(int msgId) {
        showToastShort(getString(msgId));
    }

    protected void showToastShort(String toastMsg) {
        Toast.makeText(mContext, toastMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示长时间信息
     */
    protected void showToastLong(int msgId) {
        showToastLong(getString(msgId));
    }


    /**
     * 显示长时间信息
     */
    protected void showToastLong(String toastMsg) {
        Toast.makeText(mContext, toastMsg, Toast.LENGTH_LONG).show();
    }



    private PermissionRequestUtils permissionDialogCallBack;

    /**
     * 请求权限提示弹窗
     * @param permissions 权限
     * @param callback 回调接口
     */
    public void showPermissionsTipDialog(int[] permissions, Callback callback){
        // Created on first use and shared with the instructions popup so dismiss can reach it.
        if (permissionDialogCallBack == null){
            permissionDialogCallBack = new PermissionRequestUtils();
        }
        // The dialog's host is the current activity, which is null if the fragment is not
        // attached.
        permissionDialogCallBack.showPermissionsTipDialog(getActivity(),permissions,callback);
    }


    /**
     * 显示动图提示权限开启页面
     * @param title 标题
     * @param content 内容
     * @param callback 回调事件
     */
    public void showPermissionsInstructionsPopup(String title,String content, Callback callback){
        if (mRxTimerUtil == null){
            mRxTimerUtil = new RxTimerUtil();
        }

        if (permissionDialogCallBack == null){
            permissionDialogCallBack = new PermissionRequestUtils();
        }

        // Cancelling first leaves only the most recent request scheduled.
        mRxTimerUtil.cancelTimer();

        if (!StringUtils.equals("google","yingyongbao")) {
            //间隔200毫秒弹窗
            mRxTimerUtil.timer(200, l -> permissionDialogCallBack.showPermissionsInstructionsPopup(getActivity(),title,content,callback));
        }
    }

    /**
     * 移除动图提示权限开启页面
     */
    public void dismissPermissionsInstructionsPopup() {
        if (mRxTimerUtil != null) mRxTimerUtil.cancelTimer();
        if (permissionDialogCallBack != null) permissionDialogCallBack.dismissPermissionsInstructionsPopup();
    }

}
