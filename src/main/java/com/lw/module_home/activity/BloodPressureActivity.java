/*
 * Shows blood-pressure history under day, week, month and year tabs. Each tab is a routed
 * BloodPressureFragment given date_type 0 to 3. One Calendar holds the selected instant, and
 * initDate turns it into the header label for the active tab. The pager and the tab bar forward
 * selection to each other, and both paths relabel the header. A header click hands the calendar to
 * the presenter's initCalendar. renderSelectTime stores a chosen time and posts it as a
 * SelectTimeEvent, and a type-6 sync event resets the date to the latest record.
 */
package com.lw.module_home.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.FragmentPagerAdapter;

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

public class BloodPressureActivity extends BaseRequestActivity<HomeActivityDataRecordBinding,
        PublicLayoutTitleBinding, HomeContract.Presenter> implements HomeContract.View {
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * The single selected instant shared by all tabs. It is changed in place and never replaced,
     * and the same object is passed to initCalendar.
     */
    private Calendar mCalendar;
    private Map<String, com.haibin.calendarview.Calendar> mMap;

    @Override
    protected HomeActivityDataRecordBinding getViewBinding() {
        return HomeActivityDataRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        //初始化状态栏颜色
        StatusBarUtil.setStatusColor(this, ColorUtils.getColor(R.color.public_light_grey));
        mBinding.title.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        mBinding.calendar.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        //初始化标题
        mBinding.title.tvTitle.setText(R.string.public_blood_pressure);
        String[] titles = new String[]{getResources().getString(R.string.public_day), getResources().getString(R.string.public_week),
                getResources().getString(R.string.public_month), getResources().getString(R.string.public_year)};
        mBinding.tabLayout.setTabData(titles);
        mMap = new HashMap<>();
        mCalendar = Calendar.getInstance();
        // Starts from the presenter's last record time for code 3 rather than from now. Tab 0 is
        // selected below, so the day format is written first.
        mCalendar.setTimeInMillis(mRequestPresenter.getLastRecordTime(3));
        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Tabs go in this order because a page's position serves both as its fragment's date_type
        // and as the case index in initDate.
        mAdapter.addTab(getString(R.string.public_day), (Fragment) ARouter.getInstance().build("/home/BloodPressureFragment").withInt("date_type", 0).navigation());
        mAdapter.addTab(getString(R.string.public_week), (Fragment) ARouter.getInstance().build("/home/BloodPressureFragment").withInt("date_type", 1).navigation());
        mAdapter.addTab(getString(R.string.public_month), (Fragment) ARouter.getInstance().build("/home/BloodPressureFragment").withInt("date_type", 2).navigation());
        mAdapter.addTab(getString(R.string.public_year), (Fragment) ARouter.getInstance().build("/home/BloodPressureFragment").withInt("date_type", 3).navigation());
        mBinding.viewPager.setAdapter(mAdapter);
        // A limit equal to the page count, 4, keeps all four fragments alive while switching.
        mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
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
        // The tab is read at click time, so the picker gets the active position along with the
        // shared calendar, the still-empty map and code 3.
        mBinding.calendar.relativeLayout.setOnClickListener(v -> mRequestPresenter.initCalendar(this, mMap, mCalendar, mBinding.tabLayout.getCurrentTab(), 3));
    }

    /**
     * Positions 0 and 2 use DateUtil formats 5 and 12, position 3 shows the bare year, and
     * position 1 shows a week range. Any other position leaves the label as it was.
     */
    private void initDate(int position) {
        switch (position) {
            case 0:
                mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
                break;
            case 1:
                // The offset is 604,800,000 ms, one week. The end is taken one second before
                // getWeekStartTime of the instant a week ahead, so the label stops on the day
                // before that boundary instead of on it. The start is moved one second past its
                // own boundary.
                long week_start = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis()) + 1000;
                long week_end = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis() + (long) 1000 * 60 * 60 * 24 * 7) - 1000;
                mBinding.calendar.tvCalendar.setText(DateUtil.format(week_start, 5) + "-" + DateUtil.format(week_end, 5));
                break;
            case 2:
                mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 12));
                break;
            case 3:
                mBinding.calendar.tvCalendar.setText(String.valueOf(mCalendar.get(java.util.Calendar.YEAR)));
                break;
        }
    }

    @Override
    public void renderSelectTime(long selectMillis) {
        mCalendar.setTimeInMillis(selectMillis);
        initDate(mBinding.tabLayout.getCurrentTab());
        EventBus.getDefault().post(new SelectTimeEvent(selectMillis));
    }

    /**
     * Runs on the main thread, as the label update needs. Only type 6 is handled: it reloads the
     * last record time for code 3 and relabels, but unlike renderSelectTime it posts no
     * SelectTimeEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SyncDataEvent event) {
        if (event.getType() == 6) {
            mCalendar.setTimeInMillis(mRequestPresenter.getLastRecordTime(3));
            initDate(mBinding.tabLayout.getCurrentTab());
        }
    }
}
