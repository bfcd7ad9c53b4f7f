/*
 * Lists the device's music files and, for music type 11, pushes a chosen file to the connected
 * watch; other types open an add-music screen instead. The presenter loads the list,
 * renderMultimediaList shows it, and a child click copies the file into the app cache, checks its
 * size and starts the push through SdkManager. Progress comes back as EventBus ProgressEvents of
 * type 9, which onEvent applies to the sync popup built in syncPopupWindow. A 60-second timer,
 * restarted on every progress event, posts a failure event if nothing arrives. While a popup is
 * showing, an OnBackPressedCallback is enabled and swallows back presses.
 */
package com.lw.module_device.fragment.kt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.kt.MultimediaContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.event.kt.CustomStatisticalEvent
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.models.kt.MultimediaModel
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_device.adapter.kt.MultimediaFileAdapter

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MusicFileFragment : BaseRequestFragment<PublicLayoutRecyclerViewBinding, MultimediaContract.Presenter>(),
    MultimediaContract.View, OnItemChildClickListener, OnItemClickListener {
    private var mMultimediaModel: MultimediaModel? = null
    private var mMultimediaFileAdapter: MultimediaFileAdapter? = null
    private var mMultimediaType = 0
    /**
     * Read from the "music_type" argument; 11 selects the direct push, and any other value,
     * including 0 from a missing key, opens AddMusicFileActivity2.
     */
    private var mMusicType = 0
    /**
     * Shared by showPopupWindow and syncPopupWindow; each one reassigns it, so dismiss calls
     * through this field reach only the most recently built popup.
     */
    private var mCustomPopupWindow: CustomPopupWindow? = null
    /**
     * Kept apart from mCustomPopupWindow so a connection tip does not replace the sync popup
     * reference.
     */
    private var mCustomTipPopupWindow: CustomPopupWindow? = null
    /**
     * The sync popup's views are assigned only inside syncPopupWindow's customListener; reading a
     * lateinit one before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mSyncLogo: ImageView
    /**
     * Nullable so onEvent can use it to check whether the sync popup views have been assigned.
     */
    private var mSyncTitle: TextView? = null
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mSyncProgress: TextView
    private lateinit var mSyncCancel: Button
    private lateinit var mSyncRetry: Button
    /**
     * Timeout subscription from syncOutTime; disposed when a result or progress event arrives and
     * in onDestroy.
     */
    private var mDisposable: Disposable? = null
    private var mLastPosition = 0
    private var mResId = "1"
    private lateinit var mOnBackPressedCallback: OnBackPressedCallback
    /**
     * Cache copy of the chosen file; the retry button pushes it again, and it is deleted after a
     * successful sync.
     */
    private lateinit var mCacheFile: File
    /**
     * Guards the success handling in onEvent so it runs once per push; set back to true before
     * each push.
     */
    private var isSyncSuccess = true

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PublicLayoutRecyclerViewBinding {
        // Uses the fragment's own layoutInflater with no container, so the view is not attached
        // here.
        return PublicLayoutRecyclerViewBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mMultimediaFileAdapter = MultimediaFileAdapter()
        mBinding.recyclerView.adapter = mMultimediaFileAdapter
        mMultimediaFileAdapter!!.setOnItemChildClickListener(this)
        mMultimediaFileAdapter!!.setOnItemClickListener(this)
        //数据加载
        mMusicType = arguments?.getInt("music_type")!!
        loading()
        activity?.let {
            // The request is made only while an activity is attached; otherwise no list is
            // requested.
            mRequestPresenter.getMusicFileList(it.contentResolver,mMusicType,"")
        }
        // Created disabled so back works normally; the popups enable it, and the empty handler
        // then consumes the back press.
        mOnBackPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                // 启用时拦截返回键，不做处理
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            mOnBackPressedCallback
        )
    }

    /**
     * 显示音乐文件列表
     */
    override fun renderMultimediaList(entities: MutableList<MultimediaModel>) {
        complete()
        val size = entities.size
        // An empty result sets the empty layout and does not call setList.
        if (size == 0) {
            mMultimediaFileAdapter!!.setEmptyView(R.layout.public_state_layout_empty)
        } else {
            mMultimediaFileAdapter!!.setList(entities)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only type 11 pushes a file from a child click; other types navigate instead.
        if (mMusicType == 11) {
            // Checks run in order: the SPP link when sdkType is 2 and chipChannelType is 1, then
            // the connection state, then whether another sync is running. Each failed check shows
            // a message and returns before any file is copied.
            if (SharedPreferencesUtil.getInstance().sdkType == 2 &&
                SPUtils.getInstance().getInt("chipChannelType") == 1 &&
                !FissionSdk.getInstance().isSppConnect
            ) {
                showTipWindow(StringUtils.getString(R.string.public_bt_connect_error))
                return
            }
            if (SharedPreferencesUtil.getInstance().connectState != 1) {
                ToastUtils.showLong(R.string.public_disconnect_device)
                return
            }
            if (SdkManager.getInstance().isSyncData) {
                ToastUtils.showLong(R.string.public_the_watch_is_syncing_other_data)
                return
            }
            try {
                val musicModel = adapter.getItem(position) as MultimediaModel
                // Names longer than 50 UTF-8 bytes are cut to 50 bytes; a 60-byte name becomes 50
                // bytes. Swapping "_" for "-" keeps the byte count, so measuring before the swap
                // gives the same length.
                val rawTitle = if (TorreVikUtil.getStringByteLength(musicModel.fileName, "UTF-8") > 50) {
                    TorreVikUtil.truncateStringByByteLength(musicModel.fileName.replace("_", "-"), 50, Charset.forName("UTF-8"))
                } else {
                    musicModel.fileName.replace("_", "-")
                }
                // The cache name always ends in .mp3, whatever the source file's extension.
                mCacheFile = File(Utils.getApp().cacheDir, "$rawTitle.mp3")
                val originalFile = File(musicModel.filePath)
                FileUtils.copy(originalFile, mCacheFile)
                // getSize returns a formatted string; the last two characters are taken as the
                // unit and the rest as the number.
                val fileSize = FileUtils.getSize(mCacheFile)
                LogUtils.d("文件大小：$fileSize")
                // Example: "46.2MB" gives unit "MB" and number 46.2, which is above 45, so the
                // push is refused. A decimal comma, as in "46,2MB", is turned into a dot first. A
                // parse failure falls into the catch below.
                if ("MB" == fileSize.substring(fileSize.length - 2, fileSize.length)) {
                    val size = fileSize.substring(0, fileSize.length - 2)
                    if (size.replace(",", ".").toFloat() > 45.0f) {
                        showPopupWindow(StringUtils.getString(R.string.public_file_size_exceeds_the_limit))
                        return
                    }
                }
                // Any size of 1 GB or more is refused; sizes in other units pass both checks.
                if ("GB" == fileSize.substring(fileSize.length - 2, fileSize.length)) {
                    val size = fileSize.substring(0, fileSize.length - 2)
                    if (size.replace(",", ".").toFloat() >= 1.0f) {
                        showPopupWindow(StringUtils.getString(R.string.public_file_size_exceeds_the_limit))
                        return
                    }
                }
                LogUtils.d("文件名称：$rawTitle\n沙盒环境文件地址：${mCacheFile.getAbsoluteFile()}")
                isSyncSuccess = true
                // Type 9 matches the ProgressEvent type onEvent accepts; the CRC32 of the cache
                // copy is sent as a string, along with the current time in seconds.
                SdkManager.getInstance().pushMultimediaFile(
                    mCacheFile,
                    9,
                    TorreVikUtil.calculateCRC32(mCacheFile.getAbsolutePath()).toString(),
                    System.currentTimeMillis() / 1000
                )
                syncOutTime()
                // If a popup from an earlier push is still showing, this returns without
                // rebuilding it, and that popup's views keep receiving progress.
                syncPopupWindow()
            } catch (e: Exception) {
                ToastUtils.showLong(R.string.public_There_seems_to_be_some_problem);
                LogUtils.d("文件异常：$e")
            }
        } else {
            // Same navigation as onItemClick, so for these types row clicks and child clicks
            // behave the same.
            val musicModel = adapter.getItem(position) as MultimediaModel
            ARouter.getInstance().build("/device/AddMusicFileActivity2").withInt("music_type", mMusicType).withString("music_title", musicModel.fileName).navigation()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // For type 11, tapping the row does nothing; only a child view starts the push.
        if (mMusicType != 11) {
            val musicModel = adapter.getItem(position) as MultimediaModel
            ARouter.getInstance().build("/device/AddMusicFileActivity2").withInt("music_type", mMusicType).withString("music_title", musicModel.fileName).navigation()
        }
    }

    /**
     * 采用弹出 Popup 的方式，显示自定义布局
     */
    private fun showPopupWindow(message : String) {
        // Popup 已显示时不重复弹出
        if (mCustomPopupWindow?.isShowing == true) {
            return
        }
        // Back is intercepted while the hint is showing; the dismiss listener below turns it off
        // again.
        mOnBackPressedCallback.isEnabled = true
        // Replaces the shared field; when the 206/207 branch calls this, the sync popup has
        // already been dismissed, so the isShowing check passes.
        mCustomPopupWindow = CustomPopupWindow.builder()
                    .contentView(CustomPopupWindow.inflateView(activity, R.layout.public_hint_popup))
                    .customListener { contentView ->
                        val tvOK = contentView.findViewById<TextView>(R.id.tv_ok)
                        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
                        contentView.findViewById<View>(R.id.vertical_line)
                        val tvMessage = contentView.findViewById<TextView>(R.id.tv_message)
                        tvMessage.text = message
                        tvOK.setOnClickListener {
                            mOnBackPressedCallback.isEnabled = false
                            mCustomPopupWindow?.dismiss()
                        }
                        tvCancel.setOnClickListener {
                            mOnBackPressedCallback.isEnabled = false
                            mCustomPopupWindow?.dismiss()
                        }
                    }
                    .isOutsideTouch(true)
                    .isHeightWrap(false)
                    .isWidthWrap(false)
                    .build()
        // Runs on every kind of dismiss, including an outside touch, so interception never stays
        // enabled after the popup closes.
        mCustomPopupWindow?.setOnDismissListener { mOnBackPressedCallback.isEnabled = false }
        mCustomPopupWindow?.show()
    }

    /**
     * 采用弹出 Popup 的方式，显示自定义布局
     */
    private fun syncPopupWindow() {
        // Popup 已显示时不重复弹出
        if (mCustomPopupWindow?.isShowing  == true) {
            return
        }
        // Enabled for the whole sync; only cancel or another dismiss disables it again.
        mOnBackPressedCallback.isEnabled = true
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(activity, R.layout.public_sync_popup))
                .customListener { contentView ->
                    //控件初始化
                    mSyncLogo = contentView.findViewById(R.id.iv_sync_logo)
                    mSyncTitle = contentView.findViewById(R.id.tv_sync_title)
                    mProgressBar = contentView.findViewById(R.id.progress_bar)
                    mSyncProgress = contentView.findViewById(R.id.tv_sync_progress)
                    mSyncCancel = contentView.findViewById(R.id.btn_cancel)
                    mSyncRetry = contentView.findViewById(R.id.btn_retry)
                    mSyncProgress.text = StringUtils.getString(R.string.public_synchronous, 0)
                    GlideApp.with(
                        TorreVikApplication.getInstance()
                    )
                        .load(R.mipmap.ic_audio_type_music)
                        .into(mSyncLogo)
                    mSyncCancel.setOnClickListener {
                        mOnBackPressedCallback.isEnabled = false
                        mCustomPopupWindow?.dismiss()
                    }
                    // Retry undoes the failure look set by the 201/205 branch. It restores the
                    // 100dp logo, shows the progress views and hides the buttons, then pushes the
                    // same cache file again with a new timeout.
                    mSyncRetry.setOnClickListener {
                        mSyncTitle?.text = StringUtils.getString(R.string.public_sync_data_loading)
                        mSyncProgress.text = StringUtils.getString(R.string.public_synchronous, 0)
                        val layoutParams = mSyncLogo.layoutParams
                        layoutParams.width = ConvertUtils.dp2px(100f)
                        layoutParams.height = ConvertUtils.dp2px(100f)
                        GlideApp.with(
                            TorreVikApplication.getInstance()
                        )
                            .load(R.mipmap.ic_audio_type_music)
                            .into(mSyncLogo)
                        mSyncLogo.setLayoutParams(layoutParams)
                        mProgressBar.visibility = View.VISIBLE
                        mSyncProgress.visibility = View.VISIBLE
                        mSyncCancel.visibility = View.GONE
                        mSyncRetry.visibility = View.GONE
                        mProgressBar.setProgress(0)
                        mProgressBar.setEnabled(false)
                        isSyncSuccess = true
                        SdkManager.getInstance().pushMultimediaFile(
                            mCacheFile,
                            9,
                            TorreVikUtil.calculateCRC32(mCacheFile.getAbsolutePath()).toString(),
                            System.currentTimeMillis() / 1000
                        )
                        syncOutTime()
                    }
                }
                .isOutsideTouch(true)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build()
        // Made non-focusable, unlike the hint popup from showPopupWindow.
        mCustomPopupWindow?.setFocusable(false)
        mCustomPopupWindow?.setOnDismissListener { mOnBackPressedCallback.isEnabled = false }
        mCustomPopupWindow?.show()
    }

    /**
     * 同步超时计时，超时后发送同步失败事件
     */
    private fun syncOutTime() {
        // One-shot timer of 60,000 ms. When it fires, it posts type 9 with code 201, so a silent
        // device takes the same failure path in onEvent as a reported failure.
        val flowable: Flowable<Long?> =
            Flowable.timer(60 * 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
        mDisposable = flowable.subscribe({
            EventBus.getDefault().post(ProgressEvent(9, 201, R.string.public_sync_fail, 0))
        }, { throwable -> LogUtils.d("超时异常" + throwable) })
    }

    /**
     * Runs on the main thread because every branch updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(progressEvent: ProgressEvent) {
        // Events of other types are ignored.
        if (9 != progressEvent.type) return
        // A null title means the sync popup was never built, so events are dropped; the field
        // stays set after that popup is dismissed.
        if (mSyncTitle != null) {
            when (progressEvent.code) {
                // Success stops the timer and fills the bar. The isSyncSuccess guard makes the
                // toast, cache deletion, statistics event 7 and activity finish happen once, even
                // if 200 arrives twice.
                200 -> {
                    dispose()
                    mProgressBar.setProgress(100)
                    mProgressBar.setEnabled(true)
                    if (isSyncSuccess) {
                        ToastUtils.showLong(R.string.public_sync_data_success)
                        isSyncSuccess = false
                        FileUtils.delete(mCacheFile)
                        EventBus.getDefault().post(CustomStatisticalEvent(7))
                        activity?.let {
                            activity?.finish()
                        }
                    }
                    mCustomPopupWindow!!.dismiss()
                }
                // 201, which the timeout also posts, and 205 switch to the failure look: a 180dp
                // failure image, progress views hidden, cancel and retry shown.
                201, 205 -> {
                    dispose()
                    mSyncTitle!!.text = StringUtils.getString(R.string.public_sync_fail)
                    val layoutParams = mSyncLogo.layoutParams
                    layoutParams.width = ConvertUtils.dp2px(180f)
                    layoutParams.height = ConvertUtils.dp2px(180f)
                    mSyncLogo.setLayoutParams(layoutParams)
                    GlideApp.with(
                        TorreVikApplication.getInstance()
                    )
                        .load(R.mipmap.pic_audio_syncfailed)
                        .into(mSyncLogo)
                    mProgressBar.setProgress(100)
                    mProgressBar.setEnabled(true)
                    mProgressBar.setVisibility(View.GONE)
                    mSyncProgress.visibility = View.GONE
                    mSyncCancel.visibility = View.VISIBLE
                    mSyncRetry.visibility = View.VISIBLE
                }
                // The content field is the progress value on the same scale where 100 means done;
                // the timer is restarted so the 60 seconds count from the latest progress.
                202 -> {
                    dispose()
                    syncOutTime()
                    mSyncProgress.text = StringUtils.getString(
                        R.string.public_synchronous,
                        progressEvent.content
                    )
                    mProgressBar.setProgress(progressEvent.content)
                }
                // The sync popup is dismissed first so showPopupWindow's isShowing check passes;
                // here the content field is used as a string resource id for the message.
                206, 207 -> {
                    dispose()
                    mCustomPopupWindow!!.dismiss()
                    mProgressBar.setEnabled(true)
                    mProgressBar.setProgress(100)
                    showPopupWindow(StringUtils.getString(progressEvent.content))
                }
            }
        }
    }

    /**
     * Unlike the other popups, this one leaves back-press interception unchanged.
     */
    private fun showTipWindow(message : String) {
        // Popup 已显示时不重复弹出
        if (mCustomTipPopupWindow?.isShowing  == true) {
            return
        }
        mCustomTipPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(activity, R.layout.public_hint_popup))
                .customListener { contentView ->
                    val tvOK = contentView.findViewById<TextView>(R.id.tv_ok)
                    val tvMessage = contentView.findViewById<TextView>(R.id.tv_message)
                    tvMessage.text = message
                    tvOK.setOnClickListener { mCustomTipPopupWindow!!.dismiss() }
                }
                .isOutsideTouch(true)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build()

        mCustomTipPopupWindow?.setFocusable(false)
        mCustomTipPopupWindow?.show()
    }

    /**
     * The field is not cleared, but disposing an RxJava Disposable twice has no further effect, so
     * repeated calls are harmless.
     */
    private fun dispose() {
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending timeout so no failure event is posted after the fragment is destroyed.
        dispose()
    }

    override fun useEventBus(): Boolean {
        // Opts this fragment into the EventBus subscription that onEvent depends on.
        return true
    }

}
