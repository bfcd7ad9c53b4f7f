/*
 * Edits the user profile: name, sex, height, weight and birthday, plus an avatar and optional
 * sport-flag and QR-code entries. initialize builds the row list from SharedPreferences through
 * initView, then asks the presenter for the server profile; renderGetUserInfoSuccess rebuilds the
 * rows once that arrives. Each row tap opens a picker through the presenter, whose render
 * callbacks write the chosen text back into the matching PublicEntity. The rows are addressed by
 * fixed index throughout (0 name, 1 sex, 2 height, 3 weight, 4 birthday, 5 sport flag). The save
 * button sends the values to updateUserInfo, and renderUpdateUserInfoSuccess copies them into
 * preferences and posts refresh events.
 */
package com.lw.module_user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.dialog.SelectorPhotoDialog;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.entities.UserInfoEntity;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.UserInfoEvent;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.CameraPhotoHelper;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.databinding.UserActivityInfoBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户资料
 */
public class UserInfoActivity extends BaseRequestActivity<UserActivityInfoBinding, PublicLayoutTitleBinding, UserContract.Presenter> implements UserContract.View, OnItemClickListener {

    private CustomPopupWindow mCustomPopupWindow;
    /**
     * Index of the chosen tenths digit (0–9) in mWeightList2, passed to the weight picker.
     */
    private int mWeightCurrent2;
    /**
     * Index of the whole-number weight in mWeightList1; offset from 30 for kg or 60 otherwise.
     */
    private int mWeightCurrent1;
    /**
     * Index of the current height in mHeightList; 0 when the shown value is not in the list.
     */
    private int mHeightCurrent;
    private List<String> mHeightList;
    private List<String> mSexList;
    private Calendar selectCalendar;
    private SharedPreferencesUtil mSharedPreferencesUtil;
    private PublicAdapter mPublicAdapter;
    private List<PublicEntity> mPublicEntities;
    /**
     * Height shown in the row, in cm when metric and in inches otherwise.
     */
    private int mUserHeight;
    /**
     * Height always kept in centimetres; this is the value sent on save and stored in preferences.
     */
    private int mUserHeightValue;
    private String mUserName;
    /**
     * Avatar location sent on save; comes from preferences and is replaced by renderAvatar after a
     * crop upload.
     */
    private String mAvatarPath;
    /**
     * Birthday in seconds; multiplied by 1000 wherever a millisecond value is needed.
     */
    private long birthday;
    /**
     * True when the distance label is "km"; this alone decides between cm and inches for height.
     */
    private boolean isMetric;
    private List<String> mWeightList1;
    private List<String> mWeightList2;
    private SelectorPhotoDialog mAvatarsDialog;
    private RxPermissions mRxPermissions;

    @Override
    protected RequestContract.View createRequestView() {
        return new DialogRequestStatusView(this, getString(R.string.public_upload_loading));
    }

    @Override
    protected UserActivityInfoBinding getViewBinding() {
        return UserActivityInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        mRxPermissions = new RxPermissions(this);
        mBinding.title.ivBack.setOnClickListener(view -> onBackPressed());
        // Height units follow the distance label, while weight units are read from the weight
        // label where they are used.
        isMetric = StringUtils.equals("km", mSharedPreferencesUtil.getLabelDistance());
        mBinding.title.tvTitle.setText(R.string.public_user_info);

        mPublicAdapter = new PublicAdapter();
        mPublicEntities = new ArrayList<>();

        mBinding.list.recyclerView.setAdapter(mPublicAdapter);
        mBinding.userAvatars.setOnClickListener(v -> selectorAvatar());
        // initView needs mPublicEntities and mPublicAdapter, so it must run after they are
        // created.
        initView();

        mPublicAdapter.setOnItemClickListener(this);
        mSexList = new ArrayList<>();
        mSexList.add(getString(R.string.public_woman));
        mSexList.add(getString(R.string.public_man));

        mHeightList = new ArrayList<>();
        mWeightList1 = new ArrayList<>();
        mWeightList2 = new ArrayList<>();

        selectCalendar = Calendar.getInstance();

        mBinding.bottom.btnKeep.setOnClickListener(v -> {
            // Reads row 3's text, e.g. "70,5kg" becomes "70.5kg"; dropping the last two characters
            // and trimming leaves 70.5.
            String weightValue = mPublicEntities.get(3).getNotes().replaceAll(",", ".");
            double weightSub = Double.parseDouble(weightValue.substring(0, weightValue.length() - 2).trim());
            double weightCurrent = weightSub;
            // Pound values are turned into kilograms, so 155.0 lb gives 155.0 / 2.20462262 ≈ 70.3
            // kg, rounded half-up to one decimal.
            if (!StringUtils.equals("kg", SharedPreferencesUtil.getInstance().getLabelWeight())) {
                weightCurrent = new BigDecimal(weightSub / 2.20462262).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            }
            // Sex is sent as 1 when row 1 reads the "man" string and as 2 otherwise; height goes
            // in centimetres.
            mRequestPresenter.updateUserInfo(mAvatarPath, birthday
                    , mUserName, StringUtils.equals(mPublicEntities.get(1).getNotes(), getString(R.string.public_man)) ? 1 : 2
                    , mUserHeightValue, weightCurrent);
        });

        //支持二维码才显示
        boolean supportConfig1 = SdkManager.getInstance().isSupportConfig(17);
        // Config 17 controls the business-card entry and 18 the payee code; the QR area is hidden
        // when neither is supported.
        boolean supportConfig2 = SdkManager.getInstance().isSupportConfig(18);
        if (supportConfig1 || supportConfig2) {
            mBinding.linQrCode.setVisibility(View.VISIBLE);
            mBinding.clBusinessCard.setVisibility(supportConfig1 ? View.VISIBLE : View.GONE);
            mBinding.vSpace.setVisibility(supportConfig1 ? View.VISIBLE : View.GONE);
            mBinding.clPayeeQrCode.setVisibility(supportConfig2 ? View.VISIBLE : View.GONE);
        } else {
            mBinding.linQrCode.setVisibility(View.GONE);
        }
        //进入名片
        mBinding.clBusinessCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, UserQrCodeActivity.class);
                intent.putExtra("ext_qr_code_type", 1);
                startActivity(intent);
            }
        });
        //进入收款码
        mBinding.clPayeeQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, UserQrCodeActivity.class);
                intent.putExtra("ext_qr_code_type", 2);
                startActivity(intent);
            }
        });
        // The server response arrives in renderGetUserInfoSuccess, which rebuilds the rows set up
        // above.
        mRequestPresenter.getUserInfo();
    }

    @Override
    public void renderUpdateUserInfoSuccess() {
        // Stores the saved values in preferences, then notifies other screens over EventBus and
        // pushes the profile to the SDK. Sex is stored as 1 for man and 0 otherwise.
        onBackPressed();
        mSharedPreferencesUtil.setUserAvatars(mAvatarPath);
        mSharedPreferencesUtil.setUserName(mUserName);
        mSharedPreferencesUtil.setUserSex(
                StringUtils.equals(mPublicEntities.get(1).getNotes(), getString(R.string.public_man)) ? 1 : 0);
        mSharedPreferencesUtil.setUserHeight(mPublicEntities.get(2).getNotes());
        LogUtils.d("clx", "--------身高" + mSharedPreferencesUtil.getUserHeight());
        mSharedPreferencesUtil.setUserHeightValue(mUserHeightValue);
        mSharedPreferencesUtil.setUserWeight(mPublicEntities.get(3).getNotes());
        mSharedPreferencesUtil.setUserBirthday(birthday);
        EventBus.getDefault().post(new RefreshEvent(4, true));
        EventBus.getDefault().post(new UserInfoEvent(true));
        SdkManager.getInstance().setUserInfo();
    }

    @Override
    public void renderAvatar(String path) {
        // Clears the code cache directory before the new avatar path is kept and shown.
        FileUtils.delete(getCodeCacheDir());
        mAvatarPath = path;
        GlideApp.with(this).load(path).avatar().into(mBinding.ivAvatars);
    }

    @Override
    public void renderSex(String sex) {
        PublicEntity entity = mPublicEntities.get(1);
        entity.setNotes(sex);
        mPublicAdapter.setData(1, entity);
    }

    @Override
    public void renderHeight(String height) {
        // Strips the two-letter unit, e.g. "67in" gives 67. When not metric this is turned into
        // centimetres: round(67 / 0.3937008) = 170.
        int userHeight = Integer.parseInt(height.substring(0, height.length() - 2).trim());
        //当前选择的设备单位
        if (!isMetric) {
            mUserHeight = (int) Math.round(userHeight * 1.0F / 0.3937008);//这里以cm判断
        } else {
            mUserHeight = userHeight;
        }

        mUserHeightValue = mUserHeight;
        PublicEntity entity = mPublicEntities.get(2);
        entity.setNotes(height);
        mPublicAdapter.setData(2, entity);
    }

    @Override
    public void renderWeight(String weight) {
        PublicEntity entity = mPublicEntities.get(3);
        entity.setNotes(weight);
        mPublicAdapter.setData(3, entity);
    }

    @Override
    public void renderBirthday(long timestamp) {
        // The picker supplies milliseconds; the field keeps seconds.
        birthday = timestamp / 1000;
        PublicEntity entity = mPublicEntities.get(4);
        entity.setNotes(DateUtil.format(timestamp, 5));
        mPublicAdapter.setData(4, entity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera (7) and album (2) results both go to a 480×480 crop; a successful crop is then
        // uploaded, and renderAvatar receives the new path.
        if (resultCode == Activity.RESULT_OK && requestCode == 7) {
            //相机
            //调用剪裁
            CameraPhotoHelper.cropImage(this, UriUtils.file2Uri(CameraPhotoHelper.getThumbUri(this)), 480, 480, true);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            //相册
            //调用剪裁
            CameraPhotoHelper.cropImage(this, data.getData(), 480, 480, true);
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            //裁剪
            mRequestPresenter.updateAvatar(UriUtils.uri2File(UCrop.getOutput(data)), this);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.e("clx", "------裁剪错误" + data);
        }
    }

    /**
     * 选择头像来源
     */
    private void selectorAvatar() {
        // The dialog is created once and reused, but its callback is set again on every call.
        if (mAvatarsDialog == null) {
            mAvatarsDialog = new SelectorPhotoDialog(this, false);
        }
        mAvatarsDialog.show();
        mAvatarsDialog.setCallback(new Callback() {
            @Override
            public void onClickPicture() {
                mRequestPresenter.openCamera(mRxPermissions, UserInfoActivity.this);
                mAvatarsDialog.dismiss();
            }

            @Override
            public void onClickAlbum() {
                mRequestPresenter.openAlbum(mRxPermissions, UserInfoActivity.this);
                mAvatarsDialog.dismiss();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Cases rely on the fixed row order built in initView; position 5 exists only when the
        // sport-flag row was kept.
        PublicEntity entity = (PublicEntity) adapter.getItem(position);
        switch (position) {
            case 0:
                mCustomPopupWindow = CustomPopupWindow.builder()
                        .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                        .customListener(contentView -> {
                            TextView tvTitle = contentView.findViewById(R.id.tv_title);
                            tvTitle.setText(R.string.public_user_name);
                            TextView tvMessage = contentView.findViewById(R.id.tv_message);
                            tvMessage.setVisibility(View.GONE);
                            EditText editText = contentView.findViewById(R.id.et_content);
                            editText.setVisibility(View.VISIBLE);
                            editText.setText(entity.getNotes());//设置初始显示
                            // The cursor is placed at the end of the name, capped at 18
                            // characters.
                            int length = mUserName.length();
                            //设置光标到最后
                            editText.setSelection(length > 18 ? 18 : length);
                            //显示键盘
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            editText.setFocusable(true);
                            editText.setFocusableInTouchMode(true);
                            editText.requestFocus();
                            TextView tvLeft = contentView.findViewById(R.id.tv_cancel);
                            tvLeft.setVisibility(View.VISIBLE);
                            tvLeft.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                            contentView.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
                            TextView tvRight = contentView.findViewById(R.id.tv_ok);
                            tvRight.setOnClickListener(v -> {
                                // A blank or whitespace-only entry leaves the name unchanged and
                                // only closes the popup.
                                if (!StringUtils.isEmpty(editText.getText().toString().trim())) {
                                    mUserName = editText.getText().toString().trim();
                                    PublicEntity entity1 = mPublicEntities.get(0);
                                    entity1.setNotes(mUserName);
                                    mPublicAdapter.setData(0, entity1);
                                }
                                mCustomPopupWindow.dismiss();
                            });
                        }).isHeightWrap(false).isWidthWrap(false).build();
                mCustomPopupWindow.show();
                break;
            case 1:
                // 0 selects "woman" and 1 "man", which matches the order of mSexList.
                int currentSex = 0;
                if (!entity.getNotes().equals(StringUtils.getString(R.string.public_woman))) {
                    currentSex = 1;
                }
                mRequestPresenter.selectSex(this, mSexList, currentSex);
                break;
            case 2:
                mHeightList.clear();
                // Reset so that a value outside the list opens the picker at its first entry.
                mHeightCurrent = 0;
                String heightValue = entity.getNotes();
                String heightSub = heightValue.substring(0, heightValue.length() - 2).trim();
                if (isMetric) {
                    // Metric range is 120–250 cm; e.g. "170cm" sets the index to 170 − 120 = 50.
                    for (int i = 120; i < 251; i++) {
                        mHeightList.add(String.valueOf(i));
                        if (StringUtils.equals(String.valueOf(i), heightSub)) {
                            mHeightCurrent = i - 120;
                        }
                    }
                } else {
                    int currentHeight = Integer.parseInt(heightSub);
                    // Inch range is 47–98; the text is parsed as an int here, so a non-numeric
                    // value throws.
                    for (int i = 47; i < 99; i++) {
                        mHeightList.add(String.valueOf(i));
                        if (i == currentHeight) {
                            mHeightCurrent = i - 47;
                        }
                    }
                }
                mRequestPresenter.selectHeight(this, mHeightList, mHeightCurrent);
                break;
            case 3:
                mWeightList1.clear();
                mWeightList2.clear();
                String weightValue = entity.getNotes();
                // Keeps only the whole part: "70.5kg" has length 6, so substring(0, 2) gives "70".
                // The index is only updated when this text matches a list entry.
                String weightSub = weightValue.substring(0, weightValue.length() - 4).replaceAll(",", ".");
                if (StringUtils.equals("kg", mSharedPreferencesUtil.getLabelWeight())) {
                    // Kilograms run 30–250; any other weight label uses 60–500.
                    for (int i = 30; i < 251; i++) {
                        mWeightList1.add(String.valueOf(i));
                        if (StringUtils.equals(String.valueOf(i), weightSub)) {
                            mWeightCurrent1 = i - 30;
                        }
                    }
                } else {
                    for (int i = 60; i < 501; i++) {
                        mWeightList1.add(String.valueOf(i));
                        if (StringUtils.equals(String.valueOf(i), weightSub)) {
                            mWeightCurrent1 = i - 60;
                        }
                    }
                }
                for (int i = 0; i < 10; i++) {
                    mWeightList2.add("." + i);
                    // The single character three from the end is the tenths digit, e.g. "5" in
                    // "70.5kg".
                    if (StringUtils.equals(String.valueOf(i), weightValue.substring(weightValue.length() - 3, weightValue.length() - 2).replaceAll(",", "."))) {
                        mWeightCurrent2 = i;
                    }
                }
                mRequestPresenter.selectWeight(this, null, null, true, mWeightList1, mWeightList2, mWeightCurrent1, mWeightCurrent2);
                break;
            case 4:
                // The picker calendar is set from the stored seconds, converted back to
                // milliseconds.
                long time = birthday * 1000;
                selectCalendar.setTimeInMillis(time);
                mRequestPresenter.selectTime(UserInfoActivity.this, selectCalendar);
                break;
            case 5:
                startActivity(SportFlagActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化列表
     */
    private void initView() {
        // Rebuilds all rows from SharedPreferences, so any unsaved edits on screen are replaced.
        mPublicEntities.clear();
        mAvatarPath = mSharedPreferencesUtil.getUserAvatars();
        GlideApp.with(this).load(mAvatarPath).avatar().into(mBinding.ivAvatars);
        // A stored birthday may be in seconds or milliseconds. A value longer than 10 digits, such
        // as a 13-digit millisecond stamp, is divided by 1000; a 10-digit seconds value is kept.
        if (String.valueOf(Math.abs(mSharedPreferencesUtil.getUserBirthday())).length() > 10) {
            birthday = mSharedPreferencesUtil.getUserBirthday() / 1000;
        } else {
            birthday = mSharedPreferencesUtil.getUserBirthday();
        }
        String[] title = new String[]{
                getString(R.string.public_user_name)
                , getString(R.string.public_sex)
                , getString(R.string.public_height)
                , getString(R.string.public_weight)
                , getString(R.string.public_birthday)
                , getString(R.string.public_sport_flag)
        };
        mUserName = mSharedPreferencesUtil.getUserName();
        String weight = mSharedPreferencesUtil.getUserWeight();
        // The stored height value is in centimetres; for inches it becomes round(170 × 0.3937008)
        // = 67, shown as "67in".
        String unit = isMetric ? "cm" : "in";
        mUserHeightValue = mSharedPreferencesUtil.getUserHeightValue();
        if (!isMetric) {
            mUserHeight = (int) Math.round(mUserHeightValue * 0.3937008);//这里以cm判断
        } else {
            mUserHeight = mUserHeightValue;
        }
        // Stored sex 0 means woman and any other value means man.
        int resId = mSharedPreferencesUtil.getUserSex() == 0 ? R.string.public_woman : R.string.public_man;
        String sport = "";
        String[] content = new String[]{
                mUserName
                , getString(resId)
                , mUserHeight + unit
                , TorreVikUtil.getWeight(weight).replaceAll(SharedPreferencesUtil.getInstance().getLabelWeight(), "") + SharedPreferencesUtil.getInstance().getLabelWeight()
                , DateUtil.format(birthday * 1000, 5)
                , sport
        };
        for (int i = 0; i < 6; i++) {
            mPublicEntities.add(new PublicEntity(0, title[i], content[i], 0, false, 0));
        }
        // The sport-flag row is dropped for devices whose connect name contains "LW22" or that
        // lack config 15. Rows 0–4 keep their indexes either way.
        if (SharedPreferencesUtil.getInstance().getConnectName().contains("LW22")) {
            mPublicEntities.remove(5);
        } else {
            //支持运动标记才显示
            boolean isSupportSportFlag = SdkManager.getInstance().isSupportConfig(15);
            if (!isSupportSportFlag) {
                mPublicEntities.remove(5);
            }
        }
        mPublicAdapter.setList(mPublicEntities);
    }

    @Override
    public void renderGetUserInfoSuccess(UserInfoEntity userInfoEntity) {
        // After the interface's default handling, other screens are notified and the rows are
        // rebuilt from preferences.
        UserContract.View.super.renderGetUserInfoSuccess(userInfoEntity);
        EventBus.getDefault().post(new UserInfoEvent(true));
        initView();
    }
}
