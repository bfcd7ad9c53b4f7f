/*
 * Builds a sport poster from the SportModel in the launching Intent and lets the user restyle it,
 * then save or share it. initialize wires the title bar, share buttons and both adapters, fills
 * the poster through initData, and only then asks mRequestPresenter for resources, whose replies
 * land in renderShareData and renderShareFontData. The three tabs go through replaceStyle, which
 * swaps the list in the one shared style adapter and records the tab in index. onItemClick reads
 * index to decide whether a tap changes the layout, the background or the typeface. Picked photos
 * return through onActivityResult, and touches outside the slogan field hide the keyboard.
 */
package com.lw.module_share.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.StrictMode;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.dialog.SelectorPhotoDialog;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.models.BillStyleModel;
import com.lw.commonsdk.models.SportModel;
import com.lw.commonsdk.utils.CameraPhotoHelper;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.commonsdk.utils.ShareManagerUtils;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_share.R;
import com.lw.module_share.R2;
import com.lw.module_share.adapter.SportBillFontColorAdapter;
import com.lw.module_share.adapter.SportBillStyleAdapter;
import com.lw.module_share.model.FontColorModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 社交分享
 */
public class SportBillShareActivity extends BaseRequestActivity<CommonContract.Presenter>
        implements OnItemClickListener, CommonContract.View {

    /**
     * 运动数据 SportModel
     */
    public static final String SPORT_MODEL = "sportModel";
    //字体颜色
    private final int[] colors = new int[]{R.color.public_bill_font_1,
            R.color.public_bill_font_2,
            R.color.public_bill_font_3,
            R.color.public_bill_font_4,
            R.color.public_bill_font_5
    };
    //字体样式
    private final int[] textStyle = new int[]{
            R.string.public_style_a,
            R.string.public_style_b,
            R.string.public_style_c,
            R.string.public_style_d,
            R.string.public_style_e,
            R.string.public_style_f};

    //字体样式
    private final String[] textStyleValue = new String[]{
            "AA",
            "BB",
            "CC",
            "DD",
            "EE",
            "FF"};
    /**
     * Visible only in preview mode; the mTvAction toggle and the initial check in initialize
     * switch it.
     */
    @BindView(R2.id.mLLRoot)
    LinearLayout mLLRoot;
    @BindView(R2.id.mTvTitle)
    TextView mTvTitle;
    /**
     * Handed to the user presenter's camera and album openers so they can ask for permissions on
     * behalf of this activity.
     */
    private RxPermissions mRxPermissions;
    /**
     * Renders mRLRoot for saving and sharing; onDestroy asks it to delete its share file.
     */
    private ShareManagerUtils mShareManagerUtils;
    /**
     * Template list for tab 0, assigned in renderShareData.
     */
    private List<BillStyleModel> mStyleModels;
    /**
     * Background list for tab 1; a tap on position 0 opens the photo dialog instead of loading an
     * entry.
     */
    private List<BillStyleModel> mBgModels;
    /**
     * Font list for tab 2; renderShareFontData appends to it, so renderShareData must have set it
     * before any font arrives.
     */
    private List<BillStyleModel> mFontModels;
    /**
     * Created on the first background-photo request and reused afterwards.
     */
    private SelectorPhotoDialog mAvatarsDialog;
    /**
     * Separate from the inherited mRequestPresenter and used only to open the camera or the album.
     */
    private UserContract.Presenter mPresenter;
    @BindView(R2.id.mIvBack)
    ImageView mIvBack;
    @BindView(R2.id.mTvAction)
    TextView mTvAction;
    /**
     * 微信
     */
    @BindView(R2.id.mIvShare1)
    ImageView mIvShare1;
    /**
     * qq
     */
    @BindView(R2.id.mIvShare2)
    ImageView mIvShare2;
    /**
     * 微博
     */
    @BindView(R2.id.mIvShare3)
    ImageView mIvShare3;
    /**
     * Saves mRLRoot to the photo album and then resets the share path to an empty string.
     */
    @BindView(R2.id.mIvSavePath)
    ImageView mIvSavePath;
    /**
     * Poster container; every save and share call receives this view, so whatever it holds ends up
     * in the image.
     */
    @BindView(R2.id.mRLRoot)
    RelativeLayout mRLRoot;
    /**
     * First tab; the order mTvTrack, mTvBg, mTvFont in initialize fixes the tab indexes 0, 1 and
     * 2.
     */
    @BindView(R2.id.mTvTrack)
    TextView mTvTrack;
    @BindView(R2.id.mTvBg)
    TextView mTvBg;
    @BindView(R2.id.mTvFont)
    TextView mTvFont;
    /**
     * 分享内容
     */
    @BindView(R2.id.mShareContent)
    TextView mShareContent;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Editing panel, hidden in preview mode and shown again when the user leaves it.
     */
    @BindView(R2.id.mConstraintLayout)
    ConstraintLayout mConstraintLayout;
    @BindView(R2.id.mTvShareBill)
    TextView mTvShareBill;
    /**
     * Poster background; a built-in entry, a picked photo or a cropped camera shot replaces it.
     */
    @BindView(R2.id.mIvBgImage)
    ImageView mIvBgImage;
    /**
     * Slogan input mirrored into mShareContent by mTextWatcher; its length is capped at 15 or 50
     * characters.
     */
    @BindView(R2.id.mEtFontContent)
    EditText mEtFontContent;
    /**
     * Hidden by the preview toggle and shown again on the way back, whatever tab is active.
     */
    @BindView(R2.id.mSclFontRoot)
    NestedScrollView mSclFontRoot;
    @BindView(R2.id.mTvFontContent)
    TextView mTvFontContent;
    @BindView(R2.id.mTvFontColor)
    TextView mTvFontColor;
    @BindView(R2.id.mTvFontStyle)
    TextView mTvFontStyle;
    /**
     * Colour swatch list; its taps reach the non-style branch of onItemClick.
     */
    @BindView(R2.id.mRecyclerViewColor)
    RecyclerView mRecyclerViewColor;
    /**
     * 运动
     */
    @BindView(R2.id.billShareSumRL)
    RelativeLayout billShareSumRL;
    /**
     * Heading built in initData from the app name and the sport type.
     */
    @BindView(R2.id.cardTitleTV)
    TextView cardTitleTV;
    @BindView(R2.id.nameTV)
    TextView nameTV;

    @BindView(R2.id.mIvUserPhoto)
    ImageView mIvUserPhoto;

    @BindView(R2.id.distanceTV)
    TextView distanceTV;
    @BindView(R2.id.mDistanceLabel1)
    TextView mDistanceLabel1;

    @BindView(R2.id.timeTV)
    TextView timeTV;
    @BindView(R2.id.mTvTimeText)
    TextView mTvTimeText;
    @BindView(R2.id.calorieTV)
    TextView calorieTV;
    @BindView(R2.id.mCaloriesText)
    TextView mCaloriesText;
    /**
     * 套圈模式
     */
    @BindView(R2.id.billShareSumRL2)
    RelativeLayout billShareSumRL2;
    @BindView(R2.id.distanceTV2)
    TextView distanceTV2;
    @BindView(R2.id.mDistanceLabel2)
    TextView mDistanceLabel2;
    @BindView(R2.id.timeTV2)
    TextView timeTV2;
    @BindView(R2.id.mTvTimeText2)
    TextView mTvTimeText2;
    @BindView(R2.id.calorieTV2)
    TextView calorieTV2;
    @BindView(R2.id.mCaloriesText2)
    TextView mCaloriesText2;


    @BindView(R2.id.mDistanceText)  //公里or英里 距离
    TextView mDistanceText;

    @BindView(R2.id.mShareScanTip)  //文字底部提示
    TextView mShareScanTip;

    private SportBillStyleAdapter mSportBillStyleAdapter;
    private SportBillFontColorAdapter mSportBillFontColorAdapter;
    /**
     * Shared by the style grid and its item decoration; showFontViews switches it between 4 and 5
     * columns.
     */
    private GridLayoutManager mGridLayoutManager;
    /**
     * One FontColorModel per entry of colors, in the same order, with only the first selected at
     * the start.
     */
    private List<FontColorModel> mFontColors;
    /**
     * tab选择index
     */
    private int index = 0;
    /**
     * 距离格式化
     */
    private DecimalFormat mDecimalFormat;
    /**
     * Read from the Intent in initialize; initData and getResourceFile both dereference it, so the
     * Intent must carry SPORT_MODEL.
     */
    private SportModel mSportModel;
    /**
     * Last highlighted template, passed to refreshData with the new position and then overwritten.
     */
    private int mStyleLastPosition = 0;
    /**
     * Starts at 1. A tap on position 0 opens the photo dialog without updating this field, so it
     * never holds 0.
     */
    private int mBgLastPosition = 1;
    /**
     * Both are created once in initialize; bold marks the active tab and the poster text, normal
     * marks the other tabs.
     */
    private Typeface mBoldTypeface, mTypeface;
    /**
     * Last highlighted font entry, handled like mStyleLastPosition.
     */
    private int mFontLastPosition = 0;
    /**
     * Index of the selected swatch in mFontColors; it starts at 0 to match the model created as
     * selected.
     */
    private int lastPosition = 0;
    /**
     * Set in initialize when saved state exists; onResume reads it once and clears it.
     */
    private boolean activityReBuild = false;
    private Paint paint;

    /**
     * The model goes in under SPORT_MODEL, and initialize reads it back with getSerializableExtra
     * and a cast.
     */
    public static Intent newInstance(Context context, SportModel sportModel) {
        Intent intent = new Intent(context, SportBillShareActivity.class);
        intent.putExtra(SPORT_MODEL, sportModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The keyboard starts hidden, and when the slogan field takes focus the window pans
        // instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RequestContract.View createRequestView() {
        // The request-status view is a dialog labelled with the downloading string.
        return new DialogRequestStatusView(this, getString(R.string.public_downloading));
    }

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sport_bill_share;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated, so onResume resets the slogan
        // text.
        if (savedInstanceState != null) {
            activityReBuild = true;
        } else {
            activityReBuild = false;
        }

        mShareManagerUtils = new ShareManagerUtils(false, 0);

        mRxPermissions = new RxPermissions(this);

        mTvTitle.setText(R.string.public_share_poster);
        mIvBack.setOnClickListener(v -> onBackPressed());
        mTvAction.setText(R.string.public_share);
        mTvAction.setTextColor(getResources().getColor(R.color.public_text_gray));
        mTvAction.setTypeface(null, Typeface.BOLD);

        // These two typefaces style the tabs in replaceStyle; the bold one also styles the poster
        // text and the input field.
        mTypeface = Typeface.create("normal", Typeface.NORMAL);
        mBoldTypeface = Typeface.create("bold", Typeface.BOLD);

        //模板
        mShareContent.setTypeface(mBoldTypeface);
        mEtFontContent.setTypeface(mBoldTypeface);

        // Default background, shown until the user picks a background entry or a photo.
        GlideApp.with(getApplicationContext()).load(R.mipmap.ic_share_default).original().into(mIvBgImage);

        // mTvAction was set to the share text just above, so this takes the first branch: editing
        // views shown, preview views hidden.
        if (StringUtils.equals(getString(R.string.public_share), mTvAction.getText().toString())) {
            mLLRoot.setVisibility(View.GONE);
            mTvShareBill.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mConstraintLayout.setVisibility(View.VISIBLE);
        } else {
            mLLRoot.setVisibility(View.VISIBLE);
            mTvShareBill.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mConstraintLayout.setVisibility(View.GONE);
        }

        // The label doubles as the mode flag. While it reads share, a tap hides the editing views,
        // shows mLLRoot and mTvShareBill, and relabels the button to change style. A second tap
        // reverses this.
        mTvAction.setOnClickListener(v -> {
            if (StringUtils.equals(mTvAction.getText().toString(), getString(R.string.public_change_style))) {
                mTvAction.setText(R.string.public_share);
                mLLRoot.setVisibility(View.GONE);
                mTvShareBill.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mConstraintLayout.setVisibility(View.VISIBLE);
                mSclFontRoot.setVisibility(View.VISIBLE);
                // Font colour and style controls come back only when the font tab is active,
                // matching what showFontViews(true) shows.
                if (index == 2) {
                    mTvFontColor.setVisibility(View.VISIBLE);
                    mRecyclerViewColor.setVisibility(View.VISIBLE);
                    mTvFontStyle.setVisibility(View.VISIBLE);
                }
            } else {
                mTvAction.setText(R.string.public_change_style);
                mLLRoot.setVisibility(View.VISIBLE);
                mTvShareBill.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mConstraintLayout.setVisibility(View.GONE);
                mSclFontRoot.setVisibility(View.GONE);
                mRecyclerViewColor.setVisibility(View.GONE);
                mTvFontStyle.setVisibility(View.GONE);
                mTvFontColor.setVisibility(View.GONE);
            }
        });

        mPresenter = new UserContract.Presenter();

        final List<TextView> textViews = new ArrayList<>();
        textViews.add(mTvTrack);
        textViews.add(mTvBg);
        textViews.add(mTvFont);

        // Each listener captures its own position in a final local (which shadows the field), so
        // replaceStyle receives 0, 1 or 2.
        for (int i = 0; i < textViews.size(); i++) {
            final int index = i;
            textViews.get(i).setOnClickListener(v -> replaceStyle(textViews, index));
        }

        // The flag picks both the icon set and the channel number each share button passes to
        // shareImage.
        final boolean overseas = (StringUtils.equals("google", "google")
                || (StringUtils.equals("huawei", "google") && !DateUtil.isChinese()));

        if (!overseas) {  //国内渠道使用微信/QQ/微博图标
            GlideApp.with(this).load(R.mipmap.ic_share_wechat).original().into(mIvShare1);
            GlideApp.with(this).load(R.mipmap.ic_share_qq).original().into(mIvShare2);
            GlideApp.with(this).load(R.mipmap.ic_share_sina).original().into(mIvShare3);
        }

        //保存路径
        mIvSavePath.setOnClickListener(v -> {
            mShareManagerUtils.saveImageToPhotoAlbum(mRLRoot);
            mShareManagerUtils.setSharePath("");
        });
        // Each share button sends the poster root with a channel number chosen by overseas, 1 to 3
        // when true and 4 to 6 otherwise.
        mIvShare1.setOnClickListener(v -> mShareManagerUtils.shareImage(overseas ? 1 : 4, mRLRoot));
        mIvShare2.setOnClickListener(v -> mShareManagerUtils.shareImage(overseas ? 2 : 5, mRLRoot));
        mIvShare3.setOnClickListener(v -> mShareManagerUtils.shareImage(overseas ? 3 : 6, mRLRoot));

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }


        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // initData dereferences this right away, so a missing extra fails here.
        mSportModel = (SportModel) getIntent().getSerializableExtra(SPORT_MODEL);
        initData(mSportModel);

        mSportBillStyleAdapter = new SportBillStyleAdapter();
        mSportBillStyleAdapter.setOnItemClickListener(this);
        // Four columns by default; showFontViews sets five on the font tab.
        mGridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mSportBillStyleAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int position = parent.getChildAdapterPosition(view);
                // The last item gets 40dp below it only when it sits past the first row. With 4
                // spans and 6 items, position 5 qualifies; with 3 items, position 2 does not.
                if (position == (mSportBillStyleAdapter.getData().size() - 1) && position >= mGridLayoutManager.getSpanCount()) {
                    outRect.bottom = DisplayUtil.dip2px(40);
                }
                // Every item gets 10dp of top spacing, including those in the first row.
                outRect.top = DisplayUtil.dip2px(10);
            }
        });

        mFontColors = new ArrayList<>();
        // Swatches follow the order of colors, so onItemClick can use the swatch position directly
        // as colors[position].
        for (int i = 0; i < colors.length; i++) {
            FontColorModel colorModel = new FontColorModel(colors[i], i == 0);
            mFontColors.add(colorModel);
        }

        mSportBillFontColorAdapter = new SportBillFontColorAdapter();
        mSportBillFontColorAdapter.setOnItemClickListener(this);
        mSportBillFontColorAdapter.setNewInstance(mFontColors);
        mRecyclerViewColor.setAdapter(mSportBillFontColorAdapter);

        // The cap is 15 characters when DateUtil.isChinese returns true and 50 otherwise.
        mEtFontContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(DateUtil.isChinese() ? 15 : 50)});
        mEtFontContent.addTextChangedListener(mTextWatcher);

        // Issued after both adapters exist, because renderShareData and renderShareFontData write
        // into mSportBillStyleAdapter.
        mRequestPresenter.getResourceFile(mSportModel.getSportType(), textStyleValue);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the slogan is set, so later resumes keep the user's text.
        // setText fires mTextWatcher, which also updates mShareContent.
        if (activityReBuild) {
            //界面重建后还原文字
            activityReBuild = false;
            mEtFontContent.setText(StringUtils.getString(R.string.public_sports_slogan));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void replaceStyle(List<TextView> textViews, int index) {
        // Tapping the tab that is already active does nothing, so the shown list keeps its state.
        if (this.index == index) return;
        //切换模式
        for (int i = 0; i < textViews.size(); i++) {
            if (i == index) {
                TextView textView = textViews.get(i);
                textView.setTextColor(getResources().getColor(R.color.public_text_black));
                textView.setTextSize(16);
                textView.setTypeface(mBoldTypeface);
                textView.invalidate();
            } else {
                TextView textView = textViews.get(i);
                textView.setTextColor(getResources().getColor(R.color.public_text_gray));
                textView.setTextSize(14);
                textView.setTypeface(mTypeface);
                textView.invalidate();
            }

        }

        // showFontViews runs before setList, so the column count is already 4 or 5 when the new
        // list is bound.
        switch (index) {
            case 0:
                showFontViews(false);
                mSportBillStyleAdapter.setList(mStyleModels);
                break;
            case 1:
                showFontViews(false);
                mSportBillStyleAdapter.setList(mBgModels);
                break;
            case 2:
                showFontViews(true);
                mSportBillStyleAdapter.setList(mFontModels);
                break;
        }
        // Stored last; onItemClick and renderShareFontData read index to know which list the grid
        // is showing.
        this.index = index;
    }


    /**
     * 初始化数据
     */
    @SuppressLint("SetTextI18n")
    private void initData(SportModel sportModel) {
        // The US locale keeps a dot as the decimal point. With two fraction digits, grouping size
        // 0 and FLOOR rounding, 3.459 is shown as 3.45, not 3.46.
        mDecimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        mDecimalFormat.setMaximumFractionDigits(2);
        mDecimalFormat.setGroupingSize(0);
        mDecimalFormat.setRoundingMode(RoundingMode.FLOOR);

        // Types not listed below keep this outdoor-run title. Type codes come in pairs that share
        // a title; for example, 31 and 3 both give the walk title.
        String cardTitleT = StringUtils.getString(R.string.app_name) + " . " + getString(R.string.public_outdoor_run);
        switch (sportModel.getSportType()) {
            case 31:
            case 3:
                cardTitleT = StringUtils.getString(R.string.app_name) + " . " + getString(R.string.public_walk);
                break;
            case 17:
            case 2:   //骑行
                cardTitleT = StringUtils.getString(R.string.app_name) + " . " + getString(R.string.public_riding);
                break;
            case 15:
            case 1:  //跑步
                cardTitleT = StringUtils.getString(R.string.app_name) + " . " + getString(R.string.public_outdoor_run);
                break;
            case 4:  //登山
                cardTitleT = StringUtils.getString(R.string.app_name) + " . " + getString(R.string.public_mountain);
                break;
        }
        cardTitleTV.setText(cardTitleT);  //标题

        // Avatar and nickname come from stored preferences, not from the SportModel.
        GlideApp.with(this).load(SharedPreferencesUtil.getInstance().getUserAvatars()).avatar().into(mIvUserPhoto);  //用户头像
        nameTV.setText("Hi, " + SharedPreferencesUtil.getInstance().getUserName());  //用户昵称

        // The distance is shown as stored when the unit label is km; any other label scales it by
        // 0.62137 (kilometres to miles). Example: 10 with a non-km label gives 6.2137, floored to
        // 6.21.
        distanceTV.setText(mDecimalFormat.format(
                StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km") ?
                        mSportModel.getDistance() : (mSportModel.getDistance() * 0.62137)));  //距离
        mDistanceLabel1.setText(SharedPreferencesUtil.getInstance().getLabelDistance());

        // The (int) cast truncates calories, so 123.9 is shown as 123kcal.
        timeTV.setText(DateUtil.secToTime2(sportModel.getDuration()));  //时间
        calorieTV.setText((int) mSportModel.getCalories() + "kcal");    //卡路里

        // 套圈模式
        distanceTV2.setText(mDecimalFormat.format(
                StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km") ?
                        mSportModel.getDistance() : (mSportModel.getDistance() * 0.62137)));  //距离
        // The lap layout repeats the same values and unit label, so whichever template is chosen
        // shows current data.
        mDistanceLabel2.setText(SharedPreferencesUtil.getInstance().getLabelDistance());

        timeTV2.setText(DateUtil.secToTime2(sportModel.getDuration()));  //时间
        calorieTV2.setText((int) mSportModel.getCalories() + "kcal");    //卡路里
    }

    /**
     * Copies the whole text into mShareContent on every change; onDestroy removes it.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mShareContent.setText(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Keeps references to all three lists and binds the template list whatever index is. Because
     * the font list is kept by reference, later appends from renderShareFontData land in the same
     * list.
     */
    @Override
    public void renderShareData(List<BillStyleModel> styleModels, List<BillStyleModel> bgModels, List<BillStyleModel> fontModels) {
        mStyleModels = styleModels;
        mBgModels = bgModels;
        mFontModels = fontModels;
        mSportBillStyleAdapter.setList(styleModels);
    }

    @Override
    public void renderShareFontData(File file) {
        // Each font file becomes a new entry, and its style code cycles through textStyleValue by
        // the current list size. With 6 codes and 7 existing entries, the new one takes
        // textStyleValue[1].
        mFontModels.add(new BillStyleModel(null, null, false, textStyleValue[mFontModels.size() % textStyleValue.length], Typeface.createFromFile(file), 3));
        // The grid refreshes only when the font tab is showing; otherwise the new entry appears
        // the next time replaceStyle selects tab 2.
        if (index == 2) {
            mSportBillStyleAdapter.setList(mFontModels);
        }
    }

    /**
     * 模板、背景、字体列表及字体颜色列表的点击处理
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both adapters share this listener; the type check tells taps on the style grid from taps
        // on colour swatches.
        if (adapter instanceof SportBillStyleAdapter) {
            switch (index) {
                case 0:
                    //运动
                    if (position == 0) {
                        billShareSumRL.setVisibility(View.GONE);
                        billShareSumRL2.setVisibility(View.VISIBLE);
                    } else {
                        billShareSumRL.setVisibility(View.VISIBLE);
                        billShareSumRL2.setVisibility(View.GONE);
                    }
                    // The previous selection is passed together with the new one, and then stored
                    // for the next tap.
                    mSportBillStyleAdapter.refreshData(mStyleLastPosition, position);
                    mStyleLastPosition = position;
                    break;
                case 1:
                    //背景
                    if (position == 0) {
                        selectorAvatar();
                    } else {
                        // Built-in backgrounds load their full-size drawing into the poster, and
                        // the highlight then moves to the tapped entry.
                        GlideApp.with(getApplicationContext())
                                .load(mSportBillStyleAdapter.getItem(position).getOriginalDrawing())
                                .into(mIvBgImage);

                        mSportBillStyleAdapter.refreshData(mBgLastPosition, position);
                        mBgLastPosition = position;
                    }

                    break;
                case 2:
                    //字体
                    mShareContent.setTypeface(mSportBillStyleAdapter.getItem(position).getTypeface());

                    // The font tab follows refreshData with a full notifyDataSetChanged, unlike
                    // the template and background tabs.
                    mSportBillStyleAdapter.refreshData(mFontLastPosition, position);
                    mSportBillStyleAdapter.notifyDataSetChanged();
                    mFontLastPosition = position;
                    break;
            }

        } else {
            //字体颜色
            mShareContent.setTextColor(ColorUtils.getColor(colors[position]));
            // The same colour goes to every text view in both layouts, so a template switched
            // afterwards keeps the chosen colour.
            cardTitleTV.setTextColor(ColorUtils.getColor(colors[position]));
            nameTV.setTextColor(ColorUtils.getColor(colors[position]));
            distanceTV2.setTextColor(ColorUtils.getColor(colors[position]));   //套圈模式下
            mDistanceLabel2.setTextColor(ColorUtils.getColor(colors[position]));  //套圈模式下
            mDistanceText.setTextColor(ColorUtils.getColor(colors[position]));  //套圈模式下
            timeTV2.setTextColor(ColorUtils.getColor(colors[position]));   //套圈模式下
            mTvTimeText2.setTextColor(ColorUtils.getColor(colors[position]));  //套圈模式下
            calorieTV2.setTextColor(ColorUtils.getColor(colors[position]));   //套圈模式下
            mCaloriesText2.setTextColor(ColorUtils.getColor(colors[position]));  //套圈模式下
            mShareScanTip.setTextColor(ColorUtils.getColor(colors[position]));  //套圈模式下
            distanceTV.setTextColor(ColorUtils.getColor(colors[position]));
            mDistanceLabel1.setTextColor(ColorUtils.getColor(colors[position]));
            timeTV.setTextColor(ColorUtils.getColor(colors[position]));
            mTvTimeText.setTextColor(ColorUtils.getColor(colors[position]));
            calorieTV.setTextColor(ColorUtils.getColor(colors[position]));
            mCaloriesText.setTextColor(ColorUtils.getColor(colors[position]));
            // Selection moves only when a different swatch is tapped. The old model is unselected,
            // the new one selected, and each is written back to the adapter with setData.
            if (lastPosition != position) {
                FontColorModel unCheckFontColorModel = mFontColors.get(lastPosition);
                unCheckFontColorModel.setSelect(false);
                mSportBillFontColorAdapter.setData(lastPosition, unCheckFontColorModel);

                FontColorModel checkFontColorModel = mFontColors.get(position);
                checkFontColorModel.setSelect(true);
                mSportBillFontColorAdapter.setData(position, checkFontColorModel);
                lastPosition = position;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The null checks skip cleanup for a view or helper that was never set.
        super.onDestroy();
        if (mEtFontContent != null) {
            mEtFontContent.removeTextChangedListener(mTextWatcher);
        }
        if (mShareManagerUtils != null) {
            mShareManagerUtils.deleteShareFile();
        }
    }


    /**
     * Creates the dialog once and reuses it. Each callback dismisses the dialog after asking the
     * user presenter for the camera or the album.
     */
    private void selectorAvatar() {
        if (mAvatarsDialog == null) {
            mAvatarsDialog = new SelectorPhotoDialog(this, false);
        }
        mAvatarsDialog.show();
        mAvatarsDialog.setCallback(new Callback() {
            @Override
            public void onClickPicture() {
                //拍照
                FileUtils.delete(getCodeCacheDir());
                // The code cache directory is deleted just before the camera is opened.
                mPresenter.openCamera(mRxPermissions, SportBillShareActivity.this);
                mAvatarsDialog.dismiss();
            }

            @Override
            public void onClickAlbum() {
                //相册
                mPresenter.openAlbum(mRxPermissions, SportBillShareActivity.this);
                mAvatarsDialog.dismiss();
            }
        });
    }

    /**
     * One switch covers the slogan editor, colour row and style label, and sets the grid to 5
     * columns on the font tab and 4 elsewhere.
     */
    private void showFontViews(boolean isShow) {
        mTvFontContent.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mEtFontContent.setVisibility(isShow ? View.VISIBLE : View.GONE);

        mTvFontColor.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mTvFontStyle.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mRecyclerViewColor.setVisibility(isShow ? View.VISIBLE : View.GONE);

        mGridLayoutManager.setSpanCount(isShow ? 5 : 4);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled. Code 2 carries a chosen image in data, code 7 crops the
        // camera thumbnail to 720 by 1080, and the UCrop result loads the cropped file as the
        // background.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            handleImageOnKitKat(data);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 7) { //拍照
            CameraPhotoHelper.cropImage(this, UriUtils.file2Uri(CameraPhotoHelper.getThumbUri(this)),720,1080,false);
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {//截图完成
            GlideApp.with(this).load(UriUtils.uri2File(UCrop.getOutput(data))).into(mIvBgImage);
        }
    }

    @SuppressLint("NewApi")
    private void handleImageOnKitKat(Intent data) {
        // Does nothing when data or its URI is null; otherwise the URI is resolved to a file path
        // and loaded as the background.
        if (data != null && data.getData() != null) {
            final Uri uri = data.getData();
            final String imagePath = UriUtils.uri2File(uri).getAbsolutePath();

            GlideApp.with(getApplicationContext()).load(imagePath)
                    .into(mIvBgImage);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN and before normal dispatch, so the keyboard closes and focus
        // drops while the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isHideInput(v, ev)) {
                HideSoftInput(v.getWindowToken());
                //操作后关闭光标
                v.clearFocus();
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    //焦点在EditText上且点击位置在其外部时返回true
    private boolean isHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. With left
            // 100 and width 200, x 150 is inside, while x 100 and x 300 are outside.
            return !(ev.getX() > left) || !(ev.getX() < right)
                    || !(ev.getY() > top) || !(ev.getY() < bottom);
        }
        return false;
    }

    private void HideSoftInput(IBinder token) {
        // A null token is ignored. HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it
        // explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
