/*
 * Shows calorie history in day, week, month and year tabs, each a routed CalorieFragment whose
 * date_type is its position. It opens on the current time rather than on a last-record time, and
 * it passes code 6 to the presenter's date picker. initDate formats one shared Calendar for the
 * active tab. renderSelectTime updates that calendar and posts a SelectTimeEvent.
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
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.commonsdk.weight.tab.OnTabSelectListener;
import com.lw.module_home.databinding.HomeActivityDataRecordBinding;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CalorieActivity extends BaseRequestActivity<HomeActivityDataRecordBinding,
        PublicLayoutTitleBinding, HomeContract.Presenter> implements HomeContract.View {
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * The shared selected instant, read by initDate and handed by reference to initCalendar.
     */
    private Calendar mCalendar;
    private Map<String, com.haibin.calendarview.Calendar> mMap;

    @Override
    protected HomeActivityDataRecordBinding getViewBinding() {
        return HomeActivityDataRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        //初始化状态栏颜色
        StatusBarUtil.setStatusColor(this, ColorUtils.getColor(R.color.public_light_grey));
        mBinding.title.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        mBinding.calendar.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        //初始化标题
        mBinding.title.tvTitle.setText(R.string.public_kcal);
        String[] titles = new String[]{getResources().getString(R.string.public_day), getResources().getString(R.string.public_week),
                getResources().getString(R.string.public_month), getResources().getString(R.string.public_year)};
        mBinding.tabLayout.setTabData(titles);
        mMap = new HashMap<>();
        mCalendar = Calendar.getInstance();
        // Starts on now, so the first label, in day format 5, shows today.
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Position, tab title and date_type must line up, because initDate switches on the same
        // index 0 to 3 that becomes each fragment's date_type.
        mAdapter.addTab(getString(R.string.public_day), (Fragment) ARouter.getInstance().build("/home/CalorieFragment").withInt("date_type", 0).navigation());
        mAdapter.addTab(getString(R.string.public_week), (Fragment) ARouter.getInstance().build("/home/CalorieFragment").withInt("date_type", 1).navigation());
        mAdapter.addTab(getString(R.string.public_month), (Fragment) ARouter.getInstance().build("/home/CalorieFragment").withInt("date_type", 2).navigation());
        mAdapter.addTab(getString(R.string.public_year), (Fragment) ARouter.getInstance().build("/home/CalorieFragment").withInt("date_type", 3).navigation());
        mBinding.viewPager.setAdapter(mAdapter);
        // Keeps all four pages in memory; under the adapter behaviour above, only the visible one
        // is resumed.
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
        // Code 6 and the current tab go to the picker together with the shared calendar and the
        // empty map.
        mBinding.calendar.relativeLayout.setOnClickListener(v -> mRequestPresenter.initCalendar(this, mMap, mCalendar, mBinding.tabLayout.getCurrentTab(), 6));
    }

    /**
     * Maps a tab position to a label: day, week range, month (format 12) or year. Positions beyond
     * 3 fall through with no change.
     */
    private void initDate(int position) {
        switch (position) {
            case 0:
                mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
                break;
            case 1:
                // One second is added to the week-start instant so the start sits inside the week.
                // The product 1000*60*60*24*7 below is 604,800,000 ms, and casting the first
                // factor to long keeps it in long arithmetic.
                long week_start = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis()) + 1000;
                long week_end = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis() + (long) 1000 * 60 * 60 * 24 * 7) - 1000; //如果结束时间昨刚好是下一周的开始，那么应该算上一周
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

    /**
     * Relabels the current tab for the chosen time, then broadcasts that time as a SelectTimeEvent
     * for any subscribers.
     */
    @Override
    public void renderSelectTime(long selectMillis) {
        mCalendar.setTimeInMillis(selectMillis);
        initDate(mBinding.tabLayout.getCurrentTab());
        EventBus.getDefault().post(new SelectTimeEvent(selectMillis));
    }
}
