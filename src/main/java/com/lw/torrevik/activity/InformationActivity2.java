/*
 * Third page (3/6): asks for a birthday with a year-month-day wheel picker placed inside
 * frameLayout rather than in a dialog. The picker starts at 1995-01-01 and allows dates from
 * 1900-01-01 up to the current moment. Next makes the picker report its current date to the
 * listener, which stores it, and then opens InformationActivity3.
 */
package com.lw.torrevik.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ClickUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.torrevik.databinding.ActivityInformationBinding;

import java.util.Calendar;

public class InformationActivity2 extends BaseActivity<ActivityInformationBinding> {

    /**
     * Built once in initData and read again by the Next handler, so initData must run before the
     * button can be pressed.
     */
    private TimePickerView mTimePickerView;

    @Override
    protected ActivityInformationBinding getViewBinding() {
        return ActivityInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.tvPageTitle.setText("3/6");
        mBinding.tvContentTitle.setText(R.string.public_do_your_birthday);
        mBinding.bottom.btnKeep.setText(R.string.public_next_step);

        initData();

        ClickUtils.applySingleDebouncing(mBinding.bottom.btnKeep, view -> {
            // returnData makes the picker pass its current wheel values to the listener set in
            // initData. That stores the birthday before the next page opens.
            mTimePickerView.returnData();
            startActivity(InformationActivity3.class);
        });
    }


    /**
     * 时间选择器初始化
     */
    private void initData() {
        Calendar selectedDate = Calendar.getInstance();
        // Only year, month and day are set, so the other fields keep the current time of day;
        // month 0 is January.
        selectedDate.set(Calendar.YEAR, 1995);
        selectedDate.set(Calendar.MONTH, 0);
        selectedDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1900);
        startDate.set(Calendar.MONTH, 0);
        startDate.set(Calendar.DAY_OF_MONTH, 1);

        Calendar endDate = Calendar.getInstance();
        // The range ends at the current moment, so dates later than today cannot be picked.
        endDate.setTimeInMillis(System.currentTimeMillis());
        // The type array turns on the year, month and day wheels and turns off hour, minute and
        // second.
        mTimePickerView = new TimePickerBuilder(this, (date, v) -> {
            // The submit and cancel texts are blank, so this listener is reached through
            // returnData on Next. The DateUtil timestamp is divided by 1000 before it is stored.
            SharedPreferencesUtil.getInstance().setUserBirthday(DateUtil.getTimeStamp(date) / 1000);
        }).setLayoutRes(R.layout.public_pickerview_custom_time, v -> {
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate).setCancelText("").setSubmitText("").setContentTextSize(45).setOutSideCancelable(false)       //点击屏幕不消失
                .isCyclic(false)
                .setSubmitColor(0)//确定按钮文字颜色
                .setCancelColor(0)//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor(getString(R.color.public_white)))//标题背景颜色
                .setBgColor(Color.parseColor(getString(R.color.public_white)))//滚轮背景颜色
                .setDividerColor(0)//分隔线颜色
                .setOutSideColor(0)//设置选择器外部遮罩背景颜色
                .setItemVisibleCount(5) //设置选择器滚轮选项可见数量
                .setTextColorCenter(Color.parseColor(getString(R.color.public_custom_dial_8)))
                .setTextColorOut(Color.parseColor(getString(R.color.public_text_gray)))
                .setRangDate(startDate, endDate).setLabel("", "", "", "", "", "") //设置空字符串以隐藏单位提示   hide label
                .setDecorView(mBinding.frameLayout)//非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
        mTimePickerView.show(mBinding.bottom.btnKeep);
        // Back presses do not dismiss the picker, so it stays in the layout for the whole page.
        mTimePickerView.setKeyBackCancelable(false);
    }
}
