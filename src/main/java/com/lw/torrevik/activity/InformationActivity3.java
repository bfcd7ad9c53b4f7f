/*
 * Fourth page (4/6): the user sets a height on a ruler that runs from 120 to 250 cm and starts at
 * 160. Each ruler change updates mHeight, which is always in centimetres. It also relabels the
 * centre value and the labels above and below it, in cm or in inches depending on mUnitType. The
 * metric and imperial buttons change only the display and the chosen unit. Next stores the height
 * as whole centimetres plus the unit labels, then opens InformationActivity4.
 */
package com.lw.torrevik.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.torrevik.databinding.ActivityInformation3Binding;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity3 extends BaseActivity<ActivityInformation3Binding> {


    /**
     * Latest ruler value in centimetres; the unit buttons convert it for display but never change
     * it.
     */
    private float mHeight;
    //1 cm, 2 inch
    private int mUnitType;
    private List<Integer> mList;
    /**
     * Lower ruler bound in the current display unit, reset by the listener on every change.
     */
    private int mMinHeight;
    /**
     * Upper ruler bound in the current display unit, reset by the listener on every change.
     */
    private int mMaxHeight;

    @Override
    protected ActivityInformation3Binding getViewBinding() {
        return ActivityInformation3Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.tvPageTitle.setText("4/6");
        mBinding.tvContentTitle.setText(R.string.public_do_your_height);

        // The starting labels follow the listener's pattern: the value 160 with 150 and 170 beside
        // it.
        mBinding.tvHeight.setText(String.format("%d",160));
        mBinding.tvHeightTop.setText(String.valueOf(150));
        mBinding.tvHeightBottom.setText(String.valueOf(170));
        mHeight = 160;
        mUnitType = 1;
        mBinding.tvHeightUnit.setText("cm");
        mBinding.btnKeep.setText(R.string.public_next_step);
        // The distance label defaults to km on entry, matching the metric default.
        SharedPreferencesUtil.getInstance().setLabelDistance("km");
        mList = new ArrayList<>();
        for (int i = 120; i < 251; i++) {
            mList.add(i);
        }


        ClickUtils.applySingleDebouncing(mBinding.btnKeep, view -> {
            // The cast binds before the concatenation, so 172.6 is stored as "172cm". The value is
            // in centimetres even while inches are displayed.
            SharedPreferencesUtil.getInstance().setUserHeight((int) mHeight+"cm");
            SharedPreferencesUtil.getInstance().setUserHeightValue((int) mHeight);
            // The unit choice affects only the label and the distance unit written here: km for
            // metric and mi for imperial.
            if (mUnitType == 1){
                SharedPreferencesUtil.getInstance().setLabel(getString(R.string.public_metric));
                SharedPreferencesUtil.getInstance().setLabelDistance("km");
            }else {
                SharedPreferencesUtil.getInstance().setLabel(getString(R.string.public_british));
                SharedPreferencesUtil.getInstance().setLabelDistance("mi");
            }
            startActivity(InformationActivity4.class);
        });

        //刻度尺
        mBinding.vcRuleView.setParam(DisplayUtil.dip2px(10), DisplayUtil.dip2px(32), DisplayUtil.dip2px(24),
                DisplayUtil.dip2px(14), DisplayUtil.dip2px(9), DisplayUtil.dip2px(12));
        // The ruler starts at 160 within 120 to 250, matching the starting labels.
        mBinding.vcRuleView.initViewParam(160, 120, 250, 10);
        mBinding.vcRuleView.setValueChangeListener(height -> {
            if (mUnitType == 1){
                mMinHeight = 120;
                mMaxHeight = 250;
                // The cast truncates, so 165.8 shows as 165, with 155 and 175 beside it.
                int height1 = (int) height;

                mBinding.tvHeight.setText(String.format("%d",height1));
                mBinding.tvHeightTop.setText(String.valueOf((int) (height-10)));
                mBinding.tvHeightBottom.setText(String.valueOf((int) (height+10)));
                // A neighbour label is hidden when it would pass the ruler end. At 125 cm, 125 −
                // 120 = 5 < 10, so tvHeightTop (height − 10) is hidden while 135 stays visible.
                if ((height1-mMinHeight)<10){
                    mBinding.tvHeightTop.setVisibility(View.INVISIBLE);
                }else {
                    mBinding.tvHeightTop.setVisibility(View.VISIBLE);
                }

                if ((mMaxHeight-height1)<10){
                    mBinding.tvHeightBottom.setVisibility(View.INVISIBLE);
                }else {
                    mBinding.tvHeightBottom.setVisibility(View.VISIBLE);
                }

            }else {
                // The inch bounds are 120 cm and 250 cm multiplied by 0.3937008, rounded to 47 and
                // 98.
                mMinHeight = (int) Math.round(47.244096);
                mMaxHeight = (int) Math.round(98.4252);
                // Centimetres are converted to inches and rounded: 160 cm gives 62.99, so 63 is
                // shown with 59 and 67 beside it.
                int height1 = (int) Math.round(0.3937008*height);//四舍五入

                mBinding.tvHeight.setText(String.format("%d",(int) Math.round(0.3937008*height)));
                mBinding.tvHeightTop.setText(String.valueOf(height1-4));
                mBinding.tvHeightBottom.setText(String.valueOf(height1+4));
                if ((height1-mMinHeight)<4){
                    mBinding.tvHeightTop.setVisibility(View.INVISIBLE);
                }else {
                    mBinding.tvHeightTop.setVisibility(View.VISIBLE);
                }

                // At 245 cm the inch value is 96, and 98 − 96 = 2 < 4, so tvHeightBottom is
                // hidden.
                if ((mMaxHeight-height1)<4){
                    mBinding.tvHeightBottom.setVisibility(View.INVISIBLE);
                }else {
                    mBinding.tvHeightBottom.setVisibility(View.VISIBLE);
                }

            }
            // Saved after relabelling, so the unit buttons and Next use the last ruler value.
            mHeight = height;
        });

        mBinding.btnMetric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUnitType = 1;
                // Relabels from the stored centimetres with neighbours ±10; the ruler itself does
                // not move.
                mBinding.tvHeightTop.setText(String.valueOf((int) (mHeight - 10)));
                mBinding.tvHeightBottom.setText(String.valueOf((int) (mHeight + 10)));
                mBinding.tvHeight.setText(String.format("%d",(int) mHeight));
                mBinding.tvHeightUnit.setText("cm");
                mBinding.btnMetric.setTextColor(getResources().getColor(R.color.public_white));
                mBinding.btnMetric.setBackground(getDrawable(R.drawable.public_shape_round_black_18));
                mBinding.btnImperial.setTextColor(getResources().getColor(R.color.public_black));
                mBinding.btnImperial.setBackground(getDrawable(R.drawable.public_shape_round_white_18));

            }
        });
        mBinding.btnImperial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUnitType = 2;
                // Converts the stored centimetres to rounded inches with neighbours ±4, the same
                // steps the listener uses for unit type 2.
                mBinding.tvHeight.setText(String.format("%d",(int) Math.round(0.3937008*mHeight)));
                mBinding.tvHeightTop.setText(String.valueOf((int) Math.round(0.3937008*mHeight)-4));
                mBinding.tvHeightBottom.setText(String.valueOf((int) Math.round(0.3937008*mHeight)+4));
                mBinding.tvHeightUnit.setText("in");
                mBinding.btnImperial.setTextColor(getResources().getColor(R.color.public_white));
                mBinding.btnImperial.setBackground(getDrawable(R.drawable.public_shape_round_black_18));
                mBinding.btnMetric.setTextColor(getResources().getColor(R.color.public_black));
                mBinding.btnMetric.setBackground(getDrawable(R.drawable.public_shape_round_white_18));
            }
        });
    }

}
