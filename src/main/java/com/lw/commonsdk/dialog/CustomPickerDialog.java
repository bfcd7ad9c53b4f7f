/*
 * Shows one or two wheels over caller-supplied lists in a bottom dialog and passes the chosen text
 * to a Callback. The lists are kept as the same references the caller passes. Wheel listeners
 * record picked strings in select1 and select2. getSelectContent falls back to the starting
 * indices for any wheel that recorded nothing, and the type code decides whether a unit is
 * appended and whether confirming closes the dialog.
 */
package com.lw.commonsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.contrarywind.view.WheelView;
import com.lw.commonres.R;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.List;

public class CustomPickerDialog extends Dialog {
    private Callback mCallback;

    private TextView mTitle;
    private WheelView mWheelView1;
    private WheelView mWheelView2;
    private Button mCancel;
    private Button mSure;

    private Context mContext;

    private List<String> mList1;  //第一个数组
    private List<String> mList2;  //第二个数组
    private String title;
    private int mCurrentItem1;   //第一个位置
    private int mCurrentItem2;   //第二个位置

    /**
     * 12 appends the stored weight label, 18 appends a temperature sign, and 31 relabels confirm
     * and keeps the dialog open after confirming.
     */
    private int type;

    /**
     * Each stays null until its wheel listener records a pick, and getSelectContent checks for
     * that null.
     */
    private String select1, select2;

    /**
     * When a list is non-empty, its starting index must be valid for it, because getSelectContent
     * reads the list at that index whenever the matching wheel recorded nothing.
     */
    public CustomPickerDialog(Context context, List<String> list1, List<String> list2, String title,
                              int currentItem1, int currentItem2, final int type) {
        super(context);
        mContext = context;
        mList1 = list1;
        mList2 = list2;
        this.title = title;
        this.mCurrentItem1 = currentItem1;
        this.mCurrentItem2 = currentItem2;
        this.type = type;
    }

    //mList2为空时只显示一组滑轮
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_dialog_custom_picker);

        initWindow();
        initView();
    }

    //初始化弹窗位置
    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            window.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setWindowAnimations(R.style.public_AnimBottom);
            window.setAttributes(lp);
        }
    }

    private void initView() {
        mCancel = findViewById(R.id.btn_cancel);
        mSure = findViewById(R.id.btn_keep);
        mWheelView1 = findViewById(R.id.wheel_view1);
        mWheelView2 = findViewById(R.id.wheel_view2);

        mTitle = findViewById(R.id.tv_title);
        mTitle.setText(title);

        //下一步功能
        if (type == 31) {
            mSure.setText(R.string.public_next_step);
        }

        mWheelView1.setAdapter(new ArrayWheelAdapter<>(getList1()));
        mWheelView1.setCyclic(false);
        mWheelView1.setCurrentItem(mCurrentItem1);
        mWheelView1.setDividerColor(0);
        mWheelView1.setTypeface(Typeface.create("normal", Typeface.NORMAL));
        mWheelView1.setTextColorCenter(mContext.getResources().getColor(R.color.public_text_black));
        mWheelView1.isCenterLabel(true);
        mWheelView1.setOnItemSelectedListener(index -> select1 = mList1.get(index));

        mWheelView2.setAdapter(new ArrayWheelAdapter<>(getList2()));
        mWheelView2.setCyclic(false);
        mWheelView2.setCurrentItem(mCurrentItem2);
        mWheelView2.setDividerColor(0);
        mWheelView2.setTypeface(Typeface.create("normal", Typeface.NORMAL));
        mWheelView2.setTextColorCenter(mContext.getResources().getColor(R.color.public_text_black));
        mWheelView2.isCenterLabel(true);
        mWheelView2.setOnItemSelectedListener(index -> select2 = mList2.get(index));

        // An empty second list hides the right wheel, so only one wheel is shown.
        if (mList2.isEmpty()) mWheelView2.setVisibility(View.GONE);

        mCancel.setOnClickListener(v -> dismiss());

        // Without a callback this only closes the dialog; otherwise the type code chooses the
        // suffix and whether to close.
        mSure.setOnClickListener(v -> {
            String select = getSelectContent();

            LogUtils.d(select);
            if (mCallback != null) {
                // Type 12 adds the weight label from preferences, and this branch and the type 18
                // one send the value untrimmed.
                if (type == 12) {
                    //添加重量单位
                    mCallback.renderContent(select + SharedPreferencesUtil.getInstance().getLabelWeight());
                    dismiss();
                } else if (type == 18) {
                    //加℃或℉
                    boolean centigrade = SharedPreferencesUtil.getInstance().isCentigradeUnit();
                    // Appends ℃ when the preference is centigrade and ℉ otherwise.
                    mCallback.renderContent(select + (centigrade ? "\u2103" : "\u2109"));
                    dismiss();
                } else if (type == 31) {
                    // The callback gets the trimmed value, but the dialog stays open, so closing
                    // is left to the callback's owner.
                    mCallback.renderContent(select.trim());
                } else {
                    mCallback.renderContent(select.trim());
                    dismiss();
                }
            } else dismiss();
        });
    }

    /**
     * Joins the two parts, using the recorded string where one exists and the starting index
     * otherwise; an empty list adds nothing. Example: lists ["1","2"] and ["kg"] with start
     * indices 1 and 0, where only the left wheel was moved to "1", give "1" + "kg" = "1kg". If
     * both lists are empty and nothing was recorded, the result is "".
     */
    private String getSelectContent() {
        String selectContent = "";
        if (select1 == null && select2 == null)
            if (!mList1.isEmpty() && !mList2.isEmpty()) return mList1.get(mCurrentItem1) + mList2.get(mCurrentItem2);
            else if (!mList1.isEmpty()) return mList1.get(mCurrentItem1);
            else if (!mList2.isEmpty()) return mList2.get(mCurrentItem2);
            else return selectContent;

        // Only the fraction was recorded, so the left part comes from its starting index when that
        // list has entries.
        if (select1 == null && select2 != null)
            if (!mList1.isEmpty()) return mList1.get(mCurrentItem1) + select2;
            else return select2;

        // Only the left part was recorded, so the right part comes from its starting index when
        // that list has entries.
        if (select1 != null && select2 == null)
            if (!mList2.isEmpty()) return select1 + mList2.get(mCurrentItem2);
            else return select1;

        return select1 + select2;
    }

    public List<String> getList1() {
        return mList1;
    }

    public List<String> getList2() {
        return mList2;
    }

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }
}
