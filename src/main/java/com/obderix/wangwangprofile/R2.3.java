package com.obderix.wangwangprofile;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Resource ID constants, grouped into nested classes by resource type.
 */
public final class R2 {

    /**
     * These are compile-time constants, so javac copies each number into every class that uses it.
     * After a value changes, every user must be recompiled or it keeps the old ID. Being
     * constants, they can also appear as annotation arguments and switch case labels, which a
     * plain field read at runtime could not. Attribute IDs use type byte 0x04; the 21 entries here
     * run from 0x0001 to 0x0015.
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
    }

    /**
     * Bool IDs use type byte 0x05. The eight entries here run from 0x0001 to 0x0008, so 0x7f050008
     * is the eighth.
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
     * Every value packs three fields as 0xPPTTEEEE: the package byte 0x7f, a type byte (0x06 for
     * this group) and a 16-bit entry index. For example, 0x7f06003b splits into package 0x7f, type
     * 0x06 and entry 0x003b, which is 59. Entries here run from 0x0001 to 0x00fc, so 252 colors,
     * each one higher than the name before it in sorted order. Inserting a name shifts the index
     * of every later name. Each value must equal the ID the packaged resource table gives the same
     * name; a mismatch makes a lookup read a different color or throw Resources.NotFoundException.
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
        /**
         * The hex-like part of these names is only text. Nothing ties it to the color the ID
         * resolves to; the number on the right is an index into the resource table, not a color.
         * Read the actual color from the resource.
         */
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
         * Names are ordered by character code, not case-insensitively. The double underscore in
         * common_skin__lable_title sorts before common_skin_action... because '_' (0x5F) comes
         * before 'a' (0x61). For the same reason, the uppercase hex-like names above sort ahead of
         * common_black. Keep these names exactly as written, since a corrected spelling is a
         * different resource name.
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
         * A _pink ID cannot be derived by adding 1 to its plain twin. common_skin_edit is
         * 0x7f060057 but common_skin_edit_pink is 0x7f06005a, because common_skin_edit_hint and
         * common_skin_edit_hint_pink sort between them. Always refer to the named constant.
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
        /**
         * Several suffixes here repeat ones from the common_ group but are separate resources with
         * their own IDs. For example, common_131C36 is 0x7f06002c while profile_color_131C36 is
         * 0x7f06009e. Swapping one constant for the other changes which entry is read, even if
         * both names look the same.
         */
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
        /**
         * Unlike the profile_skin_ names that follow, this name has no _pink twin in this list.
         */
        @ColorRes
        public static final int profile_selector_dialog_text = 0x7f0600be;
        /**
         * Each profile_skin_ name appears twice: once plain and once ending in _pink. Adding or
         * renaming one side without the other leaves a name with no counterpart.
         */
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
        /**
         * 0x00fc is the highest entry index in this group. A name sorting after
         * tooltip_background_light would take the next index, while one sorting earlier shifts the
         * entries after it.
         */
        @ColorRes
        public static final int tooltip_background_dark = 0x7f0600fb;
        @ColorRes
        public static final int tooltip_background_light = 0x7f0600fc;
    }
}
