/*
 * Hosts SportFragment in container_layout and sets a light grey status bar.
 */
package com.lw.module_sport;

import android.os.Bundle;

import com.blankj.utilcode.util.ColorUtils;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.module_sport.databinding.SportActivitySportBinding;
import com.lw.module_sport.fragment.SportFragment;

public class SportActivity extends BaseActivity<SportActivitySportBinding> {

    @Override
    protected SportActivitySportBinding getViewBinding() {
        return SportActivitySportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        StatusBarUtil.setStatusColor(this, ColorUtils.getColor(com.lw.commonres.R.color.public_light_grey));
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, new SportFragment()).commit();
        }
    }


}
