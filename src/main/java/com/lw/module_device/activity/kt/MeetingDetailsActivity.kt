/*
 * Shows the details of one meeting. It reads the meeting id from the intent, asks the presenter to
 * download that meeting's data, then waits for a RefreshEvent of type 58 whose content is a file
 * path, and hands that file to the presenter to parse. When parsing completes, the presenter calls
 * renderParsingMeetingDataState. That method reveals the export action and fills a ViewPager with
 * four routed fragments, kept in step with a tab bar. The export dialog forwards each choice to
 * the presenter, except mind map, which posts an event instead.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.adapter.SimpleFragmentPagerAdapter
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.MeetingMinutesContract
import com.lw.commonsdk.entities.kt.CustomTabEntity
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.interfaces.CustomTabListener
import com.lw.commonsdk.weight.tab.OnTabSelectListener
import com.lw.module_device.databinding.DeviceActivityMeetingDetailsBinding
import com.lw.module_device.dialog.MeetingExportDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class MeetingDetailsActivity : BaseRequestActivity<DeviceActivityMeetingDetailsBinding, PublicLayoutTitleBinding, MeetingMinutesContract.Presenter>(),
    MeetingMinutesContract.View {
    /**
     * Starts at 0 and is set in initialize before any presenter call. Every export, parse and
     * fragment argument reads it, so it must be assigned first.
     */
    @JvmField
    var id: Long = 0

    private lateinit var mAdapter: SimpleFragmentPagerAdapter

    override fun getTitleLayoutRes(): Int = R.layout.public_layout_title

    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): DeviceActivityMeetingDetailsBinding {
        return DeviceActivityMeetingDetailsBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.ivBack.setOnClickListener { onBackPressed() }
        mTitleBinding.tvTitle.text = StringUtils.getString(R.string.public_meeting_details)

        // A missing extra yields 0, which is passed on to the presenter unchanged.
        id = intent.getLongExtra("meeting_id", 0)

        // Stays hidden until parsing succeeds, so export cannot be opened before the tabs exist.
        mTitleBinding.ivAction.visibility = View.GONE
        GlideApp.with(this).load(R.mipmap.ic_sys_export).original().into(mTitleBinding.ivAction)
        // Debouncing drops rapid repeated taps on the export icon.
        ClickUtils.applySingleDebouncing(mTitleBinding.ivAction) {
            // A dialog that is still showing blocks a second one, while a dismissed dialog is
            // replaced by a new instance.
            if (meetingExportDialog != null && meetingExportDialog?.isVisible!!) {
                return@applySingleDebouncing
            }
            meetingExportDialog = MeetingExportDialog(object : MeetingExportDialog.ExportCallBack {

                override fun exportAudio(fileFormat: String) {
                    // The chosen fileFormat is not forwarded, because audio export takes only the
                    // context and meeting id.
                    mRequestPresenter.exportAudioFile(mContext, id)
                }

                override fun exportOverview(fileFormat: String) {
                    mRequestPresenter.exportOverview(mContext, id, fileFormat)
                }

                override fun exportOriginal(fileFormat: String, timestampState: Boolean, spokesmanState: Boolean) {
                    mRequestPresenter.exportOriginal(mContext, id, fileFormat, timestampState, spokesmanState)
                }

                override fun exportIntroduction(fileFormat: String) {
                    mRequestPresenter.exportIntroduction(mContext, id, fileFormat)
                }

                override fun exportMindMap(fileFormat: String) {
                    // Mind map export goes out over EventBus as type 66 rather than through the
                    // presenter. onEvent below ignores it, since it acts only on type 58.
                    EventBus.getDefault()
                        .post(RefreshEvent(66, false))
                }
            })
            meetingExportDialog!!.show(supportFragmentManager, "")
        }

        mRequestPresenter.downloadDetailsData(id)
    }

    /**
     * Kept so onDestroy can dismiss the dialog and repeated taps can detect it.
     */
    private var meetingExportDialog: MeetingExportDialog? = null

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Dismisses any open export dialog before the activity is torn down.
        meetingExportDialog?.dismissAllowingStateLoss()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // Parse the meeting data file named in the event
        if (event.type == 58) {
            // The task id extra is asserted non-null, so a type-58 event arriving without
            // meeting_task_id in the intent throws here. The event content is used as the file
            // path.
            mRequestPresenter.parsingMeetingData(
                id,
                intent.getStringExtra("meeting_task_id")!!,
                File(event.getContent())
            )
        }
    }

    override fun renderParsingMeetingDataState() {
        mTitleBinding.ivAction.visibility = View.VISIBLE
        // With this behavior, only the visible page's fragment reaches the resumed state.
        mAdapter = SimpleFragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        val tabList: MutableList<CustomTabEntity> = ArrayList()
        val categories = arrayOf(
            resources.getString(R.string.public_overview),
            resources.getString(R.string.public_original_text),
            resources.getString(R.string.public_introduction),
            resources.getString(R.string.public_mind_map)
        )

        // Each category name becomes a tab entity whose two numeric values are 0.
        var length = categories.size
        var i = 0
        while (i < length) {
            val category = categories[i]
            tabList.add(CustomTabEntity(category, 0, 0))
            i++
        }
        // Copied into a list of the element type that setTabData accepts.
        mBinding.tabLayout.setTabData(ArrayList<CustomTabListener>(tabList))

        // Pages are added in the same order as the categories array, so tab index i matches page
        // i. Each fragment is built by router path and receives the meeting id under meeting_id.
        mAdapter.addTab(getString(R.string.public_overview), ARouter.getInstance().build("/device/MeetingOverviewFragment")
            .withLong("meeting_id", id).navigation() as Fragment)
        mAdapter.addTab(getString(R.string.public_original_text), ARouter.getInstance().build("/device/MeetingOriginalTextFragment")
            .withLong("meeting_id", id).navigation() as Fragment)
        mAdapter.addTab(getString(R.string.public_introduction), ARouter.getInstance().build("/device/MeetingIntroductionFragment")
            .withLong("meeting_id", id).navigation() as Fragment)
        mAdapter.addTab(getString(R.string.public_mind_map), ARouter.getInstance().build("/device/MeetingMindMapFragment")
            .withLong("meeting_id", id).navigation() as Fragment)

        mBinding.viewPager.adapter = mAdapter
        // A limit equal to the page count, 4, keeps every page alive instead of rebuilding it when
        // swiped away.
        mBinding.viewPager.offscreenPageLimit = mAdapter.getCount()
        // Tapping a tab moves the pager, and the page listener below moves the tab on swipes,
        // keeping both in step.
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.setCurrentTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Opens on the overview tab.
        mBinding.tabLayout.currentTab = 0
    }
}
