/*
 * Shows the user's feedback history in a pull-to-refresh list with load-more turned off. The first
 * load asks the presenter for records with true and each pull asks with false. The presenter
 * answers through renderFeedbackRecord, which ends the refresh, posts a RefreshEvent, records the
 * current time and rebuilds the footer. The footer says either that all records are shown or, for
 * an empty list, shows a message formatted with 15.
 */
package com.lw.module_user.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutSmartRefreshRecyclerViewBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.models.FeedbackRecordModel;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.adapter.FeedbackRecordAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeedbackRecordActivity extends BaseRequestActivity<PublicLayoutSmartRefreshRecyclerViewBinding, PublicLayoutTitleBinding, UserContract.Presenter> implements OnRefreshListener, UserContract.View {
    private FeedbackRecordAdapter mFeedbackRecordAdapter;
    /**
     * Points at the text of the most recently built footer; it is null until renderFooter first
     * runs.
     */
    private TextView mTvCount;

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutSmartRefreshRecyclerViewBinding getViewBinding() {
        return PublicLayoutSmartRefreshRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        this.mTitleBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        this.mTitleBinding.tvTitle.setText(getString(R.string.public_historical_feedback));
        this.mFeedbackRecordAdapter = new FeedbackRecordAdapter();
        this.mBinding.smartRefresh.setEnableLoadMore(false);
        this.mBinding.smartRefresh.setOnRefreshListener(this);
        this.mBinding.recyclerView.setAdapter(this.mFeedbackRecordAdapter);
        // The initial request passes true, while pull refreshes in onRefresh pass false.
        this.mRequestPresenter.getFeedbackRecord(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.mRequestPresenter.getFeedbackRecord(false);
    }

    @Override
    public void renderFeedbackRecord(List<FeedbackRecordModel> models) {
        // Ends the refresh animation after a 2000 ms delay.
        this.mBinding.smartRefresh.finishRefresh(2000);
        EventBus.getDefault().post(new RefreshEvent(11, true));
        // Stores this response's time, in milliseconds since the epoch, as the last feedback time.
        SharedPreferencesUtil.getInstance().setFeedbackLastTime(System.currentTimeMillis());
        // A new footer is set on every response and must come first, because renderFooter
        // reassigns mTvCount, which both branches below write to.
        this.mFeedbackRecordAdapter.setFooterView(renderFooter());
        // An empty list also gets an empty-state view with a white background; the footer message
        // differs per branch.
        if (models.size() == 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.public_state_layout_empty, (ViewGroup) null);
            emptyView.findViewById(R.id.layout_state_container).setBackgroundResource(R.color.public_white);
            this.mFeedbackRecordAdapter.setEmptyView(emptyView);
            this.mTvCount.setText(getString(R.string.public_distinguished_data, 15));
        } else {
            this.mTvCount.setText(R.string.public_the_above_is_all_records);
        }
        this.mFeedbackRecordAdapter.setList(models);
    }

    private View renderFooter() {
        // Inflated against the RecyclerView without attaching, so its layout params fit the list
        // while the adapter places it.
        ViewGroup footer = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.public_state_no_more_data, this.mBinding.recyclerView, false);
        this.mTvCount = (TextView) footer.findViewById(R.id.text_view);
        ((LinearLayout) footer.findViewById(R.id.ll_root)).setBackgroundResource(R.color.public_light_grey);
        return footer;
    }
}
