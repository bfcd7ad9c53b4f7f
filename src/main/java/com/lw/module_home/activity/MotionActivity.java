/*
 * Shows a month calendar with one selected day and, below it, a list of sport records for that
 * day. Setup marks today as selected, asks the presenter for records at the current time, and
 * marks on the calendar each day that has a stored SportEntity. Choosing a day refreshes the
 * year-month header and requests that day's records. The presenter returns them through
 * renderSportData, which replaces the list. Tapping a row that has an id opens the sport detail
 * route.
 */
package com.lw.module_home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haibin.calendarview.CalendarView;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.SportEntity;
import com.lw.commonsdk.models.SportModel;
import com.lw.module_home.adapter.MotionAdapter;
import com.lw.module_home.databinding.HomeActivityMotionBinding;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MotionActivity extends BaseRequestActivity<HomeActivityMotionBinding, PublicLayoutTitleBinding, HomeContract.Presenter>
    implements CalendarView.OnCalendarSelectListener, HomeContract.View, OnItemClickListener {
  /**
   * Day marks handed to the calendar view, keyed by each mark's toString(); a repeated key
   * replaces the earlier entry.
   */
  private Map<String, com.haibin.calendarview.Calendar> mMap;
  /**
   * Today's date, passed to putMultiSelect so the calendar opens with it highlighted.
   */
  private com.haibin.calendarview.Calendar mPutMultiSelect;


  private DividerItemDecoration mDividerItemDecoration;
  private MotionAdapter mMotionAdapter;
  /**
   * Reused in getAllData to split each record's timestamp into year, month and day; it is not tied
   * to the selected day.
   */
  private Calendar mCalendar;

  @Override protected HomeActivityMotionBinding getViewBinding() {
    return HomeActivityMotionBinding.inflate(getLayoutInflater());
  }

  @Override protected void initialize(Bundle savedInstanceState) {
    mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
    mBinding.title.tvTitle.setText(R.string.public_sport);
    // Sets the header for the current month before any select, month or week callback has fired.
    mBinding.calendar.tvCalendar.setText(mRequestPresenter.getDate(mBinding.calendarView.getCurYear(),mBinding.calendarView.getCurMonth()));

    mPutMultiSelect=new com.haibin.calendarview.Calendar();
    mBinding.calendarView.setSelectSingleMode();
    mMap = new HashMap<>();
    mCalendar = Calendar.getInstance();
    mPutMultiSelect.setYear(mBinding.calendarView.getCurYear());
    mPutMultiSelect.setMonth(mBinding.calendarView.getCurMonth());
    mPutMultiSelect.setDay(mBinding.calendarView.getCurDay());
    mDividerItemDecoration =
        new DividerItemDecoration(mBinding.list.recyclerView.getContext(),
            DividerItemDecoration.VERTICAL);
    mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mBinding.list.recyclerView.getContext(), R.drawable.public_shape_recycle_item_divider));
    mBinding.list.recyclerView.addItemDecoration(mDividerItemDecoration);
    LogUtils.d("年："+mBinding.calendarView.getCurYear()+"yue :"+mBinding.calendarView.getCurMonth()+"ri:"+mBinding.calendarView.getCurDay());

    // Runs after the fields above are set, because the object is handed to the view as it is now.
    mBinding.calendarView.putMultiSelect(mPutMultiSelect);
    mBinding.calendarView.setOnCalendarSelectListener(this);
    mBinding.calendarView.setOnMonthChangeListener((year, month) -> mBinding.calendar.tvCalendar.setText(mRequestPresenter.getDate(year,month)));
    // Uses the last calendar in the list for the header; an empty list leaves the header
    // unchanged.
    mBinding.calendarView.setOnWeekChangeListener(calendars -> {
      if (calendars.size() > 0) {
        mBinding.calendar.tvCalendar.setText(mRequestPresenter.getDate(calendars.get(calendars.size() - 1).getYear(), calendars.get(calendars.size() - 1).getMonth()));
      }
    });
    mMotionAdapter=new MotionAdapter();
    mBinding.list.recyclerView.setAdapter(mMotionAdapter);
    mMotionAdapter.setOnItemClickListener(this);
    // Loads the first list for the current time, before the user selects any day.
    mRequestPresenter.getSportData(System.currentTimeMillis());
    getAllData();
  }

  @Override public void renderSportData(List<SportModel> data) {
    mMotionAdapter.setList(data);
  }


  @Override public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

  }

  /**
   * isClick is not checked, so taps and selections made by code both reload the list.
   */
  @Override public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
    mBinding.calendar.tvCalendar.setText(mRequestPresenter.getDate(calendar.getYear(),calendar.getMonth()));
    mRequestPresenter.getSportData(calendar.getTimeInMillis());
  }

  @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view,
      int position) {
    // Rows whose id is null are skipped, because withLong takes a primitive long and unboxing a
    // null id would throw.
    if (mMotionAdapter.getItem(position).getId()!=null){
      ARouter.getInstance().build("/sport/SportDetails")
          .withInt("sport_type",mMotionAdapter.getItem(position).getSportType())
          .withLong("sport_id",mMotionAdapter.getItem(position).getId())
          .navigation();
    }
  }

  private void getAllData(){
    List<SportEntity> stepEntityList = DbManager.getDaoSession().getSportEntityDao().loadAll();
    // setSchemeDate runs only when the DAO returns a list; an empty list still clears the marks
    // with an empty map.
    if (stepEntityList != null) {
      for (SportEntity entity : stepEntityList) {
        mCalendar.setTimeInMillis(entity.getTime());
        int year = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero while the view's calendar counts months 1 to 12. A March
        // timestamp gives 2, which is stored as 3.
        int month = mCalendar.get(Calendar.MONTH) + 1;
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        // Builds two equal marks for one record: one supplies the key and the other is the stored
        // value.
        mMap.put(getSchemeCalendar(year, month, day).toString(),getSchemeCalendar(year, month, day));
      }
      mBinding.calendarView.setSchemeDate(mMap);
    }
  }

  /**
   * Only year, month and day are set, so a mark carries the date alone.
   */
  private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day) {
    com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
    calendar.setYear(year);
    calendar.setMonth(month);
    calendar.setDay(day);
    return calendar;
  }
}
