package cn.jalvetra;

import android.support.annotation.IdRes;

/**
 * Holds view ID constants as `static final int` fields with constant initialisers, so each is a
 * compile-time constant. Java copies such constants into every class that reads them when that
 * class is compiled. A changed value here therefore reaches a caller only after the caller is
 * recompiled as well. Being constants, these fields can also be used where Java requires one, such
 * as `switch` case labels and annotation arguments.
 */
public final class R2 {
    /**
     * The nested class groups the ID constants so they are read as `R2.id.<name>`. Fields are
     * sorted by name, not by value, from `order_detail_pay_record_ly` through `title_template`,
     * with one field set apart at the end. A new field keeps that name order, so look up a value
     * by its name, never by its position.
     */
    public static final class id{
        @IdRes
        public static final int order_detail_pay_record_ly = 2131558750;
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
        /**
         * Each layout and text pair in the `order_query` group has consecutive values: start time
         * 2131558783 and 2131558784, end time 2131558785 and 2131558786. `order_query_go` at
         * 2131558787 sits between that group and `order_query_btn` at 2131558789. Nothing here
         * depends on that adjacency, so code should not compute one ID from another by adding an
         * offset.
         */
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
        @IdRes
        public static final int pager = 2131558960;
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
        /**
         * Names of one or two letters, like the one below, are kept exactly as written. A constant
         * matches a resource only by its exact name and value.
         */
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
        @IdRes
        public static final int print_bottom = 2131558812;
        @IdRes
        public static final int print_title = 2131558811;
        /**
         * `progressBar`, `progress_bar` and `progressbar` are three separate constants with
         * different values: 2131558573, 2131559579 and 2131559523. Picking the wrong spelling
         * compiles without error but refers to a different ID.
         */
        @IdRes
        public static final int progressBar = 2131558573;
        @IdRes
        public static final int progress_bar = 2131559579;
        /**
         * `progress_circular` and `progress_horizontal` are separate from the three progress bar
         * names above and have their own values, 2131558414 and 2131558415.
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
        /**
         * `searchBarContainer` and the `search_bar_*` group below are different IDs from
         * `search_bar` at 2131558517. A shared prefix does not mean the values are related.
         */
        @IdRes
        public static final int searchBarContainer = 2131558614;
        /**
         * `searchButton` (2131558572) and `search_button` (2131558519) differ only in case and
         * underscore but are distinct constants. Code must use the exact name that matches its
         * layout.
         */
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
        /**
         * The `search_*` values from 2131558517 to 2131558527 sit in one numeric run.
         * `search_book_contents_failed` and `search_book_contents_succeeded`, at 2131558419 and
         * 2131558420, are outside it, so "search" names are not all in one range.
         */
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
        /**
         * `split` and `split_action_bar` are different constants, 2131558421 and 2131558422, even
         * though one name is a prefix of the other.
         */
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
        /**
         * The `sys_*`, `system_*`, `sysytem_*` and `sytem_*` names are spelled differently from
         * each other. Each must be used exactly as written, because a corrected spelling names no
         * field here and will not compile.
         */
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
        /**
         * `text` (2131559004) and `text2` (2131559647) are unrelated values. The digit does not
         * mark a second copy of the same view ID.
         */
        @IdRes
        public static final int text = 2131559004;
        @IdRes
        public static final int text2 = 2131559647;
        @IdRes
        public static final int textSpacerNoButtons = 2131558501;
        /**
         * `textView` (2131559638) and `textView2` (2131558731) follow the same pattern. The
         * numbered name here even has the smaller value, so no order can be assumed from the
         * suffix.
         */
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
         * `title` (2131558494), `title_template` (2131558497), `titleBarInclude` and `title_rl`
         * are all distinct IDs. A shorter name is not a general form of the longer ones.
         */
        @IdRes
        public static final int title = 2131558494;
        @IdRes
        public static final int titleBarInclude = 2131558596;
        @IdRes
        public static final int title_date_dhy = 2131559049;
        @IdRes
        public static final int title_rl = 2131559517;
        @IdRes
        public static final int title_template = 2131558497;

        /**
         * This field shares its name with the enclosing class `id`. Java allows that because
         * fields and types live in separate namespaces, and `R2.id.id` resolves to this field. It
         * sits outside the name order used above, so a sorted insert must not move or duplicate
         * it. Its value, 2131559003, is not repeated by any other field in this class. If two
         * fields did share a value, using both as case labels in one `switch` would fail to
         * compile.
         */
        @IdRes
        public static final int id = 2131559003;
    }
}
