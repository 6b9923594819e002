// Stand-in for the NIM UI kit fork (not served): collection helper.
package com.netease.nim.uikit.common;

import java.util.Collection;

public final class CommonUtil {

    private CommonUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
