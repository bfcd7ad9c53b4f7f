/*
 * Shows a tutorial screen whose texts depend on the integer intent extra "multimedia_type". A
 * value of 0 fills in music texts with "mp3", and 1 fills in video texts with "mp4,mov" and hides
 * the switching-mode views. Any other value fills in e-book texts with "txt".
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonsdk.base.BaseActivity
import com.lw.module_device.databinding.DeviceActivityMultimediaAdditionTutorialBinding

class MultimediaAdditionTutorialActivity : BaseActivity<DeviceActivityMultimediaAdditionTutorialBinding>() {
    override fun getViewBinding(): DeviceActivityMultimediaAdditionTutorialBinding {
        return DeviceActivityMultimediaAdditionTutorialBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.title.ivBack.setOnClickListener { onBackPressed() }
        mBinding.title.tvTitle.text = StringUtils.getString(R.string.public_tutorial)

        // A missing extra defaults to 0, so starting this screen without it shows the music
        // variant. Unknown values such as 2 or -1 fall to the e-book branch.
        when (intent.getIntExtra("multimedia_type", 0)) {
            0 -> {
                mBinding.tvAddFileDescribe.text = StringUtils.getString(R.string.public_add_file_describe1)
                mBinding.tvSwitchingMode.text =
                    StringUtils.getString(R.string.public_switch_music_playback_mode)
                mBinding.tvSwitchingModeDescribe.text =
                    StringUtils.getString(R.string.public_switch_music_playback_mode_describe)
                // The second argument is passed as a format argument to the string resource.
                mBinding.tvPrecautionsDescribe.text =
                    StringUtils.getString(R.string.public_music_only_supports, "mp3")
            }

            // Only the music branch fills tvSwitchingMode and tvSwitchingModeDescribe. This branch
            // and the else branch hide both views instead.
            1 -> {
                mBinding.tvSwitchingMode.isVisible = false
                mBinding.tvSwitchingModeDescribe.isVisible =false
                mBinding.tvAddFileDescribe.text =
                    StringUtils.getString(R.string.public_add_file_describe2)
                mBinding.tvPrecautionsDescribe.text =
                    StringUtils.getString(R.string.public_video_only_supports, "mp4,mov")
            }

            else -> {
                mBinding.tvSwitchingMode.isVisible = false
                mBinding.tvSwitchingModeDescribe.isVisible =false
                mBinding.tvAddFileDescribe.text =
                    StringUtils.getString(R.string.public_add_file_describe3)
                mBinding.tvPrecautionsDescribe.text =
                    StringUtils.getString(R.string.public_e_book_only_supports, "txt")
            }
        }
    }
}
