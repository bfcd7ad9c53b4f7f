/*
 * Shows a meeting recording's transcript as a list and plays that recording's audio, controlled by
 * a play button, a seek bar and taps on transcript lines. initialize sets up an audio player
 * presenter with this fragment as its view, asks the request presenter for the transcript and
 * loads the meeting row from the database. The presenters then call back into
 * renderMeetingMinutesOriginalList and onProgressUpdated. mPlayState and mPlaybackProgress are
 * shared by the button, the seek bar and the progress callback, so playback resumes where it last
 * stopped. Tapping a speaker icon opens a popup that renames that speaker through the request
 * presenter and posts an EventBus refresh.
 */
package com.lw.module_device.fragment.kt

import android.os.Bundle
import android.text.InputFilter
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.kt.AudioPlayerContract
import com.lw.commonsdk.contracts.kt.MeetingMinutesContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.MeetingMinutesEntity
import com.lw.commonsdk.gen.VoiceWordsEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.module_device.adapter.kt.MeetingOriginalAdapter
import com.lw.module_device.databinding.DeviceFragmentMeetingOriginalTextBinding

import org.greenrobot.eventbus.EventBus

/**
 * 会议原文
 */
class MeetingOriginalTextFragment : BaseRequestFragment<DeviceFragmentMeetingOriginalTextBinding, MeetingMinutesContract.Presenter>(), MeetingMinutesContract.View,
    AudioPlayerContract.View, OnItemClickListener {

    /**
     * Assigned only in renderMeetingMinutesOriginalList, so it stays uninitialized until the
     * transcript list arrives.
     */
    private lateinit var mMeetingOriginalAdapter: MeetingOriginalAdapter

    /**
     * Created in initialize with this fragment as its view and released in onDetach.
     */
    private lateinit var mAudioPlayerPresenter: AudioPlayerContract.Presenter

    //播放状态
    private var mPlayState = false

    //播放进度
    private var mPlaybackProgress: Long = 0

    //说话人名字
    private lateinit var mSpeakerName: String

    //会议文件信息
    private lateinit var mMeetingMinutesEntity: MeetingMinutesEntity

    /**
     * Kept so that a second icon tap while the popup is showing does nothing, and so the popup's
     * own buttons can dismiss it.
     */
    private var mCustomPopupWindow: CustomPopupWindow? = null

    /**
     * Set by a user seek; while true, onProgressUpdated skips player reports until two have been
     * skipped, so the new seek bar position is not overwritten straight away.
     */
    private var mFromUser = false
    /**
     * Counts progress reports skipped since the last seek; reset to 0 by the first report that is
     * handled.
     */
    private var mCount = 0

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DeviceFragmentMeetingOriginalTextBinding {
        return DeviceFragmentMeetingOriginalTextBinding.inflate(layoutInflater)
    }

    /**
     * mAudioPlayerPresenter and mMeetingMinutesEntity must be set here before any listener below
     * fires, because every handler dereferences them.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        mAudioPlayerPresenter = AudioPlayerContract.Presenter()
        mAudioPlayerPresenter.mView = this
        // initPlayer runs only when the fragment is attached to an activity.
        activity?.run {
            mAudioPlayerPresenter.initPlayer(this)
        }

        // A missing argument yields null, and the transcript request then falls back to id 0L.
        val meetingId = arguments?.getLong("meeting_id", 0L)

        //获取文件信息
        mRequestPresenter.getMeetingMinutesOriginal(meetingId ?: 0L)

        //会议文件信息
        mMeetingMinutesEntity = DbManager.getDaoSession().meetingMinutesEntityDao.load(meetingId)

        //播放和暂停
        mBinding.ivPlayState.setOnClickListener {
            // Toggles the state; when it turns true, playback starts from mPlaybackProgress, which
            // holds the last reported position or a seek target.
            mPlayState = !mPlayState
            if (mPlayState) {
                // Uses meetingFilePath when it is non-empty, otherwise meetingOriginFile; the seek
                // bar and item taps below choose the same way.
                val meetingOriginFile = if (StringUtils.isEmpty(mMeetingMinutesEntity.meetingFilePath)) {
                    mMeetingMinutesEntity.meetingOriginFile
                } else {
                    mMeetingMinutesEntity.meetingFilePath
                }
                mAudioPlayerPresenter.playAudio(meetingOriginFile, mPlaybackProgress, true)
            } else {
                mAudioPlayerPresenter.pauseAudio()
            }
            // The icon follows the new state: ic_meeting_start while playing, ic_meeting_pause
            // while paused.
            mBinding.ivPlayState.setImageResource(if (mPlayState) R.mipmap.ic_meeting_start else R.mipmap.ic_meeting_pause)
        }

        //会议文件总长度
        mBinding.tvTotalTime.text = DateUtil.getMinuteSecond2(mMeetingMinutesEntity.recordDuration / 1000)

        // The bar works on a 0–100 percent scale of recordDuration.
        mBinding.skPlayProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mFromUser = true
                    mCount = 0
                    // Example: progress 25 with recordDuration 240000 ms gives 0.25, so the target
                    // is 60000 ms and the label is computed from 60 seconds.
                    val progresses = progress.toFloat() / 100
                    mPlaybackProgress = (mMeetingMinutesEntity.recordDuration * progresses).toLong()
                    // Passes the current play state as the third argument, where the play button
                    // and item taps pass true.
                    mAudioPlayerPresenter.playAudio(
                        if (StringUtils.isEmpty(mMeetingMinutesEntity.meetingFilePath)) mMeetingMinutesEntity.meetingOriginFile else mMeetingMinutesEntity.meetingFilePath,
                        (mMeetingMinutesEntity.recordDuration * progresses).toLong(),
                        mPlayState
                    )
                    mBinding.tvPlayTime.text = DateUtil.getMinuteSecond2((mMeetingMinutesEntity.recordDuration * progresses).toLong() / 1000)
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar) {

            }

            override fun onStopTrackingTouch(p0: SeekBar) {

            }

        })
    }

    /**
     * Builds a new adapter on every delivery; the icon callback's argument is an index into
     * entities.
     */
    override fun renderMeetingMinutesOriginalList(entities: List<VoiceWordsEntity>) {
        mMeetingOriginalAdapter = MeetingOriginalAdapter()
        mBinding.recyclerView.adapter = mMeetingOriginalAdapter
        mMeetingOriginalAdapter.setList(entities)
        mMeetingOriginalAdapter.onIconClickListener = {
            mSpeakerName = entities[it].speakerName
            showPopupWindow(entities[it], it)
        }
        mMeetingOriginalAdapter.setOnItemClickListener(this)
    }

    override fun onProgressUpdated(position: Long, duration: Long, isEnd: Boolean) {
        if (mFromUser) {
            // Example: after a seek, the first report makes mCount 1, the second makes it 2 and
            // clears mFromUser, and the third updates the UI.
            if (++mCount == 2) {
                mFromUser = false
            }
            return
        }
        mCount = 0
        mBinding.tvPlayTime.text = DateUtil.getMinuteSecond2(position / 1000)
        // Example: position 30000 of duration 120000 gives progress 25.
        mBinding.skPlayProgress.progress = ((position.toFloat() / duration.toFloat()) * 100).toInt()
        mPlaybackProgress = position
        // At the end, the UI resets to paused with a full bar and the total time shown. Progress
        // is zeroed so the next play starts from the beginning.
        if (isEnd) {
            mPlayState = false
            mBinding.tvPlayTime.text = mBinding.tvTotalTime.text.toString()
            mBinding.ivPlayState.setImageResource(if (mPlayState) R.mipmap.ic_meeting_start else R.mipmap.ic_meeting_pause)
            mBinding.skPlayProgress.progress = 100
            mPlaybackProgress = 0
        }
    }

    private fun showPopupWindow(voiceWordsEntity: VoiceWordsEntity, position: Int) {
        // Allows only one popup at a time.
        if (null != mCustomPopupWindow) {
            if (mCustomPopupWindow!!.isShowing) {
                return
            }
        }
        mCustomPopupWindow = CustomPopupWindow.builder().contentView(
            CustomPopupWindow.inflateView(
                activity as ContextThemeWrapper?, R.layout.public_hint_popup
            )
        ).customListener { contentView ->
            contentView.findViewById<TextView>(R.id.tv_title).setText(R.string.public_change_name)
            contentView.findViewById<TextView>(R.id.tv_message).visibility = View.GONE
            val contentEditText = contentView.findViewById<EditText>(R.id.et_content)
            contentEditText.visibility = View.VISIBLE
            // 获取当前的过滤器
            val filters = contentEditText.filters.toMutableList()
            // 修改字数限制过滤器
            filters.removeAll { it is InputFilter.LengthFilter }
            filters.add(InputFilter.LengthFilter(100))
            // 应用新的过滤器
            contentEditText.filters = filters.toTypedArray<InputFilter>()
            contentEditText.setText(voiceWordsEntity.speakerName)
            //将光标移动到文字后面
            contentEditText.setSelection(voiceWordsEntity.speakerName.length.coerceAtMost(100))
            contentEditText.isFocusable = true
            contentEditText.isFocusableInTouchMode = true
            contentEditText.requestFocus()
            // The keyboard is requested 300 ms later rather than immediately.
            contentEditText.postDelayed({ KeyboardUtils.showSoftInput(contentEditText) }, 300)

            val cancelButton = contentView.findViewById<TextView>(R.id.tv_cancel)
            cancelButton.visibility = View.VISIBLE
            cancelButton.setOnClickListener {
                KeyboardUtils.hideSoftInput(activity)
                mCustomPopupWindow?.dismiss()
            }
            contentView.findViewById<View>(R.id.vertical_line).visibility = View.VISIBLE
            contentView.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                val name = contentEditText.text.toString().trim()
                mSpeakerName = name
                // Changes the entity object in the adapter's list in place, then sends the new
                // name through the request presenter with the voice and speaker ids.
                voiceWordsEntity.speakerName = name
                mRequestPresenter.changeSpeakerName(voiceWordsEntity.voiceId, voiceWordsEntity.speakerId, mSpeakerName)
                // Posts a RefreshEvent so other EventBus subscribers can react to the rename.
                EventBus.getDefault().post(RefreshEvent(60, true))
                KeyboardUtils.hideSoftInput(activity)
                mCustomPopupWindow?.dismiss()
            }
        }
            .isHeightWrap(false).isWidthWrap(false).build()
        mCustomPopupWindow?.show()
    }

    /**
     * The player is released when the fragment detaches.
     */
    override fun onDetach() {
        super.onDetach()
        mAudioPlayerPresenter.releasePlayer()
    }

    /**
     * 播放开始
     */
    override fun onPlayStarted() {

    }

    /**
     * 播放暂停
     */
    override fun onPlayPaused() {

    }

    /**
     * 原文点击
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Seeks to the tapped line's start and always starts playback, whatever the previous state
        // was.
        val voiceWordsEntity = adapter.getItem(position) as VoiceWordsEntity
        mPlayState = true
        mAudioPlayerPresenter.playAudio(
            if (StringUtils.isEmpty(mMeetingMinutesEntity.meetingFilePath)) mMeetingMinutesEntity.meetingOriginFile else mMeetingMinutesEntity.meetingFilePath,
            voiceWordsEntity.start.toLong(),
            true
        )
        mBinding.ivPlayState.setImageResource(if (mPlayState) R.mipmap.ic_meeting_start else R.mipmap.ic_meeting_pause)
    }
}
