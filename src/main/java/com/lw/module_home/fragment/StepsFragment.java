/*
 * Shows step statistics for one date range as a bar-chart header, an optional preview header and a
 * record list. initialize reads the date type, wires the adapter and chart header, and requests
 * step data for the current time. Results are rendered by renderTodayStepsData or
 * renderPeriodStepsData, which both feed initData. A SelectTimeEvent requests data again for a new
 * time. Tapping the goal setting goes through a UserContract presenter, which reports back through
 * renderSportFlag and renderDistanceFlag. Those goal callbacks rely on the preview views and
 * mTotalStep that initData left behind.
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
import com.blankj.utilcode.util.LogUtils;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 步数
 *
 */
public class StepsFragment extends BaseRequestFragment<PublicLayoutRecyclerViewBinding, HomeContract.Presenter>
        implements HomeContract.View, UserContract.View, OnChartValueSelectedListener, OnItemClickListener {
    private DataRecordAdapter mDataRecordAdapter;
    /**
     * Several of these views belong to whichever preview header was inflated; mTvTitle and
     * mTvProgress are only set by one of the two preview layouts.
     */
    private TextView mTvModuleName, mTvTitle, mTvStepDistance, mTvLabel, mTvDataLabel, mTvCurrentData, mTvProgress, mTvTargetName;
    private LinearLayout mLinearLayout;
    private CustomBarChart mCustomBarChart;
    /**
     * Created once, by whichever render callback runs first, and then reused. Because of this,
     * later data for the other date type still uses the first layout.
     */
    private View mHeaderPreview;
    private ImageView mIvTargetIcon, mIvTargetSettingIcon;
    private CirclePercentView mProgressView;
    /**
     * mDateType comes from the "date_type" argument, and 0 selects the daily preview path.
     * mTotalStep stores the last total so renderSportFlag can recompute goal progress.
     */
    private int mDateType, mTotalStep;
    private CustomMarkerView mCustomMarkerView;
    private ConstraintLayout mConstraintLayout;
    private UserContract.Presenter mPresenter;

    @Override
    protected PublicLayoutRecyclerViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PublicLayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // A missing arguments bundle falls back to date type 0, the daily view.
        mDateType = getArguments() != null ? getArguments().getInt("date_type") : 0;
        mPresenter = new UserContract.Presenter();
        // Setting mView to this fragment routes the user presenter's callbacks to renderSportFlag
        // and renderDistanceFlag.
        mPresenter.mView = this;
        mDataRecordAdapter = new DataRecordAdapter();
        // The marker must exist before renderHeaderChart runs, because that method attaches it to
        // the chart.
        mCustomMarkerView = new CustomMarkerView(getActivity(), mDateType, 5, getResources().getColor(R.color.public_yellow));

        // The chart header is added at index 0 on this line. The preview header is later inserted
        // at index 1 so it sits below the chart.
        mBinding.recyclerView.setAdapter(mDataRecordAdapter);
        mBinding.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        //初始化Header和图表
        mDataRecordAdapter.setHeaderView(renderHeaderChart(), 0);
        //初始化数据
        mRequestPresenter.getStepsData(mDateType, System.currentTimeMillis(), 5);
        //设置点击事件
        mDataRecordAdapter.setOnItemClickListener(this);
    }

    private View renderHeaderChart() {
        // Inflated against the RecyclerView without attaching, so the adapter can own it as a
        // header.
        View headerView = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_bar_chart, mBinding.recyclerView, false);
        mTvStepDistance = headerView.findViewById(com.lw.module_home.R.id.tv_step_distance);
        mCustomBarChart = headerView.findViewById(com.lw.module_home.R.id.bar_chart);
        mLinearLayout = headerView.findViewById(com.lw.module_home.R.id.layout_state_empty);
        mTvLabel = headerView.findViewById(com.lw.module_home.R.id.tv_label);
        mTvModuleName = headerView.findViewById(com.lw.module_home.R.id.tv_module_name);
        ((TextView) headerView.findViewById(com.lw.module_home.R.id.tv_empty_subtitle)).setText(R.string.public_not_steps);
        mConstraintLayout = headerView.findViewById(com.lw.module_home.R.id.constraint_layout);
        //联动监听
        mCustomBarChart.setOnChartValueSelectedListener(this);
        mCustomMarkerView.setChartView(mCustomBarChart);
        mCustomBarChart.setMarker(mCustomMarkerView);

        mTvModuleName.setText(getString(R.string.public_steps));
        mTvLabel.setText(StringUtils.getString(R.string.public_step));
        return headerView;
    }

    private View renderHeaderTodayPreview() {
        View view = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_sport_day_preview, mBinding.recyclerView, false);
        mIvTargetIcon = view.findViewById(com.lw.module_home.R.id.iv_target_icon);
        mTvTargetName = view.findViewById(com.lw.module_home.R.id.tv_target_name);
        mTvCurrentData = view.findViewById(com.lw.module_home.R.id.tv_current_data);
        mTvDataLabel = view.findViewById(com.lw.module_home.R.id.tv_data_label);
        mIvTargetSettingIcon = view.findViewById(com.lw.module_home.R.id.iv_target_setting_icon);
        mProgressView = view.findViewById(com.lw.module_home.R.id.progress_steps_view);
        mTvProgress = view.findViewById(com.lw.module_home.R.id.tv_progress);

        mIvTargetIcon.setImageResource(R.mipmap.ic_step_target);
        mIvTargetSettingIcon.setImageResource(R.mipmap.ic_step_targer_set);
        mTvTargetName.setText(StringUtils.getString(R.string.public_step_target));
        mTvDataLabel.setText(StringUtils.getString(R.string.public_step));
        // The goal dialog is driven by the user presenter, so its outcome returns through this
        // fragment's view callbacks.
        view.findViewById(com.lw.module_home.R.id.v_target_setting).setOnClickListener(v -> mPresenter.selectSportFlag(getActivity()));
        return view;
    }

    private View renderHeaderPreview() {
        mHeaderPreview = LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_sport_preview, mBinding.recyclerView, false);
        mIvTargetIcon = mHeaderPreview.findViewById(com.lw.module_home.R.id.iv_target_icon);
        mTvTitle = mHeaderPreview.findViewById(com.lw.module_home.R.id.tv_title);
        mTvCurrentData = mHeaderPreview.findViewById(com.lw.module_home.R.id.tv_current_data);
        mTvDataLabel = mHeaderPreview.findViewById(com.lw.module_home.R.id.tv_data_label);

        mIvTargetIcon.setImageResource(R.mipmap.ic_step_avg);
        mTvDataLabel.setText(StringUtils.getString(R.string.public_step));
        return mHeaderPreview;
    }

    /**
     * 渲染头部数据
     *
     * @param stepsModels                     柱状图数据
     * @param totalSteps                      总步数
     * @param distance                       总路程
     * @param singleStepDistance             单次平均距离
     * @param dataRecordModels                集合
     */
    @Override
    public void renderTodayStepsData(List<StepsModel> stepsModels, int totalSteps, float distance, float singleStepDistance, List<DataRecordModel> dataRecordModels) {
        // The daily preview with its progress ring is built only if no preview header exists yet.
        if (mHeaderPreview == null) mHeaderPreview = renderHeaderTodayPreview();

        if (!StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km")) {
            // When the distance unit label is not "km", the value is scaled by 0.62. For example,
            // 5.0 becomes 3.1.
            distance = distance * 62.0F / 100.0F;
        }
        initData(stepsModels, totalSteps, distance, dataRecordModels);
    }

    @Override
    public void renderPeriodStepsData(List<StepsModel> stepsModels, int totalSteps, float distance, float singleStepDistance, List<DataRecordModel> dataRecordModels) {
        // The period preview shows a title and an average instead of a progress ring.
        if (mHeaderPreview == null) mHeaderPreview = renderHeaderPreview();

        if (!StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km")) {
            // The same 0.62 scaling applies here, but to the per-step distance, which is what this
            // path passes on.
            singleStepDistance = singleStepDistance * 62.0F / 100.0F;
        }
        initData(stepsModels, totalSteps, singleStepDistance, dataRecordModels);
    }

    private void initData(List<StepsModel> allSleepModels, int totalSteps, float distance, List<DataRecordModel> dataRecordModels) {
        mTotalStep = totalSteps;
        //数据
        List<Float> values = new ArrayList<>();
        // The preview is removed first so that re-rendering never adds it twice. It is added back
        // at index 1 only when there is data.
        mDataRecordAdapter.removeHeaderView(mHeaderPreview);
        // A zero total shows the empty-state layout and hides the chart content. The preview is
        // then left out and no chart is drawn.
        if (totalSteps == 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);
            mTvStepDistance.setText(String.valueOf(totalSteps));
            for (StepsModel stepsModel : allSleepModels) {
                // Each step count becomes one bar value, in list order.
                values.add(Float.parseFloat(String.valueOf(stepsModel.getStep())));
            }

            ArrayList<ChartDataModel> entries = new ArrayList<>();
            // Every value goes into a single data set with id 1.
            entries.add(new ChartDataModel(1, values));

            mRequestPresenter.initBarChart(mCustomBarChart, entries, 5, mDateType, false, false, false, true);

            // On the daily path, record 0 holds the goal percentage and optional ring colours, and
            // record 1 holds the text for the current value.
            if (mDateType == 0) {
                // When the connected device name contains "LW22", the daily preview is not shown.
                if (!SharedPreferencesUtil.getInstance().getConnectName().contains("LW22")) {
                    mDataRecordAdapter.setHeaderView(mHeaderPreview, 1);
                    mTvCurrentData.setText(dataRecordModels.get(1).getNotes());

                    // A zero background colour leaves the ring's existing colours unchanged.
                    if (dataRecordModels.get(0).getProgressBgColor() != 0) {
                        mProgressView.setBgColor(dataRecordModels.get(0).getProgressBgColor());
                        mProgressView.setProgressColor(dataRecordModels.get(0).getProgressColor());
                    }
                    // The percentage string must parse as a float, or this line throws.
                    mProgressView.setPercentage(Float.parseFloat(dataRecordModels.get(0).getNotes()));
                    mTvProgress.setText(dataRecordModels.get(0).getNotes() + "%");
                }
            } else {
                mDataRecordAdapter.setHeaderView(mHeaderPreview, 1);
                // On the period path, only record 0 is read, for both the title and the value.
                mTvTitle.setText(dataRecordModels.get(0).getTitle());
                mTvCurrentData.setText(dataRecordModels.get(0).getNotes());
            }
        }
        // The records are read before this point. The list is then emptied and handed to the
        // adapter, so the adapter ends up with no record rows.
        dataRecordModels.clear();
        mDataRecordAdapter.setList(dataRecordModels);
    }

    @Override
    public void renderSportFlag(String sportsFlag) {
        SdkManager.getInstance().setExerciseTarget();
        // Other listeners are told to refresh after the new target is sent through the SDK.
        EventBus.getDefault().post(new RefreshEvent(3, true));

        // Progress is total steps divided by the stored step goal, times 100. For example, 6000 of
        // 8000 gives 75.0. Anything above 100, such as 12000 of 8000, is capped at 100.
        double progress = (Double.parseDouble(String.valueOf(mTotalStep)) / Double.parseDouble(String.valueOf(SharedPreferencesUtil.getInstance().getUserFlagStep()))) * 100;
        if (progress > 100) progress = 100;
        mProgressView.setPercentage((float) progress);
        mTvCurrentData.setText(String.valueOf(sportsFlag));
        // The label truncates the percentage, so 74.9 shows as "74%".
        mTvProgress.setText((int) progress + "%");
    }

    @Override
    public void renderDistanceFlag(String distance) {
        SdkManager.getInstance().setExerciseTarget();
        // Reads the adapter item at position 2, writes the new distance and current unit label
        // into its notes (e.g. "5" + "km" gives "5km"), and writes it back at the same position.
        DataRecordModel recordModel = mDataRecordAdapter.getItem(2);
        recordModel.setNotes(distance + SharedPreferencesUtil.getInstance().getLabelDistance());
        mDataRecordAdapter.setData(2, recordModel);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        LogUtils.d("clx", "------e:" + e + "Highlight:" + h);
    }

    @Override
    public void onNothingSelected() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectTimeEvent event) {
        // Requests data again with the same date type and parameter, anchored at the time the
        // event selected.
        mRequestPresenter.getStepsData(mDateType, event.getTime(), 5);
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this fragment into event-bus delivery, which onEvent depends on.
        return true;
    }
}
