/*
 * Lists FAQ categories and links to the feedback screen, showing an unread-message marker driven
 * by the unread_msg extra. initialize requests the categories through the presenter's getFap, and
 * the result arrives in renderFaq, which fills FaqTypeAdapter. Tapping a category routes to
 * /user/faq with the chosen FaqModel. A RefreshEvent of type 11 received on the event bus hides
 * the marker.
 */
package com.lw.module_user.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.models.kt.FaqModel;
import com.lw.module_user.adapter.FaqTypeAdapter;
import com.lw.module_user.databinding.UserActivityFayTypeBinding;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * FileName: UserFeedbackAndHelpActivity
 * Description: 反馈与帮助
 */
public class UserFeedbackAndHelpActivity extends BaseRequestActivity<UserActivityFayTypeBinding, PublicLayoutTitleBinding, CommonContract.Presenter> implements CommonContract.View, OnItemClickListener {

    private FaqTypeAdapter mFaqTypeAdapter;

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserActivityFayTypeBinding getViewBinding() {
        return UserActivityFayTypeBinding.inflate(getLayoutInflater());
    }


    @Override
    protected RequestContract.View createRequestView() {
        // Request status for this screen is reported through a DialogRequestStatusView.
        return new DialogRequestStatusView(this, "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The adapter item is cast to Serializable because the route extra is serialized;
        // UserFaqActivity reads it back under the same ext_faq_content key.
        ARouter.getInstance().build("/user/faq").withSerializable("ext_faq_content", (Serializable) mFaqTypeAdapter.getData().get(i)).navigation();
    }

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mTitleBinding.tvTitle.setText(R.string.public_feedback_and_help);
        mTitleBinding.ivBack.setOnClickListener(view -> finish());
        // The unread flag received by this screen is forwarded unchanged to the feedback screen.
        mBinding.tvFeedback.setOnClickListener(view -> ARouter.getInstance().build("/user/feedback").withBoolean("unread_msg", getIntent().getBooleanExtra("unread_msg", false))
                .navigation());
        mFaqTypeAdapter = new FaqTypeAdapter();
        mBinding.recyclerView.setAdapter(mFaqTypeAdapter);
        mFaqTypeAdapter.setOnItemClickListener(this);
        mBinding.vMsgNumber.setVisibility(getIntent().getBooleanExtra("unread_msg", false) ? View.VISIBLE : View.GONE);
        // Categories appear only after the presenter calls back renderFaq; until then the list is
        // empty.
        mRequestPresenter.getFap();
    }

    @Override
    public void renderFaq(List<FaqModel> list) {
        mFaqTypeAdapter.setList(list);
    }

    @Subscribe
    public void onEvent(RefreshEvent event) {
        // Other event types are ignored; the marker is only ever hidden here, never shown again.
        if (event.getType() == 11) {
            mBinding.vMsgNumber.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
