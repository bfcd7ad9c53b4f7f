/*
 * Shows calorie data as a bar chart header with a summary header below it, fed by the presenter's
 * step-data callbacks. initialize adds the chart header at adapter index 0 and requests data for
 * mDateType. The today and period callbacks each build their summary header once and pass the data
 * to initData. initData switches between the empty state and the chart and inserts the summary
 * header at index 1. A SelectTimeEvent requests the data again for a new time, and tapping the
 * target-settings area goes through the user presenter, whose result arrives in renderCalFlag.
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalorieFragment extends BaseRequestFragment<PublicLayoutRecyclerViewBinding, HomeContract.Presenter>
        implements HomeContract.View, UserContract.View, OnChartValueSelectedListener, OnItemClickListener {

    /**
     * Read from the fragment arguments, defaulting to 0 when there are none; 0 selects the today
     * layout in initData and any other value selects the period layout.
     */
    private int mDateType; // 时间类型
    private DataRecordAdapter mDataRecordAdapter;
    private View headerPreview;
    private TextView mTvTitle, mTvTargetName, mTvCurrentData, mTvDataLabel, mTvProgress;
    private ImageView mIvTargetIcon, mIvTargetSettingIcon;
    private CirclePercentView mProgressView;
    private UserContract.Presenter mPresenter;
    /**
     * The today total calories, kept so renderCalFlag can recompute the goal percentage after the
     * target changes.
     */
    private float mTotalCalories;

    // header view相关
    private TextView mTvCalorie, mTvLabel, mTvModuleName;
    private CustomBarChart mCustomBarChart;
    private LinearLayout mLinearLayout;
    private CustomMarkerView mCustomMarkerView;
    private ConstraintLayout mConstraintLayout;

    @Override
    protected PublicLayoutRecyclerViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and no parent, ignoring the passed inflater
        // and container.
        return PublicLayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mDateType = getArguments() != null ? getArguments().getInt("date_type") : 0;
        mPresenter = new UserContract.Presenter();
        // Wires this fragment in by hand as the user presenter's view, so the result of
        // selectCalFlag comes back through renderCalFlag.
        mPresenter.mView = this;
        mDataRecordAdapter = new DataRecordAdapter();
        // Must be created before renderHeaderChart runs, because that method attaches this marker
        // to the chart. The 6 matches the count passed to getStepsData and initBarChart.
        mCustomMarkerView = new CustomMarkerView(getActivity(), mDateType, 6, getResources().getColor(R.color.public_yellow));
        mBinding.recyclerView.setAdapter(mDataRecordAdapter);
        mBinding.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        // The chart header takes adapter index 0, and initData later inserts the summary header at
        // index 1 below it.
        mDataRecordAdapter.setHeaderView(renderHeaderChart(), 0);
        mRequestPresenter.getStepsData(mDateType, System.currentTimeMillis(), 6);
        mDataRecordAdapter.setOnItemClickListener(this);
    }

    private View renderHeaderChart() {
        // Inflated against the RecyclerView for layout params but not attached to it; the adapter
        // adds it as a header.
        ViewGroup root = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_bar_chart, mBinding.recyclerView, false);
        // Despite the id, this text shows the formatted calorie value that initData writes.
        mTvCalorie = root.findViewById(com.lw.module_home.R.id.tv_step_distance);
        mCustomBarChart = root.findViewById(com.lw.module_home.R.id.bar_chart);
        // Empty-state container; initData shows it instead of mConstraintLayout when the value is
        // zero.
        mLinearLayout = root.findViewById(com.lw.module_home.R.id.layout_state_empty);
        mTvLabel = root.findViewById(com.lw.module_home.R.id.tv_label);
        mTvModuleName = root.findViewById(com.lw.module_home.R.id.tv_module_name);
        TextView tvEmptySubtitle = root.findViewById(com.lw.module_home.R.id.tv_empty_subtitle);
        tvEmptySubtitle.setText(R.string.public_not_calorie);
        mConstraintLayout = root.findViewById(com.lw.module_home.R.id.constraint_layout);
        mCustomBarChart.setOnChartValueSelectedListener(this);
        mCustomMarkerView.setChartView(mCustomBarChart);
        mCustomBarChart.setMarker(mCustomMarkerView);
        mTvModuleName.setText(getString(R.string.public_kcal));
        mTvLabel.setText(StringUtils.getString(R.string.public_label_calorie));
        return root;
    }

    /**
     * Today summary with a goal progress ring. Tapping the settings area starts selectCalFlag,
     * whose result updates this ring in renderCalFlag.
     */
    private View renderHeaderTodayPreview() {
        headerPreview = (ViewGroup) LayoutInflater.from(getActivity()).inflate(
                com.lw.module_home.R.layout.home_header_sport_day_preview, mBinding.recyclerView, false);
        mIvTargetIcon = headerPreview.findViewById(com.lw.module_home.R.id.iv_target_icon);
        mTvTargetName = headerPreview.findViewById(com.lw.module_home.R.id.tv_target_name);
        mTvCurrentData = headerPreview.findViewById(com.lw.module_home.R.id.tv_current_data);
        mTvDataLabel = headerPreview.findViewById(com.lw.module_home.R.id.tv_data_label);
        mIvTargetSettingIcon = headerPreview.findViewById(com.lw.module_home.R.id.iv_target_setting_icon);
        mProgressView = headerPreview.findViewById(com.lw.module_home.R.id.progress_steps_view);
        mTvProgress = headerPreview.findViewById(com.lw.module_home.R.id.tv_progress);
        mIvTargetIcon.setImageResource(R.mipmap.ic_step_target);
        mIvTargetSettingIcon.setImageResource(R.mipmap.ic_calorie_target_set);
        mTvTargetName.setText(StringUtils.getString(R.string.public_calorie_target));
        mTvDataLabel.setText(StringUtils.getString(R.string.public_label_calorie));
        headerPreview.findViewById(com.lw.module_home.R.id.v_target_setting).setOnClickListener(view -> {
            mPresenter.selectCalFlag(getActivity());
        });
        return headerPreview;
    }

    /**
     * Period summary showing only a title and a value; it binds no progress view or progress text.
     */
    private View renderHeaderPreview() {
        headerPreview = (ViewGroup) LayoutInflater.from(getActivity()).inflate(
                com.lw.module_home.R.layout.home_header_sport_preview, mBinding.recyclerView, false);
        mIvTargetIcon = headerPreview.findViewById(com.lw.module_home.R.id.iv_target_icon);
        mTvTitle = headerPreview.findViewById(com.lw.module_home.R.id.tv_title);
        mTvCurrentData = headerPreview.findViewById(com.lw.module_home.R.id.tv_current_data);
        mTvDataLabel = headerPreview.findViewById(com.lw.module_home.R.id.tv_data_label);
        mIvTargetIcon.setImageResource(R.mipmap.ic_step_avg);
        mTvDataLabel.setText(StringUtils.getString(R.string.public_label_calorie));
        return headerPreview;
    }

    @Override
    public void renderTodayStepsData(List<StepsModel> data, int recordType, float currentData, float totalSteps, List<DataRecordModel> list) {
        // The today total is both stored for renderCalFlag and passed to initData as the displayed
        // value.
        mTotalCalories = totalSteps;
        // The header is built once and reused on later loads, because headerPreview is never
        // reset.
        if (headerPreview == null) {
            headerPreview = renderHeaderTodayPreview();
        }
        initData(data, totalSteps, list);
    }

    @Override
    public void renderPeriodStepsData(List<StepsModel> data, int recordType, float currentData, float totalSteps, List<DataRecordModel> list) {
        if (headerPreview == null) {
            headerPreview = renderHeaderPreview();
        }
        // Unlike the today path, the period path displays currentData rather than the total.
        initData(data, currentData, list);
    }

    private void initData(List<StepsModel> data, float currentData, List<DataRecordModel> list) {
        List<Float> chartList = new ArrayList<>();
        // Removes the summary header first, so re-adding it at index 1 on a reload does not stack
        // a duplicate.
        mDataRecordAdapter.removeHeaderView(headerPreview);
        // A zero value shows the empty state and skips the chart and summary header entirely.
        if (currentData == 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);
            String results = "";
            // Values are truncated, not rounded: 0.4 shows "<1", 152.8 shows "152" and a negative
            // value shows "0".
            if (currentData > 0) {
                if (currentData < 1) {
                    results = "<1";
                } else {
                    results = String.valueOf((int) currentData);
                }
            } else {
                results = String.valueOf(0);
            }
            mTvCalorie.setText(results);
            // Each model gives one bar, its calories, in a single series with id 1.
            for (StepsModel model : data) {
                chartList.add(model.getCalories());
            }
            List<ChartDataModel> dataList = new ArrayList<>();
            dataList.add(new ChartDataModel(1, chartList));
            mRequestPresenter.initBarChart(mCustomBarChart, dataList, 6, mDateType,
                    false, false, false, true, false);
            // Today mode adds the summary only when the connected device name does not contain
            // "LW22". list index 1 notes holds the current-data text, and index 0 notes holds a
            // percentage string that is parsed as a float.
            if (mDateType == 0) {
                if (!SharedPreferencesUtil.getInstance().getConnectName().contains("LW22")) {
                    mDataRecordAdapter.setHeaderView(headerPreview, 1);
                    mTvCurrentData.setText(list.get(1).getNotes());
                    // Custom ring colors are applied only when a nonzero background color is
                    // supplied; otherwise the view keeps its existing colors.
                    if (list.get(0).getProgressBgColor() != 0) {
                        mProgressView.setBgColor(list.get(0).getProgressBgColor());
                        mProgressView.setProgressColor(list.get(0).getProgressColor());
                    }
                    mProgressView.setPercentage(Float.parseFloat(list.get(0).getNotes()));
                    mTvProgress.setText(list.get(0).getNotes() + "%");
                }
            } else {
                mDataRecordAdapter.setHeaderView(headerPreview, 1);
                // Period mode reads its title and value from list index 0.
                mTvTitle.setText(list.get(0).getTitle());
                mTvCurrentData.setText(list.get(0).getNotes());
            }
        }
        // Clears the caller's list in place after its entries have been read, so the adapter shows
        // the headers with no record rows.
        list.clear();
        mDataRecordAdapter.setList(list);
    }

    @Override
    public void renderCalFlag(String flag) {
        // Pushes the exercise target to the device and posts a refresh event with code 3. It then
        // sets the progress ring to the stored total divided by the saved calorie target, as a
        // percentage.
        SdkManager.getInstance().setExerciseTarget();
        EventBus.getDefault().post(new RefreshEvent(3, true));
        double target = Double.parseDouble(String.valueOf(mTotalCalories));
        double value = Double.parseDouble(String.valueOf(SharedPreferencesUtil.getInstance().getUserFlagCal()));
        // For example, a total of 250 against a target of 500 gives 50, and a total of 750 gives
        // 150, which is capped at 100.
        double percentage = target / value * 100;
        if (percentage > 100) {
            percentage = 100;
        }
        mProgressView.setPercentage((float) percentage);
        mTvCurrentData.setText(String.valueOf(flag));
        // The text truncates the percentage, so 66.7 shows "66%".
        mTvProgress.setText((int) percentage + "%");
    }

    /**
     * Registered as the chart's listener in renderHeaderChart; selections do nothing here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Runs on the main thread and reloads the same date type and bar count for the selected time.
     * The existing summary header is reused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectTimeEvent event) {
        mRequestPresenter.getStepsData(mDateType, event.getTime(), 6);
    }

    /**
     * Record rows are cleared in initData, and item clicks do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    /**
     * Returning true opts this fragment into the base class's EventBus handling, which onEvent
     * depends on.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }
}
