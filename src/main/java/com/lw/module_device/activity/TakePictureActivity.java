/*
 * Runs a CameraX camera screen that takes photos on request from a connected device. Permissions
 * are requested on create and again on restart. When they are granted, the back camera preview and
 * an ImageCapture are bound to this activity's lifecycle. If the "take_picture" extra is set, a
 * ReceiveEvent of type 8 is posted, which this activity also receives and answers with a
 * three-second countdown ending in takePhoto. An event of type 12 closes the screen. onResume and
 * onPause tell SdkManager that picture mode is on or off, unless the "open_camera" extra or a type
 * 12 event suppresses the call. Saved photos go to the first external media directory, are
 * announced to the media scanner, and are shown downsampled and rotated as a thumbnail.
 */
package com.lw.module_device.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.event.ReceiveEvent;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.PermissionUtilSetting;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.module_device.databinding.DeviceActivityTakePictureBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakePictureActivity extends BaseActivity<DeviceActivityTakePictureBinding>{

    /**
     * Null until the startCamera listener has run; a takePhoto before then throws inside the outer
     * try and is only written to the log file.
     */
    private ImageCapture mImageCapture;
    /**
     * True while the toggle has picked the front camera; it starts false to match the back camera
     * that requestPermission binds.
     */
    private boolean isDefaultCamera;
    private RxPermissions mRxPermissions;
    private String[] mPermissionStr;
    private Uri mUri;
    private Disposable mDisposable;
    /**
     * Taken from the "open_camera" extra; when true, onResume does not send takePicture(true).
     */
    private boolean isDeviceOpen;
    /**
     * Set only by a type 12 event, so the onPause that follows finish() does not send
     * takePicture(false).
     */
    private boolean isDeviceOut;

    @Override
    protected DeviceActivityTakePictureBinding getViewBinding() {
        return DeviceActivityTakePictureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.tvTitle.setText(R.string.public_camera);
        mBinding.ivAction.setImageResource(R.mipmap.ic_linear_camera);
        isDeviceOpen = getIntent().getBooleanExtra("open_camera",false);
        // Each tap flips between front and back, and startCamera unbinds the previous camera
        // before binding the new one.
        mBinding.ivAction.setOnClickListener(v -> {
            if (isDefaultCamera) {
                isDefaultCamera = false;
                startCamera(CameraSelector.DEFAULT_BACK_CAMERA);
            } else {
                isDefaultCamera = true;
                startCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
            }
        });
        mBinding.ivPhoto.setOnClickListener(v -> {
            // On Xiaomi devices the gallery app's launch intent is opened. Other devices get
            // ACTION_VIEW on external images. Failures are only logged, and the screen stays as it
            // is.
            if (StringUtils.equals("Xiaomi", DeviceUtils.getManufacturer())) {
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.miui.gallery");
                if (intent != null) {
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.d("小米手机打开相册失败：" + e);
                        e.printStackTrace();
                    }
                } else {
                    LogUtils.d("小米手机 未安装相册");
                }
            } else {
                Intent in = new Intent(Intent.ACTION_VIEW);
                in.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                try {
                    startActivity(in);
                } catch (ActivityNotFoundException e) {
                    LogUtils.d("打开相册失败");
                    e.printStackTrace();
                }
            }
        });

        StatusBarUtil.setTransparentStatus(TakePictureActivity.this);
        // Also called from onRestart, so coming back from the app settings page asks again and
        // rebinds the camera once access is granted.
        requestPermission();

        mBinding.cameraCaptureButton.setOnClickListener(v -> {
            takePhoto();
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        requestPermission();
    }

    private void requestPermission(){
        String title = StringUtils.getString(R.string.public_permission_instruction);
        String content;
        // From API 33 the image permission is READ_MEDIA_IMAGES with camera-specific wording.
        // Older versions ask for WRITE_EXTERNAL_STORAGE with the choose-photo wording.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mPermissionStr = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
            title = getString(R.string.public_permission_instruction_single, getString(R.string.public_camera));
            content = StringUtils.getString(R.string.public_permission_instructions_camera);
        } else {
            mPermissionStr = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            content = StringUtils.getString(R.string.public_permission_instructions_choose_photo);
        }
        // The explanation popup is shown before the system prompt and dismissed when the combined
        // result arrives.
        showPermissionsInstructionsPopup(title, content, null);
        // RxPermissions emits one boolean for the whole array, true only if every permission is
        // granted. On a denial the dialog offers the app settings page or finishes the activity.
        mRxPermissions.request(mPermissionStr).subscribe(aBoolean -> {
            dismissPermissionsInstructionsPopup();
            if (aBoolean) {
                startCamera(CameraSelector.DEFAULT_BACK_CAMERA);
                // The type 8 event posted here comes back to this activity's onEvent, which starts
                // the capture countdown.
                if(getIntent().getBooleanExtra("take_picture",false)){
                    EventBus.getDefault().post(new ReceiveEvent(8));
                }
            } else {
                showPermissionsTipDialog(new int[]{0, 1}, new Callback() {
                    @Override
                    public void onDialogConfirm() {
                        PermissionUtilSetting.openAppDetailSetting(TakePictureActivity.this);
                    }

                    @Override
                    public void onDialogCancel() {
                        finish();
                    }
                });
            }
        }, throwable -> {
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isDeviceOpen) {
            SdkManager.getInstance().takePicture(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!isDeviceOut) {
            SdkManager.getInstance().takePicture(false);
        }
    }

    private void takePhoto() {
        // Connection state 1 is required; any other value shows a toast and captures nothing.
        if (SharedPreferencesUtil.getInstance().getConnectState() != 1) {
            showToastLong(R.string.public_disconnect_device);
            return;
        }
        mBinding.ivPhoto.setVisibility(View.VISIBLE);
        // The thumbnail is made visible before capture. The file is named by current epoch millis
        // plus ".jpeg", which keeps names distinct unless two captures start in the same
        // millisecond.
        File photoFile = initTakePicPath(mContext);
        ImageCapture.OutputFileOptions.Builder outputFileOptionsBuilder =
                new ImageCapture.OutputFileOptions.Builder(photoFile);
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        outputFileOptionsBuilder.setMetadata(metadata);

        try {
            // Setup image capture listener which is triggered after photo has
            // been taken
            mImageCapture.takePicture(
                    outputFileOptionsBuilder.build(), ContextCompat.getMainExecutor(this),
                    new ImageCapture.OnImageSavedCallback() {
                        @Override
                        public void onError(ImageCaptureException exc) {
                            LogUtils.d("clx", "Photo capture failed: " + exc.getMessage(), exc);
                        }

                        @Override
                        public void onImageSaved(ImageCapture.OutputFileResults output) {
                            try {
                                // Runs on the main executor after the JPEG is written; the file
                                // URI is broadcast so the media scanner adds it to the gallery.
                                mUri = Uri.fromFile(photoFile);
                                TakePictureActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, mUri));
                                // The image is decoded downsampled for a 720 by 1080 target, then
                                // rotated by the file's EXIF degrees so the thumbnail is upright.
                                // Any failure is logged, not thrown.
                                Bitmap bitmap = decodeBitmapFromFilePath(photoFile.getPath(), 720, 1080);
                                Bitmap bitmap1 = ImageUtils.rotate(bitmap, ImageUtils.getRotateDegree(photoFile.getPath()), 0, 0);
                                GlideApp.with(TakePictureActivity.this.getApplicationContext())
                                        .load(bitmap1).original().into(mBinding.ivPhoto);
                                LogUtils.d("clx", mUri);
                            }catch (Exception e){
                                LogUtils.d("图片控件未初始化");
                            }

                        }
                    });
        } catch (Exception e) {
            LogUtils.file("Crash info", e.toString());
        }

    }

    private void startCamera(CameraSelector cameraSelector) {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(this);

        // Runs on the main thread once the provider is ready, so several quick toggles each rebind
        // in turn.
        cameraProviderFuture.addListener(() -> {
            // Used to bind the lifecycle of cameras to the lifecycle owner
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

                // Preview
                Preview preview = new Preview.Builder()
                        .build();
                // A new ImageCapture replaces the field on every call. Everything is unbound
                // before the bind, so only the chosen camera stays attached to this lifecycle.
                preview.setSurfaceProvider(mBinding.viewFinder.getSurfaceProvider());
                mImageCapture = new ImageCapture.Builder().build();

                // Unbind use cases before rebinding
                cameraProvider.unbindAll();

                // Bind use cases to camera
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, mImageCapture);

            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }catch (Exception e) {
                LogUtils.d("clx TakePictureActivity ->  "+e.toString());
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveEvent event) {
        // Any running countdown is disposed on every event, so a repeated type 8 restarts from 3
        // and a type 12 stops it.
        if (mDisposable != null) {
            mDisposable.dispose();
        }

        LogUtils.d("clx","event："+event.getType());

        if(event.getType() == 8){
            mBinding.tvCountDown.setVisibility(View.VISIBLE);
            // interval emits 0, 1, 2, 3 at one-second steps, so the text shows 3, 2, 1, 0. When
            // aLong reaches 3, about three seconds in, the photo is taken and the countdown is
            // disposed and hidden.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            try {
                                long count = 3 - aLong;
                                if (count >= 0) {
                                    mBinding.tvCountDown.setText(String.valueOf(count));
                                }

                                if (aLong == 3) {
                                    // mDisposable was set in onSubscribe, so this check passes for
                                    // the subscription that is emitting.
                                    if (mDisposable != null) {
                                        takePhoto();
                                        mDisposable.dispose();
                                        mBinding.tvCountDown.setVisibility(View.GONE);
                                    }
                                }
                            }catch (Exception e){
                                LogUtils.d(e.getMessage());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else if (event.getType() == 12) {
            // Marks the device-side exit before finishing so onPause skips takePicture(false).
            mBinding.tvCountDown.setVisibility(View.GONE);
            isDeviceOut = true;
            finish();
        }
    }

    public File initTakePicPath(Context context) {
        // Only the first media directory is used, named by current epoch millis.
        return new File(context.getExternalMediaDirs()[0],
                System.currentTimeMillis() + ".jpeg");
    }

    public static String getMimeType(File file) {
        // The MIME type is looked up from the file name's extension through the JDK table; an
        // unknown extension yields null.
        FileNameMap filenameMap = URLConnection.getFileNameMap();
        return filenameMap.getContentTypeFor(file.getName());
    }

    public static Uri toUri(Context context, String path) {
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for this app.
        return FileProvider.getUriForFile(context, context.getApplicationInfo()
                        .packageName + ".provider",
                new File(path));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a running countdown from calling takePhoto on a destroyed activity.
        if (null != mDisposable) {
            mDisposable.dispose();
        }
    }

    /**
     * Two-pass decode: the first pass reads only the dimensions, which choose a power-of-two
     * sample size, and the second pass decodes the smaller bitmap.
     */
    private Bitmap decodeBitmapFromFilePath(String filePath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                      int reqHeight) {

        int inSampleSize = 1;

        // The image is first halved and then doubled while both halves still exceed the target.
        // For 4000x3000 with a 720x1080 target, the halves are 2000 and 1500, giving 2. At 2,
        // 1500/2 = 750 is not above 1080, so the result is 2 and the image decodes to about
        // 2000x1500.
        if (options.outHeight > reqHeight
                || options.outWidth > reqWidth) {
            final int heightRatio = options.outHeight / 2;
            final int widthRatio = options.outWidth / 2;
            while ((heightRatio / inSampleSize) > reqHeight
                    && (widthRatio / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
