/*
 * Records one weight entry for a chosen date. The starting value comes from the stored user weight
 * string, which is split into a whole-number wheel, a one-decimal wheel and a unit label. The two
 * wheels update mSelect1 and mSelect2. The record button joins those with the label, hands the
 * result and mDate to the presenter, and closes the screen. The date row opens a TimePickerDialog
 * whose result replaces mDate. The button is enabled only while the presenter's getWeightIsAddFull
 * reports false for the current mDate.
 */
package com.lw.module_home.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.dialog.TimePickerDialog;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_home.databinding.HomeActivityAddWeightBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 此页用于添加体重数据
 */

public class WeightAddActivity extends BaseRequestActivity<HomeActivityAddWeightBinding, PublicLayoutTitleBinding,
    HomeContract.Presenter> implements HomeContract.View, UserContract.View {

  /**
   * The date the entry is saved under. It is set from the intent extra and replaced by each pick
   * in selectTime.
   */
  private long mDate;
  private List<String> mWeightList1;
  private List<String> mWeightList2;

  private String mSelect1;
  private String mSelect2;
  private int mWeightCurrent1;
  private int mWeightCurrent2;
  /**
   * Kept in step with mDate so that the picker reopens at the last chosen date.
   */
  private Calendar mSelectCalendar;

  private List<Integer> mList;
  private List<String> mLabel;

  @Override
  protected HomeActivityAddWeightBinding getViewBinding() {
    return HomeActivityAddWeightBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initialize(Bundle bundle) {
    mSelectCalendar = Calendar.getInstance();
    View view = (View) mBinding.title.tvTitle.getParent();
    view.setBackgroundColor(getResources().getColor(R.color.public_white));
    // The default is 0 when no extra was passed.
    mDate = getIntent().getLongExtra("select_date",0);
    mBinding.tvSelectDate.setText(DateUtil.format(mDate, 5));
    mSelectCalendar.setTimeInMillis(mDate);
    mBinding.title.tvTitle.setText(getString(R.string.public_record_weight));
    mBinding.tvWeightLabel.setText(SharedPreferencesUtil.getInstance().getLabelWeight());
    initData();

    // The button must be rechecked whenever mDate changes; selectTime's callback repeats this
    // check.
    mBinding.btnRecord.setEnabled(!mRequestPresenter.getWeightIsAddFull(mDate));

    mBinding.title.ivBack.setOnClickListener(view1 -> onBackPressed());
    mBinding.llSelectDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        selectTime(WeightAddActivity.this,mSelectCalendar);
      }
    });
    // Debouncing stops a double tap from saving the entry twice before finish closes the screen.
    ClickUtils.applySingleDebouncing(mBinding.btnRecord, view1 -> {
      // Pieces join as whole part, decimal part and unit; for example "72" + ".5" + "kg" gives
      // "72.5kg".
      mRequestPresenter.addWeightData(mSelect1 + mSelect2 + mBinding.tvWeightLabel.getText().toString(), mDate);
      finish();
    });

  }

  /**
   * Parses the stored weight by position: the last two chars are the unit, the char three from the
   * end is the decimal digit, and everything before the last four chars is the whole part. For
   * example, "72.5kg" yields "72", "5" and "kg".
   */
  private void initData(){
    mWeightList1 = new ArrayList<>();
    mWeightList2 = new ArrayList<>();
    String weight = SharedPreferencesUtil.getInstance().getUserWeight();
    String s = weight.substring(0, weight.length() - 4);
    // A "kg" unit gives a whole range of 30 to 250. Any other unit gives 60 to 500.
    if(StringUtils.equals("kg",weight.substring(weight.length() - 2))){
      for(int i=30;i<251;i++){
        mWeightList1.add(String.valueOf(i));
        if(StringUtils.equals(String.valueOf(i),s)){
          // Wheel index is the value minus the range start, e.g. 72 kg maps to index 42. If no
          // entry matches, the wheel starts at index 0 and mSelect1 takes that entry.
          mWeightCurrent1 = i - 30;
          mSelect1 = String.valueOf(i);
        }
      }
    } else {
      for(int i=60;i<501;i++){
        mWeightList1.add(String.valueOf(i));
        if(StringUtils.equals(String.valueOf(i),s)){
          mWeightCurrent1 = i - 60;
          mSelect1 = String.valueOf(i);
        }
      }
    }

    // The decimal wheel holds ".0" to ".9"; its start index is the digit itself, so a stored ".5"
    // starts at index 5.
    for(int i=0;i<10;i++){
      mWeightList2.add("."+i);
      if(StringUtils.equals(String.valueOf(i),weight.substring(weight.length() - 3,weight.length() - 2))){
        mWeightCurrent2 = i;
        mSelect2 = "."+i;
      }
    }

    // This resets mSelect1 from the list, so it always matches the wheel's starting position, even
    // when the loop found no match.
    mSelect1 = mWeightList1.get(mWeightCurrent1);
    mBinding.wheelView1.setAdapter(new ArrayWheelAdapter<>(mWeightList1));
    mBinding.wheelView1.setCyclic(false);
    mBinding.wheelView1.setCurrentItem(mWeightCurrent1);
    mBinding.wheelView1.setDividerColor(0);
    mBinding.wheelView1.setTypeface(Typeface.create("normal", Typeface.NORMAL));
    mBinding.wheelView1.setTextColorCenter(mContext.getResources().getColor(R.color.public_text_black));
    mBinding.wheelView1.isCenterLabel(true);
    mBinding.wheelView1.setOnItemSelectedListener(
      index -> {
        // Each wheel listener overwrites only its own half, so the saved value reflects the last
        // position of each wheel.
        mSelect1 = mWeightList1.get(index);
      });

    mBinding.wheelView2.setAdapter(new ArrayWheelAdapter<>(mWeightList2));
    mBinding.wheelView2.setCyclic(false);
    mBinding.wheelView2.setCurrentItem(mWeightCurrent2);
    mBinding.wheelView2.setDividerColor(0);
    mBinding.wheelView2.setTypeface(Typeface.create("normal", Typeface.NORMAL));
    mBinding.wheelView2.setTextColorCenter(mContext.getResources().getColor(R.color.public_text_black));
    mBinding.wheelView2.isCenterLabel(true);
    mBinding.wheelView2.setOnItemSelectedListener(
      index -> {
        mSelect2 = mWeightList2.get(index);
      });
  }

  public void selectTime(Activity activity, Calendar calendar) {
    // The column settings are built once on first use and reused by later dialogs: six flags,
    // where the first three are 1 and the rest are 0, plus six empty labels.
    if(mList == null){
      mList = new ArrayList<>();
      mLabel = new ArrayList<>();
      for(int i=0;i<6;i++){
        if(i == 0 || i == 1 || i == 2){
          mList.add(1);
        } else {
          mList.add(0);
        }

        if(i == 0){
          mLabel.add("");
        } else if(i == 1){
          mLabel.add("");
        } else if(i == 2){
          mLabel.add("");
        } else {
          mLabel.add("");
        }
      }
    }

    // The passed calendar sets the dialog's starting date; 12 and 24 are passed through as given.
    TimePickerDialog dialog = new TimePickerDialog(activity, activity.getString(R.string.public_select_date),calendar,12,
      24,mList,mLabel);
    dialog.show();
    dialog.setCallback(new Callback() {
      @Override
      public void renderStarEndTime(long time) {
        // mDate, the shared calendar and the date label are all updated together, so the save uses
        // the date that is displayed.
        mDate = time;
        calendar.setTimeInMillis(time);
        mBinding.tvSelectDate.setText(DateUtil.format(time, 5));
        mBinding.btnRecord.setEnabled(!mRequestPresenter.getWeightIsAddFull(mDate));
      }

    });
  }
}
