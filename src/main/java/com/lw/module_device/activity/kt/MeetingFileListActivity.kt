/*
 * Lists meeting audio files and takes one file at a time through a check, an optional language
 * pick, and a download shown in a progress popup. Tapping an item shows the loading indicator and
 * asks the presenter to check the channel with type 30. The presenter answers through the render
 * methods: a purchase hint, the language picker, or a direct download. Download progress comes
 * back as ProgressEvent type 30 over EventBus, guarded by a 30-second watchdog timer.
 * mLastPosition, the single popup slot and the sync views bound inside that popup are shared by
 * all of these callbacks.
 */
package com.lw.module_device.activity.kt

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.MeetingMinutesContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.entities.kt.MeetingFileInfoEntity
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.models.kt.MeetingLanguageModel
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_device.adapter.kt.MeetingFileAdapter
import com.lw.module_device.databinding.DeviceActivityMeetingFileListBinding
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeetingFileListActivity :
    BaseRequestActivity<DeviceActivityMeetingFileListBinding, PublicLayoutTitleBinding, MeetingMinutesContract.Presenter>(),
    MeetingMinutesContract.View, OnItemChildClickListener {


    /**
     * Single slot shared by the purchase hint and the sync popup. Both builders return early while
     * it is showing, so at most one popup is open. onKeyUp also reads it to swallow the back key.
     */
    private var mCustomPopupWindow: CustomPopupWindow? = null

    /**
     * Set only in renderMeetingFileList, so the language result and the success event both assume
     * the list has already been rendered.
     */
    private lateinit var mMeetingFileAdapter: MeetingFileAdapter

    /**
     * Language returned by MeetingLanguagesActivity; its code is sent back as
     * ext_meeting_language_id the next time the picker opens, and stays null until a language has
     * been picked.
     */
    private var mMeetingLanguageModel: MeetingLanguageModel? = null

    /**
     * Position of the last tapped item, saved before the async check so the language result and
     * the success event can find the same entity again.
     */
    private var mLastPosition = 0

    /**
     * The sync views are bound inside syncPopupWindow's customListener, so ProgressEvent handling
     * that touches them relies on a sync popup having been built first.
     */
    private lateinit var mSyncLogo: ImageView

    private lateinit var mSyncTitle: TextView

    private lateinit var mProgressBar: ProgressBar

    private lateinit var mSyncProgress: TextView

    private lateinit var mSyncCancel: Button

    private lateinit var mSyncRetry: Button

    /**
     * Holds the latest watchdog from syncOutTime; dispose() cancels only this one.
     */
    private var mDisposable: Disposable? = null

    private var updateSuccess = false

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    private val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == 19) {
                // The result must carry ext_meeting_language, because the non-null cast fails on a
                // missing extra.
                mMeetingLanguageModel =
                    activityResult.data?.getParcelableExtra<MeetingLanguageModel>("ext_meeting_language") as MeetingLanguageModel
                val meetingFileInfoEntity = mMeetingFileAdapter.getItem(mLastPosition)
                // An entity already marked downloaded goes straight to createMeetingTaskAgain.
                // Otherwise the file is fetched first, which also opens the sync popup.
                if (meetingFileInfoEntity.isDownload) {
                    mRequestPresenter.createMeetingTaskAgain(meetingFileInfoEntity)
                } else {
                    downLoadFile(mMeetingFileAdapter.getItem(mLastPosition))
                }
            }
        }

    override fun getTitleLayoutRes() = R.layout.public_layout_title

    override fun getTitleViewBinding() = PublicLayoutTitleBinding.inflate(layoutInflater)

    override fun getViewBinding() = DeviceActivityMeetingFileListBinding.inflate(layoutInflater)

    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.ivBack.setOnClickListener { onBackPressed() }
        mTitleBinding.tvTitle.text = StringUtils.getString(R.string.public_importing_audio)
        // Starts the list load; the adapter exists only after the presenter calls
        // renderMeetingFileList.
        mRequestPresenter.getMeetingFileList()
    }

    override fun onStop() {
        super.onStop()
        // Presenter polling is cancelled whenever the activity stops being visible.
        mRequestPresenter.cancelPolling()
    }

    override fun onDestroy() {
        dispose()
        super.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Consuming the key by returning true keeps the activity open during an open popup or an
        // in-flight request.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Swallow back while a popup or the loading indicator is showing
            if (mCustomPopupWindow != null && mCustomPopupWindow!!.isShowing) {
                return true
            }
            if (mBinding.progressLoading.visibility == View.VISIBLE) {
                return true
            }
        }

        return super.onKeyUp(keyCode, event)
    }

    override fun renderMeetingFileList(entities: List<MeetingFileInfoEntity>) {
        // A fresh adapter is built on every call, replacing the old one, so the click listener
        // must be attached again.
        mMeetingFileAdapter = MeetingFileAdapter()
        mBinding.recyclerView.adapter = mMeetingFileAdapter
        mMeetingFileAdapter.setOnItemChildClickListener(this)
        mMeetingFileAdapter.setList(entities)
    }

    override fun renderMeetingDurationNotEnoughTime() {
        // Hides loading first, so taps and the back key are no longer blocked once the hint is
        // dismissed.
        mBinding.progressLoading.visibility = View.GONE
        timesNotEnoughPopupWindow()
    }

    /**
     * No-argument overload: opens the language picker, and its result continues in mLauncher.
     */
    override fun renderMeetingChannelAvailable() {
        mBinding.progressLoading.visibility = View.GONE
        val intent = Intent(this, MeetingLanguagesActivity::class.java)
        intent.putExtra("ext_meeting_language_id", mMeetingLanguageModel?.code)
        mLauncher.launch(intent)
    }

    /**
     * Overload with an entity skips the language picker and downloads at once; type is not read.
     */
    override fun renderMeetingChannelAvailable(
        meetingFileInfoEntity: MeetingFileInfoEntity,
        type: Int
    ) {
        mBinding.progressLoading.visibility = View.GONE
        downLoadFile(meetingFileInfoEntity)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The loading indicator doubles as a busy flag. Taps are ignored until a render callback
        // or RefreshEvent 62/63 hides it.
        if (mBinding.progressLoading.isVisible) {
            return
        }
        mBinding.progressLoading.visibility = View.VISIBLE
        mLastPosition = position
        val meetingFileInfoEntity = adapter.getItem(position) as MeetingFileInfoEntity
        // Type 30 here matches the ProgressEvent type filtered in onEvent.
        mRequestPresenter.checkMeetingChannelAvailable(meetingFileInfoEntity, 30)
    }

    private fun downLoadFile(meetingFileInfoEntity: MeetingFileInfoEntity) {
        // The download is always requested. If a popup is already showing, syncPopupWindow returns
        // early, so no new popup or watchdog is created.
        mRequestPresenter.downLoadFile(meetingFileInfoEntity, 30)
        syncPopupWindow(meetingFileInfoEntity)
    }

    private fun timesNotEnoughPopupWindow() {
        if (mCustomPopupWindow != null && mCustomPopupWindow!!.isShowing) {
            return
        }

        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(
                CustomPopupWindow.inflateView(
                    this,
                    R.layout.public_hint_popup
                )
            )
            .customListener { contentView ->
                contentView.findViewById<TextView>(R.id.tv_title).text =
                    StringUtils.getString(R.string.public_hint)
                contentView.findViewById<TextView>(R.id.tv_message).text =
                    StringUtils.getString(R.string.public_meeting_tips_times_not_enough)
                contentView.findViewById<View>(R.id.vertical_line).visibility = View.VISIBLE
                val cancel = contentView.findViewById<TextView>(R.id.tv_cancel)
                val ok = contentView.findViewById<TextView>(R.id.tv_ok)
                cancel.visibility = View.VISIBLE
                cancel.text = StringUtils.getString(R.string.public_cancel)
                ok.text = StringUtils.getString(R.string.public_buy)
                cancel.setOnClickListener {
                    mCustomPopupWindow?.dismiss()
                }
                ok.setOnClickListener {
                    // Purchase proceeds only when connectState equals 1. Otherwise a toast is
                    // shown and the hint stays open.
                    if (SharedPreferencesUtil.getInstance().connectState == 1) {
                        mRequestPresenter.goPurchaseMeetingDuration(this)
                        mCustomPopupWindow?.dismiss()
                    } else {
                        ToastUtils.showLong(R.string.public_not_connect_device)
                    }
                }
            }
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()

        // A non-focusable PopupWindow does not take key events, so back reaches onKeyUp, which
        // swallows it while the popup is showing.
        mCustomPopupWindow?.let {
            it.isFocusable = false
            it.show()
        }

    }

    /**
     * Building this popup is what binds the lateinit sync views used by onEvent; the entity is
     * captured for the retry button.
     */
    private fun syncPopupWindow(meetingFileInfoEntity: MeetingFileInfoEntity) {
        if (mCustomPopupWindow != null && mCustomPopupWindow!!.isShowing) {
            return
        }

        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(
                CustomPopupWindow.inflateView(
                    this,
                    R.layout.public_sync_popup
                )
            )
            .customListener { contentView ->
                mSyncLogo = contentView.findViewById(R.id.iv_sync_logo)
                mSyncTitle = contentView.findViewById(R.id.tv_sync_title)
                mProgressBar = contentView.findViewById(R.id.progress_bar)
                mSyncProgress = contentView.findViewById(R.id.tv_sync_progress)
                mSyncCancel = contentView.findViewById(R.id.btn_cancel)
                mSyncRetry = contentView.findViewById(R.id.btn_retry)
                // Uses the application instance rather than the activity as the Glide context.
                GlideApp.with(TorreVikApplication.getInstance())
                    .load(R.mipmap.ic_audio_type_meeting)
                    .into(mSyncLogo)
                mSyncProgress.text = StringUtils.getString(R.string.public_synchronous, 0)
                mSyncCancel.setOnClickListener {
                    dispose()
                    mCustomPopupWindow?.dismiss()
                }
                // Retry restores the in-progress look: the logo returns to 100dp from the failure
                // size of 180dp, the progress views show, and the buttons hide. It then
                // re-requests the same entity and restarts the watchdog.
                mSyncRetry.setOnClickListener {
                    mSyncTitle.text = StringUtils.getString(R.string.public_sync_data_loading)
                    mSyncProgress.text = StringUtils.getString(R.string.public_synchronous, 0)
                    val layoutParams = mSyncLogo.layoutParams
                    layoutParams.width = ConvertUtils.dp2px(100f)
                    layoutParams.height = ConvertUtils.dp2px(100f)
                    GlideApp.with(TorreVikApplication.getInstance())
                        .load(R.mipmap.ic_audio_type_meeting)
                        .into(mSyncLogo)
                    mSyncLogo.layoutParams = layoutParams
                    mProgressBar.visibility = View.VISIBLE
                    mSyncProgress.visibility = View.VISIBLE
                    mSyncCancel.visibility = View.GONE
                    mSyncRetry.visibility = View.GONE
                    mProgressBar.progress = 0
                    mProgressBar.isEnabled = false
                    mRequestPresenter.downLoadFile(meetingFileInfoEntity, 30);
                    syncOutTime();
                }
                // The first watchdog starts as soon as the popup content is set up, before any
                // progress arrives.
                syncOutTime()
            }
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()

        mCustomPopupWindow?.let {
            it.isFocusable = false
            it.show()
        }

    }

    // Reports a sync failure if no progress arrives within 30 seconds
    private fun syncOutTime() {
        // Each 202 progress event disposes and restarts this timer, so failure fires only after 30
        // s without an event. For example, progress at 0 s and 20 s with no event afterwards fires
        // at 50 s. It posts type 30 code 201, reusing the failure branch of onEvent.
        mDisposable = Flowable.timer(30000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    LogUtils.d("APP 同步文件超时异常！")
                    EventBus.getDefault().post(
                        ProgressEvent(
                            30,
                            201,
                            R.string.public_sync_fail, 0
                        )
                    )
                }
            ) { LogUtils.d("超时异常$it") }
    }

    private fun dispose() {
        mDisposable?.dispose()
    }

    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(progressEvent: ProgressEvent) {
        // Events of any other type are ignored.
        if (progressEvent.type == 30) {
            when (progressEvent.code) {
                // sync finished
                200 -> {
                    // Marking the item downloaded means the next tap on it, after a language pick,
                    // takes the createMeetingTaskAgain path instead of downloading again.
                    dispose()
                    mProgressBar.progress = 100
                    mProgressBar.isEnabled = true
                    mTitleBinding.ivBack.isEnabled = true
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    mMeetingFileAdapter.getItem(mLastPosition).isDownload = true
                    mMeetingFileAdapter.notifyItemChanged(mLastPosition)
                    mCustomPopupWindow?.let {
                        it.dismiss()
                    }
                }
                // sync failed
                201, 205 -> {
                    dispose()
                    mSyncTitle.text = StringUtils.getString(R.string.public_sync_fail)
                    val layoutParams = mSyncLogo.layoutParams
                    layoutParams.width = ConvertUtils.dp2px(180f)
                    layoutParams.height = ConvertUtils.dp2px(180f)
                    mSyncLogo.layoutParams = layoutParams
                    GlideApp.with(TorreVikApplication.getInstance())
                        .load(R.mipmap.pic_audio_syncfailed)
                        .into(mSyncLogo)
                    mProgressBar.progress = 100
                    mProgressBar.isEnabled = true
                    mProgressBar.visibility = View.GONE
                    mSyncProgress.visibility = View.GONE
                    mSyncCancel.visibility = View.VISIBLE
                    mSyncRetry.visibility = View.VISIBLE
                    mTitleBinding.ivBack.isEnabled = true
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                // sync progress
                202 -> {
                    // Progress resets the watchdog. For example, content 45 formats
                    // public_synchronous with 45 and sets the bar to 45.
                    dispose()
                    syncOutTime()
                    mSyncProgress.text =
                        StringUtils.getString(R.string.public_synchronous, progressEvent.content)
                    mProgressBar.progress = progressEvent.content
                }
                // Closes the popup without marking the item downloaded.
                206, 207 -> {
                    dispose()
                    mCustomPopupWindow?.let {
                        it.dismiss()
                    }
                    mProgressBar.isEnabled = true
                    mTitleBinding.ivBack.isEnabled = true
                    mProgressBar.progress = 100
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshEvent: RefreshEvent) {
        // 61 shows loading, which blocks taps and back. 62 hides it and finishes the activity. 63
        // hides it, then shows the purchase hint when isRefresh is true and a toast with content
        // otherwise.
        when (refreshEvent.type) {
            61 -> {
                mBinding.progressLoading.isVisible = true
            }
            62 -> {
                mBinding.progressLoading.isVisible = false
                finish()
            }
            63 -> {
                mBinding.progressLoading.isVisible = false
                if (refreshEvent.isRefresh) {
                    timesNotEnoughPopupWindow()
                } else {
                    showToastLong(refreshEvent.content)
                }
            }
        }
    }
}
