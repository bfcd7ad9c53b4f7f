/*
 * Runs a bottom dialog with two wheels that pick an amount in hundredths. The left wheel holds the
 * whole part, 0 to 20, and the right wheel holds the fraction as a dot and two digits. onCreate
 * splits the incoming selectValue into select1 and select2 before the views exist. onSelect fills
 * the lists, and on each left-wheel change it rebuilds the right list, so 0 drops .00 and 20 keeps
 * only .00. Confirming joins the two strings, for example "3.25", and hands them to the Callback.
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

import java.util.ArrayList;
import java.util.List;

/**
 * The rules in onSelect limit the chosen amount to between 0.01 and 20.00.
 */
public class CustomBsPickerDialog extends Dialog {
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
    /**
     * The left list holds 0 to 20 in order, so this index equals the whole part.
     */
    private int mCurrentItem1;   //第一个位置
    private int mCurrentItem2;   //第二个位置

    /**
     * 31 changes the confirm label to the next-step text; no other value is checked here.
     */
    private int type;

    private String select1, select2;

    //最大数值
    private final int MAX_VALUE = 20;

    //回填结果数
    private int selectValue;

    /**
     * selectValue is in hundredths, for example 325 for 3.25; it is only stored here and is split
     * in onCreate.
     */
    public CustomBsPickerDialog(Context context, String title, int selectValue, final int type) {
        super(context);
        mContext = context;
        this.title = title;
        this.type = type;
        this.selectValue = selectValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_dialog_custom_picker);

        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();

        //回填数值
        select1 = String.valueOf(selectValue / 100);
        // s is the part below 100. 325 gives select1 "3", s 25 and select2 ".25"; 307 gives ".07"
        // because single digits are zero-padded.
        int s = selectValue - (selectValue / 100 * 100);
        String d = s < 10 ? "0" + s : String.valueOf(s);
        select2 = "." + d;

        // With init true the wheels do not exist yet, so onSelect only fills the lists and
        // indices, and initView applies them afterwards.
        onSelect(selectValue, true);

        initWindow();
        initView();
    }

    /**
     * value is in hundredths and only its whole part v1 is used, to locate the left index on the
     * first fill. mList1 is filled once. The right list is rebuilt every time from select1 and
     * select2, not from value.
     */
    private void onSelect(int value, boolean init) {
        final int v1 = value / 100;
        if (mList1.isEmpty()) {
            for (int i = 0; i < MAX_VALUE + 1; i++) {
                mList1.add(String.valueOf(i));
                // A v1 above 20 matches no entry and leaves mCurrentItem1 unchanged.
                if (i == v1) mCurrentItem1 = i;
            }
            if (!init)
                mWheelView1.setCurrentItem(mCurrentItem1);
        }

        if (Integer.parseInt(select1) == 0) {
            //mList2重新排序为.01 .02...
            mList2.clear();
            for (int i = 1; i < 100; i++) {
                mList2.add("." + (i < 10 ? "0" + i : i));
                // This list starts at .01, so fraction i sits at index i - 1; for example .25 goes
                // to index 24.
                if (Integer.parseInt(select2.replace(".", "")) == i) mCurrentItem2 = i - 1;
            }
            // .00 is absent here, so the selection moves to .01 at index 0, which keeps the amount
            // above zero.
            if (select2.equals(".00")) {
                mCurrentItem2 = 0;
                //不能保存数据为.00
                select2 = ".01";
            }
            if (!init)
                mWheelView2.setCurrentItem(mCurrentItem2);
        } else if (Integer.parseInt(select1) == MAX_VALUE) {
            // At the maximum only .00 is offered, so the amount cannot pass 20.00, and select2 is
            // forced to match.
            mList2.clear();
            mList2.add(".00");
            mCurrentItem2 = 0;
            select2 = ".00";
            if (!init)
                mWheelView2.setCurrentItem(mCurrentItem2);
        } else {
            mList2.clear();
            // The full .00 to .99 list, where fraction i sits at index i, so .25 stays at index
            // 25.
            for (int i = 0; i < 100; i++) {
                mList2.add("." + (i < 10 ? "0" + i : i));
                if (Integer.parseInt(select2.replace(".", "")) == i) mCurrentItem2 = i;
            }

            if (!init)
                mWheelView2.setCurrentItem(mCurrentItem2);
        }
    }

    //初始化弹窗位置
    private void initWindow() {
        // Anchors the dialog to the bottom at full width and content height, with a transparent
        // background and no decor padding.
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

        // getList1 and getList2 return the fields themselves, the same lists that onSelect fills
        // and clears.
        mWheelView1.setAdapter(new ArrayWheelAdapter<>(getList1()));
        mWheelView1.setCyclic(false);
        mWheelView1.setCurrentItem(mCurrentItem1);
        mWheelView1.setDividerColor(0);
        mWheelView1.setTypeface(Typeface.create("normal", Typeface.NORMAL));
        mWheelView1.setTextColorCenter(mContext.getResources().getColor(R.color.public_text_black));
        mWheelView1.isCenterLabel(true);
        mWheelView1.setOnItemSelectedListener(index -> {
            // A left change recomputes using the current fraction. With select1 "0" and select2
            // ".00", parsing "0.00" gives 0 hundredths, and onSelect then switches select2 to .01.
            select1 = mList1.get(index);
            onSelect((int) (Double.parseDouble(select1 + select2) * 100), false);
        });

        mWheelView2.setAdapter(new ArrayWheelAdapter<>(getList2()));
        mWheelView2.setCyclic(false);
        mWheelView2.setCurrentItem(mCurrentItem2);
        mWheelView2.setDividerColor(0);
        mWheelView2.setTypeface(Typeface.create("normal", Typeface.NORMAL));
        mWheelView2.setTextColorCenter(mContext.getResources().getColor(R.color.public_text_black));
        mWheelView2.isCenterLabel(true);
        // Right-wheel changes only record the fraction; nothing else is rebuilt.
        mWheelView2.setOnItemSelectedListener(index -> select2 = mList2.get(index));

        if (mList2.isEmpty()) mWheelView2.setVisibility(View.GONE);

        mCancel.setOnClickListener(v -> dismiss());

        mSure.setOnClickListener(v -> {
            // Concatenation gives the decimal text, for example "3" + ".25" = "3.25"; without a
            // callback the button just closes the dialog.
            String select = select1 + select2;
            LogUtils.d(select);
            if (mCallback != null) {
                mCallback.renderContent(select.trim());
                dismiss();
            } else dismiss();
        });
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
