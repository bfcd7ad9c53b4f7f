/*
 * Shows the minutes overview for one meeting. On start it asks the presenter for the overview of
 * the meeting id taken from the fragment arguments. The presenter then calls back
 * renderMeetingMinutes, which fills in the title, date, duration, participants, summary and a
 * flexbox of keyword and key-sentence chips. The title is built from clickable spans that open a
 * rename popup. Confirming the popup redraws the title, asks the presenter to save the new name
 * and posts a type 59 RefreshEvent. A type 60 RefreshEvent makes the fragment request the overview
 * again.
 */
package com.lw.module_device.fragment.kt

import android.os.Bundle
import android.text.InputFilter
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.flexbox.FlexboxLayout
import com.lw.commonres.R
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.kt.MeetingMinutesContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.gen.MeetingMinutesEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.module_device.databinding.DeviceFragmentMeetingOverviewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeetingOverviewFragment :
    BaseRequestFragment<DeviceFragmentMeetingOverviewBinding, MeetingMinutesContract.Presenter>(),
    MeetingMinutesContract.View {

    /**
     * Built on the first title click and rebuilt on each later click; showPopupWindow checks
     * isInitialized before reading it.
     */
    private lateinit var mCustomPopupWindow: CustomPopupWindow
    /**
     * Title currently shown. It is set only by renderMeetingMinutes or a confirmed rename, so
     * reading it before either one throws.
     */
    private lateinit var mTitle: String

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DeviceFragmentMeetingOverviewBinding {
        return DeviceFragmentMeetingOverviewBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // A missing key or a missing arguments bundle both fall back to id 0.
        val meetingId = arguments?.getLong("meeting_id", 0L)
        mRequestPresenter.getMeetingMinutesOverview(meetingId ?: 0L)
    }

    override fun renderMeetingMinutes(entity: MeetingMinutesEntity) {
        // A non-empty remark title wins over the original title; for example, remark "" with title
        // "Weekly sync" shows "Weekly sync".
        mTitle = if (StringUtils.isEmpty(entity.remarkMeetingTitle)) {
            entity.meetingTitle
        } else {
            entity.remarkMeetingTitle
        }
        val meetId: Long = entity.id

        changeTitle(meetId, mTitle)
        // LinkMovementMethod lets the ClickableSpans set by changeTitle receive taps; without it,
        // tapping the title or icon would not open the popup.
        mBinding.tvMeetingTitle.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvMeetingDate.text = DateUtil.format(entity.createTime, 1)
        // recordDuration is divided by 1000 before formatting, so it is treated as milliseconds;
        // for example, 3723000 becomes 3723 seconds.
        mBinding.tvMeetingDuration.text = DateUtil.getHourMinuteSecond3(entity.recordDuration / 1000)

        // Participants are the distinct speakerIds among the words, in first-seen order, joined
        // with "、". Speakers 2, 5, 2 give two entries. A speaker with an empty name is shown
        // through public_spokesman filled with the id.
        mBinding.tvMeetingParticipants.text =
            StringUtils.getString(
                R.string.public_participants,
                entity.words.distinctBy {
                    it.speakerId
                }.joinToString("、") {
                    if (StringUtils.isEmpty(it.speakerName)) {
                        StringUtils.getString(
                            R.string.public_spokesman, it.speakerId
                        )
                    } else it.speakerName
                })

        mBinding.tvMeetingParagraphSummary.text = entity.meetingSummary
        // Each keyword becomes a rounded chip added to the flexbox. The padding and margins are
        // raw pixel values, not dp.
        mBinding.flexboxLayout.removeAllViews()
        entity.keyWords.forEach {
            val textView = TextView(activity)
            textView.setPadding(20, 10, 20, 10)
            textView.setTextColor(ColorUtils.getColor(R.color.public_gray_blue))
            textView.textSize = 14f
            textView.text = it
            textView.background = ContextCompat.getDrawable(
                textView.context,
                R.drawable.public_shape_gray_blue_5dp
            )
            val params = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(10, 10, 10, 10)
            textView.layoutParams = params
            mBinding.flexboxLayout.addView(textView)
        }
        // Key sentences use the same chip style and go into the same flexbox after the keywords;
        // only each sentence's text is shown.
        entity.keySentences.forEach {
            val textView = TextView(activity)
            textView.setPadding(20, 10, 20, 10)
            textView.setTextColor(ColorUtils.getColor(R.color.public_gray_blue))
            textView.textSize = 14f
            textView.text = it.text
            textView.background = ContextCompat.getDrawable(
                textView.context,
                R.drawable.public_shape_gray_blue_5dp
            )
            val params = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(10, 10, 10, 10)
            textView.layoutParams = params
            mBinding.flexboxLayout.addView(textView)
        }
    }

    private fun showPopupWindow(meetingId: Long, title: String) {
        // Returns early while a popup is already showing, so repeated taps cannot stack popups.
        if (::mCustomPopupWindow.isInitialized && mCustomPopupWindow.isShowing) {
            return
        }

        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(
                CustomPopupWindow.inflateView(
                    activity as ContextThemeWrapper,
                    R.layout.public_hint_popup
                )
            )
            .customListener {
                it.apply {
                    findViewById<TextView>(R.id.tv_title).setText(R.string.public_change_name)
                    findViewById<TextView>(R.id.tv_message).visibility = View.GONE
                    val editText = findViewById<EditText>(R.id.et_content)
                    editText.visibility = View.VISIBLE
                    // Any existing length limit is dropped and replaced by a 100-character
                    // LengthFilter, so only one length limit applies.
                    val filters =
                        editText.filters.toMutableList()
                            .apply { removeAll { it is InputFilter.LengthFilter } }
                    filters.add(
                        InputFilter.LengthFilter(
                            100
                        )
                    )
                    editText.filters = filters.toTypedArray()

                    editText.setText(title)
                    // Puts the caret at the end of the prefilled title, capped at 100 to match the
                    // length filter.
                    editText.setSelection(
                        minOf(
                            title.length, 100
                        )
                    )
                    editText.isFocusable = true
                    editText.isFocusableInTouchMode = true
                    editText.requestFocus()
                    // The keyboard request is posted with a 300 ms delay rather than made
                    // immediately.
                    editText.postDelayed({ KeyboardUtils.showSoftInput(editText) }, 300)

                    findViewById<TextView>(R.id.tv_cancel).run {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            KeyboardUtils.hideSoftInput(activity)
                            mCustomPopupWindow.dismiss()
                        }
                    }
                    findViewById<View>(R.id.vertical_line).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                        // The trimmed input is shown locally first, then sent to the presenter and
                        // broadcast as a type 59 RefreshEvent carrying the new name.
                        val name = editText.text.toString().trim()
                        mTitle = name
                        changeTitle(meetingId, name)
                        mRequestPresenter.changeMeetingTitle(meetingId, mTitle)

                        KeyboardUtils.hideSoftInput(activity)
                        val eventBus = EventBus.getDefault()
                        eventBus.post(
                            RefreshEvent(
                                59,
                                true,
                                mTitle
                            )
                        )
                        mCustomPopupWindow.dismiss()
                    }
                }
            }
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()

        // The focus and input-method settings are applied after show(). They let the popup take
        // keyboard input and resize for the soft keyboard.
        mCustomPopupWindow.show()
        mCustomPopupWindow.isFocusable = true
        mCustomPopupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mCustomPopupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED

    }


    /**
     * Rebuilds the title as the text, a space and an icon. Both spans open the rename popup with
     * this meeting id and this title. The text span is drawn in black.
     */
    private fun changeTitle(meetingId: Long, title: String) {
        SpanUtils.with(mBinding.tvMeetingTitle).append(
            title
        ).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showPopupWindow(meetingId, title)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds) //取消下划线
                    ds.isUnderlineText = false
                    ds.color = ColorUtils.getColor(R.color.public_text_black)
                }
            }).append(" ").appendImage(R.mipmap.ic_meeting_change_name, 3)
            .setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        showPopupWindow(meetingId, title)
                    }
                }).create()

    }

    /**
     * Returning true enables EventBus delivery to onEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread. Only type 60 triggers a new overview request for the argument
     * meeting id; all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshEvent: RefreshEvent) {
        when (refreshEvent.type) {
            60 -> {
                val meetingId = arguments?.getLong("meeting_id", 0L)
                mRequestPresenter.getMeetingMinutesOverview(meetingId ?: 0L)
            }
        }
    }


}
