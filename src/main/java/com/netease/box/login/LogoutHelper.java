/*
 * Signs out of the IM UI kit, then wipes the locally cached session data.
 */
package com.netease.box.login;

import com.netease.box.cache.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;

public class LogoutHelper {
	public static void logout() {
		// clear data
		NimUIKit.logout();
		DemoCache.clear(); // 清理缓存
	}
}
