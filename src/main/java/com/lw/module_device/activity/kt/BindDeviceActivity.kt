/*
 * Drives the binding of one Bluetooth watch. Watch name, number, protocol and MAC come from the
 * launching intent and are stored through SharedPreferencesUtil. A connect timer starts on the
 * request presenter, and SdkManager is asked to connect. Progress comes back as
 * ConnectedStateEvent posts on the main thread: state 1 completes the bind and leaves, 3 shows the
 * waiting screen, and 4 shows failure. outTime shows failure when the timer fires before state 1.
 * A subscription to the adapter state keeps mBleState current, which gates the rebind button.
 * Leaving before success runs disconnect, which clears the stored device fields.
 */
package com.lw.module_device.activity.kt

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.CardSortContract
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.contracts.kt.ConnectContract
import com.lw.commonsdk.contracts.kt.getCountryFromCoordinates
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.dialog.DialogRequestStatusView
import com.lw.commonsdk.event.ConnectedStateEvent
import com.lw.commonsdk.event.LocationEvent
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.service.LocationService
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_device.activity.ConnectDeviceActivity
import com.lw.module_device.activity.ScanActivity
import com.lw.module_device.databinding.DeviceActivityBindDeviceBinding
import com.polidea.rxandroidble2.RxBleAdapterStateObservable

import io.reactivex.disposables.Disposable

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * outTime and renderBindDeviceStatus are the ConnectContract.View callbacks overridden here;
 * mRequestPresenter drives the connect timer and the bind-status request.
 */
class BindDeviceActivity : BaseRequestActivity<DeviceActivityBindDeviceBinding, PublicLayoutTitleBinding, ConnectContract.Presenter>(),
    ConnectContract.View {

    /**
     * Assigned only in initialize and disposed in onDestroy; being lateinit, it must have been set
     * before onDestroy runs.
     */
    private lateinit var mDisposable: Disposable

    /** 绑定的设备名称 */
    private lateinit var mWatchName: String

    /** 检查蓝牙开关状态 */
    private var mRxBleAdapterStateObservable: RxBleAdapterStateObservable? = null

    /** 蓝牙开关状态，默认开启 */
    private var mBleState: Boolean = true

    /**
     * Read from the "bind_device" extra (default false) and forwarded to
     * BackgroundProcessTipActivity after a successful bind; the parameter of
     * renderBindDeviceStatus shadows it.
     */
    private var isBindDevice: Boolean = false

    /**
     * Read from the "bind_jsi_device" extra and passed as the third argument to every
     * connectDevice call in this class.
     */
    private var isJsi: Boolean = false

    /** 弹框 */
    private lateinit var mCustomPopupWindow: CustomPopupWindow

    /**
     * Built in renderBindDeviceStatus; the isInitialized and isShowing checks there keep a second
     * rejection from stacking another popup.
     */
    private lateinit var mCustomBindPopupWindow: CustomPopupWindow

    /**
     * Holds the restart-Bluetooth prompt for RefreshEvent type 25, so a newer event can dismiss
     * the one already shown before replacing it.
     */
    private lateinit var mCustomStickyPopupWindow: CustomPopupWindow

    /**
     * Created in initialize and used only on state 1 to reset the card order when the watch
     * differs from the previous one.
     */
    private lateinit var cardSportPresenter: CardSortContract.Presenter

    /**
     * Set true only by ConnectedStateEvent state 1; onKeyUp reads it to decide whether the back
     * key disconnects.
     */
    private var isSuccess: Boolean = false //  判断绑定是否成功

    private var isFirstLocation = true

    private lateinit var mIntent: Intent

    override fun createRequestView(): RequestContract.View {
        return DialogRequestStatusView(this, "")
    }

    override fun getViewBinding(): DeviceActivityBindDeviceBinding {
        return DeviceActivityBindDeviceBinding.inflate(layoutInflater)
    }

    /**
     * Sets up the title and waiting screen, starts the timer, stores the device fields, and
     * connects at once. It then wires the rebind button and starts watching the Bluetooth adapter.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        cardSportPresenter = CardSortContract.Presenter()
        // The title-bar back arrow disconnects before going back, so a pending connection is not
        // left running after the screen closes.
        mBinding.included.ivBack.setOnClickListener {
            LogUtils.d("App返回键")
            disconnect() // 断开设备
            onBackPressed() // 执行返回操作
        }
        /** 获取传过来的 蓝牙名称、是否绑定 */
        mWatchName = "${intent.getStringExtra("watch_name")}"
        isBindDevice = intent.getBooleanExtra("bind_device", false)
        isJsi = intent.getBooleanExtra("bind_jsi_device", false)
        // mWatchName is built with a string template, so a missing "watch_name" extra shows the
        // text "null" rather than failing.
        mBinding.included.tvTitle.text = mWatchName
        mBinding.tvState.text = getString(R.string.public_waiting_for_confirmation)
        mBinding.ivImage.setImageResource(R.mipmap.pic_scanning_wait)
        // 打开页面时长计时
        mRequestPresenter?.connectOutTime()
        // The image is looked up by watch number; the same lookup is repeated in the other connect
        // paths.
        val watchImage = SdkManager.getInstance().getWatchImage(intent.getStringExtra("watch_num")) //  获取设备图片地址
        // 连接设备
        SharedPreferencesUtil.getInstance().apply {
            // Inside apply, these setters resolve to the SharedPreferencesUtil instance, so the
            // device fields are stored before connectDevice runs below.
            setDeviceNum(intent.getStringExtra("watch_num")) //  设备号
            setSdkType(intent.getIntExtra("watch_sdk", 99)) //  协议
            setConnectName(mWatchName) //   名称
            setBluetoothAddress(intent.getStringExtra("watch_mac")) //  绑定蓝牙设备mac地址
            LogUtils.d("需要绑定图片地址：$watchImage")
            // this@BindDeviceActivity is needed because, within apply, plain this is the
            // SharedPreferencesUtil instance.
            GlideApp.with(this@BindDeviceActivity).load(watchImage).watchImage().into(mBinding.ivWatch) // 设备图片
            // Unbind is set to false before every connectDevice call here; disconnect, outTime and
            // state 4 set it back to true.
            setUnbind(false) // 绑定之前开启监听
            // This first connect uses the MAC straight from the intent; the other connect paths
            // read the address back from storage.
            SdkManager.getInstance().connectDevice(intent.getStringExtra("watch_mac"), true, isJsi)
        }
        // Acts only while mBleState is true; it starts true and is updated by the adapter
        // subscription below, otherwise a toast is shown.
        mBinding.button.setOnClickListener {
            if (mBleState) { // 打开了蓝牙
                // This activity's own ConnectedStateEvent handler receives the post, so state 3
                // switches the screen to waiting and hides this button.
                EventBus.getDefault().post(ConnectedStateEvent(3)) // 修改设备连接状态
                // 打开页面时长计时
                mRequestPresenter?.connectOutTime()
                SharedPreferencesUtil.getInstance().setUnbind(false) // 点击绑定之前，开启监听
                SharedPreferencesUtil.getInstance().setConnectName(mWatchName) //   名称
                LogUtils.d("初始化sdk：${SharedPreferencesUtil.getInstance().getSdkType()}")
                // The SDK is re-initialized with the protocol already stored in initialize. That
                // happens before the block below writes the same "watch_sdk" extra again, which
                // falls back to 99 when absent.
                SdkManager.getInstance().init(
                    application,
                    SharedPreferencesUtil.getInstance().getSdkType()
                )
                SharedPreferencesUtil.getInstance().apply {
                    setDeviceNum(intent.getStringExtra("watch_num")) //  设备号
                    setSdkType(intent.getIntExtra("watch_sdk", 99)) //  协议
                    setBluetoothAddress(intent.getStringExtra("watch_mac")) //  绑定蓝牙设备mac地址
                    GlideApp.with(this@BindDeviceActivity).load(watchImage).watchImage().into(mBinding.ivWatch) // 设备图片
                    setUnbind(false) // 绑定之前开启监听
                    // 连接设备
                    SdkManager.getInstance()
                        .connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), true, isJsi)
                }
            } else { // 没有打开蓝牙
                ToastUtils.showLong(getString(R.string.public_please_turn_on_bluetooth))
            }
        }

        // 监听蓝牙开关状态
        mRxBleAdapterStateObservable = RxBleAdapterStateObservable(this)
        // The observable was assigned on the line above, so the safe call yields a Disposable and
        // !! unwraps it for the lateinit field.
        mDisposable = mRxBleAdapterStateObservable?.subscribe { bleAdapterState ->
            mBleState = bleAdapterState.isUsable
            // When the adapter becomes unusable, it calls disconnectDevice(false) without clearing
            // the stored device fields, so the rebind button can reconnect with them later.
            if (!bleAdapterState.isUsable) {
                LogUtils.d("蓝牙状态发生改变 解绑：false")
                SdkManager.getInstance().disconnectDevice(false)
            }
        }!!
    }

    /**
     * 该方法进行开启获取位置服务
     */
    private fun startLocationService() {
        // 启动获取定位服务
        mIntent = Intent(applicationContext, LocationService::class.java)
        // The service is started on the application context; mIntent is kept so
        // stopLocationService can stop the same component.
        applicationContext.startService(mIntent)
    }

    /**
     * 该方法进行关闭获取位置服务
     */
    private fun stopLocationService() {
        // mIntent is lateinit, so this must follow startLocationService.
        applicationContext.stopService(mIntent)
    }

    /**
     * The timeout counts only when this activity is on top and the stored connect state is not 1.
     * A timer firing while the location settings screen is in front, or after state 1 was stored,
     * changes nothing.
     */
    override fun outTime() {
        LogUtils.d("当前顶部Ac：${ActivityUtils.getTopActivity()}\nBindAc:$this\n连接状态："+SharedPreferencesUtil.getInstance().getConnectState())
        if (ActivityUtils.getTopActivity() === this && SharedPreferencesUtil.getInstance().getConnectState() != 1) {  //  连接超时，显示绑定失败
            // Stops the timer so it cannot fire again while the failure screen is shown.
            mRequestPresenter?.dispose()
            isSuccess = false
            mBinding.included.ivBack.visibility = View.VISIBLE
            mBinding.button.setText(R.string.public_rebond)
            mBinding.button.visibility = View.VISIBLE
            mBinding.llBindSuccess.visibility = View.GONE
            mBinding.llBindFail.visibility = View.VISIBLE
            LogUtils.d("连接超时。主动解绑：false")
            // Uses disconnectDevice(false) and keeps the stored device fields, unlike
            // disconnect(), so "rebind" can reuse them.
            SdkManager.getInstance().disconnectDevice(false)
            SharedPreferencesUtil.getInstance().setUnbind(true) // 超时之后不再监听
        }
    }

    /**
     * 可以绑定时连接设备，否则弹框提示
     */
    override fun renderBindDeviceStatus(isBindDevice: Boolean, content: String) {
        // When binding is allowed, it stores the intent fields and connects as in initialize.
        // Otherwise it shows a single-button popup whose OK button closes the activity.
        if (isBindDevice) {  //  可以绑定
            SharedPreferencesUtil.getInstance().apply {
                setDeviceNum(intent.getStringExtra("watch_num")) //  设备号
                setSdkType(intent.getIntExtra("watch_sdk", 99)) //  协议
                setConnectName(mWatchName) //   名称
                setBluetoothAddress(intent.getStringExtra("watch_mac")) //  绑定蓝牙设备mac地址
                LogUtils.d(
                    "适配号:" + intent.getStringExtra("watch_num") +
                            "\nMac地址" + intent.getStringExtra("watch_mac") +
                            "\n数据库图片：" +
                            SdkManager.getInstance().getWatchImage(intent.getStringExtra("watch_num"))
                )
                GlideApp.with(this@BindDeviceActivity)
                    .load(SdkManager.getInstance().getWatchImage(intent.getStringExtra("watch_num"))).watchImage()
                    .into(mBinding.ivWatch) // 设备图片

                setUnbind(false) // 绑定之前开启监听
                // 连接设备
                SdkManager.getInstance()
                    .connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), true, isJsi)
            }
        } else {
            // 弹窗提示
            if (::mCustomBindPopupWindow.isInitialized) {
                // An existing rejection popup that is still on screen is left as is, and the new
                // message is dropped.
                if (mCustomBindPopupWindow.isShowing) {
                    return
                }
            }
            // The click lambda refers to the field, which has been assigned by build() before any
            // click can happen.
            mCustomBindPopupWindow = CustomPopupWindow.builder().apply {
                contentView(
                    CustomPopupWindow.inflateView(
                        this@BindDeviceActivity/*context*/,
                        R.layout.public_hint_popup
                    )
                )
                customListener { contentView ->
                    val message: TextView = contentView.findViewById(R.id.tv_message)
                    val ok: TextView = contentView.findViewById(R.id.tv_ok)
                    message.text = content
                    ok.text = getString(R.string.public_sure)
                    ok.setOnClickListener {
                        mCustomBindPopupWindow.dismiss()
                        // Finishing here does not call disconnect, so the stored device fields
                        // written in initialize remain.
                        finish()
                    }
                }
                isFocus(false)
                isOutsideTouch(false)
                isHeightWrap(false)
                isWidthWrap(false)
            }.build()
            mCustomBindPopupWindow.show()
        }
    }

    /**
     * 从位置设置页返回后，判断GPS是否开启
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not consulted; after the settings screen started with request code 12, the
        // GPS provider state is read directly.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            12 -> {
                val lm =
                    getSystemService(Context.LOCATION_SERVICE) as LocationManager//得到LocationManager对象
                // Only GPS_PROVIDER is checked, so a device with only network location enabled
                // takes the else branch.
                val enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER) //判断GPS模块是否开启，如果没有开启则false
                // When GPS is still off, the RefreshEvent handler is called directly with type 17.
                // The prompt returns until GPS is on or the user cancels.
                if (enabled) {
                    // The timer restarts because time spent in settings would otherwise count
                    // toward the connect timeout.
                    mRequestPresenter?.connectOutTime()
                    //  将绑定设备的信息存到SP
                    SharedPreferencesUtil.getInstance().apply {
                        setDeviceNum(intent.getStringExtra("watch_num")) //  设备号
                        setSdkType(intent.getIntExtra("watch_sdk", 99)) //  协议
                        setConnectName(mWatchName) //   名称
                        setBluetoothAddress(intent.getStringExtra("watch_mac")) //  绑定蓝牙设备mac地址
                        GlideApp.with(this@BindDeviceActivity)
                            .load(SdkManager.getInstance().getWatchImage(intent.getStringExtra("watch_num")))
                            .watchImage()
                            .into(mBinding.ivWatch) // 设备图片
                        setUnbind(false) // 绑定之前开启监听
                        SdkManager.getInstance()
                            .connectDevice(
                                SharedPreferencesUtil.getInstance().getBluetoothAddress(),
                                true,
                                isJsi
                            ) // 连接设备
                    }
                } else {
                    // 弹窗提示，是否去“位置定位”设置位置
                    onEvent(RefreshEvent(17, true))
                }
            }
        }
    }

    /**
     * sticky = true means the latest sticky RefreshEvent is delivered when this subscriber
     * registers, not only events posted afterwards. Only types 17 and 25 are handled.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        when (event.type) {
            // Each type-17 event builds a new location prompt and replaces mCustomPopupWindow
            // without checking for one already showing.
            17 -> { // 位置
                // 弹窗提示，是否去“位置定位”设置位置
                mCustomPopupWindow = CustomPopupWindow.builder().apply {
                    contentView(
                        CustomPopupWindow.inflateView(
                            this@BindDeviceActivity/*context*/,
                            R.layout.public_hint_popup
                        )
                    )
                    customListener { contentView ->
                        val message: TextView = contentView.findViewById(R.id.tv_message)
                        val cancel: TextView = contentView.findViewById(R.id.tv_cancel)
                        contentView.findViewById<View>(R.id.vertical_line).setVisibility(View.VISIBLE)
                        cancel.setVisibility(View.VISIBLE)
                        val ok: TextView = contentView.findViewById(R.id.tv_ok)
                        message.setText(getString(R.string.public_please_open_location_service))
                        ok.setText(getString(R.string.public_go_setting))
                        cancel.setOnClickListener {
                            mCustomPopupWindow.dismiss()
                        }

                        ok.setOnClickListener {
                            // Searching stops before leaving for the location settings screen;
                            // returning reaches onActivityResult with request code 12.
                            SdkManager.getInstance().stopSearch()
                            startActivityForResult(
                                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                12
                            )
                            mCustomPopupWindow.dismiss()
                        }
                    }
                    isFocus(false)
                    isOutsideTouch(false)
                    isHeightWrap(false)
                    isWidthWrap(false)
                }.build()
                mCustomPopupWindow.show()
            }
            25 -> { // 重启蓝牙的操作
                // While a restart prompt is showing, a type-25 event with isRefresh false is
                // ignored; with isRefresh true it falls through and rebuilds the prompt.
                if (::mCustomStickyPopupWindow.isInitialized && mCustomStickyPopupWindow.isShowing) {
                    if (!event.isRefresh) {
                        return
                    }
                }
                // 弹窗提示，需要重启蓝牙
                when (SharedPreferencesUtil.getInstance().getConnectState()) {
                    // The prompt appears only for stored connect state 2 or 3; for example, state
                    // 0 or 1 shows nothing.
                    2, 3 -> {
                        // The visible prompt is dismissed before the field is overwritten, since
                        // the old window would otherwise stay on screen with no reference to it.
                        if (::mCustomStickyPopupWindow.isInitialized && mCustomStickyPopupWindow.isShowing) {
                            mCustomStickyPopupWindow.dismiss()
                        }
                        mCustomStickyPopupWindow = CustomPopupWindow.builder().apply {
                            contentView(
                                CustomPopupWindow.inflateView(
                                    this@BindDeviceActivity/*context*/,
                                    R.layout.public_hint_popup
                                )
                            )
                            customListener { contentView ->
                                val message: TextView = contentView.findViewById(R.id.tv_message)
                                val cancel: TextView = contentView.findViewById(R.id.tv_cancel)
                                val ok: TextView = contentView.findViewById(R.id.tv_ok)
                                message.setText(getString(R.string.public_restart_bluetooth))
                                cancel.setVisibility(View.GONE)
                                ok.setText(getString(R.string.public_sure))
                                ok.setOnClickListener {
                                    mCustomStickyPopupWindow.dismiss()
                                }
                            }
                            // Unlike the other popups, focus and outside-touch are not set here,
                            // so the builder's defaults apply.
                            isHeightWrap(false)
                            isWidthWrap(false)
                        }.build()
                        mCustomStickyPopupWindow.show()
                    }
                }
            }
        }
    }

    /**
     * 绑定成功操作
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectedStateEvent) {
        // Only states 1, 3 and 4 change the screen. State 0, which disconnect posts, falls into
        // the empty else branch.
        when (event.state) {

            /** 已连接，已绑定 */
            1 -> {
                // 绑定成功
                mRequestPresenter?.dispose()
                // Marks success so onKeyUp stops disconnecting on back; the back arrow is hidden
                // for the same reason.
                isSuccess = true
                mBinding.included.ivBack.visibility = View.GONE
                mBinding.tvState.text = getString(R.string.public_binding_success)
                mBinding.tvBindSuccess.text = StringUtils.getString(R.string.public_equipment_has_successfully_completed_binding, mWatchName)
                mBinding.ivImage.setImageResource(R.mipmap.pic_scanning_bind)
                mBinding.llBindSuccess.visibility = View.VISIBLE
                mBinding.llBindFail.visibility = View.GONE

                //  如果没有上一次设备，或连接的不是同一个设备，重置卡片排序
                if (StringUtils.equals(
                        "",
                        SharedPreferencesUtil.getInstance().getLastBluetoothAddress()
                    ) || !StringUtils.equals(
                        SharedPreferencesUtil.getInstance().getLastBluetoothAddress(),
                        SharedPreferencesUtil.getInstance().getBluetoothAddress()
                    )
                ) {
                    // Cards are re-sorted when there is no stored last address or it differs from
                    // the current one. For example, last A and current B resets, while last A and
                    // current A keeps the order.
                    cardSportPresenter.resetSortMainCard()
                }

                //  保存本次设备信息，用于下次对比切换的是不是同一个设备
                SharedPreferencesUtil.getInstance().setLastDeviceNum(SharedPreferencesUtil.getInstance().getDeviceNum())
                // The current device is saved as "last" only after the comparison above; saving
                // first would make the addresses always equal and skip the reset.
                SharedPreferencesUtil.getInstance().setLastDeviceSdkType(SharedPreferencesUtil.getInstance().getSdkType())
                SharedPreferencesUtil.getInstance()
                    .setLastBluetoothAddress(SharedPreferencesUtil.getInstance().getBluetoothAddress())

                // Posts RefreshEvent type 13 with false.
                EventBus.getDefault().post(RefreshEvent(13, false))  //  设备模块

                // Unbind is set back to false, because the earlier connect paths and this success
                // all expect it false after a bind.
                SharedPreferencesUtil.getInstance().setUnbind(false) // 绑定成功之后开启监听

                // 关闭ConnectDeviceActivity页面
                ActivityUtils.finishActivity(ConnectDeviceActivity::class.java);
                // 关闭ScanActivity页面
                ActivityUtils.finishActivity(ScanActivity::class.java);

                // Navigation goes by route path with the isBindDevice field from the intent, then
                // this screen finishes after closing the connect and scan screens.
                ARouter.getInstance().build("/app/BackgroundProcessTipActivity").withBoolean("bind_device", isBindDevice).navigation()
                finish()
            }

            /** 已连接，绑定中 */
            3 -> {
                // Waiting state: isSuccess stays false so back still disconnects, and the button
                // is hidden until a failure or timeout shows it again.
                isSuccess = false
                mBinding.included.ivBack.visibility = View.VISIBLE
                mBinding.tvState.text = getString(R.string.public_waiting_for_confirmation)
                mBinding.tvBindSuccess.text = getString(R.string.public_connect_wait)
                mBinding.ivImage.setImageResource(R.mipmap.pic_scanning_wait)
                mBinding.button.visibility = View.GONE
                mBinding.llBindSuccess.visibility = View.VISIBLE
                mBinding.llBindFail.visibility = View.GONE
            }

            /** 已连接，绑定失败 */
            4 -> {
                // Failure stops the timer and shows "rebind". disconnect() then clears the stored
                // device fields, so the button's next connect uses the address read back from
                // storage after it is rewritten.
                mRequestPresenter?.dispose()
                isSuccess = false
                mBinding.included.ivBack.visibility = View.VISIBLE
                mBinding.button.setText(R.string.public_rebond)
                mBinding.button.visibility = View.VISIBLE
                mBinding.llBindSuccess.visibility = View.GONE
                mBinding.llBindFail.visibility = View.VISIBLE
                SharedPreferencesUtil.getInstance().setUnbind(true) // 绑定失败之后不再监听
                LogUtils.d("断开连接")
                disconnect()
            }
            else -> {
            }
        }
    }

    /**
     * Every back-key release is consumed by returning true. Before success it disconnects and
     * finishes; after success it does nothing.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (!isSuccess) {
                LogUtils.d("设备物理返回键")
                disconnect() // 断开设备
                finish() // 执行返回操作
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Ends the adapter-state subscription so its callback no longer calls disconnectDevice after
     * the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        /** 销毁蓝牙状态监听 */
        mDisposable.dispose()
    }

    /**
     * 断开设备
     */
    private fun disconnect() {
        // Connect state 0 is stored before ConnectedStateEvent(0) is posted, so readers of either
        // see the same value.
        SharedPreferencesUtil.getInstance().setConnectState(0) // 重置连接状态
        EventBus.getDefault().post(ConnectedStateEvent(0)) // 修改设备连接状态

        // Clearing the name, number and address means the next connect path must rewrite them from
        // the intent before connecting.
        SharedPreferencesUtil.getInstance().setConnectName("") // 名称设置空
        SharedPreferencesUtil.getInstance().setDeviceNum("") //  设备号
        SharedPreferencesUtil.getInstance().setBluetoothAddress("") // 蓝牙地址

        SharedPreferencesUtil.getInstance().setUnbind(true) // 不再监听
        LogUtils.d("退出绑定页面或者绑定失败。主动解绑：true")
        // Passes true, unlike the adapter-off and timeout paths, and then posts RefreshEvent type
        // 8.
        SdkManager.getInstance().disconnectDevice(true)
        EventBus.getDefault().post(RefreshEvent(8, true))
    }

    /**
     * Resolves a country from the stored latitude and longitude using an en-US locale. A found
     * country is sent with the intent's MAC and watch number to the bind-status request. A null
     * result goes to renderBindDeviceStatus(false, …), whose popup closes the activity on OK.
     */
    private suspend fun checkCountryAndBind() {
        // 设置为美国语言环境
        val usLocale = Locale("en", "US")
        val country = getCountryFromCoordinates(
            SharedPreferencesUtil.getInstance().getLat().toDouble(),
            SharedPreferencesUtil.getInstance().getLng().toDouble(),
            usLocale
        )

        // Only a null country takes the else path; any non-null value is sent using its
        // toString().
        if (country != null) {
            // 处理国家信息
            mRequestPresenter?.getBindDeviceStatus(
                country.toString(),
                intent.getStringExtra("watch_mac"),
                intent.getStringExtra("watch_num")
            )
        } else {
            // 处理未获取到国家信息的情况
            renderBindDeviceStatus(false,StringUtils.getString(R.string.public_unable_to_obtain_location_information))
            // The log follows the popup call, which has already returned by the time the popup is
            // shown.
            LogUtils.d("无法获取国家信息")
        }
    }

    /**
     * 定位服务回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationEvent) {
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
