/*
 * Shows sleep data in a record list whose header holds either a single-night scatter timeline
 * (date type 0) or a bar chart over a longer range (any other date type). initialize chooses the
 * header once and asks the presenter for data. The presenter answers through renderSleepData or
 * renderSleepRangeData, and each render clears and rebuilds the list footers. The same fetch is
 * repeated when a time-selection event or a matching sync event arrives. Tapping a chart point
 * fills the marker text from the lists that the last render stored in fields, so taps only make
 * sense after a render.
 */
package com.lw.module_home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.event.SelectTimeEvent;
import com.lw.commonsdk.event.SyncDataEvent;
import com.lw.commonsdk.models.ChartDataModel;
import com.lw.commonsdk.models.DataRecordModel;
import com.lw.commonsdk.models.DeviceModel;
import com.lw.commonsdk.models.SleepModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.weight.chart.CustomMarkerView;
import com.lw.commonsdk.weight.chart.CustomSleepMarkerView;
import com.lw.commonsdk.weight.chart.CustomSleepScatterShapeRenderer;
import com.lw.module_home.adapter.DataRecordAdapter;
import com.lw.module_home.adapter.SleepRecordAdapter;
import com.lw.module_home.model.SleepXModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SleepFragment extends BaseRequestFragment<PublicLayoutRecyclerViewBinding, HomeContract.Presenter> implements HomeContract.View, OnChartValueSelectedListener, OnItemClickListener {

    /**
     * Main list adapter: its header is the chart, its items are the data records, and its footers
     * are the sleep breakdown, nap and total views.
     */
    private DataRecordAdapter mDataRecordAdapter;
    /**
     * Per-state summary (deep, light, eye movement, wake) with rounded percentages, rebuilt by
     * initData for the breakdown footer.
     */
    private List<SleepModel> mSleepModels;
    private SleepRecordAdapter mSleepRecordAdapter;
    private LinearLayout mLinearLayout;
    /**
     * Running x position while scatter entries are laid out; generateToDayData resets it to 0 on
     * each call.
     */
    private double lastX;
    /**
     * Which of these are bound depends on the header: mDaySleepEyeMovement, mStartTime and
     * mEndTime come only from the scatter header, and mYearSleepEyeMovement only from the bar
     * header.
     */
    private TextView mDaySleepEyeMovement, mStartTime, mEndTime, mYearSleepEyeMovement;
    private ScatterChart mScatterChart;
    /**
     * mDateType comes from the "date_type" argument (0 when missing) and chooses the header;
     * mSdkType is read from preferences and only picks the remark text.
     */
    private int mDateType, mSdkType;
    private BarChart mBarChart;
    private List<ChartDataModel> mChartDataModels;
    private List<DeviceModel> mDeviceModels;
    private TextView mTvSleep;
    private ConstraintLayout mConstraintLayout;
    /**
     * Pairs of segment index and integer x position, used by onValueSelected to map a tapped
     * scatter x back to its segment.
     */
    private List<SleepXModel> mSleepXModels;
    private int mSleepRemark;
    private CustomSleepScatterShapeRenderer mCustomSleepScatterShapeRenderer;
    private CustomMarkerView mCustomMarkerView;
    /**
     * Summary of the last night rendered; onValueSelected reads its SDK type to decide the
     * eye-movement label.
     */
    private SleepModel mSleepModel;
    private CustomSleepMarkerView mSleepMarkerView;
    /**
     * Segment list from the last renderSleepData call, indexed by the ids stored in mSleepXModels.
     */
    private List<SleepModel> mChartSleepModels;

    @Override
    protected PublicLayoutRecyclerViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and ignores container, so the root is not
        // attached here.
        return PublicLayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The marker views created below need the date type, so it must be read before they are
        // built.
        mDateType = getArguments() != null ? getArguments().getInt("date_type", 0) : 0;
        mSdkType = SharedPreferencesUtil.getInstance().getSdkType();
        mDataRecordAdapter = new DataRecordAdapter();
        mSleepRecordAdapter = new SleepRecordAdapter();
        mSleepModels = new ArrayList<>();
        mSleepXModels = new ArrayList<>();
        mCustomSleepScatterShapeRenderer = new CustomSleepScatterShapeRenderer();
        mDeviceModels = new ArrayList<>();
        mCustomMarkerView = new CustomMarkerView(getActivity(), mDateType, 4, getResources().getColor(R.color.public_deep_sleep));
        mSleepMarkerView = new CustomSleepMarkerView(getActivity(), mDateType, 4, getResources().getColor(R.color.public_deep_sleep));
        mBinding.recyclerView.setAdapter(mDataRecordAdapter);
        mBinding.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        // Only one header is inflated, so only one chart and its matching fields exist;
        // renderSleepData needs the scatter header and renderSleepRangeData needs the bar header.
        mDataRecordAdapter.setHeaderView(mDateType == 0 ? renderHeaderChart() : renderHeaderCombinedChart(), 0);
        // First fetch starts from the presenter's last record time for the same 4 that is passed
        // to the marker views.
        mRequestPresenter.getSleepData(mRequestPresenter.getLastRecordTime(4), mDateType);
        mDataRecordAdapter.setOnItemClickListener(this);
    }

    private View renderHeaderChart() {
        View header = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_sleep_chart, mBinding.recyclerView, false);
        mTvSleep = header.findViewById(com.lw.module_home.R.id.tv_sleep);
        TextView tvSleepRemark = header.findViewById(com.lw.module_home.R.id.tv_sleep_remark);
        mDaySleepEyeMovement = header.findViewById(com.lw.module_home.R.id.tv_eye_movement);
        mStartTime = header.findViewById(com.lw.module_home.R.id.tv_start_time);
        mEndTime = header.findViewById(com.lw.module_home.R.id.tv_end_time);
        mScatterChart = header.findViewById(com.lw.module_home.R.id.chart);
        mLinearLayout = header.findViewById(com.lw.module_home.R.id.layout_state_empty);
        mConstraintLayout = header.findViewById(com.lw.module_home.R.id.constraint_layout);
        mScatterChart.setOnChartValueSelectedListener(this);
        mCustomMarkerView.setChartView(mScatterChart);
        mScatterChart.setMarker(mCustomMarkerView);
        ((TextView) header.findViewById(com.lw.module_home.R.id.tv_module_name)).setText(StringUtils.getString(mDateType != 0 ? R.string.public_avg_sleep : R.string.public_night_sleep_time));
        // SDK types 1 and 5 get the alternative remark string; every other type gets the default
        // remark.
        if (mSdkType == 1 || mSdkType == 5) mSleepRemark = R.string.public_sleep_remark2;
        else mSleepRemark = R.string.public_sleep_remark;
        tvSleepRemark.setText(mSleepRemark);
        return header;
    }

    private View renderHeaderCombinedChart() {
        View header = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_sleep_bar_chart, mBinding.recyclerView, false);
        mTvSleep = header.findViewById(com.lw.module_home.R.id.tv_sleep);
        mBarChart = header.findViewById(com.lw.module_home.R.id.bar_chart);
        mLinearLayout = header.findViewById(com.lw.module_home.R.id.layout_state_empty);
        TextView tvContent = header.findViewById(com.lw.module_home.R.id.tv_empty_subtitle);
        mYearSleepEyeMovement = header.findViewById(com.lw.module_home.R.id.tv_eye_movement);
        mConstraintLayout = header.findViewById(com.lw.module_home.R.id.constraint_layout);
        mBarChart.setOnChartValueSelectedListener(this);
        mSleepMarkerView.setChartView(mBarChart);
        mBarChart.setMarker(mSleepMarkerView);
        tvContent.setText(R.string.public_sleep_not_data);
        return header;
    }

    /**
     * Builds a new footer that hosts the nested per-state adapter. Headers are removed before one
     * is added, because the adapter is reused across renders and would otherwise collect a title
     * row on every call.
     */
    private View renderFooterView() {
        ViewGroup footerView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.public_layout_round_recycler_view, mBinding.recyclerView, false);
        RecyclerView recyclerView = footerView.findViewById(com.lw.module_home.R.id.recycler_view);
        recyclerView.setAdapter(mSleepRecordAdapter);
        mSleepRecordAdapter.removeAllHeaderView();
        mSleepRecordAdapter.addHeaderView(renderTitleView(recyclerView));
        return footerView;
    }

    private View renderNapView(long napTime) {
        ViewGroup footerView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_footer_nap_view, mBinding.recyclerView, false);
        TextView tvCurrentDate = footerView.findViewById(com.lw.module_home.R.id.tv_nap_time);
        tvCurrentDate.setText(TorreVikUtil.getFormatSleepTime(napTime, getResources().getDimensionPixelSize(R.dimen.public_font_16sp), R.color.public_text_gray));
        // Tapping the top area opens the introduce screen through ARouter, with the sleep
        // introduction title and introduce type 13.
        footerView.findViewById(com.lw.module_home.R.id.v_top).setOnClickListener(clickView -> ARouter.getInstance().build("/app/IntroduceActivity").withString("ac_title", getString(R.string.public_sleep_introduce)).withInt("ext_introduce_type", 13).navigation());
        return footerView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectTimeEvent event) {
        // Refetches for the chosen time, keeping this fragment's date type.
        mRequestPresenter.getSleepData(event.getTime(), mDateType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SyncDataEvent event) {
        // Only sync events of type 3 trigger a refetch; other types are ignored here.
        if (event.getType() == 3) {
            mRequestPresenter.getSleepData(mRequestPresenter.getLastRecordTime(4), mDateType);
        }
    }

    private View renderTotalView(long totalTime) {
        ViewGroup footerView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_footer_total_view, mBinding.recyclerView, false);
        TextView tvCurrentDate = footerView.findViewById(com.lw.module_home.R.id.tv_current_data);
        tvCurrentDate.setText(TorreVikUtil.getFormatSleepTime(totalTime, getResources().getDimensionPixelSize(R.dimen.public_font_16sp), R.color.public_text_gray));
        ImageView iconView = footerView.findViewById(com.lw.module_home.R.id.iv_icon);
        // With date type 0 this footer shows total sleep; otherwise initBarChart uses it to show
        // average nap with the nap icon.
        iconView.setImageResource(mDateType == 0 ? R.mipmap.ic_sleep_sum : R.mipmap.ic_sleep_nap);
        TextView tvTitle = footerView.findViewById(com.lw.module_home.R.id.tv_title);
        tvTitle.setText(StringUtils.getString(mDateType == 0 ? R.string.public_sleep_total_time : R.string.public_avg_nap));
        return footerView;
    }

    private View renderTitleView(RecyclerView recyclerView) {
        return (ViewGroup) LayoutInflater.from(getContext()).inflate(com.lw.module_home.R.layout.home_header_sleep_night_title, recyclerView, false);
    }

    @Override
    public void renderSleepData(List<SleepModel> sleepModels, List<SleepModel> chatSleepModels, List<DataRecordModel> dataRecordModels, SleepModel sleepModel) {
        // The segment list is kept for the scatter marker. chatSleepModels is not read here.
        mChartSleepModels = sleepModels;
        mSleepModel = sleepModel;
        // Footers are rebuilt on every render, so stale breakdown, nap and total views are removed
        // first.
        mDataRecordAdapter.removeAllFooterView();
        initData(sleepModels, dataRecordModels, sleepModel);
        // The eye-movement legend row is shown only when the night's SDK type is 2 or 11.
        mDaySleepEyeMovement.setVisibility(sleepModel.getSdkType() == 2 || sleepModel.getSdkType() == 11 ? View.VISIBLE : View.GONE);
        mStartTime.setText(DateUtil.format(sleepModel.getStartTime(), 6));
        mEndTime.setText(DateUtil.format(sleepModel.getEndTime(), 6));
    }

    @Override
    public void renderSleepRangeData(List<ChartDataModel> sleepModels, List<DataRecordModel> dataRecordModels, int totalSleep, long napTime) {
        mChartDataModels = sleepModels;
        mDataRecordAdapter.removeAllFooterView();
        initBarChart(sleepModels, dataRecordModels, napTime, totalSleep);
    }

    /**
     * sleepModels is the segment list passed in, and this.mSleepModels is the per-state summary
     * rebuilt below.
     */
    private void initData(List<SleepModel> sleepModels, List<DataRecordModel> dataRecordModels, SleepModel sleepModel) {
        // Three outcomes. With no night sleep (1 or less) and no nap, only the empty view shows.
        // With a nap but no night sleep, the empty view still shows, but the nap footer is added.
        // Otherwise the breakdown footer, percentages and the night chart are shown.
        if (sleepModel.getNightTotalSleep() <= 1 && sleepModel.getNapTime() == 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mScatterChart.clear();
            this.mSleepModels.clear();
            if (sleepModel.getNightTotalSleep() <= 1) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mConstraintLayout.setVisibility(View.GONE);
            } else {
                mDataRecordAdapter.addFooterView(renderFooterView());
                mLinearLayout.setVisibility(View.GONE);
                mConstraintLayout.setVisibility(View.VISIBLE);
                float sum = 0;
                // Loop indices 1 to 4 become states deep, light, eye movement (4) and wake (3).
                // Indices 3 and 4 swap their states, so the list order is deep, light, eye
                // movement, wake.
                for (int i = 1; i < 5; i++) {
                    SleepModel stateModel = new SleepModel();
                    stateModel.setSleepState(i);
                    // Each share is taken against night sleep plus wake time, not night sleep
                    // alone.
                    stateModel.setNightTotalSleep(sleepModel.getNightTotalSleep() + sleepModel.getWakeSleep());
                    stateModel.setTotalSleep(sleepModel.getTotalSleep());
                    switch (i) {
                        case 1:
                            stateModel.setSleepTime(sleepModel.getDeepSleep());
                            break;
                        case 2:
                            stateModel.setSleepTime(sleepModel.getLightSleep());
                            break;
                        case 3:
                            stateModel.setSleepState(4);
                            stateModel.setSleepTime(sleepModel.getEyeMovement());
                            break;
                        case 4:
                            stateModel.setSleepState(3);
                            stateModel.setSleepTime(sleepModel.getWakeSleep());
                            break;
                    }
                    // Example: night 200, wake 100, deep 100, light 100, eye movement 0 gives a
                    // denominator of 300, so deep 0.333 rounds to 0.33, light to 0.33, eye
                    // movement to 0 and wake to 0.33.
                    float share = (float) stateModel.getSleepTime() / stateModel.getNightTotalSleep();
                    float roundedShare = new BigDecimal(share).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    // sum adds every state's rounded share, including the eye-movement state that
                    // the filter below may leave out of the list.
                    sum += roundedShare;
                    stateModel.setPercentage(roundedShare);
                    if (sleepModel.getSdkType() == 2 || sleepModel.getSdkType() == 11) {
                        this.mSleepModels.add(stateModel);
                    } else {
                        // For SDK types other than 2 and 11, the eye-movement state (4) is
                        // dropped, leaving deep, light and wake.
                        if (stateModel.getSleepState() != 4) {
                            this.mSleepModels.add(stateModel);
                        }
                    }
                }
                // Put the rounding difference on the second entry so the percentages add up to 1
                try {
                    // Index 1 is light sleep whether or not the eye-movement row was kept, because
                    // deep and light are always added first. In the example, sum 0.99 is below 1,
                    // so light becomes 0.33 + 0.01 = 0.34.
                    SleepModel lightSleepModel = this.mSleepModels.get(1);
                    float roundedSum = new BigDecimal(sum).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    if (roundedSum < 1) {
                        lightSleepModel.setPercentage(lightSleepModel.getPercentage() + (1 - roundedSum));
                    } else if (roundedSum > 1) {
                        lightSleepModel.setPercentage(lightSleepModel.getPercentage() - (roundedSum - 1));
                    }
                } catch (Exception e) {
                    // If the adjustment throws, a debug message is logged and the rounded
                    // percentages are kept as they are.
                    LogUtils.d("睡眠百分比补偿异常");
                }
                mSleepRecordAdapter.setList(this.mSleepModels);
            }
            if (sleepModel.getNapTime() > 0) {
                mDataRecordAdapter.addFooterView(renderNapView(sleepModel.getNapTime()));
            }
            // The total footer appears only when both a nap and real night sleep exist;
            // sleepModel's total time is passed, not the night figure.
            if (sleepModel.getNapTime() > 0 && sleepModel.getNightTotalSleep() > 1) {
                mDataRecordAdapter.addFooterView(renderTotalView(sleepModel.getTotalSleep()));
            }
            mTvSleep.setText(TorreVikUtil.getFormatSleepTime(sleepModel.getNightTotalSleep(), getResources().getDimensionPixelSize(R.dimen.public_font_16sp), R.color.public_text_gray));
        }
        // Runs in every branch, including the empty one, so the record list and scatter chart are
        // always refreshed.
        mDataRecordAdapter.setList(dataRecordModels);
        // After setting the list, the adapter's first data item is removed.
        mDataRecordAdapter.remove(0);
        // Built from the segment list even when the empty layout is showing.
        initScatterChart(sleepModels);
    }

    private void initScatterChart(List<SleepModel> sleepModels) {
        mScatterChart.setTouchEnabled(true);
        Legend l = mScatterChart.getLegend();
        l.setEnabled(false);
        mScatterChart.setDragEnabled(true);
        mScatterChart.getDescription().setEnabled(false);
        mScatterChart.setDoubleTapToZoomEnabled(false);
        mScatterChart.setPinchZoom(false);
        mScatterChart.setScaleEnabled(false);
        YAxis rightAxis = mScatterChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawTopYLabelEntry(false);
        YAxis axisLeft = mScatterChart.getAxisLeft();
        axisLeft.setTextSize(12f);
        axisLeft.setTextColor(Color.TRANSPARENT);
        // The left axis is fixed to 0–5 with transparent labels and dashed grid lines, so the four
        // state rows at y 0.5, 1.5, 2.5 and 3.5 show as bands with no visible numbers.
        axisLeft.setLabelCount(5, true);
        axisLeft.setGridColor(Color.TRANSPARENT);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridColor(Color.TRANSPARENT);
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setAxisLineColor(Color.TRANSPARENT);
        axisLeft.setAxisLineWidth(1);
        axisLeft.enableGridDashedLine(5f, 10f, 20f);
        axisLeft.setDrawGridLines(true);
        axisLeft.setLabelCount(5);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setAxisMaximum(5f);
        XAxis xAxis = mScatterChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.TRANSPARENT);
        xAxis.setAxisMinimum(0f);
        xAxis.setTextSize(10f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Granularity 1 keeps x steps whole, matching the integer x positions that
        // generateToDayData produces.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        mScatterChart.setData(generateToDayData(sleepModels));
        mScatterChart.invalidate();
    }

    /**
     * totalSleep and napTime are multiplied by 1000 before formatting; the long cast happens
     * before the multiply, so the product is computed in long arithmetic.
     */
    private void initBarChart(List<ChartDataModel> sleepModels, List<DataRecordModel> dataRecordModels, Long napTime, int totalSleep) {
        mLinearLayout.setVisibility(totalSleep <= 0 ? View.VISIBLE : View.GONE);
        mConstraintLayout.setVisibility(totalSleep > 0 ? View.VISIBLE : View.GONE);
        // Footer, headline and chart are drawn when there is either sleep or a nap. With a nap
        // alone, the empty view stays visible, but the nap footer is still added.
        if (totalSleep > 0 || napTime > 0) {
            if (napTime > 0) {
                mDataRecordAdapter.addFooterView(renderTotalView(napTime * 1000));
            }
            mTvSleep.setText(TorreVikUtil.getFormatSleepTime((long) totalSleep * 1000, getResources().getDimensionPixelSize(R.dimen.public_font_16sp), R.color.public_text_gray));
            // Chart setup is handed to the presenter with the same 4 used for the initial fetch,
            // along with the date type and display flags.
            mRequestPresenter.initBarChart(mBarChart, sleepModels, 4, mDateType, false, true, true, true);
        }
        // The eye-movement row is scanned before the list is cleared below. It is hidden first and
        // shown again only when a record has an eye-movement device.
        mYearSleepEyeMovement.setVisibility(View.GONE);
        for (DataRecordModel dataRecordModel : dataRecordModels) {
            for (Integer deviceFirm : dataRecordModel.getDeviceFirm()) {
                // Any record with device firm 2 or 11 turns the row visible, and it stays visible
                // for the rest of the scan.
                if (deviceFirm == 2 || deviceFirm == 11) {
                    mYearSleepEyeMovement.setVisibility(View.VISIBLE);
                }
            }
        }
        // The list the caller passed in is emptied, so the range view shows no record items, only
        // the header and footers.
        dataRecordModels.clear();
        mDataRecordAdapter.setList(dataRecordModels);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (mDateType == 0) {
            int id = 0;
            String title;
            for (SleepXModel mSleepXModel : mSleepXModels) {
                // A linear scan where the last matching x wins. If nothing matches, id stays 0 and
                // the first segment is described.
                if ((int) e.getX() == mSleepXModel.getX()) {
                    id = mSleepXModel.getId();
                }
            }
            String startTime = DateUtil.format(mChartSleepModels.get(id).getStartTime(), 6);
            String endTime = DateUtil.format(mChartSleepModels.get(id).getEndTime(), 6);
            // State 1 is deep, 2 light and 3 wake. Any other value takes the eye-movement color,
            // and its label depends on the SDK type below.
            switch (mChartSleepModels.get(id).getSleepState()) {
                case 1:
                    title = StringUtils.getString(R.string.public_deep_sleep);
                    mCustomMarkerView.setEndColor(getResources().getColor(R.color.public_deep_sleep));
                    break;
                case 2:
                    title = StringUtils.getString(R.string.public_light_sleep);
                    mCustomMarkerView.setEndColor(getResources().getColor(R.color.public_light_sleep));
                    break;
                case 3:
                    title = StringUtils.getString(R.string.public_revive);
                    mCustomMarkerView.setEndColor(getResources().getColor(R.color.public_yellow));
                    break;
                default:
                    // The eye-movement label is shown only for SDK types 2 and 11. Other types get
                    // an empty title but still get the eye-movement color.
                    if (mSleepModel.getSdkType() == 2 || mSleepModel.getSdkType() == 11)
                        title = StringUtils.getString(R.string.public_eye_movement);
                    else title = "";
                    mCustomMarkerView.setEndColor(getResources().getColor(R.color.public_eye_movement));
            }
            // Marker text is "start~end title" followed by the segment length (end minus start)
            // formatted as hours and minutes.
            startTime = startTime + "~" + endTime + " " + title + DateUtil.getHourMinute(mChartSleepModels.get(id).getEndTime() - mChartSleepModels.get(id).getStartTime());
            mCustomMarkerView.setContent(startTime);
        } else {
            long eyeMovement = 0;
            // In the bar chart, x is used directly as an index into mChartDataModels, so each
            // bar's x must equal its position in the list.
            int index = (int) e.getX();
            // A bar with no deep and no light sleep gets an empty marker, even if it has
            // eye-movement time.
            if (mChartDataModels.get(index).getDeepSleep() == 0 && mChartDataModels.get(index).getLightSleep() == 0)
                mSleepMarkerView.setContent("");
            else {
                // Eye movement is added to the total only for SDK types 2 and 11.
                if (mChartDataModels.get(index).getSdkType() == 2 || mChartDataModels.get(index).getSdkType() == 11) {
                    eyeMovement = mChartDataModels.get(index).getEyeMovement();
                }
                // Example: deep 3600000 and light 7200000 with SDK type 5 leaves out eye movement,
                // so the sum is 10800000. The formatted result then has its spaces removed.
                mSleepMarkerView.setContent(DateUtil.getHourMinute((mChartDataModels.get(index).getDeepSleep()) + (mChartDataModels.get(index).getLightSleep()) + eyeMovement).replace(" ", ""));
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the first record opens the device list, which the presenter builds from
        // mDeviceModels.
        if (position == 0) {
            DataRecordModel model = (DataRecordModel) adapter.getItem(position);
            mRequestPresenter.initDeviceList(getActivity(), mDeviceModels);
        }
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    protected boolean useEventBus() {
        // Opts this fragment in to EventBus delivery for the two onEvent handlers above.
        return true;
    }

    /**
     * Creates one single-entry data set per segment so each segment can have its own color and
     * label. Entries are placed left to right in segment order.
     */
    private ScatterData generateToDayData(List<SleepModel> sleepModels) {
        float length;
        lastX = 0;
        ScatterData scatterData = new ScatterData();
        ScatterDataSet set;
        for (int i = 0; i < sleepModels.size(); i++) {
            List<Entry> entries = new ArrayList<>();
            // Each segment starts where the previous one ended, widened by its share of the night
            double width = Math.ceil(sleepModels.get(i).getPercentage() * sleepModels.size());
            length = (float) (lastX + width);
            // Recorded before the switch so onValueSelected can map the integer x back to index i;
            // entries are appended, not replaced.
            mSleepXModels.add(new SleepXModel(i, (int) length));
            // Placement uses getType, while the marker later reads getSleepState of the same
            // segment. The y rows are deep 0.5, light 1.5, eye movement 2.5 (default) and wake
            // 3.5.
            switch (sleepModels.get(i).getType()) {
                case 1:
                    entries.add(new Entry(length, 0.5f));
                    set = new ScatterDataSet(entries, "deepSleep");
                    set.setColor(getResources().getColor(R.color.public_deep_sleep));
                    break;
                case 2:
                    entries.add(new Entry(length, 1.5f));
                    set = new ScatterDataSet(entries, "lightSleep");
                    set.setColor(getResources().getColor(R.color.public_light_sleep));
                    break;
                case 3:
                    entries.add(new Entry(length, 3.5f));
                    set = new ScatterDataSet(entries, "wake");
                    set.setColor(getResources().getColor(R.color.public_yellow));
                    break;
                default:
                    entries.add(new Entry(length, 2.5f));
                    set = new ScatterDataSet(entries, "eye_movement");
                    set.setColor(getResources().getColor(R.color.public_eye_movement));
            }
            lastX = length;
            set.setScatterShape(ScatterChart.ScatterShape.SQUARE);
            // One renderer is shared by all sets, so after the loop its max x is the final
            // segment's x.
            mCustomSleepScatterShapeRenderer.setMaxX((float) lastX);
            set.setShapeRenderer(mCustomSleepScatterShapeRenderer);
            // A transparent highlight hides the selection mark, leaving only the marker view
            // visible on tap.
            set.setHighLightColor(Color.TRANSPARENT);
            set.setDrawValues(false);
            scatterData.addDataSet(set);
        }
        return scatterData;
    }

}
