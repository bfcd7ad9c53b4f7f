/*
 * Lists the device's videos, lets the user pick one, and checks its size. It then asks the
 * presenter to transcode the video into the app cache and pushes the result to the connected
 * device through SdkManager, with a sync popup showing progress. Progress comes back as
 * ProgressEvent objects of type 10 on EventBus, and onEvent turns each code into a popup state:
 * progress, success, failure with retry, or a message. The hint popup and the sync popup share
 * mCustomPopupWindow, and while one is showing the other cannot be built. mDisposable holds the
 * 60-second timeout timer, which is disposed and restarted as progress arrives.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.base.BaseRequestActivity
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

/**
 * Acts as the presenter's view, receiving the video list and the transcoding result, and listens
 * for child clicks on list items.
 */
class AddVideoFileActivity : BaseRequestActivity<PublicLayoutRecyclerViewBinding, PublicLayoutTitleBinding, MultimediaContract.Presenter>(), MultimediaContract.View, OnItemChildClickListener {

    private lateinit var mMultimediaFileAdapter: MultimediaFileAdapter
    /**
     * Reassigned each time showPopupWindow or syncPopupWindow builds a popup, so every dismiss
     * acts on whichever popup was built last.
     */
    private lateinit var mCustomPopupWindow: CustomPopupWindow
    private lateinit var mCustomTipPopupWindow: CustomPopupWindow
    /**
     * This field and the sync views below are bound only inside syncPopupWindow's listener;
     * onEvent and the retry button read them.
     */
    private lateinit var mSyncLogo: ImageView
    private lateinit var mSyncTitle: TextView
    private lateinit var mSyncProgress: TextView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mSyncCancel: Button
    private lateinit var mSyncRetry: Button
    private lateinit var mCacheFile: File //沙盒内的文件
    private lateinit var mTranscodingFile: File //转码后的文件
    /**
     * Only one timer reference is kept; syncOutTime overwrites it, so a running timer has to be
     * disposed first or it can no longer be cancelled.
     */
    private var mDisposable: Disposable? = null
    /**
     * Set true before each push and cleared by the first success event, so a repeated 200 event
     * does not toast, delete files or finish a second time.
     */
    private var isSyncSuccess = true
    override fun getViewBinding(): PublicLayoutRecyclerViewBinding = PublicLayoutRecyclerViewBinding.inflate(layoutInflater)

    override fun getTitleLayoutRes(): Int = R.layout.public_layout_title

    override fun getTitleViewBinding(): PublicLayoutTitleBinding = PublicLayoutTitleBinding.inflate(layoutInflater)

    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.apply {
            ivBack.setOnClickListener { onBackPressed() }
            tvTitle.text = StringUtils.getString(R.string.public_add_video)
        }
        mMultimediaFileAdapter = MultimediaFileAdapter()
        mBinding.recyclerView.adapter = mMultimediaFileAdapter
        mMultimediaFileAdapter.setOnItemChildClickListener(this)
        // The list comes back asynchronously in renderMultimediaList.
        mRequestPresenter.getVideoFileList(contentResolver)
    }


    override fun renderMultimediaList(entities: MutableList<MultimediaModel>) {
        // An empty result shows the empty layout and leaves the adapter's data untouched.
        if (entities.size == 0) {
            mMultimediaFileAdapter.setEmptyView(R.layout.public_state_layout_empty)
        } else {
            mMultimediaFileAdapter.setList(entities)
        }
    }

    /**
     * Applies to the transcoded output the same limits used for the source. The send is refused
     * when the output is still over them; any exception here is reported as a failed sync.
     */
    override fun renderCommandSuccess(file: File) {
        try {
            val size = FileUtils.getSize(file)
            LogUtils.d("视频转码后大小：${size}")
            var isNeedTranscoding = true
            // Uses the same unit-suffix parsing as onItemChildClick, applied here to the
            // transcoded output.
            if (StringUtils.equals("MB", size.substring(size.length - 2, size.length))) {
                if ((size.substring(0, size.length - 2).replace(",", ".").toFloat() > 45)) {
                    isNeedTranscoding = false
                }
            }
            if (StringUtils.equals("GB", size.substring(size.length - 2, size.length))) {
                if ((size.substring(0, size.length - 2).replace(",", ".").toFloat() >= 1)) {
                    isNeedTranscoding = false
                }
            }
            if (!isNeedTranscoding) {
                // The sync popup must be dismissed first, because showPopupWindow returns without
                // showing anything while mCustomPopupWindow is still up.
                mCustomPopupWindow.dismiss()
                showPopupWindow(StringUtils.getString(R.string.public_after_the_file_is_transcoded))
                return
            }
            isSyncSuccess = true
            // Type 10 matches the event type that onEvent filters on; the CRC32 of the file is
            // sent as a string along with the current time in seconds.
            SdkManager.getInstance().pushMultimediaFile(file, 10, TorreVikUtil.calculateCRC32(file.absolutePath).toString(),
                System.currentTimeMillis() / 1000)
            // The timeout starts only after the push is issued.
            syncOutTime()
        } catch (e: Exception) {
            LogUtils.d("推送异常：${e}")
            // Posting a 201 event sends the exception through onEvent's failure branch, so the
            // popup switches to its retry layout.
            EventBus.getDefault().post(ProgressEvent(10, 201, R.string.public_sync_fail, 0))
        }
    }

    override fun renderCommandFail() {
        // Dismissed so that the following hint is not swallowed by showPopupWindow's guard.
        mCustomPopupWindow.dismiss()
        showPopupWindow(StringUtils.getString(R.string.public_video_transcoding_failed))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // With sdkType 2 and chipChannelType 1, an SPP link is required, and its absence is
        // reported in the separate tip window.
        if (SharedPreferencesUtil.getInstance().sdkType == 2 && SPUtils.getInstance().getInt(
                "chipChannelType"
            ) == 1 && !FissionSdk.getInstance().isSppConnect()
        ) {
            showTipWindow(StringUtils.getString(R.string.public_bt_connect_error))
            return
        }
        // Only connectState 1 counts as connected.
        if (SharedPreferencesUtil.getInstance().connectState != 1) {
            ToastUtils.showLong(R.string.public_disconnect_device)
            return
        }
        if (SdkManager.getInstance().isSyncData) {
            ToastUtils.showLong(R.string.public_the_watch_is_syncing_other_data)
            return
        }
        try {
            val entity = adapter.getItem(position) as MultimediaModel
            var fileName = ""
            // A name over 50 UTF-8 bytes has its underscores replaced with hyphens and is cut to
            // 50 bytes. The last four characters of the original name are then appended, so the
            // result can be up to 54 bytes. For example, a long "a_b…mp4" keeps ".mp4".
            if (TorreVikUtil.getStringByteLength(entity.fileName, "UTF-8") > 50) {
                val fileName1: String = TorreVikUtil.truncateStringByByteLength(entity.fileName.replace("_", "-"), 50, Charset.forName("UTF-8"))
                val suffix: String = entity.fileName.substring(entity.fileName.length - 4)
                fileName = fileName1 + suffix
            } else {
                fileName = entity.fileName.replace("_", "-")
            }
            mCacheFile = File(entity.filePath)
            // The transcoded output is written to the app cache directory under the adjusted name.
            mTranscodingFile = File(Utils.getApp().cacheDir, fileName)
            val size = FileUtils.getSize(mCacheFile)
            LogUtils.d("文件大小：${size}")
            var isNeedTranscoding = true
            // FileUtils.getSize gives a formatted string. Its last two characters are read as the
            // unit and the rest is parsed, with a comma turned into a dot for locales that use a
            // decimal comma. For example, "46,20MB" becomes 46.2, which is over 45 and so refused;
            // "1.2GB" is refused, and "900KB" matches neither unit and passes.
            if (StringUtils.equals("MB", size.substring(size.length - 2, size.length))) {
                if ((size.substring(0, size.length - 2).replace(",", ".").toFloat() > 45)) {
                    isNeedTranscoding = false
                }
            }
            if (StringUtils.equals("GB", size.substring(size.length - 2, size.length))) {
                if ((size.substring(0, size.length - 2).replace(",", ".").toFloat() >= 1)) {
                    isNeedTranscoding = false
                }
            }
            if (!isNeedTranscoding) {
                showPopupWindow(StringUtils.getString(R.string.public_file_size_exceeds_the_limit))
                return
            }
            // The result comes back in renderCommandSuccess or renderCommandFail, and both expect
            // the sync popup shown next to be the current mCustomPopupWindow.
            mRequestPresenter.executeCommand(mCacheFile.absolutePath, mTranscodingFile.absolutePath)
            LogUtils.d("文件名称：${fileName}\n沙盒环境文件地址：${mCacheFile.absoluteFile}\n转码后文件地址：${mTranscodingFile}")
            syncPopupWindow()
        } catch (e: Exception) {
            ToastUtils.showLong(R.string.public_There_seems_to_be_some_problem)
            LogUtils.d("文件异常：${e}")
        }
    }

    private fun showPopupWindow(message: String) {
        // If a popup is already showing, the new message is dropped, not queued.
        if (this::mCustomPopupWindow.isInitialized && mCustomPopupWindow.isShowing) return
        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener {
                val tvOk = it.findViewById<TextView>(R.id.tv_ok)
                val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)
                val line = it.findViewById<View>(R.id.vertical_line)
                it.findViewById<TextView>(R.id.tv_message).text = message
                // Both buttons only dismiss; the hint has no follow-up action.
                tvOk.setOnClickListener { mCustomPopupWindow.dismiss() }
                tvCancel.setOnClickListener { mCustomPopupWindow.dismiss() }
            }
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        mCustomPopupWindow.show()

    }

    private fun syncPopupWindow() {
        // Same guard as showPopupWindow: the sync popup is not built while another popup is up.
        if (this::mCustomPopupWindow.isInitialized && mCustomPopupWindow.isShowing) return
        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_sync_popup))
            .customListener {
                // These views are captured into fields so that onEvent can switch the popup
                // between its progress, failure and success states.
                mSyncLogo = it.findViewById(R.id.iv_sync_logo)
                mSyncTitle = it.findViewById(R.id.tv_sync_title)
                mProgressBar = it.findViewById(R.id.progress_bar)
                mSyncProgress = it.findViewById(R.id.tv_sync_progress)
                mSyncCancel = it.findViewById(R.id.btn_cancel)
                mSyncRetry = it.findViewById(R.id.btn_retry)
                mSyncProgress.text = StringUtils.getString(R.string.public_synchronous, 0)
                GlideApp.with(TorreVikApplication.getInstance()).load(R.mipmap.ic_audio_type_video).into(mSyncLogo)
                // Cancel stops the timeout and closes the popup.
                mSyncCancel.setOnClickListener {
                    dispose()
                    mCustomPopupWindow.dismiss()
                }
                // Retry restores the loading layout, including the 100dp logo that the failure
                // branch enlarged to 180dp. It then pushes mTranscodingFile again without
                // re-transcoding, and the timeout restarts.
                mSyncRetry.setOnClickListener {
                    mSyncTitle.text = StringUtils.getString(R.string.public_sync_data_loading)
                    mSyncProgress.text = StringUtils.getString(R.string.public_synchronous, 0)
                    val layoutParams = mSyncLogo.layoutParams
                    layoutParams.width = ConvertUtils.dp2px(100f)
                    layoutParams.height = ConvertUtils.dp2px(100f)
                    GlideApp.with(TorreVikApplication.getInstance()).load(R.mipmap.ic_audio_type_video).into(mSyncLogo)
                    mSyncLogo.layoutParams = layoutParams
                    mProgressBar.visibility = View.VISIBLE
                    mSyncProgress.visibility = View.VISIBLE
                    mSyncCancel.visibility = View.GONE
                    mSyncRetry.visibility = View.GONE
                    mProgressBar.progress = 0
                    // A disabled progress bar marks a push in flight; onKeyUp ignores Back while
                    // it stays disabled.
                    mProgressBar.isEnabled = false
                    isSyncSuccess = true
                    SdkManager.getInstance().pushMultimediaFile(mTranscodingFile, 10, TorreVikUtil.calculateCRC32(mTranscodingFile.absolutePath).toString(),
                            System.currentTimeMillis() / 1000)
                    syncOutTime()
                }
            }
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        // Made non-focusable before showing.
        mCustomPopupWindow.setFocusable(false)
        mCustomPopupWindow.show()
    }

    // Posts a failure event if no progress arrives within 60 seconds
    private fun syncOutTime() {
        // Runs once after 60 000 ms and delivers on the main thread, where the popup views are
        // updated.
        mDisposable = Flowable.timer(60000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A timeout posts the same type-10/201 event as a push failure, so onEvent handles
                // both the same way.
                EventBus.getDefault().post(
                    ProgressEvent(
                        10,
                        201,
                        R.string.public_sync_fail,
                        0
                    )
                )
            }, { LogUtils.d("超时异常" + it) })
    }

    /**
     * Runs on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(progressEvent: ProgressEvent) {
        // Events of other types are ignored.
        if (progressEvent.type == 10) {
            when (progressEvent.code) {
                // 200 means the push completed.
                200 -> {
                    dispose()
                    mProgressBar.progress = 100
                    mProgressBar.isEnabled = true
                    mTitleBinding.ivBack.isEnabled = true
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    // Only the first success after a push toasts, posts statistics event 6,
                    // deletes the files held in mCacheFile and mTranscodingFile, and finishes the
                    // activity.
                    if (isSyncSuccess) {
                        ToastUtils.showLong(R.string.public_sync_data_success)
                        isSyncSuccess = false
                        EventBus.getDefault().post(CustomStatisticalEvent(6))
                        FileUtils.delete(mCacheFile)
                        FileUtils.delete(mTranscodingFile)
                        finish()
                    }
                    // Still runs after finish(), because finish does not return early.
                    mCustomPopupWindow.dismiss()
                }
                // 201 and 205 both switch to the failure layout: a larger failure image, the
                // progress views hidden, and the cancel and retry buttons shown.
                201, 205 -> {
                    dispose()
                    mSyncTitle.text = StringUtils.getString(R.string.public_sync_fail)
                    val layoutParams: ViewGroup.LayoutParams = mSyncLogo.layoutParams
                    layoutParams.width = ConvertUtils.dp2px(180f)
                    layoutParams.height = ConvertUtils.dp2px(180f)
                    mSyncLogo.layoutParams = layoutParams
                    GlideApp.with(TorreVikApplication.getInstance()).load(R.mipmap.pic_audio_syncfailed).into(mSyncLogo)
                    mProgressBar.progress = 100
                    mProgressBar.isEnabled = true
                    mProgressBar.visibility = View.GONE
                    mSyncProgress.visibility = View.GONE
                    mSyncCancel.visibility = View.VISIBLE
                    mSyncRetry.visibility = View.VISIBLE
                    mTitleBinding.ivBack.isEnabled = true
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

                }
                // 202 carries the progress percentage in content. The timer is disposed and
                // restarted, so the 60 seconds count from the latest progress. For example,
                // progress 40 sets the bar to 40 and shows it in the text.
                202 -> {
                    dispose()
                    syncOutTime()
                    mSyncProgress.text = StringUtils.getString(R.string.public_synchronous, progressEvent.content)
                    mProgressBar.progress = progressEvent.content
                }
                // For 206 and 207, content holds a string resource id. The sync popup is dismissed
                // before showPopupWindow so that its guard does not drop the message.
                206, 207 ->  {
                    dispose()
                    mCustomPopupWindow.dismiss()
                    mProgressBar.isEnabled = true
                    mTitleBinding.ivBack.isEnabled = true
                    mProgressBar.progress = 100
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    showPopupWindow(StringUtils.getString(progressEvent.content))
                }
            }
        }
    }

    /**
     * Uses its own field, so the tip's guard and dismiss do not touch the shared
     * mCustomPopupWindow.
     */
    private fun showTipWindow(message: String) {
        if (this::mCustomTipPopupWindow.isInitialized && mCustomTipPopupWindow.isShowing) return
        mCustomTipPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener {
                val tvOk = it.findViewById<TextView>(R.id.tv_ok)
                it.findViewById<TextView>(R.id.tv_message).text = message
                tvOk.setOnClickListener { mCustomTipPopupWindow.dismiss() }
            }
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        mCustomTipPopupWindow.setFocusable(false)
        mCustomTipPopupWindow.show()
    }

    /**
     * Leaves mDisposable set after disposing; disposing an already disposed RxJava Disposable has
     * no further effect.
     */
    private fun dispose() {
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
    }

    override fun useEventBus(): Boolean = true

    /**
     * Back is consumed while a popup is showing or while a push is in flight, as marked by the
     * disabled progress bar.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            return if (this::mCustomPopupWindow.isInitialized && mCustomPopupWindow.isShowing || this::mProgressBar.isInitialized && !mProgressBar.isEnabled) {
                true
            } else {
                super.onKeyUp(keyCode, event)
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the pending timeout so it cannot post a failure event after the activity is
        // destroyed.
        dispose()
    }

}
