/*
 * Shows skin temperature records for one chosen date, taken from an optional "select_date" extra
 * that defaults to the current time. A single day fragment is fetched through ARouter and paged by
 * a ViewPager, and the tab strip stays hidden. The tab and page listeners keep each other in step,
 * and both relabel the date bar through initDate, which reads the shared mCalendar. Tapping the
 * date bar asks the presenter to open a calendar. The pick comes back through renderSelectTime,
 * which moves mCalendar, relabels the bar and posts the time on EventBus.
 */
package com.lw.module_home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.SimpleFragmentPagerAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.event.SelectTimeEvent;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.commonsdk.weight.tab.OnTabSelectListener;
import com.lw.module_home.databinding.HomeActivityDataRecordBinding;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 此页展示温度图表和数据
 */

public class TempWristActivity extends BaseRequestActivity<HomeActivityDataRecordBinding, PublicLayoutTitleBinding
    , HomeContract.Presenter> implements HomeContract.View {

  private SimpleFragmentPagerAdapter mAdapter;

  /**
   * The selected date, shared by the label in initDate, the presenter's calendar picker and
   * renderSelectTime.
   */
  private Calendar mCalendar;
  /**
   * Starts empty in initialize and is handed to the presenter on every date-bar tap; this class
   * itself never writes to it.
   */
  private Map<String, com.haibin.calendarview.Calendar> mMap;

  @Override
  protected HomeActivityDataRecordBinding getViewBinding() {
    return HomeActivityDataRecordBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {

    StatusBarUtil
        .setStatusColor(TempWristActivity.this, ColorUtils.getColor(R.color.public_light_grey));
    mBinding.title.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
    mBinding.calendar.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));

    // When the extra is missing, the current time is used, so the label shows today.
    Long selectDate = getIntent().getLongExtra("select_date", System.currentTimeMillis());

    mBinding.title.ivBack.setOnClickListener(view -> onBackPressed());
    mBinding.title.tvTitle.setText(R.string.public_skin_temperature);

    // The four tab titles are still set, and the tab index still drives initDate, but only one
    // page is added below, so the strip is hidden.
    mBinding.tabLayout.setVisibility(View.GONE);
    String[] title = {
        getResources().getString(R.string.public_day),
        getResources().getString(R.string.public_week),
        getResources().getString(R.string.public_month),
        getResources().getString(R.string.public_year)
    };
    mBinding.tabLayout.setTabData(title);
    mMap = new HashMap<>();

    mCalendar = Calendar.getInstance();
    mCalendar.setTimeInMillis(selectDate);
    mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
    mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), 1);
    mAdapter.addTab(getString(R.string.public_day),
        (Fragment) ARouter.getInstance()
            .build("/home/TempWristFragment")
            .withInt("date_type", 0)
            .navigation());
    mBinding.viewPager.setAdapter(mAdapter);
    // With the limit equal to the page count, no page is torn down for being off screen; here the
    // count is 1.
    mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
    mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        mBinding.tabLayout.setCurrentTab(position);
        // The label is rebuilt so that its format matches the newly shown period type.
        initDate(position);
      }
    });
    mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        mBinding.viewPager.setCurrentItem(position);
        initDate(position);
      }

      @Override
      public void onTabReselect(int position) {
      }
    });
    mBinding.tabLayout.setCurrentTab(0);

    // The tab type is passed as a fixed 0, so the picker opens in the same mode whatever tab index
    // the hidden strip holds.
    mBinding.calendar.relativeLayout.setOnClickListener(
        view -> mRequestPresenter.initCalendar(this, mMap, mCalendar, 0, 18));
  }

  /**
   * Formats mCalendar for the period type: 0 gives the day, 1 gives a start-end week range, 2
   * gives DateUtil format 12 and 3 gives the bare year. Any other index leaves the label
   * unchanged.
   */
  private void initDate(int type) {
    switch (type) {
      case 0:
        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
        break;
      case 1:
        // The start is the start of the week holding mCalendar plus one second. The end is the
        // start of the week seven days later (604800000 ms) minus one second, so both formatted
        // ends fall inside the shown week.
        long mWeekStartTime = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis()) + 1000;
        long mWeekEndTime = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis() + 604800000) - 1000;
        mBinding.calendar.tvCalendar.setText(
            DateUtil.format(mWeekStartTime, 5) + "-"
                + DateUtil.format(mWeekEndTime, 5));
        break;
      case 2:
        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 12));
        break;
      case 3:
        mBinding.calendar.tvCalendar.setText(String.valueOf(mCalendar.get(Calendar.YEAR)));
        break;
    }
  }

  @Override
  public void renderSelectTime(long time) {
    // mCalendar is updated before initDate runs, so the label reflects the new pick.
    mCalendar.setTimeInMillis(time);
    initDate(mBinding.tabLayout.getCurrentTab());
    // Fragments listening for SelectTimeEvent get the picked time; the extra 26 is passed through
    // as given.
    EventBus.getDefault().post(new SelectTimeEvent(time, 26));
  }

}
