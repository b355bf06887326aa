package com.zoho.yali.config.base;

import java.util.Map;

/**
 * Gives the value to use in place of a configured one.
 */
public interface ValueSupplier<T, R> {
    R getValue(T originalValue, Map<String, Object> params);
}
