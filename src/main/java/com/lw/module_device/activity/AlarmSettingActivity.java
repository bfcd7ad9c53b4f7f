/*
 * Lets the user create or edit one alarm. Intent extras pick add or edit mode, a settings list is
 * built with a repeat-mode row and, when the device supports it, a notes row, and the time picker
 * and save button are handed to the request presenter. The chosen repeat mode lives in
 * SharedPreferencesUtil as the alarm remind type, so initialize, onItemClick and renderWeek all
 * read that shared value instead of a field. Through the RemindContract.View callbacks the
 * presenter hands back the time picker, the repeat summary and the chosen week index, and the save
 * button works only once renderTimePickerView has stored the picker. Notes are typed in a popup
 * whose text is held to a byte limit by getWholeText.
 */
package com.lw.module_device.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.AlarmEvent;
import com.lw.commonsdk.gen.AlarmEntity;
import com.lw.commonsdk.gen.AlarmEntityDao;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.adapter.RemindAdapter;
import com.lw.module_device.contract.RemindContract;
import com.lw.module_device.databinding.DeviceActivitySettingAlarmBinding;
import com.lw.module_device.model.AlarmModel;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Delete and save buttons, the settings list and the notes popup all act on state set up in
 * initialize, so initialize must run before any click handler.
 */
public class AlarmSettingActivity extends BaseRequestActivity<DeviceActivitySettingAlarmBinding, PublicLayoutTitleBinding, RemindContract.Presenter> implements RemindContract.View, OnItemClickListener {
    private AlarmEntityDao mAlarmEntityDao;
    private PublicAdapter mPublicAdapter;
    private RemindAdapter mRemindAdapter;
    private CustomPopupWindow mCustomPopupWindow;
    private List<PublicEntity> mPublicEntities;
    private List<AlarmEntity> mAlarmEntities;
    private TimePickerView mTimePickerView;
    private List<AlarmModel> mAlarmModels;
    private List<String> mData;
    /**
     * Defaults to 0 when the intent has no alarm_id extra; in edit mode it is the database key
     * that is loaded and deleted.
     */
    private Long mAlarmId;
    private Typeface mTypeface;
    /**
     * Defaults to true when the add_alarm extra is missing, so a bare launch opens in add mode.
     */
    private boolean isAdd;
    /**
     * Comma-separated day indexes for the current repeat choice; empty in add mode until the
     * presenter reports a choice through renderWeekIndex.
     */
    private String mWeekIndex;
    /**
     * Repeat mode from 0 to 3, which is also the index of its option in mAlarmModels.
     */
    private int mAlarmRemindType;
    /**
     * Scratch flag reused by the option-building loop in initialize.
     */
    private boolean isSelect;
    private String mWeekStr;
    private String mAlarmRemark;
    /**
     * Loaded only in edit mode, so it is null while adding.
     */
    private AlarmEntity mAlarmEntity;
    /**
     * Read as a long extra and narrowed to int; the delete handler passes it plus one to
     * SdkManager.
     */
    private int mPosition;


    @Override
    protected DeviceActivitySettingAlarmBinding getViewBinding() {
        return DeviceActivitySettingAlarmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_edit_alarm);

        mAlarmEntityDao = DbManager.getDaoSession().getAlarmEntityDao();
        mPublicAdapter = new PublicAdapter();
        mRemindAdapter = new RemindAdapter();
        mPublicEntities = new ArrayList<>();
        isAdd = getIntent().getBooleanExtra("add_alarm", true);
        mAlarmId = getIntent().getLongExtra("alarm_id", 0);
        // A missing alarm_position extra gives 0.
        mPosition = (int) getIntent().getLongExtra("alarm_position", 0);

        mAlarmRemark = getIntent().getStringExtra("alarm_remark");
        // Null or empty remarks become "", so the notes row and the presenter never receive null.
        if (StringUtils.isEmpty(mAlarmRemark)) {
            mAlarmRemark = "";
        }

        mTypeface = Typeface.create("normal", Typeface.NORMAL);

        mData = new ArrayList<>();
        mAlarmModels = new ArrayList<>();
        if (isAdd) {
            mBinding.btnCancel.setVisibility(View.GONE);
            mWeekIndex = "";
            mWeekStr = getString(R.string.public_every_day);
            SharedPreferencesUtil.getInstance().setAlarmRemindType(1);
        } else {
            // Edit mode stores the saved alarm's remind type and gives its week index and label to
            // the presenter; for a custom alarm (type 3) the loop below leaves that week index
            // untouched.
            mAlarmEntity = mAlarmEntityDao.load(mAlarmId);
            SharedPreferencesUtil.getInstance().setAlarmRemindType(mAlarmEntity.getRemindType());
            mWeekIndex = mAlarmEntity.getWeekIndex();
            mWeekStr = mAlarmEntity.getWeek();
            mBinding.btnCancel.setText(R.string.public_delete);

            mRequestPresenter.setWeekIndex(mWeekIndex);
            mRequestPresenter.setWeek(mWeekStr);
        }
        mAlarmRemindType = SharedPreferencesUtil.getInstance().getAlarmRemindType();
        // Preset week indexes for remind types 0 to 2; type 3 has none because its days come from
        // the saved alarm or the custom picker.
        String[] arrayIndex = {
                "",
                "0,1,2,3,4,5,6",
                "1,2,3,4,5"};
        // Builds one option per type so list index equals type; for example, with type 2 only
        // index 2 is selected and the presenter's week index becomes "1,2,3,4,5".
        for (int i = 0; i < 4; i++) {
            if (mAlarmRemindType == i) {
                isSelect = true;
                if (i != 3) {
                    mRequestPresenter.setWeekIndex(arrayIndex[i]);
                }
            } else {
                isSelect = false;
            }

            switch (i) {
                case 0:
                    mAlarmModels.add(new AlarmModel(i, getString(R.string.public_single_alarm), isSelect, ""));
                    break;
                case 1:
                    mAlarmModels.add(new AlarmModel(i, getString(R.string.public_every_day), isSelect, ""));
                    break;
                case 2:
                    mAlarmModels.add(new AlarmModel(i, getString(R.string.public_working_day), isSelect, ""));
                    break;
                case 3:
                    mAlarmModels.add(new AlarmModel(i, getString(R.string.public_custom_remind), isSelect, ""));
                    break;
            }
        }

        // SDK type 5 hides the delete button in both modes.
        if (SharedPreferencesUtil.getInstance().getSdkType() == 5) {
            mBinding.btnCancel.setVisibility(View.GONE);
        }

        // Row id 0 takes its summary from the selected option's model for types 0 to 2, and from
        // the stored week label for custom repeats.
        mPublicEntities.add(new PublicEntity(0, 0, getString(R.string.public_remind), mAlarmRemindType != 3 ? mAlarmModels.get(mAlarmRemindType).getWeek() : mWeekStr, 0, false, 0));
        // Row id 1 is added only when config 13 is supported, so the list can hold a single row.
        if (SdkManager.getInstance().isSupportConfig(13)) {
            mPublicEntities.add(new PublicEntity(1, 0, getString(R.string.public_alarm_notes), mAlarmRemark, 0, false, 0));
        }

        mBinding.list.recyclerView.setAdapter(mPublicAdapter);
        mPublicAdapter.setList(mPublicEntities);
        mPublicAdapter.setOnItemClickListener(this);

        // The presenter gets the remark before initTimePicker receives the DAO, alarm id, position
        // and views it saves with.
        mRequestPresenter.setAlarmRemark(mAlarmRemark);

        mRequestPresenter.initTimePicker(this, isAdd, mAlarmEntityDao, mAlarmId, mPosition, mBinding.timeSelect, mBinding.btnKeep);

        mBinding.btnCancel.setOnClickListener(v -> {
            // Deleting does nothing in add mode except close the screen.
            if (!isAdd) {
                mAlarmEntities = mAlarmEntityDao.loadAll();
                // An AlarmEvent with code 2 is posted only when the id is still in the table.
                for (int i = 0; i < mAlarmEntities.size(); i++) {
                    if (mAlarmId.equals(mAlarmEntities.get(i).getId())) {
                        EventBus.getDefault().post(new AlarmEvent(mAlarmId, 2));
                    }
                }
                SdkManager.getInstance().updateAlarm(mPosition + 1);
                SdkManager.getInstance().changeAlarm(mAlarmEntity, 2);
            }
            onBackPressed();
        });

        // Debounced so a double tap does not save twice; returnData hands the picked time to the
        // picker's result listener set up by the presenter.
        ClickUtils.applySingleDebouncing(mBinding.btnKeep, v -> {
            mTimePickerView.returnData();
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Rows are told apart by entity id rather than position, because the notes row may be
        // absent.
        PublicEntity publicEntity = (PublicEntity) adapter.getData().get(position);
        if (publicEntity.getId() == 0) {
            // Resyncs each option's selected flag from the stored remind type before the presenter
            // shows the choice list.
            for (int i = 0; i < mAlarmModels.size(); i++) {
                if (i == SharedPreferencesUtil.getInstance().getAlarmRemindType()) {
                    mAlarmModels.get(i).setSelect(true);
                } else {
                    mAlarmModels.get(i).setSelect(false);
                }
            }
            mRequestPresenter.addWeekData(this, mRemindAdapter, mAlarmModels, SharedPreferencesUtil.getInstance().getAlarmRemindType());
        } else if (publicEntity.getId() == 1) {
            mCustomPopupWindow = CustomPopupWindow.builder()
                    .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                    .customListener(contentView -> {
                        TextView tvTitle = contentView.findViewById(R.id.tv_title);
                        tvTitle.setText(R.string.public_alarm_notes);
                        TextView tvMessage = contentView.findViewById(R.id.tv_message);
                        tvMessage.setVisibility(View.GONE);
                        EditText et_content = contentView.findViewById(R.id.et_content);
                        // The length filter counts chars (32 for SDK type 1, else 21); the watcher
                        // below applies the same number in bytes, so multi-byte text reaches the
                        // byte cap first.
                        et_content.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(SharedPreferencesUtil.getInstance().getSdkType() == 1 ? 32 : 21)
                        });
                        et_content.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                Editable editable = et_content.getText();
                                // String.getBytes() uses the platform default charset, UTF-8 on
                                // Android, matching the count in getWholeText.
                                int length_limit = editable.toString().getBytes().length;
                                int limit;
                                if (SharedPreferencesUtil.getInstance().getSdkType() == 1) {
                                    limit = 32;
                                } else {
                                    limit = 21;
                                }
                                if (length_limit > limit) {
                                    // The caret position is saved before replacing the text and
                                    // clamped to the shorter result, so it never points past the
                                    // end.
                                    int selEndIndex = Selection.getSelectionEnd(editable);
                                    String str = editable.toString();
                                    String newStr = getWholeText(str, limit);
                                    // setText fires onTextChanged again, but the trimmed text is
                                    // already within the limit, so the second pass changes
                                    // nothing.
                                    et_content.setText(newStr);
                                    editable = et_content.getText();

                                    int newLen = editable.length();
                                    if (selEndIndex > newLen) {
                                        selEndIndex = editable.length();
                                    }
                                    Selection.setSelection(editable, selEndIndex);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        et_content.setVisibility(View.VISIBLE);
                        // Prefills the popup with the row's current notes, using "" when there are
                        // none.
                        et_content.setText(StringUtils.isEmpty(publicEntity.getNotes()) ? "" : publicEntity.getNotes());

                        int nameLength = StringUtils.isEmpty(publicEntity.getNotes()) ? 0 : publicEntity.getNotes().length();
                        // The caret goes to the end of the prefilled text, but never past index
                        // 10.
                        et_content.setSelection(nameLength > 10 ? 10 : nameLength);
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // Forces the soft keyboard open so the user can type right away.
                        imm.toggleSoftInput(0,
                                InputMethodManager.SHOW_FORCED);
                        et_content.setFocusable(true);
                        et_content.setFocusableInTouchMode(true);
                        et_content.requestFocus();

                        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                        tvCancel.setVisibility(View.VISIBLE);
                        tvCancel.setOnClickListener(v -> mCustomPopupWindow.dismiss());

                        View verticalLine = contentView.findViewById(R.id.vertical_line);
                        verticalLine.setVisibility(View.VISIBLE);

                        TextView tvOk = contentView.findViewById(R.id.tv_ok);
                        tvOk.setOnClickListener(v -> {
                            // The remark is trimmed of surrounding whitespace, sent to the
                            // presenter, and written into the same entity the adapter shows at the
                            // clicked position.
                            mAlarmRemark = et_content.getText().toString().trim();
                            mRequestPresenter.setAlarmRemark(mAlarmRemark);
                            PublicEntity pe = mPublicEntities.get(position);
                            pe.setNotes(mAlarmRemark);
                            mPublicAdapter.setData(position, pe);

                            mCustomPopupWindow.dismiss();
                        });
                    })
                    .isHeightWrap(false)
                    .isWidthWrap(false)
                    .build();

            mCustomPopupWindow.show();
        }
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void renderTimePickerView(TimePickerView timePickerView) {
        mTimePickerView = timePickerView;
    }

    @Override
    public void renderCustomWeek() {
        // Opens the custom-day picker with the current week index, so previously chosen days
        // appear preselected.
        mRequestPresenter.customWeekData(this, mWeekIndex);
    }

    @Override
    public void renderWeek(String strWeek) {
        // The remind type in SharedPreferencesUtil may have changed, so option flags are resynced
        // before the row refreshes.
        for (int i = 0; i < mAlarmModels.size(); i++) {
            if (i == SharedPreferencesUtil.getInstance().getAlarmRemindType()) {
                mAlarmModels.get(i).setSelect(true);
            } else {
                mAlarmModels.get(i).setSelect(false);
            }
        }
        PublicEntity pe = mPublicAdapter.getItem(0);
        // An empty week string means no repeat days, so the row shows the single-alarm label
        // instead.
        pe.setNotes(StringUtils.isEmpty(strWeek) ? getString(R.string.public_single_alarm) : strWeek);
        mPublicAdapter.setData(0, pe);
    }

    @Override
    public void renderWeekIndex(String weekIndex) {
        // Saved here so the next custom-day picker and getWeekIndex see the latest choice.
        mWeekIndex = weekIndex;
    }

    /**
     * Public accessor for the current comma-separated day indexes.
     */
    public String getWeekIndex() {
        return mWeekIndex;
    }

    /**
     * Trims txt so its UTF-8 size stays within length bytes, cutting only at whole chars. Chars up
     * to 127 count as 1 byte, up to 2047 as 2, a surrogate pair as 4 (never split), and all others
     * as 3. For example, with a limit of
     * 21, "ab" followed by seven 3-byte chars adds up 1,2,5,…,20,23, so the text is cut after the
     * sixth of them, leaving 20 bytes. Null text, text already within the limit, or an encoding
     * failure return txt unchanged.
     */
    private String getWholeText(String txt, int length) {
        String result = txt;
        try {
            if (txt != null) {
                result = txt;
                if (txt.getBytes("utf-8").length > length) {
                    char[] tempChar = txt.toCharArray();
                    int sumlen = 0;
                    for (int i = 0; i < tempChar.length; i++) {
                        // A UTF-16 char up to 127 encodes as one UTF-8 byte, and up to 2047 as
                        // two.
                        if (tempChar[i] >= 0 && tempChar[i] <= 127) {
                            sumlen++;
                        } else if (tempChar[i] >= 128 && tempChar[i] <= 2047) {
                            sumlen = sumlen + 2;
                        } else if (Character.isHighSurrogate(tempChar[i]) && i + 1 < tempChar.length && Character.isLowSurrogate(tempChar[i + 1])) {
                            sumlen = sumlen + 4;
                            // Checked before i++ so the cut at i drops the whole pair rather than
                            // leaving half of it.
                            if (sumlen > length) {
                                result = String.valueOf(tempChar, 0, i);
                                break;
                            }
                            // Skips the low surrogate already counted with its pair.
                            i++;
                        } else {
                            sumlen = sumlen + 3;
                        }

                        // Cutting at i leaves out the char whose bytes crossed the limit, so the
                        // kept text ends on the last char that fit.
                        if (sumlen > length) {
                            result = String.valueOf(tempChar, 0, i);
                            break;
                        }
                    }
                }
            }
        } catch (UnsupportedEncodingException localUnsupportedEncodingException) {
        }
        return result;
    }
}
