/*
 * Builds a screen for creating AI watch faces from a typed prompt or a held-to-record voice clip,
 * and for picking a drawing style from a list. Each resume asks the request presenter for data,
 * and the reply arrives in renderAiDialList, which fills the style adapter and puts a history
 * block and a title above it. A voice press runs through several steps in order: the touch handler
 * asks for the audio permission, renderPermissionState starts recording, showRecordingStarted
 * begins a countdown, and release either stops or cancels. The recorder's result callback sends
 * the file to a service chosen by the stored auth channel. Typed prompts are handed to the custom
 * dial screen instead.
 */
package com.lw.module_device.activity.kt

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sysadex.wear.sdk.v2.utils.AFlashChatGptUtils
import com.sysadex.wear.sdk.v2.utils.BaiDuAiUtils
import com.sysadex.wear.sdk.v2.utils.ChatGptUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.constants.Constant
import com.lw.commonsdk.contracts.DialContract
import com.lw.commonsdk.contracts.kt.AudioRecordContract
import com.lw.commonsdk.contracts.kt.PermissionContract
import com.lw.commonsdk.gen.AiDialEntity
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.kt.AiDialModel
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.PermissionUtilSetting
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_device.adapter.kt.AiDialAdapter
import com.lw.module_device.adapter.kt.AiDialHistoryRecordAdapter
import com.lw.module_device.databinding.DeviceActivityAiDialStyleBinding
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Description:ai表盘首页
 */
@SuppressLint("CheckResult")
class AiDialStyleActivity :
    BaseRequestActivity<DeviceActivityAiDialStyleBinding, PublicLayoutTitleBinding, DialContract.Presenter>(),
    DialContract.View, OnItemClickListener, AudioRecordContract.View, PermissionContract.View {
    /**
     * Holds the style list, whose data index is one less than the adapter position used for change
     * notifications in onItemClick.
     */
    private lateinit var mAiDialAdapter: AiDialAdapter
    private lateinit var mRxPermissions: RxPermissions
    private lateinit var mPermissionContract: PermissionContract.Presenter
    /**
     * Set only inside the support-config and GPT_INIT branch of initialize; the touch handler and
     * permission callback call it directly.
     */
    private lateinit var mPresenter: AudioRecordContract.Presenter
    /**
     * Serves both as the recording length passed to startRecording and as the first number the
     * countdown shows.
     */
    private val mRecordCountDown: Int = 8
    /**
     * Set only by countdown; showRecordingStopped and onDestroy dispose it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Set to true while a move event is outside the record button, and reset on each press; the
     * recorder callback reads it to drop a clip.
     */
    private var isCancelRecord: Boolean = false
    /**
     * Press time in milliseconds, compared on release to catch taps shorter than 300 ms.
     */
    private var mPressStartTime: Long = 0
    private var hasHistoryRecord:Boolean = false
    override fun getViewBinding(): DeviceActivityAiDialStyleBinding =
        DeviceActivityAiDialStyleBinding.inflate(layoutInflater)

    @SuppressLint("NotifyDataSetChanged")
    override fun initialize(savedInstanceState: Bundle?) {
        // Sets up the title bar, and its action icon opens an introduction page with a fixed type
        // value.
        mBinding.title.ivBack.setOnClickListener { onBackPressed() }
        mBinding.title.tvTitle.text = getString(R.string.public_ai_watch_face)
        mBinding.title.ivAction.setImageResource(R.mipmap.ic_linear_find)
        mBinding.title.ivAction.setOnClickListener {
            ARouter.getInstance().build("/app/IntroduceActivity")
                .withString(
                    "ac_title",
                    getString(R.string.public_ai_watch_face)
                )
                .withInt("ext_introduce_type", 27)
                .navigation()
        }
        // The permission presenter reports back through renderPermissionState on this activity.
        mRxPermissions = RxPermissions(this)
        mPermissionContract = PermissionContract.Presenter()
        mPermissionContract.mView = this@AiDialStyleActivity
        mAiDialAdapter = AiDialAdapter()
        mBinding.recyclerView.adapter = mAiDialAdapter
        // Style taps come to onItemClick below.
        mAiDialAdapter.setOnItemClickListener(this@AiDialStyleActivity)
        // The voice area is shown and the recorder is built only when both conditions hold;
        // otherwise the record panel stays in its layout default.
        if (SdkManager.getInstance()
                .isSupportConfig(41) && Constant.GPT_INIT
        ) {
            mBinding.relativeLayout.visibility = View.VISIBLE
            // Runs when a recording ends with a file. The clip is dropped only if the finger was
            // outside the button and the recorder state check is also true. Channel 1 sends the
            // file, channel 2 sends the path, channel 4 sends the file bytes, and any other
            // channel does nothing.
            mPresenter = AudioRecordContract.Presenter { voicePath ->
                LogUtils.d("语音文件" + voicePath + "\n手指位置是否取消：" + isCancelRecord + " 是否手动取消：" + mPresenter.getAudioRecordState())
                if (isCancelRecord && mPresenter.getAudioRecordState()) return@Presenter
                try {
                    when (SharedPreferencesUtil.getInstance().deviceAuthChannel) {
                        1 -> {
                            BaiDuAiUtils.startByFile(File(voicePath), "01")
                        }

                        2 -> {
                            ChatGptUtils.getInstance().aiImageWithBody(voicePath)
                        }

                        4 -> {
                            val bytes = FileIOUtils.readFile2BytesByStream(voicePath)
                            AFlashChatGptUtils.getInstance().voiceDrawing(bytes)
                        }
                    }
                } catch (e: IOException) {
                    LogUtils.d("解析语音异常：$e")
                }
            }
            mPresenter.mView = this
        }
        // Keeps the toggle icon in step with the mode and text: a send icon whenever trimmed text
        // exists, otherwise the icon for the mode the toggle would switch to.
        mBinding.etAiText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isEmpty(s.toString().trim())) {
                    if (mBinding.btnRecording.visibility == View.VISIBLE) {
                        mBinding.ivCheckState.setImageResource(R.mipmap.ic_ai_keyboard)
                    } else {
                        mBinding.ivCheckState.setImageResource(R.mipmap.ic_ai_voice)
                    }
                } else {
                    mBinding.ivCheckState.setImageResource(R.mipmap.ic_ai_send)
                }
            }
        })
        // Hold-to-record gesture. Down asks for permission (recording starts later in
        // renderPermissionState), move updates the cancel hint, and up or cancel ends the
        // recording.
        mBinding.btnRecording.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    val currentTime = System.currentTimeMillis()
                    // Example: press at 10,000 ms and release at 10,250 ms; 250 is under 300, so
                    // the clip is cancelled even if the finger stays on the button.
                    if (currentTime - mPressStartTime < 300) {
                        mPresenter.cancelRecording()
                    } else {
                        if (!isTouchInside(view, event)) {
                            mPresenter.cancelRecording()
                        } else {
                            mPresenter.stopRecording()
                        }
                    }
                    // The panel is hidden here as well as in showRecordingStopped, so it also
                    // disappears on the cancel paths.
                    mBinding.audioView.visibility = View.GONE
                    mBinding.tvHint.visibility = View.GONE
                    mBinding.tvCountdown.visibility = View.GONE
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Leaving the button bounds turns the hint and panel red and marks the clip
                    // for cancelling; coming back restores black text and the blue panel.
                    if (!isTouchInside(view, event)) {
                        isCancelRecord = true
                        mBinding.tvHint.text = StringUtils.getString(R.string.public_release_to_cancel)
                        mBinding.tvHint.setTextColor(ColorUtils.getColor(R.color.public_red_dot))
                        mBinding. tvCountdown.setTextColor(ColorUtils.getColor(R.color.public_red_dot))
                        mBinding.audioView.setBackgroundResource(R.drawable.public_shape_round_red_25)
                    } else {
                        isCancelRecord = false
                        mBinding.tvHint.text =
                            StringUtils.getString(R.string.public_release_to_send_swipe_up_to_cancel)
                        mBinding. tvHint.setTextColor(ColorUtils.getColor(R.color.public_text_black))
                        mBinding .tvCountdown.setTextColor(ColorUtils.getColor(R.color.public_text_black))
                        mBinding  .audioView.setBackgroundResource(R.drawable.public_shape_round_blue_25)
                    }
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_DOWN -> {
                    // Each new press clears the cancel flag from the previous gesture before
                    // permission is requested.
                    isCancelRecord = false
                    mPressStartTime = System.currentTimeMillis()
                    mPermissionContract.applyAudioPermission(
                        mRxPermissions,
                        arrayOf(Manifest.permission.RECORD_AUDIO)
                    )
                    return@setOnTouchListener true
                }

                else -> {
                    // Returning false for other actions leaves them unconsumed.
                    return@setOnTouchListener false
                }
            }
        }
        // Three-way toggle. In voice mode it switches to the keyboard. In keyboard mode with empty
        // text it switches back to voice. With text it opens the custom dial screen.
        mBinding.ivCheckState.setOnClickListener {
            if (mBinding.btnRecording.visibility == View.VISIBLE) {
                //语音切换键盘
                mBinding.btnRecording.visibility = View.GONE
                mBinding.etAiText.visibility = View.VISIBLE
                mBinding.ivCheckState.setImageResource(R.mipmap.ic_ai_voice)
            } else {
                if (StringUtils.isEmpty(mBinding.etAiText.text.trim())) {
                    //键盘切换语音
                    KeyboardUtils.hideSoftInput(mBinding.etAiText)
                    mBinding.ivCheckState.setImageResource(R.mipmap.ic_ai_keyboard)
                    mBinding.btnRecording.visibility = View.VISIBLE
                    mBinding.etAiText.visibility = View.GONE
                } else {
                    //输入文字
                    when (SharedPreferencesUtil.getInstance().deviceAuthChannel) {
                        1 -> {
                            ARouter.getInstance().build("/device/DeviceCustomAiDial")
                                .withBoolean("ai_dial_create", true)
                                .withInt("ai_dial_create_channel", 1)
                                .withString(
                                    "ai_dial_content",
                                    mBinding.etAiText.text.toString()
                                )
                                .navigation()
                        }

                        else -> {
                            ARouter.getInstance().build("/device/DeviceCustomAiDial")
                                .withBoolean("ai_dial_create", true)
                                .withInt("ai_dial_create_channel", 4)
                                .withString(
                                    "ai_dial_content",
                                    mBinding.etAiText.text.toString()
                                )
                                .withInt("ai_dial_source_type", 1)
                                .navigation()
                        }
                    }
                }
                // Clearing the field fires afterTextChanged; the record button is still gone, so
                // the icon goes back to the voice icon.
                mBinding.etAiText.setText("")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so history added on the custom dial screen shows up when the
        // user returns.
        mRequestPresenter.getAiDialStyle()
    }

    //history记录
    private fun renderHistoryRecord(historyRecordList: MutableList<AiDialEntity>): View {
        val historyRoot = LayoutInflater.from(this)
            .inflate(com.lw.module_device.R.layout.device_ai_dial_history_record, mBinding.recyclerView, false) as ViewGroup
        historyRoot.findViewById<TextView>(com.lw.module_device.R.id.tv_notes).text =
            StringUtils.getString(R.string.public_only_save_the_last_ai_watch_faces,3)
        val historyRecordAdapter = AiDialHistoryRecordAdapter(historyRecordList)
        historyRoot.findViewById<RecyclerView>(com.lw.module_device.R.id.recycler_view1).adapter = historyRecordAdapter
        historyRecordAdapter.setOnItemClickListener { _, _, position ->
            val item = historyRecordAdapter.getItem(position)
            ARouter.getInstance().build("/device/DeviceCustomAiDial")
                .withBoolean("ai_dial_create", false)
                .withLong("ai_dial_history_id", item.id)
                .navigation()
        }
        return historyRoot
    }

    //ai风格标题
    private fun renderStyleTitle(): View {
        return LayoutInflater.from(this)
            .inflate(com.lw.module_device.R.layout.device_ai_dial_style_title, mBinding.recyclerView, false) as ViewGroup
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun renderAiDialList(
        list: MutableList<AiDialModel>,
        historyRecordList: MutableList<AiDialEntity>
    ) {
        LogUtils.d("list:${list.size}\nhistoryRecordList:${historyRecordList.size}")
        // Headers are removed first because this runs on each resume; without it, every resume
        // would stack another copy.
        mAiDialAdapter.removeAllHeaderView()
        mAiDialAdapter.setList(list)
        // With history, the order is history at header index 0 and title at 1; with none, only the
        // title is added.
        if (historyRecordList.size>0){
            hasHistoryRecord = true
            mAiDialAdapter.addHeaderView(renderHistoryRecord(historyRecordList),0)
            mAiDialAdapter.addHeaderView(renderStyleTitle(),1)
        }else{
            mAiDialAdapter.addHeaderView(renderStyleTitle())
        }
    }

    /**
     * ai风格的点击监听
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the stored selection, moves the selected flag from that index to the tapped one,
        // and stores the new index. A tap on the already stored index does nothing.
        val lastSelected = SharedPreferencesUtil.getInstance().aiDialStyle
        LogUtils.d("上次选择：$lastSelected 当前选择：$position")
        if (lastSelected == null || lastSelected != position) {
            val item = mAiDialAdapter.getItem(lastSelected!!)
            item.isSelected = false
            // Adapter positions are the data index plus one, so index 2 refreshes position 3.
            mAiDialAdapter.notifyItemChanged(lastSelected + 1)
            mAiDialAdapter.getItem(position).isSelected = true
            mAiDialAdapter.notifyItemChanged(position + 1)
            // The channel is read from the previously selected item. Only channel 4 saves an extra
            // style value, taken from a fixed table keyed by the tapped index.
            when (item.authChannel) {
                4 -> {
                    when (position) {
                        // Example: index 3 saves 1 and index 7 saves 2; any index from 8 up saves
                        // 9.
                        0 -> {
                            SPUtils.getInstance().put("AFlash_ai_image_style", 3)
                        }
                        1 -> {
                            SPUtils.getInstance().put("AFlash_ai_image_style", 5)
                        }
                        2 -> {
                            SPUtils.getInstance().put("AFlash_ai_image_style", 6)
                        }
                        3 -> {
                            SPUtils.getInstance().put("AFlash_ai_image_style", 1)
                        }
                        4 -> {
                            SPUtils.getInstance().put("AFlash_ai_image_style", 4)
                        }
                        5 -> {
                            SPUtils.getInstance().put("AFlash_ai_image_style", 7)
                        }
                        6 -> {
                            SPUtils.getInstance().put("AFlash_ai_image_style", 8)
                        }
                        7 -> {
                            SPUtils.getInstance().put("AFlash_ai_image_style", 2)
                        }
                        else -> {
                            SPUtils.getInstance().put("AFlash_ai_image_style", 9)
                        }
                    }
                }
            }
            // Saved last, so the next tap compares against this index.
            SharedPreferencesUtil.getInstance().setAiDialStyle(position)
        }
    }

    /**
     * Checks the touch against the view's on-screen rectangle using raw screen coordinates, edges
     * included. Example: a view at (100, 500) that is 200 by 80 accepts x 100 to 300 and y 500 to
     * 580, so x 301 counts as outside.
     */
    private fun isTouchInside(view: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        return x >= location[0] && x <= location[0] + view.width &&
                y >= location[1] && y <= location[1] + view.height
    }

    /**
     * Recording starts only when permission is granted and isFirst is false, and it runs for
     * mRecordCountDown, which is 8.
     */
    override fun renderPermissionState(isSuccess: Boolean, isFirst: Boolean) {
        if (isSuccess) {
            if (!isFirst) {
                mPresenter.startRecording(mRecordCountDown.toLong())
            }
        } else {
            // When permission is denied and no rationale may be shown, a dialog offers to open the
            // app's system settings instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                showPermissionsTipDialog(
                    intArrayOf(9),
                    object : Callback {
                        override fun onDialogConfirm() {
                            PermissionUtilSetting.openAppDetailSetting(this@AiDialStyleActivity)
                        }
                    })
            }
        }
        LogUtils.d("录音权限：$isSuccess")
    }

    override fun showRecordPermissionRationale() {}
    override fun showRecordPermissionDenied() {}
    /**
     * Resets the panel to its blue, black-text state, because a previous gesture may have left it
     * red, and then starts the countdown.
     */
    override fun showRecordingStarted() {
        mBinding.audioView.visibility = View.VISIBLE
        mBinding.tvHint.visibility = View.VISIBLE
        mBinding.tvCountdown.visibility = View.VISIBLE
        mBinding.tvHint.text =
            StringUtils.getString(R.string.public_release_to_send_swipe_up_to_cancel)
        mBinding.tvHint.setTextColor(ColorUtils.getColor(R.color.public_text_black))
        mBinding.tvCountdown.setTextColor(ColorUtils.getColor(R.color.public_text_black))
        mBinding.audioView.setBackgroundResource(R.drawable.public_shape_round_blue_25)
        countdown()
    }

    override fun showRecordingStopped(audioPath: String) {
        mBinding.audioView.visibility = View.GONE
        mBinding.tvHint.visibility = View.GONE
        mBinding.tvCountdown.visibility = View.GONE
        // Needs countdown to have run first, because it relies on mDisposable being set by
        // showRecordingStarted.
        mDisposable!!.dispose()
    }

    /**
     * Passes each amplitude batch from the recorder to the waveform view.
     */
    override fun renderAudioWaveform(amplitude: FloatArray) {
        mBinding.audioView.updateWaveData(amplitude)
    }

    @SuppressLint("SetTextI18n")
    private fun countdown() {
        // Ticks at once and then every second on the main thread. It shows 8, 7, 6 and so on,
        // since the text is 8 minus the tick count, until showRecordingStopped or onDestroy
        // disposes it. Errors are ignored.
        mDisposable =
            Observable.interval(0,1000,TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mBinding.tvCountdown.text = (mRecordCountDown - it).toString() }, {})
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a countdown still running when the screen closes; the safe call covers the case
        // where no recording was ever started.
        mDisposable?.dispose()
    }
}
