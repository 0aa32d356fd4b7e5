package cn.jalvetra;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Each nested class holds the ids for one resource type, and each int packs three fields as
 * 0xPPTTEEEE: package byte, type byte, entry index. For example, 0x7f07014b splits into package
 * 0x7f, type 0x07 and entry 0x014b (331). Every field is a static final int with a constant
 * initializer, so javac copies the number into each class that reads it. If a value here changes,
 * every such class must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * All 153 string ids share type byte 0x07 and run without gaps from 0x014b to 0x01e3 (0x01e3 -
     * 0x014b + 1 = 153). They are assigned in name order, so adding, removing or renaming one
     * string shifts the index of every later name. Treat the numbers as valid only for the build
     * they came from, and do not store them anywhere that outlives it.
     */
    public static final class string {

        @StringRes
        public static final int partner_replenishment = 0x7f07014b;
        @StringRes
        public static final int partner_send_out = 0x7f07014c;
        @StringRes
        public static final int password = 0x7f07014d;
        @StringRes
        public static final int password_lock = 0x7f07014e;
        @StringRes
        public static final int payMoney = 0x7f07014f;
        @StringRes
        public static final int pay_message = 0x7f070150;
        @StringRes
        public static final int payee_account_number = 0x7f070151;
        @StringRes
        public static final int payment = 0x7f070152;
        @StringRes
        public static final int payment_online = 0x7f070153;
        @StringRes
        public static final int personal_info = 0x7f070154;
        @StringRes
        public static final int phone = 0x7f070155;
        @StringRes
        public static final int phone_required = 0x7f070156;
        /**
         * Indices follow the string sort of the names, not their numeric suffixes. placeholder_10
         * (0x0158) sits between placeholder_1 (0x0157) and placeholder_2 (0x0159), and
         * placeholder_20 comes before placeholder_3. Do not build one of these ids as a base value
         * plus n; use the named constant.
         */
        @StringRes
        public static final int placeholder_1 = 0x7f070157;
        @StringRes
        public static final int placeholder_10 = 0x7f070158;
        @StringRes
        public static final int placeholder_2 = 0x7f070159;
        @StringRes
        public static final int placeholder_20 = 0x7f07015a;
        @StringRes
        public static final int placeholder_3 = 0x7f07015b;
        @StringRes
        public static final int placeholder_4 = 0x7f07015c;
        @StringRes
        public static final int placeholder_40 = 0x7f07015d;
        @StringRes
        public static final int placeholder_5 = 0x7f07015e;
        @StringRes
        public static final int placeholder_6 = 0x7f07015f;
        @StringRes
        public static final int placeholder_60 = 0x7f070160;
        @StringRes
        public static final int placeholder_7 = 0x7f070161;
        @StringRes
        public static final int placeholder_8 = 0x7f070162;
        @StringRes
        public static final int placeholder_9 = 0x7f070163;
        @StringRes
        public static final int placeholder_name = 0x7f070164;
        @StringRes
        public static final int placeholder_number = 0x7f070165;
        @StringRes
        public static final int placeholder_phone = 0x7f070166;
        @StringRes
        public static final int please_get_verification_code_first = 0x7f070167;
        @StringRes
        public static final int please_input_account_and_password = 0x7f070168;
        @StringRes
        public static final int please_input_buyer_name_or_billnumber = 0x7f070169;
        @StringRes
        public static final int please_input_client_name = 0x7f07016a;
        @StringRes
        public static final int please_input_goods = 0x7f07016b;
        @StringRes
        public static final int please_input_goods_name_or_encoding_or_supplier = 0x7f07016c;
        @StringRes
        public static final int please_input_name = 0x7f07016d;
        @StringRes
        public static final int please_input_password = 0x7f07016e;
        /**
         * This is only the id of a message. The 6-to-18 length named in it is not enforced by this
         * constant; whatever check shows the message must keep the limits and the text in step.
         */
        @StringRes
        public static final int please_input_password_length_between_6_and_18 = 0x7f07016f;
        @StringRes
        public static final int please_input_phone = 0x7f070170;
        @StringRes
        public static final int please_input_phone_and_password = 0x7f070171;
        /**
         * Like the password message above, the length of 11 appears only in the name of the
         * message id, not in any check here.
         */
        @StringRes
        public static final int please_input_phone_number_length_is_11 = 0x7f070172;
        @StringRes
        public static final int please_select_goods_before_submit = 0x7f070173;
        @StringRes
        public static final int please_select_supplier = 0x7f070174;
        @StringRes
        public static final int position = 0x7f070175;
        @StringRes
        public static final int press_again_exit = 0x7f070176;
        @StringRes
        public static final int print_bottom = 0x7f070177;
        @StringRes
        public static final int print_title = 0x7f070178;
        @StringRes
        public static final int printing = 0x7f070179;
        @StringRes
        public static final int printing_settings = 0x7f07017a;
        @StringRes
        public static final int promotion_goods = 0x7f07017b;
        @StringRes
        public static final int purchasing_report = 0x7f07017c;
        @StringRes
        public static final int query = 0x7f07017d;
        @StringRes
        public static final int query_child_order = 0x7f07017e;
        @StringRes
        public static final int query_order = 0x7f07017f;
        @StringRes
        public static final int query_payment = 0x7f070180;
        @StringRes
        public static final int quick_register = 0x7f070181;
        @StringRes
        public static final int reacquire = 0x7f070182;
        @StringRes
        public static final int reading = 0x7f070183;
        @StringRes
        public static final int receipt_address = 0x7f070184;
        @StringRes
        public static final int receivable = 0x7f070185;
        @StringRes
        public static final int received = 0x7f070186;
        @StringRes
        public static final int received_amount = 0x7f070187;
        @StringRes
        public static final int receiving_name = 0x7f070188;
        @StringRes
        public static final int recharge_center = 0x7f070189;
        @StringRes
        public static final int register = 0x7f07018a;
        @StringRes
        public static final int register_success = 0x7f07018b;
        @StringRes
        public static final int reiceived_amount = 0x7f07018c;
        @StringRes
        public static final int remarks = 0x7f07018d;
        @StringRes
        public static final int replenishment = 0x7f07018e;
        @StringRes
        public static final int replied = 0x7f07018f;
        @StringRes
        public static final int residual = 0x7f070190;
        @StringRes
        public static final int return_actual_money = 0x7f070191;
        @StringRes
        public static final int return_address = 0x7f070192;
        @StringRes
        public static final int return_consignee = 0x7f070193;
        @StringRes
        public static final int return_info = 0x7f070194;
        @StringRes
        public static final int return_money = 0x7f070195;
        @StringRes
        public static final int return_order = 0x7f070196;
        @StringRes
        public static final int return_orders = 0x7f070197;
        @StringRes
        public static final int return_time = 0x7f070198;
        @StringRes
        public static final int returns = 0x7f070199;
        @StringRes
        public static final int returns_list = 0x7f07019a;
        @StringRes
        public static final int royalty = 0x7f07019b;
        @StringRes
        public static final int royalty_text = 0x7f07019c;
        @StringRes
        public static final int sale = 0x7f07019d;
        @StringRes
        public static final int sales_kanban = 0x7f07019e;
        @StringRes
        public static final int sales_querying = 0x7f07019f;
        @StringRes
        public static final int saving = 0x7f0701a0;
        @StringRes
        public static final int scan_text = 0x7f0701a1;
        @StringRes
        public static final int scanning_failure = 0x7f0701a2;
        @StringRes
        public static final int screening = 0x7f0701a3;
        @StringRes
        public static final int seckill = 0x7f0701a4;
        @StringRes
        public static final int seckill_goods = 0x7f0701a5;
        @StringRes
        public static final int select_client = 0x7f0701a6;
        @StringRes
        public static final int send_code = 0x7f0701a7;
        @StringRes
        public static final int setting_status = 0x7f0701a8;
        @StringRes
        public static final int settings = 0x7f0701a9;
        @StringRes
        public static final int shopping_car = 0x7f0701aa;
        @StringRes
        public static final int show_goods_pic = 0x7f0701ab;
        @StringRes
        public static final int state = 0x7f0701ac;
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f0701ad;
        @StringRes
        public static final int sumMoney = 0x7f0701ae;
        @StringRes
        public static final int sumNumber = 0x7f0701af;
        @StringRes
        public static final int sum_balance = 0x7f0701b0;
        @StringRes
        public static final int sum_brokerage_2f = 0x7f0701b1;
        @StringRes
        public static final int sum_goods_num = 0x7f0701b2;
        @StringRes
        public static final int sum_money_2f = 0x7f0701b3;
        @StringRes
        public static final int supplier = 0x7f0701b4;
        @StringRes
        public static final int supplier_selecting = 0x7f0701b5;
        @StringRes
        public static final int surplus = 0x7f0701b6;
        @StringRes
        public static final int switching = 0x7f0701b7;
        @StringRes
        public static final int tabs = 0x7f0701b8;
        @StringRes
        public static final int time = 0x7f0701b9;
        @StringRes
        public static final int title = 0x7f0701ba;
        @StringRes
        public static final int to = 0x7f0701bb;
        @StringRes
        public static final int top_up = 0x7f0701bc;
        @StringRes
        public static final int top_up_balance = 0x7f0701bd;
        @StringRes
        public static final int top_up_gifts = 0x7f0701be;
        @StringRes
        public static final int type = 0x7f0701bf;
        @StringRes
        public static final int undeliveryu = 0x7f0701c0;
        @StringRes
        public static final int under_the_one_time = 0x7f0701c1;
        @StringRes
        public static final int unpaid = 0x7f0701c2;
        @StringRes
        public static final int unrecieved = 0x7f0701c3;
        @StringRes
        public static final int unreply = 0x7f0701c4;
        @StringRes
        public static final int up_data = 0x7f0701c5;
        @StringRes
        public static final int use_balance = 0x7f0701c6;
        @StringRes
        public static final int use_online_payment = 0x7f0701c7;
        @StringRes
        public static final int use_payment = 0x7f0701c8;
        @StringRes
        public static final int valet_returns = 0x7f0701c9;
        @StringRes
        public static final int verification_code = 0x7f0701ca;
        @StringRes
        public static final int version_name = 0x7f0701cb;
        @StringRes
        public static final int viewpager_indicator = 0x7f0701cc;
        @StringRes
        public static final int wait_for_delivery = 0x7f0701cd;
        @StringRes
        public static final int wait_for_delivery_confirmation = 0x7f0701ce;
        @StringRes
        public static final int wait_for_financial_audit = 0x7f0701cf;
        @StringRes
        public static final int wait_for_order_review = 0x7f0701d0;
        @StringRes
        public static final int wait_for_payment = 0x7f0701d1;
        @StringRes
        public static final int wait_for_receiving = 0x7f0701d2;
        @StringRes
        public static final int wait_for_receiving_confirmation = 0x7f0701d3;
        @StringRes
        public static final int wait_for_warehouse_out_inspection = 0x7f0701d4;
        @StringRes
        public static final int we_chat_app_id = 0x7f0701d5;
        @StringRes
        public static final int we_chat_app_secret = 0x7f0701d6;
        @StringRes
        public static final int we_chat_pay = 0x7f0701d7;
        @StringRes
        public static final int wechat_login = 0x7f0701d8;
        @StringRes
        public static final int withdrawal = 0x7f0701d9;
        @StringRes
        public static final int withdrawal_amount = 0x7f0701da;
        @StringRes
        public static final int write_order = 0x7f0701db;
        @StringRes
        public static final int xlistview_footer_hint_normal = 0x7f0701dc;
        @StringRes
        public static final int xlistview_footer_hint_ready = 0x7f0701dd;
        @StringRes
        public static final int xlistview_header_hint_loading = 0x7f0701de;
        @StringRes
        public static final int xlistview_header_hint_normal = 0x7f0701df;
        @StringRes
        public static final int xlistview_header_hint_ready = 0x7f0701e0;
        @StringRes
        public static final int xlistview_header_last_time = 0x7f0701e1;
        @StringRes
        public static final int xlistview_reach_footer_alarm = 0x7f0701e2;
        @StringRes
        public static final int yee_pay = 0x7f0701e3;
    }

    /**
     * These are ids of integer resources, not the integers themselves; read the value with
     * Resources.getInteger. Their type byte is 0x0a. Field order here does not follow id order:
     * abc_max_action_buttons is entry 0x0000, snackbar_text_max_lines 0x0001, and
     * abc_config_activityDefaultDur only 0x0002. Never infer an id from where a field sits in this
     * class.
     */
    public static final class integer {

        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f0a0002;
        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f0a0003;
        @IntegerRes
        public static final int abc_max_action_buttons = 0x7f0a0000;
        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f0a0004;
        @IntegerRes
        public static final int snackbar_text_max_lines = 0x7f0a0001;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0a0005;
    }

    /**
     * View and item ids use type byte 0x0d. The entries shown are sparse, from 0x0000 up to 0x04d8
     * with wide gaps such as 0x0005 to 0x0038. No range of values can be walked to visit them all,
     * and a missing index does not mean a free id.
     */
    public static final class id {

        /**
         * The field shares its name with its enclosing class, which Java allows because field
         * names and type names are looked up separately. Callers write it fully as R2.id.id. It is
         * listed first, but its index 0x025b lies in the middle of the range, so its position says
         * nothing about its value.
         */
        @IdRes
        public static final int id = 0x7f0d025b;
        @IdRes
        public static final int about_version_code = 0x7f0d0000;
        @IdRes
        public static final int accordion = 0x7f0d0038;
        @IdRes
        public static final int action0 = 0x7f0d04d8;
        @IdRes
        public static final int action_bar = 0x7f0d0072;
        @IdRes
        public static final int action_bar_activity_content = 0x7f0d0001;
        @IdRes
        public static final int action_bar_container = 0x7f0d0071;
        @IdRes
        public static final int action_bar_root = 0x7f0d006d;
        @IdRes
        public static final int action_bar_spinner = 0x7f0d0002;
        @IdRes
        public static final int action_bar_subtitle = 0x7f0d0056;
        @IdRes
        public static final int action_bar_title = 0x7f0d0055;
        @IdRes
        public static final int action_context_bar = 0x7f0d0073;
        @IdRes
        public static final int action_divider = 0x7f0d04dc;
        @IdRes
        public static final int action_menu_divider = 0x7f0d0003;
        @IdRes
        public static final int action_menu_presenter = 0x7f0d0004;
        @IdRes
        public static final int action_mode_bar = 0x7f0d006f;
        @IdRes
        public static final int action_mode_bar_stub = 0x7f0d006e;
        @IdRes
        public static final int action_mode_close_button = 0x7f0d0057;
        @IdRes
        public static final int actionbarLayoutId = 0x7f0d0419;
        @IdRes
        public static final int activity_add_client_card = 0x7f0d0094;
        @IdRes
        public static final int activity_add_client_tv_confirm = 0x7f0d0095;
        @IdRes
        public static final int activity_chooser_view_content = 0x7f0d0058;
        @IdRes
        public static final int activity_client_details_iv = 0x7f0d00bc;
        @IdRes
        public static final int activity_edit_text_ed = 0x7f0d00d5;
        @IdRes
        public static final int activity_favourites_swipe = 0x7f0d00da;
        @IdRes
        public static final int activity_forget_password_btn_code = 0x7f0d00dc;
        @IdRes
        public static final int activity_forget_password_btn_confirm = 0x7f0d00e1;
        @IdRes
        public static final int activity_forget_password_ed_again = 0x7f0d00df;
        @IdRes
        public static final int activity_forget_password_ed_code = 0x7f0d00dd;
        @IdRes
        public static final int activity_forget_password_ed_password = 0x7f0d00de;
        @IdRes
        public static final int activity_forget_password_ed_phone = 0x7f0d00db;
        @IdRes
        public static final int activity_goods_container = 0x7f0d0105;
        @IdRes
        public static final int activity_goods_details_iv_transitions = 0x7f0d00eb;
        @IdRes
        public static final int activity_goods_details_line = 0x7f0d00b0;
        @IdRes
        public static final int activity_goods_edit_tv_confirm = 0x7f0d00f6;
        @IdRes
        public static final int activity_goods_list_gv = 0x7f0d02ef;
        @IdRes
        public static final int activity_goods_list_lv = 0x7f0d02f1;
        @IdRes
        public static final int activity_goods_list_search_bar = 0x7f0d0104;
        @IdRes
        public static final int activity_goods_list_swipe = 0x7f0d02ee;
        @IdRes
        public static final int activity_kanban_container = 0x7f0d0112;
        @IdRes
        public static final int activity_kanban_pager = 0x7f0d00b8;
        @IdRes
        public static final int activity_kanban_tab = 0x7f0d0329;
        @IdRes
        public static final int activity_login = 0x7f0d0113;
        @IdRes
        public static final int activity_login_btn = 0x7f0d0121;
        @IdRes
        public static final int activity_login_btn_login = 0x7f0d0117;
        @IdRes
        public static final int activity_login_btn_register = 0x7f0d0118;
        @IdRes
        public static final int activity_login_ed_account = 0x7f0d011a;
        @IdRes
        public static final int activity_login_ed_password = 0x7f0d011d;
        @IdRes
        public static final int activity_login_edit = 0x7f0d0120;
        @IdRes
        public static final int activity_login_iv_eye = 0x7f0d011c;
        @IdRes
        public static final int activity_login_middle = 0x7f0d0114;
        @IdRes
        public static final int activity_login_tv_copy = 0x7f0d0116;
        @IdRes
        public static final int activity_login_tv_forget_password = 0x7f0d0119;
        @IdRes
        public static final int activity_main_card = 0x7f0d0123;
        @IdRes
        public static final int activity_main_tab = 0x7f0d0445;
        @IdRes
        public static final int activity_month_chart = 0x7f0d0131;
        @IdRes
        public static final int activity_month_chart_parent = 0x7f0d012f;
        @IdRes
        public static final int activity_monthly_lv_parent = 0x7f0d012c;
        @IdRes
        public static final int activity_monthly_tab = 0x7f0d0130;
        @IdRes
        public static final int activity_order_query_tv_supplier_name = 0x7f0d0184;
        @IdRes
        public static final int activity_promotion_status = 0x7f0d01a2;
        @IdRes
        public static final int activity_records_refresh = 0x7f0d01a6;
        @IdRes
        public static final int activity_register_btn_register = 0x7f0d01b0;
        @IdRes
        public static final int activity_register_card = 0x7f0d00e0;
        @IdRes
        public static final int activity_register_card_verify_code = 0x7f0d01ac;
        @IdRes
        public static final int activity_register_ed_password = 0x7f0d01aa;
        @IdRes
        public static final int activity_register_ed_password_parent = 0x7f0d01a9;
        @IdRes
        public static final int activity_register_ed_phone = 0x7f0d01a8;
        @IdRes
        public static final int activity_register_ed_verify_code = 0x7f0d01af;
        @IdRes
        public static final int activity_register_ed_verify_code_parent = 0x7f0d01ae;
        @IdRes
        public static final int activity_register_iv_eye = 0x7f0d01ab;
        @IdRes
        public static final int activity_register_tv_verify_code = 0x7f0d01ad;
        @IdRes
        public static final int activity_register_webview = 0x7f0d01fc;
        @IdRes
        public static final int activity_write_receipt_address = 0x7f0d0219;
        @IdRes
        public static final int activity_write_return_consignee = 0x7f0d021b;
        @IdRes
        public static final int activity_write_return_phone = 0x7f0d021d;
        @IdRes
        public static final int activity_write_tv_confirm = 0x7f0d021e;
        @IdRes
        public static final int add_cellphone_edit = 0x7f0d0099;
        @IdRes
        public static final int add_coding_edit = 0x7f0d009a;
        @IdRes
        public static final int add_data_edit = 0x7f0d0096;
        @IdRes
        public static final int add_email_edit = 0x7f0d009d;
        @IdRes
        public static final int add_mima_edit = 0x7f0d00a0;
        @IdRes
        public static final int add_name_edit = 0x7f0d0097;
        @IdRes
        public static final int add_phone_edit = 0x7f0d009b;
        @IdRes
        public static final int add_position_edit = 0x7f0d009c;
        @IdRes
        public static final int add_qq_edit = 0x7f0d009e;
        @IdRes
        public static final int add_query_rank_text = 0x7f0d0098;
        @IdRes
        public static final int add_to_shop_car_goods_opera = 0x7f0d02af;
        @IdRes
        public static final int add_to_shopcar_dialog_good_info = 0x7f0d02b0;
        @IdRes
        public static final int add_zhanghao_edit = 0x7f0d009f;
        @IdRes
        public static final int address_wrapper = 0x7f0d0218;
        @IdRes
        public static final int alertTitle = 0x7f0d0062;
        @IdRes
        public static final int always = 0x7f0d0046;
        @IdRes
        public static final int area = 0x7f0d00c7;
        @IdRes
        public static final int area_detail = 0x7f0d00c9;
        @IdRes
        public static final int arrow_iv = 0x7f0d047d;
        @IdRes
        public static final int auth_code_et = 0x7f0d04a2;
        @IdRes
        public static final int auth_code_iv = 0x7f0d04a3;
        @IdRes
        public static final int auto_focus = 0x7f0d0005;
        @IdRes
        public static final int back_iv = 0x7f0d045f;
        @IdRes
        public static final int back_rl = 0x7f0d045e;
        @IdRes
        public static final int back_tv = 0x7f0d0460;
        @IdRes
        public static final int bank_account_list = 0x7f0d022a;
        @IdRes
        public static final int banks_item_account = 0x7f0d022d;
        @IdRes
        public static final int banks_item_name = 0x7f0d022b;
        @IdRes
        public static final int banks_item_opening = 0x7f0d022c;
        @IdRes
        public static final int banner_pager_pager = 0x7f0d022f;
        @IdRes
        public static final int barcode = 0x7f0d0100;
        @IdRes
        public static final int beginning = 0x7f0d0041;
        @IdRes
        public static final int bm_Interface = 0x7f0d00fa;
        @IdRes
        public static final int body_rl = 0x7f0d045b;
        /**
         * bottom (0x002a), center (0x002b), center_horizontal (0x002c) and center_vertical
         * (0x002d) happen to be adjacent. Nothing in this class guarantees that, so code must not
         * step from one to the next by adding 1.
         */
        @IdRes
        public static final int bottom = 0x7f0d002a;
        @IdRes
        public static final int bottom_layout = 0x7f0d01de;
        @IdRes
        public static final int brand = 0x7f0d00fc;
        @IdRes
        public static final int bt_camer = 0x7f0d034f;
        @IdRes
        public static final int bt_cancel = 0x7f0d0351;
        @IdRes
        public static final int bt_express_company_search = 0x7f0d00d8;
        @IdRes
        public static final int bt_goods_detail_add_collect = 0x7f0d00e6;
        @IdRes
        public static final int bt_image = 0x7f0d0350;
        @IdRes
        public static final int bt_issuance_edit_order = 0x7f0d036c;
        @IdRes
        public static final int bt_issuance_query_order = 0x7f0d036d;
        @IdRes
        public static final int bt_partner_replenishment = 0x7f0d0196;
        @IdRes
        public static final int bt_promotion_purchase = 0x7f0d03cc;
        @IdRes
        public static final int bt_return_order_submit = 0x7f0d01c0;
        @IdRes
        public static final int bt_supper_admin_query = 0x7f0d01ce;
        @IdRes
        public static final int bt_top_up = 0x7f0d00a6;
        @IdRes
        public static final int bt_voucher_center_query = 0x7f0d01e3;
        @IdRes
        public static final int bt_withdraw_deposit = 0x7f0d00a7;
        @IdRes
        public static final int bt_withdrawal_query = 0x7f0d0206;
        @IdRes
        public static final int bt_write_order_submit_order = 0x7f0d0217;
        @IdRes
        public static final int bt_write_return_submit = 0x7f0d0223;
        @IdRes
        public static final int btn_customer_item_one_buy = 0x7f0d03c2;
        @IdRes
        public static final int btn_status_change_buyer = 0x7f0d01cb;
        @IdRes
        public static final int btn_status_change_supplier = 0x7f0d01ca;
        @IdRes
        public static final int btn_upgrade = 0x7f0d02d8;
        @IdRes
        public static final int buttonPanel = 0x7f0d0068;
        @IdRes
        public static final int buyer_add_to_shopcar_ly = 0x7f0d02ad;
        @IdRes
        public static final int buyer_feedback_suggestion_content = 0x7f0d027b;
        @IdRes
        public static final int buyer_form_tlv = 0x7f0d028a;
        @IdRes
        public static final int buyer_good_class_item_name = 0x7f0d027d;
        @IdRes
        public static final int buyer_order_cancel_btn = 0x7f0d017d;
        @IdRes
        public static final int buyer_order_commedity_list_bottombar = 0x7f0d027f;
        @IdRes
        public static final int buyer_order_commedity_list_good_count = 0x7f0d0280;
        @IdRes
        public static final int buyer_order_commedity_list_listview = 0x7f0d027e;
        @IdRes
        public static final int buyer_order_commedity_list_sure_btn = 0x7f0d0282;
        @IdRes
        public static final int buyer_order_commedity_list_total_price = 0x7f0d0281;
        @IdRes
        public static final int buyer_order_copy_btn = 0x7f0d017e;
        @IdRes
        public static final int buyer_order_detail_ly = 0x7f0d0153;
        @IdRes
        public static final int buyer_order_rv2 = 0x7f0d0284;
        @IdRes
        public static final int buyer_send_feedback_suggestion_btn = 0x7f0d027c;
        @IdRes
        public static final int buyer_shopcar_bottombar = 0x7f0d03d7;
        @IdRes
        public static final int buyer_shopcar_topbar = 0x7f0d0296;
        @IdRes
        public static final int buyer_tab_line = 0x7f0d0125;
        @IdRes
        public static final int buyer_test_clear = 0x7f0d0327;
        @IdRes
        public static final int buyer_test_gogo = 0x7f0d01e1;
        @IdRes
        public static final int buyer_test_je = 0x7f0d01e0;
        @IdRes
        public static final int buyer_test_sl = 0x7f0d01df;
        @IdRes
        public static final int buyer_test_view = 0x7f0d01b2;
        @IdRes
        public static final int camera_select_btn = 0x7f0d0471;
        @IdRes
        public static final int camera_select_iv = 0x7f0d0472;
        @IdRes
        public static final int cancel_action = 0x7f0d04d9;
        @IdRes
        public static final int catalog = 0x7f0d038a;
        @IdRes
        public static final int cb_item_logistics = 0x7f0d03e4;
        @IdRes
        public static final int cb_write_order_sale_price = 0x7f0d0212;
        @IdRes
        public static final int cd = 0x7f0d00fb;
        @IdRes
        public static final int center = 0x7f0d002b;
        @IdRes
        public static final int center_horizontal = 0x7f0d002c;
        @IdRes
        public static final int center_vertical = 0x7f0d002d;
        /**
         * cet_count (0x025a) directly precedes the id named id (0x025b), which shows again that
         * neighbouring values can belong to fields far apart in this list.
         */
        @IdRes
        public static final int cet_count = 0x7f0d025a;
        @IdRes
        public static final int chat_body_rl = 0x7f0d0465;
        @IdRes
        public static final int chat_box = 0x7f0d0493;
        @IdRes
        public static final int chat_foot_ll = 0x7f0d0466;
        /**
         * The largest id listed here is action0 at 0x04d8 with cancel_action at 0x04d9, not the
         * last field, check (0x04d3). Code that needs the highest id must compare the values
         * rather than take the final entry.
         */
        @IdRes
        public static final int check = 0x7f0d04d3;
    }
}
