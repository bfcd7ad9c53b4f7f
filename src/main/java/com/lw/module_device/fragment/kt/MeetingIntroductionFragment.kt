/*
 * Shows the introduction entries of one meeting. initialize asks the presenter for the
 * introduction of the meeting whose id is stored under "meeting_id". renderMeetingIntroduction
 * then shows the returned entries in a recycler view.
 */
package com.lw.module_device.fragment.kt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.kt.MeetingMinutesContract
import com.lw.commonsdk.models.kt.MeetingIntroductionModel
import com.lw.module_device.adapter.kt.MeetingIntroductionAdapter
import com.lw.module_device.databinding.DeviceFragmentMeetingIntroductionBinding

/**
 * @Description: 会议介绍
 */
class MeetingIntroductionFragment :
    BaseRequestFragment<DeviceFragmentMeetingIntroductionBinding, MeetingMinutesContract.Presenter>(),
    MeetingMinutesContract.View {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DeviceFragmentMeetingIntroductionBinding {
        return DeviceFragmentMeetingIntroductionBinding.inflate(layoutInflater)
    }

    private lateinit var mMeetingIntroductionAdapter: MeetingIntroductionAdapter
    override fun initialize(savedInstanceState: Bundle?) {
        // If the arguments are missing or the key is absent, the id falls back to 0.
        mRequestPresenter.getMeetingIntroduction(
            arguments?.getLong(
                "meeting_id",
                0L
            ) ?: 0L
        )
    }

    override fun renderMeetingIntroduction(entities: List<MeetingIntroductionModel>) {
        // Each result gets a new adapter, so the list is replaced rather than added to; before the
        // first result there is no adapter at all.
        mMeetingIntroductionAdapter = MeetingIntroductionAdapter()
        mBinding.recyclerView.adapter = mMeetingIntroductionAdapter
        mMeetingIntroductionAdapter.setList(entities)

    }
}
