package cn.jalvetra;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Holder for Android resource IDs. Every field is a static final int set from a literal, so each
 * one is a constant expression. The compiler copies the number into every class that reads it, and
 * the field can be used in annotation element values and switch case labels. Changing a number
 * here does not reach callers that were already compiled until they are rebuilt.
 */
public final class R2 {
	/**
	 * Dimension resource IDs. In hex every value here starts with 0x7F06, the package and type
	 * bytes of the usual Android resource ID layout. Only the low 16 bits, the entry, differ. For
	 * example, 2131100316 is 0x7F06029C, so its entry is 0x029C. Across the class the entries run
	 * from 0x01F5 (2131100149) to 0x0314 (2131100436).
	 */
	public static final class dimen {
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
		 * Fields are ordered by name, not by value. This one is 2131100191, below its neighbours
		 * 2131100342 and 2131100343. Code must not treat these IDs as a sequence or derive one ID
		 * from another by adding an offset.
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
		 * This run of three (2131100150 to 2131100152) is another example of values far below
		 * their alphabetical neighbours.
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

		/**
		 * padding_large, padding_medium and padding_small (2131100176 to 2131100178) sit in the
		 * lower run, apart from the other padding fields at 2131100347 and up.
		 */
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

		/**
		 * Some snackbar fields use lower values (2131100182 to 2131100187) and others higher ones
		 * (2131100382 to 2131100385). A shared name prefix does not mean the values sit next to
		 * each other.
		 */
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
		 * At 2131100149 (0x7F0601F5), this is the smallest value in the dimen block.
		 */
		@DimenRes
		public static final int text_message = 2131100149;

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

		/**
		 * text_size_tab and text_size_toolbar_tv_title (2131100158, 2131100159) fall in the lower
		 * run, unlike the other text_size fields.
		 */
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

		/**
		 * width_fragment_buyer_home_tab and width_homepager_hou_yuedu (2131100160, 2131100161)
		 * also fall in the lower run.
		 */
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

		@DimenRes
		public static final int width_tv_wx_login = 2131100436;
	}
	/**
	 * Color resource IDs. Every value here starts with 0x7F0C, while every dimen value starts with
	 * 0x7F06. Because the type bytes differ, no color ID in this class equals a dimen ID. The
	 * entries run from 0x0000 (2131492864) to 0x018C (2131493260).
	 */
	public static final class color {
		/**
		 * This value, 2131493249, is 0x7F0C0181. It sits in a high run from 2131493249 to
		 * 2131493260 that also holds the fields at 771, 774 and 816, above every other color here.
		 * The other colors, 2131492864 to 2131493013, follow name order within their own run.
		 */
		@ColorRes
		public static final int abc_background_cache_hint_selector_material_dark = 2131493249;

		@ColorRes
		public static final int abc_background_cache_hint_selector_material_light = 2131493250;

		/**
		 * 2131492864 is 0x7F0C0000, entry 0 and the lowest color value. No field in either block
		 * holds 0.
		 */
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

		/**
		 * Two-letter names are kept exactly as written. Code elsewhere that reads these fields
		 * refers to them by name, so renaming one means updating every reader.
		 */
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
		 * In the high run, and so out of step with the alphabetical neighbours at 768 and 777.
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
		 * The last and highest color value, 2131493260 (0x7F0C018C).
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
		 * No two fields in either nested class share a value. That lets any set of them serve as
		 * case labels in one switch. Adding a field that repeats a value would make such a switch
		 * fail to compile.
		 */
		@ColorRes
		public static final int honeydew = 2131493013;
	}
}
