/*
 * Tracks which views may be personalized and keeps one shared cache of personalized values. Cache
 * keys combine the personalization key, view name, account ID and org ID, with the user read from
 * UserInfoUtil's thread-local. So setUser must run before any cache call, and each user sees only
 * their own entries. evictForKey drops one key for every view and user at once.
 */
package com.zoho.yali.core.personalization;

import com.zoho.yali.core.auth.UserInfoUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PersonalizationUtil {
    private static final Set<String> PERSONALIZABLE_VIEWS = ConcurrentHashMap.newKeySet();

    public static void setPersonalizable(String viewName) {
        PERSONALIZABLE_VIEWS.add(viewName);
    }

    public static boolean isPersonalizable(String viewName) {
        return PERSONALIZABLE_VIEWS.contains(viewName);
    }

    public static void evictForKey(String key) {
        CacheStore.CACHE.keySet().removeIf(cacheKey -> cacheKey.get(0).equals(key));
    }

    public static class CacheStore {
        // A HashMap, since a cached null counts as cached.
        private static final Map<List<Object>, Object> CACHE = Collections.synchronizedMap(new HashMap<>());

        /**
         * The key comes first so that evictForKey can match on index 0. For example, evicting a
         * key removes it for every view, account and org.
         */
        private static List<Object> cacheKey(String viewName, String key) {
            return List.of(key, viewName, UserInfoUtil.getAccountID(), UserInfoUtil.getOrgID());
        }

        public static boolean isCached(String viewName, String key) {
            return CACHE.containsKey(cacheKey(viewName, key));
        }

        public static Object getCachedValue(String viewName, String key) {
            return CACHE.get(cacheKey(viewName, key));
        }

        public static void cache(String viewName, String key, Object value) {
            CACHE.put(cacheKey(viewName, key), value);
        }

        public static void clearCache(String viewName, String key) {
            CACHE.remove(cacheKey(viewName, key));
        }
    }
}
