package com.lw.module_share;

/**
 * ButterKnife's copy of {@link R} with constant fields, for use in annotations. The values are the
 * ids aapt gives the same names; the generated *_ViewBinding classes look views up through R.
 */
public final class R2 {
    public static final class id {
        public static final int billShareSumRL = 0x7f0a00ec;
        public static final int billShareSumRL2 = 0x7f0a00ed;
        public static final int calorieTV = 0x7f0a0104;
        public static final int calorieTV2 = 0x7f0a0105;
        public static final int cardTitleTV = 0x7f0a0108;
        public static final int distanceTV = 0x7f0a0148;
        public static final int distanceTV2 = 0x7f0a014b;
        public static final int iv_avatars = 0x7f0a0300;
        public static final int iv_save_path = 0x7f0a01ce;
        public static final int iv_share = 0x7f0a036b;
        public static final int iv_share1 = 0x7f0a01cf;
        public static final int iv_share2 = 0x7f0a01d0;
        public static final int iv_share3 = 0x7f0a01d1;
        public static final int iv_sport_chart = 0x7f0a01de;
        public static final int iv_sport_data = 0x7f0a0370;
        public static final int iv_stem = 0x7f0a037a;
        public static final int linear_layout = 0x7f0a01ef;
        public static final int mCaloriesText = 0x7f0a0205;
        public static final int mCaloriesText2 = 0x7f0a0206;
        public static final int mConstraintLayout = 0x7f0a0207;
        public static final int mDistanceLabel1 = 0x7f0a0208;
        public static final int mDistanceLabel2 = 0x7f0a0209;
        public static final int mDistanceText = 0x7f0a020a;
        public static final int mEtFontContent = 0x7f0a020b;
        public static final int mIvBack = 0x7f0a020c;
        public static final int mIvBgImage = 0x7f0a020d;
        public static final int mIvSavePath = 0x7f0a020e;
        public static final int mIvShare1 = 0x7f0a0210;
        public static final int mIvShare2 = 0x7f0a0211;
        public static final int mIvShare3 = 0x7f0a0212;
        public static final int mIvUserPhoto = 0x7f0a0213;
        public static final int mLLRoot = 0x7f0a0214;
        public static final int mRLRoot = 0x7f0a0215;
        public static final int mRecyclerView = 0x7f0a0216;
        public static final int mRecyclerViewColor = 0x7f0a0217;
        public static final int mSclFontRoot = 0x7f0a0218;
        public static final int mShareContent = 0x7f0a0219;
        public static final int mShareScanTip = 0x7f0a021a;
        public static final int mTvAction = 0x7f0a021b;
        public static final int mTvBg = 0x7f0a021c;
        public static final int mTvFont = 0x7f0a021d;
        public static final int mTvFontColor = 0x7f0a021e;
        public static final int mTvFontContent = 0x7f0a021f;
        public static final int mTvFontStyle = 0x7f0a0220;
        public static final int mTvShareBill = 0x7f0a0221;
        public static final int mTvTimeText = 0x7f0a0222;
        public static final int mTvTimeText2 = 0x7f0a0224;
        public static final int mTvTitle = 0x7f0a0227;
        public static final int mTvTrack = 0x7f0a022a;
        public static final int nameTV = 0x7f0a026c;
        public static final int nested_scroll_view = 0x7f0a026e;
        public static final int share_content = 0x7f0a0536;
        public static final int timeTV = 0x7f0a02ea;
        public static final int timeTV2 = 0x7f0a02eb;
        public static final int tv_distance = 0x7f0a0670;
        public static final int tv_label = 0x7f0a06d1;
        public static final int tv_sport_type = 0x7f0a0786;
        public static final int tv_time = 0x7f0a07b3;
        public static final int tv_user_name = 0x7f0a07d9;

        private id() {
        }
    }

    private R2() {
    }
}
