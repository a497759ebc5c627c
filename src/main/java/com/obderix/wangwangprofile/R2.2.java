package com.obderix.wangwangprofile;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

// Nested classes that group resource identifier constants for view ids and drawables.
public final class R2 {

  /**
   * Every drawable value shares the 0x7f09 upper half, and the lower half rises by one from each
   * entry to the next. It runs from 0x0001 at abc_ab_share_pack_mtrl_alpha to 0x0064 at
   * common_assistant_avatar, which makes 100 entries with no gaps or repeats. A new entry needs a
   * value not already used in this class. Renaming or removing a constant makes every reference to
   * the old name fail to compile, and an unused constant still takes its place in the sequence.
   */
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
   * Id values share the 0x7f0c upper half, so none of them can equal a drawable value above, which
   * all start with 0x7f09. The lower half rises by one from each entry to the next, from 0x00c8 at
   * mini to 0x019b at wxShare, which makes 212 entries with no gaps or repeats. Several names here
   * are short and generic, such as none, normal, never, top, start and right. Each is a single
   * shared constant, and its name alone says nothing about which screen uses it.
   */
  public static final class id {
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
    /**
     * progress, progressBar, progressText, progress_bar_parent, progress_circular and
     * progress_horizontal each hold their own value. Picking a neighbouring name still compiles
     * but refers to a different id.
     */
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
    /**
     * root, rootLayout and root_view are three distinct values, 0x7f0c0100 to 0x7f0c0102. None of
     * them stands in for another.
     */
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
    /**
     * text and text2 are separate ids one apart, 0x7f0c0141 and 0x7f0c0142. The digit suffix is
     * part of the name, not an index derived from text.
     */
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
    /**
     * strong and weak are unrelated constants with adjacent-looking roles in the name list only.
     * Their values, 0x7f0c0138 and 0x7f0c018d, are far apart.
     */
    @IdRes
    public static final int weak=0x7f0c018d;
    /**
     * webView and webview are two separate constants, because Java names are case-sensitive. Their
     * values are 0x7f0c018e and 0x7f0c018f. Writing one where the other was meant compiles without
     * error but refers to a different id.
     */
    @IdRes
    public static final int webView=0x7f0c018e;
    @IdRes
    public static final int webview=0x7f0c018f;
    /**
     * The wheel_* ids (city, day, month, province, sex, year) are six independent values. They are
     * not ordered by meaning, and no arithmetic between them is implied by the code here.
     */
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
  }
}
