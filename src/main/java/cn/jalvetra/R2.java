/*
 * Maps resource names to Android resource ids as int constants, with one nested class per resource
 * kind: string, integer, id, drawable, dimen, color, array and attr. Nothing here runs. Other code
 * reads a field to name a resource, in an annotation argument, a switch label, or a call such as
 * getString, findViewById or getDimensionPixelSize. Each field carries the support annotation for
 * its kind, so lint can flag a value of one kind passed where another kind is expected. Within a
 * nested class every value shares one high half, such as 0x7f07 for strings and 0x7f0d for ids,
 * whether it is written in hex or in decimal.
 */
package cn.jalvetra;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * The constants are grouped in lowercase nested classes, so a reference reads R2.string.password
 * or R2.id.id. Every field is static final with a constant initializer, so javac copies the number
 * into each class that reads it. Editing a value here has no effect on callers that are already
 * compiled until they are recompiled as well.
 */
public final class R2 {

    /**
     * String resource ids, read at run time through getString or getText. The 153 fields take
     * consecutive values from 0x7f07014b to 0x7f0701e3 in declaration order, and that order is the
     * character order of their names. Because the run has no gaps, a value chosen by hand for a
     * new field cannot fall between two neighbours without equalling one of them.
     */
    public static final class string {

        /**
         * This is the lowest string id in the class. The field at position n, counting from 0,
         * holds 0x7f07014b + n. For example, phone is at n = 10 and holds 0x7f070155.
         */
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
         * Names sort by character, not by number. placeholder_1 gets 0x157, placeholder_10 gets
         * 0x158, placeholder_2 gets 0x159 and placeholder_20 gets 0x15a, so the numeric suffix
         * says nothing about relative value or about how many entries exist.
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
         * The numbers in this name belong to the message wording only. Nothing in this class
         * checks any length, and the value 0x7f07016f has no connection to 6 or 18.
         */
        @StringRes
        public static final int please_input_password_length_between_6_and_18 = 0x7f07016f;
        @StringRes
        public static final int please_input_phone = 0x7f070170;
        @StringRes
        public static final int please_input_phone_and_password = 0x7f070171;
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
        /**
         * R2.string.received (0x7f070186) and R2.string.received_amount on the next line
         * (0x7f070187) are two separate ids. Code that reads one never gets the text of the other.
         */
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
        /**
         * This field is distinct from received_amount: it holds 0x7f07018c, five above
         * received_amount's 0x7f070187. Each name resolves only to its own string.
         */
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
        /**
         * This is the highest string id here. 0x7f0701e3 equals 0x7f07014b + 152, which is why the
         * class holds 153 fields with no gaps.
         */
        @StringRes
        public static final int yee_pay = 0x7f0701e3;
    }


    /**
     * Integer resource ids, read at run time through Resources.getInteger. The six fields use each
     * value from 0x7f0a0000 to 0x7f0a0005 exactly once, but not in declaration order. The first
     * field declared holds 0x7f0a0002, while abc_max_action_buttons, the third, holds 0x7f0a0000.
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
        /**
         * snackbar_text_max_lines holds 0x7f0a0001. The words "max lines" describe the resource
         * only; the line count itself is not stored in this class.
         */
        @IntegerRes
        public static final int snackbar_text_max_lines = 0x7f0a0001;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0a0005;
    }



    /**
     * View and item ids, used with findViewById or compared with View.getId. Entries are written
     * in hex up to order_detail_pay_btn and in decimal after it, but all of them lie in one block.
     * 0x7f0d0000 equals 2131558400, so a decimal id minus 2131558400 gives its low half. For
     * example, 2131558750 − 2131558400 = 350 = 0x15e.
     */
    public static final class id {

        /**
         * A field named id inside a class named id is legal because Java keeps class names and
         * field names apart; it is reached as R2.id.id. Its value 0x7f0d025b is one above
         * cet_count at 0x7f0d025a.
         */
        @IdRes
        public static final int id = 0x7f0d025b;
        /**
         * This field holds 0x7f0d0000, the bottom of the id block. Entries in this class are not
         * sorted by value, so the lowest and highest ids do not sit at the ends of the class.
         */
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
        @IdRes
        public static final int cet_count = 0x7f0d025a;
        @IdRes
        public static final int chat_body_rl = 0x7f0d0465;
        @IdRes
        public static final int chat_box = 0x7f0d0493;
        @IdRes
        public static final int chat_foot_ll = 0x7f0d0466;
        @IdRes
        public static final int check = 0x7f0d04d3;
        /**
         * From this entry on, declarations follow no name order: homepager, i_image, ifRoom and
         * imageView entries interleave. Callers reach each constant by name and resource lookups
         * go by value, so the order of these lines has no effect on behaviour.
         */
        @IdRes
        public static final int homepager_zuotian_jine=0x7f0d0317;
        @IdRes
        public static final int homepager_tubiao=0x7f0d034d;
        @IdRes
        public static final int homepager_title_01=0x7f0d034e;
        @IdRes
        public static final int hotCity=0x7f0d0356;
        @IdRes
        public static final int i_image=0x7f0d052b;
        @IdRes
        public static final int i_image_shua=0x7f0d052c;
        @IdRes
        public static final int homepager_relative_benyue=0x7f0d0328;
        @IdRes
        public static final int homepager_jintian_jine=0x7f0d030f;
        @IdRes
        public static final int i_item_name=0x7f0d052a;
        @IdRes
        public static final int i_item_text=0x7f0d0529;
        @IdRes
        public static final int homepager_zuotian_danshu=0x7f0d0319;
        @IdRes
        public static final int id_tv_loadingmsg=0x7f0d02c8;
        @IdRes
        public static final int image=0x7f0d005a;
        @IdRes
        public static final int ifRoom=0x7f0d0048;
        @IdRes
        public static final int image_id=0x7f0d04d4;
        @IdRes
        public static final int image_relative=0x7f0d0315;
        @IdRes
        public static final int img=0x7f0d04d2;
        @IdRes
        public static final int impressum_fax=0x7f0d00d0;
        @IdRes
        public static final int impressum_name=0x7f0d00c6;
        @IdRes
        public static final int impressum_name_bank=0x7f0d00d4;
        @IdRes
        public static final int impressum_name_go=0x7f0d00d2;
        @IdRes
        public static final int impressum_phone=0x7f0d00ce;
        @IdRes
        public static final int impressum_postcode=0x7f0d00cd;
        @IdRes
        public static final int impressum_region=0x7f0d00c8;
        @IdRes
        public static final int impressum_site=0x7f0d00ca;
        @IdRes
        public static final int inRightDown=0x7f0d003c;
        @IdRes
        public static final int inRightUp=0x7f0d003d;
        @IdRes
        public static final int middle=0x7f0d0042;
        @IdRes
        public static final int indicator=0x7f0d0353;
        @IdRes
        public static final int mMapView=0x7f0d0354;
        @IdRes
        public static final int inform_notifications=0x7f0d035b;
        @IdRes
        public static final int inform_date=0x7f0d035c;
        @IdRes
        public static final int imageView=0x7f0d0352;
        @IdRes
        public static final int inform_title=0x7f0d035a;
        @IdRes
        public static final int inform_webview=0x7f0d035d;
        @IdRes
        public static final int issuance_all_linear=0x7f0d0366;
        @IdRes
        public static final int issuance_all_number=0x7f0d0368;
        @IdRes
        public static final int issuance_all_number_date=0x7f0d0369;
        @IdRes
        public static final int issuance_all_shipments=0x7f0d0367;
        @IdRes
        public static final int issuance_all_logistics_date=0x7f0d036a;
        @IdRes
        public static final int issuance_all_state=0x7f0d036b;
        @IdRes
        public static final int issuance_state=0x7f0d0362;
        @IdRes
        public static final int issuance_details_two=0x7f0d036f;
        @IdRes
        public static final int issuance_records_number=0x7f0d0371;
        @IdRes
        public static final int i_processBar=0x7f0d052d;
        @IdRes
        public static final int issuance_list_listview=0x7f0d0361;
        @IdRes
        public static final int issuance_records_title=0x7f0d0370;
        @IdRes
        public static final int ib_item_royalty_left=0x7f0d0408;
        @IdRes
        public static final int issuance_message_button=0x7f0d0190;
        @IdRes
        public static final int issuance_message_date_button=0x7f0d0429;
        @IdRes
        public static final int issuance_message_date_f=0x7f0d042a;
        @IdRes
        public static final int issuance_state_one=0x7f0d0364;
        @IdRes
        public static final int ib_item_royalty_right=0x7f0d040a;
        @IdRes
        public static final int issuance_state_title=0x7f0d0363;
        @IdRes
        public static final int issuance_message_wuliu_d=0x7f0d0427;
        @IdRes
        public static final int issuance_state_two=0x7f0d036e;
        @IdRes
        public static final int issuance_message_wuliu_g=0x7f0d0425;
        @IdRes
        public static final int item_edit_name=0x7f0d02e8;
        @IdRes
        public static final int item_classify=0x7f0d044c;
        @IdRes
        public static final int item_list_goods_grid_iv=0x7f0d039c;
        @IdRes
        public static final int item_list_supplier_pop_checkbox=0x7f0d03db;
        @IdRes
        public static final int item_list_second_level_rv_third=0x7f0d03cf;
        @IdRes
        public static final int item_client_tv_address=0x7f0d038e;
        @IdRes
        public static final int item_fragment_buyer_rv_top_iv_share=0x7f0d037d;
        @IdRes
        public static final int item_fragment_buyer_rv_content_iv_right=0x7f0d0396;
        @IdRes
        public static final int item_list_client_tv_name=0x7f0d038c;
        @IdRes
        public static final int item_fragment_buyer_rv_content_tv=0x7f0d0395;
        @IdRes
        public static final int item_fragment_buyer_rv_content_show_all_list=0x7f0d0377;
        @IdRes
        public static final int item_fragment_buyer_rv_top_ll_message=0x7f0d0380;
        @IdRes
        public static final int item_fragment_buyer_rv_top_tv_collect=0x7f0d037f;
        @IdRes
        public static final int item_list_client_tv_company=0x7f0d038b;
        @IdRes
        public static final int item_list_client_tv_phone=0x7f0d038d;
        @IdRes
        public static final int item_fragment_buyer_rv_content_ll=0x7f0d0394;
        @IdRes
        public static final int item_list_first_level_tv_name=0x7f0d0393;
        @IdRes
        public static final int item_fragment_buyer_rv_top_tv_name=0x7f0d037c;
        @IdRes
        public static final int item_fragment_buyer_rv_top_ll_call=0x7f0d037e;
        @IdRes
        public static final int item_fragment_buyer_rv_top_ll=0x7f0d0378;
        @IdRes
        public static final int item_fragment_buyer_rv_top_iv_icon=0x7f0d037a;
        @IdRes
        public static final int item_fragment_buyer_rv_top_tv_feedback=0x7f0d0381;
        @IdRes
        public static final int item_list_goods_grid_card=0x7f0d039b;
        @IdRes
        public static final int item_list_goods_tv_supplier_name=0x7f0d03a5;
        @IdRes
        public static final int item_list_kanban_paid_amount=0x7f0d03b0;
        @IdRes
        public static final int itme_and_phone=0x7f0d023e;
        @IdRes
        public static final int item_list_goods_list_card_child=0x7f0d03a7;
        @IdRes
        public static final int linearlayout=0x7f0d043d;
        @IdRes
        public static final int item_list_goods_list_btn_buy=0x7f0d04c7;
        @IdRes
        public static final int merchandise_money_two=0x7f0d03a1;
        @IdRes
        public static final int item_list_goods_list_tv_specification=0x7f0d039e;
        @IdRes
        public static final int merchandise_money_old=0x7f0d03a2;
        @IdRes
        public static final int img_item=0x7f0d0372;
        @IdRes
        public static final int item_list_second_level_tv_more=0x7f0d03ce;
        @IdRes
        public static final int item_list_second_level_tv_title=0x7f0d03cd;
        @IdRes
        public static final int item_list_tab_item=0x7f0d03dc;
        @IdRes
        public static final int item_list_third_level_tv_name=0x7f0d03de;
        @IdRes
        public static final int item_list_valet_order_card_child=0x7f0d03df;
        @IdRes
        public static final int item_text_title=0x7f0d02e7;
        @IdRes
        public static final int list_no_in=0x7f0d02f0;
        @IdRes
        public static final int media_actions=0x7f0d04db;
        @IdRes
        public static final int itme_and_name=0x7f0d023d;
        @IdRes
        public static final int itme_and_date=0x7f0d023c;
        @IdRes
        public static final int itme_dialog_why=0x7f0d02db;
        @IdRes
        public static final int itme_dialog_tj=0x7f0d02d2;
        @IdRes
        public static final int linear_item_two=0x7f0d0386;
        @IdRes
        public static final int linear_item_one_check=0x7f0d0385;
        @IdRes
        public static final int itme_dialog=0x7f0d0244;
        @IdRes
        public static final int itme_jujue_date=0x7f0d0240;
        @IdRes
        public static final int itme_state=0x7f0d0251;
        @IdRes
        public static final int ku_text=0x7f0d02ba;
        @IdRes
        public static final int list_lv=0x7f0d0491;
        @IdRes
        public static final int kanban_listview=0x7f0d02f7;
        @IdRes
        public static final int lassify_text_all=0x7f0d0449;
        @IdRes
        public static final int line3=0x7f0d04e0;
        @IdRes
        public static final int linear_item_one=0x7f0d0383;
        /**
         * map is the highest id value in this class: 0x7f0d0571, which is 2131559793. That is one
         * above pull_to_refresh_load_more_text at 2131559792.
         */
        @IdRes
        public static final int map=0x7f0d0571;
        @IdRes
        public static final int line1=0x7f0d0267;
        @IdRes
        public static final int metering=0x7f0d00f9;
        @IdRes
        public static final int mc=0x7f0d00f7;
        @IdRes
        public static final int mini=0x7f0d0040;
        @IdRes
        public static final int model=0x7f0d0198;
        @IdRes
        public static final int layout_other_login=0x7f0d0115;
        @IdRes
        public static final int m_img=0x7f0d0101;
        @IdRes
        public static final int m_photo=0x7f0d0103;
        @IdRes
        public static final int message_text=0x7f0d0455;
        @IdRes
        public static final int multiply=0x7f0d0050;
        @IdRes
        public static final int mistake_message=0x7f0d01a4;
        @IdRes
        public static final int message_tip_tv=0x7f0d047a;
        @IdRes
        public static final int message_id=0x7f0d00b2;
        @IdRes
        public static final int message_id_four=0x7f0d0309;
        @IdRes
        public static final int monthly_listview=0x7f0d012e;
        @IdRes
        public static final int monthly_itme_jin=0x7f0d0457;
        @IdRes
        public static final int monthly_itme_dan=0x7f0d0458;
        @IdRes
        public static final int monthly_text_data=0x7f0d012d;
        @IdRes
        public static final int monthly_itme_yue=0x7f0d0456;
        @IdRes
        public static final int message_return_order_list=0x7f0d01c3;
        @IdRes
        public static final int messgae_linear_button=0x7f0d0299;
        @IdRes
        public static final int messages_lv=0x7f0d0468;
        @IdRes
        public static final int message_id_three=0x7f0d031e;
        @IdRes
        public static final int my_account_password=0x7f0d0092;
        @IdRes
        public static final int name=0x7f0d0084;
        @IdRes
        public static final int my_sccount_qq=0x7f0d008f;
        @IdRes
        public static final int my_account_exit=0x7f0d0093;
        @IdRes
        public static final int my_account_qiandao=0x7f0d0091;
        @IdRes
        public static final int my_sccount_cellphone=0x7f0d008b;
        @IdRes
        public static final int my_sccount_mailbox=0x7f0d008d;
        @IdRes
        public static final int my_sccount_name=0x7f0d0085;
        @IdRes
        public static final int my_sccount_position=0x7f0d0089;
        @IdRes
        public static final int name_tv=0x7f0d04af;
        @IdRes
        public static final int my_account__number=0x7f0d0083;
        @IdRes
        public static final int never=0x7f0d0049;
        @IdRes
        public static final int message_image=0x7f0d0454;
        @IdRes
        public static final int new_edition_all=0x7f0d00e2;
        @IdRes
        public static final int order_detail_order_state_go_next_icon=0x7f0d0157;
        @IdRes
        public static final int order_detail_outbound_send_go_next_icon=0x7f0d0167;
        @IdRes
        public static final int normal=0x7f0d001b;
        @IdRes
        public static final int order_detail_gift_ly=0x7f0d016c;
        @IdRes
        public static final int order_detail_opera_log_icon=0x7f0d017c;
        @IdRes
        public static final int order_detail_commodity_count_tv=0x7f0d016a;
        @IdRes
        public static final int order_detail_beizhu_ly=0x7f0d014c;
        @IdRes
        public static final int order_detail_gift_icon=0x7f0d016d;
        @IdRes
        public static final int order_detail_delivery_date_icon=0x7f0d0171;
        @IdRes
        public static final int new_edition_text_all=0x7f0d00e3;
        @IdRes
        public static final int order_common_fapiao=0x7f0d010f;
        @IdRes
        public static final int order_amount_icon=0x7f0d015b;
        @IdRes
        public static final int new_edition_listview=0x7f0d00e4;
        @IdRes
        public static final int ll_goods_detail_message=0x7f0d00e8;
        @IdRes
        public static final int ll_goods_detail_add_collect=0x7f0d00e5;
        @IdRes
        public static final int ll_brokerage=0x7f0d00a4;
        @IdRes
        public static final int list_view_go=0x7f0d0111;
        @IdRes
        public static final int order_commodity_good_count=0x7f0d0288;
        @IdRes
        public static final int order_detail_outbound_send_state_tv=0x7f0d0166;
        @IdRes
        public static final int order_commodity_good_money=0x7f0d0286;
        @IdRes
        public static final int order_detail_outbound_send_ly=0x7f0d0164;
        @IdRes
        public static final int order_copy_one=0x7f0d03bd;
        @IdRes
        public static final int order_amount_paylable_label=0x7f0d0215;
        @IdRes
        public static final int order_detail_amount_tv=0x7f0d015c;
        @IdRes
        public static final int order_detail_commodity_list_icon=0x7f0d0169;
        @IdRes
        public static final int order_commodity_good_name=0x7f0d0285;
        @IdRes
        public static final int order_commodity_good_small_img=0x7f0d0283;
        @IdRes
        public static final int order_copy_grid=0x7f0d03be;
        @IdRes
        public static final int order_detail_pay_go_next_icon=0x7f0d0161;
        @IdRes
        public static final int list_item=0x7f0d005c;
        @IdRes
        public static final int homepager_relative=0x7f0d034c;
        @IdRes
        public static final int homepager_relative_jinri=0x7f0d030e;
        @IdRes
        public static final int homepager_relative_zuotian=0x7f0d0316;
        @IdRes
        public static final int i_item_tv=0x7f0d052e;
        @IdRes
        public static final int ic_msg_evaluate_level=0x7f0d04aa;
        @IdRes
        public static final int icon=0x7f0d005d;
        @IdRes
        public static final int imgRichpushBtnBack=0x7f0d041b;
        @IdRes
        public static final int imgView=0x7f0d041c;
        @IdRes
        public static final int info=0x7f0d04e1;
        @IdRes
        public static final int input_container_ll=0x7f0d047b;
        @IdRes
        public static final int input_et=0x7f0d046a;
        @IdRes
        public static final int item_client_tv_date=0x7f0d0390;
        @IdRes
        public static final int item_fragment_buyer_rv_top_ll_my=0x7f0d0379;
        @IdRes
        public static final int item_fragment_buyer_rv_top_tv_number=0x7f0d037b;
        @IdRes
        public static final int item_list_third_level_iv=0x7f0d03dd;
        @IdRes
        public static final int itme_and_region=0x7f0d023f;
        @IdRes
        public static final int itme_name=0x7f0d023b;
        @IdRes
        public static final int iv_ali_arrow=0x7f0d01fb;
        @IdRes
        public static final int iv_app_logo=0x7f0d011e;
        @IdRes
        public static final int iv_balance_arrow=0x7f0d01eb;
        @IdRes
        public static final int iv_goods=0x7f0d03f0;
        @IdRes
        public static final int iv_goods_details=0x7f0d03f2;
        @IdRes
        public static final int iv_issuance_message_scan=0x7f0d0428;
        @IdRes
        public static final int iv_issuance_message_selector=0x7f0d0426;
        @IdRes
        public static final int iv_item_emotion_keyboard_icon=0x7f0d049d;
        @IdRes
        public static final int iv_item_logistics=0x7f0d03e6;
        @IdRes
        public static final int iv_pay=0x7f0d050b;
        @IdRes
        public static final int iv_pay_ali=0x7f0d01f8;
        @IdRes
        public static final int iv_pay_off_line_balance=0x7f0d01e8;
        @IdRes
        public static final int iv_pay_wx=0x7f0d01f3;
        @IdRes
        public static final int iv_pay_yee=0x7f0d01ee;
        @IdRes
        public static final int iv_payment_accessory=0x7f0d04fd;
        @IdRes
        public static final int iv_promotion_icon=0x7f0d03c5;
        @IdRes
        public static final int iv_recorder_keyboard_anim=0x7f0d04c4;
        @IdRes
        public static final int iv_redirect_queue_anim=0x7f0d04b1;
        @IdRes
        public static final int iv_replenishment_delete=0x7f0d0436;
        @IdRes
        public static final int iv_return_order_delete=0x7f0d0402;
        @IdRes
        public static final int iv_robot_avatar=0x7f0d04b6;
        @IdRes
        public static final int iv_valet_order_item=0x7f0d03e0;
        @IdRes
        public static final int iv_voice_anim=0x7f0d0498;
        @IdRes
        public static final int iv_wx_arrow=0x7f0d01f6;
        @IdRes
        public static final int iv_yee_arrow=0x7f0d01f1;
        @IdRes
        public static final int launch_product_query=0x7f0d000d;
        @IdRes
        public static final int left=0x7f0d0034;
        @IdRes
        public static final int line=0x7f0d026a;
        @IdRes
        public static final int line_or=0x7f0d042b;
        @IdRes
        public static final int linearLayout=0x7f0d03d2;
        @IdRes
        public static final int list=0x7f0d04e7;
        @IdRes
        public static final int listMode=0x7f0d001a;
        @IdRes
        public static final int ll_emotion_keyboard_indicator=0x7f0d04c2;
        @IdRes
        public static final int ll_goods_detail=0x7f0d03f1;
        @IdRes
        public static final int ll_issuance_message_freight=0x7f0d035e;
        @IdRes
        public static final int ll_logistics_message=0x7f0d042e;
        @IdRes
        public static final int ll_merchandise_promotion=0x7f0d039f;
        @IdRes
        public static final int ll_order_address_msg=0x7f0d0420;
        @IdRes
        public static final int ll_paper_size=0x7f0d0199;
        @IdRes
        public static final int ll_return_order_info=0x7f0d0403;
        @IdRes
        public static final int ll_robot_container=0x7f0d04b7;
        @IdRes
        public static final int ll_robot_content=0x7f0d04b9;
        @IdRes
        public static final int ll_robot_evaluate=0x7f0d0483;
        @IdRes
        public static final int ll_shopping_car_gift=0x7f0d03d5;
        @IdRes
        public static final int ll_sum_layout=0x7f0d0413;
        @IdRes
        public static final int ll_voucher_center_odd_number=0x7f0d01e4;
        @IdRes
        public static final int ll_write_order_invoice=0x7f0d0207;
        @IdRes
        public static final int ll_write_order_invoice_details=0x7f0d0208;
        @IdRes
        public static final int location_icon=0x7f0d00cb;
        @IdRes
        public static final int lockHeight=0x7f0d0043;
        @IdRes
        public static final int lockWidth=0x7f0d0044;
        @IdRes
        public static final int login_command_id=0x7f0d011f;
        @IdRes
        public static final int login_command_mima_icon=0x7f0d011b;
        @IdRes
        public static final int lv=0x7f0d00ae;
        @IdRes
        public static final int lv_arrival_list=0x7f0d0134;
        @IdRes
        public static final int lv_balance_list=0x7f0d00a9;
        @IdRes
        public static final int lv_brokerage_details=0x7f0d018a;
        @IdRes
        public static final int lv_commodity_royalty=0x7f0d00c3;
        @IdRes
        public static final int lv_express_company=0x7f0d00d9;
        @IdRes
        public static final int lv_logistics_details_list=0x7f0d0122;
        @IdRes
        public static final int lv_man_massage=0x7f0d0421;
        @IdRes
        public static final int lv_merchandise_details=0x7f0d0375;
        @IdRes
        public static final int lv_message=0x7f0d012b;
        @IdRes
        public static final int lv_partner_replenishment=0x7f0d0195;
        @IdRes
        public static final int lv_promotion_list=0x7f0d01a3;
        @IdRes
        public static final int lv_replenishment_list=0x7f0d0192;
        @IdRes
        public static final int lv_royalty=0x7f0d0412;
        @IdRes
        public static final int lv_shopping_car_gift=0x7f0d03d6;
        @IdRes
        public static final int mailbox=0x7f0d008c;
        @IdRes
        public static final int marker_kanban_tv_title=0x7f0d0446;
        @IdRes
        public static final int marker_kanban_tv_value=0x7f0d0447;
        @IdRes
        public static final int merchandise_ce=0x7f0d03aa;
        @IdRes
        public static final int merchandise_collection=0x7f0d03ac;
        @IdRes
        public static final int merchandise_flag=0x7f0d03a6;
        @IdRes
        public static final int merchandise_money=0x7f0d039a;
        @IdRes
        public static final int merchandise_money_layout=0x7f0d03a0;
        @IdRes
        public static final int merchandise_name=0x7f0d0399;
        @IdRes
        public static final int merchandise_name_two=0x7f0d039d;
        @IdRes
        public static final int merchandise_query=0x7f0d03ab;
        @IdRes
        public static final int merchandise_relative=0x7f0d0397;
        @IdRes
        public static final int merchandise_tlv=0x7f0d0308;
        @IdRes
        public static final int mic_select_btn=0x7f0d0473;
        @IdRes
        public static final int mq_file_iv=0x7f0d049e;
        @IdRes
        public static final int mq_file_sub_title_tv=0x7f0d04a0;
        @IdRes
        public static final int mq_file_title_tv=0x7f0d049f;
        @IdRes
        public static final int mq_right_iv=0x7f0d04a1;
        @IdRes
        public static final int mq_robot_rich_text_container=0x7f0d04b8;
        @IdRes
        public static final int msm_tishi=0x7f0d04d5;
        @IdRes
        public static final int my_edit_text_ed=0x7f0d04cb;
        @IdRes
        public static final int my_edit_text_icon=0x7f0d04ca;
        @IdRes
        public static final int my_edit_text_iv_close=0x7f0d04c9;
        @IdRes
        public static final int my_edit_text_iv_eye=0x7f0d04c8;
        @IdRes
        public static final int new_pass=0x7f0d04ce;
        @IdRes
        public static final int new_pass_tv=0x7f0d04cd;
        @IdRes
        public static final int none=0x7f0d001f;
        @IdRes
        public static final int norms_item_grid=0x7f0d050a;
        @IdRes
        public static final int norms_item_title=0x7f0d0509;
        @IdRes
        public static final int notification_large_icon1=0x7f0d056a;
        @IdRes
        public static final int notification_large_icon2=0x7f0d056e;
        @IdRes
        public static final int notification_text=0x7f0d056c;
        @IdRes
        public static final int notification_tile=0x7f0d04d7;
        @IdRes
        public static final int notification_title=0x7f0d056b;
        @IdRes
        public static final int old_pass_tv=0x7f0d04cc;
        @IdRes
        public static final int operation_item_date=0x7f0d04e6;
        @IdRes
        public static final int operation_item_name=0x7f0d04e5;
        @IdRes
        public static final int operation_item_title=0x7f0d04e4;
        @IdRes
        public static final int operation_lv=0x7f0d04e3;
        @IdRes
        public static final int order_actual_pay_amount=0x7f0d0293;
        @IdRes
        public static final int order_delivery=0x7f0d0140;
        @IdRes
        public static final int order_detail_amount_ly=0x7f0d015a;
        @IdRes
        public static final int order_detail_beizhu_icon=0x7f0d014d;
        @IdRes
        public static final int order_detail_beizhugo_next_img=0x7f0d014e;
        @IdRes
        public static final int order_detail_commodity_go_next_icon=0x7f0d016b;
        @IdRes
        public static final int order_detail_commodity_list_ly=0x7f0d0168;
        @IdRes
        public static final int order_detail_delivery_date_ly=0x7f0d0170;
        @IdRes
        public static final int order_detail_delivery_date_tv=0x7f0d0172;
        @IdRes
        public static final int order_detail_fapiao_icon=0x7f0d0179;
        @IdRes
        public static final int order_detail_fapiao_ly=0x7f0d0178;
        @IdRes
        public static final int order_detail_fapiao_tv=0x7f0d017a;
        @IdRes
        public static final int order_detail_gift_go_next_img=0x7f0d016f;
        @IdRes
        public static final int order_detail_gift_label_tv=0x7f0d016e;
        @IdRes
        public static final int order_detail_opera_log_ly=0x7f0d017b;
        @IdRes
        public static final int order_detail_outbound_send_icon=0x7f0d0165;
        /**
         * This is the last id written in hex. The next entry, 2131558750, is 0x7f0d015e, five
         * below this 0x7f0d0163. So hex and decimal entries interleave in value rather than
         * forming two separate ranges.
         */
        @IdRes
        public static final int order_detail_pay_btn=0x7f0d0163;
        /**
         * Entries from here to the end of the class are written in decimal. The notation makes no
         * difference, because javac stores the same int either way. 2131558750 fits in an int
         * because it is below 2^31 − 1 = 2147483647.
         */
        @IdRes
        public static final int order_detail_pay_record_ly = 2131558750;
        /**
         * 2131558771 − 2131558400 = 371 = 0x173, so this id is 0x7f0d0173. It sits between
         * order_detail_delivery_date_tv at 0x7f0d0172 and order_receive_good_icon at 2131558772,
         * which is 0x7f0d0174.
         */
        @IdRes
        public static final int order_detail_receive_good_ly = 2131558771;
        @IdRes
        public static final int order_detail_receive_good_person = 2131558773;
        @IdRes
        public static final int order_detail_receive_good_person_phone = 2131558774;
        @IdRes
        public static final int order_detail_state_ly = 2131558740;
        @IdRes
        public static final int order_detail_state_tv = 2131558742;
        @IdRes
        public static final int order_fapiao_radiogroup = 2131558669;
        @IdRes
        public static final int order_good_money = 2131559350;
        @IdRes
        public static final int order_info_ly = 2131559349;
        @IdRes
        public static final int order_inventory = 2131558718;
        @IdRes
        public static final int order_invoice = 2131558729;
        @IdRes
        public static final int order_money_d = 2131558716;
        @IdRes
        public static final int order_money_f = 2131558721;
        @IdRes
        public static final int order_money_y = 2131558717;
        @IdRes
        public static final int order_name = 2131558713;
        @IdRes
        public static final int order_not_fapiao = 2131558670;
        @IdRes
        public static final int order_num = 2131559346;
        @IdRes
        public static final int order_number = 2131558714;
        @IdRes
        public static final int order_operation = 2131558730;
        @IdRes
        public static final int order_pay_record_icon = 2131558751;
        @IdRes
        public static final int order_pay_state_tv = 2131558752;
        @IdRes
        public static final int order_query_btn = 2131558789;
        @IdRes
        public static final int order_query_end_time_ly = 2131558785;
        @IdRes
        public static final int order_query_end_time_tv = 2131558786;
        @IdRes
        public static final int order_query_go = 2131558787;
        @IdRes
        public static final int order_query_start_time_ly = 2131558783;
        @IdRes
        public static final int order_query_start_time_tv = 2131558784;
        @IdRes
        public static final int order_receive_good_icon = 2131558772;
        @IdRes
        public static final int order_receiving_location = 2131558728;
        @IdRes
        public static final int order_receiving_name = 2131558726;
        @IdRes
        public static final int order_receiving_number = 2131558727;
        @IdRes
        public static final int order_record = 2131558724;
        @IdRes
        public static final int order_remark = 2131558723;
        @IdRes
        public static final int order_state = 2131558715;
        @IdRes
        public static final int order_state_base_info_ly = 2131558579;
        @IdRes
        public static final int order_state_btn = 2131558738;
        @IdRes
        public static final int order_state_down_line = 2131559054;
        @IdRes
        public static final int order_state_gg = 2131558737;
        @IdRes
        public static final int order_state_go = 2131559354;
        @IdRes
        public static final int order_state_icon = 2131558741;
        @IdRes
        public static final int order_state_is_complete_icon = 2131559053;
        @IdRes
        public static final int order_state_left_ly = 2131559051;
        @IdRes
        public static final int order_state_list_view = 2131558582;
        @IdRes
        public static final int order_state_name_tv = 2131559056;
        @IdRes
        public static final int order_state_number = 2131558580;
        @IdRes
        public static final int order_state_right_ly = 2131559055;
        @IdRes
        public static final int order_state_submit_time = 2131558581;
        @IdRes
        public static final int order_state_test = 2131558736;
        @IdRes
        public static final int order_state_up_line = 2131559052;
        @IdRes
        public static final int order_submit_print_btn = 2131559061;
        @IdRes
        public static final int order_submit_suc_btn = 2131559060;
        @IdRes
        public static final int order_submit_suc_ly = 2131559057;
        @IdRes
        public static final int order_submit_suc_number = 2131559058;
        @IdRes
        public static final int order_submit_time = 2131559353;
        @IdRes
        public static final int order_supplier_name = 2131559347;
        @IdRes
        public static final int order_type_icon_tv = 2131559345;
        @IdRes
        public static final int order_value_tax_fapiao = 2131558672;
        /**
         * 2131558960 is 0x7f0d0230, one above banner_pager_pager at 0x7f0d022f. The two are
         * different ids, so a view tagged with one is not found by looking up the other.
         */
        @IdRes
        public static final int pager = 2131558960;
        /**
         * 2131558810 − 2131558400 = 410 = 0x19a. model (0x7f0d0198), ll_paper_size (0x7f0d0199),
         * this paper_size, print_title (0x7f0d019b) and print_bottom (0x7f0d019c) hold consecutive
         * values.
         */
        @IdRes
        public static final int paper_size = 2131558810;
        @IdRes
        public static final int parallax = 2131558440;
        @IdRes
        public static final int parentPanel = 2131558495;
        @IdRes
        public static final int particulars_jieshao = 2131558875;
        @IdRes
        public static final int particulars_list_ceo = 2131558870;
        @IdRes
        public static final int particulars_list_favorable = 2131558871;
        @IdRes
        public static final int particulars_list_standard = 2131558869;
        @IdRes
        public static final int particulars_network_no = 2131558876;
        @IdRes
        public static final int particulars_network_yes = 2131558864;
        @IdRes
        public static final int particulars_one_ceo = 2131559687;
        @IdRes
        public static final int particulars_one_money = 2131559688;
        @IdRes
        public static final int particulars_one_title = 2131559686;
        @IdRes
        public static final int particulars_text_size = 2131558865;
        @IdRes
        public static final int particulars_title = 2131558866;
        @IdRes
        public static final int particulars_title_money = 2131558868;
        @IdRes
        public static final int particulars_title_zl = 2131558867;
        @IdRes
        public static final int particulars_two_date = 2131558873;
        @IdRes
        public static final int particulars_two_money = 2131558874;
        @IdRes
        public static final int particulars_two_title = 2131558872;
        @IdRes
        public static final int payment_accessory_content = 2131559676;
        @IdRes
        public static final int payment_accessory_linear = 2131559674;
        @IdRes
        public static final int payment_accessory_qiehuan = 2131559675;
        @IdRes
        public static final int payment_account_content = 2131559669;
        @IdRes
        public static final int payment_account_linear = 2131559667;
        @IdRes
        public static final int payment_account_qiehuan = 2131559668;
        @IdRes
        public static final int payment_button = 2131559679;
        @IdRes
        public static final int payment_button_shanchu = 2131559680;
        @IdRes
        public static final int payment_date = 2131559664;
        @IdRes
        public static final int payment_date_linear = 2131559663;
        @IdRes
        public static final int payment_ok_and_no = 2131559662;
        @IdRes
        public static final int payment_payment = 2131559658;
        @IdRes
        public static final int payment_payment_linear = 2131559657;
        @IdRes
        public static final int payment_paymentmoney = 2131559666;
        @IdRes
        public static final int payment_paymentmoney_linear = 2131559665;
        @IdRes
        public static final int payment_records_item_date = 2131559696;
        @IdRes
        public static final int payment_records_item_id = 2131559692;
        @IdRes
        public static final int payment_records_item_money = 2131559695;
        @IdRes
        public static final int payment_records_item_status = 2131559693;
        @IdRes
        public static final int payment_remark_content = 2131559671;
        @IdRes
        public static final int payment_remark_edit = 2131559673;
        @IdRes
        public static final int payment_remark_linear = 2131559670;
        @IdRes
        public static final int payment_remark_linear_two = 2131559672;
        @IdRes
        public static final int payment_watercourse = 2131559661;
        @IdRes
        public static final int payment_watercourse_linear = 2131559660;
        @IdRes
        public static final int payment_why = 2131559659;
        @IdRes
        public static final int payment_why_one = 2131559678;
        @IdRes
        public static final int paymentrecords_button = 2131559684;
        @IdRes
        public static final int paymentrecords_listview = 2131559685;
        @IdRes
        public static final int paymentrecords_money_dai = 2131559683;
        @IdRes
        public static final int paymentrecords_money_yi = 2131559682;
        @IdRes
        public static final int paymentrecords_money_ying = 2131559681;
        @IdRes
        public static final int pb_par = 2131558863;
        @IdRes
        public static final int phone = 2131558538;
        @IdRes
        public static final int phone_wrapper = 2131558940;
        @IdRes
        public static final int photo_bottom = 2131559697;
        @IdRes
        public static final int photo_bottom_all = 2131559698;
        @IdRes
        public static final int photo_bottom_dele = 2131559699;
        @IdRes
        public static final int photo_gv = 2131559034;
        @IdRes
        public static final int photo_image = 2131559701;
        @IdRes
        public static final int photo_image_all = 2131559700;
        @IdRes
        public static final int photo_image_no = 2131559702;
        @IdRes
        public static final int photo_image_yes = 2131559703;
        @IdRes
        public static final int photo_img = 2131558658;
        @IdRes
        public static final int photo_item_one = 2131559300;
        @IdRes
        public static final int photo_item_two = 2131559303;
        @IdRes
        public static final int photo_iv = 2131559598;
        @IdRes
        public static final int photo_select_btn = 2131559535;
        @IdRes
        public static final int photo_select_iv = 2131559536;
        @IdRes
        public static final int pin = 2131558441;
        @IdRes
        public static final int popLayoutId = 2131559447;
        @IdRes
        public static final int pop_no = 2131559707;
        @IdRes
        public static final int pop_untreated = 2131559706;
        @IdRes
        public static final int popup_goods_type_tv_classification = 2131559705;
        @IdRes
        public static final int preview_view = 2131559160;
        /**
         * 2131558812 is 0x7f0d019c, while R2.string.print_bottom is 0x7f070177. Likewise, the
         * print_title view id 2131558811 (0x7f0d019b) is unrelated to R2.string.print_title at
         * 0x7f070178.
         */
        @IdRes
        public static final int print_bottom = 2131558812;
        @IdRes
        public static final int print_title = 2131558811;
        @IdRes
        public static final int progressBar = 2131558573;
        @IdRes
        public static final int progress_bar = 2131559579;
        /**
         * This is the lowest decimal entry in the class: 2131558414 − 2131558400 = 14, giving
         * 0x7f0d000e.
         */
        @IdRes
        public static final int progress_circular = 2131558414;
        @IdRes
        public static final int progress_horizontal = 2131558415;
        @IdRes
        public static final int progressbar = 2131559523;
        @IdRes
        public static final int promotion_item_date = 2131559506;
        @IdRes
        public static final int promotion_item_image = 2131559503;
        @IdRes
        public static final int promotion_item_money = 2131559507;
        @IdRes
        public static final int promotion_item_promotion = 2131559504;
        @IdRes
        public static final int promotion_item_title = 2131559505;
        @IdRes
        public static final int promotion_tlv = 2131559502;
        /**
         * This is the highest decimal entry: 2131559792 − 2131558400 = 1392 = 0x570. The next
         * line's 2131559791 is 0x7f0d056f, one below it.
         */
        @IdRes
        public static final int pull_to_refresh_load_more_text = 2131559792;
        @IdRes
        public static final int pull_to_refresh_load_progress = 2131559791;
        @IdRes
        public static final int pushPrograssBar = 2131559454;
        @IdRes
        public static final int qq = 2131558542;
        @IdRes
        public static final int qr = 2131558535;
        @IdRes
        public static final int question_button_go = 2131559714;
        @IdRes
        public static final int question_edit = 2131559713;
        @IdRes
        public static final int question_edit_linear = 2131559712;
        @IdRes
        public static final int question_jp = 2131559710;
        @IdRes
        public static final int question_title = 2131559545;
        @IdRes
        public static final int question_tlv = 2131559711;
        @IdRes
        public static final int question_yesorno_linear_all = 2131559715;
        @IdRes
        public static final int question_yesorno_one = 2131559717;
        @IdRes
        public static final int question_yesorno_text = 2131559716;
        @IdRes
        public static final int quit = 2131558416;
        @IdRes
        public static final int radio = 2131558508;
        @IdRes
        public static final int radio_btn_container = 2131559589;
        @IdRes
        public static final int radio_group = 2131559590;
        @IdRes
        public static final int rb_evaluate_bad = 2131559563;
        @IdRes
        public static final int rb_evaluate_good = 2131559561;
        @IdRes
        public static final int rb_evaluate_medium = 2131559562;
        @IdRes
        public static final int rb_promotion_promotion = 2131558814;
        @IdRes
        public static final int rb_promotion_sec_kill = 2131558816;
        @IdRes
        public static final int rb_royalty_day = 2131558853;
        @IdRes
        public static final int rb_royalty_month = 2131558854;
        @IdRes
        public static final int rb_royalty_year = 2131558855;
        @IdRes
        public static final int recorderKeyboardLayout = 2131559616;
        @IdRes
        public static final int redirect_human_tv = 2131559524;
        @IdRes
        public static final int ref_arrival_refresh = 2131558707;
        @IdRes
        public static final int ref_balance_refresh = 2131558568;
        @IdRes
        public static final int ref_promotion_refresh = 2131558817;
        @IdRes
        public static final int ref_replenishment_refresh = 2131558801;
        @IdRes
        public static final int ref_return_order_list = 2131558849;
        @IdRes
        public static final int region_button_q = 2131559731;
        @IdRes
        public static final int region_date01 = 2131559729;
        @IdRes
        public static final int region_date02 = 2131559730;
        @IdRes
        public static final int region_spinner_sheng = 2131559727;
        @IdRes
        public static final int region_view_02 = 2131559728;
        @IdRes
        public static final int relative_image = 2131558927;
        @IdRes
        public static final int reset_btn = 2131559225;
        @IdRes
        public static final int restart_preview = 2131558417;
        @IdRes
        public static final int return_classify = 2131559501;
        @IdRes
        public static final int return_scan_result = 2131558418;
        @IdRes
        public static final int rg_evaluate_content = 2131559560;
        @IdRes
        public static final int rg_promotion_group = 2131558813;
        @IdRes
        public static final int rg_royalty = 2131558852;
        @IdRes
        public static final int right = 2131558453;
        @IdRes
        public static final int right_btn = 2131559226;
        @IdRes
        public static final int rl = 2131558571;
        @IdRes
        public static final int rlRichpushTitleBar = 2131559450;
        @IdRes
        public static final int rl_after_sales_service = 2131558922;
        @IdRes
        public static final int rl_goods_sum_number = 2131559475;
        @IdRes
        public static final int rl_pay_ali = 2131558903;
        @IdRes
        public static final int rl_pay_balance = 2131558887;
        @IdRes
        public static final int rl_pay_wx = 2131558898;
        @IdRes
        public static final int rl_pay_yee = 2131558893;
        @IdRes
        public static final int rl_voice_container = 2131559574;
        @IdRes
        public static final int rl_write_order_commodity_list = 2131558926;
        @IdRes
        public static final int rl_write_order_date = 2131558924;
        @IdRes
        public static final int rl_write_order_sale_price = 2131558929;
        @IdRes
        public static final int root = 2131559513;
        @IdRes
        public static final int root_ll = 2131559621;
        @IdRes
        public static final int rotate = 2131558462;
        @IdRes
        public static final int rv_goods_list = 2131559474;
        @IdRes
        public static final int rv_return_order_list = 2131558850;
        @IdRes
        public static final int saoyisao = 2131558697;
        @IdRes
        public static final int sb = 2131559099;
        @IdRes
        public static final int screen = 2131558481;
        @IdRes
        public static final int scroll = 2131558439;
        @IdRes
        public static final int scrollView = 2131558500;
        @IdRes
        public static final int scrollable = 2131558478;
        @IdRes
        public static final int searchBarContainer = 2131558614;
        @IdRes
        public static final int searchButton = 2131558572;
        @IdRes
        public static final int search_badge = 2131558518;
        @IdRes
        public static final int search_bar = 2131558517;
        @IdRes
        public static final int search_bar_bottom_line = 2131559736;
        @IdRes
        public static final int search_bar_ed = 2131559734;
        @IdRes
        public static final int search_bar_iv_scan = 2131559733;
        @IdRes
        public static final int search_bar_iv_search = 2131559735;
        @IdRes
        public static final int search_bar_line_1 = 2131559737;
        @IdRes
        public static final int search_bar_line_2 = 2131559738;
        @IdRes
        public static final int search_bar_root = 2131559732;
        @IdRes
        public static final int search_book_contents_failed = 2131558419;
        @IdRes
        public static final int search_book_contents_succeeded = 2131558420;
        @IdRes
        public static final int search_button = 2131558519;
        @IdRes
        public static final int search_close_btn = 2131558524;
        @IdRes
        public static final int search_edit_frame = 2131558520;
        @IdRes
        public static final int search_go_btn = 2131558526;
        @IdRes
        public static final int search_mag_icon = 2131558521;
        @IdRes
        public static final int search_plate = 2131558522;
        @IdRes
        public static final int search_result_tlv = 2131559026;
        @IdRes
        public static final int search_src_text = 2131558523;
        @IdRes
        public static final int search_voice_btn = 2131558527;
        @IdRes
        public static final int select_dialog_listview = 2131558528;
        @IdRes
        public static final int selectCityDialog = 2131559257;
        @IdRes
        public static final int selectCityList = 2131559255;
        @IdRes
        public static final int selectCitySidebar = 2131559256;
        @IdRes
        public static final int send_state = 2131559580;
        @IdRes
        public static final int send_text_btn = 2131559531;
        @IdRes
        public static final int service_and_feedback_date = 2131559742;
        @IdRes
        public static final int service_and_feedback_image = 2131559739;
        @IdRes
        public static final int service_and_feedback_state = 2131559741;
        @IdRes
        public static final int service_and_feedback_title = 2131559740;
        @IdRes
        public static final int service_supplier_btn = 2131559745;
        @IdRes
        public static final int service_supplier_linear = 2131559744;
        @IdRes
        public static final int service_supplier_tlv = 2131559743;
        @IdRes
        public static final int setup_bank = 2131558611;
        @IdRes
        public static final int setup_switchover = 2131558609;
        @IdRes
        public static final int shipping_compile = 2131559753;
        @IdRes
        public static final int shipping_delete = 2131559754;
        @IdRes
        public static final int shipping_item_name = 2131559748;
        @IdRes
        public static final int shipping_item_site = 2131559749;
        @IdRes
        public static final int shipping_linear = 2131559747;
        @IdRes
        public static final int shipping_linear_get = 2131559751;
        @IdRes
        public static final int shipping_moren = 2131559752;
        @IdRes
        public static final int shipping_tlv = 2131559746;
        @IdRes
        public static final int shipping_view = 2131559750;
        @IdRes
        public static final int shopcar_go_account = 2131559386;
        @IdRes
        public static final int shopcar_good_name = 2131559071;
        @IdRes
        public static final int shopcar_good_wrap_type = 2131559377;
        @IdRes
        public static final int shopcar_goods_number = 2131559074;
        @IdRes
        public static final int shopcar_item_explain_layout = 2131559069;
        @IdRes
        public static final int shopcar_one_good_price = 2131559073;
        @IdRes
        public static final int shopcar_short_chekbox = 2131559012;
        @IdRes
        public static final int shopcar_short_img = 2131559068;
        @IdRes
        public static final int shopcar_total_price = 2131559385;
        @IdRes
        public static final int shopcar_total_price_label = 2131559384;
        @IdRes
        public static final int shopcar_unit_name = 2131559070;
        @IdRes
        public static final int shopcar_unit_price = 2131559072;
        @IdRes
        public static final int shortcut = 2131558507;
        @IdRes
        public static final int shouhuo_diqu = 2131559009;
        @IdRes
        public static final int showCustom = 2131558432;
        @IdRes
        public static final int showHome = 2131558433;
        @IdRes
        public static final int showTitle = 2131558434;
        @IdRes
        public static final int sl_dh_min = 2131558655;
        @IdRes
        public static final int snackbar_action = 2131559487;
        @IdRes
        public static final int snackbar_text = 2131559486;
        @IdRes
        public static final int sp_sl_go = 2131558719;
        @IdRes
        public static final int split = 2131558421;
        @IdRes
        public static final int split_action_bar = 2131558422;
        @IdRes
        public static final int square = 2131558469;
        @IdRes
        public static final int src_atop = 2131558482;
        @IdRes
        public static final int src_in = 2131558483;
        @IdRes
        public static final int src_over = 2131558484;
        @IdRes
        public static final int start = 2131558454;
        @IdRes
        public static final int status_bar_latest_event_content = 2131559642;
        @IdRes
        public static final int status_layout = 2131558833;
        @IdRes
        public static final int status_layout_btn_operation = 2131559759;
        @IdRes
        public static final int status_layout_iv_error = 2131559757;
        @IdRes
        public static final int status_layout_progress = 2131559755;
        @IdRes
        public static final int status_layout_tv_error = 2131559758;
        @IdRes
        public static final int status_layout_tv_error_parent = 2131559756;
        @IdRes
        public static final int submit_area = 2131558525;
        @IdRes
        public static final int submit_tv = 2131559522;
        @IdRes
        public static final int supplier_details_item = 2131559064;
        @IdRes
        public static final int supplier_details_message = 2131559067;
        @IdRes
        public static final int supplier_details_phone = 2131559066;
        @IdRes
        public static final int supplier_query_list_view = 2131558877;
        @IdRes
        public static final int supplier_query_name = 2131559031;
        @IdRes
        public static final int supplier_query_ok = 2131559032;
        @IdRes
        public static final int swipe_refresh_layout = 2131559527;
        @IdRes
        public static final int sys_date = 2131559768;
        @IdRes
        public static final int sys_listview = 2131559763;
        @IdRes
        public static final int sys_notifications = 2131559767;
        @IdRes
        public static final int sys_title = 2131559766;
        @IdRes
        public static final int sys_tubiao = 2131559765;
        @IdRes
        public static final int sys_view = 2131559764;
        @IdRes
        public static final int system_data = 2131559770;
        @IdRes
        public static final int system_dialog_title = 2131558979;
        @IdRes
        public static final int sysytem_dialog_number = 2131559769;
        @IdRes
        public static final int sytem_password = 2131559771;
        /**
         * 2131558428 is 0x7f0d001c, the view id named tabMode. R2.attr.tabMode at 0x7f0100d3 is a
         * different kind and a different number.
         */
        @IdRes
        public static final int tabMode = 2131558428;
        @IdRes
        public static final int tab_item_iv = 2131559773;
        @IdRes
        public static final int tab_item_tv = 2131559772;
        @IdRes
        public static final int tabstrip = 2131558961;
        @IdRes
        public static final int test_yincang_view = 2131559269;
        @IdRes
        public static final int text = 2131559004;
        @IdRes
        public static final int text2 = 2131559647;
        @IdRes
        public static final int textSpacerNoButtons = 2131558501;
        @IdRes
        public static final int textView = 2131559638;
        @IdRes
        public static final int textView2 = 2131558731;
        @IdRes
        public static final int three_item_money = 2131559343;
        @IdRes
        public static final int three_item_name = 2131559342;
        @IdRes
        public static final int three_item_title = 2131559341;
        /**
         * 2131559645 − 2131558400 = 1245 = 0x4dd, so this view id is 0x7f0d04dd. R2.string.time is
         * 0x7f0701b9, and the two must not be swapped.
         */
        @IdRes
        public static final int time = 2131559645;
        @IdRes
        public static final int timeTv = 2131559593;
        @IdRes
        public static final int time_date = 2131558821;
        @IdRes
        public static final int time_tlv = 2131558823;
        @IdRes
        public static final int tip_tv = 2131559611;
        /**
         * One name, three kinds. R2.id.title is 2131558494, which is 0x7f0d005e. R2.string.title
         * is 0x7f0701ba, and R2.attr.title is 0x7f01000a. Each nested class scopes its own field.
         */
        @IdRes
        public static final int title = 2131558494;
        @IdRes
        public static final int titleBarInclude = 2131558596;
        @IdRes
        public static final int title_date_dhy = 2131559049;
        @IdRes
        public static final int title_rl = 2131559517;
        /**
         * This is the last id declared: 2131558497 − 2131558400 = 97, giving 0x7f0d0061.
         */
        @IdRes
        public static final int title_template = 2131558497;
    }


    /**
     * Drawable ids, all in the 0x7f02 block. 0x7f020000 is 2130837504, so the first entry,
     * 2130837560, is 0x7f020038. Counting up by one per name through the decimal run and on
     * through the hex run, every value from 0x7f020038 to 0x7f02024f is used once, 536 in all. The
     * one exception to declaration order is notification_template_icon_bg.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2130837560,
        abc_textfield_search_activated_mtrl_alpha = 2130837561,
        abc_textfield_search_default_mtrl_alpha = 2130837562,
        abc_textfield_search_material = 2130837563;

        /**
         * 2130837564 is 0x7f02003c, continuing directly after the four-name declaration above.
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
         * The twelve ic_loading_white frames hold consecutive ids from 2130837718 to 2130837729,
         * that is 0x7f0200d6 to 0x7f0200e1. ic_loading_white_01 + k equals the constant for frame
         * k + 1, for k from 0 to 11, only while this numbering holds.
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

        @DrawableRes
        public static final int mq_checkbox_uncheck = 2130837818;

        @DrawableRes
        public static final int mq_checkbox_unchecked = 2130837819;

        @DrawableRes
        public static final int mq_conversation_edit_bg = 2130837820;

        /**
         * Character order again sets the values. mq_emoji_1 is 2130837821, and adding 1 gives
         * mq_emoji_10 (2130837822), not mq_emoji_2. mq_emoji_2 holds 2130837832.
         */
        @DrawableRes
        public static final int mq_emoji_1 = 2130837821;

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

        @DrawableRes
        public static final int mq_emoji_2 = 2130837832;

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

        @DrawableRes
        public static final int mq_emoji_36 = 2130837850;
        /**
         * This is the first drawable written in hex. 0x7f02015b equals 2130837851, one above
         * mq_emoji_36 on the line before, so the change of notation leaves the run unbroken.
         */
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
         * Zero-padded suffixes make character order match number order, so mq_redirect_queue_k is
         * 0x7f020189 + k for k from 0 to 31. The run ends at mq_redirect_queue_31 = 0x7f0201a8.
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
        @DrawableRes
        public static final int mq_voice_left_normal = 0x7f0201c9;
        @DrawableRes
        public static final int mq_voice_left_playing_level1 = 0x7f0201ca;
        @DrawableRes
        public static final int mq_voice_left_playing_level2 = 0x7f0201cb;
        @DrawableRes
        public static final int mq_voice_left_playing_level3 = 0x7f0201cc;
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
         * This field is declared between newlogo (0x7f0201de) and orange_yellow_bg (0x7f0201df),
         * but it holds 0x7f02024f. That is one above white_selector, the last line of the class,
         * and it is the highest drawable id here.
         */
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f02024f;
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
         * 0x7f02024e is white_selector. It closes the run that starts at orange_yellow_bg
         * (0x7f0201df) and is 111 values on from it.
         */
        @DrawableRes
        public static final int white_selector = 0x7f02024e;
    }


    /**
     * Dimension ids, read at run time through getDimension, getDimensionPixelSize or
     * getDimensionPixelOffset. All lie in the 0x7f06 block, where 0x7f060000 is 2131099648. The
     * hex entries at the top are not in value order. Decimal entries convert the same way; for
     * example, 2131100316 − 2131099648 = 668 = 0x29c.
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
         * At 0x7f060204 this is the lowest of the hex dimension ids. It is declared sixteenth,
         * because the names are sorted, not the values.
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
        /**
         * This is the last dimension written in hex. 0x7f06023a is 2131100218, which is 570 above
         * the block start.
         */
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f06023a;
        /**
         * This is the first decimal dimension id: 2131100316 is 0x7f06029c. It lies well above the
         * hex entries, which end at 0x7f06023a.
         */
        @DimenRes
        public static final int min_width_fragment_order_tab = 2131100316;

        @DimenRes
        public static final int mq_audio_edge = 2131100317;

        @DimenRes
        public static final int mq_audio_textSize = 2131100318;

        @DimenRes
        public static final int mq_chat_box_height = 2131100319;

        @DimenRes
        public static final int mq_custom_keyboard_height = 2131100320;

        @DimenRes
        public static final int mq_size_level1 = 2131100321;

        @DimenRes
        public static final int mq_size_level10 = 2131100322;

        @DimenRes
        public static final int mq_size_level2 = 2131100323;

        @DimenRes
        public static final int mq_size_level3 = 2131100324;

        @DimenRes
        public static final int mq_size_level4 = 2131100325;

        @DimenRes
        public static final int mq_size_level5 = 2131100326;

        @DimenRes
        public static final int mq_size_level6 = 2131100327;

        @DimenRes
        public static final int mq_size_level7 = 2131100328;

        @DimenRes
        public static final int mq_size_level8 = 2131100329;

        @DimenRes
        public static final int mq_size_level9 = 2131100330;

        @DimenRes
        public static final int mq_textSize_level1 = 2131100331;

        @DimenRes
        public static final int mq_textSize_level2 = 2131100332;

        @DimenRes
        public static final int mq_textSize_rich_text = 2131100333;

        @DimenRes
        public static final int mq_title_height = 2131100334;

        @DimenRes
        public static final int mq_title_left_right_textSize = 2131100335;

        @DimenRes
        public static final int mq_titlebar_textSize = 2131100336;

        @DimenRes
        public static final int mq_top_tip_height = 2131100337;

        @DimenRes
        public static final int navigation_elevation = 2131100338;

        @DimenRes
        public static final int navigation_icon_padding = 2131100339;

        @DimenRes
        public static final int navigation_icon_size = 2131100340;

        @DimenRes
        public static final int navigation_max_width = 2131100341;

        @DimenRes
        public static final int navigation_padding_bottom = 2131100342;

        /**
         * 2131100191 − 2131099648 = 543 = 0x21f. This drops back inside the range of the abc_ hex
         * entries (0x204 to 0x23a), even though it is declared among values near 0x2a0.
         */
        @DimenRes
        public static final int navigation_padding_top_default = 2131100191;

        @DimenRes
        public static final int navigation_separator_vertical_padding = 2131100343;

        @DimenRes
        public static final int notification_large_icon_height = 2131100344;

        @DimenRes
        public static final int notification_large_icon_width = 2131100345;

        @DimenRes
        public static final int notification_subtext_size = 2131100346;

        /**
         * 2131100150 to 2131100152 on these three lines are 0x7f0601f6 to 0x7f0601f8, just above
         * text_message at 0x7f0601f5.
         */
        @DimenRes
        public static final int order_details_goods_icon_margin = 2131100150;

        @DimenRes
        public static final int order_details_goods_icon_width = 2131100151;

        @DimenRes
        public static final int order_details_goods_list_width = 2131100152;

        @DimenRes
        public static final int padding_activity_account_item = 2131100347;

        @DimenRes
        public static final int padding_activity_add_client = 2131100348;

        @DimenRes
        public static final int padding_activity_add_client_btn = 2131100349;

        @DimenRes
        public static final int padding_activity_goods_list_lv = 2131100350;

        @DimenRes
        public static final int padding_activity_register_tv_verify_code = 2131100351;

        @DimenRes
        public static final int padding_add_data_edit = 2131100352;

        @DimenRes
        public static final int padding_bottom_sheet_item = 2131100353;

        @DimenRes
        public static final int padding_bottom_tabs = 2131100354;

        @DimenRes
        public static final int padding_btn_update = 2131100355;

        @DimenRes
        public static final int padding_buyer_main_tab = 2131100356;

        @DimenRes
        public static final int padding_charger_edittext_iv = 2131100357;

        @DimenRes
        public static final int padding_dialog_kanban_btn = 2131100358;

        @DimenRes
        public static final int padding_dialog_kanban_btn_search = 2131100359;

        @DimenRes
        public static final int padding_fragment_chart = 2131100360;

        @DimenRes
        public static final int padding_fragment_client_imageview = 2131100361;

        @DimenRes
        public static final int padding_fragment_goods_iv = 2131100362;

        @DimenRes
        public static final int padding_fragment_order_list_ed = 2131100363;

        @DimenRes
        public static final int padding_item_list_fragment_personal = 2131100364;

        @DimenRes
        public static final int padding_item_list_order_pop = 2131100365;

        @DimenRes
        public static final int padding_item_list_second_level_tv_more = 2131100366;

        @DimenRes
        public static final int padding_item_list_shopping_cart_child_btn = 2131100367;

        @DimenRes
        public static final int padding_kanban_iv = 2131100368;

        @DimenRes
        public static final int padding_large = 2131100176;

        @DimenRes
        public static final int padding_left_fragment_client = 2131100369;

        @DimenRes
        public static final int padding_left_search_bar_ed = 2131100370;

        @DimenRes
        public static final int padding_left_toolbar_ed = 2131100371;

        @DimenRes
        public static final int padding_medium = 2131100177;

        @DimenRes
        public static final int padding_small = 2131100178;

        @DimenRes
        public static final int padding_toolbar_iv = 2131100372;

        @DimenRes
        public static final int padding_toolbar_tv = 2131100373;

        @DimenRes
        public static final int padding_top_fragment_order_tabs = 2131100374;

        @DimenRes
        public static final int padding_top_toolbar_tv_title = 2131100375;

        @DimenRes
        public static final int padding_tv_forget_password = 2131100376;

        @DimenRes
        public static final int padding_tv_order_fragment_list_item_post_money = 2131100377;

        @DimenRes
        public static final int padding_tv_partner_brokerage = 2131100378;

        @DimenRes
        public static final int padding_tv_wx_login = 2131100379;

        @DimenRes
        public static final int radius_item_list_goods_card = 2131100380;

        @DimenRes
        public static final int radius_selector_hollow = 2131100381;

        @DimenRes
        public static final int snackbar_action_inline_max_width = 2131100182;

        @DimenRes
        public static final int snackbar_background_corner_radius = 2131100183;

        @DimenRes
        public static final int snackbar_elevation = 2131100382;

        @DimenRes
        public static final int snackbar_extra_spacing_horizontal = 2131100184;

        @DimenRes
        public static final int snackbar_max_width = 2131100185;

        @DimenRes
        public static final int snackbar_min_width = 2131100186;

        @DimenRes
        public static final int snackbar_padding_horizontal = 2131100383;

        @DimenRes
        public static final int snackbar_padding_vertical = 2131100384;

        @DimenRes
        public static final int snackbar_padding_vertical_2lines = 2131100187;

        @DimenRes
        public static final int snackbar_text_size = 2131100385;

        @DimenRes
        public static final int sns_general_listview_dividerHeight = 2131100386;

        @DimenRes
        public static final int sns_info_list_line_bg_size = 2131100387;

        @DimenRes
        public static final int tab_max_width = 2131100388;

        @DimenRes
        public static final int tab_min_width = 2131100188;

        /**
         * text_message holds the lowest dimension id in the class: 2131100149 − 2131099648 = 501 =
         * 0x1f5.
         */
        @DimenRes
        public static final int text_message = 2131100149;

        /**
         * The size in each text_mini name is not stored here. text_mini_10_sp holds the id
         * 2131100389 (0x7f0602e5), and the dimension itself comes from the resource that id names.
         * The nine text_mini fields run consecutively up to 2131100397.
         */
        @DimenRes
        public static final int text_mini_10_sp = 2131100389;

        @DimenRes
        public static final int text_mini_11_sp = 2131100390;

        @DimenRes
        public static final int text_mini_12_sp = 2131100391;

        @DimenRes
        public static final int text_mini_13_sp = 2131100392;

        @DimenRes
        public static final int text_mini_14_sp = 2131100393;

        @DimenRes
        public static final int text_mini_15_sp = 2131100394;

        @DimenRes
        public static final int text_mini_16_sp = 2131100395;

        @DimenRes
        public static final int text_mini_17_sp = 2131100396;

        @DimenRes
        public static final int text_mini_18_sp = 2131100397;

        @DimenRes
        public static final int text_size_activity_add_client_tv = 2131100398;

        @DimenRes
        public static final int text_size_activity_add_client_tv_confirm = 2131100399;

        @DimenRes
        public static final int text_size_activity_buyer_main_radio_goods = 2131100400;

        @DimenRes
        public static final int text_size_activity_login_ed_password = 2131100401;

        @DimenRes
        public static final int text_size_activity_register_tv_verify_code = 2131100402;

        @DimenRes
        public static final int text_size_bottom_sheet_item = 2131100403;

        @DimenRes
        public static final int text_size_buyer_home_tab = 2131100404;

        @DimenRes
        public static final int text_size_charger_edittext_ed = 2131100405;

        @DimenRes
        public static final int text_size_chart_value = 2131100406;

        @DimenRes
        public static final int text_size_fragment_client_tv = 2131100407;

        @DimenRes
        public static final int text_size_item_list_first_level_tv_name = 2131100408;

        @DimenRes
        public static final int text_size_item_list_second_level_tv_title = 2131100409;

        @DimenRes
        public static final int text_size_item_list_shopping_cart_group_btn = 2131100410;

        @DimenRes
        public static final int text_size_search_bar_ed = 2131100411;

        @DimenRes
        public static final int text_size_tab = 2131100158;

        @DimenRes
        public static final int text_size_toolbar_ed = 2131100412;

        @DimenRes
        public static final int text_size_toolbar_tv_title = 2131100159;

        @DimenRes
        public static final int text_size_tv_wx_login = 2131100413;

        @DimenRes
        public static final int title_bar_padding_top = 2131100414;

        @DimenRes
        public static final int title_bar_tv_size = 2131100415;

        @DimenRes
        public static final int width_activity_login_iv_eye = 2131100416;

        @DimenRes
        public static final int width_activity_register_iv_eye = 2131100417;

        @DimenRes
        public static final int width_btn_update = 2131100418;

        @DimenRes
        public static final int width_dialog_change_quantity = 2131100419;

        @DimenRes
        public static final int width_dialog_kanban = 2131100420;

        @DimenRes
        public static final int width_dialog_kanban_btn = 2131100421;

        @DimenRes
        public static final int width_dialog_update_fore = 2131100422;

        @DimenRes
        public static final int width_dialog_update_iv = 2131100423;

        @DimenRes
        public static final int width_dialog_update_iv_close = 2131100424;

        @DimenRes
        public static final int width_fragment_buyer_home_tab = 2131100160;

        @DimenRes
        public static final int width_fragment_client_iv = 2131100425;

        @DimenRes
        public static final int width_fragment_goods_iv = 2131100426;

        @DimenRes
        public static final int width_homepager_hou_yuedu = 2131100161;

        @DimenRes
        public static final int width_home_tab_iv = 2131100427;

        @DimenRes
        public static final int width_item_fragment_buyer_personal_iv_header = 2131100428;

        @DimenRes
        public static final int width_item_list_first_level = 2131100429;

        @DimenRes
        public static final int width_item_list_goods_grid_iv = 2131100430;

        @DimenRes
        public static final int width_item_list_goods_iv = 2131100431;

        @DimenRes
        public static final int width_item_list_tab_badge = 2131100432;

        @DimenRes
        public static final int width_item_list_third_level_iv = 2131100433;

        @DimenRes
        public static final int width_search_bar_iv_search = 2131100434;

        @DimenRes
        public static final int width_toolbar_iv = 2131100435;

        /**
         * This is the highest dimension id here: 2131100436 − 2131099648 = 788 = 0x314.
         */
        @DimenRes
        public static final int width_tv_wx_login = 2131100436;
    }

    /**
     * Color ids, read through getColor or getColorStateList. All lie in the 0x7f0c block, where
     * 0x7f0c0000 is 2131492864, so abc_input_method_navigation_guard at exactly 2131492864 is
     * 0x7f0c0000. Fields whose values sit at 2131493249 or above are mixed in by name with the
     * rest rather than grouped at the end.
     */
    public static final class color {
        /**
         * 2131493249 − 2131492864 = 385 = 0x181, so this id is 0x7f0c0181. It sits far above its
         * alphabetical neighbour abc_input_method_navigation_guard at 0x7f0c0000.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131493249;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131493250;

        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131492864;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131493251;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131493252;

        @ColorRes
        public static final int abc_primary_text_material_dark = 2131493253;

        @ColorRes
        public static final int abc_primary_text_material_light = 2131493254;

        @ColorRes
        public static final int abc_search_url_text = 2131493255;

        @ColorRes
        public static final int abc_search_url_text_normal = 2131492865;

        @ColorRes
        public static final int abc_search_url_text_pressed = 2131492866;

        @ColorRes
        public static final int abc_search_url_text_selected = 2131492867;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131493256;

        @ColorRes
        public static final int abc_secondary_text_material_light = 2131493257;

        @ColorRes
        public static final int accent_material_dark = 2131492868;

        @ColorRes
        public static final int accent_material_light = 2131492869;

        @ColorRes
        public static final int activity_bg_return = 2131492870;

        @ColorRes
        public static final int aliceblue = 2131492871;

        @ColorRes
        public static final int antiquewhite = 2131492872;

        @ColorRes
        public static final int app_welcome = 2131492873;

        @ColorRes
        public static final int app_welcome_start = 2131492874;

        @ColorRes
        public static final int aqua = 2131492875;

        @ColorRes
        public static final int aquamarine = 2131492876;

        @ColorRes
        public static final int azure = 2131492877;

        @ColorRes
        public static final int background = 2131492878;

        @ColorRes
        public static final int background_floating_material_dark = 2131492879;

        @ColorRes
        public static final int background_floating_material_light = 2131492880;

        @ColorRes
        public static final int background_material_dark = 2131492881;

        @ColorRes
        public static final int background_material_light = 2131492882;

        @ColorRes
        public static final int background_tab_pressed = 2131492883;

        @ColorRes
        public static final int bef_activity_bg = 2131492884;

        @ColorRes
        public static final int beige = 2131492885;

        @ColorRes
        public static final int bg_color = 2131492886;

        @ColorRes
        public static final int bg_login_activity = 2131492887;

        @ColorRes
        public static final int bg_login_activity_darker = 2131492888;

        @ColorRes
        public static final int bg_login_activity_lighter = 2131492889;

        @ColorRes
        public static final int bg_toolbar = 2131492890;

        @ColorRes
        public static final int bg_update = 2131492891;

        @ColorRes
        public static final int bisque = 2131492892;

        @ColorRes
        public static final int black = 2131492893;

        @ColorRes
        public static final int blanchedalmond = 2131492894;

        @ColorRes
        public static final int blue = 2131492895;

        @ColorRes
        public static final int blueviolet = 2131492896;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131492897;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131492898;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131492899;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131492900;

        @ColorRes
        public static final int bright_foreground_material_dark = 2131492901;

        @ColorRes
        public static final int bright_foreground_material_light = 2131492902;

        @ColorRes
        public static final int bright_green_pos = 2131492903;

        @ColorRes
        public static final int brown = 2131492904;

        @ColorRes
        public static final int buff_pos = 2131492905;

        @ColorRes
        public static final int bulegray = 2131492906;

        @ColorRes
        public static final int burlywood = 2131492907;

        @ColorRes
        public static final int button_material_dark = 2131492908;

        @ColorRes
        public static final int button_material_light = 2131492909;

        @ColorRes
        public static final int buyer_addto_shopcar_btn_bg = 2131492910;

        @ColorRes
        public static final int buyer_bottom_color = 2131492911;

        @ColorRes
        public static final int buyer_btn_normal_color = 2131492912;

        @ColorRes
        public static final int buyer_btn_press_color = 2131492913;

        @ColorRes
        public static final int buyer_dark_blue_btn_press = 2131492914;

        @ColorRes
        public static final int buyer_good_detail_love_btn_normal = 2131492915;

        @ColorRes
        public static final int buyer_good_detail_love_btn_press = 2131492916;

        @ColorRes
        public static final int buyer_goods_class_btn_normal = 2131492917;

        @ColorRes
        public static final int buyer_goods_class_btn_press = 2131492918;

        @ColorRes
        public static final int buyer_goods_class_btn_press_tr = 2131492919;

        @ColorRes
        public static final int buyer_goods_top_bg = 2131492920;

        @ColorRes
        public static final int buyer_light_blue_btn_normal = 2131492921;

        @ColorRes
        public static final int buyer_main_tab_normal_color = 2131492922;

        @ColorRes
        public static final int buyer_main_tab_press_color = 2131492923;

        @ColorRes
        public static final int buyer_main_tab_press_color_tr = 2131492924;

        @ColorRes
        public static final int buyer_message_fragment_item_click_bg = 2131492925;

        @ColorRes
        public static final int buyer_order_list_press_color = 2131492926;

        @ColorRes
        public static final int cadetblue = 2131492927;

        @ColorRes
        public static final int cardview_dark_background = 2131492928;

        @ColorRes
        public static final int cardview_light_background = 2131492929;

        @ColorRes
        public static final int cardview_shadow_end_color = 2131492930;

        @ColorRes
        public static final int cardview_shadow_start_color = 2131492931;

        @ColorRes
        public static final int cc = 2131492932;

        @ColorRes
        public static final int chartreuse = 2131492933;

        @ColorRes
        public static final int chocolate = 2131492934;

        @ColorRes
        public static final int click_down = 2131492935;

        @ColorRes
        public static final int color_hei_8 = 2131492936;

        @ColorRes
        public static final int content_bg_click_color = 2131492937;

        @ColorRes
        public static final int contents_text = 2131492938;

        @ColorRes
        public static final int coral = 2131492939;

        @ColorRes
        public static final int cornflowerblue = 2131492940;

        @ColorRes
        public static final int cornsilk = 2131492941;

        @ColorRes
        public static final int crimson = 2131492942;

        @ColorRes
        public static final int cyan = 2131492943;

        @ColorRes
        public static final int cyan_pos = 2131492944;

        @ColorRes
        public static final int darkblue = 2131492945;

        @ColorRes
        public static final int darkcyan = 2131492946;

        @ColorRes
        public static final int darkgoldenrod = 2131492947;

        /**
         * darkgray (2131492948, 0x7f0c0054) and darkgrey two fields later (2131492950, 0x7f0c0056)
         * are separate ids. Changing the resource behind one leaves the other as it was.
         */
        @ColorRes
        public static final int darkgray = 2131492948;

        @ColorRes
        public static final int darkgreen = 2131492949;

        @ColorRes
        public static final int darkgrey = 2131492950;

        @ColorRes
        public static final int darkkhaki = 2131492951;

        @ColorRes
        public static final int darkmagenta = 2131492952;

        @ColorRes
        public static final int darkolivegreen = 2131492953;

        @ColorRes
        public static final int darkorange = 2131492954;

        @ColorRes
        public static final int darkorchid = 2131492955;

        @ColorRes
        public static final int darkred = 2131492956;

        @ColorRes
        public static final int darksalmon = 2131492957;

        @ColorRes
        public static final int darkseagreen = 2131492958;

        @ColorRes
        public static final int darkslateblue = 2131492959;

        @ColorRes
        public static final int darkslategray = 2131492960;

        @ColorRes
        public static final int darkslategrey = 2131492961;

        @ColorRes
        public static final int darkturquoise = 2131492962;

        @ColorRes
        public static final int darkviolet = 2131492963;

        @ColorRes
        public static final int dash_color_1 = 2131492964;

        @ColorRes
        public static final int dash_color_2 = 2131492965;

        @ColorRes
        public static final int dash_color_3 = 2131492966;

        @ColorRes
        public static final int deeppink = 2131492967;

        @ColorRes
        public static final int deepskyblue = 2131492968;

        /**
         * 2131493258 is 0x7f0c018a. Like abc_background_cache_hint_selector_material_dark, it
         * belongs to the high group of color ids rather than following the value of the field
         * before it.
         */
        @ColorRes
        public static final int dhy_buyer_checkbox_tab_text_selector = 2131493258;

        @ColorRes
        public static final int dhy_buyer_main_tab_text_selector = 2131493259;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131492969;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131492970;

        @ColorRes
        public static final int dim_foreground_material_dark = 2131492971;

        @ColorRes
        public static final int dim_foreground_material_light = 2131492972;

        @ColorRes
        public static final int dimgray = 2131492973;

        @ColorRes
        public static final int dimgrey = 2131492974;

        @ColorRes
        public static final int divider_line = 2131492975;

        @ColorRes
        public static final int dodgerblue = 2131492976;

        @ColorRes
        public static final int error_color = 2131492977;

        @ColorRes
        public static final int fab_stroke_end_inner_color = 2131492978;

        @ColorRes
        public static final int fab_stroke_end_outer_color = 2131492979;

        @ColorRes
        public static final int fab_stroke_top_inner_color = 2131492980;

        @ColorRes
        public static final int fab_stroke_top_outer_color = 2131492981;

        /**
         * At 2131493260, that is 0x7f0c018c, this is the highest color id in the class.
         */
        @ColorRes
        public static final int feedback_management_selector_color = 2131493260;

        @ColorRes
        public static final int firebrick = 2131492982;

        @ColorRes
        public static final int floralwhite = 2131492983;

        @ColorRes
        public static final int font_focus = 2131492984;

        @ColorRes
        public static final int forestgreen = 2131492985;

        @ColorRes
        public static final int fuchsia = 2131492986;

        @ColorRes
        public static final int gainsboro = 2131492987;

        @ColorRes
        public static final int gesture_background = 2131492988;

        @ColorRes
        public static final int ghostwhite = 2131492989;

        @ColorRes
        public static final int gold = 2131492990;

        @ColorRes
        public static final int gold_player = 2131492991;

        @ColorRes
        public static final int goldenrod = 2131492992;

        @ColorRes
        public static final int gray = 2131492993;

        @ColorRes
        public static final int gray_bg = 2131492994;

        @ColorRes
        public static final int gray_bottom = 2131492995;

        @ColorRes
        public static final int gray_lighter = 2131492996;

        @ColorRes
        public static final int gray_tv = 2131492997;

        @ColorRes
        public static final int grayness = 2131492998;

        @ColorRes
        public static final int grayness_one = 2131492999;

        @ColorRes
        public static final int grayness_qian = 2131493000;

        @ColorRes
        public static final int green = 2131493001;

        @ColorRes
        public static final int green_pos = 2131493002;

        @ColorRes
        public static final int greenyellow = 2131493003;

        @ColorRes
        public static final int grgray = 2131493004;

        @ColorRes
        public static final int half_white = 2131493005;

        @ColorRes
        public static final int header = 2131493006;

        @ColorRes
        public static final int help_button_view = 2131493007;

        @ColorRes
        public static final int help_view = 2131493008;

        @ColorRes
        public static final int highlighted_text_material_dark = 2131493009;

        @ColorRes
        public static final int highlighted_text_material_light = 2131493010;

        @ColorRes
        public static final int hint_foreground_material_dark = 2131493011;

        @ColorRes
        public static final int hint_foreground_material_light = 2131493012;

        /**
         * honeydew closes the class at 2131493013, that is 0x7f0c0095, below several earlier
         * fields. The last declaration is not the largest value.
         */
        @ColorRes
        public static final int honeydew = 2131493013;
    }

    /**
     * Array resource ids. The 19 fields take every value from 0x7f0b0000 to 0x7f0b0012 in
     * declaration order. Which Resources getter fits each array, such as getStringArray,
     * getIntArray or obtainTypedArray, depends on how the array is declared in the resources,
     * which this class does not record.
     */
    public static final class array {
    @ArrayRes
    public static final int buyer_fragment_item = 0x7f0b0000;
    @ArrayRes
    public static final int buyer_fragment_item_has_find_no_partner = 0x7f0b0001;
    /**
     * This field is a separate id, 0x7f0b0002, from buyer_fragment_item_has_find_no_partner on the
     * line above, which is 0x7f0b0001. Both resolve independently.
     */
    @ArrayRes
    public static final int buyer_fragment_item_has_find_no_partner_debug = 0x7f0b0002;
    @ArrayRes
    public static final int buyer_fragment_item_no_find_has_partner = 0x7f0b0003;
    @ArrayRes
    public static final int buyer_fragment_item_no_find_has_partner_debug = 0x7f0b0004;
    @ArrayRes
    public static final int buyer_fragment_item_no_find_no_partner = 0x7f0b0005;
    @ArrayRes
    public static final int buyer_fragment_item_no_find_no_partner_debug = 0x7f0b0006;
    @ArrayRes
    public static final int explore_title_array = 0x7f0b0007;
    @ArrayRes
    public static final int goods_list = 0x7f0b0008;
    @ArrayRes
    public static final int order_fragment_popup_item = 0x7f0b0009;
    @ArrayRes
    public static final int paper_size_item = 0x7f0b000a;
    @ArrayRes
    public static final int royalty_tabs = 0x7f0b000b;
    @ArrayRes
    public static final int setting_message = 0x7f0b000c;
    @ArrayRes
    public static final int setting_message_buyer_feedback = 0x7f0b000d;
    @ArrayRes
    public static final int setting_message_buyer_notice = 0x7f0b000e;
    @ArrayRes
    public static final int setting_message_supply_feedback = 0x7f0b000f;
    @ArrayRes
    public static final int setting_message_supply_notice = 0x7f0b0010;
    @ArrayRes
    public static final int supply_fragment_item = 0x7f0b0011;
    @ArrayRes
    public static final int supply_fragment_item_partner = 0x7f0b0012;
    }


    public static final class attr {
    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 0x7f010140;
    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 0x7f01013e;
    @AttrRes
    public static final int buttonBarStyle = 0x7f010112;
    @AttrRes
    public static final int buttonPanelSideLayout = 0x7f010026;
    @AttrRes
    public static final int buttonStyle = 0x7f010142;
    @AttrRes
    public static final int buttonStyleSmall = 0x7f010143;
    @AttrRes
    public static final int cardBackgroundColor = 0x7f010049;
    @AttrRes
    public static final int cardCornerRadius = 0x7f01004a;
    @AttrRes
    public static final int cardElevation = 0x7f01004b;
    @AttrRes
    public static final int cardMaxElevation = 0x7f01004c;
    @AttrRes
    public static final int cardPreventCornerOverlap = 0x7f01004e;
    @AttrRes
    public static final int cardUseCompatPadding = 0x7f01004d;
    @AttrRes
    public static final int checkboxStyle = 0x7f010144;
    @AttrRes
    public static final int checkedTextViewStyle = 0x7f010145;
    @AttrRes
    public static final int circleGreen = 0x7f010086;
    @AttrRes
    public static final int circleNormal = 0x7f010085;
    @AttrRes
    public static final int circleRed = 0x7f010087;
    @AttrRes
    public static final int circleStrokeWidth = 0x7f010036;
    @AttrRes
    public static final int civ_border_color = 0x7f010055;
    @AttrRes
    public static final int civ_border_overlay = 0x7f010056;
    @AttrRes
    public static final int civ_border_width = 0x7f010054;
    @AttrRes
    public static final int civ_fill_color = 0x7f010057;
    @AttrRes
    public static final int closeIcon = 0x7f0100b6;
    @AttrRes
    public static final int closeItemLayout = 0x7f010023;
    @AttrRes
    public static final int collapseContentDescription = 0x7f010154;
    @AttrRes
    public static final int collapseIcon = 0x7f010153;
    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f010062;
    /**
     * R2.attr.color and the nested class R2.color can coexist because field names and class names
     * live in separate namespaces. This field is the single attribute id 0x7f010071.
     */
    @AttrRes
    public static final int color = 0x7f010071;
    @AttrRes
    public static final int colorAccent = 0x7f010133;
    @AttrRes
    public static final int colorButtonNormal = 0x7f010137;
    @AttrRes
    public static final int colorControlActivated = 0x7f010135;
    @AttrRes
    public static final int colorControlHighlight = 0x7f010136;
    @AttrRes
    public static final int colorControlNormal = 0x7f010134;
    @AttrRes
    public static final int colorPrimary = 0x7f010131;
    @AttrRes
    public static final int colorPrimaryDark = 0x7f010132;
    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f010138;
    @AttrRes
    public static final int commitIcon = 0x7f0100bb;
    @AttrRes
    public static final int contentInsetEnd = 0x7f01001e;
    @AttrRes
    public static final int contentInsetLeft = 0x7f01001f;
    @AttrRes
    public static final int contentInsetRight = 0x7f010020;
    @AttrRes
    public static final int contentInsetStart = 0x7f01001d;
    @AttrRes
    public static final int contentPadding = 0x7f01004f;
    @AttrRes
    public static final int contentPaddingBottom = 0x7f010053;
    @AttrRes
    public static final int contentPaddingLeft = 0x7f010050;
    @AttrRes
    public static final int contentPaddingRight = 0x7f010051;
    @AttrRes
    public static final int contentPaddingTop = 0x7f010052;
    @AttrRes
    public static final int contentScrim = 0x7f010063;
    @AttrRes
    public static final int count = 0x7f01003b;
    @AttrRes
    public static final int customNavigationLayout = 0x7f010016;
    @AttrRes
    public static final int dashLineColor = 0x7f01006f;
    @AttrRes
    public static final int dashLineHeight = 0x7f01006e;
    @AttrRes
    public static final int dashLineWidth = 0x7f01006d;
    @AttrRes
    public static final int dashOrientation = 0x7f010070;
    @AttrRes
    public static final int dashWidth = 0x7f01006c;
    @AttrRes
    public static final int defaultQueryHint = 0x7f0100b5;
    @AttrRes
    public static final int delDisableBgColor = 0x7f010033;
    @AttrRes
    public static final int delDisableFgColor = 0x7f010034;
    @AttrRes
    public static final int delEnableBgColor = 0x7f010031;
    @AttrRes
    public static final int delEnableFgColor = 0x7f010032;
    @AttrRes
    public static final int dialogPreferredPadding = 0x7f01010b;
    @AttrRes
    public static final int dialogTheme = 0x7f01010a;
    @AttrRes
    public static final int disableChildrenWhenDisabled = 0x7f0100c3;
    @AttrRes
    public static final int disableViewPager = 0x7f01009e;
    @AttrRes
    public static final int displayOptions = 0x7f01000c;
    @AttrRes
    public static final int divider = 0x7f010012;
    @AttrRes
    public static final int dividerHorizontal = 0x7f010118;
    @AttrRes
    public static final int dividerPadding = 0x7f010080;
    @AttrRes
    public static final int dividerVertical = 0x7f010117;
    @AttrRes
    public static final int drawableSize = 0x7f010073;
    @AttrRes
    public static final int drawerArrowStyle = 0x7f010000;
    @AttrRes
    public static final int dropDownListViewStyle = 0x7f010129;
    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f01010e;
    @AttrRes
    public static final int editTextBackground = 0x7f01011f;
    @AttrRes
    public static final int editTextColor = 0x7f01011e;
    @AttrRes
    public static final int editTextStyle = 0x7f010146;
    @AttrRes
    public static final int effect = 0x7f010079;
    @AttrRes
    public static final int elevation = 0x7f010021;
    @AttrRes
    public static final int errorEnabled = 0x7f0100e0;
    @AttrRes
    public static final int errorTextAppearance = 0x7f0100e1;
    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f010025;
    @AttrRes
    public static final int expandedTitleMargin = 0x7f01005c;
    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f010060;
    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f01005f;
    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f01005d;
    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f01005e;
    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f010061;
    @AttrRes
    public static final int fabSize = 0x7f01007b;
    @AttrRes
    public static final int gapBetweenBars = 0x7f010074;
    @AttrRes
    public static final int gapBetweenCircle = 0x7f010038;
    @AttrRes
    public static final int goIcon = 0x7f0100b7;
    @AttrRes
    public static final int hasStickyHeaders = 0x7f0100c5;
    @AttrRes
    public static final int headerLayout = 0x7f01009b;
    @AttrRes
    public static final int height = 0x7f010001;
    @AttrRes
    public static final int hideOnContentScroll = 0x7f01001c;
    @AttrRes
    public static final int hingTextSize = 0x7f010040;
    @AttrRes
    public static final int hint = 0x7f010094;
    @AttrRes
    public static final int hintBgColor = 0x7f01003e;
    @AttrRes
    public static final int hintBgRoundValue = 0x7f010041;
    @AttrRes
    public static final int hintColor = 0x7f010096;
    @AttrRes
    public static final int hintFgColor = 0x7f01003f;
    @AttrRes
    public static final int hintText = 0x7f01003d;
    @AttrRes
    public static final int hintTextAppearance = 0x7f0100df;
    @AttrRes
    public static final int homeAsUpIndicator = 0x7f010110;
    @AttrRes
    public static final int homeLayout = 0x7f010017;
    @AttrRes
    public static final int icon = 0x7f010010;
    @AttrRes
    public static final int iconifiedByDefault = 0x7f0100b3;
    /**
     * The seven icvp_ attributes run from 0x7f010002 to 0x7f010008 in the same order as their
     * names, directly after height at 0x7f010001.
     */
    @AttrRes
    public static final int icvp_center_page_scale_offset = 0x7f010002;
    @AttrRes
    public static final int icvp_interpolator = 0x7f010003;
    @AttrRes
    public static final int icvp_max_page_scale = 0x7f010004;
    @AttrRes
    public static final int icvp_medium_scaled = 0x7f010005;
    @AttrRes
    public static final int icvp_min_page_scale = 0x7f010006;
    @AttrRes
    public static final int icvp_min_page_scale_offset = 0x7f010007;
    @AttrRes
    public static final int icvp_scroll_duration = 0x7f010008;
    @AttrRes
    public static final int ignoreHintArea = 0x7f01003c;
    @AttrRes
    public static final int img = 0x7f0100ce;
    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f010019;
    @AttrRes
    public static final int initialActivityCount = 0x7f010024;
    @AttrRes
    public static final int inner_corner_color = 0x7f01015f;
    @AttrRes
    public static final int inner_corner_length = 0x7f010160;
    @AttrRes
    public static final int inner_corner_width = 0x7f010161;
    @AttrRes
    public static final int inner_height = 0x7f01015d;
    @AttrRes
    public static final int inner_margintop = 0x7f01015e;
    @AttrRes
    public static final int inner_scan_bitmap = 0x7f010162;
    @AttrRes
    public static final int inner_scan_speed = 0x7f010163;
    @AttrRes
    public static final int inner_width = 0x7f01015c;
    @AttrRes
    public static final int insetForeground = 0x7f0100b0;
    @AttrRes
    public static final int isAddFillMode = 0x7f01002b;
    @AttrRes
    public static final int isDelFillMode = 0x7f010030;
    @AttrRes
    public static final int isDrawingListUnderStickyHeader = 0x7f0100c6;
    @AttrRes
    public static final int isLightTheme = 0x7f010009;
    @AttrRes
    public static final int itemBackground = 0x7f01009a;
    @AttrRes
    public static final int itemIconTint = 0x7f010098;
    @AttrRes
    public static final int itemPadding = 0x7f01001b;
    @AttrRes
    public static final int itemTextColor = 0x7f010099;
    @AttrRes
    public static final int keylines = 0x7f010066;
    @AttrRes
    public static final int layout = 0x7f0100b2;
    @AttrRes
    public static final int layout_anchor = 0x7f010069;
    @AttrRes
    public static final int layout_anchorGravity = 0x7f01006b;
    @AttrRes
    public static final int layout_behavior = 0x7f010068;
    @AttrRes
    public static final int layout_collapseMode = 0x7f01005a;
    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f01005b;
    @AttrRes
    public static final int layout_keyline = 0x7f01006a;
    @AttrRes
    public static final int layout_scrollFlags = 0x7f010046;
    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f010047;
    @AttrRes
    public static final int line = 0x7f010082;
    @AttrRes
    public static final int lineWidth = 0x7f010037;
    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f010130;
    @AttrRes
    public static final int listDividerAlertDialog = 0x7f01010c;
    @AttrRes
    public static final int listItemLayout = 0x7f01002a;
    @AttrRes
    public static final int listLayout = 0x7f010027;
    @AttrRes
    public static final int listPopupWindowStyle = 0x7f01012a;
    @AttrRes
    public static final int listPreferredItemHeight = 0x7f010124;
    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f010126;
    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f010125;
    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f010127;
    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f010128;
    @AttrRes
    public static final int logo = 0x7f010011;
    @AttrRes
    public static final int maxActionInlineWidth = 0x7f0100bf;
    @AttrRes
    public static final int maxButtonHeight = 0x7f010152;
    @AttrRes
    public static final int maxCount = 0x7f01003a;
    @AttrRes
    public static final int measureWithLargestChild = 0x7f01007e;
    @AttrRes
    public static final int menu = 0x7f010097;
    @AttrRes
    public static final int middleBarArrowSize = 0x7f010076;
    @AttrRes
    public static final int mq_iv_borderColor = 0x7f01008e;
    @AttrRes
    public static final int mq_iv_borderWidth = 0x7f01008d;
    @AttrRes
    public static final int mq_iv_cornerRadius = 0x7f01008b;
    @AttrRes
    public static final int mq_iv_isCircle = 0x7f01008a;
    @AttrRes
    public static final int mq_iv_isSquare = 0x7f01008c;
    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f010028;
    @AttrRes
    public static final int navigationContentDescription = 0x7f010156;
    @AttrRes
    public static final int navigationIcon = 0x7f010155;
    @AttrRes
    public static final int navigationMode = 0x7f01000b;
    @AttrRes
    public static final int numTextSize = 0x7f010039;
    @AttrRes
    public static final int overlapAnchor = 0x7f0100ae;
    @AttrRes
    public static final int paddingEnd = 0x7f010158;
    @AttrRes
    public static final int paddingStart = 0x7f010157;
    @AttrRes
    public static final int panelBackground = 0x7f01012d;
    @AttrRes
    public static final int panelMenuListTheme = 0x7f01012f;
    @AttrRes
    public static final int panelMenuListWidth = 0x7f01012e;
    @AttrRes
    public static final int perAnimDuration = 0x7f010042;
    @AttrRes
    public static final int popupMenuStyle = 0x7f01011c;
    @AttrRes
    public static final int popupPromptView = 0x7f0100c2;
    @AttrRes
    public static final int popupTheme = 0x7f010022;
    @AttrRes
    public static final int popupWindowStyle = 0x7f01011d;
    @AttrRes
    public static final int preserveIconSpacing = 0x7f010093;
    @AttrRes
    public static final int pressedTranslationZ = 0x7f01007c;
    @AttrRes
    public static final int progressBarPadding = 0x7f01001a;
    @AttrRes
    public static final int progressBarStyle = 0x7f010018;
    @AttrRes
    public static final int prompt = 0x7f0100c0;
    /**
     * The fifteen psts attributes fill 0x7f01009f to 0x7f0100ad with no gaps, in an order
     * unrelated to their names. pstsIndicatorColor is the lowest, at 0x7f01009f, while this
     * first-declared pstsDividerColor is 0x7f0100a1.
     */
    @AttrRes
    public static final int pstsDividerColor = 0x7f0100a1;
    @AttrRes
    public static final int pstsDividerPadding = 0x7f0100a4;
    @AttrRes
    public static final int pstsIndicatorColor = 0x7f01009f;
    @AttrRes
    public static final int pstsIndicatorHeight = 0x7f0100a2;
    @AttrRes
    public static final int pstsScrollOffset = 0x7f0100a6;
    @AttrRes
    public static final int pstsSelectedTabTextColor = 0x7f0100ad;
    @AttrRes
    public static final int pstsSelectedTabTextSize = 0x7f0100ac;
    @AttrRes
    public static final int pstsShouldExpand = 0x7f0100a8;
    @AttrRes
    public static final int pstsTabBackground = 0x7f0100a7;
    @AttrRes
    public static final int pstsTabPaddingLeftRight = 0x7f0100a5;
    @AttrRes
    public static final int pstsTabTextColor = 0x7f0100ab;
    @AttrRes
    public static final int pstsTabTextSize = 0x7f0100aa;
    @AttrRes
    public static final int pstsTextAllCaps = 0x7f0100a9;
    @AttrRes
    public static final int pstsUnderlineColor = 0x7f0100a0;
    @AttrRes
    public static final int pstsUnderlineHeight = 0x7f0100a3;
    @AttrRes
    public static final int queryBackground = 0x7f0100bd;
    @AttrRes
    public static final int queryHint = 0x7f0100b4;
    @AttrRes
    public static final int radioButtonStyle = 0x7f010147;
    @AttrRes
    public static final int radius = 0x7f010035;
    @AttrRes
    public static final int ratingBarStyle = 0x7f010148;
    @AttrRes
    public static final int replenishText = 0x7f010045;
    @AttrRes
    public static final int replenishTextColor = 0x7f010043;
    @AttrRes
    public static final int replenishTextSize = 0x7f010044;
    @AttrRes
    public static final int rippleColor = 0x7f01007a;
    @AttrRes
    public static final int searchHintIcon = 0x7f0100b9;
    @AttrRes
    public static final int searchIcon = 0x7f0100b8;
    @AttrRes
    public static final int searchViewStyle = 0x7f010123;
    @AttrRes
    public static final int selectableItemBackground = 0x7f010114;
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f010115;
    @AttrRes
    public static final int showAsAction = 0x7f01008f;
    @AttrRes
    public static final int showDividers = 0x7f01007f;
    @AttrRes
    public static final int showEye = 0x7f010095;
    @AttrRes
    public static final int showText = 0x7f0100cd;
    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f010029;
    @AttrRes
    public static final int slidingBlock = 0x7f01009c;
    @AttrRes
    public static final int spinBars = 0x7f010072;
    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f01010f;
    @AttrRes
    public static final int spinnerMode = 0x7f0100c1;
    @AttrRes
    public static final int spinnerStyle = 0x7f010149;
    @AttrRes
    public static final int splitTrack = 0x7f0100cc;
    @AttrRes
    public static final int state_above_anchor = 0x7f0100af;
    @AttrRes
    public static final int statusBarBackground = 0x7f010067;
    @AttrRes
    public static final int statusBarScrim = 0x7f010064;
    @AttrRes
    public static final int stickyListHeadersListViewStyle = 0x7f0100c4;
    @AttrRes
    public static final int submitBackground = 0x7f0100be;
    @AttrRes
    public static final int subtitle = 0x7f01000d;
    @AttrRes
    public static final int subtitleTextAppearance = 0x7f01014c;
    @AttrRes
    public static final int subtitleTextStyle = 0x7f01000f;
    @AttrRes
    public static final int suggestionRowLayout = 0x7f0100bc;
    @AttrRes
    public static final int switchMinWidth = 0x7f0100ca;
    @AttrRes
    public static final int switchPadding = 0x7f0100cb;
    @AttrRes
    public static final int switchStyle = 0x7f01014a;
    @AttrRes
    public static final int switchTextAppearance = 0x7f0100c9;
    @AttrRes
    public static final int tabBackground = 0x7f0100d2;
    @AttrRes
    public static final int tabContentStart = 0x7f0100d1;
    @AttrRes
    public static final int tabGravity = 0x7f0100d4;
    @AttrRes
    public static final int tabIndicatorColor = 0x7f0100cf;
    @AttrRes
    public static final int tabIndicatorHeight = 0x7f0100d0;
    @AttrRes
    public static final int tabMaxWidth = 0x7f0100d6;
    @AttrRes
    public static final int tabMinWidth = 0x7f0100d5;
    /**
     * The attribute id 0x7f0100d3 is unrelated to R2.id.tabMode (2131558428, that is 0x7f0d001c).
     * Passing one where the other is expected resolves something else, or nothing.
     */
    @AttrRes
    public static final int tabMode = 0x7f0100d3;
    @AttrRes
    public static final int tabPadding = 0x7f0100de;
    @AttrRes
    public static final int tabPaddingBottom = 0x7f0100dd;
    @AttrRes
    public static final int tabPaddingEnd = 0x7f0100dc;
    @AttrRes
    public static final int tabPaddingStart = 0x7f0100da;
    @AttrRes
    public static final int tabPaddingTop = 0x7f0100db;
    @AttrRes
    public static final int tabSelectedTextColor = 0x7f0100d9;
    @AttrRes
    public static final int tabTextAppearance = 0x7f0100d7;
    @AttrRes
    public static final int tabTextColor = 0x7f0100d8;
    @AttrRes
    public static final int textAllCaps = 0x7f010048;
    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f010108;
    @AttrRes
    public static final int textAppearanceListItem = 0x7f01012b;
    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f01012c;
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f010121;
    @AttrRes
    public static final int textAppearanceSearchResultTitle = 0x7f010120;
    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 0x7f010109;
    @AttrRes
    public static final int textColorAlertDialogListItem = 0x7f01013d;
    @AttrRes
    public static final int textColorSearchUrl = 0x7f010122;
    /**
     * theme is 0x7f010159, below inner_width at 0x7f01015c, although it is declared near the end.
     * Only the value matters when the id is used.
     */
    @AttrRes
    public static final int theme = 0x7f010159;
    @AttrRes
    public static final int thickness = 0x7f010078;
    @AttrRes
    public static final int thumbTextPadding = 0x7f0100c8;
    @AttrRes
    public static final int title = 0x7f01000a;
    @AttrRes
    public static final int titleMarginBottom = 0x7f010151;
    @AttrRes
    public static final int titleMarginEnd = 0x7f01014f;
    @AttrRes
    public static final int titleMarginStart = 0x7f01014e;
    @AttrRes
    public static final int titleMarginTop = 0x7f010150;
    @AttrRes
    public static final int titleMargins = 0x7f01014d;
    @AttrRes
    public static final int titleTextAppearance = 0x7f01014b;
    @AttrRes
    public static final int titleTextStyle = 0x7f01000e;
    @AttrRes
    public static final int toolbarId = 0x7f010065;
    @AttrRes
    public static final int toolbarNavigationButtonStyle = 0x7f01011b;
    @AttrRes
    public static final int toolbarStyle = 0x7f01011a;
    @AttrRes
    public static final int topBottomBarArrowSize = 0x7f010075;
    @AttrRes
    public static final int track = 0x7f0100c7;
    @AttrRes
    public static final int voiceIcon = 0x7f0100ba;
    @AttrRes
    public static final int windowActionBar = 0x7f0100e2;
    @AttrRes
    public static final int windowActionBarOverlay = 0x7f0100e4;
    @AttrRes
    public static final int windowActionModeOverlay = 0x7f0100e5;
    @AttrRes
    public static final int windowFixedHeightMajor = 0x7f0100e9;
    @AttrRes
    public static final int windowFixedHeightMinor = 0x7f0100e7;
    @AttrRes
    public static final int windowFixedWidthMajor = 0x7f0100e6;
    @AttrRes
    public static final int windowFixedWidthMinor = 0x7f0100e8;
    @AttrRes
    public static final int windowMinWidthMajor = 0x7f0100ea;
    @AttrRes
    public static final int windowMinWidthMinor = 0x7f0100eb;
    /**
     * windowNoTitle, the last line of the class, holds 0x7f0100e3 inside the window attributes'
     * run from 0x7f0100e2 to 0x7f0100eb. It is not the highest attribute id.
     */
    @AttrRes
    public static final int windowNoTitle = 0x7f0100e3;
    }

}
