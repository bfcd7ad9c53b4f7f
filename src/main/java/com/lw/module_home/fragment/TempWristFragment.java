/*
 * Shows one day of wrist temperature data in a RecyclerView list. The list has a line-chart
 * header, an optional preview-grid header, record rows, a tip footer and a blank spacer footer.
 * initialize builds the adapters and headers, then asks the request presenter for the day of the
 * last record. The result arrives through renderWristTemperatureTodayData, which either fills the
 * chart or shows the empty state, then passes the remaining records to the list adapter. Event bus
 * events for a newly selected time or a refresh repeat the same request.
 */
package com.lw.module_home.fragment;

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
import com.lw.commonsdk.contracts.TemperatureContract;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.SelectTimeEvent;
import com.lw.commonsdk.models.DataRecordModel;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.weight.chart.CustomMarkerView;
import com.lw.commonsdk.weight.chart.XFormattedValue;
import com.lw.module_home.adapter.DataPreviewAdapter;
import com.lw.module_home.adapter.DataRecordAdapter;
import com.lw.module_home.databinding.HomeFragmentWeightBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TempWristFragment extends BaseRequestFragment<HomeFragmentWeightBinding, TemperatureContract.Presenter> implements TemperatureContract.View, OnChartValueSelectedListener {


    /**
     * Read from the "date_type" argument and passed only to the marker view; the chart's x
     * formatter is given 0 instead.
     */
    private int mDateType;
    /**
     * Read once in initialize, so a unit change takes effect only when the fragment is recreated.
     * It chooses the label text and the y range: 20 to 45 with 7 labels, or 60 to 113 with 6.
     */
    private boolean isCentigrade;
    private HomeContract.Presenter mHomeContractPresenter;
    private LinearLayout mLinearLayout;
    private LineChart mLineChart;
    private CustomMarkerView mCustomMarkerView;
    private TextView mTvTemp, mTvLabel;
    /**
     * Marker texts indexed by chart x value. The list is cleared on every render and replaced with
     * the presenter's list only when the data has a positive average.
     */
    private List<String> mMarkeList;
    private DataRecordAdapter mDataRecordAdapter;
    private DataPreviewAdapter mDataPreviewAdapter;
    /**
     * Inflated lazily on the first render and reused afterwards; each render removes it and
     * re-adds it only when there is data.
     */
    private View mHeaderPreview;
    private TextView mTvPreviewTitle;
    private RecyclerView mRclPreview;
    private ConstraintLayout mConstraintLayout;
    /**
     * The day currently shown. It starts at the last record time for data type 18, is updated by
     * SelectTimeEvent and is reused by RefreshEvent.
     */
    private long mSelectTime;
    /**
     * The dateType stored here is read back in initialize, which falls back to 0 when the fragment
     * has no arguments.
     */
    public static TempWristFragment newInstance(int dateType) {
        TempWristFragment fragment = new TempWristFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("date_type", dateType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected HomeFragmentWeightBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return HomeFragmentWeightBinding.inflate(getLayoutInflater());
    }

    /**
     * The marker view must exist before renderHeaderChart attaches it to the chart. The header
     * views must exist before the request, because the result callback writes into them. Footers
     * are added in order: tip first, then spacer.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        mMarkeList = new ArrayList<>();
        mHomeContractPresenter = new HomeContract.Presenter();
        isCentigrade = SharedPreferencesUtil.getInstance().isCentigradeUnit();
        mSelectTime = mHomeContractPresenter.getLastRecordTime(18);
        mDateType = getArguments() != null ? getArguments().getInt("date_type") : 0;
        mDataRecordAdapter = new DataRecordAdapter();
        mCustomMarkerView = new CustomMarkerView(getActivity(), mDateType, 18, getResources().getColor(R.color.public_temp_green));
        mBinding.list.recyclerView.setAdapter(mDataRecordAdapter);
        mBinding.list.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        mDataRecordAdapter.setHeaderView(renderHeaderChart());
        mRequestPresenter.getTodayWristTemperatureData(mSelectTime);
        mDataRecordAdapter.addFooterView(renderFooterTip());
        mDataRecordAdapter.addFooterView(ViewRenderFooterChart());
    }
    /**
     * Adds a transparent row of public_105dp height as the last footer, giving the list empty
     * space below the tip.
     */
    private View ViewRenderFooterChart() {
        View view = new View(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(R.dimen.public_105dp));
        view.setLayoutParams(params);
        view.setBackgroundColor(getContext().getResources().getColor(R.color.public_color_transparent));
        return view;
    }
    /**
     * Keeps references to the label, value, chart, empty-state and content views, which initData
     * later toggles and fills.
     */
    private View renderHeaderChart(){
        ViewGroup headerView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_temp_wrist_chart, mBinding.list.recyclerView, false);
        mTvLabel=headerView.findViewById(com.lw.module_home.R.id.tv_label);
        mTvLabel.setText(isCentigrade?"℃":"℉");
        mTvTemp=headerView.findViewById(com.lw.module_home.R.id.tv_temp);
        mLineChart =  headerView.findViewById(com.lw.module_home.R.id.chart);
        mLinearLayout=headerView.findViewById(com.lw.module_home.R.id.layout_state_empty);
        mConstraintLayout=headerView.findViewById(com.lw.module_home.R.id.constraint_layout);
        mLineChart.setOnChartValueSelectedListener(this);
        mCustomMarkerView.setChartView(mLineChart);
        mLineChart.setMarker(mCustomMarkerView);
        return headerView;
    }
    /**
     * Sets up a three-column grid whose adapter initData fills from the third status entry.
     */
    private View renderHeaderPreview(){
        ViewGroup headerView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_header_preview, mBinding.list.recyclerView, false);
        mTvPreviewTitle=headerView.findViewById(com.lw.module_home.R.id.tv_title);
        mRclPreview=headerView.findViewById(com.lw.module_home.R.id.recycler_view);
        mRclPreview.setLayoutManager(new GridLayoutManager(getContext(),3));
        mDataPreviewAdapter=new DataPreviewAdapter();
        mRclPreview.setAdapter(mDataPreviewAdapter);
        return headerView;
    }

    private TextView renderFooterTip(){
        return (TextView) LayoutInflater.from(getActivity()).inflate(com.lw.module_home.R.layout.home_footer_wrist_temp, mBinding.list.recyclerView, false);
    }
    /**
     * Resetting mMarkeList here means a render with no data leaves chart taps showing no marker
     * text.
     */
    @Override
    public void renderWristTemperatureTodayData(List<Float> datas, List<String> markeList, float ave, long todayTotal,List<DataRecordModel> dataTypeStatusLists,int finalDateType) {
        if(mHeaderPreview==null){
            mHeaderPreview=renderHeaderPreview();
        }
        mMarkeList.clear();
        initData(datas, markeList, ave, todayTotal,dataTypeStatusLists);
    }
    /**
     * When the average is not positive, only visibility changes, so the chart keeps whatever data
     * it last held.
     */
    private void initData(List<Float> datas, List<String> markeList, float ave, Long todayTotal, List<DataRecordModel> dataTypeStatusLists){
        mDataRecordAdapter.removeHeaderView(mHeaderPreview);
        // The average is taken on a copy, so whatever getAvgNum does to its argument cannot touch
        // the list plotted later.
        List<Float> olipy= new ArrayList<>(datas);
        if (TorreVikUtil.getAvgNum(olipy)<=0){
            mLinearLayout.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.GONE);
        }else {
            mMarkeList = markeList;
            mLinearLayout.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.VISIBLE);
            initLineChart(mLineChart, datas, ColorUtils.getColor(R.color.public_temp_green), false, 0, isCentigrade?7:6);
            mTvTemp.setText(String.valueOf(ave));
            mTvLabel.setText(isCentigrade?"℃":"℉");
            // Puts the preview header at position 1, below the chart header.
            mDataRecordAdapter.setHeaderView(mHeaderPreview,1);
            // Element 2 must exist here. After this, the first three entries are removed in both
            // branches, so the list needs at least three entries. For example, with five entries
            // only the last two become record rows.
            mTvPreviewTitle.setText(dataTypeStatusLists.get(2).getTitle());
            mDataPreviewAdapter.setList(dataTypeStatusLists.get(2).getEntityList());
        }
        dataTypeStatusLists.remove(0);
        dataTypeStatusLists.remove(0);
        dataTypeStatusLists.remove(0);
        mDataRecordAdapter.setList(dataTypeStatusLists);
    }

    /**
     * Each value's list index becomes its x value, so 24 values plot at x 0 to 23 and request 24 x
     * labels.
     */
    public void initLineChart(LineChart lineChart, List<Float> yVals, int lineColor, boolean noTouch, int dateType, int yLabelCount) {
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < yVals.size(); i++) {
            Entry entry = new Entry(i, yVals.get(i));
            values.add(entry);
        }
        XFormattedValue xFormattedValue = new XFormattedValue();
        lineChart.setTouchEnabled(!noTouch);
        lineChart.getLegend().setEnabled(false);
        lineChart.setDragEnabled(!noTouch);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setScaleEnabled(false);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawTopYLabelEntry(false);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(noTouch?Color.TRANSPARENT: ColorUtils.getColor(R.color.public_text_gray));
        leftAxis.setGridColor(Color.TRANSPARENT);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(Color.TRANSPARENT);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setAxisLineWidth(1F);
        leftAxis.enableGridDashedLine(5,10,20);
        leftAxis.setDrawGridLines(true);
        // Forcing the label count spreads labels evenly. For example, Celsius 20 to 45 with 7
        // labels gives a step of 25/6, about 4.17, and Fahrenheit 60 to 113 with 6 labels gives a
        // step of 10.6.
        leftAxis.setLabelCount(yLabelCount,true);
        leftAxis.setAxisMinimum(isCentigrade?20:60F);
        leftAxis.setAxisMaximum(isCentigrade?45F:113F);
        leftAxis.setXOffset(10f);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(noTouch?Color.TRANSPARENT: ColorUtils.getColor(R.color.public_text_gray));
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(yVals.size() - 1);
        // Leaves one x unit of space before the first point, so its circle is not cut off at the
        // left edge.
        xAxis.setSpaceMin(1f);
        xAxis.setTextSize(10f);
        xAxis.setLabelCount(yVals.size(),false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1F);
        // The formatter is given the series length and data type 18 so it can label each index.
        xFormattedValue.setDateType(dateType);
        xFormattedValue.setDataType(18);
        xFormattedValue.setCount(yVals.size());
        xAxis.setValueFormatter(xFormattedValue);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        LineDataSet set1;
        // The data set has no label, and the legend is disabled above, so no legend entry is
        // shown.
        set1 = new LineDataSet(values, null);
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setDrawHighlightIndicators(false);
        set1.setDrawValues(false);
        set1.setCircleRadius(3F);
        set1.setCircleColor(lineColor);
        set1.setFormSize(0f);
        set1.setValues(values);
        set1.setForm(Legend.LegendForm.CIRCLE);
        set1.setColor(lineColor);
        set1.setDrawCircles(true);
        set1.setDrawCircleHole(false);
        set1.setLineWidth(2f);
        set1.setDrawFilled(false);
        LineData lineData = new LineData(set1);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * The entry's x value is used directly as an index into mMarkeList, which therefore needs one
     * text for each plotted point.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (mMarkeList.size() > 0) {
            mCustomMarkerView.setContent(mMarkeList.get((int) e.getX()));
        }
    }

    @Override
    public void onNothingSelected() {

    }
    /**
     * Returning true opts the fragment into event bus delivery for the two onEvent handlers below.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }
    /**
     * Only type 26 selections apply to this screen. The time is stored so that later refreshes
     * request the same day.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectTimeEvent event) {
        if (event.getDataType() == 26) {
            mSelectTime=event.getTime();
            mRequestPresenter.getTodayWristTemperatureData(event.getTime());
        }
    }
    /**
     * A type 24 refresh reloads the currently selected day rather than the latest record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        if (event.getType() == 24) {
            mRequestPresenter.getTodayWristTemperatureData(mSelectTime);
        }
    }

}
