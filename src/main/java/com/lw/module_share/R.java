package com.lw.module_share;

public final class R {
    private R() {
    }

    public static final class id {
        public static int btn_share = 2131362104;
        public static int constrain_root = 2131362198;
        public static int constraint_layout = 2131362203;
        public static int et_font_content = 2131362344;
        public static int flow = 2131362387;
        public static int guide_line = 2131362464;
        public static int guide_line1 = 2131362465;
        public static int guide_line2 = 2131362466;
        public static int guide_line3 = 2131362467;
        public static int guide_line4 = 2131362468;
        public static int guide_line5 = 2131362469;
        public static int included = 2131362524;
        public static int iv_avatars = 2131362560;
        public static int iv_bg_image = 2131362565;
        public static int iv_image = 2131362614;
        public static int iv_launch = 2131362617;
        public static int iv_logo = 2131362624;
        public static int iv_long_image = 2131362625;
        public static int iv_qrcode = 2131362650;
        public static int iv_select = 2131362664;
        public static int iv_short_image = 2131362668;
        public static int iv_sport_data = 2131362672;
        public static int iv_user_head = 2131362701;
        public static int llyt_share_content = 2131362796;
        public static int nestedScrollView = 2131362888;
        public static int photo_share_iv = 2131362961;
        public static int poster_share_iv = 2131362967;
        public static int recycler_view = 2131363003;
        public static int recycler_view1 = 2131363004;
        public static int recycler_view2 = 2131363005;
        public static int relative_layout = 2131363014;
        public static int rlyt_share = 2131363052;
        public static int share_content = 2131363126;
        public static int sign_out_tv = 2131363134;
        public static int tab_layout = 2131363229;
        public static int title = 2131363280;
        public static int track_share_iv = 2131363301;
        public static int tv1 = 2131363318;
        public static int tv2 = 2131363319;
        public static int tv_app_name = 2131363348;
        public static int tv_calories = 2131363398;
        public static int tv_calories_data = 2131363399;
        public static int tv_calories_label = 2131363400;
        public static int tv_distance = 2131363440;
        public static int tv_distance_data = 2131363441;
        public static int tv_distance_label = 2131363442;
        public static int tv_font_color1 = 2131363473;
        public static int tv_font_color2 = 2131363474;
        public static int tv_kcal = 2131363535;
        public static int tv_kcal_title = 2131363536;
        public static int tv_pace = 2131363611;
        public static int tv_pace_title = 2131363618;
        public static int tv_share_time = 2131363677;
        public static int tv_slogan = 2131363687;
        public static int tv_sport_distance = 2131363701;
        public static int tv_sport_distance_label = 2131363702;
        public static int tv_sport_name = 2131363707;
        public static int tv_sport_time = 2131363715;
        public static int tv_sport_type = 2131363718;
        public static int tv_style = 2131363730;
        public static int tv_time = 2131363763;
        public static int tv_time_data = 2131363764;
        public static int tv_time_title = 2131363766;
        public static int tv_user_name = 2131363801;
        public static int tv_watch_name = 2131363806;
        public static int v_heart_line1 = 2131363892;
        public static int v_heart_line2 = 2131363893;
        public static int view = 2131363957;
        public static int view_pager = 2131363982;
        public static int view_pager2 = 2131363983;
        public static int view_track = 2131363987;

        private id() {
        }
    }

    public static final class layout {
        public static int popup_selector_share = 2131558768;
        public static int share_activity_poster_preview = 2131558867;
        public static int share_activity_poster_share = 2131558868;
        public static int share_activity_sport_record = 2131558869;
        public static int share_fragment_poster_background = 2131558870;
        public static int share_fragment_poster_font_color = 2131558871;
        public static int share_fragment_poster_style = 2131558872;
        public static int share_fragment_sport_long_image = 2131558873;
        public static int share_fragment_sport_short_image = 2131558874;
        public static int share_poster_color_item = 2131558875;
        public static int share_poster_font_item = 2131558876;
        public static int share_poster_image_list_item = 2131558877;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_qr_code = 2131689909;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131886110;

        private string() {
        }
    }
}
