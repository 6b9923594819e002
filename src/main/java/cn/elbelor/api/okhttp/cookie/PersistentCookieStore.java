/*
 * Keeps each host's cookies as cookie strings in a private SharedPreferences file and parses them
 * back on each read, skipping expired or unparsable ones. add merges into what get returns and
 * rewrites the host's whole set, and both methods lock the same store.
 */
package cn.elbelor.api.okhttp.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies of each host in SharedPreferences, so a session outlives the process.
 */
public class PersistentCookieStore {
    private final SharedPreferences preferences;

    public PersistentCookieStore(Context context) {
        preferences = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE);
    }

    /**
     * Same name and path means replace: a kept sid=1 plus a new sid=2 on path / leaves only sid=2,
     * and a new cookie that has already expired only deletes the old one. The loop runs backwards
     * so that remove(i) skips nothing.
     */
    public synchronized void add(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = get(url);
        for (Cookie cookie : cookies) {
            for (int i = kept.size() - 1; i >= 0; i--) {
                if (kept.get(i).name().equals(cookie.name()) && kept.get(i).path().equals(cookie.path())) {
                    kept.remove(i);
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                kept.add(cookie);
            }
        }
        Set<String> texts = new HashSet<>();
        for (Cookie cookie : kept) {
            texts.add(cookie.toString());
        }
        preferences.edit().putStringSet(url.host(), texts).apply();
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String text : preferences.getStringSet(url.host(), new HashSet<String>())) {
            Cookie cookie = Cookie.parse(url, text);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
