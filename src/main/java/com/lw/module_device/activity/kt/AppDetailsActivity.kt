/*
 * Shows one watch JS app's store page and drives its install, update and uninstall on the watch.
 * initialize reads the AppEntity from the intent, shows its basics and asks the request presenter
 * for details; renderAppDetailsData stores them, picks the permission list and asks SdkManager for
 * disk space and install info, while the callback registered in initialize receives disk space and
 * the list of installed JS apps and decides which bottom buttons show. Tapping tvUpdate checks
 * connection, sync state and storage, may request permissions, then starts a download whose file
 * arrives in renderJsAppFile and is handed to SdkManager to install. Progress comes back as
 * ProgressEvent with type 7 on the EventBus, and a timer from syncOutTime posts a failing event if
 * no progress arrives within OUT_TIME. While an install runs, tvUpdate stays disabled, and that
 * flag also blocks the back arrow and the back key.
 */
package com.lw.module_device.activity.kt

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.sysadex.wear.sdk.v2.bean.DiskSpaceInfo
import com.sysadex.wear.sdk.v2.bean.HsJsFileInfo
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.CommonContract
import com.lw.commonsdk.contracts.DeviceContract
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.dialog.DialogRequestStatusView
import com.lw.commonsdk.entities.kt.AppDetailsEntity
import com.lw.commonsdk.entities.kt.AppEntity
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.event.kt.CustomStatisticalEvent
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.DisplayUtil
import com.lw.commonsdk.utils.MapUtils
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.TransitionManagerHelper
import com.lw.module_device.adapter.kt.AppImagesAdapter
import com.lw.module_device.contract.AppStoreContract
import com.lw.module_device.databinding.DeviceActivityAppDetailsBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view for the app-store request presenter and for a CommonContract presenter it
 * creates itself, which does the file download.
 */
class AppDetailsActivity :
    BaseRequestActivity<DeviceActivityAppDetailsBinding, PublicLayoutTitleBinding, AppStoreContract.Presenter>(),
    AppStoreContract.View, CommonContract.View {
    /**
     * Starts with the three blank placeholders in images and is replaced by the detail screenshot
     * list once details arrive.
     */
    private lateinit var appImagesAdapter: AppImagesAdapter
    /**
     * Three empty entries let the screenshot row show slots before the details request returns.
     */
    private val images: MutableList<String> = ArrayList()
    /**
     * Read from the intent in initialize; only status 2 lets the update button go on to install,
     * and it also picks between the install and stay-tuned labels.
     */
    private var mAppEntity: AppEntity? = null
    /**
     * Set only in renderAppDetailsData, yet read by the SDK callback, both click handlers and
     * renderJsAppFile, so all of those need the details to have been rendered first.
     */
    private lateinit var mAppDetailsEntity: AppDetailsEntity
    /**
     * Holds the current timeout timer from syncOutTime; dispose cancels it.
     */
    private var mDisposable: Disposable? = null
    /**
     * The installed copy on the watch whose pageName equals jsAppZipName, or null when none
     * matched; non-null switches the update button to the update path and enables uninstalling.
     */
    private var mHsJsFileInfo: HsJsFileInfo? = null
    /**
     * Last disk space reported by the SDK callback; while null, installing only logs and update
     * taps return early.
     */
    private var mDiskSpaceInfo: DiskSpaceInfo? = null
    /**
     * Shared by every showTipWindow call, so a new tip closes the one already shown.
     */
    private var mCustomStoragePopupWindow: CustomPopupWindow? = null
    private var mCustomUnInstallPopupWindow: CustomPopupWindow? = null
    private var mAuthorizeGuidePopupWindow: CustomPopupWindow? = null
    /**
     * Success signals pass through a 2 second debounce, so several completion events close
     * together give one toast.
     */
    private var mPublishSubject: PublishSubject<Int>? = null
    private var mRxPermissions: RxPermissions? = null
    /**
     * Filled in renderAppDetailsData for the audio and map packages only; authorize spreads it,
     * and it is only called from the branches for those same packages.
     */
    private var mPermissionStr: Array<String?>? = null
    lateinit var mDevicePresenter: DeviceContract.Presenter
    private lateinit var mCommonPresenter: CommonContract.Presenter

    override fun getViewBinding(): DeviceActivityAppDetailsBinding {
        return DeviceActivityAppDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Dialog with the downloading text that the base request activity uses while a request runs.
     */
    override fun createRequestView(): RequestContract.View? {
        return DialogRequestStatusView(
            this,
            StringUtils.getString(R.string.public_downloading)
        )
    }

    /**
     * Order matters: presenters and the SDK callback are set up before the details request at the
     * end, so later replies find them in place.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        images.add("")
        images.add("")
        images.add("")
        mDevicePresenter = DeviceContract.Presenter()
        mCommonPresenter = CommonContract.Presenter()
        mCommonPresenter.mView = this
        mRxPermissions = RxPermissions(this)
        // Registers this activity as the SDK callback; onDestroy sets it back to null so the SDK
        // stops calling into a finished page.
        FissionSdk.getInstance().setCallback(object : Callback {
            override fun renderDiskSpaceInfo(diskSpaceInfo: DiskSpaceInfo) {
                mDiskSpaceInfo = diskSpaceInfo
            }

            // Resets the match on every report, so an app removed from the watch stops counting as
            // installed; if several entries share the page name, the last one wins.
            override fun renderHsJsFileInfo(list: List<HsJsFileInfo?>) {
                mHsJsFileInfo = null
                for (hsJsFileInfo in list) {
                    LogUtils.d(hsJsFileInfo.toString())
                    if (hsJsFileInfo!!.pageName == mAppDetailsEntity.jsAppZipName) {
                        mHsJsFileInfo = hsJsFileInfo
                    }
                }
                if (mHsJsFileInfo != null) {
                    LogUtils.d("mHsJsFileInfo:" + mHsJsFileInfo!!.version + " \nmAppDetailsEntity:" + mAppDetailsEntity.version)
                    // Any difference in the version strings counts as an update, not only a newer
                    // one, e.g. watch "1.0.2" and store "1.0.1" still show the renew button.
                    if (!StringUtils.equals(
                            mHsJsFileInfo!!.version,
                            mAppDetailsEntity.version
                        )
                    ) {
                        mBinding.txtAppUpdate.visibility = View.VISIBLE
                        mBinding.vContract.visibility = View.VISIBLE
                        mBinding.tvUninstall.visibility = View.VISIBLE
                        LogUtils.d("可安装2")
                        mBinding.tvUpdate.visibility = View.VISIBLE
                        mBinding.tvUpdate.text = StringUtils.getString(R.string.public_renew)
                    } else { //卸载JSApp
                        LogUtils.d("卸载JSApp")
                        mBinding.vContract.visibility = View.VISIBLE
                        mBinding.tvUpdate.visibility = View.GONE
                        mBinding.tvUninstall.visibility = View.VISIBLE
                        mBinding.rlProgress.visibility = View.GONE
                    }
                } else {
                    LogUtils.d("未安装的js应用：" + mAppDetailsEntity)
                    // Not installed: status 2 gets an install button; any other status gets a gray
                    // stay-tuned button whose taps return early in the click handler.
                    if (mAppEntity != null && mAppEntity!!.status == 2) {
                        mBinding.vContract.visibility = View.VISIBLE
                        mBinding.tvUninstall.visibility = View.GONE
                        LogUtils.d("可安装3")
                        mBinding.tvUpdate.visibility = View.VISIBLE
                        mBinding.tvUpdate.text = StringUtils.getString(R.string.public_install)
                    } else {
                        mBinding.vContract.visibility = View.VISIBLE
                        mBinding.tvUninstall.visibility = View.GONE
                        LogUtils.d("可安装4")
                        mBinding.tvUpdate.visibility = View.VISIBLE
                        mBinding.tvUpdate.setBackgroundResource(R.drawable.public_shape_round_gray_25)
                        mBinding.tvUpdate.text = StringUtils.getString(R.string.public_stay_tuned)
                    }

                }
            }
        })
        // The intent must carry an AppEntity under ext_app_entity; the cast fails otherwise.
        mAppEntity = intent.getSerializableExtra("ext_app_entity") as AppEntity
        val app = mAppEntity!!
        mBinding.included.tvTitle.text = app.name
        mBinding.tvAppName.text = app.name
        // Integer division, so a fileSize of 5000 shows as 4KB.
        mBinding.tvAppPackage.text = getString(R.string.public_for_free) + " | " +
                app.fileSize / 1024 + "KB | " + app.version
        GlideApp.with(this).load(app.icon).into(mBinding.ivApp)
        appImagesAdapter = AppImagesAdapter()
        mBinding.rclImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rclImages.adapter = appImagesAdapter
        appImagesAdapter.setList(images)
        // Details come back in renderAppDetailsData, which also triggers the disk space and
        // install info requests.
        mRequestPresenter.getAppDetails(app.jsAppId)
        // The back arrow does nothing while tvUpdate is disabled, which is the state set when a
        // download or install starts.
        mBinding.included.ivBack.setOnClickListener {
            if (!mBinding.tvUpdate.isEnabled) {
                return@setOnClickListener
            }
            onBackPressed()
        }
        // Checks run in order: link state, watch sync in progress, app status, disk info, then
        // update or fresh install; each failing check returns before anything is downloaded.
        ClickUtils.applySingleDebouncing(mBinding.tvUpdate) {
            // Only for sdkType 2 with chipChannelType 1 does a missing SPP connection block the
            // tap; it shows the tip window with type 207, which has only an OK button.
            if (SharedPreferencesUtil.getInstance().sdkType == 2 && SPUtils.getInstance()
                    .getInt("chipChannelType") == 1 && !FissionSdk.getInstance().isSppConnect
            ) { //蓝牙连接异常
                showTipWindow(StringUtils.getString(R.string.public_bt_connect_error), 207)
                return@applySingleDebouncing
            }
            if (SdkManager.getInstance().isSyncData) {
                ToastUtils.showLong(R.string.public_the_watch_is_syncing_other_data)
                return@applySingleDebouncing
            }
            // 暂不可安装的应用
            if (mAppEntity != null && mAppEntity!!.status != 2) {
                return@applySingleDebouncing
            }
            // An update needs the disk info to compare sizes; without it the tap only logs.
            if (mHsJsFileInfo != null && mDiskSpaceInfo == null) {
                LogUtils.d("获取储存空间失败")
                return@applySingleDebouncing
            }
            if (mHsJsFileInfo != null) {
                val freeStorage = mDiskSpaceInfo!!.totalJsAppSpace -
                        mDiskSpaceInfo!!.usedJsAppSpace

                //剩余空间 - 升级应用空间 > 0   满足升级条件
                if (freeStorage - mAppDetailsEntity.fileSize + mHsJsFileInfo!!.size > 0) {
                    // Locks the button (and so the back key), swaps to the progress layout and
                    // starts the timeout before the download begins.
                    mBinding.tvUpdate.isEnabled = false
                    mBinding.rlProgress.visibility = View.VISIBLE
                    mBinding.vContract.visibility = View.GONE
                    mBinding.tvProgress.text = StringUtils.getString(R.string.public_downloading2)
                    mBinding.progressBar.progress = 0
                    syncOutTime()
                    if (SharedPreferencesUtil.getInstance().sdkType == 2) {
                        FissionSdk.getInstance().setSynchronizing(7, true)
                    }
                    // Saves the download as jsAppZipName plus ".bin"; the downloaded file is
                    // handed back through renderJsAppFile.
                    mCommonPresenter.downloadFile(
                        mAppDetailsEntity.jsAppZip,
                        mAppDetailsEntity.jsAppZipName.toString() + ".bin",
                        25,
                        ArrayList()
                    )
                } else { //内存不足
                    showTipWindow(
                        getString(R.string.public_the_watch_storage_is_insufficient_please_uninstall_some_apps_and_try_again),
                        206
                    )
                }
            } else {
                // Nothing installed yet: the audio packages may need microphone permission first,
                // the map package needs location permission, and all others install directly.
                when (mAppDetailsEntity.jsAppZipName) {
                    "com.torrevik.ai.dial", "com.vendor.voiceassistant" -> {
                        // Permission is requested only when SdkManager reports support for config
                        // 48; otherwise installing starts without asking.
                        if (SdkManager.getInstance().isSupportConfig(48)) {
                            authorize(14)
                        } else {
                            installJsApp()
                        }
                    }
                    "com.baidu.BaiduMap" -> {
                        // From Android Q on, the guide popup is shown first (unless already
                        // accepted earlier), because the permission list there includes background
                        // location.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            authorizeGuide()
                        } else {
                            authorize(15)
                        }
                    }
                    else -> {
                        installJsApp()
                    }
                }
            }
        }
        ClickUtils.applySingleDebouncing(mBinding.tvUninstall) {
            // Disabled to block a double tap. Closing the popup or the early return in
            // showUnInstallTipWindow enable it again.
            mBinding.tvUninstall.isEnabled = false
            showUnInstallTipWindow()
        }

        //发布者（Publisher）：发出一个订阅者（Subscriber）可以订阅的数据，可以有多个订阅者。
        mPublishSubject = PublishSubject.create()
        //（2）过滤器（Operator）：对数据流进行变换处理， 使得订阅者可以订阅到潜在订阅者的不同视图。
        //订阅者（Subscriber）：接收发布的数据。
        mPublishSubject?.debounce(2000, TimeUnit.MILLISECONDS)
            ?.subscribe(
                {
                    ToastUtils.showLong(R.string.public_app_installed_successfully)
                    // Asks for install info again, the same call renderAppDetailsData makes, so
                    // the buttons can be brought up to date after the install.
                    SdkManager.getInstance().getInstallInfo(2)
                }
            ) { throwable: Throwable? -> LogUtils.d("上传数据到服务器异常") }
    }

    /**
     * Stores the details before anything else, since the callback, click handlers and
     * renderJsAppFile all read mAppDetailsEntity.
     */
    override fun renderAppDetailsData(appDetailsEntity: AppDetailsEntity) {
        mAppDetailsEntity = appDetailsEntity
        mBinding.groupApp.visibility = View.VISIBLE
        appImagesAdapter.setList(appDetailsEntity.imgList)
        mBinding.tvAppDesc.text = appDetailsEntity.introduce
        mBinding.tvAppUpdate.text = appDetailsEntity.updateInfo
        // Sets the permissions that authorize will request: microphone for the two audio packages,
        // and for the map package fine and coarse location, plus background location and activity
        // recognition from Android Q on.
        when (appDetailsEntity.jsAppZipName) {
            "com.vendor.voiceassistant", "com.torrevik.ai.dial" -> mPermissionStr = arrayOf(
                Manifest.permission.RECORD_AUDIO
            )
            "com.baidu.BaiduMap" -> mPermissionStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION
            ) else arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
            else -> {}
        }
        // Disk space and the installed-app list are requested only after details exist, because
        // the callback compares against mAppDetailsEntity.
        SdkManager.getInstance().getDiskSpaceInfo()
        SdkManager.getInstance().getInstallInfo(2)
    }

    /**
     * Passes the downloaded file's path to the SDK install together with the details; a null file
     * passes a null path.
     */
    override fun renderJsAppFile(file: File?) {
        SdkManager.getInstance().installJsApp(mAppDetailsEntity, file?.absolutePath)
    }

    /**
     * A refresh event of type 47 closes this page; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventRefresh: RefreshEvent) {
        if (eventRefresh.isRefresh) {
            if (eventRefresh.type == 47) {
                finish()
            }
        }
    }

    /**
     * Handles only type 7; codes 201 and 205 end with a toast, 207 ends with a tip window, 200
     * marks a stage or a finish, and 202 reports progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(iSProgressEvent: ProgressEvent) {
        if (iSProgressEvent.type != 7) {
            return
        }
        when (iSProgressEvent.code) {
            // Ends the run: stops the timer, clears the SDK's synchronizing mark for 7, unlocks
            // the button and lets the screen sleep again; content is used as a string resource id.
            205, 201 -> {
                dispose()
                FissionSdk.getInstance().setSynchronizing(7, false)
                mBinding.tvUpdate.isEnabled = true
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                if (iSProgressEvent.code == 201) {
                    // Code 201 with content 0 falls back to the Bluetooth-abnormal text; the
                    // timeout from syncOutTime posts 201 with the sync-failed text instead.
                    val content = if (iSProgressEvent.content == 0) R.string.public_bluetooth_abnormal else iSProgressEvent.content
                    ToastUtils.showLong(content)
                } else {
                    ToastUtils.showLong(iSProgressEvent.content)
                }
                mBinding.tvProgress.text = StringUtils.getString(R.string.public_install)
                mBinding.progressBar.progress = 100
                showBottomLayout(0)
            }
            // Same end steps as 201/205 except that the synchronizing mark is left as is and a tip
            // window is shown in place of a toast.
            207 -> {
                dispose()
                mBinding.tvUpdate.isEnabled = true
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                showTipWindow(StringUtils.getString(iSProgressEvent.content), 207)
                mBinding.tvProgress.text = StringUtils.getString(R.string.public_install)
                mBinding.progressBar.progress = 100
                showBottomLayout(0)
            }
            // With httpType 2 the bar only returns to 0 and the timer keeps running; any other
            // httpType is treated as a finished install.
            200 -> {
                if (iSProgressEvent.httpType == 2) {
                    mBinding.progressBar.progress = 0
                } else {
                    dispose()
                    mBinding.tvUpdate.isEnabled = true
                    SdkManager.getInstance().queryBandCurrentDisplaySports()
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    EventBus.getDefault().post(CustomStatisticalEvent(5))
                    mBinding.rlProgress.visibility = View.GONE
                    mBinding.vContract.visibility = View.VISIBLE
                    mBinding.tvUninstall.visibility = View.VISIBLE
                    mBinding.tvUpdate.visibility = View.GONE
                    // Sends into the debounced subject, which shows the success toast and asks for
                    // install info again.
                    if (mPublishSubject != null) {
                        mPublishSubject!!.onNext(200)
                    }
                }
            }
            // Each progress event restarts the timeout, so the OUT_TIME window counts from the
            // last event, not from the start.
            202 -> {
                dispose()
                syncOutTime()
                // httpType 2 shows the downloading text; otherwise content is a percentage, e.g.
                // 40 shows "40%" and sets the bar to 40.
                mBinding.tvProgress.text =
                    if (iSProgressEvent.httpType == 2) StringUtils.getString(R.string.public_downloading2) else {
                        iSProgressEvent.content.toString() + "%"
                    }
                mBinding.progressBar.progress = iSProgressEvent.content
            }
        }
    }

    /**
     * Needs a matched installed copy; without one it unlocks the button the click handler locked
     * and tells the user to try again.
     */
    private fun showUnInstallTipWindow() {
        if (mHsJsFileInfo == null) {
            mBinding.tvUninstall.isEnabled = true
            ToastUtils.showLong(
                StringUtils.getString(R.string.public_uninstallation_failed_please_exit_and_try_again),
            )
            return
        }
        // Only one uninstall popup exists at a time; an open one is closed before a new one is
        // built.
        if (mCustomUnInstallPopupWindow != null && mCustomUnInstallPopupWindow!!.isShowing) {
            mCustomUnInstallPopupWindow!!.dismiss()
        }
        KeyboardUtils.hideSoftInput(this)
        mCustomUnInstallPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener { contentView ->
                val btnOk = contentView.findViewById<TextView>(R.id.tv_ok)
                val btnCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
                val tvMessage = contentView.findViewById<TextView>(R.id.tv_message)
                tvMessage.text = getString(R.string.public_after_uninstalling)
                btnCancel.visibility = View.VISIBLE
                contentView.findViewById<View>(R.id.vertical_line).visibility = View.VISIBLE
                // Dismissing first fires the dismiss listener, which unlocks tvUninstall; the
                // uninstall call then sends the installed copy's version, size and timestampId.
                btnOk.setOnClickListener {
                    mCustomUnInstallPopupWindow!!.dismiss()
                    SdkManager.getInstance().uninstallJsApp(
                        mAppDetailsEntity.jsAppZipName,
                        mHsJsFileInfo?.version,
                        mHsJsFileInfo!!.size,
                        mHsJsFileInfo!!.timestampId
                    )
                }
                btnCancel.setOnClickListener {
                    mBinding.tvUninstall.isEnabled = true
                    mCustomUnInstallPopupWindow!!.dismiss()
                }
            }
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        // Every way the popup closes, including an outside touch, unlocks the uninstall button.
        mCustomUnInstallPopupWindow!!.setOnDismissListener {
            mBinding.tvUninstall.isEnabled = true
        }
        mCustomUnInstallPopupWindow!!.show()
    }

    /**
     * Type 206 adds a cancel button, and its OK posts RefreshEvent 48 and closes this page; any
     * other type only shows OK, which just dismisses.
     */
    private fun showTipWindow(content: String, type: Int) {
        if (mCustomStoragePopupWindow != null && mCustomStoragePopupWindow!!.isShowing) {
            mCustomStoragePopupWindow!!.dismiss()
        }
        KeyboardUtils.hideSoftInput(this)
        mCustomStoragePopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener { contentView  ->
                val btnOk = contentView.findViewById<TextView>(R.id.tv_ok)
                val btnCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
                val tvMessage = contentView.findViewById<TextView>(R.id.tv_message)
                tvMessage.text = content
                if (type == 206) {
                    btnCancel.visibility = View.VISIBLE
                    contentView.findViewById<View>(R.id.vertical_line).visibility = View.VISIBLE
                }
                btnOk.setOnClickListener {
                    if (type == 206) {
                        EventBus.getDefault().post(RefreshEvent(48, true))
                        finish()
                    }
                    mCustomStoragePopupWindow!!.dismiss()
                }
                btnCancel.setOnClickListener {
                    mCustomStoragePopupWindow!!.dismiss()
                }
            }
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        mCustomStoragePopupWindow!!.show()
    }

    /**
     * Once location access has been granted with GPS on, the saved flag skips the guide and goes
     * straight to the permission request.
     */
    private fun authorizeGuide() {
        if (SharedPreferencesUtil.getInstance().isAuthorizeBaiduMap) {
            authorize(15)
        } else {
            // A guide already on screen is left alone, so repeated taps do not stack popups.
            if (mAuthorizeGuidePopupWindow != null && mAuthorizeGuidePopupWindow!!.isShowing) {
                return
            }
            // Not dismissable by an outside touch; only the keep button closes it, and that button
            // then requests the permissions.
            mAuthorizeGuidePopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.public_authorize_popup))
                .customListener { contentView  ->
                    val btnKeep = contentView.findViewById<Button>(R.id.btn_keep)
                    val ivLocationGuide = contentView.findViewById<ImageView>(R.id.iv_location_guide)
                    val tvMessage = contentView.findViewById<TextView>(R.id.tv_message)
                    // Picks the Chinese or English guide picture based on DateUtil.isChinese.
                    if (DateUtil.isChinese()) {
                        GlideApp.with(this).load(R.mipmap.pic_permission_location_zh).original()
                            .into(ivLocationGuide)
                    } else {
                        GlideApp.with(this).load(R.mipmap.pic_permission_location_en).original()
                            .into(ivLocationGuide)
                    }
                    tvMessage.text = StringUtils.getString(
                        R.string.public_location_authorize_notes,
                        StringUtils.getString(R.string.app_name)
                    )
                    btnKeep.setOnClickListener {
                        mAuthorizeGuidePopupWindow!!.dismiss()
                        authorize(15)
                    }
                }.isFocus(false)
                .isOutsideTouch(false)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build()
            mAuthorizeGuidePopupWindow!!.show()
        }
    }

    /**
     * RxPermissions emits one Boolean, true only if every permission in mPermissionStr was
     * granted; type 14 and 15 only pick what happens next.
     */
    private fun authorize(type: Int) {
        mRxPermissions
            ?.request(*mPermissionStr!!)
            ?.subscribe { aBoolean: Boolean ->
                when (type) {
                    14 -> {
                        if (aBoolean) { //已授权，可以正常使用功能
                            installJsApp()
                        } else { //未授权，触发事件，再次提示权限
                            // On denial nothing installs; the device presenter is told with the
                            // insufficient-permissions text.
                            mDevicePresenter.notSetPermissions(
                                this, getString(R.string.public_insufficient_permissions)
                            )
                            LogUtils.d("未获取到录音权限。无法安装")
                        }
                    }
                    15 -> {
                        if (aBoolean) {
                            // Granted location is not enough: GPS must also be on, otherwise the
                            // system location settings screen opens with request code 12 and
                            // nothing installs.
                            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
                            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                // Saves the flag that lets authorizeGuide skip the guide next
                                // time, and starts the map setup before installing.
                                SharedPreferencesUtil.getInstance().isAuthorizeBaiduMap = true
                                MapUtils().initMap(TorreVikApplication.getInstance())
                                installJsApp()
                            } else {
                                startActivityForResult(
                                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                    12
                                )
                            }
                        } else { //未授权，触发事件，再次提示权限
                            mDevicePresenter.notSetPermissions(
                                this, getString(R.string.public_insufficient_permissions)
                            )
                            LogUtils.d("未获取到定位权限。无法安装")
                        }
                    }
                }
            }
    }

    /**
     * Layer 1 shows only the progress layout, layer 0 only the buttons; any other value hides
     * both.
     */
    private fun showBottomLayout(layer: Int) {
        TransitionManagerHelper.beginDelayedTransition(mBinding.vBottom)
        mBinding.rlProgress.visibility = if (layer == 1) View.VISIBLE else View.GONE //显示进度布局
        mBinding.vContract.visibility = if (layer == 0) View.VISIBLE else View.GONE //显示 合同 & 开始按钮
        changeBottomLayout(layer) //动态改变 底部布局的 左右边距
    }

    /**
     * 动态改变 底部布局的 左右边距
     */
    private fun changeBottomLayout(layer: Int) {
        // Side margins are 60dp during progress, or with both uninstall and update visible; with
        // one or no button shown they shrink to 32dp, e.g. only uninstall visible gives 32dp.
        var dpValue = 60
        if (layer == 0) {
            var count = 0
            if (mBinding.tvUninstall.visibility == View.VISIBLE) count += 1
            if (mBinding.tvUpdate.visibility == View.VISIBLE) count += 1
            if (count != 2) {
                dpValue = 32
            }
        }
        // Bottom margin is always 50dp; the layout params are assigned back so the change is
        // applied.
        TransitionManagerHelper.beginDelayedTransition(mBinding.vBottom)
        val layoutParams = mBinding.vBottom.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(
            DisplayUtil.dip2px(dpValue), 0,
            DisplayUtil.dip2px(dpValue), DisplayUtil.dip2px(50)
        )
        mBinding.vBottom.layoutParams = layoutParams
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * After OUT_TIME (30,000 ms) without being disposed, posts a type 7, code 201 event with the
     * sync-failed text, which onEvent handles as a failed run.
     */
    private fun syncOutTime() {
        mDisposable = Flowable.timer(OUT_TIME.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                EventBus.getDefault().post(
                    ProgressEvent(
                        7,
                        201,
                        R.string.public_sync_fail,
                        0
                    )
                )
            }, {})
    }

    /**
     * Stops the pending timeout, if there is one.
     */
    private fun dispose() {
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
    }

    /**
     * Fresh install needs free JS space strictly larger than the file, e.g. 50 free and 50 size
     * gives 0 and shows the storage tip; without disk info it only logs.
     */
    fun installJsApp() {
        if (mDiskSpaceInfo != null) {
            val freeStorage = mDiskSpaceInfo!!.totalJsAppSpace -
                    mDiskSpaceInfo!!.usedJsAppSpace //剩余空间 - 升级应用空间 > 0   满足升级条件
            if (freeStorage - mAppDetailsEntity.fileSize > 0) {
                // Same start steps as the update path: lock, progress layout, timeout,
                // synchronizing mark for sdkType 2, then the download that ends in
                // renderJsAppFile.
                mBinding.tvUpdate.isEnabled = false
                mBinding.rlProgress.visibility = View.VISIBLE
                mBinding.vContract.visibility = View.GONE
                mBinding.tvProgress.text = StringUtils.getString(R.string.public_downloading2)
                mBinding.progressBar.progress = 0
                syncOutTime()
                if (SharedPreferencesUtil.getInstance().sdkType == 2) {
                    FissionSdk.getInstance().setSynchronizing(7, true)
                }
                mCommonPresenter.downloadFile(
                    mAppDetailsEntity.jsAppZip,
                    mAppDetailsEntity.jsAppZipName.toString() + ".bin",
                    25,
                    ArrayList()
                )
            } else { //内存不足
                showTipWindow(
                    getString(R.string.public_the_watch_storage_is_insufficient_please_uninstall_some_apps_and_try_again),
                    206
                )
            }
        } else {
            LogUtils.d("获取储存空间失败")
        }
    }

    /**
     * Clears the SDK callback before the base teardown so no later disk or app report reaches this
     * activity.
     */
    override fun onDestroy() {
        FissionSdk.getInstance().setCallback(null)
        super.onDestroy()
    }

    /**
     * Swallows the back key while tvUpdate is disabled, matching the back arrow check in
     * initialize.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && !mBinding.tvUpdate.isEnabled) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * 3 * 10 * 1000 = 30,000 ms, the timeout syncOutTime waits before posting a failure.
         */
        val OUT_TIME = 3 * 10 * 1000
    }
}
