/*
 * Lists sport records for one selected date and one sport filter, with a header showing the record
 * count, total distance and total calories. The presenter delivers results through
 * renderSportData, renderTotalData, renderSportSelectTime, renderNoMore and onSuccess. The
 * fragment asks it again whenever the filter or date changes, on pull-to-refresh, after a delete,
 * and on a SyncDataEvent. mCurPageType and mSelectTime are the shared state that every
 * getSportData call passes along. The title-bar share icon opens a filter menu, and a long press
 * on a record opens a delete confirmation. Both use the single mCustomPopupWindow field.
 */
package com.lw.module_sport.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.SportContract;
import com.lw.commonsdk.contracts.views.NetworkStatusRequestView;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.event.SyncDataEvent;
import com.lw.commonsdk.models.SportModel;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.SyncDataUtil;
import com.lw.module_sport.adapter.SportAdapter;
import com.lw.module_sport.adapter.SportMenuListAdapter;
import com.lw.module_sport.databinding.SportFragmentSportBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SportFragment extends BaseRequestFragment<SportFragmentSportBinding, SportContract.Presenter>
        implements OnItemClickListener, SportContract.View, OnRefreshListener, OnItemLongClickListener {
    private SportAdapter mSportAdapter;
    /**
     * The selected date in milliseconds. It starts from the presenter's getSportLastTime and is
     * replaced in renderSportSelectTime.
     */
    private long mSelectTime;
    private DecimalFormat mDecimalFormat;
    private List<String> mSportTitles;
    /**
     * Holds whichever popup was built most recently, the filter menu or the delete prompt. The
     * dismiss handlers act on this field, so they always close the latest popup.
     */
    private CustomPopupWindow mCustomPopupWindow;
    /**
     * Index of the chosen entry in the filter menu, where 0 is the entry titled "all sports". It
     * is passed as the type argument to getSportData and getModelTotalData.
     */
    private int mCurPageType;
    private Calendar mCalendar;
    /**
     * Passed to the presenter's initCalendar. This fragment never writes entries into it.
     */
    private Map<String, com.haibin.calendarview.Calendar> mMap;
    private SharedPreferencesUtil mSharedPreferencesUtil;

    @Override
    protected RequestContract.View createRequestView() {
        return new NetworkStatusRequestView(mBinding.networkStateLayout);
    }

    @Override
    protected SportFragmentSportBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return SportFragmentSportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        mBinding.title.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        mBinding.calendar.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        // 标题栏设置
        mBinding.title.ivBack.setOnClickListener(v -> getActivity().finish());
        mBinding.title.tvTitle.setText(R.string.public_all_sports);
        mBinding.title.ivAction.setImageResource(R.mipmap.ic_linear_share);
        mBinding.header.tvNum.setText("0");
        // The time must be read before mCalendar is set from it, because the calendar label on the
        // next lines is formatted from mCalendar.
        mSelectTime = mRequestPresenter.getSportLastTime();
        mBinding.list.smartRefresh.setOnRefreshListener(this);
        mBinding.list.smartRefresh.setEnableLoadMore(false);
        mBinding.list.smartRefresh.setEnableFooterFollowWhenNoMoreData(true);
        mBinding.list.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mCurPageType = 0;
        mMap = new HashMap<>();
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(mSelectTime);
        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 14));
        mSportTitles = mRequestPresenter.getSportMenu();
        mSportAdapter = new SportAdapter();
        // 数据格式化
        mDecimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
        mDecimalFormat.setMaximumFractionDigits(2);
        mDecimalFormat.setGroupingSize(0);
        mDecimalFormat.setRoundingMode(RoundingMode.FLOOR);
        mBinding.list.recyclerView.setAdapter(mSportAdapter);
        mBinding.header.tvDistanceLabel.setText(String.format("%s(%s)",
                getString(R.string.public_total_distance), mSharedPreferencesUtil.getLabelDistance()));

        mSportAdapter.setOnItemClickListener(this);
        mSportAdapter.setOnItemLongClickListener(this);
        // 获取运动数据
        mRequestPresenter.getSportData(true, 0, mCurPageType, mSelectTime);
        mBinding.calendar.relativeLayout.setOnClickListener(v -> {
            // The date picker is driven by the presenter, which receives the activity, mMap,
            // mCalendar and the constant 2.
            mRequestPresenter.initCalendar(getActivity(), mMap, mCalendar, 2);
        });
        mBinding.title.ivAction.setOnClickListener(v -> {
            initPopWindow();
        });

    }

    /**
     * Builds a new menu popup on every tap of the share icon, filled from mSportTitles, which is
     * read once in initialize.
     */
    private void initPopWindow() {
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_menu_sport))
                .customListener(view -> {
                    RecyclerView recyclerView = view.findViewById(R.id.sport_recycler_view);
                    SportMenuListAdapter sportMenuListAdapter = new SportMenuListAdapter();
                    recyclerView.setAdapter(sportMenuListAdapter);
                    sportMenuListAdapter.setList(mSportTitles);

                    // 默认选中
                    sportMenuListAdapter.selectColor(mCurPageType);

                    // 监听事件
                    sportMenuListAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        sportMenuListAdapter.selectColor(position);

                        // Entry 0 sets the title from the all-sports string resource instead of
                        // the menu text. Every other entry shows its own menu text.
                        if (position == 0) {
                            mBinding.title.tvTitle.setText(getString(R.string.public_all_sports));
                        } else {
                            mBinding.title.tvTitle.setText(sportMenuListAdapter.getData().get(position));
                        }

                        // 菜单点击后处理逻辑
                        selectSport(position);
                        mCustomPopupWindow.dismiss();
                    });

                })
                // 外部是否可以点击
                .isOutsideTouch(true)
                // 设置透明背景
                .backgroundDrawable(new ColorDrawable(Color.TRANSPARENT))
                // 设置宽高
                .isHeightWrap(true)
                .isWidthWrap(true)
                .build();

        // The popup is shifted left by offsetX, which is 120dp plus 20dp minus the icon width. For
        // example, at 3x density this is 360 + 60 − 72 = 348 px, passed as −348. The icon has been
        // laid out by the time it is tapped, so getWidth is not 0 here.
        int offsetX = getResources().getDimensionPixelOffset(R.dimen.public_120dp) + getResources()
                .getDimensionPixelOffset(R.dimen.public_20dp) - mBinding.title.ivAction.getWidth();

        mCustomPopupWindow.show(mBinding.title.ivAction, -offsetX, 0);
    }

    /**
     * Stores the new filter, empties the adapter's backing list, and requests a refresh for the
     * same date. It also clears the no-more-data flag that renderNoMore may have set for the
     * previous filter.
     */
    private void selectSport(int position) {
        mCurPageType = position;
        mSportAdapter.getData().clear();
        mRequestPresenter.getSportData(true, 0, position, mSelectTime);
        mBinding.list.smartRefresh.setNoMoreData(false);
    }

    @Override
    public void renderSportData(List<SportModel> list, boolean isRefresh) {
        // The distance label is rebuilt on every result so that a change to the stored distance
        // unit shows up without recreating the fragment.
        mBinding.header.tvDistanceLabel.setText(String.format("%s(%s)",
                getString(R.string.public_total_distance), mSharedPreferencesUtil.getLabelDistance()));
        mBinding.list.smartRefresh.finishLoadMore();
        // A refresh replaces the whole list. When the list is empty, the empty state is shown and
        // all three header totals are reset to "0". Otherwise, each item is appended to the
        // existing list.
        if (isRefresh) {
            mSportAdapter.setList(list);
            if (list.isEmpty()) {
                empty(getString(R.string.public_sport_no_data));
                mBinding.header.tvNum.setText("0");
                mBinding.header.tvDistance.setText("0");
                mBinding.header.tvCalorie.setText("0");
            }
        } else {
            for (SportModel sportModel : list) {
                mSportAdapter.addData(sportModel);
            }
        }
    }

    @Override
    public void onSuccess() {
        mBinding.list.smartRefresh.finishRefresh(true);
    }

    @Override
    public void renderNoMore() {
        mBinding.list.smartRefresh.setNoMoreData(true);
        mBinding.list.smartRefresh.finishLoadMore(true);
    }

    /**
     * The distance uses the FLOOR two-decimal format. Calories are truncated to an int and
     * shortened by removing the last three digits. From 10000 to 99999 no suffix is added, so
     * 45678.9 is shown as "45". From 100000 up, " k" is appended, so 123456 is shown as "123 k".
     * Below 10000 the full integer is shown.
     */
    @Override
    public void renderTotalData(int num, float distance, float calorie, int type) {
        mBinding.header.tvDistance.setText(mDecimalFormat.format(distance));
        mBinding.header.tvNum.setText(String.valueOf(num));
        String cal = String.valueOf((int) calorie);
        if (calorie >= 10000) {
            if (calorie >= 100000) {
                mBinding.header.tvCalorie
                        .setText(String.format("%s k", cal.substring(0, cal.length() - 3)));
            } else {
                mBinding.header.tvCalorie
                        .setText(cal.substring(0, cal.length() - 3));
            }
        } else {
            mBinding.header.tvCalorie.setText(cal);
        }
    }

    @Override
    public void renderSportSelectTime(long time) {
        mCalendar.setTimeInMillis(time);
        mBinding.calendar.tvCalendar.setText(DateUtil.format(mCalendar.getTimeInMillis(), 14));
        mSelectTime = mCalendar.getTimeInMillis();
        // 数据刷新
        selectSport(mCurPageType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A connect state of 1 starts a device sync and a list reload, and the spinner is stopped
        // later by onSuccess or onEvent. Any other state stops the spinner at once and shows a
        // toast.
        if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {
            //蓝牙已连接
            SdkManager.getInstance().syncDeviceData();
            SdkManager.getInstance().syncDataState();
            mRequestPresenter.getSportData(true, 0, mCurPageType, mSelectTime);
        } else {
            mBinding.list.smartRefresh.finishRefresh();
            ToastUtils.showLong(R.string.public_not_connect_device);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps are ignored while the list is empty, so getItem is never called on an empty
        // adapter.
        if (mSportAdapter.getData().isEmpty()) {
            return;
        }

        ARouter.getInstance().build("/sport/SportDetails")
                .withLong("sport_id", mSportAdapter.getItem(position).getId())
                .withBoolean("ext_save_sport", false)
                .navigation();
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped record is captured now, so the confirm handler deletes this record even if
        // the list changes while the prompt is open.
        SportModel sportModel = (SportModel) adapter.getItem(position);

        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_hint_popup))
                .customListener(customView -> {
                    TextView hintMessage = customView.findViewById(R.id.tv_message);
                    hintMessage.setText(R.string.public_do_you_delete_sport_records);

                    TextView tvCancel = customView.findViewById(R.id.tv_cancel);
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setOnClickListener(v -> mCustomPopupWindow.dismiss());

                    View verticalLine = customView.findViewById(R.id.vertical_line);
                    verticalLine.setVisibility(View.VISIBLE);

                    TextView tvOk = customView.findViewById(R.id.tv_ok);
                    tvOk.setOnClickListener(v -> {
                        mRequestPresenter.deleteData(sportModel.getId());
                        // Deleting the first row posts SyncDataEvent(1, [1]). This fragment's own
                        // onEvent handles that event by reloading the list about 500 ms later.
                        if (position == 0) {
                            List<Integer> mList = new ArrayList<>();
                            mList.add(1);
                            EventBus.getDefault().post(new SyncDataEvent(1, mList));
                        }
                        mSportAdapter.remove(sportModel);
                        // The record is removed from the presenter's store, from the adapter, and
                        // from SyncDataUtil, where it is keyed by device MAC, time and sport type.
                        SyncDataUtil.getInstance().deleteSport(sportModel.getDeviceMac(), sportModel.getTime(), sportModel.getSportType());
                        // An emptied list is reloaded so that the empty state and zeroed header
                        // come from a fresh result. The totals are requested again in every case.
                        if (mSportAdapter.getData().size() == 0) {
                            mRequestPresenter.getSportData(true, 0, mCurPageType, mSelectTime);
                        }
                        // 数据刷新
                        mRequestPresenter.getModelTotalData(mCurPageType, mSelectTime);
                        mCustomPopupWindow.dismiss();
                    });
                })
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build();

        mCustomPopupWindow.show();

        // Returning true consumes the long press so that onItemClick does not also fire.
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(SyncDataEvent syncDataEvent) {
        LogUtils.d("刷新运动数据成功");
        Flowable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // 刷新卡片数据
                    if (syncDataEvent.getState() == 1) {
                        mBinding.list.smartRefresh.finishRefresh(true);
                        List<Integer> refreshCard = syncDataEvent.getRefreshCard();
                        for (Integer s : refreshCard) {
                            switch (s) {
                                case 1:
                                    mRequestPresenter.getSportData(true, 0, mCurPageType, mSelectTime);
                                    break;
                            }
                        }
                    } else {
                        mBinding.list.smartRefresh.finishRefresh(false);
                    }

                }, throwable -> {
                    // onError
                });
    }
}
