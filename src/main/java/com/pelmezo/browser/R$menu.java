/*
 * Holds menu resource ids under package 0x7f and type byte 0x0f, six entries with indices 0
 * through 5 in declaration order, so menus can be named by field.
 */
package com.pelmezo.browser;

/**
 * 内部类，其内部的变量为R.menu文件中定义的常量
 *
 */
public final class R$menu {

	public static final int clear_menu = 0x7f0f0000;
	public static final int download_menu = 0x7f0f0001;
	public static final int readability_menu = 0x7f0f0002;
	public static final int setting_menu = 0x7f0f0003;
	public static final int token_menu = 0x7f0f0004;
	public static final int whilelist_menu = 0x7f0f0005;
}
