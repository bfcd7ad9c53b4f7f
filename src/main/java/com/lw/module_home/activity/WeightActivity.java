/*
 * Shows weight records over day, week, month and year periods. It opens at the time the presenter
 * returns from getLastRecordTime(12). Four WeightFragment pages, routed through ARouter with
 * date_type 0 to 3, sit in a ViewPager tied to a tab strip. Tab and page listeners move each other
 * and relabel the date bar through initDate from the shared mCalendar. A date picked in the
 * presenter's calendar reaches renderSelectTime and is posted as a SelectTimeEvent. onRefreshEvent
 * handles that event type by moving mCalendar, relabelling, and posting RefreshWeight for the
 * pages.
 */
package com.lw.module_home.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.SimpleFragmentPagerAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.event.RefreshWeight;
import com.lw.commonsdk.event.SelectTimeEvent;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.commonsdk.weight.tab.OnTabSelectListener;
import com.lw.module_home.databinding.HomeActivityDataRecordBinding;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
  此页展示体重图表和数据
 */

public class WeightActivity extends BaseRequestActivity<HomeActivityDataRecordBinding, PublicLayoutTitleBinding
  , HomeContract.Presenter> implements HomeContract.View {

  private SimpleFragmentPagerAdapter mAdapter;

  /**
   * The selected date, read by initDate and the presenter's picker and moved by renderSelectTime
   * and onRefreshEvent.
   */
  private Calendar mCalendar;
  private Map<String, com.haibin.calendarview.Calendar> mMap;

  @Override
  protected HomeActivityDataRecordBinding getViewBinding() {
    return HomeActivityDataRecordBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {

    StatusBarUtil.setStatusColor(WeightActivity.this, ColorUtils.getColor(R.color.public_light_grey));
    mBinding.title.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
    mBinding.calendar.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));

    mBinding.title.ivBack.setOnClickListener(view -> onBackPressed());
    mBinding.title.tvTitle.setText(R.string.public_weight);

    String[] title = {
      getResources().getString(R.string.public_day),
      getResources().getString(R.string.public_week),
      getResources().getString(R.string.public_month),
      getResources().getString(R.string.public_year)
    };
    mBinding.tabLayout.setTabData(title);
    mMap = new HashMap<>();

    mCalendar = Calendar.getInstance();
    // Opening at the last recorded time rather than now means the first page lands on data when
    // there is any.
    mCalendar.setTimeInMillis(mRequestPresenter.getLastRecordTime(12));
    mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));

    mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), 1);
    // The tab order must match the title array and the initDate cases, because a tab index doubles
    // as both page position and period type.
    mAdapter.addTab(getString(R.string.public_day),
      (Fragment) ARouter.getInstance()
        .build("/home/WeightFragment")
        .withInt("date_type", 0)
        .navigation());
    mAdapter.addTab(getString(R.string.public_week),
      (Fragment) ARouter.getInstance()
        .build("/home/WeightFragment")
        .withInt("date_type", 1)
        .navigation());
    mAdapter.addTab(getString(R.string.public_month),
      (Fragment) ARouter.getInstance()
        .build("/home/WeightFragment")
        .withInt("date_type", 2)
        .navigation());
    mAdapter.addTab(getString(R.string.public_year),
      (Fragment) ARouter.getInstance()
        .build("/home/WeightFragment")
        .withInt("date_type", 3)
        .navigation());
    mBinding.viewPager.setAdapter(mAdapter);
    // All four pages are kept alive, so switching tabs never recreates a fragment.
    mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
    mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        mBinding.viewPager.setCurrentItem(position);
        // Moving the pager also fires onPageSelected below, so initDate can run twice for one tap,
        // with the same result.
        initDate(position);
      }

      @Override
      public void onTabReselect(int position) {
      }
    });
    mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        mBinding.tabLayout.setCurrentTab(position);
        initDate(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    mBinding.tabLayout.setCurrentTab(0);

    mBinding.calendar.relativeLayout.setOnClickListener(
      view -> mRequestPresenter.initCalendar(this, mMap, mCalendar, mBinding.tabLayout.getCurrentTab(), 12));
  }

  /**
   * Maps tab index to label format: 0 gives the day, 1 gives a week range, 2 gives DateUtil format
   * 12 and 3 gives the year. Other indexes leave the text unchanged.
   */
  private void initDate(int type) {
    switch (type) {
      case 0:
        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
        break;
      case 1:
        // The week runs from its start plus one second to the next week's start (seven days,
        // 604800000 ms, later) minus one second, so each formatted end stays inside the week.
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
    mCalendar.setTimeInMillis(time);
    initDate(mBinding.tabLayout.getCurrentTab());
    // Unlike the temperature screen, this post carries only the time. This class also handles
    // SelectTimeEvent in onRefreshEvent.
    EventBus.getDefault().post(new SelectTimeEvent(time));
  }

  @Override
  protected boolean useEventBus() {
    // Returning true opts this activity into EventBus, which onRefreshEvent needs in order to
    // receive SelectTimeEvent.
    return true;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshEvent(SelectTimeEvent event){
    mCalendar.setTimeInMillis(event.getTime());
    initDate(mBinding.tabLayout.getCurrentTab());
    EventBus.getDefault().post(new RefreshWeight(event.getTime()));
  }
}
