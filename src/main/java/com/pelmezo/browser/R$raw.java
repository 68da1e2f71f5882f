/*
 * Holds the single raw-resource id, with type byte 0x06 and entry index 0.
 */
package com.pelmezo.browser;

/**
 * 内部类，其内部的变量为R.raw文件中定义的常量
 *
 */
public final class R$raw { 
	
	public static final int daemon=0x7f060000; 
}
