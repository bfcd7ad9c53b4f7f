/*
 * Shows the indoor-run layout and does no setup of its own: initialize is empty, so the inflated
 * views carry only what the layout file defines.
 */
package com.lw.module_sport.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lw.commonsdk.base.BaseFragment;
import com.lw.module_sport.databinding.SportFragmentIndoorRunBinding;

public class IndoorRunFragment extends BaseFragment<SportFragmentIndoorRunBinding> {

    @Override
    protected SportFragmentIndoorRunBinding getViewBinding(LayoutInflater inflater,
            @Nullable ViewGroup container) {
        // The inflater and container arguments are ignored. The fragment's own inflater is used
        // and no parent is given, so the root is inflated detached.
        return SportFragmentIndoorRunBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

    }
}
