/*
 * Binds the home screen's health summary cards in a multi-type RecyclerView list, with one layout
 * per item type, and fills each card's value text, chart and indicator. In convert, each card case
 * looks up its latest record time through the home presenter and shows either the data group or
 * the empty placeholder. It then stores the card's views in fields and, when a record exists, asks
 * one of five presenters for data. The presenters report back through the View callbacks
 * implemented here, which read those stored fields, so a callback draws into the views of
 * whichever card last filled that field. Line charts are set up by the home presenter, while the
 * SpO2 card builds its own candle-and-bubble combined chart.
 */
package com.lw.module_home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.contracts.TemperatureContract;
import com.lw.commonsdk.contracts.kt.BloodComponentContract;
import com.lw.commonsdk.contracts.kt.BloodPressureContract;
import com.lw.commonsdk.contracts.kt.StressContract;
import com.lw.commonsdk.gen.BloodComponentEntity;
import com.lw.commonsdk.gen.MainCardEntity;
import com.lw.commonsdk.models.ChartDataModel;
import com.lw.commonsdk.models.DataRecordModel;
import com.lw.commonsdk.models.MenstrualModel;
import com.lw.commonsdk.models.SleepModel;
import com.lw.commonsdk.models.WeightModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.ViewRoundUtil;
import com.lw.commonsdk.weight.TempIndicatorView;
import com.lw.commonsdk.weight.chart.CustomCombinedChart;
import com.lw.commonsdk.weight.chart.XFormattedValue;
import com.lw.module_home.R;
import com.lw.module_home.entity.BloodPressureLevelEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acting as the View of five presenter contracts lets this one adapter receive the data callbacks
 * for every card; the constructor points each presenter's mView at this instance.
 */
public class CardAdapter extends BaseMultiItemQuickAdapter<MainCardEntity, BaseViewHolder> implements HomeContract.View,
        StressContract.View, BloodComponentContract.View, BloodPressureContract.View, TemperatureContract.View {

    /**
     * Supplies getLastRecordTime for every card except the body-data card, the heart-rate, sleep,
     * weight, SpO2, menstrual and blood-sugar requests, and initMainLineChart, which every
     * line-chart callback uses.
     */
    private final HomeContract.Presenter mPresenter = new HomeContract.Presenter();
    private StressContract.Presenter mStressPresenter = new StressContract.Presenter();
    private BloodComponentContract.Presenter mBloodPresenter = new BloodComponentContract.Presenter();
    private BloodPressureContract.Presenter mBloodPressurePresenter = new BloodPressureContract.Presenter();
    private TemperatureContract.Presenter mTemperaturePresenter = new TemperatureContract.Presenter();
    /**
     * Shared by the cards in cases 2, 4, 9, 11 and 13, and each bind overwrites it.
     * renderListData, renderWightModelData, renderListStressData and renderBloodUricAcidData all
     * draw into whichever chart it holds when they run.
     */
    private LineChart mLineChart;
    /**
     * Assigned only by the SpO2 card case and read by renderSpoListData through initCombinedChart.
     */
    private CustomCombinedChart mCustomCombinedChart;
    /**
     * Recreated on every bind of the sleep card; renderSleepData fills the instance held when it
     * runs.
     */
    private SleepAdapter sleepAdapter;
    private Group groupEmpty;
    private Group groupData;
    private Group groupMenstrual;
    /**
     * These view fields are captured in convert and written later by the render callbacks. They
     * stay null until their card has been bound once, so each callback needs its card bound first.
     */
    private TextView tvBloodSugar;
    private TextView tvBpData;
    private TextView tvTemp;
    private TextView tvBlood;
    private RecyclerView mRclBloodPressure;
    private TextView mSleepDate;
    private TextView mSleepTime;
    private RecyclerView mSleepRclView;
    private RecyclerView mRclMenstrual;
    private TextView mMenstrualState;
    private TextView mMenstrualDate;
    private TextView tvEcg;
    private TextView tvStressData;
    private TempIndicatorView indicatorViewBloodSugar;
    private TempIndicatorView tempIndicatorView;
    private TextView tvStressLabel;

    /**
     * Wires every presenter's mView back to this adapter before any binding can start a request,
     * then maps each item type value to its card layout. convert switches on the same values, so
     * adding a card needs both an addItemType call and a matching case.
     */
    public CardAdapter() {
        mTemperaturePresenter.mView = this;
        mPresenter.mView = this;
        mStressPresenter.mView = this;
        mBloodPresenter.mView = this;
        mBloodPressurePresenter.mView = this;
        addItemType(2, R.layout.home_item_heart_rate);
        addItemType(4, R.layout.home_item_weight);
        addItemType(5, R.layout.home_item_spo);
        addItemType(7, R.layout.home_item_menstrual_cycle);
        addItemType(3, R.layout.home_item_main_sleep);
        addItemType(8, R.layout.home_item_main_temp);
        addItemType(6, R.layout.home_item_main_blood_pressure);
        addItemType(9, R.layout.home_item_stress);
        addItemType(10, R.layout.home_item_body);
        addItemType(11, R.layout.home_item_blood_component);
        addItemType(12, R.layout.home_item_blood_sugar);
        addItemType(13, R.layout.home_item_ecg);
        // 设置需要监听的子View点击事件的id
        addChildClickViewIds(R.id.iv_menstrual_visible);

    }

    /**
     * Runs for each card being bound. It refreshes the item's time from the latest stored record,
     * swaps the data group against the empty image and text, captures views for the callbacks, and
     * requests data only when a record time exists. A time of 0 means no record, so the date view
     * shows the not-data string.
     */
    @Override
    protected void convert(BaseViewHolder helper, MainCardEntity item) {
        switch (item.getItemType()) {
            case 2://心率
                // Writing the looked-up time back into the item makes the visibility checks, the
                // date text and the request guard below all use the current record time, not the
                // one the item arrived with.
                item.setTime(mPresenter.getLastRecordTime(1, false));
                // The setGone calls are paired. A time of 0 hides the group and label and shows
                // iv_empty and tv_no_data; any other time does the reverse.
                helper.setText(R.id.tv_data, item.getData())
                        .setGone(R.id.group, item.getTime() == 0)
                        .setGone(R.id.iv_empty, item.getTime() != 0)
                        .setGone(R.id.tv_no_data, item.getTime() != 0)
                        .setGone(R.id.tv_label, item.getTime() == 0)
                        .setText(R.id.tv_label, "bpm")
                        .setText(R.id.tv_date, item.getTime() == 0 ? StringUtils.getString(com.lw.commonres.R.string.public_not_data) : DateUtil.format(item.getTime(), 4));
                // An empty no-data text keeps the chart blank until the callback supplies data, in
                // place of the library's default message.
                mLineChart = helper.getView(R.id.chart);
                mLineChart.setNoDataText("");
                if (item.getTime() > 0) {
                    // The chart field is assigned before this request, so the line-chart callback
                    // that answers it finds this card's chart.
                    mPresenter.getHeartRateData(item.getTime(), 0);
                }
                break;
            case 3://睡眠
                item.setTime(mPresenter.getLastRecordTime(4, false));
                // These three views are read by renderSleepData, which sets the date, the
                // formatted total and the bar list.
                mSleepDate = helper.getView(R.id.tv_date);
                mSleepTime = helper.getView(R.id.tv_data);
                mSleepRclView = helper.getView(R.id.recycler_view);
                // Lays the sleep bars out in a single horizontal row.
                mSleepRclView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                helper.setGone(R.id.group, item.getTime() == 0)
                        .setGone(R.id.iv_empty, item.getTime() != 0)
                        .setGone(R.id.tv_no_data, item.getTime() != 0);
                ViewRoundUtil.setRoundRect(mSleepRclView, SizeUtils.dp2px(5));
                // A fresh adapter on each bind keeps the field pointing at the adapter attached to
                // the sleep card currently shown.
                sleepAdapter = new SleepAdapter();
                mSleepRclView.setAdapter(sleepAdapter);
                if (item.getTime() > 0) {
                    mPresenter.getLastSleepData();
                }

                break;
            case 4://体重
                item.setTime(mPresenter.getLastRecordTime(12, false));
                // The label shows the stored weight unit unless the data is the "- -" placeholder,
                // in which case the label repeats "- -".
                helper.setText(R.id.tv_data, item.getData())
                        .setGone(R.id.group, item.getTime() == 0)
                        .setGone(R.id.iv_empty, item.getTime() != 0)
                        .setGone(R.id.tv_no_data, item.getTime() != 0)
                        .setText(R.id.tv_label, !StringUtils.equals("- -", item.getData()) ? SharedPreferencesUtil.getInstance().getLabelWeight() : item.getData())
                        .setText(R.id.tv_date, item.getTime() == 0 ? StringUtils.getString(com.lw.commonres.R.string.public_not_data) : DateUtil.format(item.getTime(), 4));
                // The weight callback pads this chart's axis by 10 on each side of the data.
                mLineChart = helper.getView(R.id.chart);
                mLineChart.setNoDataText("");
                if (item.getTime() > 0) {
                    mPresenter.getWeightData(item.getTime(), 0);
                }
                break;
            case 8://体温
                item.setTime(mPresenter.getLastRecordTime(18, false));
                // Both views are read by renderTemperatureTodayData; the indicator is made visible
                // only when a record exists.
                tempIndicatorView = helper.getView(R.id.indicator_temp);
                tvTemp = helper.getView(R.id.tv_data);
                // The unit label comes from the stored preference, and renderTemperatureTodayData
                // reads the same preference to pick the indicator range, so the two stay
                // consistent.
                helper.setGone(R.id.group, item.getTime() == 0)
                        .setGone(R.id.iv_empty, item.getTime() != 0)
                        .setGone(R.id.tv_no_data, item.getTime() != 0)
                        .setText(R.id.tv_data, item.getData())
                        .setText(R.id.tv_label, SharedPreferencesUtil.getInstance().isCentigradeUnit() ? "℃" : "℉")
                        .setVisible(R.id.indicator_temp, item.getTime() != 0)
                        .setText(R.id.tv_date, item.getTime() == 0 ? StringUtils.getString(com.lw.commonres.R.string.public_not_data) : DateUtil.format(item.getTime(), 4));
                if (item.getTime() != 0) {
                    mTemperaturePresenter.getTemperatureData(0, item.getTime(), 8);
                }
                break;
            case 5://血氧
                item.setTime(mPresenter.getLastRecordTime(2, false));
                helper.setText(R.id.tv_data, item.getData())
                        .setGone(R.id.group, item.getTime() == 0)
                        .setGone(R.id.iv_empty, item.getTime() != 0)
                        .setGone(R.id.tv_no_data, item.getTime() != 0)
                        .setText(R.id.tv_label, "%")
                        .setText(R.id.tv_date, item.getTime() == 0 ? StringUtils.getString(com.lw.commonres.R.string.public_not_data) : DateUtil.format(item.getTime(), 4));
                // Read only by renderSpoListData, which rebuilds the whole combined chart on each
                // call.
                mCustomCombinedChart = helper.getView(R.id.chart);
                mCustomCombinedChart.setNoDataText("");
                if (item.getTime() > 0) {
                    mPresenter.getSpoData(item.getTime(), 0);
                }
                break;
            case 6://血压
                item.setTime(mPresenter.getLastRecordTime(3, false));
                helper.setText(R.id.tv_data, item.getData())
                        .setGone(R.id.group, item.getTime() == 0)
                        .setGone(R.id.iv_empty, item.getTime() != 0)
                        .setGone(R.id.tv_no_data, item.getTime() != 0)
                        .setText(R.id.tv_label, "mmHg")
                        .setText(R.id.tv_date, item.getTime() == 0 ? StringUtils.getString(com.lw.commonres.R.string.public_not_data) : DateUtil.format(item.getTime(), 4));
                // renderListBpData writes "max/min" into this text and attaches the five-level
                // grid to this list.
                tvBpData = helper.getView(R.id.tv_data);
                mRclBloodPressure = helper.getView(R.id.recycler_view);
                // Forwards touches on the inner list to the card's root view, so taps there reach
                // the item's own touch handling instead of being taken by the RecyclerView; the
                // listener returns the root view's result.
                mRclBloodPressure.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));
                // Five columns match the five entries built by initBloodPressureLevelStateData, so
                // the level strip fills one row.
                mRclBloodPressure.setLayoutManager(new GridLayoutManager(getContext(), 5));
                if (item.getTime() > 0) {
                    mBloodPressurePresenter.getData(item.getTime(), 0);

                }
                break;
            case 7://月经周期
                item.setTime(mPresenter.getLastRecordTime(15, false));
                // The list, state text and date text are all filled by renderMainMenstrual.
                mRclMenstrual = helper.getView(R.id.rcl_menstrual);
                mRclMenstrual.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));
                mMenstrualState = helper.getView(R.id.tv_menstrual_state);
                mMenstrualDate = helper.getView(R.id.tv_date);
                // When getIsGone is false, tv_menstrual, the list, state, date and empty views are
                // all hidden and only iv_menstrual_gone shows. When it is true, tv_menstrual
                // shows, together with the list, state and date if time > 0, or with iv_empty and
                // tv_no_data if time <= 0. The eye icon follows the same flag.
                helper.setImageResource(R.id.iv_menstrual_visible, item.getIsGone() ? com.lw.commonres.R.mipmap.ic_menstrual_eye_close : com.lw.commonres.R.mipmap.ic_menstrual_eye_open)
                        .setGone(R.id.tv_menstrual, !item.getIsGone())
                        .setGone(R.id.rcl_menstrual, !item.getIsGone() || item.getTime() <= 0)
                        .setGone(R.id.tv_menstrual_state, !item.getIsGone() || item.getTime() <= 0)
                        .setGone(R.id.tv_date, !item.getIsGone() || item.getTime() <= 0)
                        .setGone(R.id.iv_menstrual_gone, item.getIsGone())
                        .setGone(R.id.tv_no_data, !item.getIsGone() || item.getTime() > 0)
                        .setGone(R.id.iv_empty, !item.getIsGone() || item.getTime() > 0);
                if (item.getTime() > 0) {
                    mPresenter.getMainMenstrualState();
                }
                break;
            case 9://压力
                item.setTime(mPresenter.getLastRecordTime(14, false));
                // The empty catch leaves state at 0 when the data is not an integer, such as the
                // "- -" placeholder, so getPressureState always gets a number.
                int state = 0;
                try {
                    state = Integer.parseInt(item.getData());
                } catch (Exception e) {
                }
                helper.setText(R.id.tv_data, item.getData())
                        .setGone(R.id.group, item.getTime() == 0)
                        .setGone(R.id.iv_empty, item.getTime() != 0)
                        .setGone(R.id.tv_no_data, item.getTime() != 0)
                        .setGone(R.id.tv_label, item.getTime() == 0)
                        .setText(R.id.tv_label, TorreVikUtil.getPressureState(state))
                        .setText(R.id.tv_date, item.getTime() == 0 ? StringUtils.getString(com.lw.commonres.R.string.public_not_data) : DateUtil.format(item.getTime(), 4));
                mLineChart = helper.getView(R.id.chart);
                mLineChart.setNoDataText("");
                // renderListStressData later replaces both the value and the label, using its max
                // argument.
                tvStressData = helper.getView(R.id.tv_data);
                tvStressLabel = helper.getView(R.id.tv_label);
                if (item.getTime() > 0) {
                    mStressPresenter.getData(item.getTime(), 0);

                }
                break;
            case 11://血液成分
                item.setTime(mPresenter.getLastRecordTime(21, false));
                helper.setText(R.id.tv_data, item.getData())
                        .setGone(R.id.group, item.getTime() == 0)
                        .setGone(R.id.iv_empty, item.getTime() != 0)
                        .setGone(R.id.tv_no_data, item.getTime() != 0)
                        .setGone(R.id.tv_label, item.getTime() == 0)
                        .setText(R.id.tv_label, "μmol/L")
                        .setText(R.id.tv_date, item.getTime() == 0 ? StringUtils.getString(com.lw.commonres.R.string.public_not_data) : DateUtil.format(item.getTime(), 4));
                // renderBloodUricAcidData writes the value into this text and draws into the chart
                // captured next.
                tvBlood = helper.getView(R.id.tv_data);
                mLineChart = helper.getView(R.id.chart);
                mLineChart.setNoDataText("");
                if (item.getTime() > 0) {
                    mBloodPresenter.getData(item.getTime(), 0);

                }
                break;
            case 12://血糖
                item.setTime(mPresenter.getLastRecordTime(20, false));
                helper.setGone(R.id.group, item.getTime() == 0)
                        .setGone(R.id.iv_empty, item.getTime() != 0)
                        .setGone(R.id.tv_no_data, item.getTime() != 0)
                        .setText(R.id.tv_data, item.getData())
                        .setText(R.id.tv_label, "mmol/L")
                        .setVisible(R.id.indicator_temp, item.getTime() != 0)
                        .setText(R.id.tv_date, item.getTime() == 0 ? StringUtils.getString(com.lw.commonres.R.string.public_not_data) : DateUtil.format(item.getTime(), 4));
                // renderBsListData writes the integer reading into this text and sets the
                // indicator's progress.
                tvBloodSugar = helper.getView(R.id.tv_data);
                indicatorViewBloodSugar = helper.getView(R.id.indicator_temp);
                // The first arguments of the three lines add up to 1 (0.25, 0.5, 0.25), each with
                // its own color; the list is rebuilt and set again on every bind.
                List<TempIndicatorView.Line> lineList = new ArrayList<>();
                lineList.add(new TempIndicatorView.Line(0.25, ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_relax)));
                lineList.add(new TempIndicatorView.Line(0.5, ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_normal)));
                lineList.add(new TempIndicatorView.Line(0.25, ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_medium)));
                indicatorViewBloodSugar.setData(lineList);
                if (item.getTime() > 0) {
                    mPresenter.getBloodSugar(item.getTime(), 0);
                }
                break;
            case 13://心电
                item.setTime(mPresenter.getLastRecordTime(25, false));
                helper.setText(R.id.tv_data, item.getData())
                        .setGone(R.id.group, item.getTime() == 0)
                        .setGone(R.id.iv_empty, item.getTime() != 0)
                        .setGone(R.id.tv_no_data, item.getTime() != 0)
                        .setText(R.id.tv_date, item.getTime() == 0 ? StringUtils.getString(com.lw.commonres.R.string.public_not_data) : DateUtil.format(item.getTime(), 4));
                mLineChart = helper.getView(R.id.chart);
                mLineChart.setNoDataText("");
                // Captured for the ECG card alongside the shared chart field.
                tvEcg = helper.getView(R.id.tv_data);
                if (item.getTime() > 0) {

                }
                break;
            case 10://身体数据
                // Unlike the other cases, this card keeps the time it arrived with and makes no
                // record lookup or request. The date text is formatted even when that time is 0.
                helper.setVisible(R.id.tv_data, item.getTime() != 0)
                        .setGone(R.id.group, item.getTime() == 0)
                        .setGone(R.id.tv_no_data, item.getTime() != 0)
                        .setGone(R.id.iv_empty, item.getTime() != 0)
                        .setText(R.id.tv_date, DateUtil.format(item.getTime(), 4));

                break;

        }
    }

    /**
     * Passes straight to the interface's default behaviour; no greeting view is captured here.
     */
    @Override
    public void renderGreetings(String greetings, long topTime) {
        HomeContract.View.super.renderGreetings(greetings, topTime);
    }

    /**
     * Only day values 1 and 3 draw anything, and both draw into mLineChart; any other value leaves
     * the chart unchanged.
     */
    @Override
    public void renderListData(List<Float> list, float avg, List<DataRecordModel> totalList, int day, int max) {
        switch (day) {
            case 1:
                // The upper bound rounds the list maximum down to a multiple of 10, then adds 10.
                // A maximum of 87 gives 8 * 10 + 10 = 90, and exactly 90 gives 100.
                mPresenter.initMainLineChart(mLineChart, LineDataSet.Mode.HORIZONTAL_BEZIER,
                        list, 30, ((int) (TorreVikUtil.getMaxNum(list) / 10) * 10)+10,
                        ColorUtils.getColor(com.lw.commonres.R.color.public_red),
                        true, 0, 2, false, true,
                        ColorUtils.getColor(com.lw.commonres.R.color.public_red), 1, 1);
                break;
            case 3:
                // Uses a fixed 0–180 range whatever the data, with its own color and last
                // argument.
                mPresenter.initMainLineChart(mLineChart, LineDataSet.Mode.LINEAR,
                        list, 0, 180,
                        ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_blue),
                        true, 0, 2, false, true,
                        ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_blue), 1, 3);
                break;
        }
    }

    @Override
    public void renderSpoListData(List<ChartDataModel> list, List<String> dateList, int min, int max, List<DataRecordModel> data, int avg) {
        // Only the per-day models matter here; the date labels, min, max, records and average are
        // not shown on the card.
        initCombinedChart(mCustomCombinedChart, list);
    }

    @Override
    public void renderWightModelData(WeightModel model) {
        // intValue truncates before the padding. Values from 62.4 to 70.8 give bounds 62 - 10 = 52
        // and 70 + 10 = 80.
        int min = TorreVikUtil.getMinNum(model.getList()).intValue() - 10;
        int max = TorreVikUtil.getMaxNum(model.getList()).intValue() + 10;

        mPresenter.initMainLineChart(mLineChart, LineDataSet.Mode.LINEAR,
                model.getList(), min, max,
                ColorUtils.getColor(com.lw.commonres.R.color.public_blue),
                true, 0, 5, true, false,
                ColorUtils.getColor(com.lw.commonres.R.color.public_red), 3, 12);

    }

    @Override
    public void renderMainMenstrual(MenstrualModel model) {
        // Cycle type -2 shows the "- -" state in larger text and the not-data string, and hides
        // the list. Every other type builds a list of cells based on the cycle mode.
        if (model.getCycleType() == -2) {
            mMenstrualState.setText("- -");
            mMenstrualState.setTextSize(24.F);
            mMenstrualDate.setText(com.lw.commonres.R.string.public_not_data);
            mRclMenstrual.setVisibility(View.GONE);
        } else {
            MenstrualMainAdapter menstrualOperateAdapter = new MenstrualMainAdapter();
            List<MenstrualModel> list = new ArrayList<>();
            mMenstrualState.setText(model.getMenstrualState());
            mMenstrualState.setTextSize(12.f);
            // The date shows the current time, not a record time.
            mMenstrualDate.setText(DateUtil.format(System.currentTimeMillis(), 4));
            // Modes 0 and 10 use the stored menstrual day count both for the number of cells and
            // for the grid columns. Mode 1 builds one cell and mode 2 three. Any other mode leaves
            // the list empty, so the grid shows nothing.
            switch (model.getCycleMode()) {
                case 0:
                    ViewRoundUtil.setRoundRect(mRclMenstrual, SizeUtils.dp2px(0));
                    mRclMenstrual.setLayoutManager(new GridLayoutManager(getContext(), SharedPreferencesUtil.getInstance().getMenstrualDays()));
                    // In mode 0 every cell carries cycle data 0, unless the cycle type is 1, in
                    // which case each cell carries the model's cycle data.
                    if (model.getCycleType() != 1) {
                        for (int i = 0; i < SharedPreferencesUtil.getInstance().getMenstrualDays(); i++) {
                            list.add(new MenstrualModel(model.getCycleMode(), model.getCycleType(), 0, model.getMenstrualState()));
                        }
                    } else {
                        for (int i = 0; i < SharedPreferencesUtil.getInstance().getMenstrualDays(); i++) {
                            list.add(new MenstrualModel(model.getCycleMode(), model.getCycleType(), model.getCycleData(), model.getMenstrualState()));
                        }
                    }
                    break;
                case 1:
                    ViewRoundUtil.setRoundRect(mRclMenstrual, SizeUtils.dp2px(5));
                    list.add(new MenstrualModel(model.getCycleMode(), model.getCycleType(), model.getCycleData(), model.getMenstrualState()));
                    mRclMenstrual.setLayoutManager(new GridLayoutManager(getContext(), 1));
                    break;
                case 2:
                    ViewRoundUtil.setRoundRect(mRclMenstrual, SizeUtils.dp2px(5));
                    for (int i = 0; i < 3; i++) {
                        list.add(new MenstrualModel(model.getCycleMode(), model.getCycleType(), model.getCycleData(), model.getMenstrualState()));
                    }
                    mRclMenstrual.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    break;
                // Mode 10 does not set the corner rounding, so the list keeps whatever rounding
                // this view already has.
                case 10:
                    mRclMenstrual.setLayoutManager(new GridLayoutManager(getContext(), SharedPreferencesUtil.getInstance().getMenstrualDays()));
                    for (int i = 0; i < SharedPreferencesUtil.getInstance().getMenstrualDays(); i++) {
                        list.add(new MenstrualModel(model.getCycleMode(), model.getCycleType(), model.getCycleData(), model.getMenstrualState()));
                    }
                    break;

            }
            // A new adapter is attached on every callback, replacing the previous one.
            menstrualOperateAdapter.setList(list);
            mRclMenstrual.setAdapter(menstrualOperateAdapter);
        }
    }

    @Override
    public void renderSleepData(List<SleepModel> sleepModelList, List<SleepModel> contentSleepList, List<DataRecordModel> list, SleepModel model) {
        // 默认显示上一次数据
        mSleepDate.setText(model.getTotalSleep() == 0 ? getContext().getString(com.lw.commonres.R.string.public_not_data) : DateUtil.format(model.getEndTime(), 4));
        // A total of 0 means no sleep record: the date shows the not-data string and the duration
        // "- -". Otherwise the date comes from the end time, and the duration is formatted with
        // the 12sp dimension and the black text color resource.
        long sleepTime = model.getTotalSleep();
        if (sleepTime == 0) {
            mSleepTime.setText("- -");
        } else {
            mSleepTime.setText(
                    TorreVikUtil.getFormatSleepTime(sleepTime,
                            getContext().getResources().getDimensionPixelSize(com.lw.commonres.R.dimen.public_font_12sp),
                            com.lw.commonres.R.color.public_text_black)
            );
        }
        // An empty detail list is replaced by one placeholder model, so the bar adapter always
        // gets at least one item.
        List<SleepModel> sleepBarModels = contentSleepList.size() == 0 ? createEmptySleepModel() : contentSleepList;
        sleepAdapter.setList(sleepBarModels);
    }

    /**
     * Builds the single placeholder entry used when there is no sleep detail; its constructor
     * values are fixed.
     */
    private List<SleepModel> createEmptySleepModel() {
        List<SleepModel> list = new ArrayList<>();
        list.add(new SleepModel(-1, 0L, 24L, -1, 1.0F));
        return list;
    }


    /**
     * Produces five entries in the order 5, 4, 3, 2, 1 and flags the one whose index equals the
     * level computed from the readings. Level 2, for example, flags the fourth entry, and a level
     * outside 1–5 flags none. Both label strings are empty.
     */
    private List<BloodPressureLevelEntity> initBloodPressureLevelStateData(int diastolic, int systolic) {
        int level = TorreVikUtil.getBloodPressureLevel(diastolic, systolic);
        List<BloodPressureLevelEntity> list = new ArrayList<>();

        for (int i = 5; i > 0; i--) {
            list.add(new BloodPressureLevelEntity(i, "", "", i == level));
        }
        return list;
    }

    @Override
    public void renderListStressData(List<Float> bloodOxygenList, int maxData, int minData, int min, int max, List<? extends DataRecordModel> dataRecords, int avg) {
        // The lower bound is fixed at 2 and the upper bound is the list maximum truncated to int.
        // The value text and state label use the max argument, not the list.
        mPresenter.initMainLineChart(mLineChart, LineDataSet.Mode.HORIZONTAL_BEZIER,
                bloodOxygenList, 2, TorreVikUtil.getMaxNum(bloodOxygenList).intValue(),
                ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_relax),
                true, 0, 5, false, true,
                ColorUtils.getColor(com.lw.commonres.R.color.public_red), 1, 14);
        tvStressData.setText(String.valueOf(max));
        tvStressLabel.setText(TorreVikUtil.getPressureState(max));

    }

    @Override
    public void renderRangeStressData(List<? extends ChartDataModel> chartDataList, int day, List<? extends DataRecordModel> dataRecords, int avg) {

    }


    @Override
    public void renderListBpData(List<Float> systolicBloodPressureList, List<Float> diastolicBloodPressureList, int min, int max, String currentDateBpInfo, List<? extends DataRecordModel> dataRecords, int avg) {
        // min is passed as the diastolic value and max as the systolic. The text reads max/min, so
        // max 128 and min 82 show "128/82".
        BloodPressureLevelStateAdapter pressureLevelStateAdapter = new BloodPressureLevelStateAdapter();
        pressureLevelStateAdapter.setList(initBloodPressureLevelStateData(min, max));
        mRclBloodPressure.setAdapter(pressureLevelStateAdapter);
        tvBpData.setText(max + "/" + min);
    }

    @Override
    public void renderRangeBpData(List<Float> systolicBloodPressureList, List<Float> diastolicBloodPressureList, int minSystolic, int maxSystolic, String currentDateBpInfo, List<? extends DataRecordModel> dataRecords, int avg) {

    }

    @Override
    public void renderBsListData(List<Float> bsList, List<String> dateList, int bloodSugar, List<DataRecordModel> totalList, int type) {
        // The reading is shown as an integer.
        tvBloodSugar.setText(String.valueOf(bloodSugar));
        int progress ;
        // Progress clamps to 0 below 4.4 and to 100 above 10, and scales linearly in between. A
        // reading of 7 gives (7 - 4.4) / 5.6 * 100 ≈ 46.4, truncated to 46.
        float bloodSugarData = bloodSugar * 1.f;
        if (bloodSugarData < 4.4f) {
            progress = 0;
        } else if (bloodSugarData > 10) {
            progress = 100;
        } else {
            // 计算进度百分比
            progress = (int) ((bloodSugarData - 4.4f) / (10 - 4.4f) * 100f);
        }
        indicatorViewBloodSugar.setProgress(progress);
    }

    @Override
    public void renderTemperatureTodayData(List<Float> temperatureList, List<String> timeList, float value, float temperatureDifferences, List<DataRecordModel> totalList, int isFahrenheitScale) {


        // The scale comes from the stored preference, not the isFahrenheitScale argument. 34–39 °C
        // equals 93.2–102.2 °F (34 × 1.8 + 32 = 93.2, 39 × 1.8 + 32 = 102.2), so both ranges cover
        // the same temperatures.
        boolean isCentigrade = SharedPreferencesUtil.getInstance().isCentigradeUnit();
        tvTemp.setText(String.valueOf(value));
        float minTemp, maxTemp;
        if (isCentigrade) {
            minTemp = 34.0f;
            maxTemp = 39;
        } else {
            minTemp = 93.2f;
            maxTemp = 102.2f;
        }

        int progress;
        // Clamped and scaled like the blood sugar indicator. 36.5 °C gives (36.5 - 34) / 5 * 100 =
        // 50, and 98.6 °F gives 5.4 / 9 * 100 = 60.
        if (value < minTemp) {
            progress = 0;
        } else if (value > maxTemp) {
            progress = 100;
        } else {
            // 计算进度百分比
            progress = (int) ((value - minTemp) / (maxTemp - minTemp) * 100f);
        }
        tempIndicatorView.setProgress(progress);

    }

    @Override
    public void renderBloodUricAcidData(int d, float bloodUricAcid, List<Float> dataList, List<String> dateList, List<DataRecordModel> dataRecords) {
        tvBlood.setText(String.valueOf(bloodUricAcid));
        // A fixed 0–500 range is used whatever the data.
        mPresenter.initMainLineChart(mLineChart, LineDataSet.Mode.LINEAR,
                dataList, 0, 500,
                ColorUtils.getColor(com.lw.commonres.R.color.public_blood_uric_acid),
                true, 0, 2, false, true,
                ColorUtils.getColor(com.lw.commonres.R.color.public_blood_uric_acid), 1, 22);
    }

    @Override
    public void renderBloodLipidData(int bloodUricAcid, List<Float> totalList, List<List<Float>> dataList, List<List<String>> dateList, List<BloodComponentEntity> bloodComponentList, List<DataRecordModel> dataRecords) {

    }

    /**
     * Makes the SpO2 chart a static picture: touch, drag, zoom and scaling off; legend,
     * description and right axis hidden; axis text transparent. It then combines a candle set
     * showing each day's range with a bubble set marking single-value days, and redraws.
     */
    private void initCombinedChart(CustomCombinedChart combinedChart, List<ChartDataModel> chartDataModels) {

        XFormattedValue xAxisFormattedValue = new XFormattedValue();


        combinedChart.setTouchEnabled(false);
        combinedChart.getLegend().setEnabled(false);
        combinedChart.setDragEnabled(false);
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setDoubleTapToZoomEnabled(false);
        combinedChart.setPinchZoom(false);
        combinedChart.setScaleEnabled(false);
        combinedChart.setDrawValueAboveBar(false);
        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawTopYLabelEntry(false);

        // 设置左纵坐标轴
        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setTextSize(10f); //设置字体大小
        leftAxis.setTextColor(Color.TRANSPARENT); //设置字体颜色
        leftAxis.setLabelCount(5, true); //设置标签数量
        leftAxis.setGridColor(Color.TRANSPARENT); //设置网格线颜色
        leftAxis.setDrawAxisLine(false); //不显示轴线
        leftAxis.setGridColor(Color.TRANSPARENT);
        leftAxis.setGridLineWidth(0.5F);
        leftAxis.setAxisLineColor(Color.TRANSPARENT); //设置轴线颜色
        leftAxis.setAxisLineWidth(1f); //设置轴线宽度
        leftAxis.enableGridDashedLine(5f, 10f, 20f); //虚线网格
        leftAxis.setDrawGridLines(true); //显示网格线
        // Replaces the forced count of five set above with a count of two, this time without the
        // force flag.
        leftAxis.setLabelCount(2);  //设置纵坐标刻度个数
        //找出最小的非零值
        float minData = (float) 100f;
        // The lower bound is the smallest non-zero daily minimum, starting from 100 so that only
        // lower values change it. Daily minima of 95, 0 and 97 give 95 and an axis from 94.5 to
        // 100; with no non-zero minimum the axis runs from 99.5 to 100.
        for (int i = 0; i < chartDataModels.size(); i++) {
            float min = TorreVikUtil.getMinNum(chartDataModels.get(i).getList());
            if (min != 0.f) {
                if (min < minData) {
                    minData = min;
                }
            }
        }
        leftAxis.setAxisMinimum(minData - 0.5f);
        leftAxis.setAxisMaximum(100f);


        // 对X轴线操作
        XAxis xLineChartAxis = combinedChart.getXAxis();
        xLineChartAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLineChartAxis.setTextColor(Color.TRANSPARENT);
        // Running X from -0.3 up to the number of days leaves a margin at both ends around the
        // entries at indices 0 to size - 1.
        xLineChartAxis.setAxisMinimum(-0.3f);
        xLineChartAxis.setAxisMaximum(chartDataModels.size());
        xLineChartAxis.setLabelCount(chartDataModels.size(), false);
        xLineChartAxis.setTextSize(10f);
        xLineChartAxis.setDrawGridLines(false);
        xLineChartAxis.setDrawAxisLine(false);
        xLineChartAxis.setValueFormatter(xAxisFormattedValue);
        xLineChartAxis.setDrawGridLines(false);
        xLineChartAxis.setDrawAxisLine(false);


        //初始化组合图
        CombinedData combinedData = new CombinedData();
        // CombinedData holds one data object per chart type, so the candle and bubble sets are
        // drawn together on the same axes.
        combinedData.setData(generateCandleData(chartDataModels));
        combinedData.setData(generateBubbleData(chartDataModels));
        combinedChart.setData(combinedData);
        combinedChart.invalidate();
    }

    /**
     * Adds one candle per day at x = index, with open set to the high and close to the low. Any
     * day with a spread therefore counts as decreasing and takes the decreasing color, the only
     * candle color set here.
     */
    private CandleData generateCandleData(List<ChartDataModel> chartDataModels) {
        CandleData candleData = new CandleData();
        ArrayList<CandleEntry> candleEntries = new ArrayList<>();
        for (int i = 0; i < chartDataModels.size(); i++) {
            float high = TorreVikUtil.getMaxNum(chartDataModels.get(i).getList());
            float low = TorreVikUtil.getMinNum(chartDataModels.get(i).getList());
            candleEntries.add(new CandleEntry(i, high, low, high, low));
        }
        CandleDataSet set = new CandleDataSet(candleEntries, "Candle DataSet");
        set.setDecreasingColor(ColorUtils.getColor(com.lw.commonres.R.color.public_orange_spo));  // 高低价非同向颜色（阴线颜色）
        set.setHighLightColor(Color.TRANSPARENT);  // 点中阴烛的高亮色
        set.setBarSpace(0.15f);  // K柱细宽比（0~0.5f）
        set.setValueTextSize(10f);  // 数据文字大小
        set.setDrawValues(false);  // 是否显示数据
        candleData.addDataSet(set);

        return candleData;
    }

    /**
     * A bubble of fixed size 1 marks each day whose max equals its min, where the candle has no
     * height; days with a spread get no bubble. Size normalization is off, so a bubble is not
     * scaled relative to the largest one.
     */
    private BubbleData generateBubbleData(List<ChartDataModel> chartDataModels) {
        BubbleData bubbleData = new BubbleData();
        ArrayList<BubbleEntry> bubbleEntryList = new ArrayList<>();
        BubbleEntry bubbleEntry;
        for (int i = 0; i < chartDataModels.size(); i++) {
            float data = TorreVikUtil.getMaxNum(chartDataModels.get(i).getList());
            if (data == TorreVikUtil.getMinNum(chartDataModels.get(i).getList())) {
                bubbleEntry = new BubbleEntry(i, data, 1f);
                bubbleEntryList.add(bubbleEntry);
            }
        }
        BubbleDataSet bubbleDataSet = new BubbleDataSet(bubbleEntryList, "Bubble DataSet");
        bubbleDataSet.setColor(ColorUtils.getColor(com.lw.commonres.R.color.public_orange_spo));
        bubbleDataSet.setValueTextSize(0.5f);
        bubbleDataSet.setValueTextColor(Color.WHITE);
        bubbleDataSet.setHighlightCircleWidth(0.5f);
        bubbleDataSet.setDrawValues(false);
        bubbleDataSet.setNormalizeSizeEnabled(false);
        bubbleData.addDataSet(bubbleDataSet);

        return bubbleData;
    }


}
