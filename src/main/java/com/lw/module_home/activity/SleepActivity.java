/*
 * Sleep-record screen: a ViewPager with four SleepFragment pages (day, week, month, year) kept in
 * step with a tab strip, under a header that shows the selected date. mCalendar holds that date
 * and starts at the presenter's getLastRecordTime(4). Tapping the header calls the presenter's
 * initCalendar with the current tab. The chosen time comes back through renderSelectTime, which
 * updates mCalendar, rewrites the header in the current tab's format, and posts a SelectTimeEvent.
 * A SyncDataEvent of type 3 resets the date to the latest record.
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
import com.lw.commonsdk.event.SelectTimeEvent;
import com.lw.commonsdk.event.SyncDataEvent;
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

public class SleepActivity extends BaseRequestActivity<HomeActivityDataRecordBinding,
    PublicLayoutTitleBinding, HomeContract.Presenter> implements HomeContract.View  {
  /**
   * The selected date, shared by the header text, the calendar picker and the sync reset.
   */
  private Calendar mCalendar;
  private SimpleFragmentPagerAdapter mAdapter;
  /**
   * Passed to initCalendar; this class never fills it.
   */
  private Map<String, com.haibin.calendarview.Calendar> mMap;

  @Override protected HomeActivityDataRecordBinding getViewBinding() {
    return HomeActivityDataRecordBinding.inflate(getLayoutInflater());
  }

  @Override protected void initialize(Bundle savedInstanceState) {
    mBinding.title.ivAction.setImageResource(R.mipmap.ic_linear_find);
    StatusBarUtil.setStatusColor(this, ColorUtils.getColor(R.color.public_light_grey));
    mBinding.title.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
    mBinding.calendar.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
    mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
    mBinding.title.tvTitle.setText(R.string.public_sleep);
    String[] mTitles = {getResources().getString(R.string.public_day), getResources().getString(R.string.public_week), getResources().getString(R.string.public_month)
        , getResources().getString(R.string.public_year)};
    mBinding.tabLayout.setTabData(mTitles);
    mMap = new HashMap<>();
    mCalendar = Calendar.getInstance();
    // The argument 4 is also used by the header's initCalendar call and the sync reset, so change
    // all three together.
    mCalendar.setTimeInMillis(mRequestPresenter.getLastRecordTime(4));
    mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
    mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), 1);
    // Pages are added in the same order as mTitles, and date_type equals the page index, which is
    // also the index initDate switches on.
    mAdapter.addTab(getString(R.string.public_day), (Fragment) ARouter.getInstance().build("/home/SleepFragment").withInt("date_type", 0).navigation());
    mAdapter.addTab(getString(R.string.public_week), (Fragment) ARouter.getInstance().build("/home/SleepFragment").withInt("date_type", 1).navigation());
    mAdapter.addTab(getString(R.string.public_month), (Fragment) ARouter.getInstance().build("/home/SleepFragment").withInt("date_type", 2).navigation());
    mAdapter.addTab(getString(R.string.public_year), (Fragment) ARouter.getInstance().build("/home/SleepFragment").withInt("date_type", 3).navigation());
    mBinding.viewPager.setAdapter(mAdapter);
    // Keeps all four pages alive, since the limit equals the page count.
    mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
    // A swipe moves the tab strip and a tab tap moves the pager, and both refresh the header, so
    // the pager, the tabs and the header text stay on one index.
    mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        mBinding.tabLayout.setCurrentTab(position);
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
    // The current tab index tells the presenter which kind of range to pick.
    mBinding.calendar.relativeLayout.setOnClickListener(l -> mRequestPresenter.initCalendar(this,mMap,mCalendar,mBinding.tabLayout.getCurrentTab(),4));
    mBinding.title.ivAction.setOnClickListener(v -> ARouter.getInstance().build("/app/IntroduceActivity").withString("ac_title", getString(R.string.public_sleep_introduce))
        .withInt("ext_introduce_type",4).navigation());
  }


  // Tab index: 0 day, 1 week, 2 month, 3 year
  private void initDate(int type) {
    switch (type) {
      case 0:
        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
        break;
      case 1:
        // Adds one second after the week start so that a midnight boundary formats as that day.
        long start = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis()) + 1000;
        // Moves seven days ahead (604800000 ms), takes that week's start, then steps back one
        // second. If a week starts at midnight on its first day, end formats as the last day of
        // the selected week.
        long end = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis() + 7 * 86400000L) - 1000;
        mBinding.calendar.tvCalendar.setText(DateUtil.format(start, 5) + "-" + DateUtil.format(end, 5));
        break;
      case 2:
        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 12));
        break;
      case 3:
        // The year tab shows only the four-digit year from mCalendar.
        mBinding.calendar.tvCalendar.setText(String.valueOf(mCalendar.get(Calendar.YEAR)));
        break;
    }
  }

  @Override
  public void renderSelectTime(long time) {
    // Updates the shared date first, so the header and the event below both use the picked time.
    mCalendar.setTimeInMillis(time);
    initDate(mBinding.tabLayout.getCurrentTab());
    // Broadcasts the picked time on EventBus after the header is updated.
    EventBus.getDefault().post(new SelectTimeEvent(time));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(SyncDataEvent event) {
    // Only sync type 3 resets the date. The header keeps the format of the selected tab.
    if (event.getType() == 3) {
      mCalendar.setTimeInMillis(mRequestPresenter.getLastRecordTime(4));
      initDate(mBinding.tabLayout.getCurrentTab());
    }
  }

  @Override
  protected boolean useEventBus() {
    // Returning true puts this screen on EventBus, which onEvent needs.
    return true;
  }
}
