/*
 * Shows a bottom sheet where the user picks weekdays from a single seven-column row. The
 * constructor takes the earlier choice as comma-separated day indices, and initView marks those
 * days, toggles a day on each tap and wires the two buttons. Keep turns the selected days back
 * into the same comma format, passes it to the optional callback, saves it as the sit period when
 * type is 0, and closes the dialog. Cancel only closes it.
 */
package com.lw.module_device.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.R;
import com.lw.module_device.adapter.WeekSelectAdapter;
import com.lw.module_device.model.AlarmModel;

import java.util.ArrayList;
import java.util.List;

public class PeriodDialog extends Dialog {
    private Context mContext;
    private String mSelectWeek;
    private Button mCancel, mKeep;
    private WeekSelectAdapter mWeekSelectAdapter;
    private List<AlarmModel> mAlarmModels;
    private SharedPreferencesUtil mSharedPreferencesUtil;
    private int type;//0为久坐提醒，保存时写入久坐周期
    private RecyclerView mRecyclerView;
    private Callback mCallback;

    /**
     * selectWeek holds day indices 0 to 6 split by commas, such as "1,3,"; null or empty means no
     * day is selected.
     */
    public PeriodDialog(@NonNull Context context, String selectWeek, int type) {
        super(context);
        this.mContext = context;
        this.mSelectWeek = selectWeek;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_priod_dialog);
        initWindow();
        initView();
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            // The dialog sits at the bottom of the screen, spans the full width, and is only as
            // tall as its content.
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setWindowAnimations(com.lw.commonres.R.style.public_AnimBottom);
            window.setAttributes(params);
        }
    }

    private void initView() {
        mWeekSelectAdapter = new WeekSelectAdapter();
        mAlarmModels = new ArrayList<>();
        mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        mCancel = findViewById(R.id.btn_cancel);
        mKeep = findViewById(R.id.btn_keep);
        mRecyclerView = findViewById(R.id.recycler_view);

        // With no earlier selection, all seven days start unselected.
        if (StringUtils.isEmpty(this.mSelectWeek)) {
            for (int i = 0; i < 7; i++) {
                mAlarmModels.add(new AlarmModel(i, DateUtil.getWeek(i), false, ""));
            }
        } else {
            // String.split drops trailing empty strings, so "1,3," becomes ["1","3"] and the
            // trailing comma written by Keep does no harm.
            String[] split = mSelectWeek.split(",");
            for (int i = 0; i < 7; i++) {
                mAlarmModels.add(new AlarmModel(i, DateUtil.getWeek(i), false, ""));
                for (String s : split) {
                    // Each token must parse as an integer, or Integer.valueOf throws
                    // NumberFormatException; a number outside 0 to 6 matches no day.
                    if (i == Integer.valueOf(s)) {
                        // get(i) is the model just added, because day i is always appended at
                        // index i.
                        mAlarmModels.get(i).setSelect(true);
                    }
                }
            }
        }


        // Seven spans put the whole week in one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        mRecyclerView.setAdapter(mWeekSelectAdapter);
        mWeekSelectAdapter.setList(mAlarmModels);
        mWeekSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlarmModel alarmModel = mWeekSelectAdapter.getItem(position);
            // The model is toggled in place, and setData then redraws just that cell.
            alarmModel.setSelect(!alarmModel.isSelect());
            mWeekSelectAdapter.setData(position, alarmModel);
        });
        mCancel.setOnClickListener(v -> {
            dismiss();
        });
        mKeep.setOnClickListener(v -> {
            // Walks the adapter's days in order and appends each selected id followed by a comma:
            // days 0 and 4 give "0,4,", and no selection gives an empty string.
            List<AlarmModel> data = mWeekSelectAdapter.getData();
            StringBuilder builder = new StringBuilder();
            for (AlarmModel datum : data) {
                if (datum.isSelect()) {
                    builder.append(datum.getId() + ",");
                }
            }
            // The callback is optional, and the sit period below is still saved when no callback
            // is set.
            if (mCallback != null) {
                mCallback.renderWeek(builder.toString());
            }

            // Only type 0 writes the result to shared preferences; other types just report it
            // through the callback.
            if (type == 0) {
                mSharedPreferencesUtil.setSitPeriod(builder.toString());
            }
            dismiss();
        });
    }


    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }
}
