/*
 * Android fragment that shows body-temperature data for one date type: a line-chart header when
 * the date type is 0, otherwise a combined scatter-and-candle chart header, above a list of record
 * rows. initialize builds the chart header first and then asks the request presenter for data. The
 * presenter answers through renderTemperatureTodayData or renderTemperatureRangeData, which fill
 * the chart, add optional preview and wrist headers and trim the record list. mSelectTime is
 * shared by every request and every activity launch, and EventBus events for time selection and
 * refresh update it or re-request with it. Clicks on the manual-measurement row, or any custom
 * click from the adapter, open the manual recording screen.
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
import com.github.mikephil.charting.charts.LineChart;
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
import com.lw.commonsdk.contracts.TemperatureContract;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.SelectTimeEvent;
import com.lw.commonsdk.interfaces.CustomClickListener;
import com.lw.commonsdk.models.ChartDataModel;
import com.lw.commonsdk.models.DataRecordModel;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.weight.chart.CustomCombinedChart;
import com.lw.commonsdk.weight.chart.CustomMarkerView;
import com.lw.commonsdk.weight.chart.CustomScatterShapeRenderer;
import com.lw.commonsdk.weight.chart.XFormattedValue;
import com.lw.module_home.activity.ManuallyRecordActivity;
import com.lw.module_home.activity.TempWristActivity;
import com.lw.module_home.adapter.DataPreviewAdapter;
import com.lw.module_home.adapter.DataRecordAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view callbacks, chart selection, list item clicks and the adapter's
 * custom click, all on this one instance.
 */
public class TempFragment extends BaseRequestFragment<PublicLayoutRecyclerViewBinding, TemperatureContract.Presenter>
    implements TemperatureContract.View, OnChartValueSelectedListener, OnItemClickListener, CustomClickListener {


    /**
     * Record list adapter; its headers are the chart at position 0, the optional wrist header and
     * the preview header, and a transparent spacer footer.
     */
    private DataRecordAdapter mDataRecordAdapter;

    /**
     * Read from the "date_type" argument; 0 chooses the line-chart header and any other value
     * chooses the combined chart.
     */
    private int mDateType;

    /**
     * A single marker view, attached to whichever chart is used; its text is set in
     * onValueSelected from mMarkerList.
     */
    private CustomMarkerView mCustomMarkerView;
    //是否使用摄氏度
    private boolean isCentigrade;
    /**
     * Integer-degree options for the picker data built in setTemp; the range depends on
     * isCentigrade.
     */
    private List<String> mData1;

    /**
     * Decimal options ".0" to ".9", built alongside mData1.
     */
    private List<String> mData2;
    //选中的索引
    private int mCurrentItem1;
    /**
     * Index into mData2 of the current decimal digit; like mCurrentItem1, it keeps its previous
     * value when no option matches.
     */
    private int mCurrentItem2;
    private TextView mTvWristTemp;
    private TextView mTvTempWristLabel;
    private View mHeaderPreview;
    private DataPreviewAdapter mDataPreviewAdapter;
    private RecyclerView mRclPreview;
    private TextView mTvPreviewTitle;
    private View mHeaderWristTemp;
    private ConstraintLayout mConstraintLayout;
    private TextView mTvTemp;
    private TextView mTvLabel;
    private LineChart mLineChart;
    private LinearLayout mLinearLayout;
    /**
     * Used here only to read the last record time when the fragment starts.
     */
    private HomeContract.Presenter mHomeContractPresenter;
    /**
     * Start time of the selected period: it starts at the last record time, changes on
     * SelectTimeEvent, and is sent with every data request, the wrist screen and manual recording.
     */
    private long mSelectTime;

    private CustomCombinedChart mCustomCombinedChart;

    /**
     * Scatter points from the latest generateScatterData call; each call replaces the list.
     */
    private ArrayList<Entry> mEntryArrayList;
    /**
     * Marker labels indexed by entry x; once a render assigns keyList to it, a later clear()
     * empties that caller's list as well.
     */
    private List<String> mMarkerList;


    /**
     * Stores dateType under "date_type", the key initialize reads; if there are no arguments the
     * date type falls back to 0.
     */
    public static TempFragment newInstance(int dateType) {
        TempFragment tempFragment = new TempFragment();
        Bundle args = new Bundle();
        args.putInt("date_type", dateType);
        tempFragment.setArguments(args);
        return tempFragment;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected PublicLayoutRecyclerViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and no parent, so the supplied inflater and
        // container go unused.
        return PublicLayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        // Lists are created before any request, because the render callbacks clear mMarkerList.
        mData1 = new ArrayList<>();
        mData2 = new ArrayList<>();
        mMarkerList = new ArrayList<>();
        mHomeContractPresenter = new HomeContract.Presenter();
        isCentigrade = SharedPreferencesUtil.getInstance().isCentigradeUnit();
        // Initial selected time is the last record time for data type 18.
        mSelectTime = mHomeContractPresenter.getLastRecordTime(18);
        mDateType = getArguments() != null ? getArguments().getInt("date_type") : 0;
        mDataRecordAdapter = new DataRecordAdapter();
        // Must exist before the chart header is built, since renderHeaderChart attaches this
        // marker to the line chart.
        mCustomMarkerView = new CustomMarkerView(getActivity(), mDateType, 18, getResources().getColor(R.color.public_temp_green));
        mBinding.recyclerView.setAdapter(mDataRecordAdapter);
        mBinding.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        // The chart header is built before the request because the render callbacks toggle its
        // empty and content views and write its text views.
        mDataRecordAdapter.setHeaderView(mDateType == 0 ? renderHeaderChart() : renderHeaderCombinedChart(), 0);

        // Results arrive later through renderTemperatureTodayData or renderTemperatureRangeData.
        mRequestPresenter.getTemperatureData(mDateType, mSelectTime, 18);
        mDataRecordAdapter.setOnItemClickListener(this);
        mDataRecordAdapter.setCustomClickListener(this);
        mDataRecordAdapter.addFooterView(ViewRenderFooterChart());

    }

    /**
     * create a footerview
     */
    private View ViewRenderFooterChart() {
        // A transparent empty view of fixed height (public_105dp), placed after every row as
        // bottom padding.
        View footerView = new View(getActivity());
        footerView.setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(R.dimen.public_105dp)));
        footerView.setBackgroundColor(getContext().getResources().getColor(R.color.public_color_transparent));
        return footerView;
    }

    /**
     * Builds the integer and decimal option lists and their selected indices from temp, then hands
     * them with the time range to the presenter.
     */
    private void setTemp(Long currentUnixTime, long endUnixTime, String temp) {
        mData1.clear();
        mData2.clear();
        // temp must have at least 4 characters: the integer part is everything before the last 4.
        // For a 6-character string such as "36.5" plus two trailing characters, this gives "36",
        // and the digit at length-3 is "5".
        String tempInteger = temp.substring(0, temp.length() - 4);
        if (isCentigrade) {
            // Celsius options run from 34 to 39 (six entries), so "36" selects index 2.
            for (int i = 34; i < 40; i++) {
                mData1.add(String.valueOf(i));
                if (StringUtils.equals(String.valueOf(i), tempInteger))
                    mCurrentItem1 = i - 34;
            }
        } else {
            // Fahrenheit options run from 93 to 103 (eleven entries), so "98" selects index 5.
            for (int i = 93; i < 104; i++) {
                mData1.add(String.valueOf(i));
                if (StringUtils.equals(String.valueOf(i), tempInteger))
                    mCurrentItem1 = i - 93;
            }
        }
        // The digit after the decimal point picks the option index directly; for "5" the index is
        // 5.
        for (int i = 0; i < 10; i++) {
            mData2.add("." + i);
            if (StringUtils.equals(String.valueOf(i), temp.substring(temp.length() - 3, temp.length() - 2)))
                mCurrentItem2 = i;
        }

        mRequestPresenter.setTemperatureData(getActivity(), mData1, mData2, mCurrentItem1, mCurrentItem2, currentUnixTime, endUnixTime);
    }


    private View renderHeaderChart() {
        // Inflated against the RecyclerView without attaching, so it can be added as an adapter
        // header.
        ViewGroup header = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_temp_chart, mBinding.recyclerView, false);
        mTvLabel = header.findViewById(com.lw.module_home.R.id.tv_label);
        mTvLabel.setText(isCentigrade ? "℃" : "℉");

        TextView tvHeaderTitle = header.findViewById(com.lw.module_home.R.id.tv_module_name);

        mTvTemp = header.findViewById(com.lw.module_home.R.id.tv_temp);
        tvHeaderTitle.setText(StringUtils.getString(R.string.public_temp));
        mLineChart = header.findViewById(com.lw.module_home.R.id.chart);

        mLinearLayout = header.findViewById(com.lw.module_home.R.id.layout_state_empty);
        mConstraintLayout = header.findViewById(com.lw.module_home.R.id.constraint_layout);
        // Chart selections come back to onValueSelected, which sets the marker text.
        mLineChart.setOnChartValueSelectedListener(this);
        mCustomMarkerView.setChartView(mLineChart);
        mLineChart.setMarker(mCustomMarkerView);

        return header;
    }

    /**
     * Combined chart header layout of the RecyclerView, used when the date type is not 0
     */
    private View renderHeaderCombinedChart() {
        // Same field wiring as renderHeaderChart, but for the combined chart; the marker is
        // attached later, in initCombinedChart, after the data is set.
        ViewGroup header = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_temp_combined_chart, mBinding.recyclerView, false);
        mTvLabel = header.findViewById(com.lw.module_home.R.id.tv_label);
        mTvLabel.setText(isCentigrade ? "℃" : "℉");

        // In this layout the average temperature is written into the tv_heart_rate view.
        mTvTemp = header.findViewById(com.lw.module_home.R.id.tv_heart_rate);

        mLinearLayout = header.findViewById(com.lw.module_home.R.id.layout_state_empty);
        TextView tvEmptySubtitle = header.findViewById(com.lw.module_home.R.id.tv_empty_subtitle);
        mConstraintLayout = header.findViewById(com.lw.module_home.R.id.constraint_layout);
        mCustomCombinedChart = header.findViewById(com.lw.module_home.R.id.chart);
        mCustomCombinedChart.setOnChartValueSelectedListener(this);
        tvEmptySubtitle.setText(R.string.public_temp_not_data);

        return header;
    }

    /**
     * 温度预览布局的view
     */
    private View renderHeaderPreview() {
        // Built lazily on the first render callback and reused; its items show in a 3-column grid.
        ViewGroup headerPreview = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_preview, mBinding.recyclerView, false);


        mTvPreviewTitle = headerPreview.findViewById(com.lw.module_home.R.id.tv_title);
        mRclPreview = headerPreview.findViewById(com.lw.module_home.R.id.recycler_view);
        mRclPreview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDataPreviewAdapter = new DataPreviewAdapter();
        mRclPreview.setAdapter(mDataPreviewAdapter);


        return headerPreview;
    }

    private View renderHeaderWristTemperature() {

        // Built lazily by renderTemperatureTodayData; it is shown only when initData decides the
        // wrist average applies.
        ViewGroup headerWristTemperature = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_temp_wrist, mBinding.recyclerView, false);
        mTvWristTemp = headerWristTemperature.findViewById(com.lw.module_home.R.id.tv_temp);

        mTvTempWristLabel = headerWristTemperature.findViewById(com.lw.module_home.R.id.tv_temp_label);

        headerWristTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TempWristActivity.class);
                // mSelectTime is read when the header is clicked, so the latest selected time is
                // sent.
                intent.putExtra("select_date", mSelectTime);
                startActivity(intent);
            }
        });
        return headerWristTemperature;
    }


    @Override
    public void renderTemperatureTodayData(List<Float> tempList, List<String> keyList, float avg, float wristAvg, List<DataRecordModel> listData, int currentDate) {

        // Headers are created once and reused; initData removes them and re-adds them at the right
        // positions.
        if (mHeaderPreview == null) mHeaderPreview = renderHeaderPreview();
        if (mHeaderWristTemp == null) mHeaderWristTemp = renderHeaderWristTemperature();
        mMarkerList.clear();
        initData(tempList, keyList, avg, wristAvg, listData);
    }

    @Override
    public void renderTemperatureRangeData(List<ChartDataModel> chartDataModels, List<String> keyList, int dateType,
                                           List<DataRecordModel> listData, float avg) {

        if (mHeaderPreview == null) mHeaderPreview = renderHeaderPreview();
        mMarkerList.clear();
        // Y label count is 7 for Celsius and 6 for Fahrenheit. With forced labels on a 34–40 °C
        // axis this gives 1° steps; on a 93–104 °F axis it gives 2.2° steps.
        initCombinedChart(chartDataModels, keyList, isCentigrade ? 7 : 6, listData, avg);
    }


    /**
     * The list must hold at least 3 rows: row 2 supplies the preview, rows 2 and 1 are always
     * removed, and row 0 is removed when it has no entities.
     */
    private void initData(List<Float> tempList, List<String> keyList, float avg, float wristAvg, List<DataRecordModel> list) {
        boolean hasHeaderWristTemp = false;
        // Both optional headers are removed first, so repeated renders never add them twice.
        mDataRecordAdapter.removeHeaderView(mHeaderPreview);
        mDataRecordAdapter.removeHeaderView(mHeaderWristTemp);
        // An average of zero or less counts as no data, and the empty-state layout replaces the
        // chart.
        if (avg <= 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mMarkerList = keyList;
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);
            // The today chart uses a wider Y range than the combined chart, 20–45 °C or 60–113 °F,
            // with 7 or 6 forced labels.
            initLineChart(mLineChart, tempList, ColorUtils.getColor(R.color.public_temp_green), false, 0, isCentigrade ? 7 : 6);

            mTvTemp.setText(String.valueOf(avg));
            mTvLabel.setText(isCentigrade ? "℃" : "℉");
            // The wrist header is shown only when the last device's SDK type is 11 and the wrist
            // average is positive.
            hasHeaderWristTemp = (SharedPreferencesUtil.getInstance().getLastDeviceSdkType() == 11) && wristAvg > 0;
            if (hasHeaderWristTemp) {
                mDataRecordAdapter.setHeaderView(mHeaderWristTemp, 1);
                mTvWristTemp.setText(wristAvg == 0 ? "--" : String.valueOf(wristAvg));
                mTvTempWristLabel.setText(isCentigrade ? "℃" : "℉");
            }
            // The preview goes right after the wrist header when it is shown, otherwise right
            // after the chart, so it sits at position 2 or 1.
            mDataRecordAdapter.setHeaderView(mHeaderPreview, hasHeaderWristTemp ? 2 : 1);
            mTvPreviewTitle.setText(list.get(2).getTitle());
            mDataPreviewAdapter.setList(list.get(2).getEntityList());
        }
        //移除温度预览下的数据
        list.remove(2);
        list.remove(1);
        if (list.get(0).getEntityList().size() <= 0) {
            list.remove(0);
        }
        mDataRecordAdapter.setList(list);
    }

    private void initCombinedChart(List<ChartDataModel> chartDataModels, List<String> keyList, int count,
                                   List<DataRecordModel> list, float avg) {

        // Only the preview header is used on this path, so it is the only header removed before
        // re-adding.
        mDataRecordAdapter.removeHeaderView(mHeaderPreview);

        if (avg <= 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mMarkerList = keyList;
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);

            mTvTemp.setText(String.valueOf(avg));
            mTvLabel.setText(isCentigrade ? "℃" : "℉");
            //温度预览的view
            mDataRecordAdapter.setHeaderView(mHeaderPreview, 1);
            mTvPreviewTitle.setText(list.get(2).getTitle());
            mDataPreviewAdapter.setList(list.get(2).getEntityList());
        }
        //移除温度预览下的数据
        list.remove(2);
        list.remove(1);
        // Unlike initData, a non-empty first row is kept but has its entities cleared, so only its
        // row stays in the list.
        if (list.get(0).getEntityList().size() <= 0) {
            list.remove(0);
        } else {
            list.get(0).getEntityList().clear();
        }
        mDataRecordAdapter.setList(list);


        XFormattedValue xFormattedValue = new XFormattedValue();
        mCustomCombinedChart.setTouchEnabled(true);    //开启图形上的触摸事件
        mCustomCombinedChart.getLegend().setEnabled(false);                    //关闭图列说明
        mCustomCombinedChart.setDragEnabled(true);                         //允许拖拽
        mCustomCombinedChart.getDescription().setEnabled(false);            //描述
        mCustomCombinedChart.setDoubleTapToZoomEnabled(false);                    //关闭双击缩放
        mCustomCombinedChart.setPinchZoom(false);                    //禁止双指缩放
        mCustomCombinedChart.setScaleEnabled(false);            //禁止缩放
        //Y轴
        YAxis rightYAxis = mCustomCombinedChart.getAxisRight();                       //关闭右边轴显示
        rightYAxis.setEnabled(false);
        rightYAxis.setDrawTopYLabelEntry(false);
        YAxis leftYAxis = mCustomCombinedChart.getAxisLeft();                        //实例化左坐标轴实例
        leftYAxis.setTextSize(12f);                                     //值文字大小
        leftYAxis.setTextColor(getResources().getColor(R.color.public_text_gray));       //值文字颜色
        leftYAxis.setLabelCount(count, true);    // y轴数量
        leftYAxis.setGridColor(Color.TRANSPARENT);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setGridColor(Color.TRANSPARENT);
        leftYAxis.setGridLineWidth(0.5f);
        leftYAxis.setAxisLineColor(Color.TRANSPARENT);
        leftYAxis.setAxisLineWidth(1.0f);
        leftYAxis.enableGridDashedLine(5.0f, 10.0f, 20.0f);
        leftYAxis.setDrawGridLines(true);
        // Fixed Y range of 34–40 °C or 93–104 °F, the same ranges setTemp offers.
        leftYAxis.setAxisMinimum(isCentigrade ? 34.0f : 93.0f);
        leftYAxis.setAxisMaximum(isCentigrade ? 40.0f : 104.0f);

        //X轴
        XAxis xAxis = mCustomCombinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.public_text_gray));       //值文字颜色
        // Entries sit at 0 to size-1. The axis runs from -0.3 to size, leaving margin at both
        // ends; seven groups give an axis from -0.3 to 7.
        xAxis.setAxisMinimum(-0.3f);
        xAxis.setAxisMaximum(chartDataModels.size());
        xAxis.setTextSize(10f);
        xAxis.setLabelCount(chartDataModels.size(), false);                //横坐标显示数量
        xAxis.setTextSize(10f);                                        //横坐标字体大小
        xAxis.setDrawGridLines(false);                         //不显示网格
        xAxis.setDrawAxisLine(false);
        //设置横坐标标签
        xFormattedValue.setDateType(mDateType);
        // The label formatter is told 7 items whatever the number of groups.
        xFormattedValue.setCount(7);
        xAxis.setValueFormatter(xFormattedValue);
        xAxis.setDrawGridLines(false);                         //不显示网格
        xAxis.setDrawAxisLine(false);

        CombinedData combinedData = new CombinedData();
        // Scatter points give each group's average, and candles give its min–max range at the same
        // x index.
        combinedData.setData(generateScatterData(chartDataModels));
        combinedData.setData(generateCandleData(chartDataModels));
        mCustomCombinedChart.setData(combinedData);
        // The marker is attached after the data is set, and invalidate forces a redraw with the
        // new data.
        mCustomMarkerView.setChartView(mCustomCombinedChart);
        mCustomCombinedChart.setMarker(mCustomMarkerView);
        mCustomCombinedChart.invalidate();

    }


    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // The position is used to index adapter.getData() directly, and the element is cast to
        // DataRecordModel.
        DataRecordModel model = (DataRecordModel) adapter.getData().get(position);
        //判断是否是手动测量
        if (model.getType() == 2 && StringUtils.equals(StringUtils.getString(R.string.public_manual_measurement), model.getTitle())) {

            manuallyRecord();
        }


    }

    /**
     * Plots values at x = 0, 1, 2 and so on. When showXLabel is true, axis text turns transparent
     * and touch and drag are turned off; initData passes false.
     */
    public void initLineChart(LineChart lineView, List<Float> xValues, int color, boolean showXLabel,
                              int dateType, int labelCount) {

        //线主要部分
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < xValues.size(); i++) {
            entries.add(new Entry(i, xValues.get(i)));
        }
        XFormattedValue xFormattedValue = new XFormattedValue();

        //图形初始化
        lineView.setTouchEnabled(!showXLabel);    //图形上的触摸事件
        lineView.getLegend().setEnabled(false);                    //关闭图列说明
        lineView.setDragEnabled(!showXLabel);                         //允许拖拽
        lineView.getDescription().setEnabled(false);            //描述
        lineView.setDoubleTapToZoomEnabled(false);                    //关闭双击缩放
        lineView.setPinchZoom(false);                    //禁止双指缩放
        lineView.setScaleEnabled(false);            //禁止缩放

        //Y轴
        YAxis rightYAxis = lineView.getAxisRight();                       //关闭右边轴显示
        rightYAxis.setEnabled(false);
        rightYAxis.setDrawTopYLabelEntry(false);
        YAxis leftYAxis = lineView.getAxisLeft();                        //实例化左坐标轴实例
        leftYAxis.setTextSize(12f);                                     //值文字大小
        leftYAxis.setTextColor(showXLabel ? Color.TRANSPARENT : ColorUtils.getColor(R.color.public_text_gray));       //值文字颜色
        leftYAxis.setGridColor(Color.TRANSPARENT);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setGridColor(Color.TRANSPARENT);
        leftYAxis.setGridLineWidth(0.5f);
        leftYAxis.setAxisLineColor(Color.TRANSPARENT);
        leftYAxis.setAxisLineWidth(1.0f);
        leftYAxis.enableGridDashedLine(5.0f, 10.0f, 20.0f);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setLabelCount(labelCount, true);    // y轴数量
        // Y range and label count come from isCentigrade and labelCount. The X range is the index
        // span, so five values give 0–4.
        leftYAxis.setAxisMinimum(isCentigrade ? 20.0f : 60.0f);
        leftYAxis.setAxisMaximum(isCentigrade ? 45.0f : 113.0f);
        leftYAxis.setXOffset(10.0f);

        //X轴
        XAxis xAxis = lineView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(showXLabel ? Color.TRANSPARENT : ColorUtils.getColor(R.color.public_text_gray));       //值文字颜色
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(xValues.size() - 1);
        xAxis.setSpaceMin(1.0f);
        xAxis.setTextSize(10f);
        xAxis.setLabelCount(xValues.size(), false);                //横坐标显示数量
        xAxis.setDrawGridLines(false);                         //不显示网格
        xAxis.setDrawAxisLine(false);
        // Granularity 1 keeps the X labels on whole indices, which the formatter maps using date
        // type, data type 18 and the value count.
        xAxis.setGranularity(1f);
        //设置横坐标标签
        xFormattedValue.setDateType(dateType);
        xFormattedValue.setDataType(18);
        xFormattedValue.setCount(xValues.size());
        xAxis.setValueFormatter(xFormattedValue);
        xAxis.setDrawGridLines(false);                         //不显示网格
        xAxis.setDrawAxisLine(false);

        //线数据集合初始化
        LineDataSet lineDataSet = new LineDataSet(entries, null);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setDrawHighlightIndicators(false);                     //触摸出现线，默认竖线
        lineDataSet.setDrawValues(false);                       //是否显示Y轴数据
        //圆点
        lineDataSet.setCircleRadius(3f);                        //大小
        lineDataSet.setCircleColor(color);                      //颜色
        lineDataSet.setFormSize(0f);
        lineDataSet.setValues(entries);                         //添加value
        lineDataSet.setForm(Legend.LegendForm.CIRCLE);
        lineDataSet.setColor(color);                            //线的颜色
        lineDataSet.setDrawCircles(true);                       //是否画有圆点
        lineDataSet.setDrawCircleHole(false);                   //不画中心空圆点
        lineDataSet.setLineWidth(2f);                           //线的粗细
        lineDataSet.setDrawFilled(false);                       //不填充线下区域
        LineData lineData = new LineData(lineDataSet);

        lineView.setData(lineData);
        lineView.invalidate();
    }

    //手动测量
    private void manuallyRecord() {
        Intent intent = new Intent(getActivity(), ManuallyRecordActivity.class);
        intent.putExtra("manually_start_time", mSelectTime);
        intent.putExtra("data_type", 18);
        intent.putExtra("date_type", mDateType);
        startActivity(intent);
    }

    /**
     * Scatter chart datas
     */
    private ScatterData generateScatterData(List<ChartDataModel> list) {

        // Each group is reduced to its average value, and its index becomes x.
        ScatterData d = new ScatterData();
        mEntryArrayList = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            float value = TorreVikUtil.getFloatAvgNum(list.get(index).getList());
            // The float goes through its String form so BigDecimal sees the printed decimal
            // digits; ROUND_FLOOR then cuts to one decimal toward negative infinity, so 36.57
            // becomes 36.5.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
            mEntryArrayList.add(new Entry(index, bigDecimal.setScale(1, BigDecimal.ROUND_FLOOR).floatValue()));
        }

        ScatterDataSet set = new ScatterDataSet(mEntryArrayList, "Scatter DataSet");
        set.setColors(new int[]{getResources().getColor(R.color.public_stress_chart_flag)});
        CustomScatterShapeRenderer renderer = new CustomScatterShapeRenderer();
        // The custom shape renderer receives the date type and draws each point.
        renderer.setDateType(mDateType);
        set.setShapeRenderer(renderer);
        set.setHighLightColor(Color.TRANSPARENT);
        set.setDrawValues(false);
        set.setValueTextSize(10f);
        d.addDataSet(set);
        return d;
    }

    /**
     * Candle chart data
     */
    private CandleData generateCandleData(List<ChartDataModel> list) {

        // One candle per group, spanning the group's maximum and minimum values.
        CandleData d = new CandleData();
        ArrayList<CandleEntry> entries = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            float high = TorreVikUtil.getMaxNum(list.get(index).getList());
            float low = TorreVikUtil.getMinNum(list.get(index).getList());
            // Open is set to high and close to low, so any candle with high above low counts as
            // decreasing and uses the decreasing color set below. When high equals low the candle
            // is neutral.
            entries.add(new CandleEntry(index, high, low, high, low));
        }

        CandleDataSet set = new CandleDataSet(entries, "Candle DataSet");
        set.setDecreasingColor(getResources().getColor(R.color.public_temp_green));
        set.setHighLightColor(Color.TRANSPARENT);
        // A bar space of 0.35 leaves that fraction of each x slot empty around the candle body.
        set.setBarSpace(0.35f);
        set.setValueTextSize(10f);
        set.setDrawValues(false);
        d.addDataSet(set);
        return d;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entry x is an integer index into mMarkerList, so the list must have an entry for every
        // plotted index; with an empty list the marker text stays unchanged.
        if (mMarkerList.size() > 0) {

            mCustomMarkerView.setContent(mMarkerList.get((int) e.getX()));
        }
    }


    /**
     * Only events for data type 18 apply. The time is stored before the request so later wrist and
     * manual-recording launches use it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectTimeEvent event) {

        if (event.getDataType() == 18) {
            mSelectTime = event.getTime();
            mRequestPresenter.getTemperatureData(mDateType, event.getTime(), 18);
        }
    }

    /**
     * A refresh of type 24 reloads the current date type and selected time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {

        if (event.getType() == 24)
            mRequestPresenter.getTemperatureData(mDateType, mSelectTime, 18);
    }

    /**
     * Every custom click from the adapter opens manual recording, whatever the tag.
     */
    @Override
    public void onCustomItemClick(String tag) {
        manuallyRecord();
    }
}
