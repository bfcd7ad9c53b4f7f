/*
 * Fifth onboarding step: the user picks a body weight on a ruler widget, and the screen shows it
 * in kilograms or pounds depending on the stored distance label. The next-step button saves the
 * weight to preferences and as the only row of the weight table. The change listener treats the
 * ruler's value as kilograms and converts it to pounds for display when the unit is imperial,
 * keeping the shown text in mContent. The button handler appends a two-letter unit to mContent,
 * stores it, then opens InformationActivity5, which later finishes this screen.
 */
package com.lw.torrevik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.WeightEntity;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.weight.DecimalScaleRulerView;
import com.lw.torrevik.databinding.ActivityInformation4Binding;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class InformationActivity4 extends BaseActivity<ActivityInformation4Binding> {

    /**
     * Weight text exactly as displayed, without a unit, e.g. "50.0" or "110.2"; it is what gets
     * saved, so the stored number matches what the user saw.
     */
    private String mContent;
    private List<Integer> mList1;
    private List<String> mList2;
    /**
     * 1 for metric (kg) and 2 for imperial (lb); set once from the distance label and read by both
     * the listener and the save handler.
     */
    private int mUnitType;

    @Override
    protected ActivityInformation4Binding getViewBinding() {
        return ActivityInformation4Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.tvPageTitle.setText("5/6");
        mBinding.tvContentTitle.setText(R.string.public_do_your_weight);
        mBinding.bottom.btnKeep.setText(R.string.public_next_step);

        // Only an exact "km" distance label gives metric; any other label gives imperial. Both
        // defaults stand for the same mass, 50.0 kg and 110.0 lb, with side labels 10 kg or 22 lb
        // away.
        if (SharedPreferencesUtil.getInstance().getLabelDistance().equals("km")) {
            //公制
            mUnitType = 1;
            mContent = "50.0";
            mBinding.tvWeightUnit.setText("kg");
            mBinding.tvWeight.setText("50.0");
            mBinding.tvWeightLeft.setText("40.0");
            mBinding.tvWeightRight.setText("60.0");
        } else {
            //英制
            mUnitType = 2;
            mContent = "110.0";
            mBinding.tvWeightUnit.setText("lb");
            mBinding.tvWeight.setText("110.0");
            mBinding.tvWeightLeft.setText("88.0");
            mBinding.tvWeightRight.setText("132.0");
        }

        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();

        mBinding.weightView.setParam(DisplayUtil.dip2px(10), DisplayUtil.dip2px(32), DisplayUtil.dip2px(24), DisplayUtil.dip2px(14), DisplayUtil.dip2px(9), DisplayUtil.dip2px(12));
        // The listener's edge checks use 30 and 180, the same numbers passed here, so the side
        // labels hide near those two ends.
        mBinding.weightView.initViewParam(50, 30,180, 10);
        mBinding.weightView.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                if (mUnitType == 1) {
                    // For 72.5 the text is "72.5", and the side labels are (int) 62.5 = 62 and
                    // (int) 82.5 = 82.
                    mContent = String.valueOf(value);
                    mBinding.tvWeight.setText(String.format("%s", value));
                    mBinding.tvWeightLeft.setText(String.valueOf((int) (value - 10)));
                    mBinding.tvWeightRight.setText(String.valueOf((int) (value + 10)));
                    mBinding.tvWeightUnit.setText("kg");

                    // The left label hides below 40 kg and the right one above 170 kg, so no label
                    // points past 30 or 180.
                    if (value - 30 < 10) {
                        mBinding.tvWeightLeft.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.tvWeightLeft.setVisibility(View.VISIBLE);
                    }

                    if (180 - value < 10) {
                        mBinding.tvWeightRight.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.tvWeightRight.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The value is still kilograms and is converted at 2.2046226 lb per kg, then
                    // truncated to one decimal. For example, 50 kg gives 110.23113, shown as
                    // "110.2", with side labels 110 - 22 = 88 and 110 + 22 = 132. DecimalFormat
                    // uses the default locale, so the text may carry a comma, which
                    // InformationActivity5 turns back into a dot.
                    DecimalFormat df = new DecimalFormat("#.0");
                    df.setRoundingMode(RoundingMode.DOWN);
                    mContent = df.format((value) * 2.2046226);
                    mBinding.tvWeight.setText(String.format("%s", mContent));
                    mBinding.tvWeightLeft.setText(String.valueOf((int) (value * 2.2046226) - 22));
                    mBinding.tvWeightRight.setText(String.valueOf((int) (value * 2.2046226) + 22));
                    mBinding.tvWeightUnit.setText("lb");

                    // 66 and 396 are 30 kg and 180 kg in pounds, truncated; the left label hides
                    // below 88 lb.
                    if (value * 2.2046226 - 66 < 22) {
                        mBinding.tvWeightLeft.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.tvWeightLeft.setVisibility(View.VISIBLE);
                    }

                    // The int cast applies to value alone: 169.9 kg counts as 169, leaving 23.4 so
                    // the label shows, while 170 kg leaves 21.2 and hides it.
                    if (396 - (int) value * 2.2046226 < 22) {
                        mBinding.tvWeightRight.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.tvWeightRight.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        for (int i = 30; i < 181; i++) {
            mList1.add(i);
        }

        for (int i = 0; i < 10; i++) {
            mList2.add("." + i);
        }

        // Single debouncing drops rapid repeat taps, so one press writes one record and opens step
        // six once.
        ClickUtils.applySingleDebouncing(mBinding.bottom.btnKeep, v -> {
            if (mUnitType == 1) {
                SharedPreferencesUtil.getInstance().setLabelWeight("kg");
            } else {
                SharedPreferencesUtil.getInstance().setLabelWeight("lb");
            }
            // The label is written first because this line reads it back. The stored string is
            // mContent plus a two-letter unit, e.g. "72.5kg" or "110.2lb", and
            // InformationActivity5 strips exactly two trailing characters to recover the number.
            SharedPreferencesUtil.getInstance().setUserWeight(mContent + SharedPreferencesUtil.getInstance().getLabelWeight());


            WeightEntity weightEntity = new WeightEntity();
            // A null id makes the DAO insert a new row rather than update an existing one.
            weightEntity.setId(null);
            weightEntity.setTime(System.currentTimeMillis());
            weightEntity.setWeight(SharedPreferencesUtil.getInstance().getUserWeight());
            float weight = TorreVikUtil.getMetricWeight(SharedPreferencesUtil.getInstance().getUserWeight());
            weightEntity.setWeightValue(weight);
            weightEntity.setWeightValueStr(String.valueOf(weight));
            // Clearing the table first leaves this entry as the only weight record.
            DbManager.getDaoSession().getWeightEntityDao().deleteAll();
            DbManager.getDaoSession().getWeightEntityDao().save(weightEntity);

            // This screen stays on the back stack; InformationActivity5 finishes it after a
            // successful upload.
            startActivity(new Intent(this, InformationActivity5.class));
        });
    }
}
