/*
 * Builds a custom watch-face editor: a scaled mock dial on screen is restyled by colour, style
 * overlay, background photo, time position and two content slots, and the result is then sent to
 * the connected device. initialize wires the adapters and calls initView, which sizes the mock
 * from the stored LCD code and removes the settings rows that the SDK type in mSdkType does not
 * support. Taps on those rows open bottom popups built by cratePreview, and each pick changes the
 * mock and the shared mDialCustomEntity at once. A chosen photo is cropped through
 * onActivityResult and applied by initBg. Tapping the progress bar runs showPopupWindow, which
 * fills the entity in initDial(true) and hands it to one of several creation paths, while
 * ProgressEvent messages on the EventBus report progress and a 15-second timer, restarted on each
 * progress event, ends a stalled sync.
 */
package com.lw.module_device.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sysadex.wear.sdk.v2.utils.FissionCustomDialUtil;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.kt.CustomDialContract;
import com.lw.commonsdk.contracts.views.NetworkStatusRequestView;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.entities.DialCustomEntity;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.CustomDialEvent;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.event.kt.CustomStatisticalEvent;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.models.CustomDialModel;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.CameraPhotoHelper;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.weight.CustomDecoration;
import com.lw.module_device.adapter.ColorAdapter;
import com.lw.module_device.adapter.DialSettingAdapter;
import com.lw.module_device.databinding.DeviceActivityCustomWatchGalleryBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veepoo.protocol.model.enums.EWatchUIElementType;
import com.yalantis.ucrop.UCrop;
import com.yc.pedometer.dial.PicUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：自定义表盘</p>
 */
public class CustomWatchGalleryActivity extends BaseRequestActivity<DeviceActivityCustomWatchGalleryBinding, PublicLayoutTitleBinding, DeviceContract.Presenter> implements DeviceContract.View, OnItemClickListener, CustomDialContract.View, CommonContract.View {
    private PublicAdapter mPublicAdapter;
    private DialSettingAdapter mDialSettingAdapter;
    /**
     * Full list of the seven settings rows built by addOtherData, in the order of title.
     * removeData picks rows from it by index. Each row carries id -1 for the colour row or its own
     * index otherwise, and onItemClick switches on that id because adapter positions change once
     * rows are removed.
     */
    private List<PublicEntity> mPublicEntities;
    /**
     * mCustomDialModels is one options list shared by every settings popup, refilled by
     * addOtherSettingData before each popup opens. mCustomDialModelList holds the nine colour
     * swatches built by addColorData.
     */
    private List<CustomDialModel> mCustomDialModels, mCustomDialModelList;
    private RxPermissions mRxPermissions;
    private LinearLayout.LayoutParams mLinearParams;
    private ColorAdapter mColorAdapter;
    /**
     * Decoded background for SDK type 5. asyncTaskChange recolours it off the main thread and
     * produces nothing while it is null.
     */
    private Bitmap mBgBitmap;
    /**
     * Timeout timer from syncOutTime. mReadyDisposable is the one-second timer started by
     * asyncTaskChange, and dispose() cancels both.
     */
    private Disposable mDisposable;
    private Disposable mReadyDisposable;
    /**
     * One divider instance shared by the settings list and by every options list that cratePreview
     * builds.
     */
    private CustomDecoration mDividerItemDecoration;
    /**
     * isCircle is true only for LCD codes 1 and 3. It selects round cropping, round Glide loading,
     * the 1-or-2 shape part of the download key and a 20-pixel x offset in renderCustomDialImage.
     * isFontColorChange tells the type-5 recolouring whether to apply the font colour.
     */
    private boolean isCircle, isFontColorChange;


    // 默认颜色选中数据，第一个选中，其余不选中
    private int lastPosition = 0;
    /**
     * Saved option index for each popup: style, time position, top content and bottom content.
     * cratePreview copies the matching one into otherLastPosition, so the options list opens with
     * that row selected and the next tap can clear it.
     */
    private int mSelectedStyle, mSelectedTime, mSelectedTopTimeContent, mSelectedBottomTimeContent, otherLastPosition;
    /**
     * mPosition is the 1-based time position laid out by initWatchLocation: 1 top, 2 bottom, 3
     * left, 4 right. mStyle is the style code that initDial copies into the entity, and several
     * SDK types force it to 5 there.
     */
    private int mPosition, mStyle;
    /**
     * mWidth and mHeight are the mock dial size in dp, set by initView. mCustomDialWidth and
     * mCustomDialHeight are pixel sizes read from a downloaded background image in
     * renderCustomDialImage, and they stay 0 until that happens.
     */
    private int mSdkType, mWidth, mHeight, mCustomDialWidth, mCustomDialHeight;
    /**
     * Holds the download key that initDial builds for the SDK-type-2 path, in the form
     * width_height_shape_custom_dial. renderCustomDialPathUrl reads it again when the reply
     * arrives, so it must not change between the request and the reply.
     */
    private StringBuilder mStringBuilder;
    private CustomPopupWindow mCustomPopupWindow, mCustomTipPopupWindow;
    //颜色替换预设值
    private final int[] textColor = {R.color.public_custom_dial_1, R.color.public_custom_dial_2, R.color.public_custom_dial_3, R.color.public_custom_dial_4, R.color.public_custom_dial_5, R.color.public_custom_dial_6, R.color.public_custom_dial_7, R.color.public_custom_dial_8, R.color.public_custom_dial_9,};
    //标题
    private final int[] title = {R.string.public_text_color_replacement, R.string.public_text_style, R.string.public_background_picture, R.string.public_time_location, R.string.public_more_content, R.string.public_time_below, R.string.public_restore_default_settings};
    // 表盘样式
    private final int[] textStyle = {R.string.public_style_a, R.string.public_style_b, R.string.public_style_c, R.string.public_style_d, R.string.public_style_e, R.string.public_style_f};
    // 时间位置
    private final int[] timeLocation = {R.string.public_top, R.string.public_bottom, R.string.public_left, R.string.public_right};
    // 时间内容
    private final int[] timeContent = {R.string.public_close, R.string.public_date, R.string.public_date, R.string.public_sleep, R.string.public_pulse, R.string.public_steps, R.string.public_kcal, R.string.public_distance, R.string.public_battery};
    /**
     * Parameter object written by the pickers, initColor and initDial, then passed to every layout
     * and creation call.
     */
    private DialCustomEntity mDialCustomEntity;
    /**
     * Background image source: a drawable-resource Uri chosen per SDK type in initView, or the
     * crop output set in onActivityResult.
     */
    private Uri bgUri;
    /**
     * LCD code string read from preferences. initView compares it as text, and selectResolution
     * parses it as an integer for SDK type 1.
     */
    private String lcd;
    /**
     * True while the stock background is in use. In that case renderCustomDialImage takes the
     * downloaded background image instead of decoding bgUri.
     */
    private boolean isDefaultBg = true;
    /**
     * RGB triple from TorreVikUtil.toHexEncoding. initColor sets it for types 3 and 12, and
     * initView first sets it to 255, 255, 255 for type 3. initDial copies its three entries into
     * the entity for those two types.
     */
    private int[] mColorRGB;
    private CommonContract.Presenter mCommonContractPresenter;
    private CustomDialContract.Presenter mCustomDialContractPresenter;
    /**
     * Layout params last given to the style overlay by initWatchLocation. initView also uses this
     * field for the face image's params. initWatchLocation replaces the object rather than editing
     * it, so the face keeps its own params.
     */
    private RelativeLayout.LayoutParams mLayoutParams;

    @Override
    protected RequestContract.View createRequestView() {
        mNetworkStateLayout = findViewById(com.lw.commonsdk.R.id.network_state_layout);
        return new NetworkStatusRequestView(mNetworkStateLayout);
    }


    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    public void renderWatchDpi(int width, int height) {
    }

    @Override
    protected DeviceActivityCustomWatchGalleryBinding getViewBinding() {
        return DeviceActivityCustomWatchGalleryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initialize(Bundle savedInstanceState) {
        // SDK type 5 shows a loading state at once, because its preview comes from
        // asyncTaskChange, whose one-second timer then calls complete().
        if (SharedPreferencesUtil.getInstance().getSdkType() == 5) {
            loading();
        }
        mTitleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Consumes every back-key event that reaches the sync label. The label is made focusable
        // when a sync starts, so back presses delivered to it are swallowed.
        mBinding.tvSyncDial.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        mTitleBinding.tvTitle.setText(R.string.public_dial_management);
        mBinding.tvSyncDial.setText(R.string.public_sync_dial);
        // The progress bar doubles as the sync button, and showPopupWindow disables it for the
        // length of a sync.
        mBinding.progressBar.setOnClickListener(v -> showPopupWindow());
        mSdkType = SharedPreferencesUtil.getInstance().getSdkType();
        mRxPermissions = new RxPermissions(this);
        mColorAdapter = new ColorAdapter();
        mCustomDialModelList = new ArrayList<>();
        mCustomDialModels = new ArrayList<>();
        mBinding.horizontalRecyclerView.setAdapter(mColorAdapter);
        mStringBuilder = new StringBuilder();
        mCustomDialContractPresenter = new CustomDialContract.Presenter();
        mCustomDialContractPresenter.mView = this;
        mCommonContractPresenter = new CommonContract.Presenter();
        mCommonContractPresenter.mView = this;

        // A swatch tap swaps the selection marks only when the index changes, but the colour is
        // applied on every tap. A repeated tap on the same swatch therefore runs initColor again.
        mColorAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (lastPosition != i) {
                notifyDataSetChanged(true, i, true);
                notifyDataSetChanged(true, lastPosition, false);
                lastPosition = i;
            }
            initColor(getResources().getColor(mCustomDialModelList.get(i).getColor()));
        });

        // The first swatch gets a 20 dp left inset, and every swatch gets a 12 dp gap on its
        // right.
        mBinding.horizontalRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DisplayUtil.dip2px(20);
                }

                outRect.right = DisplayUtil.dip2px(12);
            }
        });

        mDividerItemDecoration = new CustomDecoration(mBinding.list.recyclerView.getContext(), DividerItemDecoration.VERTICAL, false, 1);
        mDividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mBinding.list.recyclerView.getContext(), R.drawable.public_shape_recycle_item_divider)));
        mPublicAdapter = new PublicAdapter();
        mPublicEntities = new ArrayList<>();
        mBinding.list.recyclerView.setAdapter(mPublicAdapter);
        mBinding.list.recyclerView.addItemDecoration(mDividerItemDecoration);
        // addOtherData must run before initView, because initView removes rows from the list that
        // addOtherData builds.
        addOtherData();

        mPublicAdapter.setOnItemClickListener(this);
        // The entity and the popup adapter must exist before initView runs, because initView's
        // colour and initDial calls write into the entity.
        mDialCustomEntity = new DialCustomEntity();
        mDialSettingAdapter = new DialSettingAdapter();

        // lcd is read once here, and both initView and selectResolution use this copy.
        lcd = SharedPreferencesUtil.getInstance().getDialLcd();
        initView(mSdkType, lcd);
    }

    /**
     * 加载表盘数据
     */
    private void initView(int sdkType, String lcd) {
        // Every reset starts from the stock background, and several SDK types replace it in the
        // switch below.
        bgUri = TorreVikUtil.getUriFromDrawableResId(this, R.mipmap.pic_default_dial_bg);
        // addColorData also applies the first swatch colour through initColor, so the
        // colour-dependent state exists before the switch below.
        addColorData();
        lastPosition = 0;
        mSelectedStyle = 0;
        mSelectedTime = 0;
        mSelectedTopTimeContent = 0;
        mSelectedBottomTimeContent = 0;
        mStyle = 0;
        mPosition = 1;

        // LCD codes 1 and 3 give a round 190 dp mock: the root's GradientDrawable gets a corner
        // radius equal to its width. Code 10 gives 110 x 210 dp, and any other code gives 160 x
        // 200 dp.
        if (StringUtils.equals("1", lcd) || StringUtils.equals("3", lcd)) {
            mWidth = 190;
            mHeight = 190;
            isCircle = true;
            GradientDrawable background = (GradientDrawable) mBinding.dial.rlRoot.getBackground();
            background.setSize(DisplayUtil.dip2px(mWidth), DisplayUtil.dip2px(mWidth));
            background.setCornerRadius(DisplayUtil.dip2px(mWidth));

        } else if (StringUtils.equals("10", lcd)) {
            mWidth = 110;
            mHeight = 210;
            isCircle = false;
        } else {
            mWidth = 160;
            mHeight = 200;
            isCircle = false;
        }


        mLinearParams = new LinearLayout.LayoutParams(DisplayUtil.dip2px(mWidth), DisplayUtil.dip2px(mHeight));
        mLinearParams.gravity = Gravity.CENTER_HORIZONTAL;
        mLinearParams.topMargin = DisplayUtil.dip2px(20);
        mBinding.dial.rlRoot.setLayoutParams(mLinearParams);

        // The face image is 10 dp smaller in each dimension and centred in the root. For example,
        // a 190 dp mock holds a 180 x 180 dp face.
        mLayoutParams = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(mWidth - 10), DisplayUtil.dip2px(mHeight - 10));
        mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mBinding.dial.ivWatchFace.setLayoutParams(mLayoutParams);
        // Each SDK type removes the rows it does not support, by index into the full list: 0
        // colour, 1 text style, 2 background picture, 3 time location, 4 more content, 5 time
        // below, 6 restore defaults. For example, type 1 keeps rows 1, 2, 3 and 6, and type 4
        // keeps only rows 2 and 6.
        switch (sdkType) {
            case 1:
                mBinding.horizontalRecyclerView.setVisibility(View.GONE);

                removeData(0, 4, 5);
                break;
            case 2:
                removeData(1, 4, 5);
                break;
            case 3:
                // Type 3 starts white, hides the style overlay and sends the layout to the device
                // at once through initDial(false).
                bgUri = TorreVikUtil.getUriFromDrawableResId(this, R.mipmap.pic_custom_454_454);
                mColorRGB = new int[]{255, 255, 255};
                mBinding.dial.ivWatchStyle.setVisibility(View.GONE);
                removeData(1, 3, 4, 5);
                initDial(false);
                break;
            case 4:
                GlideApp.with(this).load(R.mipmap.dial_style6).into(mBinding.dial.ivWatchStyle);
                bgUri = TorreVikUtil.getUriFromDrawableResId(this, R.mipmap.pic_custom_240_240);
                mBinding.horizontalRecyclerView.setVisibility(View.GONE);

                removeData(0, 1, 3, 4, 5);
                break;
            case 5:
                bgUri = TorreVikUtil.getUriFromDrawableResId(this, R.mipmap.pic_custom_200_320);

                mBinding.dial.ivWatchStyle.setVisibility(View.GONE);

                removeData(1, 3, 4, 5);
                initDial(false);
                // Type 5 returns here without calling resetDial, so its new bgUri is set but not
                // decoded. The only redraw so far is the asyncTaskChange started through
                // addColorData, which uses whatever mBgBitmap already holds and yields no bitmap
                // when it is null.
                return;
            case 6:
                removeData(1, 2);
                initDial(false);
                break;
            case 11:
                bgUri = TorreVikUtil.getUriFromDrawableResId(this, R.mipmap.pic_default_dial_bg_vp);
                removeData(1, 4, 5);
                break;
            default:
                break;
        }

        resetDial();
    }


    /**
     * 重置表盘
     */
    private void resetDial() {
        // Clearing isFontColorChange makes the next type-5 redraw skip the font recolour. Setting
        // isDefaultBg makes renderCustomDialImage use the downloaded background.
        isFontColorChange = false;
        isDefaultBg = true;
        initBg();

    }

    private void initBg() {

        // Type 5 decodes bgUri into mBgBitmap and redraws it through asyncTaskChange; a failed
        // decode only logs and leaves the previous mBgBitmap in place. Type 3 resends the layout,
        // into which initDial copies the background Uri. Every other type loads bgUri straight
        // into the face image.
        switch (mSdkType) {
            case 5:
                try {
                    mBgBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), bgUri);
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.d("设置背景异常：" + e);
                }
                new asyncTaskChange().execute();
                break;
            case 3:
                initDial(false);
                break;
            default:
                setImage(isCircle, bgUri);

                break;
        }
    }

    private void initColor(int color) {
        switch (mSdkType) {
            // Types 2 and 11 tint the style overlay. Type 3 stores the colour as an RGB triple and
            // resends the layout, and type 12 only stores the triple. Type 5 redraws the background
            // with the new font colour. Other types ignore the colour.
            case 2:
            case 11:
                mBinding.dial.ivWatchStyle.setColorFilter(color);
                mDialCustomEntity.setColor(color);
                break;
            case 3:
                // The triple is kept so that initDial can copy it into the entity as separate R, G
                // and B values.
                mColorRGB = TorreVikUtil.toHexEncoding(color);
                initDial(false);
                break;
            case 12:
                mColorRGB = TorreVikUtil.toHexEncoding(color);
                break;
            case 5:
                mDialCustomEntity.setColor(color);
                isFontColorChange = true;
                // The recolour runs off the main thread and reads the colour from the entity, so
                // the colour must be stored before the task starts.
                new asyncTaskChange().execute();
                break;

            default:
                break;
        }


    }

    @Override
    public void renderAiFiles(List<String> list, int type) {

    }

    @Override
    public void renderCustomDialButton(List<CustomDialModel> list, int imageIndex) {

    }

    @Override
    public void renderCustomDialColor(List<CustomDialModel> list) {

    }

    @Override
    public void renderCustomDialPathUrl(String url, String location) {
        // Reply to getCustomDialPath: downloads the archive for the key held in mStringBuilder,
        // which initDial built just before the request, using download type 21 and an empty extra
        // list.
        mCommonContractPresenter.downloadFile(url, location, 21, new ArrayList<>(), mStringBuilder.toString());
    }

    @Override
    public void renderCustomFiles(List<File> list) {
        // Once the unpacked files exist, three presenter requests follow: the bin path, answered
        // in renderCustomBinPath, and the icon images for positions 0 and 1, answered in
        // renderCustomDialImage.
        mCustomDialContractPresenter.getCustomDialBinPath();
        mCustomDialContractPresenter.getCustomDialIconImage(0, -1);
        mCustomDialContractPresenter.getCustomDialIconImage(1, -1);

    }

    @Override
    public void renderCustomBinPath(String path) {
        // Reads the whole bin file into memory and stores its parsed layout info on the
        // presenter's model, which syncDial later sends.
        mCustomDialContractPresenter.getMCustomDialModel().setCustomDialBinInfo(FissionCustomDialUtil.analyzeCustomDialBinInfo(FileIOUtils.readFile2BytesByStream(path)));
    }

    @Override
    public void renderCustomDialImage(List<CustomDialModel> list, int position, int size) {


        // Position 0 carries the background images and position 1 the digit images. Position 1
        // computes its coordinates from mCustomDialWidth and mCustomDialHeight, which only a
        // position-0 reply sets.
        switch (position) {
            case 0:
                LogUtils.d("设置背景：" + list.size());
                // With more than one image, the second image's pixel size is taken as the dial's
                // native size, and the mock view as it stands now is captured as the preview.
                if (list.size() > 1) {
                    Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(list.get(1).getImagePath()));
                    mCustomDialWidth = bitmap.getWidth();
                    mCustomDialHeight = bitmap.getHeight();
                    mCustomDialContractPresenter.getMCustomDialModel().setPreviewImage(ImageUtils.view2Bitmap(mBinding.dial.rlWatch));
                }
                // With the stock background, the image whose index is 1 becomes the background.
                // With the user's own photo, bgUri is decoded again; a decode failure is logged
                // and the model keeps its earlier background.
                if (isDefaultBg) {
                    for (CustomDialModel customDialModel : list) {
                        if (customDialModel.getImageIndex() == 1) {
                            mCustomDialContractPresenter.getMCustomDialModel().setBackgroundImage(BitmapFactory.decodeFile(String.valueOf(customDialModel.getImagePath())));
                        }

                    }
                } else {
                    try {
                        mBgBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), bgUri);
                        mCustomDialContractPresenter.getMCustomDialModel().setBackgroundImage(mBgBitmap);
                    } catch (IOException e) {
                        LogUtils.d("文件转Bitmap 异常:" + e);
                    }
                }

                break;
            case 1:
                LogUtils.d("表盘数字时间：" + list.size());
                for (CustomDialModel model : list) {
                    if (model.getImageIndex() == 0) {
                        int x, y;
                        Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(model.getImagePath()));
                        // v is the ratio of the native dial width to the device width, and each
                        // formula below divides a native-pixel position by it. Example: native
                        // size 480 x 480, device width 240, a 100 x 60 digit image and dp2px(10) =
                        // 30 give v = 2. The bottom position then gives x = (240 - 50) / 2 = 95
                        // and y = (480 - 60 - 30) / 2 = 195.
                        float v = mCustomDialWidth / (float) FissionSdk.getInstance().getDeviceWidth();
                        // Time position 2 is bottom-centre, 3 is left-centre, 4 is right-centre,
                        // and any other value is top-centre. The 10 dp margins follow the phone's
                        // density, and the left-edge x and the top y are not divided by v.
                        switch (mDialCustomEntity.getTimePosition()) {
                            case 2:
                                x = (int) ((mCustomDialWidth / 2 - bitmap.getWidth() / 2) / v);
                                y = (int) ((mCustomDialHeight - bitmap.getHeight() - ConvertUtils.dp2px(10)) / v);
                                break;
                            case 3:
                                x = ConvertUtils.dp2px(10);
                                y = (int) ((mCustomDialHeight / 2 - bitmap.getHeight() / 2) / v);

                                break;
                            case 4:
                                x = (int) ((mCustomDialWidth - bitmap.getWidth() - ConvertUtils.dp2px(10)) / v);
                                y = (int) ((mCustomDialHeight / 2 - bitmap.getHeight() / 2) / v);
                                break;
                            default:
                                x = (int) ((mCustomDialWidth / 2 - bitmap.getWidth() / 2) / v);
                                y = ConvertUtils.dp2px(10);
                                break;
                        }
                        LogUtils.d("x：" + x + "\n" + "y：" + y + "\n" + "bitmap.getWidth()/2：" + bitmap.getWidth() / 2 + "\n" + "mCustomDialWidth：" + mCustomDialWidth);
                        // Round dials shift x right by 20 pixels after scaling. Each image with
                        // index 0 writes these same fixed settings and triggers its own syncDial
                        // call.
                        mCustomDialContractPresenter.getMCustomDialModel().setDatetimeNumberX(x + (isCircle ? 20 : 0));
                        mCustomDialContractPresenter.getMCustomDialModel().setDatetimeNumberY(y);
                        mCustomDialContractPresenter.getMCustomDialModel().setNumberDialIndex(0);
                        mCustomDialContractPresenter.getMCustomDialModel().setFunctionModels(new ArrayList<>());
                        mCustomDialContractPresenter.getMCustomDialModel().setDialStyleColor(mDialCustomEntity.getColor());
                        mCustomDialContractPresenter.getMCustomDialModel().setDatetimeType(1);
                        mCustomDialContractPresenter.syncDial(this);

                    }
                }
                break;
            default:
                break;
        }


    }


    /**
     * 添加其它数据源
     */
    private void addOtherData() {
        // The list is rebuilt from scratch, so a restore brings back rows removed for the SDK type
        // until initView removes them again. value is the note shown beside a row at first, and
        // rows 0, 2 and 6 get an empty note.
        mPublicEntities.clear();
        String value = "";
        for (int i = 0; i < 7; i++) {
            // Row 0 gets id -1, so onItemClick, which switches on ids, sends the colour row to its
            // default branch.
            int id = i == 0 ? -1 : i;
            switch (i) {
                case 1:
                    value = getString(R.string.public_style_a);
                    break;
                case 3:
                    value = getString(R.string.public_top);
                    break;
                case 4:
                    value = getString(R.string.public_pedometer);
                    break;
                case 5:
                    value = getString(R.string.public_pulse);
                    break;
                default:
                    value = "";
                    break;
            }
            mPublicEntities.add(new PublicEntity(id, 0, getString(title[i]), value, 0, false, 0));
        }
        mPublicAdapter.setList(mPublicEntities);
    }

    /**
     * 添加颜色替换数据源
     */
    private void addColorData() {
        // Builds nine swatches from textColor. Only the first starts selected, which matches
        // initView resetting lastPosition to 0.
        mCustomDialModelList.clear();
        for (int i = 0; i < 9; i++) {
            mCustomDialModelList.add(new CustomDialModel(textColor[i], i == 0));

        }
        mColorAdapter.setList(mCustomDialModelList);
        // Applying the first colour here sets the colour-dependent state on every reset: the
        // entity colour, mColorRGB or a type-5 redraw, depending on the type.
        initColor(getResources().getColor(mCustomDialModelList.get(0).getColor()));
    }


    private void removeData(int... position) {
        // Each index is looked up in mPublicEntities, and the matching entry is removed from the
        // adapter as an object rather than by adapter position.
        for (int i : position) {
            mPublicAdapter.remove(mPublicEntities.get(i));
        }
    }


    /**
     * Sets one option's selection flag and refreshes only that row, either in the colour adapter
     * or in the popup adapter. Callers call it twice per change: once to select the new row and
     * once to clear the old one.
     */
    private void notifyDataSetChanged(boolean isColorAdapter, int position, boolean select) {

        if (isColorAdapter) {
            CustomDialModel customDialModel = mCustomDialModelList.get(position);
            customDialModel.setSelect(select);
            mColorAdapter.setData(position, customDialModel);
        } else {
            CustomDialModel customDialModel = mCustomDialModels.get(position);
            customDialModel.setSelect(select);
            mDialSettingAdapter.setData(position, customDialModel);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 7 takes the camera photo from CameraPhotoHelper's thumbnail file, and request 2
        // takes the Uri returned in the result. selectResolution crops both to the device size,
        // and the UCrop.REQUEST_CROP branch below takes the crop output.
        if (resultCode == RESULT_OK && requestCode == 7) {
            //拍照成功
            Uri uri = UriUtils.file2Uri(CameraPhotoHelper.getThumbUri(this));
            selectResolution(mSdkType, uri);
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            selectResolution(mSdkType, data.getData());
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The cropped Uri replaces bgUri and is applied to the mock at once. Only resetDial
            // sets isDefaultBg back to true.
            isDefaultBg = false;
            final Uri resultUri = UCrop.getOutput(data);
            bgUri = resultUri;
            initBg();
            LogUtils.d("clx", "_-------" + bgUri);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.e("clx", "------裁剪错误" + data);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressEvent event) {
        // Only events of type 4 are handled, and among those, events with HTTP type 2 are skipped.
        if (event.getType() != 4 || event.getHttpType() == 2) {
            return;
        }
        switch (event.getCode()) {
            case 200:
                //同步成功
                dispose();
                mBinding.progressBar.setEnabled(true);
                mTitleBinding.ivBack.setEnabled(true);
                mBinding.progressBar.setProgress(100);
                mBinding.tvSyncDial.setText(R.string.public_sync_dial);
                // The code cache directory is deleted after each successful sync and again in
                // onDestroy.
                FileUtils.delete(getCodeCacheDir());
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ToastUtils.showLong(R.string.public_sync_dial_success);
                EventBus.getDefault().post(new CustomStatisticalEvent(3));

                switch (mSdkType) {
                    case 1:
                    case 3:
                        //表盘同步完成，需要初始化，并且更新表盘表盘 的配置
                        SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false, false);
                        break;
                    default:
                        break;
                }
                break;
            case 201:
            case 205:
                //同步失败
                dispose();
                mBinding.tvSyncDial.setText(R.string.public_sync_dial);
                mBinding.progressBar.setEnabled(true);
                mTitleBinding.ivBack.setEnabled(true);
                mBinding.progressBar.setProgress(100);
                switch (mSdkType) {
                    case 1:
                    case 3:
                        //重新连接设备
                        SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false, false);
                        break;
                    default:
                        break;
                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // Code 201 shows the event's content as a string-resource toast, or the Bluetooth
                // message when the content is 0. Code 205 shows the content string in a tip popup
                // instead.
                if (event.getCode() == 201) {
                    ToastUtils.showLong(event.getContent() == 0 ? R.string.public_bluetooth_abnormal : event.getContent());
                } else {
                    showTipWindow(StringUtils.getString(event.getContent()));
                }
                break;
            case 202:
                //同步进度
                dispose();
                syncOutTime();
                mBinding.tvSyncDial.setText(StringUtils.getString(R.string.public_synchronous, event.getContent()));
                mBinding.progressBar.setProgress(event.getContent());
                break;
            // Code 203 returns the mock to the stock background through resetDial.
            case 203:
                resetDial();
                break;
            // Code 199 clears the entity's sync flag and then asks the request presenter to create
            // the dial from it.
            case 199:
                mDialCustomEntity.setSync(false);
                mRequestPresenter.startCreateDial(this, mDialCustomEntity);
                break;
            default:
                break;
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomDialEvent event) {
        // A picture posted in a CustomDialEvent replaces the face image and is rounded when
        // isCircle is set.
        setImage(isCircle, event.getBitmap());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * 设置表盘样式
     */
    private void initWatchStyle(int styleType) {

        // Style codes 1 to 5 map to mStyle 0 to 4 and to the matching overlay image, while any
        // other code leaves both unchanged. Callers pass the popup index plus one.
        switch (styleType) {
            case 1:
                mStyle = 0;
                GlideApp.with(this).load(R.mipmap.dial_style1).into(mBinding.dial.ivWatchStyle);
                break;
            case 2:
                mStyle = 1;
                GlideApp.with(this).load(R.mipmap.dial_style2).into(mBinding.dial.ivWatchStyle);
                break;
            case 3:
                mStyle = 2;
                GlideApp.with(this).load(R.mipmap.dial_style3).into(mBinding.dial.ivWatchStyle);
                break;
            case 4:
                mStyle = 3;
                GlideApp.with(this).load(R.mipmap.dial_style4).into(mBinding.dial.ivWatchStyle);
                break;
            case 5:
                mStyle = 4;
                GlideApp.with(this).load(R.mipmap.dial_style5).into(mBinding.dial.ivWatchStyle);
                break;
            default:
                break;
        }

    }

    /**
     * 设置watch位置
     */
    private void initWatchLocation(int type) {
        // The overlay is laid out again at 75 x 30 dp. 1 is top-centre with a 15 dp top margin. 2
        // is bottom-centre, aligned to the face's bottom with a 15 dp margin. 3 is vertically
        // centred at the left edge. 4 is vertically centred and aligned to the face's right edge.
        // Any other value keeps new params without rules, placing the overlay at the top-left.
        mPosition = type;
        mLayoutParams = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(75), ConvertUtils.dp2px(30));
        switch (type) {
            case 1:
                mLayoutParams.topMargin = ConvertUtils.dp2px(15);
                mLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case 2:
                mLayoutParams.bottomMargin = ConvertUtils.dp2px(15);
                mLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, com.lw.module_device.R.id.iv_watch_face);
                break;
            case 3:
                mLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                break;
            case 4:
                mLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                mLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, com.lw.module_device.R.id.iv_watch_face);
                break;
            default:
                break;
        }
        mBinding.dial.ivWatchStyle.setLayoutParams(mLayoutParams);
    }

    /**
     * 选择添加的内容
     */
    private void initTimeContent(int position, int settingId) {
        // position indexes timeContent, and settingId 4 means the top slot while 5 means the bottom
        // slot. Close hides the image with INVISIBLE, which keeps its space in the layout.
        switch (position) {
            case 0:
                //关闭
                if (settingId == 4) {
                    // Visibility is switched only between VISIBLE and INVISIBLE, so a view in the
                    // GONE state is left unchanged by every branch.
                    if (mBinding.dial.ivWatchTop.getVisibility() == View.VISIBLE) {
                        mBinding.dial.ivWatchTop.setVisibility(View.INVISIBLE);
                    }
                    mDialCustomEntity.setTimeTopContent(0);
                    mDialCustomEntity.setVpTimeTopContent(EWatchUIElementType.NONE);
                } else {
                    if (mBinding.dial.ivWatchBottom.getVisibility() == View.VISIBLE) {
                        mBinding.dial.ivWatchBottom.setVisibility(View.INVISIBLE);
                    }
                    mDialCustomEntity.setTimeBottomContent(0);
                    mDialCustomEntity.setVpTimeBottomContent(EWatchUIElementType.NONE);
                }
                break;
            // Positions 1 and 2 both show the date icon and set numeric content 1; they differ
            // only in the date style of the Vp element.
            case 1:
                if (settingId == 4) {
                    if (mBinding.dial.ivWatchTop.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchTop.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_date).into(mBinding.dial.ivWatchTop);

                    mDialCustomEntity.setTimeTopContent(1);
                    mDialCustomEntity.setVpTimeTopContent(EWatchUIElementType.DATE_STYLE_1);

                } else {
                    if (mBinding.dial.ivWatchBottom.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchBottom.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_date).into(mBinding.dial.ivWatchBottom);
                    mDialCustomEntity.setTimeBottomContent(1);
                    mDialCustomEntity.setVpTimeBottomContent(EWatchUIElementType.DATE_STYLE_1);
                }
                break;
            case 2:
                if (settingId == 4) {
                    if (mBinding.dial.ivWatchTop.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchTop.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_date).into(mBinding.dial.ivWatchTop);
                    mDialCustomEntity.setTimeTopContent(1);
                    mDialCustomEntity.setVpTimeTopContent(EWatchUIElementType.DATE_STYLE_2);
                } else {
                    if (mBinding.dial.ivWatchBottom.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchBottom.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_date).into(mBinding.dial.ivWatchBottom);
                    mDialCustomEntity.setTimeBottomContent(1);
                    mDialCustomEntity.setVpTimeBottomContent(EWatchUIElementType.DATE_STYLE_2);
                }
                break;
            case 3:
                if (settingId == 4) {
                    if (mBinding.dial.ivWatchTop.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchTop.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_sleep).into(mBinding.dial.ivWatchTop);
                    mDialCustomEntity.setTimeTopContent(2);
                    mDialCustomEntity.setVpTimeTopContent(EWatchUIElementType.SLEEP);
                } else {
                    if (mBinding.dial.ivWatchBottom.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchBottom.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_sleep).into(mBinding.dial.ivWatchBottom);
                    mDialCustomEntity.setTimeBottomContent(2);
                    mDialCustomEntity.setVpTimeBottomContent(EWatchUIElementType.SLEEP);

                }
                break;
            case 4:
                if (settingId == 4) {
                    if (mBinding.dial.ivWatchTop.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchTop.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_hr).into(mBinding.dial.ivWatchTop);
                    mDialCustomEntity.setTimeTopContent(3);
                    mDialCustomEntity.setVpTimeTopContent(EWatchUIElementType.HEART);
                } else {
                    if (mBinding.dial.ivWatchBottom.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchBottom.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_hr).into(mBinding.dial.ivWatchBottom);
                    mDialCustomEntity.setTimeBottomContent(3);
                    mDialCustomEntity.setVpTimeBottomContent(EWatchUIElementType.HEART);

                }
                break;
            case 5:
                if (settingId == 4) {
                    if (mBinding.dial.ivWatchTop.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchTop.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_steps).into(mBinding.dial.ivWatchTop);
                    mDialCustomEntity.setTimeTopContent(4);
                    mDialCustomEntity.setVpTimeTopContent(EWatchUIElementType.STEP);
                } else {
                    if (mBinding.dial.ivWatchBottom.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchBottom.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_steps).into(mBinding.dial.ivWatchBottom);
                    mDialCustomEntity.setTimeBottomContent(4);
                    mDialCustomEntity.setVpTimeBottomContent(EWatchUIElementType.STEP);

                }
                break;
            // Positions 6 to 8 reuse the steps icon and set only the Vp element, leaving the
            // numeric content code from the previous pick.
            case 6:
                if (settingId == 4) {
                    if (mBinding.dial.ivWatchTop.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchTop.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_steps).into(mBinding.dial.ivWatchTop);
                    mDialCustomEntity.setVpTimeTopContent(EWatchUIElementType.KCAL);
                } else {
                    if (mBinding.dial.ivWatchBottom.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchBottom.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_steps).into(mBinding.dial.ivWatchBottom);
                    mDialCustomEntity.setVpTimeBottomContent(EWatchUIElementType.KCAL);

                }
                break;
            case 7:
                if (settingId == 4) {
                    if (mBinding.dial.ivWatchTop.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchTop.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_steps).into(mBinding.dial.ivWatchTop);
                    mDialCustomEntity.setVpTimeTopContent(EWatchUIElementType.DISTANCE);
                } else {
                    if (mBinding.dial.ivWatchBottom.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchBottom.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_steps).into(mBinding.dial.ivWatchBottom);
                    mDialCustomEntity.setVpTimeBottomContent(EWatchUIElementType.DISTANCE);

                }
                break;
            case 8:
                if (settingId == 4) {
                    if (mBinding.dial.ivWatchTop.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchTop.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_steps).into(mBinding.dial.ivWatchTop);
                    mDialCustomEntity.setVpTimeTopContent(EWatchUIElementType.BLUETOOTH_BATTERY);
                } else {
                    if (mBinding.dial.ivWatchBottom.getVisibility() == View.INVISIBLE) {
                        mBinding.dial.ivWatchBottom.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(this).load(R.mipmap.ic_srptext_steps).into(mBinding.dial.ivWatchBottom);
                    mDialCustomEntity.setVpTimeBottomContent(EWatchUIElementType.BLUETOOTH_BATTERY);

                }
                break;
            default:
                break;
        }
    }


    /**
     * 设置表盘
     */
    private void setImage(boolean isCircle, Object value) {
        // value can be any source that Glide loads, and this class passes both the bgUri Uri and
        // Bitmaps. Round dials get the round transform, and other dials load with miniThumb(10).
        if (isCircle) {
            GlideApp.with(this).load(value).round().into(mBinding.dial.ivWatchFace);
        } else {
            GlideApp.with(this).load(value).miniThumb(10).into(mBinding.dial.ivWatchFace);
        }
    }


    /**
     * 检查同步超时
     */
    private void syncOutTime() {
        // If nobody disposes the timer within 15 s, it asks SdkManager to move to its next task
        // and posts an event built from 4, 201 and the sync-failure text. These match the type and
        // failure code that onEvent checks. Timer errors are ignored.
        mDisposable = Flowable.timer(15000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            SdkManager.getInstance().taskNext();
            EventBus.getDefault().post(new ProgressEvent(4, 201, R.string.public_sync_dial_fail, 0));
        }, throwable -> {

        });
    }


    /**
     * 释放
     */
    private void dispose() {
        // Both timers are null until first started, hence the null checks.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mReadyDisposable != null) {
            mReadyDisposable.dispose();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a sync runs, the progress bar is disabled and the back key is swallowed until
        // onEvent enables the bar again.
        if (keyCode == KeyEvent.KEYCODE_BACK && !mBinding.progressBar.isEnabled()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 修改图像大小
     */
    private void selectResolution(int sdkType, Uri uri) {
        int width, height;
        LogUtils.d("clx", "uri：" + uri + "\n" + "lcd：" + lcd);
        switch (sdkType) {
            case 1:
                // Integer.parseInt throws NumberFormatException when lcd is not a plain decimal
                // number. In some cases a chained assignment is overridden by the next line: code
                // 4 ends as 320 wide by 385 high, 5 as 320 by 360, 6 as 240 by 284 and 12 as 320
                // by 390.
                switch (Integer.parseInt(lcd)) {
                    case 0:
                        height = width = 240;
                        break;
                    case 1:
                        height = width = 240;
                        break;
                    case 2:
                        height = width = 320;
                        break;
                    case 3:
                        height = width = 720;
                        break;
                    case 4:
                        height = width = 385;
                        width = 320;

                        break;
                    case 5:
                        height = width = 360;
                        width = 320;
                        break;
                    case 6:
                        height = width = 284;
                        width = 240;

                        break;
                    case 7:
                        height = 1080;
                        width = 720;

                        break;
                    case 8:
                        height = 442;
                        width = 348;

                        break;
                    case 9:
                        height = 240;
                        width = 280;

                        break;
                    case 10:
                        width = 200;
                        height = 320;
                        break;
                    case 11:
                        height = 448;
                        width = 368;
                        break;
                    case 12:
                        height = width = 320;
                        height = 390;
                        break;
                    case 13:
                        height = 320;
                        width = 172;
                        break;
                    case 14:
                        height = width = 454;
                        break;
                    case 15:
                        height = 220;
                        width = 128;
                        break;
                    case 21:
                        height = 286;
                        width = 240;
                        break;
                    case 22:
                        height = width = 466;
                        break;
                    case 23:
                        height = 296;
                        width = 240;
                        break;
                    case 24:
                        height = 502;
                        width = 410;
                        break;
                    case 25:
                        height = width = 416;
                        break;
                    case 26:
                        height = 288;
                        width = 240;
                        break;
                    default:
                        height = 1080;
                        width = 720;
                        break;
                }
                break;
            case 2:
                // Type 2 crops to the screen size that FissionSdk reports for the device.
                width = FissionSdk.getInstance().getDeviceWidth();
                height = FissionSdk.getInstance().getDeviceHeight();
                break;
            case 3:
                height = width = 454;
                break;
            case 4:
            case 5:
                width = 200;
                height = 320;
                break;
            case 6:
                height = 390;
                width = height;
                break;
            case 11:
                width = 466;
                height = 466;
                break;
            default:
                width = height = 300;
                break;
        }

        CameraPhotoHelper.cropImage(this, uri, width, height, isCircle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing both timers here stops a pending timeout or redraw timer from acting after the
        // activity is destroyed.
        FileUtils.delete(getCodeCacheDir());
        dispose();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Dispatch goes by the row's id, not its position, because the rows removed for the SDK
        // type change positions. The colour row's id, -1, falls to the default branch.
        switch (mPublicAdapter.getItem(position).getId()) {
            case 1:
                //文字样式
                addOtherSettingData(1);
                // Each picker refills the shared options list first, then opens the popup with the
                // tapped position so that Keep can update that row's note.
                cratePreview(1, mCustomDialModels, getString(R.string.public_text_style), position);
                break;
            case 2:
                //背景图片
                mRequestPresenter.selectorAvatar(this, mRxPermissions);
                break;
            case 3:
                //时间位置
                addOtherSettingData(3);
                cratePreview(3, mCustomDialModels, getString(R.string.public_time_location), position);
                break;
            case 4:
                //更多内容
                addOtherSettingData(4);
                cratePreview(4, mCustomDialModels, getString(R.string.public_more_content), position);
                break;
            case 5:
                //时间下方
                addOtherSettingData(5);
                cratePreview(5, mCustomDialModels, getString(R.string.public_time_below), position);
                break;
            case 6:
                //初始化表盘风格
                if (!TorreVikUtil.isFastClick(1000)) {
                    return;
                }
                initWatchStyle(1);
                //初始化时间位置
                initWatchLocation(1);
                //初始化其它数据
                addOtherData();
                // initView runs after the rows are rebuilt so that it can remove the unsupported
                // ones again. It also restores the stock background and colours and resets every
                // saved pick to 0.
                initView(mSdkType, lcd);
                break;
            default:
                break;
        }
    }


    /**
     * 创建预览布局
     *
     * @param settingId 配置（1：文字样式 3：时间位置 4：更多内容 5：时间下方）
     */
    private void cratePreview(int settingId, List<CustomDialModel> models, String title, int viewPosition) {
        // otherLastPosition starts at the saved pick for this setting, so the first tap on another
        // option clears the right row.
        switch (settingId) {
            case 1:
                otherLastPosition = mSelectedStyle;
                break;
            case 3:
                otherLastPosition = mSelectedTime;
                break;
            case 4:
                otherLastPosition = mSelectedTopTimeContent;
                break;
            case 5:
                otherLastPosition = mSelectedBottomTimeContent;
                break;
            default:
                break;

        }
        // A new popup is built on each open. It reuses mDialSettingAdapter and the shared divider,
        // and models is the same mCustomDialModels list that was filled just before.
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, com.lw.module_device.R.layout.device_custom_dial))
                .customListener(contentView -> {

                    TextView tv_title = contentView.findViewById(com.lw.module_device.R.id.tv_title);
                    tv_title.setText(title);
                    RecyclerView recyclerView = contentView.findViewById(com.lw.module_device.R.id.recycler_view);
                    recyclerView.setAdapter(mDialSettingAdapter);
                    recyclerView.addItemDecoration(mDividerItemDecoration);
                    mDialSettingAdapter.setList(models);
                    LinearLayout ll_root = contentView.findViewById(com.lw.module_device.R.id.ll_root);
                    GradientDrawable gradientDrawable = (GradientDrawable) ll_root.getBackground();
                    gradientDrawable.setCornerRadius(DisplayUtil.dip2px(20));
                    mDialSettingAdapter.setOnItemClickListener((adapter1, view, position) -> {

                        // A pick takes effect on the mock and the entity immediately, before Keep
                        // is pressed. Keep only writes the row's note, and with Cancel hidden,
                        // none of the handlers shown here undoes a pick.
                        if (otherLastPosition != position) {
                            notifyDataSetChanged(false, position, true);
                            notifyDataSetChanged(false, otherLastPosition, false);
                            otherLastPosition = position;
                        }

                        switch (settingId) {
                            case 1:
                                //选择风格
                                mSelectedStyle = position;
                                initWatchStyle(position + 1);
                                break;
                            case 3:
                                //选择 时间位置
                                mSelectedTime = position;
                                initWatchLocation(position + 1);
                                break;
                            case 4:
                                //选择更多内容
                                mSelectedTopTimeContent = position;
                                initTimeContent(position, 4);
                                break;
                            case 5:
                                //选择 底部
                                mSelectedBottomTimeContent = position;
                                initTimeContent(position, 5);
                                break;
                            default:
                                break;
                        }
                    });

                    Button btn_cancel = contentView.findViewById(R.id.btn_cancel);
                    btn_cancel.setVisibility(View.GONE);
                    contentView.findViewById(R.id.btn_keep).setOnClickListener(v -> {
                        // Only the style and time-location rows get a new note; the two content
                        // rows keep the note set by addOtherData. viewPosition is the adapter
                        // position captured when the popup opened.
                        PublicEntity entity = mPublicAdapter.getItem(viewPosition);
                        switch (settingId) {
                            case 1:
                                //选择风格
                                entity.setNotes(getString(textStyle[mSelectedStyle]));
                                break;
                            case 3:
                                //选择 时间位置
                                entity.setNotes(getString(timeLocation[mSelectedTime]));
                                break;
                            default:
                                break;
                        }
                        mPublicAdapter.setData(viewPosition, entity);
                        mCustomPopupWindow.dismiss();
                    });

                }).isHeightWrap(false).isWidthWrap(false).backgroundDrawable(new ColorDrawable(0x50000000)).build();


        mCustomPopupWindow.showBottom();
    }

    /**
     * 开始同步自定义表盘
     */
    private void showPopupWindow() {
        // Starts a sync: keeps the screen on, locks the sync button and the back arrow, shows 0 %,
        // and makes the label focusable so that its back-key listener takes effect. It then builds
        // and sends the dial through initDial(true).
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding.progressBar.setEnabled(false);
        mTitleBinding.ivBack.setEnabled(false);
        mBinding.progressBar.setProgress(0);
        mBinding.tvSyncDial.setText(StringUtils.getString(R.string.public_synchronous, 0));
        mBinding.tvSyncDial.setFocusableInTouchMode(true);
        initDial(true);

        // The timeout starts even when initDial returns early because hardware info is missing. In
        // that case the failure event from the timer is what enables the controls again.
        syncOutTime();
    }

    /**
     * 初始化表盘
     */
    private void initDial(boolean isSync) {
        // Fills the type-specific parts of the entity first, then the shared fields, and finally
        // either sends the layout or starts a transfer. Types 1, 2 and 12 keep the mStyle the user
        // chose. Types 3, 5 and 6, and every unlisted type such as 4 and 11, force style 5.
        switch (mSdkType) {
            case 1:
                break;
            case 2:
                mDialCustomEntity.setWidth(FissionSdk.getInstance().getDeviceWidth());
                mDialCustomEntity.setHeight(FissionSdk.getInstance().getDeviceHeight());
                mDialCustomEntity.setThumWidth(FissionSdk.getInstance().getDeviceThumWidth());
                mDialCustomEntity.setThumHeight(FissionSdk.getInstance().getDeviceThumHeight());
                mDialCustomEntity.setLbShape(FissionSdk.getInstance().getShape());
                // The preview is the composed dial view scaled to the watch's thumbnail size.
                mDialCustomEntity.setPreviewBitmap(ImageUtils.scale(ImageUtils.view2Bitmap(mBinding.dial.rlWatch), FissionSdk.getInstance().getDeviceThumWidth(), FissionSdk.getInstance().getDeviceThumHeight()));
                // A failed decode of bgUri only logs, so the entity keeps its earlier background
                // bitmap.
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), bgUri);
                    mDialCustomEntity.setBgBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.d("转换bitmap 异常：" + e);
                }
                break;
            case 3:
                mDialCustomEntity.setColorR(mColorRGB[0]);
                mDialCustomEntity.setColorG(mColorRGB[1]);
                mDialCustomEntity.setColorB(mColorRGB[2]);
                // Type 3 always loads the same bin file from the custom-dial asset folder as the
                // entity's data, and sets PicUtils to dial type "1" with path status 1.
                mDialCustomEntity.setData(TorreVikUtil.getAssetBytes(this, TorreVikUtil.ASSETS_CUSTOM_DIAL_DIR + "/custom_zh.bin"));
                mStyle = 5;
                PicUtils.getInstance().setDialType("1");
                PicUtils.getInstance().setPathStatus(1);
                break;
            case 5:
                mStyle = 5;
                PicUtils.getInstance().setDialType("1");
                PicUtils.getInstance().setPathStatus(1);
                break;
            case 6:
                mStyle = 5;
                try {
                    // Type 6 uses a fixed 390 x 390 size with a 240 x 240 thumbnail, a text bitmap
                    // from a drawable resource and the background decoded from bgUri. An
                    // IOException skips whatever steps remain in this block.
                    mDialCustomEntity.setWidth(390);
                    mDialCustomEntity.setHeight(390);
                    mDialCustomEntity.setThumWidth(240);
                    mDialCustomEntity.setThumHeight(240);
                    Bitmap textBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), TorreVikUtil.getUriFromDrawableResId(this, R.mipmap.zh_custom_dial));
                    mDialCustomEntity.setTextBitmap(textBitmap);
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), bgUri);
                    mDialCustomEntity.setBgBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 12:
                // For type 12, mColorRGB has already been set by initColor, which addColorData
                // calls on every initView.
                mDialCustomEntity.setColorR(mColorRGB[0]);
                mDialCustomEntity.setColorG(mColorRGB[1]);
                mDialCustomEntity.setColorB(mColorRGB[2]);
                break;
            default:
                mStyle = 5;
                break;
        }

        mDialCustomEntity.setLcd(lcd);
        mDialCustomEntity.setTimePosition(mPosition);
        mDialCustomEntity.setStyle(mStyle);
        mDialCustomEntity.setBackgroundUri(bgUri);
        mDialCustomEntity.setVersion(SharedPreferencesUtil.getInstance().getDialVersion());
        // The preference is read again here instead of mSdkType. For every type except 2 and 11,
        // the colour is overwritten with the third preset, textColor[2], so the swatch choice
        // stays in the entity's colour field only for types 2 and 11.
        if (SharedPreferencesUtil.getInstance().getSdkType() != 2 && SharedPreferencesUtil.getInstance().getSdkType() != 11) {
            mDialCustomEntity.setColor(getResources().getColor(textColor[2]));
        }
        LogUtils.d("自定义表盘参数：" + mDialCustomEntity.toString());

        if (isSync) {
            mDialCustomEntity.setSync(true);
            if (mSdkType == 2) {
                // Type-2 devices that support config 28 use a prepared archive. Without hardware
                // info the sync stops with a toast. Otherwise a key such as 240_280_2_custom_dial
                // (width, height, 1 for round or 2 for not, fixed suffix) names a zip in the app's
                // external Downloads folder.
                if (SdkManager.getInstance().isSupportConfig(28)) {
                    if (FissionSdk.getInstance().getHardWareInfo() == null) {
                        ToastUtils.showLong(R.string.public_device_disconnected);
                        return;
                    }
                    // The builder still holds the previous key between syncs, so it is cleared
                    // first.
                    mStringBuilder.delete(0, mStringBuilder.length());
                    mStringBuilder.append(FissionSdk.getInstance().getDeviceWidth());
                    mStringBuilder.append("_");
                    mStringBuilder.append(FissionSdk.getInstance().getDeviceHeight());
                    mStringBuilder.append("_");
                    mStringBuilder.append(isCircle ? 1 : 2);
                    mStringBuilder.append("_");
                    mStringBuilder.append("custom_dial");
                    File rackFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mStringBuilder + ".zip");
                    // An existing zip is unzipped under the same key. A missing one is requested
                    // from the presenter, and its URL arrives in renderCustomDialPathUrl, which
                    // downloads it.
                    if (rackFile.exists()) {
                        LogUtils.d("自定义表盘文件 已存在");
                        mCommonContractPresenter.unzipCustomDialFile(this, rackFile, mStringBuilder.toString());
                    } else {
                        LogUtils.d("自定义表盘文件 不存在：" + mStringBuilder.toString());
                        mCustomDialContractPresenter.getCustomDialPath(mStringBuilder.toString());
                    }
                } else {
                    SdkManager.getInstance().startCreateDial(this, null, mDialCustomEntity);
                }
            } else if (mSdkType == 11 || mSdkType == 12) {
                SdkManager.getInstance().startCreateDial(this, null, mDialCustomEntity);
            } else {
                mRequestPresenter.startCreateDial(this, mDialCustomEntity);
            }
        } else {
            // Without isSync only the layout is sent and no transfer starts. initColor, initBg and
            // initView use this path.
            SdkManager.getInstance().sendDialLayout(mDialCustomEntity);
        }

    }

    /**
     * 追加时间设置数据源
     */
    private void addOtherSettingData(int settingId) {
        // The shared list is cleared and refilled. Each option carries its name resource, its
        // index and whether it matches the saved pick.
        mCustomDialModels.clear();
        switch (settingId) {
            case 1:
                // Only the first five of the six style names are offered, matching the five codes
                // that initWatchStyle handles.
                for (int i = 0; i < 5; i++) {
                    mCustomDialModels.add(new CustomDialModel(textStyle[i], i, i == mSelectedStyle));
                }
                break;
            case 3:

                //sdkType 6 只有上、下两个位置
                for (int i = 0, length = mSdkType == 6 ? 2 : 4; i < length; i++) {
                    mCustomDialModels.add(new CustomDialModel(timeLocation[i], i, i == mSelectedTime));
                }
                break;
            case 4:
                // The top slot offers the first eight contents, leaving out battery, while the
                // bottom slot below offers all nine.
                for (int i = 0; i < 8; i++) {
                    mCustomDialModels.add(new CustomDialModel(timeContent[i], i, i == mSelectedTopTimeContent));
                }
                break;
            case 5:
                for (int i = 0; i < 9; i++) {
                    mCustomDialModels.add(new CustomDialModel(timeContent[i], i, i == mSelectedBottomTimeContent));

                }

                break;
            default:
                break;
        }


    }

    /**
     * 显示提示框
     */
    private void showTipWindow(String message) {
        // Any tip already on screen is dismissed before a new popup replaces the field. The OK
        // handler reads the field when tapped, so it closes the newest popup.
        if (mCustomTipPopupWindow != null && mCustomTipPopupWindow.isShowing()) {
            mCustomTipPopupWindow.dismiss();
        }
        mCustomTipPopupWindow = CustomPopupWindow.builder().contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                .customListener(contentView -> {
                    TextView tv_ok = contentView.findViewById(R.id.tv_ok);
                    TextView tv_message = contentView.findViewById(R.id.tv_message);
                    tv_message.setText(message);
                    tv_ok.setOnClickListener(v -> mCustomTipPopupWindow.dismiss());
                }).isOutsideTouch(true)
                .isHeightWrap(false).isWidthWrap(false).build();

        mCustomTipPopupWindow.show();
    }

    /**
     * Recolours mBgBitmap for type 5 off the main thread, using the entity colour and
     * isFontColorChange. Back on the main thread, it stores the result as the entity's text bitmap
     * and shows it on the face.
     */
    private class asyncTaskChange extends AsyncTask<Void, Void, Bitmap> {
        /**
         * data is never filled, so onPostExecute always sets an empty array as the entity's data.
         */
        byte[] data = new byte[0];

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap bitmap = null;
            long currentTimeMillis = System.currentTimeMillis();
            // With no background bitmap, nothing is drawn and null is returned, which
            // onPostExecute still stores and loads. Otherwise a one-second main-thread timer calls
            // complete(), and dispose() can cancel it.
            if (mBgBitmap != null) {
                bitmap = PicUtils.getInstance().changeDialBackgroundAndColor(mContext, mBgBitmap, isFontColorChange, mDialCustomEntity.getColor());
                mReadyDisposable = Flowable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> complete(), throwable -> {

                });
                LogUtils.d(" 耗时" + (System.currentTimeMillis() - currentTimeMillis) + " 豪秒");
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            mDialCustomEntity.setData(data);
            mDialCustomEntity.setTextBitmap(bitmap);
            setImage(isCircle, bitmap);
        }
    }
}
