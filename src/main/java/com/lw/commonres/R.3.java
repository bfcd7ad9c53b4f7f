package com.lw.commonres;

public final class R {

    public static final class string {
        public static int public_user_name = 2131889445;
        public static int public_user_rights = 2131889446;
        public static int public_user_setting = 2131889447;
        public static int public_van_gogh_style = 2131889448;
        public static int public_version = 2131889449;
        public static int public_video = 2131889450;
        public static int public_video_only_supports = 2131889451;
        public static int public_video_transcoding_failed = 2131889452;
        public static int public_view_details = 2131889453;
        public static int public_vo2max_test = 2131889454;
        public static int public_voice_instructions = 2131889455;
        public static int public_voice_wake_up = 2131889456;
        public static int public_volleyball = 2131889457;
        public static int public_waist_training = 2131889458;
        public static int public_waiting_for_confirmation = 2131889459;
        public static int public_walk = 2131889460;
        public static int public_want_to_draw = 2131889461;
        public static int public_want_to_record = 2131889462;
        public static int public_warm_up = 2131889463;
        public static int public_watch_bluetooth_is_in_connection = 2131889464;
        public static int public_watch_camera = 2131889465;
        public static int public_watch_core = 2131889466;
        public static int public_watch_gallery = 2131889467;
        public static int public_watch_movement = 2131889468;
        public static int public_watch_reminder = 2131889469;
        public static int public_watch_restart = 2131889470;
        public static int public_watch_ringtone = 2131889471;
        public static int public_watch_setting = 2131889472;
        public static int public_watch_sport_ing = 2131889473;
        public static int public_watch_status = 2131889474;
        public static int public_watch_storage = 2131889475;
        public static int public_watch_sure = 2131889476;
        public static int public_water_polo = 2131889477;
        public static int public_water_remind = 2131889478;
        public static int public_water_sports = 2131889479;
        public static int public_watercolor = 2131889480;
        public static int public_we_chat = 2131889481;
        public static int public_weather = 2131889482;
        public static int public_weather_unknown = 2131889483;
        public static int public_wechat_payment = 2131889484;
        public static int public_wednesday = 2131889485;
        public static int public_week = 2131889486;
        public static int public_week_avg_calorie = 2131889487;
        public static int public_week_avg_distance = 2131889488;
        public static int public_week_avg_step = 2131889489;
        public static int public_week_overview = 2131889490;
        public static int public_weight = 2131889491;
        public static int public_weight_avg = 2131889492;
        public static int public_weight_last = 2131889493;
        public static int public_weight_max = 2131889494;
        public static int public_weight_min = 2131889495;
        public static int public_weight_month_record = 2131889496;
        public static int public_weight_no_data = 2131889497;
        public static int public_weight_record = 2131889498;
        public static int public_weight_record_today = 2131889499;
        public static int public_weight_un_recordable = 2131889500;
        public static int public_weight_unit = 2131889501;
        public static int public_weight_week_record = 2131889502;
        public static int public_weight_year_record = 2131889503;
        public static int public_welcome_join = 2131889504;
        public static int public_welcome_join_app = 2131889505;
        public static int public_what_do_you_want_to_ask = 2131889506;
        public static int public_what_is_an_ai_watch_face = 2131889507;
        public static int public_what_is_blood_sugar_answer = 2131889508;
        public static int public_what_is_blood_sugar_ask = 2131889509;
        public static int public_whats_app = 2131889510;
        public static int public_when_giving_feedback = 2131889511;
        public static int public_why_keep_run = 2131889512;
        public static int public_why_test_blood_sugar_answer = 2131889513;
        public static int public_why_test_blood_sugar_answer1 = 2131889514;
        public static int public_why_test_blood_sugar_answer2 = 2131889515;
        public static int public_why_test_blood_sugar_answer3 = 2131889516;
        public static int public_why_test_blood_sugar_answer4 = 2131889517;
        public static int public_why_test_blood_sugar_answer5 = 2131889518;
        public static int public_why_test_blood_sugar_ask = 2131889519;
        public static int public_woman = 2131889520;
        public static int public_women_health = 2131889521;
        public static int public_working_day = 2131889522;
        public static int public_wrestling = 2131889523;
        public static int public_wrist = 2131889524;
        public static int public_year = 2131889525;
        public static int public_year_avg_calorie = 2131889526;
        public static int public_year_avg_distance = 2131889527;
        public static int public_year_avg_step = 2131889528;
        public static int public_year_overview = 2131889529;
        public static int public_yes = 2131889530;
        public static int public_yoga = 2131889531;
        public static int public_you_can_set_up_to_ringtones = 2131889532;
        public static int public_you_have_an_unexpected_exit_upgrade_device = 2131889533;
        public static int public_you_have_not_checked_the_privacy_policy_and_user_agreement = 2131889534;
        public static int public_you_may_also_like = 2131889535;
        public static int public_you_need_to_turn_on_location_information_to_use_this_feature = 2131889536;
        public static int public_your_contact_information = 2131889537;
        public static int public_youtube = 2131889538;

        private string() {}
    }

    public static final class style {
        public static int FullScreenTheme = 2131951900;
        public static int MyTabTextAppearance = 2131951925;
        public static int SingleActivityStyle = 2131952011;
        public static int TabLayoutTextSize = 2131952013;
        public static int TabTextSize = 2131952014;
        public static int TabTextSizeSelected = 2131952015;
        public static int public_Activity_Animation = 2131952706;
        public static int public_AnimBottom = 2131952707;
        public static int public_AnimCenter = 2131952708;
        public static int public_AppTheme = 2131952709;
        public static int public_AppTheme_Launcher = 2131952710;
        public static int public_MyEditText = 2131952711;
        public static int public_TextView = 2131952712;
        public static int public_TextView_Black = 2131952713;
        public static int public_TextView_Bold = 2131952714;
        public static int public_TextView_Gray = 2131952715;
        public static int public_TextView_White = 2131952716;
        public static int public_TextView_weak_black = 2131952717;
        public static int public_crop = 2131952718;
        public static int public_divider = 2131952719;
        public static int public_divider_horizontal = 2131952720;
        public static int public_divider_horizontal_height_6dp = 2131952721;
        public static int public_divider_horizontal_margin = 2131952722;
        public static int public_divider_vertical = 2131952723;
        public static int public_popupAnimation = 2131952724;
        public static int public_slide_up = 2131952725;

        private style() {}
    }

    public static final class styleable {
        public static int[] BarPercentView = {
            2130968691, 2130968692, 2130968693, 2130968694,
            2130968696, 2130968697, 2130968698
        };
        public static int BarPercentView_barBgColor = 0;
        public static int BarPercentView_barEndColor = 1;
        public static int BarPercentView_barHeight = 2;
        public static int BarPercentView_barIsGradient = 3;
        public static int BarPercentView_barProgressColor = 4;
        public static int BarPercentView_barRadius = 5;
        public static int BarPercentView_barStartColor = 6;

        public static int[] CirclePercentView = {
            2130968817, 2130968820, 2130968821, 2130968822,
            2130968824, 2130968825
        };
        public static int CirclePercentView_circleBgColor = 0;
        public static int CirclePercentView_circleEndColor = 1;
        public static int CirclePercentView_circleIsGradient = 2;
        public static int CirclePercentView_circleProgressColor = 3;
        public static int CirclePercentView_circleRadiusCp = 4;
        public static int CirclePercentView_circleStartColor = 5;

        public static int[] DeLineTextView = {
            2130968713, 2130968714, 2130968715
        };
        public static int DeLineTextView_bg_line_color = 0;
        public static int DeLineTextView_bg_line_height = 1;
        public static int DeLineTextView_bg_line_out_width = 2;

        public static int[] MsgView = {
            2130969477, 2130969478, 2130969479, 2130969480,
            2130969481, 2130969482
        };
        public static int MsgView_mv_backgroundColor = 0;
        public static int MsgView_mv_cornerRadius = 1;
        public static int MsgView_mv_isRadiusHalfHeight = 2;
        public static int MsgView_mv_isWidthHeightEqual = 3;
        public static int MsgView_mv_strokeColor = 4;
        public static int MsgView_mv_strokeWidth = 5;

        public static int[] PayRedirectWaitingView = {
            2130969582, 2130969583, 2130969584, 2130969585
        };
        public static int PayRedirectWaitingView_redirect_dot_count = 0;
        public static int PayRedirectWaitingView_redirect_dot_move_distance = 1;
        public static int PayRedirectWaitingView_redirect_dot_radius = 2;
        public static int PayRedirectWaitingView_redirect_dot_space = 3;

        public static int[] SegmentTabLayout = {
            2130969940, 2130969941, 2130969942, 2130969943,
            2130969944, 2130969945, 2130969951, 2130969952,
            2130969953, 2130969954, 2130969955, 2130969957,
            2130969958, 2130969959, 2130969960, 2130969961,
            2130969965, 2130969966, 2130969967, 2130969968,
            2130969969, 2130969970, 2130969971, 2130969972,
            2130969973
        };
        public static int SegmentTabLayout_tl_bar_color = 0;
        public static int SegmentTabLayout_tl_bar_stroke_color = 1;
        public static int SegmentTabLayout_tl_bar_stroke_width = 2;
        public static int SegmentTabLayout_tl_divider_color = 3;
        public static int SegmentTabLayout_tl_divider_padding = 4;
        public static int SegmentTabLayout_tl_divider_width = 5;
        public static int SegmentTabLayout_tl_indicator_anim_duration = 6;
        public static int SegmentTabLayout_tl_indicator_anim_enable = 7;
        public static int SegmentTabLayout_tl_indicator_bounce_enable = 8;
        public static int SegmentTabLayout_tl_indicator_color = 9;
        public static int SegmentTabLayout_tl_indicator_corner_radius = 10;
        public static int SegmentTabLayout_tl_indicator_height = 11;
        public static int SegmentTabLayout_tl_indicator_margin_bottom = 12;
        public static int SegmentTabLayout_tl_indicator_margin_left = 13;
        public static int SegmentTabLayout_tl_indicator_margin_right = 14;
        public static int SegmentTabLayout_tl_indicator_margin_top = 15;
        public static int SegmentTabLayout_tl_tab_padding = 16;
        public static int SegmentTabLayout_tl_tab_space_equal = 17;
        public static int SegmentTabLayout_tl_tab_width = 18;
        public static int SegmentTabLayout_tl_textAllCaps = 19;
        public static int SegmentTabLayout_tl_textBold = 20;
        public static int SegmentTabLayout_tl_textSelectColor = 21;
        public static int SegmentTabLayout_tl_textSelectSize = 22;
        public static int SegmentTabLayout_tl_textSize = 23;
        public static int SegmentTabLayout_tl_textUnSelectColor = 24;

        public static int[] SideBar = {
            2130969314, 2130969315, 2130969652
        };
        public static int SideBar_letterColor = 0;
        public static int SideBar_letterSize = 1;
        public static int SideBar_selectColor = 2;

        public static int[] SpreadView = {
            2130969697, 2130969698, 2130969699, 2130969700,
            2130969701, 2130969702
        };
        public static int SpreadView_spread_center_color = 0;
        public static int SpreadView_spread_delay_milliseconds = 1;
        public static int SpreadView_spread_distance = 2;
        public static int SpreadView_spread_max_radius = 3;
        public static int SpreadView_spread_radius = 4;
        public static int SpreadView_spread_spread_color = 5;

        public static int[] SwitchButton = {
            2130969598, 2130969599, 2130969600, 2130969601,
            2130969602, 2130969603, 2130969604, 2130969605,
            2130969606, 2130969607, 2130969608, 2130969609,
            2130969610, 2130969611, 2130969612, 2130969613,
            2130969614, 2130969615, 2130969616, 2130969617
        };
        public static int SwitchButton_sb_background = 0;
        public static int SwitchButton_sb_border_width = 1;
        public static int SwitchButton_sb_button_color = 2;
        public static int SwitchButton_sb_checked = 3;
        public static int SwitchButton_sb_checked_color = 4;
        public static int SwitchButton_sb_checkedbutton_color = 5;
        public static int SwitchButton_sb_checkline_color = 6;
        public static int SwitchButton_sb_checkline_width = 7;
        public static int SwitchButton_sb_effect_duration = 8;
        public static int SwitchButton_sb_enable_effect = 9;
        public static int SwitchButton_sb_shadow_color = 10;
        public static int SwitchButton_sb_shadow_effect = 11;
        public static int SwitchButton_sb_shadow_offset = 12;
        public static int SwitchButton_sb_shadow_radius = 13;
        public static int SwitchButton_sb_show_indicator = 14;
        public static int SwitchButton_sb_uncheck_color = 15;
        public static int SwitchButton_sb_uncheckbutton_color = 16;
        public static int SwitchButton_sb_uncheckcircle_color = 17;
        public static int SwitchButton_sb_uncheckcircle_radius = 18;
        public static int SwitchButton_sb_uncheckcircle_width = 19;

        public static int[] TabLayout = {
            2130969807, 2130969808, 2130969809, 2130969810,
            2130969811, 2130969812, 2130969813, 2130969814,
            2130969815, 2130969816, 2130969817, 2130969818,
            2130969819, 2130969820, 2130969821, 2130969822,
            2130969823, 2130969824, 2130969825, 2130969826,
            2130969827, 2130969828, 2130969830, 2130969832,
            2130969833, 2130969834, 2130969940, 2130969941,
            2130969942, 2130969943, 2130969944, 2130969945,
            2130969946, 2130969947, 2130969948, 2130969949,
            2130969950, 2130969951, 2130969952, 2130969953,
            2130969954, 2130969955, 2130969956, 2130969957,
            2130969958, 2130969959, 2130969960, 2130969961,
            2130969962, 2130969963, 2130969964, 2130969965,
            2130969966, 2130969967, 2130969968, 2130969969,
            2130969970, 2130969971, 2130969972, 2130969973,
            2130969974, 2130969975, 2130969976
        };
        public static int TabLayout_tabBackground = 0;
        public static int TabLayout_tabContentStart = 1;
        public static int TabLayout_tabGravity = 2;
        public static int TabLayout_tabIconTint = 3;
        public static int TabLayout_tabIconTintMode = 4;
        public static int TabLayout_tabIndicator = 5;
        public static int TabLayout_tabIndicatorAnimationDuration = 6;
        public static int TabLayout_tabIndicatorAnimationMode = 7;
        public static int TabLayout_tabIndicatorColor = 8;
        public static int TabLayout_tabIndicatorFullWidth = 9;
        public static int TabLayout_tabIndicatorGravity = 10;
        public static int TabLayout_tabIndicatorHeight = 11;
        public static int TabLayout_tabInlineLabel = 12;
        public static int TabLayout_tabMaxWidth = 13;
        public static int TabLayout_tabMinWidth = 14;
        public static int TabLayout_tabMode = 15;
        public static int TabLayout_tabPadding = 16;
        public static int TabLayout_tabPaddingBottom = 17;
        public static int TabLayout_tabPaddingEnd = 18;
        public static int TabLayout_tabPaddingStart = 19;
        public static int TabLayout_tabPaddingTop = 20;
        public static int TabLayout_tabRippleColor = 21;
        public static int TabLayout_tabSelectedTextColor = 22;
        public static int TabLayout_tabTextAppearance = 23;
        public static int TabLayout_tabTextColor = 24;
        public static int TabLayout_tabUnboundedRipple = 25;
        public static int TabLayout_tl_bar_color = 26;
        public static int TabLayout_tl_bar_stroke_color = 27;
        public static int TabLayout_tl_bar_stroke_width = 28;
        public static int TabLayout_tl_divider_color = 29;
        public static int TabLayout_tl_divider_padding = 30;
        public static int TabLayout_tl_divider_width = 31;
        public static int TabLayout_tl_iconGravity = 32;
        public static int TabLayout_tl_iconHeight = 33;
        public static int TabLayout_tl_iconMargin = 34;
        public static int TabLayout_tl_iconVisible = 35;
        public static int TabLayout_tl_iconWidth = 36;
        public static int TabLayout_tl_indicator_anim_duration = 37;
        public static int TabLayout_tl_indicator_anim_enable = 38;
        public static int TabLayout_tl_indicator_bounce_enable = 39;
        public static int TabLayout_tl_indicator_color = 40;
        public static int TabLayout_tl_indicator_corner_radius = 41;
        public static int TabLayout_tl_indicator_gravity = 42;
        public static int TabLayout_tl_indicator_height = 43;
        public static int TabLayout_tl_indicator_margin_bottom = 44;
        public static int TabLayout_tl_indicator_margin_left = 45;
        public static int TabLayout_tl_indicator_margin_right = 46;
        public static int TabLayout_tl_indicator_margin_top = 47;
        public static int TabLayout_tl_indicator_style = 48;
        public static int TabLayout_tl_indicator_width = 49;
        public static int TabLayout_tl_indicator_width_equal_title = 50;
        public static int TabLayout_tl_tab_padding = 51;
        public static int TabLayout_tl_tab_space_equal = 52;
        public static int TabLayout_tl_tab_width = 53;
        public static int TabLayout_tl_textAllCaps = 54;
        public static int TabLayout_tl_textBold = 55;
        public static int TabLayout_tl_textSelectColor = 56;
        public static int TabLayout_tl_textSelectSize = 57;
        public static int TabLayout_tl_textSize = 58;
        public static int TabLayout_tl_textUnSelectColor = 59;
        public static int TabLayout_tl_underline_color = 60;
        public static int TabLayout_tl_underline_gravity = 61;
        public static int TabLayout_tl_underline_height = 62;

        public static int[] TasksCompletedView = {
            2130968576, 2130968716, 2130968818, 2130968826,
            2130969572, 2130969591, 2130969592, 2130969786,
            2130969925
        };
        public static int TasksCompletedView_RectColor = 0;
        public static int TasksCompletedView_bigRingColor = 1;
        public static int TasksCompletedView_circleColor = 2;
        public static int TasksCompletedView_circleTextColor = 3;
        public static int TasksCompletedView_radius = 4;
        public static int TasksCompletedView_ringBgColor = 5;
        public static int TasksCompletedView_ringColor = 6;
        public static int TasksCompletedView_strokeWidth = 7;
        public static int TasksCompletedView_tipTextColor = 8;

        public static int[] TriangleView = {
            2130970008, 2130970009
        };
        public static int TriangleView_trv_color = 0;
        public static int TriangleView_trv_direction = 1;

        public static int[] WaveProgressView = {
            2130969147, 2130969148, 2130969149, 2130969360,
            2130969361, 2130969362, 2130969561, 2130969564,
            2130969692, 2130969787, 2130969900, 2130970047,
            2130970048, 2130970049, 2130970050
        };
        public static int WaveProgressView_hint_color = 0;
        public static int WaveProgressView_hint_size = 1;
        public static int WaveProgressView_hint_text = 2;
        public static int WaveProgressView_main_text = 3;
        public static int WaveProgressView_main_text_color = 4;
        public static int WaveProgressView_main_text_size = 5;
        public static int WaveProgressView_progress = 6;
        public static int WaveProgressView_progress_max = 7;
        public static int WaveProgressView_speed = 8;
        public static int WaveProgressView_stroke_color = 9;
        public static int WaveProgressView_text_space = 10;
        public static int WaveProgressView_wave_bg_color = 11;
        public static int WaveProgressView_wave_color = 12;
        public static int WaveProgressView_wave_height = 13;
        public static int WaveProgressView_wave_width = 14;

        private styleable() {}
    }

    public static final class xml {
        public static int photo_path = 2132082691;

        private xml() {}
    }
}
