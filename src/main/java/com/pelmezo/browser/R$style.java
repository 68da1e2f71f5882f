/*
 * Holds style and theme resource ids under package 0x7f and type byte 0x07: 21 entries with
 * indices 0x00 to 0x14, in declaration order and with no gaps.
 */
package com.pelmezo.browser;

/**
 * 内部类，其内部的变量为R.style文件中定义的常量
 *
 */
public final class R$style {
	/**
	 * Java copies these static final int values into each class that reads them, so a changed id
	 * only reaches callers compiled afterwards, and it must still match the packaged resource
	 * table.
	 */
	public static final int Theme_IAPTheme=0x7f070000; 
	public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f070001; 
	public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f070002; 
	public static final int WalletFragmentDefaultButtonTextAppearance=0x7f070003; 
	public static final int WalletFragmentDefaultStyle=0x7f070004; 
	public static final int PopupAnimation=0x7f070005; 
	public static final int BrowserActivityTheme=0x7f070006; 
	public static final int ReadabilityActivityTheme=0x7f070007; 
	public static final int SettingActivityTheme=0x7f070008; 
	public static final int DownloadActivityTheme=0x7f070009; 
	public static final int WhitelistActivityTheme=0x7f07000a; 
	public static final int TokenActivityTheme=0x7f07000b; 
	public static final int ClearActivityTheme=0x7f07000c; 
	public static final int AutoCompleteTextViewStyle=0x7f07000d; 
	public static final int AlertDialogStyle=0x7f07000e; 
	public static final int AlertDialogStyle2=0x7f07000f; 
	public static final int Theme_PageIndicatorDefaults=0x7f070010; 
	public static final int Widget=0x7f070011; 
	public static final int Widget_TabPageIndicator=0x7f070012; 
	public static final int TextAppearance_TabPageIndicator=0x7f070013; 
	/**
	 * Index 0x14 = 20 is the highest here; each index from 0 up to it is used by exactly one field
	 * above.
	 */
	public static final int Widget_IconPageIndicator=0x7f070014; 
}
