/*
 * Process-wide registry of view configurations keyed by view name. Adding a config under an
 * existing name replaces it, and an unknown name gives null.
 */
package com.zoho.yali.core.view;

import com.zoho.yali.config.ViewConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ViewUtil {
    private static final Map<String, ViewConfig> VIEW_CONFIGS = new ConcurrentHashMap<>();

    public static void addViewConfiguration(ViewConfig viewConfig) {
        VIEW_CONFIGS.put(viewConfig.viewName(), viewConfig);
    }

    public static ViewConfig getViewConfiguration(String viewName) {
        return VIEW_CONFIGS.get(viewName);
    }
}
