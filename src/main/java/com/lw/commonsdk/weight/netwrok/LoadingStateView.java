/*
 * Supplies the loading page of a StateLayout. It uses the default loading layout when given zero,
 * reports LOADING_STATE, and passes display straight to the base class.
 */
package com.lw.commonsdk.weight.netwrok;

import android.content.Context;

import com.lw.commonres.R;

public class LoadingStateView extends BaseStateView {

    private final int layoutResID;

    private Context mContext;

    @Override
    public void bindParentView(StateLayout parentView) {
        super.bindParentView(parentView);
        mContext = parentView.getContext();
    }

    public LoadingStateView(int layoutResID) {
        this.layoutResID = layoutResID;
    }

    @Override
    public int getLayoutId() {
        return layoutResID == 0 ? R.layout.public_state_layout_loading : layoutResID;
    }
    @Override
    public Integer getStateCode() {
        return StateLayout.LOADING_STATE;
    }

    /**
     * Left empty, so any retry listener set on the loading page is discarded.
     */
    @Override
    public void setOnAnewRequestNetworkListener(OnAnewRequestNetworkListener onAnewRequestNetworkListener) {
    }

    @Override
    public void display(CharSequence message, boolean click) {
        super.display(message, click);
    }
}
