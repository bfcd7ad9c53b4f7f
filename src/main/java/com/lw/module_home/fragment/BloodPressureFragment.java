/*
 * Shows blood pressure for a chosen time in a RecyclerView. The first header holds a two-line
 * chart with a headline value, a grid preview header can sit below it, and a record list follows.
 * initialize builds the chart header and asks the request presenter for data at selectTime and
 * mDateType. The presenter answers through renderListBpData or renderRangeBpData, and both hand
 * off to initData, which toggles the empty state, fills the preview, trims the record list and
 * redraws the chart. Tapping a chart point builds marker text from the same bpDbList and bpSbList
 * fields. EventBus events trigger new fetches, and manual-measurement taps open
 * ManuallyRecordActivity with the current selectTime.
 */
package com.lw.module_home.fragment;

import android.annotation.SuppressLint;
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
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.contracts.kt.BloodPressureContract;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.SelectTimeEvent;
import com.lw.commonsdk.event.SyncDataEvent;
import com.lw.commonsdk.interfaces.CustomClickListener;
import com.lw.commonsdk.models.DataRecordModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.weight.chart.CustomMarkerView;
import com.lw.commonsdk.weight.chart.XFormattedValue;
import com.lw.module_home.activity.ManuallyRecordActivity;
import com.lw.module_home.adapter.DataPreviewAdapter;
import com.lw.module_home.adapter.DataRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BloodPressureFragment
        extends BaseRequestFragment<PublicLayoutRecyclerViewBinding, BloodPressureContract.Presenter>
        implements BloodPressureContract.View, OnChartValueSelectedListener, OnItemClickListener,
        CustomClickListener {
    /**
     * Time passed to every getData call and to the manual record screen; starts from the home
     * presenter's last record time and is replaced on each SelectTimeEvent.
     */
    private long selectTime;
    private TextView mTvBloodPressure;
    private LineChart mLineChart;
    private ConstraintLayout mConstraintLayout;
    private LinearLayout mLinearLayout;
    private DataRecordAdapter mDataRecordAdapter;
    private CustomMarkerView mCustomMarkerView;
    /**
     * Read from the "date_type" argument, defaulting to 0; it picks the title string, the marker
     * text format and the x-axis formatting, and is forwarded to the presenter and
     * ManuallyRecordActivity.
     */
    private int mDateType;
    private TextView tvModuleName;
    /**
     * Latest series from the presenter, kept so onValueSelected can look up both values at a
     * tapped x index.
     */
    private List<Float> bpDbList, bpSbList;
    /**
     * Created lazily on the first render and then reused, so removeHeaderView and setHeaderView
     * always work on the same view.
     */
    private View headerPreview;
    private RecyclerView mRclPreview;
    private DataPreviewAdapter dataPreviewAdapter;
    private TextView mTvPreviewTitle;

    private HomeContract.Presenter mHomeContractPresenter;

    @Override
    protected PublicLayoutRecyclerViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates from the fragment's own inflater with no parent, so the supplied inflater and
        // container are not used.
        return PublicLayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        mHomeContractPresenter = new HomeContract.Presenter();
        selectTime = mHomeContractPresenter.getLastRecordTime(3);
        mDateType = getArguments() != null ? getArguments().getInt("date_type") : 0;

        mDataRecordAdapter = new DataRecordAdapter();
        bpDbList = new ArrayList<>();
        bpSbList = new ArrayList<>();
        // The marker must exist before renderHeaderChart runs, because that method attaches it to
        // the chart.
        mCustomMarkerView = new CustomMarkerView(getActivity(), mDateType,
                3,
                getResources().getColor(R.color.public_divider));

        mBinding.recyclerView.setAdapter(mDataRecordAdapter);
        mBinding.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));

        // The chart header takes slot 0, so the preview header inserted later at index 1 always
        // sits beneath it.
        mDataRecordAdapter.setHeaderView(renderHeaderChart(), 0);

        // Fetched last, after the header views are bound, so the presenter's render callback finds
        // every view ready.
        mRequestPresenter.getData(selectTime, mDateType);

        mDataRecordAdapter.setOnItemClickListener(this);
        mDataRecordAdapter.setCustomClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private View renderHeaderChart() {
        View headerView = LayoutInflater.from(getActivity())
                .inflate(com.lw.module_home.R.layout.home_header_blood_pressure_chart,
                        mBinding.recyclerView, false);

        tvModuleName = headerView.findViewById(com.lw.module_home.R.id.tv_module_name);
        mTvBloodPressure = headerView.findViewById(com.lw.module_home.R.id.tv_blood_pressure);
        mLineChart = headerView.findViewById(com.lw.module_home.R.id.chart);
        mLinearLayout = headerView.findViewById(com.lw.module_home.R.id.layout_state_empty);
        mConstraintLayout = headerView.findViewById(com.lw.module_home.R.id.constraint_layout);

        mLineChart.setOnChartValueSelectedListener(this);
        mCustomMarkerView.setChartView(mLineChart);
        mLineChart.setMarker(mCustomMarkerView);

        return headerView;
    }

    private View renderHeaderPreview() {
        View headerView = LayoutInflater.from(getActivity())
                .inflate(com.lw.module_home.R.layout.home_header_preview,
                        mBinding.recyclerView, false);
        mTvPreviewTitle = headerView.findViewById(com.lw.module_home.R.id.tv_title);
        mRclPreview = headerView.findViewById(com.lw.module_home.R.id.recycler_view);
        mRclPreview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataPreviewAdapter = new DataPreviewAdapter();
        mRclPreview.setAdapter(dataPreviewAdapter);
        return headerView;
    }

    @Override
    public void renderListBpData(List<Float> bpDbList, List<Float> bpSbList, int avgBpDb,
                                 int avgBpSb, String bpLevel,
                                 List<? extends DataRecordModel> dataRecordList,
                                 int dbValue) {
        // Both render callbacks may arrive first, so each creates the preview header if it is
        // still missing.
        if(headerPreview == null) {
            headerPreview = renderHeaderPreview();
        }

        // Fields are replaced before initData because initLineChart sizes the x axis from
        // this.bpDbList and taps read these fields.
        this.bpSbList = bpSbList;
        this.bpDbList = bpDbList;
        // Averages are passed where initData expects maxima, so the headline shows averages in
        // list mode; dbValue is not used.
        initData(bpDbList, bpSbList, avgBpDb, avgBpSb, bpLevel, dataRecordList);
    }

    @Override
    public void renderRangeBpData(List<Float> bpDbList, List<Float> bpSbList, int maxBpDb,
                                  int maxBpSb, String bpLevel,
                                  List<? extends DataRecordModel> dataRecordList,
                                  int dbValue) {
        if(headerPreview == null) {
            headerPreview = renderHeaderPreview();
        }

        this.bpSbList = bpSbList;
        this.bpDbList = bpDbList;
        // Same path as renderListBpData, but the headline shows the maximum systolic/diastolic
        // pair; dbValue is again not used.
        initData(bpDbList, bpSbList, maxBpDb, maxBpSb, bpLevel, dataRecordList);
    }

    @SuppressLint("SetTextI18n")
    private void initData(List<Float> bpDbList, List<Float> bpSbList, int maxBpDb, int maxBpSb,
                          String bpLevel, List<? extends DataRecordModel> dataRecordList) {

        // Removing first keeps the preview from being added twice on repeated renders; it is added
        // back only when there is data.
        mDataRecordAdapter.removeHeaderView(headerPreview);
        // A zero or negative diastolic headline value counts as no data; the preview header then
        // stays removed.
        if (maxBpDb <= 0) {
            // 无数据状态，显示空状态布局，隐藏主约束布局
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            // 有数据状态，隐藏空状态布局，显示主约束布局
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);

            tvModuleName.setText(
                    getString(mDateType == 0 ?
                            R.string.public_blood_pressure :
                            R.string.public_avg_blood_pressure)
            );

            // Systolic first, for example maxBpSb 120 and maxBpDb 80 give "120/80".
            mTvBloodPressure.setText(maxBpSb + "/" + maxBpDb);

            mDataRecordAdapter.setHeaderView(headerPreview, 1);

            // Entry 2 of the incoming list feeds the preview grid, so the list needs at least
            // three entries in both branches.
            mTvPreviewTitle.setText(dataRecordList.get(2).getTitle());
            dataPreviewAdapter.setList(dataRecordList.get(2).getEntityList());
        }

        // Index 2 is removed before index 0 so the second removal does not shift the first target:
        // [A,B,C,D] becomes [A,B,D], then [B,D]. Reversing the order would drop D instead of C.
        dataRecordList.remove(2);
        dataRecordList.remove(0);

        // After the two removals, index 0 is the former second entry, so get(0) requires that
        // entry to exist.
        if (mDateType == 0) {
            // 天数据：血压等级列表为空时移除，不为空时保留
            if (dataRecordList.get(0).getEntityList() == null ||
                    dataRecordList.get(0).getEntityList().isEmpty()) {
                dataRecordList.remove(0);
            }
        } else {
            // 其他时间范围：血压等级条目不为空时清空列表，为空则移除
            if (dataRecordList.get(0).getEntityList() != null && !dataRecordList.get(0).getEntityList().isEmpty()) {
                dataRecordList.get(0).getEntityList().clear();
            } else {
                dataRecordList.remove(0);
            }
        }

        // The chart is redrawn even in the empty state, although its container is hidden then.
        initLineChart(mLineChart, bpDbList, bpSbList);

        // The trimmed list replaces the adapter data, so the entries removed above never appear as
        // rows.
        mDataRecordAdapter.setList(dataRecordList);
    }

    /**
     * Draws the two series on fixed axes: the y axis spans 40 to 180, and the x axis spans 0 to
     * the series length with one label per point.
     */
    private void initLineChart(LineChart lineChart, List<Float> bpDbList, List<Float> bpSbList) {

        XFormattedValue xft = new XFormattedValue();
        //设置是否可以触摸
        lineChart.setTouchEnabled(true);
        //隐藏图例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);

        lineChart.setDragEnabled(false);
        //关闭右下角文字
        lineChart.getDescription().setEnabled(false);
        //将双击缩放功能关闭
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setPinchZoom(false);
        //缩放禁止
        lineChart.setScaleEnabled(false);  //是否可以缩放
        //禁用多余的Y轴
        YAxis yAxisR = lineChart.getAxisRight();
        yAxisR.setEnabled(false);
        yAxisR.setDrawTopYLabelEntry(false);
        //Chart 左边y轴label


        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setTextSize(12);
        yAxisLeft.setTextColor(ColorUtils.getColor(R.color.public_text_gray));
        yAxisLeft.setGridColor(Color.TRANSPARENT);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setGridColor(Color.TRANSPARENT);
        yAxisLeft.setGridLineWidth(0.5f);

        yAxisLeft.setAxisLineColor(Color.TRANSPARENT);
        yAxisLeft.setAxisLineWidth(1);
        yAxisLeft.enableGridDashedLine(5, 10, 20);//网格线（横向）
        yAxisLeft.setDrawGridLines(true); //设置Y轴的网格线
        // Fixed bounds keep the scale the same across days regardless of the values present.
        yAxisLeft.setAxisMinimum(40f);
        yAxisLeft.setAxisMaximum(180f);

        // 设置X轴
        XAxis xAxis = lineChart.getXAxis();

        //显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置数据坐标轴颜色
        xAxis.setTextColor(ColorUtils.getColor(R.color.public_text_gray));
        //设置x轴的最小值
        xAxis.setAxisMinimum(0f);
        //设置X轴显示最大值
        xAxis.setAxisMaximum(this.bpDbList.size());
        // Label count follows the point count; setLabelCount's false means the count is not forced
        // exactly.
        xAxis.setLabelCount(bpDbList.size(), false);
        xAxis.setDrawGridLines(false);  //设置 X轴对应刻度点的线
        //横向的线
        xAxis.setDrawAxisLine(false);
        xft.setDateType(mDateType);
        // Formatter gets the same date type and the same data type 3 that the marker view and
        // manual record intent use.
        xft.setDataType(3);
        xft.setCount(7);
        xAxis.setValueFormatter(xft);
        xAxis.setDrawGridLines(false);  //设置 X轴对应刻度点的线
        xAxis.setDrawAxisLine(false);

        //数据
        List<Entry> dataBlood = new ArrayList<>(); //舒张压
        List<Entry> dataBlood2 = new ArrayList<>(); //收缩压
        // Points are kept only where the diastolic value is above zero, and the systolic point is
        // taken from the same index, so bpSbList must be at least as long as bpDbList. With values
        // [0,80,0,85], entries are created at x=1 and x=3 only, leaving gaps.
        for (int i = 0; i < bpDbList.size(); i++) {
            if (bpDbList.get(i) > 0) {
                dataBlood.add(new Entry(i, bpDbList.get(i)));
                dataBlood2.add(new Entry(i, bpSbList.get(i)));
            }
        }

        LineData data;
        // The existing LineData object is reused after the first draw; clearValues then drops the
        // previous sets so only the two new ones remain.
        if (lineChart.getData() == null) {
            data = new LineData();
            lineChart.setData(data);
        } else {
            data = lineChart.getData();
        }
        LineDataSet set = initLineData(dataBlood, getResources().getColor(R.color.public_blood_pressure_chart_blue));
        LineDataSet set2 = initLineData(dataBlood2, getResources().getColor(R.color.public_blood_pressure_chart_yellow));

        data.clearValues();
        // Set order puts diastolic (blue) at index 0 and systolic (yellow) at index 1.
        data.addDataSet(set);
        data.addDataSet(set2);

        lineChart.setData(data);

        lineChart.invalidate();
    }

    /**
     * Builds one straight-line series with no value labels or highlight lines; the line, circles
     * and gradient all use the given color.
     */
    private LineDataSet initLineData(List<Entry> data, int color) {
        LineDataSet lineDataSet = new LineDataSet(data, null);
        //模式为折线
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        //否绘制高亮指示器
        lineDataSet.setDrawHighlightIndicators(false);
        //否绘制y值
        lineDataSet.setDrawValues(false);
        // Circles are enabled but given radius 0.
        lineDataSet.setCircleRadius(0);
        lineDataSet.setFormSize(0);
        lineDataSet.setValues(data);
        //设置线前面的小圆点（图例）
        lineDataSet.setForm(Legend.LegendForm.CIRCLE);
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setDrawFilled(false);
        //设置渐变背景色
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        color,
                        ColorUtils.getColor(R.color.public_white),
                });
        // The gradient fades from the line color to white; it is attached while filling is
        // switched off above.
        lineDataSet.setFillDrawable(drawable);
        return lineDataSet;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The clicked model's type and title both decide the action; only a type 2 row whose title
        // equals the localized manual-measurement string opens the manual record screen.
        DataRecordModel model = (DataRecordModel) adapter.getData().get(position);
        if (model.getType() == 2) {
            String manualMeasurementStr = StringUtils.getString(R.string.public_manual_measurement);

            if (StringUtils.equals(manualMeasurementStr, model.getTitle())) {
                manuallyRecord();
            }
        }
    }

    private void manuallyRecord() {
        Intent intent = new Intent(getActivity(), ManuallyRecordActivity.class);
        // Passes the current selectTime, so a SelectTimeEvent received earlier changes the time
        // the new record starts from.
        intent.putExtra("manually_start_time", selectTime);
        intent.putExtra("data_type", 3);
        intent.putExtra("date_type", mDateType);
        startActivity(intent);
    }

    @Override
    public void onCustomItemClick(String action) {
        // Any custom click opens manual recording, whatever the action string is.
        manuallyRecord();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entry x values are list indices set in initLineChart, so casting x back to int finds the
        // matching values even when gaps were skipped.
        int bpDb = bpDbList.get((int) e.getX()).intValue();
        int bpSb = bpSbList.get((int) e.getX()).intValue();
        // Each date type formats the label differently; any other value leaves the marker's
        // earlier text unchanged. For type 2 with x=4, systolic 120 and diastolic 80, the text
        // starts with "5" followed by the day string and then "120/80mmHg" plus the level.
        switch (mDateType) {
            case 0:
                String timeSlicing = getTimeSlicing((int) e.getX());
                // Date type 0 labels each point with a half-hour slot from getTimeSlicing,
                // followed by systolic/diastolic, mmHg and the level computed from both values.
                mCustomMarkerView.setContent(timeSlicing + "\n" + bpSb + "/" + bpDb + "mmHg " + TorreVikUtil.getBloodPressureLevelValue(bpDb, bpSb));
                break;
            case 1:
                mCustomMarkerView.setContent(DateUtil.getWeek2((int) e.getX())
                        + StringUtils.getString(R.string.public_blood_pressure) + bpSb + "/" + bpDb + "mmHg " + TorreVikUtil.getBloodPressureLevelValue(bpDb, bpSb));
                break;
            case 2:
                mCustomMarkerView.setContent(((int) e.getX() + 1)
                        + StringUtils.getString(R.string.public_day) + " " + StringUtils.getString(R.string.public_blood_pressure) + bpSb + "/" + bpDb + "mmHg " + TorreVikUtil.getBloodPressureLevelValue(bpDb, bpSb));
                break;
            case 3:
                mCustomMarkerView.setContent(DateUtil.getDate((int) e.getX() + 1)
                        + " " + StringUtils.getString(R.string.public_blood_pressure) + bpSb + "/" + bpDb + "mmHg " + TorreVikUtil.getBloodPressureLevelValue(bpDb, bpSb));
                break;

        }
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * Offsets a base hour time by 30 minutes per index; the slot end is 30 minutes later. An even
     * index appends ":00" then ":30", and an odd index swaps them. For example, count 3 gives an
     * offset of 90 minutes and a label shaped "X:30-Y:00".
     */
    private String getTimeSlicing(int count) {
        long timeMillis = DateUtil.getHourTime(System.currentTimeMillis(), 0) + 1 + 30 * 60 * 1000L * count;
        long hourTime = 30 * 60 * 1000L + timeMillis;
        return count % 2 == 0 ? DateUtil.format(timeMillis, 15) + ":00" + "-" + DateUtil.format(hourTime, 15) + ":30" :
                DateUtil.format(timeMillis, 15) + ":30" + "-" + DateUtil.format(hourTime, 15) + ":00";
    }

    @Override
    public void renderGreetings(String greetings, long manuallyRecordTime) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectTimeEvent selectTimeEvent) {
        // Stored before fetching so later refreshes, syncs and manual records use the newly chosen
        // time.
        selectTime = selectTimeEvent.getTime();
        mRequestPresenter.getData(selectTimeEvent.getTime(), mDateType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent refreshEvent) {
        // Only refresh type 27 reloads, using the stored selectTime and date type.
        if (refreshEvent.getType() == 27) {
            mRequestPresenter.getData(selectTime, mDateType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SyncDataEvent syncDataEvent) {
        // Only sync type 6 reloads; other sync types are ignored.
        if (syncDataEvent.getType() == 6) {
            mRequestPresenter.getData(selectTime, mDateType);
        }
    }
}
