/*
 * Wraps request parameters. getAsString gives null for an absent or null value and otherwise that
 * value's toString.
 */
package com.zoho.yali.core.state;

import java.util.Map;
import java.util.Objects;

public record Parameters(Map<String, ?> params) {
    public String getAsString(String key) {
        return Objects.toString(params.get(key), null);
    }

    public boolean hasKey(String key) {
        return params.containsKey(key);
    }
}
