/*
 * Shows distance records in day, week, month and year tabs, each an ARouter-built DistanceFragment
 * with date_type 0 to 3. The tab strip and the ViewPager update each other, and every selection
 * calls initDate to relabel the date header from mCalendar. Tapping the header asks the presenter
 * to open a date picker for the current tab. The picked time comes back through renderSelectTime,
 * which moves mCalendar, relabels the header and posts a SelectTimeEvent for the fragments. The
 * shown date starts at the current time.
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

public class DistanceActivity extends BaseRequestActivity<HomeActivityDataRecordBinding, PublicLayoutTitleBinding, HomeContract.Presenter> implements HomeContract.View{

    /**
     * Created here and passed to the presenter's initCalendar on each header tap. This class never
     * reads it.
     */
    private Map<String,com.haibin.calendarview.Calendar> mMap;
    private SimpleFragmentPagerAdapter mAdapter;

    /**
     * The selected date. The header label and the date picker both read it, and renderSelectTime
     * changes it.
     */
    private Calendar mCalendar;

    @Override
    protected HomeActivityDataRecordBinding getViewBinding() {
        return HomeActivityDataRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        StatusBarUtil.setStatusColor(this,ColorUtils.getColor(R.color.public_light_grey));

        mBinding.title.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        mBinding.calendar.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_distance);

        String[] strings = new String[]{
                getResources().getString(R.string.public_day),
                getResources().getString(R.string.public_week),
                getResources().getString(R.string.public_month),
                getResources().getString(R.string.public_year)
        };

        mBinding.tabLayout.setTabData(strings);

        mMap = new HashMap<>();
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());

        // This sets the day-format label up front, because the header would otherwise stay empty
        // until a tab or page event calls initDate.
        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(),5));

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
        // resumed state.
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The order of tabs added must match the tab titles and initDate's cases. The same
        // position indexes the page, the tab and the label format.
        mAdapter.addTab(getString(R.string.public_day), (Fragment) ARouter.getInstance().build("/home/DistanceFragment")
                .withInt("date_type", 0).navigation());
        mAdapter.addTab(getString(R.string.public_week), (Fragment) ARouter.getInstance().build("/home/DistanceFragment")
                .withInt("date_type", 1).navigation());
        mAdapter.addTab(getString(R.string.public_month), (Fragment) ARouter.getInstance().build("/home/DistanceFragment")
                .withInt("date_type", 2).navigation());
        mAdapter.addTab(getString(R.string.public_year), (Fragment) ARouter.getInstance().build("/home/DistanceFragment")
                .withInt("date_type", 3).navigation());

        mBinding.viewPager.setAdapter(mAdapter);
        // The limit equals the page count of 4, so the pager keeps every fragment alive when the
        // user switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Tab and pager keep each other in step. Tapping a tab moves the pager, which
                // fires this handler, so initDate can run twice for one tap. That is harmless
                // because it only sets text.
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

        // The current tab index is passed so the picker matches the shown granularity. The last
        // argument is 6 here, while the heart-rate screen passes 1.
        mBinding.calendar.relativeLayout.setOnClickListener(v -> mRequestPresenter.initCalendar(this,mMap,mCalendar,mBinding.tabLayout.getCurrentTab(),
                6));
    }

    private void initDate(int position){
        switch (position){
            case 0: //日走步
                mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(),5));
                break;
            case 1: //周走步
                // The week label is built from week starts. If the week containing mCalendar
                // starts at W, the label runs from W+1 s to the next week's start (found by adding
                // 604800000 ms, which is 7 days) minus 1 s. Both ends then fall inside the same
                // week.
                long sTime = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis()) + 1000;
                long eTime = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis() + 604800000L) - 1000;
                mBinding.calendar.tvCalendar.setText(DateUtil.format(sTime,5) + "-" + DateUtil.format(eTime,5));
                break;
            case 2: //月走步
                mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(),12));
                break;
            case 3: //年走步
                // The year tab shows only the calendar year number, for example "2024", with no
                // date pattern.
                mBinding.calendar.tvCalendar.setText(String.valueOf(mCalendar.get(Calendar.YEAR)));
                break;
        }
    }


    @Override
    public void renderSelectTime(long time) {
        // mCalendar must be updated before initDate reads it. The event is posted afterwards, so
        // the fragments load data for the same time the header shows.
        mCalendar.setTimeInMillis(time);
        initDate(mBinding.tabLayout.getCurrentTab());
        EventBus.getDefault().post(new SelectTimeEvent(time));
    }


}
