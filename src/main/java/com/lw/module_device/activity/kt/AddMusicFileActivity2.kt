/*
 * Lists music files that the presenter gets through the ContentResolver and sends a chosen file to
 * the connected watch, with progress shown in a popup. initialize asks the presenter for the list,
 * which comes back through renderMultimediaList. A tap on an item runs connection checks, copies
 * the file into the app cache, applies size limits and starts the push through SdkManager.
 * Progress arrives on the EventBus as a ProgressEvent of type 9, and onEvent updates the sync
 * popup's views from its code. A 60-second RxJava timer, restarted on each progress step, posts a
 * failure event if nothing arrives in time.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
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
import io.reactivex.functions.Consumer

import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddMusicFileActivity2 :
    BaseRequestActivity<PublicLayoutRecyclerViewBinding, PublicLayoutTitleBinding, MultimediaContract.Presenter>(),
    MultimediaContract.View, OnItemChildClickListener {
    /**
     * Copy of the chosen file in the app cache dir, named from the cleaned file name plus .mp3. It
     * is the file pushed to the watch, it is reused by retry, and it is deleted after a successful
     * sync.
     */
    private lateinit var mCacheFile: File
    private lateinit var mMultimediaFileAdapter: MultimediaFileAdapter
    private var mMultimediaType = 0
    private val mResId = "1"
    /**
     * Guards the success branch of onEvent. It is set true before each push and cleared by the
     * first 200 event, so a repeated success event does not toast, delete or finish twice.
     */
    private var isSyncSuccess = true
    /**
     * These sync-popup views are bound only when syncPopupWindow builds its content, and onEvent
     * and retry write to them.
     */
    private lateinit var mSyncLogo: ImageView
    private lateinit var mSyncTitle: TextView
    private lateinit var mSyncProgress: TextView
    private lateinit var mSyncCancel: Button
    private lateinit var mSyncRetry: Button
    private lateinit var mProgressBar: ProgressBar
    /**
     * Handle to the current timeout timer from syncOutTime; dispose() cancels it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Shared by the sync popup and the hint popup. Each builder returns early while this field's
     * popup is showing, so only one of the two is ever on screen.
     */
    private var mCustomPopupWindow: CustomPopupWindow? = null
    /**
     * Kept apart from mCustomPopupWindow so the Bluetooth tip does not depend on the other popups.
     */
    private var mCustomTipPopupWindow: CustomPopupWindow? = null
    private var mMultimediaModel: MultimediaModel? = null
    private var mLastPosition = 0

    override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }

    override fun getTitleViewBinding() = PublicLayoutTitleBinding.inflate(layoutInflater)

    override fun getViewBinding() = PublicLayoutRecyclerViewBinding.inflate(layoutInflater)

    override fun useEventBus() = true

    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.ivBack.setOnClickListener { onBackPressed() }
        val type = intent.getStringExtra("music_title")
        mTitleBinding.tvTitle.text = type
        mMultimediaFileAdapter = MultimediaFileAdapter()
        mBinding.recyclerView.adapter = mMultimediaFileAdapter
        mMultimediaFileAdapter.setOnItemChildClickListener(this)
        // The loading state started here is ended by complete() in renderMultimediaList. The
        // music_title extra is both the screen title and the category sent to the presenter,
        // music_type defaults to 13, and no request is made when the title is missing.
        loading()
        type?.let {
            mRequestPresenter.getMusicFileList(contentResolver, intent.getIntExtra("music_type", 13), type)
        }
    }

    override fun renderMultimediaList(entities: MutableList<MultimediaModel>) {
        complete()
        // An empty list shows the empty layout and leaves the adapter's data as it was.
        if (entities.size == 0) {
            mMultimediaFileAdapter.setEmptyView(R.layout.public_state_layout_empty)
        } else {
            mMultimediaFileAdapter.setList(entities)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The checks run in order, and each one stops the tap with a message. SDK type 2 on chip
        // channel 1 without an SPP link gets the Bluetooth tip, a connect state other than 1 gets
        // a toast, and a sync already running in SdkManager gets a toast.
        if (SharedPreferencesUtil.getInstance().getSdkType() == 2
            && SPUtils.getInstance().getInt("chipChannelType") == 1
            && !FissionSdk.getInstance().isSppConnect()
        ) {
            showTipWindow(StringUtils.getString(R.string.public_bt_connect_error))
            return
        }
        if (SharedPreferencesUtil.getInstance().getConnectState() != 1) {
            ToastUtils.showLong(R.string.public_disconnect_device)
            return
        }
        if (SdkManager.getInstance().isSyncData) {
            ToastUtils.showLong(R.string.public_the_watch_is_syncing_other_data)
            return
        }
        try {
            val multimediaModel = adapter.getItem(position) as MultimediaModel
            var title = ""
            // Underscores become hyphens, and the name is cut to at most 50 UTF-8 bytes. For
            // example, a 60-byte name goes through truncateStringByByteLength, while a 30-byte
            // name is kept whole.
            if (TorreVikUtil.getStringByteLength(multimediaModel.fileName, "UTF-8") > 50) {
                title = TorreVikUtil.truncateStringByByteLength(
                    multimediaModel.fileName.replace("_", "-"),
                    50,
                    Charset.forName("UTF-8")
                )
            } else {
                title = multimediaModel.fileName.replace("_", "-")
            }
            // The copy lands in cacheDir as title.mp3, so two files with the same cleaned name
            // share one cache path and the later copy replaces the earlier.
            mCacheFile = File(Utils.getApp().cacheDir, "$title.mp3")
            val targetFile = File(multimediaModel.filePath)
            FileUtils.copy(targetFile, mCacheFile)
            // getSize returns formatted text that ends in a two-letter unit, so the limit is
            // checked by parsing that text rather than a byte count.
            var size = FileUtils.getSize(mCacheFile)
            LogUtils.d("文件大小：$size")
            // Reject files larger than 45 MB, including any size shown in GB
            if ("MB".equals(size.substring(size.length - 2, size.length))) {
                // A comma decimal separator is turned into a dot before parsing. For example,
                // "46,20MB" becomes 46.2, which is over 45 and opens the limit popup.
                val size1 = size.substring(0, size.length - 2).replace(",", ".").toFloat()
                if (size1 > 45.0f) {
                    showPopupWindow(StringUtils.getString(R.string.public_file_size_exceeds_the_limit))
                    return
                }
            }
            // Any GB value of 1.0 or more is rejected. Sizes in KB or B pass both checks.
            if ("GB".equals(size.substring(size.length - 2, size.length))) {
                val size1 = size.substring(0, size.length - 2).replace(",", ".").toFloat()
                if (size1 >= 1.0f) {
                    showPopupWindow(StringUtils.getString(R.string.public_file_size_exceeds_the_limit))
                    return
                }
            }
            LogUtils.d("文件名称：${title}\n沙盒环境文件地址：${mCacheFile.absoluteFile}")
            // Reset before pushing so the next 200 event runs the success branch.
            isSyncSuccess = true
            // The push uses type 9, the same ProgressEvent type that onEvent accepts. It also
            // sends the file's CRC32 as a string and the current time in whole seconds.
            SdkManager.getInstance().pushMultimediaFile(
                mCacheFile,
                9,
                TorreVikUtil.calculateCRC32(mCacheFile.absolutePath).toString(),
                System.currentTimeMillis() / 1000
            )
            // The timeout starts before the popup is shown, and progress events restart it.
            syncOutTime()
            syncPopupWindow()
        } catch (e: Exception) {
            // Any failure in copying, sizing or pushing ends here with a generic toast and a log
            // line. That includes a parse error on the size text.
            ToastUtils.showLong(R.string.public_There_seems_to_be_some_problem)
            LogUtils.d("文件异常：$e")
        }
    }

    /**
     * Shows one message in mCustomPopupWindow, and both buttons only dismiss it. The call does
     * nothing while the sync popup still holds that field, which is why the 206 and 207 branch
     * dismisses the sync popup first.
     */
    private fun showPopupWindow(message: String) {
        if (mCustomPopupWindow?.isShowing == true) {
            return
        }
        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener { contentView ->
                val tvSure: TextView = contentView.findViewById(R.id.tv_ok)
                val tvCancel: TextView = contentView.findViewById(R.id.tv_cancel)
                val verticalLine: View = contentView.findViewById(R.id.vertical_line)
                val tvMessage: TextView = contentView.findViewById(R.id.tv_message)
                tvMessage.text = message
                tvSure.setOnClickListener {
                    mCustomPopupWindow!!.dismiss()
                }
                tvCancel.setOnClickListener {
                    mCustomPopupWindow!!.dismiss()
                }
            }
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        mCustomPopupWindow!!.show()
    }

    private fun syncPopupWindow() {
        if (mCustomPopupWindow?.isShowing == true) {
            return
        }
        // Builds the sync popup at 0 percent with the music icon and binds the lateinit views that
        // onEvent updates.
        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_sync_popup))
            .customListener { contentView ->
                mSyncLogo = contentView.findViewById(R.id.iv_sync_logo)
                mSyncTitle = contentView.findViewById(R.id.tv_sync_title)
                mProgressBar = contentView.findViewById(R.id.progress_bar)
                mSyncProgress = contentView.findViewById(R.id.tv_sync_progress)
                mSyncCancel = contentView.findViewById(R.id.btn_cancel)
                mSyncRetry = contentView.findViewById(R.id.btn_retry)
                mSyncProgress.text = StringUtils.getString(R.string.public_synchronous, 0)
                GlideApp.with(TorreVikApplication.getInstance()).load(R.mipmap.ic_audio_type_music).into(mSyncLogo)
                mSyncCancel.setOnClickListener {
                    mCustomPopupWindow!!.dismiss()
                }
                mSyncRetry.setOnClickListener {
                    // Retry undoes the failure layout set by onEvent. The image goes from 180 dp
                    // back to 100 dp, the bar and percent text reappear, and the buttons hide. It
                    // then pushes the same cached file again and restarts the timeout.
                    mSyncTitle.text = StringUtils.getString(R.string.public_sync_data_loading)
                    mSyncProgress.text = StringUtils.getString(R.string.public_synchronous, 0)
                    val layoutParams = mSyncLogo.layoutParams
                    layoutParams.width = ConvertUtils.dp2px(100f)
                    layoutParams.height = ConvertUtils.dp2px(100f)
                    GlideApp.with(TorreVikApplication.getInstance()).load(R.mipmap.ic_audio_type_music).into(mSyncLogo)
                    mSyncLogo.layoutParams = layoutParams
                    mProgressBar.visibility = View.VISIBLE
                    mSyncProgress.visibility = View.VISIBLE
                    mSyncCancel.visibility = View.GONE
                    mSyncRetry.visibility = View.GONE
                    mProgressBar.progress = 0
                    // A disabled bar marks a sync in progress, and onKeyUp swallows Back while it
                    // stays disabled.
                    mProgressBar.isEnabled = false
                    isSyncSuccess = true
                    SdkManager.getInstance().pushMultimediaFile(
                        mCacheFile,
                        9,
                        TorreVikUtil.calculateCRC32(mCacheFile.absolutePath).toString(),
                        System.currentTimeMillis() / 1000
                    )
                    syncOutTime()
                }
            }
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        mCustomPopupWindow!!.setFocusable(false)
        mCustomPopupWindow!!.show()
    }

    // Reports a sync failure when no progress arrives within 60 seconds
    private fun syncOutTime() {
        // The new timer replaces any previous handle in mDisposable, so the 202 branch disposes
        // the old one first. On expiry it posts ProgressEvent(9, 201, ...) on the main thread,
        // which onEvent treats like any other failure.
        mDisposable =
            Flowable.timer(60000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        EventBus.getDefault()
                            .post(ProgressEvent(9, 201, R.string.public_sync_fail, 0))
                    },
                    Consumer {
                        LogUtils.d("超时异常$it")
                    }
                )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(progressEvent: ProgressEvent) {
        // Only type 9 is handled. Code 200 is success, 201 and 205 are failure with retry, 202 is
        // progress with content as a percentage, and 206 and 207 end the sync with content as a
        // string resource. Every branch first stops the pending timeout.
        if (progressEvent.type != 9) {
            return
        }
        when (progressEvent.code) {
            200 -> {
                dispose()
                mProgressBar.progress = 100
                mProgressBar.isEnabled = true
                mTitleBinding.ivBack.isEnabled = true
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // Runs once per push. It deletes the cache copy, posts statistical event 7, and
                // closes both AddMusicFileActivity and this screen.
                if (isSyncSuccess) {
                    ToastUtils.showLong(R.string.public_sync_data_success)
                    isSyncSuccess = false
                    FileUtils.delete(mCacheFile)
                    EventBus.getDefault().post(CustomStatisticalEvent(7))
                    ActivityUtils.finishActivity(AddMusicFileActivity::class.java)
                    finish()
                }
                // Reached even when isSyncSuccess is already false, so a repeated 200 only hides
                // the popup.
                mCustomPopupWindow!!.dismiss()
            }
            201, 205 -> {
                dispose()
                // Switches the popup to its failed look: a larger failed image, bar and percent
                // hidden, and Cancel and Retry shown. Back is enabled and the keep-screen-on flag
                // is cleared.
                mSyncTitle.text = StringUtils.getString(R.string.public_sync_fail)
                val layoutParams = mSyncLogo.layoutParams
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
            202 -> {
                dispose()
                // Restarting the timer on each step makes the 60 seconds count from the latest
                // progress rather than from the start. For example, a step at 40 percent opens a
                // fresh 60-second window.
                syncOutTime()
                mSyncProgress.text = StringUtils.getString(R.string.public_synchronous, progressEvent.content)
                mProgressBar.progress = progressEvent.content
            }
            206, 207 -> {
                dispose()
                // The sync popup must be dismissed before showPopupWindow, which returns early
                // while mCustomPopupWindow is showing. Here content is a string resource id, not a
                // percentage.
                mCustomPopupWindow!!.dismiss()
                mProgressBar.isEnabled = true
                mTitleBinding.ivBack.isEnabled = true
                mProgressBar.progress = 100
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                showPopupWindow(StringUtils.getString(progressEvent.content))
            }
        }
    }

    private fun showTipWindow(message: String) {
        if (mCustomTipPopupWindow?.isShowing == true) {
            return
        }
        // Only the OK button is wired, and it dismisses the tip.
        mCustomTipPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener { contentView ->
                val tvMessage: TextView = contentView.findViewById(R.id.tv_message)
                val tvOk: TextView = contentView.findViewById(R.id.tv_ok)
                tvMessage.text = message
                tvOk.setOnClickListener {
                    mCustomTipPopupWindow!!.dismiss()
                }
            }
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        mCustomTipPopupWindow!!.setFocusable(false)
        mCustomTipPopupWindow!!.show()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Back is consumed while mCustomPopupWindow is showing or while the progress bar is
            // disabled. The isInitialized check covers the case where no sync popup was ever
            // built. Other keys go to the base class.
            if (mCustomPopupWindow?.isShowing == true) {
                return true
            }
            if (::mProgressBar.isInitialized && !mProgressBar.isEnabled) {
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun dispose() {
        mDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending timeout so the timer posts no late failure event once the screen is
        // gone.
        dispose()
    }
}
