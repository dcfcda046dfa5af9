/*
 * Keeps the collected wallpapers as a set of URL strings under one key in the private "collect"
 * preferences. Each bean is matched only by getUrl(), so two beans with the same URL count as one
 * entry.
 */
package flc.ast.manager;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import s.AppContextHolder;
import stark.common.bean.StkResBean;

/**
 * The collected wallpapers, by URL, kept across restarts.
 */
public final class CollectManager {
    private static final String KEY = "urls";
    private static CollectManager instance;
    private final SharedPreferences preferences;

    private CollectManager(Context context) {
        preferences = context.getSharedPreferences("collect", Context.MODE_PRIVATE);
    }

    /**
     * Made on first call from AppContextHolder.appContext, which must already be set. The lock
     * keeps two threads from making two instances.
     */
    public static synchronized CollectManager getInstance() {
        if (instance == null) {
            instance = new CollectManager(AppContextHolder.appContext);
        }
        return instance;
    }

    public boolean isCollect(StkResBean bean) {
        return preferences.getStringSet(KEY, new HashSet<>()).contains(bean.getUrl());
    }

    public void add(StkResBean bean) {
        // The set that getStringSet returns must not be changed in place, so it is copied first.
        // Adding a URL already present leaves the set as it was.
        Set<String> urls = new HashSet<>(preferences.getStringSet(KEY, new HashSet<>()));
        urls.add(bean.getUrl());
        preferences.edit().putStringSet(KEY, urls).apply();
    }

    public void del(StkResBean bean) {
        // Removing a URL that is not present still writes the same set back. apply() saves in the
        // background.
        Set<String> urls = new HashSet<>(preferences.getStringSet(KEY, new HashSet<>()));
        urls.remove(bean.getUrl());
        preferences.edit().putStringSet(KEY, urls).apply();
    }
}
