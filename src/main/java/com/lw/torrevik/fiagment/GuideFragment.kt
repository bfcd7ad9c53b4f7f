/*
 * Renders one page of a guide, with an image, a title and a note picked from three parallel arrays
 * by the ext_guide_index argument. All three arrays hold four entries in matching order, so one
 * index keeps the picture and the texts together.
 */
package com.lw.torrevik.fiagment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lw.commonres.R
import com.lw.commonsdk.base.BaseFragment
import com.lw.commonsdk.glide.GlideApp
import com.lw.torrevik.databinding.FragmentGuideBinding

class GuideFragment : BaseFragment<FragmentGuideBinding>() {
    private val icon = intArrayOf(
        R.mipmap.pic_guide_sports,
        R.mipmap.pic_guide_dial,
        R.mipmap.pic_guide_healthy,
        R.mipmap.pic_guide_fb
    )

    private val title = intArrayOf(
        R.string.public_choose_sport,
        R.string.public_custom_dial,
        R.string.public_pulse_test,
        R.string.public_feedback_help
    )

    private val notes = intArrayOf(
        R.string.public_choose_sport_more,
        R.string.public_dial_custom_switch,
        R.string.public_real_time_track_heart_and_bo,
        R.string.public_provide_professional_solutions
    )


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGuideBinding {
        return FragmentGuideBinding.inflate(layoutInflater)
    }


    override fun initialize(savedInstanceState: Bundle?) {
        // requireArguments throws if no arguments were set, and an index outside 0 to 3 throws on
        // the array lookups; a missing key reads as 0, the first page.
        val i = requireArguments().getInt("ext_guide_index")
        mBinding!!.tvTitle.text = getString(title[i])
        mBinding!!.tvNotes.text = getString(notes[i])
        GlideApp.with(this).load(icon[i]).original().into(mBinding!!.ivNotes)
    }
}
