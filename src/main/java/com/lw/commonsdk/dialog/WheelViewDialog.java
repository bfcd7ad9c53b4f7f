package com.lw.commonsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lw.commonres.R;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * Picks one value of a reminder setting on a wheel. Confirming stores the value under the
 * setting's type and reports it with its unit label (e.g. "30" + "min") through renderContent.
 * Types: 3 sitting time, 4 sitting steps, 8 drinking interval, 31 hand-washing interval, 35 screen
 * time, 40 medicine interval, 42 heart rate limit.
 */
public class WheelViewDialog extends Dialog {
    private final List<String> mData;
    private final String mTitle;
    private final String mLabel;
    private final int mCurrentItem;
    private final int mType;
    private Callback mCallback;

    public WheelViewDialog(Context context, List<String> data, String title, String label, int currentItem, int type) {
        super(context);
        mData = data;
        mTitle = title;
        mLabel = label;
        mCurrentItem = currentItem;
        mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.public_dialog_wheel);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.public_AnimBottom);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);
        ((TextView) findViewById(R.id.tv_label)).setText(mLabel);
        WheelView wheelView = findViewById(R.id.wheel_view);
        wheelView.setAdapter(new ArrayWheelAdapter<>(mData));
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(mCurrentItem);
        int[] selected = {mCurrentItem};
        wheelView.setOnItemSelectedListener(index -> selected[0] = index);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_keep).setOnClickListener(v -> {
            String value = mData.get(selected[0]);
            save(value);
            dismiss();
            if (mCallback != null) {
                mCallback.renderContent(value + mLabel);
            }
        });
    }

    private void save(String value) {
        SharedPreferencesUtil preferences = SharedPreferencesUtil.getInstance();
        switch (mType) {
            case 3:
                preferences.setSitTime(value);
                break;
            case 4:
                preferences.setSitNum(value);
                break;
            case 8:
                preferences.setDrinkWaterTime(value);
                break;
            case 31:
                preferences.setHandWashingTime(value);
                break;
            case 35:
                preferences.setScreenTime(Integer.parseInt(value));
                break;
            case 40:
                preferences.setTakeMedicineTime(Integer.parseInt(value));
                break;
            case 42:
                preferences.setHeartRateLimit(Integer.parseInt(value));
                break;
            default:
                break;
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
