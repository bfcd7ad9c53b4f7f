/*
 * Base activity that sets up each screen in a fixed order in onCreate: status bar styling, the
 * subclass's view binding as content, soft input mode, background colour, optional EventBus
 * registration, and finally the subclass's initialize hook, which isInitialize can defer.
 * onDestroy undoes the popup and EventBus parts. The remaining helpers wrap starting and finishing
 * activities, reading extras and showing toasts. A lazily created PermissionRequestUtils and
 * RxTimerUtil are shared by the permission dialogs, so dismissPermissionsInstructionsPopup can
 * cancel a popup that is still pending or remove one that is already shown.
 */
package com.lw.commonsdk.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.torrevik.baidu.map.watch.activity.BaiduMapManageActivity;
import com.lw.commonres.R;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.utils.PermissionRequestUtils;
import com.lw.commonsdk.utils.RxTimerUtil;
import com.lw.commonsdk.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe activity 基类
 */

public abstract class BaseActivity<VB extends ViewBinding> extends BaiduMapManageActivity {
    /**
     * Looked up again on every resume, so it is null whenever the current layout has no view with
     * id tv_title.
     */
    private TextView tvBaseTitle;
    /**
     * Created on the first popup request and kept, so a later request or a dismiss can cancel the
     * delayed popup that is still pending.
     */
    private RxTimerUtil rxTimerUtil;
    protected Context mContext;

    /**
     * Assigned once in onCreate from getViewBinding and null before that.
     */
    public VB mBinding;
    /**
     * When false, onCreate skips initialize so a subclass can finish its own setup first and then
     * call it; it must be set before super.onCreate runs.
     */
    protected boolean isInitialize = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        initStatusBar();

        mBinding = getViewBinding();
        // The binding's root becomes the window content here, so subclasses that rearrange the
        // layout must first detach it from this parent.
        setContentView(mBinding.getRoot());

        if (popKeyboard()){
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Zero means the decor background is left alone; the default returns the white resource,
        // which is non-zero, so subclasses return 0 to opt out.
        if (getBackgroundColor() != 0) {
            getWindow().getDecorView().setBackgroundColor(getBackgroundColor());
        }

        //注册eventBus
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            LogUtils.d("clx","EventBus注册" + this);
            EventBus.getDefault().register(this);
        }

        if (isInitialize){
            initialize(savedInstanceState);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the activity resumes, focus moves to the shared title view if this layout has
        // one.
        tvBaseTitle = findViewById(R.id.tv_title);

        if (tvBaseTitle != null) tvBaseTitle.requestFocus();
    }


    /**
     * 初始化状态栏
     */
    protected void initStatusBar() {
        StatusBarUtil.setWhiteDarkColorStatus(this);
        StatusBarUtil.setStatusColor(this, ColorUtils.getColor(R.color.public_white));
    }

    /**
     * 获取背景色
     * @return
     */
    protected int getBackgroundColor() {
        return getResources().getColor(R.color.public_white);
    }

    /**
     * 获取颜色资源
     * @param resId
     * @return
     */
    protected int getColorForRes(@ColorRes int resId) {
        return getResources().getColor(resId);
    }


    public int getInteger(int id) {
        return getResources().getInteger(id);
    }



    /**
     * 界面切换
     * @param intent
     */
    public void startActivityAndFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    /**
     * 界面切换
     * @param cls
     */
    public BaseActivity startActivity(Class<?> cls) {
        // Returns this so calls can be chained, for example startActivity(A.class).finish().
        startActivity(new Intent(this, cls));
        return this;
    }

    /**
     * 界面切换
     * @param cls
     * @param requestCode
     */
    protected void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /**
     * 结束activity并setResult
     * @param resultCode
     */
    public void finish(int resultCode) {
        // setResult must come before finish so the caller of startActivityForResult receives the
        // code.
        setResult(resultCode);
        super.finish();
    }

    /**
     * 结束activity并setResult
     * @param resultCode
     * @param intent
     */
    public void finish(int resultCode, Intent intent) {
        setResult(resultCode, intent);
        super.finish();
    }

    public String getStringExtra(String key) {
        return getIntent().getStringExtra(key);
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // The argument is ignored: true is always passed, so the task moves back even when this
        // activity is not its root.
        return super.moveTaskToBack(true);
    }

    /**
     * 获取试图布局
     * @return
     */
    protected abstract VB getViewBinding();

    /**
     * 初始化方法
     * @param savedInstanceState
     */
    protected abstract void initialize(Bundle savedInstanceState);

    /**
     * 软键盘弹出时是否调整窗口大小
     * @return false-不调整 true-调整，默认不调整
     */
    protected boolean popKeyboard(){
        return false;
    }

    /**
     * 屏幕方向，默认为竖屏
     * @return
     *          {@link ActivityInfo#SCREEN_ORIENTATION_LANDSCAPE} 横版
     *          {@link ActivityInfo#SCREEN_ORIENTATION_PORTRAIT} 竖版
     */
    protected int screenOrientation(){
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 子类重写,EventBus注册/反注册，仅限使用@Subscribe注解的方法
     * @return
     */
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // 移除可能一直显示的权限说明弹窗
        dismissPermissionsInstructionsPopup();
        super.onDestroy();
        // Guarded by the same flag as registration, so activities that never registered never
        // unregister.
        if (useEventBus()) {
            LogUtils.d("clx","EventBus注销" + this);
            EventBus.getDefault().unregister(this);
        }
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
        // Shared with showPermissionsInstructionsPopup so that a dismiss reaches whichever popup
        // this instance shows.
        if (permissionDialogCallBack == null){
            permissionDialogCallBack = new PermissionRequestUtils();
        }
        permissionDialogCallBack.showPermissionsTipDialog(this,permissions,callback);
    }


    /**
     * 显示动图提示权限开启页面
     * @param title 标题
     * @param content 内容
     * @param callback 回调事件
     */
    public void showPermissionsInstructionsPopup(String title,String content, Callback callback){
        if (rxTimerUtil == null){
            rxTimerUtil = new RxTimerUtil();
        }

        if (permissionDialogCallBack == null){
            permissionDialogCallBack = new PermissionRequestUtils();
        }

        // Cancelling first means repeated calls within 200 ms leave only the last popup scheduled.
        rxTimerUtil.cancelTimer();

        // When this check passes, the popup is shown through the timer 200 ms later, with this
        // activity as its host.
        if (!StringUtils.equals("google","yingyongbao")){
            //间隔200毫秒弹窗
            rxTimerUtil.timer(200, l -> permissionDialogCallBack.showPermissionsInstructionsPopup(this,title,content,callback));
        }
    }

    /**
     * 移除动图提示权限开启页面
     */
    public void dismissPermissionsInstructionsPopup() {
        // Also called from onDestroy, so a pending timer cannot open a popup on a destroyed
        // activity.
        if (rxTimerUtil != null) rxTimerUtil.cancelTimer();
        if (permissionDialogCallBack != null) permissionDialogCallBack.dismissPermissionsInstructionsPopup();
    }


}
