package cn.jalvetra;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holder for resource ids grouped by type. Every field is static final with a constant
 * initializer, so each is a compile-time constant. The compiler copies the value into every class
 * that reads it, so a changed value here reaches callers only after they are recompiled too.
 */
public final class R2 {

    /**
     * Named in lower case so that references read R2.dimen.name. The values do not follow name
     * order: abc_action_bar_content_inset_material is 0x7f060213, but the next name is 0x7f060205.
     * Never compute one dimen id from another by adding an offset, and never assume the ids are
     * sorted.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f060213;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f060205;
        @DimenRes
        public static final int abc_action_bar_default_padding_material = 0x7f060206;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060220;
        @DimenRes
        public static final int abc_action_bar_navigation_padding_start_material = 0x7f060214;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f060215;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f060221;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f060207;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f060222;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f060223;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f060224;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f060225;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f060226;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f060227;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f060228;
        /**
         * At 0x7f060204 this is the lowest dimen value in the holder, yet it sits in the middle of
         * the list. Fields are placed by name, not by value.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f060204;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f060229;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f06022a;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f06022b;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f06022c;
        /**
         * Field names are used exactly as written, mixed case included. Renaming a field breaks
         * every reference to it.
         */
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f06020a;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f06022d;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f06022e;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f06022f;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 0x7f060230;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f060231;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f060232;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f060233;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f060234;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f060235;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f060236;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f060237;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f060238;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f060239;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f06023a;
    }

    /**
     * No two fields in this holder share a value. A switch over these ids therefore compiles,
     * because Java rejects duplicate case labels. Adding a field with a value already used here
     * would break any switch that lists both names.
     */
    public static final class drawable {
        @DrawableRes
        public static final int mq_emoji_4 = 0x7f02015b;
        @DrawableRes
        public static final int mq_emoji_5 = 0x7f02015c;
        @DrawableRes
        public static final int mq_emoji_6 = 0x7f02015d;
        @DrawableRes
        public static final int mq_emoji_7 = 0x7f02015e;
        @DrawableRes
        public static final int mq_emoji_8 = 0x7f02015f;
        @DrawableRes
        public static final int mq_emoji_9 = 0x7f020160;
        @DrawableRes
        public static final int mq_emoji_delete = 0x7f020161;
        @DrawableRes
        public static final int mq_evaluate_bad = 0x7f020162;
        @DrawableRes
        public static final int mq_evaluate_good = 0x7f020163;
        @DrawableRes
        public static final int mq_evaluate_medium = 0x7f020164;
        @DrawableRes
        public static final int mq_ic_add_img = 0x7f020165;
        @DrawableRes
        public static final int mq_ic_angry_face = 0x7f020166;
        @DrawableRes
        public static final int mq_ic_back = 0x7f020167;
        @DrawableRes
        public static final int mq_ic_back_white = 0x7f020168;
        @DrawableRes
        public static final int mq_ic_camera_active = 0x7f020169;
        @DrawableRes
        public static final int mq_ic_camera_normal = 0x7f02016a;
        @DrawableRes
        public static final int mq_ic_cb_checked = 0x7f02016b;
        @DrawableRes
        public static final int mq_ic_cb_normal = 0x7f02016c;
        @DrawableRes
        public static final int mq_ic_delete_icon = 0x7f02016d;
        @DrawableRes
        public static final int mq_ic_download = 0x7f02016e;
        @DrawableRes
        public static final int mq_ic_download_gray = 0x7f02016f;
        @DrawableRes
        public static final int mq_ic_emoji_active = 0x7f020170;
        @DrawableRes
        public static final int mq_ic_emoji_normal = 0x7f020171;
        @DrawableRes
        public static final int mq_ic_evaluate_active = 0x7f020172;
        @DrawableRes
        public static final int mq_ic_evaluate_normal = 0x7f020173;
        @DrawableRes
        public static final int mq_ic_file = 0x7f020174;
        @DrawableRes
        public static final int mq_ic_gallery_arrow_down = 0x7f020175;
        @DrawableRes
        public static final int mq_ic_gallery_arrow_up = 0x7f020176;
        @DrawableRes
        public static final int mq_ic_gallery_camera = 0x7f020177;
        @DrawableRes
        public static final int mq_ic_holder_avatar = 0x7f020178;
        @DrawableRes
        public static final int mq_ic_holder_dark = 0x7f020179;
        @DrawableRes
        public static final int mq_ic_holder_light = 0x7f02017a;
        @DrawableRes
        public static final int mq_ic_image_active = 0x7f02017b;
        @DrawableRes
        public static final int mq_ic_image_normal = 0x7f02017c;
        @DrawableRes
        public static final int mq_ic_mic_active = 0x7f02017d;
        @DrawableRes
        public static final int mq_ic_mic_normal = 0x7f02017e;
        @DrawableRes
        public static final int mq_ic_msg_failed = 0x7f02017f;
        @DrawableRes
        public static final int mq_ic_neutral_face = 0x7f020180;
        @DrawableRes
        public static final int mq_ic_send_icon_grey = 0x7f020181;
        @DrawableRes
        public static final int mq_ic_send_icon_white = 0x7f020182;
        @DrawableRes
        public static final int mq_ic_smiling_face = 0x7f020183;
        /**
         * The three loading ids run one apart, from 0x7f020184 to 0x7f020186. Code that steps
         * through frames should read the named fields rather than add to the first value.
         */
        @DrawableRes
        public static final int mq_loading_1 = 0x7f020184;
        @DrawableRes
        public static final int mq_loading_2 = 0x7f020185;
        @DrawableRes
        public static final int mq_loading_3 = 0x7f020186;
        @DrawableRes
        public static final int mq_radio_btn_checked = 0x7f020187;
        @DrawableRes
        public static final int mq_radio_btn_uncheck = 0x7f020188;
        /**
         * mq_redirect_queue_00 to mq_redirect_queue_31 are 32 ids, each one above the last. Frame
         * i currently equals 0x7f020189 + i, so frame 31 is 0x7f020189 + 0x1f = 0x7f0201a8. That
         * arithmetic holds only while the run stays unbroken, and nothing here guarantees it. An
         * array of the named fields keeps working even if the values shift.
         */
        @DrawableRes
        public static final int mq_redirect_queue_00 = 0x7f020189;
        @DrawableRes
        public static final int mq_redirect_queue_01 = 0x7f02018a;
        @DrawableRes
        public static final int mq_redirect_queue_02 = 0x7f02018b;
        @DrawableRes
        public static final int mq_redirect_queue_03 = 0x7f02018c;
        @DrawableRes
        public static final int mq_redirect_queue_04 = 0x7f02018d;
        @DrawableRes
        public static final int mq_redirect_queue_05 = 0x7f02018e;
        @DrawableRes
        public static final int mq_redirect_queue_06 = 0x7f02018f;
        @DrawableRes
        public static final int mq_redirect_queue_07 = 0x7f020190;
        @DrawableRes
        public static final int mq_redirect_queue_08 = 0x7f020191;
        @DrawableRes
        public static final int mq_redirect_queue_09 = 0x7f020192;
        @DrawableRes
        public static final int mq_redirect_queue_10 = 0x7f020193;
        @DrawableRes
        public static final int mq_redirect_queue_11 = 0x7f020194;
        @DrawableRes
        public static final int mq_redirect_queue_12 = 0x7f020195;
        @DrawableRes
        public static final int mq_redirect_queue_13 = 0x7f020196;
        @DrawableRes
        public static final int mq_redirect_queue_14 = 0x7f020197;
        @DrawableRes
        public static final int mq_redirect_queue_15 = 0x7f020198;
        @DrawableRes
        public static final int mq_redirect_queue_16 = 0x7f020199;
        @DrawableRes
        public static final int mq_redirect_queue_17 = 0x7f02019a;
        @DrawableRes
        public static final int mq_redirect_queue_18 = 0x7f02019b;
        @DrawableRes
        public static final int mq_redirect_queue_19 = 0x7f02019c;
        @DrawableRes
        public static final int mq_redirect_queue_20 = 0x7f02019d;
        @DrawableRes
        public static final int mq_redirect_queue_21 = 0x7f02019e;
        @DrawableRes
        public static final int mq_redirect_queue_22 = 0x7f02019f;
        @DrawableRes
        public static final int mq_redirect_queue_23 = 0x7f0201a0;
        @DrawableRes
        public static final int mq_redirect_queue_24 = 0x7f0201a1;
        @DrawableRes
        public static final int mq_redirect_queue_25 = 0x7f0201a2;
        @DrawableRes
        public static final int mq_redirect_queue_26 = 0x7f0201a3;
        @DrawableRes
        public static final int mq_redirect_queue_27 = 0x7f0201a4;
        @DrawableRes
        public static final int mq_redirect_queue_28 = 0x7f0201a5;
        @DrawableRes
        public static final int mq_redirect_queue_29 = 0x7f0201a6;
        @DrawableRes
        public static final int mq_redirect_queue_30 = 0x7f0201a7;
        @DrawableRes
        public static final int mq_redirect_queue_31 = 0x7f0201a8;
        @DrawableRes
        public static final int mq_rotate_progress_bar = 0x7f0201a9;
        @DrawableRes
        public static final int mq_rotate_progress_bar_photopicker = 0x7f0201aa;
        @DrawableRes
        public static final int mq_selector_btn_photo_send = 0x7f0201ab;
        @DrawableRes
        public static final int mq_selector_checkbox = 0x7f0201ac;
        @DrawableRes
        public static final int mq_selector_emotion_indicator = 0x7f0201ad;
        @DrawableRes
        public static final int mq_selector_evaluate_et = 0x7f0201ae;
        @DrawableRes
        public static final int mq_selector_evaluate_rb = 0x7f0201af;
        @DrawableRes
        public static final int mq_selector_ic_camera = 0x7f0201b0;
        @DrawableRes
        public static final int mq_selector_ic_evaluate = 0x7f0201b1;
        @DrawableRes
        public static final int mq_selector_ic_image = 0x7f0201b2;
        @DrawableRes
        public static final int mq_selector_input_bg = 0x7f0201b3;
        @DrawableRes
        public static final int mq_selector_item_bottom = 0x7f0201b4;
        @DrawableRes
        public static final int mq_selector_item_bottom_left = 0x7f0201b5;
        @DrawableRes
        public static final int mq_selector_item_bottom_right = 0x7f0201b6;
        @DrawableRes
        public static final int mq_selector_item_center = 0x7f0201b7;
        @DrawableRes
        public static final int mq_selector_item_folder = 0x7f0201b8;
        @DrawableRes
        public static final int mq_selector_item_top = 0x7f0201b9;
        @DrawableRes
        public static final int mq_selector_radio_btn = 0x7f0201ba;
        @DrawableRes
        public static final int mq_shape_agent_status_off_duty = 0x7f0201bb;
        @DrawableRes
        public static final int mq_shape_agent_status_offline = 0x7f0201bc;
        @DrawableRes
        public static final int mq_shape_agent_status_online = 0x7f0201bd;
        @DrawableRes
        public static final int mq_shape_bg_rich_text = 0x7f0201be;
        @DrawableRes
        public static final int mq_shape_chat_unread_circle_bg = 0x7f0201bf;
        @DrawableRes
        public static final int mq_shape_cursor = 0x7f0201c0;
        @DrawableRes
        public static final int mq_shape_dialog_bg = 0x7f0201c1;
        @DrawableRes
        public static final int mq_shape_evaluate_angry = 0x7f0201c2;
        @DrawableRes
        public static final int mq_shape_evaluate_neutral = 0x7f0201c3;
        @DrawableRes
        public static final int mq_shape_evaluate_smiling = 0x7f0201c4;
        @DrawableRes
        public static final int mq_shape_leave_tip_gradient_line = 0x7f0201c5;
        @DrawableRes
        public static final int mq_shape_photo_folder_pw_bg = 0x7f0201c6;
        @DrawableRes
        public static final int mq_shape_send_back_normal = 0x7f0201c7;
        @DrawableRes
        public static final int mq_shape_send_back_pressed = 0x7f0201c8;
        /**
         * The left-side voice ids go from normal (0x7f0201c9) through playing_level1 to
         * playing_level3 (0x7f0201cc). That gives four ids in a row, with the idle frame first.
         */
        @DrawableRes
        public static final int mq_voice_left_normal = 0x7f0201c9;
        @DrawableRes
        public static final int mq_voice_left_playing_level1 = 0x7f0201ca;
        @DrawableRes
        public static final int mq_voice_left_playing_level2 = 0x7f0201cb;
        @DrawableRes
        public static final int mq_voice_left_playing_level3 = 0x7f0201cc;
        /**
         * mq_voice_level1 to mq_voice_level9 are consecutive. Level n is 0x7f0201cc + n, so level
         * 9 is 0x7f0201d5. A level outside 1..9 has no field here, so callers must clamp before
         * picking an id.
         */
        @DrawableRes
        public static final int mq_voice_level1 = 0x7f0201cd;
        @DrawableRes
        public static final int mq_voice_level2 = 0x7f0201ce;
        @DrawableRes
        public static final int mq_voice_level3 = 0x7f0201cf;
        @DrawableRes
        public static final int mq_voice_level4 = 0x7f0201d0;
        @DrawableRes
        public static final int mq_voice_level5 = 0x7f0201d1;
        @DrawableRes
        public static final int mq_voice_level6 = 0x7f0201d2;
        @DrawableRes
        public static final int mq_voice_level7 = 0x7f0201d3;
        @DrawableRes
        public static final int mq_voice_level8 = 0x7f0201d4;
        @DrawableRes
        public static final int mq_voice_level9 = 0x7f0201d5;
        /**
         * The right-side voice ids mirror the left side: normal at 0x7f0201d6, then playing levels
         * 1 to 3 up to 0x7f0201d9.
         */
        @DrawableRes
        public static final int mq_voice_right_normal = 0x7f0201d6;
        @DrawableRes
        public static final int mq_voice_right_playing_level1 = 0x7f0201d7;
        @DrawableRes
        public static final int mq_voice_right_playing_level2 = 0x7f0201d8;
        @DrawableRes
        public static final int mq_voice_right_playing_level3 = 0x7f0201d9;
        @DrawableRes
        public static final int mq_voice_want_cancel = 0x7f0201da;
        @DrawableRes
        public static final int my_acount_shape01 = 0x7f0201db;
        @DrawableRes
        public static final int my_acount_shape02 = 0x7f0201dc;
        @DrawableRes
        public static final int my_acount_shape03 = 0x7f0201dd;
        @DrawableRes
        public static final int newlogo = 0x7f0201de;
        /**
         * This id, 0x7f02024f, is the highest value in the holder, yet it appears mid-list because
         * of its name. Any scan that assumes values rise with the names breaks at this field.
         */
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f02024f;
        /**
         * The sequence picks up again at 0x7f0201df, one past newlogo at 0x7f0201de. Only the
         * field above stands outside the run.
         */
        @DrawableRes
        public static final int orange_yellow_bg = 0x7f0201df;
        @DrawableRes
        public static final int order_form_selecton_item = 0x7f0201e0;
        @DrawableRes
        public static final int order_form_shap_item01 = 0x7f0201e1;
        @DrawableRes
        public static final int order_form_shap_item02 = 0x7f0201e2;
        @DrawableRes
        public static final int order_form_shap_tubiao = 0x7f0201e3;
        @DrawableRes
        public static final int order_inquire_checkbox_selector = 0x7f0201e4;
        @DrawableRes
        public static final int order_list_flag = 0x7f0201e5;
        @DrawableRes
        public static final int order_list_fragment_pay = 0x7f0201e6;
        @DrawableRes
        public static final int paymentrecords_shap = 0x7f0201e7;
        @DrawableRes
        public static final int picture_backdrop_ui_dra = 0x7f0201e8;
        @DrawableRes
        public static final int rectangle_white = 0x7f0201e9;
        @DrawableRes
        public static final int return_delete = 0x7f0201ea;
        @DrawableRes
        public static final int ripple = 0x7f0201eb;
        @DrawableRes
        public static final int ripple_rectangle = 0x7f0201ec;
        @DrawableRes
        public static final int ripple_rectangle_gray = 0x7f0201ed;
        @DrawableRes
        public static final int ripple_rectangle_green = 0x7f0201ee;
        @DrawableRes
        public static final int ripple_rectangle_white = 0x7f0201ef;
        @DrawableRes
        public static final int ripple_red = 0x7f0201f0;
        @DrawableRes
        public static final int ripple_transparent = 0x7f0201f1;
        @DrawableRes
        public static final int s_1 = 0x7f0201f2;
        @DrawableRes
        public static final int scan_light = 0x7f0201f3;
        @DrawableRes
        public static final int scrollbar_handle_vertical = 0x7f0201f4;
        @DrawableRes
        public static final int search_bg = 0x7f0201f5;
        @DrawableRes
        public static final int search_puin = 0x7f0201f6;
        @DrawableRes
        public static final int selector_black_white = 0x7f0201f7;
        @DrawableRes
        public static final int selector_btn_khaki = 0x7f0201f8;
        @DrawableRes
        public static final int selector_checked_blue_tr = 0x7f0201f9;
        @DrawableRes
        public static final int selector_checked_blue_while = 0x7f0201fa;
        @DrawableRes
        public static final int selector_checked_red_tr = 0x7f0201fb;
        @DrawableRes
        public static final int selector_date_arr_left = 0x7f0201fc;
        @DrawableRes
        public static final int selector_date_arr_right = 0x7f0201fd;
        @DrawableRes
        public static final int selector_gray = 0x7f0201fe;
        @DrawableRes
        public static final int selector_hollow_red = 0x7f0201ff;
        @DrawableRes
        public static final int selector_payment_method = 0x7f020200;
        @DrawableRes
        public static final int selector_rectangle_white = 0x7f020201;
        @DrawableRes
        public static final int selector_tool_bar = 0x7f020202;
        @DrawableRes
        public static final int selector_transparent_gray = 0x7f020203;
        @DrawableRes
        public static final int selector_white_gray = 0x7f020204;
        @DrawableRes
        public static final int service = 0x7f020205;
        @DrawableRes
        public static final int set_as_default = 0x7f020206;
        @DrawableRes
        public static final int set_switch_normal = 0x7f020207;
        @DrawableRes
        public static final int set_switch_selected = 0x7f020208;
        @DrawableRes
        public static final int setup_onclick_qiehuan = 0x7f020209;
        @DrawableRes
        public static final int setup_selecton_caige = 0x7f02020a;
        @DrawableRes
        public static final int setup_selecton_collection = 0x7f02020b;
        @DrawableRes
        public static final int setup_selecton_modify = 0x7f02020c;
        @DrawableRes
        public static final int shape_bg = 0x7f02020d;
        @DrawableRes
        public static final int shape_circle_hong = 0x7f02020e;
        @DrawableRes
        public static final int shape_corner_radius_5_color_khaki = 0x7f02020f;
        @DrawableRes
        public static final int shape_experience_one = 0x7f020210;
        @DrawableRes
        public static final int shape_experience_two = 0x7f020211;
        @DrawableRes
        public static final int shape_gradient = 0x7f020212;
        @DrawableRes
        public static final int shape_line = 0x7f020213;
        @DrawableRes
        public static final int shape_login_button = 0x7f020214;
        @DrawableRes
        public static final int shape_rounded_rectangle = 0x7f020215;
        @DrawableRes
        public static final int shape_solid_blue_bottom = 0x7f020216;
        @DrawableRes
        public static final int shape_solid_blue_tr = 0x7f020217;
        @DrawableRes
        public static final int shape_solid_red_bottom = 0x7f020218;
        @DrawableRes
        public static final int shape_stroke_black_solid_tr = 0x7f020219;
        @DrawableRes
        public static final int shape_stroke_blue_solid_tr = 0x7f02021a;
        @DrawableRes
        public static final int shape_stroke_blue_solid_white = 0x7f02021b;
        @DrawableRes
        public static final int shape_stroke_red_solid_tr = 0x7f02021c;
        @DrawableRes
        public static final int shape_tr_rectangle = 0x7f02021d;
        @DrawableRes
        public static final int shape_transparent_corner = 0x7f02021e;
        @DrawableRes
        public static final int shape_white_corner = 0x7f02021f;
        @DrawableRes
        public static final int shapewhite_black = 0x7f020220;
        @DrawableRes
        public static final int shipping_selecton_item = 0x7f020221;
        @DrawableRes
        public static final int shipping_shap_item01 = 0x7f020222;
        @DrawableRes
        public static final int shipping_shap_item02 = 0x7f020223;
        @DrawableRes
        public static final int shipping_shap_modify = 0x7f020224;
        @DrawableRes
        public static final int shipping_shap_order = 0x7f020225;
        @DrawableRes
        public static final int shopping_car_delete = 0x7f020226;
        @DrawableRes
        public static final int shouye_cg_yuan = 0x7f020227;
        @DrawableRes
        public static final int skin_color_button = 0x7f020228;
        @DrawableRes
        public static final int skin_common_btn_green_disable = 0x7f020229;
        @DrawableRes
        public static final int skin_common_btn_green_normal = 0x7f02022a;
        @DrawableRes
        public static final int skin_common_btn_green_pressed = 0x7f02022b;
        @DrawableRes
        public static final int skin_common_btn_red_disabled = 0x7f02022c;
        @DrawableRes
        public static final int skin_common_btn_red_pressed = 0x7f02022d;
        @DrawableRes
        public static final int skin_common_btn_red_unpressed = 0x7f02022e;
        @DrawableRes
        public static final int sliding_tab_strip_background = 0x7f02022f;
        @DrawableRes
        public static final int snackbar_background = 0x7f020230;
        @DrawableRes
        public static final int straight_down = 0x7f020231;
        /**
         * The five supplier_home selector ids are ordered by the spelled-out word, not by the
         * number it names. "five" is 0x7f020232 and "two" is 0x7f020236. Any mapping from a
         * position to one of these ids has to list the fields explicitly.
         */
        @DrawableRes
        public static final int supplier_home_icon_selector_five = 0x7f020232;
        @DrawableRes
        public static final int supplier_home_icon_selector_four = 0x7f020233;
        @DrawableRes
        public static final int supplier_home_icon_selector_one = 0x7f020234;
        @DrawableRes
        public static final int supplier_home_icon_selector_three = 0x7f020235;
        @DrawableRes
        public static final int supplier_home_icon_selector_two = 0x7f020236;
        @DrawableRes
        public static final int system_checkbox_selector = 0x7f020237;
        @DrawableRes
        public static final int system_item_selector = 0x7f020238;
        @DrawableRes
        public static final int system_item_ui_01 = 0x7f020239;
        @DrawableRes
        public static final int system_item_ui_02 = 0x7f02023a;
        @DrawableRes
        public static final int system_setup_ui_dra = 0x7f02023b;
        /**
         * Tab ids come in pairs only for some prefixes (kf, plain, xp, xx); tab_wd_one has no
         * partner here. Code that builds a pair per tab must handle that case.
         */
        @DrawableRes
        public static final int tab_kf_one = 0x7f02023c;
        @DrawableRes
        public static final int tab_kf_two = 0x7f02023d;
        @DrawableRes
        public static final int tab_one = 0x7f02023e;
        @DrawableRes
        public static final int tab_two = 0x7f02023f;
        @DrawableRes
        public static final int tab_wd_one = 0x7f020240;
        @DrawableRes
        public static final int tab_xp_hei = 0x7f020241;
        @DrawableRes
        public static final int tab_xp_hong = 0x7f020242;
        @DrawableRes
        public static final int tab_xx_one = 0x7f020243;
        @DrawableRes
        public static final int tab_xx_two = 0x7f020244;
        @DrawableRes
        public static final int th_contactflow = 0x7f020245;
        @DrawableRes
        public static final int the_default_address = 0x7f020246;
        @DrawableRes
        public static final int the_editor = 0x7f020247;
        @DrawableRes
        public static final int time_track_selector = 0x7f020248;
        @DrawableRes
        public static final int u96_normal = 0x7f020249;
        @DrawableRes
        public static final int u99_normal = 0x7f02024a;
        @DrawableRes
        public static final int welcome = 0x7f02024b;
        @DrawableRes
        public static final int welcome_bg = 0x7f02024c;
        @DrawableRes
        public static final int white = 0x7f02024d;
        /**
         * The last field by name, at 0x7f02024e, sits one below notification_template_icon_bg. The
         * highest value and the last name are different fields.
         */
        @DrawableRes
        public static final int white_selector = 0x7f02024e;
    }
}
