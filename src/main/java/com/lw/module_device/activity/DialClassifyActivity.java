/*
 * Shows one watch-face category: the title comes from the intent, and the screen hosts a
 * WatchFaceFragment looked up through its ARouter path.
 */
package com.lw.module_device.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.module_device.R;
import com.lw.module_device.databinding.DeviceActivityDialClassiftBinding;

public class DialClassifyActivity extends BaseActivity<DeviceActivityDialClassiftBinding> {
    @Override
    protected DeviceActivityDialClassiftBinding getViewBinding() {
        return DeviceActivityDialClassiftBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(getIntent().getStringExtra("dial_classify_name"));
        // The fragment gets watch_face_type 0 and the category from the intent. It falls back to 1
        // when dial_classify_type is missing.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container_layout,
                        (Fragment) ARouter.getInstance().build("/device/WatchFaceFragment")
                                .withInt("watch_face_type", 0)
                                .withInt("watch_classify_type", getIntent().getIntExtra("dial_classify_type", 1))
                                .navigation()).commit();
    }
}
