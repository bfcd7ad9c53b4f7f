/*
 * Blood-oxygen screen: four SpoFragment pages (day, week, month, year) in a ViewPager kept in step
 * with a tab strip, under a header that shows the selected date. mCalendar holds that date and
 * starts at the presenter's getLastRecordTime(2). Tapping the header calls initCalendar with the
 * current tab. The picked time returns through renderSelectTime, which sets mCalendar, redraws the
 * header for the current tab, and posts a SelectTimeEvent. A SyncDataEvent of type 5 moves the
 * date back to the latest record.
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

public class SpoActivity extends BaseRequestActivity<HomeActivityDataRecordBinding,
    PublicLayoutTitleBinding, HomeContract.Presenter> implements HomeContract.View  {
  /**
   * The selected date, read by the header, the calendar picker and the sync reset.
   */
  private Calendar mCalendar;
  private SimpleFragmentPagerAdapter mAdapter;
  /**
   * Handed to initCalendar; nothing in this class adds entries.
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
    mBinding.title.tvTitle.setText(R.string.public_spo);
    String[] mTitles = {getResources().getString(R.string.public_day), getResources().getString(R.string.public_week), getResources().getString(R.string.public_month)
        , getResources().getString(R.string.public_year)};
    mBinding.tabLayout.setTabData(mTitles);
    mMap = new HashMap<>();
    mCalendar = Calendar.getInstance();
    // The argument 2 also appears in the initCalendar call and the type-5 reset; keep all three
    // the same.
    mCalendar.setTimeInMillis(mRequestPresenter.getLastRecordTime(2));
    mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
    mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), 1);
    // Tab order matches mTitles, and date_type equals the page position, the same index initDate
    // uses.
    mAdapter.addTab(getString(R.string.public_day), (Fragment) ARouter.getInstance().build("/home/SpoFragment").withInt("date_type", 0).navigation());
    mAdapter.addTab(getString(R.string.public_week), (Fragment) ARouter.getInstance().build("/home/SpoFragment").withInt("date_type", 1).navigation());
    mAdapter.addTab(getString(R.string.public_month), (Fragment) ARouter.getInstance().build("/home/SpoFragment").withInt("date_type", 2).navigation());
    mAdapter.addTab(getString(R.string.public_year), (Fragment) ARouter.getInstance().build("/home/SpoFragment").withInt("date_type", 3).navigation());
    mBinding.viewPager.setAdapter(mAdapter);
    // The offscreen limit equals the page count, so no page is destroyed while the screen is
    // shown.
    mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
    // Swiping updates the tab strip and tapping a tab updates the pager, and each path also
    // redraws the header, so all three stay aligned.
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
    // Passes the current tab so the presenter knows whether to pick a day, week, month or year.
    mBinding.calendar.relativeLayout.setOnClickListener(l -> mRequestPresenter.initCalendar(this,mMap,mCalendar,mBinding.tabLayout.getCurrentTab(),2));
    mBinding.title.ivAction.setOnClickListener(v -> ARouter.getInstance().build("/app/IntroduceActivity").withString("ac_title", getString(R.string.public_spo_introduce))
        .withInt("ext_introduce_type",2).navigation());
  }


  // Tab index: 0 day, 1 week, 2 month, 3 year
  private void initDate(int type) {
    switch (type) {
      case 0:
        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
        break;
      case 1:
        // One second after the week start, so the formatted start is that week's first day.
        long start = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis()) + 1000;
        // Takes the start of the following week (seven days, 604800000 ms, later) and subtracts
        // one second. If weeks start at midnight, the result formats as the current week's last
        // day.
        long end = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis() + 7 * 86400000L) - 1000;
        mBinding.calendar.tvCalendar.setText(DateUtil.format(start, 5) + "-" + DateUtil.format(end, 5));
        break;
      case 2:
        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 12));
        break;
      case 3:
        // The year tab shows only the year number.
        mBinding.calendar.tvCalendar.setText(String.valueOf(mCalendar.get(Calendar.YEAR)));
        break;
    }
  }

  @Override
  public void renderSelectTime(long time) {
    // Sets the shared date before the header and the event read it.
    mCalendar.setTimeInMillis(time);
    initDate(mBinding.tabLayout.getCurrentTab());
    // Posts the new time on EventBus once the header shows it.
    EventBus.getDefault().post(new SelectTimeEvent(time));
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(SyncDataEvent event) {
    // Only sync type 5 moves back to the latest record, and the header follows the current tab's
    // format.
    if (event.getType() == 5) {
      mCalendar.setTimeInMillis(mRequestPresenter.getLastRecordTime(2));
      initDate(mBinding.tabLayout.getCurrentTab());
    }
  }

  @Override
  protected boolean useEventBus() {
    // True enables EventBus for this screen, which the onEvent subscriber depends on.
    return true;
  }
}
