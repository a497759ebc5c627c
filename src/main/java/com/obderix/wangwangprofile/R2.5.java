package com.obderix.wangwangprofile;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. That
 * lets the IDs appear where Java requires constants, such as annotation arguments and switch case
 * labels. Code that reads a field gets the number copied into its own class file at compile time,
 * so a changed value here reaches that code only once it is recompiled as well.
 */
public final class R2 {
  /**
   * Array resource IDs. In the Android resource ID layout 0xPPTTEEEE, the value below splits into
   * package 0x7f, type 0x03 and entry 0x0001. The type byte is what separates it from the
   * attribute IDs further down, which carry type 0x04.
   */
  public static final class array {
    /**
     * Marked as an array resource, so lint flags the constant when it is passed where a different
     * kind of resource ID is expected.
     */
    @ArrayRes
    public static final int common_report_type = 0x7f030001;
  }
  /**
   * Attribute IDs all share package 0x7f and type 0x04. Their low 16 bits count up by one per
   * field, running from entry 0x0143 to 0x026f, which is 0x26f - 0x143 + 1 = 301 fields. Any added
   * field needs a value that is unique within type 0x04, because a switch that tells attributes
   * apart by ID cannot hold two equal case labels.
   */
  public static final class attr {
    @AttrRes
    public static final int listMenuViewStyle = 0x7f040143;
    @AttrRes
    public static final int listPopupWindowStyle = 0x7f040144;
    @AttrRes
    public static final int listPreferredItemHeight = 0x7f040145;
    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f040146;
    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f040147;
    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f040148;
    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f040149;
    @AttrRes
    public static final int logo = 0x7f04014a;
    @AttrRes
    public static final int logoDescription = 0x7f04014b;
    @AttrRes
    public static final int lottie_autoPlay = 0x7f04014c;
    @AttrRes
    public static final int lottie_cacheStrategy = 0x7f04014d;
    @AttrRes
    public static final int lottie_colorFilter = 0x7f04014e;
    @AttrRes
    public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f04014f;
    @AttrRes
    public static final int lottie_fileName = 0x7f040150;
    @AttrRes
    public static final int lottie_imageAssetsFolder = 0x7f040151;
    @AttrRes
    public static final int lottie_loop = 0x7f040152;
    @AttrRes
    public static final int lottie_progress = 0x7f040153;
    @AttrRes
    public static final int lottie_scale = 0x7f040154;
    @AttrRes
    public static final int maxActionInlineWidth = 0x7f040155;
    @AttrRes
    public static final int maxButtonHeight = 0x7f040156;
    /**
     * Fields follow plain character-code order, not dictionary order. max_select comes after
     * maxButtonHeight because 'B' (0x42) sorts before '_' (0x5f), and the entry numbers follow
     * that order: 0x0156, then 0x0157.
     */
    @AttrRes
    public static final int max_select = 0x7f040157;
    @AttrRes
    public static final int measureWithLargestChild = 0x7f040158;
    @AttrRes
    public static final int menu = 0x7f040159;
    @AttrRes
    public static final int mhPrimaryColor = 0x7f04015a;
    @AttrRes
    public static final int mhShadowColor = 0x7f04015b;
    @AttrRes
    public static final int mhShadowRadius = 0x7f04015c;
    @AttrRes
    public static final int mhShowBezierWave = 0x7f04015d;
    @AttrRes
    public static final int msvPrimaryColor = 0x7f04015e;
    @AttrRes
    public static final int msvViewportHeight = 0x7f04015f;
    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f040160;
    @AttrRes
    public static final int navigationContentDescription = 0x7f040161;
    @AttrRes
    public static final int navigationIcon = 0x7f040162;
    @AttrRes
    public static final int navigationMode = 0x7f040163;
    @AttrRes
    public static final int numericModifiers = 0x7f040164;
    @AttrRes
    public static final int overlapAnchor = 0x7f040165;
    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f040166;
    @AttrRes
    public static final int paddingEnd = 0x7f040167;
    @AttrRes
    public static final int paddingStart = 0x7f040168;
    @AttrRes
    public static final int paddingTopNoTitle = 0x7f040169;
    @AttrRes
    public static final int panelBackground = 0x7f04016a;
    @AttrRes
    public static final int panelMenuListTheme = 0x7f04016b;
    @AttrRes
    public static final int panelMenuListWidth = 0x7f04016c;
    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f04016d;
    @AttrRes
    public static final int passwordToggleDrawable = 0x7f04016e;
    @AttrRes
    public static final int passwordToggleEnabled = 0x7f04016f;
    @AttrRes
    public static final int passwordToggleTint = 0x7f040170;
    @AttrRes
    public static final int passwordToggleTintMode = 0x7f040171;
    @AttrRes
    public static final int phAccentColor = 0x7f040172;
    @AttrRes
    public static final int phPrimaryColor = 0x7f040173;
    @AttrRes
    public static final int popupMenuStyle = 0x7f040174;
    @AttrRes
    public static final int popupTheme = 0x7f040175;
    @AttrRes
    public static final int popupWindowStyle = 0x7f040176;
    @AttrRes
    public static final int preserveIconSpacing = 0x7f040177;
    @AttrRes
    public static final int pressedTranslationZ = 0x7f040178;
    @AttrRes
    public static final int profile_checkable = 0x7f040179;
    @AttrRes
    public static final int profile_currentItemPosition = 0x7f04017a;
    @AttrRes
    public static final int profile_dialog_line = 0x7f04017b;
    @AttrRes
    public static final int profile_dialog_shadow = 0x7f04017c;
    @AttrRes
    public static final int profile_dialog_text_def = 0x7f04017d;
    @AttrRes
    public static final int profile_dialog_text_error = 0x7f04017e;
    @AttrRes
    public static final int profile_halfVisibleItemCount = 0x7f04017f;
    @AttrRes
    public static final int profile_indicatorText = 0x7f040180;
    @AttrRes
    public static final int profile_indicatorTextColor = 0x7f040181;
    @AttrRes
    public static final int profile_indicatorTextSize = 0x7f040182;
    @AttrRes
    public static final int profile_itemHeightSpace = 0x7f040183;
    @AttrRes
    public static final int profile_itemMaximumWidthText = 0x7f040184;
    @AttrRes
    public static final int profile_itemTextColor = 0x7f040185;
    @AttrRes
    public static final int profile_itemTextSize = 0x7f040186;
    @AttrRes
    public static final int profile_itemWidthSpace = 0x7f040187;
    @AttrRes
    public static final int profile_jumpable = 0x7f040188;
    @AttrRes
    public static final int profile_msgHeight = 0x7f040189;
    @AttrRes
    public static final int profile_msgImg = 0x7f04018a;
    @AttrRes
    public static final int profile_msgTitle = 0x7f04018b;
    @AttrRes
    public static final int profile_platform_img = 0x7f04018c;
    @AttrRes
    public static final int profile_platform_showDivider = 0x7f04018d;
    @AttrRes
    public static final int profile_selectedTextColor = 0x7f04018e;
    @AttrRes
    public static final int profile_selectedTextSize = 0x7f04018f;
    @AttrRes
    public static final int profile_showDivider = 0x7f040190;
    @AttrRes
    public static final int profile_showMsgImg = 0x7f040191;
    @AttrRes
    public static final int profile_textGradual = 0x7f040192;
    @AttrRes
    public static final int profile_textable = 0x7f040193;
    @AttrRes
    public static final int profile_user_showDivider = 0x7f040194;
    @AttrRes
    public static final int profile_user_title = 0x7f040195;
    @AttrRes
    public static final int profile_wheelCurtain = 0x7f040196;
    @AttrRes
    public static final int profile_wheelCurtainBorder = 0x7f040197;
    @AttrRes
    public static final int profile_wheelCurtainBorderColor = 0x7f040198;
    @AttrRes
    public static final int profile_wheelCurtainBorderHorizontal = 0x7f040199;
    @AttrRes
    public static final int profile_wheelCurtainColor = 0x7f04019a;
    @AttrRes
    public static final int profile_wheelCyclic = 0x7f04019b;
    @AttrRes
    public static final int profile_zoomInSelectedItem = 0x7f04019c;
    @AttrRes
    public static final int progressBarPadding = 0x7f04019d;
    @AttrRes
    public static final int progressBarStyle = 0x7f04019e;
    @AttrRes
    public static final int queryBackground = 0x7f04019f;
    @AttrRes
    public static final int queryHint = 0x7f0401a0;
    @AttrRes
    public static final int radioButtonStyle = 0x7f0401a1;
    @AttrRes
    public static final int ratingBarStyle = 0x7f0401a2;
    @AttrRes
    public static final int ratingBarStyleIndicator = 0x7f0401a3;
    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f0401a4;
    @AttrRes
    public static final int reverseLayout = 0x7f0401a5;
    @AttrRes
    public static final int rippleColor = 0x7f0401a6;
    @AttrRes
    public static final int scrimAnimationDuration = 0x7f0401a7;
    @AttrRes
    public static final int scrimVisibleHeightTrigger = 0x7f0401a8;
    @AttrRes
    public static final int searchHintIcon = 0x7f0401a9;
    @AttrRes
    public static final int searchIcon = 0x7f0401aa;
    @AttrRes
    public static final int searchViewStyle = 0x7f0401ab;
    @AttrRes
    public static final int seekBarStyle = 0x7f0401ac;
    @AttrRes
    public static final int selectableItemBackground = 0x7f0401ad;
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f0401ae;
    @AttrRes
    public static final int shhDropHeight = 0x7f0401af;
    @AttrRes
    public static final int shhEnableFadeAnimation = 0x7f0401b0;
    @AttrRes
    public static final int shhLineWidth = 0x7f0401b1;
    @AttrRes
    public static final int shhText = 0x7f0401b2;
    @AttrRes
    public static final int showAsAction = 0x7f0401b3;
    @AttrRes
    public static final int showDividers = 0x7f0401b4;
    @AttrRes
    public static final int showText = 0x7f0401b5;
    @AttrRes
    public static final int showTitle = 0x7f0401b6;
    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f0401b7;
    @AttrRes
    public static final int spanCount = 0x7f0401b8;
    @AttrRes
    public static final int spinBars = 0x7f0401b9;
    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f0401ba;
    @AttrRes
    public static final int spinnerStyle = 0x7f0401bb;
    @AttrRes
    public static final int splitTrack = 0x7f0401bc;
    @AttrRes
    public static final int srcCompat = 0x7f0401bd;
    @AttrRes
    public static final int srlAccentColor = 0x7f0401be;
    @AttrRes
    public static final int srlAnimatingColor = 0x7f0401bf;
    @AttrRes
    public static final int srlClassicsSpinnerStyle = 0x7f0401c0;
    @AttrRes
    public static final int srlDisableContentWhenLoading = 0x7f0401c1;
    @AttrRes
    public static final int srlDisableContentWhenRefresh = 0x7f0401c2;
    @AttrRes
    public static final int srlDragRate = 0x7f0401c3;
    @AttrRes
    public static final int srlDrawableArrow = 0x7f0401c4;
    @AttrRes
    public static final int srlDrawableArrowSize = 0x7f0401c5;
    @AttrRes
    public static final int srlDrawableMarginRight = 0x7f0401c6;
    @AttrRes
    public static final int srlDrawableProgress = 0x7f0401c7;
    @AttrRes
    public static final int srlDrawableProgressSize = 0x7f0401c8;
    @AttrRes
    public static final int srlDrawableSize = 0x7f0401c9;
    @AttrRes
    public static final int srlEnableAutoLoadMore = 0x7f0401ca;
    @AttrRes
    public static final int srlEnableClipFooterWhenFixedBehind = 0x7f0401cb;
    @AttrRes
    public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f0401cc;
    @AttrRes
    public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f0401cd;
    @AttrRes
    public static final int srlEnableFooterTranslationContent = 0x7f0401ce;
    @AttrRes
    public static final int srlEnableHeaderTranslationContent = 0x7f0401cf;
    @AttrRes
    public static final int srlEnableHorizontalDrag = 0x7f0401d0;
    @AttrRes
    public static final int srlEnableLastTime = 0x7f0401d1;
    @AttrRes
    public static final int srlEnableLoadMore = 0x7f0401d2;
    @AttrRes
    public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f0401d3;
    @AttrRes
    public static final int srlEnableNestedScrolling = 0x7f0401d4;
    @AttrRes
    public static final int srlEnableOverScrollBounce = 0x7f0401d5;
    @AttrRes
    public static final int srlEnableOverScrollDrag = 0x7f0401d6;
    @AttrRes
    public static final int srlEnablePreviewInEditMode = 0x7f0401d7;
    @AttrRes
    public static final int srlEnablePullToCloseTwoLevel = 0x7f0401d8;
    @AttrRes
    public static final int srlEnablePureScrollMode = 0x7f0401d9;
    @AttrRes
    public static final int srlEnableRefresh = 0x7f0401da;
    @AttrRes
    public static final int srlEnableScrollContentWhenLoaded = 0x7f0401db;
    @AttrRes
    public static final int srlEnableScrollContentWhenRefreshed = 0x7f0401dc;
    @AttrRes
    public static final int srlEnableTwoLevel = 0x7f0401dd;
    @AttrRes
    public static final int srlFinishDuration = 0x7f0401de;
    @AttrRes
    public static final int srlFixedFooterViewId = 0x7f0401df;
    @AttrRes
    public static final int srlFixedHeaderViewId = 0x7f0401e0;
    @AttrRes
    public static final int srlFloorDuration = 0x7f0401e1;
    @AttrRes
    public static final int srlFloorRage = 0x7f0401e2;
    @AttrRes
    public static final int srlFooterHeight = 0x7f0401e3;
    @AttrRes
    public static final int srlFooterInsetStart = 0x7f0401e4;
    @AttrRes
    public static final int srlFooterMaxDragRate = 0x7f0401e5;
    @AttrRes
    public static final int srlFooterTranslationViewId = 0x7f0401e6;
    @AttrRes
    public static final int srlFooterTriggerRate = 0x7f0401e7;
    @AttrRes
    public static final int srlHeaderHeight = 0x7f0401e8;
    @AttrRes
    public static final int srlHeaderInsetStart = 0x7f0401e9;
    @AttrRes
    public static final int srlHeaderMaxDragRate = 0x7f0401ea;
    @AttrRes
    public static final int srlHeaderTranslationViewId = 0x7f0401eb;
    @AttrRes
    public static final int srlHeaderTriggerRate = 0x7f0401ec;
    @AttrRes
    public static final int srlMaxRage = 0x7f0401ed;
    @AttrRes
    public static final int srlNormalColor = 0x7f0401ee;
    @AttrRes
    public static final int srlPrimaryColor = 0x7f0401ef;
    @AttrRes
    public static final int srlReboundDuration = 0x7f0401f0;
    @AttrRes
    public static final int srlRefreshRage = 0x7f0401f1;
    @AttrRes
    public static final int srlTextSizeTime = 0x7f0401f2;
    @AttrRes
    public static final int srlTextSizeTitle = 0x7f0401f3;
    @AttrRes
    public static final int srlTextTimeMarginTop = 0x7f0401f4;
    /**
     * Uppercase letters and '_' sort ahead of lowercase ones, so every srl-prefixed name fits
     * between srcCompat (0x01bd) and stackFromEnd (0x01f5). 'c' sorts before 'l', and 'l' before
     * 't'.
     */
    @AttrRes
    public static final int stackFromEnd = 0x7f0401f5;
    @AttrRes
    public static final int state_above_anchor = 0x7f0401f6;
    @AttrRes
    public static final int state_collapsed = 0x7f0401f7;
    @AttrRes
    public static final int state_collapsible = 0x7f0401f8;
    @AttrRes
    public static final int statusBarBackground = 0x7f0401f9;
    @AttrRes
    public static final int statusBarScrim = 0x7f0401fa;
    @AttrRes
    public static final int stl_clickable = 0x7f0401fb;
    @AttrRes
    public static final int stl_customTabTextLayoutId = 0x7f0401fc;
    @AttrRes
    public static final int stl_customTabTextViewId = 0x7f0401fd;
    @AttrRes
    public static final int stl_defaultTabBackground = 0x7f0401fe;
    @AttrRes
    public static final int stl_defaultTabTextAllCaps = 0x7f0401ff;
    @AttrRes
    public static final int stl_defaultTabTextColor = 0x7f040200;
    @AttrRes
    public static final int stl_defaultTabTextHorizontalPadding = 0x7f040201;
    @AttrRes
    public static final int stl_defaultTabTextMinWidth = 0x7f040202;
    @AttrRes
    public static final int stl_defaultTabTextSize = 0x7f040203;
    @AttrRes
    public static final int stl_distributeEvenly = 0x7f040204;
    @AttrRes
    public static final int stl_dividerColor = 0x7f040205;
    @AttrRes
    public static final int stl_dividerColors = 0x7f040206;
    @AttrRes
    public static final int stl_dividerThickness = 0x7f040207;
    @AttrRes
    public static final int stl_drawDecorationAfterTab = 0x7f040208;
    @AttrRes
    public static final int stl_indicatorAlwaysInCenter = 0x7f040209;
    @AttrRes
    public static final int stl_indicatorColor = 0x7f04020a;
    @AttrRes
    public static final int stl_indicatorColors = 0x7f04020b;
    @AttrRes
    public static final int stl_indicatorCornerRadius = 0x7f04020c;
    @AttrRes
    public static final int stl_indicatorGravity = 0x7f04020d;
    @AttrRes
    public static final int stl_indicatorInFront = 0x7f04020e;
    @AttrRes
    public static final int stl_indicatorInterpolation = 0x7f04020f;
    @AttrRes
    public static final int stl_indicatorThickness = 0x7f040210;
    @AttrRes
    public static final int stl_indicatorWidth = 0x7f040211;
    @AttrRes
    public static final int stl_indicatorWithoutPadding = 0x7f040212;
    @AttrRes
    public static final int stl_overlineColor = 0x7f040213;
    @AttrRes
    public static final int stl_overlineThickness = 0x7f040214;
    @AttrRes
    public static final int stl_titleOffset = 0x7f040215;
    @AttrRes
    public static final int stl_underlineColor = 0x7f040216;
    @AttrRes
    public static final int stl_underlineThickness = 0x7f040217;
    @AttrRes
    public static final int subMenuArrow = 0x7f040218;
    @AttrRes
    public static final int submitBackground = 0x7f040219;
    @AttrRes
    public static final int subtitle = 0x7f04021a;
    @AttrRes
    public static final int subtitleTextAppearance = 0x7f04021b;
    @AttrRes
    public static final int subtitleTextColor = 0x7f04021c;
    @AttrRes
    public static final int subtitleTextStyle = 0x7f04021d;
    @AttrRes
    public static final int suggestionRowLayout = 0x7f04021e;
    @AttrRes
    public static final int switchMinWidth = 0x7f04021f;
    @AttrRes
    public static final int switchPadding = 0x7f040220;
    @AttrRes
    public static final int switchStyle = 0x7f040221;
    @AttrRes
    public static final int switchTextAppearance = 0x7f040222;
    @AttrRes
    public static final int tabBackground = 0x7f040223;
    @AttrRes
    public static final int tabContentStart = 0x7f040224;
    @AttrRes
    public static final int tabGravity = 0x7f040225;
    @AttrRes
    public static final int tabIndicatorColor = 0x7f040226;
    @AttrRes
    public static final int tabIndicatorHeight = 0x7f040227;
    @AttrRes
    public static final int tabMaxWidth = 0x7f040228;
    @AttrRes
    public static final int tabMinWidth = 0x7f040229;
    @AttrRes
    public static final int tabMode = 0x7f04022a;
    @AttrRes
    public static final int tabPadding = 0x7f04022b;
    @AttrRes
    public static final int tabPaddingBottom = 0x7f04022c;
    @AttrRes
    public static final int tabPaddingEnd = 0x7f04022d;
    @AttrRes
    public static final int tabPaddingStart = 0x7f04022e;
    @AttrRes
    public static final int tabPaddingTop = 0x7f04022f;
    @AttrRes
    public static final int tabSelectedTextColor = 0x7f040230;
    @AttrRes
    public static final int tabTextAppearance = 0x7f040231;
    @AttrRes
    public static final int tabTextColor = 0x7f040232;
    /**
     * tag_gravity follows the tab-prefixed names because the third character 'g' sorts after 'b'.
     * That is why it takes entry 0x0233, right after tabTextColor at 0x0232.
     */
    @AttrRes
    public static final int tag_gravity = 0x7f040233;
    @AttrRes
    public static final int textAllCaps = 0x7f040234;
    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f040235;
    @AttrRes
    public static final int textAppearanceListItem = 0x7f040236;
    @AttrRes
    public static final int textAppearanceListItemSecondary = 0x7f040237;
    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f040238;
    @AttrRes
    public static final int textAppearancePopupMenuHeader = 0x7f040239;
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f04023a;
    @AttrRes
    public static final int textAppearanceSearchResultTitle = 0x7f04023b;
    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 0x7f04023c;
    @AttrRes
    public static final int textColorAlertDialogListItem = 0x7f04023d;
    @AttrRes
    public static final int textColorError = 0x7f04023e;
    @AttrRes
    public static final int textColorSearchUrl = 0x7f04023f;
    @AttrRes
    public static final int thPrimaryColor = 0x7f040240;
    @AttrRes
    public static final int theme = 0x7f040241;
    @AttrRes
    public static final int thickness = 0x7f040242;
    @AttrRes
    public static final int thumbTextPadding = 0x7f040243;
    @AttrRes
    public static final int thumbTint = 0x7f040244;
    @AttrRes
    public static final int thumbTintMode = 0x7f040245;
    @AttrRes
    public static final int tickMark = 0x7f040246;
    @AttrRes
    public static final int tickMarkTint = 0x7f040247;
    @AttrRes
    public static final int tickMarkTintMode = 0x7f040248;
    @AttrRes
    public static final int tint = 0x7f040249;
    @AttrRes
    public static final int tintMode = 0x7f04024a;
    @AttrRes
    public static final int title = 0x7f04024b;
    @AttrRes
    public static final int titleEnabled = 0x7f04024c;
    @AttrRes
    public static final int titleMargin = 0x7f04024d;
    @AttrRes
    public static final int titleMarginBottom = 0x7f04024e;
    @AttrRes
    public static final int titleMarginEnd = 0x7f04024f;
    @AttrRes
    public static final int titleMarginStart = 0x7f040250;
    @AttrRes
    public static final int titleMarginTop = 0x7f040251;
    @AttrRes
    public static final int titleMargins = 0x7f040252;
    @AttrRes
    public static final int titleTextAppearance = 0x7f040253;
    @AttrRes
    public static final int titleTextColor = 0x7f040254;
    @AttrRes
    public static final int titleTextStyle = 0x7f040255;
    @AttrRes
    public static final int toolbarId = 0x7f040256;
    @AttrRes
    public static final int toolbarNavigationButtonStyle = 0x7f040257;
    @AttrRes
    public static final int toolbarStyle = 0x7f040258;
    @AttrRes
    public static final int tooltipForegroundColor = 0x7f040259;
    @AttrRes
    public static final int tooltipFrameBackground = 0x7f04025a;
    @AttrRes
    public static final int tooltipText = 0x7f04025b;
    @AttrRes
    public static final int track = 0x7f04025c;
    @AttrRes
    public static final int trackTint = 0x7f04025d;
    @AttrRes
    public static final int trackTintMode = 0x7f04025e;
    @AttrRes
    public static final int useCompatPadding = 0x7f04025f;
    @AttrRes
    public static final int viewInflaterClass = 0x7f040260;
    @AttrRes
    public static final int voiceIcon = 0x7f040261;
    @AttrRes
    public static final int windowActionBar = 0x7f040262;
    @AttrRes
    public static final int windowActionBarOverlay = 0x7f040263;
    @AttrRes
    public static final int windowActionModeOverlay = 0x7f040264;
    @AttrRes
    public static final int windowFixedHeightMajor = 0x7f040265;
    @AttrRes
    public static final int windowFixedHeightMinor = 0x7f040266;
    @AttrRes
    public static final int windowFixedWidthMajor = 0x7f040267;
    @AttrRes
    public static final int windowFixedWidthMinor = 0x7f040268;
    @AttrRes
    public static final int windowMinWidthMajor = 0x7f040269;
    @AttrRes
    public static final int windowMinWidthMinor = 0x7f04026a;
    @AttrRes
    public static final int windowNoTitle = 0x7f04026b;
    @AttrRes
    public static final int wshAccentColor = 0x7f04026c;
    @AttrRes
    public static final int wshPrimaryColor = 0x7f04026d;
    @AttrRes
    public static final int wshShadowColor = 0x7f04026e;
    @AttrRes
    public static final int wshShadowRadius = 0x7f04026f;
  }
}
