/*
 * Defines integer resource identifiers for an Android module, sorted into nine nested holders by
 * resource kind: string, integer, id, drawable, dimen, color, bool, attr and array. Each field is
 * a public static final int with a literal initializer. Each carries the support annotation for
 * its kind, so lint can warn when an id of one kind is passed where another kind is expected.
 * There are no methods, no mutable state and no call order to respect. Each holder's values sit in
 * a numeric range that no other holder's values overlap, so a value identifies both its kind and
 * its entry.
 */
package com.obderix.wangwangsocial.commonservice;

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
 * Outer holder with no fields or methods of its own, only the nested kind groups. Every field
 * below is a constant variable in the Java sense, because it is static, final and initialized with
 * a literal. Code that reads one keeps the literal itself, so a changed value reaches that code
 * only when it is rebuilt. The same rule lets these fields appear as switch case labels and as
 * annotation arguments, where non-constant ints would be rejected.
 */
public final class R2 {

    /**
     * String resource ids, 95 in all, covering every value from 2132082689 to 2132082783 with no
     * gaps. Values rise with the alphabetical order of the names, not with declaration order. For
     * example, click_to_restart is declared near the end but holds 2132082721, between app_name
     * (2132082720) and common_format_integer (2132082722). Each value is a reference, and the text
     * itself is read through Resources.getString or Context.getString.
     */
    public static final class string {

        /**
         * Holds 2132082720, the lowest value among the fields that do not start with abc_. The
         * abc_ group, declared further down, fills 2132082689 through 2132082719 below it.
         */
        @StringRes
        public static final int app_name = 2132082720;

        /**
         * Holds 2132082722. The value 2132082721 between this field and app_name belongs to
         * click_to_restart, which is declared much further down. The fields therefore cannot be
         * walked in declaration order to get ascending ids.
         */
        @StringRes
        public static final int common_format_integer = 2132082722;

        @StringRes
        public static final int common_text_cancel = 2132082723;

        /**
         * Holds 2132082724, one above common_text_cancel, because the longer name sorts right
         * after its prefix.
         */
        @StringRes
        public static final int common_text_cancel_prudent = 2132082724;

        @StringRes
        public static final int common_text_confirm = 2132082725;

        /**
         * Holds 2132082727 although it is declared before common_text_following, which holds
         * 2132082726. "following" sorts before "format" because 'l' precedes 'r', and the values
         * follow that name order, not the order of these lines.
         */
        @StringRes
        public static final int common_text_format_fans_num = 2132082727;

        /**
         * Holds 2132082726, one below the field declared just above it; see
         * common_text_format_fans_num for the reason.
         */
        @StringRes
        public static final int common_text_following = 2132082726;

        /**
         * Holds 2132082730. The values 2132082728 and 2132082729 between
         * common_text_format_fans_num and this field belong to the report strings declared near
         * the end of this block.
         */
        @StringRes
        public static final int common_text_today = 2132082730;

        /**
         * First of seven fgh_ strings, numbered 2132082731 to 2132082737 in declaration order. The
         * attr block has similarly named attributes such as fghMaskTextBottom (2130968749). Those
         * are attribute ids with different values, so R2.string.fgh_mask_bottom cannot be used
         * where the attribute is meant, or the other way round.
         */
        @StringRes
        public static final int fgh_mask_bottom = 2132082731;

        /**
         * Holds 2132082732. R2.attr.fghMaskTextTopPull (2130968753) is a separate attribute id,
         * not this string.
         */
        @StringRes
        public static final int fgh_mask_top_pull = 2132082732;

        /**
         * Holds 2132082733. It pairs by name with fgh_mask_top_pull, but the two are independent
         * entries with adjacent values.
         */
        @StringRes
        public static final int fgh_mask_top_release = 2132082733;

        /**
         * Holds 2132082734. The attr block's fghTextGameOver (2130968757) is an attribute id, not
         * this string reference.
         */
        @StringRes
        public static final int fgh_text_game_over = 2132082734;

        /**
         * Holds 2132082735, followed by fgh_text_loading_failed at 2132082736 and
         * fgh_text_loading_finish at 2132082737. The shorter name sorts first, so it takes the
         * smallest of the three values.
         */
        @StringRes
        public static final int fgh_text_loading = 2132082735;

        /**
         * Holds 2132082736. The attribute of similar name is fghTextLoadingFailed (2130968759) in
         * the attr block.
         */
        @StringRes
        public static final int fgh_text_loading_failed = 2132082736;

        /**
         * Holds 2132082737, the last of the fgh_ strings. The attr block's counterpart is spelt
         * fghTextLoadingFinished (2130968760), with a different ending from this name.
         */
        @StringRes
        public static final int fgh_text_loading_finish = 2132082737;

        /**
         * Holds 2132082738 and is a separate entry from app_name (2132082720). One cannot be
         * resolved in place of the other.
         */
        @StringRes
        public static final int img_app_name = 2132082738;

        /**
         * Holds 2132082740. The id block has replay_text (2131492999) and the drawable block has
         * jz_click_replay_selector (2131296459). Those are other resource kinds with unrelated
         * values.
         */
        @StringRes
        public static final int replay = 2132082740;

        /**
         * Holds 2132082741, directly before the socialize_ run that starts at 2132082742.
         */
        @StringRes
        public static final int search_menu_title = 2132082741;

        /**
         * Starts the socialize_ strings, which take 2132082742 to 2132082755. Their declarations
         * are split, with the share_ and not_install variants further down, so scanning this
         * stretch of lines misses some members of the run.
         */
        @StringRes
        public static final int socialize_cancel = 2132082742;

        /**
         * Holds 2132082743. socialize_ww_friend (2132082752) is a separate string with a similar
         * name.
         */
        @StringRes
        public static final int socialize_invite_ww_friend = 2132082743;

        /**
         * Holds 2132082744. The next values, 2132082745 and 2132082746, go to the two declarations
         * that follow.
         */
        @StringRes
        public static final int socialize_qq_contacts = 2132082744;

        @StringRes
        public static final int socialize_qq_not_install = 2132082745;

        /**
         * Holds 2132082746. The next value, 2132082747, belongs to socialize_share_qq_not_install
         * further down, because "qq" sorts before "share".
         */
        @StringRes
        public static final int socialize_qq_zone = 2132082746;

        /**
         * Holds 2132082750. The three values before it, 2132082747 to 2132082749, belong to the
         * socialize_share_*_not_install fields declared at the end of the block.
         */
        @StringRes
        public static final int socialize_sina_weibo = 2132082750;

        /**
         * Holds 2132082752. It is placed after socialize_wb_not_install (2132082751) because "wb"
         * sorts before "ww".
         */
        @StringRes
        public static final int socialize_ww_friend = 2132082752;

        /**
         * Holds 2132082753, and socialize_wx_friends right after it holds 2132082754. The two
         * names differ only in their last word.
         */
        @StringRes
        public static final int socialize_wx_contacts = 2132082753;

        /**
         * Holds 2132082754. The next value, 2132082755, is socialize_wx_not_install, declared near
         * the end of the block.
         */
        @StringRes
        public static final int socialize_wx_friends = 2132082754;

        /**
         * First of the srl_ strings, which take 2132082756 to 2132082772 in declaration order with
         * no gaps. The attr block's srl-prefixed names are attributes with values near 2130968926,
         * so the two groups cannot stand in for each other.
         */
        @StringRes
        public static final int srl_component_falsify = 2132082756;

        /**
         * Holds 2132082757. The footer strings follow from 2132082758 to 2132082764.
         */
        @StringRes
        public static final int srl_content_empty = 2132082757;

        /**
         * First of seven srl_footer_ strings, from 2132082758 (failed) to 2132082764 (release).
         * Alphabetical name order puts failed, finish, loading, nothing, pulling, refreshing and
         * release in that sequence.
         */
        @StringRes
        public static final int srl_footer_failed = 2132082758;

        @StringRes
        public static final int srl_footer_finish = 2132082759;

        @StringRes
        public static final int srl_footer_loading = 2132082760;

        /**
         * Holds 2132082761. It has no header counterpart: the srl_header_ set has no "nothing"
         * entry but adds secondary and update instead.
         */
        @StringRes
        public static final int srl_footer_nothing = 2132082761;

        @StringRes
        public static final int srl_footer_pulling = 2132082762;

        @StringRes
        public static final int srl_footer_refreshing = 2132082763;

        @StringRes
        public static final int srl_footer_release = 2132082764;

        /**
         * First of eight srl_header_ strings, from 2132082765 to 2132082772. Each footer name that
         * also exists as a header name is a separate constant with its own value. For example,
         * srl_footer_loading is 2132082760 and srl_header_loading is 2132082767.
         */
        @StringRes
        public static final int srl_header_failed = 2132082765;

        @StringRes
        public static final int srl_header_finish = 2132082766;

        @StringRes
        public static final int srl_header_loading = 2132082767;

        @StringRes
        public static final int srl_header_pulling = 2132082768;

        @StringRes
        public static final int srl_header_refreshing = 2132082769;

        @StringRes
        public static final int srl_header_release = 2132082770;

        /**
         * Holds 2132082771, one of the two header strings with no footer twin.
         */
        @StringRes
        public static final int srl_header_secondary = 2132082771;

        /**
         * Holds 2132082772, the last srl_ value. Value 2132082773 belongs to
         * status_bar_notification_info_overflow, declared further down.
         */
        @StringRes
        public static final int srl_header_update = 2132082772;

        /**
         * Starts the 31 abc_ strings, which hold 2132082689 to 2132082719, the lowest values in
         * this block, even though they are declared after fields with higher ids. They rise one by
         * one in declaration order.
         */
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

        /**
         * Holds 2132082697, and abc_capital_on right after it holds 2132082698. "off" sorts before
         * "on", so off takes the smaller value.
         */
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

        /**
         * Holds 2132082711. It is a string id distinct from the attr block's queryHint and
         * defaultQueryHint, which are attribute ids.
         */
        @StringRes
        public static final int abc_search_hint = 2132082711;

        /**
         * First of five abc_searchview_description_* strings, 2132082712 to 2132082716, ordered
         * clear, query, search, submit, voice by name.
         */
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

        /**
         * Holds 2132082717. abc_shareactionprovider_share_with_application holds 2132082718
         * because the longer name with the same prefix sorts right after it.
         */
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2132082717;

        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2132082718;

        /**
         * Holds 2132082719, the top of the abc_ run. The next value, 2132082720, is app_name at
         * the head of the block.
         */
        @StringRes
        public static final int abc_toolbar_collapse_description = 2132082719;

        /**
         * Holds 2132082773. The integer block's status_bar_notification_info_maxnum (2131558405)
         * has the same prefix but is an integer resource, so it has to be read with
         * Resources.getInteger, not getString.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 2132082773;

        /**
         * Holds 2132082783, the highest value in this block. The name is used exactly as spelt,
         * and a reference with the spelling corrected would not resolve.
         */
        @StringRes
        public static final int video_loading_faild = 2132082783;

        /**
         * Holds 2132082721, filling the gap between app_name and common_format_integer, though it
         * is declared here, far from both.
         */
        @StringRes
        public static final int click_to_restart = 2132082721;

        /**
         * Holds 2132082739, between img_app_name (2132082738) and replay (2132082740) in value,
         * but declared apart from both.
         */
        @StringRes
        public static final int no_url = 2132082739;

        /**
         * First of three tips_not_wifi strings, 2132082774 to 2132082776. The base name sorts
         * first, then the _cancel and _confirm suffixes.
         */
        @StringRes
        public static final int tips_not_wifi = 2132082774;

        @StringRes
        public static final int tips_not_wifi_cancel = 2132082775;

        @StringRes
        public static final int tips_not_wifi_confirm = 2132082776;

        /**
         * Holds 2132082728, with common_text_report_content at 2132082729. Both sit between
         * common_text_format_fans_num (2132082727) and common_text_today (2132082730). The array
         * block's common_report_type is an array resource, not either of these.
         */
        @StringRes
        public static final int common_text_please_select_report_type = 2132082728;

        @StringRes
        public static final int common_text_report_content = 2132082729;

        /**
         * Holds 2132082748, while socialize_wb_not_install below holds 2132082751. They are two
         * entries whose names differ only by "share_", so each call site has to name the one it
         * means.
         */
        @StringRes
        public static final int socialize_share_wb_not_install = 2132082748;

        @StringRes
        public static final int socialize_wb_not_install = 2132082751;

        /**
         * Holds 2132082749; the similar socialize_wx_not_install below holds 2132082755.
         */
        @StringRes
        public static final int socialize_share_wx_not_install = 2132082749;

        @StringRes
        public static final int socialize_wx_not_install = 2132082755;

        /**
         * Holds 2132082747, the first of the three share_*_not_install values: qq, then wb, then
         * wx.
         */
        @StringRes
        public static final int socialize_share_qq_not_install = 2132082747;

        /**
         * First of six umeng_socialize_shareto* strings, 2132082777 to 2132082782. They are the
         * last group before video_loading_faild.
         */
        @StringRes
        public static final int umeng_socialize_sharetodouban = 2132082777;

        @StringRes
        public static final int umeng_socialize_sharetolinkin = 2132082778;

        @StringRes
        public static final int umeng_socialize_sharetorenren = 2132082779;

        @StringRes
        public static final int umeng_socialize_sharetosina = 2132082780;

        @StringRes
        public static final int umeng_socialize_sharetotencent = 2132082781;

        @StringRes
        public static final int umeng_socialize_sharetotwitter = 2132082782;
    }

    /**
     * Integer resource ids, 2131558401 to 2131558405. Each value names an integer stored in the
     * resources, and the number itself is read with Resources.getInteger. For example, the field
     * abc_config_activityDefaultDur holds the reference 2131558401, not a duration.
     */
    public static final class integer {

        /**
         * Holds 2131558401; abc_config_activityShortDur holds 2131558402. Both are references, so
         * reading the field directly gives the id, not the configured number.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;

        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;

        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558403;

        /**
         * Holds 2131558404.
         */
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131558404;

        /**
         * Holds 2131558405, the top of this block; see status_bar_notification_info_overflow in
         * the string block for a similarly named string.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558405;
    }

    /**
     * View id constants, rising by one in declaration order from 2131492865 to 2131493098. The
     * names follow ASCII order, so capitalized names come before lowercase ones, with one
     * exception: share_recycler_view is declared last, out of place. A lookup such as findViewById
     * returns only a view that carries exactly the value passed.
     */
    public static final class id {

        /**
         * Holds 2131492865, the lowest id. FixedBehind through Translate (2131492865 to
         * 2131492869) come before action0 because uppercase letters sort before lowercase in
         * ASCII.
         */
        @IdRes
        public static final int FixedBehind = 2131492865;

        @IdRes
        public static final int FixedFront = 2131492866;

        @IdRes
        public static final int MatchLayout = 2131492867;

        @IdRes
        public static final int Scale = 2131492868;

        @IdRes
        public static final int Translate = 2131492869;

        /**
         * Holds 2131492870, the first lowercase name in this block.
         */
        @IdRes
        public static final int action0 = 2131492870;

        /**
         * Starts the action_bar ids. action_bar (2131492871) and the longer names sharing its
         * prefix, such as action_bar_root (2131492874), are each separate ids. Finding one never
         * returns the view tagged with another.
         */
        @IdRes
        public static final int action_bar = 2131492871;

        @IdRes
        public static final int action_bar_activity_content = 2131492872;

        @IdRes
        public static final int action_bar_container = 2131492873;

        @IdRes
        public static final int action_bar_root = 2131492874;

        @IdRes
        public static final int action_bar_spinner = 2131492875;

        @IdRes
        public static final int action_bar_subtitle = 2131492876;

        @IdRes
        public static final int action_bar_title = 2131492877;

        @IdRes
        public static final int action_container = 2131492878;

        @IdRes
        public static final int action_context_bar = 2131492879;

        @IdRes
        public static final int action_divider = 2131492880;

        @IdRes
        public static final int action_image = 2131492881;

        @IdRes
        public static final int action_menu_divider = 2131492882;

        @IdRes
        public static final int action_menu_presenter = 2131492883;

        /**
         * Holds 2131492884; action_mode_bar_stub holds 2131492885. Tagging a stub and the view it
         * stands for with different ids means a lookup by one id does not find the other view.
         */
        @IdRes
        public static final int action_mode_bar = 2131492884;

        @IdRes
        public static final int action_mode_bar_stub = 2131492885;

        @IdRes
        public static final int action_mode_close_button = 2131492886;

        @IdRes
        public static final int action_text = 2131492887;

        @IdRes
        public static final int actions = 2131492888;

        @IdRes
        public static final int activity_chooser_view_content = 2131492889;

        @IdRes
        public static final int add = 2131492890;

        @IdRes
        public static final int alertTitle = 2131492891;

        @IdRes
        public static final int always = 2131492892;

        @IdRes
        public static final int arrow_image_view = 2131492893;

        @IdRes
        public static final int assistant_icon_view = 2131492894;

        @IdRes
        public static final int async = 2131492895;

        @IdRes
        public static final int auto = 2131492896;

        @IdRes
        public static final int auto_center = 2131492897;

        /**
         * Holds 2131492898, with back_tiny at 2131492899. The two are distinct ids whose names
         * share a prefix.
         */
        @IdRes
        public static final int back = 2131492898;

        @IdRes
        public static final int back_tiny = 2131492899;

        @IdRes
        public static final int barLayout = 2131492900;

        /**
         * Holds 2131492901; battery_time_layout at 2131492902 is a separate view id.
         */
        @IdRes
        public static final int battery_level = 2131492901;

        @IdRes
        public static final int battery_time_layout = 2131492902;

        @IdRes
        public static final int beginning = 2131492903;

        @IdRes
        public static final int bg_layout = 2131492904;

        @IdRes
        public static final int blocking = 2131492905;

        @IdRes
        public static final int bottom = 2131492906;

        @IdRes
        public static final int bottom_progress = 2131492907;

        @IdRes
        public static final int bottom_seek_progress = 2131492908;

        @IdRes
        public static final int brightness_progressbar = 2131492909;

        @IdRes
        public static final int buttonPanel = 2131492910;

        @IdRes
        public static final int cancel_action = 2131492911;

        @IdRes
        public static final int cancel_text_view = 2131492912;

        /**
         * Holds 2131492913. Several names in this block, such as center, left, right, top and
         * bottom, are ids like any other and get no special handling in this file.
         */
        @IdRes
        public static final int center = 2131492913;

        @IdRes
        public static final int checkbox = 2131492914;

        @IdRes
        public static final int chronometer = 2131492915;

        @IdRes
        public static final int clarity = 2131492916;

        @IdRes
        public static final int close_image_view = 2131492917;

        @IdRes
        public static final int collapseActionView = 2131492918;

        /**
         * Holds 2131492919. The name is used exactly as written, and a corrected spelling would
         * not match this constant.
         */
        @IdRes
        public static final int conent_layout = 2131492919;

        @IdRes
        public static final int confirm_text_view = 2131492920;

        @IdRes
        public static final int contentPanel = 2131492921;

        @IdRes
        public static final int content_text_view = 2131492922;

        @IdRes
        public static final int countDownText = 2131492923;

        @IdRes
        public static final int current = 2131492924;

        @IdRes
        public static final int custom = 2131492925;

        @IdRes
        public static final int customPanel = 2131492926;

        @IdRes
        public static final int decor_content_parent = 2131492927;

        @IdRes
        public static final int default_activity_button = 2131492928;

        @IdRes
        public static final int disableHome = 2131492929;

        @IdRes
        public static final int dot_view = 2131492930;

        @IdRes
        public static final int durationText = 2131492931;

        @IdRes
        public static final int duration_image_tip = 2131492932;

        @IdRes
        public static final int duration_progressbar = 2131492933;

        @IdRes
        public static final int edit_icon_image_view = 2131492934;

        @IdRes
        public static final int edit_query = 2131492935;

        @IdRes
        public static final int edit_text = 2131492936;

        @IdRes
        public static final int edit_text_layout = 2131492937;

        @IdRes
        public static final int end = 2131492938;

        @IdRes
        public static final int end_padder = 2131492939;

        @IdRes
        public static final int expand_activities_button = 2131492940;

        @IdRes
        public static final int expanded_menu = 2131492941;

        @IdRes
        public static final int finishView = 2131492942;

        @IdRes
        public static final int forever = 2131492943;

        @IdRes
        public static final int fullscreen = 2131492944;

        @IdRes
        public static final int gone = 2131492945;

        /**
         * Holds 2131492946, with homeAsUp at 2131492947. Uppercase 'A' sorts before the rest of
         * the list, so homeAsUp comes right after home.
         */
        @IdRes
        public static final int home = 2131492946;

        @IdRes
        public static final int homeAsUp = 2131492947;

        /**
         * Holds the view id 2131492948. The attr block also has a field named icon, holding
         * 2130968777. R2.id.icon and R2.attr.icon are unrelated numbers, so the holder class has
         * to be named at every use.
         */
        @IdRes
        public static final int icon = 2131492948;

        @IdRes
        public static final int icon_group = 2131492949;

        @IdRes
        public static final int icon_image_view = 2131492950;

        @IdRes
        public static final int ifRoom = 2131492951;

        @IdRes
        public static final int image = 2131492952;

        @IdRes
        public static final int image_view = 2131492953;

        @IdRes
        public static final int info = 2131492954;

        @IdRes
        public static final int inputTypeBox = 2131492955;

        @IdRes
        public static final int invisible = 2131492956;

        @IdRes
        public static final int italic = 2131492957;

        @IdRes
        public static final int item_layout = 2131492958;

        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131492959;

        /**
         * Holds 2131492960, with jz_tiny_id at 2131492961. Both are plain view ids whatever their
         * names suggest.
         */
        @IdRes
        public static final int jz_fullscreen_id = 2131492960;

        @IdRes
        public static final int jz_tiny_id = 2131492961;

        @IdRes
        public static final int layout_bottom = 2131492962;

        @IdRes
        public static final int layout_top = 2131492963;

        @IdRes
        public static final int left = 2131492964;

        /**
         * Holds 2131492965, and line3 holds 2131492966. This block has no line2, so the two values
         * are adjacent.
         */
        @IdRes
        public static final int line1 = 2131492965;

        @IdRes
        public static final int line3 = 2131492966;

        @IdRes
        public static final int linear = 2131492967;

        @IdRes
        public static final int listMode = 2131492968;

        @IdRes
        public static final int list_item = 2131492969;

        @IdRes
        public static final int loading = 2131492970;

        @IdRes
        public static final int loading_anim_image_view = 2131492971;

        /**
         * Holds 2131492972.
         */
        @IdRes
        public static final int lottie_layer_name = 2131492972;

        @IdRes
        public static final int media_actions = 2131492973;

        @IdRes
        public static final int message = 2131492974;

        @IdRes
        public static final int message_text_view = 2131492975;

        @IdRes
        public static final int middle = 2131492976;

        @IdRes
        public static final int multiply = 2131492977;

        @IdRes
        public static final int name = 2131492978;

        @IdRes
        public static final int never = 2131492979;

        @IdRes
        public static final int none = 2131492980;

        @IdRes
        public static final int normal = 2131492981;

        @IdRes
        public static final int notification_background = 2131492982;

        @IdRes
        public static final int notification_main_column = 2131492983;

        @IdRes
        public static final int notification_main_column_container = 2131492984;

        @IdRes
        public static final int okImage = 2131492985;

        @IdRes
        public static final int one_line_stub = 2131492986;

        @IdRes
        public static final int packed = 2131492987;

        /**
         * Holds 2131492988, with parentPanel at 2131492989; 'P' sorts before any lowercase
         * continuation.
         */
        @IdRes
        public static final int parent = 2131492988;

        @IdRes
        public static final int parentPanel = 2131492989;

        @IdRes
        public static final int percent = 2131492990;

        @IdRes
        public static final int photo_image_view = 2131492991;

        @IdRes
        public static final int playLayout = 2131492992;

        /**
         * Holds 2131492993. progressBar (2131492994) follows progress_bar_parent (2131492995) in
         * neither value nor name: 'B' sorts before '_', so progressBar comes first. These are
         * three different ids.
         */
        @IdRes
        public static final int progress = 2131492993;

        @IdRes
        public static final int progressBar = 2131492994;

        @IdRes
        public static final int progress_bar_parent = 2131492995;

        @IdRes
        public static final int progress_circular = 2131492996;

        @IdRes
        public static final int progress_horizontal = 2131492997;

        @IdRes
        public static final int radio = 2131492998;

        @IdRes
        public static final int replay_text = 2131492999;

        @IdRes
        public static final int retry_btn = 2131493000;

        @IdRes
        public static final int retry_layout = 2131493001;

        @IdRes
        public static final int right = 2131493002;

        @IdRes
        public static final int right_icon = 2131493003;

        @IdRes
        public static final int right_side = 2131493004;

        /**
         * Holds 2131493005, with root_view at 2131493006, two separate view ids.
         */
        @IdRes
        public static final int root = 2131493005;

        @IdRes
        public static final int root_view = 2131493006;

        @IdRes
        public static final int screen = 2131493007;

        @IdRes
        public static final int scrollIndicatorDown = 2131493008;

        @IdRes
        public static final int scrollIndicatorUp = 2131493009;

        @IdRes
        public static final int scrollView = 2131493010;

        @IdRes
        public static final int search_badge = 2131493011;

        @IdRes
        public static final int search_bar = 2131493012;

        @IdRes
        public static final int search_button = 2131493013;

        @IdRes
        public static final int search_close_btn = 2131493014;

        @IdRes
        public static final int search_edit_frame = 2131493015;

        @IdRes
        public static final int search_go_btn = 2131493016;

        @IdRes
        public static final int search_mag_icon = 2131493017;

        @IdRes
        public static final int search_plate = 2131493018;

        @IdRes
        public static final int search_src_text = 2131493019;

        @IdRes
        public static final int search_voice_btn = 2131493020;

        @IdRes
        public static final int select_dialog_listview = 2131493021;

        /**
         * Holds 2131493022. share_recycler_view, declared at the end of this block, holds
         * 2131493098. They are two different ids despite the similar names, so a view tagged with
         * one is not found by looking up the other.
         */
        @IdRes
        public static final int shareRecyclerView = 2131493022;

        @IdRes
        public static final int shortcut = 2131493023;

        @IdRes
        public static final int showCustom = 2131493024;

        /**
         * Holds the view id 2131493025; showTitle holds 2131493026. The attr block also has
         * showTitle (2130968918), and that field is not this one.
         */
        @IdRes
        public static final int showHome = 2131493025;

        @IdRes
        public static final int showTitle = 2131493026;

        @IdRes
        public static final int smart = 2131493027;

        @IdRes
        public static final int socialize_image_view = 2131493028;

        @IdRes
        public static final int socialize_text_view = 2131493029;

        @IdRes
        public static final int spacer = 2131493030;

        @IdRes
        public static final int split_action_bar = 2131493031;

        @IdRes
        public static final int spread = 2131493032;

        @IdRes
        public static final int spread_inside = 2131493033;

        @IdRes
        public static final int src_atop = 2131493034;

        @IdRes
        public static final int src_in = 2131493035;

        @IdRes
        public static final int src_over = 2131493036;

        @IdRes
        public static final int start = 2131493037;

        @IdRes
        public static final int start_layout = 2131493038;

        @IdRes
        public static final int status_bar_latest_event_content = 2131493039;

        @IdRes
        public static final int strong = 2131493040;

        @IdRes
        public static final int submenuarrow = 2131493041;

        @IdRes
        public static final int submit_area = 2131493042;

        @IdRes
        public static final int surface_container = 2131493043;

        @IdRes
        public static final int tabMode = 2131493044;

        @IdRes
        public static final int tag_transition_group = 2131493045;

        /**
         * Holds 2131493046, with text2 at 2131493047; text_layout (2131493050) and text_view
         * (2131493051) come after the camel-case names because '_' sorts after uppercase letters.
         */
        @IdRes
        public static final int text = 2131493046;

        @IdRes
        public static final int text2 = 2131493047;

        @IdRes
        public static final int textSpacerNoButtons = 2131493048;

        @IdRes
        public static final int textSpacerNoTitle = 2131493049;

        @IdRes
        public static final int text_layout = 2131493050;

        @IdRes
        public static final int text_view = 2131493051;

        @IdRes
        public static final int thumb = 2131493052;

        @IdRes
        public static final int time = 2131493053;

        /**
         * Holds the view id 2131493054. R2.attr.title is 2130969046, a different number that
         * cannot stand in for this one.
         */
        @IdRes
        public static final int title = 2131493054;

        @IdRes
        public static final int titleDividerNoCustom = 2131493055;

        @IdRes
        public static final int title_template = 2131493056;

        @IdRes
        public static final int title_text_view = 2131493057;

        @IdRes
        public static final int top = 2131493058;

        @IdRes
        public static final int topPanel = 2131493059;

        @IdRes
        public static final int total = 2131493060;

        @IdRes
        public static final int tv_brightness = 2131493061;

        @IdRes
        public static final int tv_current = 2131493062;

        @IdRes
        public static final int tv_duration = 2131493063;

        @IdRes
        public static final int tv_volume = 2131493064;

        @IdRes
        public static final int two_line_stub = 2131493065;

        @IdRes
        public static final int type_spinner = 2131493066;

        /**
         * Starts the umeng_ view ids, 2131493067 to 2131493080.
         */
        @IdRes
        public static final int umeng_back = 2131493067;

        @IdRes
        public static final int umeng_del = 2131493068;

        @IdRes
        public static final int umeng_image_edge = 2131493069;

        @IdRes
        public static final int umeng_share_btn = 2131493070;

        @IdRes
        public static final int umeng_share_icon = 2131493071;

        @IdRes
        public static final int umeng_socialize_follow = 2131493072;

        @IdRes
        public static final int umeng_socialize_follow_check = 2131493073;

        @IdRes
        public static final int umeng_socialize_share_bottom_area = 2131493074;

        @IdRes
        public static final int umeng_socialize_share_edittext = 2131493075;

        @IdRes
        public static final int umeng_socialize_share_titlebar = 2131493076;

        @IdRes
        public static final int umeng_socialize_share_word_num = 2131493077;

        @IdRes
        public static final int umeng_socialize_titlebar = 2131493078;

        @IdRes
        public static final int umeng_title = 2131493079;

        @IdRes
        public static final int umeng_web_title = 2131493080;

        @IdRes
        public static final int uniform = 2131493081;

        @IdRes
        public static final int up = 2131493082;

        @IdRes
        public static final int useLogo = 2131493083;

        @IdRes
        public static final int video_current_time = 2131493084;

        @IdRes
        public static final int video_image_view = 2131493085;

        @IdRes
        public static final int video_item = 2131493086;

        @IdRes
        public static final int video_quality_wrapper_area = 2131493087;

        @IdRes
        public static final int voicePlayView = 2131493088;

        @IdRes
        public static final int voiceRecordView = 2131493089;

        @IdRes
        public static final int volume_image_tip = 2131493090;

        @IdRes
        public static final int volume_progressbar = 2131493091;

        @IdRes
        public static final int weak = 2131493092;

        /**
         * Holds 2131493093; webview below holds 2131493094. The names differ only in the case of
         * one letter, yet they are distinct ids.
         */
        @IdRes
        public static final int webView = 2131493093;

        @IdRes
        public static final int webview = 2131493094;

        @IdRes
        public static final int withText = 2131493095;

        @IdRes
        public static final int wrap = 2131493096;

        @IdRes
        public static final int wrap_content = 2131493097;

        /**
         * Holds 2131493098, the highest id, although by name it belongs between shareRecyclerView
         * and shortcut. It is the one field in this block whose value does not follow the
         * alphabetical order of its name.
         */
        @IdRes
        public static final int share_recycler_view = 2131493098;
    }

    /**
     * Drawable resource ids, rising by one from 2131296257 to 2131296513 in declaration order.
     * Each value is a reference, and the image is loaded through Resources.getDrawable or
     * ContextCompat.getDrawable.
     */
    public static final class drawable {

        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;

        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296258;

        @DrawableRes
        public static final int abc_btn_borderless_material = 2131296259;

        @DrawableRes
        public static final int abc_btn_check_material = 2131296260;

        /**
         * Holds 2131296261, with abc_btn_check_to_on_mtrl_015 at 2131296262. The numeric suffixes
         * sort as text, and their values are the next ids, not the suffix numbers.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296261;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296262;

        @DrawableRes
        public static final int abc_btn_colored_material = 2131296263;

        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131296264;

        @DrawableRes
        public static final int abc_btn_radio_material = 2131296265;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;

        /**
         * Holds 2131296268, with abc_btn_switch_to_on_mtrl_00012 at 2131296269. Their values
         * differ by one while their suffixes differ by eleven.
         */
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296268;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296269;

        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131296270;

        @DrawableRes
        public static final int abc_cab_background_top_material = 2131296271;

        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131296272;

        @DrawableRes
        public static final int abc_control_background_material = 2131296273;

        @DrawableRes
        public static final int abc_dialog_material_background = 2131296274;

        @DrawableRes
        public static final int abc_edit_text_material = 2131296275;

        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131296276;

        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296277;

        @DrawableRes
        public static final int abc_ic_clear_material = 2131296278;

        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296279;

        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131296280;

        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296281;

        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296282;

        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131296283;

        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296284;

        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296285;

        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296286;

        @DrawableRes
        public static final int abc_ic_search_api_material = 2131296287;

        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131296288;

        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131296289;

        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131296290;

        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131296291;

        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131296292;

        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131296293;

        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131296294;

        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131296295;

        @DrawableRes
        public static final int abc_item_background_holo_light = 2131296296;

        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131296297;

        @DrawableRes
        public static final int abc_list_focused_holo = 2131296298;

        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131296299;

        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131296300;

        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131296301;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131296302;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131296303;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131296304;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131296305;

        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131296306;

        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131296307;

        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296308;

        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131296309;

        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131296310;

        @DrawableRes
        public static final int abc_ratingbar_material = 2131296311;

        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131296312;

        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296313;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296314;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296315;

        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296316;

        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131296317;

        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131296318;

        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131296319;

        @DrawableRes
        public static final int abc_seekbar_track_material = 2131296320;

        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131296321;

        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131296322;

        @DrawableRes
        public static final int abc_switch_thumb_material = 2131296323;

        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131296324;

        @DrawableRes
        public static final int abc_tab_indicator_material = 2131296325;

        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131296326;

        @DrawableRes
        public static final int abc_text_cursor_material = 2131296327;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296328;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131296329;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296330;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296331;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296332;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131296333;

        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131296334;

        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131296335;

        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296336;

        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296337;

        @DrawableRes
        public static final int abc_textfield_search_material = 2131296338;

        @DrawableRes
        public static final int abc_vector_test = 2131296339;

        /**
         * First common_ drawable, at 2131296340. The common_ run continues to
         * common_skin_voice_speaking_pink (2131296435).
         */
        @DrawableRes
        public static final int common_app_login_logo = 2131296340;

        @DrawableRes
        public static final int common_assistant_avatar = 2131296341;

        @DrawableRes
        public static final int common_dialog_alert_ic_completion = 2131296342;

        @DrawableRes
        public static final int common_dialog_alert_ic_warrning = 2131296343;

        @DrawableRes
        public static final int common_dialog_ic_bg_blue = 2131296344;

        @DrawableRes
        public static final int common_ic_close = 2131296345;

        @DrawableRes
        public static final int common_ic_default_head = 2131296346;

        @DrawableRes
        public static final int common_ic_loading_white = 2131296347;

        @DrawableRes
        public static final int common_ic_publish_picture = 2131296348;

        @DrawableRes
        public static final int common_ic_publish_video = 2131296349;

        @DrawableRes
        public static final int common_ic_toast_info = 2131296350;

        @DrawableRes
        public static final int common_im_mkf = 2131296351;

        @DrawableRes
        public static final int common_input_ok = 2131296352;

        @DrawableRes
        public static final int common_input_type_text = 2131296353;

        @DrawableRes
        public static final int common_input_type_voice = 2131296354;

        /**
         * Holds 2131296355. This name shares its jzvd part with the jz_ drawables further down,
         * but it sorts in the common_ run.
         */
        @DrawableRes
        public static final int common_jzvd_ic_fullscreen = 2131296355;

        @DrawableRes
        public static final int common_jzvd_ic_play_big = 2131296356;

        @DrawableRes
        public static final int common_jzvd_ic_play_tiny = 2131296357;

        @DrawableRes
        public static final int common_jzvd_ic_thumb = 2131296358;

        /**
         * Eleven fields, big_00 to big_10, hold the consecutive values 2131296359 to 2131296369.
         * For example, big_05 is 2131296364, which is big_00 plus 5. The small_ set follows at
         * 2131296370 to 2131296380. Any arithmetic over these holds only for the values shown
         * here.
         */
        @DrawableRes
        public static final int common_level_big_00 = 2131296359;

        @DrawableRes
        public static final int common_level_big_01 = 2131296360;

        @DrawableRes
        public static final int common_level_big_02 = 2131296361;

        @DrawableRes
        public static final int common_level_big_03 = 2131296362;

        @DrawableRes
        public static final int common_level_big_04 = 2131296363;

        @DrawableRes
        public static final int common_level_big_05 = 2131296364;

        @DrawableRes
        public static final int common_level_big_06 = 2131296365;

        @DrawableRes
        public static final int common_level_big_07 = 2131296366;

        @DrawableRes
        public static final int common_level_big_08 = 2131296367;

        @DrawableRes
        public static final int common_level_big_09 = 2131296368;

        @DrawableRes
        public static final int common_level_big_10 = 2131296369;

        /**
         * Holds 2131296370, directly after common_level_big_10 (2131296369); small_10 ends this
         * run at 2131296380.
         */
        @DrawableRes
        public static final int common_level_small_00 = 2131296370;

        @DrawableRes
        public static final int common_level_small_01 = 2131296371;

        @DrawableRes
        public static final int common_level_small_02 = 2131296372;

        @DrawableRes
        public static final int common_level_small_03 = 2131296373;

        @DrawableRes
        public static final int common_level_small_04 = 2131296374;

        @DrawableRes
        public static final int common_level_small_05 = 2131296375;

        @DrawableRes
        public static final int common_level_small_06 = 2131296376;

        @DrawableRes
        public static final int common_level_small_07 = 2131296377;

        @DrawableRes
        public static final int common_level_small_08 = 2131296378;

        @DrawableRes
        public static final int common_level_small_09 = 2131296379;

        @DrawableRes
        public static final int common_level_small_10 = 2131296380;

        /**
         * Holds 2131296381. The common_selector_ and common_shape_ drawables after it run up to
         * 2131296388.
         */
        @DrawableRes
        public static final int common_selector_arrow_up_down = 2131296381;

        @DrawableRes
        public static final int common_selector_voice_to_text = 2131296382;

        @DrawableRes
        public static final int common_shape_dialog_bg = 2131296383;

        @DrawableRes
        public static final int common_shape_dot_red = 2131296384;

        @DrawableRes
        public static final int common_shape_progress_horizontal = 2131296385;

        @DrawableRes
        public static final int common_shape_rect_corner_white_12 = 2131296386;

        @DrawableRes
        public static final int common_shape_rect_corner_white_4 = 2131296387;

        @DrawableRes
        public static final int common_shape_rect_corner_white_8 = 2131296388;

        @DrawableRes
        public static final int common_share_friend = 2131296389;

        @DrawableRes
        public static final int common_share_qq = 2131296390;

        @DrawableRes
        public static final int common_share_wb = 2131296391;

        @DrawableRes
        public static final int common_share_wx = 2131296392;

        @DrawableRes
        public static final int common_share_zone = 2131296393;

        /**
         * Starts the common_skin_ drawables, where each base name is followed by a _pink twin with
         * the next value. For example, common_skin_ic_back is 2131296408 and
         * common_skin_ic_back_pink is 2131296409. The shape of the names keeps the twin adjacent
         * in sort order.
         */
        @DrawableRes
        public static final int common_skin_assistant_btn_bg = 2131296394;

        @DrawableRes
        public static final int common_skin_assistant_btn_bg_pink = 2131296395;

        @DrawableRes
        public static final int common_skin_assistant_ic_edit = 2131296396;

        @DrawableRes
        public static final int common_skin_assistant_ic_edit_pink = 2131296397;

        @DrawableRes
        public static final int common_skin_assistant_shape_bg = 2131296398;

        @DrawableRes
        public static final int common_skin_assistant_shape_bg_pink = 2131296399;

        @DrawableRes
        public static final int common_skin_assistant_shape_editor_bg = 2131296400;

        @DrawableRes
        public static final int common_skin_assistant_shape_editor_bg_pink = 2131296401;

        @DrawableRes
        public static final int common_skin_bg_voice_play = 2131296402;

        @DrawableRes
        public static final int common_skin_bg_voice_play_pink = 2131296403;

        @DrawableRes
        public static final int common_skin_ic_arrow_down = 2131296404;

        @DrawableRes
        public static final int common_skin_ic_arrow_down_pink = 2131296405;

        @DrawableRes
        public static final int common_skin_ic_arrow_up = 2131296406;

        @DrawableRes
        public static final int common_skin_ic_arrow_up_pink = 2131296407;

        @DrawableRes
        public static final int common_skin_ic_back = 2131296408;

        @DrawableRes
        public static final int common_skin_ic_back_pink = 2131296409;

        @DrawableRes
        public static final int common_skin_ic_bell = 2131296410;

        @DrawableRes
        public static final int common_skin_ic_bell_pink = 2131296411;

        /**
         * Holds 2131296412, and its _pink twin holds 2131296413. The string block's
         * srl_header_loading is a string id, not this drawable.
         */
        @DrawableRes
        public static final int common_skin_ic_loading = 2131296412;

        @DrawableRes
        public static final int common_skin_ic_loading_pink = 2131296413;

        @DrawableRes
        public static final int common_skin_ic_no_more_data = 2131296414;

        @DrawableRes
        public static final int common_skin_ic_no_more_data_pink = 2131296415;

        @DrawableRes
        public static final int common_skin_ic_report_type_arrow_down = 2131296416;

        @DrawableRes
        public static final int common_skin_ic_report_type_arrow_down_pink = 2131296417;

        @DrawableRes
        public static final int common_skin_ic_report_type_arrow_up = 2131296418;

        @DrawableRes
        public static final int common_skin_ic_report_type_arrow_up_pink = 2131296419;

        @DrawableRes
        public static final int common_skin_shape_dialog_action_sheet_item_bg = 2131296420;

        @DrawableRes
        public static final int common_skin_shape_dialog_action_sheet_item_bg_pink = 2131296421;

        @DrawableRes
        public static final int common_skin_shape_dialog_report_type_frame = 2131296422;

        @DrawableRes
        public static final int common_skin_shape_dialog_report_type_frame_pink = 2131296423;

        @DrawableRes
        public static final int common_skin_shape_line = 2131296424;

        @DrawableRes
        public static final int common_skin_shape_line_pink = 2131296425;

        @DrawableRes
        public static final int common_skin_shape_rect_corner_bg_share = 2131296426;

        @DrawableRes
        public static final int common_skin_shape_rect_corner_bg_share_pink = 2131296427;

        @DrawableRes
        public static final int common_skin_top_back = 2131296428;

        @DrawableRes
        public static final int common_skin_top_back_pink = 2131296429;

        /**
         * Holds 2131296430. Its twin is named _skin, not _pink, and holds 2131296431, so the
         * base-then-pink pattern does not cover it.
         */
        @DrawableRes
        public static final int common_skin_video_seek_progress = 2131296430;

        @DrawableRes
        public static final int common_skin_video_seek_progress_skin = 2131296431;

        /**
         * Holds 2131296432. The attr block also has common_skin_voice_mkf, holding 2130968696,
         * which is a different constant in a different holder.
         */
        @DrawableRes
        public static final int common_skin_voice_mkf = 2131296432;

        @DrawableRes
        public static final int common_skin_voice_mkf_pink = 2131296433;

        /**
         * Holds 2131296434, and its _pink twin holds 2131296435. The attr field of the same name
         * holds 2130968697.
         */
        @DrawableRes
        public static final int common_skin_voice_speaking = 2131296434;

        @DrawableRes
        public static final int common_skin_voice_speaking_pink = 2131296435;

        /**
         * Holds 2131296436, the first value after the common_ run.
         */
        @DrawableRes
        public static final int img_placeholder = 2131296436;

        /**
         * Starts the jz_ drawables, 2131296437 to 2131296481.
         */
        @DrawableRes
        public static final int jz_add_volume = 2131296437;

        @DrawableRes
        public static final int jz_back_normal = 2131296438;

        @DrawableRes
        public static final int jz_back_pressed = 2131296439;

        @DrawableRes
        public static final int jz_back_tiny_normal = 2131296440;

        @DrawableRes
        public static final int jz_back_tiny_pressed = 2131296441;

        @DrawableRes
        public static final int jz_backward_icon = 2131296442;

        /**
         * The battery drawables sort by name as text, not by number. level_10 is 2131296443,
         * level_100 is 2131296444 and level_30 is 2131296445, so level_100 lies between 10 and 30.
         * Code that steps from one level to the next by adding to the value would land on the
         * wrong image.
         */
        @DrawableRes
        public static final int jz_battery_level_10 = 2131296443;

        @DrawableRes
        public static final int jz_battery_level_100 = 2131296444;

        @DrawableRes
        public static final int jz_battery_level_30 = 2131296445;

        @DrawableRes
        public static final int jz_battery_level_50 = 2131296446;

        @DrawableRes
        public static final int jz_battery_level_70 = 2131296447;

        @DrawableRes
        public static final int jz_battery_level_90 = 2131296448;

        @DrawableRes
        public static final int jz_bottom_bg = 2131296449;

        @DrawableRes
        public static final int jz_bottom_progress = 2131296450;

        @DrawableRes
        public static final int jz_bottom_seek_progress = 2131296451;

        @DrawableRes
        public static final int jz_bottom_seek_thumb = 2131296452;

        @DrawableRes
        public static final int jz_brightness_video = 2131296453;

        @DrawableRes
        public static final int jz_clarity_popwindow_bg = 2131296454;

        @DrawableRes
        public static final int jz_click_back_selector = 2131296455;

        @DrawableRes
        public static final int jz_click_back_tiny_selector = 2131296456;

        @DrawableRes
        public static final int jz_click_pause_selector = 2131296457;

        @DrawableRes
        public static final int jz_click_play_selector = 2131296458;

        @DrawableRes
        public static final int jz_click_replay_selector = 2131296459;

        @DrawableRes
        public static final int jz_click_share_selector = 2131296460;

        @DrawableRes
        public static final int jz_close_volume = 2131296461;

        @DrawableRes
        public static final int jz_dialog_progress = 2131296462;

        @DrawableRes
        public static final int jz_dialog_progress_bg = 2131296463;

        @DrawableRes
        public static final int jz_enlarge = 2131296464;

        @DrawableRes
        public static final int jz_forward_icon = 2131296465;

        @DrawableRes
        public static final int jz_loading = 2131296466;

        @DrawableRes
        public static final int jz_loading_bg = 2131296467;

        /**
         * Holds 2131296468, with jz_pause_pressed at 2131296469. The normal/pressed pairs in this
         * group each sit on adjacent values because "normal" sorts before "pressed".
         */
        @DrawableRes
        public static final int jz_pause_normal = 2131296468;

        @DrawableRes
        public static final int jz_pause_pressed = 2131296469;

        @DrawableRes
        public static final int jz_play_normal = 2131296470;

        @DrawableRes
        public static final int jz_play_pressed = 2131296471;

        @DrawableRes
        public static final int jz_restart_normal = 2131296472;

        @DrawableRes
        public static final int jz_restart_pressed = 2131296473;

        @DrawableRes
        public static final int jz_seek_thumb_normal = 2131296474;

        @DrawableRes
        public static final int jz_seek_thumb_pressed = 2131296475;

        @DrawableRes
        public static final int jz_share_normal = 2131296476;

        @DrawableRes
        public static final int jz_share_pressed = 2131296477;

        @DrawableRes
        public static final int jz_shrink = 2131296478;

        @DrawableRes
        public static final int jz_title_bg = 2131296479;

        @DrawableRes
        public static final int jz_volume_icon = 2131296480;

        @DrawableRes
        public static final int jz_volume_progress_bg = 2131296481;

        /**
         * Starts the notification_ drawables, 2131296482 to 2131296492.
         * notify_panel_notification_icon_bg (2131296493) sorts after them because "notify" follows
         * "notification".
         */
        @DrawableRes
        public static final int notification_action_background = 2131296482;

        @DrawableRes
        public static final int notification_bg = 2131296483;

        @DrawableRes
        public static final int notification_bg_low = 2131296484;

        @DrawableRes
        public static final int notification_bg_low_normal = 2131296485;

        @DrawableRes
        public static final int notification_bg_low_pressed = 2131296486;

        @DrawableRes
        public static final int notification_bg_normal = 2131296487;

        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131296488;

        @DrawableRes
        public static final int notification_icon_background = 2131296489;

        @DrawableRes
        public static final int notification_template_icon_bg = 2131296490;

        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131296491;

        @DrawableRes
        public static final int notification_tile_bg = 2131296492;

        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131296493;

        /**
         * Holds 2131296494, followed by the tooltip_frame_ pair at 2131296495 and 2131296496.
         */
        @DrawableRes
        public static final int retry_bg = 2131296494;

        @DrawableRes
        public static final int tooltip_frame_dark = 2131296495;

        @DrawableRes
        public static final int tooltip_frame_light = 2131296496;

        /**
         * Starts the umeng_socialize_ drawables, 2131296497 to 2131296513.
         */
        @DrawableRes
        public static final int umeng_socialize_back_icon = 2131296497;

        @DrawableRes
        public static final int umeng_socialize_btn_bg = 2131296498;

        @DrawableRes
        public static final int umeng_socialize_copy = 2131296499;

        @DrawableRes
        public static final int umeng_socialize_copyurl = 2131296500;

        @DrawableRes
        public static final int umeng_socialize_delete = 2131296501;

        @DrawableRes
        public static final int umeng_socialize_edit_bg = 2131296502;

        @DrawableRes
        public static final int umeng_socialize_fav = 2131296503;

        @DrawableRes
        public static final int umeng_socialize_menu_default = 2131296504;

        @DrawableRes
        public static final int umeng_socialize_more = 2131296505;

        @DrawableRes
        public static final int umeng_socialize_qq = 2131296506;

        @DrawableRes
        public static final int umeng_socialize_qzone = 2131296507;

        @DrawableRes
        public static final int umeng_socialize_share_music = 2131296508;

        @DrawableRes
        public static final int umeng_socialize_share_video = 2131296509;

        @DrawableRes
        public static final int umeng_socialize_share_web = 2131296510;

        @DrawableRes
        public static final int umeng_socialize_sina = 2131296511;

        @DrawableRes
        public static final int umeng_socialize_wechat = 2131296512;

        /**
         * Holds 2131296513, the highest drawable id.
         */
        @DrawableRes
        public static final int umeng_socialize_wxcircle = 2131296513;
    }

    /**
     * Dimension resource ids, rising by one from 2131230721 to 2131230843 in declaration order. A
     * field holds a reference, not a size. The measurement comes from Resources.getDimension,
     * getDimensionPixelSize or getDimensionPixelOffset, which differ in how they round.
     */
    public static final class dimen {

        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131230721;

        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131230722;

        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131230723;

        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131230724;

        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131230725;

        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131230726;

        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131230727;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131230728;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131230729;

        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131230730;

        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131230731;

        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131230732;

        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230733;

        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131230734;

        @DimenRes
        public static final int abc_action_button_min_height_material = 2131230735;

        @DimenRes
        public static final int abc_action_button_min_width_material = 2131230736;

        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131230737;

        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131230738;

        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 2131230739;

        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131230740;

        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131230741;

        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131230742;

        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131230743;

        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131230744;

        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131230745;

        @DimenRes
        public static final int abc_control_corner_material = 2131230746;

        @DimenRes
        public static final int abc_control_inset_material = 2131230747;

        @DimenRes
        public static final int abc_control_padding_material = 2131230748;

        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131230749;

        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131230750;

        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131230751;

        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131230752;

        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230753;

        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131230754;

        @DimenRes
        public static final int abc_dialog_min_width_major = 2131230755;

        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131230756;

        @DimenRes
        public static final int abc_dialog_padding_material = 2131230757;

        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131230758;

        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131230759;

        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131230760;

        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131230761;

        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131230762;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131230763;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131230764;

        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131230765;

        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131230766;

        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131230767;

        @DimenRes
        public static final int abc_floating_window_z = 2131230768;

        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131230769;

        @DimenRes
        public static final int abc_panel_menu_list_width = 2131230770;

        @DimenRes
        public static final int abc_progress_bar_height_material = 2131230771;

        @DimenRes
        public static final int abc_search_view_preferred_height = 2131230772;

        @DimenRes
        public static final int abc_search_view_preferred_width = 2131230773;

        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131230774;

        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131230775;

        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131230776;

        @DimenRes
        public static final int abc_switch_padding = 2131230777;

        @DimenRes
        public static final int abc_text_size_body_1_material = 2131230778;

        @DimenRes
        public static final int abc_text_size_body_2_material = 2131230779;

        @DimenRes
        public static final int abc_text_size_button_material = 2131230780;

        @DimenRes
        public static final int abc_text_size_caption_material = 2131230781;

        @DimenRes
        public static final int abc_text_size_display_1_material = 2131230782;

        @DimenRes
        public static final int abc_text_size_display_2_material = 2131230783;

        @DimenRes
        public static final int abc_text_size_display_3_material = 2131230784;

        @DimenRes
        public static final int abc_text_size_display_4_material = 2131230785;

        @DimenRes
        public static final int abc_text_size_headline_material = 2131230786;

        @DimenRes
        public static final int abc_text_size_large_material = 2131230787;

        @DimenRes
        public static final int abc_text_size_medium_material = 2131230788;

        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131230789;

        @DimenRes
        public static final int abc_text_size_menu_material = 2131230790;

        @DimenRes
        public static final int abc_text_size_small_material = 2131230791;

        @DimenRes
        public static final int abc_text_size_subhead_material = 2131230792;

        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131230793;

        @DimenRes
        public static final int abc_text_size_title_material = 2131230794;

        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131230795;

        /**
         * Holds 2131230796. The cardview_ dimens run to 2131230798, and the attr block's
         * cardCornerRadius and cardElevation are attribute ids, not these dimensions.
         */
        @DimenRes
        public static final int cardview_compat_inset_shadow = 2131230796;

        @DimenRes
        public static final int cardview_default_elevation = 2131230797;

        @DimenRes
        public static final int cardview_default_radius = 2131230798;

        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131230799;

        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131230800;

        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131230801;

        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131230802;

        @DimenRes
        public static final int compat_control_corner_material = 2131230803;

        /**
         * Holds 2131230804. abc_disabled_alpha_material_dark (2131230760) is a different constant,
         * so the prefix decides which entry is read.
         */
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131230804;

        @DimenRes
        public static final int disabled_alpha_material_light = 2131230805;

        @DimenRes
        public static final int fastscroll_default_thickness = 2131230806;

        @DimenRes
        public static final int fastscroll_margin = 2131230807;

        @DimenRes
        public static final int fastscroll_minimum_range = 2131230808;

        /**
         * Holds 2131230809. It is a dimen id like the alpha entries above it, and the highlight_
         * and hint_ names run to 2131230815.
         */
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131230809;

        @DimenRes
        public static final int highlight_alpha_material_dark = 2131230810;

        @DimenRes
        public static final int highlight_alpha_material_light = 2131230811;

        @DimenRes
        public static final int hint_alpha_material_dark = 2131230812;

        @DimenRes
        public static final int hint_alpha_material_light = 2131230813;

        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131230814;

        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131230815;

        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230816;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230817;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131230818;

        /**
         * Holds 2131230819, with jz_start_button_w_h_normal at 2131230820; "fullscreen" sorts
         * before "normal".
         */
        @DimenRes
        public static final int jz_start_button_w_h_fullscreen = 2131230819;

        @DimenRes
        public static final int jz_start_button_w_h_normal = 2131230820;

        /**
         * Starts the notification_ dimens, 2131230821 to 2131230835.
         */
        @DimenRes
        public static final int notification_action_icon_size = 2131230821;

        @DimenRes
        public static final int notification_action_text_size = 2131230822;

        @DimenRes
        public static final int notification_big_circle_margin = 2131230823;

        @DimenRes
        public static final int notification_content_margin_start = 2131230824;

        @DimenRes
        public static final int notification_large_icon_height = 2131230825;

        @DimenRes
        public static final int notification_large_icon_width = 2131230826;

        @DimenRes
        public static final int notification_main_column_padding_top = 2131230827;

        @DimenRes
        public static final int notification_media_narrow_margin = 2131230828;

        @DimenRes
        public static final int notification_right_icon_size = 2131230829;

        @DimenRes
        public static final int notification_right_side_padding_top = 2131230830;

        @DimenRes
        public static final int notification_small_icon_background_padding = 2131230831;

        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131230832;

        @DimenRes
        public static final int notification_subtext_size = 2131230833;

        @DimenRes
        public static final int notification_top_pad = 2131230834;

        @DimenRes
        public static final int notification_top_pad_large_text = 2131230835;

        /**
         * Starts the tooltip_ dimens, which end this block at 2131230843.
         */
        @DimenRes
        public static final int tooltip_corner_radius = 2131230836;

        @DimenRes
        public static final int tooltip_horizontal_padding = 2131230837;

        @DimenRes
        public static final int tooltip_margin = 2131230838;

        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131230839;

        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131230840;

        @DimenRes
        public static final int tooltip_vertical_padding = 2131230841;

        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131230842;

        @DimenRes
        public static final int tooltip_y_offset_touch = 2131230843;
    }

    public static final class color {

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099649;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099650;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099651;

        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099652;

        @ColorRes
        public static final int abc_color_highlight_material = 2131099653;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099654;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099655;

        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099656;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099657;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099658;

        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099659;

        @ColorRes
        public static final int abc_primary_text_material_light = 2131099660;

        @ColorRes
        public static final int abc_search_url_text = 2131099661;

        @ColorRes
        public static final int abc_search_url_text_normal = 2131099662;

        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099663;

        @ColorRes
        public static final int abc_search_url_text_selected = 2131099664;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099665;

        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099666;

        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099667;

        @ColorRes
        public static final int abc_tint_default = 2131099668;

        @ColorRes
        public static final int abc_tint_edittext = 2131099669;

        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099670;

        @ColorRes
        public static final int abc_tint_spinner = 2131099671;

        @ColorRes
        public static final int abc_tint_switch_thumb = 2131099672;

        @ColorRes
        public static final int abc_tint_switch_track = 2131099673;

        /**
         * Holds 2131099674. The attr block's colorAccent (2130968662) is a theme attribute id, a
         * different kind of constant.
         */
        @ColorRes
        public static final int accent_material_dark = 2131099674;

        @ColorRes
        public static final int accent_material_light = 2131099675;

        @ColorRes
        public static final int background_floating_material_dark = 2131099676;

        @ColorRes
        public static final int background_floating_material_light = 2131099677;

        @ColorRes
        public static final int background_material_dark = 2131099678;

        @ColorRes
        public static final int background_material_light = 2131099679;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099680;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099681;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099682;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099683;

        @ColorRes
        public static final int bright_foreground_material_dark = 2131099684;

        @ColorRes
        public static final int bright_foreground_material_light = 2131099685;

        @ColorRes
        public static final int button_material_dark = 2131099686;

        @ColorRes
        public static final int button_material_light = 2131099687;

        /**
         * Holds 2131099688. The cardview_ colors run to 2131099691.
         */
        @ColorRes
        public static final int cardview_dark_background = 2131099688;

        @ColorRes
        public static final int cardview_light_background = 2131099689;

        @ColorRes
        public static final int cardview_shadow_end_color = 2131099690;

        @ColorRes
        public static final int cardview_shadow_start_color = 2131099691;

        /**
         * Holds 2131099692. The letters and digits after common_ in names like this are part of
         * the identifier only. The field's value is the resource id shown, not a color value.
         */
        @ColorRes
        public static final int common_131C36 = 2131099692;

        @ColorRes
        public static final int common_1A2C5B = 2131099693;

        @ColorRes
        public static final int common_384B86 = 2131099694;

        @ColorRes
        public static final int common_3E4E88 = 2131099695;

        /**
         * Holds 2131099696.
         */
        @ColorRes
        public static final int common_4A4A4A = 2131099696;

        @ColorRes
        public static final int common_4C65B1 = 2131099697;

        @ColorRes
        public static final int common_666666 = 2131099698;

        @ColorRes
        public static final int common_7871EA = 2131099699;

        @ColorRes
        public static final int common_999999 = 2131099700;

        @ColorRes
        public static final int common_9B9B9B = 2131099701;

        @ColorRes
        public static final int common_A49FF8 = 2131099702;

        @ColorRes
        public static final int common_B63A47 = 2131099703;

        @ColorRes
        public static final int common_B8DFF0 = 2131099704;

        @ColorRes
        public static final int common_C06C84 = 2131099705;

        @ColorRes
        public static final int common_F4A4AD = 2131099706;

        /**
         * Holds 2131099707. It is followed by common_F7F7F7 (2131099708), then common_black
         * (2131099709): uppercase letters and digits sort before lowercase, so the hex-style names
         * come first.
         */
        @ColorRes
        public static final int common_F67280 = 2131099707;

        @ColorRes
        public static final int common_F7F7F7 = 2131099708;

        /**
         * Holds 2131099709, while common_white sits at 2131099759; the whole common_skin_ run lies
         * between them.
         */
        @ColorRes
        public static final int common_black = 2131099709;

        @ColorRes
        public static final int common_preview_bg_img = 2131099710;

        /**
         * Holds 2131099711. The double underscore is part of the name as written, and the _pink
         * twin follows at 2131099712.
         */
        @ColorRes
        public static final int common_skin__lable_title = 2131099711;

        @ColorRes
        public static final int common_skin__lable_title_pink = 2131099712;

        @ColorRes
        public static final int common_skin__voice_circle = 2131099713;

        @ColorRes
        public static final int common_skin__voice_circle_pink = 2131099714;

        @ColorRes
        public static final int common_skin__voice_line = 2131099715;

        @ColorRes
        public static final int common_skin__voice_line_pink = 2131099716;

        /**
         * From here each common_skin_ base name has a _pink twin one value higher. For example,
         * common_skin_action_sheet_dialog_cancel is 2131099717 and its twin is 2131099718.
         */
        @ColorRes
        public static final int common_skin_action_sheet_dialog_cancel = 2131099717;

        @ColorRes
        public static final int common_skin_action_sheet_dialog_cancel_pink = 2131099718;

        @ColorRes
        public static final int common_skin_assistant_bg = 2131099719;

        @ColorRes
        public static final int common_skin_assistant_bg_pink = 2131099720;

        @ColorRes
        public static final int common_skin_assistant_editor_bg = 2131099721;

        @ColorRes
        public static final int common_skin_assistant_editor_bg_pink = 2131099722;

        @ColorRes
        public static final int common_skin_assistant_editor_hint = 2131099723;

        @ColorRes
        public static final int common_skin_assistant_editor_hint_pink = 2131099724;

        @ColorRes
        public static final int common_skin_assistant_editor_text = 2131099725;

        @ColorRes
        public static final int common_skin_assistant_editor_text_pink = 2131099726;

        @ColorRes
        public static final int common_skin_bg = 2131099727;

        @ColorRes
        public static final int common_skin_bg_pink = 2131099728;

        @ColorRes
        public static final int common_skin_dash_line = 2131099729;

        @ColorRes
        public static final int common_skin_dash_line_pink = 2131099730;

        @ColorRes
        public static final int common_skin_dialog_bg_voice = 2131099731;

        @ColorRes
        public static final int common_skin_dialog_bg_voice_pink = 2131099732;

        @ColorRes
        public static final int common_skin_dialog_confirm_text = 2131099733;

        @ColorRes
        public static final int common_skin_dialog_confirm_text_pink = 2131099734;

        /**
         * The twin pattern breaks at this entry. common_skin_edit is 2131099735,
         * common_skin_edit_hint is 2131099736, common_skin_edit_hint_pink is 2131099737 and
         * common_skin_edit_pink is 2131099738. "_hint" sorts before "_pink", so this base and its
         * pink twin are three apart, not one.
         */
        @ColorRes
        public static final int common_skin_edit = 2131099735;

        @ColorRes
        public static final int common_skin_edit_hint = 2131099736;

        @ColorRes
        public static final int common_skin_edit_hint_pink = 2131099737;

        @ColorRes
        public static final int common_skin_edit_pink = 2131099738;

        @ColorRes
        public static final int common_skin_lable_text = 2131099739;

        @ColorRes
        public static final int common_skin_lable_text_pink = 2131099740;

        @ColorRes
        public static final int common_skin_loading_footer_text = 2131099741;

        @ColorRes
        public static final int common_skin_loading_footer_text_pink = 2131099742;

        @ColorRes
        public static final int common_skin_loading_text_color = 2131099743;

        @ColorRes
        public static final int common_skin_loading_text_color_pink = 2131099744;

        @ColorRes
        public static final int common_skin_msg_title = 2131099745;

        @ColorRes
        public static final int common_skin_msg_title_pink = 2131099746;

        @ColorRes
        public static final int common_skin_play_color = 2131099747;

        @ColorRes
        public static final int common_skin_play_color_pink = 2131099748;

        @ColorRes
        public static final int common_skin_report_type_text = 2131099749;

        @ColorRes
        public static final int common_skin_report_type_text_pink = 2131099750;

        @ColorRes
        public static final int common_skin_share_cancel = 2131099751;

        @ColorRes
        public static final int common_skin_share_cancel_pink = 2131099752;

        @ColorRes
        public static final int common_skin_simple_bg = 2131099753;

        @ColorRes
        public static final int common_skin_simple_bg_pink = 2131099754;

        @ColorRes
        public static final int common_skin_textcolor_base = 2131099755;

        @ColorRes
        public static final int common_skin_textcolor_base_pink = 2131099756;

        @ColorRes
        public static final int common_skin_voice_play = 2131099757;

        @ColorRes
        public static final int common_skin_voice_play_pink = 2131099758;

        /**
         * Holds 2131099759, the end of the common_ colors.
         */
        @ColorRes
        public static final int common_white = 2131099759;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099760;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099761;

        @ColorRes
        public static final int dim_foreground_material_dark = 2131099762;

        @ColorRes
        public static final int dim_foreground_material_light = 2131099763;

        @ColorRes
        public static final int error_color_material = 2131099764;

        @ColorRes
        public static final int foreground_material_dark = 2131099765;

        @ColorRes
        public static final int foreground_material_light = 2131099766;

        @ColorRes
        public static final int highlighted_text_material_dark = 2131099767;

        @ColorRes
        public static final int highlighted_text_material_light = 2131099768;

        /**
         * Starts the material_ colors, 2131099769 to 2131099780.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 2131099769;

        @ColorRes
        public static final int material_blue_grey_900 = 2131099770;

        @ColorRes
        public static final int material_blue_grey_950 = 2131099771;

        @ColorRes
        public static final int material_deep_teal_200 = 2131099772;

        @ColorRes
        public static final int material_deep_teal_500 = 2131099773;

        /**
         * The grey shades sort by name as text. grey_100 is 2131099774, grey_300 is 2131099775 and
         * grey_50 is 2131099776, so grey_50 follows grey_300 in value.
         */
        @ColorRes
        public static final int material_grey_100 = 2131099774;

        @ColorRes
        public static final int material_grey_300 = 2131099775;

        @ColorRes
        public static final int material_grey_50 = 2131099776;

        @ColorRes
        public static final int material_grey_600 = 2131099777;

        @ColorRes
        public static final int material_grey_800 = 2131099778;

        @ColorRes
        public static final int material_grey_850 = 2131099779;

        @ColorRes
        public static final int material_grey_900 = 2131099780;

        /**
         * Holds 2131099781, first of three notification_ colors up to 2131099783.
         */
        @ColorRes
        public static final int notification_action_color_filter = 2131099781;

        @ColorRes
        public static final int notification_icon_bg_color = 2131099782;

        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099783;

        @ColorRes
        public static final int primary_dark_material_dark = 2131099784;

        @ColorRes
        public static final int primary_dark_material_light = 2131099785;

        @ColorRes
        public static final int primary_material_dark = 2131099786;

        @ColorRes
        public static final int primary_material_light = 2131099787;

        @ColorRes
        public static final int primary_text_default_material_dark = 2131099788;

        @ColorRes
        public static final int primary_text_default_material_light = 2131099789;

        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099790;

        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099791;

        @ColorRes
        public static final int ripple_material_dark = 2131099792;

        @ColorRes
        public static final int ripple_material_light = 2131099793;

        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099794;

        @ColorRes
        public static final int secondary_text_default_material_light = 2131099795;

        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099796;

        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099797;

        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099798;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099799;

        @ColorRes
        public static final int switch_thumb_material_dark = 2131099800;

        @ColorRes
        public static final int switch_thumb_material_light = 2131099801;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099802;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131099803;

        /**
         * Holds 2131099804; tooltip_background_light holds 2131099805, the highest color id.
         */
        @ColorRes
        public static final int tooltip_background_dark = 2131099804;

        @ColorRes
        public static final int tooltip_background_light = 2131099805;
    }

    /**
     * Boolean resource ids, 2131034113 to 2131034117. Each field is a reference, and the boolean
     * is read with Resources.getBoolean. The int is never zero, so reading the field itself as a
     * flag gives no answer.
     */
    public static final class bool {

        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;

        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034114;

        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034115;

        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034116;

        /**
         * Holds 2131034117, the highest bool id.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034117;
    }

    /**
     * Theme and style attribute ids, rising by one from 2130968577 to 2130969079 in declaration
     * order. An attribute id names a slot that is looked up in a theme or style, for example
     * through Theme.resolveAttribute or obtainStyledAttributes. It holds no value itself.
     */
    public static final class attr {

        @AttrRes
        public static final int actionBarDivider = 2130968577;

        @AttrRes
        public static final int actionBarItemBackground = 2130968578;

        @AttrRes
        public static final int actionBarPopupTheme = 2130968579;

        @AttrRes
        public static final int actionBarSize = 2130968580;

        @AttrRes
        public static final int actionBarSplitStyle = 2130968581;

        @AttrRes
        public static final int actionBarStyle = 2130968582;

        @AttrRes
        public static final int actionBarTabBarStyle = 2130968583;

        @AttrRes
        public static final int actionBarTabStyle = 2130968584;

        @AttrRes
        public static final int actionBarTabTextStyle = 2130968585;

        @AttrRes
        public static final int actionBarTheme = 2130968586;

        @AttrRes
        public static final int actionBarWidgetTheme = 2130968587;

        @AttrRes
        public static final int actionButtonStyle = 2130968588;

        @AttrRes
        public static final int actionDropDownStyle = 2130968589;

        @AttrRes
        public static final int actionLayout = 2130968590;

        @AttrRes
        public static final int actionMenuTextAppearance = 2130968591;

        @AttrRes
        public static final int actionMenuTextColor = 2130968592;

        @AttrRes
        public static final int actionModeBackground = 2130968593;

        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968594;

        @AttrRes
        public static final int actionModeCloseDrawable = 2130968595;

        @AttrRes
        public static final int actionModeCopyDrawable = 2130968596;

        @AttrRes
        public static final int actionModeCutDrawable = 2130968597;

        @AttrRes
        public static final int actionModeFindDrawable = 2130968598;

        @AttrRes
        public static final int actionModePasteDrawable = 2130968599;

        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968600;

        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968601;

        @AttrRes
        public static final int actionModeShareDrawable = 2130968602;

        @AttrRes
        public static final int actionModeSplitBackground = 2130968603;

        @AttrRes
        public static final int actionModeStyle = 2130968604;

        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968605;

        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968606;

        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968607;

        @AttrRes
        public static final int actionProviderClass = 2130968608;

        @AttrRes
        public static final int actionViewClass = 2130968609;

        @AttrRes
        public static final int activityChooserViewStyle = 2130968610;

        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968611;

        @AttrRes
        public static final int alertDialogCenterButtons = 2130968612;

        @AttrRes
        public static final int alertDialogStyle = 2130968613;

        @AttrRes
        public static final int alertDialogTheme = 2130968614;

        @AttrRes
        public static final int allowStacking = 2130968615;

        /**
         * Holds 2130968616. It shares no value with any alpha-named dimen or integer, being an
         * attribute id in its own range.
         */
        @AttrRes
        public static final int alpha = 2130968616;

        @AttrRes
        public static final int alphabeticModifiers = 2130968617;

        @AttrRes
        public static final int arrowHeadLength = 2130968618;

        @AttrRes
        public static final int arrowShaftLength = 2130968619;

        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968620;

        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968621;

        @AttrRes
        public static final int autoSizeMinTextSize = 2130968622;

        @AttrRes
        public static final int autoSizePresetSizes = 2130968623;

        @AttrRes
        public static final int autoSizeStepGranularity = 2130968624;

        @AttrRes
        public static final int autoSizeTextType = 2130968625;

        /**
         * Holds 2130968626. backgroundSplit, backgroundStacked, backgroundTint and
         * backgroundTintMode follow at 2130968627 to 2130968630, each a separate attribute.
         */
        @AttrRes
        public static final int background = 2130968626;

        @AttrRes
        public static final int backgroundSplit = 2130968627;

        @AttrRes
        public static final int backgroundStacked = 2130968628;

        @AttrRes
        public static final int backgroundTint = 2130968629;

        @AttrRes
        public static final int backgroundTintMode = 2130968630;

        @AttrRes
        public static final int barLength = 2130968631;

        @AttrRes
        public static final int barrierAllowsGoneWidgets = 2130968632;

        @AttrRes
        public static final int barrierDirection = 2130968633;

        @AttrRes
        public static final int borderlessButtonStyle = 2130968634;

        @AttrRes
        public static final int buttonBarButtonStyle = 2130968635;

        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968636;

        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968637;

        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968638;

        @AttrRes
        public static final int buttonBarStyle = 2130968639;

        @AttrRes
        public static final int buttonGravity = 2130968640;

        @AttrRes
        public static final int buttonIconDimen = 2130968641;

        @AttrRes
        public static final int buttonPanelSideLayout = 2130968642;

        @AttrRes
        public static final int buttonStyle = 2130968643;

        @AttrRes
        public static final int buttonStyleSmall = 2130968644;

        @AttrRes
        public static final int buttonTint = 2130968645;

        @AttrRes
        public static final int buttonTintMode = 2130968646;

        /**
         * Starts the card attributes, 2130968647 to 2130968653.
         */
        @AttrRes
        public static final int cardBackgroundColor = 2130968647;

        @AttrRes
        public static final int cardCornerRadius = 2130968648;

        @AttrRes
        public static final int cardElevation = 2130968649;

        @AttrRes
        public static final int cardMaxElevation = 2130968650;

        @AttrRes
        public static final int cardPreventCornerOverlap = 2130968651;

        @AttrRes
        public static final int cardUseCompatPadding = 2130968652;

        @AttrRes
        public static final int cardViewStyle = 2130968653;

        @AttrRes
        public static final int chainUseRtl = 2130968654;

        @AttrRes
        public static final int checkboxStyle = 2130968655;

        @AttrRes
        public static final int checkedTextViewStyle = 2130968656;

        @AttrRes
        public static final int closeIcon = 2130968657;

        @AttrRes
        public static final int closeItemLayout = 2130968658;

        @AttrRes
        public static final int collapseContentDescription = 2130968659;

        @AttrRes
        public static final int collapseIcon = 2130968660;

        /**
         * Holds 2130968661, with colorAccent at 2130968662. The color block holds color resource
         * ids in another range, not these attributes.
         */
        @AttrRes
        public static final int color = 2130968661;

        @AttrRes
        public static final int colorAccent = 2130968662;

        @AttrRes
        public static final int colorBackgroundFloating = 2130968663;

        @AttrRes
        public static final int colorButtonNormal = 2130968664;

        @AttrRes
        public static final int colorControlActivated = 2130968665;

        @AttrRes
        public static final int colorControlHighlight = 2130968666;

        @AttrRes
        public static final int colorControlNormal = 2130968667;

        @AttrRes
        public static final int colorError = 2130968668;

        @AttrRes
        public static final int colorPrimary = 2130968669;

        @AttrRes
        public static final int colorPrimaryDark = 2130968670;

        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968671;

        @AttrRes
        public static final int commitIcon = 2130968672;

        /**
         * Holds 2130968673. Names with capitals after common_ (common_FollowView_...,
         * common_SupportView_...) sort before lowercase ones. So common_SupportView_type
         * (2130968679) comes right before common_borderColor (2130968680).
         */
        @AttrRes
        public static final int common_FollowView_isShowFollowed = 2130968673;

        @AttrRes
        public static final int common_FollowView_isShowLoading = 2130968674;

        @AttrRes
        public static final int common_FollowView_isSupportUnFollow = 2130968675;

        @AttrRes
        public static final int common_FollowView_loadingMessage = 2130968676;

        /**
         * Holds 2130968677. The SupportView group runs to 2130968679, and the FollowView group
         * before it takes 2130968673 to 2130968676.
         */
        @AttrRes
        public static final int common_SupportView_isShowLoading = 2130968677;

        @AttrRes
        public static final int common_SupportView_loadingMessage = 2130968678;

        @AttrRes
        public static final int common_SupportView_type = 2130968679;

        @AttrRes
        public static final int common_borderColor = 2130968680;

        @AttrRes
        public static final int common_borderWidth = 2130968681;

        @AttrRes
        public static final int common_circleColor = 2130968682;

        @AttrRes
        public static final int common_dash_color = 2130968683;

        @AttrRes
        public static final int common_dash_orientation = 2130968684;

        @AttrRes
        public static final int common_defaultColor = 2130968685;

        @AttrRes
        public static final int common_diImage = 2130968686;

        @AttrRes
        public static final int common_diImageSelected = 2130968687;

        @AttrRes
        public static final int common_diNum = 2130968688;

        @AttrRes
        public static final int common_diPadding = 2130968689;

        /**
         * Holds 2130968690, first of four common_diffuseView_ attributes up to 2130968693. They
         * follow the common_di* names because 'f' sorts after 'N' and 'P' here.
         */
        @AttrRes
        public static final int common_diffuseView_color = 2130968690;

        @AttrRes
        public static final int common_diffuseView_minRadius = 2130968691;

        @AttrRes
        public static final int common_diffuseView_mkf = 2130968692;

        @AttrRes
        public static final int common_diffuseView_offsetRadius = 2130968693;

        @AttrRes
        public static final int common_lineWidth = 2130968694;

        @AttrRes
        public static final int common_playedColor = 2130968695;

        /**
         * Holds 2130968696, an attribute id. R2.drawable.common_skin_voice_mkf (2131296432) is a
         * different number in a different holder, and the fields are not interchangeable.
         */
        @AttrRes
        public static final int common_skin_voice_mkf = 2130968696;

        /**
         * Holds 2130968697; the drawable of the same name holds 2131296434.
         */
        @AttrRes
        public static final int common_skin_voice_speaking = 2130968697;

        @AttrRes
        public static final int common_space = 2130968698;

        @AttrRes
        public static final int common_spaceWidth = 2130968699;

        @AttrRes
        public static final int common_widthAutoIncrement = 2130968700;

        @AttrRes
        public static final int constraintSet = 2130968701;

        @AttrRes
        public static final int constraint_referenced_ids = 2130968702;

        @AttrRes
        public static final int content = 2130968703;

        @AttrRes
        public static final int contentDescription = 2130968704;

        @AttrRes
        public static final int contentInsetEnd = 2130968705;

        @AttrRes
        public static final int contentInsetEndWithActions = 2130968706;

        @AttrRes
        public static final int contentInsetLeft = 2130968707;

        @AttrRes
        public static final int contentInsetRight = 2130968708;

        @AttrRes
        public static final int contentInsetStart = 2130968709;

        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968710;

        @AttrRes
        public static final int contentPadding = 2130968711;

        @AttrRes
        public static final int contentPaddingBottom = 2130968712;

        @AttrRes
        public static final int contentPaddingLeft = 2130968713;

        @AttrRes
        public static final int contentPaddingRight = 2130968714;

        @AttrRes
        public static final int contentPaddingTop = 2130968715;

        @AttrRes
        public static final int controlBackground = 2130968716;

        @AttrRes
        public static final int coordinatorLayoutStyle = 2130968717;

        @AttrRes
        public static final int customNavigationLayout = 2130968718;

        @AttrRes
        public static final int defaultQueryHint = 2130968719;

        /**
         * Holds 2130968720, with dhDrawable2 and dhDrawable3 at 2130968721 and 2130968722.
         */
        @AttrRes
        public static final int dhDrawable1 = 2130968720;

        @AttrRes
        public static final int dhDrawable2 = 2130968721;

        @AttrRes
        public static final int dhDrawable3 = 2130968722;

        @AttrRes
        public static final int dialogPreferredPadding = 2130968723;

        @AttrRes
        public static final int dialogTheme = 2130968724;

        @AttrRes
        public static final int displayOptions = 2130968725;

        @AttrRes
        public static final int divider = 2130968726;

        @AttrRes
        public static final int dividerHorizontal = 2130968727;

        @AttrRes
        public static final int dividerPadding = 2130968728;

        @AttrRes
        public static final int dividerVertical = 2130968729;

        @AttrRes
        public static final int drawableSize = 2130968730;

        @AttrRes
        public static final int drawerArrowStyle = 2130968731;

        @AttrRes
        public static final int dropDownListViewStyle = 2130968732;

        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968733;

        @AttrRes
        public static final int editTextBackground = 2130968734;

        @AttrRes
        public static final int editTextColor = 2130968735;

        @AttrRes
        public static final int editTextStyle = 2130968736;

        @AttrRes
        public static final int elevation = 2130968737;

        @AttrRes
        public static final int emptyVisibility = 2130968738;

        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968739;

        @AttrRes
        public static final int fastScrollEnabled = 2130968740;

        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130968741;

        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130968742;

        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130968743;

        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130968744;

        /**
         * Starts the fgh attributes, 2130968745 to 2130968760. They are attribute ids, separate
         * from the fgh_ strings in the string block.
         */
        @AttrRes
        public static final int fghBackColor = 2130968745;

        @AttrRes
        public static final int fghBallSpeed = 2130968746;

        @AttrRes
        public static final int fghBlockHorizontalNum = 2130968747;

        @AttrRes
        public static final int fghLeftColor = 2130968748;

        @AttrRes
        public static final int fghMaskTextBottom = 2130968749;

        @AttrRes
        public static final int fghMaskTextSizeBottom = 2130968750;

        @AttrRes
        public static final int fghMaskTextSizeTop = 2130968751;

        @AttrRes
        public static final int fghMaskTextTop = 2130968752;

        @AttrRes
        public static final int fghMaskTextTopPull = 2130968753;

        @AttrRes
        public static final int fghMaskTextTopRelease = 2130968754;

        @AttrRes
        public static final int fghMiddleColor = 2130968755;

        @AttrRes
        public static final int fghRightColor = 2130968756;

        @AttrRes
        public static final int fghTextGameOver = 2130968757;

        @AttrRes
        public static final int fghTextLoading = 2130968758;

        @AttrRes
        public static final int fghTextLoadingFailed = 2130968759;

        @AttrRes
        public static final int fghTextLoadingFinished = 2130968760;

        /**
         * Holds 2130968761. The font attributes, including the fontProvider ones, run to
         * 2130968770.
         */
        @AttrRes
        public static final int font = 2130968761;

        @AttrRes
        public static final int fontFamily = 2130968762;

        @AttrRes
        public static final int fontProviderAuthority = 2130968763;

        @AttrRes
        public static final int fontProviderCerts = 2130968764;

        @AttrRes
        public static final int fontProviderFetchStrategy = 2130968765;

        @AttrRes
        public static final int fontProviderFetchTimeout = 2130968766;

        @AttrRes
        public static final int fontProviderPackage = 2130968767;

        @AttrRes
        public static final int fontProviderQuery = 2130968768;

        @AttrRes
        public static final int fontStyle = 2130968769;

        @AttrRes
        public static final int fontWeight = 2130968770;

        @AttrRes
        public static final int gapBetweenBars = 2130968771;

        @AttrRes
        public static final int goIcon = 2130968772;

        @AttrRes
        public static final int height = 2130968773;

        @AttrRes
        public static final int hideOnContentScroll = 2130968774;

        @AttrRes
        public static final int homeAsUpIndicator = 2130968775;

        @AttrRes
        public static final int homeLayout = 2130968776;

        /**
         * Holds the attribute id 2130968777, unrelated to R2.id.icon (2131492948).
         */
        @AttrRes
        public static final int icon = 2130968777;

        @AttrRes
        public static final int iconTint = 2130968778;

        @AttrRes
        public static final int iconTintMode = 2130968779;

        @AttrRes
        public static final int iconifiedByDefault = 2130968780;

        @AttrRes
        public static final int imageButtonStyle = 2130968781;

        @AttrRes
        public static final int indeterminateProgressStyle = 2130968782;

        @AttrRes
        public static final int initialActivityCount = 2130968783;

        @AttrRes
        public static final int isLightTheme = 2130968784;

        @AttrRes
        public static final int itemPadding = 2130968785;

        @AttrRes
        public static final int keylines = 2130968786;

        @AttrRes
        public static final int layout = 2130968787;

        @AttrRes
        public static final int layoutManager = 2130968788;

        /**
         * Starts the layout_ attributes, 2130968789 to 2130968846. They are attribute ids, and the
         * layout attribute itself is 2130968787.
         */
        @AttrRes
        public static final int layout_anchor = 2130968789;

        @AttrRes
        public static final int layout_anchorGravity = 2130968790;

        @AttrRes
        public static final int layout_behavior = 2130968791;

        @AttrRes
        public static final int layout_constrainedHeight = 2130968792;

        @AttrRes
        public static final int layout_constrainedWidth = 2130968793;

        /**
         * Starts the layout_constraint attributes, 2130968794 to 2130968832, sorted by the text
         * after the prefix.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130968794;

        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130968795;

        @AttrRes
        public static final int layout_constraintBottom_creator = 2130968796;

        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130968797;

        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130968798;

        @AttrRes
        public static final int layout_constraintCircle = 2130968799;

        @AttrRes
        public static final int layout_constraintCircleAngle = 2130968800;

        @AttrRes
        public static final int layout_constraintCircleRadius = 2130968801;

        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130968802;

        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130968803;

        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130968804;

        @AttrRes
        public static final int layout_constraintGuide_begin = 2130968805;

        @AttrRes
        public static final int layout_constraintGuide_end = 2130968806;

        @AttrRes
        public static final int layout_constraintGuide_percent = 2130968807;

        @AttrRes
        public static final int layout_constraintHeight_default = 2130968808;

        @AttrRes
        public static final int layout_constraintHeight_max = 2130968809;

        @AttrRes
        public static final int layout_constraintHeight_min = 2130968810;

        @AttrRes
        public static final int layout_constraintHeight_percent = 2130968811;

        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130968812;

        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130968813;

        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130968814;

        @AttrRes
        public static final int layout_constraintLeft_creator = 2130968815;

        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130968816;

        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130968817;

        @AttrRes
        public static final int layout_constraintRight_creator = 2130968818;

        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130968819;

        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130968820;

        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130968821;

        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130968822;

        @AttrRes
        public static final int layout_constraintTop_creator = 2130968823;

        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130968824;

        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130968825;

        @AttrRes
        public static final int layout_constraintVertical_bias = 2130968826;

        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130968827;

        @AttrRes
        public static final int layout_constraintVertical_weight = 2130968828;

        @AttrRes
        public static final int layout_constraintWidth_default = 2130968829;

        @AttrRes
        public static final int layout_constraintWidth_max = 2130968830;

        @AttrRes
        public static final int layout_constraintWidth_min = 2130968831;

        @AttrRes
        public static final int layout_constraintWidth_percent = 2130968832;

        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130968833;

        @AttrRes
        public static final int layout_editor_absoluteX = 2130968834;

        @AttrRes
        public static final int layout_editor_absoluteY = 2130968835;

        @AttrRes
        public static final int layout_goneMarginBottom = 2130968836;

        @AttrRes
        public static final int layout_goneMarginEnd = 2130968837;

        @AttrRes
        public static final int layout_goneMarginLeft = 2130968838;

        @AttrRes
        public static final int layout_goneMarginRight = 2130968839;

        @AttrRes
        public static final int layout_goneMarginStart = 2130968840;

        @AttrRes
        public static final int layout_goneMarginTop = 2130968841;

        @AttrRes
        public static final int layout_insetEdge = 2130968842;

        @AttrRes
        public static final int layout_keyline = 2130968843;

        @AttrRes
        public static final int layout_optimizationLevel = 2130968844;

        /**
         * Holds 2130968845, with layout_srlSpinnerStyle at 2130968846. They sort with the layout_
         * names, apart from the other srl attributes further down.
         */
        @AttrRes
        public static final int layout_srlBackgroundColor = 2130968845;

        @AttrRes
        public static final int layout_srlSpinnerStyle = 2130968846;

        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130968847;

        @AttrRes
        public static final int listDividerAlertDialog = 2130968848;

        @AttrRes
        public static final int listItemLayout = 2130968849;

        @AttrRes
        public static final int listLayout = 2130968850;

        @AttrRes
        public static final int listMenuViewStyle = 2130968851;

        @AttrRes
        public static final int listPopupWindowStyle = 2130968852;

        @AttrRes
        public static final int listPreferredItemHeight = 2130968853;

        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130968854;

        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130968855;

        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130968856;

        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130968857;

        @AttrRes
        public static final int logo = 2130968858;

        @AttrRes
        public static final int logoDescription = 2130968859;

        /**
         * Starts the lottie_ attributes, 2130968860 to 2130968868.
         */
        @AttrRes
        public static final int lottie_autoPlay = 2130968860;

        @AttrRes
        public static final int lottie_cacheStrategy = 2130968861;

        @AttrRes
        public static final int lottie_colorFilter = 2130968862;

        @AttrRes
        public static final int lottie_enableMergePathsForKitKatAndAbove = 2130968863;

        @AttrRes
        public static final int lottie_fileName = 2130968864;

        @AttrRes
        public static final int lottie_imageAssetsFolder = 2130968865;

        @AttrRes
        public static final int lottie_loop = 2130968866;

        @AttrRes
        public static final int lottie_progress = 2130968867;

        @AttrRes
        public static final int lottie_scale = 2130968868;

        @AttrRes
        public static final int maxButtonHeight = 2130968869;

        @AttrRes
        public static final int measureWithLargestChild = 2130968870;

        /**
         * Holds 2130968871. The mh-prefixed attributes run to 2130968874, followed by two
         * msv-prefixed ones.
         */
        @AttrRes
        public static final int mhPrimaryColor = 2130968871;

        @AttrRes
        public static final int mhShadowColor = 2130968872;

        @AttrRes
        public static final int mhShadowRadius = 2130968873;

        @AttrRes
        public static final int mhShowBezierWave = 2130968874;

        @AttrRes
        public static final int msvPrimaryColor = 2130968875;

        @AttrRes
        public static final int msvViewportHeight = 2130968876;

        @AttrRes
        public static final int multiChoiceItemLayout = 2130968877;

        @AttrRes
        public static final int navigationContentDescription = 2130968878;

        @AttrRes
        public static final int navigationIcon = 2130968879;

        @AttrRes
        public static final int navigationMode = 2130968880;

        @AttrRes
        public static final int numericModifiers = 2130968881;

        @AttrRes
        public static final int overlapAnchor = 2130968882;

        @AttrRes
        public static final int paddingBottomNoButtons = 2130968883;

        @AttrRes
        public static final int paddingEnd = 2130968884;

        @AttrRes
        public static final int paddingStart = 2130968885;

        @AttrRes
        public static final int paddingTopNoTitle = 2130968886;

        @AttrRes
        public static final int panelBackground = 2130968887;

        @AttrRes
        public static final int panelMenuListTheme = 2130968888;

        @AttrRes
        public static final int panelMenuListWidth = 2130968889;

        /**
         * Holds 2130968890, with phPrimaryColor at 2130968891.
         */
        @AttrRes
        public static final int phAccentColor = 2130968890;

        @AttrRes
        public static final int phPrimaryColor = 2130968891;

        @AttrRes
        public static final int popupMenuStyle = 2130968892;

        @AttrRes
        public static final int popupTheme = 2130968893;

        @AttrRes
        public static final int popupWindowStyle = 2130968894;

        @AttrRes
        public static final int preserveIconSpacing = 2130968895;

        @AttrRes
        public static final int progressBarPadding = 2130968896;

        @AttrRes
        public static final int progressBarStyle = 2130968897;

        @AttrRes
        public static final int queryBackground = 2130968898;

        @AttrRes
        public static final int queryHint = 2130968899;

        @AttrRes
        public static final int radioButtonStyle = 2130968900;

        @AttrRes
        public static final int ratingBarStyle = 2130968901;

        @AttrRes
        public static final int ratingBarStyleIndicator = 2130968902;

        @AttrRes
        public static final int ratingBarStyleSmall = 2130968903;

        @AttrRes
        public static final int reverseLayout = 2130968904;

        @AttrRes
        public static final int searchHintIcon = 2130968905;

        @AttrRes
        public static final int searchIcon = 2130968906;

        @AttrRes
        public static final int searchViewStyle = 2130968907;

        @AttrRes
        public static final int seekBarStyle = 2130968908;

        @AttrRes
        public static final int selectableItemBackground = 2130968909;

        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130968910;

        /**
         * Starts four shh-prefixed attributes, 2130968911 to 2130968914.
         */
        @AttrRes
        public static final int shhDropHeight = 2130968911;

        @AttrRes
        public static final int shhEnableFadeAnimation = 2130968912;

        @AttrRes
        public static final int shhLineWidth = 2130968913;

        @AttrRes
        public static final int shhText = 2130968914;

        @AttrRes
        public static final int showAsAction = 2130968915;

        @AttrRes
        public static final int showDividers = 2130968916;

        @AttrRes
        public static final int showText = 2130968917;

        /**
         * Holds the attribute id 2130968918, not R2.id.showTitle (2131493026).
         */
        @AttrRes
        public static final int showTitle = 2130968918;

        @AttrRes
        public static final int singleChoiceItemLayout = 2130968919;

        @AttrRes
        public static final int spanCount = 2130968920;

        @AttrRes
        public static final int spinBars = 2130968921;

        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130968922;

        @AttrRes
        public static final int spinnerStyle = 2130968923;

        @AttrRes
        public static final int splitTrack = 2130968924;

        @AttrRes
        public static final int srcCompat = 2130968925;

        /**
         * Starts the srl attributes, 2130968926 to 2130968980, separate from the srl_ strings in
         * the string block.
         */
        @AttrRes
        public static final int srlAccentColor = 2130968926;

        @AttrRes
        public static final int srlAnimatingColor = 2130968927;

        @AttrRes
        public static final int srlClassicsSpinnerStyle = 2130968928;

        @AttrRes
        public static final int srlDisableContentWhenLoading = 2130968929;

        @AttrRes
        public static final int srlDisableContentWhenRefresh = 2130968930;

        @AttrRes
        public static final int srlDragRate = 2130968931;

        @AttrRes
        public static final int srlDrawableArrow = 2130968932;

        @AttrRes
        public static final int srlDrawableArrowSize = 2130968933;

        @AttrRes
        public static final int srlDrawableMarginRight = 2130968934;

        @AttrRes
        public static final int srlDrawableProgress = 2130968935;

        @AttrRes
        public static final int srlDrawableProgressSize = 2130968936;

        @AttrRes
        public static final int srlDrawableSize = 2130968937;

        @AttrRes
        public static final int srlEnableAutoLoadMore = 2130968938;

        @AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 2130968939;

        @AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 2130968940;

        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 2130968941;

        @AttrRes
        public static final int srlEnableFooterTranslationContent = 2130968942;

        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 2130968943;

        @AttrRes
        public static final int srlEnableHorizontalDrag = 2130968944;

        @AttrRes
        public static final int srlEnableLastTime = 2130968945;

        @AttrRes
        public static final int srlEnableLoadMore = 2130968946;

        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 2130968947;

        @AttrRes
        public static final int srlEnableNestedScrolling = 2130968948;

        @AttrRes
        public static final int srlEnableOverScrollBounce = 2130968949;

        @AttrRes
        public static final int srlEnableOverScrollDrag = 2130968950;

        @AttrRes
        public static final int srlEnablePreviewInEditMode = 2130968951;

        @AttrRes
        public static final int srlEnablePullToCloseTwoLevel = 2130968952;

        @AttrRes
        public static final int srlEnablePureScrollMode = 2130968953;

        @AttrRes
        public static final int srlEnableRefresh = 2130968954;

        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 2130968955;

        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 2130968956;

        @AttrRes
        public static final int srlEnableTwoLevel = 2130968957;

        @AttrRes
        public static final int srlFinishDuration = 2130968958;

        @AttrRes
        public static final int srlFixedFooterViewId = 2130968959;

        @AttrRes
        public static final int srlFixedHeaderViewId = 2130968960;

        @AttrRes
        public static final int srlFloorDuration = 2130968961;

        @AttrRes
        public static final int srlFloorRage = 2130968962;

        @AttrRes
        public static final int srlFooterHeight = 2130968963;

        @AttrRes
        public static final int srlFooterInsetStart = 2130968964;

        @AttrRes
        public static final int srlFooterMaxDragRate = 2130968965;

        @AttrRes
        public static final int srlFooterTranslationViewId = 2130968966;

        @AttrRes
        public static final int srlFooterTriggerRate = 2130968967;

        @AttrRes
        public static final int srlHeaderHeight = 2130968968;

        @AttrRes
        public static final int srlHeaderInsetStart = 2130968969;

        @AttrRes
        public static final int srlHeaderMaxDragRate = 2130968970;

        @AttrRes
        public static final int srlHeaderTranslationViewId = 2130968971;

        @AttrRes
        public static final int srlHeaderTriggerRate = 2130968972;

        @AttrRes
        public static final int srlMaxRage = 2130968973;

        @AttrRes
        public static final int srlNormalColor = 2130968974;

        @AttrRes
        public static final int srlPrimaryColor = 2130968975;

        @AttrRes
        public static final int srlReboundDuration = 2130968976;

        @AttrRes
        public static final int srlRefreshRage = 2130968977;

        @AttrRes
        public static final int srlTextSizeTime = 2130968978;

        @AttrRes
        public static final int srlTextSizeTitle = 2130968979;

        @AttrRes
        public static final int srlTextTimeMarginTop = 2130968980;

        @AttrRes
        public static final int stackFromEnd = 2130968981;

        @AttrRes
        public static final int state_above_anchor = 2130968982;

        @AttrRes
        public static final int statusBarBackground = 2130968983;

        /**
         * Starts the stl_ attributes, 2130968984 to 2130969012.
         */
        @AttrRes
        public static final int stl_clickable = 2130968984;

        @AttrRes
        public static final int stl_customTabTextLayoutId = 2130968985;

        @AttrRes
        public static final int stl_customTabTextViewId = 2130968986;

        @AttrRes
        public static final int stl_defaultTabBackground = 2130968987;

        @AttrRes
        public static final int stl_defaultTabTextAllCaps = 2130968988;

        @AttrRes
        public static final int stl_defaultTabTextColor = 2130968989;

        @AttrRes
        public static final int stl_defaultTabTextHorizontalPadding = 2130968990;

        @AttrRes
        public static final int stl_defaultTabTextMinWidth = 2130968991;

        @AttrRes
        public static final int stl_defaultTabTextSize = 2130968992;

        @AttrRes
        public static final int stl_distributeEvenly = 2130968993;

        @AttrRes
        public static final int stl_dividerColor = 2130968994;

        @AttrRes
        public static final int stl_dividerColors = 2130968995;

        @AttrRes
        public static final int stl_dividerThickness = 2130968996;

        @AttrRes
        public static final int stl_drawDecorationAfterTab = 2130968997;

        @AttrRes
        public static final int stl_indicatorAlwaysInCenter = 2130968998;

        @AttrRes
        public static final int stl_indicatorColor = 2130968999;

        @AttrRes
        public static final int stl_indicatorColors = 2130969000;

        @AttrRes
        public static final int stl_indicatorCornerRadius = 2130969001;

        @AttrRes
        public static final int stl_indicatorGravity = 2130969002;

        @AttrRes
        public static final int stl_indicatorInFront = 2130969003;

        @AttrRes
        public static final int stl_indicatorInterpolation = 2130969004;

        @AttrRes
        public static final int stl_indicatorThickness = 2130969005;

        @AttrRes
        public static final int stl_indicatorWidth = 2130969006;

        @AttrRes
        public static final int stl_indicatorWithoutPadding = 2130969007;

        @AttrRes
        public static final int stl_overlineColor = 2130969008;

        @AttrRes
        public static final int stl_overlineThickness = 2130969009;

        @AttrRes
        public static final int stl_titleOffset = 2130969010;

        @AttrRes
        public static final int stl_underlineColor = 2130969011;

        @AttrRes
        public static final int stl_underlineThickness = 2130969012;

        @AttrRes
        public static final int subMenuArrow = 2130969013;

        @AttrRes
        public static final int submitBackground = 2130969014;

        @AttrRes
        public static final int subtitle = 2130969015;

        @AttrRes
        public static final int subtitleTextAppearance = 2130969016;

        @AttrRes
        public static final int subtitleTextColor = 2130969017;

        @AttrRes
        public static final int subtitleTextStyle = 2130969018;

        @AttrRes
        public static final int suggestionRowLayout = 2130969019;

        @AttrRes
        public static final int switchMinWidth = 2130969020;

        @AttrRes
        public static final int switchPadding = 2130969021;

        @AttrRes
        public static final int switchStyle = 2130969022;

        @AttrRes
        public static final int switchTextAppearance = 2130969023;

        @AttrRes
        public static final int textAllCaps = 2130969024;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130969025;

        @AttrRes
        public static final int textAppearanceListItem = 2130969026;

        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130969027;

        @AttrRes
        public static final int textAppearanceListItemSmall = 2130969028;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130969029;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130969030;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130969031;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130969032;

        @AttrRes
        public static final int textColorAlertDialogListItem = 2130969033;

        @AttrRes
        public static final int textColorSearchUrl = 2130969034;

        /**
         * Holds 2130969035.
         */
        @AttrRes
        public static final int thPrimaryColor = 2130969035;

        @AttrRes
        public static final int theme = 2130969036;

        @AttrRes
        public static final int thickness = 2130969037;

        @AttrRes
        public static final int thumbTextPadding = 2130969038;

        @AttrRes
        public static final int thumbTint = 2130969039;

        @AttrRes
        public static final int thumbTintMode = 2130969040;

        @AttrRes
        public static final int tickMark = 2130969041;

        @AttrRes
        public static final int tickMarkTint = 2130969042;

        @AttrRes
        public static final int tickMarkTintMode = 2130969043;

        @AttrRes
        public static final int tint = 2130969044;

        @AttrRes
        public static final int tintMode = 2130969045;

        /**
         * Holds the attribute id 2130969046, not R2.id.title (2131493054). The titleMargin and
         * titleText entries that follow are separate attributes up to 2130969055.
         */
        @AttrRes
        public static final int title = 2130969046;

        @AttrRes
        public static final int titleMargin = 2130969047;

        @AttrRes
        public static final int titleMarginBottom = 2130969048;

        @AttrRes
        public static final int titleMarginEnd = 2130969049;

        @AttrRes
        public static final int titleMarginStart = 2130969050;

        @AttrRes
        public static final int titleMarginTop = 2130969051;

        @AttrRes
        public static final int titleMargins = 2130969052;

        @AttrRes
        public static final int titleTextAppearance = 2130969053;

        @AttrRes
        public static final int titleTextColor = 2130969054;

        @AttrRes
        public static final int titleTextStyle = 2130969055;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969056;

        @AttrRes
        public static final int toolbarStyle = 2130969057;

        @AttrRes
        public static final int tooltipForegroundColor = 2130969058;

        @AttrRes
        public static final int tooltipFrameBackground = 2130969059;

        @AttrRes
        public static final int tooltipText = 2130969060;

        @AttrRes
        public static final int track = 2130969061;

        @AttrRes
        public static final int trackTint = 2130969062;

        @AttrRes
        public static final int trackTintMode = 2130969063;

        @AttrRes
        public static final int viewInflaterClass = 2130969064;

        @AttrRes
        public static final int voiceIcon = 2130969065;

        /**
         * Starts the window attributes, 2130969066 to 2130969075.
         */
        @AttrRes
        public static final int windowActionBar = 2130969066;

        @AttrRes
        public static final int windowActionBarOverlay = 2130969067;

        @AttrRes
        public static final int windowActionModeOverlay = 2130969068;

        @AttrRes
        public static final int windowFixedHeightMajor = 2130969069;

        @AttrRes
        public static final int windowFixedHeightMinor = 2130969070;

        @AttrRes
        public static final int windowFixedWidthMajor = 2130969071;

        @AttrRes
        public static final int windowFixedWidthMinor = 2130969072;

        @AttrRes
        public static final int windowMinWidthMajor = 2130969073;

        @AttrRes
        public static final int windowMinWidthMinor = 2130969074;

        @AttrRes
        public static final int windowNoTitle = 2130969075;

        /**
         * Starts four wsh-prefixed attributes. The last, wshShadowRadius at 2130969079, is the
         * highest attribute id.
         */
        @AttrRes
        public static final int wshAccentColor = 2130969076;

        @AttrRes
        public static final int wshPrimaryColor = 2130969077;

        @AttrRes
        public static final int wshShadowColor = 2130969078;

        @AttrRes
        public static final int wshShadowRadius = 2130969079;
    }

    /**
     * A single array resource id. The field holds a reference to the array, not its items, which
     * are read through Resources with the accessor matching the array's type.
     */
    public static final class array {

        /**
         * Holds 2130903041, the lowest value in this file. It is unrelated to the string ids
         * common_text_please_select_report_type (2132082728) and common_text_report_content
         * (2132082729).
         */
        @ArrayRes
        public static final int common_report_type = 2130903041;
    }
}
