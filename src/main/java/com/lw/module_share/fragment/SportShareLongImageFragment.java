/*
 * Fills a long share image for one sport record from data the host activity put in its intent:
 * three bitmaps read from file paths (track, data, chart) and a serialized SportModel for the
 * title, distance and time. The user's name, avatar and distance unit come from
 * SharedPreferencesUtil. initialize binds the images and the scroll and click handlers, then calls
 * initData for the text fields. Every save and share button hands the whole mShareContent layout
 * to ShareManagerUtils, and onDestroy asks it to delete its share file.
 */
package com.lw.module_share.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonsdk.base.BaseFragment;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.models.SportModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.ShareManagerUtils;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_share.R;
import com.lw.module_share.R2;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class SportShareLongImageFragment extends BaseFragment {

    //杂项
    private SportModel mSportModel;
    private DecimalFormat mDecimalFormat;
    private ShareManagerUtils mShareManagerUtils;
    private Bitmap chartBitmap, sportBitmap, trackBitmap;

    //分享部分控件
    @BindView(R2.id.share_content)
    RelativeLayout mShareContent;
    @BindView(R2.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R2.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R2.id.iv_share)
    ImageView mIvShare;
    @BindView(R2.id.iv_sport_data)
    ImageView iv_sport_data;
    @BindView(R2.id.iv_sport_chart)
    ImageView iv_sport_chart;
    @BindView(R2.id.iv_share1)
    ImageView mIvShare1;
    @BindView(R2.id.iv_share2)
    ImageView mIvShare2;
    @BindView(R2.id.iv_share3)
    ImageView mIvShare3;
    @BindView(R2.id.iv_save_path)
    ImageView mIvSavePath;
    @BindView(R2.id.iv_avatars)
    ImageView mIvAvatars;
    @BindView(R2.id.iv_stem)
    ImageView iv_stem;
    @BindView(R2.id.tv_sport_type)
    TextView mTvSportType;
    @BindView(R2.id.tv_distance)
    TextView mTvDistance;
    @BindView(R2.id.tv_label)
    TextView mTvLabel;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.tv_user_name)
    TextView mTvUserName;

    public static SportShareLongImageFragment newInstance() {
        SportShareLongImageFragment fragment = new SportShareLongImageFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sport_share_long_image;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Created before the listeners so the save and share clicks have an instance; onDestroy
        // checks for null in case the fragment is destroyed before this runs.
        mShareManagerUtils = new ShareManagerUtils(false, 0);
        // 按活动传来的文件路径解码Bitmap
        trackBitmap = BitmapFactory.decodeFile(getActivity().getIntent().getStringExtra("trackBitmap"));
        sportBitmap = BitmapFactory.decodeFile(getActivity().getIntent().getStringExtra("dataBitmap"));
        chartBitmap = BitmapFactory.decodeFile(getActivity().getIntent().getStringExtra("chartBitmap"));
        mIvShare.setImageBitmap(trackBitmap);
        iv_sport_data.setImageBitmap(sportBitmap);
        iv_sport_chart.setImageBitmap(chartBitmap);

        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // A downward scroll (scrollY growing) hides mLinearLayout; nothing in this class makes
            // it visible again.
            if (scrollY > oldScrollY) {
                mLinearLayout.setVisibility(View.GONE);
            }
        });

        // isGoogle drives both icons and type codes: when false, the three buttons load
        // ic_share_wechat, ic_share_qq and ic_share_sina and send 4, 5 and 6; when true, they keep
        // the layout's icons and send 1, 2 and 3.
        boolean isGoogle = StringUtils.equals("google", "google") ||
                (StringUtils.equals("huawei", "google") &&
                        !DateUtil.isChinese());
        if (!isGoogle) {
            GlideApp.with(this).load(R.mipmap.ic_share_wechat).original().into(mIvShare1);
            GlideApp.with(this).load(R.mipmap.ic_share_qq).original().into(mIvShare2);
            GlideApp.with(this).load(R.mipmap.ic_share_sina).original().into(mIvShare3);
        }
        // Saving and sharing both render from mShareContent, the whole share layout, rather than
        // from the individual bitmaps.
        mIvSavePath.setOnClickListener(v ->
                mShareManagerUtils.saveImageToPhotoAlbum(mShareContent));
        // 按渠道选择分享平台类型
        mIvShare1.setOnClickListener(v ->
                mShareManagerUtils.shareImage(isGoogle ? 1 : 4, mShareContent));
        mIvShare2.setOnClickListener(v ->
                mShareManagerUtils.shareImage(isGoogle ? 2 : 5, mShareContent));
        mIvShare3.setOnClickListener(v ->
                mShareManagerUtils.shareImage(isGoogle ? 3 : 6, mShareContent));

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // setVmPolicy replaces any VM policy installed earlier in the process with the one built
        // here.
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }

        initData();
    }

    private void initData() {
        // The en-US locale keeps '.' as the decimal separator whatever the device locale; with at
        // most two fraction digits, no grouping and FLOOR rounding, 12.349 prints as "12.34" and
        // 5.0 as "5".
        mDecimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
        mDecimalFormat.setMaximumFractionDigits(2);//设置小数点后最多保留2位小数
        mDecimalFormat.setGroupingSize(0);//设置不用逗号进行分隔里
        //向下舍入
        mDecimalFormat.setRoundingMode(RoundingMode.FLOOR);

        // When the extra is absent, the sport type, distance and time keep their layout defaults,
        // while the unit label, avatar and name below are still filled.
        mSportModel = (SportModel) getActivity().getIntent().getSerializableExtra("sportModel");
        if (mSportModel != null) {
            // Types 3/31, 1/15 and 2/17 give the app name joined by "." to walk, outdoor run or
            // outdoor cycle; any other type leaves the title untouched.
            switch (mSportModel.getSportType()) {
                //走路
                case 3:
                case 31:
                    mTvSportType.setText(StringUtils.getString(R.string.app_name) + "." + getString(R.string.public_walk));
                    break;
                //跑步
                case 1:
                case 15:
                    mTvSportType.setText(StringUtils.getString(R.string.app_name) + "." + getString(R.string.public_outdoor_run));
                    break;
                //骑行
                case 2:
                case 17:
                    mTvSportType.setText(StringUtils.getString(R.string.app_name) + "." + getString(R.string.public_outdoor_cycle));
                    break;
            }
            // The stored distance is shown as-is only when the unit label is exactly "km";
            // otherwise it is converted at 0.62137 miles per kilometre, so 10 km becomes 6.2137
            // and prints as "6.21".
            mTvDistance.setText(mDecimalFormat.format(StringUtils.equals("km",
                    SharedPreferencesUtil.getInstance().getLabelDistance())
                    ? mSportModel.getDistance() : mSportModel.getDistance() * 0.62137));
            mTvTime.setText(DateUtil.format(mSportModel.getTime(),
                    10));
        }
        mTvLabel.setText(SharedPreferencesUtil.getInstance().getLabelDistance());
        GlideApp.with(this).load(SharedPreferencesUtil.getInstance().getUserAvatars()).avatar().into(mIvAvatars);
        mTvUserName.setText("Hi," + SharedPreferencesUtil.getInstance().getUserName());
        // 来源9显示手表图标，否则显示手机图标
        iv_stem.setImageResource(mSportModel != null && mSportModel.getSource() == 9 ?
                R.mipmap.ic_record_watch : R.mipmap.ic_record_phone);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initialize created the share helper.
        if (mShareManagerUtils != null) {
            mShareManagerUtils.deleteShareFile();
        }
    }
}
