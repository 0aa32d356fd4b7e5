package cn.jalvetra;

import android.support.annotation.IdRes;

/**
 * Holds only compile-time int constants, one per view id, so code can use them in places that need
 * a constant expression, such as annotation arguments and switch case labels. Each value must
 * equal the id of the same name in the R class of the same build. A number that no longer matches
 * makes a lookup find a different view or none at all.
 */
public final class R2 {

    /**
     * The id numbers here follow the standard Android layout of 0xPPTTEEEE. Every entry shares the
     * prefix 0x7f0d, which is the app package byte 0x7f followed by the same type byte. Only the
     * low 16 bits tell entries apart. For example, 0x7f0d0317 has entry index 0x0317, which is
     * 791. Two names in this class must never share a value, or one view id would stand for two
     * views.
     */
    public static final class id {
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
        /**
         * A field may share its name with the class that holds it, so this constant is reached as
         * R2.id.id. Renaming either one changes every reference written that way.
         */
        @IdRes
        public static final int id=0x7f0d025b;
        @IdRes
        public static final int id_tv_loadingmsg=0x7f0d02c8;
        @IdRes
        public static final int image=0x7f0d005a;
        /**
         * Entries are not sorted by name or by value. Their place in the file has no meaning, so
         * new entries can go anywhere without changing any number.
         */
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
        /**
         * Java names are case-sensitive, so linearlayout here and linearLayout further down are
         * two separate constants with different values. Merging them or changing the case of
         * either one points code at the other view.
         */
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
        /**
         * The itme_ names sit alongside item_ names and are separate ids. Keep each spelling
         * exactly as it stands, because the name is what ties the constant to the view of that
         * name.
         */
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
        /**
         * my_account_ and my_sccount_ are both in use here and carry different numbers. Neither
         * one is an alias of the other, so code must keep using whichever name its view was given.
         */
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
        /**
         * The double underscore is part of the name. Dropping it gives a different identifier that
         * this class does not define.
         */
        @IdRes
        public static final int my_account__number=0x7f0d0083;
        @IdRes
        public static final int never=0x7f0d0049;
        @IdRes
        public static final int message_image=0x7f0d0454;
        @IdRes
        public static final int new_edition_all=0x7f0d00e2;
        /**
         * Because each value is a literal static final int, the Java compiler copies it into every
         * class that references it. After any value here changes, those classes must be
         * recompiled, or they keep the old number.
         */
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
        @IdRes
        public static final int order_detail_pay_btn=0x7f0d0163;
    }
}
