/*
 * Builds a three-page screen where a custom tab strip and a ViewPager switch between instances of
 * the same routed MusicFileFragment. Each instance is told which list to show through a different
 * music_type extra. initialize wires the back arrow and title, then fills the tab strip and the
 * pager adapter in the same order. It then links the two widgets both ways, so a tab tap moves the
 * pager and a swipe moves the highlighted tab.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.adapter.SimpleFragmentPagerAdapter
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.MultimediaContract
import com.lw.commonsdk.weight.tab.OnTabSelectListener
import com.lw.module_device.databinding.DeviceActivityAddMusicFileBinding

class AddMusicFileActivity : BaseRequestActivity<DeviceActivityAddMusicFileBinding?, PublicLayoutTitleBinding?, MultimediaContract.Presenter?>(), MultimediaContract.View {

    private lateinit var mAdapter: SimpleFragmentPagerAdapter

    override fun getViewBinding(): DeviceActivityAddMusicFileBinding {
        return DeviceActivityAddMusicFileBinding.inflate(layoutInflater)
    }


    override fun initialize(savedInstanceState: Bundle?) {
        mBinding!!.title.ivBack.setOnClickListener { onBackPressed() }
        mBinding!!.title.tvTitle.setText(R.string.public_add_music)

        // Titles are listed in the same order as the addTab calls below, since the tab strip and
        // the pager are matched only by position.
        val mTitles = arrayOf(
            StringUtils.getString(R.string.public_song),
            StringUtils.getString(R.string.public_artist),
            StringUtils.getString(R.string.public_song_album)
        )
        mBinding!!.tabLayout.setTabData(mTitles)
        mAdapter = SimpleFragmentPagerAdapter(supportFragmentManager, 1)
        // The cast fails with an exception if the route does not yield a Fragment.
        mAdapter.addTab(
            getString(R.string.public_song),
            ARouter.getInstance().build("/device/MusicFileFragment").withInt(
                "music_type", 11).navigation() as Fragment
        )
        mAdapter.addTab(
            getString(R.string.public_artist),
            ARouter.getInstance().build("/device/MusicFileFragment").withInt(
                "music_type", 12).navigation() as Fragment
        )
        mAdapter.addTab(
            getString(R.string.public_song_album),
            ARouter.getInstance().build("/device/MusicFileFragment").withInt(
                "music_type", 13).navigation() as Fragment
        )
        mBinding!!.viewPager.adapter = mAdapter
        // With the limit equal to the page count (3), every page stays alive off screen, so
        // switching tabs does not recreate a fragment.
        mBinding!!.viewPager.offscreenPageLimit = mAdapter.count
        mBinding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding!!.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        mBinding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                mBinding!!.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Starts on the first tab, the song page.
        mBinding!!.tabLayout.currentTab = 0
    }
}
