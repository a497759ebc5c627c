/*
 * Holds compile-time int constants that name Android resource IDs, grouped by resource kind into
 * eight nested classes: integer, id, string, drawable, attr, bool, color and array. Each value
 * follows the standard Android packing 0xPPTTEEEE: the top byte 0x7f marks the application
 * package, the next byte is fixed within a nested class (0x0d integer, 0x0c id, 0x15 string, 0x09
 * drawable, 0x04 attr, 0x05 bool, 0x06 color, 0x03 array), and the low half is an entry index
 * starting at 1. There is no code beyond the constants, so no state is shared and no call order is
 * needed; callers pass a value to platform lookups such as findViewById, getString or getColor,
 * and the support annotations on each field let lint flag an ID of the wrong kind. Because each
 * field is static final with a literal initializer, javac copies the value into every caller, so a
 * changed number only takes effect once those callers are recompiled.
 */
package com.obderix.wangwangprofile;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Callers reach a constant as R2.<kind>.<name>, for example R2.id.nameText. Because every field is
 * a constant expression, it can appear where Java demands one, such as an annotation argument or a
 * switch case label, which a value read at run time could not. The nested classes only group
 * names; a caller must always qualify by kind, since the same simple name exists in more than one
 * class with a different value, as with title, icon, layout, divider, tabMode and showTitle.
 */
public final class R2 {
    /**
     * Eleven integer-resource IDs, written in decimal, run without gaps from 2131558401 to
     * 2131558411. Subtracting 0x7f000000 (2130706432) leaves 851969 = 0x0d0001, so 0x0d is this
     * class's type byte and 1 is the first entry. Resources.getInteger takes one of these IDs and
     * returns the value stored in the resource table; the number here is only the key, never the
     * integer itself.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        @IntegerRes
        public static final int abc_max_action_buttons = 2131558403;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131558404;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131558405;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558406;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131558407;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558408;
        @IntegerRes
        public static final int hide_password_duration = 2131558409;
        @IntegerRes
        public static final int show_password_duration = 2131558410;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558411;
    }

    /**
     * View IDs for findViewById and similar lookups, all with type byte 0x0c. The first 199 are
     * written in decimal (0x7f0c0001 through 0x7f0c00c7) and the next 212 in hex (0x7f0c00c8
     * through 0x7f0c019b), one unbroken sequence of 411 entries whose numbers rise with the ASCII
     * order of the names. After them come 36 snake_case fields that take no new numbers and reuse
     * values from the sequence. findViewById returns null when no view in the hierarchy carries
     * the requested ID, so a value that is wrong here shows up as a null view, not as a compile
     * error.
     */
    public static final class id {
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131492865;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131492866;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131492867;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131492868;
        @IdRes
        public static final int FixedBehind = 2131492869;
        @IdRes
        public static final int FixedFront = 2131492870;
        @IdRes
        public static final int MatchLayout = 2131492871;
        @IdRes
        public static final int Scale = 2131492872;
        @IdRes
        public static final int Translate = 2131492873;
        @IdRes
        public static final int accountLayout = 2131492874;
        @IdRes
        public static final int action0 = 2131492875;
        @IdRes
        public static final int action_bar = 2131492876;
        @IdRes
        public static final int action_bar_activity_content = 2131492877;
        @IdRes
        public static final int action_bar_container = 2131492878;
        @IdRes
        public static final int action_bar_root = 2131492879;
        @IdRes
        public static final int action_bar_spinner = 2131492880;
        @IdRes
        public static final int action_bar_subtitle = 2131492881;
        @IdRes
        public static final int action_bar_title = 2131492882;
        @IdRes
        public static final int action_container = 2131492883;
        @IdRes
        public static final int action_context_bar = 2131492884;
        @IdRes
        public static final int action_divider = 2131492885;
        @IdRes
        public static final int action_image = 2131492886;
        @IdRes
        public static final int action_menu_divider = 2131492887;
        @IdRes
        public static final int action_menu_presenter = 2131492888;
        @IdRes
        public static final int action_mode_bar = 2131492889;
        @IdRes
        public static final int action_mode_bar_stub = 2131492890;
        @IdRes
        public static final int action_mode_close_button = 2131492891;
        @IdRes
        public static final int action_text = 2131492892;
        @IdRes
        public static final int actions = 2131492893;
        @IdRes
        public static final int activity_chooser_view_content = 2131492894;
        @IdRes
        public static final int add = 2131492895;
        @IdRes
        public static final int addPicImage = 2131492896;
        @IdRes
        public static final int addressLayout = 2131492897;
        @IdRes
        public static final int addressText = 2131492898;
        @IdRes
        public static final int adviceText = 2131492899;
        @IdRes
        public static final int ageText = 2131492900;
        @IdRes
        public static final int alertTitle = 2131492901;
        @IdRes
        public static final int always = 2131492902;
        @IdRes
        public static final int arrowImage = 2131492903;
        @IdRes
        public static final int arrow_image_view = 2131492904;
        @IdRes
        public static final int assistant_icon_view = 2131492905;
        @IdRes
        public static final int async = 2131492906;
        @IdRes
        public static final int auto = 2131492907;
        @IdRes
        public static final int auto_center = 2131492908;
        @IdRes
        public static final int back = 2131492909;
        @IdRes
        public static final int backView = 2131492910;
        @IdRes
        public static final int back_tiny = 2131492911;
        @IdRes
        public static final int barLayout = 2131492912;
        @IdRes
        public static final int battery_level = 2131492913;
        @IdRes
        public static final int battery_time_layout = 2131492914;
        @IdRes
        public static final int beginning = 2131492915;
        @IdRes
        public static final int bgImage = 2131492916;
        @IdRes
        public static final int bg_layout = 2131492917;
        @IdRes
        public static final int birthLayout = 2131492918;
        @IdRes
        public static final int blocking = 2131492919;
        @IdRes
        public static final int bottom = 2131492920;
        @IdRes
        public static final int bottom_progress = 2131492921;
        @IdRes
        public static final int bottom_seek_progress = 2131492922;
        @IdRes
        public static final int brightness_progressbar = 2131492923;
        @IdRes
        public static final int btn_dialog_date_cancel = 2131492924;
        @IdRes
        public static final int btn_dialog_date_decide = 2131492925;
        @IdRes
        public static final int buttonPanel = 2131492926;
        @IdRes
        public static final int cancelText = 2131492927;
        @IdRes
        public static final int cancel_action = 2131492928;
        @IdRes
        public static final int cancel_text_view = 2131492929;
        @IdRes
        public static final int cardView = 2131492930;
        @IdRes
        public static final int center = 2131492931;
        @IdRes
        public static final int chatImage = 2131492932;
        @IdRes
        public static final int checkbox = 2131492933;
        @IdRes
        public static final int chooseLayout = 2131492934;
        @IdRes
        public static final int chronometer = 2131492935;
        @IdRes
        public static final int clarity = 2131492936;
        @IdRes
        public static final int clearCacheLayout = 2131492937;
        @IdRes
        public static final int clearView = 2131492938;
        @IdRes
        public static final int clipView = 2131492939;
        @IdRes
        public static final int close_image_view = 2131492940;
        @IdRes
        public static final int codeDesc = 2131492941;
        @IdRes
        public static final int codeLayout = 2131492942;
        @IdRes
        public static final int collapseActionView = 2131492943;
        @IdRes
        public static final int complaintText = 2131492944;
        @IdRes
        public static final int conent_layout = 2131492945;
        @IdRes
        public static final int confirm_text_view = 2131492946;
        @IdRes
        public static final int contactLayout = 2131492947;
        @IdRes
        public static final int container = 2131492948;
        @IdRes
        public static final int contentPanel = 2131492949;
        @IdRes
        public static final int content_text_view = 2131492950;
        @IdRes
        public static final int conventionLayout = 2131492951;
        @IdRes
        public static final int coordinator = 2131492952;
        @IdRes
        public static final int countDownText = 2131492953;
        @IdRes
        public static final int current = 2131492954;
        @IdRes
        public static final int custom = 2131492955;
        @IdRes
        public static final int customPanel = 2131492956;
        @IdRes
        public static final int custom_text = 2131492957;
        @IdRes
        public static final int decor_content_parent = 2131492958;
        @IdRes
        public static final int default_activity_button = 2131492959;
        @IdRes
        public static final int delImage = 2131492960;
        @IdRes
        public static final int descImage = 2131492961;
        @IdRes
        public static final int descText = 2131492962;
        @IdRes
        public static final int design_bottom_sheet = 2131492963;
        @IdRes
        public static final int design_menu_item_action_area = 2131492964;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131492965;
        @IdRes
        public static final int design_menu_item_text = 2131492966;
        @IdRes
        public static final int design_navigation_view = 2131492967;
        @IdRes
        public static final int disableHome = 2131492968;
        @IdRes
        public static final int divider = 2131492969;
        @IdRes
        public static final int dot_view = 2131492970;
        @IdRes
        public static final int durationText = 2131492971;
        @IdRes
        public static final int duration_image_tip = 2131492972;
        @IdRes
        public static final int duration_progressbar = 2131492973;
        @IdRes
        public static final int dynamicCountText = 2131492974;
        @IdRes
        public static final int dynamicLayout = 2131492975;
        @IdRes
        public static final int edit_icon_image_view = 2131492976;
        @IdRes
        public static final int edit_query = 2131492977;
        @IdRes
        public static final int edit_text = 2131492978;
        @IdRes
        public static final int edit_text_layout = 2131492979;
        @IdRes
        public static final int emptyText = 2131492980;
        @IdRes
        public static final int end = 2131492981;
        @IdRes
        public static final int end_padder = 2131492982;
        @IdRes
        public static final int errorText = 2131492983;
        @IdRes
        public static final int expandLinearLayout = 2131492984;
        @IdRes
        public static final int expand_activities_button = 2131492985;
        @IdRes
        public static final int expanded_menu = 2131492986;
        @IdRes
        public static final int fansCountText = 2131492987;
        @IdRes
        public static final int fansLayout = 2131492988;
        @IdRes
        public static final int fansText = 2131492989;
        @IdRes
        public static final int fansWarnCount = 2131492990;
        @IdRes
        public static final int feedbackEdit = 2131492991;
        @IdRes
        public static final int feedbackLayout = 2131492992;
        @IdRes
        public static final int feedbackNumberText = 2131492993;
        @IdRes
        public static final int feedbackText = 2131492994;
        @IdRes
        public static final int fill = 2131492995;
        @IdRes
        public static final int finishView = 2131492996;
        @IdRes
        public static final int fixed = 2131492997;
        @IdRes
        public static final int followCountText = 2131492998;
        @IdRes
        public static final int followLayout = 2131492999;
        @IdRes
        public static final int followRecyclerView = 2131493000;
        @IdRes
        public static final int followView = 2131493001;
        @IdRes
        public static final int forever = 2131493002;
        @IdRes
        public static final int friendShare = 2131493003;
        @IdRes
        public static final int fullscreen = 2131493004;
        @IdRes
        public static final int getCodeText = 2131493005;
        @IdRes
        public static final int ghost_view = 2131493006;
        @IdRes
        public static final int gone = 2131493007;
        @IdRes
        public static final int headView = 2131493008;
        @IdRes
        public static final int home = 2131493009;
        @IdRes
        public static final int homeAsUp = 2131493010;
        @IdRes
        public static final int icon = 2131493011;
        @IdRes
        public static final int icon_group = 2131493012;
        @IdRes
        public static final int icon_image_view = 2131493013;
        @IdRes
        public static final int idEdit = 2131493014;
        @IdRes
        public static final int idText = 2131493015;
        @IdRes
        public static final int ifRoom = 2131493016;
        @IdRes
        public static final int image = 2131493017;
        @IdRes
        public static final int image_view = 2131493018;
        @IdRes
        public static final int info = 2131493019;
        @IdRes
        public static final int inputTypeBox = 2131493020;
        @IdRes
        public static final int invateLayout = 2131493021;
        @IdRes
        public static final int invisible = 2131493022;
        @IdRes
        public static final int italic = 2131493023;
        @IdRes
        public static final int item_layout = 2131493024;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131493025;
        @IdRes
        public static final int jumpView = 2131493026;
        @IdRes
        public static final int jz_fullscreen_id = 2131493027;
        @IdRes
        public static final int jz_tiny_id = 2131493028;
        @IdRes
        public static final int keyTitle = 2131493029;
        @IdRes
        public static final int lableLayout = 2131493030;
        @IdRes
        public static final int lableTitle = 2131493031;
        @IdRes
        public static final int largeLabel = 2131493032;
        @IdRes
        public static final int layout = 2131493033;
        @IdRes
        public static final int layout_bottom = 2131493034;
        @IdRes
        public static final int layout_top = 2131493035;
        @IdRes
        public static final int left = 2131493036;
        @IdRes
        public static final int levelLayout = 2131493037;
        @IdRes
        public static final int levelView = 2131493038;
        @IdRes
        public static final int line1 = 2131493039;
        @IdRes
        public static final int line3 = 2131493040;
        @IdRes
        public static final int linear = 2131493041;
        @IdRes
        public static final int listMode = 2131493042;
        @IdRes
        public static final int list_item = 2131493043;
        @IdRes
        public static final int load_more_load_end_view = 2131493044;
        @IdRes
        public static final int load_more_load_fail_view = 2131493045;
        @IdRes
        public static final int load_more_loading_view = 2131493046;
        @IdRes
        public static final int loading = 2131493047;
        @IdRes
        public static final int loading_anim_image_view = 2131493048;
        @IdRes
        public static final int loading_progress = 2131493049;
        @IdRes
        public static final int loading_text = 2131493050;
        @IdRes
        public static final int logoutBtn = 2131493051;
        @IdRes
        public static final int lottie_layer_name = 2131493052;
        @IdRes
        public static final int loveCountLayout = 2131493053;
        @IdRes
        public static final int loveCountText = 2131493054;
        @IdRes
        public static final int loveText = 2131493055;
        @IdRes
        public static final int loveWarnCount = 2131493056;
        @IdRes
        public static final int masked = 2131493057;
        @IdRes
        public static final int maxLvText = 2131493058;
        @IdRes
        public static final int media_actions = 2131493059;
        @IdRes
        public static final int message = 2131493060;
        @IdRes
        public static final int message_text_view = 2131493061;
        @IdRes
        public static final int middle = 2131493062;
        @IdRes
        public static final int minLvText = 2131493063;

        @IdRes
        public static final int mini=0x7f0c00c8;
        @IdRes
        public static final int moneyPlayLayout=0x7f0c00c9;
        @IdRes
        public static final int msgTitle=0x7f0c00ca;
        @IdRes
        public static final int msgView=0x7f0c00cb;
        @IdRes
        public static final int multiply=0x7f0c00cc;
        @IdRes
        public static final int name=0x7f0c00cd;
        @IdRes
        public static final int nameText=0x7f0c00ce;
        @IdRes
        public static final int navigation_header_container=0x7f0c00cf;
        @IdRes
        public static final int never=0x7f0c00d0;
        @IdRes
        public static final int nickNameLayout=0x7f0c00d1;
        @IdRes
        public static final int none=0x7f0c00d2;
        @IdRes
        public static final int normal=0x7f0c00d3;
        @IdRes
        public static final int notification_background=0x7f0c00d4;
        @IdRes
        public static final int notification_main_column=0x7f0c00d5;
        @IdRes
        public static final int notification_main_column_container=0x7f0c00d6;
        @IdRes
        public static final int okImage=0x7f0c00d7;
        @IdRes
        public static final int okText=0x7f0c00d8;
        @IdRes
        public static final int one_line_stub=0x7f0c00d9;
        @IdRes
        public static final int packed=0x7f0c00da;
        @IdRes
        public static final int parallax=0x7f0c00db;
        @IdRes
        public static final int parent=0x7f0c00dc;
        @IdRes
        public static final int parentPanel=0x7f0c00dd;
        @IdRes
        public static final int parent_matrix=0x7f0c00de;
        @IdRes
        public static final int percent=0x7f0c00df;
        @IdRes
        public static final int phoneEdit=0x7f0c00e0;
        @IdRes
        public static final int phoneLayout=0x7f0c00e1;
        @IdRes
        public static final int photoRecycler=0x7f0c00e2;
        @IdRes
        public static final int photo_image_view=0x7f0c00e3;
        @IdRes
        public static final int picImage=0x7f0c00e4;
        @IdRes
        public static final int pin=0x7f0c00e5;
        @IdRes
        public static final int platformImage=0x7f0c00e6;
        @IdRes
        public static final int playLayout=0x7f0c00e7;
        @IdRes
        public static final int privacyLayout=0x7f0c00e8;
        @IdRes
        public static final int profileLayout=0x7f0c00e9;
        @IdRes
        public static final int progress=0x7f0c00ea;
        @IdRes
        public static final int progressBar=0x7f0c00eb;
        @IdRes
        public static final int progressText=0x7f0c00ec;
        @IdRes
        public static final int progress_bar_parent=0x7f0c00ed;
        @IdRes
        public static final int progress_circular=0x7f0c00ee;
        @IdRes
        public static final int progress_horizontal=0x7f0c00ef;
        @IdRes
        public static final int protocolLayout=0x7f0c00f0;
        @IdRes
        public static final int qqLayout=0x7f0c00f1;
        @IdRes
        public static final int qqShare=0x7f0c00f2;
        @IdRes
        public static final int qzoneShare=0x7f0c00f3;
        @IdRes
        public static final int radio=0x7f0c00f4;
        @IdRes
        public static final int recyclerView=0x7f0c00f5;
        @IdRes
        public static final int refreshLayout=0x7f0c00f6;
        @IdRes
        public static final int replay_text=0x7f0c00f7;
        @IdRes
        public static final int resultCardView=0x7f0c00f8;
        @IdRes
        public static final int resultRecyclerView=0x7f0c00f9;
        @IdRes
        public static final int retry_btn=0x7f0c00fa;
        @IdRes
        public static final int retry_layout=0x7f0c00fb;
        @IdRes
        public static final int right=0x7f0c00fc;
        @IdRes
        public static final int rightView=0x7f0c00fd;
        @IdRes
        public static final int right_icon=0x7f0c00fe;
        @IdRes
        public static final int right_side=0x7f0c00ff;
        @IdRes
        public static final int root=0x7f0c0100;
        @IdRes
        public static final int rootLayout=0x7f0c0101;
        @IdRes
        public static final int root_view=0x7f0c0102;
        @IdRes
        public static final int save_image_matrix=0x7f0c0103;
        @IdRes
        public static final int save_non_transition_alpha=0x7f0c0104;
        @IdRes
        public static final int save_scale_type=0x7f0c0105;
        @IdRes
        public static final int scoreLayout=0x7f0c0106;
        @IdRes
        public static final int screen=0x7f0c0107;
        @IdRes
        public static final int scrollIndicatorDown=0x7f0c0108;
        @IdRes
        public static final int scrollIndicatorUp=0x7f0c0109;
        @IdRes
        public static final int scrollView=0x7f0c010a;
        @IdRes
        public static final int scrollable=0x7f0c010b;
        @IdRes
        public static final int searchLayout=0x7f0c010c;
        @IdRes
        public static final int searchView=0x7f0c010d;
        @IdRes
        public static final int search_badge=0x7f0c010e;
        @IdRes
        public static final int search_bar=0x7f0c010f;
        @IdRes
        public static final int search_button=0x7f0c0110;
        @IdRes
        public static final int search_close_btn=0x7f0c0111;
        @IdRes
        public static final int search_edit_frame=0x7f0c0112;
        @IdRes
        public static final int search_go_btn=0x7f0c0113;
        @IdRes
        public static final int search_mag_icon=0x7f0c0114;
        @IdRes
        public static final int search_plate=0x7f0c0115;
        @IdRes
        public static final int search_src_text=0x7f0c0116;
        @IdRes
        public static final int search_voice_btn=0x7f0c0117;
        @IdRes
        public static final int select_dialog_listview=0x7f0c0118;
        @IdRes
        public static final int selectedFlowLayout=0x7f0c0119;
        @IdRes
        public static final int settingLayout=0x7f0c011a;
        @IdRes
        public static final int sexImage=0x7f0c011b;
        @IdRes
        public static final int sexLayout=0x7f0c011c;
        @IdRes
        public static final int shareLayout=0x7f0c011d;
        @IdRes
        public static final int shareRecyclerView=0x7f0c011e;
        @IdRes
        public static final int shortcut=0x7f0c011f;
        @IdRes
        public static final int showCustom=0x7f0c0120;
        @IdRes
        public static final int showHome=0x7f0c0121;
        @IdRes
        public static final int showTitle=0x7f0c0122;
        @IdRes
        public static final int skinView=0x7f0c0123;
        @IdRes
        public static final int smallLabel=0x7f0c0124;
        @IdRes
        public static final int smart=0x7f0c0125;
        @IdRes
        public static final int smart_tab_layout=0x7f0c0126;
        @IdRes
        public static final int snackbar_action=0x7f0c0127;
        @IdRes
        public static final int snackbar_text=0x7f0c0128;
        @IdRes
        public static final int socialize_image_view=0x7f0c0129;
        @IdRes
        public static final int socialize_text_view=0x7f0c012a;
        @IdRes
        public static final int spacer=0x7f0c012b;
        @IdRes
        public static final int split_action_bar=0x7f0c012c;
        @IdRes
        public static final int spread=0x7f0c012d;
        @IdRes
        public static final int spread_inside=0x7f0c012e;
        @IdRes
        public static final int src_atop=0x7f0c012f;
        @IdRes
        public static final int src_in=0x7f0c0130;
        @IdRes
        public static final int src_over=0x7f0c0131;
        @IdRes
        public static final int start=0x7f0c0132;
        @IdRes
        public static final int startText=0x7f0c0133;
        @IdRes
        public static final int start_layout=0x7f0c0134;
        @IdRes
        public static final int statusCenterText=0x7f0c0135;
        @IdRes
        public static final int statusRightText=0x7f0c0136;
        @IdRes
        public static final int status_bar_latest_event_content=0x7f0c0137;
        @IdRes
        public static final int strong=0x7f0c0138;
        @IdRes
        public static final int submenuarrow=0x7f0c0139;
        @IdRes
        public static final int submitText=0x7f0c013a;
        @IdRes
        public static final int submitView=0x7f0c013b;
        @IdRes
        public static final int submit_area=0x7f0c013c;
        @IdRes
        public static final int surface_container=0x7f0c013d;
        @IdRes
        public static final int tabMode=0x7f0c013e;
        @IdRes
        public static final int tagFlowLayout=0x7f0c013f;
        @IdRes
        public static final int tag_transition_group=0x7f0c0140;
        @IdRes
        public static final int text=0x7f0c0141;
        @IdRes
        public static final int text2=0x7f0c0142;
        @IdRes
        public static final int textSpacerNoButtons=0x7f0c0143;
        @IdRes
        public static final int textSpacerNoTitle=0x7f0c0144;
        @IdRes
        public static final int text_input_password_toggle=0x7f0c0145;
        @IdRes
        public static final int text_layout=0x7f0c0146;
        @IdRes
        public static final int text_view=0x7f0c0147;
        @IdRes
        public static final int textinput_counter=0x7f0c0148;
        @IdRes
        public static final int textinput_error=0x7f0c0149;
        @IdRes
        public static final int thumb=0x7f0c014a;
        @IdRes
        public static final int time=0x7f0c014b;
        @IdRes
        public static final int title=0x7f0c014c;
        @IdRes
        public static final int titleDividerNoCustom=0x7f0c014d;
        @IdRes
        public static final int titleText=0x7f0c014e;
        @IdRes
        public static final int title_template=0x7f0c014f;
        @IdRes
        public static final int title_text_view=0x7f0c0150;
        @IdRes
        public static final int top=0x7f0c0151;
        @IdRes
        public static final int topPanel=0x7f0c0152;
        @IdRes
        public static final int topRightView=0x7f0c0153;
        @IdRes
        public static final int total=0x7f0c0154;
        @IdRes
        public static final int touch_outside=0x7f0c0155;
        @IdRes
        public static final int transition_current_scene=0x7f0c0156;
        @IdRes
        public static final int transition_layout_save=0x7f0c0157;
        @IdRes
        public static final int transition_position=0x7f0c0158;
        @IdRes
        public static final int transition_scene_layoutid_cache=0x7f0c0159;
        @IdRes
        public static final int transition_transform=0x7f0c015a;
        @IdRes
        public static final int tv_brightness=0x7f0c015b;
        @IdRes
        public static final int tv_current=0x7f0c015c;
        @IdRes
        public static final int tv_duration=0x7f0c015d;
        @IdRes
        public static final int tv_prompt=0x7f0c015e;
        @IdRes
        public static final int tv_volume=0x7f0c015f;
        @IdRes
        public static final int two_line_stub=0x7f0c0160;
        @IdRes
        public static final int typeText=0x7f0c0161;
        @IdRes
        public static final int type_spinner=0x7f0c0162;
        @IdRes
        public static final int uidLayout=0x7f0c0163;
        @IdRes
        public static final int umeng_back=0x7f0c0164;
        @IdRes
        public static final int umeng_del=0x7f0c0165;
        @IdRes
        public static final int umeng_image_edge=0x7f0c0166;
        @IdRes
        public static final int umeng_share_btn=0x7f0c0167;
        @IdRes
        public static final int umeng_share_icon=0x7f0c0168;
        @IdRes
        public static final int umeng_socialize_follow=0x7f0c0169;
        @IdRes
        public static final int umeng_socialize_follow_check=0x7f0c016a;
        @IdRes
        public static final int umeng_socialize_share_bottom_area=0x7f0c016b;
        @IdRes
        public static final int umeng_socialize_share_edittext=0x7f0c016c;
        @IdRes
        public static final int umeng_socialize_share_titlebar=0x7f0c016d;
        @IdRes
        public static final int umeng_socialize_share_word_num=0x7f0c016e;
        @IdRes
        public static final int umeng_socialize_titlebar=0x7f0c016f;
        @IdRes
        public static final int umeng_title=0x7f0c0170;
        @IdRes
        public static final int umeng_web_title=0x7f0c0171;
        @IdRes
        public static final int unSelectedView=0x7f0c0172;
        @IdRes
        public static final int uniform=0x7f0c0173;
        @IdRes
        public static final int unselectedFlowLayout=0x7f0c0174;
        @IdRes
        public static final int up=0x7f0c0175;
        @IdRes
        public static final int useInfo=0x7f0c0176;
        @IdRes
        public static final int useLogo=0x7f0c0177;
        @IdRes
        public static final int userHead=0x7f0c0178;
        @IdRes
        public static final int userNameText=0x7f0c0179;
        @IdRes
        public static final int valueEdit=0x7f0c017a;
        @IdRes
        public static final int valueText=0x7f0c017b;
        @IdRes
        public static final int verificationView=0x7f0c017c;
        @IdRes
        public static final int versionLayout=0x7f0c017d;
        @IdRes
        public static final int versionText=0x7f0c017e;
        @IdRes
        public static final int video_current_time=0x7f0c017f;
        @IdRes
        public static final int video_image_view=0x7f0c0180;
        @IdRes
        public static final int video_item=0x7f0c0181;
        @IdRes
        public static final int video_quality_wrapper_area=0x7f0c0182;
        @IdRes
        public static final int view_offset_helper=0x7f0c0183;
        @IdRes
        public static final int view_pager=0x7f0c0184;
        @IdRes
        public static final int visible=0x7f0c0185;
        @IdRes
        public static final int voiceLayout=0x7f0c0186;
        @IdRes
        public static final int voicePlayView=0x7f0c0187;
        @IdRes
        public static final int voiceRecordView=0x7f0c0188;
        @IdRes
        public static final int volume_image_tip=0x7f0c0189;
        @IdRes
        public static final int volume_progressbar=0x7f0c018a;
        @IdRes
        public static final int wbLayout=0x7f0c018b;
        @IdRes
        public static final int wbShare=0x7f0c018c;
        @IdRes
        public static final int weak=0x7f0c018d;
        @IdRes
        public static final int webView=0x7f0c018e;
        @IdRes
        public static final int webview=0x7f0c018f;
        @IdRes
        public static final int wheel_city=0x7f0c0190;
        @IdRes
        public static final int wheel_day=0x7f0c0191;
        @IdRes
        public static final int wheel_month=0x7f0c0192;
        @IdRes
        public static final int wheel_province=0x7f0c0193;
        @IdRes
        public static final int wheel_sex=0x7f0c0194;
        @IdRes
        public static final int wheel_year=0x7f0c0195;
        @IdRes
        public static final int wifiPlayLayout=0x7f0c0196;
        @IdRes
        public static final int withText=0x7f0c0197;
        @IdRes
        public static final int wrap=0x7f0c0198;
        @IdRes
        public static final int wrap_content=0x7f0c0199;
        @IdRes
        public static final int wxLayout=0x7f0c019a;
        @IdRes
        public static final int wxShare=0x7f0c019b;

        /**
         * The profile screen names these views in snake case; each is the same view, and carries the
         * same value, as the camel-case id its binding finds (bg_image is bgImage, and so on).
         */
        @IdRes
        public static final int account_layout = 2131492874;
        /**
         * Like account_layout above it, address_text copies the number of its camel-case twin
         * (addressText, 2131492898), and every snake_case field in this block does the same. Two
         * case labels in one switch, one using each name, would be a duplicate label and fail to
         * compile. A change to one number must be made to its twin as well, or the two names would
         * stop finding the same view.
         */
        @IdRes
        public static final int address_text = 2131492898;
        @IdRes
        public static final int age_text = 2131492900;
        @IdRes
        public static final int bg_image = 2131492916;
        @IdRes
        public static final int desc_text = 2131492962;
        /**
         * dynamic_count_text and dynamic_layout match dynamicCountText (2131492974) and
         * dynamicLayout (2131492975). This block keeps the decimal form of the twin for every
         * original written in decimal, through min_lv_text.
         */
        @IdRes
        public static final int dynamic_count_text = 2131492974;
        @IdRes
        public static final int dynamic_layout = 2131492975;
        @IdRes
        public static final int fans_count_text = 2131492987;
        @IdRes
        public static final int fans_layout = 2131492988;
        @IdRes
        public static final int fans_warn_count = 2131492990;
        @IdRes
        public static final int feedback_layout = 2131492992;
        @IdRes
        public static final int finish_view = 2131492996;
        @IdRes
        public static final int follow_count_text = 2131492998;
        @IdRes
        public static final int follow_layout = 2131492999;
        @IdRes
        public static final int id_text = 2131493015;
        /**
         * invate_layout and lable_layout keep the spelling of their twins invateLayout and
         * lableLayout exactly. Only the case and underscores differ, so a search for either form
         * of the name finds the same ID.
         */
        @IdRes
        public static final int invate_layout = 2131493021;
        @IdRes
        public static final int lable_layout = 2131493030;
        @IdRes
        public static final int level_layout = 2131493037;
        @IdRes
        public static final int level_view = 2131493038;
        @IdRes
        public static final int love_count_layout = 2131493053;
        @IdRes
        public static final int love_count_text = 2131493054;
        @IdRes
        public static final int love_warn_count = 2131493056;
        @IdRes
        public static final int max_lv_text = 2131493058;
        /**
         * min_lv_text = 2131493063 is the last alias taken from the decimal run, equal to
         * minLvText at 0x7f0c00c7. Every alias after it copies a twin from the hex run and is
         * written in hex as well.
         */
        @IdRes
        public static final int min_lv_text = 2131493063;
        /**
         * name_text = 0x7f0c00ce equals nameText, not name (0x7f0c00cd). The remaining aliases are
         * in hex because their twins all lie at or past entry 0x7f0c00c8.
         */
        @IdRes
        public static final int name_text = 0x7f0c00ce;
        @IdRes
        public static final int profile_layout = 0x7f0c00e9;
        @IdRes
        public static final int progress_bar = 0x7f0c00eb;
        @IdRes
        public static final int progress_text = 0x7f0c00ec;
        @IdRes
        public static final int root_layout = 0x7f0c0101;
        @IdRes
        public static final int score_layout = 0x7f0c0106;
        @IdRes
        public static final int scroll_view = 0x7f0c010a;
        @IdRes
        public static final int setting_layout = 0x7f0c011a;
        @IdRes
        public static final int sex_image = 0x7f0c011b;
        @IdRes
        public static final int skin_view = 0x7f0c0123;
        @IdRes
        public static final int start_text = 0x7f0c0133;
        /**
         * Last alias: voice_layout equals voiceLayout, 0x7f0c0186. None of the 36 aliases adds a
         * number, so the class still spans only the 411 entries from 0x7f0c0001 to 0x7f0c019b.
         */
        @IdRes
        public static final int voice_layout = 0x7f0c0186;
    }

    /**
     * String-resource IDs with type byte 0x15: 124 entries from 2132082689 to 2132082812, in
     * decimal. Resources.getString with one of these returns the text for the current
     * configuration, and throws Resources.NotFoundException if the table holds no such ID. The
     * text itself never appears here, so a name describes a string but does not show its content.
     */
    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description = 2132082689;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2132082690;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2132082691;
        @StringRes
        public static final int abc_action_bar_up_description = 2132082692;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2132082693;
        @StringRes
        public static final int abc_action_mode_done = 2132082694;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2132082695;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2132082696;
        @StringRes
        public static final int abc_capital_off = 2132082697;
        @StringRes
        public static final int abc_capital_on = 2132082698;
        @StringRes
        public static final int abc_font_family_body_1_material = 2132082699;
        @StringRes
        public static final int abc_font_family_body_2_material = 2132082700;
        @StringRes
        public static final int abc_font_family_button_material = 2132082701;
        @StringRes
        public static final int abc_font_family_caption_material = 2132082702;
        @StringRes
        public static final int abc_font_family_display_1_material = 2132082703;
        @StringRes
        public static final int abc_font_family_display_2_material = 2132082704;
        @StringRes
        public static final int abc_font_family_display_3_material = 2132082705;
        @StringRes
        public static final int abc_font_family_display_4_material = 2132082706;
        @StringRes
        public static final int abc_font_family_headline_material = 2132082707;
        @StringRes
        public static final int abc_font_family_menu_material = 2132082708;
        @StringRes
        public static final int abc_font_family_subhead_material = 2132082709;
        @StringRes
        public static final int abc_font_family_title_material = 2132082710;
        @StringRes
        public static final int abc_search_hint = 2132082711;
        @StringRes
        public static final int abc_searchview_description_clear = 2132082712;
        @StringRes
        public static final int abc_searchview_description_query = 2132082713;
        @StringRes
        public static final int abc_searchview_description_search = 2132082714;
        @StringRes
        public static final int abc_searchview_description_submit = 2132082715;
        @StringRes
        public static final int abc_searchview_description_voice = 2132082716;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2132082717;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2132082718;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2132082719;
        @StringRes
        public static final int app_name = 2132082720;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2132082721;
        @StringRes
        public static final int bottom_sheet_behavior = 2132082722;
        @StringRes
        public static final int brvah_app_name = 2132082723;
        @StringRes
        public static final int brvah_load_end = 2132082724;
        @StringRes
        public static final int brvah_load_failed = 2132082725;
        @StringRes
        public static final int brvah_loading = 2132082726;
        @StringRes
        public static final int character_counter_pattern = 2132082727;
        @StringRes
        public static final int click_to_restart = 2132082728;
        @StringRes
        public static final int common_format_integer = 2132082729;
        @StringRes
        public static final int common_text_cancel = 2132082730;
        @StringRes
        public static final int common_text_cancel_prudent = 2132082731;
        @StringRes
        public static final int common_text_confirm = 2132082732;
        @StringRes
        public static final int common_text_following = 2132082733;
        @StringRes
        public static final int common_text_format_fans_num = 2132082734;
        @StringRes
        public static final int common_text_please_select_report_type = 2132082735;
        @StringRes
        public static final int common_text_report_content = 2132082736;
        @StringRes
        public static final int common_text_today = 2132082737;
        @StringRes
        public static final int fgh_mask_bottom = 2132082738;
        @StringRes
        public static final int fgh_mask_top_pull = 2132082739;
        @StringRes
        public static final int fgh_mask_top_release = 2132082740;
        @StringRes
        public static final int fgh_text_game_over = 2132082741;
        @StringRes
        public static final int fgh_text_loading = 2132082742;
        @StringRes
        public static final int fgh_text_loading_failed = 2132082743;
        @StringRes
        public static final int fgh_text_loading_finish = 2132082744;
        @StringRes
        public static final int gravity_center = 2132082745;
        @StringRes
        public static final int gravity_left = 2132082746;
        @StringRes
        public static final int gravity_right = 2132082747;
        @StringRes
        public static final int img_app_name = 2132082748;
        @StringRes
        public static final int no_url = 2132082749;
        @StringRes
        public static final int password_toggle_content_description = 2132082750;
        @StringRes
        public static final int path_password_eye = 2132082751;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2132082752;
        @StringRes
        public static final int path_password_eye_mask_visible = 2132082753;
        @StringRes
        public static final int path_password_strike_through = 2132082754;
        @StringRes
        public static final int profile_app_name = 2132082755;
        @StringRes
        public static final int profile_feedback_info = 2132082756;
        @StringRes
        public static final int profile_feedback_info_hint = 2132082757;
        @StringRes
        public static final int profile_level_info_activity_1 = 2132082758;
        @StringRes
        public static final int profile_level_info_activity_title = 2132082759;
        @StringRes
        public static final int profile_level_info_day_1 = 2132082760;
        @StringRes
        public static final int profile_level_info_day_2 = 2132082761;
        @StringRes
        public static final int profile_level_info_day_3 = 2132082762;
        @StringRes
        public static final int profile_level_info_day_title = 2132082763;
        @StringRes
        public static final int profile_level_info_top = 2132082764;
        @StringRes
        public static final int profile_level_info_update_1 = 2132082765;
        @StringRes
        public static final int profile_level_info_update_2 = 2132082766;
        @StringRes
        public static final int profile_level_info_update_title = 2132082767;
        @StringRes
        public static final int profile_main_count_support = 2132082768;
        @StringRes
        public static final int replay = 2132082769;
        @StringRes
        public static final int search_menu_title = 2132082770;
        @StringRes
        public static final int socialize_cancel = 2132082771;
        @StringRes
        public static final int socialize_invite_ww_friend = 2132082772;
        @StringRes
        public static final int socialize_qq_contacts = 2132082773;
        @StringRes
        public static final int socialize_qq_not_install = 2132082774;
        @StringRes
        public static final int socialize_qq_zone = 2132082775;
        @StringRes
        public static final int socialize_share_qq_not_install = 2132082776;
        @StringRes
        public static final int socialize_share_wb_not_install = 2132082777;
        @StringRes
        public static final int socialize_share_wx_not_install = 2132082778;
        @StringRes
        public static final int socialize_sina_weibo = 2132082779;
        @StringRes
        public static final int socialize_wb_not_install = 2132082780;
        @StringRes
        public static final int socialize_ww_friend = 2132082781;
        @StringRes
        public static final int socialize_wx_contacts = 2132082782;
        @StringRes
        public static final int socialize_wx_friends = 2132082783;
        @StringRes
        public static final int socialize_wx_not_install = 2132082784;
        @StringRes
        public static final int srl_component_falsify = 2132082785;
        @StringRes
        public static final int srl_content_empty = 2132082786;
        @StringRes
        public static final int srl_footer_failed = 2132082787;
        @StringRes
        public static final int srl_footer_finish = 2132082788;
        @StringRes
        public static final int srl_footer_loading = 2132082789;
        @StringRes
        public static final int srl_footer_nothing = 2132082790;
        @StringRes
        public static final int srl_footer_pulling = 2132082791;
        @StringRes
        public static final int srl_footer_refreshing = 2132082792;
        @StringRes
        public static final int srl_footer_release = 2132082793;
        @StringRes
        public static final int srl_header_failed = 2132082794;
        @StringRes
        public static final int srl_header_finish = 2132082795;
        @StringRes
        public static final int srl_header_loading = 2132082796;
        @StringRes
        public static final int srl_header_pulling = 2132082797;
        @StringRes
        public static final int srl_header_refreshing = 2132082798;
        @StringRes
        public static final int srl_header_release = 2132082799;
        @StringRes
        public static final int srl_header_secondary = 2132082800;
        @StringRes
        public static final int srl_header_update = 2132082801;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2132082802;
        @StringRes
        public static final int tips_not_wifi = 2132082803;
        @StringRes
        public static final int tips_not_wifi_cancel = 2132082804;
        @StringRes
        public static final int tips_not_wifi_confirm = 2132082805;
        @StringRes
        public static final int umeng_socialize_sharetodouban = 2132082806;
        @StringRes
        public static final int umeng_socialize_sharetolinkin = 2132082807;
        @StringRes
        public static final int umeng_socialize_sharetorenren = 2132082808;
        @StringRes
        public static final int umeng_socialize_sharetosina = 2132082809;
        @StringRes
        public static final int umeng_socialize_sharetotencent = 2132082810;
        @StringRes
        public static final int umeng_socialize_sharetotwitter = 2132082811;
        @StringRes
        public static final int video_loading_faild = 2132082812;
    }

    // Nested classes that group resource identifier constants for view ids and drawables.
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f090001;
        @DrawableRes
        public static final int abc_action_bar_item_background_material=0x7f090002;
        @DrawableRes
        public static final int abc_btn_borderless_material=0x7f090003;
        @DrawableRes
        public static final int abc_btn_check_material=0x7f090004;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000=0x7f090005;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015=0x7f090006;
        @DrawableRes
        public static final int abc_btn_colored_material=0x7f090007;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape=0x7f090008;
        @DrawableRes
        public static final int abc_btn_radio_material=0x7f090009;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f09000a;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f09000b;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f09000c;
        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f09000d;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f09000e;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f09000f;
        @DrawableRes
        public static final int abc_cab_background_internal_bg=0x7f090010;
        @DrawableRes
        public static final int abc_cab_background_top_material=0x7f090011;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha=0x7f090012;
        @DrawableRes
        public static final int abc_control_background_material=0x7f090013;
        @DrawableRes
        public static final int abc_dialog_material_background=0x7f090014;
        @DrawableRes
        public static final int abc_dialog_material_background_dark=0x7f090015;
        @DrawableRes
        public static final int abc_dialog_material_background_light=0x7f090016;
        @DrawableRes
        public static final int abc_edit_text_material=0x7f090017;
        @DrawableRes
        public static final int abc_ic_ab_back_material=0x7f090018;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f090019;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f09001a;
        @DrawableRes
        public static final int abc_ic_clear_material=0x7f09001b;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha=0x7f09001c;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f09001d;
        @DrawableRes
        public static final int abc_ic_go_search_api_material=0x7f09001e;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha=0x7f09001f;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f090020;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f090021;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f090022;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material=0x7f090023;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f090024;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f090025;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f090026;
        @DrawableRes
        public static final int abc_ic_search_api_material=0x7f090027;
        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha=0x7f090028;
        @DrawableRes
        public static final int abc_ic_star_black_16dp=0x7f090029;
        @DrawableRes
        public static final int abc_ic_star_black_36dp=0x7f09002a;
        @DrawableRes
        public static final int abc_ic_star_black_48dp=0x7f09002b;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp=0x7f09002c;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp=0x7f09002d;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp=0x7f09002e;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material=0x7f09002f;
        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f090030;
        @DrawableRes
        public static final int abc_item_background_holo_dark=0x7f090031;
        @DrawableRes
        public static final int abc_item_background_holo_light=0x7f090032;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha=0x7f090033;
        @DrawableRes
        public static final int abc_list_focused_holo=0x7f090034;
        @DrawableRes
        public static final int abc_list_longpressed_holo=0x7f090035;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark=0x7f090036;
        @DrawableRes
        public static final int abc_list_pressed_holo_light=0x7f090037;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark=0x7f090038;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light=0x7f090039;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark=0x7f09003a;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light=0x7f09003b;
        @DrawableRes
        public static final int abc_list_selector_holo_dark=0x7f09003c;
        @DrawableRes
        public static final int abc_list_selector_holo_light=0x7f09003d;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f09003e;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult=0x7f09003f;
        @DrawableRes
        public static final int abc_ratingbar_full_material=0x7f090040;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material=0x7f090041;
        @DrawableRes
        public static final int abc_ratingbar_material=0x7f090042;
        @DrawableRes
        public static final int abc_ratingbar_small_material=0x7f090043;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f090044;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f090045;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f090046;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f090047;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha=0x7f090048;
        @DrawableRes
        public static final int abc_seekbar_thumb_material=0x7f090049;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material=0x7f09004a;
        @DrawableRes
        public static final int abc_seekbar_track_material=0x7f09004b;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha=0x7f09004c;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material=0x7f09004d;
        @DrawableRes
        public static final int abc_switch_thumb_material=0x7f09004e;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha=0x7f09004f;
        @DrawableRes
        public static final int abc_tab_indicator_material=0x7f090050;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha=0x7f090051;
        @DrawableRes
        public static final int abc_text_cursor_material=0x7f090052;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark=0x7f090053;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light=0x7f090054;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f090055;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light=0x7f090056;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark=0x7f090057;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light=0x7f090058;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha=0x7f090059;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha=0x7f09005a;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f09005b;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f09005c;
        @DrawableRes
        public static final int abc_textfield_search_material=0x7f09005d;
        @DrawableRes
        public static final int abc_vector_test=0x7f09005e;
        @DrawableRes
        public static final int avd_hide_password=0x7f09005f;
        @DrawableRes
        public static final int avd_show_password=0x7f090060;
        @DrawableRes
        public static final int brvah_sample_footer_loading=0x7f090061;
        @DrawableRes
        public static final int brvah_sample_footer_loading_progress=0x7f090062;
        @DrawableRes
        public static final int common_app_login_logo=0x7f090063;
        @DrawableRes
        public static final int common_assistant_avatar=0x7f090064;
    }

    /**
     * Resource ID constants, grouped into nested classes by resource type.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider=0x7f040001;
        @AttrRes
        public static final int actionBarItemBackground=0x7f040002;
        @AttrRes
        public static final int actionBarPopupTheme=0x7f040003;
        @AttrRes
        public static final int actionBarSize=0x7f040004;
        @AttrRes
        public static final int actionBarSplitStyle=0x7f040005;
        @AttrRes
        public static final int actionBarStyle=0x7f040006;
        @AttrRes
        public static final int actionBarTabBarStyle=0x7f040007;
        @AttrRes
        public static final int actionBarTabStyle=0x7f040008;
        @AttrRes
        public static final int actionBarTabTextStyle=0x7f040009;
        @AttrRes
        public static final int actionBarTheme=0x7f04000a;
        @AttrRes
        public static final int actionBarWidgetTheme=0x7f04000b;
        @AttrRes
        public static final int actionButtonStyle=0x7f04000c;
        @AttrRes
        public static final int actionDropDownStyle=0x7f04000d;
        @AttrRes
        public static final int actionLayout=0x7f04000e;
        @AttrRes
        public static final int actionMenuTextAppearance=0x7f04000f;
        @AttrRes
        public static final int actionMenuTextColor=0x7f040010;
        @AttrRes
        public static final int actionModeBackground=0x7f040011;
        @AttrRes
        public static final int actionModeCloseButtonStyle=0x7f040012;
        @AttrRes
        public static final int actionModeCloseDrawable=0x7f040013;
        @AttrRes
        public static final int actionModeCopyDrawable=0x7f040014;
        @AttrRes
        public static final int actionModeCutDrawable=0x7f040015;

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
        public static final int aiv_BoarderColor = 0x7f040023;
        @AttrRes
        public static final int aiv_BoarderWidth = 0x7f040024;
        @AttrRes
        public static final int aiv_CornerRadius = 0x7f040025;
        @AttrRes
        public static final int aiv_ShowBoarder = 0x7f040026;
        @AttrRes
        public static final int aiv_TextColor = 0x7f040027;
        @AttrRes
        public static final int aiv_TextMaskRatio = 0x7f040028;
        @AttrRes
        public static final int aiv_TextSizeRatio = 0x7f040029;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f04002a;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f04002b;
        @AttrRes
        public static final int alertDialogStyle = 0x7f04002c;
        @AttrRes
        public static final int alertDialogTheme = 0x7f04002d;
        @AttrRes
        public static final int allowStacking = 0x7f04002e;
        @AttrRes
        public static final int alpha = 0x7f04002f;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f040030;
        @AttrRes
        public static final int arrowHeadLength = 0x7f040031;
        @AttrRes
        public static final int arrowShaftLength = 0x7f040032;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f040033;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f040034;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f040035;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f040036;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f040037;
        @AttrRes
        public static final int autoSizeTextType = 0x7f040038;
        @AttrRes
        public static final int background = 0x7f040039;
        @AttrRes
        public static final int backgroundSplit = 0x7f04003a;
        @AttrRes
        public static final int backgroundStacked = 0x7f04003b;
        @AttrRes
        public static final int backgroundTint = 0x7f04003c;
        @AttrRes
        public static final int backgroundTintMode = 0x7f04003d;
        @AttrRes
        public static final int barLength = 0x7f04003e;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 0x7f04003f;
        @AttrRes
        public static final int barrierDirection = 0x7f040040;
        @AttrRes
        public static final int behavior_autoHide = 0x7f040041;
        @AttrRes
        public static final int behavior_hideable = 0x7f040042;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f040043;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f040044;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f040045;
        @AttrRes
        public static final int borderWidth = 0x7f040046;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f040047;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f040048;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f040049;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f04004a;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f04004b;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f04004c;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f04004d;
        @AttrRes
        public static final int buttonBarStyle = 0x7f04004e;
        @AttrRes
        public static final int buttonGravity = 0x7f04004f;
        @AttrRes
        public static final int buttonIconDimen = 0x7f040050;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f040051;
        @AttrRes
        public static final int buttonStyle = 0x7f040052;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f040053;
        @AttrRes
        public static final int buttonTint = 0x7f040054;
        @AttrRes
        public static final int buttonTintMode = 0x7f040055;
        @AttrRes
        public static final int cardBackgroundColor = 0x7f040056;
        @AttrRes
        public static final int cardCornerRadius = 0x7f040057;
        @AttrRes
        public static final int cardElevation = 0x7f040058;
        @AttrRes
        public static final int cardMaxElevation = 0x7f040059;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f04005a;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f04005b;
        @AttrRes
        public static final int cardViewStyle = 0x7f04005c;
        @AttrRes
        public static final int chainUseRtl = 0x7f04005d;
        @AttrRes
        public static final int checkboxStyle = 0x7f04005e;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f04005f;
        @AttrRes
        public static final int closeIcon = 0x7f040060;
        @AttrRes
        public static final int closeItemLayout = 0x7f040061;
        @AttrRes
        public static final int collapseContentDescription = 0x7f040062;
        @AttrRes
        public static final int collapseIcon = 0x7f040063;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f040064;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f040065;
        @AttrRes
        public static final int color = 0x7f040066;
        @AttrRes
        public static final int colorAccent = 0x7f040067;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f040068;
        @AttrRes
        public static final int colorButtonNormal = 0x7f040069;
        @AttrRes
        public static final int colorControlActivated = 0x7f04006a;
        @AttrRes
        public static final int colorControlHighlight = 0x7f04006b;
        @AttrRes
        public static final int colorControlNormal = 0x7f04006c;
        @AttrRes
        public static final int colorError = 0x7f04006d;
        @AttrRes
        public static final int colorPrimary = 0x7f04006e;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f04006f;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f040070;
        @AttrRes
        public static final int commitIcon = 0x7f040071;
        @AttrRes
        public static final int common_FollowView_isShowFollowed = 0x7f040072;
        @AttrRes
        public static final int common_FollowView_isShowLoading = 0x7f040073;
        @AttrRes
        public static final int common_FollowView_isSupportUnFollow = 0x7f040074;
        @AttrRes
        public static final int common_FollowView_loadingMessage = 0x7f040075;
        @AttrRes
        public static final int common_SupportView_isShowLoading = 0x7f040076;
        @AttrRes
        public static final int common_SupportView_loadingMessage = 0x7f040077;
        @AttrRes
        public static final int common_SupportView_type = 0x7f040078;
        @AttrRes
        public static final int common_borderColor = 0x7f040079;
        @AttrRes
        public static final int common_borderWidth = 0x7f04007a;
        @AttrRes
        public static final int common_circleColor = 0x7f04007b;
        @AttrRes
        public static final int common_dash_color = 0x7f04007c;
        @AttrRes
        public static final int common_dash_orientation = 0x7f04007d;
        @AttrRes
        public static final int common_defaultColor = 0x7f04007e;
        @AttrRes
        public static final int common_diImage = 0x7f04007f;
        @AttrRes
        public static final int common_diImageSelected = 0x7f040080;
        @AttrRes
        public static final int common_diNum = 0x7f040081;
        @AttrRes
        public static final int common_diPadding = 0x7f040082;
        @AttrRes
        public static final int common_diffuseView_color = 0x7f040083;
        @AttrRes
        public static final int common_diffuseView_minRadius = 0x7f040084;
        @AttrRes
        public static final int common_diffuseView_mkf = 0x7f040085;
        @AttrRes
        public static final int common_diffuseView_offsetRadius = 0x7f040086;
        @AttrRes
        public static final int common_lineWidth = 0x7f040087;
        @AttrRes
        public static final int common_playedColor = 0x7f040088;
        @AttrRes
        public static final int common_skin_voice_mkf = 0x7f040089;
        @AttrRes
        public static final int common_skin_voice_speaking = 0x7f04008a;
        @AttrRes
        public static final int common_space = 0x7f04008b;
        @AttrRes
        public static final int common_spaceWidth = 0x7f04008c;
        @AttrRes
        public static final int common_widthAutoIncrement = 0x7f04008d;
        @AttrRes
        public static final int constraintSet = 0x7f04008e;
        @AttrRes
        public static final int constraint_referenced_ids = 0x7f04008f;
        @AttrRes
        public static final int content = 0x7f040090;
        @AttrRes
        public static final int contentDescription = 0x7f040091;
        @AttrRes
        public static final int contentInsetEnd = 0x7f040092;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f040093;
        @AttrRes
        public static final int contentInsetLeft = 0x7f040094;
        @AttrRes
        public static final int contentInsetRight = 0x7f040095;
        @AttrRes
        public static final int contentInsetStart = 0x7f040096;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f040097;
        @AttrRes
        public static final int contentPadding = 0x7f040098;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f040099;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f04009a;
        @AttrRes
        public static final int contentPaddingRight = 0x7f04009b;
        @AttrRes
        public static final int contentPaddingTop = 0x7f04009c;
        @AttrRes
        public static final int contentScrim = 0x7f04009d;
        @AttrRes
        public static final int controlBackground = 0x7f04009e;
        @AttrRes
        public static final int coordinatorLayoutStyle = 0x7f04009f;
        @AttrRes
        public static final int counterEnabled = 0x7f0400a0;
        @AttrRes
        public static final int counterMaxLength = 0x7f0400a1;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f0400a2;
        @AttrRes
        public static final int counterTextAppearance = 0x7f0400a3;
        @AttrRes
        public static final int customNavigationLayout = 0x7f0400a4;
        @AttrRes
        public static final int defaultQueryHint = 0x7f0400a5;
        @AttrRes
        public static final int dhDrawable1 = 0x7f0400a6;
        @AttrRes
        public static final int dhDrawable2 = 0x7f0400a7;
        @AttrRes
        public static final int dhDrawable3 = 0x7f0400a8;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f0400a9;
        @AttrRes
        public static final int dialogTheme = 0x7f0400aa;
        @AttrRes
        public static final int displayOptions = 0x7f0400ab;
        @AttrRes
        public static final int divider = 0x7f0400ac;
        @AttrRes
        public static final int dividerHorizontal = 0x7f0400ad;
        @AttrRes
        public static final int dividerPadding = 0x7f0400ae;
        @AttrRes
        public static final int dividerVertical = 0x7f0400af;
        @AttrRes
        public static final int drawableSize = 0x7f0400b0;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f0400b1;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0400b2;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0400b3;
        @AttrRes
        public static final int editTextBackground = 0x7f0400b4;
        @AttrRes
        public static final int editTextColor = 0x7f0400b5;
        @AttrRes
        public static final int editTextStyle = 0x7f0400b6;
        @AttrRes
        public static final int elevation = 0x7f0400b7;
        @AttrRes
        public static final int emptyVisibility = 0x7f0400b8;
        @AttrRes
        public static final int errorEnabled = 0x7f0400b9;
        @AttrRes
        public static final int errorTextAppearance = 0x7f0400ba;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0400bb;
        @AttrRes
        public static final int expanded = 0x7f0400bc;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f0400bd;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f0400be;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0400bf;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0400c0;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f0400c1;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f0400c2;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0400c3;
        @AttrRes
        public static final int fabCustomSize = 0x7f0400c4;
        @AttrRes
        public static final int fabSize = 0x7f0400c5;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f0400c6;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0400c7;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0400c8;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f0400c9;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0400ca;
        @AttrRes
        public static final int fghBackColor = 0x7f0400cb;
        @AttrRes
        public static final int fghBallSpeed = 0x7f0400cc;
        @AttrRes
        public static final int fghBlockHorizontalNum = 0x7f0400cd;
        @AttrRes
        public static final int fghLeftColor = 0x7f0400ce;
        @AttrRes
        public static final int fghMaskTextBottom = 0x7f0400cf;
        @AttrRes
        public static final int fghMaskTextSizeBottom = 0x7f0400d0;
        @AttrRes
        public static final int fghMaskTextSizeTop = 0x7f0400d1;
        @AttrRes
        public static final int fghMaskTextTop = 0x7f0400d2;
        @AttrRes
        public static final int fghMaskTextTopPull = 0x7f0400d3;
        @AttrRes
        public static final int fghMaskTextTopRelease = 0x7f0400d4;
        @AttrRes
        public static final int fghMiddleColor = 0x7f0400d5;
        @AttrRes
        public static final int fghRightColor = 0x7f0400d6;
        @AttrRes
        public static final int fghTextGameOver = 0x7f0400d7;
        @AttrRes
        public static final int fghTextLoading = 0x7f0400d8;
        @AttrRes
        public static final int fghTextLoadingFailed = 0x7f0400d9;
        @AttrRes
        public static final int fghTextLoadingFinished = 0x7f0400da;
        @AttrRes
        public static final int font = 0x7f0400db;
        @AttrRes
        public static final int fontFamily = 0x7f0400dc;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f0400dd;
        @AttrRes
        public static final int fontProviderCerts = 0x7f0400de;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0400df;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f0400e0;
        @AttrRes
        public static final int fontProviderPackage = 0x7f0400e1;
        @AttrRes
        public static final int fontProviderQuery = 0x7f0400e2;
        @AttrRes
        public static final int fontStyle = 0x7f0400e3;
        @AttrRes
        public static final int fontWeight = 0x7f0400e4;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f0400e5;
        @AttrRes
        public static final int gapBetweenBars = 0x7f0400e6;
        @AttrRes
        public static final int goIcon = 0x7f0400e7;
        @AttrRes
        public static final int headerLayout = 0x7f0400e8;
        @AttrRes
        public static final int height = 0x7f0400e9;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f0400ea;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0400eb;
        @AttrRes
        public static final int hintEnabled = 0x7f0400ec;
        @AttrRes
        public static final int hintTextAppearance = 0x7f0400ed;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0400ee;
        @AttrRes
        public static final int homeLayout = 0x7f0400ef;
        @AttrRes
        public static final int icon = 0x7f0400f0;
        @AttrRes
        public static final int iconTint = 0x7f0400f1;
        @AttrRes
        public static final int iconTintMode = 0x7f0400f2;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f0400f3;
        @AttrRes
        public static final int imageButtonStyle = 0x7f0400f4;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f0400f5;
        @AttrRes
        public static final int initialActivityCount = 0x7f0400f6;
        @AttrRes
        public static final int insetForeground = 0x7f0400f7;
        @AttrRes
        public static final int isLightTheme = 0x7f0400f8;
        @AttrRes
        public static final int itemBackground = 0x7f0400f9;
        @AttrRes
        public static final int itemIconTint = 0x7f0400fa;
        @AttrRes
        public static final int itemPadding = 0x7f0400fb;
        @AttrRes
        public static final int itemTextAppearance = 0x7f0400fc;
        @AttrRes
        public static final int itemTextColor = 0x7f0400fd;
        @AttrRes
        public static final int keylines = 0x7f0400fe;
        @AttrRes
        public static final int layout = 0x7f0400ff;
        @AttrRes
        public static final int layoutManager = 0x7f040100;
        @AttrRes
        public static final int layout_anchor = 0x7f040101;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f040102;
        @AttrRes
        public static final int layout_behavior = 0x7f040103;
        @AttrRes
        public static final int layout_collapseMode = 0x7f040104;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f040105;
        @AttrRes
        public static final int layout_constrainedHeight = 0x7f040106;
        @AttrRes
        public static final int layout_constrainedWidth = 0x7f040107;
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f040108;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f040109;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f04010a;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f04010b;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f04010c;
        @AttrRes
        public static final int layout_constraintCircle = 0x7f04010d;
        @AttrRes
        public static final int layout_constraintCircleAngle = 0x7f04010e;
        @AttrRes
        public static final int layout_constraintCircleRadius = 0x7f04010f;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f040110;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f040111;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f040112;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f040113;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f040114;
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f040115;
        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f040116;
        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f040117;
        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f040118;
        @AttrRes
        public static final int layout_constraintHeight_percent = 0x7f040119;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f04011a;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f04011b;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f04011c;
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f04011d;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f04011e;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f04011f;
        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f040120;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f040121;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f040122;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f040123;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f040124;
        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f040125;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f040126;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f040127;
        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f040128;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f040129;
        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f04012a;
        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f04012b;
        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f04012c;
        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f04012d;
        @AttrRes
        public static final int layout_constraintWidth_percent = 0x7f04012e;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f04012f;
        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f040130;
        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f040131;
        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f040132;
        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f040133;
        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f040134;
        @AttrRes
        public static final int layout_goneMarginRight = 0x7f040135;
        @AttrRes
        public static final int layout_goneMarginStart = 0x7f040136;
        @AttrRes
        public static final int layout_goneMarginTop = 0x7f040137;
        @AttrRes
        public static final int layout_insetEdge = 0x7f040138;
        @AttrRes
        public static final int layout_keyline = 0x7f040139;
        @AttrRes
        public static final int layout_optimizationLevel = 0x7f04013a;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f04013b;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f04013c;
        @AttrRes
        public static final int layout_srlBackgroundColor = 0x7f04013d;
        @AttrRes
        public static final int layout_srlSpinnerStyle = 0x7f04013e;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f04013f;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f040140;
        @AttrRes
        public static final int listItemLayout = 0x7f040141;
        @AttrRes
        public static final int listLayout = 0x7f040142;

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

    /**
     * Eight boolean-resource IDs with type byte 0x05, from 0x7f050001 to 0x7f050008.
     * Resources.getBoolean returns the value bound for the current configuration, so one ID can
     * read differently on different screen sizes or API levels.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs=0x7f050001;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb=0x7f050002;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive=0x7f050003;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=0x7f050004;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon=0x7f050006;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside=0x7f050007;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050008;
    }

    /**
     * Color-resource IDs with type byte 0x06: 252 entries from 0x7f060001 to 0x7f0600fc. Each is a
     * key that resolves through the platform, for example ContextCompat.getColor; some entries can
     * point at color state lists instead of single colors, and the number here does not say which.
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
        public static final int hint_foreground_material_dark = 0x7f060084;
        @ColorRes
        public static final int hint_foreground_material_light = 0x7f060085;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f060086;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f060087;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f060088;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f060089;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f06008a;
        @ColorRes
        public static final int material_grey_100 = 0x7f06008b;
        @ColorRes
        public static final int material_grey_300 = 0x7f06008c;
        @ColorRes
        public static final int material_grey_50 = 0x7f06008d;
        @ColorRes
        public static final int material_grey_600 = 0x7f06008e;
        @ColorRes
        public static final int material_grey_800 = 0x7f06008f;
        @ColorRes
        public static final int material_grey_850 = 0x7f060090;
        @ColorRes
        public static final int material_grey_900 = 0x7f060091;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f060092;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f060093;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f060094;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f060095;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f060096;
        @ColorRes
        public static final int primary_material_dark = 0x7f060097;
        @ColorRes
        public static final int primary_material_light = 0x7f060098;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f060099;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f06009a;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f06009b;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f06009c;
        @ColorRes
        public static final int profile_color_000000 = 0x7f06009d;
        @ColorRes
        public static final int profile_color_131C36 = 0x7f06009e;
        @ColorRes
        public static final int profile_color_1A2C5B = 0x7f06009f;
        @ColorRes
        public static final int profile_color_384B86 = 0x7f0600a0;
        @ColorRes
        public static final int profile_color_3E4E88 = 0x7f0600a1;
        @ColorRes
        public static final int profile_color_3F5597 = 0x7f0600a2;
        @ColorRes
        public static final int profile_color_4A4A4A = 0x7f0600a3;
        @ColorRes
        public static final int profile_color_4A90E2 = 0x7f0600a4;
        @ColorRes
        public static final int profile_color_4C65B1 = 0x7f0600a5;
        @ColorRes
        public static final int profile_color_5775D0 = 0x7f0600a6;
        @ColorRes
        public static final int profile_color_5C6FB3 = 0x7f0600a7;
        @ColorRes
        public static final int profile_color_666666 = 0x7f0600a8;
        @ColorRes
        public static final int profile_color_6E8CE8 = 0x7f0600a9;
        @ColorRes
        public static final int profile_color_7871EA = 0x7f0600aa;
        @ColorRes
        public static final int profile_color_999999 = 0x7f0600ab;
        @ColorRes
        public static final int profile_color_9B9B9B = 0x7f0600ac;
        @ColorRes
        public static final int profile_color_A49FF8 = 0x7f0600ad;
        @ColorRes
        public static final int profile_color_B63A47 = 0x7f0600ae;
        @ColorRes
        public static final int profile_color_B8DFF0 = 0x7f0600af;
        @ColorRes
        public static final int profile_color_C06C84 = 0x7f0600b0;
        @ColorRes
        public static final int profile_color_CBCBCB = 0x7f0600b1;
        @ColorRes
        public static final int profile_color_D55757 = 0x7f0600b2;
        @ColorRes
        public static final int profile_color_D9D9D9 = 0x7f0600b3;
        @ColorRes
        public static final int profile_color_DBDBDB = 0x7f0600b4;
        @ColorRes
        public static final int profile_color_E5E5E5 = 0x7f0600b5;
        @ColorRes
        public static final int profile_color_F4A4AD = 0x7f0600b6;
        @ColorRes
        public static final int profile_color_F67280 = 0x7f0600b7;
        @ColorRes
        public static final int profile_color_F7F7F7 = 0x7f0600b8;
        @ColorRes
        public static final int profile_color_FF0000 = 0x7f0600b9;
        @ColorRes
        public static final int profile_color_FF5A5A = 0x7f0600ba;
        @ColorRes
        public static final int profile_color_FF7517 = 0x7f0600bb;
        @ColorRes
        public static final int profile_color_black = 0x7f0600bc;
        @ColorRes
        public static final int profile_color_white = 0x7f0600bd;
        @ColorRes
        public static final int profile_selector_dialog_text = 0x7f0600be;
        @ColorRes
        public static final int profile_skin_add_follow_hint = 0x7f0600bf;
        @ColorRes
        public static final int profile_skin_add_follow_hint_pink = 0x7f0600c0;
        @ColorRes
        public static final int profile_skin_bind_text_color = 0x7f0600c1;
        @ColorRes
        public static final int profile_skin_bind_text_color_pink = 0x7f0600c2;
        @ColorRes
        public static final int profile_skin_bind_value_color = 0x7f0600c3;
        @ColorRes
        public static final int profile_skin_bind_value_color_pink = 0x7f0600c4;
        @ColorRes
        public static final int profile_skin_card_bg = 0x7f0600c5;
        @ColorRes
        public static final int profile_skin_card_bg_pink = 0x7f0600c6;
        @ColorRes
        public static final int profile_skin_contact_text_color = 0x7f0600c7;
        @ColorRes
        public static final int profile_skin_contact_text_color_pink = 0x7f0600c8;
        @ColorRes
        public static final int profile_skin_dialog_cancel_text = 0x7f0600c9;
        @ColorRes
        public static final int profile_skin_dialog_cancel_text_pink = 0x7f0600ca;
        @ColorRes
        public static final int profile_skin_dialog_line = 0x7f0600cb;
        @ColorRes
        public static final int profile_skin_dialog_line_pink = 0x7f0600cc;
        @ColorRes
        public static final int profile_skin_dialog_shadow = 0x7f0600cd;
        @ColorRes
        public static final int profile_skin_dialog_shadow_pink = 0x7f0600ce;
        @ColorRes
        public static final int profile_skin_dialog_text_def = 0x7f0600cf;
        @ColorRes
        public static final int profile_skin_dialog_text_def_pink = 0x7f0600d0;
        @ColorRes
        public static final int profile_skin_dialog_text_def_selected = 0x7f0600d1;
        @ColorRes
        public static final int profile_skin_dialog_text_def_selected_pink = 0x7f0600d2;
        @ColorRes
        public static final int profile_skin_feedback_hint = 0x7f0600d3;
        @ColorRes
        public static final int profile_skin_feedback_hint_pink = 0x7f0600d4;
        @ColorRes
        public static final int profile_skin_feedback_line = 0x7f0600d5;
        @ColorRes
        public static final int profile_skin_feedback_line_pink = 0x7f0600d6;
        @ColorRes
        public static final int profile_skin_feedback_num = 0x7f0600d7;
        @ColorRes
        public static final int profile_skin_feedback_num_pink = 0x7f0600d8;
        @ColorRes
        public static final int profile_skin_feedback_text_color = 0x7f0600d9;
        @ColorRes
        public static final int profile_skin_feedback_text_color_pink = 0x7f0600da;
        @ColorRes
        public static final int profile_skin_invate_line = 0x7f0600db;
        @ColorRes
        public static final int profile_skin_invate_line_pink = 0x7f0600dc;
        @ColorRes
        public static final int profile_skin_invate_text = 0x7f0600dd;
        @ColorRes
        public static final int profile_skin_invate_text_pink = 0x7f0600de;
        @ColorRes
        public static final int profile_skin_lable_text = 0x7f0600df;
        @ColorRes
        public static final int profile_skin_lable_text_pink = 0x7f0600e0;
        @ColorRes
        public static final int profile_skin_msg_bg = 0x7f0600e1;
        @ColorRes
        public static final int profile_skin_msg_bg_pink = 0x7f0600e2;
        @ColorRes
        public static final int profile_skin_msg_line = 0x7f0600e3;
        @ColorRes
        public static final int profile_skin_msg_line_pink = 0x7f0600e4;
        @ColorRes
        public static final int profile_skin_msg_right_text = 0x7f0600e5;
        @ColorRes
        public static final int profile_skin_msg_right_text_pink = 0x7f0600e6;
        @ColorRes
        public static final int profile_skin_msg_title = 0x7f0600e7;
        @ColorRes
        public static final int profile_skin_msg_title_pink = 0x7f0600e8;
        @ColorRes
        public static final int profile_skin_selector_feedback_text = 0x7f0600e9;
        @ColorRes
        public static final int profile_skin_selector_feedback_text_pink = 0x7f0600ea;
        @ColorRes
        public static final int profile_skin_simple_bg = 0x7f0600eb;
        @ColorRes
        public static final int profile_skin_simple_bg_pink = 0x7f0600ec;
        @ColorRes
        public static final int profile_skin_tab_text_color = 0x7f0600ed;
        @ColorRes
        public static final int profile_skin_tab_text_color_pink = 0x7f0600ee;
        @ColorRes
        public static final int ripple_material_dark = 0x7f0600ef;
        @ColorRes
        public static final int ripple_material_light = 0x7f0600f0;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0600f1;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0600f2;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0600f3;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0600f4;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0600f5;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0600f6;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0600f7;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0600f8;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0600f9;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0600fa;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f0600fb;
        @ColorRes
        public static final int tooltip_background_light = 0x7f0600fc;
    }

    /**
     * A single array-resource ID with type byte 0x03. Resources.getStringArray or obtainTypedArray
     * read the items stored under it; the element count and content live only in the resource
     * table.
     */
    public static final class array {
        @ArrayRes
        public static final int common_report_type = 0x7f030001;
    }
}
