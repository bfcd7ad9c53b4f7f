/*
 * Shows one day's resting heart rate in a RecyclerView whose header views hold a line chart, the
 * latest reading, a month overview grid and a notes block. The selected day is kept in mCalendar.
 * Both initialize and renderSelectTime send it to RestingHeartRateContract.Presenter, which
 * replies through the three render callbacks. The chart header is built in initialize before any
 * query, because those callbacks write into views it looks up. The date bar opens a picker through
 * the inherited mRequestPresenter, and the picked time comes back through renderSelectTime.
 */
package com.lw.module_home.activity.kt

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lw.module_home.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.HomeContract
import com.lw.commonsdk.contracts.kt.RestingHeartRateContract
import com.lw.commonsdk.entities.PublicEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.StatusBarUtil
import com.lw.commonsdk.weight.chart.CustomMarkerView
import com.lw.commonsdk.weight.chart.XFormattedValue
import com.lw.module_home.adapter.DataPreviewAdapter
import com.lw.module_home.adapter.DataRecordAdapter
import com.lw.module_home.databinding.HomeActivityRestingHeartRateBinding
import java.util.Calendar

class RestingHeartRateActivity :
    BaseRequestActivity<HomeActivityRestingHeartRateBinding, PublicLayoutTitleBinding, HomeContract.Presenter?>(),
    HomeContract.View, RestingHeartRateContract.View, OnChartValueSelectedListener {
    /**
     * Selected day; its millis feed the day chart and preview queries and the date bar text.
     */
    private lateinit var mCalendar: Calendar
    private lateinit var mLineChart: LineChart
    private lateinit var mCustomMarkerView: CustomMarkerView
    private lateinit var mTvLastTime: TextView
    private lateinit var mTvLastHeartRate: TextView
    private lateinit var mDataRecordAdapter: DataRecordAdapter
    private lateinit var mDataPreviewAdapter: DataPreviewAdapter
    /**
     * Data presenter for this screen, separate from the inherited mRequestPresenter that opens the
     * date picker; its mView is set in initialize so that results reach the render callbacks.
     */
    private lateinit var mPresenter: RestingHeartRateContract.Presenter

    /**
     * Empty-state layout and chart layout from the chart header; renderRestingHeartRate shows
     * exactly one of the two.
     */
    private lateinit var mLinearLayout: LinearLayout
    private lateinit var mConstraintLayout: ConstraintLayout
    
    /**
     * Built on the first preview result and reused afterwards, so later days move this same view
     * instead of inflating a new one.
     */
    private lateinit var mHeaderPreview: View
    private lateinit var mPreviewRecyclerView: RecyclerView


    override fun getViewBinding(): HomeActivityRestingHeartRateBinding{
        return HomeActivityRestingHeartRateBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusColor(this, ColorUtils.getColor(com.lw.commonres.R.color.public_light_grey))
        mBinding.included.relativeLayout.setBackgroundColor(ColorUtils.getColor(com.lw.commonres.R.color.public_light_grey))
        mBinding.include1.relativeLayout.setBackgroundColor(ColorUtils.getColor(com.lw.commonres.R.color.public_light_grey))
        mPresenter = RestingHeartRateContract.Presenter().apply { mView =this@RestingHeartRateActivity }
        // Must exist before renderHeaderChart runs, because that method attaches it to the chart
        // as its marker.
        mCustomMarkerView = CustomMarkerView(
            this, 2, 1,
            ColorUtils.getColor(com.lw.commonres.R.color.public_red_dot)
        )
        mBinding.included.ivBack.setOnClickListener { finish() }
        mBinding.included.tvTitle.text = StringUtils.getString(com.lw.commonres.R.string.public_resting_heart_rate)

        mCalendar = Calendar.getInstance()
        // A missing extra gives 0, so the calendar then starts at the epoch rather than at the
        // current time.
        mCalendar.timeInMillis = intent.getLongExtra("resting_heart_rate_time", 0)
        mBinding.include1.tvCalendar.text = DateUtil.format(mCalendar.timeInMillis, 12)
        mBinding.include1.relativeLayout.setOnClickListener {
            // The empty map and the numeric codes go straight to the picker; the chosen time
            // returns through renderSelectTime.
            mRequestPresenter?.initCalendar(this, mutableMapOf(),
                mCalendar, 2, 19)
        }
        mDataRecordAdapter = DataRecordAdapter()
        mBinding.recyclerView.adapter = mDataRecordAdapter
        // Header slot 0 is the chart; it has to be set before the queries below, whose callbacks
        // touch its lateinit views.
        mDataRecordAdapter.setHeaderView(renderHeaderChart(), 0)
        mPresenter.getRestingHeartRate(mCalendar.timeInMillis)
        mPresenter.getLastRestingHeartRate()
        mPresenter.getPreviewHeartRate(mCalendar.timeInMillis)
    }

    /**
     * Picker callback; it keeps the same order as initialize so the day chart, latest reading and
     * preview all refresh for the new day.
     */
    override fun renderSelectTime(time: Long) {
        mCalendar.timeInMillis = time
        mBinding.include1.tvCalendar.text = DateUtil.format(mCalendar.timeInMillis, 12)
        mPresenter.getRestingHeartRate(mCalendar.timeInMillis)
        mPresenter.getLastRestingHeartRate()
        mPresenter.getPreviewHeartRate(mCalendar.timeInMillis)
    }

    /**
     * Inflated against the RecyclerView without attaching, since the adapter adds it as a header;
     * it caches the empty-state, chart and latest-reading views for the render callbacks.
     */
    private fun renderHeaderChart(): View {
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.home_header_heart_rate_chart, mBinding.recyclerView, false)
        mLinearLayout = view.findViewById(R.id.layout_state_empty)
        mConstraintLayout = view.findViewById(R.id.constraint_layout)
        view.findViewById<TextView>(R.id.tv_empty_subtitle).text = StringUtils.getString(com.lw.commonres.R.string.public_no_resting_heart_rate_record_yet)
        
        mTvLastTime = view.findViewById(R.id.tv_module_name)
        mTvLastHeartRate = view.findViewById(R.id.tv_heart_rate)
        mLineChart = view.findViewById(R.id.chart)
        mLineChart.setOnChartValueSelectedListener(this@RestingHeartRateActivity)
        mLineChart.setTouchEnabled(true)
        mCustomMarkerView.chartView = mLineChart
        mLineChart.marker = mCustomMarkerView
        return view
    }

    /**
     * Month overview header: a three-column grid whose adapter receives the preview entities.
     */
    private fun renderHeaderPreview(): View {
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.home_header_preview, mBinding.recyclerView, false)
        view.findViewById<TextView>(com.lw.commonres.R.id.tv_title).text = StringUtils.getString(com.lw.commonres.R.string.public_month_overview)
        mPreviewRecyclerView = view.findViewById(R.id.recycler_view)
        mPreviewRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mDataPreviewAdapter = DataPreviewAdapter()
        mPreviewRecyclerView.adapter = mDataPreviewAdapter
        return view
    }

    /**
     * A fresh notes view is inflated on each call, so every preview result hands the adapter a new
     * instance.
     */
    private fun renderHeaderNotes(): View {
        return LayoutInflater.from(this)
            .inflate(R.layout.home_header_resting_heart_rate_describe, mBinding.recyclerView, false)
    }

    /**
     * The largest value serves as the has-data test, so a day of only zeros or negatives counts as
     * empty: for example [0, 0, 0] gives max 0 and shows the empty layout. Otherwise dataType 1
     * fixes the y-axis, and isGoneXY false keeps labels and touch.
     */
    override fun renderRestingHeartRate(entities: List<Float>) {
        val maxNum = TorreVikUtil.getMaxNum(entities)
        if (maxNum <= 0) {
            mLinearLayout.visibility = View.VISIBLE
            mConstraintLayout.visibility = View.GONE
        }else{
            mLinearLayout.visibility = View.GONE
            mConstraintLayout.visibility = View.VISIBLE
            initLineChart(
                mLineChart, 1, entities,
                ColorUtils.getColor(com.lw.commonres.R.color.public_red_dot),
                false, 2, 5
            )
        }
    }

    /**
     * Latest reading header: the time is formatted with pattern code 4 and the value is shown as
     * plain digits.
     */
    override fun renderRestingHeartRate(heartRate: Int, time: Long) {
        mTvLastTime.text = DateUtil.format(time, 4)
        mTvLastHeartRate.text = heartRate.toString()
    }

    /**
     * Reads entities[0], so the list must hold at least one item. When its notes equal the "- -"
     * marker, the preview header is removed and notes take header slot 1. Otherwise the preview
     * sits at slot 1, notes at slot 2, and the grid gets the list.
     */
    override fun renderRestingPreviewHeartRate(entities: List<PublicEntity>) {
        if (!::mHeaderPreview.isInitialized){
            mHeaderPreview = renderHeaderPreview()
        }
        if (StringUtils.equals("- -",entities[0].notes)){
            mDataRecordAdapter.removeHeaderView(mHeaderPreview)
            mDataRecordAdapter.setHeaderView(renderHeaderNotes(), 1)
        }else{
            mDataRecordAdapter.setHeaderView(mHeaderPreview, 1)
            mDataRecordAdapter.setHeaderView(renderHeaderNotes(), 2)
            mDataPreviewAdapter.setList(entities)
        }
    }

    /**
     * Selection callbacks are left empty; the marker view set on the chart shows the touched
     * value.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    override fun onNothingSelected() {}


    /**
     * Configures the whole chart and data set in one pass, then redraws it. dates are y-values
     * plotted at x = index, count sets the left-axis label count, and isGoneXY hides the axis
     * labels and turns off touch and drag.
     */
    private fun initLineChart(
        lineChart: LineChart, dataType: Int, dates: List<Float>, @ColorInt color: Int,
        isGoneXY: Boolean, dateType: Int, count: Int
    ) {
        val xFormattedValue = XFormattedValue()
        lineChart.setTouchEnabled(!isGoneXY)
        val legend = lineChart.legend
        legend.isEnabled = false
        lineChart.isDragEnabled = !isGoneXY
        val description = lineChart.description
        description.isEnabled = false
        lineChart.setDoubleTapToZoomEnabled(false)
        lineChart.setPinchZoom(false) //缩放
        lineChart.isScaleEnabled = false
        val rightAxis = lineChart.axisRight //获取右边的轴线
        rightAxis.isEnabled = false //设置图表右边的y轴禁用
        rightAxis.setDrawTopYLabelEntry(false)
        val axisLeft = lineChart.axisLeft
        axisLeft.textSize = 12f
        axisLeft.textColor = if (isGoneXY) Color.TRANSPARENT else ColorUtils.getColor(com.lw.commonres.R.color.public_text_gray)
        axisLeft.setLabelCount(5, true)
        axisLeft.gridColor = Color.TRANSPARENT
        axisLeft.setDrawAxisLine(false)
        axisLeft.gridColor = Color.TRANSPARENT
        axisLeft.gridLineWidth = 0.5f
        axisLeft.axisLineColor = Color.TRANSPARENT
        axisLeft.axisLineWidth = 1f
        axisLeft.enableGridDashedLine(5f, 10f, 20f)
        axisLeft.setDrawGridLines(true)
        axisLeft.setLabelCount(count)
        // dataType 1 gives a fixed 30..180 range; any other value gives 1..100.
        val minValue = if (dataType == 1) 30f else 1f
        val maxValue = if (dataType == 1) 180f else 100f
        axisLeft.axisMinimum = minValue //纵坐标最小值
        axisLeft.axisMaximum = maxValue //纵坐标最大值
        val xAxis = lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM //X轴数据显示的位置 底部展示
        xAxis.textColor = if (isGoneXY) Color.TRANSPARENT else ColorUtils.getColor(com.lw.commonres.R.color.public_text_gray)
        xAxis.axisMinimum = 0f
        // The x range ends at dates.size, one unit past the last index: 24 values sit at x 0..23
        // on an axis running 0..24.
        xAxis.axisMaximum = dates.size.toFloat()
        xAxis.textSize = 10f
        xAxis.setLabelCount(dates.size, false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        // The formatter gets the date type, data type and point count, and turns each x position
        // into its bottom-axis label.
        xFormattedValue.setDateType(dateType)
        xFormattedValue.setDataType(dataType)
        xFormattedValue.setCount(dates.size)
        xAxis.valueFormatter = xFormattedValue
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        val values: MutableList<Entry> = ArrayList() //数据集合
        for (i in dates.indices) {
            val value = dates[i]
            values.add(Entry(i.toFloat(), value)) //将数据添加到data集合
        }
        // Null label, since the legend is already disabled above.
        val lineDataSet = LineDataSet(values, null) //创建LineDataSet对象
        // Smooth cubic line without circles, value text or highlight lines, so only the line and
        // its fill are drawn.
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.setDrawHighlightIndicators(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.circleRadius = 0f
        lineDataSet.formSize = 0f
        lineDataSet.values = values
        lineDataSet.form = Legend.LegendForm.CIRCLE
        lineDataSet.color = color //设置线的颜色
        lineDataSet.setDrawCircles(false) //是否显示拐点
        lineDataSet.setDrawFilled(true) //真正显示渐变色的方法
        // The fill fades from the line colour at the top to white at the bottom.
        lineDataSet.fillDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(color, ColorUtils.getColor(com.lw.commonres.R.color.public_white))
        )
        val iLineDataSets = ArrayList<ILineDataSet>() //创建List<ILineDataSet>集合，泛型是接口ILineDataSet
        iLineDataSets.add(lineDataSet) //将其添加到集合中
        // Single data set; replacing the data and invalidating redraws the chart for each new day.
        lineChart.data = LineData(iLineDataSets) //最后给LineData传入一个接口类型的list集合

        //刷新
        lineChart.invalidate()
    }

}
