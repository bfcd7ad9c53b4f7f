/*
 * Shows the call reminder settings screen: a switch whose state is saved in shared preferences and
 * which, when turned on while a device is connected, asks for a combined set of runtime
 * permissions. Rows for ringtone, frequent contacts, emergency contacts and the quick reply list
 * are made visible only when the SDK reports the matching config number as supported. Quick
 * replies are loaded from QuickReplyRepository into the adapter. Tapping an item opens an edit
 * popup, and confirmed text is written back into the adapter and into mQuickReplyData, then saved
 * through the repository. A help popup may appear when the window gains focus, and the stored help
 * flag is cleared once it has been shown.
 */
package com.lw.module_device.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.quick_reply.QuickReplyData;
import com.lw.commonsdk.quick_reply.QuickReplyModel;
import com.lw.commonsdk.quick_reply.QuickReplyRepository;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.PermissionUtilSetting;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.SoftKeyBoardListener;
import com.lw.commonsdk.utils.TransitionManagerHelper;
import com.lw.module_device.adapter.QuickReplyAdapter;
import com.lw.module_device.databinding.DeviceActivityRemindBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 电话提醒
 */
public class CallRemindActivity extends BaseActivity<DeviceActivityRemindBinding> implements OnItemClickListener {
    /**
     * Holds the quick reply items shown in the list; confirmed edits read and update their models
     * here by adapter position.
     */
    private QuickReplyAdapter mQuickReplyAdapter;
    /**
     * Loaded in initData; its list is replaced with the adapter's data before every save through
     * the repository.
     */
    private QuickReplyData mQuickReplyData;
    /**
     * Used by both the permission-denied popup and the edit popup; the dismiss listeners read this
     * field when clicked, so they close whichever popup was built last.
     */
    private CustomPopupWindow mCustomPopupWindow;
    /**
     * Kept apart from mCustomPopupWindow so showing the help popup does not replace the other
     * popup reference.
     */
    private CustomPopupWindow mHintCustomPopupWindow;
    private RxPermissions mRxPermissions;
    /**
     * Read by the permission popup's custom listener when it binds the message view.
     */
    private String hintMessage;

    @Override
    protected DeviceActivityRemindBinding getViewBinding() {
        return DeviceActivityRemindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_call_remind);
        mBinding.tvType.setText(R.string.public_call_remind);
        mBinding.tvNotes.setText(R.string.public_quick_reply_tip);
        mBinding.bottom.btnKeep.setVisibility(View.GONE);
        mBinding.tvNotes.setVisibility(View.GONE);
        // The stored flag is applied before the change listener is attached below, so this initial
        // setChecked neither saves the value again nor starts a permission request.
        mBinding.swSwitch.setChecked(SharedPreferencesUtil.getInstance().isCallRemind());
        mRxPermissions = new RxPermissions(this);
        mQuickReplyAdapter = new QuickReplyAdapter();
        mQuickReplyAdapter.setOnItemClickListener(this);
        // Every change, including the code's own resets to false, saves the new state and then
        // calls settingCallRemind with it.
        mBinding.swSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtil.getInstance().setCallRemind(isChecked);
            settingCallRemind(isChecked);
        });
        // Fills the adapter before the config 37 branch below decides whether to attach it to the
        // recycler view.
        initData();
        // Each optional row is made visible and clickable only when the SDK reports the config
        // number next to it as supported.
        if (SdkManager.getInstance().isSupportConfig(42)) {
            mBinding.llRing.setVisibility(View.VISIBLE);
            mBinding.llRing.setOnClickListener(v -> ARouter.getInstance().build("/device/IncomingRingtoneActivity").navigation());
        }
        if (SdkManager.getInstance().isSupportConfig(10)) {
            mBinding.llRoot.setVisibility(View.VISIBLE);
            // This row and the emergency contact row open the same route and differ only in the
            // emergency_contact extra: false here, true below.
            mBinding.llRoot.setOnClickListener(v -> ARouter.getInstance().build("/device/DeviceFrequentContacts").withBoolean("emergency_contact", false).navigation());
        }
        if (SdkManager.getInstance().isSupportConfig(36)) {
            mBinding.llEmergencyContact.setVisibility(View.VISIBLE);
            mBinding.llEmergencyContact.setOnClickListener(v -> ARouter.getInstance().build("/device/DeviceFrequentContacts").withBoolean("emergency_contact", true).navigation());
        }
        // When quick replies are supported, the list is attached; a help action is added to the
        // title bar only when the manufacturer string equals the hard-coded name.
        if (SdkManager.getInstance().isSupportConfig(37)) {
            mBinding.llTop.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setAdapter(mQuickReplyAdapter);
            if (StringUtils.equals("Xiaomi", DeviceUtils.getManufacturer())) {
                mBinding.title.tvAction.setText(R.string.public_setting_help);
                mBinding.title.tvAction.setOnClickListener(v -> startActivity(QuickReplyHelpActivity.class));
            }
        } else {
            mBinding.tvNotes.setVisibility(View.GONE);
            mBinding.llTop.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the stored quick replies, fills the adapter with their list, then writes the same data
     * back through the repository.
     */
    private void initData() {
        mQuickReplyData = QuickReplyRepository.getQuickReplyData(this);
        mQuickReplyAdapter.setList(mQuickReplyData.getList());
        QuickReplyRepository.setQuickReplyData(mQuickReplyData);
    }

    /**
     * Runs on every focus change; the help popup opens only on gaining focus when the help flag is
     * set, config 37 is supported and the manufacturer matches. showPopupWindow clears the flag,
     * so later focus changes skip it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && SharedPreferencesUtil.getInstance().isQuickReplyHelp() && SdkManager.getInstance().isSupportConfig(37)) {
            if (!StringUtils.equals("Xiaomi", DeviceUtils.getManufacturer())) {
                return;
            }
            showPopupWindow();
        }
    }

    /**
     * 设置来电提醒
     */
    @SuppressLint("CheckResult")
    private void settingCallRemind(boolean onOff) {
        // Only connect state 1 goes on to the permission logic; any other value shows the
        // not-connected toast and forces the switch back off.
        if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {
            // Turning the switch off needs no work beyond the flag already saved by the switch
            // listener.
            if (onOff) {
                String[] permissions = new String[]{
                        Manifest.permission.SEND_SMS,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.ANSWER_PHONE_CALLS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_NOTIFICATION_POLICY
                };
                // The explanation popup is shown before the system permission dialogs and
                // dismissed as soon as the result arrives.
                showPermissionsInstructionsPopup(StringUtils.getString(R.string.public_permission_instruction),
                        StringUtils.getString(R.string.public_permission_instructions_call_up_6), null);
                // requestEachCombined emits one combined result for all listed permissions; its
                // granted flag is true only when every one of them is granted.
                mRxPermissions.requestEachCombined(permissions).subscribe(permission -> {
                    dismissPermissionsInstructionsPopup();
                    LogUtils.d("权限名称：" + permission.name + "\n权限结果：" + permission.granted + "\n是否拒绝不再询问：" + permission.shouldShowRequestPermissionRationale);
                    if (permission.granted) {
                        LogUtils.d("同意了所有权限");
                    } else {
                        LogUtils.d("拒绝权限");
                        // Unchecking fires the switch listener, which also stores the flag as
                        // false.
                        mBinding.swSwitch.setChecked(false);
                        // When the system will no longer show the request, the user gets a popup
                        // whose authorize button opens the app's detail settings to grant
                        // permissions by hand.
                        if (!permission.shouldShowRequestPermissionRationale) {
                            LogUtils.d("不再询问的拒绝权限");
                            hintMessage = getString(R.string.public_insufficient_permissions);
                            mCustomPopupWindow = CustomPopupWindow.builder()
                                    .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                                    .customListener(contentView -> {
                                        TextView tv_title = contentView.findViewById(R.id.tv_title);
                                        TextView tv_message = contentView.findViewById(R.id.tv_message);
                                        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
                                        TextView tv_ok = contentView.findViewById(R.id.tv_ok);
                                        tv_title.setText(R.string.public_user_rights);
                                        tv_message.setText(hintMessage);
                                        tv_cancel.setVisibility(View.VISIBLE);
                                        tv_cancel.setText(R.string.public_cancel);
                                        tv_cancel.setOnClickListener(view -> mCustomPopupWindow.dismiss());
                                        contentView.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
                                        tv_ok.setText(R.string.public_authorization);
                                        tv_ok.setOnClickListener(view -> {
                                            mCustomPopupWindow.dismiss();
                                            PermissionUtilSetting.openAppDetailSetting(this);
                                        });

                                    }).isHeightWrap(false).isWidthWrap(false).build();
                            mCustomPopupWindow.setOutsideTouchable(false);
                            mCustomPopupWindow.show();
                        }
                    }
                }, throwable -> {
                });
            }
        } else {
            ToastUtils.showLong(R.string.public_not_connect_device);
            mBinding.swSwitch.setChecked(false);
        }
    }


    /**
     * Builds and shows the help popup with outside touches disabled, then clears the stored help
     * flag right after showing it.
     */
    private void showPopupWindow() {
        mHintCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                .customListener(contentView -> {
                    TextView tv_title = contentView.findViewById(R.id.tv_title);
                    TextView tv_message = contentView.findViewById(R.id.tv_message);
                    TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
                    TextView tv_ok = contentView.findViewById(R.id.tv_ok);

                    // The message is a format string filled with the app name.
                    tv_message.setText(StringUtils.getString(R.string.public_quick_reply_notes, StringUtils.getString(R.string.app_name)));
                    tv_cancel.setVisibility(View.VISIBLE);
                    tv_cancel.setText(R.string.public_cancel);
                    tv_cancel.setOnClickListener(view -> mHintCustomPopupWindow.dismiss());
                    contentView.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
                    tv_ok.setText(R.string.public_setting_help);
                    tv_ok.setOnClickListener(view -> {
                        mHintCustomPopupWindow.dismiss();
                        startActivity(QuickReplyHelpActivity.class);
                    });
                }).isHeightWrap(false).isWidthWrap(false).build();
        mHintCustomPopupWindow.setOutsideTouchable(false);
        mHintCustomPopupWindow.show();
        SharedPreferencesUtil.getInstance().setQuickReplyHelp(false);
    }

    /**
     * A tap opens the editor for the tapped adapter position.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        showEditContent(position);
    }

    /**
     * Builds an edit popup for the item at position; the same position is used again on confirm to
     * fetch and update that model. Any exception while building or showing it is printed, and no
     * popup appears.
     */
    private void showEditContent(int position) {
        try {
            View ll_root = CustomPopupWindow.inflateView(this, R.layout.public_quick_reply_popup);
            // Measuring with unspecified specs gives the view a measured height before it is
            // attached, which the keyboard callbacks below adjust.
            ll_root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Resizes the popup root when the keyboard moves: on show the keyboard height is
            // subtracted from the measured height, on hide it is added. For example, 1200 px
            // measured with a 700 px keyboard gives 500 px.
            SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    TransitionManagerHelper.beginDelayedTransition((ViewGroup) ll_root.findViewById(R.id.ll_root));
                    ViewGroup.LayoutParams rootLayoutParams = ll_root.getLayoutParams();
                    // Layout params stay null until the view has a parent, so callbacks that
                    // arrive earlier change nothing.
                    if (rootLayoutParams == null) {
                        return;
                    }
                    rootLayoutParams.height = ll_root.getMeasuredHeight() - height;
                    ll_root.setLayoutParams(rootLayoutParams);
                    ll_root.invalidate();
                }

                @Override
                public void keyBoardHide(int height) {
                    TransitionManagerHelper.beginDelayedTransition((ViewGroup) ll_root.findViewById(R.id.ll_root));
                    ViewGroup.LayoutParams rootLayoutParams = ll_root.getLayoutParams();
                    if (rootLayoutParams == null) {
                        return;
                    }
                    rootLayoutParams.height = ll_root.getMeasuredHeight() + height;
                    ll_root.setLayoutParams(rootLayoutParams);
                    ll_root.invalidate();
                }
            });
            mCustomPopupWindow = CustomPopupWindow.builder()
                    .contentView(ll_root)
                    .customListener(view1 -> {
                        TextView titleView = view1.findViewById(R.id.tv_title);
                        TextView tvSize = view1.findViewById(R.id.tv_size);
                        // The title shows the item's id formatted into the auto-reply string.
                        titleView.setText(String.format(getString(R.string.public_auto_reply), mQuickReplyAdapter.getData().get(position).getId()));
                        EditText etContent = view1.findViewById(R.id.et_content);
                        etContent.setVisibility(View.VISIBLE);
                        // Toggles the soft keyboard and focuses the field so typing can start
                        // straight away.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        etContent.setFocusable(true);
                        etContent.setFocusableInTouchMode(true);
                        etContent.requestFocus();
                        // The watcher is added before the stored text is set below, so the counter
                        // is filled on open and stored text that is too long is trimmed at once.
                        etContent.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String editStr = etContent.getText().toString().trim();
                                // The limit is 90 bytes in the platform default charset, not 90
                                // characters, so a multi-byte character uses up several units of
                                // it.
                                int length = editStr.getBytes().length;
                                StringBuffer sb = new StringBuffer();
                                // When over the limit, the last character is removed; setText
                                // calls this method again, so one character is removed per pass
                                // until the count is 90 or less. For example, 92 bytes of ASCII
                                // text loses two characters in two passes.
                                if (!TextUtils.isEmpty(editStr) && length > 90) {
                                    String newStr2 = editStr.substring(0, editStr.length() - 1);
                                    etContent.setText(newStr2);
                                    etContent.setSelection(etContent.getText().toString().trim().length());
                                }
                                // The counter shows the current byte count out of 90, for example
                                // "45/90".
                                tvSize.setText(sb.append(etContent.getText().toString().trim().getBytes().length).append("/90").toString());
                            }
                        });
                        String data = mQuickReplyAdapter.getData().get(position).getData();
                        etContent.setText(data);
                        // Places the cursor after the loaded text.
                        etContent.setSelection(etContent.getText().length());
                        TextView tv_cancel = view1.findViewById(R.id.tv_cancel);
                        tv_cancel.setVisibility(View.VISIBLE);
                        tv_cancel.setOnClickListener(view2 -> mCustomPopupWindow.dismiss());
                        view1.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
                        TextView tv_ok = view1.findViewById(R.id.tv_ok);
                        // Saves only non-empty trimmed text: the model at position is updated in
                        // the adapter, the adapter's list is set on mQuickReplyData, and the data
                        // is stored through the repository. Empty text just closes the popup and
                        // keeps the old reply.
                        tv_ok.setOnClickListener(view3 -> {
                            if (!StringUtils.isEmpty(etContent.getText().toString().trim())) {
                                QuickReplyModel quickReplyModel = mQuickReplyAdapter.getData().get(position);
                                quickReplyModel.setData(etContent.getText().toString().trim());
                                mQuickReplyAdapter.setData(position, quickReplyModel);
                                mQuickReplyData.setList(mQuickReplyAdapter.getData());
                                QuickReplyRepository.setQuickReplyData(mQuickReplyData);
                            }
                            mCustomPopupWindow.dismiss();
                        });
                    }).isHeightWrap(false).isWidthWrap(false).build();
            mCustomPopupWindow.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
