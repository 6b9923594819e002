// Stand-in for OkGo 3 CacheMode (library not served): only the constant the app uses.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
