/*
 * Shows a two-page store screen, a mall page and a personal page, both built from the routed
 * AppStoreFragment with ext_app_store_type 0 or 1. The tab strip and the ViewPager are filled in
 * the same order and kept in step both ways by position. It also listens on the EventBus, so
 * another screen can move this one to its second tab by posting a RefreshEvent.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.adapter.SimpleFragmentPagerAdapter
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.weight.tab.OnTabSelectListener
import com.lw.module_device.contract.ScheduleContract
import com.lw.module_device.databinding.DeviceActivityAppStoreBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppStoreActivity : BaseRequestActivity<DeviceActivityAppStoreBinding?, PublicLayoutTitleBinding?, ScheduleContract.Presenter?>() {

    private lateinit var mAdapter: SimpleFragmentPagerAdapter

    override fun getViewBinding(): DeviceActivityAppStoreBinding {
        return DeviceActivityAppStoreBinding.inflate(layoutInflater)
    }


    override fun initialize(savedInstanceState: Bundle?) {
        mBinding!!.included.ivBack.setOnClickListener { onBackPressed() }
        mBinding!!.included.tvTitle.setText(R.string.public_app_store)

        // The order must match the addTab calls, as tabs and pages pair by index.
        val mTitles = arrayOf(
            resources.getString(R.string.public_mall),
            resources.getString(R.string.public_user_me)
        )
        mBinding!!.tabLayout.setTabData(mTitles)
        mAdapter = SimpleFragmentPagerAdapter(supportFragmentManager, 1)
        mAdapter.addTab(
            getString(R.string.public_mall),
            ARouter.getInstance().build("/device/AppStoreFragment").withInt("ext_app_store_type", 0).navigation() as Fragment
        )
        mAdapter.addTab(
            getString(R.string.public_user_me),
            ARouter.getInstance().build("/device/AppStoreFragment").withInt("ext_app_store_type", 1).navigation() as Fragment
        )
        mBinding!!.viewPager.adapter = mAdapter
        // A limit equal to the page count (2) keeps both pages alive, so flipping between them
        // never rebuilds either fragment.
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
        mBinding!!.tabLayout.currentTab = 0
    }

    /**
     * Runs on the main thread because it changes a view; only a RefreshEvent of type 48 acts,
     * selecting tab index 1, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshEvent: RefreshEvent) {
        when (refreshEvent.type) {
            48 -> mBinding!!.tabLayout.currentTab = 1
        }
    }

    /**
     * Returns true so the base activity treats this screen as an EventBus user, which onEvent
     * depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
