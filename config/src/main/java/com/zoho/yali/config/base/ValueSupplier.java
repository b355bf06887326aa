/*
 * Maps an original value plus named parameters to the value callers should see.
 */
package com.zoho.yali.config.base;

import java.util.Map;

public interface ValueSupplier<T, R> {
    R getValue(T originalValue, Map<String, Object> params);
}
