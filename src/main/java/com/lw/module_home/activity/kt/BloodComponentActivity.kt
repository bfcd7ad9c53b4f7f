/*
 * Shows blood data as two tabbed pages, uric acid and blood lipid, under a shared date label.
 * initialize builds both fragments through ARouter, seeds the date from the presenter's last
 * record time and wires the date area to the presenter's calendar picker. renderSelectTime, the
 * view callback for a chosen time, updates mCalendar and the label and broadcasts the time as a
 * SelectTimeEvent over EventBus.
 */
package com.lw.module_home.activity.kt

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.adapter.SimpleFragmentPagerAdapter
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.HomeContract
import com.lw.commonsdk.event.SelectTimeEvent
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.StatusBarUtil
import com.lw.module_home.databinding.HomeActivityBloodBinding
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

class BloodComponentActivity : BaseRequestActivity<HomeActivityBloodBinding, PublicLayoutTitleBinding, HomeContract.Presenter>(), HomeContract.View {
    private lateinit var titles: MutableList<String>
    private lateinit var mAdapter: SimpleFragmentPagerAdapter
    /**
     * An empty map is handed to the presenter's initCalendar on each open; this class never reads
     * it.
     */
    private var mMap: MutableMap<String, com.haibin.calendarview.Calendar>? = null
    private lateinit var mCalendar: Calendar

    override fun getViewBinding(): HomeActivityBloodBinding {
        return HomeActivityBloodBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusColor(this, ColorUtils.getColor(R.color.public_gray_f3))
        mBinding.included.ivBack.setOnClickListener { onBackPressed() }
        mBinding.included.tvTitle.text = getString(R.string.public_blood_component)
        mBinding.included.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_gray_f3))
        mMap = HashMap()
        mCalendar = Calendar.getInstance()
        // mCalendar starts at the last record time the presenter returns for 21 rather than at
        // now, so the label opens on that date.
        val recordTime = mRequestPresenter.getLastRecordTime(21)
        mCalendar.timeInMillis = recordTime
        mBinding.tvCalendar.text = DateUtil.format(mCalendar.timeInMillis, 5)
        titles = ArrayList()
        val uric = getString(R.string.public_uric_acid)
        titles.add(uric)
        val lipid = getString(R.string.public_blood_lipid)
        titles.add(lipid)
        mAdapter = SimpleFragmentPagerAdapter(supportFragmentManager, 1)
        mAdapter.addTab(titles[0], ARouter.getInstance().build("/home/BloodUricAcidFragment").withInt("data_type", 0).navigation() as Fragment)
        mAdapter.addTab(titles[1], ARouter.getInstance().build("/home/BloodLipidFragment").withInt("data_type", 0).navigation() as Fragment)
        mBinding.viewpager.adapter = mAdapter
        // With two tabs this is 2, so neither page is destroyed when it is swiped off-screen.
        mBinding.viewpager.offscreenPageLimit = mAdapter.count
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager)
        initTabLayout()
        // Debounced so rapid taps do not open the calendar twice; mCalendar is passed in so the
        // picker can start at the date shown.
        ClickUtils.applyGlobalDebouncing(mBinding.relativeLayout) { mRequestPresenter.initCalendar(this@BloodComponentActivity, mMap, mCalendar, 0, 21) }
    }

    private fun initTabLayout() {
        // setupWithViewPager has already made tabs from the adapter; they are removed and rebuilt
        // from titles, which holds the same two strings in the same order as the adapter pages.
        mBinding.tabLayout.removeAllTabs()
        for (title in titles) {
            val tab = mBinding.tabLayout.newTab().setText(title)
            mBinding.tabLayout.addTab(tab)
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // After the rebuild, this selects the first tab, uric acid.
        mBinding.tabLayout.getTabAt(0)?.select()
    }

    override fun renderSelectTime(time: Long) {
        mCalendar.timeInMillis = time
        mBinding.tvCalendar.text = DateUtil.format(mCalendar.timeInMillis, 5)
        // Only the label changes here; any page showing data for the date has to take the new time
        // from this event, since the fragments are not called directly.
        EventBus.getDefault().post(SelectTimeEvent(time))
    }

}
