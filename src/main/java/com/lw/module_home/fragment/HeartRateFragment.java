/*
 * Shows heart-rate data for a chosen time, with a line chart for date type 0 and a combined
 * min/max candle plus average dot chart for any other date type. initialize reads the last record
 * time and date type, installs the matching chart header at position 0 and asks the presenter for
 * data. Results come back through renderListData for a single day or renderRangeData for a range.
 * Each of these lazily builds extra headers, fills them, strips entries from the record list by
 * fixed index and hands the rest to the adapter. Time-selection, refresh and sync events reload
 * with the stored time, and item clicks open manual recording.
 */
package com.lw.module_home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.SelectTimeEvent;
import com.lw.commonsdk.event.SyncDataEvent;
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
 * Acts as the view for both contracts and as the listener for chart selection, list item clicks
 * and the adapter's custom clicks, so every callback lands here.
 */
public class HeartRateFragment extends BaseRequestFragment<PublicLayoutRecyclerViewBinding, HomeContract.Presenter> implements HomeContract.View, UserContract.View, OnChartValueSelectedListener, OnItemClickListener, CustomClickListener {

    /**
     * 0 selects the single-day line chart; the marker text in onValueSelected only handles 1, 2
     * and 3.
     */
    private int mDateType;
    /**
     * Kept so that reloads from events, the resting-heart-rate screen and manual recording all use
     * the last selected time.
     */
    private long mSelectTime;

    private DataRecordAdapter mDataRecordAdapter;
    private CustomMarkerView mCustomMarkerView;
    private TextView mTvHeartRate, mTvRestingHeartRate, mTvLabel, mTvPreviewTitle;
    private LinearLayout mLinearLayout;
    private LineChart mLineChart;
    private CustomCombinedChart mCustomCombinedChart;
    private ConstraintLayout mConstraintLayout;
    private RecyclerView mRclPreview;
    private DataPreviewAdapter mDataPreviewAdapter;
    private View mHeaderPreview, mHeaderPreviewRestingHeartRate;

    /**
     * Filled by generateScatterData with one average per x index; onValueSelected reads it by the
     * selected entry's x, so it must match the chart's current data.
     */
    private ArrayList<Entry> mEntryArrayList;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected PublicLayoutRecyclerViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PublicLayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The argument 1 matches the data type that manuallyRecord sends for heart rate.
        mSelectTime = mRequestPresenter.getLastRecordTime(1);
        // Missing arguments fall back to 0, the single-day layout.
        mDateType = getArguments() != null ? getArguments().getInt("date_type") : 0;

        mDataRecordAdapter = new DataRecordAdapter();
        // One marker is shared, and whichever chart is shown attaches it to itself.
        mCustomMarkerView = new CustomMarkerView(getActivity(), mDateType, 1, getResources().getColor(R.color.public_red_dot));

        mBinding.recyclerView.setAdapter(mDataRecordAdapter);
        mBinding.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));

        // Only the chosen header's views are looked up, so mLineChart stays null in range mode and
        // mCustomCombinedChart stays null in day mode.
        mDataRecordAdapter.setHeaderView(mDateType == 0 ? renderHeaderChart() : renderHeaderCombinedChart(), 0);

        // Requested after the adapter and header exist, because the render callbacks write
        // straight into those views.
        mRequestPresenter.getHeartRateData(mSelectTime, mDateType);

        mDataRecordAdapter.setOnItemClickListener(this);
        mDataRecordAdapter.setCustomClickListener(this);
    }

    /**
     * 渲染头布局-心率图表
     */
    private View renderHeaderChart() {
        // Inflated without attaching, because the adapter adds it as a header itself.
        View headerRecordView = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_heart_rate_chart, mBinding.recyclerView, false);
        mTvHeartRate = headerRecordView.findViewById(com.lw.module_home.R.id.tv_heart_rate);
        mLineChart = headerRecordView.findViewById(com.lw.module_home.R.id.chart);
        mLinearLayout = headerRecordView.findViewById(com.lw.module_home.R.id.layout_state_empty);
        mConstraintLayout = headerRecordView.findViewById(com.lw.module_home.R.id.constraint_layout);

        TextView textView = headerRecordView.findViewById(com.lw.module_home.R.id.tv_module_name);
        textView.setText(StringUtils.getString(R.string.public_pulse));

        mLineChart.setOnChartValueSelectedListener(this);
        mLineChart.setTouchEnabled(true);
        // The marker needs its chart view set before it is installed so it can position itself
        // against that chart.
        mCustomMarkerView.setChartView(mLineChart);
        mLineChart.setMarker(mCustomMarkerView);
        return headerRecordView;
    }

    /**
     * 渲染头布局-心率min avg max图表
     */
    private View renderHeaderCombinedChart() {
        View headerRecordView = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_combined_chart, mBinding.recyclerView, false);

        mTvLabel = headerRecordView.findViewById(com.lw.module_home.R.id.tv_label);
        // Range mode always labels the value in beats per minute.
        mTvLabel.setText("BPM");

        mTvHeartRate = headerRecordView.findViewById(com.lw.module_home.R.id.tv_heart_rate);
        mLinearLayout = headerRecordView.findViewById(com.lw.module_home.R.id.layout_state_empty);
        TextView tvEmptySubtitle = headerRecordView.findViewById(com.lw.module_home.R.id.tv_empty_subtitle);
        mConstraintLayout = headerRecordView.findViewById(com.lw.module_home.R.id.constraint_layout);
        mCustomCombinedChart = headerRecordView.findViewById(com.lw.module_home.R.id.chart);
        mCustomCombinedChart.setOnChartValueSelectedListener(this);

        tvEmptySubtitle.setText(R.string.public_heart_rate_not_data);

        return headerRecordView;
    }

    /**
     * 渲染头布局-静息心率
     */
    private View renderHeaderRestingHeartRate() {
        View headerPreviewRestingHeartRate = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_resting_heart_rate, mBinding.recyclerView, false);
        mTvRestingHeartRate = headerPreviewRestingHeartRate.findViewById(com.lw.module_home.R.id.tv_notes);

        /**
         * 头布局点击事件
         */
        headerPreviewRestingHeartRate.setOnClickListener(view -> ARouter.getInstance().build("/home/RestingHearRate").withLong("resting_heart_rate_time", mSelectTime).navigation());

        return headerPreviewRestingHeartRate;
    }

    /**
     * 渲染头布局-心率预览模块
     */
    private View renderHeaderPreview() {
        View headerPreview = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_preview, mBinding.recyclerView, false);
        mTvPreviewTitle = headerPreview.findViewById(com.lw.module_home.R.id.tv_title);
        mRclPreview = headerPreview.findViewById(com.lw.module_home.R.id.recycler_view);
        // Preview items are laid out three per row.
        mRclPreview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDataPreviewAdapter = new DataPreviewAdapter();
        mRclPreview.setAdapter(mDataPreviewAdapter);

        return headerPreview;
    }

    @Override
    public void renderListData(List<Float> chartData, float heartRate, List<DataRecordModel> dataRecordList, int dateType, int restingHeartRate) {
        // Built once and reused; the init methods remove it before re-adding it, so repeated loads
        // do not stack copies.
        if (mHeaderPreview == null) {
            mHeaderPreview = renderHeaderPreview();
        }

        if (mHeaderPreviewRestingHeartRate == null) {
            mHeaderPreviewRestingHeartRate = renderHeaderRestingHeartRate();
        }

        // The float heart rate is truncated, not rounded, so 72.8 is shown as 72.
        initData(chartData, (int) heartRate, dataRecordList, restingHeartRate);
    }

    @Override
    public void renderRangeData(List<ChartDataModel> chartDataList, int dateType, List<DataRecordModel> dataRecordList, int heartRate) {
        if (mHeaderPreview == null) {
            mHeaderPreview = renderHeaderPreview();
        }

        // Range mode never creates the resting-heart-rate header.
        initCombinedChart(chartDataList, dateType, dataRecordList, heartRate);
    }

    /**
     * 初始化一日心率数据
     */
    private void initData(List<Float> chartData, int heartRate, List<DataRecordModel> dataRecordList, int restingHeartRate) {
        //删除心率列表
        dataRecordList.remove(1);

        // Both headers are removed first so that an empty result leaves only the chart header at
        // position 0.
        mDataRecordAdapter.removeHeaderView(mHeaderPreview);
        mDataRecordAdapter.removeHeaderView(mHeaderPreviewRestingHeartRate);

        // An all-zero or empty day shows the empty state instead of the chart.
        if (TorreVikUtil.getMaxNum(chartData) <= 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);
            mRequestPresenter.initMainLineChart(mLineChart, 1, chartData, getResources().getColor(R.color.public_red_dot), false, 0, 5);

            // -1 表示不显示静息心率
            if (restingHeartRate != -1) {
                // The resting header goes right after the chart header; the preview is then placed
                // at position 2.
                mDataRecordAdapter.setHeaderView(mHeaderPreviewRestingHeartRate, 1);
                // A resting value of 0 is shown as a placeholder dash rather than zero.
                mTvRestingHeartRate.setText(restingHeartRate == 0 ? "- -" : String.valueOf(restingHeartRate));
            }

            mTvHeartRate.setText(String.valueOf(heartRate));
            mDataRecordAdapter.setHeaderView(mHeaderPreview, 2);

            // After the first removal, the original third entry sits at index 1. For example, [A,
            // H, P, ...] becomes [A, P, ...], so the preview reads P, and the next removal leaves
            // [A, ...].
            mTvPreviewTitle.setText(dataRecordList.get(1).getTitle());
            mDataPreviewAdapter.setList(dataRecordList.get(1).getEntityList());
        }

        //删除预览列表
        dataRecordList.remove(1);

        // The first entry is kept only when it has items, so the list needs at least three entries
        // on arrival.
        if (dataRecordList.get(0).getEntityList().isEmpty()) {
            dataRecordList.remove(0);
        }

        // Replaces the whole list below the headers.
        mDataRecordAdapter.setList(dataRecordList);
    }

    /**
     * 初始化多日心率数据
     */
    private void initCombinedChart(List<ChartDataModel> chartDataList, int dateType, List<DataRecordModel> dataRecordList, int minHeartRate) {
        // Removed first so that an empty range shows only the chart header.
        mDataRecordAdapter.removeHeaderView(mHeaderPreview);

        // The value passed in as the heart rate decides the empty state; 0 or less hides the
        // chart.
        if (minHeartRate <= 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);

            mTvHeartRate.setText(String.valueOf(minHeartRate));
            // There is no resting header in range mode, so the preview follows the chart header
            // directly.
            mDataRecordAdapter.setHeaderView(mHeaderPreview, 1);

            mTvPreviewTitle.setText(dataRecordList.get(2).getTitle());
            mDataPreviewAdapter.setList(dataRecordList.get(2).getEntityList());
        }

        //删除预览列表和心率列表
        dataRecordList.remove(2);
        // Index 2 is removed before index 1 so the earlier removal does not shift the later
        // target. For example, [A, H, P] becomes [A, H] and then [A].
        dataRecordList.remove(1);

        // An empty first entry is dropped; otherwise its items are cleared and the entry itself
        // stays in the list.
        if (dataRecordList.get(0).getEntityList().size() <= 0) {
            dataRecordList.remove(0);
        } else {
            dataRecordList.get(0).getEntityList().clear();
        }

        mDataRecordAdapter.setList(dataRecordList);

        // The same formatter type is configured below with the date type and a count of 7 before
        // it is set on the x axis.
        XFormattedValue xFormattedValue = new XFormattedValue();
        mCustomCombinedChart.setTouchEnabled(true);
        mCustomCombinedChart.getLegend().setEnabled(false);
        mCustomCombinedChart.setDragEnabled(true);
        mCustomCombinedChart.getDescription().setEnabled(false);
        mCustomCombinedChart.setDoubleTapToZoomEnabled(false);
        mCustomCombinedChart.setPinchZoom(false);
        // With zooming and scaling off, dragging is the only chart gesture besides tapping.
        mCustomCombinedChart.setScaleEnabled(false);

        //右边Y轴
        YAxis rightYAxis = mCustomCombinedChart.getAxisRight();
        // Only the left axis carries labels.
        rightYAxis.setEnabled(false);
        rightYAxis.setDrawTopYLabelEntry(false);

        //左边Y轴
        YAxis leftYAxis = mCustomCombinedChart.getAxisLeft();
        leftYAxis.setTextSize(12f);
        leftYAxis.setTextColor(getResources().getColor(R.color.public_text_gray));
        leftYAxis.setLabelCount(5, true);
        // A color int of 0 is fully transparent, so the grid lines are invisible even though they
        // are drawn dashed.
        leftYAxis.setGridColor(0);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setGridColor(0);
        leftYAxis.setGridLineWidth(0.5f);
        leftYAxis.setAxisLineColor(0);
        leftYAxis.setAxisLineWidth(1f);
        leftYAxis.enableGridDashedLine(5, 10, 20);   //背景虚线

        leftYAxis.setDrawGridLines(true);
        leftYAxis.setLabelCount(5);
        // The y range is fixed at 30 to 200 whatever the data, so every range shares the same
        // scale.
        leftYAxis.setAxisMinimum(30);
        leftYAxis.setAxisMaximum(200);

        //X轴
        XAxis xAxis = mCustomCombinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.public_text_gray));
        // The x range runs from just below the first index to one past the last. With 7 entries it
        // spans -0.3 to 7, leaving room around candles at 0 to 6.
        xAxis.setAxisMinimum(-0.3f);
        xAxis.setAxisMaximum(chartDataList.size());
        xAxis.setTextSize(10);
        xAxis.setLabelCount(chartDataList.size(), false);
        xAxis.setTextSize(10f);
        xAxis.setDrawGridLines(false);    //设置竖线
        xAxis.setDrawAxisLine(false);     //轴线
        xFormattedValue.setDateType(mDateType);
        xFormattedValue.setCount(7);
        xAxis.setValueFormatter(xFormattedValue);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        CombinedData combinedData = new CombinedData();

        // The scatter set must be built here because it refills mEntryArrayList, which
        // onValueSelected depends on.
        ScatterData mScatterData = generateScatterData(chartDataList);
        combinedData.setData(mScatterData);

        CandleData mCandleData = generateCandleData(chartDataList);
        combinedData.setData(mCandleData);

        mCustomCombinedChart.setData(combinedData);

        // The shared marker is re-attached on each load so that it points at the combined chart.
        mCustomMarkerView.setChartView(mCustomCombinedChart);
        mCustomCombinedChart.setMarker(mCustomMarkerView);

        // Forces a redraw with the new data and settings.
        mCustomCombinedChart.invalidate();
    }

    /**
     * 点击手动测量项
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The clicked row is taken from the adapter's current data, which is the trimmed record
        // list.
        DataRecordModel dataRecordModel = (DataRecordModel) adapter.getData().get(position);
        // Only a type-2 row whose title equals the localized manual-measurement text opens
        // recording.
        if ((dataRecordModel.getType() == 2)
                && StringUtils.equals(StringUtils.getString(R.string.public_manual_measurement), dataRecordModel.getTitle())) {
            manuallyRecord();
        }
    }

    /**
     * openManuallyRecord
     */
    private void manuallyRecord() {
        Intent intent = new Intent(getActivity(), ManuallyRecordActivity.class);
        //数据类型 1-心率
        intent.putExtra("manually_start_time", mSelectTime);
        intent.putExtra("data_type", 1);
        intent.putExtra("date_type", mDateType);
        startActivity(intent);
    }

    /**
     * 圆点
     */
    private ScatterData generateScatterData(List<ChartDataModel> chartDataSet) {
        ScatterData d = new ScatterData();
        mEntryArrayList = new ArrayList<>();
        for (int i = 0; i < chartDataSet.size(); i++) {
            // Each day's dot is the average of its readings, placed at x = list index.
            int avgNum = TorreVikUtil.getAvgNum(chartDataSet.get(i).getList());
            mEntryArrayList.add(new Entry(i, avgNum));
        }

        ScatterDataSet set = new ScatterDataSet(mEntryArrayList, "Scatter DataSet");
        set.setColors(new int[]{getResources().getColor(R.color.public_yellow)});

        CustomScatterShapeRenderer customScatterShapeRenderer = new CustomScatterShapeRenderer();
        customScatterShapeRenderer.setDateType(mDateType);
        set.setShapeRenderer(customScatterShapeRenderer);
        // A transparent highlight means a tap only shows the marker, with no highlight line.
        set.setHighLightColor(Color.TRANSPARENT);
        set.setDrawValues(false);
        set.setValueTextSize(10f);
        d.addDataSet(set);

        return d;
    }

    /**
     * 柱子
     */
    private CandleData generateCandleData(List<ChartDataModel> chartDataSet) {
        CandleData d = new CandleData();

        ArrayList<CandleEntry> entries = new ArrayList<>();
        for (int i = 0; i < chartDataSet.size(); i++) {
            float maxNum = TorreVikUtil.getMaxNum(chartDataSet.get(i).getList());
            float minNum = TorreVikUtil.getMinNum(chartDataSet.get(i).getList());
            // Open is set to max and close to min, so every candle counts as decreasing. For
            // example, max 120 and min 60 give a body from 120 down to 60, drawn in the decreasing
            // color set below.
            entries.add(new CandleEntry(i, maxNum, minNum, maxNum, minNum));
        }

        CandleDataSet set = new CandleDataSet(entries, "Candle DataSet");
        set.setDecreasingColor(getResources().getColor(R.color.public_red_dot));
        set.setHighLightColor(Color.TRANSPARENT);
        // The space trims each candle's width on both sides within its x slot.
        set.setBarSpace(0.35f);
        set.setValueTextSize(10f);
        set.setDrawValues(false);
        d.addDataSet(set);
        return d;
    }

    @Override
    public void onValueSelected(Entry entry, Highlight h) {
        // Date type 0 has no case here, so no marker text is set for the line chart in this
        // method.
        switch (mDateType) {
            case 2:
                // Day numbers start at 1, so the entry at x = 4 is shown as day 5 with its average
                // from mEntryArrayList.
                mCustomMarkerView.setContent(((int) (entry.getX()) + 1) + StringUtils.getString(R.string.public_day) + " " + StringUtils.getString(R.string.public_average_heart_rate) + (int) mEntryArrayList.get((int) entry.getX()).getY() + "bpm");
                break;
            case 1:
                // The week label comes from the raw x index, without the +1 used in the other two
                // cases.
                mCustomMarkerView.setContent(DateUtil.getWeek2((int) (entry.getX())) + " " + StringUtils.getString(R.string.public_average_heart_rate) + (int) mEntryArrayList.get((int) entry.getX()).getY() + "bpm");
                break;
            case 3:
                mCustomMarkerView.setContent(DateUtil.getDate((int) (entry.getX()) + 1) + " " + StringUtils.getString(R.string.public_average_heart_rate) + (int) mEntryArrayList.get((int) entry.getX()).getY() + "bpm");
                break;
        }
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * 选择时间事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectTimeEvent selectTimeEvent) {
        // The time is stored before reloading so that later refreshes and manual recording use it.
        mSelectTime = selectTimeEvent.getTime();
        mRequestPresenter.getHeartRateData(selectTimeEvent.getTime(), mDateType);
    }

    /**
     * 心率更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent refreshEvent) {
        // Only refresh events of type 20 trigger a reload; other types are ignored.
        if (refreshEvent.getType() == 20) {
            mRequestPresenter.getHeartRateData(mSelectTime, mDateType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SyncDataEvent syncDataEvent) {
        // Only sync events of type 2 reload the data.
        if (syncDataEvent.getType() == 2) {
            mRequestPresenter.getHeartRateData(mSelectTime, mDateType);
        }
    }

    @Override
    public void onCustomItemClick(String title) {
        // The title is ignored; every custom click opens manual recording.
        manuallyRecord();
    }
}
