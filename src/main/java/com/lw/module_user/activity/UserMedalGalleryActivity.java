/*
 * Shows the user's medals as a vertical list of medal classes with an optional carousel header of
 * obtained medals, and pops up a dialog for medals not yet shown. initialize sets up the list and
 * starts two separate loads. The request presenter pages the class list into the adapter through
 * RefreshAndLoadMoreView. A hand-built MedalContract.Presenter fetches the obtained medals into
 * renderMedalList. That callback refills the shared mMedalEntities, builds the header the first
 * time the list is non-empty, and only then asks for unseen medals, which arrive in
 * renderNotShowMedalList. The header labels mTvFlag and mTvTime always describe the entry of
 * mMedalEntities at the current pager position.
 */
package com.lw.module_user.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutSmartRefreshRecyclerViewBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.module_device.contract.MedalContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.presemters.MedalPresenter;
import com.lw.commonsdk.contracts.views.NetworkStatusRequestView;
import com.lw.commonsdk.contracts.views.RefreshAndLoadMoreView;
import com.lw.commonsdk.gen.MedalEntity;
import com.lw.commonsdk.models.MedalModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.commonsdk.utils.ScaleInTransformer;
import com.lw.module_user.adapter.MedalClassAdapter;
import com.lw.module_user.adapter.MedalObtainAdapter;
import com.lw.module_user.dialog.MedalDialog;

import java.util.ArrayList;
import java.util.List;

public class UserMedalGalleryActivity
        extends BaseRequestActivity<PublicLayoutSmartRefreshRecyclerViewBinding, PublicLayoutTitleBinding, MedalPresenter>
        implements MedalContract.View, OnItemClickListener{

    /**
     * Row adapter for medal classes; whether it has a header decides which positions the item
     * decoration leaves unspaced.
     */
    private MedalClassAdapter mMedalClassAdapter;
    private MedalContract.Presenter mMedalPresenter;
    /**
     * One list object for the activity's whole life: it is handed to MedalObtainAdapter and read
     * by index in the page listener, so it is refilled in place rather than replaced.
     */
    private List<com.lw.commonsdk.gen.MedalEntity> mMedalEntities;
    private ViewPager mViewPager;
    /**
     * Assigned only in renderObtainMedal, so they stay null until the header exists; initHeader
     * writes to them only after making sure the header was added.
     */
    private TextView mTvFlag, mTvTime;
    @Override
    protected RequestContract.View createRequestView() {
        return new NetworkStatusRequestView(mNetworkStateLayout);
    }

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PublicLayoutSmartRefreshRecyclerViewBinding getViewBinding() {
        return PublicLayoutSmartRefreshRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Draws the whole window with a software layer instead of hardware acceleration.
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        mTitleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mTitleBinding.tvTitle.setText(getString(R.string.public_medal_mine));
        mBinding.smartRefresh.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));

        mMedalEntities = new ArrayList<>();

        mMedalClassAdapter = new MedalClassAdapter();
        mMedalClassAdapter.setOnItemClickListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.public_light_gray));
        mBinding.recyclerView.setAdapter(mMedalClassAdapter);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // With a header, positions 0 and 1 get no spacing and the rest get 20dp on top;
                // the last position also gets 100dp below. For example, with a header and 6 items,
                // positions 2–5 get the top gap and position 5 also gets the bottom gap.
                int position = parent.getChildAdapterPosition(view);
                if (mMedalClassAdapter.hasHeaderLayout()) {
                    if (position == 0 || position == 1) {
                        outRect.top = 0;
                        outRect.bottom = 0;
                    } else {
                        outRect.top = DisplayUtil.dip2px(20);
                        if (position == parent.getAdapter().getItemCount() - 1) {
                            outRect.bottom = DisplayUtil.dip2px(100);
                        }
                    }
                } else {
                    outRect.top = DisplayUtil.dip2px(20);
                    if (position == parent.getAdapter().getItemCount() - 1) {
                        outRect.bottom = DisplayUtil.dip2px(100);
                    }
                }
            }
        });

        // Pull-to-refresh is off, so only load-more gestures reach the presenter after this first
        // request.
        mBinding.smartRefresh.setEnableRefresh(false);
        RefreshAndLoadMoreView<MedalModel> refreshAndLoadMoreView =
                new RefreshAndLoadMoreView<>(mBinding.recyclerView, mBinding.smartRefresh, this,
                        true);
        refreshAndLoadMoreView.setEmptyLayoutResId(R.layout.public_state_layout_empty);
        mRequestPresenter.setModelAndView(refreshAndLoadMoreView);
        // Requests the first page of medal classes, page index 0.
        mRequestPresenter.requestRefresh(0);
        // This presenter is built by hand rather than by the base class, so its view is set
        // directly; that must happen before getMineMedalList, whose results arrive through
        // renderMedalList.
        mMedalPresenter = new MedalContract.Presenter();
        mMedalPresenter.mView = this;
        mMedalPresenter.getMineMedalList(false);
    }

    /**
     * Does nothing for an empty list, so no header appears until medals exist. The header is added
     * at most once, and later calls only update the labels. The labels show entry 0 to match the
     * pager's first page. createdAt is multiplied by 1000, so it is stored in seconds and
     * formatted from milliseconds.
     */
    private void initHeader() {
        if (!CollectionUtils.isEmpty(mMedalEntities)) {
            if (!mMedalClassAdapter.hasHeaderLayout()) {
                mMedalClassAdapter.addHeaderView(renderObtainMedal());
            }

            mTvFlag.setText(mMedalEntities.get(0).getName());
            mTvTime.setText(String.format(getString(R.string.public_medal_obtain_time),
                    DateUtil.format(mMedalEntities.get(0).getCreatedAt() * 1000, 5)));
        }
    }

    private View renderObtainMedal() {
        ViewGroup headerView =
                (ViewGroup) LayoutInflater.from(this).inflate(com.lw.module_user.R.layout.user_medal_header_have,
                        mBinding.recyclerView, false);

        mViewPager = headerView.findViewById(com.lw.module_user.R.id.view_pager);
        mTvFlag = headerView.findViewById(com.lw.module_user.R.id.tv_flag);
        mTvTime = headerView.findViewById(com.lw.module_user.R.id.tv_time);
        // Takes 32% of the screen width and splits it into equal side margins, so neighbouring
        // pages show at the edges. On a 1080px-wide screen that gives 345px, or 172px on each
        // side.
        int offset = (int) (getResources().getDisplayMetrics().widthPixels * 0.32);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(mViewPager.getLayoutParams());
        layoutParams.setMargins(offset / 2, 0, offset / 2, 0);
        mViewPager.setLayoutParams(layoutParams);

        mViewPager.setPageTransformer(false, new ScaleInTransformer());
        // Keeps up to three pages on each side of the current one alive, so neighbouring medals
        // stay drawn while swiping.
        mViewPager.setOffscreenPageLimit(3);

        MedalObtainAdapter medalPagerAdapter = new MedalObtainAdapter(mMedalEntities);
        mViewPager.setAdapter(medalPagerAdapter);
        medalPagerAdapter.setCallback(new com.lw.commonsdk.interfaces.Callback() {
            @Override
            public void renderMedalClick(MedalEntity medalEntity) {
                Intent intent = new Intent(UserMedalGalleryActivity.this, UserMedalDetailActivity.class);
                // The medal goes to the detail screen under "ext_medal_bean", the same key
                // UserMedalShareActivity reads.
                intent.putExtra("ext_medal_bean", medalEntity);
                startActivity(intent);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Looks up the page position in mMedalEntities, which relies on the pager adapter
                // showing the same list in the same order.
                mTvFlag.setText(mMedalEntities.get(position).getName());
                mTvTime.setText(String.format(getString(R.string.public_medal_obtain_time),
                        DateUtil.format(mMedalEntities.get(position).getCreatedAt() * 1000, 5)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Forwards touches anywhere on the header to the pager, so swipes that start in the side
        // margins still turn pages.
        headerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mViewPager.onTouchEvent(event);
            }
        });
        return headerView;
    }

    @Override
    public void renderMedalList(List<com.lw.commonsdk.gen.MedalEntity> medalEntities) {
        // A null result becomes an empty list. Clearing and refilling keeps the same instance the
        // pager adapter holds. The header is built before unseen medals are requested.
        mMedalEntities.clear();
        mMedalEntities.addAll(medalEntities == null ? new ArrayList<>() : medalEntities);
        initHeader();
        mMedalPresenter.getNotShowMedal();
    }

    @Override
    public void renderNotShowMedalList(List<com.lw.commonsdk.gen.MedalEntity> medalEntities) {
        showMedalConfirmDialog(medalEntities);
    }

    /**
     * Kept so that a dialog still open can be dismissed before a new one replaces it.
     */
    private MedalDialog mMedalDialog;

    /**
     * 新获得徽章弹窗
     */
    private void showMedalConfirmDialog(List<com.lw.commonsdk.gen.MedalEntity> medalEntityList) {
        // Shows nothing for an empty list or while the activity is finishing.
        if (medalEntityList.size() > 0 && !isFinishing()) {
            if (mMedalDialog != null) {
                mMedalDialog.dismiss();
            }

            mMedalDialog  = new MedalDialog(this, medalEntityList);
            mMedalDialog.setCallback(new com.lw.commonsdk.interfaces.Callback() {
                @Override
                public void renderMedalConfirm(List<com.lw.commonsdk.gen.MedalEntity> medalEntity) {
                    // Confirming empties the list that was handed to this dialog.
                    medalEntityList.clear();
                }
            });
            mMedalDialog.show();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
