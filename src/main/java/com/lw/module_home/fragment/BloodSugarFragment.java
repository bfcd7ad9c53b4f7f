/*
 * Shows blood sugar records in a RecyclerView whose first header is either a single-day line chart
 * (date type 0) or a combined scatter and candle chart for longer ranges. initialize builds that
 * header and asks the presenter for data at the selected time. The view callbacks renderBsListData
 * and renderRangeData then do the rest: they switch between the empty layout and the chart, insert
 * a three-column preview grid as a second header, trim the record list and draw the chart. Chart
 * selections build marker text from mMarkerList or mEntryArrayList, which the latest render fills.
 * Event bus events re-request data, and manual-measurement clicks open the manual record screen.
 */
package com.lw.module_home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.SelectTimeEvent;
import com.lw.commonsdk.interfaces.CustomClickListener;
import com.lw.commonsdk.models.ChartDataModel;
import com.lw.commonsdk.models.DataRecordModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.weight.chart.CustomCombinedChart;
import com.lw.commonsdk.weight.chart.CustomMarkerView;
import com.lw.commonsdk.weight.chart.CustomScatterShapeRenderer;
import com.lw.commonsdk.weight.chart.XFormattedValue;
import com.lw.module_home.activity.ManuallyRecordActivity;
import com.lw.module_home.adapter.DataPreviewAdapter;
import com.lw.module_home.adapter.DataRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for the home presenter, as the chart selection listener, and as the item and
 * custom click handler of the record adapter.
 */
public class BloodSugarFragment
        extends BaseRequestFragment<PublicLayoutRecyclerViewBinding, HomeContract.Presenter>
        implements HomeContract.View, OnChartValueSelectedListener,
        OnItemClickListener, CustomClickListener {
    private LineChart mLineChart;
    private CustomCombinedChart mCustomCombinedChart;
    private TextView mTvLabel, mTvSpo, mTvModuleName, mTvPreviewTitle;
    private RecyclerView mRclPreview;
    private DataPreviewAdapter mDataPreviewAdapter;
    private LinearLayout mLinearLayout;
    private ConstraintLayout mConstraintLayout;
    /**
     * Labels for the day view, indexed by chart x value; onValueSelected reads them for date type
     * 0.
     */
    private List<String> mMarkerList;
    private DataRecordAdapter mDataRecordAdapter;
    /**
     * Time sent to the presenter and to the manual record screen; it starts at the presenter's
     * last record time and each SelectTimeEvent replaces it.
     */
    private long mSelectTime;
    /**
     * 0 selects the day line chart; onValueSelected formats markers for 1, 2 and 3 with range
     * labels, and any other value leaves the marker text unchanged.
     */
    private int mDateType;
    /**
     * Built lazily by the first render and then reused; each render removes it and adds it back
     * only when there is data.
     */
    private View mHeaderPreview;

    private CustomMarkerView mCustomMarkerView;
    /**
     * Per-index averages of the range chart, filled by generateScatterData; onValueSelected reads
     * it for date types 1 to 3, so it is null until a range render has run.
     */
    private ArrayList<Entry> mEntryArrayList;

    @Override
    protected PublicLayoutRecyclerViewBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return PublicLayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // 20 is the same data type code that this fragment passes to the marker view, the axis
        // formatter and the manual record intent.
        mSelectTime = mRequestPresenter.getLastRecordTime(20);
        // With no arguments the date type defaults to 0, which picks the single-day line chart.
        mDateType = getArguments() != null ? getArguments().getInt("date_type") : 0;
        mDataRecordAdapter = new DataRecordAdapter();
        mMarkerList = new ArrayList<>();
        // The marker must exist before renderHeaderChart runs, because that method attaches it to
        // the line chart.
        mCustomMarkerView = new CustomMarkerView(getActivity(), mDateType, 20, getResources().getColor(R.color.public_blood_sugar));
        mBinding.recyclerView.setAdapter(mDataRecordAdapter);
        mBinding.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        // The chart header takes index 0, and the preview header is later inserted at index 1
        // below it.
        mDataRecordAdapter.setHeaderView(mDateType == 0 ? renderHeaderChart() : renderHeaderCombinedChart(), 0);
        // The request is made after the header exists, so the views that the render callbacks use
        // are already bound.
        mRequestPresenter.getBloodSugar(mSelectTime, mDateType);
        mDataRecordAdapter.setOnItemClickListener(this);
        mDataRecordAdapter.setCustomClickListener(this);
    }

    /*
     * 渲染表头Chart
     * */
    private View renderHeaderChart() {
        // Inflated against the RecyclerView for layout params but not attached, so the adapter can
        // own it as a header; the fields bound here are what initData uses.
        final View view = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_bs_chart, mBinding.recyclerView, false);
        mTvLabel = view.findViewById(com.lw.module_home.R.id.tv_label);
        mTvLabel.setText("mmol/L");
        mTvSpo = view.findViewById(com.lw.module_home.R.id.tv_spo);
        mLineChart = view.findViewById(com.lw.module_home.R.id.chart);
        mLinearLayout = view.findViewById(com.lw.module_home.R.id.layout_state_empty);
        mConstraintLayout = view.findViewById(com.lw.module_home.R.id.constraint_layout);
        TextView tvModuleName = view.findViewById(com.lw.module_home.R.id.tv_module_name);
        tvModuleName.setText(StringUtils.getString(R.string.public_blood_sugar));
        mLineChart.setOnChartValueSelectedListener(this);
        mCustomMarkerView.setChartView(mLineChart);
        mLineChart.setMarker(mCustomMarkerView);
        return view;
    }

    /*
     * 渲染表头Chart
     * */
    private View renderHeaderCombinedChart() {
        // The value text here is bound to the tv_heart_rate view. The marker is attached later, in
        // initCombinedChart, not here.
        final View view = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_combined_chart, mBinding.recyclerView, false);
        mTvLabel = view.findViewById(com.lw.module_home.R.id.tv_label);
        mTvModuleName = view.findViewById(com.lw.module_home.R.id.tv_module_name);
        mTvModuleName.setText(R.string.public_avg_blood_sugar);
        mTvLabel.setText("mmol/L");
        mTvSpo = view.findViewById(com.lw.module_home.R.id.tv_heart_rate);
        mLinearLayout = view.findViewById(com.lw.module_home.R.id.layout_state_empty);
        TextView tvEmptySubtitle = view.findViewById(com.lw.module_home.R.id.tv_empty_subtitle);
        mConstraintLayout = view.findViewById(com.lw.module_home.R.id.constraint_layout);
        mCustomCombinedChart = view.findViewById(com.lw.module_home.R.id.chart);
        mCustomCombinedChart.setOnChartValueSelectedListener(this);
        tvEmptySubtitle.setText(R.string.public_blood_sugar_not_data);
        return view;
    }

    /*
     * 渲染表头预览
     * */
    private View renderHeaderPreview() {
        final View view = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_preview, mBinding.recyclerView, false);
        mTvPreviewTitle = view.findViewById(com.lw.module_home.R.id.tv_title);
        mRclPreview = view.findViewById(com.lw.module_home.R.id.recycler_view);
        // The preview shows its entries in a grid of three columns.
        mRclPreview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDataPreviewAdapter = new DataPreviewAdapter();
        mRclPreview.setAdapter(mDataPreviewAdapter);
        return view;
    }

    /*
     * 渲染当天数据表头
     * */
    @Override
    public void renderBsListData(List<Float> mBsList, List<String> simpleDateArray, int min, List<DataRecordModel> dataRecordModels, int dataTotal) {
        // The labels are replaced as a whole so that their indexes match the x values of the
        // current day's line entries.
        mMarkerList.clear();
        mMarkerList.addAll(simpleDateArray);
        // The preview header is created only on the first render and reused after that.
        if (mHeaderPreview == null)
            mHeaderPreview = renderHeaderPreview();
        initData(mBsList, min, dataRecordModels);
    }

    /*
     * 渲染周/月/年数据图表
     * */
    @Override
    public void renderRangeData(List<ChartDataModel> chartDataModels, int min, List<DataRecordModel> dataRecordModels, int dataTotal) {
        if (mHeaderPreview == null)
            mHeaderPreview = renderHeaderPreview();
        initCombinedChart(chartDataModels, min, dataRecordModels, dataTotal);
    }

    private void initData(List<Float> mBsList, int min, List<DataRecordModel> dataRecordModels) {
        // Two removals at index 1 drop two sections. For input [A, B, C, D], this first call gives
        // [A, C, D], the preview reads C from index 1, and the second removal leaves [A, D]. The
        // list therefore needs at least three entries.
        dataRecordModels.remove(1);
        // The preview header is removed first so it is never added twice, and it comes back below
        // only when there is data.
        mDataRecordAdapter.removeHeaderView(mHeaderPreview);
        // The day counts as empty when no reading is above zero, and then only the empty layout is
        // shown.
        if (TorreVikUtil.getMaxNum(mBsList) <= 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);
            initLineChart(mLineChart, mBsList, ColorUtils.getColor(R.color.public_blood_sugar), mDateType);
            // The header value shows the min argument.
            mTvSpo.setText(String.valueOf(min));
            mDataRecordAdapter.setHeaderView(mHeaderPreview, 1);
            mTvPreviewTitle.setText(dataRecordModels.get(1).getTitle());
            mDataPreviewAdapter.setList(dataRecordModels.get(1).getEntityList());
        }
        dataRecordModels.remove(1);
        // The first section is dropped when it has no entities, so an empty section is not listed.
        if (dataRecordModels.get(0).getEntityList().size() <= 0) {
            dataRecordModels.remove(0);
        }
        mDataRecordAdapter.setList(dataRecordModels);
    }

    public void initLineChart(LineChart lineChart, List<Float> mBsList, int lineColor, int dateType) {
        List<Entry> yValue = new ArrayList<>();
        // Readings of zero or below are skipped but keep their index as x. For example, [5.1, 0,
        // 6.2] gives points at x=0 and x=2, so marker lookups by x still match mMarkerList.
        for (int i = 0; i < mBsList.size(); i++) {
            if (mBsList.get(i) > 0)
                yValue.add(new Entry(i, mBsList.get(i)));
        }
        lineChart.animateY(1000);
        XFormattedValue xFormattedValue = new XFormattedValue();
        lineChart.setTouchEnabled(true);
        lineChart.getLegend().setEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setScaleEnabled(false);

        //右侧Y轴
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setDrawTopYLabelEntry(false);

        //左侧Y轴
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setTextSize(12);
        axisLeft.setTextColor(ColorUtils.getColor(R.color.public_text_gray));
        axisLeft.setLabelCount(7, false);
        axisLeft.setGridColor(Color.TRANSPARENT);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setAxisLineColor(Color.TRANSPARENT);
        axisLeft.setAxisLineWidth(1f);
        axisLeft.enableGridDashedLine(5, 10, 20);
        axisLeft.setDrawGridLines(true);
        //设置Y轴坐标最小值与最大值
        axisLeft.setAxisMinimum(0f);
        // The y range is fixed at 0 to 15 whatever the data holds.
        axisLeft.setAxisMaximum(15f);

        //X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ColorUtils.getColor(R.color.public_text_gray));
        xAxis.setAxisMinimum(0f);
        // The x axis spans 0 to the list size, and the label count is forced to that same size so
        // each slot gets a label.
        xAxis.setAxisMaximum(mBsList.size());
        xAxis.setTextSize(10);
        xAxis.setLabelCount(mBsList.size(), true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        //X轴自定义格式
        xFormattedValue.setDateType(dateType);
        xFormattedValue.setDataType(20);
        xFormattedValue.setCount(mBsList.size());
        xAxis.setValueFormatter(xFormattedValue);
        xAxis.setDrawGridLines(false);
        //隐藏X轴坐标轴线
        xAxis.setDrawAxisLine(false);

        // The set has no label; this matches the legend being disabled above.
        LineDataSet lineDataSet = new LineDataSet(yValue, null);
        //三次曲线
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setCircleRadius(3);
        lineDataSet.setCircleColor(lineColor);
        lineDataSet.setFormSize(0f);
        lineDataSet.setValues(yValue);
        lineDataSet.setForm(Legend.LegendForm.CIRCLE);
        lineDataSet.setColor(lineColor);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setFillDrawable(new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{ColorUtils.getColor(R.color.public_weight_line_start),
                        ColorUtils.getColor(R.color.public_weight_line_end)}));

        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    private void initCombinedChart(List<ChartDataModel> chartDataModels, int min, List<DataRecordModel> dataRecordModels, int dataTotal) {
        // The old preview header is removed before the empty check, as in initData, so the header
        // is not duplicated.
        mDataRecordAdapter.removeHeaderView(mHeaderPreview);
        // Emptiness here depends on dataTotal, not on the chart values.
        if (dataTotal <= 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);
            // The range header shows dataTotal, while the day header shows the min value.
            mTvSpo.setText(String.valueOf(dataTotal));
            mDataRecordAdapter.setHeaderView(mHeaderPreview, 1);
            // For ranges, the preview section is at index 2 rather than index 1.
            mTvPreviewTitle.setText(dataRecordModels.get(2).getTitle());
            mDataPreviewAdapter.setList(dataRecordModels.get(2).getEntityList());
        }
        // Index 2 is removed before index 1 so the second removal is not shifted. For [A, B, C, D]
        // the result is [A, D]; doing them the other way round would drop B and D.
        dataRecordModels.remove(2);
        dataRecordModels.remove(1);
        // An empty first section is removed; otherwise its entity list is cleared in place, which
        // also changes the model the caller passed in.
        if (dataRecordModels.get(0).getEntityList().size() <= 0) {
            dataRecordModels.remove(0);
        } else {
            dataRecordModels.get(0).getEntityList().clear();
        }
        mDataRecordAdapter.setList(dataRecordModels);
        XFormattedValue xFormattedValue = new XFormattedValue();
        mCustomCombinedChart.setTouchEnabled(true);
        mCustomCombinedChart.getLegend().setEnabled(false);
        mCustomCombinedChart.setDragEnabled(true);
        mCustomCombinedChart.getDescription().setEnabled(false);
        mCustomCombinedChart.setDoubleTapToZoomEnabled(false);
        mCustomCombinedChart.setPinchZoom(false);
        mCustomCombinedChart.setScaleEnabled(false);

        //隐藏右侧Y轴
        YAxis axisRight = mCustomCombinedChart.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setDrawTopYLabelEntry(false);

        //左侧Y轴
        YAxis axisLeft = mCustomCombinedChart.getAxisLeft();
        axisLeft.setTextSize(12);
        axisLeft.setTextColor(getResources().getColor(R.color.public_text_gray));
        axisLeft.setLabelCount(5, true);
        axisLeft.setGridColor(Color.TRANSPARENT);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridColor(Color.TRANSPARENT);
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setAxisLineColor(Color.TRANSPARENT);
        axisLeft.setAxisLineWidth(1f);
        axisLeft.enableGridDashedLine(5, 10, 20);
        axisLeft.setDrawGridLines(true);
        //设置Y轴标签数量
        axisLeft.setLabelCount(5);
        //设置Y轴坐标最小值与最大值
        axisLeft.setAxisMinimum(0);
        axisLeft.setAxisMaximum(15);

        //X轴
        XAxis xAxis = mCustomCombinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.public_text_gray));
        // A slightly negative x minimum leaves room to the left of the first candle at x=0.
        xAxis.setAxisMinimum(-0.3f);
        xAxis.setAxisMaximum(chartDataModels.size());
        xAxis.setTextSize(10);
        //显示数目
        xAxis.setLabelCount(chartDataModels.size(), false);
        xAxis.setTextSize(10);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        //X轴自定义格式
        xFormattedValue.setDateType(mDateType);
        // The formatter count is fixed at 7 here, whatever the number of range entries.
        xFormattedValue.setCount(7);
        xAxis.setValueFormatter(xFormattedValue);
        xAxis.setDrawGridLines(false);
        //隐藏X轴坐标轴线
        xAxis.setDrawAxisLine(false);

        CombinedData combinedData = new CombinedData();
        // The scatter data is built first, because building it fills mEntryArrayList, which
        // onValueSelected reads on the next selection.
        combinedData.setData(generateScatterData(chartDataModels));
        combinedData.setData(generateCandleData(chartDataModels));
        mCustomCombinedChart.setData(combinedData);
        // The shared marker is attached to the combined chart on each range render.
        mCustomMarkerView.setChartView(mCustomCombinedChart);
        mCustomCombinedChart.setMarker(mCustomMarkerView);

        mCustomCombinedChart.invalidate();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast assumes every adapter item is a DataRecordModel.
        DataRecordModel dataRecordModel = (DataRecordModel) adapter.getData().get(position);
        // Both the type 2 check and a match of the title against the localized manual-measurement
        // string must pass before the record screen opens.
        if (dataRecordModel.getType() == 2
                && StringUtils.equals(StringUtils.getString(R.string.public_manual_measurement), dataRecordModel.getTitle())) {
            manuallyRecord();
        }
    }

    private void manuallyRecord() {
        // The intent passes the selected time, data type 20 and the current date type, so the
        // record screen opens in the same context.
        Intent intent = new Intent(getActivity(), ManuallyRecordActivity.class);
        intent.putExtra("manually_start_time", mSelectTime);
        intent.putExtra("data_type", 20);
        intent.putExtra("date_type", mDateType);
        startActivity(intent);
    }

    /**
     * Builds a scatter data set from the day's values.
     */
    private ScatterData generateToDayScatterData(List<Float> bsList) {
        ScatterData d = new ScatterData();
        ArrayList<Entry> entries = new ArrayList<Entry>();
        // Unlike initLineChart, this keeps zero values as points at every index.
        for (int index = 0; index < bsList.size(); index++)
            entries.add(new Entry(index, bsList.get(index)));
        ScatterDataSet ds = new ScatterDataSet(entries, "Scatter DataSet");
        ds.setColors(new int[]{getResources().getColor(R.color.public_blood_sugar)});
        ds.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        ds.setHighLightColor(Color.TRANSPARENT);
        ds.setDrawValues(false);
        ds.setScatterShapeSize(10f);
        d.addDataSet(ds);
        return d;
    }

    /**
     * Builds a scatter data set holding the average of each range entry.
     */
    private ScatterData generateScatterData(List<ChartDataModel> bsList) {
        ScatterData d = new ScatterData();
        mEntryArrayList = new ArrayList<>();
        for (int i = 0; i < bsList.size(); i++) {
            // getAvgNum returns an int, so each plotted average and the marker average are whole
            // numbers.
            int aFloat = TorreVikUtil.getAvgNum(bsList.get(i).getList());
            mEntryArrayList.add(new Entry(i, aFloat));
        }
        ScatterDataSet ds = new ScatterDataSet(mEntryArrayList, "Scatter DataSet");
        ds.setColors(new int[]{getResources().getColor(R.color.public_yellow)});
        CustomScatterShapeRenderer customScatterShapeRenderer = new CustomScatterShapeRenderer();
        customScatterShapeRenderer.setDateType(mDateType);
        ds.setShapeRenderer(customScatterShapeRenderer);
        ds.setHighLightColor(Color.TRANSPARENT);
        ds.setDrawValues(false);
        ds.setValueTextSize(10f);
        d.addDataSet(ds);
        return d;
    }

    private CandleData generateCandleData(List<ChartDataModel> bsList) {
        CandleData d = new CandleData();
        ArrayList<CandleEntry> yValue = new ArrayList<>();
        for (int i = 0; i < bsList.size(); i++) {
            // Open is set to the max and close to the min. For max 8.2 and min 4.5, close is below
            // open, so the candle draws as decreasing, which is why only the decreasing color is
            // set.
            float max = TorreVikUtil.getMaxNum(bsList.get(i).getList());
            float min = TorreVikUtil.getMinNum(bsList.get(i).getList());
            yValue.add(new CandleEntry(i, max, min, max, min));
        }
        CandleDataSet set = new CandleDataSet(yValue, "Candle DataSet");
        set.setDecreasingColor(getResources().getColor(R.color.public_blood_sugar));
        set.setHighLightColor(Color.TRANSPARENT);
        //柱子间距
        set.setBarSpace(0.35f);
        set.setValueTextSize(10f);
        set.setDrawValues(false);
        d.addDataSet(set);
        return d;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Each case builds marker text from the entry's x, which is used as an index into the
        // lists filled by the last render.
        switch (mDateType) {
            case 0:
                // For the day view, the label is looked up by x in mMarkerList and shown with the
                // unit.
                mCustomMarkerView.setContent(mMarkerList.get((int) e.getX()) + "mmol/L");
                break;
            case 1:
                mCustomMarkerView.setContent(DateUtil.getWeek2((int) e.getX())
                        + "\n" + StringUtils.getString(R.string.public_average) + (int) mEntryArrayList.get((int) e.getX()).getY() + "mmol/L");
                break;
            case 2:
                // The x value is shifted by one for display, so x=0 reads as day 1, followed by
                // the average at that index.
                mCustomMarkerView.setContent(((int) e.getX() + 1)
                        + StringUtils.getString(R.string.public_day) + "\n" + StringUtils.getString(R.string.public_average) + (int) mEntryArrayList.get((int) e.getX()).getY() + "mmol/L");
                break;
            case 3:
                // DateUtil.getDate also receives x+1, so the first slot is 1.
                mCustomMarkerView.setContent(DateUtil.getDate((int) e.getX()+1)
                        + "\n" + StringUtils.getString(R.string.public_average) + (int) mEntryArrayList.get((int) e.getX()).getY() + "mmol/L");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectTimeEvent event) {
        // The new time is stored so that later refreshes and manual records use it too.
        mSelectTime = event.getTime();
        mRequestPresenter.getBloodSugar(event.getTime(), mDateType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // Only refresh type 39 reloads the data, and it keeps the current selected time.
        if (event.getType() == 39)
            mRequestPresenter.getBloodSugar(mSelectTime, mDateType);
    }

    @Override
    protected boolean useEventBus() {
        // Returning true turns on event bus use for this fragment, which the two onEvent
        // subscribers rely on.
        return true;
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onCustomItemClick(String tag) {
        // Every custom click opens the manual record screen, whatever the tag.
        manuallyRecord();
    }
}
