/*
 * Looks up resource ids by type and name at run time. It uses PayWomen.packageName when that is
 * set, and otherwise the context's own package. The id, drawable and layout helpers only fix the
 * type argument.
 */
package com.fenbetor.ylzpay.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * 按名称查找资源id，支付模块以此使用宿主应用的资源
 */
public class MResource {

	public static int getResourceByName(Context context, String type, String name) {
		String packageName = TextUtils.isEmpty(PayWomen.packageName) ? context.getPackageName() : PayWomen.packageName;
		// getIdentifier returns 0 when nothing matches, so a missing name yields 0 rather than an
		// exception.
		return context.getResources().getIdentifier(name, type, packageName);
	}

	public static int getIdByName(Context context, String name) {
		return getResourceByName(context, "id", name);
	}

	public static int getDrawableByName(Context context, String name) {
		return getResourceByName(context, "drawable", name);
	}

	public static int getLayoutByName(Context context, String name) {
		return getResourceByName(context, "layout", name);
	}
}
