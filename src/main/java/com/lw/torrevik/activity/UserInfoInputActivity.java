/*
 * Collects the user's profile during first setup and uploads it. initialize fills six list rows in
 * a fixed order (name, unit, sex, birthday, height, weight) from SharedPreferencesUtil.
 * onItemClick opens a name popup or a presenter selector for the tapped row, and the render
 * methods of the view contract write a chosen value back into that row and into the birthday,
 * height and unit fields. The next button reads the rows and fields and sends them through
 * updateUserInfo; renderUpdateUserInfoSuccess then stores them locally, keeps a single weight
 * record and moves on. An avatar goes from camera or album, through a crop, to updateAvatar.
 */
package com.lw.torrevik.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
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
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.WeightEntity;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.CameraPhotoHelper;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.torrevik.databinding.ActivityUserInfoInputBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.yc.pedometer.utils.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserInfoInputActivity extends BaseRequestActivity<ActivityUserInfoInputBinding, PublicLayoutTitleBinding, UserContract.Presenter> implements UserContract.View, OnItemClickListener {

    private PublicAdapter mPublicAdapter;
    /**
     * Backing list for the six rows; every method reaches a row by a fixed index, so the order
     * built in initialize is a contract.
     */
    private List<PublicEntity> mPublicEntities;
    private SharedPreferencesUtil mSharedPreferencesUtil;
    private CustomPopupWindow mCustomPopupWindow;
    private SelectorPhotoDialog mAvatarsDialog;
    private String mAvatarPath;
    private RxPermissions mRxPermissions;
    private Calendar selectCalendar;

    private List<String> mSexList;
    private List<String> mHeightList, mWeightList1, mWeightList2, mUnitList;
    /**
     * Start indices for the height picker and for the whole and tenth parts of the weight picker.
     */
    private int mHeightCurrent, mWeightCurrent1, mWeightCurrent2;
    /**
     * Birthday in Unix seconds; it is multiplied by 1000 wherever DateUtil or a Calendar needs
     * milliseconds.
     */
    private long birthday;
    private String mUserName;
    private String mUnitLabel;
    /**
     * Height in centimetres whatever unit is shown; this is the value uploaded and saved.
     */
    private int mUserHeightValue;
    private boolean isMetric;

    /**
     * Displayed height, recomputed from mUserHeightValue by initialize and renderUnit;
     * renderHeight sets it to the centimetre value.
     */
    private int mUserHeight;

    @Override
    protected RequestContract.View createRequestView() {
        return new DialogRequestStatusView(this, getString(R.string.public_upload_loading));
    }

    @Override
    protected ActivityUserInfoInputBinding getViewBinding() {
        return ActivityUserInfoInputBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        mRxPermissions = new RxPermissions(this);
        mPublicAdapter = new PublicAdapter();
        mPublicEntities = new ArrayList<>();
        mBinding.list.recyclerView.setAdapter(mPublicAdapter);
        String welcome = StringUtils.getString(R.string.public_welcome_join_app) + " " + StringUtils.getString(R.string.app_name);
        mBinding.tvAppName.setText(welcome);
        mBinding.bottom.btnKeep.setText(getString(R.string.public_next_step));
        mBinding.userAvatars.setOnClickListener(view -> selectorAvatar());
        // Metric mode follows the stored distance label: only "km" counts as metric.
        isMetric = StringUtils.equals("km", mSharedPreferencesUtil.getLabelDistance());
        mAvatarPath = mSharedPreferencesUtil.getUserAvatars();
        GlideApp.with(this).load(mAvatarPath).avatar().into(mBinding.ivAvatars);
        // The stored birthday may be in milliseconds or in seconds. More than 10 digits is taken
        // as milliseconds and cut to seconds, e.g. 946684800000 becomes 946684800. The field
        // always holds seconds from here on.
        if (String.valueOf(Math.abs(mSharedPreferencesUtil.getUserBirthday())).length() > 10) {
            birthday = mSharedPreferencesUtil.getUserBirthday() / 1000L;
        } else {
            birthday = mSharedPreferencesUtil.getUserBirthday();
        }
        mUserName = mSharedPreferencesUtil.getUserName();
        String labelWeightMetric = mSharedPreferencesUtil.getUserWeight();
        String labelHeight = isMetric ? "cm" : "in";
        mUserHeightValue = mSharedPreferencesUtil.getUserHeightValue();
        // Converts stored centimetres to inches for display, e.g. 175 × 0.3937008 = 68.9, rounded
        // to 69.
        mUserHeight = isMetric ? mUserHeightValue : (int) Math.round(mUserHeightValue * 0.3937008);
        // Rebuilds the weight text so it ends in exactly one copy of the stored weight label,
        // because the next button and the weight picker cut the unit off the end by character
        // count.
        labelWeightMetric = TorreVikUtil.getWeight(labelWeightMetric).replaceAll(SharedPreferencesUtil.getInstance().getLabelWeight(), "") + SharedPreferencesUtil.getInstance().getLabelWeight();
        mUnitLabel = StringUtils.equals(mSharedPreferencesUtil.getLabel(), getString(R.string.public_british)) ? getString(R.string.public_british) : getString(R.string.public_metric);
        // This order fixes the row indices 0 to 5 used by every other method, and the notes array
        // on the next line must stay aligned with it.
        String[] hintVs = {getString(R.string.public_user_name), getString(R.string.public_unit_setting), getString(R.string.public_sex), getString(R.string.public_birthday), getString(R.string.public_height), getString(R.string.public_weight)};
        // Sex code 0 shows as woman and any other value as man; the birthday goes back to
        // milliseconds for formatting.
        String[] hintTs = {mUserName, mUnitLabel, mSharedPreferencesUtil.getUserSex() == 0 ? getString(R.string.public_woman) : getString(R.string.public_man), DateUtil.format(birthday * 1000L, 5), mUserHeight + labelHeight, labelWeightMetric};
        for (int i = 0; i < hintVs.length; i++) {
            mPublicEntities.add(new PublicEntity(0, hintVs[i], hintTs[i], 0, false, 0));
        }
        mPublicAdapter.setList(mPublicEntities);
        mPublicAdapter.setOnItemClickListener(this);
        // Picker option lists; the sex order, woman then man, matches the 0 or 1 start index
        // chosen in onItemClick.
        mSexList = new ArrayList<>();
        mSexList.add(getString(R.string.public_woman));
        mSexList.add(getString(R.string.public_man));
        mHeightList = new ArrayList<>();
        mWeightList1 = new ArrayList<>();
        mWeightList2 = new ArrayList<>();
        selectCalendar = Calendar.getInstance();
        mUnitList = new ArrayList<>();
        mUnitList.add(getString(R.string.public_metric));
        mUnitList.add(getString(R.string.public_british));

        mBinding.bottom.btnKeep.setOnClickListener(view -> {
            // Turns a decimal comma into a dot and drops the last two characters as the unit, e.g.
            // "70,5kg" gives 70.5; a shorter or non-numeric text makes substring or parseDouble
            // throw.
            String weightText = mPublicEntities.get(5).getNotes().replaceAll(",", ".");
            double mWeight = Double.parseDouble(weightText.substring(0, weightText.length() - 2).trim());
            double weight;
            // The upload is always in kilograms: any label other than "kg" divides by 2.20462262
            // and rounds half up to one decimal, e.g. 155 lb gives 70.3068, sent as 70.3.
            if (StringUtils.equals("kg", SharedPreferencesUtil.getInstance().getLabelWeight())) {
                weight = mWeight;
            } else {
                weight = new BigDecimal((mWeight / 2.20462262)).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            }
            // Sex is sent as 1 for man and 2 otherwise, with height in centimetres and birthday in
            // seconds.
            mRequestPresenter.updateUserInfo(mAvatarPath, birthday, mUserName, StringUtils.equals(mPublicEntities.get(2).getNotes(), getString(R.string.public_man)) ? 1 : 2, mUserHeightValue, weight);
        });
    }

    /**
     * Runs after the upload succeeds. Local storage keeps sex as 1 for man and 0 otherwise, unlike
     * the 1/2 code sent by the next button, and stores the height and weight rows as their display
     * text.
     */
    @Override
    public void renderUpdateUserInfoSuccess() {
        SharedPreferencesUtil.getInstance().setUserInfo(true);
        mSharedPreferencesUtil.setUserAvatars(mAvatarPath);
        mSharedPreferencesUtil.setUserName(mUserName);
        mSharedPreferencesUtil.setUserSex(StringUtils.equals(mPublicEntities.get(2).getNotes(), getString(R.string.public_man)) ? 1 : 0);
        mSharedPreferencesUtil.setUserHeight(mPublicEntities.get(4).getNotes());
        LogUtils.d("clx", "--------身高" + mSharedPreferencesUtil.getUserHeight());
        mSharedPreferencesUtil.setUserHeightValue(mUserHeightValue);
        mSharedPreferencesUtil.setUserWeight(mPublicEntities.get(5).getNotes());

        mSharedPreferencesUtil.setUserBirthday(birthday);
        // The weight table is emptied and given this single record, stamped with the current time
        // and marked as synced, so afterwards it holds only the weight just entered.
        WeightEntity weightEntity = new WeightEntity();
        weightEntity.setId(null);
        weightEntity.setTime(System.currentTimeMillis());
        weightEntity.setWeight(SharedPreferencesUtil.getInstance().getUserWeight());
        // The numeric column holds the metric figure derived from the weight text saved just
        // above.
        float weightValue = TorreVikUtil.getMetricWeight(SharedPreferencesUtil.getInstance().getUserWeight());
        weightEntity.setWeightValue(weightValue);
        weightEntity.setIsSync(1);
        weightEntity.setWeightValueStr(String.valueOf(weightValue));
        DbManager.getDaoSession().getWeightEntityDao().deleteAll();
        DbManager.getDaoSession().getWeightEntityDao().save(weightEntity);

        // The screen finishes before navigating; with no stored device number, or "0", setup
        // continues to device binding with its back button hidden, otherwise it goes to the main
        // screen.
        finish();
        if (StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getDeviceNum()) || StringUtils.equals("0", SharedPreferencesUtil.getInstance().getDeviceNum())) {
            ARouter.getInstance().build("/device/DeviceConnect").withBoolean("bind_device", true).withBoolean("bind_device_show_back", false).navigation();
        } else {
            ARouter.getInstance().build("/app/MainActivity").withBoolean("bind_device", false).navigation();
        }
    }

    /**
     * Deletes the code cache directory, then takes the new avatar path, which the next button
     * sends and the success handler saves.
     */
    @Override
    public void renderAvatar(String avatar) {
        FileUtils.delete(getCodeCacheDir());
        mAvatarPath = avatar;
        GlideApp.with(this).load(mAvatarPath).avatar().into(mBinding.ivAvatars);
    }

    /**
     * The sex row text is what the next button and the success handler compare with the man
     * string, so it should be one of the mSexList entries.
     */
    @Override
    public void renderSex(String sex) {
        PublicEntity publicEntity = mPublicEntities.get(2);
        publicEntity.setNotes(sex);
        mPublicAdapter.setData(2, publicEntity);
    }

    @Override
    public void renderHeight(String height) {
        // The text ends in a two-letter unit, e.g. "69in" gives 69; in imperial mode inches go
        // back to centimetres, 69 / 0.3937008 = 175.26, rounded to 175, and both height fields
        // take that value.
        int heightValue = Integer.parseInt(height.substring(0, height.length() - 2).trim());
        if (!isMetric) {
            mUserHeight = (int) Math.round(heightValue * 1F / 0.3937008);
        } else {
            mUserHeight = heightValue;
        }
        mUserHeightValue = mUserHeight;
        PublicEntity publicEntity = mPublicEntities.get(4);
        publicEntity.setNotes(height);
        mPublicAdapter.setData(4, publicEntity);
    }

    @Override
    public void renderWeight(String weight) {
        PublicEntity publicEntity = mPublicEntities.get(5);
        publicEntity.setNotes(weight);
        mPublicAdapter.setData(5, publicEntity);
    }

    /**
     * Receives milliseconds and keeps seconds in the field; the formatting call below uses the
     * parameter, which shadows the field and is still in milliseconds.
     */
    @Override
    public void renderBirthday(long birthday) {
        //转换成秒
        this.birthday = birthday / 1000L;
        PublicEntity publicEntity = mPublicEntities.get(3);
        publicEntity.setNotes(DateUtil.format(birthday, 5));
        mPublicAdapter.setData(3, publicEntity);
    }

    /**
     * Switches metric mode from the chosen label, updates the unit row, redraws the height from
     * the centimetre value (175 cm shows as 69in in imperial) and runs the weight text through
     * TorreVikUtil.getWeight again. The weight picker and the next button read the stored weight
     * label, not isMetric.
     */
    @Override
    public void renderUnit(String unit, int index) {
        isMetric = StringUtils.equals(unit, getString(R.string.public_metric));
        mUnitLabel = unit;
        PublicEntity publicEntity = mPublicEntities.get(1);
        publicEntity.setNotes(mUnitLabel);
        mPublicAdapter.setData(1, publicEntity);

        if (!isMetric) {
            mUserHeight = (int) Math.round(mUserHeightValue * 1F * 0.3937008);
        } else {
            mUserHeight = mUserHeightValue;
        }
        PublicEntity publicEntity1 = mPublicEntities.get(4);
        publicEntity1.setNotes(isMetric ? (mUserHeight + "cm") : (mUserHeight + "in"));
        mPublicAdapter.setData(4, publicEntity1);

        PublicEntity publicEntity2 = mPublicEntities.get(5);
        publicEntity2.setNotes(TorreVikUtil.getWeight(publicEntity2.getNotes()));
        mPublicAdapter.setData(5, publicEntity2);
        EventBus.getDefault().post(new RefreshEvent(2, true));
        SdkManager.getInstance().otherSetting(UserInfoInputActivity.this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both successful picture results go through a 480 by 480 crop first; only a successful
        // crop reaches updateAvatar, and a crop error is only logged.
        if (resultCode == RESULT_OK && requestCode == 7) {
            //拍照
            CameraPhotoHelper.cropImage(this, UriUtils.file2Uri(CameraPhotoHelper.getThumbUri(this)), 480, 480, true);
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            //相册
            CameraPhotoHelper.cropImage(this, data.getData(), 480, 480, true);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            //裁剪结果
            mRequestPresenter.updateAvatar(UriUtils.uri2File(UCrop.getOutput(data)), this);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            //裁剪错误
            LogUtils.e("clx", "------裁剪错误" + data);
        }

    }

    /**
     * 选择头像
     */
    private void selectorAvatar() {
        // The dialog is built once and reused, while its callback is set again on every call; each
        // choice asks the presenter to open the camera or album with the shared RxPermissions and
        // then closes the dialog.
        if (mAvatarsDialog == null) {
            mAvatarsDialog = new SelectorPhotoDialog(this, false);
        }
        mAvatarsDialog.show();
        mAvatarsDialog.setCallback(new Callback() {
            @Override
            public void onClickPicture() {
                mRequestPresenter.openCamera(mRxPermissions, UserInfoInputActivity.this);
                mAvatarsDialog.dismiss();
            }

            @Override
            public void onClickAlbum() {
                mRequestPresenter.openAlbum(mRxPermissions, UserInfoInputActivity.this);
                mAvatarsDialog.dismiss();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position is the row index from initialize, and publicEntity holds that row's current
        // value.
        PublicEntity publicEntity = (PublicEntity) adapter.getItem(position);
        int currentCount;
        switch (position) {
            case 0:
                mCustomPopupWindow = CustomPopupWindow.builder().contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup)).customListener(contentView -> {
                    TextView title = contentView.findViewById(R.id.tv_title);
                    title.setText(R.string.public_user_name);

                    TextView tvContent = contentView.findViewById(R.id.tv_message);
                    tvContent.setVisibility(View.GONE);

                    EditText fm = contentView.findViewById(R.id.et_content);
                    fm.setVisibility(View.VISIBLE);
                    fm.setText(publicEntity.getNotes());
                    //设置焦点
                    int length = mUserName.length();
                    // Puts the cursor at the end, capped at 18; row 0 and mUserName are kept
                    // equal, so this length fits the prefilled text.
                    fm.setSelection(length > 18 ? 18 : length);
                    //弹出软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                    //让其获取焦点
                    fm.setFocusable(true);
                    fm.setFocusableInTouchMode(true);
                    fm.requestFocus();

                    //取消
                    contentView.findViewById(com.lw.torrevik.R.id.tv_cancel).setVisibility(View.VISIBLE);
                    contentView.findViewById(com.lw.torrevik.R.id.tv_cancel).setOnClickListener(v -> mCustomPopupWindow.dismiss());
                    //中间竖线
                    contentView.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);

                    contentView.findViewById(com.lw.torrevik.R.id.tv_ok).setOnClickListener(v -> {
                        // A blank or whitespace-only entry leaves the name unchanged but still
                        // closes the popup.
                        if (!StringUtils.isEmpty(fm.getText().toString().trim())) {
                            mUserName = fm.getText().toString().trim();
                            PublicEntity publicEntity1 = mPublicEntities.get(0);
                            publicEntity1.setNotes(mUserName);
                            mPublicAdapter.setData(0, publicEntity1);
                        }
                        mCustomPopupWindow.dismiss();
                    });

                }).isHeightWrap(false).isWidthWrap(false).build();
                mCustomPopupWindow.show();
                break;
            case 1:
                mRequestPresenter.selectUnit(0, this, mUnitList);
                break;
            case 2:
                // Index 0 for woman and 1 for anything else, matching the order of mSexList.
                currentCount = 0;
                if (!(publicEntity.getNotes().equals(StringUtils.getString(R.string.public_woman)))) {
                    currentCount = 1;
                }
                mRequestPresenter.selectSex(this, mSexList, currentCount);
                break;
            case 3:
                long time = birthday * 1000L;
                selectCalendar.setTimeInMillis(time);
                mRequestPresenter.selectTime(this, selectCalendar);
                break;
            case 4:
                mHeightList.clear();
                mHeightCurrent = 0;
                String sourceHeightServer = publicEntity.getNotes();
                // Strips the two-letter unit. Metric offers 120 to 250 cm and imperial 47 to 98
                // in, and the start index is the offset of the current value, e.g. 175 cm gives 55
                // and 69 in gives 22; a value outside the range leaves index 0.
                sourceHeightServer = sourceHeightServer.substring(0, sourceHeightServer.length() - 2).trim();
                if (isMetric) {
                    for (int i = 120; i < 251; i++) {
                        mHeightList.add(String.valueOf(i));
                        if (StringUtils.equals(String.valueOf(i), sourceHeightServer)) {
                            mHeightCurrent = i - 120;
                        }
                    }
                } else {
                    // The imperial text must be a whole number, or parseInt throws.
                    int foot = Integer.parseInt(sourceHeightServer);
                    for (int i = 47; i < 99; i++) {
                        mHeightList.add(String.valueOf(i));
                        if (i == foot) {
                            mHeightCurrent = i - 47;
                        }
                    }
                }
                mRequestPresenter.selectHeight(this, mHeightList, mHeightCurrent);
                break;
            case 5:
                mWeightList1.clear();
                mWeightList2.clear();
                String sourceWeight = publicEntity.getNotes();//公制服务器 kg ，英制服务器lb
                // Cuts four characters, the tenth digit and the unit, e.g. "70.5kg" gives "70";
                // this expects exactly one decimal place.
                sourceWeight = sourceWeight.substring(0, sourceWeight.length() - 4).replaceAll(",", ".");
                // "kg" offers 30 to 250 and any other label 60 to 500, e.g. 70 kg gives index 40;
                // mWeightCurrent1 is not reset here, so a value outside the range keeps the
                // previous index.
                if (StringUtils.equals("kg", mSharedPreferencesUtil.getLabelWeight())) {
                    for (int i = 30; i < 251; i++) {
                        mWeightList1.add(String.valueOf(i));
                        if (StringUtils.equals(String.valueOf(i), sourceWeight)) {
                            mWeightCurrent1 = i - 30;
                        }
                    }
                } else {
                    for (int i = 60; i < 501; i++) {
                        mWeightList1.add(String.valueOf(i));
                        if (StringUtils.equals(String.valueOf(i), sourceWeight)) {
                            mWeightCurrent1 = i - 60;
                        }
                    }
                }

                // Tenth options run from ".0" to ".9"; the character three from the end picks the
                // index, e.g. "70.5kg" gives 5, and mWeightCurrent2 likewise keeps its old value
                // when none matches.
                for (int i = 0; i < 10; i++) {
                    mWeightList2.add(".".concat(String.valueOf(i)));
                    if (StringUtils.equals(String.valueOf(i), publicEntity.getNotes().substring(publicEntity.getNotes().length() - 3, publicEntity.getNotes().length() - 2).replaceAll(",", "."))) {
                        mWeightCurrent2 = i;
                    }
                }

                mRequestPresenter.selectWeight(this, null, null, true, mWeightList1, mWeightList2, mWeightCurrent1, mWeightCurrent2, true);
                break;

        }
    }
}
