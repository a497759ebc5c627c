package com.obderix.wangwangprofile;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant. That lets
 * it appear where Java demands a constant expression, such as annotation elements and switch case
 * labels. The value is also copied into every class that reads it, so a changed value reaches
 * those classes only after they are recompiled.
 */
public final class R2 {
    /**
     * The nested class names match the resource type names, so a reference reads R2.integer.name.
     * All fields in this class share type byte 0x0D and differ only in the low 16 bits.
     */
    public static final class integer {
        /**
         * This is the first entry in the type, entry index 1 (2131558401 = 0x7F0D0001). Each later
         * field in this class is exactly one higher, in name order.
         */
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
        /**
         * This is the last integer entry, index 11 (2131558411 = 0x7F0D000B). A new integer name
         * sorting after it would take index 12.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558411;
    }

    /**
     * View IDs share type byte 0x0C. The first entry, 2131492865, is 0x7F0C0001.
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
        /**
         * FixedBehind and FixedFront come before MatchLayout, Scale and Translate, and all five
         * come before any lowercase name. The order is by character code, not case-insensitive
         * alphabetical order.
         */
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
        /**
         * arrowImage (…2903) precedes arrow_image_view (…2904) because 'I' (0x49) has a lower code
         * than '_' (0x5F). The same rule puts backView before back_tiny.
         */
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
        /**
         * The entry index here is 199 (2131493063 − 2131492864). The count of id fields and the
         * highest index stay equal only while numbering starts at 1 with no gaps.
         */
        @IdRes
        public static final int minLvText = 2131493063;
    }

    /**
     * String IDs share type byte 0x15. The first entry, 2132082689, is 0x7F150001. The type byte
     * differs from both integer (0x0D) and id (0x0C), so the same entry index in two classes never
     * yields the same int.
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
        /**
         * app_name, brvah_app_name, img_app_name and profile_app_name are four separate entries
         * with different values. Choosing one does not select the others.
         */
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
        /**
         * The names with format or pattern in them point to strings that may hold format
         * placeholders. The number of arguments a caller must supply is fixed by the string
         * resource, not by this constant.
         */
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
        /**
         * This is the last string entry, index 124 (2132082812 = 0x7F15007C). As with the other
         * classes, a new name sorting before it would renumber every entry after the insertion
         * point.
         */
        @StringRes
        public static final int video_loading_faild = 2132082812;
    }
}
