/*
 * Shows the account-security screen as a fixed list of rows built once in initialize: the stored
 * user name, then the stored account shown as an email or a masked phone number, then a
 * close-account row. Row values are read from the SharedPreferencesUtil singleton and handed to a
 * PublicAdapter. Tapping the last row opens UserAccountDeleteActivity.
 */
package com.lw.module_user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.databinding.UserActivityAccountSecurityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述: 账号安全
 */
public class UserAccountSecurityActivity extends BaseActivity<UserActivityAccountSecurityBinding> implements OnItemClickListener {

    /**
     * Rows in display order; the close-account row is always appended last, which onItemClick
     * relies on.
     */
    private List<PublicEntity> mPublicEntities;
    private PublicAdapter mPublicAdapter;
    private DividerItemDecoration mDividerItemDecoration;

    @Override
    protected UserActivityAccountSecurityBinding getViewBinding() {
        return UserActivityAccountSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(view -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_account_security);

        mPublicAdapter = new PublicAdapter();
        mBinding.list.recyclerView.setAdapter(mPublicAdapter);
        mPublicAdapter.setOnItemClickListener(this);

        // Vertical divider drawn between rows, using the shared divider shape from the common
        // resources.
        mDividerItemDecoration = new DividerItemDecoration(mBinding.list.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mBinding.list.recyclerView.getContext(), R.drawable.public_shape_recycle_item_divider));
        mBinding.list.recyclerView.addItemDecoration(mDividerItemDecoration);

        mPublicEntities = new ArrayList<>();
        mPublicEntities.add(new PublicEntity(0, getString(R.string.public_account_name), SharedPreferencesUtil.getInstance().getUserName(), 0, false, 0));
        // At most one of the email or phone rows is added; an account that passes neither check
        // produces no second row, leaving just the name and close-account rows.
        String account = SharedPreferencesUtil.getInstance().getUserAccount();
        if (TorreVikUtil.isEmail(account)) {
            mPublicEntities.add(new PublicEntity(0, getString(R.string.public_account_email), account, 0, false, 0));
        } else if (TorreVikUtil.isMobile(account)) {
            // Mask the middle digits of the phone number
            char[] numbers = account.toCharArray();
            for (int i = 0; i < numbers.length; i++) {
                // Indices 3 to 6 are replaced, so an 11-character number such as 13812345678
                // becomes 138****5678; a shorter number has only the characters it has in that
                // range masked.
                if (i > 2 && i < 7) {
                    numbers[i] = '*';
                }
            }
            mPublicEntities.add(new PublicEntity(0, getString(R.string.public_mobile_account), String.valueOf(numbers), 0, false, 0));
        }
        mPublicEntities.add(new PublicEntity(0, getString(R.string.public_close_your_account), "", 0, false, 0));
        mPublicAdapter.setList(mPublicEntities);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Matching on the final position rather than a fixed index keeps the close-account row
        // tappable whether the list has two or three rows; other rows do nothing.
        if (i == baseQuickAdapter.getItemCount() - 1) {
            startActivity(UserAccountDeleteActivity.class);
        }
    }
}
