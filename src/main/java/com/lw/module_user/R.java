package com.lw.module_user;

public final class R {

    public static final class drawable {
        public static int public_shape_round_white = 2131231472;
        public static int public_shape_white_5dp = 2131231498;

        private drawable() {
        }
    }

    private R() {
    }

    public static final class id {
        public static int audio_view = 2131361944;
        public static int barrier = 2131361971;
        public static int barrier_create_time = 2131361974;
        public static int barrier_order_no = 2131361976;
        public static int bottom = 2131362063;
        public static int btn_cancel = 2131362078;
        public static int btn_code = 2131362081;
        public static int btn_confirm = 2131362083;
        public static int btn_contact_us = 2131362084;
        public static int btn_delete = 2131362086;
        public static int btn_dysfunction = 2131362087;
        public static int btn_keep = 2131362090;
        public static int btn_other = 2131362094;
        public static int btn_proposal = 2131362096;
        public static int btn_recording = 2131362098;
        public static int btn_send = 2131362103;
        public static int btn_share = 2131362104;
        public static int cd_faq = 2131362132;
        public static int check_agreement = 2131362148;
        public static int check_not_auto_connect = 2131362150;
        public static int check_not_bg_connect = 2131362151;
        public static int check_not_connect = 2131362152;
        public static int check_not_notify = 2131362153;
        public static int check_other = 2131362154;
        public static int check_password = 2131362155;
        public static int check_watch_log = 2131362157;
        public static int cl_business_card = 2131362177;
        public static int cl_payee_qr_code = 2131362180;
        public static int container_layout = 2131362207;
        public static int cv_qr_code = 2131362236;
        public static int cv_share_content = 2131362237;
        public static int dial_image = 2131362265;
        public static int disconnect_reboot = 2131362283;
        public static int disconnect_time = 2131362284;
        public static int divider = 2131362288;
        public static int et_ai_text = 2131362339;
        public static int et_connect_description = 2131362341;
        public static int et_contact_details = 2131362342;
        public static int et_problem_description = 2131362347;
        public static int et_pwd_code = 2131362348;
        public static int et_sup_description = 2131362354;
        public static int flow_bottom = 2131362388;
        public static int flow_bottom_cancel = 2131362389;
        public static int flow_good = 2131362394;
        public static int flow_order = 2131362397;
        public static int group_bottom_cancel = 2131362432;
        public static int group_bottom_unpaid = 2131362433;
        public static int group_data = 2131362435;
        public static int group_order = 2131362440;
        public static int group_order_abnormal = 2131362441;
        public static int ic_business_card = 2131362492;
        public static int ic_payee_qr_code = 2131362493;
        public static int included = 2131362524;
        public static int iv_arrow_right = 2131362559;
        public static int iv_avatars = 2131362560;
        public static int iv_camera = 2131362567;
        public static int iv_check_state = 2131362570;
        public static int iv_google_fit = 2131362596;
        public static int iv_hand = 2131362601;
        public static int iv_image = 2131362614;
        public static int iv_logo = 2131362624;
        public static int iv_medal = 2131362629;
        public static int iv_order_status = 2131362642;
        public static int iv_qr_code = 2131362649;
        public static int iv_reply_avatars = 2131362654;
        public static int iv_right = 2131362655;
        public static int iv_user_avatar = 2131362700;
        public static int kill_app = 2131362715;
        public static int lin_agreement = 2131362743;
        public static int lin_policy = 2131362746;
        public static int lin_process = 2131362747;
        public static int lin_qr_code = 2131362748;
        public static int list = 2131362761;
        public static int ll_root = 2131362780;
        public static int ll_unit = 2131362791;
        public static int network_state_layout = 2131362890;
        public static int power_saving = 2131362968;
        public static int progress_bar = 2131362970;
        public static int progress_view = 2131362978;
        public static int recyclerView = 2131363000;
        public static int recycler_view = 2131363003;
        public static int relative_layout = 2131363014;
        public static int rl_root = 2131363041;
        public static int rl_temperature = 2131363046;
        public static int self_starting = 2131363114;
        public static int smart_refresh = 2131363150;
        public static int tab_layout = 2131363229;
        public static int title = 2131363280;
        public static int tv_about_abnormal_order = 2131363325;
        public static int tv_algorithm_version = 2131363341;
        public static int tv_app_name = 2131363348;
        public static int tv_app_version = 2131363352;
        public static int tv_change_qr_cord = 2131363402;
        public static int tv_contact_information = 2131363405;
        public static int tv_countdown = 2131363411;
        public static int tv_country = 2131363412;
        public static int tv_create_date = 2131363414;
        public static int tv_data = 2131363418;
        public static int tv_deep_seek_r1 = 2131363422;
        public static int tv_delete_third_account = 2131363425;
        public static int tv_dial_name = 2131363436;
        public static int tv_dial_price = 2131363437;
        public static int tv_dial_unsupported_reminder = 2131363439;
        public static int tv_fact_sheet = 2131363454;
        public static int tv_fact_sheet_content = 2131363455;
        public static int tv_faq = 2131363458;
        public static int tv_faq_content = 2131363459;
        public static int tv_faq_title = 2131363460;
        public static int tv_faq_type = 2131363461;
        public static int tv_feedback = 2131363463;
        public static int tv_feedback_follow = 2131363464;
        public static int tv_feedback_follow_content_one = 2131363465;
        public static int tv_feedback_follow_content_two = 2131363466;
        public static int tv_flag = 2131363470;
        public static int tv_forget_pwd = 2131363476;
        public static int tv_get_way = 2131363482;
        public static int tv_hint = 2131363519;
        public static int tv_how_get = 2131363520;
        public static int tv_illustrate = 2131363528;
        public static int tv_intro = 2131363532;
        public static int tv_long_unit = 2131363548;
        public static int tv_medal_type = 2131363559;
        public static int tv_nickname = 2131363576;
        public static int tv_online_search = 2131363602;
        public static int tv_order_complete_time = 2131363603;
        public static int tv_order_countdown = 2131363604;
        public static int tv_order_create_time = 2131363605;
        public static int tv_order_no = 2131363606;
        public static int tv_order_state = 2131363607;
        public static int tv_order_status = 2131363608;
        public static int tv_price = 2131363633;
        public static int tv_problem_description = 2131363636;
        public static int tv_problem_type = 2131363637;
        public static int tv_reply = 2131363652;
        public static int tv_scan_download_app = 2131363659;
        public static int tv_screen = 2131363671;
        public static int tv_share = 2131363676;
        public static int tv_state = 2131363723;
        public static int tv_stop = 2131363728;
        public static int tv_sub_title = 2131363732;
        public static int tv_sub_title_account = 2131363733;
        public static int tv_sync_progress = 2131363746;
        public static int tv_sync_step = 2131363748;
        public static int tv_tab_title = 2131363751;
        public static int tv_temperature_unit = 2131363760;
        public static int tv_time = 2131363763;
        public static int tv_tip = 2131363767;
        public static int tv_treatment_method = 2131363781;
        public static int tv_treatment_method_content_one = 2131363782;
        public static int tv_treatment_method_content_two = 2131363783;
        public static int tv_type = 2131363785;
        public static int tv_unit = 2131363789;
        public static int tv_unpaid_time = 2131363791;
        public static int tv_user_feedback = 2131363800;
        public static int tv_user_name = 2131363801;
        public static int tv_watch_log = 2131363805;
        public static int tv_weight_unit = 2131363819;
        public static int txt_feedback = 2131363828;
        public static int txt_order_complete_time = 2131363831;
        public static int txt_order_create_time = 2131363832;
        public static int txt_order_no = 2131363833;
        public static int user_avatars = 2131363854;
        public static int user_info = 2131363856;
        public static int v_bottom = 2131363873;
        public static int v_divider = 2131363885;
        public static int v_dot_update = 2131363889;
        public static int v_line_left = 2131363899;
        public static int v_line_right = 2131363901;
        public static int v_msg_number = 2131363906;
        public static int v_order = 2131363908;
        public static int v_space = 2131363918;
        public static int v_space2 = 2131363920;
        public static int v_top = 2131363941;
        public static int version_update = 2131363949;
        public static int view = 2131363957;
        public static int view_pager = 2131363982;
        public static int vp_parent = 2131363997;
        public static int web_progress = 2131364013;
        public static int web_view = 2131364014;

        private id() {
        }
    }

    public static final class layout {
        public static int user_activity = 2131558942;
        public static int user_activity_about = 2131558943;
        public static int user_activity_account_logout = 2131558944;
        public static int user_activity_account_security = 2131558945;
        public static int user_activity_ai_assistant = 2131558946;
        public static int user_activity_connect = 2131558947;
        public static int user_activity_fay = 2131558948;
        public static int user_activity_fay_type = 2131558949;
        public static int user_activity_feedback = 2131558950;
        public static int user_activity_feedback_type = 2131558951;
        public static int user_activity_google_fit = 2131558952;
        public static int user_activity_info = 2131558953;
        public static int user_activity_language = 2131558954;
        public static int user_activity_medal = 2131558955;
        public static int user_activity_medal_detail = 2131558956;
        public static int user_activity_medal_share = 2131558957;
        public static int user_activity_order = 2131558958;
        public static int user_activity_order_detail = 2131558959;
        public static int user_activity_order_select = 2131558960;
        public static int user_activity_qr_code = 2131558961;
        public static int user_activity_qr_code_detail = 2131558962;
        public static int user_activity_qr_code_help = 2131558963;
        public static int user_activity_setting = 2131558964;
        public static int user_activity_sport_flag = 2131558965;
        public static int user_activity_theme_mode = 2131558966;
        public static int user_activity_unit = 2131558967;
        public static int user_activity_web = 2131558968;
        public static int user_download = 2131558969;
        public static int user_feedback_record = 2131558970;
        public static int user_fragment_order = 2131558971;
        public static int user_fragment_user = 2131558972;
        public static int user_item_faq = 2131558973;
        public static int user_item_faq_foot = 2131558974;
        public static int user_item_faq_header = 2131558975;
        public static int user_item_faq_type = 2131558976;
        public static int user_item_medal_class = 2131558977;
        public static int user_item_order = 2131558978;
        public static int user_medal_header_have = 2131558979;
        public static int user_tab_custom_view = 2131558980;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131886110;

        private string() {
        }
    }

    public static final class xml {
        public static int photo_path = 2132082691;

        private xml() {
        }
    }
}
