package com.lw.module_device;

/**
 * ButterKnife's copy of {@link R} with constant fields, for use in annotations. The values are the
 * ids aapt gives the same names; the generated *_ViewBinding classes look views up through R.
 */
public final class R2 {
    public static final class id {
        public static final int btn_cancel = 0x7f0a011e;
        public static final int btn_keep = 0x7f0a012a;
        public static final int iv_back = 0x7f0a0301;
        public static final int iv_medal = 0x7f0a0345;
        public static final int iv_save = 0x7f0a01cd;
        public static final int iv_share_1 = 0x7f0a01d2;
        public static final int iv_share_2 = 0x7f0a01d3;
        public static final int iv_share_3 = 0x7f0a01dd;
        public static final int iv_user_avatar = 0x7f0a038c;
        public static final int rv_setting_alarm = 0x7f0a00ae;
        public static final int tv_medal_name = 0x7f0a03fd;
        public static final int tv_medal_text = 0x7f0a03fe;
        public static final int tv_medal_title = 0x7f0a03ff;
        public static final int tv_share_content = 0x7f0a041e;
        public static final int tv_title = 0x7f0a07b9;
        public static final int tv_user_medal = 0x7f0a042b;
        public static final int tv_user_name = 0x7f0a07d9;

        private id() {
        }
    }

    private R2() {
    }
}
