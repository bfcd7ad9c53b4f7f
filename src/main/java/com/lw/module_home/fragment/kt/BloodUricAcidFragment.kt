package com.lw.module_home.fragment.kt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lw.commonres.R
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.HomeContract
import com.lw.commonsdk.contracts.kt.BloodComponentContract
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.event.SelectTimeEvent
import com.lw.commonsdk.models.DataRecordModel
import com.lw.commonsdk.weight.chart.CustomMarkerView
import com.lw.module_home.activity.ManuallyRecordActivity
import com.lw.module_home.adapter.DataRecordAdapter
import com.lw.module_home.databinding.HomeFragmentBloodUricAcidBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 尿酸：所选一天的各次尿酸（μmol/L）折线图、最近一次的值，下面是手动测量入口
 */
class BloodUricAcidFragment : BaseRequestFragment<HomeFragmentBloodUricAcidBinding, BloodComponentContract.Presenter>(),
    BloodComponentContract.View, OnChartValueSelectedListener, OnItemClickListener {

    private val mHomePresenter = HomeContract.Presenter()
    private lateinit var mDataRecordAdapter: DataRecordAdapter
    private lateinit var mCustomMarkerView: CustomMarkerView
    private lateinit var mLineChart: LineChart
    private lateinit var mTvUricAcid: TextView
    private lateinit var mLinearLayout: LinearLayout
    private lateinit var mConstraintLayout: ConstraintLayout
    private val mDateList = mutableListOf<String>()
    private val mDataList = mutableListOf<Float>()
    private var mDateType = 0
    private var mSelectTime = 0L

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): HomeFragmentBloodUricAcidBinding {
        return HomeFragmentBloodUricAcidBinding.inflate(layoutInflater)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // BloodComponentActivity passes the date type under "data_type" (always 0, the day view).
        mDateType = arguments?.getInt("data_type") ?: 0
        mSelectTime = mHomePresenter.getLastRecordTime(21)
        mDataRecordAdapter = DataRecordAdapter()
        mCustomMarkerView = CustomMarkerView(activity, mDateType, 22, ColorUtils.getColor(R.color.public_blood_uric_acid))
        mBinding.include.recyclerView.adapter = mDataRecordAdapter
        mBinding.include.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey))
        mDataRecordAdapter.setHeaderView(renderHeaderChart(), 0)
        mDataRecordAdapter.setOnItemClickListener(this)
        mRequestPresenter.getData(mSelectTime, mDateType)
    }

    private fun renderHeaderChart(): View {
        val header = LayoutInflater.from(activity).inflate(com.lw.module_home.R.layout.home_header_bs_chart, mBinding.include.recyclerView, false)
        header.findViewById<TextView>(com.lw.module_home.R.id.tv_label).text = "μmol/L"
        header.findViewById<TextView>(com.lw.module_home.R.id.tv_module_name).text = StringUtils.getString(R.string.public_uric_acid)
        header.findViewById<TextView>(com.lw.module_home.R.id.tv_empty_subtitle).setText(R.string.public_uric_acid_not_data)
        mTvUricAcid = header.findViewById(com.lw.module_home.R.id.tv_spo)
        mLineChart = header.findViewById(com.lw.module_home.R.id.chart)
        mLinearLayout = header.findViewById(com.lw.module_home.R.id.layout_state_empty)
        mConstraintLayout = header.findViewById(com.lw.module_home.R.id.constraint_layout)
        mLineChart.setOnChartValueSelectedListener(this)
        mCustomMarkerView.setChartView(mLineChart)
        mLineChart.marker = mCustomMarkerView
        return header
    }

    override fun renderBloodUricAcidData(d: Int, bloodUricAcid: Float, dataList: List<Float>, dateList: List<String>, dataRecords: List<DataRecordModel>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        mDateList.clear()
        mDateList.addAll(dateList)
        if (dataList.isEmpty()) {
            mLinearLayout.visibility = View.VISIBLE
            mConstraintLayout.visibility = View.GONE
        } else {
            mLinearLayout.visibility = View.GONE
            mConstraintLayout.visibility = View.VISIBLE
            mTvUricAcid.text = bloodUricAcid.toInt().toString()
            val color = ColorUtils.getColor(R.color.public_blood_uric_acid)
            mHomePresenter.initMainLineChart(mLineChart, LineDataSet.Mode.LINEAR, dataList, 0, 900, color,
                false, d, 4, false, true, color, 2, 22)
        }
        mDataRecordAdapter.setList(dataRecords)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val model = adapter.data[position] as DataRecordModel
        if (model.type == 2 && StringUtils.equals(StringUtils.getString(R.string.public_manual_measurement), model.title)) {
            startActivity(Intent(activity, ManuallyRecordActivity::class.java)
                .putExtra("manually_start_time", mSelectTime)
                .putExtra("data_type", 22)
                .putExtra("date_type", mDateType))
        }
    }

    override fun onValueSelected(e: Entry, h: Highlight?) {
        val index = e.x.toInt()
        if (index in mDateList.indices) {
            mCustomMarkerView.setContent(mDateList[index] + " " + mDataList[index].toInt() + "μmol/L")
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
