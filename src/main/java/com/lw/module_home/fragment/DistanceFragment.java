/*
 * Shows a distance screen made of a bar chart header and a preview header that holds either
 * today's progress toward a distance target or a multi-day summary. On initialize it builds the
 * chart header and asks the request presenter for step data for the date type taken from the
 * arguments. The presenter answers through renderTodayStepsData or renderPeriodStepsData; both
 * convert to miles when the stored unit label is not "km" and pass the result to initData.
 * initData switches between the empty state and the chart, fills the bar chart and fills the
 * preview header. A separate UserContract presenter handles target selection, whose result returns
 * through renderDistanceFlag, and a SelectTimeEvent on the EventBus requests data for another
 * time.
 */
package com.lw.module_home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.SelectTimeEvent;
import com.lw.commonsdk.models.ChartDataModel;
import com.lw.commonsdk.models.DataRecordModel;
import com.lw.commonsdk.models.StepsModel;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.weight.CirclePercentView;
import com.lw.commonsdk.weight.chart.CustomBarChart;
import com.lw.commonsdk.weight.chart.CustomMarkerView;
import com.lw.module_home.adapter.DataRecordAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters: mRequestPresenter from the base class loads step data, and
 * mPresenter, built by hand in initialize, handles the distance target picker.
 */
public class DistanceFragment extends BaseRequestFragment<PublicLayoutRecyclerViewBinding, HomeContract.Presenter>
        implements HomeContract.View, UserContract.View, OnChartValueSelectedListener, OnItemClickListener {

    private TextView mTvTitle, mTvDistance, mTvCurrentData, mTvLabel, mTvDataLabel, mTvModuleName;
    private TextView mTvTargetName, mTvProgress;
    private CustomBarChart mCustomBarChart;
    /**
     * Holds whichever preview header the first data callback built; it is created once, then
     * removed and re-added on every refresh.
     */
    private View mHeaderPreview;
    private DecimalFormat mDecimalFormat;
    private LinearLayout mLinearLayout;
    private DataRecordAdapter mDataRecordAdapter;
    private CustomMarkerView mCustomMarkerView;
    private ConstraintLayout mConstraintLayout;
    private UserContract.Presenter mPresenter;
    /**
     * Date range selector read from the "date_type" argument; 0 selects the today layout and any
     * other value the multi-day layout, and it is passed unchanged to the data request, the marker
     * view and the chart setup.
     */
    private int mDateType;
    /**
     * Fixed once in initialize from the stored distance label; when false, every distance shown is
     * multiplied by 0.62137.
     */
    private boolean isMetric;
    private ImageView mIvTargetIcon, mIvTargetSettingIcon;
    private CirclePercentView mProgressView;
    /**
     * Today's total or the period average, in display units, kept so renderDistanceFlag can
     * compute target progress without a new request.
     */
    private float mTotalDistance;

    @Override
    protected PublicLayoutRecyclerViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PublicLayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Missing arguments fall back to 0, the today view.
        mDateType = getArguments() != null ? getArguments().getInt("date_type") : 0;
        mPresenter = new UserContract.Presenter();
        // The view is assigned straight to the field, so this presenter can call back only after
        // this line runs.
        mPresenter.mView = this;
        isMetric = StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km");
        // A US locale keeps the decimal separator a dot; with pattern "0.00" and FLOOR rounding,
        // 3.456 shows as "3.45" and 3.0 as "3.00", never rounding up past the real distance.
        mDecimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
        mDecimalFormat.setMaximumFractionDigits(2);
        mDecimalFormat.setGroupingSize(0);
        mDecimalFormat.applyPattern("0.00");
        mDecimalFormat.setRoundingMode(RoundingMode.FLOOR);
        mDataRecordAdapter = new DataRecordAdapter();
        mCustomMarkerView = new CustomMarkerView(getActivity(), mDateType, 0x0B, getResources().getColor(R.color.public_chart_distance));
        mBinding.recyclerView.setAdapter(mDataRecordAdapter);
        mBinding.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        // The chart header takes index 0 so the preview header can later sit at index 1 below it.
        mDataRecordAdapter.setHeaderView(renderHeaderChart(), 0);
        // Requests data for the current moment; the presenter replies through one of the render
        // callbacks below.
        mRequestPresenter.getStepsData(mDateType, System.currentTimeMillis(), 0x0B);
        mDataRecordAdapter.setOnItemClickListener(this);
    }

    /**
     * 渲染头部图表数据
     */
    private View renderHeaderChart() {
        // Passing the recycler view as parent with attachToRoot false lets layout params resolve
        // without attaching the view; the adapter adds it as a header.
        ViewGroup headerView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_bar_chart, mBinding.recyclerView, false);
        mTvDistance = headerView.findViewById(com.lw.module_home.R.id.tv_step_distance);
        mCustomBarChart = headerView.findViewById(com.lw.module_home.R.id.bar_chart);
        mLinearLayout = headerView.findViewById(com.lw.module_home.R.id.layout_state_empty);
        mTvLabel = headerView.findViewById(com.lw.module_home.R.id.tv_label);
        mTvModuleName = headerView.findViewById(com.lw.module_home.R.id.tv_module_name);
        ((TextView)headerView.findViewById(com.lw.module_home.R.id.tv_empty_subtitle)).setText(R.string.public_not_distance);
        mConstraintLayout = headerView.findViewById(com.lw.module_home.R.id.constraint_layout);
        mCustomBarChart.setOnChartValueSelectedListener(this);
        mCustomMarkerView.setChartView(mCustomBarChart);
        mCustomBarChart.setMarker(mCustomMarkerView);
        mTvModuleName.setText(getString(R.string.public_distance));
        mTvLabel.setText(SharedPreferencesUtil.getInstance().getLabelDistance());
        return headerView;
    }

    /**
     * 渲染今日预览
     */
    private View renderHeaderTodayPreview() {
        mHeaderPreview = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_sport_day_preview, mBinding.recyclerView, false);
        mIvTargetIcon = mHeaderPreview.findViewById(com.lw.module_home.R.id.iv_target_icon);
        mTvTargetName = mHeaderPreview.findViewById(com.lw.module_home.R.id.tv_target_name);
        mTvCurrentData = mHeaderPreview.findViewById(com.lw.module_home.R.id.tv_current_data);
        mTvDataLabel = mHeaderPreview.findViewById(com.lw.module_home.R.id.tv_data_label);
        mIvTargetSettingIcon = mHeaderPreview.findViewById(com.lw.module_home.R.id.iv_target_setting_icon);
        mProgressView = mHeaderPreview.findViewById(com.lw.module_home.R.id.progress_steps_view);
        mTvProgress = mHeaderPreview.findViewById(com.lw.module_home.R.id.tv_progress);
        mIvTargetIcon.setImageResource(R.mipmap.ic_step_target);
        mIvTargetSettingIcon.setImageResource(R.mipmap.ic_distance_target_set);
        mTvTargetName.setText(StringUtils.getString(R.string.public_distance_target));
        mTvTargetName.setTextColor(ColorUtils.getColor(R.color.public_chart_distance));
        mTvDataLabel.setText(SharedPreferencesUtil.getInstance().getLabelDistance());
        // Tapping the target area opens the presenter's distance picker; the chosen value comes
        // back through renderDistanceFlag.
        mHeaderPreview.findViewById(com.lw.module_home.R.id.v_target_setting).setOnClickListener(v -> mPresenter.selectDistanceFlag(getActivity()));
        return mHeaderPreview;
    }

    /**
     * 渲染多日预览
     */
    private View renderHeaderPreview() {
        mHeaderPreview = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_sport_preview, mBinding.recyclerView, false);
        mIvTargetIcon = mHeaderPreview.findViewById(com.lw.module_home.R.id.iv_target_icon);
        mTvTitle = mHeaderPreview.findViewById(com.lw.module_home.R.id.tv_title);
        mTvCurrentData = mHeaderPreview.findViewById(com.lw.module_home.R.id.tv_current_data);
        mTvDataLabel = mHeaderPreview.findViewById(com.lw.module_home.R.id.tv_data_label);
        mIvTargetIcon.setImageResource(R.mipmap.ic_step_avg);
        mTvDataLabel.setText(SharedPreferencesUtil.getInstance().getLabelDistance());
        return mHeaderPreview;
    }


    @Override
    public void renderTodayStepsData(List<StepsModel> stepsModels, int step, float stepDistance, float stepCalories, List<DataRecordModel> modelList) {
        // Built only on the first callback, so later refreshes reuse the same views.
        if (mHeaderPreview == null) mHeaderPreview = renderHeaderTodayPreview();
        this. mTotalDistance = stepDistance;
        // Kilometres to miles: 10 km becomes 6.2137.
        if (!isMetric) mTotalDistance = stepDistance * 0.62137F;
        initData(stepsModels, mTotalDistance, modelList);
    }

    @Override
    public void renderPeriodStepsData(List<StepsModel> stepsModels, int avgStep, float avgCalories, float avgStepDistance, List<DataRecordModel> modelList) {
        if (mHeaderPreview == null) mHeaderPreview = renderHeaderPreview();
        this.mTotalDistance = avgStepDistance;
        if (!isMetric) mTotalDistance = avgStepDistance * 0.62137F;
        initData(stepsModels, mTotalDistance, modelList);
    }

    private void initData(List<StepsModel> stepsModels, float totalDistance, List<DataRecordModel> modelList) {
        List<Float> mYList = new ArrayList<>();
        // Removing first keeps the preview header from being added twice on a refresh; only the
        // branches below add it back.
        mDataRecordAdapter.removeHeaderView(mHeaderPreview);
        // A zero total shows the empty-state layout and hides the chart; the preview header then
        // stays removed.
        if (totalDistance == 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);
            // Going through String.valueOf before BigDecimal formats the float's short decimal
            // form, so a float stored just below a two-decimal value is not floored one hundredth
            // lower.
            mTvDistance.setText(mDecimalFormat.format(new BigDecimal(String.valueOf(totalDistance))));
            for (StepsModel stepsModel : stepsModels) {
                float stepDistance = stepsModel.getDistance();
                // Each bar is converted with the same factor as the total, so the bars match the
                // headline unit.
                if (!isMetric) stepDistance = (float)(stepsModel.getDistance() * 0.62137);
                mYList.add(stepDistance);
            }
            List<ChartDataModel> chartDataModels = new ArrayList<>();
            chartDataModels.add(new ChartDataModel(1, mYList));
            // One series with id 1; 0x0B, the date type and the boolean flags are passed through
            // as the presenter's chart options.
            mRequestPresenter.initBarChart(mCustomBarChart, chartDataModels, 0x0B, mDateType, false, false, false, true, false);
            if (mDateType == 0) {
                // 今日预览
                if (!SharedPreferencesUtil.getInstance().getConnectName().contains("LW22")) {
                    // Devices whose connected name contains "LW22" get no today preview header;
                    // for others, index 0 of modelList supplies the progress percentage and
                    // colours and index 1 the current distance text, so the list must have at
                    // least two entries.
                    mDataRecordAdapter.setHeaderView(mHeaderPreview, 1);
                    mTvCurrentData.setText(modelList.get(1).getNotes());
                    if (modelList.get(0).getProgressBgColor() != 0) {
                        mProgressView.setBgColor(modelList.get(0).getProgressBgColor());
                        mProgressView.setProgressColor(modelList.get(0).getProgressColor());
                    }
                    // The notes text must parse as a float, or parseFloat throws
                    // NumberFormatException.
                    mProgressView.setPercentage(Float.parseFloat(modelList.get(0).getNotes()));
                    mTvProgress.setText(modelList.get(0).getNotes() + "%");
                }

            } else {
                // 多天预览
                mDataRecordAdapter.setHeaderView(mHeaderPreview, 1);
                // Multi-day mode reads only index 0, for both the title and the value.
                mTvTitle.setText(modelList.get(0).getTitle());
                mTvCurrentData.setText(modelList.get(0).getNotes());
            }
        }
        // Clearing comes after the headers have read their entries; it also empties the caller's
        // list, and the adapter then holds no record rows, only headers.
        modelList.clear();
        mDataRecordAdapter.setList(modelList);
    }

    /**
     * Chart selection and row clicks are accepted but do nothing.
     */
    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void renderDistanceFlag(String distance) {
        // Pushes the new target to the device SDK and posts a refresh event before updating the
        // progress ring here.
        SdkManager.getInstance().setExerciseTarget();
        EventBus.getDefault().post(new RefreshEvent(0x03, true));
        // Integer division by 1000, so a stored 5500 gives 5 and anything under 1000 gives 0; in
        // miles 5 becomes round(5 * 0.62137) = 3.
        int dis = SharedPreferencesUtil.getInstance().getUserFlagDistance() / 1000;
        if (!isMetric) dis = (int) Math.round(dis * 0.62137);
        // With a total of 2.5 and a target of 5 the ring shows 50%; a quotient above 100 is
        // clamped, and a zero target with a positive total gives Infinity, which also clamps to
        // 100.
        double value = mTotalDistance / dis * 100;
        if (value > 100) value = 100;
        // Uses the today preview views, so it relies on renderHeaderTodayPreview having run.
        mProgressView.setPercentage((float) value);
        mTvCurrentData.setText(String.valueOf(distance));
        mTvProgress.setText((int)value + "%");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectTimeEvent selectTimeEvent) {
        // Keeps the fragment's date type and requests data for the picked time; the answer goes
        // through initData again.
        mRequestPresenter.getStepsData(mDateType, selectTimeEvent.getTime(), 0x0B);
    }


}
