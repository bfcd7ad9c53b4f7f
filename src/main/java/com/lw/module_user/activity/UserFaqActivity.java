/*
 * Shows the answers of one FAQ category, passed in as a serialized FaqModel under the
 * ext_faq_content extra, and closes at once if the extra is absent. initialize sets the title from
 * the model and hands its contents to setData. setData builds the flat node list for
 * FaqNodeAdapter, with every entry collapsed and a separator node between neighbouring entries.
 */
package com.lw.module_user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.models.SportPushFootNodeModel;
import com.lw.commonsdk.models.kt.FaqContentModel;
import com.lw.commonsdk.models.kt.FaqModel;
import com.lw.module_user.adapter.FaqNodeAdapter;
import com.lw.module_user.databinding.UserActivityFayBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * FileName: UserFaqActivity
 * Description: 常见问题详情页
 */
public class UserFaqActivity extends BaseRequestActivity<UserActivityFayBinding, PublicLayoutTitleBinding, CommonContract.Presenter> implements OnItemClickListener {

    private FaqModel mFaqModel;
    private FaqNodeAdapter mFaqNodeAdapter;

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserActivityFayBinding getViewBinding() {
        return UserActivityFayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mTitleBinding.tvTitle.setText(R.string.public_faq);
        mTitleBinding.ivBack.setOnClickListener(view -> finish());

        // Key must match the one UserFeedbackAndHelpActivity writes when a category is tapped.
        mFaqModel = (FaqModel) getIntent().getSerializableExtra("ext_faq_content");
        if (mFaqModel == null) {
            finish();
            // The return stops the rest of setup, which would otherwise dereference the null
            // model.
            return;
        }
        LogUtils.d("faqModel:" + mFaqModel.getContents());

        mBinding.tvFaqTitle.setText(mFaqModel.getTitle());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mFaqNodeAdapter = new FaqNodeAdapter();
        mBinding.recyclerView.setAdapter(mFaqNodeAdapter);
        setData(mFaqModel.getContents());
    }

    /**
     * Every element is cast to FaqContentModel and to BaseNode, so the list must hold only such
     * items or a ClassCastException is thrown. For three entries the adapter gets five nodes:
     * entry, separator, entry, separator, entry. An empty list leaves the adapter untouched.
     */
    private void setData(List<?> list) {
        List<BaseNode> nodeList = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FaqContentModel item = (FaqContentModel) list.get(i);
                // Resets expansion so each entry opens collapsed, even if the model arrived with
                // expansion state set.
                item.setExpanded(false);
                nodeList.add((BaseNode) list.get(i));
                // Separator between entries, none after the last one
                if(i != list.size() -1){
                    nodeList.add(new SportPushFootNodeModel());
                }
            }
            mFaqNodeAdapter.setList(nodeList);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

    }
}
