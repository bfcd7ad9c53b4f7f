/*
 * Manages two ringtone lists: the ringtones on the watch (mWatchRingtoneAdapter) and an online
 * catalog (mOnLineRingtoneAdapter), whose isAdd, isSelected and isPlay flags are kept in step
 * through matching bellId values. Tapping an online row previews its mp3 with a MediaPlayer;
 * toggling its checkbox either deletes it from the watch list or downloads it and starts a sync
 * behind a progress popup. downloadRingtone feeds renderRingtoneFile, which plays or syncs
 * depending on isPlay, so that flag must be set before each download. Sync progress comes back as
 * ProgressEvent type 12 over EventBus, guarded by a 30-second stall timer, and a RefreshEvent type
 * 50 after a successful sync reloads the watch list.
 */
package com.lw.module_device.activity.kt

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.CommonContract
import com.lw.commonsdk.contracts.kt.RingtoneContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.entities.kt.RingtoneEntity
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.event.kt.CustomStatisticalEvent
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.sdk.SdkManager
import com.lw.module_device.adapter.kt.RingtoneAdapter
import com.lw.module_device.databinding.DeviceIncomingRingtoneBinding

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 来电铃声
 */
class IncomingRingtoneActivity : BaseRequestActivity<DeviceIncomingRingtoneBinding,PublicLayoutTitleBinding,
        RingtoneContract.Presenter>(), RingtoneContract.View,CommonContract.View {

    /**
     * Ringtones on the watch; row 0 is the fallback that becomes selected whenever the selected
     * ringtone is deleted.
     */
    private lateinit var mWatchRingtoneAdapter : RingtoneAdapter

    /**
     * Online catalog; a row's isAdd is true while the same bellId is in the watch list, and isPlay
     * marks the row being previewed.
     */
    private lateinit var mOnLineRingtoneAdapter:RingtoneAdapter

    /**
     * Wired to this view in initialize and used only to download ringtone files.
     */
    private lateinit var mPresenter: CommonContract.Presenter

    /**
     * Ringtone being synced; it is lateinit and only assigned in the online checkbox add path, so
     * the non-play branch of renderRingtoneFile and the failure handlers require that path to have
     * run first.
     */
    private lateinit var mSyncRingtoneEntity: RingtoneEntity

    /**
     * This and mSyncProgress are assigned inside the sync popup's customListener, so the progress
     * handlers in onEvent work only after syncPopupWindow has built that popup.
     */
    private lateinit var mProgressBar:ProgressBar

    /**
     * Created in initialize; released and set to null in onDestroy.
     */
    private var mMediaPlayer:MediaPlayer? = null

    private lateinit var mSyncProgress: TextView

    /**
     * Shared by the sync popup and the hint popup; each builder returns early while any of them is
     * showing, so only one is visible at a time.
     */
    private var mCustomPopupWindow: CustomPopupWindow? = null

    /**
     * Handle of the current 30-second sync timeout, cancelled by dispose().
     */
    private var mDisposable: Disposable? = null

    /**
     * Mode switch read by renderRingtoneFile: true plays the file as a preview, false syncs it to
     * the watch.
     */
    private var isPlay = false

    /**
     * 是否同步成功
     */
    private var isSuccess = false

    /**
     * Set when the sync popup opens and cleared on the first success event, so the success toast
     * and statistics event fire once per sync; isSuccess then makes the next type 50 RefreshEvent
     * reload the watch list.
     */
    private var isSyncSuccess = false

    /**
     * Index in the online adapter of the row last tapped for preview; -1 means none, and it is
     * reset to -1 when playback fails.
     */
    private var mLastPlayPosition = -1

    override fun getTitleLayoutRes(): Int =
        R.layout.public_layout_title

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getTitleViewBinding(): PublicLayoutTitleBinding =
        PublicLayoutTitleBinding.inflate(layoutInflater)

    override fun getViewBinding(): DeviceIncomingRingtoneBinding {
        return DeviceIncomingRingtoneBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: the download presenter and both adapters with their listeners are set up
     * before getIncomingRingtone is requested, so the result has a list to fill and taps can
     * download.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.tvTitle.text = StringUtils.getString(R.string.public_incoming_ringtone)
        mTitleBinding.ivBack.setOnClickListener { v: View? -> onBackPressed() }
        mPresenter = CommonContract.Presenter()
        mPresenter.mView = this

        mMediaPlayer = MediaPlayer()
        mWatchRingtoneAdapter = RingtoneAdapter()
        mBinding.recyclerView.adapter = mWatchRingtoneAdapter
        initWatchIncomingRingtoneOnClick()

        mOnLineRingtoneAdapter = RingtoneAdapter()

        mBinding.onlineRecyclerView.adapter = mOnLineRingtoneAdapter
        initOnLineIncomingRingtoneOnClick()

        mRequestPresenter.getIncomingRingtone()

    }

    /**
     * 线上获取来电铃声
     */
    override fun renderIncomingRingtone(ringtoneEntities: List<RingtoneEntity>) {
        mOnLineRingtoneAdapter.setList(ringtoneEntities)
    }


    /**
     * The child view here is the row's add checkbox; its isAdd state decides between removing the
     * ringtone from the watch and adding it.
     */
    private fun initOnLineIncomingRingtoneOnClick(){
        mOnLineRingtoneAdapter.setOnItemChildClickListener { adapter, view, position ->
            LogUtils.d("添加铃声,同步到手表")
            val ringtoneEntity = adapter.getItem(position) as RingtoneEntity
            // Already added: find the watch-list entity with the same bellId (the last match wins)
            // and delete that one, falling back to the tapped entity if none matches.
            if (ringtoneEntity.isAdd){

                var query = ringtoneEntity
                for (entity in mWatchRingtoneAdapter.data){
                    if (entity.bellId == ringtoneEntity.bellId){
                        query = entity
                    }
                }

                //是否是选中的
                if (query.isSelected){
                    // Deleting the selected ringtone moves the selection to row 0 of the watch
                    // list before the row is removed.
                    val watchRingtoneEntity = mWatchRingtoneAdapter.getItem(0)
                    watchRingtoneEntity.isSelected = true
                    mWatchRingtoneAdapter.setData(0,watchRingtoneEntity)
                }

                mRequestPresenter.deleteRingtone(query)


                mWatchRingtoneAdapter.remove(query)

                ringtoneEntity.isAdd = false

            }else{
                // One watch row is left out of the count. Example: a limit of 5 and 6 watch rows
                // give maxNumber 5, so 5 >= 5 refuses the add.
                val maxNumber = mWatchRingtoneAdapter.data.size - 1
                val configCount = SdkManager.getInstance().getConfigCount(44)
                if (maxNumber >= configCount){
                    ToastUtils.showShort(StringUtils.getString(R.string.public_you_can_set_up_to_ringtones,configCount))
                    (view as CheckBox).isChecked = false
                    return@setOnItemChildClickListener
                }

                mSyncRingtoneEntity = ringtoneEntity
                // Seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000.
                mSyncRingtoneEntity.timestampId = System.currentTimeMillis()/1000

                //点击同步到手表
                isPlay = false
                // With isPlay false, renderRingtoneFile will open the sync popup instead of
                // playing.
                downloadRingtone(ringtoneEntity)
            }

        }

        // A row tap previews the ringtone; isPlay is set first so renderRingtoneFile plays the
        // file rather than syncing it.
        mOnLineRingtoneAdapter.setOnItemClickListener { adapter, view, position ->
            LogUtils.d("点击item,播放map3")

            val ringtoneEntity = adapter.getItem(position) as RingtoneEntity

            isPlay = true

            ringtoneEntity.isOnlineRingtone = true

            // Only a change of row moves the isPlay flag from the old row to the new one; tapping
            // the same row again leaves the flags alone and just restarts playback.
            if (mLastPlayPosition != position){
                ringtoneEntity.isPlay = true
                mOnLineRingtoneAdapter.setData(position,ringtoneEntity)

                if (mLastPlayPosition != -1){
                    val lastPlayRingtone = adapter.getItem(mLastPlayPosition) as RingtoneEntity
                    lastPlayRingtone.isPlay = false
                    mOnLineRingtoneAdapter.setData(mLastPlayPosition,lastPlayRingtone)
                }

            }
            mLastPlayPosition = position

            //点击播放音乐
            downloadRingtone(ringtoneEntity)

        }
    }

    private fun downloadRingtone(ringtoneEntity: RingtoneEntity){
        // Cached files live in the app's external Downloads folder as bellsName + ".mp3", so a
        // ringtone is downloaded once per name and then reused for both preview and sync.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), ringtoneEntity.bellsName + ".mp3")
        if (file.exists()){
            LogUtils.d("文件存在 直接播放或者同步")
            renderRingtoneFile(file)
        }else{
            // Not cached: the download is handed to mPresenter with the same file name the
            // existence check uses.
            mPresenter.downloadFile(ringtoneEntity.bellsZip,ringtoneEntity.bellsName + ".mp3", 26,ArrayList())
        }
    }

    /**
     * Plays or syncs the file according to isPlay; the play branch relies on mLastPlayPosition
     * pointing at the tapped online row.
     */
    override fun renderRingtoneFile(file: File) {
        if (isPlay){
            //点击播放
            LogUtils.d("播放文件"+ file.absolutePath)
            mMediaPlayer?.apply {
                // reset() returns the player to the idle state, which setDataSource needs even
                // when a previous ringtone is still playing.
                this.reset()
                try {
                    this.setDataSource(file.absolutePath)
                    // prepare() is synchronous, so start() only runs once the file has been opened
                    // and decoded.
                    this.prepare()
                    val ringtone = mOnLineRingtoneAdapter.getItem(mLastPlayPosition)
                    ringtone.isPlay = true
                    mOnLineRingtoneAdapter.setData(mLastPlayPosition,ringtone)
                    this.start()
                }catch (e: Exception){
                    e.printStackTrace()
                    ToastUtils.showShort(R.string.public_There_seems_to_be_some_problem)
                    val failedRingtone = mOnLineRingtoneAdapter.getItem(mLastPlayPosition)
                    failedRingtone.isPlay = false
                    mOnLineRingtoneAdapter.setData(mLastPlayPosition,failedRingtone)
                    mLastPlayPosition = -1
                    this.reset()
                }

                // Registered again on each play; on completion it clears the play flag of whatever
                // row mLastPlayPosition points to at that moment, then resets the player.
                this.setOnCompletionListener { _ ->

                    val onLineRingtone = mOnLineRingtoneAdapter.getItem(mLastPlayPosition)
                    onLineRingtone.isPlay = false
                    mOnLineRingtoneAdapter.setData(mLastPlayPosition,onLineRingtone)
                    this.reset()
                }

            }
        }else {
            // Sync branch: the file is attached to mSyncRingtoneEntity, which syncPopupWindow then
            // sends with syncRingtone.
            mSyncRingtoneEntity.file = (file)
            LogUtils.d("同步文件"+file.absolutePath)
            syncPopupWindow()
        }
    }

    /**
     * 渲染手表来电铃声
     */
    override fun renderWatchIncomingRingtone(ringtoneEntities: List<RingtoneEntity>) {
        mWatchRingtoneAdapter.setList(ringtoneEntities)
    }

    /**
     * 监听来电铃声
     */
    private fun initWatchIncomingRingtoneOnClick(){
        // The two child views of a watch row take different paths: add_checkbox deletes the
        // ringtone, and any other child makes it the selected ringtone.
        mWatchRingtoneAdapter.setOnItemChildClickListener { adapter, view, position ->
            val ringtoneEntity = adapter.getItem(position) as RingtoneEntity
            if (view.id == com.lw.module_device.R.id.add_checkbox){
                LogUtils.d("点击删除Checkbox")
                var query = ringtoneEntity
                // Looks up the online row with the same bellId so that its checkbox can be
                // unticked after the delete.
                for (entity in mOnLineRingtoneAdapter.data){
                    if (entity.bellId == ringtoneEntity.bellId){
                        query = entity
                    }
                }
                // Deleting the selected ringtone hands the selection to row 0 first, as the online
                // delete path does.
                if (ringtoneEntity.isSelected){
                    val watchRingtoneEntity = mWatchRingtoneAdapter.getItem(0)
                    watchRingtoneEntity.isSelected = true
                    mWatchRingtoneAdapter.setData(0,watchRingtoneEntity)
                }

                query.isAdd = false

                val onlinePosition = mOnLineRingtoneAdapter.getItemPosition(query)
                // The ringtone may not be in the online catalog, in which case there is no row to
                // refresh.
                if (onlinePosition != -1) mOnLineRingtoneAdapter.setData(onlinePosition,query)

                // The row is removed by position locally while the delete request goes out with
                // the entity.
                mWatchRingtoneAdapter.removeAt(position)

                mRequestPresenter.deleteRingtone(ringtoneEntity)


            }else{
                LogUtils.d("点击切换铃声Checkbox")
                val ringtoneEntity = adapter.getItem(position) as RingtoneEntity

                //当前设置了的铃声
                var currentPosition = 0
                // Finds the selected row, with the last match winning; if no row is selected,
                // currentPosition stays 0.
                for (ringtone in mWatchRingtoneAdapter.data){
                    if (ringtone.isSelected){
                        currentPosition = mWatchRingtoneAdapter.getItemPosition(ringtone)
                    }
                }

                //点击的是当前已设置的铃声
                if (currentPosition == position){
                    //再点击一次还是开启
                    (view as CheckBox).isChecked = true

                    return@setOnItemChildClickListener
                }

                //同步到手表
                mRequestPresenter.setRingtoneList(ringtoneEntity)

                // Example: the selection at row 2 and a tap on row 4 send row 4, mark it selected
                // and clear the selection on row 2.
                ringtoneEntity.isAdd = true
                ringtoneEntity.isSelected = true
                mWatchRingtoneAdapter.setData(position,ringtoneEntity)

                val oldRingtoneEntity = adapter.getItem(currentPosition) as RingtoneEntity
                oldRingtoneEntity.isAdd = true
                oldRingtoneEntity.isSelected = false

                mWatchRingtoneAdapter.setData(currentPosition,oldRingtoneEntity)




            }

        }

        // A tap on the row body switches the selected ringtone the same way as the switch
        // checkbox, but has no checkbox to tick again.
        mWatchRingtoneAdapter.setOnItemClickListener { adapter, _, position ->
            LogUtils.d("点击item,切换选中状态")
            val watchRingtoneEntity = adapter.getItem(position) as RingtoneEntity

            //当前设置了的铃声
            var currentPosition = 0
            for (ringtone in mWatchRingtoneAdapter.data){
                if (ringtone.isSelected){
                    currentPosition = mWatchRingtoneAdapter.getItemPosition(ringtone)
                }
            }

            //点击的是当前已设置的铃声
            if (currentPosition == position){

                return@setOnItemClickListener
            }

            //同步到手表
            mRequestPresenter.setRingtoneList(watchRingtoneEntity)

            watchRingtoneEntity.isSelected = true
            mWatchRingtoneAdapter.setData(position,watchRingtoneEntity)

            val oldRingtoneEntity = adapter.getItem(currentPosition) as RingtoneEntity
            oldRingtoneEntity.isAdd = true
            oldRingtoneEntity.isSelected = false

            mWatchRingtoneAdapter.setData(currentPosition,oldRingtoneEntity)

        }
    }


    /**
     * 同步进度弹窗
     */
    private fun syncPopupWindow(){

        // If a popup is already showing, this returns before syncRingtone is called, so no sync
        // starts.
        if (mCustomPopupWindow != null && mCustomPopupWindow!!.isShowing) return

        // Arms the one-time success handling in onEvent for this sync.
        isSyncSuccess = true

        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this,R.layout.public_sync_popup))
                .customListener{ contentView: View ->

                    val mImageView = contentView.findViewById<ImageView>(R.id.iv_sync_logo)
                    mProgressBar = contentView.findViewById(R.id.progress_bar)
                    mSyncProgress = contentView.findViewById(R.id.tv_sync_progress)

                    //设置初始值
                    mSyncProgress.text = StringUtils.getString(R.string.public_synchronous,0)

                    val layoutParams = mImageView.layoutParams
                    // The sync logo is sized to 170 x 145 dp, converted to pixels for this screen.
                    layoutParams.width = ConvertUtils.dp2px(170f)
                    layoutParams.height = ConvertUtils.dp2px(145f)
                    mImageView.layoutParams = layoutParams

                    GlideApp.with(TorreVikApplication.getInstance())
                            .load(R.mipmap.ic_ring_default)
                            .into(mImageView)

                }.isOutsideTouch(true).isHeightWrap(false).isWidthWrap(false).build()

        // Not focusable, so key events such as back still reach the activity, where onKeyUp
        // consumes back while the popup is open.
        mCustomPopupWindow!!.isFocusable = false
        mCustomPopupWindow!!.show()

        // The timeout starts before the request, so a sync that never reports any progress still
        // fails after 30 seconds.
        syncOutTime()

        mRequestPresenter.syncRingtone(mSyncRingtoneEntity)

    }

    private fun syncOutTime(){

        // On expiry it posts ProgressEvent type 12 code 201, which onEvent handles like any other
        // sync failure. Every progress event restarts the timer, so the 30 s count from the last
        // progress update.
        mDisposable = Flowable.timer(30000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ aLong: Long? ->
                    //同步超时,弹窗提示
                    val progressEvent = ProgressEvent(12, 201,R.string.public_sync_fail,0)
                    EventBus.getDefault().post(progressEvent)

                }) { throwable: Throwable? -> LogUtils.d("超时异常" + throwable) }

    }

    /**
     * Only type 12 events are handled: 202 progress, 200 success, 201 and 205 failure, 206 and 207
     * failure with a reason.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(progressEvent: ProgressEvent) {

        if (progressEvent.type != 12) return
        when (progressEvent.code) {
            // content is the percentage and drives both the label and the bar; the timer is
            // restarted so that steady progress never times out.
            202 -> {
                //同步进度
                dispose()
                syncOutTime()
                mSyncProgress.text = StringUtils.getString(R.string.public_synchronous,progressEvent.content)
                mProgressBar.progress = progressEvent.content

            }

            // The bar is set to 100, the back button re-enabled and keep-screen-on cleared before
            // the popup is dismissed.
            200 -> {
                //同步成功
                dispose()
                mProgressBar.progress = 100
                mProgressBar.isEnabled = true
                mTitleBinding!!.ivBack.isEnabled = true
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // The success toast and statistics event fire only on the first success event
                // after the popup opened.
                if (isSyncSuccess){
                    isSuccess = true
                    isSyncSuccess = false
                    ToastUtils.showLong(R.string.public_sync_data_success)
                    //统计铃声的设置
                    EventBus.getDefault().post(CustomStatisticalEvent(9))

                }

                mCustomPopupWindow!!.dismiss()

            }

            // Failure reverts the pending add: isAdd goes back to false and the ringtone's online
            // row is redrawn so its checkbox unticks.
            201, 205 -> {
                //同步失败
                dispose()
                mCustomPopupWindow!!.dismiss()
                ToastUtils.showLong(R.string.public_sync_fail)
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

                //设置铃声列表还原
                mSyncRingtoneEntity.isAdd = false

                val position = mOnLineRingtoneAdapter.getItemPosition(mSyncRingtoneEntity)

                mOnLineRingtoneAdapter.setData(position,mSyncRingtoneEntity)
            }

            // Same revert as the plain failure, but content holds a string resource id whose text
            // is shown in a hint popup after the sync popup is dismissed.
            206, 207 -> {
                //同步失败,弹窗提示原因
                dispose()
                mCustomPopupWindow!!.dismiss()
                mProgressBar.isEnabled = true
                mTitleBinding!!.ivBack.isEnabled = true
                mProgressBar.progress = 100
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

                mSyncRingtoneEntity.isAdd = false

                val position = mOnLineRingtoneAdapter.getItemPosition(mSyncRingtoneEntity)

                mOnLineRingtoneAdapter.setData(position,mSyncRingtoneEntity)

                val string = StringUtils.getString(progressEvent.content)
                //显示弹窗提示
                showPopupWindow(string)

            }
            else -> {
            }
        }
    }

    /**
     * 监听铃声切换通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshEvent: RefreshEvent) {
        // Type 50 after a successful sync reloads the watch list against the online data; at other
        // times it only confirms a selection change with a toast.
        if (refreshEvent.type == 50){

            if (isSuccess){
                isSuccess = false
                mRequestPresenter.getWatchIncomingRingtone(mOnLineRingtoneAdapter.data)
            }else{
                ToastUtils.showShort(R.string.public_set_up_for_success)
            }

        }else if (refreshEvent.type == 47){
            // Type 47 only confirms a delete; the lists were already updated when the delete was
            // tapped.
            ToastUtils.showShort(R.string.public_deleted_successfully)

        }
    }

    /**
     * 显示提示弹窗
     */
    private fun showPopupWindow(string: String) {

        // Skipped while the sync or another hint popup is still showing.
        if (mCustomPopupWindow != null && mCustomPopupWindow!!.isShowing) return

        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this,R.layout.public_hint_popup))
                .customListener { contentView: View ->

                    val tvOk = contentView.findViewById<TextView>(R.id.tv_ok)
                    val tvMessage = contentView.findViewById<TextView>(R.id.tv_message)

                    tvMessage.text = string

                    // The OK button is the only way this popup closes apart from touches outside
                    // it.
                    tvOk.setOnClickListener { mCustomPopupWindow!!.dismiss() }

                }.isOutsideTouch(true).isHeightWrap(false).isWidthWrap(false).build()

        mCustomPopupWindow!!.show()
    }

    /**
     * The back key is consumed while a popup is showing, so neither the popup nor the activity
     * closes on back.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (mCustomPopupWindow != null && mCustomPopupWindow!!.isShowing) return true
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun dispose() {
        // Safe to call before any timer has been created, because of the null-safe call.
        mDisposable?.dispose()
    }

    /**
     * Cancels any pending timeout, then releases the player and clears the field, so later ?.
     * calls on it do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        dispose()

        mMediaPlayer?.apply {
            this.release()
        }
        mMediaPlayer = null
    }
}
