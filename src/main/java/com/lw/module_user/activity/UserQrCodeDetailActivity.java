/*
 * Displays one stored QR code and lets the user replace its content, then save it to the record
 * and to the connected device. Loading waits for the first layout of the image view, so
 * mQrCodeWidth and mQrCodeHeight are known before renderQrCodeData draws the code with HMS
 * ScanUtil. New content comes either from the scan screen (request code 8) or from decoding an
 * image picked from the album, and each path only updates mQrContent and the preview. Nothing is
 * saved until the confirm button writes mQrContent into mQrCodeEntity, hands it to the presenter
 * and to SdkManager, and closes the screen.
 */
package com.lw.module_user.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.dialog.SelectorPhotoDialog;
import com.lw.commonsdk.gen.QrCodeEntity;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.contract.QrCodeContract;
import com.lw.module_user.databinding.UserActivityQrCodeDetailBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Objects;

public class UserQrCodeDetailActivity extends BaseRequestActivity<UserActivityQrCodeDetailBinding, PublicLayoutTitleBinding, QrCodeContract.Presenter> implements QrCodeContract.View, UserContract.View {

    /**
     * Second presenter, used here only to open the album; the inherited mRequestPresenter handles
     * loading and saving.
     */
    private UserContract.Presenter mUserPresenter;

    private RxPermissions mRxPermissions;

    private SelectorPhotoDialog mQrCodeDialog;

    private int mQrCodeType;
    /**
     * Id from the list screen, used both to fetch the record and as the id passed to
     * SdkManager.setQRCode.
     */
    private int mQrCodeId;

    /**
     * Pixel size of ivQrCode, captured in the layout callback. createQrCode builds every bitmap at
     * exactly this size, so it must be set before any bitmap is built.
     */
    private int mQrCodeWidth;
    private int mQrCodeHeight;
    private QrCodeEntity mQrCodeEntity;
    /**
     * Pending content shown in the preview. It starts empty, so confirm saves nothing until a
     * loaded record or a scan supplies text.
     */
    private String mQrContent = "";
    private CustomPopupWindow mCustomPopupWindow;


    @Override
    protected UserActivityQrCodeDetailBinding getViewBinding() {
        return UserActivityQrCodeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);
        mUserPresenter = new UserContract.Presenter();
        mQrCodeType = getIntent().getIntExtra("ext_qr_code_type", 0);
        mQrCodeId = getIntent().getIntExtra("ext_qr_code_id", 0);
        this.mBinding.title.tvTitle.setText(getString(mQrCodeType == 1 ? R.string.public_my_business_card : R.string.public_my_payee_qr_code));
        this.mBinding.title.ivBack.setOnClickListener((view) -> {
            onBackPressed();
        });

        this.mBinding.tvHowGet.setOnClickListener((view) -> {
            Intent intent = new Intent(UserQrCodeDetailActivity.this, UserQrCodeHelpActivity.class);
            intent.putExtra("ext_qr_code_type", mQrCodeType);
            startActivity(intent);
        });

        this.mBinding.ivCamera.setOnClickListener(view -> {

            selectorScan();

        });

        this.mBinding.btnConfirm.setOnClickListener(view -> {
            // Confirm requires a connection state of 1. Otherwise it shows a toast and stays on
            // screen, leaving the pending content unsaved.
            if (SharedPreferencesUtil.getInstance().getConnectState() != 1) {
                ToastUtils.showLong(getString(R.string.public_not_connect_device));
                return;
            }
            // Saves only when a record was loaded and the content is non-empty; either way the
            // screen then closes.
            if (mQrCodeEntity != null && !StringUtils.isEmpty(mQrContent)) {
                mQrCodeEntity.setQrCodeContent(mQrContent);
                // The same content goes to the presenter for storage and to the device through
                // SdkManager, keyed by the id from the intent.
                mRequestPresenter.updateQrCode(mQrCodeEntity);
                SdkManager.getInstance().setQRCode(mQrCodeId, mQrContent);
            }
            finish();
        });

        this.mBinding.tvChangeQrCord.setOnClickListener((view) -> {
            selectorScan();
        });

        // The QR code bitmap is sized to the image view, so wait for layout before loading the data
        mBinding.ivQrCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mQrCodeWidth = mBinding.ivQrCode.getWidth();
                mQrCodeHeight = mBinding.ivQrCode.getHeight();
                // The data group stays hidden until renderQrCodeData finds content.
                mBinding.groupData.setVisibility(View.GONE);
                mRequestPresenter.getQrCodeDetail(mQrCodeId);
                // Removing the listener makes the fetch run once, not on every later layout pass.
                mBinding.ivQrCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    @Override
    public void renderQrCodeData(QrCodeEntity qrCodeEntity) {
        this.mQrCodeEntity = qrCodeEntity;
        // A null record closes the screen. The method still runs on, and its else branch hides the
        // data group.
        if (qrCodeEntity == null) finish();

        // The content is kept in mQrContent, so confirming without a new scan saves the same text
        // again.
        if (qrCodeEntity != null && !StringUtils.isEmpty(qrCodeEntity.getQrCodeContent())) {
            mBinding.groupData.setVisibility(View.VISIBLE);
            mQrContent = qrCodeEntity.getQrCodeContent();
            Bitmap qrBitmap = createQrCode(qrCodeEntity.getQrCodeContent(), mBinding.ivQrCode);
            if (qrBitmap != null) GlideApp.with(this).load(qrBitmap).into(mBinding.ivQrCode);

        } else {

            mBinding.groupData.setVisibility(View.GONE);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 8 is the one passed to the scan route in selectorScan; its result carries
        // the scanned text in "ext_scan_content".
        if (resultCode == RESULT_OK && requestCode == 8) {
            mQrContent = data.getStringExtra("ext_scan_content");
            // Empty scan text leaves the previous content and preview untouched.
            if (StringUtils.isEmpty(mQrContent)) {
                LogUtils.e("扫码内容为空");
                return;
            }
            mBinding.groupData.setVisibility(View.VISIBLE);
            Bitmap qrBitmap = createQrCode(mQrContent, mBinding.ivQrCode);
            if (qrBitmap != null) GlideApp.with(this).load(qrBitmap).into(mBinding.ivQrCode);


        } else if (resultCode == RESULT_OK && requestCode == 2) {

            if (data.getData() != null) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    decodeBitmap(bitmap);
                } catch (Exception e) {
                    LogUtils.e("解码出错-> " + Objects.requireNonNull(e.getMessage()));
                }
            }

        }

    }

    private void decodeBitmap(Bitmap bitmap) {
        // Photo mode is enabled because the bitmap is a still image from the album rather than a
        // camera frame.
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).setPhotoMode(true).create();
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, options);
        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
            LogUtils.d("解码内容-> " + hmsScans[0].getOriginalValue());
            // Decoded text is accepted only if TorreVikUtil.qrCodeTypeMatch approves it for this
            // record's QR code id. A mismatch, like finding no code at all, shows the hint popup
            // instead.
            if (TorreVikUtil.qrCodeTypeMatch(mQrCodeEntity.getQrCodeId(), hmsScans[0].getOriginalValue())) {
                mBinding.groupData.setVisibility(View.VISIBLE);
                mQrContent = hmsScans[0].getOriginalValue();
                Bitmap qrBitmap = createQrCode(hmsScans[0].getOriginalValue(), mBinding.ivQrCode);
                GlideApp.with(this).load(qrBitmap).into(mBinding.ivQrCode);
            } else {
                showPopupWindow();
            }

        } else {
            showPopupWindow();
        }

    }

    /**
     * Builds a non-wrapping hint popup that shows the type-mismatch message; tapping its root view
     * dismisses it.
     */
    private void showPopupWindow() {

        mCustomPopupWindow = CustomPopupWindow.builder().contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup)).customListener(contentView -> {
            contentView.findViewById(R.id.tv_ok).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.vBottom).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.v_bottom_line).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCustomPopupWindow.dismiss();
                }
            });
            TextView tvMsg = contentView.findViewById(R.id.tv_message);
            tvMsg.setText(R.string.public_qr_code_type_mismatch);
        }).isHeightWrap(false).isWidthWrap(false).build();
        mCustomPopupWindow.show();
    }

    /**
     * Returns null for empty content, or when the HMS encoder throws WriterException, which is
     * logged. Otherwise it returns a black-on-white QR bitmap with no margin, sized mQrCodeWidth
     * by mQrCodeHeight.
     */
    public Bitmap createQrCode(String content, View qrCodeImageView) {
        Bitmap qrBitMap = null;
        if (content.length() <= 0) return null;
        try {

            HmsBuildBitmapOption buildBitmapOption = new HmsBuildBitmapOption.Creator().setBitmapMargin(0).setBitmapColor(ColorUtils.getColor(R.color.public_black)).setBitmapBackgroundColor(ColorUtils.getColor(R.color.public_white)).create();
            qrBitMap = ScanUtil.buildBitmap(content, HmsScan.QRCODE_SCAN_TYPE, mQrCodeWidth, mQrCodeHeight, buildBitmapOption);
        } catch (WriterException e) {
            LogUtils.d("二维码生成错误-> " + e.toString());
        }
        return qrBitMap;
    }

    private void selectorScan() {
        // The dialog is created once and reused, while its callback is set again each time it is
        // shown.
        if (mQrCodeDialog == null) {
            mQrCodeDialog = new SelectorPhotoDialog(this, getString(R.string.public_scan), false);
        }
        mQrCodeDialog.show();
        mQrCodeDialog.setCallback(new Callback() {
            @Override
            public void onClickPicture() {
                // Scanning needs the loaded record's QR code id, so without a record the dialog
                // just closes.
                if (mQrCodeEntity == null) {
                    mQrCodeDialog.dismiss();
                    return;
                }
                // Opens the scan route with "ext_scan_use" set to 2 and the record's QR code id.
                // Request code 8 sends the result to the scan branch of onActivityResult.
                ARouter.getInstance().build("/device/DeviceScan").withInt("ext_scan_use", 2).withInt("ext_qr_code_id", mQrCodeEntity.getQrCodeId()).navigation(UserQrCodeDetailActivity.this, 8);
                mQrCodeDialog.dismiss();
            }

            @Override
            public void onClickAlbum() {
                // Album selection is delegated to the user presenter together with the permissions
                // helper.
                mUserPresenter.openAlbum(mRxPermissions, UserQrCodeDetailActivity.this);
                mQrCodeDialog.dismiss();
            }
        });
    }


}
