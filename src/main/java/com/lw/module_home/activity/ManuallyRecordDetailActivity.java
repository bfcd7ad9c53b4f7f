/*
 * Shows a single manual measurement from the intent extras and lays it out according to data_type,
 * choosing the title, icon, unit, tip text and range card. Blood lipid (kind 23) uses a separate
 * card built from the string array sent by the list screen, while all other kinds use the general
 * card. The delete button performs no deletion here; it only returns RESULT_OK so that the list
 * screen deletes the record it opened.
 */
package com.lw.module_home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.module_home.adapter.BloodPressureLevelAdapter;
import com.lw.module_home.databinding.HomeActivityManuallyRecordDetailBinding;
import com.lw.module_home.entity.BloodPressureLevelEntity;

import java.util.ArrayList;
import java.util.List;

public class ManuallyRecordDetailActivity extends BaseRequestActivity<HomeActivityManuallyRecordDetailBinding, PublicLayoutTitleBinding, HomeContract.Presenter> {

    private long mTime;
    private int mType;
    private String mDataNum;
    private List<BloodPressureLevelEntity> mBloodPressureLevelEntityList;
    private BloodPressureLevelAdapter mPressureLevelAdapter;
    private String[] mBloodLipid;

    @Override
    protected HomeActivityManuallyRecordDetailBinding getViewBinding() {
        return HomeActivityManuallyRecordDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The title bar and the status bar get the same gray so that the top of the screen reads
        // as one band.
        mBinding.title.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_gray_f3));
        StatusBarUtil.setStatusColor(this, ColorUtils.getColor(R.color.public_gray_f3));
        mTime = getIntent().getLongExtra("manually_time", 0);
        mType = getIntent().getIntExtra("data_type", 0);
        mDataNum = getIntent().getStringExtra("data_number");
        // This array is null unless the caller sent it, which the list screen does only for kind
        // 23, and it is read only in that branch.
        mBloodLipid = getIntent().getStringArrayExtra("ext_blood_lipid");
        mBinding.title.ivBack.setOnClickListener((view) -> onBackPressed());
        mBinding.tvTime.setText(StringUtils.getString(R.string.public_manually_measure_time, DateUtil.format(mTime, 6)));
        // Exactly one of the two cards is visible: the lipid card for kind 23, and the general
        // card for every other kind.
        mBinding.cardViewDetail.setVisibility(mType != 23 ? View.VISIBLE : View.GONE);
        mBinding.cardViewDetailBloodLipid.setVisibility(mType == 23 ? View.VISIBLE : View.GONE);
        if (mType == 1) {
            mBinding.title.tvTitle.setText(getString(R.string.public_pulse));
            mBinding.ivType.setImageResource(R.mipmap.ic_manually_heart);
            mBinding.tvTips.setText(getString(R.string.public_heart_range_introduce));
            mBinding.tvLabel.setVisibility(View.VISIBLE);
            mBinding.tvLabel.setText("bpm");
            mBinding.cvHeartRange.setVisibility(View.VISIBLE);
            // The value is shown exactly as the list passed it, with bpm set in the separate
            // label.
            mBinding.tvData.setText(mDataNum);
        } else if (mType == 2) {
            mBinding.title.tvTitle.setText(getString(R.string.public_spo));
            mBinding.tvTips.setText(getString(R.string.public_spo_range_introduce));
            mBinding.ivType.setImageResource(R.mipmap.ic_manually_spo);
            mBinding.tvData.setText(mDataNum + "%");
            // Kinds without the label row move the time 16 dp down from the top.
            setViewMargin(mBinding.tvTime, true, 0, 0, 16, 0);
        } else if (mType == 18) {
            // Defaults to 0 when the extra is absent; the wrist card appears only when the last
            // device SDK type is 11 and the value is above 0.
            float tempWrist = getIntent().getFloatExtra("ext_temp_wrist", 0);
            int sdkType = SharedPreferencesUtil.getInstance().getLastDeviceSdkType();
            if (sdkType == 11 && tempWrist > 0) {
                mBinding.cvTempWrist.setVisibility(View.VISIBLE);
                mBinding.tvTemp.setText(String.valueOf(tempWrist));
                mBinding.tvTempLabel.setText(SharedPreferencesUtil.getInstance().isCentigradeUnit() ? "℃" : "℉");
            }
            mBinding.title.tvTitle.setText(getString(R.string.public_temp));
            mBinding.ivType.setImageResource(R.mipmap.ic_manually_temp);
            mBinding.tvTips.setVisibility(View.GONE);
            mBinding.cvTempRange.setVisibility(View.VISIBLE);
            // The range image is picked by language, with a Chinese and an English version.
            if (DateUtil.isChinese()) {
                mBinding.ivTempRange.setImageResource(R.mipmap.ic_home_temperature_range_cn);
            } else {
                mBinding.ivTempRange.setImageResource(R.mipmap.ic_home_temperature_range_en);
            }
            setViewMargin(mBinding.tvTime, true, 0, 0, 16, 0);
            // The unit symbol follows the saved Celsius or Fahrenheit setting, the same check used
            // for the wrist value.
            mBinding.tvData.setText(mDataNum + (SharedPreferencesUtil.getInstance().isCentigradeUnit() ? "℃" : "℉"));
        } else if (mType == 14) {
            mBinding.title.tvTitle.setText(getString(R.string.public_pressure));
            mBinding.ivType.setImageResource(R.mipmap.ic_manually_pressure);
            mBinding.tvTips.setText(getString(R.string.public_pressure_introduce));
            mBinding.tvData.setText(mDataNum);
            mBinding.cvPressureLevel.setVisibility(View.VISIBLE);
        } else if (mType == 3) {
            initBloodPressureLevel();
            mBinding.title.tvTitle.setText(getString(R.string.public_blood_pressure));
            mBinding.ivType.setImageResource(R.mipmap.ic_manually_bp);
            mBinding.tvTips.setText(getString(R.string.public_blood_pressure_introduce));
            // The unit is stripped from the value because tvLabel shows mmHg separately; for
            // example, "120/80mmHg" becomes "120/80".
            mBinding.tvData.setText(mDataNum.replace("mmHg", ""));
            mBinding.tvLabel.setVisibility(View.VISIBLE);
            mBinding.tvLabel.setText("mmHg");
            mBinding.cvBloodPressureLevel.setVisibility(View.VISIBLE);
        } else if (mType == 20) {
            mBinding.title.tvTitle.setText(getString(R.string.public_blood_sugar));
            mBinding.ivType.setImageResource(R.mipmap.ic_home_bloodsugar);
            mBinding.tvTips.setText(getString(R.string.public_blood_sugar_introduce));
            mBinding.tvData.setText(mDataNum);
            mBinding.cvBloodSugar.setVisibility(View.VISIBLE);
        } else if (mType == 22) {
            mBinding.title.tvTitle.setText(getString(R.string.public_uric_acid));
            mBinding.ivType.setImageResource(R.mipmap.ic_home_uricacid);
            mBinding.tvData.setText(mDataNum);
            mBinding.tvLabel.setVisibility(View.VISIBLE);
            // The escape is the Greek micro sign, so the label reads μmol/L.
            mBinding.tvLabel.setText("\u03bcmol/L");
            mBinding.tvTips.setText(getString(R.string.public_uric_acid_tip));
        } else if (mType == 23) {
            mBinding.title.tvTitle.setText(getString(R.string.public_blood_lipid));
            // The time is repeated here because the general card holding tvTime is hidden for this
            // kind.
            mBinding.tvTimeLipid.setText(StringUtils.getString(R.string.public_manually_measure_time, DateUtil.format(mTime, 6)));
            mBinding.tvCholesterol.setText(mBloodLipid[0]);
            mBinding.tvTriglyceride.setText(mBloodLipid[1]);
            mBinding.tvHighLipoprotein.setText(mBloodLipid[2]);
            mBinding.tvLowLipoprotein.setText(mBloodLipid[3]);
        }
        // Single debouncing keeps a double tap from sending the result twice, and setResult must
        // come before finish for the caller to receive RESULT_OK.
        ClickUtils.applySingleDebouncing(mBinding.btnDelete, (view) -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * Builds the level table shown only for kind 3: a header row flagged true, then five rows
     * indexed 1 to 5 with pressure ranges running from the highest (≥180 / ≥110) to the lowest
     * (≤119 / ≤79).
     */
    private void initBloodPressureLevel() {
        mBloodPressureLevelEntityList = new ArrayList<>();
        mBloodPressureLevelEntityList.add(new BloodPressureLevelEntity(0, getString(R.string.public_blood_pressure_sb),
                getString(R.string.public_blood_pressure_db), true));
        mBloodPressureLevelEntityList.add(new BloodPressureLevelEntity(1, "≥180", getString(R.string.public_and) + "(" + getString(R.string.public_or) + ")≥110", false));
        mBloodPressureLevelEntityList.add(new BloodPressureLevelEntity(2, "160-179", getString(R.string.public_and) + "(" + getString(R.string.public_or) + ")100-109", false));
        mBloodPressureLevelEntityList.add(new BloodPressureLevelEntity(3, "140-159", getString(R.string.public_and) + "(" + getString(R.string.public_or) + ")90-99", false));
        mBloodPressureLevelEntityList.add(new BloodPressureLevelEntity(4, "120-139", getString(R.string.public_and) + "(" + getString(R.string.public_or) + ")80-89", false));
        mBloodPressureLevelEntityList.add(new BloodPressureLevelEntity(5, "≤119", getString(R.string.public_and) + "≤79", false));
        mPressureLevelAdapter = new BloodPressureLevelAdapter();
        mPressureLevelAdapter.setList(mBloodPressureLevelEntityList);
        mBinding.recyclerView.setAdapter(mPressureLevelAdapter);
    }

    /**
     * Returns null for a null view. Layout params that are not margin params are copied into new
     * MarginLayoutParams before the margins are applied. With isDP true, each value goes through
     * dp2px; for example, the callers' top of 16 becomes dp2px(16) pixels.
     */
    public ViewGroup.LayoutParams setViewMargin(View view, boolean isDP, int left, int right, int top, int bottom) {
        if (view == null)
            return null;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) params;
        } else {
            marginParams = new ViewGroup.MarginLayoutParams(params);
        }
        left = isDP ? TorreVikUtil.dp2px(left) : left;
        right = isDP ? TorreVikUtil.dp2px(right) : right;
        top = isDP ? TorreVikUtil.dp2px(top) : top;
        bottom = isDP ? TorreVikUtil.dp2px(bottom) : bottom;
        // The arguments arrive as left, right, top, bottom, but setMargins takes left, top, right,
        // bottom, so the order is rearranged here.
        marginParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(marginParams);
        return marginParams;
    }
}
