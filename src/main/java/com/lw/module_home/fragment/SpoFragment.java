/*
 * Shows one kind of percentage reading, on an 80 to 100 axis, for a chosen time and date range, in
 * a RecyclerView. The RecyclerView's headers hold a chart and a preview grid, and record rows sit
 * below them. initialize picks the header layout from mDateType and asks the presenter for data.
 * The presenter answers through renderSpoListData or renderRangeData, which switch between the
 * empty and chart views, draw the chart, insert the preview header at position 1 and trim the
 * record list. EventBus events re-request with the stored mSelectTime and mDateType. Chart taps
 * build marker text, and manual-measurement clicks open ManuallyRecordActivity.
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

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;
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

public class SpoFragment extends BaseRequestFragment<PublicLayoutRecyclerViewBinding, HomeContract.Presenter> implements HomeContract.View, OnChartValueSelectedListener, OnItemClickListener, CustomClickListener {

    /**
     * Record list adapter that holds the chart header at index 0 and the preview header at index
     * 1.
     */
    private DataRecordAdapter mDataRecordAdapter;
    /**
     * Created inside renderHeaderPreview, so it exists only after the first render callback.
     */
    private DataPreviewAdapter dataPreviewAdapter;

    /**
     * Bound to tv_spo or tv_heart_rate depending on which header layout was inflated.
     */
    private TextView mTvSpo;
    private TextView mTvLabel;
    private TextView mTvPreviewTitle;
    private TextView mTvModuleName;

    /**
     * Built once on the first render callback and reused; callers remove it before re-adding so
     * repeated loads keep a single copy.
     */
    private View mHeaderPreview;
    private RecyclerView mRclPreview;

    private LinearLayout mLinearLayout;
    private ConstraintLayout mConstraintLayout;

    // 组合图
    private CustomCombinedChart mCustomCombinedChart;
    /**
     * Per-index averages, filled only by generateScatterData, which runs only when mDateType != 0;
     * onValueSelected reads it for date types 1 to 3.
     */
    private ArrayList<Entry> mEntryArrayList;

    // 标记
    private CustomMarkerView mCustomMarkerView;
    /**
     * Labels for the day-view marker, replaced on every renderSpoListData call.
     */
    private List<String> mMarkerList;

    /**
     * Time sent to the presenter and to the manual record screen; updated by SelectTimeEvent.
     */
    private long mSelectTime;
    /**
     * Read from the "date_type" argument and fixed for the fragment's life; it selects the header
     * layout, the marker text and whether scatter averages are drawn.
     */
    private int mDateType;

    public SpoFragment() {
    }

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

        // Starts from the presenter's last record time for data type 2, the same type passed to
        // the marker view and to ManuallyRecordActivity.
        mSelectTime = mRequestPresenter.getLastRecordTime(2);

        Bundle bundle = getArguments();
        // Missing arguments fall back to 0, the day layout.
        mDateType = bundle != null ? bundle.getInt("date_type") : 0;
        mDataRecordAdapter = new DataRecordAdapter();
        mMarkerList = new ArrayList<>();
        // Created before the header because renderHeaderChart attaches it to the chart.
        mCustomMarkerView = new CustomMarkerView(getActivity(), mDateType, 2, getResources().getColor(R.color.public_orange_spo));

        mBinding.recyclerView.setAdapter(mDataRecordAdapter);
        mBinding.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));

        // Header index 0: day view uses home_header_spo_chart, other date types use
        // home_header_combined_chart. Both bind the fields the callbacks write into.
        mDataRecordAdapter.setHeaderView(mDateType == 0 ? renderHeaderChart() : renderHeaderCombinedChart(), 0);
        // Requested only after the header views are bound, since the presenter's callbacks set
        // their text and visibility.
        mRequestPresenter.getSpoData(mSelectTime, mDateType);

        mDataRecordAdapter.setOnItemClickListener(this);
        mDataRecordAdapter.setCustomClickListener(this);
    }

    /**
     * Binds the day-layout views and attaches the marker once here. For other date types the
     * marker is attached in initCombinedChart instead.
     */
    private View renderHeaderChart() {
        View header = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_spo_chart, mBinding.recyclerView, false);
        mTvLabel = header.findViewById(com.lw.module_home.R.id.tv_label);
        mTvLabel.setText("%");
        mTvSpo = header.findViewById(com.lw.module_home.R.id.tv_spo);
        mCustomCombinedChart = header.findViewById(com.lw.module_home.R.id.chart);
        mLinearLayout = header.findViewById(com.lw.module_home.R.id.layout_state_empty);
        mConstraintLayout = header.findViewById(com.lw.module_home.R.id.constraint_layout);
        TextView moduleName = header.findViewById(com.lw.module_home.R.id.tv_module_name);
        moduleName.setText(StringUtils.getString(R.string.public_spo_percent));

        mCustomCombinedChart.setOnChartValueSelectedListener(this);
        mCustomMarkerView.setChartView(mCustomCombinedChart);
        mCustomCombinedChart.setMarker(mCustomMarkerView);
        return header;
    }

    /**
     * Binds the same fields from the combined layout, with tv_heart_rate acting as the value text.
     * No marker is attached here.
     */
    private View renderHeaderCombinedChart() {
        View header = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_combined_chart, mBinding.recyclerView, false);
        mTvLabel = header.findViewById(com.lw.module_home.R.id.tv_label);
        mTvModuleName = header.findViewById(com.lw.module_home.R.id.tv_module_name);
        mTvModuleName.setText(R.string.public_avg_spo);
        mTvLabel.setText("%");
        mTvSpo = header.findViewById(com.lw.module_home.R.id.tv_heart_rate);
        mLinearLayout = header.findViewById(com.lw.module_home.R.id.layout_state_empty);
        TextView tvEmptySubTitle = header.findViewById(com.lw.module_home.R.id.tv_empty_subtitle);

        mConstraintLayout = header.findViewById(com.lw.module_home.R.id.constraint_layout);
        mCustomCombinedChart = header.findViewById(com.lw.module_home.R.id.chart);
        mCustomCombinedChart.setOnChartValueSelectedListener(this);
        tvEmptySubTitle.setText(R.string.public_spo_not_data);
        return header;
    }

    private View renderHeaderPreview() {
        View header = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_preview, mBinding.recyclerView, false);
        mTvPreviewTitle = header.findViewById(com.lw.module_home.R.id.tv_title);
        mRclPreview = header.findViewById(com.lw.module_home.R.id.recycler_view);
        // Preview items are laid out three per row.
        mRclPreview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataPreviewAdapter = new DataPreviewAdapter();
        mRclPreview.setAdapter(dataPreviewAdapter);

        return header;
    }

    @Override
    public void renderSpoListData(List<ChartDataModel> chartDataModelList, List<String> labelList, int recordNumber, int valueNumber, List<DataRecordModel> dataRecordModelList, int dayCount) {
        mMarkerList.clear();
        mMarkerList.addAll(labelList);
        // The preview header must exist before initData, which removes and re-adds it.
        if (mHeaderPreview == null) {
            mHeaderPreview = renderHeaderPreview();
        }

        initData(chartDataModelList, recordNumber, valueNumber, dataRecordModelList);

    }

    @Override
    public void renderRangeData(List<ChartDataModel> chartDataModelList, int number, List<DataRecordModel> dataRecordModelList, int valueNumber) {
        if (mHeaderPreview == null) {
            mHeaderPreview = renderHeaderPreview();
        }

        // Removed before any re-add; when valueNumber <= 0 the preview stays out of the list.
        mDataRecordAdapter.removeHeaderView(mHeaderPreview);
        // Here the empty state depends on valueNumber, while initData uses recordNumber.
        if (valueNumber <= 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);
            mTvSpo.setText(String.valueOf(valueNumber));
            mDataRecordAdapter.setHeaderView(mHeaderPreview, 1);
            mTvPreviewTitle.setText(dataRecordModelList.get(2).getTitle());
            dataPreviewAdapter.setList(dataRecordModelList.get(2).getEntityList());
            initCombinedChart(chartDataModelList);
        }
        // Index 2 goes before index 1 so the second removal still targets the original item; both
        // run whether or not data was present.
        dataRecordModelList.remove(2);
        dataRecordModelList.remove(1);
        if (dataRecordModelList.get(0).getEntityList().size() <= 0) {
            dataRecordModelList.remove(0);
        } else {
            dataRecordModelList.get(0).getEntityList().clear();
        }

        mDataRecordAdapter.setList(dataRecordModelList);
    }

    /**
     * Expects at least three records. Removing index 1 first moves the original index 2 into slot
     * 1, which feeds the preview and is then removed too. Example: [A, B, C, D] becomes [A, C, D],
     * the preview shows C, and the list becomes [A, D], or [D] when A has no entities.
     */
    private void initData(List<ChartDataModel> chartDataModelList, int recordNumber, int valueNumber, List<DataRecordModel> dataRecordModelList) {
        dataRecordModelList.remove(1);

        mDataRecordAdapter.removeHeaderView(mHeaderPreview);

        // recordNumber decides the empty state; valueNumber is only displayed.
        if (recordNumber <= 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);
            initCombinedChart(chartDataModelList);
            // Value text and preview are only refreshed when data exists, so the empty view keeps
            // whatever they held before.
            mTvSpo.setText(String.valueOf(valueNumber));
            mDataRecordAdapter.setHeaderView(mHeaderPreview, 1);
            mTvPreviewTitle.setText(dataRecordModelList.get(1).getTitle());
            dataPreviewAdapter.setList(dataRecordModelList.get(1).getEntityList());
        }

        dataRecordModelList.remove(1);
        if (dataRecordModelList.get(0).getEntityList().size() <= 0) {
            dataRecordModelList.remove(0);
        }

        mDataRecordAdapter.setList(dataRecordModelList);
    }

    /**
     * 初始化 CombinedChart
     */
    private void initCombinedChart(List<ChartDataModel> dataList) {

        // Reconfigures axes and rebuilds all chart data on every call, so each load replaces the
        // previous data.
        XFormattedValue xFormattedValue = new XFormattedValue();
        mCustomCombinedChart.setTouchEnabled(true);// 触摸事件是否执行
        mCustomCombinedChart.getLegend().setEnabled(false); // 不显示图例
        mCustomCombinedChart.setDragEnabled(true);// 可拖拽移动
        mCustomCombinedChart.getDescription().setEnabled(false); // 不显示描述内容
        mCustomCombinedChart.setDoubleTapToZoomEnabled(false);// 双击不可缩放
        mCustomCombinedChart.setPinchZoom(false);// x和y轴不会以相同方式缩放。
        // Scaling is off, so the visible x range stays fixed to the list size.
        mCustomCombinedChart.setScaleEnabled(false);

        // 设置右边Y轴
        YAxis axisRight = mCustomCombinedChart.getAxisRight();
        // Only the left axis shows labels.
        axisRight.setEnabled(false);
        // Y轴最大的坐标是否画顶部（可以设置取消）
        axisRight.setDrawTopYLabelEntry(false);

        // 设置左边侧Y轴
        YAxis axisLeft = mCustomCombinedChart.getAxisLeft();
        axisLeft.setTextSize(12f);
        axisLeft.setTextColor(getResources().getColor(R.color.public_text_gray));
        axisLeft.setLabelCount(5, true);
        axisLeft.setGridColor(Color.TRANSPARENT);
        axisLeft.setDrawAxisLine(false);// 不显示 y轴线
        axisLeft.setGridColor(Color.TRANSPARENT);
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setAxisLineColor(Color.TRANSPARENT);
        axisLeft.setAxisLineWidth(1f);
        // 网格虚线
        axisLeft.enableGridDashedLine(5f, 10f, 20f);

        // 显示网格线
        axisLeft.setDrawGridLines(true);
        // 设置y轴上刻度的个数
        axisLeft.setLabelCount(5);
        // Y轴范围 80~100
        axisLeft.setAxisMinimum(80);
        axisLeft.setAxisMaximum(100);

        // 设置x轴
        XAxis xAxis = mCustomCombinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.public_text_gray));
        // The x range runs from -0.3 to size so the first point at 0 is not drawn on the edge.
        // Example: 7 items give a range of -0.3 to 7, leaving room after index 6.
        xAxis.setAxisMinimum(-0.3f);
        xAxis.setAxisMaximum(dataList.size());
        xAxis.setTextSize(10f);
        xAxis.setLabelCount(dataList.size(), false);
        xAxis.setTextSize(10f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xFormattedValue.setDateType(mDateType);
        // The formatter count is fixed at 7 whatever the list size.
        xFormattedValue.setCount(7);
        xAxis.setValueFormatter(xFormattedValue);
        // 不画网格线
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        CombinedData combinedData = new CombinedData();
        // 非当天
        if (mDateType != 0) {
            combinedData.setData(generateScatterData(dataList));

        }
        combinedData.setData(generateCandleData(dataList));
        combinedData.setData(generateBubbleData(dataList));
        mCustomCombinedChart.setData(combinedData);
        // The marker is reattached on each build so it follows the current chart.
        mCustomMarkerView.setChartView(mCustomCombinedChart);
        mCustomCombinedChart.setMarker(mCustomMarkerView);
        mCustomCombinedChart.invalidate();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Assumes every adapter item is a DataRecordModel.
        DataRecordModel model = (DataRecordModel) adapter.getData().get(position);
        // Only type 2 rows whose title equals the manual-measurement string open manual recording.
        if (model.getType() == 2 && StringUtils.equals(StringUtils.getString(R.string.public_manual_measurement), model.getTitle())) {
            manuallyRecord();
        }
    }

    private void manuallyRecord() {
        // Sends the current selected time, data type 2 and the date type.
        startActivity(new Intent(getActivity(), ManuallyRecordActivity.class)
                .putExtra("manually_start_time", mSelectTime)
                .putExtra("data_type", 2)
                .putExtra("date_type", mDateType));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectTimeEvent event) {
        // Stored before requesting so later refreshes and manual recording use the new time.
        mSelectTime = event.getTime();
        mRequestPresenter.getSpoData(event.getTime(), mDateType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // Only refresh type 21 reloads; other types are ignored.
        if (event.getType() == 21) {
            mRequestPresenter.getSpoData(mSelectTime, mDateType);
        }
    }

    @Override
    public void onCustomItemClick(String text) {
        manuallyRecord();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SyncDataEvent event) {
        // Only sync type 5 reloads this fragment.
        if (event.getType() == 5) {
            mRequestPresenter.getSpoData(mSelectTime, mDateType);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The entry's x is used as a list index. Day view reads mMarkerList; other views read the
        // average at the same index of mEntryArrayList. Example: in month view x=0 gives "1" plus
        // the day string, then the average text, mEntryArrayList.get(0).getY() and "%". Other date
        // types leave the marker unchanged.
        switch (mDateType) {
            case 0:
                mCustomMarkerView.setContent(mMarkerList.get((int) e.getX()));
                break;
            case 1:
                mCustomMarkerView.setContent(DateUtil.getWeek2((int) e.getX()) + " " + StringUtils.getString(R.string.public_avg_spo) + (int) mEntryArrayList.get((int) e.getX()).getY() + "%");
                break;
            case 2:
                mCustomMarkerView.setContent((int) e.getX() + 1 + StringUtils.getString(R.string.public_day) + " " + StringUtils.getString(R.string.public_avg_spo) + (int) mEntryArrayList.get((int) e.getX()).getY() + "%");
                break;
            case 3:
                mCustomMarkerView.setContent(DateUtil.getDate((int) e.getX() + 1) + " " + StringUtils.getString(R.string.public_avg_spo) + (int) mEntryArrayList.get((int) e.getX()).getY() + "%");
                break;
        }
    }

    @Override
    public void onNothingSelected() {

    }

    // 当天散点数据
    private ScatterData generateToDayScatterData(List<Float> dataList) {

        // Each value becomes a point at its list index, drawn as an orange circle of size 10 with
        // values hidden.
        ScatterData scatterData = new ScatterData();
        ArrayList<Entry> entries = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            entries.add(new Entry(i, dataList.get(i)));
        }
        ScatterDataSet set = new ScatterDataSet(entries, "Scatter DataSet");
        set.setColors(new int[]{getResources().getColor(R.color.public_orange_spo)});
        set.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set.setHighLightColor(Color.TRANSPARENT);
        set.setDrawValues(false);
        set.setScatterShapeSize(10f);

        scatterData.addDataSet(set);
        return scatterData;
    }

    // 周/月/年 平均值散点数据
    private ScatterData generateScatterData(List<ChartDataModel> dataList) {

        // Each index gets the integer average of its list from TorreVikUtil.getAvgNum, and the
        // result replaces mEntryArrayList for marker lookups.
        ScatterData scatterData = new ScatterData();
        mEntryArrayList = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            int avgNum = TorreVikUtil.getAvgNum(dataList.get(i).getList());
            mEntryArrayList.add(new Entry(i, avgNum));

        }
        ScatterDataSet set = new ScatterDataSet(mEntryArrayList, "Scatter DataSet");
        set.setColors(new int[]{getResources().getColor(R.color.public_yellow)});

        // The shape renderer is told the date type so point drawing can vary by view.
        CustomScatterShapeRenderer customScatterShapeRenderer = new CustomScatterShapeRenderer();
        customScatterShapeRenderer.setDateType(mDateType);
        set.setShapeRenderer(customScatterShapeRenderer);

        set.setHighLightColor(Color.TRANSPARENT);
        set.setDrawValues(false);
        set.setValueTextSize(10f);

        scatterData.addDataSet(set);

        return scatterData;

    }

    // 蜡烛图
    private CandleData generateCandleData(List<ChartDataModel> dataList) {

        // Each index becomes a candle from the list's max to its min, with open and high set to
        // max and close and low set to min.
        CandleData candleData = new CandleData();
        ArrayList<CandleEntry> entries = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            float maxNum = TorreVikUtil.getMaxNum(dataList.get(i).getList());
            float minNum = TorreVikUtil.getMinNum(dataList.get(i).getList());
            // Close is never above open, so the candles are drawn in the decreasing style, which
            // is why only the decreasing color is set. Example: max 98 and min 93 give
            // CandleEntry(i, 98, 93, 98, 93), a body spanning 93 to 98.
            entries.add(new CandleEntry(i, maxNum, minNum, maxNum, minNum));

        }
        CandleDataSet set = new CandleDataSet(entries, "Candle DataSet");
        set.setDecreasingColor(ColorUtils.getColor(R.color.public_orange_spo));

        set.setHighLightColor(Color.TRANSPARENT);
        // Leaves a gap on each side of the candle body within its x slot.
        set.setBarSpace(0.35f);
        set.setValueTextSize(10f);
        set.setDrawValues(false);

        candleData.addDataSet(set);
        return candleData;

    }

    /**
     * Adds a bubble only where max equals min, where the candle would have zero height. Example:
     * [96, 96] gives a bubble at 96.
     */
    private BubbleData generateBubbleData(List<ChartDataModel> dataList) {

        BubbleData bubbleData = new BubbleData();
        ArrayList<BubbleEntry> entries = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            float maxNum = TorreVikUtil.getMaxNum(dataList.get(i).getList());
            if (maxNum == TorreVikUtil.getMinNum(dataList.get(i).getList()))
                entries.add(new BubbleEntry(i, maxNum, 0.35f));
        }

        BubbleDataSet set = new BubbleDataSet(entries, "Bubble DataSet");
        set.setColor(ColorUtils.getColor(R.color.public_orange_spo));

        set.setValueTextSize(0.5f);
        set.setValueTextColor(Color.WHITE);
        set.setHighlightCircleWidth(0.5f);
        set.setDrawValues(false);
        // Normalization is off, so the 0.35 size is used as given rather than scaled against the
        // largest bubble.
        set.setNormalizeSizeEnabled(false);
        bubbleData.addDataSet(set);


        return bubbleData;
    }


}
