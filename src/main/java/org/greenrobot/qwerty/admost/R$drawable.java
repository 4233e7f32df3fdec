/*
 * Holds a flat table of named int constants, with no methods and no state beyond them. Each value
 * is written as 0x7f07 followed by four hex digits. Each field is a static final int with a
 * literal initializer, which makes it a compile-time constant that Java copies into every class
 * that reads it; a class compiled against an older value keeps that older number until it is
 * recompiled. Names run in alphabetical order and the values rise strictly with them, so no two
 * fields share a value, but the sequence skips numbers in many places.
 */
package org.greenrobot.qwerty.admost;

/**
 * Being final, the class cannot be subclassed. With no explicit constructor, Java supplies a
 * default no-argument one, yet an instance would carry nothing because every field is static.
 * Because each field is a constant variable with a distinct value, any of them can serve as a case
 * label in a switch statement without a duplicate-label compile error.
 */
public final class R$drawable {
  /**
   * The first and lowest value in the table works out to 0x7f070028 = 2130706432 + 458752 + 40 =
   * 2131165224 in decimal. The top byte 0x7f is below 0x80, so the sign bit is clear for this and
   * every later value. Comparing them as signed ints therefore gives the same order as their hex
   * spelling.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070028;

  public static final int abc_action_bar_item_background_material = 0x7f070029;

  public static final int abc_btn_borderless_material = 0x7f07002a;

  public static final int abc_btn_check_material = 0x7f07002b;

  public static final int abc_btn_check_material_anim = 0x7f07002c;

  /**
   * This field and the next hold adjacent values, 0x7f07002d and 0x7f07002e. Their suffixes are
   * zero-padded to three digits, so alphabetical order, numeric suffix order and value order all
   * agree here, unlike the unpadded numbered names further down.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07002d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07002e;

  public static final int abc_btn_colored_material = 0x7f07002f;

  public static final int abc_btn_default_mtrl_shape = 0x7f070030;

  public static final int abc_btn_radio_material = 0x7f070031;

  public static final int abc_btn_radio_material_anim = 0x7f070032;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070033;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070034;

  /**
   * The five-digit padded suffixes 00001 and 00012 again keep string order equal to numeric order.
   * The values 0x35 and 0x36 in the low half are consecutive even though the suffixes are not.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070035;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070036;

  public static final int abc_cab_background_internal_bg = 0x7f070037;

  public static final int abc_cab_background_top_material = 0x7f070038;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070039;

  public static final int abc_control_background_material = 0x7f07003a;

  public static final int abc_dialog_material_background = 0x7f07003b;

  public static final int abc_edit_text_material = 0x7f07003c;

  public static final int abc_ic_ab_back_material = 0x7f07003d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07003e;

  public static final int abc_ic_clear_material = 0x7f07003f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070040;

  public static final int abc_ic_go_search_api_material = 0x7f070041;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070042;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070043;

  public static final int abc_ic_menu_overflow_material = 0x7f070044;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070045;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070046;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070047;

  public static final int abc_ic_search_api_material = 0x7f070048;

  public static final int abc_ic_voice_search_api_material = 0x7f070049;

  public static final int abc_item_background_holo_dark = 0x7f07004a;

  public static final int abc_item_background_holo_light = 0x7f07004b;

  public static final int abc_list_divider_material = 0x7f07004c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07004d;

  public static final int abc_list_focused_holo = 0x7f07004e;

  public static final int abc_list_longpressed_holo = 0x7f07004f;

  public static final int abc_list_pressed_holo_dark = 0x7f070050;

  public static final int abc_list_pressed_holo_light = 0x7f070051;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070052;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070053;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070054;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070055;

  public static final int abc_list_selector_holo_dark = 0x7f070056;

  public static final int abc_list_selector_holo_light = 0x7f070057;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070058;

  public static final int abc_popup_background_mtrl_mult = 0x7f070059;

  public static final int abc_ratingbar_indicator_material = 0x7f07005a;

  public static final int abc_ratingbar_material = 0x7f07005b;

  public static final int abc_ratingbar_small_material = 0x7f07005c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07005f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070060;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070061;

  public static final int abc_seekbar_thumb_material = 0x7f070062;

  public static final int abc_seekbar_tick_mark_material = 0x7f070063;

  public static final int abc_seekbar_track_material = 0x7f070064;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070065;

  public static final int abc_spinner_textfield_background_material = 0x7f070066;

  public static final int abc_star_black_48dp = 0x7f070067;

  public static final int abc_star_half_black_48dp = 0x7f070068;

  public static final int abc_switch_thumb_material = 0x7f070069;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07006a;

  public static final int abc_tab_indicator_material = 0x7f07006b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006c;

  public static final int abc_text_cursor_material = 0x7f07006d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07006e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07006f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070070;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070071;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070072;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070073;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070074;

  public static final int abc_textfield_search_material = 0x7f070075;

  public static final int abc_vector_test = 0x7f070076;

  /**
   * Here the rising sequence starts to skip. This field is 0x7f070077, but the next declared name
   * is 0x7f07007a, so 0x78 and 0x79 in the low half belong to no field in this class. Code that
   * adds one to a value here cannot count on reaching the next name.
   */
  public static final int ad_button = 0x7f070077;

  public static final int ad_button_full = 0x7f07007a;

  public static final int ad_button_tk = 0x7f07007b;

  public static final int ad_circle = 0x7f07007c;

  public static final int ad_close = 0x7f07007d;

  /**
   * Another skip: ad_close is 0x7f07007d and this field is 0x7f07007f, leaving 0x7e unassigned in
   * this table. Assume no contiguous block when looping over these numbers.
   */
  public static final int ad_close_black = 0x7f07007f;

  public static final int ad_close_timer = 0x7f070080;

  public static final int ad_flurry_starburst = 0x7f070081;

  public static final int ad_image_back = 0x7f070082;

  public static final int ad_mopub_daa = 0x7f070083;

  public static final int ad_privacy_default_icon = 0x7f070084;

  public static final int ad_sound_off = 0x7f070085;

  public static final int ad_sound_on = 0x7f070086;

  public static final int ad_test_suite_back = 0x7f070087;

  public static final int ad_waterfall_circle = 0x7f070088;

  /**
   * The two admob fields take 0x89 and 0x8a. The following pair then jumps to 0x92, a gap of seven
   * values in the low half.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f070089;

  public static final int admob_close_button_white_circle_black_cross = 0x7f07008a;

  public static final int avd_hide_password = 0x7f070092;

  public static final int avd_show_password = 0x7f070093;

  /**
   * The btn_checkbox four occupy 0xac through 0xaf with no gap. The btn_radio four that follow
   * start at 0xb5, so the two groups are not contiguous with each other.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0700ac;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700ad;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700ae;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700af;

  public static final int btn_radio_off_mtrl = 0x7f0700b5;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700b6;

  public static final int btn_radio_on_mtrl = 0x7f0700b7;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700b8;

  /**
   * This field sits at 0xbf. The next field starts a run of twenty consecutive values, 0xc0
   * through 0xd3 minus 0xd3, ending at 0xd2 with the last common_google entry.
   */
  public static final int circle_shape = 0x7f0700bf;

  public static final int common_full_open_on_phone = 0x7f0700c0;

  public static final int common_google_signin_btn_icon_dark = 0x7f0700c1;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0700c2;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0700c3;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700c4;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0700c5;

  public static final int common_google_signin_btn_icon_light = 0x7f0700c6;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0700c7;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0700c8;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700c9;

  public static final int common_google_signin_btn_text_dark = 0x7f0700ca;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0700cb;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0700cc;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700cd;

  public static final int common_google_signin_btn_text_disabled = 0x7f0700ce;

  public static final int common_google_signin_btn_text_light = 0x7f0700cf;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0700d0;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0700d1;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700d2;

  /**
   * After the common_google run ends at 0xd2, this field resumes at 0xd4. Entries from 0xd4 to
   * 0xd8 are then consecutive.
   */
  public static final int design_fab_background = 0x7f0700d4;

  public static final int design_ic_visibility = 0x7f0700d5;

  public static final int design_ic_visibility_off = 0x7f0700d6;

  public static final int design_password_eye = 0x7f0700d7;

  public static final int design_snackbar_background = 0x7f0700d8;

  /**
   * The two googleg fields take 0xdb and 0xdc, skipping 0xd9 and 0xda after the preceding group.
   * The ic_ fields that follow begin at 0xe1.
   */
  public static final int googleg_disabled_color_18 = 0x7f0700db;

  public static final int googleg_standard_color_18 = 0x7f0700dc;

  public static final int ic_arrow_back_black_24 = 0x7f0700e1;

  public static final int ic_call_answer = 0x7f0700e4;

  public static final int ic_call_answer_low = 0x7f0700e5;

  public static final int ic_call_answer_video = 0x7f0700e6;

  public static final int ic_call_answer_video_low = 0x7f0700e7;

  public static final int ic_call_decline = 0x7f0700e8;

  public static final int ic_call_decline_low = 0x7f0700e9;

  public static final int ic_clear_black_24 = 0x7f0700ea;

  public static final int ic_clock_black_24dp = 0x7f0700eb;

  /**
   * This field is 0xf0, following ic_clock at 0xeb. The next three fields take 0xf2 to 0xf4, so
   * both 0xec to 0xef and 0xf1 fall outside this table.
   */
  public static final int ic_keyboard_black_24dp = 0x7f0700f0;

  public static final int ic_m3_chip_check = 0x7f0700f2;

  public static final int ic_m3_chip_checked_circle = 0x7f0700f3;

  public static final int ic_m3_chip_close = 0x7f0700f4;

  public static final int ic_mtrl_checked_circle = 0x7f0700f6;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700f7;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700f8;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700f9;

  /**
   * This is the first value here whose low half reaches three hex digits, 0x101. The climb from
   * ic_mtrl_chip_close_circle at 0xf9 skips seven values.
   */
  public static final int ic_search_black_24 = 0x7f070101;

  /**
   * The five icon_ fields run 0x108 to 0x10c. The field after them, m3_appbar_background, jumps to
   * 0x15a, a skip of 0x4d = 77 values, the widest in the table.
   */
  public static final int icon_adchoices = 0x7f070108;

  public static final int icon_close = 0x7f070109;

  public static final int icon_skip = 0x7f07010a;

  public static final int icon_soundoff = 0x7f07010b;

  public static final int icon_soundon = 0x7f07010c;

  /**
   * From here the m3_ and material_ fields form one unbroken run from 0x15a to 0x16e, that is 21
   * consecutive values. Entries within the run could be indexed by offset from this field, but the
   * run ends at material_ic_menu_arrow_up_black_24dp.
   */
  public static final int m3_appbar_background = 0x7f07015a;

  public static final int m3_avd_hide_password = 0x7f07015b;

  public static final int m3_avd_show_password = 0x7f07015c;

  public static final int m3_password_eye = 0x7f07015d;

  public static final int m3_popupmenu_background_overlay = 0x7f07015e;

  public static final int m3_radiobutton_ripple = 0x7f07015f;

  public static final int m3_selection_control_ripple = 0x7f070160;

  public static final int m3_tabs_background = 0x7f070161;

  public static final int m3_tabs_line_indicator = 0x7f070162;

  public static final int m3_tabs_rounded_line_indicator = 0x7f070163;

  public static final int m3_tabs_transparent_background = 0x7f070164;

  public static final int material_cursor_drawable = 0x7f070165;

  public static final int material_ic_calendar_black_24dp = 0x7f070166;

  public static final int material_ic_clear_black_24dp = 0x7f070167;

  public static final int material_ic_edit_black_24dp = 0x7f070168;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070169;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07016a;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07016b;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07016c;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07016d;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07016e;

  /**
   * After the material_ run ends at 0x16e, this field starts at 0x181. From here the mtrl_,
   * navigation, notification and notify fields run without a gap to 0x1b2.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f070181;

  public static final int mtrl_checkbox_button = 0x7f070182;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f070183;

  public static final int mtrl_checkbox_button_icon = 0x7f070184;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f070185;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f070186;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f070187;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f070188;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f070189;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f07018a;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f07018b;

  public static final int mtrl_dialog_background = 0x7f07018c;

  public static final int mtrl_dropdown_arrow = 0x7f07018d;

  public static final int mtrl_ic_arrow_drop_down = 0x7f07018e;

  public static final int mtrl_ic_arrow_drop_up = 0x7f07018f;

  public static final int mtrl_ic_cancel = 0x7f070190;

  public static final int mtrl_ic_check_mark = 0x7f070191;

  public static final int mtrl_ic_checkbox_checked = 0x7f070192;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f070193;

  public static final int mtrl_ic_error = 0x7f070194;

  public static final int mtrl_ic_indeterminate = 0x7f070195;

  public static final int mtrl_navigation_bar_item_background = 0x7f070196;

  public static final int mtrl_popupmenu_background = 0x7f070197;

  public static final int mtrl_popupmenu_background_overlay = 0x7f070198;

  /**
   * The mtrl_switch_thumb group sorts by its full name, not by state. So
   * mtrl_switch_thumb_checked_pressed (0x19b) comes before mtrl_switch_thumb_pressed (0x19d), and
   * the value order follows that spelling.
   */
  public static final int mtrl_switch_thumb = 0x7f070199;

  public static final int mtrl_switch_thumb_checked = 0x7f07019a;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f07019b;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f07019c;

  public static final int mtrl_switch_thumb_pressed = 0x7f07019d;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f07019e;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f07019f;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0701a0;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0701a1;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0701a2;

  public static final int mtrl_switch_track = 0x7f0701a3;

  public static final int mtrl_switch_track_decoration = 0x7f0701a4;

  public static final int mtrl_tabs_default_indicator = 0x7f0701a5;

  public static final int navigation_empty_icon = 0x7f0701a6;

  public static final int notification_action_background = 0x7f0701a7;

  public static final int notification_bg = 0x7f0701a8;

  public static final int notification_bg_low = 0x7f0701a9;

  public static final int notification_bg_low_normal = 0x7f0701aa;

  public static final int notification_bg_low_pressed = 0x7f0701ab;

  public static final int notification_bg_normal = 0x7f0701ac;

  public static final int notification_bg_normal_pressed = 0x7f0701ad;

  public static final int notification_icon_background = 0x7f0701ae;

  public static final int notification_template_icon_bg = 0x7f0701af;

  public static final int notification_template_icon_low_bg = 0x7f0701b0;

  public static final int notification_tile_bg = 0x7f0701b1;

  public static final int notify_panel_notification_icon_bg = 0x7f0701b2;

  /**
   * The three qw_cmn fields take 0x1bb to 0x1bd, skipping eight values after
   * notify_panel_notification_icon_bg at 0x1b2.
   */
  public static final int qw_cmn_adchoices = 0x7f0701bb;

  public static final int qw_cmn_btn_download_banner = 0x7f0701bc;

  public static final int qw_cmn_btn_download_native = 0x7f0701bd;

  /**
   * This field sits at 0x1e2, a skip of 0x24 = 36 values after qw_cmn_btn_download_native at
   * 0x1bd. The tooltip and tt_ fields then carry on from 0x1e3.
   */
  public static final int test_level_drawable = 0x7f0701e2;

  public static final int tooltip_frame_dark = 0x7f0701e3;

  public static final int tooltip_frame_light = 0x7f0701e4;

  public static final int tt_ad_arrow_backward = 0x7f0701e5;

  public static final int tt_ad_arrow_backward_wrapper = 0x7f0701e6;

  public static final int tt_ad_arrow_forward = 0x7f0701e7;

  public static final int tt_ad_arrow_forward_wrapper = 0x7f0701e8;

  public static final int tt_ad_closed_background_300_250 = 0x7f0701e9;

  public static final int tt_ad_closed_background_320_50 = 0x7f0701ea;

  public static final int tt_ad_closed_logo_red = 0x7f0701eb;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f0701ec;

  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0701ed;

  public static final int tt_ad_feedback = 0x7f0701ee;

  public static final int tt_ad_landing_loading_three_left = 0x7f0701ef;

  public static final int tt_ad_landing_loading_three_mid = 0x7f0701f0;

  public static final int tt_ad_landing_loading_three_right = 0x7f0701f1;

  public static final int tt_ad_link = 0x7f0701f2;

  public static final int tt_ad_loading_rect = 0x7f0701f3;

  public static final int tt_ad_loading_three_left = 0x7f0701f4;

  public static final int tt_ad_loading_three_mid = 0x7f0701f5;

  public static final int tt_ad_loading_three_right = 0x7f0701f6;

  public static final int tt_ad_logo = 0x7f0701f7;

  /**
   * This field is 0x1f9 while tt_ad_logo is 0x1f7, so 0x1f8 belongs to no field here. This is the
   * only break in the tt_ run between 0x1e3 and 0x29e.
   */
  public static final int tt_ad_logo_new = 0x7f0701f9;

  public static final int tt_ad_logo_reward_full = 0x7f0701fa;

  public static final int tt_ad_refresh = 0x7f0701fb;

  public static final int tt_ad_report_info_bg = 0x7f0701fc;

  public static final int tt_ad_report_info_button_bg = 0x7f0701fd;

  public static final int tt_ad_skip_btn_bg = 0x7f0701fe;

  /**
   * The trailing digit in tt_ad_skip_btn_bg2 sorts after tt_ad_skip_btn_bg because the shorter
   * name is a prefix of the longer one. That is why the values are 0x1fe then 0x1ff.
   */
  public static final int tt_ad_skip_btn_bg2 = 0x7f0701ff;

  public static final int tt_ad_threedots = 0x7f070200;

  public static final int tt_ad_xmark = 0x7f070201;

  public static final int tt_app_open_top_bg = 0x7f070202;

  public static final int tt_back_video = 0x7f070203;

  public static final int tt_backup_btn_1 = 0x7f070204;

  public static final int tt_backup_btn_2 = 0x7f070205;

  public static final int tt_blue_hand = 0x7f070206;

  public static final int tt_browser_download_selector = 0x7f070207;

  public static final int tt_browser_progress_style = 0x7f070208;

  public static final int tt_button_back = 0x7f070209;

  public static final int tt_button_blue_back = 0x7f07020a;

  public static final int tt_circle_solid_mian = 0x7f07020b;

  public static final int tt_close_btn = 0x7f07020c;

  public static final int tt_close_move_detail = 0x7f07020d;

  public static final int tt_close_move_details_normal = 0x7f07020e;

  public static final int tt_close_move_details_pressed = 0x7f07020f;

  public static final int tt_comment_tv = 0x7f070210;

  public static final int tt_custom_dialog_bg = 0x7f070211;

  public static final int tt_detail_video_btn_bg = 0x7f070212;

  public static final int tt_dislike_bottom_seletor = 0x7f070213;

  public static final int tt_dislike_cancle_bg_selector = 0x7f070214;

  public static final int tt_dislike_dialog_bg = 0x7f070215;

  public static final int tt_dislike_icon = 0x7f070216;

  public static final int tt_dislike_icon2 = 0x7f070217;

  public static final int tt_dislike_middle_seletor = 0x7f070218;

  public static final int tt_dislike_top_bg = 0x7f070219;

  public static final int tt_dislike_top_seletor = 0x7f07021a;

  public static final int tt_download_corner_bg = 0x7f07021b;

  public static final int tt_enlarge_video = 0x7f07021c;

  public static final int tt_forward_video = 0x7f07021d;

  public static final int tt_full_reward_loading_progress_style = 0x7f07021e;

  public static final int tt_interact_circle = 0x7f07021f;

  public static final int tt_interact_four_transparent_round_rect = 0x7f070220;

  public static final int tt_interact_oval = 0x7f070221;

  public static final int tt_interact_round_rect = 0x7f070222;

  public static final int tt_interact_round_rect_stroke = 0x7f070223;

  public static final int tt_item_background_material = 0x7f070224;

  public static final int tt_landingpage_loading_1_progress_style = 0x7f070225;

  public static final int tt_landingpage_loading_text_rect = 0x7f070226;

  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f070227;

  public static final int tt_leftbackicon_selector = 0x7f070228;

  public static final int tt_leftbackicon_selector_for_dark = 0x7f070229;

  public static final int tt_lefterbackicon_titlebar = 0x7f07022a;

  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f07022b;

  public static final int tt_lefterbackicon_titlebar_press = 0x7f07022c;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f07022d;

  public static final int tt_lefterbackicon_titlebar_press_wrapper = 0x7f07022e;

  public static final int tt_mute = 0x7f07022f;

  public static final int tt_mute_btn_bg = 0x7f070230;

  public static final int tt_mute_wrapper = 0x7f070231;

  public static final int tt_new_pause_video = 0x7f070232;

  public static final int tt_new_pause_video_press = 0x7f070233;

  public static final int tt_new_play_video = 0x7f070234;

  public static final int tt_normalscreen_loading = 0x7f070235;

  public static final int tt_pangle_ad_close_btn_bg = 0x7f070236;

  public static final int tt_pangle_ad_close_drawable = 0x7f070237;

  public static final int tt_pangle_ad_mute_btn_bg = 0x7f070238;

  public static final int tt_pangle_banner_btn_bg = 0x7f070239;

  public static final int tt_pangle_btn_bg = 0x7f07023a;

  public static final int tt_pangle_close_icon = 0x7f07023b;

  public static final int tt_pangle_logo_white = 0x7f07023c;

  public static final int tt_pangle_star_empty_bg = 0x7f07023d;

  public static final int tt_pangle_star_full_bg = 0x7f07023e;

  public static final int tt_play_movebar_textpage = 0x7f07023f;

  public static final int tt_playable_btn_bk = 0x7f070240;

  public static final int tt_playable_progress_style = 0x7f070241;

  public static final int tt_privacy_back_icon = 0x7f070242;

  public static final int tt_privacy_bg = 0x7f070243;

  public static final int tt_privacy_btn_bg = 0x7f070244;

  public static final int tt_privacy_progress_style = 0x7f070245;

  public static final int tt_privacy_webview_bg = 0x7f070246;

  public static final int tt_refreshing_video_textpage = 0x7f070247;

  public static final int tt_refreshing_video_textpage_normal = 0x7f070248;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f070249;

  public static final int tt_reward_countdown_bg = 0x7f07024a;

  public static final int tt_reward_dislike_icon = 0x7f07024b;

  public static final int tt_reward_full_feedback = 0x7f07024c;

  public static final int tt_reward_full_mute = 0x7f07024d;

  public static final int tt_reward_full_new_bar_bg = 0x7f07024e;

  public static final int tt_reward_full_new_bar_btn_bg = 0x7f07024f;

  public static final int tt_reward_full_unmute = 0x7f070250;

  public static final int tt_reward_full_video_backup_btn_bg = 0x7f070251;

  public static final int tt_reward_video_download_btn_bg = 0x7f070252;

  public static final int tt_seek_progress = 0x7f070253;

  public static final int tt_seek_thumb = 0x7f070254;

  public static final int tt_seek_thumb_fullscreen = 0x7f070255;

  public static final int tt_seek_thumb_fullscreen_press = 0x7f070256;

  public static final int tt_seek_thumb_fullscreen_selector = 0x7f070257;

  public static final int tt_seek_thumb_normal = 0x7f070258;

  public static final int tt_seek_thumb_press = 0x7f070259;

  public static final int tt_shadow_btn_back = 0x7f07025a;

  public static final int tt_shadow_btn_back_withoutnight = 0x7f07025b;

  public static final int tt_shadow_fullscreen_top = 0x7f07025c;

  public static final int tt_shadow_lefterback_titlebar = 0x7f07025d;

  public static final int tt_shadow_lefterback_titlebar_press = 0x7f07025e;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f07025f;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f070260;

  public static final int tt_shrink_fullscreen = 0x7f070261;

  public static final int tt_shrink_video = 0x7f070262;

  public static final int tt_skip_btn = 0x7f070263;

  public static final int tt_skip_btn_wrapper = 0x7f070264;

  /**
   * The numbered tt_slide_up fields are ordered as strings, so _1, _10 through _15 come before _2.
   * Their values follow that order: tt_slide_up_1 = 0x265 and tt_slide_up_10 = 0x266.
   */
  public static final int tt_slide_up_1 = 0x7f070265;

  public static final int tt_slide_up_10 = 0x7f070266;

  public static final int tt_slide_up_11 = 0x7f070267;

  public static final int tt_slide_up_12 = 0x7f070268;

  public static final int tt_slide_up_13 = 0x7f070269;

  public static final int tt_slide_up_14 = 0x7f07026a;

  public static final int tt_slide_up_15 = 0x7f07026b;

  /**
   * Because of that string order, tt_slide_up_2 = 0x7f07026c is larger than tt_slide_up_15 =
   * 0x7f07026b. The value for suffix n cannot be computed as a fixed base plus n; a lookup must
   * name each field.
   */
  public static final int tt_slide_up_2 = 0x7f07026c;

  public static final int tt_slide_up_3 = 0x7f07026d;

  public static final int tt_slide_up_4 = 0x7f07026e;

  public static final int tt_slide_up_5 = 0x7f07026f;

  public static final int tt_slide_up_6 = 0x7f070270;

  public static final int tt_slide_up_7 = 0x7f070271;

  public static final int tt_slide_up_8 = 0x7f070272;

  /**
   * tt_slide_up_9 = 0x273 closes the fifteen numbered fields, which span exactly 0x265 to 0x273
   * with no gap. A caller holding the numbers 1 to 15 needs an explicit table mapping each to its
   * field.
   */
  public static final int tt_slide_up_9 = 0x7f070273;

  public static final int tt_splash_brush_bg = 0x7f070274;

  public static final int tt_splash_hand = 0x7f070275;

  public static final int tt_splash_hand2 = 0x7f070276;

  public static final int tt_splash_hand3 = 0x7f070277;

  public static final int tt_splash_mute = 0x7f070278;

  public static final int tt_splash_rock = 0x7f070279;

  public static final int tt_splash_shake_hand = 0x7f07027a;

  public static final int tt_splash_slide_right_bg = 0x7f07027b;

  public static final int tt_splash_slide_right_circle = 0x7f07027c;

  /**
   * This is the only numbered name in the tt_splash_slide_up group, at 0x27d. It sorts between
   * tt_splash_slide_right_circle (0x27c) and tt_splash_slide_up_arrow (0x27e) because the digit 1
   * precedes the letter a.
   */
  public static final int tt_splash_slide_up_10 = 0x7f07027d;

  public static final int tt_splash_slide_up_arrow = 0x7f07027e;

  public static final int tt_splash_slide_up_bg = 0x7f07027f;

  public static final int tt_splash_slide_up_circle = 0x7f070280;

  public static final int tt_splash_slide_up_finger = 0x7f070281;

  public static final int tt_splash_twist = 0x7f070282;

  public static final int tt_splash_unlock_btn_bg = 0x7f070283;

  public static final int tt_splash_unlock_icon_empty = 0x7f070284;

  public static final int tt_splash_unlock_image_arrow = 0x7f070285;

  public static final int tt_splash_unlock_image_arrow_wrapper = 0x7f070286;

  public static final int tt_splash_unlock_image_go = 0x7f070287;

  public static final int tt_splash_unmute = 0x7f070288;

  /**
   * tt_star (0x289) precedes tt_star_thick (0x28a) because a name that is a prefix of another
   * sorts first. The same rule orders the many _press, _wrapper and _for_dark variants around
   * here.
   */
  public static final int tt_star = 0x7f070289;

  public static final int tt_star_thick = 0x7f07028a;

  public static final int tt_stop_movebar_textpage = 0x7f07028b;

  public static final int tt_suggestion_logo = 0x7f07028c;

  public static final int tt_titlebar_close = 0x7f07028d;

  public static final int tt_titlebar_close_drawable = 0x7f07028e;

  public static final int tt_titlebar_close_for_dark = 0x7f07028f;

  public static final int tt_titlebar_close_press = 0x7f070290;

  public static final int tt_titlebar_close_press_for_dark = 0x7f070291;

  public static final int tt_titlebar_close_seletor = 0x7f070292;

  public static final int tt_titlebar_close_seletor_for_dark = 0x7f070293;

  public static final int tt_unmute = 0x7f070294;

  public static final int tt_unmute_wrapper = 0x7f070295;

  public static final int tt_up_slide = 0x7f070296;

  public static final int tt_user = 0x7f070297;

  public static final int tt_user_info = 0x7f070298;

  public static final int tt_video_black_desc_gradient = 0x7f070299;

  public static final int tt_video_close = 0x7f07029a;

  public static final int tt_video_close_drawable = 0x7f07029b;

  public static final int tt_video_loading_progress_bar = 0x7f07029c;

  public static final int tt_video_progress = 0x7f07029d;

  public static final int tt_video_progress_drawable = 0x7f07029e;

  /**
   * This field is 0x2a0, following tt_video_progress_drawable at 0x29e. So 0x29f is the last value
   * in the table's span that no field here uses.
   */
  public static final int tt_white_lefterbackicon_titlebar = 0x7f0702a0;

  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0702a1;

  public static final int tt_white_righterbackicon_titlebar = 0x7f0702a2;

  public static final int tt_white_slide_up = 0x7f0702a3;

  public static final int tt_wriggle_union = 0x7f0702a4;

  /**
   * This is the last and highest value, 0x7f0702a5. From the first field at 0x28, the span covers
   * 0x2a5 − 0x28 + 1 = 638 values, while the class declares 424 fields. So 214 values inside the
   * span correspond to no name here, and range checks against the lowest and highest values do not
   * prove that a number is one of these constants.
   */
  public static final int tt_wriggle_union_white = 0x7f0702a5;
}
