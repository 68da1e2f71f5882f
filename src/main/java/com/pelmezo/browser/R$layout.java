/*
 * Holds the integer ids of the app's layout resources as constants, one per layout, so code can
 * name a layout by field instead of by number. Each id has the form 0xPPTTEEEE: package byte 0x7f,
 * type byte 0x03 shared by every entry here, and a 16-bit entry index. The indices run without
 * gaps from 0x0000 to 0x002a, 43 ids, in the same order as the fields are declared.
 */
package com.pelmezo.browser;

/**
 * 内部类，其内部的变量为R.layout文件中定义的常量
 *
 */
public final class R$layout {

	/**
	 * First entry: 0x7f030000 splits into package 0x7f, type 0x03 and index 0. A value here must
	 * match the packaged resource table, or a lookup either fails or finds a different layout.
	 */
	public static final int activity_add_website_layout = 0x7f030000;
	public static final int activity_appstart_search = 0x7f030001;
	public static final int activity_bookmarks = 0x7f030002;
	public static final int activity_downloadpath_setting = 0x7f030003;
	public static final int activity_file_manager = 0x7f030004;
	public static final int activity_serch_bar = 0x7f030005;
	public static final int activity_setting = 0x7f030006;
	public static final int activity_shot = 0x7f030007;
	public static final int add_url_edit_layout = 0x7f030008;
	public static final int add_website_item = 0x7f030009;
	public static final int album = 0x7f03000a;
	public static final int complete_item = 0x7f03000b;
	public static final int dialog_desc = 0x7f03000c;
	public static final int dialog_download_success_layout = 0x7f03000d;
	public static final int dialog_edit = 0x7f03000e;
	public static final int dialog_license_item = 0x7f03000f;
	public static final int dialog_list = 0x7f030010;
	public static final int dialog_sign_in = 0x7f030011;
	public static final int dialog_text_item = 0x7f030012;
	public static final int download_delete_message = 0x7f030013;
	public static final int download_dialog_success = 0x7f030014;
	public static final int download_list = 0x7f030015;
	public static final int download_list_item = 0x7f030016;
	public static final int download_listview_title = 0x7f030017;
	public static final int exit_dialog = 0x7f030018;
	public static final int facebook_ad_card_1 = 0x7f030019;
	public static final int gridview_item_website = 0x7f03001a;
	public static final int home = 0x7f03001b;
	public static final int item_tag = 0x7f03001c;
	public static final int listview_item_file = 0x7f03001d;
	public static final int main_top = 0x7f03001e;
	public static final int menu_layout = 0x7f03001f;
	public static final int menu_shot = 0x7f030020;
	public static final int notify_search_layout = 0x7f030021;
	public static final int privacy_activity = 0x7f030022;
	public static final int privacy_policy = 0x7f030023;
	public static final int readability = 0x7f030024;
	public static final int record_item = 0x7f030025;
	public static final int record_list = 0x7f030026;
	public static final int token = 0x7f030027;
	public static final int welcome = 0x7f030028;
	public static final int whitelist = 0x7f030029;
	/**
	 * Index 0x2a is 42, so indices 0 through 42 are all taken by the fields above, and a new
	 * constant must not reuse any of them.
	 */
	public static final int whitelist_item = 0x7f03002a;
}
