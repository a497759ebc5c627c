/*
 * Holds Android resource identifiers as compile-time constant ints. They are grouped by resource
 * type into nine nested classes, and each field carries the support annotation that matches its
 * group, so lint can flag an id passed where another kind of resource is expected. Each value
 * packs three parts: the package byte 0x7f, a type byte shared by every field of one nested class,
 * and a 16-bit entry index. For example, 0x7f0c0140 is type 0x0c, entry 0x140 = 320. There are no
 * methods and no mutable state. Because each field is static final and set by a constant
 * expression, the compiler inlines its number at every use, so a changed value reaches callers
 * only when they are recompiled.
 */
package com.obderix.wangwangpersonal;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Outer holder with no constructor, fields or methods of its own; every use names a nested class
 * and field, as in R2.id.recyclerView. The same simple name can appear in several nested classes,
 * and each of those is a separate constant with its own number.
 */
public final class R2 {
  /**
   * One array-resource id, type byte 0x03, entry 1. The int is only a key: the array's items are
   * loaded through the platform's Resources lookup.
   */
  public static final class array {
    @ArrayRes
    public static final int common_report_type = 0x7f030001;
  }

  /**
   * Attribute ids, type byte 0x04, running from 0x7f040001 to 0x7f040246 (0x246 = 582). There are
   * 582 fields, so entries 1 through 582 are each used once with no gaps. These ints are keys for
   * attributes read from layouts, styles and themes, not the attribute values themselves.
   */
  public static final class attr {
    /**
     * In this class, declaration order and entry index agree: actionBarDivider is entry 1,
     * actionBarItemBackground entry 2, and so on, each field one higher than the one before.
     */
    @AttrRes
    public static final int actionBarDivider = 0x7f040001;
    @AttrRes
    public static final int actionBarItemBackground = 0x7f040002;
    @AttrRes
    public static final int actionBarPopupTheme = 0x7f040003;
    @AttrRes
    public static final int actionBarSize = 0x7f040004;
    @AttrRes
    public static final int actionBarSplitStyle = 0x7f040005;
    @AttrRes
    public static final int actionBarStyle = 0x7f040006;
    @AttrRes
    public static final int actionBarTabBarStyle = 0x7f040007;
    @AttrRes
    public static final int actionBarTabStyle = 0x7f040008;
    @AttrRes
    public static final int actionBarTabTextStyle = 0x7f040009;
    @AttrRes
    public static final int actionBarTheme = 0x7f04000a;
    @AttrRes
    public static final int actionBarWidgetTheme = 0x7f04000b;
    @AttrRes
    public static final int actionButtonStyle = 0x7f04000c;
    @AttrRes
    public static final int actionDropDownStyle = 0x7f04000d;
    @AttrRes
    public static final int actionLayout = 0x7f04000e;
    @AttrRes
    public static final int actionMenuTextAppearance = 0x7f04000f;
    @AttrRes
    public static final int actionMenuTextColor = 0x7f040010;
    @AttrRes
    public static final int actionModeBackground = 0x7f040011;
    @AttrRes
    public static final int actionModeCloseButtonStyle = 0x7f040012;
    @AttrRes
    public static final int actionModeCloseDrawable = 0x7f040013;
    @AttrRes
    public static final int actionModeCopyDrawable = 0x7f040014;
    @AttrRes
    public static final int actionModeCutDrawable = 0x7f040015;
    @AttrRes
    public static final int actionModeFindDrawable = 0x7f040016;
    @AttrRes
    public static final int actionModePasteDrawable = 0x7f040017;
    @AttrRes
    public static final int actionModePopupWindowStyle = 0x7f040018;
    @AttrRes
    public static final int actionModeSelectAllDrawable = 0x7f040019;
    @AttrRes
    public static final int actionModeShareDrawable = 0x7f04001a;
    @AttrRes
    public static final int actionModeSplitBackground = 0x7f04001b;
    @AttrRes
    public static final int actionModeStyle = 0x7f04001c;
    @AttrRes
    public static final int actionModeWebSearchDrawable = 0x7f04001d;
    @AttrRes
    public static final int actionOverflowButtonStyle = 0x7f04001e;
    @AttrRes
    public static final int actionOverflowMenuStyle = 0x7f04001f;
    @AttrRes
    public static final int actionProviderClass = 0x7f040020;
    @AttrRes
    public static final int actionViewClass = 0x7f040021;
    @AttrRes
    public static final int activityChooserViewStyle = 0x7f040022;
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 0x7f040023;
    @AttrRes
    public static final int alertDialogCenterButtons = 0x7f040024;
    @AttrRes
    public static final int alertDialogStyle = 0x7f040025;
    @AttrRes
    public static final int alertDialogTheme = 0x7f040026;
    @AttrRes
    public static final int allowStacking = 0x7f040027;
    /**
     * Worked example of the order rule: alpha is the 40th field declared in attr, and its entry is
     * 0x28 = 40.
     */
    @AttrRes
    public static final int alpha = 0x7f040028;
    @AttrRes
    public static final int alphabeticModifiers = 0x7f040029;
    @AttrRes
    public static final int arrowHeadLength = 0x7f04002a;
    @AttrRes
    public static final int arrowShaftLength = 0x7f04002b;
    @AttrRes
    public static final int autoCompleteTextViewStyle = 0x7f04002c;
    @AttrRes
    public static final int autoSizeMaxTextSize = 0x7f04002d;
    @AttrRes
    public static final int autoSizeMinTextSize = 0x7f04002e;
    @AttrRes
    public static final int autoSizePresetSizes = 0x7f04002f;
    @AttrRes
    public static final int autoSizeStepGranularity = 0x7f040030;
    @AttrRes
    public static final int autoSizeTextType = 0x7f040031;
    @AttrRes
    public static final int background = 0x7f040032;
    @AttrRes
    public static final int backgroundSplit = 0x7f040033;
    @AttrRes
    public static final int backgroundStacked = 0x7f040034;
    @AttrRes
    public static final int backgroundTint = 0x7f040035;
    @AttrRes
    public static final int backgroundTintMode = 0x7f040036;
    @AttrRes
    public static final int barLength = 0x7f040037;
    @AttrRes
    public static final int barrierAllowsGoneWidgets = 0x7f040038;
    @AttrRes
    public static final int barrierDirection = 0x7f040039;
    @AttrRes
    public static final int behavior_autoHide = 0x7f04003a;
    @AttrRes
    public static final int behavior_hideable = 0x7f04003b;
    @AttrRes
    public static final int behavior_overlapTop = 0x7f04003c;
    @AttrRes
    public static final int behavior_peekHeight = 0x7f04003d;
    @AttrRes
    public static final int behavior_skipCollapsed = 0x7f04003e;
    @AttrRes
    public static final int borderWidth = 0x7f04003f;
    @AttrRes
    public static final int borderlessButtonStyle = 0x7f040040;
    @AttrRes
    public static final int bottomSheetDialogTheme = 0x7f040041;
    @AttrRes
    public static final int bottomSheetStyle = 0x7f040042;
    @AttrRes
    public static final int buttonBarButtonStyle = 0x7f040043;
    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 0x7f040044;
    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 0x7f040045;
    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 0x7f040046;
    @AttrRes
    public static final int buttonBarStyle = 0x7f040047;
    @AttrRes
    public static final int buttonGravity = 0x7f040048;
    @AttrRes
    public static final int buttonIconDimen = 0x7f040049;
    @AttrRes
    public static final int buttonPanelSideLayout = 0x7f04004a;
    @AttrRes
    public static final int buttonStyle = 0x7f04004b;
    @AttrRes
    public static final int buttonStyleSmall = 0x7f04004c;
    @AttrRes
    public static final int buttonTint = 0x7f04004d;
    @AttrRes
    public static final int buttonTintMode = 0x7f04004e;
    @AttrRes
    public static final int cardBackgroundColor = 0x7f04004f;
    @AttrRes
    public static final int cardCornerRadius = 0x7f040050;
    @AttrRes
    public static final int cardElevation = 0x7f040051;
    @AttrRes
    public static final int cardMaxElevation = 0x7f040052;
    @AttrRes
    public static final int cardPreventCornerOverlap = 0x7f040053;
    @AttrRes
    public static final int cardUseCompatPadding = 0x7f040054;
    @AttrRes
    public static final int cardViewStyle = 0x7f040055;
    @AttrRes
    public static final int chainUseRtl = 0x7f040056;
    @AttrRes
    public static final int checkboxStyle = 0x7f040057;
    @AttrRes
    public static final int checkedTextViewStyle = 0x7f040058;
    @AttrRes
    public static final int closeIcon = 0x7f040059;
    @AttrRes
    public static final int closeItemLayout = 0x7f04005a;
    @AttrRes
    public static final int collapseContentDescription = 0x7f04005b;
    @AttrRes
    public static final int collapseIcon = 0x7f04005c;
    @AttrRes
    public static final int collapsedTitleGravity = 0x7f04005d;
    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f04005e;
    @AttrRes
    public static final int color = 0x7f04005f;
    @AttrRes
    public static final int colorAccent = 0x7f040060;
    @AttrRes
    public static final int colorBackgroundFloating = 0x7f040061;
    @AttrRes
    public static final int colorButtonNormal = 0x7f040062;
    @AttrRes
    public static final int colorControlActivated = 0x7f040063;
    @AttrRes
    public static final int colorControlHighlight = 0x7f040064;
    @AttrRes
    public static final int colorControlNormal = 0x7f040065;
    @AttrRes
    public static final int colorError = 0x7f040066;
    @AttrRes
    public static final int colorPrimary = 0x7f040067;
    @AttrRes
    public static final int colorPrimaryDark = 0x7f040068;
    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f040069;
    @AttrRes
    public static final int commitIcon = 0x7f04006a;
    /**
     * The common_-prefixed attributes share type byte 0x04 with the rest, and the name prefix is
     * not encoded in the number. Entries 0x6b to 0x86 hold the common_ names contiguously because
     * they sit together in this listing.
     */
    @AttrRes
    public static final int common_FollowView_isShowFollowed = 0x7f04006b;
    @AttrRes
    public static final int common_FollowView_isShowLoading = 0x7f04006c;
    @AttrRes
    public static final int common_FollowView_isSupportUnFollow = 0x7f04006d;
    @AttrRes
    public static final int common_FollowView_loadingMessage = 0x7f04006e;
    @AttrRes
    public static final int common_SupportView_isShowLoading = 0x7f04006f;
    @AttrRes
    public static final int common_SupportView_loadingMessage = 0x7f040070;
    @AttrRes
    public static final int common_SupportView_type = 0x7f040071;
    @AttrRes
    public static final int common_borderColor = 0x7f040072;
    @AttrRes
    public static final int common_borderWidth = 0x7f040073;
    @AttrRes
    public static final int common_circleColor = 0x7f040074;
    @AttrRes
    public static final int common_dash_color = 0x7f040075;
    @AttrRes
    public static final int common_dash_orientation = 0x7f040076;
    @AttrRes
    public static final int common_defaultColor = 0x7f040077;
    @AttrRes
    public static final int common_diImage = 0x7f040078;
    @AttrRes
    public static final int common_diImageSelected = 0x7f040079;
    @AttrRes
    public static final int common_diNum = 0x7f04007a;
    @AttrRes
    public static final int common_diPadding = 0x7f04007b;
    @AttrRes
    public static final int common_diffuseView_color = 0x7f04007c;
    @AttrRes
    public static final int common_diffuseView_minRadius = 0x7f04007d;
    @AttrRes
    public static final int common_diffuseView_mkf = 0x7f04007e;
    @AttrRes
    public static final int common_diffuseView_offsetRadius = 0x7f04007f;
    @AttrRes
    public static final int common_lineWidth = 0x7f040080;
    @AttrRes
    public static final int common_playedColor = 0x7f040081;
    /**
     * attr.common_skin_voice_mkf (0x7f040082) and drawable.common_skin_voice_mkf (0x7f0900b4)
     * share a simple name but are different constants. Their type bytes, 0x04 and 0x09, differ, so
     * one cannot stand in for the other.
     */
    @AttrRes
    public static final int common_skin_voice_mkf = 0x7f040082;
    @AttrRes
    public static final int common_skin_voice_speaking = 0x7f040083;
    @AttrRes
    public static final int common_space = 0x7f040084;
    @AttrRes
    public static final int common_spaceWidth = 0x7f040085;
    @AttrRes
    public static final int common_widthAutoIncrement = 0x7f040086;
    @AttrRes
    public static final int constraintSet = 0x7f040087;
    @AttrRes
    public static final int constraint_referenced_ids = 0x7f040088;
    @AttrRes
    public static final int content = 0x7f040089;
    @AttrRes
    public static final int contentDescription = 0x7f04008a;
    @AttrRes
    public static final int contentInsetEnd = 0x7f04008b;
    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f04008c;
    @AttrRes
    public static final int contentInsetLeft = 0x7f04008d;
    @AttrRes
    public static final int contentInsetRight = 0x7f04008e;
    @AttrRes
    public static final int contentInsetStart = 0x7f04008f;
    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f040090;
    @AttrRes
    public static final int contentPadding = 0x7f040091;
    @AttrRes
    public static final int contentPaddingBottom = 0x7f040092;
    @AttrRes
    public static final int contentPaddingLeft = 0x7f040093;
    @AttrRes
    public static final int contentPaddingRight = 0x7f040094;
    @AttrRes
    public static final int contentPaddingTop = 0x7f040095;
    @AttrRes
    public static final int contentScrim = 0x7f040096;
    @AttrRes
    public static final int controlBackground = 0x7f040097;
    @AttrRes
    public static final int coordinatorLayoutStyle = 0x7f040098;
    @AttrRes
    public static final int counterEnabled = 0x7f040099;
    @AttrRes
    public static final int counterMaxLength = 0x7f04009a;
    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f04009b;
    @AttrRes
    public static final int counterTextAppearance = 0x7f04009c;
    @AttrRes
    public static final int customNavigationLayout = 0x7f04009d;
    @AttrRes
    public static final int defaultQueryHint = 0x7f04009e;
    @AttrRes
    public static final int dhDrawable1 = 0x7f04009f;
    @AttrRes
    public static final int dhDrawable2 = 0x7f0400a0;
    @AttrRes
    public static final int dhDrawable3 = 0x7f0400a1;
    @AttrRes
    public static final int dialogPreferredPadding = 0x7f0400a2;
    @AttrRes
    public static final int dialogTheme = 0x7f0400a3;
    @AttrRes
    public static final int displayOptions = 0x7f0400a4;
    @AttrRes
    public static final int divider = 0x7f0400a5;
    @AttrRes
    public static final int dividerHorizontal = 0x7f0400a6;
    @AttrRes
    public static final int dividerPadding = 0x7f0400a7;
    @AttrRes
    public static final int dividerVertical = 0x7f0400a8;
    @AttrRes
    public static final int drawableSize = 0x7f0400a9;
    @AttrRes
    public static final int drawerArrowStyle = 0x7f0400aa;
    @AttrRes
    public static final int dropDownListViewStyle = 0x7f0400ab;
    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f0400ac;
    @AttrRes
    public static final int editTextBackground = 0x7f0400ad;
    @AttrRes
    public static final int editTextColor = 0x7f0400ae;
    @AttrRes
    public static final int editTextStyle = 0x7f0400af;
    @AttrRes
    public static final int elevation = 0x7f0400b0;
    @AttrRes
    public static final int emptyVisibility = 0x7f0400b1;
    @AttrRes
    public static final int errorEnabled = 0x7f0400b2;
    @AttrRes
    public static final int errorTextAppearance = 0x7f0400b3;
    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f0400b4;
    @AttrRes
    public static final int expanded = 0x7f0400b5;
    @AttrRes
    public static final int expandedTitleGravity = 0x7f0400b6;
    @AttrRes
    public static final int expandedTitleMargin = 0x7f0400b7;
    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f0400b8;
    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f0400b9;
    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f0400ba;
    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f0400bb;
    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f0400bc;
    @AttrRes
    public static final int fabCustomSize = 0x7f0400bd;
    @AttrRes
    public static final int fabSize = 0x7f0400be;
    @AttrRes
    public static final int fastScrollEnabled = 0x7f0400bf;
    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 0x7f0400c0;
    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0400c1;
    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 0x7f0400c2;
    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 0x7f0400c3;
    @AttrRes
    public static final int fghBackColor = 0x7f0400c4;
    @AttrRes
    public static final int fghBallSpeed = 0x7f0400c5;
    @AttrRes
    public static final int fghBlockHorizontalNum = 0x7f0400c6;
    @AttrRes
    public static final int fghLeftColor = 0x7f0400c7;
    @AttrRes
    public static final int fghMaskTextBottom = 0x7f0400c8;
    @AttrRes
    public static final int fghMaskTextSizeBottom = 0x7f0400c9;
    @AttrRes
    public static final int fghMaskTextSizeTop = 0x7f0400ca;
    @AttrRes
    public static final int fghMaskTextTop = 0x7f0400cb;
    @AttrRes
    public static final int fghMaskTextTopPull = 0x7f0400cc;
    @AttrRes
    public static final int fghMaskTextTopRelease = 0x7f0400cd;
    @AttrRes
    public static final int fghMiddleColor = 0x7f0400ce;
    @AttrRes
    public static final int fghRightColor = 0x7f0400cf;
    @AttrRes
    public static final int fghTextGameOver = 0x7f0400d0;
    @AttrRes
    public static final int fghTextLoading = 0x7f0400d1;
    @AttrRes
    public static final int fghTextLoadingFailed = 0x7f0400d2;
    @AttrRes
    public static final int fghTextLoadingFinished = 0x7f0400d3;
    @AttrRes
    public static final int font = 0x7f0400d4;
    @AttrRes
    public static final int fontFamily = 0x7f0400d5;
    @AttrRes
    public static final int fontProviderAuthority = 0x7f0400d6;
    @AttrRes
    public static final int fontProviderCerts = 0x7f0400d7;
    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f0400d8;
    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f0400d9;
    @AttrRes
    public static final int fontProviderPackage = 0x7f0400da;
    @AttrRes
    public static final int fontProviderQuery = 0x7f0400db;
    @AttrRes
    public static final int fontStyle = 0x7f0400dc;
    @AttrRes
    public static final int fontWeight = 0x7f0400dd;
    @AttrRes
    public static final int foregroundInsidePadding = 0x7f0400de;
    @AttrRes
    public static final int gapBetweenBars = 0x7f0400df;
    @AttrRes
    public static final int goIcon = 0x7f0400e0;
    @AttrRes
    public static final int headerLayout = 0x7f0400e1;
    @AttrRes
    public static final int height = 0x7f0400e2;
    @AttrRes
    public static final int hideOnContentScroll = 0x7f0400e3;
    @AttrRes
    public static final int hintAnimationEnabled = 0x7f0400e4;
    @AttrRes
    public static final int hintEnabled = 0x7f0400e5;
    @AttrRes
    public static final int hintTextAppearance = 0x7f0400e6;
    @AttrRes
    public static final int homeAsUpIndicator = 0x7f0400e7;
    @AttrRes
    public static final int homeLayout = 0x7f0400e8;
    /**
     * attr.icon is 0x7f0400e9, while id.icon is 0x7f0c0073. A static import of one class's fields
     * can make a bare icon refer to a different constant than intended.
     */
    @AttrRes
    public static final int icon = 0x7f0400e9;
    @AttrRes
    public static final int iconTint = 0x7f0400ea;
    @AttrRes
    public static final int iconTintMode = 0x7f0400eb;
    @AttrRes
    public static final int iconifiedByDefault = 0x7f0400ec;
    @AttrRes
    public static final int imageButtonStyle = 0x7f0400ed;
    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f0400ee;
    @AttrRes
    public static final int initialActivityCount = 0x7f0400ef;
    @AttrRes
    public static final int insetForeground = 0x7f0400f0;
    @AttrRes
    public static final int isLightTheme = 0x7f0400f1;
    @AttrRes
    public static final int itemBackground = 0x7f0400f2;
    @AttrRes
    public static final int itemIconTint = 0x7f0400f3;
    @AttrRes
    public static final int itemPadding = 0x7f0400f4;
    @AttrRes
    public static final int itemTextAppearance = 0x7f0400f5;
    @AttrRes
    public static final int itemTextColor = 0x7f0400f6;
    @AttrRes
    public static final int keylines = 0x7f0400f7;
    @AttrRes
    public static final int layout = 0x7f0400f8;
    @AttrRes
    public static final int layoutManager = 0x7f0400f9;
    @AttrRes
    public static final int layout_anchor = 0x7f0400fa;
    @AttrRes
    public static final int layout_anchorGravity = 0x7f0400fb;
    @AttrRes
    public static final int layout_behavior = 0x7f0400fc;
    @AttrRes
    public static final int layout_collapseMode = 0x7f0400fd;
    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f0400fe;
    @AttrRes
    public static final int layout_constrainedHeight = 0x7f0400ff;
    @AttrRes
    public static final int layout_constrainedWidth = 0x7f040100;
    /**
     * The layout_constraint fields run as one block from 0x101 to 0x127, which is 39 contiguous
     * entries matching the 39 fields declared here.
     */
    @AttrRes
    public static final int layout_constraintBaseline_creator = 0x7f040101;
    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f040102;
    @AttrRes
    public static final int layout_constraintBottom_creator = 0x7f040103;
    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 0x7f040104;
    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 0x7f040105;
    @AttrRes
    public static final int layout_constraintCircle = 0x7f040106;
    @AttrRes
    public static final int layout_constraintCircleAngle = 0x7f040107;
    @AttrRes
    public static final int layout_constraintCircleRadius = 0x7f040108;
    @AttrRes
    public static final int layout_constraintDimensionRatio = 0x7f040109;
    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 0x7f04010a;
    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 0x7f04010b;
    @AttrRes
    public static final int layout_constraintGuide_begin = 0x7f04010c;
    @AttrRes
    public static final int layout_constraintGuide_end = 0x7f04010d;
    @AttrRes
    public static final int layout_constraintGuide_percent = 0x7f04010e;
    @AttrRes
    public static final int layout_constraintHeight_default = 0x7f04010f;
    @AttrRes
    public static final int layout_constraintHeight_max = 0x7f040110;
    @AttrRes
    public static final int layout_constraintHeight_min = 0x7f040111;
    @AttrRes
    public static final int layout_constraintHeight_percent = 0x7f040112;
    @AttrRes
    public static final int layout_constraintHorizontal_bias = 0x7f040113;
    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 0x7f040114;
    @AttrRes
    public static final int layout_constraintHorizontal_weight = 0x7f040115;
    @AttrRes
    public static final int layout_constraintLeft_creator = 0x7f040116;
    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f040117;
    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 0x7f040118;
    @AttrRes
    public static final int layout_constraintRight_creator = 0x7f040119;
    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 0x7f04011a;
    @AttrRes
    public static final int layout_constraintRight_toRightOf = 0x7f04011b;
    @AttrRes
    public static final int layout_constraintStart_toEndOf = 0x7f04011c;
    @AttrRes
    public static final int layout_constraintStart_toStartOf = 0x7f04011d;
    @AttrRes
    public static final int layout_constraintTop_creator = 0x7f04011e;
    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 0x7f04011f;
    @AttrRes
    public static final int layout_constraintTop_toTopOf = 0x7f040120;
    @AttrRes
    public static final int layout_constraintVertical_bias = 0x7f040121;
    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 0x7f040122;
    @AttrRes
    public static final int layout_constraintVertical_weight = 0x7f040123;
    @AttrRes
    public static final int layout_constraintWidth_default = 0x7f040124;
    @AttrRes
    public static final int layout_constraintWidth_max = 0x7f040125;
    @AttrRes
    public static final int layout_constraintWidth_min = 0x7f040126;
    @AttrRes
    public static final int layout_constraintWidth_percent = 0x7f040127;
    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f040128;
    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f040129;
    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f04012a;
    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f04012b;
    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f04012c;
    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f04012d;
    @AttrRes
    public static final int layout_goneMarginRight = 0x7f04012e;
    @AttrRes
    public static final int layout_goneMarginStart = 0x7f04012f;
    @AttrRes
    public static final int layout_goneMarginTop = 0x7f040130;
    @AttrRes
    public static final int layout_insetEdge = 0x7f040131;
    @AttrRes
    public static final int layout_keyline = 0x7f040132;
    @AttrRes
    public static final int layout_optimizationLevel = 0x7f040133;
    @AttrRes
    public static final int layout_scrollFlags = 0x7f040134;
    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f040135;
    /**
     * layout_srlBackgroundColor and layout_srlSpinnerStyle sit apart from the srl block below
     * because their names begin with layout_, and ids follow the listing order.
     */
    @AttrRes
    public static final int layout_srlBackgroundColor = 0x7f040136;
    @AttrRes
    public static final int layout_srlSpinnerStyle = 0x7f040137;
    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f040138;
    @AttrRes
    public static final int listDividerAlertDialog = 0x7f040139;
    @AttrRes
    public static final int listItemLayout = 0x7f04013a;
    @AttrRes
    public static final int listLayout = 0x7f04013b;
    @AttrRes
    public static final int listMenuViewStyle = 0x7f04013c;
    @AttrRes
    public static final int listPopupWindowStyle = 0x7f04013d;
    @AttrRes
    public static final int listPreferredItemHeight = 0x7f04013e;
    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f04013f;
    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f040140;
    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f040141;
    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f040142;
    @AttrRes
    public static final int logo = 0x7f040143;
    @AttrRes
    public static final int logoDescription = 0x7f040144;
    @AttrRes
    public static final int lottie_autoPlay = 0x7f040145;
    @AttrRes
    public static final int lottie_cacheStrategy = 0x7f040146;
    @AttrRes
    public static final int lottie_colorFilter = 0x7f040147;
    @AttrRes
    public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f040148;
    @AttrRes
    public static final int lottie_fileName = 0x7f040149;
    @AttrRes
    public static final int lottie_imageAssetsFolder = 0x7f04014a;
    @AttrRes
    public static final int lottie_loop = 0x7f04014b;
    @AttrRes
    public static final int lottie_progress = 0x7f04014c;
    @AttrRes
    public static final int lottie_scale = 0x7f04014d;
    @AttrRes
    public static final int maxActionInlineWidth = 0x7f04014e;
    @AttrRes
    public static final int maxButtonHeight = 0x7f04014f;
    @AttrRes
    public static final int measureWithLargestChild = 0x7f040150;
    @AttrRes
    public static final int menu = 0x7f040151;
    @AttrRes
    public static final int mhPrimaryColor = 0x7f040152;
    @AttrRes
    public static final int mhShadowColor = 0x7f040153;
    @AttrRes
    public static final int mhShadowRadius = 0x7f040154;
    @AttrRes
    public static final int mhShowBezierWave = 0x7f040155;
    @AttrRes
    public static final int msvPrimaryColor = 0x7f040156;
    @AttrRes
    public static final int msvViewportHeight = 0x7f040157;
    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f040158;
    @AttrRes
    public static final int navigationContentDescription = 0x7f040159;
    @AttrRes
    public static final int navigationIcon = 0x7f04015a;
    @AttrRes
    public static final int navigationMode = 0x7f04015b;
    @AttrRes
    public static final int numericModifiers = 0x7f04015c;
    @AttrRes
    public static final int overlapAnchor = 0x7f04015d;
    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f04015e;
    @AttrRes
    public static final int paddingEnd = 0x7f04015f;
    @AttrRes
    public static final int paddingStart = 0x7f040160;
    @AttrRes
    public static final int paddingTopNoTitle = 0x7f040161;
    @AttrRes
    public static final int panelBackground = 0x7f040162;
    @AttrRes
    public static final int panelMenuListTheme = 0x7f040163;
    @AttrRes
    public static final int panelMenuListWidth = 0x7f040164;
    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f040165;
    @AttrRes
    public static final int passwordToggleDrawable = 0x7f040166;
    @AttrRes
    public static final int passwordToggleEnabled = 0x7f040167;
    @AttrRes
    public static final int passwordToggleTint = 0x7f040168;
    @AttrRes
    public static final int passwordToggleTintMode = 0x7f040169;
    /**
     * The personal_ attributes defaultColor, lineWidth, playedColor and spaceWidth have their own
     * ids (0x16a to 0x16d), separate from common_defaultColor (0x77), common_lineWidth (0x80),
     * common_playedColor (0x81) and common_spaceWidth (0x85). A value set under one prefix is not
     * seen when the other is read.
     */
    @AttrRes
    public static final int personal_defaultColor = 0x7f04016a;
    @AttrRes
    public static final int personal_lineWidth = 0x7f04016b;
    @AttrRes
    public static final int personal_playedColor = 0x7f04016c;
    @AttrRes
    public static final int personal_spaceWidth = 0x7f04016d;
    @AttrRes
    public static final int phAccentColor = 0x7f04016e;
    @AttrRes
    public static final int phPrimaryColor = 0x7f04016f;
    @AttrRes
    public static final int popupMenuStyle = 0x7f040170;
    @AttrRes
    public static final int popupTheme = 0x7f040171;
    @AttrRes
    public static final int popupWindowStyle = 0x7f040172;
    @AttrRes
    public static final int preserveIconSpacing = 0x7f040173;
    @AttrRes
    public static final int pressedTranslationZ = 0x7f040174;
    @AttrRes
    public static final int progressBarPadding = 0x7f040175;
    @AttrRes
    public static final int progressBarStyle = 0x7f040176;
    @AttrRes
    public static final int queryBackground = 0x7f040177;
    @AttrRes
    public static final int queryHint = 0x7f040178;
    @AttrRes
    public static final int radioButtonStyle = 0x7f040179;
    @AttrRes
    public static final int ratingBarStyle = 0x7f04017a;
    @AttrRes
    public static final int ratingBarStyleIndicator = 0x7f04017b;
    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f04017c;
    @AttrRes
    public static final int reverseLayout = 0x7f04017d;
    @AttrRes
    public static final int rippleColor = 0x7f04017e;
    @AttrRes
    public static final int scrimAnimationDuration = 0x7f04017f;
    @AttrRes
    public static final int scrimVisibleHeightTrigger = 0x7f040180;
    @AttrRes
    public static final int searchHintIcon = 0x7f040181;
    @AttrRes
    public static final int searchIcon = 0x7f040182;
    @AttrRes
    public static final int searchViewStyle = 0x7f040183;
    @AttrRes
    public static final int seekBarStyle = 0x7f040184;
    @AttrRes
    public static final int selectableItemBackground = 0x7f040185;
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f040186;
    @AttrRes
    public static final int shhDropHeight = 0x7f040187;
    @AttrRes
    public static final int shhEnableFadeAnimation = 0x7f040188;
    @AttrRes
    public static final int shhLineWidth = 0x7f040189;
    @AttrRes
    public static final int shhText = 0x7f04018a;
    @AttrRes
    public static final int showAsAction = 0x7f04018b;
    @AttrRes
    public static final int showDividers = 0x7f04018c;
    @AttrRes
    public static final int showText = 0x7f04018d;
    /**
     * attr.showTitle (0x7f04018e) and id.showTitle (0x7f0c00e1) are distinct constants that differ
     * in type byte and entry.
     */
    @AttrRes
    public static final int showTitle = 0x7f04018e;
    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f04018f;
    @AttrRes
    public static final int spanCount = 0x7f040190;
    @AttrRes
    public static final int spinBars = 0x7f040191;
    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f040192;
    @AttrRes
    public static final int spinnerStyle = 0x7f040193;
    @AttrRes
    public static final int splitTrack = 0x7f040194;
    @AttrRes
    public static final int srcCompat = 0x7f040195;
    /**
     * The srl-prefixed attributes take 0x196 through 0x1cc. That is 0x37 = 55 entries, one for
     * each of the 55 fields from srlAccentColor to srlTextTimeMarginTop.
     */
    @AttrRes
    public static final int srlAccentColor = 0x7f040196;
    @AttrRes
    public static final int srlAnimatingColor = 0x7f040197;
    @AttrRes
    public static final int srlClassicsSpinnerStyle = 0x7f040198;
    @AttrRes
    public static final int srlDisableContentWhenLoading = 0x7f040199;
    @AttrRes
    public static final int srlDisableContentWhenRefresh = 0x7f04019a;
    @AttrRes
    public static final int srlDragRate = 0x7f04019b;
    @AttrRes
    public static final int srlDrawableArrow = 0x7f04019c;
    @AttrRes
    public static final int srlDrawableArrowSize = 0x7f04019d;
    @AttrRes
    public static final int srlDrawableMarginRight = 0x7f04019e;
    @AttrRes
    public static final int srlDrawableProgress = 0x7f04019f;
    @AttrRes
    public static final int srlDrawableProgressSize = 0x7f0401a0;
    @AttrRes
    public static final int srlDrawableSize = 0x7f0401a1;
    @AttrRes
    public static final int srlEnableAutoLoadMore = 0x7f0401a2;
    @AttrRes
    public static final int srlEnableClipFooterWhenFixedBehind = 0x7f0401a3;
    @AttrRes
    public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f0401a4;
    @AttrRes
    public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f0401a5;
    @AttrRes
    public static final int srlEnableFooterTranslationContent = 0x7f0401a6;
    @AttrRes
    public static final int srlEnableHeaderTranslationContent = 0x7f0401a7;
    @AttrRes
    public static final int srlEnableHorizontalDrag = 0x7f0401a8;
    @AttrRes
    public static final int srlEnableLastTime = 0x7f0401a9;
    @AttrRes
    public static final int srlEnableLoadMore = 0x7f0401aa;
    @AttrRes
    public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f0401ab;
    @AttrRes
    public static final int srlEnableNestedScrolling = 0x7f0401ac;
    @AttrRes
    public static final int srlEnableOverScrollBounce = 0x7f0401ad;
    @AttrRes
    public static final int srlEnableOverScrollDrag = 0x7f0401ae;
    @AttrRes
    public static final int srlEnablePreviewInEditMode = 0x7f0401af;
    @AttrRes
    public static final int srlEnablePullToCloseTwoLevel = 0x7f0401b0;
    @AttrRes
    public static final int srlEnablePureScrollMode = 0x7f0401b1;
    @AttrRes
    public static final int srlEnableRefresh = 0x7f0401b2;
    @AttrRes
    public static final int srlEnableScrollContentWhenLoaded = 0x7f0401b3;
    @AttrRes
    public static final int srlEnableScrollContentWhenRefreshed = 0x7f0401b4;
    @AttrRes
    public static final int srlEnableTwoLevel = 0x7f0401b5;
    @AttrRes
    public static final int srlFinishDuration = 0x7f0401b6;
    @AttrRes
    public static final int srlFixedFooterViewId = 0x7f0401b7;
    @AttrRes
    public static final int srlFixedHeaderViewId = 0x7f0401b8;
    @AttrRes
    public static final int srlFloorDuration = 0x7f0401b9;
    @AttrRes
    public static final int srlFloorRage = 0x7f0401ba;
    @AttrRes
    public static final int srlFooterHeight = 0x7f0401bb;
    @AttrRes
    public static final int srlFooterInsetStart = 0x7f0401bc;
    @AttrRes
    public static final int srlFooterMaxDragRate = 0x7f0401bd;
    @AttrRes
    public static final int srlFooterTranslationViewId = 0x7f0401be;
    @AttrRes
    public static final int srlFooterTriggerRate = 0x7f0401bf;
    @AttrRes
    public static final int srlHeaderHeight = 0x7f0401c0;
    @AttrRes
    public static final int srlHeaderInsetStart = 0x7f0401c1;
    @AttrRes
    public static final int srlHeaderMaxDragRate = 0x7f0401c2;
    @AttrRes
    public static final int srlHeaderTranslationViewId = 0x7f0401c3;
    @AttrRes
    public static final int srlHeaderTriggerRate = 0x7f0401c4;
    @AttrRes
    public static final int srlMaxRage = 0x7f0401c5;
    @AttrRes
    public static final int srlNormalColor = 0x7f0401c6;
    @AttrRes
    public static final int srlPrimaryColor = 0x7f0401c7;
    @AttrRes
    public static final int srlReboundDuration = 0x7f0401c8;
    @AttrRes
    public static final int srlRefreshRage = 0x7f0401c9;
    @AttrRes
    public static final int srlTextSizeTime = 0x7f0401ca;
    @AttrRes
    public static final int srlTextSizeTitle = 0x7f0401cb;
    @AttrRes
    public static final int srlTextTimeMarginTop = 0x7f0401cc;
    @AttrRes
    public static final int stackFromEnd = 0x7f0401cd;
    @AttrRes
    public static final int state_above_anchor = 0x7f0401ce;
    @AttrRes
    public static final int state_collapsed = 0x7f0401cf;
    @AttrRes
    public static final int state_collapsible = 0x7f0401d0;
    @AttrRes
    public static final int statusBarBackground = 0x7f0401d1;
    @AttrRes
    public static final int statusBarScrim = 0x7f0401d2;
    /**
     * The stl_ attributes take 0x1d3 through 0x1ef, 29 consecutive entries matching the 29 stl_
     * fields.
     */
    @AttrRes
    public static final int stl_clickable = 0x7f0401d3;
    @AttrRes
    public static final int stl_customTabTextLayoutId = 0x7f0401d4;
    @AttrRes
    public static final int stl_customTabTextViewId = 0x7f0401d5;
    @AttrRes
    public static final int stl_defaultTabBackground = 0x7f0401d6;
    @AttrRes
    public static final int stl_defaultTabTextAllCaps = 0x7f0401d7;
    @AttrRes
    public static final int stl_defaultTabTextColor = 0x7f0401d8;
    @AttrRes
    public static final int stl_defaultTabTextHorizontalPadding = 0x7f0401d9;
    @AttrRes
    public static final int stl_defaultTabTextMinWidth = 0x7f0401da;
    @AttrRes
    public static final int stl_defaultTabTextSize = 0x7f0401db;
    @AttrRes
    public static final int stl_distributeEvenly = 0x7f0401dc;
    @AttrRes
    public static final int stl_dividerColor = 0x7f0401dd;
    @AttrRes
    public static final int stl_dividerColors = 0x7f0401de;
    @AttrRes
    public static final int stl_dividerThickness = 0x7f0401df;
    @AttrRes
    public static final int stl_drawDecorationAfterTab = 0x7f0401e0;
    @AttrRes
    public static final int stl_indicatorAlwaysInCenter = 0x7f0401e1;
    @AttrRes
    public static final int stl_indicatorColor = 0x7f0401e2;
    @AttrRes
    public static final int stl_indicatorColors = 0x7f0401e3;
    @AttrRes
    public static final int stl_indicatorCornerRadius = 0x7f0401e4;
    @AttrRes
    public static final int stl_indicatorGravity = 0x7f0401e5;
    @AttrRes
    public static final int stl_indicatorInFront = 0x7f0401e6;
    @AttrRes
    public static final int stl_indicatorInterpolation = 0x7f0401e7;
    @AttrRes
    public static final int stl_indicatorThickness = 0x7f0401e8;
    @AttrRes
    public static final int stl_indicatorWidth = 0x7f0401e9;
    @AttrRes
    public static final int stl_indicatorWithoutPadding = 0x7f0401ea;
    @AttrRes
    public static final int stl_overlineColor = 0x7f0401eb;
    @AttrRes
    public static final int stl_overlineThickness = 0x7f0401ec;
    @AttrRes
    public static final int stl_titleOffset = 0x7f0401ed;
    @AttrRes
    public static final int stl_underlineColor = 0x7f0401ee;
    @AttrRes
    public static final int stl_underlineThickness = 0x7f0401ef;
    @AttrRes
    public static final int subMenuArrow = 0x7f0401f0;
    @AttrRes
    public static final int submitBackground = 0x7f0401f1;
    @AttrRes
    public static final int subtitle = 0x7f0401f2;
    @AttrRes
    public static final int subtitleTextAppearance = 0x7f0401f3;
    @AttrRes
    public static final int subtitleTextColor = 0x7f0401f4;
    @AttrRes
    public static final int subtitleTextStyle = 0x7f0401f5;
    @AttrRes
    public static final int suggestionRowLayout = 0x7f0401f6;
    @AttrRes
    public static final int switchMinWidth = 0x7f0401f7;
    @AttrRes
    public static final int switchPadding = 0x7f0401f8;
    @AttrRes
    public static final int switchStyle = 0x7f0401f9;
    @AttrRes
    public static final int switchTextAppearance = 0x7f0401fa;
    @AttrRes
    public static final int tabBackground = 0x7f0401fb;
    @AttrRes
    public static final int tabContentStart = 0x7f0401fc;
    @AttrRes
    public static final int tabGravity = 0x7f0401fd;
    @AttrRes
    public static final int tabIndicatorColor = 0x7f0401fe;
    @AttrRes
    public static final int tabIndicatorHeight = 0x7f0401ff;
    @AttrRes
    public static final int tabMaxWidth = 0x7f040200;
    @AttrRes
    public static final int tabMinWidth = 0x7f040201;
    /**
     * attr.tabMode is 0x7f040202, and id.tabMode is 0x7f0c00f8. Both fields exist, one per nested
     * class.
     */
    @AttrRes
    public static final int tabMode = 0x7f040202;
    @AttrRes
    public static final int tabPadding = 0x7f040203;
    @AttrRes
    public static final int tabPaddingBottom = 0x7f040204;
    @AttrRes
    public static final int tabPaddingEnd = 0x7f040205;
    @AttrRes
    public static final int tabPaddingStart = 0x7f040206;
    @AttrRes
    public static final int tabPaddingTop = 0x7f040207;
    @AttrRes
    public static final int tabSelectedTextColor = 0x7f040208;
    @AttrRes
    public static final int tabTextAppearance = 0x7f040209;
    @AttrRes
    public static final int tabTextColor = 0x7f04020a;
    @AttrRes
    public static final int textAllCaps = 0x7f04020b;
    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f04020c;
    @AttrRes
    public static final int textAppearanceListItem = 0x7f04020d;
    @AttrRes
    public static final int textAppearanceListItemSecondary = 0x7f04020e;
    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f04020f;
    @AttrRes
    public static final int textAppearancePopupMenuHeader = 0x7f040210;
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f040211;
    @AttrRes
    public static final int textAppearanceSearchResultTitle = 0x7f040212;
    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 0x7f040213;
    @AttrRes
    public static final int textColorAlertDialogListItem = 0x7f040214;
    @AttrRes
    public static final int textColorError = 0x7f040215;
    @AttrRes
    public static final int textColorSearchUrl = 0x7f040216;
    @AttrRes
    public static final int thPrimaryColor = 0x7f040217;
    @AttrRes
    public static final int theme = 0x7f040218;
    @AttrRes
    public static final int thickness = 0x7f040219;
    @AttrRes
    public static final int thumbTextPadding = 0x7f04021a;
    @AttrRes
    public static final int thumbTint = 0x7f04021b;
    @AttrRes
    public static final int thumbTintMode = 0x7f04021c;
    @AttrRes
    public static final int tickMark = 0x7f04021d;
    @AttrRes
    public static final int tickMarkTint = 0x7f04021e;
    @AttrRes
    public static final int tickMarkTintMode = 0x7f04021f;
    @AttrRes
    public static final int tint = 0x7f040220;
    @AttrRes
    public static final int tintMode = 0x7f040221;
    /**
     * attr.title (0x7f040222) and id.title (0x7f0c0106) are separate constants; use the class that
     * matches the lookup being made.
     */
    @AttrRes
    public static final int title = 0x7f040222;
    @AttrRes
    public static final int titleEnabled = 0x7f040223;
    @AttrRes
    public static final int titleMargin = 0x7f040224;
    @AttrRes
    public static final int titleMarginBottom = 0x7f040225;
    @AttrRes
    public static final int titleMarginEnd = 0x7f040226;
    @AttrRes
    public static final int titleMarginStart = 0x7f040227;
    @AttrRes
    public static final int titleMarginTop = 0x7f040228;
    @AttrRes
    public static final int titleMargins = 0x7f040229;
    @AttrRes
    public static final int titleTextAppearance = 0x7f04022a;
    @AttrRes
    public static final int titleTextColor = 0x7f04022b;
    @AttrRes
    public static final int titleTextStyle = 0x7f04022c;
    @AttrRes
    public static final int toolbarId = 0x7f04022d;
    @AttrRes
    public static final int toolbarNavigationButtonStyle = 0x7f04022e;
    @AttrRes
    public static final int toolbarStyle = 0x7f04022f;
    @AttrRes
    public static final int tooltipForegroundColor = 0x7f040230;
    @AttrRes
    public static final int tooltipFrameBackground = 0x7f040231;
    @AttrRes
    public static final int tooltipText = 0x7f040232;
    @AttrRes
    public static final int track = 0x7f040233;
    @AttrRes
    public static final int trackTint = 0x7f040234;
    @AttrRes
    public static final int trackTintMode = 0x7f040235;
    @AttrRes
    public static final int useCompatPadding = 0x7f040236;
    @AttrRes
    public static final int viewInflaterClass = 0x7f040237;
    @AttrRes
    public static final int voiceIcon = 0x7f040238;
    @AttrRes
    public static final int windowActionBar = 0x7f040239;
    @AttrRes
    public static final int windowActionBarOverlay = 0x7f04023a;
    @AttrRes
    public static final int windowActionModeOverlay = 0x7f04023b;
    @AttrRes
    public static final int windowFixedHeightMajor = 0x7f04023c;
    @AttrRes
    public static final int windowFixedHeightMinor = 0x7f04023d;
    @AttrRes
    public static final int windowFixedWidthMajor = 0x7f04023e;
    @AttrRes
    public static final int windowFixedWidthMinor = 0x7f04023f;
    @AttrRes
    public static final int windowMinWidthMajor = 0x7f040240;
    @AttrRes
    public static final int windowMinWidthMinor = 0x7f040241;
    @AttrRes
    public static final int windowNoTitle = 0x7f040242;
    @AttrRes
    public static final int wshAccentColor = 0x7f040243;
    @AttrRes
    public static final int wshPrimaryColor = 0x7f040244;
    @AttrRes
    public static final int wshShadowColor = 0x7f040245;
    /**
     * The last attr field, whose entry 0x246 = 582 equals the field count, which confirms the
     * block has no gaps or repeats.
     */
    @AttrRes
    public static final int wshShadowRadius = 0x7f040246;
  }

  /**
   * Five boolean-resource ids, 0x7f050001 to 0x7f050005, type byte 0x05. The true or false value
   * behind each one is resolved by the platform at lookup time for the current configuration, not
   * stored here.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 0x7f050001;
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 0x7f050002;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050003;
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050004;
    /**
     * The last bool entry, 5, matching the five fields in this class.
     */
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050005;
  }

  /**
   * Color-resource ids, type byte 0x06, covering entries 0x01 to 0xd6 (214 entries) across 214
   * fields. Unlike the other classes, one stretch of fields is declared out of entry order, so a
   * field's position here does not always give its number.
   */
  public static final class color {
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    @ColorRes
    public static final int abc_btn_colored_text_material = 0x7f060004;
    @ColorRes
    public static final int abc_color_highlight_material = 0x7f060005;
    @ColorRes
    public static final int abc_hint_foreground_material_dark = 0x7f060006;
    @ColorRes
    public static final int abc_hint_foreground_material_light = 0x7f060007;
    @ColorRes
    public static final int abc_input_method_navigation_guard = 0x7f060008;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
    @ColorRes
    public static final int abc_primary_text_material_dark = 0x7f06000b;
    @ColorRes
    public static final int abc_primary_text_material_light = 0x7f06000c;
    @ColorRes
    public static final int abc_search_url_text = 0x7f06000d;
    @ColorRes
    public static final int abc_search_url_text_normal = 0x7f06000e;
    @ColorRes
    public static final int abc_search_url_text_pressed = 0x7f06000f;
    @ColorRes
    public static final int abc_search_url_text_selected = 0x7f060010;
    @ColorRes
    public static final int abc_secondary_text_material_dark = 0x7f060011;
    @ColorRes
    public static final int abc_secondary_text_material_light = 0x7f060012;
    @ColorRes
    public static final int abc_tint_btn_checkable = 0x7f060013;
    @ColorRes
    public static final int abc_tint_default = 0x7f060014;
    @ColorRes
    public static final int abc_tint_edittext = 0x7f060015;
    @ColorRes
    public static final int abc_tint_seek_thumb = 0x7f060016;
    @ColorRes
    public static final int abc_tint_spinner = 0x7f060017;
    @ColorRes
    public static final int abc_tint_switch_thumb = 0x7f060018;
    @ColorRes
    public static final int abc_tint_switch_track = 0x7f060019;
    @ColorRes
    public static final int accent_material_dark = 0x7f06001a;
    @ColorRes
    public static final int accent_material_light = 0x7f06001b;
    @ColorRes
    public static final int background_floating_material_dark = 0x7f06001c;
    @ColorRes
    public static final int background_floating_material_light = 0x7f06001d;
    @ColorRes
    public static final int background_material_dark = 0x7f06001e;
    @ColorRes
    public static final int background_material_light = 0x7f06001f;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 0x7f060020;
    @ColorRes
    public static final int bright_foreground_disabled_material_light = 0x7f060021;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 0x7f060022;
    @ColorRes
    public static final int bright_foreground_inverse_material_light = 0x7f060023;
    @ColorRes
    public static final int bright_foreground_material_dark = 0x7f060024;
    @ColorRes
    public static final int bright_foreground_material_light = 0x7f060025;
    @ColorRes
    public static final int button_material_dark = 0x7f060026;
    @ColorRes
    public static final int button_material_light = 0x7f060027;
    @ColorRes
    public static final int cardview_dark_background = 0x7f060028;
    @ColorRes
    public static final int cardview_light_background = 0x7f060029;
    @ColorRes
    public static final int cardview_shadow_end_color = 0x7f06002a;
    @ColorRes
    public static final int cardview_shadow_start_color = 0x7f06002b;
    @ColorRes
    public static final int common_131C36 = 0x7f06002c;
    @ColorRes
    public static final int common_1A2C5B = 0x7f06002d;
    @ColorRes
    public static final int common_384B86 = 0x7f06002e;
    @ColorRes
    public static final int common_3E4E88 = 0x7f06002f;
    @ColorRes
    public static final int common_4A4A4A = 0x7f060030;
    @ColorRes
    public static final int common_4C65B1 = 0x7f060031;
    @ColorRes
    public static final int common_666666 = 0x7f060032;
    @ColorRes
    public static final int common_7871EA = 0x7f060033;
    @ColorRes
    public static final int common_999999 = 0x7f060034;
    @ColorRes
    public static final int common_9B9B9B = 0x7f060035;
    @ColorRes
    public static final int common_A49FF8 = 0x7f060036;
    @ColorRes
    public static final int common_B63A47 = 0x7f060037;
    @ColorRes
    public static final int common_B8DFF0 = 0x7f060038;
    @ColorRes
    public static final int common_C06C84 = 0x7f060039;
    @ColorRes
    public static final int common_F4A4AD = 0x7f06003a;
    @ColorRes
    public static final int common_F67280 = 0x7f06003b;
    @ColorRes
    public static final int common_F7F7F7 = 0x7f06003c;
    @ColorRes
    public static final int common_black = 0x7f06003d;
    @ColorRes
    public static final int common_preview_bg_img = 0x7f06003e;
    /**
     * This field is entry 0x45, but it directly follows common_preview_bg_img at 0x3e. Entries
     * 0x3f to 0x44 are declared further down, at the fields whose names contain common_skin__.
     */
    @ColorRes
    public static final int common_skin_action_sheet_dialog_cancel = 0x7f060045;
    @ColorRes
    public static final int common_skin_action_sheet_dialog_cancel_pink = 0x7f060046;
    @ColorRes
    public static final int common_skin_assistant_bg = 0x7f060047;
    @ColorRes
    public static final int common_skin_assistant_bg_pink = 0x7f060048;
    @ColorRes
    public static final int common_skin_assistant_editor_bg = 0x7f060049;
    @ColorRes
    public static final int common_skin_assistant_editor_bg_pink = 0x7f06004a;
    @ColorRes
    public static final int common_skin_assistant_editor_hint = 0x7f06004b;
    @ColorRes
    public static final int common_skin_assistant_editor_hint_pink = 0x7f06004c;
    @ColorRes
    public static final int common_skin_assistant_editor_text = 0x7f06004d;
    @ColorRes
    public static final int common_skin_assistant_editor_text_pink = 0x7f06004e;
    @ColorRes
    public static final int common_skin_bg = 0x7f06004f;
    @ColorRes
    public static final int common_skin_bg_pink = 0x7f060050;
    @ColorRes
    public static final int common_skin_dash_line = 0x7f060051;
    @ColorRes
    public static final int common_skin_dash_line_pink = 0x7f060052;
    @ColorRes
    public static final int common_skin_dialog_bg_voice = 0x7f060053;
    @ColorRes
    public static final int common_skin_dialog_bg_voice_pink = 0x7f060054;
    @ColorRes
    public static final int common_skin_dialog_confirm_text = 0x7f060055;
    @ColorRes
    public static final int common_skin_dialog_confirm_text_pink = 0x7f060056;
    /**
     * common_skin_edit (0x57) and its common_skin_edit_pink partner (0x5a) are not consecutive.
     * The two edit_hint fields at 0x58 and 0x59 sit between them, so a name and its _pink form are
     * not always one apart.
     */
    @ColorRes
    public static final int common_skin_edit = 0x7f060057;
    @ColorRes
    public static final int common_skin_edit_hint = 0x7f060058;
    @ColorRes
    public static final int common_skin_edit_hint_pink = 0x7f060059;
    @ColorRes
    public static final int common_skin_edit_pink = 0x7f06005a;
    @ColorRes
    public static final int common_skin_lable_text = 0x7f06005b;
    @ColorRes
    public static final int common_skin_lable_text_pink = 0x7f06005c;
    @ColorRes
    public static final int common_skin_loading_footer_text = 0x7f06005d;
    @ColorRes
    public static final int common_skin_loading_footer_text_pink = 0x7f06005e;
    @ColorRes
    public static final int common_skin_loading_text_color = 0x7f06005f;
    @ColorRes
    public static final int common_skin_loading_text_color_pink = 0x7f060060;
    @ColorRes
    public static final int common_skin_msg_title = 0x7f060061;
    @ColorRes
    public static final int common_skin_msg_title_pink = 0x7f060062;
    @ColorRes
    public static final int common_skin_play_color = 0x7f060063;
    @ColorRes
    public static final int common_skin_play_color_pink = 0x7f060064;
    @ColorRes
    public static final int common_skin_report_type_text = 0x7f060065;
    @ColorRes
    public static final int common_skin_report_type_text_pink = 0x7f060066;
    @ColorRes
    public static final int common_skin_share_cancel = 0x7f060067;
    @ColorRes
    public static final int common_skin_share_cancel_pink = 0x7f060068;
    @ColorRes
    public static final int common_skin_simple_bg = 0x7f060069;
    @ColorRes
    public static final int common_skin_simple_bg_pink = 0x7f06006a;
    @ColorRes
    public static final int common_skin_textcolor_base = 0x7f06006b;
    @ColorRes
    public static final int common_skin_textcolor_base_pink = 0x7f06006c;
    /**
     * First of six double-underscore fields, 0x3f to 0x44, declared after entry 0x6c. Their
     * entries fill exactly the gap left between 0x3e and 0x45, so the class still covers 0x01 to
     * 0xd6 once each.
     */
    @ColorRes
    public static final int common_skin__lable_title = 0x7f06003f;
    @ColorRes
    public static final int common_skin__lable_title_pink = 0x7f060040;
    @ColorRes
    public static final int common_skin__voice_circle = 0x7f060041;
    @ColorRes
    public static final int common_skin__voice_circle_pink = 0x7f060042;
    @ColorRes
    public static final int common_skin__voice_line = 0x7f060043;
    @ColorRes
    public static final int common_skin__voice_line_pink = 0x7f060044;
    /**
     * Entry order resumes at 0x6d, one past common_skin_textcolor_base_pink at 0x6c above the
     * double-underscore group.
     */
    @ColorRes
    public static final int common_skin_voice_play = 0x7f06006d;
    @ColorRes
    public static final int common_skin_voice_play_pink = 0x7f06006e;
    @ColorRes
    public static final int common_white = 0x7f06006f;
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 0x7f060070;
    @ColorRes
    public static final int design_error = 0x7f060071;
    @ColorRes
    public static final int design_fab_shadow_end_color = 0x7f060072;
    @ColorRes
    public static final int design_fab_shadow_mid_color = 0x7f060073;
    @ColorRes
    public static final int design_fab_shadow_start_color = 0x7f060074;
    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 0x7f060075;
    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 0x7f060076;
    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 0x7f060077;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 0x7f060078;
    @ColorRes
    public static final int design_snackbar_background_color = 0x7f060079;
    @ColorRes
    public static final int design_tint_password_toggle = 0x7f06007a;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 0x7f06007b;
    @ColorRes
    public static final int dim_foreground_disabled_material_light = 0x7f06007c;
    @ColorRes
    public static final int dim_foreground_material_dark = 0x7f06007d;
    @ColorRes
    public static final int dim_foreground_material_light = 0x7f06007e;
    @ColorRes
    public static final int error_color_material = 0x7f06007f;
    @ColorRes
    public static final int foreground_material_dark = 0x7f060080;
    @ColorRes
    public static final int foreground_material_light = 0x7f060081;
    @ColorRes
    public static final int highlighted_text_material_dark = 0x7f060082;
    @ColorRes
    public static final int highlighted_text_material_light = 0x7f060083;
    @ColorRes
    public static final int material_blue_grey_800 = 0x7f060084;
    @ColorRes
    public static final int material_blue_grey_900 = 0x7f060085;
    @ColorRes
    public static final int material_blue_grey_950 = 0x7f060086;
    @ColorRes
    public static final int material_deep_teal_200 = 0x7f060087;
    @ColorRes
    public static final int material_deep_teal_500 = 0x7f060088;
    @ColorRes
    public static final int material_grey_100 = 0x7f060089;
    @ColorRes
    public static final int material_grey_300 = 0x7f06008a;
    @ColorRes
    public static final int material_grey_50 = 0x7f06008b;
    @ColorRes
    public static final int material_grey_600 = 0x7f06008c;
    @ColorRes
    public static final int material_grey_800 = 0x7f06008d;
    @ColorRes
    public static final int material_grey_850 = 0x7f06008e;
    @ColorRes
    public static final int material_grey_900 = 0x7f06008f;
    @ColorRes
    public static final int notification_action_color_filter = 0x7f060090;
    @ColorRes
    public static final int notification_icon_bg_color = 0x7f060091;
    @ColorRes
    public static final int notification_material_background_media_default_color = 0x7f060092;
    /**
     * The personal_color_ fields take 0x93 through 0xaa, which is 24 entries for 24 fields. Names
     * that repeat a common_ suffix still get their own entry: common_131C36 is 0x2c, while
     * personal_color_131C36 is 0x94.
     */
    @ColorRes
    public static final int personal_color_000000 = 0x7f060093;
    @ColorRes
    public static final int personal_color_131C36 = 0x7f060094;
    @ColorRes
    public static final int personal_color_1A2C5B = 0x7f060095;
    @ColorRes
    public static final int personal_color_384B86 = 0x7f060096;
    @ColorRes
    public static final int personal_color_3E4E88 = 0x7f060097;
    @ColorRes
    public static final int personal_color_4A4A4A = 0x7f060098;
    @ColorRes
    public static final int personal_color_4A90E2 = 0x7f060099;
    @ColorRes
    public static final int personal_color_4C65B1 = 0x7f06009a;
    @ColorRes
    public static final int personal_color_5775D0 = 0x7f06009b;
    @ColorRes
    public static final int personal_color_666666 = 0x7f06009c;
    @ColorRes
    public static final int personal_color_7871EA = 0x7f06009d;
    @ColorRes
    public static final int personal_color_999999 = 0x7f06009e;
    @ColorRes
    public static final int personal_color_9B9B9B = 0x7f06009f;
    @ColorRes
    public static final int personal_color_A49FF8 = 0x7f0600a0;
    @ColorRes
    public static final int personal_color_B63A47 = 0x7f0600a1;
    @ColorRes
    public static final int personal_color_B8DFF0 = 0x7f0600a2;
    @ColorRes
    public static final int personal_color_C06C84 = 0x7f0600a3;
    @ColorRes
    public static final int personal_color_F4A4AD = 0x7f0600a4;
    @ColorRes
    public static final int personal_color_F67280 = 0x7f0600a5;
    @ColorRes
    public static final int personal_color_F7F7F7 = 0x7f0600a6;
    @ColorRes
    public static final int personal_color_FF6666 = 0x7f0600a7;
    @ColorRes
    public static final int personal_color_FF7517 = 0x7f0600a8;
    @ColorRes
    public static final int personal_color_black = 0x7f0600a9;
    @ColorRes
    public static final int personal_color_white = 0x7f0600aa;
    @ColorRes
    public static final int personal_skin_dy_bg = 0x7f0600ab;
    @ColorRes
    public static final int personal_skin_dy_bg_pink = 0x7f0600ac;
    @ColorRes
    public static final int personal_skin_dy_card_bg = 0x7f0600ad;
    @ColorRes
    public static final int personal_skin_dy_card_bg_pink = 0x7f0600ae;
    @ColorRes
    public static final int personal_skin_dy_content = 0x7f0600af;
    @ColorRes
    public static final int personal_skin_dy_content_pink = 0x7f0600b0;
    @ColorRes
    public static final int personal_skin_dy_see = 0x7f0600b1;
    @ColorRes
    public static final int personal_skin_dy_see_pink = 0x7f0600b2;
    @ColorRes
    public static final int personal_skin_dy_share = 0x7f0600b3;
    @ColorRes
    public static final int personal_skin_dy_share_pink = 0x7f0600b4;
    @ColorRes
    public static final int personal_skin_dy_time = 0x7f0600b5;
    @ColorRes
    public static final int personal_skin_dy_time_pink = 0x7f0600b6;
    @ColorRes
    public static final int personal_skin_dy_title = 0x7f0600b7;
    @ColorRes
    public static final int personal_skin_dy_title_pink = 0x7f0600b8;
    /**
     * color.personal_skin_nomore (0x7f0600b9) and drawable.personal_skin_nomore (0x7f09010b) share
     * a name across classes but are different constants with different type bytes.
     */
    @ColorRes
    public static final int personal_skin_nomore = 0x7f0600b9;
    @ColorRes
    public static final int personal_skin_nomore_pink = 0x7f0600ba;
    @ColorRes
    public static final int personal_skin_play_color = 0x7f0600bb;
    @ColorRes
    public static final int personal_skin_play_color_pink = 0x7f0600bc;
    /**
     * personal_skin_text_dialog_bottom is 0xbd, but its _pink partner is 0xc0. The two _cancal
     * fields (0xbe and 0xbf) come between them.
     */
    @ColorRes
    public static final int personal_skin_text_dialog_bottom = 0x7f0600bd;
    @ColorRes
    public static final int personal_skin_text_dialog_bottom_cancal = 0x7f0600be;
    @ColorRes
    public static final int personal_skin_text_dialog_bottom_cancal_pink = 0x7f0600bf;
    @ColorRes
    public static final int personal_skin_text_dialog_bottom_pink = 0x7f0600c0;
    @ColorRes
    public static final int primary_dark_material_dark = 0x7f0600c1;
    @ColorRes
    public static final int primary_dark_material_light = 0x7f0600c2;
    @ColorRes
    public static final int primary_material_dark = 0x7f0600c3;
    @ColorRes
    public static final int primary_material_light = 0x7f0600c4;
    @ColorRes
    public static final int primary_text_default_material_dark = 0x7f0600c5;
    @ColorRes
    public static final int primary_text_default_material_light = 0x7f0600c6;
    @ColorRes
    public static final int primary_text_disabled_material_dark = 0x7f0600c7;
    @ColorRes
    public static final int primary_text_disabled_material_light = 0x7f0600c8;
    @ColorRes
    public static final int ripple_material_dark = 0x7f0600c9;
    @ColorRes
    public static final int ripple_material_light = 0x7f0600ca;
    @ColorRes
    public static final int secondary_text_default_material_dark = 0x7f0600cb;
    @ColorRes
    public static final int secondary_text_default_material_light = 0x7f0600cc;
    @ColorRes
    public static final int secondary_text_disabled_material_dark = 0x7f0600cd;
    @ColorRes
    public static final int secondary_text_disabled_material_light = 0x7f0600ce;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 0x7f0600cf;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 0x7f0600d0;
    @ColorRes
    public static final int switch_thumb_material_dark = 0x7f0600d1;
    @ColorRes
    public static final int switch_thumb_material_light = 0x7f0600d2;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 0x7f0600d3;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 0x7f0600d4;
    @ColorRes
    public static final int tooltip_background_dark = 0x7f0600d5;
    /**
     * The last color entry, 0xd6 = 214, equal to the number of fields in this class.
     */
    @ColorRes
    public static final int tooltip_background_light = 0x7f0600d6;
  }

  /**
   * Dimension-resource ids, type byte 0x08, 0x7f080001 to 0x7f0800a9: 169 entries for 169 fields,
   * in declaration order. Each dimension's size is resolved at lookup time, not held in the int.
   */
  public static final class dimen {
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 0x7f080001;
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 0x7f080002;
    @DimenRes
    public static final int abc_action_bar_default_height_material = 0x7f080003;
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 0x7f080004;
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 0x7f080005;
    @DimenRes
    public static final int abc_action_bar_elevation_material = 0x7f080006;
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;
    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 0x7f08000a;
    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 0x7f08000b;
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;
    @DimenRes
    public static final int abc_action_button_min_height_material = 0x7f08000f;
    @DimenRes
    public static final int abc_action_button_min_width_material = 0x7f080010;
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 0x7f080013;
    @DimenRes
    public static final int abc_button_inset_horizontal_material = 0x7f080014;
    @DimenRes
    public static final int abc_button_inset_vertical_material = 0x7f080015;
    @DimenRes
    public static final int abc_button_padding_horizontal_material = 0x7f080016;
    @DimenRes
    public static final int abc_button_padding_vertical_material = 0x7f080017;
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 0x7f080018;
    @DimenRes
    public static final int abc_config_prefDialogWidth = 0x7f080019;
    @DimenRes
    public static final int abc_control_corner_material = 0x7f08001a;
    @DimenRes
    public static final int abc_control_inset_material = 0x7f08001b;
    @DimenRes
    public static final int abc_control_padding_material = 0x7f08001c;
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 0x7f08001d;
    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 0x7f08001e;
    @DimenRes
    public static final int abc_dialog_fixed_width_major = 0x7f08001f;
    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 0x7f080020;
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080021;
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 0x7f080022;
    @DimenRes
    public static final int abc_dialog_min_width_major = 0x7f080023;
    @DimenRes
    public static final int abc_dialog_min_width_minor = 0x7f080024;
    @DimenRes
    public static final int abc_dialog_padding_material = 0x7f080025;
    @DimenRes
    public static final int abc_dialog_padding_top_material = 0x7f080026;
    @DimenRes
    public static final int abc_dialog_title_divider_material = 0x7f080027;
    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 0x7f080028;
    @DimenRes
    public static final int abc_disabled_alpha_material_light = 0x7f080029;
    @DimenRes
    public static final int abc_dropdownitem_icon_width = 0x7f08002a;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 0x7f08002b;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 0x7f08002c;
    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 0x7f08002d;
    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 0x7f08002e;
    @DimenRes
    public static final int abc_edit_text_inset_top_material = 0x7f08002f;
    @DimenRes
    public static final int abc_floating_window_z = 0x7f080030;
    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 0x7f080031;
    @DimenRes
    public static final int abc_panel_menu_list_width = 0x7f080032;
    @DimenRes
    public static final int abc_progress_bar_height_material = 0x7f080033;
    @DimenRes
    public static final int abc_search_view_preferred_height = 0x7f080034;
    @DimenRes
    public static final int abc_search_view_preferred_width = 0x7f080035;
    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 0x7f080036;
    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 0x7f080037;
    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 0x7f080038;
    @DimenRes
    public static final int abc_switch_padding = 0x7f080039;
    @DimenRes
    public static final int abc_text_size_body_1_material = 0x7f08003a;
    @DimenRes
    public static final int abc_text_size_body_2_material = 0x7f08003b;
    @DimenRes
    public static final int abc_text_size_button_material = 0x7f08003c;
    @DimenRes
    public static final int abc_text_size_caption_material = 0x7f08003d;
    @DimenRes
    public static final int abc_text_size_display_1_material = 0x7f08003e;
    @DimenRes
    public static final int abc_text_size_display_2_material = 0x7f08003f;
    @DimenRes
    public static final int abc_text_size_display_3_material = 0x7f080040;
    @DimenRes
    public static final int abc_text_size_display_4_material = 0x7f080041;
    @DimenRes
    public static final int abc_text_size_headline_material = 0x7f080042;
    @DimenRes
    public static final int abc_text_size_large_material = 0x7f080043;
    @DimenRes
    public static final int abc_text_size_medium_material = 0x7f080044;
    @DimenRes
    public static final int abc_text_size_menu_header_material = 0x7f080045;
    @DimenRes
    public static final int abc_text_size_menu_material = 0x7f080046;
    @DimenRes
    public static final int abc_text_size_small_material = 0x7f080047;
    @DimenRes
    public static final int abc_text_size_subhead_material = 0x7f080048;
    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f080049;
    @DimenRes
    public static final int abc_text_size_title_material = 0x7f08004a;
    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 0x7f08004b;
    @DimenRes
    public static final int cardview_compat_inset_shadow = 0x7f08004c;
    @DimenRes
    public static final int cardview_default_elevation = 0x7f08004d;
    @DimenRes
    public static final int cardview_default_radius = 0x7f08004e;
    @DimenRes
    public static final int compat_button_inset_horizontal_material = 0x7f08004f;
    @DimenRes
    public static final int compat_button_inset_vertical_material = 0x7f080050;
    @DimenRes
    public static final int compat_button_padding_horizontal_material = 0x7f080051;
    @DimenRes
    public static final int compat_button_padding_vertical_material = 0x7f080052;
    @DimenRes
    public static final int compat_control_corner_material = 0x7f080053;
    @DimenRes
    public static final int def_height = 0x7f080054;
    @DimenRes
    public static final int design_appbar_elevation = 0x7f080055;
    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width = 0x7f080056;
    @DimenRes
    public static final int design_bottom_navigation_active_text_size = 0x7f080057;
    @DimenRes
    public static final int design_bottom_navigation_elevation = 0x7f080058;
    @DimenRes
    public static final int design_bottom_navigation_height = 0x7f080059;
    @DimenRes
    public static final int design_bottom_navigation_item_max_width = 0x7f08005a;
    @DimenRes
    public static final int design_bottom_navigation_item_min_width = 0x7f08005b;
    @DimenRes
    public static final int design_bottom_navigation_margin = 0x7f08005c;
    @DimenRes
    public static final int design_bottom_navigation_shadow_height = 0x7f08005d;
    @DimenRes
    public static final int design_bottom_navigation_text_size = 0x7f08005e;
    @DimenRes
    public static final int design_bottom_sheet_modal_elevation = 0x7f08005f;
    @DimenRes
    public static final int design_bottom_sheet_peek_height_min = 0x7f080060;
    @DimenRes
    public static final int design_fab_border_width = 0x7f080061;
    @DimenRes
    public static final int design_fab_elevation = 0x7f080062;
    @DimenRes
    public static final int design_fab_image_size = 0x7f080063;
    @DimenRes
    public static final int design_fab_size_mini = 0x7f080064;
    @DimenRes
    public static final int design_fab_size_normal = 0x7f080065;
    @DimenRes
    public static final int design_fab_translation_z_pressed = 0x7f080066;
    @DimenRes
    public static final int design_navigation_elevation = 0x7f080067;
    @DimenRes
    public static final int design_navigation_icon_padding = 0x7f080068;
    @DimenRes
    public static final int design_navigation_icon_size = 0x7f080069;
    @DimenRes
    public static final int design_navigation_max_width = 0x7f08006a;
    @DimenRes
    public static final int design_navigation_padding_bottom = 0x7f08006b;
    @DimenRes
    public static final int design_navigation_separator_vertical_padding = 0x7f08006c;
    @DimenRes
    public static final int design_snackbar_action_inline_max_width = 0x7f08006d;
    @DimenRes
    public static final int design_snackbar_background_corner_radius = 0x7f08006e;
    @DimenRes
    public static final int design_snackbar_elevation = 0x7f08006f;
    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f080070;
    @DimenRes
    public static final int design_snackbar_max_width = 0x7f080071;
    @DimenRes
    public static final int design_snackbar_min_width = 0x7f080072;
    @DimenRes
    public static final int design_snackbar_padding_horizontal = 0x7f080073;
    @DimenRes
    public static final int design_snackbar_padding_vertical = 0x7f080074;
    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines = 0x7f080075;
    @DimenRes
    public static final int design_snackbar_text_size = 0x7f080076;
    @DimenRes
    public static final int design_tab_max_width = 0x7f080077;
    @DimenRes
    public static final int design_tab_scrollable_min_width = 0x7f080078;
    @DimenRes
    public static final int design_tab_text_size = 0x7f080079;
    @DimenRes
    public static final int design_tab_text_size_2line = 0x7f08007a;
    @DimenRes
    public static final int disabled_alpha_material_dark = 0x7f08007b;
    @DimenRes
    public static final int disabled_alpha_material_light = 0x7f08007c;
    /**
     * The number in the name is not the field's value: dp_10 holds the identifier 0x7f08007d.
     * Ordering here is by characters, so dp_4 (0x7e) comes after dp_10 (0x7d) and before dp_40
     * (0x7f).
     */
    @DimenRes
    public static final int dp_10 = 0x7f08007d;
    @DimenRes
    public static final int dp_4 = 0x7f08007e;
    @DimenRes
    public static final int dp_40 = 0x7f08007f;
    @DimenRes
    public static final int dp_72 = 0x7f080080;
    @DimenRes
    public static final int fastscroll_default_thickness = 0x7f080081;
    @DimenRes
    public static final int fastscroll_margin = 0x7f080082;
    @DimenRes
    public static final int fastscroll_minimum_range = 0x7f080083;
    @DimenRes
    public static final int highlight_alpha_material_colored = 0x7f080084;
    @DimenRes
    public static final int highlight_alpha_material_dark = 0x7f080085;
    @DimenRes
    public static final int highlight_alpha_material_light = 0x7f080086;
    @DimenRes
    public static final int hint_alpha_material_dark = 0x7f080087;
    @DimenRes
    public static final int hint_alpha_material_light = 0x7f080088;
    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 0x7f080089;
    @DimenRes
    public static final int hint_pressed_alpha_material_light = 0x7f08008a;
    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f08008b;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f08008c;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f08008d;
    @DimenRes
    public static final int jz_start_button_w_h_fullscreen = 0x7f08008e;
    @DimenRes
    public static final int jz_start_button_w_h_normal = 0x7f08008f;
    @DimenRes
    public static final int notification_action_icon_size = 0x7f080090;
    @DimenRes
    public static final int notification_action_text_size = 0x7f080091;
    @DimenRes
    public static final int notification_big_circle_margin = 0x7f080092;
    @DimenRes
    public static final int notification_content_margin_start = 0x7f080093;
    @DimenRes
    public static final int notification_large_icon_height = 0x7f080094;
    @DimenRes
    public static final int notification_large_icon_width = 0x7f080095;
    @DimenRes
    public static final int notification_main_column_padding_top = 0x7f080096;
    @DimenRes
    public static final int notification_media_narrow_margin = 0x7f080097;
    @DimenRes
    public static final int notification_right_icon_size = 0x7f080098;
    @DimenRes
    public static final int notification_right_side_padding_top = 0x7f080099;
    @DimenRes
    public static final int notification_small_icon_background_padding = 0x7f08009a;
    @DimenRes
    public static final int notification_small_icon_size_as_large = 0x7f08009b;
    @DimenRes
    public static final int notification_subtext_size = 0x7f08009c;
    @DimenRes
    public static final int notification_top_pad = 0x7f08009d;
    @DimenRes
    public static final int notification_top_pad_large_text = 0x7f08009e;
    /**
     * The sp_ fields take 0x9f, 0xa0 and 0xa1. Like the dp_ fields, each holds only an identifier,
     * and the size behind it comes from the resource lookup.
     */
    @DimenRes
    public static final int sp_12 = 0x7f08009f;
    @DimenRes
    public static final int sp_14 = 0x7f0800a0;
    @DimenRes
    public static final int sp_16 = 0x7f0800a1;
    @DimenRes
    public static final int tooltip_corner_radius = 0x7f0800a2;
    @DimenRes
    public static final int tooltip_horizontal_padding = 0x7f0800a3;
    @DimenRes
    public static final int tooltip_margin = 0x7f0800a4;
    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0800a5;
    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 0x7f0800a6;
    @DimenRes
    public static final int tooltip_vertical_padding = 0x7f0800a7;
    @DimenRes
    public static final int tooltip_y_offset_non_touch = 0x7f0800a8;
    /**
     * The last dimen entry, 0xa9 = 169, matching the field count.
     */
    @DimenRes
    public static final int tooltip_y_offset_touch = 0x7f0800a9;
  }

  /**
   * Drawable-resource ids, type byte 0x09, 0x7f090001 to 0x7f090135, which gives 309 entries for
   * 309 fields in declaration order.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f090002;
    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f090003;
    @DrawableRes
    public static final int abc_btn_check_material = 0x7f090004;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;
    @DrawableRes
    public static final int abc_btn_colored_material = 0x7f090007;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0x7f090008;
    @DrawableRes
    public static final int abc_btn_radio_material = 0x7f090009;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000a;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000b;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f09000c;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f09000d;
    @DrawableRes
    public static final int abc_cab_background_internal_bg = 0x7f09000e;
    @DrawableRes
    public static final int abc_cab_background_top_material = 0x7f09000f;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f090010;
    @DrawableRes
    public static final int abc_control_background_material = 0x7f090011;
    @DrawableRes
    public static final int abc_dialog_material_background = 0x7f090012;
    @DrawableRes
    public static final int abc_edit_text_material = 0x7f090013;
    @DrawableRes
    public static final int abc_ic_ab_back_material = 0x7f090014;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f090015;
    @DrawableRes
    public static final int abc_ic_clear_material = 0x7f090016;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f090017;
    @DrawableRes
    public static final int abc_ic_go_search_api_material = 0x7f090018;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090019;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f09001a;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 0x7f09001b;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f09001c;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f09001d;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f09001e;
    @DrawableRes
    public static final int abc_ic_search_api_material = 0x7f09001f;
    @DrawableRes
    public static final int abc_ic_star_black_16dp = 0x7f090020;
    @DrawableRes
    public static final int abc_ic_star_black_36dp = 0x7f090021;
    @DrawableRes
    public static final int abc_ic_star_black_48dp = 0x7f090022;
    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 0x7f090023;
    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 0x7f090024;
    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 0x7f090025;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 0x7f090026;
    @DrawableRes
    public static final int abc_item_background_holo_dark = 0x7f090027;
    @DrawableRes
    public static final int abc_item_background_holo_light = 0x7f090028;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 0x7f090029;
    @DrawableRes
    public static final int abc_list_focused_holo = 0x7f09002a;
    @DrawableRes
    public static final int abc_list_longpressed_holo = 0x7f09002b;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 0x7f09002c;
    @DrawableRes
    public static final int abc_list_pressed_holo_light = 0x7f09002d;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f09002e;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 0x7f09002f;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 0x7f090030;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 0x7f090031;
    @DrawableRes
    public static final int abc_list_selector_holo_dark = 0x7f090032;
    @DrawableRes
    public static final int abc_list_selector_holo_light = 0x7f090033;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f090034;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 0x7f090035;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 0x7f090036;
    @DrawableRes
    public static final int abc_ratingbar_material = 0x7f090037;
    @DrawableRes
    public static final int abc_ratingbar_small_material = 0x7f090038;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f090039;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f09003a;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f09003b;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f09003c;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f09003d;
    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0x7f09003e;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0x7f09003f;
    @DrawableRes
    public static final int abc_seekbar_track_material = 0x7f090040;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0x7f090041;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0x7f090042;
    @DrawableRes
    public static final int abc_switch_thumb_material = 0x7f090043;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0x7f090044;
    @DrawableRes
    public static final int abc_tab_indicator_material = 0x7f090045;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f090046;
    @DrawableRes
    public static final int abc_text_cursor_material = 0x7f090047;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f090048;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f090049;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f09004a;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f09004b;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f09004c;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f09004d;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f09004e;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 0x7f09004f;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f090050;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f090051;
    @DrawableRes
    public static final int abc_textfield_search_material = 0x7f090052;
    @DrawableRes
    public static final int abc_vector_test = 0x7f090053;
    @DrawableRes
    public static final int avd_hide_password = 0x7f090054;
    @DrawableRes
    public static final int avd_show_password = 0x7f090055;
    @DrawableRes
    public static final int brvah_sample_footer_loading = 0x7f090056;
    @DrawableRes
    public static final int brvah_sample_footer_loading_progress = 0x7f090057;
    @DrawableRes
    public static final int common_app_login_logo = 0x7f090058;
    @DrawableRes
    public static final int common_assistant_avatar = 0x7f090059;
    @DrawableRes
    public static final int common_dialog_alert_ic_completion = 0x7f09005a;
    @DrawableRes
    public static final int common_dialog_alert_ic_warrning = 0x7f09005b;
    @DrawableRes
    public static final int common_dialog_ic_bg_blue = 0x7f09005c;
    @DrawableRes
    public static final int common_ic_close = 0x7f09005d;
    @DrawableRes
    public static final int common_ic_default_head = 0x7f09005e;
    @DrawableRes
    public static final int common_ic_loading_white = 0x7f09005f;
    @DrawableRes
    public static final int common_ic_publish_picture = 0x7f090060;
    @DrawableRes
    public static final int common_ic_publish_video = 0x7f090061;
    @DrawableRes
    public static final int common_ic_toast_info = 0x7f090062;
    @DrawableRes
    public static final int common_im_mkf = 0x7f090063;
    @DrawableRes
    public static final int common_input_ok = 0x7f090064;
    @DrawableRes
    public static final int common_input_type_text = 0x7f090065;
    @DrawableRes
    public static final int common_input_type_voice = 0x7f090066;
    @DrawableRes
    public static final int common_jzvd_ic_fullscreen = 0x7f090067;
    @DrawableRes
    public static final int common_jzvd_ic_play_big = 0x7f090068;
    @DrawableRes
    public static final int common_jzvd_ic_play_tiny = 0x7f090069;
    @DrawableRes
    public static final int common_jzvd_ic_thumb = 0x7f09006a;
    /**
     * The eleven fields common_level_big_00 through common_level_big_10 hold consecutive ids
     * 0x7f09006b to 0x7f090075. For example, common_level_big_05 is 0x6b + 5 = 0x70.
     */
    @DrawableRes
    public static final int common_level_big_00 = 0x7f09006b;
    @DrawableRes
    public static final int common_level_big_01 = 0x7f09006c;
    @DrawableRes
    public static final int common_level_big_02 = 0x7f09006d;
    @DrawableRes
    public static final int common_level_big_03 = 0x7f09006e;
    @DrawableRes
    public static final int common_level_big_04 = 0x7f09006f;
    @DrawableRes
    public static final int common_level_big_05 = 0x7f090070;
    @DrawableRes
    public static final int common_level_big_06 = 0x7f090071;
    @DrawableRes
    public static final int common_level_big_07 = 0x7f090072;
    @DrawableRes
    public static final int common_level_big_08 = 0x7f090073;
    @DrawableRes
    public static final int common_level_big_09 = 0x7f090074;
    @DrawableRes
    public static final int common_level_big_10 = 0x7f090075;
    /**
     * common_level_small_00 through common_level_small_10 continue directly at 0x76 through 0x80.
     * common_level_small_07 is 0x76 + 7 = 0x7d.
     */
    @DrawableRes
    public static final int common_level_small_00 = 0x7f090076;
    @DrawableRes
    public static final int common_level_small_01 = 0x7f090077;
    @DrawableRes
    public static final int common_level_small_02 = 0x7f090078;
    @DrawableRes
    public static final int common_level_small_03 = 0x7f090079;
    @DrawableRes
    public static final int common_level_small_04 = 0x7f09007a;
    @DrawableRes
    public static final int common_level_small_05 = 0x7f09007b;
    @DrawableRes
    public static final int common_level_small_06 = 0x7f09007c;
    @DrawableRes
    public static final int common_level_small_07 = 0x7f09007d;
    @DrawableRes
    public static final int common_level_small_08 = 0x7f09007e;
    @DrawableRes
    public static final int common_level_small_09 = 0x7f09007f;
    @DrawableRes
    public static final int common_level_small_10 = 0x7f090080;
    @DrawableRes
    public static final int common_selector_arrow_up_down = 0x7f090081;
    @DrawableRes
    public static final int common_selector_voice_to_text = 0x7f090082;
    @DrawableRes
    public static final int common_shape_dialog_bg = 0x7f090083;
    @DrawableRes
    public static final int common_shape_dot_red = 0x7f090084;
    @DrawableRes
    public static final int common_shape_progress_horizontal = 0x7f090085;
    @DrawableRes
    public static final int common_shape_rect_corner_white_12 = 0x7f090086;
    @DrawableRes
    public static final int common_shape_rect_corner_white_4 = 0x7f090087;
    @DrawableRes
    public static final int common_shape_rect_corner_white_8 = 0x7f090088;
    @DrawableRes
    public static final int common_share_friend = 0x7f090089;
    @DrawableRes
    public static final int common_share_qq = 0x7f09008a;
    @DrawableRes
    public static final int common_share_wb = 0x7f09008b;
    @DrawableRes
    public static final int common_share_wx = 0x7f09008c;
    @DrawableRes
    public static final int common_share_zone = 0x7f09008d;
    @DrawableRes
    public static final int common_skin_assistant_btn_bg = 0x7f09008e;
    @DrawableRes
    public static final int common_skin_assistant_btn_bg_pink = 0x7f09008f;
    @DrawableRes
    public static final int common_skin_assistant_ic_edit = 0x7f090090;
    @DrawableRes
    public static final int common_skin_assistant_ic_edit_pink = 0x7f090091;
    @DrawableRes
    public static final int common_skin_assistant_shape_bg = 0x7f090092;
    @DrawableRes
    public static final int common_skin_assistant_shape_bg_pink = 0x7f090093;
    @DrawableRes
    public static final int common_skin_assistant_shape_editor_bg = 0x7f090094;
    @DrawableRes
    public static final int common_skin_assistant_shape_editor_bg_pink = 0x7f090095;
    @DrawableRes
    public static final int common_skin_bg_voice_play = 0x7f090096;
    @DrawableRes
    public static final int common_skin_bg_voice_play_pink = 0x7f090097;
    @DrawableRes
    public static final int common_skin_ic_arrow_down = 0x7f090098;
    @DrawableRes
    public static final int common_skin_ic_arrow_down_pink = 0x7f090099;
    @DrawableRes
    public static final int common_skin_ic_arrow_up = 0x7f09009a;
    @DrawableRes
    public static final int common_skin_ic_arrow_up_pink = 0x7f09009b;
    @DrawableRes
    public static final int common_skin_ic_back = 0x7f09009c;
    @DrawableRes
    public static final int common_skin_ic_back_pink = 0x7f09009d;
    @DrawableRes
    public static final int common_skin_ic_bell = 0x7f09009e;
    @DrawableRes
    public static final int common_skin_ic_bell_pink = 0x7f09009f;
    @DrawableRes
    public static final int common_skin_ic_loading = 0x7f0900a0;
    @DrawableRes
    public static final int common_skin_ic_loading_pink = 0x7f0900a1;
    @DrawableRes
    public static final int common_skin_ic_no_more_data = 0x7f0900a2;
    @DrawableRes
    public static final int common_skin_ic_no_more_data_pink = 0x7f0900a3;
    @DrawableRes
    public static final int common_skin_ic_report_type_arrow_down = 0x7f0900a4;
    @DrawableRes
    public static final int common_skin_ic_report_type_arrow_down_pink = 0x7f0900a5;
    @DrawableRes
    public static final int common_skin_ic_report_type_arrow_up = 0x7f0900a6;
    @DrawableRes
    public static final int common_skin_ic_report_type_arrow_up_pink = 0x7f0900a7;
    @DrawableRes
    public static final int common_skin_shape_dialog_action_sheet_item_bg = 0x7f0900a8;
    @DrawableRes
    public static final int common_skin_shape_dialog_action_sheet_item_bg_pink = 0x7f0900a9;
    @DrawableRes
    public static final int common_skin_shape_dialog_report_type_frame = 0x7f0900aa;
    @DrawableRes
    public static final int common_skin_shape_dialog_report_type_frame_pink = 0x7f0900ab;
    @DrawableRes
    public static final int common_skin_shape_line = 0x7f0900ac;
    @DrawableRes
    public static final int common_skin_shape_line_pink = 0x7f0900ad;
    @DrawableRes
    public static final int common_skin_shape_rect_corner_bg_share = 0x7f0900ae;
    @DrawableRes
    public static final int common_skin_shape_rect_corner_bg_share_pink = 0x7f0900af;
    @DrawableRes
    public static final int common_skin_top_back = 0x7f0900b0;
    @DrawableRes
    public static final int common_skin_top_back_pink = 0x7f0900b1;
    /**
     * This field's partner is named with _skin rather than _pink
     * (common_skin_video_seek_progress_skin at 0xb3), unlike most common_skin_ drawables here.
     */
    @DrawableRes
    public static final int common_skin_video_seek_progress = 0x7f0900b2;
    @DrawableRes
    public static final int common_skin_video_seek_progress_skin = 0x7f0900b3;
    @DrawableRes
    public static final int common_skin_voice_mkf = 0x7f0900b4;
    @DrawableRes
    public static final int common_skin_voice_mkf_pink = 0x7f0900b5;
    @DrawableRes
    public static final int common_skin_voice_speaking = 0x7f0900b6;
    @DrawableRes
    public static final int common_skin_voice_speaking_pink = 0x7f0900b7;
    @DrawableRes
    public static final int design_bottom_navigation_item_background = 0x7f0900b8;
    @DrawableRes
    public static final int design_fab_background = 0x7f0900b9;
    @DrawableRes
    public static final int design_ic_visibility = 0x7f0900ba;
    @DrawableRes
    public static final int design_ic_visibility_off = 0x7f0900bb;
    @DrawableRes
    public static final int design_password_eye = 0x7f0900bc;
    @DrawableRes
    public static final int design_snackbar_background = 0x7f0900bd;
    @DrawableRes
    public static final int img_placeholder = 0x7f0900be;
    @DrawableRes
    public static final int jz_add_volume = 0x7f0900bf;
    @DrawableRes
    public static final int jz_back_normal = 0x7f0900c0;
    @DrawableRes
    public static final int jz_back_pressed = 0x7f0900c1;
    @DrawableRes
    public static final int jz_back_tiny_normal = 0x7f0900c2;
    @DrawableRes
    public static final int jz_back_tiny_pressed = 0x7f0900c3;
    @DrawableRes
    public static final int jz_backward_icon = 0x7f0900c4;
    /**
     * The battery fields are ordered by characters, not by number: jz_battery_level_100 (0xc6)
     * sits between jz_battery_level_10 (0xc5) and jz_battery_level_30 (0xc7).
     */
    @DrawableRes
    public static final int jz_battery_level_10 = 0x7f0900c5;
    @DrawableRes
    public static final int jz_battery_level_100 = 0x7f0900c6;
    @DrawableRes
    public static final int jz_battery_level_30 = 0x7f0900c7;
    @DrawableRes
    public static final int jz_battery_level_50 = 0x7f0900c8;
    @DrawableRes
    public static final int jz_battery_level_70 = 0x7f0900c9;
    @DrawableRes
    public static final int jz_battery_level_90 = 0x7f0900ca;
    @DrawableRes
    public static final int jz_bottom_bg = 0x7f0900cb;
    @DrawableRes
    public static final int jz_bottom_progress = 0x7f0900cc;
    @DrawableRes
    public static final int jz_bottom_seek_progress = 0x7f0900cd;
    @DrawableRes
    public static final int jz_bottom_seek_thumb = 0x7f0900ce;
    @DrawableRes
    public static final int jz_brightness_video = 0x7f0900cf;
    @DrawableRes
    public static final int jz_clarity_popwindow_bg = 0x7f0900d0;
    @DrawableRes
    public static final int jz_click_back_selector = 0x7f0900d1;
    @DrawableRes
    public static final int jz_click_back_tiny_selector = 0x7f0900d2;
    @DrawableRes
    public static final int jz_click_pause_selector = 0x7f0900d3;
    @DrawableRes
    public static final int jz_click_play_selector = 0x7f0900d4;
    @DrawableRes
    public static final int jz_click_replay_selector = 0x7f0900d5;
    @DrawableRes
    public static final int jz_click_share_selector = 0x7f0900d6;
    @DrawableRes
    public static final int jz_close_volume = 0x7f0900d7;
    @DrawableRes
    public static final int jz_dialog_progress = 0x7f0900d8;
    @DrawableRes
    public static final int jz_dialog_progress_bg = 0x7f0900d9;
    @DrawableRes
    public static final int jz_enlarge = 0x7f0900da;
    @DrawableRes
    public static final int jz_forward_icon = 0x7f0900db;
    @DrawableRes
    public static final int jz_loading = 0x7f0900dc;
    @DrawableRes
    public static final int jz_loading_bg = 0x7f0900dd;
    @DrawableRes
    public static final int jz_pause_normal = 0x7f0900de;
    @DrawableRes
    public static final int jz_pause_pressed = 0x7f0900df;
    @DrawableRes
    public static final int jz_play_normal = 0x7f0900e0;
    @DrawableRes
    public static final int jz_play_pressed = 0x7f0900e1;
    @DrawableRes
    public static final int jz_restart_normal = 0x7f0900e2;
    @DrawableRes
    public static final int jz_restart_pressed = 0x7f0900e3;
    @DrawableRes
    public static final int jz_seek_thumb_normal = 0x7f0900e4;
    @DrawableRes
    public static final int jz_seek_thumb_pressed = 0x7f0900e5;
    @DrawableRes
    public static final int jz_share_normal = 0x7f0900e6;
    @DrawableRes
    public static final int jz_share_pressed = 0x7f0900e7;
    @DrawableRes
    public static final int jz_shrink = 0x7f0900e8;
    @DrawableRes
    public static final int jz_title_bg = 0x7f0900e9;
    @DrawableRes
    public static final int jz_volume_icon = 0x7f0900ea;
    @DrawableRes
    public static final int jz_volume_progress_bg = 0x7f0900eb;
    @DrawableRes
    public static final int navigation_empty_icon = 0x7f0900ec;
    @DrawableRes
    public static final int notification_action_background = 0x7f0900ed;
    @DrawableRes
    public static final int notification_bg = 0x7f0900ee;
    @DrawableRes
    public static final int notification_bg_low = 0x7f0900ef;
    @DrawableRes
    public static final int notification_bg_low_normal = 0x7f0900f0;
    @DrawableRes
    public static final int notification_bg_low_pressed = 0x7f0900f1;
    @DrawableRes
    public static final int notification_bg_normal = 0x7f0900f2;
    @DrawableRes
    public static final int notification_bg_normal_pressed = 0x7f0900f3;
    @DrawableRes
    public static final int notification_icon_background = 0x7f0900f4;
    @DrawableRes
    public static final int notification_template_icon_bg = 0x7f0900f5;
    @DrawableRes
    public static final int notification_template_icon_low_bg = 0x7f0900f6;
    @DrawableRes
    public static final int notification_tile_bg = 0x7f0900f7;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 0x7f0900f8;
    @DrawableRes
    public static final int personal_def_head = 0x7f0900f9;
    @DrawableRes
    public static final int personal_et_bg = 0x7f0900fa;
    @DrawableRes
    public static final int personal_header_boy = 0x7f0900fb;
    @DrawableRes
    public static final int personal_header_girl = 0x7f0900fc;
    @DrawableRes
    public static final int personal_placeholder = 0x7f0900fd;
    @DrawableRes
    public static final int personal_shape_header_address = 0x7f0900fe;
    @DrawableRes
    public static final int personal_shape_header_sex = 0x7f0900ff;
    @DrawableRes
    public static final int personal_shape_header_star = 0x7f090100;
    @DrawableRes
    public static final int personal_skin_bg_voice_play = 0x7f090101;
    @DrawableRes
    public static final int personal_skin_bg_voice_play_pink = 0x7f090102;
    @DrawableRes
    public static final int personal_skin_dy_more = 0x7f090103;
    @DrawableRes
    public static final int personal_skin_dy_more_pink = 0x7f090104;
    /**
     * personal_skin_heart (0x105), personal_skin_heart_ed (0x106) and personal_skin_heart_pink
     * (0x107) are adjacent. There is no personal_skin_heart_ed_pink field.
     */
    @DrawableRes
    public static final int personal_skin_heart = 0x7f090105;
    @DrawableRes
    public static final int personal_skin_heart_ed = 0x7f090106;
    @DrawableRes
    public static final int personal_skin_heart_pink = 0x7f090107;
    /**
     * personal_skin_lable has no _pink partner, although personal_skin_lable_bg does (0x109 and
     * 0x10a).
     */
    @DrawableRes
    public static final int personal_skin_lable = 0x7f090108;
    @DrawableRes
    public static final int personal_skin_lable_bg = 0x7f090109;
    @DrawableRes
    public static final int personal_skin_lable_bg_pink = 0x7f09010a;
    @DrawableRes
    public static final int personal_skin_nomore = 0x7f09010b;
    @DrawableRes
    public static final int personal_skin_nomore_pink = 0x7f09010c;
    @DrawableRes
    public static final int personal_skin_replay = 0x7f09010d;
    @DrawableRes
    public static final int personal_skin_replay_pink = 0x7f09010e;
    @DrawableRes
    public static final int personal_skin_see = 0x7f09010f;
    @DrawableRes
    public static final int personal_skin_see_pink = 0x7f090110;
    /**
     * personal_skin_selector_heart has no _pink field, while
     * personal_skin_selector_user_header_fans does.
     */
    @DrawableRes
    public static final int personal_skin_selector_heart = 0x7f090111;
    @DrawableRes
    public static final int personal_skin_selector_user_header_fans = 0x7f090112;
    @DrawableRes
    public static final int personal_skin_selector_user_header_fans_pink = 0x7f090113;
    @DrawableRes
    public static final int personal_skin_shape_dialog_bottom = 0x7f090114;
    @DrawableRes
    public static final int personal_skin_shape_dialog_bottom_pink = 0x7f090115;
    @DrawableRes
    public static final int personal_skin_share = 0x7f090116;
    @DrawableRes
    public static final int personal_skin_share_pink = 0x7f090117;
    @DrawableRes
    public static final int personal_skin_user_header_chat = 0x7f090118;
    /**
     * personal_skin_user_header_chat_email has no _pink partner. Its neighbors
     * personal_skin_user_header_chat and personal_skin_user_header_chat_pink do form a pair (0x118
     * and 0x11a).
     */
    @DrawableRes
    public static final int personal_skin_user_header_chat_email = 0x7f090119;
    @DrawableRes
    public static final int personal_skin_user_header_chat_pink = 0x7f09011a;
    @DrawableRes
    public static final int personal_skin_user_header_fans = 0x7f09011b;
    @DrawableRes
    public static final int personal_skin_user_header_fans_pink = 0x7f09011c;
    @DrawableRes
    public static final int personal_skin_user_header_fansed = 0x7f09011d;
    @DrawableRes
    public static final int personal_skin_user_header_fansed_pink = 0x7f09011e;
    @DrawableRes
    public static final int personal_text = 0x7f09011f;
    @DrawableRes
    public static final int personal_top_back = 0x7f090120;
    @DrawableRes
    public static final int personal_video_play = 0x7f090121;
    @DrawableRes
    public static final int retry_bg = 0x7f090122;
    @DrawableRes
    public static final int tooltip_frame_dark = 0x7f090123;
    @DrawableRes
    public static final int tooltip_frame_light = 0x7f090124;
    @DrawableRes
    public static final int umeng_socialize_back_icon = 0x7f090125;
    @DrawableRes
    public static final int umeng_socialize_btn_bg = 0x7f090126;
    @DrawableRes
    public static final int umeng_socialize_copy = 0x7f090127;
    @DrawableRes
    public static final int umeng_socialize_copyurl = 0x7f090128;
    @DrawableRes
    public static final int umeng_socialize_delete = 0x7f090129;
    @DrawableRes
    public static final int umeng_socialize_edit_bg = 0x7f09012a;
    @DrawableRes
    public static final int umeng_socialize_fav = 0x7f09012b;
    @DrawableRes
    public static final int umeng_socialize_menu_default = 0x7f09012c;
    @DrawableRes
    public static final int umeng_socialize_more = 0x7f09012d;
    @DrawableRes
    public static final int umeng_socialize_qq = 0x7f09012e;
    @DrawableRes
    public static final int umeng_socialize_qzone = 0x7f09012f;
    @DrawableRes
    public static final int umeng_socialize_share_music = 0x7f090130;
    @DrawableRes
    public static final int umeng_socialize_share_video = 0x7f090131;
    @DrawableRes
    public static final int umeng_socialize_share_web = 0x7f090132;
    @DrawableRes
    public static final int umeng_socialize_sina = 0x7f090133;
    @DrawableRes
    public static final int umeng_socialize_wechat = 0x7f090134;
    /**
     * The last drawable entry, 0x135 = 309, equal to the field count.
     */
    @DrawableRes
    public static final int umeng_socialize_wxcircle = 0x7f090135;
  }

  /**
   * View-id constants, type byte 0x0c, 0x7f0c0001 to 0x7f0c0140: 320 entries for 320 fields.
   * Layouts attach them to views, and code finds views by these numbers.
   */
  public static final class id {
    /**
     * Names starting with an uppercase letter come first in this class and take entries 1 to 9,
     * from BaseQuickAdapter_databinding_support to Translate. The lowercase names begin at
     * action0, entry 0x0a.
     */
    @IdRes
    public static final int BaseQuickAdapter_databinding_support = 0x7f0c0001;
    @IdRes
    public static final int BaseQuickAdapter_dragging_support = 0x7f0c0002;
    @IdRes
    public static final int BaseQuickAdapter_swiping_support = 0x7f0c0003;
    @IdRes
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0c0004;
    @IdRes
    public static final int FixedBehind = 0x7f0c0005;
    @IdRes
    public static final int FixedFront = 0x7f0c0006;
    @IdRes
    public static final int MatchLayout = 0x7f0c0007;
    @IdRes
    public static final int Scale = 0x7f0c0008;
    @IdRes
    public static final int Translate = 0x7f0c0009;
    @IdRes
    public static final int action0 = 0x7f0c000a;
    @IdRes
    public static final int action_bar = 0x7f0c000b;
    @IdRes
    public static final int action_bar_activity_content = 0x7f0c000c;
    @IdRes
    public static final int action_bar_container = 0x7f0c000d;
    @IdRes
    public static final int action_bar_root = 0x7f0c000e;
    @IdRes
    public static final int action_bar_spinner = 0x7f0c000f;
    @IdRes
    public static final int action_bar_subtitle = 0x7f0c0010;
    @IdRes
    public static final int action_bar_title = 0x7f0c0011;
    @IdRes
    public static final int action_container = 0x7f0c0012;
    @IdRes
    public static final int action_context_bar = 0x7f0c0013;
    @IdRes
    public static final int action_divider = 0x7f0c0014;
    @IdRes
    public static final int action_image = 0x7f0c0015;
    @IdRes
    public static final int action_menu_divider = 0x7f0c0016;
    @IdRes
    public static final int action_menu_presenter = 0x7f0c0017;
    @IdRes
    public static final int action_mode_bar = 0x7f0c0018;
    @IdRes
    public static final int action_mode_bar_stub = 0x7f0c0019;
    @IdRes
    public static final int action_mode_close_button = 0x7f0c001a;
    @IdRes
    public static final int action_text = 0x7f0c001b;
    @IdRes
    public static final int actions = 0x7f0c001c;
    @IdRes
    public static final int activity_chooser_view_content = 0x7f0c001d;
    @IdRes
    public static final int add = 0x7f0c001e;
    @IdRes
    public static final int addressText = 0x7f0c001f;
    @IdRes
    public static final int ageText = 0x7f0c0020;
    @IdRes
    public static final int alertTitle = 0x7f0c0021;
    @IdRes
    public static final int always = 0x7f0c0022;
    @IdRes
    public static final int appBarLayout = 0x7f0c0023;
    @IdRes
    public static final int arrow_image_view = 0x7f0c0024;
    @IdRes
    public static final int assistant_icon_view = 0x7f0c0025;
    @IdRes
    public static final int async = 0x7f0c0026;
    @IdRes
    public static final int auto = 0x7f0c0027;
    @IdRes
    public static final int auto_center = 0x7f0c0028;
    @IdRes
    public static final int back = 0x7f0c0029;
    @IdRes
    public static final int backView = 0x7f0c002a;
    @IdRes
    public static final int back_tiny = 0x7f0c002b;
    @IdRes
    public static final int barLayout = 0x7f0c002c;
    @IdRes
    public static final int battery_level = 0x7f0c002d;
    @IdRes
    public static final int battery_time_layout = 0x7f0c002e;
    @IdRes
    public static final int beginning = 0x7f0c002f;
    @IdRes
    public static final int bg_layout = 0x7f0c0030;
    @IdRes
    public static final int blocking = 0x7f0c0031;
    @IdRes
    public static final int bottom = 0x7f0c0032;
    @IdRes
    public static final int bottom_progress = 0x7f0c0033;
    @IdRes
    public static final int bottom_seek_progress = 0x7f0c0034;
    @IdRes
    public static final int brightness_progressbar = 0x7f0c0035;
    @IdRes
    public static final int buttonPanel = 0x7f0c0036;
    @IdRes
    public static final int cancelView = 0x7f0c0037;
    @IdRes
    public static final int cancel_action = 0x7f0c0038;
    @IdRes
    public static final int cancel_text_view = 0x7f0c0039;
    @IdRes
    public static final int center = 0x7f0c003a;
    @IdRes
    public static final int chatView = 0x7f0c003b;
    @IdRes
    public static final int checkbox = 0x7f0c003c;
    @IdRes
    public static final int chronometer = 0x7f0c003d;
    @IdRes
    public static final int clarity = 0x7f0c003e;
    @IdRes
    public static final int close_image_view = 0x7f0c003f;
    @IdRes
    public static final int collapseActionView = 0x7f0c0040;
    @IdRes
    public static final int conent_layout = 0x7f0c0041;
    @IdRes
    public static final int confirm_text_view = 0x7f0c0042;
    @IdRes
    public static final int container = 0x7f0c0043;
    @IdRes
    public static final int contentPanel = 0x7f0c0044;
    @IdRes
    public static final int contentText = 0x7f0c0045;
    @IdRes
    public static final int content_text_view = 0x7f0c0046;
    @IdRes
    public static final int coordinator = 0x7f0c0047;
    @IdRes
    public static final int countDownText = 0x7f0c0048;
    @IdRes
    public static final int current = 0x7f0c0049;
    @IdRes
    public static final int custom = 0x7f0c004a;
    @IdRes
    public static final int customPanel = 0x7f0c004b;
    @IdRes
    public static final int decor_content_parent = 0x7f0c004c;
    @IdRes
    public static final int default_activity_button = 0x7f0c004d;
    @IdRes
    public static final int delView = 0x7f0c004e;
    @IdRes
    public static final int design_bottom_sheet = 0x7f0c004f;
    @IdRes
    public static final int design_menu_item_action_area = 0x7f0c0050;
    @IdRes
    public static final int design_menu_item_action_area_stub = 0x7f0c0051;
    @IdRes
    public static final int design_menu_item_text = 0x7f0c0052;
    @IdRes
    public static final int design_navigation_view = 0x7f0c0053;
    @IdRes
    public static final int disableHome = 0x7f0c0054;
    @IdRes
    public static final int dot_view = 0x7f0c0055;
    @IdRes
    public static final int durationText = 0x7f0c0056;
    @IdRes
    public static final int duration_image_tip = 0x7f0c0057;
    @IdRes
    public static final int duration_progressbar = 0x7f0c0058;
    @IdRes
    public static final int dynamicCountText = 0x7f0c0059;
    @IdRes
    public static final int dynamicDes = 0x7f0c005a;
    @IdRes
    public static final int dynamicLayout = 0x7f0c005b;
    @IdRes
    public static final int edit_icon_image_view = 0x7f0c005c;
    @IdRes
    public static final int edit_query = 0x7f0c005d;
    @IdRes
    public static final int edit_text = 0x7f0c005e;
    @IdRes
    public static final int edit_text_layout = 0x7f0c005f;
    @IdRes
    public static final int end = 0x7f0c0060;
    @IdRes
    public static final int end_padder = 0x7f0c0061;
    @IdRes
    public static final int expand_activities_button = 0x7f0c0062;
    @IdRes
    public static final int expanded_menu = 0x7f0c0063;
    @IdRes
    public static final int fansCountText = 0x7f0c0064;
    @IdRes
    public static final int fansLayout = 0x7f0c0065;
    @IdRes
    public static final int fill = 0x7f0c0066;
    @IdRes
    public static final int finishView = 0x7f0c0067;
    @IdRes
    public static final int fixed = 0x7f0c0068;
    @IdRes
    public static final int followView = 0x7f0c0069;
    @IdRes
    public static final int forever = 0x7f0c006a;
    @IdRes
    public static final int fullscreen = 0x7f0c006b;
    @IdRes
    public static final int ghost_view = 0x7f0c006c;
    @IdRes
    public static final int gone = 0x7f0c006d;
    @IdRes
    public static final int guideView = 0x7f0c006e;
    @IdRes
    public static final int headerImage = 0x7f0c006f;
    @IdRes
    public static final int hideView = 0x7f0c0070;
    @IdRes
    public static final int home = 0x7f0c0071;
    @IdRes
    public static final int homeAsUp = 0x7f0c0072;
    @IdRes
    public static final int icon = 0x7f0c0073;
    @IdRes
    public static final int icon_group = 0x7f0c0074;
    @IdRes
    public static final int icon_image_view = 0x7f0c0075;
    @IdRes
    public static final int idText = 0x7f0c0076;
    @IdRes
    public static final int ifRoom = 0x7f0c0077;
    @IdRes
    public static final int image = 0x7f0c0078;
    @IdRes
    public static final int image_view = 0x7f0c0079;
    @IdRes
    public static final int info = 0x7f0c007a;
    @IdRes
    public static final int inputTypeBox = 0x7f0c007b;
    @IdRes
    public static final int invisible = 0x7f0c007c;
    @IdRes
    public static final int italic = 0x7f0c007d;
    @IdRes
    public static final int item_layout = 0x7f0c007e;
    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x7f0c007f;
    /**
     * jz_fullscreen_id (0x80) and jz_tiny_id (0x81) are plain ids like the rest, with nothing
     * beyond their number held here.
     */
    @IdRes
    public static final int jz_fullscreen_id = 0x7f0c0080;
    @IdRes
    public static final int jz_tiny_id = 0x7f0c0081;
    @IdRes
    public static final int lableLayout = 0x7f0c0082;
    @IdRes
    public static final int lableName = 0x7f0c0083;
    @IdRes
    public static final int largeLabel = 0x7f0c0084;
    @IdRes
    public static final int layout_bottom = 0x7f0c0085;
    @IdRes
    public static final int layout_top = 0x7f0c0086;
    @IdRes
    public static final int left = 0x7f0c0087;
    @IdRes
    public static final int levelImage = 0x7f0c0088;
    @IdRes
    public static final int line1 = 0x7f0c0089;
    @IdRes
    public static final int line3 = 0x7f0c008a;
    @IdRes
    public static final int linear = 0x7f0c008b;
    @IdRes
    public static final int listMode = 0x7f0c008c;
    @IdRes
    public static final int list_item = 0x7f0c008d;
    @IdRes
    public static final int load_more_load_end_view = 0x7f0c008e;
    @IdRes
    public static final int load_more_load_fail_view = 0x7f0c008f;
    @IdRes
    public static final int load_more_loading_view = 0x7f0c0090;
    @IdRes
    public static final int loading = 0x7f0c0091;
    @IdRes
    public static final int loading_anim_image_view = 0x7f0c0092;
    @IdRes
    public static final int loading_progress = 0x7f0c0093;
    @IdRes
    public static final int loading_text = 0x7f0c0094;
    @IdRes
    public static final int lottie_layer_name = 0x7f0c0095;
    @IdRes
    public static final int loveCountText = 0x7f0c0096;
    @IdRes
    public static final int loveLayout = 0x7f0c0097;
    @IdRes
    public static final int masked = 0x7f0c0098;
    @IdRes
    public static final int media_actions = 0x7f0c0099;
    @IdRes
    public static final int message = 0x7f0c009a;
    @IdRes
    public static final int message_text_view = 0x7f0c009b;
    @IdRes
    public static final int middle = 0x7f0c009c;
    @IdRes
    public static final int mini = 0x7f0c009d;
    @IdRes
    public static final int moreView = 0x7f0c009e;
    @IdRes
    public static final int multiply = 0x7f0c009f;
    @IdRes
    public static final int name = 0x7f0c00a0;
    @IdRes
    public static final int nameText = 0x7f0c00a1;
    @IdRes
    public static final int navigation_header_container = 0x7f0c00a2;
    @IdRes
    public static final int never = 0x7f0c00a3;
    @IdRes
    public static final int none = 0x7f0c00a4;
    @IdRes
    public static final int normal = 0x7f0c00a5;
    @IdRes
    public static final int notification_background = 0x7f0c00a6;
    @IdRes
    public static final int notification_main_column = 0x7f0c00a7;
    @IdRes
    public static final int notification_main_column_container = 0x7f0c00a8;
    @IdRes
    public static final int numberText = 0x7f0c00a9;
    @IdRes
    public static final int okImage = 0x7f0c00aa;
    @IdRes
    public static final int one_line_stub = 0x7f0c00ab;
    @IdRes
    public static final int packed = 0x7f0c00ac;
    @IdRes
    public static final int parallax = 0x7f0c00ad;
    @IdRes
    public static final int parent = 0x7f0c00ae;
    @IdRes
    public static final int parentPanel = 0x7f0c00af;
    @IdRes
    public static final int parent_matrix = 0x7f0c00b0;
    @IdRes
    public static final int percent = 0x7f0c00b1;
    @IdRes
    public static final int photo_image_view = 0x7f0c00b2;
    @IdRes
    public static final int pin = 0x7f0c00b3;
    @IdRes
    public static final int playLayout = 0x7f0c00b4;
    @IdRes
    public static final int playView = 0x7f0c00b5;
    @IdRes
    public static final int progress = 0x7f0c00b6;
    @IdRes
    public static final int progressBar = 0x7f0c00b7;
    @IdRes
    public static final int progress_bar_parent = 0x7f0c00b8;
    @IdRes
    public static final int progress_circular = 0x7f0c00b9;
    @IdRes
    public static final int progress_horizontal = 0x7f0c00ba;
    @IdRes
    public static final int radio = 0x7f0c00bb;
    @IdRes
    public static final int recyclerView = 0x7f0c00bc;
    @IdRes
    public static final int refreshLayout = 0x7f0c00bd;
    @IdRes
    public static final int replayView = 0x7f0c00be;
    @IdRes
    public static final int replay_text = 0x7f0c00bf;
    @IdRes
    public static final int retry_btn = 0x7f0c00c0;
    @IdRes
    public static final int retry_layout = 0x7f0c00c1;
    @IdRes
    public static final int right = 0x7f0c00c2;
    @IdRes
    public static final int right_icon = 0x7f0c00c3;
    @IdRes
    public static final int right_side = 0x7f0c00c4;
    @IdRes
    public static final int root = 0x7f0c00c5;
    @IdRes
    public static final int root_view = 0x7f0c00c6;
    @IdRes
    public static final int save_image_matrix = 0x7f0c00c7;
    @IdRes
    public static final int save_non_transition_alpha = 0x7f0c00c8;
    @IdRes
    public static final int save_scale_type = 0x7f0c00c9;
    @IdRes
    public static final int screen = 0x7f0c00ca;
    @IdRes
    public static final int scrollIndicatorDown = 0x7f0c00cb;
    @IdRes
    public static final int scrollIndicatorUp = 0x7f0c00cc;
    @IdRes
    public static final int scrollView = 0x7f0c00cd;
    @IdRes
    public static final int scrollable = 0x7f0c00ce;
    @IdRes
    public static final int search_badge = 0x7f0c00cf;
    @IdRes
    public static final int search_bar = 0x7f0c00d0;
    @IdRes
    public static final int search_button = 0x7f0c00d1;
    @IdRes
    public static final int search_close_btn = 0x7f0c00d2;
    @IdRes
    public static final int search_edit_frame = 0x7f0c00d3;
    @IdRes
    public static final int search_go_btn = 0x7f0c00d4;
    @IdRes
    public static final int search_mag_icon = 0x7f0c00d5;
    @IdRes
    public static final int search_plate = 0x7f0c00d6;
    @IdRes
    public static final int search_src_text = 0x7f0c00d7;
    @IdRes
    public static final int search_voice_btn = 0x7f0c00d8;
    @IdRes
    public static final int select_dialog_listview = 0x7f0c00d9;
    @IdRes
    public static final int sexImage = 0x7f0c00da;
    @IdRes
    public static final int sexLayout = 0x7f0c00db;
    @IdRes
    public static final int shareRecyclerView = 0x7f0c00dc;
    @IdRes
    public static final int shareView = 0x7f0c00dd;
    @IdRes
    public static final int shortcut = 0x7f0c00de;
    @IdRes
    public static final int showCustom = 0x7f0c00df;
    @IdRes
    public static final int showHome = 0x7f0c00e0;
    @IdRes
    public static final int showTitle = 0x7f0c00e1;
    @IdRes
    public static final int smallLabel = 0x7f0c00e2;
    @IdRes
    public static final int smart = 0x7f0c00e3;
    @IdRes
    public static final int snackbar_action = 0x7f0c00e4;
    @IdRes
    public static final int snackbar_text = 0x7f0c00e5;
    @IdRes
    public static final int socialize_image_view = 0x7f0c00e6;
    @IdRes
    public static final int socialize_text_view = 0x7f0c00e7;
    @IdRes
    public static final int spacer = 0x7f0c00e8;
    @IdRes
    public static final int split_action_bar = 0x7f0c00e9;
    @IdRes
    public static final int spread = 0x7f0c00ea;
    @IdRes
    public static final int spread_inside = 0x7f0c00eb;
    @IdRes
    public static final int src_atop = 0x7f0c00ec;
    @IdRes
    public static final int src_in = 0x7f0c00ed;
    @IdRes
    public static final int src_over = 0x7f0c00ee;
    @IdRes
    public static final int starLayout = 0x7f0c00ef;
    @IdRes
    public static final int start = 0x7f0c00f0;
    @IdRes
    public static final int start_layout = 0x7f0c00f1;
    @IdRes
    public static final int status_bar_latest_event_content = 0x7f0c00f2;
    @IdRes
    public static final int strong = 0x7f0c00f3;
    @IdRes
    public static final int submenuarrow = 0x7f0c00f4;
    @IdRes
    public static final int submit_area = 0x7f0c00f5;
    @IdRes
    public static final int supportView = 0x7f0c00f6;
    @IdRes
    public static final int surface_container = 0x7f0c00f7;
    @IdRes
    public static final int tabMode = 0x7f0c00f8;
    @IdRes
    public static final int tag_transition_group = 0x7f0c00f9;
    @IdRes
    public static final int text = 0x7f0c00fa;
    @IdRes
    public static final int text2 = 0x7f0c00fb;
    @IdRes
    public static final int textSpacerNoButtons = 0x7f0c00fc;
    @IdRes
    public static final int textSpacerNoTitle = 0x7f0c00fd;
    @IdRes
    public static final int text_input_password_toggle = 0x7f0c00fe;
    @IdRes
    public static final int text_layout = 0x7f0c00ff;
    @IdRes
    public static final int text_view = 0x7f0c0100;
    @IdRes
    public static final int textinput_counter = 0x7f0c0101;
    @IdRes
    public static final int textinput_error = 0x7f0c0102;
    @IdRes
    public static final int thumb = 0x7f0c0103;
    @IdRes
    public static final int time = 0x7f0c0104;
    @IdRes
    public static final int timeText = 0x7f0c0105;
    @IdRes
    public static final int title = 0x7f0c0106;
    @IdRes
    public static final int titleDividerNoCustom = 0x7f0c0107;
    @IdRes
    public static final int title_template = 0x7f0c0108;
    @IdRes
    public static final int title_text_view = 0x7f0c0109;
    @IdRes
    public static final int toolbar = 0x7f0c010a;
    @IdRes
    public static final int top = 0x7f0c010b;
    @IdRes
    public static final int topLayout = 0x7f0c010c;
    @IdRes
    public static final int topPanel = 0x7f0c010d;
    @IdRes
    public static final int total = 0x7f0c010e;
    @IdRes
    public static final int touch_outside = 0x7f0c010f;
    @IdRes
    public static final int transition_current_scene = 0x7f0c0110;
    @IdRes
    public static final int transition_layout_save = 0x7f0c0111;
    @IdRes
    public static final int transition_position = 0x7f0c0112;
    @IdRes
    public static final int transition_scene_layoutid_cache = 0x7f0c0113;
    @IdRes
    public static final int transition_transform = 0x7f0c0114;
    @IdRes
    public static final int tv_brightness = 0x7f0c0115;
    @IdRes
    public static final int tv_current = 0x7f0c0116;
    @IdRes
    public static final int tv_duration = 0x7f0c0117;
    @IdRes
    public static final int tv_prompt = 0x7f0c0118;
    @IdRes
    public static final int tv_volume = 0x7f0c0119;
    @IdRes
    public static final int two_line_stub = 0x7f0c011a;
    @IdRes
    public static final int type_spinner = 0x7f0c011b;
    @IdRes
    public static final int umeng_back = 0x7f0c011c;
    @IdRes
    public static final int umeng_del = 0x7f0c011d;
    @IdRes
    public static final int umeng_image_edge = 0x7f0c011e;
    @IdRes
    public static final int umeng_share_btn = 0x7f0c011f;
    @IdRes
    public static final int umeng_share_icon = 0x7f0c0120;
    @IdRes
    public static final int umeng_socialize_follow = 0x7f0c0121;
    @IdRes
    public static final int umeng_socialize_follow_check = 0x7f0c0122;
    @IdRes
    public static final int umeng_socialize_share_bottom_area = 0x7f0c0123;
    @IdRes
    public static final int umeng_socialize_share_edittext = 0x7f0c0124;
    @IdRes
    public static final int umeng_socialize_share_titlebar = 0x7f0c0125;
    @IdRes
    public static final int umeng_socialize_share_word_num = 0x7f0c0126;
    @IdRes
    public static final int umeng_socialize_titlebar = 0x7f0c0127;
    @IdRes
    public static final int umeng_title = 0x7f0c0128;
    @IdRes
    public static final int umeng_web_title = 0x7f0c0129;
    @IdRes
    public static final int uniform = 0x7f0c012a;
    @IdRes
    public static final int up = 0x7f0c012b;
    @IdRes
    public static final int useLogo = 0x7f0c012c;
    @IdRes
    public static final int video_current_time = 0x7f0c012d;
    @IdRes
    public static final int video_image_view = 0x7f0c012e;
    @IdRes
    public static final int video_item = 0x7f0c012f;
    @IdRes
    public static final int video_quality_wrapper_area = 0x7f0c0130;
    @IdRes
    public static final int view = 0x7f0c0131;
    @IdRes
    public static final int view_offset_helper = 0x7f0c0132;
    @IdRes
    public static final int view_pager = 0x7f0c0133;
    @IdRes
    public static final int visible = 0x7f0c0134;
    @IdRes
    public static final int voicePlayView = 0x7f0c0135;
    @IdRes
    public static final int voiceRecordView = 0x7f0c0136;
    @IdRes
    public static final int volume_image_tip = 0x7f0c0137;
    @IdRes
    public static final int volume_progressbar = 0x7f0c0138;
    @IdRes
    public static final int weak = 0x7f0c0139;
    /**
     * webView (0x13a) and webview (0x13b) differ only in case. Java treats them as separate fields
     * with separate ids, so a view tagged with one is not found through the other.
     */
    @IdRes
    public static final int webView = 0x7f0c013a;
    @IdRes
    public static final int webview = 0x7f0c013b;
    @IdRes
    public static final int whoSeeView = 0x7f0c013c;
    @IdRes
    public static final int withText = 0x7f0c013d;
    @IdRes
    public static final int wrap = 0x7f0c013e;
    @IdRes
    public static final int wrap_content = 0x7f0c013f;
    /**
     * header_image is declared after wrap_content (0x13f) and takes 0x140, the next entry, even
     * though the name breaks alphabetical order. It is also a separate id from headerImage (0x6f).
     */
    @IdRes
    public static final int header_image = 0x7f0c0140;
  }

  /**
   * Integer-resource ids, type byte 0x0d, entries 1 to 10 across ten fields. The integer values
   * themselves are resolved at lookup time.
   */
  public static final class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 0x7f0d0001;
    @IntegerRes
    public static final int abc_config_activityShortDur = 0x7f0d0002;
    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 0x7f0d0003;
    @IntegerRes
    public static final int bottom_sheet_slide_duration = 0x7f0d0004;
    @IntegerRes
    public static final int cancel_button_image_alpha = 0x7f0d0005;
    @IntegerRes
    public static final int config_tooltipAnimTime = 0x7f0d0006;
    @IntegerRes
    public static final int design_snackbar_text_max_lines = 0x7f0d0007;
    @IntegerRes
    public static final int hide_password_duration = 0x7f0d0008;
    @IntegerRes
    public static final int show_password_duration = 0x7f0d0009;
    /**
     * The last integer entry, 0x0a = 10, matching the field count.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 0x7f0d000a;
  }

  /**
   * String-resource ids, type byte 0x15, 0x7f150001 to 0x7f15006c: 108 entries for 108 fields. The
   * text behind each id is chosen by the platform for the current locale when looked up.
   */
  public static final class string {
    @StringRes
    public static final int abc_action_bar_home_description = 0x7f150001;
    @StringRes
    public static final int abc_action_bar_home_description_format = 0x7f150002;
    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f150003;
    @StringRes
    public static final int abc_action_bar_up_description = 0x7f150004;
    @StringRes
    public static final int abc_action_menu_overflow_description = 0x7f150005;
    @StringRes
    public static final int abc_action_mode_done = 0x7f150006;
    @StringRes
    public static final int abc_activity_chooser_view_see_all = 0x7f150007;
    @StringRes
    public static final int abc_activitychooserview_choose_application = 0x7f150008;
    @StringRes
    public static final int abc_capital_off = 0x7f150009;
    @StringRes
    public static final int abc_capital_on = 0x7f15000a;
    @StringRes
    public static final int abc_font_family_body_1_material = 0x7f15000b;
    @StringRes
    public static final int abc_font_family_body_2_material = 0x7f15000c;
    @StringRes
    public static final int abc_font_family_button_material = 0x7f15000d;
    @StringRes
    public static final int abc_font_family_caption_material = 0x7f15000e;
    @StringRes
    public static final int abc_font_family_display_1_material = 0x7f15000f;
    @StringRes
    public static final int abc_font_family_display_2_material = 0x7f150010;
    @StringRes
    public static final int abc_font_family_display_3_material = 0x7f150011;
    @StringRes
    public static final int abc_font_family_display_4_material = 0x7f150012;
    @StringRes
    public static final int abc_font_family_headline_material = 0x7f150013;
    @StringRes
    public static final int abc_font_family_menu_material = 0x7f150014;
    @StringRes
    public static final int abc_font_family_subhead_material = 0x7f150015;
    @StringRes
    public static final int abc_font_family_title_material = 0x7f150016;
    @StringRes
    public static final int abc_search_hint = 0x7f150017;
    @StringRes
    public static final int abc_searchview_description_clear = 0x7f150018;
    @StringRes
    public static final int abc_searchview_description_query = 0x7f150019;
    @StringRes
    public static final int abc_searchview_description_search = 0x7f15001a;
    @StringRes
    public static final int abc_searchview_description_submit = 0x7f15001b;
    @StringRes
    public static final int abc_searchview_description_voice = 0x7f15001c;
    @StringRes
    public static final int abc_shareactionprovider_share_with = 0x7f15001d;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 0x7f15001e;
    @StringRes
    public static final int abc_toolbar_collapse_description = 0x7f15001f;
    @StringRes
    public static final int app_name = 0x7f150020;
    @StringRes
    public static final int appbar_scrolling_view_behavior = 0x7f150021;
    @StringRes
    public static final int bottom_sheet_behavior = 0x7f150022;
    @StringRes
    public static final int brvah_app_name = 0x7f150023;
    @StringRes
    public static final int brvah_load_end = 0x7f150024;
    @StringRes
    public static final int brvah_load_failed = 0x7f150025;
    @StringRes
    public static final int brvah_loading = 0x7f150026;
    @StringRes
    public static final int character_counter_pattern = 0x7f150027;
    @StringRes
    public static final int click_to_restart = 0x7f150028;
    @StringRes
    public static final int common_format_integer = 0x7f150029;
    @StringRes
    public static final int common_text_cancel = 0x7f15002a;
    @StringRes
    public static final int common_text_cancel_prudent = 0x7f15002b;
    @StringRes
    public static final int common_text_confirm = 0x7f15002c;
    @StringRes
    public static final int common_text_following = 0x7f15002d;
    @StringRes
    public static final int common_text_format_fans_num = 0x7f15002e;
    @StringRes
    public static final int common_text_please_select_report_type = 0x7f15002f;
    @StringRes
    public static final int common_text_report_content = 0x7f150030;
    @StringRes
    public static final int common_text_today = 0x7f150031;
    /**
     * String fgh_text_loading (0x7f150036) and attr fghTextLoading (0x7f0400d1) are different
     * constants of different types, even though the names share a stem.
     */
    @StringRes
    public static final int fgh_mask_bottom = 0x7f150032;
    @StringRes
    public static final int fgh_mask_top_pull = 0x7f150033;
    @StringRes
    public static final int fgh_mask_top_release = 0x7f150034;
    @StringRes
    public static final int fgh_text_game_over = 0x7f150035;
    @StringRes
    public static final int fgh_text_loading = 0x7f150036;
    @StringRes
    public static final int fgh_text_loading_failed = 0x7f150037;
    @StringRes
    public static final int fgh_text_loading_finish = 0x7f150038;
    @StringRes
    public static final int img_app_name = 0x7f150039;
    @StringRes
    public static final int no_url = 0x7f15003a;
    @StringRes
    public static final int password_toggle_content_description = 0x7f15003b;
    @StringRes
    public static final int path_password_eye = 0x7f15003c;
    @StringRes
    public static final int path_password_eye_mask_strike_through = 0x7f15003d;
    @StringRes
    public static final int path_password_eye_mask_visible = 0x7f15003e;
    @StringRes
    public static final int path_password_strike_through = 0x7f15003f;
    @StringRes
    public static final int personal_app_name = 0x7f150040;
    @StringRes
    public static final int replay = 0x7f150041;
    @StringRes
    public static final int search_menu_title = 0x7f150042;
    @StringRes
    public static final int socialize_cancel = 0x7f150043;
    @StringRes
    public static final int socialize_invite_ww_friend = 0x7f150044;
    @StringRes
    public static final int socialize_qq_contacts = 0x7f150045;
    @StringRes
    public static final int socialize_qq_not_install = 0x7f150046;
    @StringRes
    public static final int socialize_qq_zone = 0x7f150047;
    @StringRes
    public static final int socialize_share_qq_not_install = 0x7f150048;
    @StringRes
    public static final int socialize_share_wb_not_install = 0x7f150049;
    @StringRes
    public static final int socialize_share_wx_not_install = 0x7f15004a;
    @StringRes
    public static final int socialize_sina_weibo = 0x7f15004b;
    @StringRes
    public static final int socialize_wb_not_install = 0x7f15004c;
    @StringRes
    public static final int socialize_ww_friend = 0x7f15004d;
    @StringRes
    public static final int socialize_wx_contacts = 0x7f15004e;
    @StringRes
    public static final int socialize_wx_friends = 0x7f15004f;
    @StringRes
    public static final int socialize_wx_not_install = 0x7f150050;
    /**
     * The srl_ strings take 0x51 through 0x61, which is 17 consecutive entries for the 17 fields
     * from srl_component_falsify to srl_header_update.
     */
    @StringRes
    public static final int srl_component_falsify = 0x7f150051;
    @StringRes
    public static final int srl_content_empty = 0x7f150052;
    @StringRes
    public static final int srl_footer_failed = 0x7f150053;
    @StringRes
    public static final int srl_footer_finish = 0x7f150054;
    @StringRes
    public static final int srl_footer_loading = 0x7f150055;
    @StringRes
    public static final int srl_footer_nothing = 0x7f150056;
    @StringRes
    public static final int srl_footer_pulling = 0x7f150057;
    @StringRes
    public static final int srl_footer_refreshing = 0x7f150058;
    @StringRes
    public static final int srl_footer_release = 0x7f150059;
    @StringRes
    public static final int srl_header_failed = 0x7f15005a;
    @StringRes
    public static final int srl_header_finish = 0x7f15005b;
    @StringRes
    public static final int srl_header_loading = 0x7f15005c;
    @StringRes
    public static final int srl_header_pulling = 0x7f15005d;
    @StringRes
    public static final int srl_header_refreshing = 0x7f15005e;
    @StringRes
    public static final int srl_header_release = 0x7f15005f;
    @StringRes
    public static final int srl_header_secondary = 0x7f150060;
    @StringRes
    public static final int srl_header_update = 0x7f150061;
    @StringRes
    public static final int status_bar_notification_info_overflow = 0x7f150062;
    @StringRes
    public static final int tips_not_wifi = 0x7f150063;
    @StringRes
    public static final int tips_not_wifi_cancel = 0x7f150064;
    @StringRes
    public static final int tips_not_wifi_confirm = 0x7f150065;
    @StringRes
    public static final int umeng_socialize_sharetodouban = 0x7f150066;
    @StringRes
    public static final int umeng_socialize_sharetolinkin = 0x7f150067;
    @StringRes
    public static final int umeng_socialize_sharetorenren = 0x7f150068;
    @StringRes
    public static final int umeng_socialize_sharetosina = 0x7f150069;
    @StringRes
    public static final int umeng_socialize_sharetotencent = 0x7f15006a;
    @StringRes
    public static final int umeng_socialize_sharetotwitter = 0x7f15006b;
    /**
     * The last string entry, 0x6c = 108, equal to the field count, so this class has no gaps.
     */
    @StringRes
    public static final int video_loading_faild = 0x7f15006c;
  }
}
