/*
 * Shows blood-sugar history in day, week, month and year tabs, routed to BloodSugarFragment with
 * date_type 0 to 3. It uses code 20 for the presenter calls. The selected instant lives in one
 * Calendar that initDate formats per tab, and the pager and tab bar keep each other in step. The
 * title bar's action icon opens an introduction page for this measurement. renderSelectTime
 * relabels the header and posts a SelectTimeEvent; this class subscribes to no sync events.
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

public class BloodSugarActivity extends BaseRequestActivity<HomeActivityDataRecordBinding,
        PublicLayoutTitleBinding, HomeContract.Presenter> implements HomeContract.View {
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * The reference is passed to initCalendar on every header click, so the presenter receives
     * this same object rather than a new one.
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
        mBinding.title.tvTitle.setText(R.string.public_blood_sugar);
        mBinding.title.ivAction.setImageResource(R.mipmap.ic_linear_find);
        String[] titles = new String[]{getResources().getString(R.string.public_day), getResources().getString(R.string.public_week),
                getResources().getString(R.string.public_month), getResources().getString(R.string.public_year)};
        mBinding.tabLayout.setTabData(titles);
        mMap = new HashMap<>();
        mCalendar = Calendar.getInstance();
        // The initial date is the presenter's last record time for code 20. The label uses the day
        // format because tab 0 is the one selected below.
        mCalendar.setTimeInMillis(mRequestPresenter.getLastRecordTime(20));
        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mAdapter.addTab(getString(R.string.public_day), (Fragment) ARouter.getInstance().build("/home/BloodSugarFragment").withInt("date_type", 0).navigation());
        mAdapter.addTab(getString(R.string.public_week), (Fragment) ARouter.getInstance().build("/home/BloodSugarFragment").withInt("date_type", 1).navigation());
        mAdapter.addTab(getString(R.string.public_month), (Fragment) ARouter.getInstance().build("/home/BloodSugarFragment").withInt("date_type", 2).navigation());
        mAdapter.addTab(getString(R.string.public_year), (Fragment) ARouter.getInstance().build("/home/BloodSugarFragment").withInt("date_type", 3).navigation());
        mBinding.viewPager.setAdapter(mAdapter);
        // With four pages, a limit of four keeps every fragment attached, while
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible one.
        mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        // Swipes are mirrored into the tab bar and tab taps into the pager, and both paths call
        // initDate with the new position.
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
        // Sends the active tab position, the shared calendar, the empty map and code 20 to the
        // presenter.
        mBinding.calendar.relativeLayout.setOnClickListener(v -> mRequestPresenter.initCalendar(this, mMap, mCalendar, mBinding.tabLayout.getCurrentTab(), 20));
        // Opens the introduction route with this screen's title string and type 20, the same code
        // used for the record queries.
        mBinding.title.ivAction.setOnClickListener(v -> ARouter.getInstance()
                .build("/app/IntroduceActivity")
                .withString("ac_title", getString(R.string.public_understanding_blood_sugar))
                .withInt("ext_introduce_type", 20)
                .navigation()
        );
    }

    /**
     * Case numbers equal tab positions. Formats 5 and 12 come from DateUtil, and the year case
     * reads Calendar.YEAR. There is no default branch, so unknown positions change nothing.
     */
    private void initDate(int position) {
        switch (position) {
            case 0:
                mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
                break;
            case 1:
                // The week range runs from one second after getWeekStartTime of the selected time
                // to one second before getWeekStartTime of that time plus 604,800,000 ms (seven
                // days). This keeps the end date from landing on the boundary that follows.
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

    /**
     * Sets the shared calendar, relabels for the current tab, then posts the same milliseconds on
     * the default EventBus.
     */
    @Override
    public void renderSelectTime(long selectMillis) {
        mCalendar.setTimeInMillis(selectMillis);
        initDate(mBinding.tabLayout.getCurrentTab());
        EventBus.getDefault().post(new SelectTimeEvent(selectMillis));
    }
}
