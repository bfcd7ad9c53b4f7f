/*
 * Shows stress readings in a list whose header depends on a date type taken from the fragment
 * arguments. Type 0 gets a line chart, stress-band list and preview grid; any other type gets a
 * combined candle-and-scatter chart plus a lazily built preview header. A request presenter is
 * asked for data at startup, when the selected time changes, and on matching refresh or sync
 * events. Results come back through renderListStressData or renderRangeStressData, which split a
 * record list into header content and list rows. Chart taps fill the shared marker view, and
 * manual-measurement taps open the manual-record screen for the selected time.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lw.commonsdk.contracts.kt.StressContract;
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
import com.lw.module_home.adapter.PressureAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 压力界面
 */
public class StressFragment extends BaseRequestFragment<PublicLayoutRecyclerViewBinding, StressContract.Presenter> implements StressContract.View, OnChartValueSelectedListener, OnItemClickListener, CustomClickListener {

    /**
     * Holds the list rows; the chart header and the optional preview header are attached to it as
     * header views.
     */
    private DataRecordAdapter mDataRecordAdapter;
    private PressureAdapter mPressureAdapter;


    private TextView mTvLabel, mTvPressure;
    private TextView mTvPreviewTitle, tvModuleName;
    private LinearLayout mLinearLayout;
    private CardView mCardViewPressure;
    private LineChart mLineChart;
    private RecyclerView mRvPressure;
    private CustomMarkerView mCustomMarkerView;
    /**
     * Chosen once in initialize from the arguments (0 when absent); it picks the header layout,
     * the marker text format in onValueSelected, and the x-axis formatter mode.
     */
    private int mDateType;
    private ConstraintLayout mConstraintLayout;
    private DataPreviewAdapter mDataPreviewAdapter;
    private RecyclerView mRvPreview;
    //数据预览
    private RecyclerView mRclPreview;
    private CustomCombinedChart mCustomCombinedChart;
    /**
     * One average per chart bucket, indexed by x position, filled by generateScatterData and read
     * by onValueSelected for the week, month and year marker text.
     */
    private List<Integer> mMarkerList;
    /**
     * Time the screen is showing; it is used by every reload and passed on to the manual-record
     * screen.
     */
    private long mSelectTime;
    /**
     * Built once on the first range result and then only detached and re-attached, so its views
     * and adapter are reused across reloads.
     */
    private View headerPreview;
    private HomeContract.Presenter mHomePresenter;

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
        mMarkerList = new ArrayList<>();
        mHomePresenter = new HomeContract.Presenter();
        // Starts at the last record time for data type 14, the same value that is later passed to
        // the marker view and the manual-record screen.
        mSelectTime = mHomePresenter.getLastRecordTime(14);
        mDateType = getArguments() != null ? getArguments().getInt("date_type") : 0;
        mDataRecordAdapter = new DataRecordAdapter();
        mPressureAdapter = new PressureAdapter();
        // One marker view serves both chart kinds; each header or chart setup attaches it with
        // setChartView before setMarker.
        mCustomMarkerView = new CustomMarkerView(getActivity(), mDateType, 14, getResources().getColor(R.color.public_pressure_relax));
        mBinding.recyclerView.setAdapter(mDataRecordAdapter);
        mBinding.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        // Day mode gets the line-chart header, with its own preview grid. Week, month and year get
        // the combined chart; their preview header is added later in renderRangeStressData.
        if (mDateType == 0) {
            mDataRecordAdapter.setHeaderView(renderHeaderChart(), 0);
        } else {
            mDataRecordAdapter.setHeaderView(renderHeaderCombinedChart(), 0);
        }
        // The first load happens here, after the header views exist, so the render callbacks can
        // write into them.
        mRequestPresenter.getData(mSelectTime, mDateType);
        mDataRecordAdapter.setOnItemClickListener(this);
        mDataRecordAdapter.setCustomClickListener(this);
    }

    /**
     * Looks up all the views that initData uses, including the card, stress-band list and line
     * chart. The combined-chart header does not set these fields, so initData relies on this
     * header being the one in place.
     */
    private View renderHeaderChart() {
        ViewGroup frameLayout = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_pressure_chart, mBinding.recyclerView, false);
        mTvLabel = frameLayout.findViewById(com.lw.module_home.R.id.tv_label);
        mTvPressure = frameLayout.findViewById(com.lw.module_home.R.id.tv_pressure);
        mLineChart = frameLayout.findViewById(com.lw.module_home.R.id.chart);
        mLinearLayout = frameLayout.findViewById(com.lw.module_home.R.id.layout_state_empty);
        mCardViewPressure = (CardView) frameLayout.findViewById(com.lw.module_home.R.id.card_view);
        mRvPressure = frameLayout.findViewById(com.lw.module_home.R.id.rv_pressure);
        //数据预览
        mRvPreview = frameLayout.findViewById(com.lw.module_home.R.id.rv_preview);
        mConstraintLayout = frameLayout.findViewById(com.lw.module_home.R.id.constraint_layout);
        //图表点击事件
        mLineChart.setOnChartValueSelectedListener(this);
        mCustomMarkerView.setChartView(mLineChart);
        mLineChart.setMarker(mCustomMarkerView);
        mRvPressure.setAdapter(mPressureAdapter);
        mRvPreview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // In day mode the preview adapter is created here and bound to the header's own grid;
        // renderHeaderPreview replaces it only in the other date types.
        mDataPreviewAdapter = new DataPreviewAdapter();
        mRvPreview.setAdapter(mDataPreviewAdapter);
        return frameLayout;
    }

    private View renderHeaderCombinedChart() {
        ViewGroup frameLayout = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_combined_chart, mBinding.recyclerView, false);
        mTvLabel = frameLayout.findViewById(com.lw.module_home.R.id.tv_label);
        // Starts blank and is filled from the average once initCombinedChart gets data.
        mTvLabel.setText("");
        tvModuleName = frameLayout.findViewById(com.lw.module_home.R.id.tv_module_name);
        tvModuleName.setText(R.string.public_pressure_mean);
        mTvPressure = frameLayout.findViewById(com.lw.module_home.R.id.tv_heart_rate);
        mLinearLayout = frameLayout.findViewById(com.lw.module_home.R.id.layout_state_empty);
        TextView tvEmptySubtitle = frameLayout.findViewById(com.lw.module_home.R.id.tv_empty_subtitle);
        mConstraintLayout = frameLayout.findViewById(com.lw.module_home.R.id.constraint_layout);
        mCustomCombinedChart = frameLayout.findViewById(com.lw.module_home.R.id.chart);
        mCustomCombinedChart.setOnChartValueSelectedListener(this);
        tvEmptySubtitle.setText(R.string.public_pressure_not_data);
        return frameLayout;
    }

    /**
     * Separate preview block for the combined-chart modes. It is inserted below the chart header
     * by initCombinedChart only when there is an average to show.
     */
    private View renderHeaderPreview() {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_preview, mBinding.recyclerView, false);
        mTvPreviewTitle = layout.findViewById(com.lw.module_home.R.id.tv_title);
        mRclPreview = layout.findViewById(com.lw.module_home.R.id.recycler_view);
        mRclPreview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDataPreviewAdapter = new DataPreviewAdapter();
        mRclPreview.setAdapter(mDataPreviewAdapter);
        return layout;
    }

    @Override
    public void renderListStressData(List<Float> list, int min, int max, int count, int avg, List<? extends DataRecordModel> data, int state) {
        //今日数据折线图
        initData(list, count, max, min, avg, data);
    }

    @Override
    public void renderRangeStressData(List<? extends ChartDataModel> chartList, int markerType, List<? extends DataRecordModel> data, int avg) {
        // Builds the preview header only on the first call; initCombinedChart detaches and
        // re-attaches the same view on every call after that.
        if (headerPreview == null) {
            headerPreview = renderHeaderPreview();
        }
        initCombinedChart(chartList, markerType, data, avg);
    }

    /**
     * Mutates the given record list in place, so it must be mutable and hold at least four
     * entries. For example, with [A,B,C,D,E], C is dropped first, giving [A,B,D,E]. D, now at
     * index 2, is dropped if its entity list is empty. A's entities fill the preview grid and B
     * supplies the stress bands. A and B are then removed, leaving [E] or [D,E] as list rows.
     */
    private void initData(List<Float> list, int count, int max, int min, int avg, List<? extends DataRecordModel> data) {
        data.remove(2);
        // A count of zero or less shows the empty-state layout and hides the card and chart area.
        // The preview grid and list rows below are still updated.
        if (count <= 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mCardViewPressure.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mCardViewPressure.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.VISIBLE);
            // Draws the day line chart for data type 14 in the relax colour; the trailing 0 and 5
            // are passed straight to the presenter helper.
            mHomePresenter.initMainLineChart(mLineChart, 14, list, getResources().getColor(R.color.public_pressure_relax), false, 0, 5);
            mTvPressure.setText(String.valueOf(avg));
            mTvLabel.setText(TorreVikUtil.getPressureState(avg));
            // Raw list, so whatever getStressPercentModels returns can be handed to the adapter;
            // it stays empty when the record list has a single entry.
            List stressPercentModels = new ArrayList<>();
            if (data.size() > 1) {
                stressPercentModels = data.get(1).getStressPercentModels();
            }
            mPressureAdapter.setList(stressPercentModels);
        }
        //无数据则移除该项
        if (data.get(2).getEntityList().isEmpty()) {
            data.remove(2);
        }
        mDataPreviewAdapter.setList(data.get(0).getEntityList());
        // Index 1 is removed before index 0 so that the second removal still targets the original
        // first entry.
        data.remove(1);
        data.remove(0);
        mDataRecordAdapter.setList(data);
    }

    /**
     * Also mutates the record list in place and needs at least three entries. Index 2 feeds the
     * preview header, indices 2 and 1 are then dropped, and index 0 is kept only as a title row.
     * It is removed outright when its entity list is empty and has its entities cleared otherwise.
     */
    private void initCombinedChart(List<? extends ChartDataModel> data, int type, List<? extends DataRecordModel> dataRecordList, int averageRaw) {
        // Detaching first means the setHeaderView call below never stacks a second copy. When the
        // average is zero or less, the preview stays detached.
        mDataRecordAdapter.removeHeaderView(headerPreview);
        if (averageRaw <= 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);
            mTvPressure.setText(String.valueOf(averageRaw));
            mTvLabel.setText(TorreVikUtil.getPressureState(averageRaw));
            mDataRecordAdapter.setHeaderView(headerPreview, 1);
            mTvPreviewTitle.setText(dataRecordList.get(2).getTitle());
            mDataPreviewAdapter.setList(dataRecordList.get(2).getEntityList());
        }
        // Index 2 is removed before index 1 so that index 1 still refers to the original second
        // entry.
        dataRecordList.remove(2);
        dataRecordList.remove(1);
        if (dataRecordList.get(0).getEntityList().size() <= 0) {
            dataRecordList.remove(0);
        } else {
            dataRecordList.get(0).getEntityList().clear();
        }
        mDataRecordAdapter.setList(dataRecordList);
        //重叠图表
        XFormattedValue xFormattedValue = new XFormattedValue();
        mCustomCombinedChart.setTouchEnabled(true);
        mCustomCombinedChart.getLegend().setEnabled(false);
        mCustomCombinedChart.setDragEnabled(true);
        mCustomCombinedChart.getDescription().setEnabled(false);
        //双击
        mCustomCombinedChart.setDoubleTapToZoomEnabled(false);
        //双指缩放
        mCustomCombinedChart.setPinchZoom(false);
        //禁止缩放
        mCustomCombinedChart.setScaleEnabled(false);
        YAxis rightYAxis = mCustomCombinedChart.getAxisRight();
        rightYAxis.setEnabled(false);
        // show the details for the top Y value on the top of the Y-axis
        rightYAxis.setDrawTopYLabelEntry(false);
        //左侧Y轴
        YAxis leftYaxis = mCustomCombinedChart.getAxisLeft();
        leftYaxis.setTextSize(12f);
        leftYaxis.setTextColor(getResources().getColor(R.color.public_text_gray));
        // The label count is set again further down without the force flag, and the later call is
        // the one left in effect.
        leftYaxis.setLabelCount(5, true);
        //主要是把格子线颜色设置成透明
        leftYaxis.setGridColor(Color.TRANSPARENT);
        leftYaxis.setDrawAxisLine(false);
        leftYaxis.setGridColor(Color.TRANSPARENT);
        leftYaxis.setGridLineWidth(0.5f);
        leftYaxis.setAxisLineColor(Color.TRANSPARENT);
        leftYaxis.setAxisLineWidth(1f);
        //显示虚线刻度间隔
        leftYaxis.enableGridDashedLine(5f, 10f, 20f);
        leftYaxis.setDrawGridLines(true);
        leftYaxis.setLabelCount(5);
        // Stress values are plotted on a fixed 0 to 100 scale whatever the data range.
        leftYaxis.setAxisMinimum(0);
        leftYaxis.setAxisMaximum(100);
        //底部X轴
        XAxis topAxis = mCustomCombinedChart.getXAxis();
        topAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        topAxis.setTextColor(getResources().getColor(R.color.public_text_gray));
        // A small negative minimum keeps the first candle at x = 0 from being clipped at the left
        // edge. The maximum equals the bucket count, so seven buckets give a range of -0.3 to 7.
        topAxis.setAxisMinimum(-0.3f);
        topAxis.setAxisMaximum(data.size());
        topAxis.setTextSize(10);
        topAxis.setLabelCount(data.size(), false);
        topAxis.setTextSize(10);
        topAxis.setDrawGridLines(false);
        topAxis.setDrawAxisLine(false);
        xFormattedValue.setDateType(mDateType);
        xFormattedValue.setCount(7);
        topAxis.setValueFormatter(xFormattedValue);
        topAxis.setDrawGridLines(false);
        topAxis.setDrawAxisLine(false);
        CombinedData combinedData = new CombinedData();
        // Scatter data must be generated before the candles are drawn on screen, because it
        // rebuilds mMarkerList, which the marker text reads when a point is tapped.
        combinedData.setData(generateScatterData(data));
        combinedData.setData(generateCandleData(data));
        mCustomCombinedChart.setData(combinedData);
        mCustomMarkerView.setChartView(mCustomCombinedChart);
        mCustomCombinedChart.setMarker(mCustomMarkerView);
        mCustomCombinedChart.invalidate();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only type 2 rows whose title equals the manual-measurement string open the manual-record
        // screen; all other rows ignore the tap.
        DataRecordModel model = (DataRecordModel) adapter.getData().get(position);
        if (model.getType() == 2 && StringUtils.equals(StringUtils.getString(R.string.public_manual_measurement), model.getTitle())) {
            manuallyRecord();
        }
    }

    /**
     * Hands the selected time, data type 14 and the current date type to the manual-record screen,
     * so it records against the period being viewed.
     */
    private void manuallyRecord() {
        Intent intent = new Intent(getActivity(), ManuallyRecordActivity.class);
        intent.putExtra("manually_start_time", mSelectTime);
        intent.putExtra("data_type", 14);
        intent.putExtra("date_type", mDateType);
        startActivity(intent);
    }

    @Override
    public void renderGreetings(String greetings, long userInfo) {

    }

    @Override
    public void onNothingSelected() {
    }

    //重叠图表
    private ScatterData generateScatterData(List<? extends ChartDataModel> modelList) {
        // Cleared and refilled with exactly one value per bucket, zeros included, so a bucket's x
        // index is also its position in this list. Averages [0, 40, 55] give scatter points at x =
        // 1 and x = 2 and a marker list of [0, 40, 55].
        mMarkerList.clear();
        ScatterData data = new ScatterData();
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < modelList.size(); i++) {
            int avgNum = TorreVikUtil.getAvgNum(modelList.get(i).getList());
            // Buckets with no average get no point, leaving a gap in the chart rather than a dot
            // at zero.
            if (avgNum > 0) {
                entries.add(new Entry(i, avgNum));
            }
            mMarkerList.add(avgNum);
        }
        ScatterDataSet scatterDataSet = new ScatterDataSet(entries, "Scatter DataSet");
        scatterDataSet.setColors(new int[]{getResources().getColor(R.color.public_stress_chart_flag)});
        CustomScatterShapeRenderer customScatterShapeRenderer = new CustomScatterShapeRenderer();
        // The renderer receives the date type, so the point shape can vary by period.
        customScatterShapeRenderer.setDateType(mDateType);
        scatterDataSet.setShapeRenderer(customScatterShapeRenderer);
        scatterDataSet.setHighLightColor(Color.TRANSPARENT);
        scatterDataSet.setDrawValues(false);
        scatterDataSet.setValueTextSize(10f);
        data.addDataSet(scatterDataSet);
        return data;
    }

    private CandleData generateCandleData(List<? extends ChartDataModel> modelList) {
        CandleData data = new CandleData();
        ArrayList<CandleEntry> entries = new ArrayList<>();
        for (int i = 0; i < modelList.size(); i++) {
            float maxNum = TorreVikUtil.getMaxNum(modelList.get(i).getList());
            float minNum = TorreVikUtil.getMinNum(modelList.get(i).getList());
            int avgNum = TorreVikUtil.getAvgNum(modelList.get(i).getList());
            if (avgNum > 0) {
                // The arguments are x, shadow high, shadow low, open and close. Open is the
                // maximum and close the minimum, so each candle is a bar from min to max. Because
                // close is not above open, it is styled with the decreasing colour set below.
                entries.add(new CandleEntry(i, maxNum, minNum, maxNum, minNum));
            }
        }
        CandleDataSet candleDataSet = new CandleDataSet(entries, "Candle DataSet");
        // Only the decreasing colour is set, which matches every candle built above since open is
        // never below close.
        candleDataSet.setDecreasingColor(getResources().getColor(R.color.public_pressure_relax));
        candleDataSet.setHighLightColor(Color.TRANSPARENT);
        candleDataSet.setBarSpace(0.35f);
        candleDataSet.setValueTextSize(10f);
        candleDataSet.setDrawValues(false);
        data.addDataSet(candleDataSet);
        return data;
    }

    /**
     * 图表点击事件
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Day mode reads the value straight from the entry. The other modes look up mMarkerList by
        // x, which works only because generateScatterData sized it to the bucket count. Any other
        // date type leaves the marker content unchanged.
        switch (mDateType) {
            case 0:  // 日
                // 每个点间隔10分钟
                mCustomMarkerView.setContent(DateUtil.getHourMinute2((long) e.getX() * 10 * 60000L) + " " + (int) e.getY() + TorreVikUtil.getPressureState((int) e.getY()));
                break;
            case 1:   // 周
                mCustomMarkerView.setContent(DateUtil.getWeek2((int) e.getX()) + " " + StringUtils.getString(R.string.public_pressure_mean) + String.valueOf(mMarkerList.get((int) e.getX())));
                break;
            case 2:    //月
                // The x position is zero-based, so x = 0 is shown as day 1 of the month.
                mCustomMarkerView.setContent((int) e.getX() + 1 + StringUtils.getString(R.string.public_day) + " " + StringUtils.getString(R.string.public_pressure_mean) + String.valueOf(mMarkerList.get((int) e.getX())));
                break;
            case 3:       //年
                // The month index is likewise shifted by one before getDate formats it.
                mCustomMarkerView.setContent(DateUtil.getDate((int) e.getX() + 1) + " " + StringUtils.getString(R.string.public_pressure_mean) + String.valueOf(mMarkerList.get((int) e.getX())));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectTimeEvent timeEvent) {
        // The new time is stored before the reload so that later refresh, sync and manual-record
        // actions use the same time.
        mSelectTime = timeEvent.getTime();
        mRequestPresenter.getData(timeEvent.getTime(), mDateType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent refreshEvent) {
        // Only refresh events of type 26 reload the data; every other type is ignored here.
        if (refreshEvent.getType() == 26) {
            mRequestPresenter.getData(mSelectTime, mDateType);
        }
    }

    @Override
    public void onCustomItemClick(String itemTitle) {
        // Opens the manual-record screen for any custom item, with no check on the title it
        // receives.
        manuallyRecord();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SyncDataEvent syncDataEvent) {
        // Only sync events of type 9 trigger a reload; other sync types are ignored.
        if (syncDataEvent.getType() == 9) {
            mRequestPresenter.getData(mSelectTime, mDateType);
        }
    }
}
