/*
 * Hosts a three-tab bar for outdoor run, walk and outdoor cycle above a child-fragment container,
 * plus a distance total. Selecting a tab maps its index to a sport code (0→1, 1→3, 2→2) and posts
 * RefreshEvent(18, true, code) to EventBus. On first creation, the child fragment is taken from
 * the "/sport/SportsOutdoorRun" route and added to frame_layout. Each resume asks the presenter
 * for data with type 0 at the current time, and renderTotalData writes the distance followed by
 * the stored unit label.
 */
package com.lw.module_sport.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.tabs.TabLayout;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.SportContract;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.module_sport.SportActivity;
import com.lw.module_sport.databinding.SportFragmentSportsBinding;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SportsFragment extends BaseRequestFragment<SportFragmentSportsBinding, SportContract.Presenter> implements SportContract.View {

    private FragmentTransaction mFragmentTransaction;
    private Fragment mFragment;
    private DecimalFormat mDecimalFormat;
    private int mSportType;

    @Override
    protected SportFragmentSportsBinding getViewBinding(LayoutInflater inflater,
            @Nullable ViewGroup container) {
        return SportFragmentSportsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // A single transaction is started here and committed in exactly one of the two branches
        // below.
        mFragmentTransaction = getChildFragmentManager().beginTransaction();
        mFragment = new OutdoorRunFragment();
        // Same locale and two-digit limit as SportFragment's format, but no rounding mode is set,
        // so the default half-even rounding applies.
        mDecimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
        mDecimalFormat.setMaximumFractionDigits(2);
        mDecimalFormat.setGroupingSize(0);

        mBinding.sportRecording.setOnClickListener(v -> {
            startActivity(SportActivity.class);
        });

        String[] tabTitles = new String[]{
                getString(R.string.public_outdoor_run),
                getString(R.string.public_walk),
                getString(R.string.public_outdoor_cycle)};

        if (savedInstanceState != null) {
            mFragmentTransaction.show(mFragment);
            mFragmentTransaction.commit();
        } else {
            addFragment();
        }

        // 添加TabLayout的选中事件监听器
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@Nullable TabLayout.Tab tab) {
                // 获取选中的Tab索引
                if (tab != null) {
                    int position = tab.getPosition();
                    // 根据选中的Tab执行相应的操作
                    switch (position) {
                        case 0:
                            mSportType = 1;
                            break;
                        case 1:
                            mSportType = 3;
                            break;
                        case 2:
                            mSportType = 2;
                            break;
                    }
                    // The constants 18 and true are passed through unchanged. Only the sport code
                    // differs between tabs.
                    EventBus.getDefault().post(new RefreshEvent(18, true, mSportType));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 当Tab未被选中时调用
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 当Tab被重新选中时调用
            }
        });

        for (int i = 0; i < tabTitles.length; i++) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitles[i]), i == 0);
        }

    }

    @Override
    public void renderTotalData(int num, float distance, float calorie, int sportType) {
        // For example, a distance of 5.678 is shown as ": 5.68" followed directly by the unit
        // label.
        mBinding.tvDistance.setText(": " + mDecimalFormat.format(distance) + SharedPreferencesUtil.getInstance().getLabelDistance());

    }


    private void showFragment(int mSportType) {
    }

    private void addFragment() {
        // The route's navigation result is cast to Fragment, so the route must resolve to a
        // Fragment or this line throws.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/sport/SportsOutdoorRun").navigation();
        mFragmentTransaction.add(R.id.frame_layout, fragment).commit();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setStatusColor(getActivity(), ColorUtils.getColor(R.color.public_white));
        // Requests a refresh with type 0 and the current time on every resume, not only the first
        // one.
        mRequestPresenter.getSportData(true, 0, 0, System.currentTimeMillis());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void empty(CharSequence text) {

    }
}
