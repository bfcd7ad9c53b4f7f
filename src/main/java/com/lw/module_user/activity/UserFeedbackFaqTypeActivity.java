/*
 * Lets the user pick a feedback problem type from a fixed list and returns it to the calling
 * screen. initialize pairs each title with its id into PublicEntity rows and drops the dial-order
 * row unless the app name matches one of two fixed names. The remaining rows are shown in
 * ProblemTypeAdapter. A tap sends the chosen row back as an extra on a RESULT_OK intent and closes
 * the screen.
 */
package com.lw.module_user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.module_user.adapter.ProblemTypeAdapter;
import com.lw.module_user.databinding.UserActivityFeedbackTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class UserFeedbackFaqTypeActivity extends BaseActivity<UserActivityFeedbackTypeBinding> implements OnItemClickListener {

    /**
     * Titles are resolved when the activity object is constructed; their order is the display
     * order and lines up index by index with ids.
     */
    private String[] titles = new String[]{
            StringUtils.getString(R.string.public_dysfunction),
            StringUtils.getString(R.string.public_comments_and_feedback),
            StringUtils.getString(R.string.public_notification_remind),
            StringUtils.getString(R.string.public_bluetooth_connection),
            StringUtils.getString(R.string.public_dial_order),
            StringUtils.getString(R.string.public_can_not_boot),
            StringUtils.getString(R.string.public_watch_restart),
            StringUtils.getString(R.string.public_other),
    };
    /**
     * Ids are not in display order: the last row, the other type, carries id 3.
     */
    private int[] ids = new int[]{1, 2, 4, 5, 6, 7, 8, 3};
    private ProblemTypeAdapter problemTypeAdapter;
    private List<PublicEntity> publicEntities;

    @Override
    protected UserActivityFeedbackTypeBinding getViewBinding() {
        return UserActivityFeedbackTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        publicEntities = new ArrayList<>();
        mBinding.title.ivBack.setOnClickListener(view -> finish());
        mBinding.title.tvTitle.setText(R.string.public_problem_type);
        problemTypeAdapter = new ProblemTypeAdapter();
        // The bound of 8 matches the length of both arrays.
        for (int i = 0; i < 8; i++) {
            publicEntities.add(new PublicEntity(ids[i], 0, titles[i], "", 0, false, 0));
        }
        // The dial type is only offered for these two apps
        if (!StringUtils.equals("OnWear Pro", StringUtils.getString(R.string.app_name)) && !StringUtils.equals("DIZO", StringUtils.getString(R.string.app_name))) {
            // Index 4 is the dial-order row (id 6); removal happens before the list reaches the
            // adapter, so later rows shift up by one in both places.
            publicEntities.remove(4);
        }
        problemTypeAdapter = new ProblemTypeAdapter();
        problemTypeAdapter.setOnItemClickListener(this);
        mBinding.recyclerView.setAdapter(problemTypeAdapter);
        problemTypeAdapter.setList(publicEntities);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        Intent intent = new Intent();
        // Positions index the same list given to the adapter, so the returned entity matches the
        // tapped row even after the removal.
        intent.putExtra("ext_problem_type", publicEntities.get(i));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
