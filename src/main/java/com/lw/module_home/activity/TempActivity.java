/*
 * Shows temperature records on four pages (day, week, month and year), each a TempFragment from
 * ARouter with date_type 0 to 3, under a tab strip and a date header. mCalendar starts at the
 * presenter's last record time for 18, the same number passed to initCalendar, to the introduction
 * route and to the SelectTimeEvent. The pager and tab listeners keep one another aligned and call
 * initDate to write the header in the matching format. A tap on the header opens the presenter's
 * calendar flow, and renderSelectTime applies the chosen time and broadcasts it. The title's
 * action icon opens an introduction screen.
 */
package com.lw.module_home.activity;

import android.os.Bundle;
import android.text.format.DateUtils;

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

public class TempActivity extends BaseRequestActivity<HomeActivityDataRecordBinding, PublicLayoutTitleBinding, HomeContract.Presenter> implements HomeContract.View {
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * The selected date: initDate formats it for every header, and after initialize only
     * renderSelectTime changes it.
     */
    private Calendar mCalendar;
    /**
     * Created empty and never written by this class. The same instance is passed to initCalendar
     * on every tap, so the presenter's entries in it last for the activity's life.
     */
    private Map<String, com.haibin.calendarview.Calendar> mMap;

    @Override
    protected HomeActivityDataRecordBinding getViewBinding() {
        return HomeActivityDataRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The action icon is set only on this screen; its click handler is attached at the end of
        // initialize.
        mBinding.title.ivAction.setImageResource(R.mipmap.ic_linear_find);
        StatusBarUtil.setStatusColor(this, ColorUtils.getColor(R.color.public_light_grey));
        mBinding.title.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        mBinding.calendar.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        mBinding.title.ivBack.setOnClickListener(view -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_temp);
        String[] tabTitles = new String[]{getResources().getString(R.string.public_day), getResources().getString(R.string.public_week), getResources().getString(R.string.public_month), getResources().getString(R.string.public_year)};
        mBinding.tabLayout.setTabData(tabTitles);

        mMap = new HashMap<>();
        mCalendar = Calendar.getInstance();
        // Starts at the newest stored temperature record rather than now. 18 is used consistently
        // here, in initCalendar, in the introduction route and in the event.
        mCalendar.setTimeInMillis(mRequestPresenter.getLastRecordTime(18));
        // Day-format header for tab 0, which is selected below. It is written before the listeners
        // exist.
        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), 1);
        // Page index must equal date_type and line up with tabTitles and initDate's cases. The
        // Fragment cast fails on any other route result.
        mAdapter.addTab(getString(R.string.public_day), (Fragment) ARouter.getInstance().build("/home/TempFragment").withInt("date_type", 0).navigation());
        mAdapter.addTab(getString(R.string.public_week), (Fragment) ARouter.getInstance().build("/home/TempFragment").withInt("date_type", 1).navigation());
        mAdapter.addTab(getString(R.string.public_month), (Fragment) ARouter.getInstance().build("/home/TempFragment").withInt("date_type", 2).navigation());
        mAdapter.addTab(getString(R.string.public_year), (Fragment) ARouter.getInstance().build("/home/TempFragment").withInt("date_type", 3).navigation());
        mBinding.viewPager.setAdapter(mAdapter);
        // Keeps all 4 fragments loaded, so moving between distant pages does not rebuild them.
        mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        // A swipe updates the tab strip and the header; the tab listener does the reverse for
        // taps, so both stay on one index.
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

        // The tab is looked up when the header is tapped, so the picker uses the granularity in
        // view.
        mBinding.calendar.relativeLayout.setOnClickListener(view -> mRequestPresenter.initCalendar(this, mMap, mCalendar, mBinding.tabLayout.getCurrentTab(), 18));
        mBinding.title.ivAction.setOnClickListener(view -> {
            // Sends a localized title and introduce type 18 to the introduction activity.
            ARouter.getInstance().build("/app/IntroduceActivity").withString("ac_title", getString(R.string.public_temp_understand)).withInt("ext_introduce_type", 18).navigation();
        });
    }

    private void initDate(int position) {
        switch (position) {
            case 0:
                mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 5));
                break;
            case 1:
                // range shown from just after this week's start to just before next week's start
                long firstTime = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis()) + 1000L;
                // One week ahead, then back to that week's start minus a second, gives the final
                // second of the current week. If weeks start on Monday, the header spans Monday to
                // Sunday.
                long lastTime = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis() + DateUtils.WEEK_IN_MILLIS) - 1000L;
                mBinding.calendar.tvCalendar.setText(DateUtil.format(firstTime, 5) +
                        "-" + DateUtil.format(lastTime, 5));
                break;
            case 2:
                mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 12));
                break;
            case 3:
                // Only the year number is shown, so any time in the same calendar year gives the
                // same header.
                mBinding.calendar.tvCalendar.setText(String.valueOf(mCalendar.get(Calendar.YEAR)));
                break;
        }

    }

    @Override
    public void renderSelectTime(long time) {
        mCalendar.setTimeInMillis(time);
        initDate(mBinding.tabLayout.getCurrentTab());
        // Unlike the steps screen, the event carries 18 along with the time. mCalendar and the
        // header are updated before it is posted.
        EventBus.getDefault().post(new SelectTimeEvent(time, 18));
    }
}
