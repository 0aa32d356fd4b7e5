package cn.jalvetra;
import android.support.annotation.DrawableRes;

// Resource ID constants; the nested drawable class holds drawable resource IDs.
public final class R2 {
    /**
     * Every field here is a compile-time constant, so javac copies its value into each class that
     * reads it. Callers compiled against an older copy of this class keep the old number until
     * they are recompiled. Because the values are constant expressions, they can also be used as
     * switch case labels and annotation arguments, which plain runtime lookups cannot.
     */
    public static final class drawable {
        /**
         * This one annotation covers all four declarators in the comma-separated declaration. The
         * values run 2130837560 to 2130837563, and the next field continues at 2130837564.
         */
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2130837560,
        abc_textfield_search_activated_mtrl_alpha = 2130837561,
        abc_textfield_search_default_mtrl_alpha = 2130837562,
        abc_textfield_search_material = 2130837563;

        /**
         * From here to the end, each field sits on its own declaration with its own annotation.
         * The values rise by exactly one per field, in the same order as the names sort, with no
         * gaps. In total there are 291 entries from 2130837560 to 2130837850, so any value can be
         * checked as 2130837560 plus the field's position counted from zero.
         */
        @DrawableRes
        public static final int account_b = 2130837564;

        @DrawableRes
        public static final int account_b_bai = 2130837565;

        @DrawableRes
        public static final int account_icon = 2130837566;

        @DrawableRes
        public static final int add_big = 2130837567;

        @DrawableRes
        public static final int add_dialog_setup_ui = 2130837568;

        @DrawableRes
        public static final int ags = 2130837569;

        @DrawableRes
        public static final int agt = 2130837570;

        @DrawableRes
        public static final int app_logo_update = 2130837571;

        @DrawableRes
        public static final int application_bg_welcome = 2130837572;

        @DrawableRes
        public static final int arrow_down = 2130837573;

        @DrawableRes
        public static final int background_tab = 2130837574;

        @DrawableRes
        public static final int badge_ifaux = 2130837575;

        @DrawableRes
        public static final int bg_dialog = 2130837576;

        @DrawableRes
        public static final int bg_edittext_pressed = 2130837577;

        @DrawableRes
        public static final int bg_item_list_second = 2130837578;

        @DrawableRes
        public static final int bg_item_list_third = 2130837579;

        @DrawableRes
        public static final int bg_ripple_rectangle = 2130837580;

        @DrawableRes
        public static final int bg_ripple_rectangle_gray = 2130837581;

        @DrawableRes
        public static final int bg_ripple_rectangle_green = 2130837582;

        @DrawableRes
        public static final int bg_ripple_red = 2130837583;

        @DrawableRes
        public static final int bg_ripple_transparent = 2130837584;

        @DrawableRes
        public static final int bg_ripple_white = 2130837585;

        @DrawableRes
        public static final int bg_rounded_rectangle_black_arr_t_2 = 2130837586;

        @DrawableRes
        public static final int bg_rounded_rectangle_black_arr_t_5 = 2130837587;

        @DrawableRes
        public static final int bg_sidebar = 2130837588;

        @DrawableRes
        public static final int bg_update = 2130837589;

        @DrawableRes
        public static final int bg_update_radius = 2130837590;

        @DrawableRes
        public static final int bg_view_shadow = 2130837591;

        @DrawableRes
        public static final int bg_word_2 = 2130837592;

        @DrawableRes
        public static final int btn_def_selector = 2130837593;

        @DrawableRes
        public static final int buy_gifts = 2130837594;

        @DrawableRes
        public static final int buyer_cart_anim_icon = 2130837595;

        @DrawableRes
        public static final int buyershopcar_checkbox_selector = 2130837596;

        @DrawableRes
        public static final int card_avatar = 2130837597;

        @DrawableRes
        public static final int cart_no_data_icon = 2130837598;

        @DrawableRes
        public static final int child_bg = 2130837599;

        @DrawableRes
        public static final int classify_selecton_item = 2130837600;

        @DrawableRes
        public static final int click_bg_select = 2130837601;

        @DrawableRes
        public static final int click_person_bg_select = 2130837602;

        @DrawableRes
        public static final int clientele_selecton_fragment = 2130837603;

        @DrawableRes
        public static final int commodity_shap_text = 2130837604;

        @DrawableRes
        public static final int common_btn_green = 2130837605;

        @DrawableRes
        public static final int common_btn_red = 2130837606;

        @DrawableRes
        public static final int common_dialog_selecton01 = 2130837607;

        @DrawableRes
        public static final int common_dialog_selecton02 = 2130837608;

        @DrawableRes
        public static final int corners_selector = 2130837609;

        @DrawableRes
        public static final int cy_loading_drawable_white = 2130837610;

        @DrawableRes
        public static final int default_image = 2130837611;

        @DrawableRes
        public static final int dhy_buyer_edittext_bg = 2130837612;

        /**
         * The trailing 1 makes this a separate name with its own number, 2130837614, one past the
         * unsuffixed selector. The two are not aliases of one drawable.
         */
        @DrawableRes
        public static final int dhy_buyer_good_detail_love_btn_selector = 2130837613;

        @DrawableRes
        public static final int dhy_buyer_good_detail_love_btn_selector1 = 2130837614;

        @DrawableRes
        public static final int dhy_buyer_goods_class_name_btn_selector = 2130837615;

        @DrawableRes
        public static final int dhy_buyer_goods_tab_selector = 2130837616;

        @DrawableRes
        public static final int dhy_buyer_input_product = 2130837617;

        @DrawableRes
        public static final int dhy_buyer_layout_bg_bloated = 2130837618;

        @DrawableRes
        public static final int dhy_buyer_mine_normal = 2130837619;

        @DrawableRes
        public static final int dhy_buyer_mine_press = 2130837620;

        @DrawableRes
        public static final int dhy_buyer_order_copy_normal = 2130837621;

        @DrawableRes
        public static final int dhy_buyer_order_copy_pressed = 2130837622;

        @DrawableRes
        public static final int dhy_buyer_order_copy_selector = 2130837623;

        @DrawableRes
        public static final int dhy_buyer_order_detail_amount_icon = 2130837624;

        @DrawableRes
        public static final int dhy_buyer_order_detail_beizhu_icon = 2130837625;

        @DrawableRes
        public static final int dhy_buyer_order_detail_commodity_list_icon = 2130837626;

        @DrawableRes
        public static final int dhy_buyer_order_detail_delivery_date_icon = 2130837627;

        @DrawableRes
        public static final int dhy_buyer_order_detail_fapiao_icon = 2130837628;

        @DrawableRes
        public static final int dhy_buyer_order_detail_gift_icon = 2130837629;

        @DrawableRes
        public static final int dhy_buyer_order_detail_opera_log_icon = 2130837630;

        @DrawableRes
        public static final int dhy_buyer_order_detail_outbound_send_icon = 2130837631;

        @DrawableRes
        public static final int dhy_buyer_order_detail_pay_record_icon = 2130837632;

        @DrawableRes
        public static final int dhy_buyer_order_detail_receive_good_icon = 2130837633;

        @DrawableRes
        public static final int dhy_buyer_order_item_border_shape_normal = 2130837634;

        @DrawableRes
        public static final int dhy_buyer_order_item_border_shape_press = 2130837635;

        @DrawableRes
        public static final int dhy_buyer_order_item_selector = 2130837636;

        @DrawableRes
        public static final int dhy_buyer_order_normal = 2130837637;

        @DrawableRes
        public static final int dhy_buyer_order_press = 2130837638;

        @DrawableRes
        public static final int dhy_buyer_order_query_time_selector = 2130837639;

        @DrawableRes
        public static final int dhy_buyer_order_state_has_reach_node = 2130837640;

        @DrawableRes
        public static final int dhy_buyer_order_state_icon = 2130837641;

        @DrawableRes
        public static final int dhy_buyer_order_state_name_bubble = 2130837642;

        @DrawableRes
        public static final int dhy_buyer_order_state_no_reach_node = 2130837643;

        @DrawableRes
        public static final int dhy_buyer_order_tab_selector = 2130837644;

        @DrawableRes
        public static final int dhy_buyer_order_type_icon_dh = 2130837645;

        @DrawableRes
        public static final int dhy_buyer_order_type_icon_th = 2130837646;

        @DrawableRes
        public static final int dhy_buyer_person_tab_selector = 2130837647;

        @DrawableRes
        public static final int dhy_have_reply = 2130837648;

        @DrawableRes
        public static final int dhy_inquire_xia_j = 2130837649;

        @DrawableRes
        public static final int dhy_main_shopping_trolley_bai = 2130837650;

        @DrawableRes
        public static final int dhy_main_shopping_trolley_hong = 2130837651;

        @DrawableRes
        public static final int dhy_person = 2130837652;

        @DrawableRes
        public static final int dhy_person_2 = 2130837653;

        @DrawableRes
        public static final int dhy_repling = 2130837654;

        @DrawableRes
        public static final int dhy_saoyisao = 2130837655;

        @DrawableRes
        public static final int dhy_shopping_trolley_selector = 2130837656;

        @DrawableRes
        public static final int dhy_wei_shoucang = 2130837657;

        @DrawableRes
        public static final int dhy_xlistview_arrow = 2130837658;

        @DrawableRes
        public static final int discount = 2130837659;

        @DrawableRes
        public static final int dot_light = 2130837660;

        @DrawableRes
        public static final int dot_white = 2130837661;

        @DrawableRes
        public static final int envelope = 2130837662;

        @DrawableRes
        public static final int erwei = 2130837663;

        @DrawableRes
        public static final int erweima_dhy = 2130837664;

        @DrawableRes
        public static final int fab_background = 2130837665;

        @DrawableRes
        public static final int feedback_manage = 2130837666;

        @DrawableRes
        public static final int flight_butn_check_select = 2130837667;

        @DrawableRes
        public static final int flight_butn_check_unselect = 2130837668;

        @DrawableRes
        public static final int foreground_update = 2130837669;

        @DrawableRes
        public static final int gesture_create_grid_bg = 2130837670;

        @DrawableRes
        public static final int gesture_create_grid_selected = 2130837671;

        @DrawableRes
        public static final int gesture_guide_pic = 2130837672;

        @DrawableRes
        public static final int gesture_pattern_item_bg = 2130837673;

        @DrawableRes
        public static final int gesture_pattern_selected = 2130837674;

        @DrawableRes
        public static final int gesture_pattern_selected_wrong = 2130837675;

        @DrawableRes
        public static final int go_more = 2130837676;

        @DrawableRes
        public static final int goods_delete_selector_test = 2130837677;

        @DrawableRes
        public static final int gridview_state_no_shape = 2130837678;

        @DrawableRes
        public static final int gridview_state_yes_shape = 2130837679;

        @DrawableRes
        public static final int handover_selector = 2130837680;

        @DrawableRes
        public static final int him_i_question_selector = 2130837681;

        @DrawableRes
        public static final int homepager_one_selector = 2130837682;

        @DrawableRes
        public static final int hook_normal = 2130837683;

        @DrawableRes
        public static final int hook_pressed = 2130837684;

        @DrawableRes
        public static final int i_dhy_home = 2130837685;

        @DrawableRes
        public static final int ic_add = 2130837686;

        @DrawableRes
        public static final int ic_add_circular = 2130837687;

        @DrawableRes
        public static final int ic_add_client = 2130837688;

        @DrawableRes
        public static final int ic_arrow = 2130837689;

        @DrawableRes
        public static final int ic_back = 2130837690;

        @DrawableRes
        public static final int ic_back_32 = 2130837691;

        @DrawableRes
        public static final int ic_back_right = 2130837692;

        @DrawableRes
        public static final int ic_btn_delete_normal = 2130837693;

        @DrawableRes
        public static final int ic_category = 2130837694;

        @DrawableRes
        public static final int ic_chat_receive = 2130837695;

        @DrawableRes
        public static final int ic_chat_send = 2130837696;

        @DrawableRes
        public static final int ic_checked = 2130837697;

        @DrawableRes
        public static final int ic_client = 2130837698;

        @DrawableRes
        public static final int ic_close = 2130837699;

        @DrawableRes
        public static final int ic_close_gray = 2130837700;

        @DrawableRes
        public static final int ic_customer_service = 2130837701;

        @DrawableRes
        public static final int ic_customer_service_white = 2130837702;

        @DrawableRes
        public static final int ic_diqu = 2130837703;

        @DrawableRes
        public static final int ic_edit = 2130837704;

        @DrawableRes
        public static final int ic_examine = 2130837705;

        @DrawableRes
        public static final int ic_eye_closed = 2130837706;

        @DrawableRes
        public static final int ic_eye_opened = 2130837707;

        @DrawableRes
        public static final int ic_feedback = 2130837708;

        @DrawableRes
        public static final int ic_good = 2130837709;

        @DrawableRes
        public static final int ic_goods_checked = 2130837710;

        @DrawableRes
        public static final int ic_goods_normal = 2130837711;

        @DrawableRes
        public static final int ic_grid = 2130837712;

        @DrawableRes
        public static final int ic_kehu = 2130837713;

        @DrawableRes
        public static final int ic_launcher = 2130837714;

        @DrawableRes
        public static final int ic_line_chart = 2130837715;

        @DrawableRes
        public static final int ic_list = 2130837716;

        @DrawableRes
        public static final int ic_loading_bg = 2130837717;

        /**
         * The frame suffixes are zero-padded, so name order matches frame order. That gives frame
         * n the value 2130837717 + n, for n from 1 to 12. For example, frame 05 is 2130837722 and
         * frame 12 is 2130837729. Removing the padding would break this arithmetic.
         */
        @DrawableRes
        public static final int ic_loading_white_01 = 2130837718;

        @DrawableRes
        public static final int ic_loading_white_02 = 2130837719;

        @DrawableRes
        public static final int ic_loading_white_03 = 2130837720;

        @DrawableRes
        public static final int ic_loading_white_04 = 2130837721;

        @DrawableRes
        public static final int ic_loading_white_05 = 2130837722;

        @DrawableRes
        public static final int ic_loading_white_06 = 2130837723;

        @DrawableRes
        public static final int ic_loading_white_07 = 2130837724;

        @DrawableRes
        public static final int ic_loading_white_08 = 2130837725;

        @DrawableRes
        public static final int ic_loading_white_09 = 2130837726;

        @DrawableRes
        public static final int ic_loading_white_10 = 2130837727;

        @DrawableRes
        public static final int ic_loading_white_11 = 2130837728;

        @DrawableRes
        public static final int ic_loading_white_12 = 2130837729;

        @DrawableRes
        public static final int ic_minus = 2130837730;

        @DrawableRes
        public static final int ic_my_favourites = 2130837731;

        @DrawableRes
        public static final int ic_new_arrivals = 2130837732;

        @DrawableRes
        public static final int ic_no_data = 2130837733;

        @DrawableRes
        public static final int ic_no_data_fb = 2130837734;

        @DrawableRes
        public static final int ic_no_network = 2130837735;

        @DrawableRes
        public static final int ic_order = 2130837736;

        @DrawableRes
        public static final int ic_password = 2130837737;

        @DrawableRes
        public static final int ic_printer = 2130837738;

        @DrawableRes
        public static final int ic_promotion = 2130837739;

        @DrawableRes
        public static final int ic_recharge = 2130837740;

        @DrawableRes
        public static final int ic_red_circle = 2130837741;

        @DrawableRes
        public static final int ic_red_circle_fb = 2130837742;

        @DrawableRes
        public static final int ic_returns = 2130837743;

        @DrawableRes
        public static final int ic_right = 2130837744;

        @DrawableRes
        public static final int ic_scan = 2130837745;

        @DrawableRes
        public static final int ic_scan_white = 2130837746;

        @DrawableRes
        public static final int ic_search = 2130837747;

        @DrawableRes
        public static final int ic_search_order = 2130837748;

        @DrawableRes
        public static final int ic_search_white = 2130837749;

        @DrawableRes
        public static final int ic_settings = 2130837750;

        @DrawableRes
        public static final int ic_shangping = 2130837751;

        @DrawableRes
        public static final int ic_shopping_cart = 2130837752;

        @DrawableRes
        public static final int ic_supplier = 2130837753;

        @DrawableRes
        public static final int ic_the_bot_arrow_shang = 2130837754;

        @DrawableRes
        public static final int ic_the_bot_arrow_xia = 2130837755;

        @DrawableRes
        public static final int ic_type = 2130837756;

        @DrawableRes
        public static final int ic_type_checked = 2130837757;

        @DrawableRes
        public static final int ic_type_normal = 2130837758;

        @DrawableRes
        public static final int ic_valet_order = 2130837759;

        @DrawableRes
        public static final int ic_yuedu = 2130837760;

        @DrawableRes
        public static final int icon_ali_pay = 2130837761;

        @DrawableRes
        public static final int icon_app_logo = 2130837762;

        @DrawableRes
        public static final int icon_balance = 2130837763;

        @DrawableRes
        public static final int icon_brokerage = 2130837764;

        @DrawableRes
        public static final int icon_cash_pay = 2130837765;

        @DrawableRes
        public static final int icon_collect_press = 2130837766;

        @DrawableRes
        public static final int icon_cy_pay = 2130837767;

        @DrawableRes
        public static final int icon_goods_add = 2130837768;

        @DrawableRes
        public static final int icon_left_activate = 2130837769;

        @DrawableRes
        public static final int icon_left_lost = 2130837770;

        @DrawableRes
        public static final int icon_list = 2130837771;

        @DrawableRes
        public static final int icon_money = 2130837772;

        @DrawableRes
        public static final int icon_msg = 2130837773;

        @DrawableRes
        public static final int icon_qq = 2130837774;

        @DrawableRes
        public static final int icon_replenishment = 2130837775;

        @DrawableRes
        public static final int icon_right_activate = 2130837776;

        @DrawableRes
        public static final int icon_right_lost = 2130837777;

        @DrawableRes
        public static final int icon_search = 2130837778;

        @DrawableRes
        public static final int icon_send_out = 2130837779;

        @DrawableRes
        public static final int icon_time_selector = 2130837780;

        @DrawableRes
        public static final int icon_time_unselector = 2130837781;

        @DrawableRes
        public static final int icon_union_pay = 2130837782;

        @DrawableRes
        public static final int icon_we = 2130837783;

        @DrawableRes
        public static final int icon_we_chat = 2130837784;

        @DrawableRes
        public static final int icon_wx = 2130837785;

        @DrawableRes
        public static final int image_sliding_block = 2130837786;

        @DrawableRes
        public static final int image_sliding_block_t = 2130837787;

        @DrawableRes
        public static final int imager_selector_item_jia = 2130837788;

        @DrawableRes
        public static final int install_selector = 2130837789;

        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_back = 2130837790;

        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_divider = 2130837791;

        @DrawableRes
        public static final int jpush_richpush_btn_selector = 2130837792;

        @DrawableRes
        public static final int jpush_richpush_progressbar = 2130837793;

        @DrawableRes
        public static final int layout_click_selection = 2130837794;

        @DrawableRes
        public static final int lib_story_filter_cancel = 2130837795;

        @DrawableRes
        public static final int lib_story_filter_ok = 2130837796;

        @DrawableRes
        public static final int lib_story_icon_delete_normal = 2130837797;

        @DrawableRes
        public static final int lib_story_icon_delete_pressed = 2130837798;

        @DrawableRes
        public static final int lightsoff = 2130837799;

        @DrawableRes
        public static final int line = 2130837800;

        @DrawableRes
        public static final int linellae_white_select_backdrop = 2130837801;

        @DrawableRes
        public static final int listitem_selector = 2130837802;

        @DrawableRes
        public static final int location_icon = 2130837803;

        @DrawableRes
        public static final int main_bottom_background_shape = 2130837804;

        @DrawableRes
        public static final int merchadise_shap_edit = 2130837805;

        @DrawableRes
        public static final int merchandise_flag_order = 2130837806;

        @DrawableRes
        public static final int merchandise_particulars_shap_tubiao = 2130837807;

        @DrawableRes
        public static final int message_selecton_item = 2130837808;

        @DrawableRes
        public static final int message_shap_item01 = 2130837809;

        @DrawableRes
        public static final int mq_anim_redirect_queue = 2130837810;

        @DrawableRes
        public static final int mq_anim_voice_left_playing = 2130837811;

        @DrawableRes
        public static final int mq_anim_voice_right_playing = 2130837812;

        @DrawableRes
        public static final int mq_arrow_right = 2130837813;

        @DrawableRes
        public static final int mq_bg_edit_view = 2130837814;

        @DrawableRes
        public static final int mq_bg_msg_left = 2130837815;

        @DrawableRes
        public static final int mq_bg_msg_right = 2130837816;

        @DrawableRes
        public static final int mq_bg_title = 2130837817;

        /**
         * This name and mq_checkbox_unchecked on the next entry differ by two letters but carry
         * different values, 2130837818 and 2130837819. Code must use the exact name it means.
         */
        @DrawableRes
        public static final int mq_checkbox_uncheck = 2130837818;

        @DrawableRes
        public static final int mq_checkbox_unchecked = 2130837819;

        @DrawableRes
        public static final int mq_conversation_edit_bg = 2130837820;

        /**
         * The emoji suffixes are not zero-padded, so their values follow text order rather than
         * numeric order: 1, 10 to 19, 2, 20 to 29, 3, 30 to 36. An emoji's value therefore cannot
         * be computed as mq_emoji_1 plus its number minus one. For example, mq_emoji_2 is
         * 2130837832, eleven past mq_emoji_1 at 2130837821, not one past it.
         */
        @DrawableRes
        public static final int mq_emoji_1 = 2130837821;

        /**
         * mq_emoji_10 comes straight after mq_emoji_1, one higher at 2130837822, because "10"
         * sorts before "2".
         */
        @DrawableRes
        public static final int mq_emoji_10 = 2130837822;

        @DrawableRes
        public static final int mq_emoji_11 = 2130837823;

        @DrawableRes
        public static final int mq_emoji_12 = 2130837824;

        @DrawableRes
        public static final int mq_emoji_13 = 2130837825;

        @DrawableRes
        public static final int mq_emoji_14 = 2130837826;

        @DrawableRes
        public static final int mq_emoji_15 = 2130837827;

        @DrawableRes
        public static final int mq_emoji_16 = 2130837828;

        @DrawableRes
        public static final int mq_emoji_17 = 2130837829;

        @DrawableRes
        public static final int mq_emoji_18 = 2130837830;

        @DrawableRes
        public static final int mq_emoji_19 = 2130837831;

        /**
         * mq_emoji_2 lands after mq_emoji_19 (2130837831), at 2130837832.
         */
        @DrawableRes
        public static final int mq_emoji_2 = 2130837832;

        /**
         * mq_emoji_20 is 2130837833, one past mq_emoji_2. The twenties then run consecutively to
         * mq_emoji_29 at 2130837842.
         */
        @DrawableRes
        public static final int mq_emoji_20 = 2130837833;

        @DrawableRes
        public static final int mq_emoji_21 = 2130837834;

        @DrawableRes
        public static final int mq_emoji_22 = 2130837835;

        @DrawableRes
        public static final int mq_emoji_23 = 2130837836;

        @DrawableRes
        public static final int mq_emoji_24 = 2130837837;

        @DrawableRes
        public static final int mq_emoji_25 = 2130837838;

        @DrawableRes
        public static final int mq_emoji_26 = 2130837839;

        @DrawableRes
        public static final int mq_emoji_27 = 2130837840;

        @DrawableRes
        public static final int mq_emoji_28 = 2130837841;

        @DrawableRes
        public static final int mq_emoji_29 = 2130837842;

        /**
         * mq_emoji_3 lands after mq_emoji_29, at 2130837843. mq_emoji_30 through mq_emoji_36
         * follow at 2130837844 to 2130837850.
         */
        @DrawableRes
        public static final int mq_emoji_3 = 2130837843;

        @DrawableRes
        public static final int mq_emoji_30 = 2130837844;

        @DrawableRes
        public static final int mq_emoji_31 = 2130837845;

        @DrawableRes
        public static final int mq_emoji_32 = 2130837846;

        @DrawableRes
        public static final int mq_emoji_33 = 2130837847;

        @DrawableRes
        public static final int mq_emoji_34 = 2130837848;

        @DrawableRes
        public static final int mq_emoji_35 = 2130837849;

        /**
         * This is the highest value in the class, 2130837850. It is the last of the 291
         * consecutive values that start at 2130837560.
         */
        @DrawableRes
        public static final int mq_emoji_36 = 2130837850;
    }
}
