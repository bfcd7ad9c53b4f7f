/*
 * First page (1/6) of a profile setup sequence. It collects a user name and, optionally, an avatar
 * image. For the avatar, the selector dialog calls the presenter's openCamera or openAlbum, and
 * the result comes back through onActivityResult. There it is cropped with UCrop, and the cropped
 * file is handed to updateAvatar; renderAvatar then shows and stores the url it receives. The
 * debounced Next button accepts only a non-blank trimmed name, passes it to SharedPreferencesUtil
 * and opens InformationActivity1.
 */
package com.lw.torrevik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.dialog.SelectorPhotoDialog;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.utils.CameraPhotoHelper;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.torrevik.databinding.ActivityInformation0Binding;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

public class InformationActivity0 extends BaseRequestActivity<ActivityInformation0Binding, PublicLayoutTitleBinding, UserContract.Presenter> implements UserContract.View {

    private String mAvatarPath;
    private SelectorPhotoDialog mAvatarsDialog;
    //请求相册和相机的Rx权限类
    private RxPermissions mRxPermissions;

    @Override
    protected ActivityInformation0Binding getViewBinding() {
        return ActivityInformation0Binding.inflate(getLayoutInflater());
    }


    @Override
    protected RequestContract.View createRequestView() {
        // The request view is a status dialog built with the upload-loading string.
        return new DialogRequestStatusView(this, getString(R.string.public_upload_loading));
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The first step hides the back arrow and sets the Next button text to white.
        mBinding.title.ivBack.setVisibility(View.GONE);
        mBinding.bottom.btnKeep.setTextColor(getResources().getColor(R.color.public_white));

        mBinding.tvPageTitle.setText("1/6");
        mBinding.tvContentTitle.setText(R.string.public_do_your_name);
        mBinding.bottom.btnKeep.setText(R.string.public_next_step);

        mRxPermissions = new RxPermissions(this);
        mBinding.userAvatars.setOnClickListener(v -> selectorAvatar());

        mBinding.rlUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is made focusable before requestFocus, because requestFocus does
                // nothing on a view that cannot take focus. The soft keyboard is then opened for
                // it.
                mBinding.etUserName.setFocusable(true);
                mBinding.etUserName.setFocusableInTouchMode(true);
                mBinding.etUserName.requestFocus();
                KeyboardUtils.showSoftInput();
            }
        });


        mBinding.etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text aligns to the start and the vertical centre, so a hint sits at the
                // left. Once any character is typed, for example "A", the text is centred.
                mBinding.etUserName.setGravity(s.length()>0?Gravity.CENTER:(Gravity.START | Gravity.CENTER_VERTICAL));
            }
        });

        // Single debouncing drops repeat taps within the library's time window, so a double tap
        // does not open the next page twice.
        ClickUtils.applySingleDebouncing(mBinding.bottom.btnKeep, view -> {
            String name = mBinding.etUserName.getText().toString().trim();
            // The name is trimmed first, so input made only of spaces becomes "" and is refused
            // with a toast.
            if (StringUtils.isEmpty(name)) {
                ToastUtils.showLong(R.string.public_enter_user_name);
                return;
            }
            SharedPreferencesUtil.getInstance().setUserName(name);
            startActivity(InformationActivity1.class);
        });
    }


    @Override
    public  void renderAvatar( String url) {
        // The whole code cache directory is deleted each time, before the new url is stored and
        // loaded into ivAvatars with Glide's avatar option.
        FileUtils.delete(getCodeCacheDir());
        mAvatarPath = url;
        SharedPreferencesUtil.getInstance().setUserAvatars(mAvatarPath);
        GlideApp.with(this).load(url).avatar().into(mBinding.ivAvatars);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 7 crops the file from CameraPhotoHelper.getThumbUri, and
        // code 2 crops the Uri carried in data. Both crop to 480 x 480.
        if (resultCode == RESULT_OK && requestCode == 7) {
            CameraPhotoHelper.cropImage(this, UriUtils.file2Uri(
                    CameraPhotoHelper.getThumbUri(this)), 480, 480, true);
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            CameraPhotoHelper.cropImage(this, data.getData(), 480, 480, true);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            mRequestPresenter.updateAvatar(UriUtils.uri2File(UCrop.getOutput(data)), this);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.e("clx", "------裁剪错误" + data);
        }
    }

    // 头像选择对话框
    private void selectorAvatar() {
        // The dialog is built on the first tap and reused on later taps.
        if (mAvatarsDialog == null) {
            mAvatarsDialog = new SelectorPhotoDialog(this, false);
        }
        mAvatarsDialog.show();
        // The callback is replaced on every show. Each choice hands the shared RxPermissions
        // instance to the presenter and then closes the dialog.
        mAvatarsDialog.setCallback(new Callback() {
            //调用相机
            @Override
            public void onClickPicture() {
                mRequestPresenter.openCamera(mRxPermissions, InformationActivity0.this);
                mAvatarsDialog.dismiss();
            }
            //调用相册
            @Override
            public void onClickAlbum() {
                mRequestPresenter.openAlbum(mRxPermissions, InformationActivity0.this);
                mAvatarsDialog.dismiss();
            }
        });
    }

}
