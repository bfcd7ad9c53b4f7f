package com.lw.module_home.fragment.kt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import com.lw.commonres.R
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.HomeContract
import com.lw.commonsdk.contracts.kt.BloodComponentContract
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.event.SelectTimeEvent
import com.lw.commonsdk.gen.BloodComponentEntity
import com.lw.commonsdk.models.DataRecordModel
import com.lw.commonsdk.models.kt.BloodLipidPreviewModel
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.weight.chart.CustomMarkerView
import com.lw.module_home.activity.ManuallyRecordActivity
import com.lw.module_home.adapter.kt.BloodLipidManuallyPreviewAdapter
import com.lw.module_home.adapter.kt.BloodLipidPreviewAdapter
import com.lw.module_home.databinding.HomeFooterManuallyBloodLipidBinding
import com.lw.module_home.databinding.HomeFragmentBloodLipidBinding
import com.lw.module_home.databinding.HomeHeaderBloodLipidChartBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 血脂：四项（总胆固醇、甘油三酯、高密度、低密度脂蛋白，mmol/L）按标签切换的折线图与最近一次的值，
 * 各项的参考范围与平均值，以及手动测量的记录
 */
class BloodLipidFragment : BaseRequestFragment<HomeFragmentBloodLipidBinding, BloodComponentContract.Presenter>(),
    BloodComponentContract.View, OnChartValueSelectedListener {

    private val mHomePresenter = HomeContract.Presenter()
    private lateinit var mHeader: HomeHeaderBloodLipidChartBinding
    private lateinit var mFooter: HomeFooterManuallyBloodLipidBinding
    private lateinit var mCustomMarkerView: CustomMarkerView
    private val mPreviewAdapter = BloodLipidPreviewAdapter()
    private val mManuallyAdapter = BloodLipidManuallyPreviewAdapter()
    private val mTotalList = mutableListOf<Float>()
    private val mDataList = mutableListOf<List<Float>>()
    private val mDateList = mutableListOf<List<String>>()
    private var mDateType = 0
    private var mSelectTime = 0L
    private var mSelectedTab = 0

    private val mTitles = intArrayOf(
        R.string.public_total_cholesterol,
        R.string.public_triglyceride,
        R.string.public_high_density_lipoprotein,
        R.string.public_low_density_lipoprotein
    )

    /** 参考范围（mmol/L） */
    private val mRanges = arrayOf("<5.20", "<1.70", ">1.00", "<3.40")

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): HomeFragmentBloodLipidBinding {
        return HomeFragmentBloodLipidBinding.inflate(layoutInflater)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // BloodComponentActivity passes the date type under "data_type" (always 0, the day view).
        mDateType = arguments?.getInt("data_type") ?: 0
        mSelectTime = mHomePresenter.getLastRecordTime(21)
        mCustomMarkerView = CustomMarkerView(activity, mDateType, 23, ColorUtils.getColor(R.color.public_blood_lipid_blue))

        mHeader = HomeHeaderBloodLipidChartBinding.inflate(layoutInflater)
        mFooter = HomeFooterManuallyBloodLipidBinding.inflate(layoutInflater)
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        content.addView(mHeader.root)
        content.addView(mFooter.root)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.BELOW, mBinding.btnRecord.id)
        mBinding.slRoot.addView(content, params)

        mHeader.tvLabel.text = "mmol/L"
        mHeader.tvEmptySubtitle.setText(R.string.public_not_data)
        mHeader.chart.setOnChartValueSelectedListener(this)
        mCustomMarkerView.setChartView(mHeader.chart)
        mHeader.chart.marker = mCustomMarkerView
        for (title in mTitles) {
            mHeader.tabLayout.addTab(mHeader.tabLayout.newTab().setText(title))
        }
        mHeader.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mSelectedTab = tab.position
                showTab()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        mHeader.rvPreview.layoutManager = LinearLayoutManager(activity)
        mHeader.rvPreview.adapter = mPreviewAdapter
        mFooter.tvTitle.setText(R.string.public_manual_measurement)
        mFooter.recyclerView.layoutManager = LinearLayoutManager(activity)
        mFooter.recyclerView.adapter = mManuallyAdapter
        mFooter.root.setOnClickListener { manuallyRecord() }
        mBinding.btnRecord.setOnClickListener { manuallyRecord() }

        mRequestPresenter.getData(mSelectTime, mDateType)
    }

    override fun renderBloodLipidData(bloodUricAcid: Int, totalList: List<Float>, dataList: List<List<Float>>, dateList: List<List<String>>,
                                      bloodComponentList: List<BloodComponentEntity>, dataRecords: List<DataRecordModel>) {
        mTotalList.clear()
        mTotalList.addAll(totalList)
        mDataList.clear()
        mDataList.addAll(dataList)
        mDateList.clear()
        mDateList.addAll(dateList)

        // 表头一行，之后每项一行：参考范围与平均值
        val previews = mutableListOf(BloodLipidPreviewModel(true, 0, StringUtils.getString(R.string.public_blood_lipid), "", StringUtils.getString(R.string.public_average)))
        val colors = intArrayOf(R.color.public_blood_lipid_blue, R.color.public_yellow, R.color.public_uric_acid_green, R.color.public_blood_uric_acid)
        for (index in mTitles.indices) {
            val avg = TorreVikUtil.getFloatAvgNum(dataList[index])
            previews.add(BloodLipidPreviewModel(false, ColorUtils.getColor(colors[index]), StringUtils.getString(mTitles[index]),
                mRanges[index], if (avg > 0) String.format("%.2f", avg) else "- -"))
        }
        mPreviewAdapter.setList(previews)
        mManuallyAdapter.setList(bloodComponentList.filter { it.isManually == 1 })
        showTab()
    }

    /**
     * 当前标签那一项的折线图与最近一次的值
     */
    private fun showTab() {
        if (mDataList.isEmpty()) return
        val values = mDataList[mSelectedTab]
        mHeader.tvModuleName.setText(mTitles[mSelectedTab])
        if (values.isEmpty()) {
            mHeader.layoutStateEmpty.visibility = View.VISIBLE
            mHeader.constraintLayout.visibility = View.GONE
        } else {
            mHeader.layoutStateEmpty.visibility = View.GONE
            mHeader.constraintLayout.visibility = View.VISIBLE
            mHeader.tvHeartRate.text = String.format("%.2f", mTotalList[mSelectedTab])
            val color = ColorUtils.getColor(R.color.public_blood_lipid_blue)
            val max = Math.max(10, Math.ceil(TorreVikUtil.getMaxNum(values).toDouble()).toInt() + 1)
            mHomePresenter.initMainLineChart(mHeader.chart, LineDataSet.Mode.LINEAR, values, 0, max, color,
                false, mDateType, 5, false, true, color, 2, 23)
        }
    }

    private fun manuallyRecord() {
        startActivity(Intent(activity, ManuallyRecordActivity::class.java)
            .putExtra("manually_start_time", mSelectTime)
            .putExtra("data_type", 23)
            .putExtra("date_type", mDateType))
    }

    override fun onValueSelected(e: Entry, h: Highlight?) {
        val index = e.x.toInt()
        val dates = mDateList.getOrNull(mSelectedTab) ?: return
        if (index in dates.indices) {
            mCustomMarkerView.setContent(dates[index] + " " + String.format("%.2f", mDataList[mSelectedTab][index]) + "mmol/L")
        }
    }

    override fun onNothingSelected() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectTimeEvent) {
        mSelectTime = event.time
        mRequestPresenter.getData(event.time, mDateType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // 40 follows a change of the blood component records
        if (event.type == 40) {
            mRequestPresenter.getData(mSelectTime, mDateType)
        }
    }
}
