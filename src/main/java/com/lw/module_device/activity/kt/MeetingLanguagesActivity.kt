/*
 * Lets the user pick a meeting language from a list with header rows and returns the choice to the
 * calling screen. The presenter builds the list from the current language id in the launching
 * intent. The adapter keeps track of which row is selected. The save button returns that
 * selection, but only while the stored connect state is 1.
 */
package com.lw.module_device.activity.kt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.MeetingMinutesContract
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_device.adapter.kt.MeetingLanguagesAdapter
import com.lw.module_device.databinding.DeviceActivityMeetingLanguagesBinding

/**
 * 会议语言
 */
class MeetingLanguagesActivity :
    BaseRequestActivity<DeviceActivityMeetingLanguagesBinding, PublicLayoutTitleBinding, MeetingMinutesContract.Presenter>(),
    MeetingMinutesContract.View,
    OnItemClickListener {

    /**
     * Assigned in initialize before any listener is attached, so onItemClick and the save button
     * always see it set.
     */
    private lateinit var languagesAdapter: MeetingLanguagesAdapter

    override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }

    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): DeviceActivityMeetingLanguagesBinding {
        return DeviceActivityMeetingLanguagesBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.ivBack.setOnClickListener { onBackPressed() }
        mTitleBinding.tvTitle.text=StringUtils.getString(R.string.public_choose_language)
        // May be null when the caller omits the extra; it is passed unchanged to the presenter,
        // which builds the list from it.
        val curLanguageId = intent.getStringExtra("ext_meeting_language_id")
        languagesAdapter = MeetingLanguagesAdapter()
        languagesAdapter.setList(mRequestPresenter.initLanguageData(curLanguageId))
        mBinding.recyclerView.adapter=languagesAdapter
        languagesAdapter.setOnItemClickListener(this);

        val footerView= TextView(this)
        // Width -1 is MATCH_PARENT, so this blank footer adds full-width empty space of
        // public_100dp below the last row.
        footerView.layoutParams=LinearLayout.LayoutParams(-1,resources.getDimensionPixelSize(R.dimen.public_100dp))
        languagesAdapter.addFooterView(footerView)

        mBinding.btnKeep.setOnClickListener {
            // Any connect state other than 1 keeps the screen open and only shows the disconnect
            // toast.
            if(SharedPreferencesUtil.getInstance().getConnectState()==1){
                val intent = Intent()
                val curSelectLanguage = languagesAdapter.getCurSelectLanguage()
                intent.putExtra("ext_meeting_language", curSelectLanguage)
                // The caller must match result code 19 and read the ext_meeting_language extra to
                // get the chosen language.
                setResult(19, intent)
                finish()
            }else{
                ToastUtils.showLong(R.string.public_disconnect_device)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Header rows cannot be selected, so tapping one leaves the current selection unchanged.
        if(!languagesAdapter.getItem(position).isHeader){
            languagesAdapter.changeSelectItem(position)
        }
    }
}
