/*
 * Shows a screen with two reminder switches loaded from saved preferences, and turns the call
 * reminder on only after the user grants a set of phone and SMS permissions. The call switch's
 * listener sends an "on" change either to a hint popup shown once (saved quick-reply flag set, the
 * config check for 37 passing, and manufacturer equal to "Xiaomi") or to settingCallRemind.
 * settingCallRemind checks the saved connect state, requests the permissions and writes the
 * combined result back to the saved call flag. Whenever the saved flag and the switch disagree,
 * the switch is reset from the saved flag after 500 ms. The keep button is the way out, because
 * the back key is swallowed.
 */
package com.lw.torrevik.activity.kt

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lw.commonres.R
import com.lw.commonsdk.base.BaseActivity
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.PermissionUtilSetting
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.torrevik.activity.MainActivity
import com.lw.torrevik.databinding.ActivityIntelligentReminderBinding
import com.lw.module_device.activity.QuickReplyHelpActivity
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import org.greenrobot.eventbus.EventBus

/**
 * 智能提醒页面
 */
class IntelligentReminderActivity : BaseActivity<ActivityIntelligentReminderBinding>() {

    /**
     * Built only when the permission request comes back denied with no rationale; its button
     * listeners dismiss through this field, so it is assigned before show is called.
     */
    private lateinit var mCustomPopupWindow: CustomPopupWindow
    /**
     * Set just before the denial popup is built; the popup's customListener reads it into the
     * message view.
     */
    private lateinit var hintMessage: String
    private lateinit var mRxPermissions: RxPermissions

    //    apk需要申请的权限
    private lateinit var each: Array<String>
    /**
     * Holds the quick-reply hint popup so its own buttons can dismiss it.
     */
    private lateinit var mHintCustomPopupWindow: CustomPopupWindow

    override fun getViewBinding(): ActivityIntelligentReminderBinding {
        return ActivityIntelligentReminderBinding.inflate(layoutInflater)
    }

    @SuppressLint("CheckResult")
    override fun initialize(savedInstanceState: Bundle?) {
        each = arrayOf(  //电话
            Manifest.permission.SEND_SMS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.ANSWER_PHONE_CALLS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_NOTIFICATION_POLICY,
        )
        // Created once here and reused by every settingCallRemind call.
        mRxPermissions = RxPermissions(this)
        // Both switches start from the saved flags, but only the call switch gets a listener, so
        // the notification switch here only shows the stored state.
        mBinding.swSwitchCall.setChecked(SharedPreferencesUtil.getInstance().isCallRemind)
        mBinding.swSwitchNotification.setChecked(SharedPreferencesUtil.getInstance().isNotificationRemind)
        // Example: on a device where the quick-reply flag is still true and the other two checks
        // pass, the first switch-on shows the hint popup; every later switch-on goes to
        // settingCallRemind(true).
        mBinding.swSwitchCall.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                //显示小米快捷回复弹出窗口
                if (SharedPreferencesUtil.getInstance().isQuickReplyHelp
                    && SdkManager.getInstance().isSupportConfig(37)
                    && StringUtils.equals("Xiaomi", DeviceUtils.getManufacturer())
                ) {
                    showPopupWindow()
                } else {
                    settingCallRemind(true)
                }
            } else {
                settingCallRemind(false)
            }
        }
        // Both branches leave this screen for the main screen, either by refreshing an existing
        // one or by opening a new one.
        mBinding.btnKeep.setOnClickListener {
            //如果主页存在，发送刷新事件后关闭当前页面
            //如果主页不存在，进入主页面
            if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                EventBus.getDefault().post(RefreshEvent(8, true))
                finish()
            } else {
                // The bind_device extra this screen received is passed on, defaulting to false.
                ARouter.getInstance().build("/app/MainActivity")
                    .withBoolean("bind_device", intent.getBooleanExtra("bind_device", false))
                    .navigation()
            }
        }
        // Screens opened here may change the saved call flag, which onRestart reads back.
        mBinding.tvMoreSetting.setOnClickListener {
            //进入详细的通话提醒页面
            ARouter.getInstance().build("/device/DeviceCallRemind").navigation()
        }
        mBinding.tvCustomRemind.setOnClickListener {
            //进入自定义提醒页面，智能提醒->自定义提醒
            ARouter.getInstance().build("/device/DeviceNotificationRemind").navigation()
        }

    }

    /**
     * Runs when returning from another screen, such as the permission settings page or the call
     * remind page, so the switch shows whatever flag was saved there.
     */
    override fun onRestart() {
        super.onRestart()
        //回到页面时按保存的状态重新设置开关
        val callRemind = SharedPreferencesUtil.getInstance().isCallRemind
        // The setChecked call is wrapped between setEnableEffect(false) and setEnableEffect(true),
        // so the state is set with that setting off.
        mBinding.swSwitchCall.setEnableEffect(false)
        mBinding.swSwitchCall.setChecked(callRemind)
        mBinding.swSwitchCall.setEnableEffect(true)
    }
    /**
     * The back key returns false without reaching super.onKeyDown, so the base class never handles
     * it; all other keys pass through.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * 电话短信相关的权限样式
     *
     * @param checked 是否勾选
     */
    private fun settingCallRemind(checked: Boolean) {
        // The permission flow runs only when the saved connect state equals 1; otherwise the
        // else-if branch below handles the change.
        if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {
            if (checked) {
                val title = StringUtils.getString(R.string.public_permission_instruction)
                val message =
                    StringUtils.getString(R.string.public_permission_instructions_call_up_6)
                // The instruction popup stays up while the system dialogs show, and the result
                // callback dismisses it first.
                showPermissionsInstructionsPopup(title, message, null)
                // requestEachCombined emits one Permission for the whole group: granted is true
                // only if every permission was granted, and shouldShowRequestPermissionRationale
                // is true if any of them still allows a rationale.
                mRxPermissions.requestEachCombined(
                    Manifest.permission.SEND_SMS,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.ANSWER_PHONE_CALLS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                ).subscribe({ permission: Permission ->
                    dismissPermissionsInstructionsPopup()
                    //                    权限名称
                    LogUtils.d(
                        """
                        权限名称：${permission.name}
                        权限结果：${permission.granted}
                        是否拒绝不再询问：${permission.shouldShowRequestPermissionRationale}
                        """.trimIndent()
                    )
                    // The saved flag follows the combined result, so one denied permission leaves
                    // the call reminder off.
                    SharedPreferencesUtil.getInstance().isCallRemind = permission.granted
                    if (permission.granted) {
                        // 用户已经同意该权限
                        LogUtils.d("同意了所有权限")
                    } else {
                        // The saved flag is already false here, so the delayed reset below turns
                        // the switch back off 500 ms later.
                        LogUtils.d("拒绝权限")
                        //延迟将开关恢复为保存的状态
                        Handler().postDelayed({ mBinding.swSwitchCall.setChecked(SharedPreferencesUtil.getInstance().isCallRemind) }, 500)
                        // After a denial, no rationale means the request cannot be shown again, so
                        // the popup offers the app's settings page instead.
                        if (!permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            LogUtils.d("不再询问的拒绝权限")
                            hintMessage = getString(R.string.public_insufficient_permissions)
                            mCustomPopupWindow = CustomPopupWindow.builder()
                                .contentView(
                                    CustomPopupWindow.inflateView(
                                        this,
                                        R.layout.public_hint_popup
                                    )
                                ).customListener { contentView: View ->
                                    val tvTitle =
                                        contentView.findViewById<TextView>(R.id.tv_title)
                                    val tvMessage =
                                        contentView.findViewById<TextView>(R.id.tv_message)
                                    val btnCancel =
                                        contentView.findViewById<TextView>(R.id.tv_cancel)
                                    val btnOk = contentView.findViewById<TextView>(R.id.tv_ok)
                                    tvTitle.setText(R.string.public_user_rights)
                                    tvMessage.text = hintMessage
                                    btnCancel.visibility = View.VISIBLE
                                    btnCancel.setText(R.string.public_cancel)
                                    btnCancel.setOnClickListener { mCustomPopupWindow.dismiss() }
                                    contentView.findViewById<View>(R.id.vertical_line)
                                        .visibility =
                                        View.VISIBLE
                                    btnOk.setText(R.string.public_authorization)
                                    btnOk.setOnClickListener {
                                        mCustomPopupWindow.dismiss()
                                        // The settings page is outside the app; when the user
                                        // comes back, onRestart syncs the switch with the saved
                                        // flag.
                                        PermissionUtilSetting.openAppDetailSetting(this)
                                    }
                                }.isHeightWrap(false)
                                .isWidthWrap(false)
                                .build()
                            // Touches outside the popup do not dismiss it, so the user must choose
                            // cancel or authorize.
                            mCustomPopupWindow.setOutsideTouchable(false)
                            mCustomPopupWindow.show()
                        }
                    }
                }) { throwable: Throwable -> throwable.printStackTrace() }
            } else {
                // Turning the reminder off needs no permissions and only saves false.
                SharedPreferencesUtil.getInstance().isCallRemind = false
            }
        } else if (checked != SharedPreferencesUtil.getInstance().isCallRemind) {
            // With the connect state not 1, the change is refused. Example: switching on while the
            // saved flag is false stores !true = false and resets the switch off. A callback whose
            // value already equals the saved flag does nothing here.
            ToastUtils.showLong(R.string.public_not_connect_device)
            SharedPreferencesUtil.getInstance().isCallRemind = !checked
            // The reset reads the flag saved on the line above, so the switch returns to its
            // earlier position.
            Handler().postDelayed({ mBinding.swSwitchCall.setChecked(SharedPreferencesUtil.getInstance().isCallRemind) }, 500)
        }
    }

    /**
     * 小米手机的快捷回复提示弹窗
     */
    private fun showPopupWindow() {
        //先把小开关关闭，拉起弹窗
        Handler().postDelayed({
            // The call reminder is forced off 500 ms after the popup opens, so the user's
            // switch-on is undone and they must switch it on again after reading the hint.
            SharedPreferencesUtil.getInstance().isCallRemind = false
            mBinding.swSwitchCall.setChecked(false)
        }, 500)
        mHintCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener { contentView: View ->
                val tvMessage = contentView.findViewById<TextView>(R.id.tv_message)
                val btnCancel =
                    contentView.findViewById<TextView>(R.id.tv_cancel)
                val btnOk = contentView.findViewById<TextView>(R.id.tv_ok)
                // The message text is formatted with the app name.
                tvMessage.text = StringUtils.getString(
                    R.string.public_quick_reply_notes,
                    StringUtils.getString(R.string.app_name)
                )
                btnCancel.visibility = View.VISIBLE
                btnCancel.setText(R.string.public_cancel)
                btnCancel.setOnClickListener { mHintCustomPopupWindow.dismiss() }
                contentView.findViewById<View>(R.id.vertical_line)
                    .visibility =
                    View.VISIBLE
                btnOk.setText(R.string.public_setting_help)
                btnOk.setOnClickListener {
                    mHintCustomPopupWindow.dismiss()
                    startActivity(
                        QuickReplyHelpActivity::class.java
                    )
                }
            }.isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        // Touches outside the popup do not dismiss it, so only its two buttons close it.
        mHintCustomPopupWindow.setOutsideTouchable(false)
        mHintCustomPopupWindow.show()
        // Clearing the flag makes this hint a one-time popup; later switch-ons go straight to
        // settingCallRemind.
        SharedPreferencesUtil.getInstance().isQuickReplyHelp = false
    }
}
