package com.lw.module_user;

import android.os.Bundle;

import com.lw.commonsdk.base.BaseActivity;
import com.lw.module_user.databinding.UserActivityBinding;
import com.lw.module_user.fragment.UserFragment;

/**
 * Screen that only hosts UserFragment; all user-page content lives in that fragment.
 */
public class UserActivity extends BaseActivity<UserActivityBinding> {
    @Override
    protected UserActivityBinding getViewBinding() {
        return UserActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Places a new UserFragment into container_layout on first creation; a restored one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, new UserFragment()).commit();
        }
    }
}
