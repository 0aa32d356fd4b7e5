package cn.jalvetra;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every field is a public static final int initialised with a literal, so each one is a
 * compile-time constant. Callers get the number copied in when they compile, which is what lets
 * these fields appear in annotation arguments and switch cases. A changed value here reaches a
 * caller only when that caller is recompiled. Each value must equal the id the resource table of
 * the same build gives that name, or a lookup fails or lands on another resource.
 */
public final class R2 {
  /**
   * Array ids share the prefix 0x7f0b: 0x7f is the application package byte and 0x0b is the type
   * byte for arrays in this table. The low 16 bits run from 0x0000 to 0x0012 without a gap, in the
   * same order as the names, for 19 entries in all.
   */
  public static final class array {
    /**
     * The annotation tells lint that only an array resource id belongs here. It has no effect on
     * the value or at run time, and removing it only drops that check. Worked split: 0x7f0b0000 is
     * package 0x7f, type 0x0b, entry 0.
     */
    @ArrayRes
    public static final int buyer_fragment_item = 0x7f0b0000;
    @ArrayRes
    public static final int buyer_fragment_item_has_find_no_partner = 0x7f0b0001;
    /**
     * Each _debug id is the entry right after its sibling without the suffix, for example 0x0001
     * and 0x0002 here. They are still separate resources, and the caller decides which one to
     * load.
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
    /**
     * Worked split: 0x7f0b000a is entry 0x000a, which is 10, the eleventh array in this table.
     */
    @ArrayRes
    public static final int paper_size_item = 0x7f0b000a;
    @ArrayRes
    public static final int royalty_tabs = 0x7f0b000b;
    @ArrayRes
    public static final int setting_message = 0x7f0b000c;
    /**
     * The five setting_message ids are consecutive, from 0x000c to 0x0010, so adding or renaming
     * one of them changes no id outside that run only if the table keeps the same order.
     */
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

  /**
   * Attribute ids share the prefix 0x7f01, and the entries seen here run from 0x0000 to 0x0163.
   * The lines are sorted by name, not by id, so neighbouring lines are not neighbouring ids. Do
   * not infer one id from another by adding one.
   */
  public static final class attr {
    /**
     * These two sit close by name but not by id: entry 0x0140 (320) and entry 0x013e (318), with
     * another line in between alphabetically.
     */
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
    /**
     * The card attributes run from 0x7f010049 to 0x7f01004f. Their ids do not follow name order:
     * cardUseCompatPadding is 0x4d and cardPreventCornerOverlap is 0x4e, although the latter sorts
     * first.
     */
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
    /**
     * The civ_ attributes are entries 0x54 to 0x57, with border_width lowest (0x54) even though it
     * sorts after border_color and border_overlay.
     */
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
     * This is the app-package attribute 0x7f010071, not the platform attribute of the same name,
     * which lives in the 0x01 package. Code that expects the platform id reads a different
     * attribute when handed this one. The same holds for elevation, height, icon, divider, title,
     * theme, paddingStart and paddingEnd below.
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
    /**
     * The contentPadding group spans 0x4f to 0x53. Bottom is the highest id (0x53), while Top is
     * 0x52, so the ids do not follow the names here either.
     */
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
    /**
     * Worked split: 0x7f010000 is package 0x7f, type 0x01, entry 0, the lowest attribute id in
     * this table.
     */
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
    /**
     * This app-package height is entry 1 (0x7f010001), distinct from the platform height
     * attribute.
     */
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
     * The icvp_ attributes are the consecutive entries 0x02 to 0x08, and their name order here
     * matches their id order.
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
    /**
     * The inner_ attributes span 0x15c to 0x163. inner_width is the lowest (0x15c) although it
     * sorts last among them, so the scan-related ids are not in name order.
     */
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
    /**
     * The mq_iv_ attributes are entries 0x8a to 0x8e. isCircle (0x8a) is lowest and borderColor
     * (0x8e) highest, the reverse of their order here.
     */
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
    /**
     * paddingEnd (0x158) is one above paddingStart (0x157). Both are app-package ids and not the
     * platform padding attributes.
     */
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
     * The psts attributes occupy entries 0x9f to 0xad, 15 ids in all. pstsIndicatorColor (0x9f) is
     * the lowest and pstsSelectedTabTextColor (0xad) the highest.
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
    /**
     * The tab attributes span 0xcf to 0xde. tabPadding (0xde) is the highest, above each of its
     * four side-specific variants (0xda to 0xdd).
     */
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
     * This app-package theme id, 0x7f010159, differs from the platform theme attribute. The two
     * cannot be swapped where a styled lookup expects one of them.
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
    /**
     * The window attributes are the consecutive entries 0xe2 to 0xeb. windowNoTitle (0xe3) falls
     * between windowActionBar and windowActionBarOverlay by id, though it is listed last.
     */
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
    @AttrRes
    public static final int windowNoTitle = 0x7f0100e3;
  }
}
