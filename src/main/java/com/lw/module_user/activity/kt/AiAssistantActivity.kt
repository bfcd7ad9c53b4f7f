/*
 * Runs a chat screen with an AI assistant. The user either types a question or holds a button to
 * record speech, and each finished recording goes to speech recognition by a route chosen from the
 * stored device auth channel and the selected model. Recognized text and replies are saved as
 * AiChatEntity rows through the DAO and appended to AiChatAdapter, and pull-to-refresh pages older
 * history in from mRequestPresenter. Replies arrive either whole (renderChatAnswer, EventBus
 * events) or streamed in pieces through renderOnChat, which appends to the row with the same
 * convId until the end flag comes. mModelType, isSupportR1 and isSupportOnline are shared state
 * that the title menu and the two chips change and that the onChat and voice2Text calls pass
 * along, so they must be set before a message is sent.
 */
package com.lw.module_user.activity.kt

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.sysadex.wear.sdk.v2.utils.BaiDuAiUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.DeviceContract
import com.lw.commonsdk.contracts.kt.AudioRecordContract
import com.lw.commonsdk.contracts.kt.OpenAiContract
import com.lw.commonsdk.contracts.kt.PermissionContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.gen.AiChatEntity
import com.lw.commonsdk.gen.AiChatEntityDao
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.PermissionUtilSetting
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_user.adapter.kt.AiChatAdapter
import com.lw.module_user.databinding.UserActivityAiAssistantBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the View for four contract interfaces and as the refresh and item-child click
 * listener, so every presenter callback lands here and ends in adapter and DAO updates.
 */
class AiAssistantActivity : BaseRequestActivity<UserActivityAiAssistantBinding, PublicLayoutTitleBinding, DeviceContract.Presenter>(), DeviceContract.View, AudioRecordContract.View, OnRefreshListener, PermissionContract.View, OnItemChildClickListener, OpenAiContract.View {

    private lateinit var mPermissionContract: PermissionContract.Presenter
    /**
     * Set on ACTION_DOWN. On release, a press shorter than 300 ms counts as a tap and the
     * recording is cancelled.
     */
    private var mPressStartTime: Long = 0
    /**
     * True while the finger is outside the record button. The recognition callback drops the file
     * only when this and the presenter's record state are both true.
     */
    private var isCancelRecord = false
    private lateinit var mAiChatAdapter: AiChatAdapter
    /**
     * Passed to startRecording and also the first number the countdown shows, which then drops by
     * one each second.
     */
    private val mRecordCountDown = 8
    private var mRxPermissions: RxPermissions? = null
    private lateinit var mPresenter: AudioRecordContract.Presenter
    private lateinit var mAiChatEntityDao: AiChatEntityDao
    /**
     * Holds the countdown subscription, which is disposed in showRecordingStopped and onDestroy.
     */
    private var mDisposable: Disposable? = null
    /**
     * Starts at 0 and grows by one per pull-to-refresh, so each request asks for the next older
     * page.
     */
    private var mPageIndex = 0
    /**
     * Defaults to 4 and becomes 1 in initialize on non-Google builds with config 51. The R1 chip
     * toggles it between 1 and 2, and the model menu sets 1/2, 3 or 4. On channel 1 the value 4
     * sends recordings to BaiDuAiUtils.
     */
    private  var mModelType = 4
    private  var mPageSize = 100
    /**
     * Empty until renderChatAnswer receives a non-empty contentId. The latest one is then passed
     * with every onChat call.
     */
    private  var mContentId = ""
    private lateinit var mCustomPopupWindow:CustomPopupWindow
    private lateinit var mOpenAiPresenter:OpenAiContract.Presenter
    /**
     * Remembers the R1 chip so that picking DeepSeek again in the menu restores type 2 instead of
     * 1.
     */
    private var isSupportR1 = false
    /**
     * Toggled by the online search chip and passed to onChat and voice2Text. Switching models does
     * not reset it.
     */
    private var isSupportOnline = false


    override fun getViewBinding(): UserActivityAiAssistantBinding {
        return UserActivityAiAssistantBinding.inflate(layoutInflater)
    }

    /**
     * Picks the starting model and title, wires the presenters and listeners, and requests the
     * first history page with index 0.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.title.ivBack.setOnClickListener { onBackPressed() }
        // On non-Google builds, config 51 shows the switch and starts on DeepSeek with mModelType
        // 1 and both chips; without it the model stays 4. On Google builds, config 52 only shows
        // the switch and the model stays 4.
        if (!TorreVikUtil.isGoogleChannel()){
            if (SdkManager.getInstance().isSupportConfig(51)){
                mBinding.title.ivAction.visibility = View.VISIBLE
                mBinding.title.ivAction.setImageResource(R.mipmap.ic_ai_switch)
                mModelType = 1
                mBinding.title.tvTitle.text = "DeepSeek"
                mBinding.tvDeepSeekR1.visibility = View.VISIBLE
                mBinding.tvOnlineSearch.visibility = View.VISIBLE
            }else{
                mBinding.title.tvTitle.text = if (DateUtil.isChinese())"文心一言" else "ERNIE Bot"
            }
        }else{
            if (SdkManager.getInstance().isSupportConfig(52)){
                mBinding.title.ivAction.visibility = View.VISIBLE
                mBinding.title.ivAction.setImageResource(R.mipmap.ic_ai_switch)
            }
            mBinding.title.tvTitle.text = StringUtils.getString(R.string.public_ai_voice_assistant)
        }
        mAiChatEntityDao = DbManager.getDaoSession().aiChatEntityDao
        //获取录音权限
        mRxPermissions = RxPermissions(this)
        mPermissionContract = PermissionContract.Presenter().apply { this.mView = this@AiAssistantActivity }
        mOpenAiPresenter = OpenAiContract.Presenter().apply { this.mView = this@AiAssistantActivity }
        mAiChatAdapter = AiChatAdapter()
        mAiChatAdapter.setOnItemChildClickListener(this)
        (mBinding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        //刷新
        mBinding.smartRefresh.setOnRefreshListener(this)
        mBinding.smartRefresh.closeHeaderOrFooter()
        //聊天列表
        mBinding.recyclerView.adapter = mAiChatAdapter
        //请求聊天记录
        mRequestPresenter.getChatRecord(mPageIndex,mPageSize)
        //语音识别结果监听
        mPresenter = AudioRecordContract.Presenter{ mAudioFilePath ->
            try{
                // This lambda receives the path of each finished recording. It is set here, before
                // any touch can start recording.
                LogUtils.d("语音文件$mAudioFilePath\n手指位置是否取消：$isCancelRecord 是否手动取消：${mPresenter.getAudioRecordState()}")
                // Both flags must be true to discard the file. If either is false, the file goes
                // on to recognition.
                if (isCancelRecord && mPresenter.getAudioRecordState()) return@Presenter
                // Channel 1 with model 4 uses BaiDuAiUtils; channel 1 with any other model,
                // channel 5 and every other value use voice2Text. Channels 2 and 3 do nothing, and
                // channel 4 sends raw bytes to speechToText, whose result returns in
                // renderSpeechToText.
                when(SharedPreferencesUtil.getInstance().deviceAuthChannel){
                    1 ->{
                        if (mModelType==4){
                            BaiDuAiUtils.userType = 1
                            BaiDuAiUtils.startByFile(File(mAudioFilePath),"00")
                        }else{
                            mOpenAiPresenter.voice2Text(16, false, false, File(mAudioFilePath), mModelType, isSupportOnline)
                             // The stop button appears here only on the channel 1 voice2Text
                             // branch, not on the channel 5 or other branches.
                             mBinding.tvStop.visibility=View.VISIBLE
                        }
                    }
                    2,3 -> {}
                    4 ->{
                        val readFile2BytesByStream = FileIOUtils.readFile2BytesByStream(mAudioFilePath)
                        mRequestPresenter.speechToText(readFile2BytesByStream)
                    }
                    5->{
                        mOpenAiPresenter.voice2Text(16, false, false, File(mAudioFilePath), mModelType, isSupportOnline)
                    }
                    else ->{
                        mOpenAiPresenter.voice2Text(16, false, false, File(mAudioFilePath), mModelType, isSupportOnline)
                    }
                }
            }catch (e:IOException){
                // Only IOException is caught, so other exceptions from the branches above
                // propagate out of the callback.
                LogUtils.d("解析语音异常：$e")
            }
        }.apply { this.mView = this@AiAssistantActivity }
        // Keeps the ivCheckState icon showing what a tap will do. Non-blank text shows send; blank
        // text shows keyboard in voice mode and voice in text mode.
        mBinding.etAiText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isEmpty(s.toString().trim())){
                    if (mBinding.btnRecording.isVisible){
                        mBinding.ivCheckState.setImageResource(R.mipmap.ic_ai_keyboard)
                    }else{
                        mBinding.ivCheckState.setImageResource(R.mipmap.ic_ai_voice)
                    }
                }else{
                    mBinding.ivCheckState.setImageResource(R.mipmap.ic_ai_send)
                }
            }
        })
        //开始录音
        mBinding.btnRecording.setOnTouchListener { v, event ->
            when (event.action) {
                // Each press resets the cancel flag and start time, then asks for RECORD_AUDIO.
                // Recording starts later in renderPermissionState, not here.
                MotionEvent.ACTION_DOWN -> {
                    isCancelRecord = false
                    mPressStartTime = System.currentTimeMillis()
                    mPermissionContract.applyAudioPermission(mRxPermissions!!,arrayOf(Manifest.permission.RECORD_AUDIO))
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL ->{
                    // For example, a press at 1000 ms released at 1200 ms lasts 200 ms and is
                    // cancelled. A 1500 ms press released inside calls stopRecording, which
                    // delivers the file to the lambda.
                    val pressDuration = System.currentTimeMillis() - mPressStartTime
                    if (pressDuration < 300) {
                        mPresenter.cancelRecording()
                        return@setOnTouchListener true
                    }else{
                        // Released outside the button means the user slid away, so the recording
                        // is cancelled rather than sent.
                        if (!isTouchInside(v,event)) {
                            mPresenter.cancelRecording()
                        }else{
                            mPresenter.stopRecording()
                        }
                    }
                    return@setOnTouchListener true
                }
                // Each move re-checks the bounds. The last move before release decides
                // isCancelRecord and whether the hint shows the red cancel state or the normal
                // one.
                MotionEvent.ACTION_MOVE ->{
                    if (!isTouchInside(v,event)) {
                        isCancelRecord =true
                        mBinding.tvHint.text = StringUtils.getString(R.string.public_release_to_cancel)
                        mBinding.tvHint.setTextColor(ColorUtils.getColor(R.color.public_red_dot))
                        mBinding.tvCountdown.setTextColor(ColorUtils.getColor(R.color.public_red_dot))
                        mBinding.audioView.setBackgroundResource(R.drawable.public_shape_round_red_25)
                        return@setOnTouchListener true
                    }else{
                        isCancelRecord =false
                        mBinding.tvHint.text = StringUtils.getString(R.string.public_release_to_send_swipe_up_to_cancel)
                        mBinding.tvHint.setTextColor(ColorUtils.getColor(R.color.public_text_black))
                        mBinding.tvCountdown.setTextColor(ColorUtils.getColor(R.color.public_text_black))
                        mBinding.audioView.setBackgroundResource(R.drawable.public_shape_round_blue_25)
                        return@setOnTouchListener  true
                    }
                }
            }
            // Other actions are not consumed.
            false
        }
        // One button, three jobs. In voice mode it switches to text input. In text mode, blank
        // input switches back to voice and hides the keyboard, and non-blank input sends.
        mBinding.ivCheckState.setOnClickListener {
            if (mBinding.btnRecording.isVisible){
                mBinding.btnRecording.visibility = View.GONE
                mBinding.etAiText.visibility = View.VISIBLE
                mBinding.ivCheckState.setImageResource(R.mipmap.ic_ai_voice)
            }else{
                val editableText = mBinding.etAiText.text
                if (StringUtils.isEmpty(editableText.trim())){
                    KeyboardUtils.hideSoftInput(mBinding.etAiText)
                    mBinding.ivCheckState.setImageResource(R.mipmap.ic_ai_keyboard)
                    mBinding.btnRecording.visibility = View.VISIBLE
                    mBinding.etAiText.visibility = View.GONE
                }else{
                    // The typed text becomes a type 1 row that is saved, shown and sent through
                    // onChat with the current content id, model and online flag. It is read before
                    // setText("") clears it.
                    val entity = AiChatEntity(null, System.currentTimeMillis(), System.currentTimeMillis(), 1, 1, mBinding.etAiText.text.toString(), "", 0)
                    mAiChatEntityDao.insert(entity)
                    mAiChatAdapter.addData(entity)
                    KeyboardUtils.hideSoftInput(mBinding.etAiText)
                    mBinding.recyclerView.scrollToPosition(mAiChatAdapter.itemCount -1)
                    mRequestPresenter.onChat(mBinding.etAiText.text.toString(),mContentId,mOpenAiPresenter,mModelType,isSupportOnline)
                    // The stop button stays hidden when the channel is 4 or the model is 4.
                    if (SharedPreferencesUtil.getInstance().deviceAuthChannel!=4 && mModelType!=4){
                        mBinding.tvStop.visibility = View.VISIBLE
                    }
                    // Clearing fires the TextWatcher, which sets the voice icon because the record
                    // button is hidden in text mode.
                    mBinding.etAiText.setText("")
                }
            }
        }
        mBinding.title.ivAction.setOnClickListener {
            selectAiModel(it as ImageView)
        }
        // From type 1 it moves to 2 and turns R1 on. From any other type it sets 1 and turns R1
        // off.
        mBinding.tvDeepSeekR1.setOnClickListener {
            if (mModelType == 1){
                mModelType = 2
                isSupportR1 = true
                mBinding.tvDeepSeekR1.setTextColor(ColorUtils.getColor(R.color.public_dark_blue))
                mBinding.tvDeepSeekR1.setBackgroundResource(R.drawable.public_shape_round_light_blue_10)
            }else{
                mModelType = 1
                isSupportR1 = false
                mBinding.tvDeepSeekR1.setTextColor(ColorUtils.getColor(R.color.public_text_black))
                mBinding.tvDeepSeekR1.setBackgroundResource(R.drawable.public_shape_round_gray_10)
            }
        }
        mBinding.tvOnlineSearch.setOnClickListener{
            isSupportOnline = !isSupportOnline
            if (isSupportOnline) {
                mBinding.tvOnlineSearch.setTextColor(ColorUtils.getColor(R.color.public_dark_blue))
                mBinding.tvOnlineSearch.setBackgroundResource(R.drawable.public_shape_round_light_blue_10)
            } else {
                mBinding.tvOnlineSearch.setTextColor(ColorUtils.getColor(R.color.public_text_black))
                mBinding.tvOnlineSearch.setBackgroundResource(R.drawable.public_shape_round_gray_10)
            }
        }
        // Hides itself and cancels the OpenAi job. renderOnChat also hides it when a non-thinking
        // reply ends.
        mBinding.tvStop.setOnClickListener {
            mBinding.tvStop.visibility = View.GONE
            mOpenAiPresenter.cancelJob()
        }
    }
    /**
     * Builds a new popup on every tap and highlights the current model's entry. Each entry sets
     * mModelType, the title and which chips are visible.
     */
    private fun selectAiModel(view: ImageView){
        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, com.lw.commonres.R.layout.public_menu_select_ai_model))
            .customListener { contentView ->
                val tvErnieBot : TextView = contentView.findViewById(com.lw.commonres.R.id.tv_ernie_bot)
                val tvDeepSeek : TextView = contentView.findViewById(com.lw.commonres.R.id.tv_deep_seek)
                val tvQwen : TextView = contentView.findViewById(com.lw.commonres.R.id.tv_qwen)
                // Types 1 and 2 highlight DeepSeek and 3 highlights Qwen. Any other value,
                // including the default 4, highlights ERNIE Bot.
                when(mModelType){
                    1,2 ->{
                        tvDeepSeek.setBackgroundColor(ColorUtils.getColor(com.lw.commonres.R.color.public_colorPrimary))
                    }
                    3->{
                        tvQwen.setBackgroundResource(com.lw.commonres.R.drawable.public_shape_round_primary_bottom_5)
                    }
                    else ->{
                        tvErnieBot.setBackgroundResource(com.lw.commonres.R.drawable.public_shape_round_primary_top_5)
                    }
                }
                tvErnieBot.text = if (DateUtil.isChinese())"文心一言" else "ERNIE Bot"
                tvQwen.text = if (DateUtil.isChinese())"通义千问" else "Qwen"
                tvErnieBot.setOnClickListener{
                    mCustomPopupWindow.dismiss()
                    // Hides both chips, but isSupportR1 and isSupportOnline keep their values for
                    // a later switch back.
                    mModelType = 4
                    mBinding.tvDeepSeekR1.visibility = View.GONE
                    mBinding.tvOnlineSearch.visibility = View.GONE
                    mBinding.title.tvTitle.text = if (DateUtil.isChinese())"文心一言" else "ERNIE Bot"
                }
                tvDeepSeek.setOnClickListener {
                    mCustomPopupWindow.dismiss()
                    // Uses the remembered R1 state, so DeepSeek returns as type 2 if the chip was
                    // on.
                    mModelType = if (isSupportR1) 2 else 1
                    mBinding.tvDeepSeekR1.visibility = View.VISIBLE
                    mBinding.tvOnlineSearch.visibility = View.VISIBLE
                    mBinding.title.tvTitle.text = "DeepSeek"
                }
                tvQwen.setOnClickListener {
                    mCustomPopupWindow.dismiss()
                    // Qwen hides the R1 chip but keeps the online chip, and its current
                    // isSupportOnline value still applies.
                    mModelType = 3
                    mBinding.tvDeepSeekR1.visibility = View.GONE
                    mBinding.tvOnlineSearch.visibility = View.VISIBLE
                    mBinding.title.tvTitle.text = if (DateUtil.isChinese())"通义千问" else "Qwen"
                }}.isOutsideTouch(true).backgroundDrawable(resources.getDrawable(com.lw.commonres.R.drawable.public_layer_list_round_white_5)).isHeightWrap(true).isWidthWrap(true).build()
            // UNSPECIFIED specs let the content measure its natural size before it is shown, so
            // measuredWidth is valid below.
            val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            mCustomPopupWindow.contentView.measure(widthSpec, heightSpec)
            // For example, if the dimen is 90 px and the content measures 200 px wide, the offset
            // is 90 + 100 = 190 and the popup shows 190 px left of the anchor.
            val xOffset = resources.getDimensionPixelOffset(com.lw.commonres.R.dimen.public_30dp) + mCustomPopupWindow.contentView.measuredWidth / 2
                mCustomPopupWindow.show(view, -xOffset, 0)

    }
    /**
     * Compares raw screen coordinates with the view's on-screen rectangle, edges included. For a
     * 200x60 view at (100, 800), rawX 300 is inside and rawY 861 is outside.
     */
    private fun isTouchInside(view: View?, event: MotionEvent): Boolean {
        val location = IntArray(2)
        view?.getLocationOnScreen(location)
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        val left = location[0]
        val top = location[1]
        val right = left + view?.width!!
        val bottom = top + view.height
        // 判断当前触摸点是否在按钮区域内
        return rawX in left..right && rawY in top..bottom
    }

    /**
     * With rows already shown, the page holds older history and is inserted at the top; a null
     * page is then ignored. On the first load it replaces the list and scrolls to the newest row.
     */
    override fun renderChatRecord(entities: MutableList<AiChatEntity>?) {
        //聊天记录
        if (mAiChatAdapter.itemCount > 0) {
            if (entities!=null){
                mAiChatAdapter.addData(0,entities)
            }
        }else{
            mAiChatAdapter.setList(entities)
            mBinding.recyclerView.scrollToPosition(mAiChatAdapter.itemCount - 1)
        }
    }

    /**
     * Disposes the request presenter, keeps the new content id for the next onChat, and saves the
     * whole reply as a type 2 row.
     */
    override fun renderChatAnswer(answer: String?,contentId:String?) {
        //请求聊天回复 存储、滚动
        mRequestPresenter.dispose()
        // A null or empty contentId keeps the previous id, so the conversation continues.
        if (!StringUtils.isEmpty(contentId))mContentId = contentId.toString()
        val entity = AiChatEntity(null, System.currentTimeMillis(), System.currentTimeMillis(), 1, 2, answer, "", 0)
        mAiChatEntityDao.insert(entity)
        mAiChatAdapter.addData(entity)
        mBinding.recyclerView.scrollToPosition(mAiChatAdapter.itemCount - 1)
    }

    /**
     * Saves the recognized text as a user row, then forwards it to onChat so the reply follows
     * automatically.
     */
    override fun renderSpeechToText(text: String?) {
        //语音转文字 存储、滚动、聊天记录
        val entity = AiChatEntity(null, System.currentTimeMillis(), System.currentTimeMillis(), 1, 1, text, "", 0)
        mAiChatEntityDao.insert(entity)
        mAiChatAdapter.addData(entity)
        mBinding.recyclerView.scrollToPosition(mAiChatAdapter.itemCount -1)
        mRequestPresenter.onChat(text.toString(),mContentId,mOpenAiPresenter,mModelType,isSupportOnline)
    }

    /**
     * The text is shown but not inserted into the DAO, unlike renderSpeechToText, and no chat
     * request is made.
     */
    override fun renderSpeechToTextFail(text: String?) {
        //语音转文字 显示、滚动
        val entity = AiChatEntity(null, System.currentTimeMillis(), System.currentTimeMillis(), 1, 1, text, "", 0)
        mAiChatAdapter.addData(entity)
        mBinding.recyclerView.scrollToPosition(mAiChatAdapter.itemCount -1)
    }

    /**
     * Resets the hint and colours to the normal send state, since a previous press may have left
     * them red, and starts the countdown.
     */
    override fun showRecordingStarted() {
        //开始录音
        mBinding.audioView.visibility = View.VISIBLE
        mBinding.tvHint.visibility = View.VISIBLE
        mBinding.tvCountdown.visibility = View.VISIBLE
        mBinding.tvHint.text = StringUtils.getString(R.string.public_release_to_send_swipe_up_to_cancel)
        mBinding.tvHint.setTextColor(ColorUtils.getColor(R.color.public_text_black))
        mBinding.tvCountdown.setTextColor(ColorUtils.getColor(R.color.public_text_black))
        mBinding.audioView.setBackgroundResource(R.drawable.public_shape_round_blue_25)
        countdown()
    }

    /**
     * Hides the recording overlay and stops the countdown. It relies on countdown having been
     * started by showRecordingStarted.
     */
    override fun showRecordingStopped(audioPath: String) {
        //停止录音
        mBinding.audioView.visibility = View.GONE
        mBinding.tvHint.visibility = View.GONE
        mBinding.tvCountdown.visibility = View.GONE
        mDisposable!!.dispose()
    }

    override fun renderAudioWaveform(amplitude: FloatArray) {
        //录音波形
        mBinding.audioView.updateWaveData(amplitude)
    }
    override fun showRecordPermissionDenied() {}
    override fun showRecordPermissionRationale() {}

    /**
     * A grant starts recording only when isFirst is false.
     */
    override fun renderPermissionState(isSuccess: Boolean, isFirst: Boolean) {
        //录音权限回调
        if (isSuccess){
            if (!isFirst) mPresenter.startRecording(mRecordCountDown.toLong())
        } else {
            // When the system gives no rationale to show, a dialog offers to open the app's detail
            // settings, where the user can grant the permission.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.RECORD_AUDIO)) {
                showPermissionsTipDialog(intArrayOf(9), object :
                    Callback {
                    override fun onDialogConfirm() {
                        PermissionUtilSetting.openAppDetailSetting(this@AiAssistantActivity)
                    }
                })
            }
        }
        LogUtils.d("录音权限：$isSuccess")
    }

    /**
     * Saves the recognized text as a user row. Unlike renderSpeechToText, it does not call onChat
     * here.
     */
    override fun renderVoice2Text(content: String) {
        //语音转文字 存储、滚动
        val entity = AiChatEntity(null, System.currentTimeMillis(), System.currentTimeMillis(), 1, 1, content, "", 0)
        mAiChatEntityDao.insert(entity)
        mAiChatAdapter.addData(entity)
        mBinding.recyclerView.scrollToPosition(mAiChatAdapter.itemCount -1)
    }

    override fun renderOnChat(convId: Long, content: String, type: Int,deepThinkingTime:Int, isEnd: Boolean) {
        if (isEnd) {
            // The row uses convId as its second value. Content goes in the sixth slot for type 2
            // or the seventh for type 3, and the thinking time is kept only for type 3; for
            // example, type 3 with time 12 stores 12, while type 2 stores 0.
            val entity = AiChatEntity(
                null,
                convId,
                System.currentTimeMillis(),
                1,
                type,
                if (type == 2) content else "",
                if (type == 3) content else "",
                if (type == 3) deepThinkingTime else 0
            )
            // A finished thinking block only updates the rows already on screen with the same
            // convId: it sets the time, expands them and marks them ended. Either type is stored
            // only when the final content is non-empty. Any other type ends the reply, so the stop
            // button is hidden.
            if (type == 3) {
                for (item in mAiChatAdapter.data) {
                    if (item.convId == convId) {
                        item.deepThinkingTime = deepThinkingTime
                        item.isExpanded = true
                        item.isEnd =true
                        // setData at the item's position redraws that row with the new time and
                        // expanded state.
                        mAiChatAdapter.setData(mAiChatAdapter.getItemPosition(item), item)
                    }
                }
                if (!StringUtils.isEmpty(content)) mAiChatEntityDao.insert(entity)
            }else{
                mBinding.tvStop.visibility = View.GONE
                if (!StringUtils.isEmpty(content)) mAiChatEntityDao.insert(entity)
            }
        } else {
            // Unfinished pieces are appended to the shown row matching convId and type, and
            // nothing is saved until the end flag.
            mAiChatAdapter.appendItemContent(convId, type, content)
        }
    }


    @SuppressLint("CheckResult")
    private fun countdown() {
        val schedulers: Observable<Long> = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = schedulers.subscribe({
                mBinding.tvCountdown.text = (mRecordCountDown-it).toString()
        }, {})
    }

    /**
     * Asks for the next older page and ends the refresh animation at once, without waiting for
     * renderChatRecord.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        //刷新
        mPageIndex += 1
        mRequestPresenter.getChatRecord(mPageIndex,mPageSize)
        mBinding.smartRefresh.finishRefresh(0)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Types 55, 56 and 57 add a reply, recognized text and a finished thinking block. Each is
     * saved and shown at the bottom, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent( event: RefreshEvent) {
        when (event.type) {
            55->{
                //回复
                val entity = AiChatEntity(null, System.currentTimeMillis(), System.currentTimeMillis(), 1, 2, event.content, "", 0)
                mAiChatEntityDao.insert(entity)
                mAiChatAdapter.addData(entity)
                mBinding.recyclerView.scrollToPosition(mAiChatAdapter.itemCount -1)
            }
            56->{
                //语音转文字
                val entity = AiChatEntity(null, System.currentTimeMillis(), System.currentTimeMillis(), 1, 1, event.content, "", 0)
                mAiChatEntityDao.insert(entity)
                mAiChatAdapter.addData(entity)
                mBinding.recyclerView.scrollToPosition(mAiChatAdapter.itemCount -1)
            }
            57->{
                //思考过程
                val entity = AiChatEntity(null, System.currentTimeMillis(), System.currentTimeMillis(), 1, 3, "", event.content, event.endTime.toInt())
                entity.isEnd = true
                mAiChatEntityDao.insert(entity)
                mAiChatAdapter.addData(entity)
                mBinding.recyclerView.scrollToPosition(mAiChatAdapter.itemCount -1)
            }
        }
    }

    /**
     * Any child click copies that row's chatContent to the clipboard and confirms with a toast.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val entity = adapter.getItem(position) as AiChatEntity
        ClipboardUtils.copyText(entity.chatContent)
        ToastUtils.showLong(R.string.public_copy_success)
    }
    /**
     * Stops the countdown and cancels any streaming OpenAi job, so no callbacks update views after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
        mOpenAiPresenter.cancelJob();
    }
}
