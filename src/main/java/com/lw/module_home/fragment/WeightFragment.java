/*
 * Shows a weight screen as a record list: the first header is a line chart, and a second header is
 * added only when there is data. That second header is either a BMI summary or a three-column
 * preview grid. The date_type argument sets the mode. 0 shows the record button, the BMI header,
 * start and end times and a marker time list; other values show an average, a preview grid and an
 * x-axis. Presenter requests made in initialize and on RefreshWeight events come back through
 * renderWightModelData or renderListData. Both feed initData, which switches the empty state,
 * redraws the chart and fills the adapter. mSelectTime is shared by the record button, the
 * record-screen launches and refresh events.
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.event.RefreshWeight;
import com.lw.commonsdk.gen.WeightEntity;
import com.lw.commonsdk.interfaces.CustomClickListener;
import com.lw.commonsdk.models.DataRecordModel;
import com.lw.commonsdk.models.WeightModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.weight.chart.CustomMarkerView;
import com.lw.commonsdk.weight.chart.XFormattedValue;
import com.lw.module_home.activity.WeightAddActivity;
import com.lw.module_home.activity.WeightRecordActivity;
import com.lw.module_home.adapter.DataPreviewAdapter;
import com.lw.module_home.adapter.DataRecordAdapter;
import com.lw.module_home.databinding.HomeFragmentWeightBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both contracts, so presenter results arrive through the render callbacks
 * below. It is also the chart, item-click and custom-click listener for its own views.
 */
public class WeightFragment extends BaseRequestFragment<HomeFragmentWeightBinding, HomeContract.Presenter> implements
        HomeContract.View,
        UserContract.View,
        OnChartValueSelectedListener,
        OnItemClickListener,
        CustomClickListener {

    private List<String> mData1, mData2;
    private LineChart mChart;
    private TextView mTvWeight, mTvBmi, mTvPreviewTitle, mTvLabel, mTvModuleName, mTvBmiLevel, mTvStartTime, mTvEndTime;
    /**
     * Second list header, created lazily by the first render callback to run and then reused on
     * every later refresh.
     */
    private View mHeaderPreview;
    /**
     * 0 selects the per-day mode; any other value uses the averaged preview layout.
     */
    private int mDateType;
    private int mCurrentItem1, mCurrentItem2;
    private DataRecordAdapter mDataRecordAdapter;
    /**
     * Filled in renderWightModelData and read by initLineChart to give the marker one time per
     * record.
     */
    private List<WeightEntity> mWeightEntities;
    private LinearLayout mLinearLayout;
    private ConstraintLayout mConstraintLayout;
    private CustomMarkerView mCustomMarkerView;

    /**
     * Time of the day being viewed. It starts at the last record time, changes when the record
     * button is tapped or a RefreshWeight event arrives in mode 0, and is sent to both record
     * screens.
     */
    private long mSelectTime;
    private CustomPopupWindow mCustomPopupWindow;

    private DataPreviewAdapter mDataPreviewAdapter;
    private RecyclerView mRclPreview;

    @Override
    protected HomeFragmentWeightBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return HomeFragmentWeightBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mData1 = new ArrayList<>();
        mData2 = new ArrayList<>();
        mWeightEntities = new ArrayList<>();
        // A missing argument bundle falls back to mode 0.
        mDateType = getArguments() != null ? getArguments().getInt("date_type") : 0;
        mDataRecordAdapter = new DataRecordAdapter();
        // Must be created before renderHeaderChart runs on the next lines, because that method
        // attaches this marker to the chart.
        mCustomMarkerView = new CustomMarkerView(getActivity(), mDateType, 12, getResources().getColor(R.color.public_blue));
        mBinding.list.recyclerView.setAdapter(mDataRecordAdapter);
        mBinding.list.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        // The chart stays at header index 0; initData puts the preview header at index 1, below
        // it.
        mDataRecordAdapter.setHeaderView(renderHeaderChart(), 0);

        // The same 12 is passed to the marker view here and to the x-axis formatter as its data
        // type.
        mSelectTime = mRequestPresenter.getLastRecordTime(12);
        // The answer arrives asynchronously through renderWightModelData or renderListData.
        mRequestPresenter.getWeightData(mSelectTime, mDateType);
        mDataRecordAdapter.setOnItemClickListener(this);
        mDataRecordAdapter.setCustomClickListener(this);
        mDataRecordAdapter.addFooterView(ViewRenderFooterChart());

        // Only mode 0 makes the button visible; in other modes it keeps the visibility set by the
        // layout.
        if (mDateType == 0) {
            mBinding.btnRecord.setVisibility(View.VISIBLE);
        }
        mBinding.btnRecord.setOnClickListener(v -> {
            // A time later than getHourTime(now, 24) shows a message popup instead of the add
            // screen. Otherwise the add screen opens only while the list holds at most five rows,
            // and a tap with more rows does nothing.
            if (mSelectTime > DateUtil.getHourTime(System.currentTimeMillis(), 24)) {
                mCustomPopupWindow = CustomPopupWindow.builder()
                        .contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_hint_popup))
                        .customListener(contentView -> {
                            // Strips the shared hint popup down to its message; tapping anywhere
                            // on its root dismisses it.
                            contentView.findViewById(R.id.tv_ok).setVisibility(View.GONE);
                            contentView.findViewById(R.id.tv_title).setVisibility(View.GONE);
                            contentView.findViewById(R.id.vBottom).setVisibility(View.GONE);
                            contentView.findViewById(R.id.v_bottom_line).setVisibility(View.GONE);
                            contentView.findViewById(R.id.ll_root).setOnClickListener(new android.view.View.OnClickListener() {
                                @Override
                                public void onClick(android.view.View v) {
                                    mCustomPopupWindow.dismiss();
                                }
                            });
                            TextView mTvMessage = contentView.findViewById(R.id.tv_message);
                            mTvMessage.setText(R.string.public_weight_un_recordable);
                        })
                        .isHeightWrap(false)
                        .isWidthWrap(false)
                        .build();
                mCustomPopupWindow.show();
            } else if (mDataRecordAdapter.getData().size() <= 5) {
                /***
                 * 1. 判断当前时间是否是今天
                 *      是：mSelectTime = 当前时间
                 *      否：mSelectTime = 当前时间 - 相隔天数的毫秒值
                 */
                if (DateUtil.isToday(mSelectTime)) {
                    mSelectTime = System.currentTimeMillis();
                } else {
                    // For a past day the current clock time is kept and whole days are subtracted.
                    // With an interval of 2, the result is now minus 172,800,000 ms.
                    long currentTime = System.currentTimeMillis();
                    mSelectTime = currentTime - (1000L * 60 * 60 * 24) * DateUtil.getDaysIntervalCycle(
                            DateUtil.getHourTime(mSelectTime, 0),
                            DateUtil.getHourTime(currentTime, 0));
                }
                Intent intent = new Intent(getActivity(), WeightAddActivity.class);
                // The add screen receives the time computed above for the selected day.
                intent.putExtra("select_date", mSelectTime);
                startActivity(intent);
            }
        });
    }

    /**
     * Inflates the chart header and keeps references to its views, so initData can later change
     * the texts, swap the empty state and redraw the chart. The start and end time labels appear
     * only in mode 0, where the x-axis is disabled.
     */
    private View renderHeaderChart() {
        ViewGroup mInflate = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_weight_chart, mBinding.list.recyclerView, false);
        mTvWeight = mInflate.findViewById(com.lw.module_home.R.id.tv_weight_last);
        mTvLabel = mInflate.findViewById(com.lw.module_home.R.id.tv_label);
        mTvLabel.setText(SharedPreferencesUtil.getInstance().getLabelWeight());
        mTvModuleName = mInflate.findViewById(com.lw.module_home.R.id.tv_module_name);
        mChart = mInflate.findViewById(com.lw.module_home.R.id.chart);
        mTvStartTime = mInflate.findViewById(com.lw.module_home.R.id.tv_start_time);
        mTvEndTime = mInflate.findViewById(com.lw.module_home.R.id.tv_end_time);
        mLinearLayout = mInflate.findViewById(com.lw.module_home.R.id.layout_state_empty);
        mConstraintLayout = mInflate.findViewById(com.lw.module_home.R.id.constraint_layout);
        mChart.setOnChartValueSelectedListener(this);
        mChart.setTouchEnabled(true);
        mCustomMarkerView.setChartView(mChart);
        mChart.setMarker(mCustomMarkerView);
        mTvStartTime.setVisibility(mDateType == 0 ? View.VISIBLE : View.GONE);
        mTvEndTime.setVisibility(mDateType == 0 ? View.VISIBLE : View.GONE);
        return mInflate;
    }

    /**
     * Header for mode-0 data, holding the latest BMI value and its rating text.
     */
    private View renderHeaderTodayPreview() {
        ViewGroup mInflate = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_weight_day_preview, mBinding.list.recyclerView, false);
        mTvBmi = mInflate.findViewById(com.lw.module_home.R.id.tv_bmi);
        mTvBmiLevel = mInflate.findViewById(com.lw.module_home.R.id.tv_rating);
        return mInflate;

    }

    /**
     * Header for other modes: a title plus a three-column grid whose items initData fills from the
     * second model entry.
     */
    private View renderHeaderPreview() {
        ViewGroup mInflate = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_preview, mBinding.list.recyclerView, false);
        mTvPreviewTitle = mInflate.findViewById(com.lw.module_home.R.id.tv_title);
        mRclPreview = mInflate.findViewById(com.lw.module_home.R.id.recycler_view);
        mRclPreview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDataPreviewAdapter = new DataPreviewAdapter();
        mRclPreview.setAdapter(mDataPreviewAdapter);
        return mInflate;
    }

    /**
     * Adds a transparent, full-width spacer at the end of the list. Its height comes from the
     * public_105dp dimension.
     */
    private View ViewRenderFooterChart() {
        View mInflate = new View(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(R.dimen.public_105dp));
        mInflate.setLayoutParams(layoutParams);
        mInflate.setBackgroundColor(getContext().getResources().getColor(R.color.public_color_transparent));
        return mInflate;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    private void setWeight(Long time, long type, String weight) {
        mData1.clear();
        mData2.clear();
        String substring = weight.substring(0, weight.length() - 4);
        LogUtils.d("clx", "-------substring1：" + substring);
        if (StringUtils.equals("kg", SharedPreferencesUtil.getInstance().getLabelWeight())) {
            for (int i = 30; i < 251; i++) {
                mData1.add(String.valueOf(i));
                if (StringUtils.equals(String.valueOf(i), substring)) {
                    mCurrentItem1 = i - 30;
                }
            }
        } else {
            for (int i = 60; i < 553; i++) {
                mData1.add(String.valueOf(i));
                if (StringUtils.equals(String.valueOf(i), substring)) {
                    mCurrentItem1 = i - 60;
                }
            }
        }

        for (int i = 0; i < 10; i++) {
            mData2.add("." + i);
            // 截取weight 中的倒数第三位
            if (StringUtils.equals(String.valueOf(i), weight.substring(weight.length() - 3, weight.length() - 2))) {
                mCurrentItem2 = i;
            }
        }
        mRequestPresenter.setWeightData(getActivity(), mData1, mData2, mCurrentItem1, mCurrentItem2, time, type);
    }

    /**
     * Handles the mode-0 result. It also re-enables the record button and replaces the stored
     * entities that the chart marker reads its times from. averageData is passed as 0 because mode
     * 0 shows the last value instead.
     */
    @Override
    public void renderWightModelData(WeightModel model) {
        if (mHeaderPreview == null) {
            mHeaderPreview = renderHeaderTodayPreview();
        }
        mBinding.btnRecord.setEnabled(true);
        mWeightEntities.clear();
        mWeightEntities.addAll(model.getWeightEntityList());
        initData(model.getList(), model.getModels(), 0, model.getLatestBmi(), model.getBmiLevel(), model.getStartTime(), model.getEndTime());
    }

    /**
     * Handles non-day results, with no BMI and an empty rating string.
     */
    @Override
    public void renderListData(List<Float> weightDataList, float averageData, List<DataRecordModel> modelsList, int rows, int batchTotal) {
        if (mHeaderPreview == null) {
            mHeaderPreview = renderHeaderPreview();
        }
        // Both times are the current time; the views that show them are gone unless mDateType is
        // 0.
        initData(weightDataList, modelsList, averageData, 0, "", System.currentTimeMillis(), System.currentTimeMillis());
    }

    /**
     * Rebuilds the whole header and list for a new result. It changes the passed models list in
     * place, dropping the entries that feed the headers before the rest become list rows.
     */
    private void initData(List<Float> mList, List<DataRecordModel> mModels, float averageData, float latestBmi, String strBmi, long startTime, long endTime) {
        // Removing first keeps repeated refreshes from stacking the preview header. It is re-added
        // below only when there is data, so an empty result shows just the chart header with its
        // empty state.
        mDataRecordAdapter.removeHeaderView(mHeaderPreview);

        if (mModels.size() == 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
            mDataRecordAdapter.setList(new ArrayList<>());

        } else {
            mTvStartTime.setText(DateUtil.format(startTime, 6));
            mTvEndTime.setText(DateUtil.format(endTime, 6));
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);
            initLineChart(mChart, mList, getResources().getColor(R.color.public_blue), false, mDateType, 5);
            // Mode 0 shows the last value of mList; other modes show the average from the
            // presenter.
            mTvWeight.setText(mDateType == 0 ? String.valueOf(mList.get(mList.size() - 1)) : String.valueOf(averageData));
            mDataRecordAdapter.setHeaderView(mHeaderPreview, 1);

            if (mDateType == 0) {
                mTvBmi.setText(String.valueOf(latestBmi));
                mTvBmiLevel.setText(strBmi);
                mTvModuleName.setText(StringUtils.getString(R.string.public_weight_last));
            } else {
                // Needs at least two model entries in non-day modes, since entry 1 fills the
                // preview grid.
                mTvPreviewTitle.setText(mModels.get(1).getTitle());
                mDataPreviewAdapter.setList(mModels.get(1).getEntityList());
                mTvModuleName.setText(StringUtils.getString(R.string.public_weight_avg));
                // Index 1 is removed before index 0 because removing 0 first would shift entries
                // down. For [A, B, C, D], B goes to the grid, A is dropped, and the list shows [C,
                // D].
                mModels.remove(1);
            }

            mModels.remove(0);
            mDataRecordAdapter.setList(mModels);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the first data row in mode 0 opens the record screen for the selected day.
        if (mDateType == 0 && position == 0) {
            startActivity(new Intent(getActivity(), WeightRecordActivity.class).putExtra("select_date", mSelectTime));
        }
    }

    /**
     * Plots one point per positive value and fits the y-axis to their range. With enable set to
     * true, touch and drag are switched off and all axis text becomes transparent.
     */
    public void initLineChart(LineChart dataChart, List<Float> list, int color, boolean enable, int type, int labelCount) {
        if (type == 0) {
            List<Long> timeList = new ArrayList<>();
            for (int i = 0; i < mWeightEntities.size(); i++) {
                timeList.add(mWeightEntities.get(i).getTime());
            }
            // The marker gets the entity times in reverse of the entity list order.
            Collections.reverse(timeList);
            mCustomMarkerView.setTimeList(timeList);
        }
        List<Entry> chartEntryList = new ArrayList<>();

        // 统计最大值和最小值
        int maxValue = 0;
        int minValue = 0;
        // The first positive value seeds minValue, because 0 is used as "not set yet". Bounds are
        // cut to ints. For [0, 62.5, 60.8, 0]: max 62, min 60, points at x=1 and x=2.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) > 0) {
                if (minValue == 0) {
                    minValue = list.get(i).intValue();
                }

                if (list.get(i) > maxValue) {
                    maxValue = list.get(i).intValue();
                }
                if (list.get(i) < minValue) {
                    minValue = list.get(i).intValue();
                }

                // The x value is the list index, so zero or negative values leave a gap without
                // shifting later points.
                chartEntryList.add(new Entry(i, list.get(i)));
            }
        }

        XFormattedValue xFormattedValue = new XFormattedValue();


        dataChart.setTouchEnabled(!enable);
        dataChart.getLegend().setEnabled(false);
        dataChart.setDragEnabled(!enable);
        dataChart.getDescription().setEnabled(false);

        dataChart.setDoubleTapToZoomEnabled(false);
        dataChart.setPinchZoom(false);

        dataChart.setScaleEnabled(false);

        //获取右边的轴
        YAxis rightAxis = dataChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawTopYLabelEntry(false);

        // 左边的Y轴
        YAxis yAxis = dataChart.getAxisLeft();
        yAxis.setTextSize(12f);
        yAxis.setTextColor(enable ? Color.TRANSPARENT : ColorUtils.getColor(R.color.public_text_gray));
        yAxis.setLabelCount(5, false);
        yAxis.setGridColor(Color.TRANSPARENT);
        yAxis.setDrawAxisLine(false);
        yAxis.setGridColor(Color.TRANSPARENT);
        yAxis.setGridLineWidth(0.5f);
        yAxis.setAxisLineColor(Color.TRANSPARENT);
        yAxis.setAxisLineWidth(1.0f);
        yAxis.enableGridDashedLine(5.0f, 10.0f, 20.0f);
        yAxis.setDrawGridLines(true);
        // This later call overrides the earlier setLabelCount(5, false) and forces labelCount
        // evenly spaced labels.
        yAxis.setLabelCount(labelCount, true);
        // A 10-unit margin on each side; the example above gives an axis from 50 to 72. With no
        // positive values, both bounds are 0 and the axis runs from -10 to 10.
        yAxis.setAxisMinimum(minValue - 10);
        yAxis.setAxisMaximum(maxValue + 10);
        yAxis.setXOffset(10f);

        // X坐标轴上标签
        XAxis xAxis = dataChart.getXAxis();
        // In mode 0 the x-axis is hidden, and the header's start and end times stand in for it.
        xAxis.setEnabled(type != 0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(enable ? Color.TRANSPARENT : ColorUtils.getColor(R.color.public_text_gray));
        xAxis.setAxisMinimum(0);
        // The axis covers every index, including skipped values, so gaps at either end stay
        // visible.
        xAxis.setAxisMaximum(list.size() - 1);
        xAxis.setSpaceMin(1);
        xAxis.setTextSize(10f);
        xAxis.setLabelCount(list.size(), false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1.0f);

        // 设置X轴的显示字符
        xFormattedValue.setDateType(type);
        xFormattedValue.setDataType(12);
        xFormattedValue.setCount(list.size());
        xAxis.setValueFormatter(xFormattedValue);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        // 创建数据集
        LineDataSet barDataSet = new LineDataSet(chartEntryList, null);
        // Draws a smoothed curve with red circles and no value text. It is filled below with a
        // vertical gradient between the two weight line colours.
        barDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        barDataSet.setDrawHighlightIndicators(false);
        barDataSet.setDrawValues(false);
        barDataSet.setCircleRadius(3f);
        barDataSet.setCircleColor(ColorUtils.getColor(R.color.public_red));
        barDataSet.setFormSize(0.f);
        barDataSet.setValues(chartEntryList);
        barDataSet.setForm(Legend.LegendForm.CIRCLE);
        barDataSet.setColor(color);
        barDataSet.setDrawCircles(true);
        barDataSet.setDrawCircleHole(false);
        barDataSet.setLineWidth(2f);
        barDataSet.setDrawFilled(true);

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                ColorUtils.getColor(R.color.public_weight_line_start),
                ColorUtils.getColor(R.color.public_weight_line_end)});
        barDataSet.setFillDrawable(gradientDrawable);

        // 添加到数据集
        LineData barData = new LineData(barDataSet);
        dataChart.setData(barData);
        // 刷新
        dataChart.invalidate();
    }

    /**
     * Runs on the main thread. Only mode 0 follows the event's day in mSelectTime; every mode
     * reloads data for the event's time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshWeight event) {
        if (mDateType == 0) {
            mSelectTime = event.getTime();
        }
        mRequestPresenter.getWeightData(event.getTime(), mDateType);
    }

    @Override
    public void onCustomItemClick(String item) {
        if (mDateType == 0) {
            startActivity(new Intent(getActivity(), WeightRecordActivity.class).putExtra("select_date", mSelectTime));
        }
    }

}
