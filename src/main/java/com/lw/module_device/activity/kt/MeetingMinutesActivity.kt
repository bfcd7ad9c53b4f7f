/*
 * Shows a paged list of meeting records in a pull-to-refresh list, under a header that lists
 * supported languages and, for paid watch channels, the remaining transcription time. The activity
 * leaves all loading to the presenter, which answers through renderMeetingMinutesList,
 * renderUpdateMeeting and renderMeetingTranscriptionAvailableSeconds. The page field is the paging
 * cursor shared by refresh, load-more and event-driven reloads. Polling starts in onResume and
 * stops in onStop. EventBus events either reload the first page or write a new title into the row
 * that was last opened.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.MeetingMinutesContract
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.gen.MeetingMinutesEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.module_device.adapter.kt.MeetingMinutesAdapter
import com.lw.module_device.databinding.DeviceActivityMeetingMinutesBinding
import com.lw.module_device.databinding.DeviceMeetingHeaderTipsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 会议纪要
 */
class MeetingMinutesActivity :
    BaseRequestActivity<DeviceActivityMeetingMinutesBinding, PublicLayoutTitleBinding, MeetingMinutesContract.Presenter>(),
    MeetingMinutesContract.View, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Page number for the next request: set back to 1 by refresh and by event types 62 and 64, and
     * raised by one on each load-more.
     */
    private var page = 1
    /**
     * Fixed page size sent with every list request.
     */
    private val pageSize = 20

    /**
     * Position of the row last opened in details, or -1 until a row with taskStatus 2 is clicked;
     * event type 59 updates the row at this position.
     */
    private var mLastPosition = -1
    private lateinit var mMeetingMinutesAdapter: MeetingMinutesAdapter
    /**
     * Set in renderMeetingHeader; the list and duration render methods read it, so the header must
     * be built before any result arrives.
     */
    private lateinit var meetingHeaderBinding: DeviceMeetingHeaderTipsBinding

    override fun getTitleLayoutRes(): Int = R.layout.public_layout_title

    override fun getTitleViewBinding(): PublicLayoutTitleBinding =
        PublicLayoutTitleBinding.inflate(layoutInflater)

    override fun getViewBinding(): DeviceActivityMeetingMinutesBinding =
        DeviceActivityMeetingMinutesBinding.inflate(layoutInflater)

    /**
     * Order matters here: the adapter is created before renderMeetingHeader adds the header to it,
     * and the header exists before the first list request is sent.
     */
    override fun initialize(savedInstanceState: Bundle?) = with(mBinding) {
        mRequestPresenter.initMeetingSample()
        mTitleBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mTitleBinding.tvTitle.text = StringUtils.getString(R.string.public_meeting_minutes)
        smartRefresh.setOnRefreshListener(this@MeetingMinutesActivity)
        smartRefresh.setOnLoadMoreListener(this@MeetingMinutesActivity)
        mMeetingMinutesAdapter = MeetingMinutesAdapter()
        recyclerView.adapter = mMeetingMinutesAdapter
        renderMeetingHeader()
        // The first load asks for page 1 as a refresh, so the result replaces the adapter
        // contents.
        mRequestPresenter.getMeetingMinutesList(page, pageSize, true)
        btnKeep.text = StringUtils.getString(R.string.public_import_from_watch)
        btnKeep.setOnClickListener { mRequestPresenter.checkLoginState(mContext) }
        mMeetingMinutesAdapter.setOnItemClickListener(this@MeetingMinutesActivity)
    }

    override fun onResume() {
        super.onResume()
        // Polling runs only while the screen is visible: it starts on every resume and is
        // cancelled in onStop.
        mRequestPresenter.startSummaryPollingList()
        mRequestPresenter.queryMeetingTranscriptionAvailableTime()
    }

    override fun onStop() {
        super.onStop()
        mRequestPresenter.cancelPolling()
    }

    /**
     * When isRefresh is true, a non-empty result replaces the rows; when false, each entity is
     * appended. Either way the matching refresh or load-more animation is finished, even for an
     * empty result, and an empty refresh clears the current rows.
     */
    override fun renderMeetingMinutesList(
        entities: List<MeetingMinutesEntity>,
        isRefresh: Boolean
    ) = with(mBinding) {
        if (entities.isEmpty()) {
            if (!isRefresh) {
                smartRefresh.finishLoadMore()
            } else {
                mMeetingMinutesAdapter.setList(entities)
                smartRefresh.finishRefresh()
            }
        } else {
            if (!isRefresh) {
                smartRefresh.finishLoadMore()
                entities.forEach {
                    mMeetingMinutesAdapter.addData(it)
                }
            } else {
                mMeetingMinutesAdapter.setList(entities)
                smartRefresh.finishRefresh()
            }
        }
        // The spacing footer is added once rows exist; addMeetingListFooter checks
        // footerLayoutCount, so repeated calls still leave one footer.
        if (mMeetingMinutesAdapter.data.isNotEmpty()) {
            addMeetingListFooter()
        }
        // The empty-state group in the header is shown only when the adapter holds no rows after
        // this merge.
        meetingHeaderBinding.groupEmpty.visibility =
            if (mMeetingMinutesAdapter.data.isEmpty()) View.VISIBLE else View.GONE
    }


    /**
     * Only rows with taskStatus 2 open details; any other status shows a processing toast. The
     * clicked position is kept for event type 59.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entity = mMeetingMinutesAdapter.data[position]
        if (entity.taskStatus == 2) {
            mLastPosition = position
            // The record id and taskId are passed as the extras "meeting_id" and
            // "meeting_task_id".
            ARouter.getInstance().build("/device/MeetingDetailsActivity")
                .withLong("meeting_id", entity.id)
                .withString("meeting_task_id", entity.taskId)
                .navigation()
        } else {
            ToastUtils.showLong(StringUtils.getString(R.string.public_processing, ""))
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mRequestPresenter.getMeetingMinutesList(page, pageSize, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is raised before the request, so the first two load-mores ask for pages
        // 2 and 3.
        page++
        mRequestPresenter.getMeetingMinutesList(page, pageSize, false)
    }

    /**
     * Description: 列表底部添加留白
     */
    fun addMeetingListFooter() {
        // footerLayoutCount is 0 before the first add, so only the first call creates the footer.
        if (mMeetingMinutesAdapter.footerLayoutCount <= 0) {
            val view = TextView(this)
            // A blank full-width TextView, public_100dp high, leaves empty space below the last
            // row.
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.public_100dp)
            )
            view.layoutParams = lp
            mMeetingMinutesAdapter.addFooterView(view)
        }
    }

    /**
     * Description: 添加头部信息
     */
    fun renderMeetingHeader() = with(mBinding) {
        // Inflated with recyclerView as the parent for layout params but not attached to it
        // (false), because the adapter adds it as a header.
        meetingHeaderBinding =
            DeviceMeetingHeaderTipsBinding.inflate(layoutInflater, recyclerView, false)
        mMeetingMinutesAdapter.addHeaderView(meetingHeaderBinding.root)
        // The channel value picks the language list: 3 gives seven languages ending with German,
        // while 2, 5 and 6 give nine ending with Malay. Any other value leaves tvNote as inflated.
        when (mRequestPresenter.queryWatchMeetingChannel()) {
            3 -> {
                meetingHeaderBinding.tvNote.text = StringUtils.getString(
                    R.string.public_support_language
                ) +
                        StringUtils.getString(R.string.public_language_zh) + "、" +
                        StringUtils.getString(R.string.public_language_en) + "、" +
                        StringUtils.getString(R.string.public_language_ja) + "、" +
                        StringUtils.getString(R.string.public_language_ko) + "、" +
                        StringUtils.getString(R.string.public_language_ru) + "、" +
                        StringUtils.getString(R.string.public_language_fr) + "、" +
                        StringUtils.getString(R.string.public_language_de)
            }

            2, 5, 6 -> {
                meetingHeaderBinding.tvNote.text = StringUtils.getString(
                    R.string.public_support_language
                ) +
                        StringUtils.getString(R.string.public_language_zh) + "、" +
                        StringUtils.getString(R.string.public_language_en) + "、" +
                        StringUtils.getString(R.string.public_language_ja) + "、" +
                        StringUtils.getString(R.string.public_language_ko) + "、" +
                        StringUtils.getString(R.string.public_language_ru) + "、" +
                        StringUtils.getString(R.string.public_language_fr) + "、" +
                        StringUtils.getString(R.string.public_language_es) + "、" +
                        StringUtils.getString(R.string.public_language_id) + "、" +
                        StringUtils.getString(R.string.public_language_ms)
            }
        }
        // The remaining-duration group appears only for a paid watch channel, and tapping vUseTips
        // then opens the purchase flow.
        if (mRequestPresenter.isPayMeetingChannelByWatch()) {
            meetingHeaderBinding.groupRemainingDuration.visibility = View.VISIBLE
            meetingHeaderBinding.vUseTips.setOnClickListener {
                mRequestPresenter.goPurchaseMeetingDuration(this@MeetingMinutesActivity)
            }
        } else {
            meetingHeaderBinding.groupRemainingDuration.visibility = View.GONE
        }
    }

    /**
     * Formats the available seconds with DateUtil.getHourMinuteSecond3 into tvRemainingDuration;
     * the second assignment is the text that stays.
     */
    override fun renderMeetingTranscriptionAvailableSeconds(seconds: Int) {
        meetingHeaderBinding.tvRemainingDuration.text = DateUtil.getHourMinuteSecond3(0L)
        meetingHeaderBinding.tvRemainingDuration.text = DateUtil.getHourMinuteSecond3(seconds.toLong())
    }

    override fun renderUpdateMeeting(entity: MeetingMinutesEntity) {
        // The adapter replaces the matching single row, so a status change does not reload the
        // page.
        mMeetingMinutesAdapter.updateItem(entity)
    }

    /**
     * Runs on the main thread because it touches the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshEvent: RefreshEvent) {
        when (refreshEvent.type) {
            // Types 62 and 64 reset paging and reload page 1 as a refresh, then query the
            // available transcription time again.
            62, 64 -> {
                page = 1
                mRequestPresenter.getMeetingMinutesList(page, pageSize, true)
                mRequestPresenter.queryMeetingTranscriptionAvailableTime()
            }

            // Type 59 copies the event content into remarkMeetingTitle of the row at
            // mLastPosition, and setData puts the item back so that row redraws.
            59 -> {
                val item = mMeetingMinutesAdapter.getItem(mLastPosition)
                item.remarkMeetingTitle = refreshEvent.content
                mMeetingMinutesAdapter.setData(mLastPosition, item)
            }
        }
    }

    override fun useEventBus(): Boolean = true
}
