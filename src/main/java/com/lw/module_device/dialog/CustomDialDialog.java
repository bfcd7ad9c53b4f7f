/*
 * Shows a full-screen, centred dialog whose RecyclerView lists four dial options, with the first
 * one preselected. onCreate inflates the layout, then sets up the window, then looks up the views
 * and fills the adapter, and the calls must run in that order. setCallback only stores the
 * listener it is given.
 */
package com.lw.module_device.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.models.CustomDialModel;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.module_device.R;
import com.lw.module_device.adapter.DialSettingAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomDialDialog extends Dialog {
    private Callback mCallback;
    private LinearLayout mLinearLayout;
    private RecyclerView mRecyclerView;
    private GradientDrawable mGroupDrawable;
    private DialSettingAdapter mDialSettingAdapter;
    private List<CustomDialModel> mCustomDialModels;
    private TextView mTitle;

    public CustomDialDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before initView, because findViewById finds nothing until
        // the layout is inflated.
        setContentView(R.layout.device_custom_dial);
        initWindow();
        initView();
    }


    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // A transparent window background lets the rounded corners of the root layout's
            // drawable show instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setWindowAnimations(com.lw.commonres.R.style.public_AnimBottom);
            // The edited LayoutParams are written back here, so the MATCH_PARENT width and height
            // take effect and the dialog fills the screen.
            window.setAttributes(params);
        }
    }

    private void initView() {
        mLinearLayout = findViewById(R.id.ll_root);
        mRecyclerView = findViewById(R.id.recycler_view);
        // The cast needs ll_root's background to be a GradientDrawable, otherwise it throws
        // ClassCastException; its corners are set to 20dp after conversion to pixels.
        mGroupDrawable = (GradientDrawable) mLinearLayout.getBackground();
        mGroupDrawable.setCornerRadius(DisplayUtil.dip2px(20));
        mDialSettingAdapter = new DialSettingAdapter();
        mRecyclerView.setAdapter(mDialSettingAdapter);
        addData();
    }


    public void setProgressBar(int progress) {
    }

    /**
     * Each call replaces the list with four new models, ids 0 to 3, where only id 0 is selected:
     * i=0 gives (0, true) and i=1..3 give (i, false).
     */
    private void addData() {
        mCustomDialModels = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            boolean isSelect;
            if (i == 0) {
                isSelect = true;
            } else {
                isSelect = false;
            }
            mCustomDialModels.add(new CustomDialModel(i, isSelect));
        }
        mDialSettingAdapter.setList(mCustomDialModels);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

}
