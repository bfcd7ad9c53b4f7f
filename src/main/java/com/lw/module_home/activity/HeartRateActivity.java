/*
 * Shows heart-rate records in day, week, month and year tabs, each an ARouter-built
 * HeartRateFragment with date_type 0 to 3. The tab strip and the ViewPager update each other, and
 * each selection calls initDate to relabel the date header from mCalendar. Unlike a start at the
 * current time, mCalendar starts at the presenter's last record time for type 1. Picking a date in
 * the header's picker returns through renderSelectTime, which posts a SelectTimeEvent to the
 * fragments. The screen also listens on EventBus and, after a sync event of type 2, moves the date
 * back to the latest record.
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

public class HeartRateActivity extends BaseRequestActivity<HomeActivityDataRecordBinding, PublicLayoutTitleBinding, HomeContract.Presenter> implements HomeContract.View{

    /**
     * Passed unchanged to the presenter's initCalendar on each header tap. Nothing in this class
     * reads or fills it.
     */
    private Map<String,com.haibin.calendarview.Calendar> mMap;
    private SimpleFragmentPagerAdapter mAdapter;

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
        mBinding.title.tvTitle.setText(R.string.public_pulse);

        String[] strings = new String[]{
                getResources().getString(R.string.public_day),
                getResources().getString(R.string.public_week),
                getResources().getString(R.string.public_month),
                getResources().getString(R.string.public_year)
        };

        mBinding.tabLayout.setTabData(strings);

        mMap = new HashMap<>();
        mCalendar = Calendar.getInstance();
        // The screen opens on the day of the most recent heart-rate record, so the first view has
        // data to show.
        mCalendar.setTimeInMillis(mRequestPresenter.getLastRecordTime(1));

        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(),5));

        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mAdapter.addTab(getString(R.string.public_day), (Fragment) ARouter.getInstance().build("/home/HeartRateFragment")
                .withInt("date_type", 0).navigation());
        mAdapter.addTab(getString(R.string.public_week), (Fragment) ARouter.getInstance().build("/home/HeartRateFragment")
                .withInt("date_type", 1).navigation());
        mAdapter.addTab(getString(R.string.public_month), (Fragment) ARouter.getInstance().build("/home/HeartRateFragment")
                .withInt("date_type", 2).navigation());
        mAdapter.addTab(getString(R.string.public_year), (Fragment) ARouter.getInstance().build("/home/HeartRateFragment")
                .withInt("date_type", 3).navigation());

        mBinding.viewPager.setAdapter(mAdapter);
        // All 4 pages stay alive, so switching tabs does not rebuild the fragments.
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

        // The current tab sets the picker's granularity. The final argument 1 matches the type
        // given to getLastRecordTime.
        mBinding.calendar.relativeLayout.setOnClickListener(v -> mRequestPresenter.initCalendar(this,mMap,mCalendar,mBinding.tabLayout.getCurrentTab(),
                1));
    }


    private void initDate(int position){
        switch (position){
            case 0: //日心率
                mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(),5));
                break;
            case 1: //周心率
                long sTime = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis()) + 1000;
                // For a week starting at W, the label spans W+1 s to (W+7 days)−1 s. Adding
                // 604800000 ms lands in the next week, and its start minus one second is the last
                // second of this week.
                long eTime = DateUtil.getWeekStartTime(mCalendar.getTimeInMillis() + 604800000L) - 1000;
                mBinding.calendar.tvCalendar.setText(DateUtil.format(sTime,5) + "-" + DateUtil.format(eTime,5));
                break;
            case 2: //月心率
                mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(),12));
                break;
            case 3: //年心率
                // The year comes straight from the Calendar field and is shown as a bare number.
                mBinding.calendar.tvCalendar.setText(String.valueOf(mCalendar.get(Calendar.YEAR)));
                break;
        }
    }

    @Override
    public void renderSelectTime(long time) {
        // The header is relabeled from the new time first, then the fragments are told through
        // SelectTimeEvent.
        mCalendar.setTimeInMillis(time);
        initDate(mBinding.tabLayout.getCurrentTab());
        EventBus.getDefault().post(new SelectTimeEvent(time));
    }

    /**
     * 同步数据更新界面
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SyncDataEvent event) {
        // Only sync events of type 2 move the date. Any other type is ignored. This branch resets
        // mCalendar and the header only, and posts no SelectTimeEvent.
        if (event.getType() == 2){
            mCalendar.setTimeInMillis(mRequestPresenter.getLastRecordTime(1));
            initDate(mBinding.tabLayout.getCurrentTab());
        }
    }

    @Override
    protected boolean useEventBus() {
        // onEvent only receives sync events while this screen is registered with EventBus.
        // Returning true asks the base activity for that registration.
        return true;
    }
}
