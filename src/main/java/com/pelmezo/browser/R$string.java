/*
 * Maps each string resource of the app to its integer id, all under package byte 0x7f and type
 * byte 0x09, so text is named by field rather than by number. The low 16 bits are the entry index,
 * and the values span indices 0x0000 through 0x015a. Fields are grouped by feature, not by value,
 * so the numbers jump back and forth. Lookups depend only on each value and never on where a field
 * sits. Each value must match the packaged resource table for its string to resolve.
 */
package com.pelmezo.browser;

/**
 * 内部类，其内部的变量为R.string文件中定义的常量
 *
 */
public final class R$string {
    /**
     * Indices 0xde through 0xf0 run in order for the first 19 fields; this one is entry 0xde =
     * 222. Android's Resources.getString throws Resources.NotFoundException for an id missing from
     * the table, and an id that exists but belongs to another string silently returns that other
     * text.
     */
    public static final int activity_lable_webnavigation=0x7f0900de; 
    public static final int appandgame=0x7f0900df; 
    public static final int videozone=0x7f0900e0; 
    public static final int btn_new_page=0x7f0900e1;
    public static final int menu_setting=0x7f0900e2; 
    public static final int menu_bookmarks=0x7f0900e3; 
    public static final int menu_history=0x7f0900e4; 
    public static final int menu_noimage=0x7f0900e5; 
    public static final int menu_quit_noimage=0x7f0900e6; 
    public static final int menu_nightmodel=0x7f0900e7; 
    public static final int menu_lightmodel=0x7f0900e8; 
    public static final int menu_quit=0x7f0900e9; 
    public static final int add_website=0x7f0900ea; 
    public static final int add_website_bookmarks=0x7f0900eb; 
    public static final int add_website_url=0x7f0900ec; 
    public static final int add_website_history=0x7f0900ed; 
    public static final int activity_lable_bookmarks=0x7f0900ee; 
    public static final int add_url=0x7f0900ef; 
    public static final int url_not_empty=0x7f0900f0; 
    /**
     * folder_path breaks the run: 0x7f0900fa is entry 250, while its neighbours are 0xf0 and 0xf2.
     * The value, not the position, decides which string is fetched, so reordering these lines is
     * harmless but editing a number is not.
     */
    public static final int folder_path=0x7f0900fa; 
    public static final int add_url_succeed=0x7f0900f2; 
    /**
     * btn_done (0xf1) is declared after add_url_succeed (0xf2). Entries 0xf1 to 0xfa are spread
     * over this group plus save_download_path further down.
     */
    public static final int btn_done=0x7f0900f1; 
    public static final int activity_lable_downloadpath=0x7f0900f3; 
    public static final int activity_file_manager=0x7f0900f4; 
    public static final int download_default_path=0x7f0900f8; 
    public static final int storage_internal=0x7f0900f6; 
    public static final int storage_sdcard=0x7f0900f7; 
    public static final int memory_detail=0x7f0900f5; 
    /**
     * These two filename ids sit far from their neighbours, at entries 0xa3 (163) and 0x99 (153).
     * They fill the gaps between setting_title_import_bookmarks and setting_title_clear_control,
     * and between setting_title_import_whilelist and setting_title_readability.
     */
    public static final int bookmarks_filename=0x7f0900a3; 
    public static final int whilelist_filename=0x7f090099; 
    /**
     * Three consecutive ids, 0x137 to 0x139, are declared here. Numerically they follow the last
     * license entry at 0x136 and come just before the sp_ group at 0x13a.
     */
    public static final int facebook_native_one_ad_key=0x7f090137; 
    public static final int facebook_native_two_ad_key=0x7f090138; 
    public static final int facebook_native_three_ad_key=0x7f090139; 
    /**
     * Entries 0xfb to 0x104 are not declared in numeric order: FoxHound is 0xfe, accept_agreed
     * 0xfb, privacy_policy 0xfc, please_see_clause 0xff and btn 0xfd. After them come 0x100 to
     * 0x104, with no_tips (0x104) and clear_history_record (0x103) swapped. Java copies static
     * final int constants into every class that reads them, so a changed value only reaches
     * callers compiled afterwards.
     */
    public static final int FoxHound=0x7f0900fe; 
    public static final int accept_agreed=0x7f0900fb; 
    public static final int privacy_policy=0x7f0900fc; 
    public static final int please_see_clause=0x7f0900ff; 
    public static final int btn=0x7f0900fd; 
    public static final int cancel=0x7f090100; 
    public static final int exit=0x7f090101; 
    public static final int whether_to_exit_the_browser=0x7f090102; 
    public static final int no_tips=0x7f090104; 
    public static final int clear_history_record=0x7f090103; 
    /**
     * From here through shot_tips the indices climb by one, 0x105 to 0x10f, matching declaration
     * order.
     */
    public static final int menu_exit_ncognito=0x7f090105; 
    public static final int menu_incognito=0x7f090106; 
    public static final int menu_screenshot=0x7f090107; 
    public static final int menu_fullscreen=0x7f090108; 
    public static final int menu_exit_fullScreen=0x7f090109; 
    public static final int shot_save=0x7f09010a; 
    public static final int shot_cancel=0x7f09010b; 
    public static final int shot_full_screen_save=0x7f09010c; 
    public static final int shot_repaint=0x7f09010d; 
    public static final int setting_title=0x7f09010e; 
    public static final int shot_tips=0x7f09010f; 
    /**
     * Entries 0x117 to 0x11a; app_version (0x11a) is declared before app_name (0x119).
     */
    public static final int app_scheme_http=0x7f090117; 
    public static final int app_scheme_https=0x7f090118; 
    public static final int app_version=0x7f09011a;
    public static final int app_name=0x7f090119;
    /**
     * Seven groups of four ids follow. Each group holds title, content, author and url for one
     * name, in that order, and together they occupy 0x11b through 0x136 with no gaps, 28 entries.
     */
    public static final int license_title_android_sliding_up_panel=0x7f09011b; 
    public static final int license_content_android_sliding_up_panel=0x7f09011c; 
    public static final int license_author_android_sliding_up_panel=0x7f09011d; 
    public static final int license_url_android_sliding_up_panel=0x7f09011e; 
    /**
     * Example of the stride: the first group starts at 0x11b, so this second group starts at 0x11b
     * + 4 = 0x11f. The group numbered k from 0 starts at 0x11b + 4k; the last group, k = 6, starts
     * at 0x133.
     */
    public static final int license_title_android_swipe_to_dismiss=0x7f09011f; 
    public static final int license_content_android_swipe_to_dismiss=0x7f090120; 
    public static final int license_author_android_swipe_to_dismiss=0x7f090121; 
    public static final int license_url_android_swipe_to_dismiss=0x7f090122; 
    public static final int license_title_android_ago=0x7f090123; 
    public static final int license_content_android_ago=0x7f090124; 
    public static final int license_author_android_ago=0x7f090125; 
    public static final int license_url_android_ago=0x7f090126; 
    public static final int license_title_dynamic_grid=0x7f090127; 
    public static final int license_content_dynamic_grid=0x7f090128; 
    public static final int license_author_dynamic_grid=0x7f090129; 
    public static final int license_url_dynamic_grid=0x7f09012a; 
    public static final int license_title_lightning=0x7f09012b; 
    public static final int license_content_lightning=0x7f09012c; 
    public static final int license_author_lightning=0x7f09012d; 
    public static final int license_url_lightning=0x7f09012e; 
    public static final int license_title_ninja=0x7f09012f; 
    public static final int license_content_ninja=0x7f090130; 
    public static final int license_author_ninja=0x7f090131; 
    public static final int license_url_ninja=0x7f090132; 
    public static final int license_title_typo_css=0x7f090133; 
    public static final int license_content_typo_css=0x7f090134; 
    public static final int license_author_typo_css=0x7f090135; 
    public static final int license_url_typo_css=0x7f090136; 
    /**
     * The low entries 0x19 to 0x24 are split between this block and a later one ending at
     * notification_download_failed. Here the indices appear as 0x20, 0x21, 0x1f, 0x1e, 0x1d.
     */
    public static final int download_paused=0x7f090020; 
    public static final int download_success=0x7f090021; 
    public static final int missing_title=0x7f09001f; 
    public static final int no_downloads=0x7f09001e; 
    public static final int download_title=0x7f09001d; 
    /**
     * save_download_path (entry 0xf9 = 249) belongs numerically to the 0xf1 to 0xfa run near the
     * top, not to the low download entries around it.
     */
    public static final int save_download_path=0x7f0900f9; 
    /**
     * From default_download_location the indices run in order, 0x2f through 0x50, ending at
     * dialog_button_custom.
     */
    public static final int default_download_location=0x7f09002f; 
    public static final int select_all=0x7f090030; 
    public static final int deselect=0x7f090031; 
    public static final int done=0x7f090032;
    public static final int completed=0x7f090033;
    public static final int downloading=0x7f090034; 
    public static final int edit=0x7f090035; 
    public static final int appstart_search_hots=0x7f090036; 
    public static final int appstart_search_news=0x7f090037; 
    public static final int appstart_search_default=0x7f090038; 
    public static final int appstart_search_toast=0x7f090039; 
    public static final int appstart_search_url=0x7f09003a; 
    public static final int android_ago_just_now=0x7f09003b; 
    public static final int album_title_bookmarks=0x7f09003c; 
    public static final int album_title_history=0x7f09003d; 
    public static final int album_title_home=0x7f09003e; 
    public static final int album_untitled=0x7f09003f;
    public static final int clear_label=0x7f090040; 
    public static final int clear_menu_done_all=0x7f090041; 
    public static final int clear_title_quit=0x7f090042; 
    public static final int clear_title_bookmarks=0x7f090043; 
    public static final int clear_title_cache=0x7f090044; 
    public static final int clear_title_cookie=0x7f090045; 
    public static final int clear_title_form_data=0x7f090046; 
    public static final int clear_title_history=0x7f090047; 
    public static final int clear_title_passwords=0x7f090048; 
    public static final int dialog_title_hint=0x7f090049; 
    public static final int dialog_se_hint=0x7f09004a; 
    public static final int dialog_ua_hint=0x7f09004b; 
    public static final int dialog_sign_in_username=0x7f09004c; 
    public static final int dialog_sign_in_password=0x7f09004d; 
    public static final int dialog_button_positive=0x7f09004e; 
    public static final int dialog_button_negative=0x7f09004f; 
    public static final int dialog_button_custom=0x7f090050; 
    /**
     * Entries 0x51 to 0x54 appear as 0x54, 0x51, 0x53, 0x52; after them, 0x55 to 0x58 run in
     * order.
     */
    public static final int dialog_title_sign_in=0x7f090054; 
    public static final int dialog_title_download=0x7f090051; 
    public static final int dialog_title_warning=0x7f090053; 
    public static final int dialog_title_resubmission=0x7f090052; 
    public static final int dialog_content_resubmission=0x7f090055; 
    public static final int dialog_content_ssl_error=0x7f090056; 
    public static final int dialog_content_upload=0x7f090057; 
    public static final int list_empty=0x7f090058; 

    /**
     * Indices resume at 0x59, right after list_empty at 0x58, so the blank line above is not a gap
     * in the numbering.
     */
    public static final int main_menu_new_tab=0x7f090059; 
    public static final int main_menu_copy_link=0x7f09005a; 
    public static final int main_menu_save=0x7f09005b; 
    public static final int main_omnibox_input_hint=0x7f09005c; 
    public static final int main_relayout_ok=0x7f09005d; 
    public static final int main_about_blank=0x7f09005e; 
    public static final int notification_content_holder=0x7f09005f; 
    public static final int readability_label=0x7f090060; 
    /**
     * Two adjacent pairs are swapped: readability_menu_share (0x62) sits above
     * readability_menu_background (0x61), and search_hint (0x64) sits above readability_empty
     * (0x63).
     */
    public static final int readability_menu_share=0x7f090062; 
    public static final int readability_menu_background=0x7f090061; 
    public static final int search_hint=0x7f090064; 
    public static final int readability_empty=0x7f090063; 
    /**
     * A long in-order run begins here, from setting_label at 0x65 through
     * setting_title_import_whilelist at 0x98: 52 entries, one per line.
     */
    public static final int setting_label=0x7f090065; 
    public static final int setting_title_browser=0x7f090066; 
    public static final int setting_title_search_engine=0x7f090067; 
    public static final int setting_summary_search_engine_google=0x7f090068; 
    public static final int setting_summary_search_engine_duckduckgo=0x7f090069; 
    public static final int setting_summary_search_engine_startpage=0x7f09006a; 
    public static final int setting_summary_search_engine_bing=0x7f09006b; 
    public static final int setting_summary_search_engine_baidu=0x7f09006c; 
    public static final int setting_summary_search_engine_custom=0x7f09006d; 
    public static final int setting_title_notification_priority=0x7f09006e; 
    public static final int setting_summary_notification_priority_default=0x7f09006f; 
    public static final int setting_summary_notification_priority_high=0x7f090070; 
    public static final int setting_summary_notification_priority_low=0x7f090071; 
    public static final int setting_title_notify_control=0x7f090072; 
    public static final int setting_title_omnibox_position=0x7f090073; 
    public static final int setting_summary_omnibox_position_top=0x7f090074; 
    public static final int setting_summary_omnibox_position_bottom=0x7f090075; 
    public static final int setting_title_omnibox_control=0x7f090076; 
    public static final int setting_summary_omnibox_control=0x7f090077; 
    public static final int setting_title_volume_control=0x7f090078; 
    public static final int setting_summary_vc_switch_tabs=0x7f090079; 
    public static final int setting_summary_vc_scroll_webpage=0x7f09007a; 
    public static final int setting_summary_vc_system_default=0x7f09007b; 
    public static final int setting_title_images=0x7f09007c; 
    public static final int setting_summary_images=0x7f09007d; 
    public static final int setting_title_cookie=0x7f09007e; 
    public static final int setting_summary_cookie=0x7f09007f; 
    public static final int setting_title_javascript=0x7f090080; 
    public static final int setting_summary_javascript=0x7f090081; 
    public static final int setting_title_location=0x7f090082; 
    public static final int setting_summary_location=0x7f090083; 
    public static final int setting_title_multiple_windows=0x7f090084; 
    public static final int setting_summary_multiple_windows=0x7f090085; 
    public static final int setting_title_scroll_bar=0x7f090086; 
    public static final int setting_summary_scroll_bar=0x7f090087; 
    public static final int setting_title_text_reflow=0x7f090088; 
    public static final int setting_summary_text_reflow=0x7f090089; 
    public static final int setting_title_user_agent=0x7f09008a; 
    public static final int setting_summary_user_agent_default=0x7f09008b; 
    public static final int setting_summary_user_agent_desktop=0x7f09008c; 
    public static final int setting_summary_user_agent_custom=0x7f09008d; 
    public static final int setting_title_rendering=0x7f09008e; 
    public static final int setting_summary_rendering_default=0x7f09008f; 
    public static final int setting_summary_rendering_grayscale=0x7f090090; 
    public static final int setting_summary_rendering_inverted=0x7f090091; 
    public static final int setting_summary_rendering_inverted_grayscale=0x7f090092; 
    public static final int setting_title_adblock=0x7f090093; 
    public static final int setting_summary_adblock=0x7f090094; 
    public static final int setting_title_whitelist=0x7f090095; 
    public static final int setting_summary_whitelist=0x7f090096; 
    public static final int setting_title_export_whilelist=0x7f090097; 
    public static final int setting_title_import_whilelist=0x7f090098; 
    /**
     * Here 0x9a to 0x9d appear as 0x9a, 0x9c, 0x9b, 0x9d. Entry 0x99, between 0x98 and this field,
     * is whilelist_filename near the top.
     */
    public static final int setting_title_readability=0x7f09009a; 
    public static final int setting_summary_readability=0x7f09009c; 
    public static final int setting_title_token=0x7f09009b; 
    public static final int setting_summary_token=0x7f09009d; 
    public static final int setting_title_data=0x7f09009e; 
    public static final int setting_title_passwords=0x7f09009f; 
    public static final int setting_summary_passwords=0x7f0900a0; 
    public static final int setting_title_export_bookmarks=0x7f0900a1; 
    public static final int setting_title_import_bookmarks=0x7f0900a2; 
    /**
     * setting_title_clear_control is 0xa4. The skipped 0xa3, between
     * setting_title_import_bookmarks and this field, is bookmarks_filename near the top.
     */
    public static final int setting_title_clear_control=0x7f0900a4; 
    public static final int setting_title_others=0x7f0900a5; 
    public static final int setting_title_version=0x7f0900a6; 
    public static final int setting_title_license=0x7f0900a7; 
    /**
     * Entries 0xa8 to 0xae are declared as 0xaa, 0xa9, 0xa8, 0xab, 0xac, 0xae, 0xad.
     */
    public static final int setting=0x7f0900aa; 
    public static final int setting_full_screen=0x7f0900a9; 
    public static final int setting_default_browser=0x7f0900a8; 
    public static final int setting_no=0x7f0900ab; 
    public static final int not_setting=0x7f0900ac; 
    public static final int setting_hide_mode=0x7f0900ae; 
    public static final int set_default_browser=0x7f0900ad; 
    /**
     * Toast ids climb by one from 0xaf up to toast_load_in_background at 0xca. Then
     * toast_new_tab_successful jumps to 0xcc and the run continues to 0xd5.
     */
    public static final int toast_add_bookmark_successful=0x7f0900af; 
    public static final int toast_add_bookmark_failed=0x7f0900b0; 
    public static final int toast_add_to_home_successful=0x7f0900b1; 
    public static final int toast_add_to_home_failed=0x7f0900b2; 
    public static final int toast_add_token_successful=0x7f0900b3; 
    public static final int toast_add_whitelist_successful=0x7f0900b4; 
    public static final int toast_already_at_the_front=0x7f0900b5; 
    public static final int toast_already_exist_in_home=0x7f0900b6; 
    public static final int toast_clear_successful=0x7f0900b7; 
    public static final int toast_clear_failed=0x7f0900b8; 
    public static final int toast_copy_successful=0x7f0900b9; 
    public static final int toast_delete_bookmark_successful=0x7f0900ba; 
    public static final int toast_delete_successful=0x7f0900bb; 
    public static final int toast_domain_already_exists=0x7f0900bc; 
    public static final int toast_double_taps_quit=0x7f0900bd; 
    public static final int toast_emoji=0x7f0900be; 
    public static final int toast_export_bookmarks_successful=0x7f0900bf; 
    public static final int toast_export_bookmarks_failed=0x7f0900c0; 
    public static final int toast_export_whitelist_successful=0x7f0900c1; 
    public static final int toast_export_whitelist_failed=0x7f0900c2; 
    public static final int toast_import_bookmarks_successful=0x7f0900c3; 
    public static final int toast_import_bookmarks_failed=0x7f0900c4; 
    public static final int toast_import_whitelist_successful=0x7f0900c5; 
    public static final int toast_import_whitelist_failed=0x7f0900c6; 
    public static final int toast_input_empty=0x7f0900c7; 
    public static final int toast_invalid_domain=0x7f0900c8; 
    public static final int toast_load_error=0x7f0900c9; 
    public static final int toast_load_in_background=0x7f0900ca; 
    public static final int toast_new_tab_successful=0x7f0900cc; 
    public static final int toast_open_file_manager_failed=0x7f0900cd; 
    public static final int toast_refresh_failed=0x7f0900ce; 
    public static final int toast_relayout_successful=0x7f0900cf; 
    public static final int toast_screenshot_successful=0x7f0900d0; 
    public static final int toast_screenshot_failed=0x7f0900d1; 
    public static final int toast_share_failed=0x7f0900d2; 
    public static final int toast_start_download=0x7f0900d3; 
    public static final int toast_token_empty=0x7f0900d4; 
    public static final int toast_wait_a_minute=0x7f0900d5; 
    /**
     * toast_need_restart fills entry 0xcb, between toast_load_in_background (0xca) and
     * toast_new_tab_successful (0xcc), though it is declared after 0xd5.
     */
    public static final int toast_need_restart=0x7f0900cb; 
    /**
     * Token and whitelist ids run 0xd6 to 0xdd, with whitelist_menu_clear (0xdb) and
     * whitelist_label (0xda) swapped. Entry 0xdd is the last before 0xde, the first field of the
     * class.
     */
    public static final int token_label=0x7f0900d6; 
    public static final int token_edit_hint=0x7f0900d7; 
    public static final int token_add=0x7f0900d8; 
    public static final int token_desc=0x7f0900d9; 
    public static final int whitelist_menu_clear=0x7f0900db; 
    public static final int whitelist_label=0x7f0900da; 
    public static final int whitelist_edit_hint=0x7f0900dc; 
    public static final int whitelist_add=0x7f0900dd; 
    /**
     * Entries 0x25 to 0x2e sit here, declared as 0x25 to 0x28, then 0x2b to 0x2e, then 0x29 and
     * 0x2a.
     */
    public static final int dialog_title_not_available=0x7f090025; 
    public static final int deselect_all=0x7f090026; 
    public static final int show_download_local=0x7f090027; 
    public static final int delete_local=0x7f090028; 
    public static final int delete_local_title=0x7f09002b; 
    public static final int delete_local_messge=0x7f09002c; 
    public static final int delete_local_cancle=0x7f09002d; 
    public static final int delete_local_delete=0x7f09002e; 
    public static final int show_download_local_title=0x7f090029; 
    public static final int show_download_return=0x7f09002a; 
    /**
     * The remaining low entries between 0x19 and 0x24 are declared here in the order 0x1b, 0x1a,
     * 0x19, 0x23, 0x24, 0x22, 0x1c. Each of them fits a gap left by the download block above.
     */
    public static final int notification_download_complete=0x7f09001b; 
    public static final int download_unknown_title=0x7f09001a; 
    public static final int wallet_buy_button_place_holder=0x7f090019; 
    public static final int download_retry=0x7f090023; 
    public static final int download_running=0x7f090024; 
    public static final int download_error=0x7f090022; 
    public static final int notification_download_failed=0x7f09001c; 
    /**
     * The next 25 ids hold indices 0x00 to 0x18, the lowest in this class, not in numeric order.
     * For example, this one is entry 0, common_google_play_services_install_button is entry 8, and
     * common_signin_button_text_long closes the range at 0x18.
     */
    public static final int common_google_play_services_notification_ticker=0x7f090000; 
    public static final int common_google_play_services_notification_needs_installation_title=0x7f090001; 
    public static final int common_google_play_services_needs_enabling_title=0x7f090003; 
    public static final int common_google_play_services_error_notification_requested_by_msg=0x7f090004; 
    public static final int common_google_play_services_install_button=0x7f090008; 
    public static final int common_google_play_services_enable_button=0x7f09000b; 
    public static final int common_google_play_services_invalid_account_text=0x7f090011; 
    public static final int common_google_play_services_invalid_account_title=0x7f090010; 
    public static final int common_google_play_services_network_error_text=0x7f09000f; 
    public static final int common_google_play_services_network_error_title=0x7f09000e; 
    public static final int common_google_play_services_update_text=0x7f09000d; 
    public static final int common_google_play_services_update_title=0x7f09000c; 
    public static final int common_google_play_services_enable_text=0x7f09000a; 
    public static final int common_google_play_services_enable_title=0x7f090009; 
    public static final int common_google_play_services_install_text_phone=0x7f090006; 
    public static final int common_google_play_services_install_text_tablet=0x7f090007; 
    public static final int common_google_play_services_install_title=0x7f090005; 
    public static final int common_google_play_services_notification_needs_update_title=0x7f090002; 
    public static final int common_google_play_services_update_button=0x7f090016; 
    public static final int common_google_play_services_unknown_issue=0x7f090012; 
    public static final int common_google_play_services_unsupported_title=0x7f090013; 
    public static final int common_google_play_services_unsupported_text=0x7f090014; 
    public static final int common_google_play_services_unsupported_date_text=0x7f090015; 
    public static final int common_signin_button_text=0x7f090017; 
    public static final int common_signin_button_text_long=0x7f090018; 
    /**
     * Entries 0x110 to 0x116 come numerically right after shot_tips (0x10f) and run in order here.
     */
    public static final int cut_rect_small=0x7f090110; 
    public static final int download_button_checkout=0x7f090111; 
    public static final int download_button_install=0x7f090112; 
    public static final int download_button_open=0x7f090113; 
    public static final int download_button_play=0x7f090114; 
    public static final int download_dialog_title=0x7f090115; 
    public static final int cut_pic_path=0x7f090116; 
    /**
     * The sp_ group spans 0x13a to 0x15a, 33 ids, in order except that sp_volume (0x14e) is
     * declared before sp_scroll_bar (0x14d).
     */
    public static final int sp_first=0x7f09013a; 
    public static final int sp_ad_block=0x7f09013b; 
    public static final int sp_cookies=0x7f09013c; 
    public static final int sp_images=0x7f09013d; 
    public static final int sp_javascript=0x7f09013e; 
    public static final int sp_location=0x7f09013f; 
    public static final int sp_multiple_windows=0x7f090140; 
    public static final int sp_notification_priority=0x7f090141; 
    public static final int sp_notify_control=0x7f090142; 
    public static final int sp_omnibox_control=0x7f090143; 
    public static final int sp_passwords=0x7f090144; 
    public static final int sp_default_browser=0x7f090145; 
    public static final int sp_full_screen=0x7f090146; 
    public static final int sp_rendering=0x7f090147; 
    public static final int sp_search_engine=0x7f090148; 
    public static final int sp_search_engine_custom=0x7f090149; 
    public static final int sp_text_reflow=0x7f09014a; 
    public static final int sp_user_agent=0x7f09014b; 
    public static final int sp_user_agent_custom=0x7f09014c; 
    public static final int sp_volume=0x7f09014e; 
    public static final int sp_scroll_bar=0x7f09014d; 
    public static final int sp_clear_quit=0x7f09014f; 
    public static final int sp_clear_bookmarks=0x7f090150; 
    public static final int sp_clear_cache=0x7f090151; 
    public static final int sp_clear_cookie=0x7f090152; 
    public static final int sp_clear_form_data=0x7f090153; 
    public static final int sp_clear_history=0x7f090154; 
    public static final int sp_clear_passwords=0x7f090155; 
    public static final int sp_readability=0x7f090156; 
    public static final int sp_readability_token=0x7f090157; 
    public static final int sp_readability_background=0x7f090158; 
    public static final int sp_hide_mode=0x7f090159; 
    /**
     * sp_night_mode, at entry 0x15a = 346, is the highest index in this class.
     */
    public static final int sp_night_mode=0x7f09015a; 
}
