package com.zoho.yali.core.state;

import java.util.Map;
import java.util.Objects;

/**
 * A request's parameters.
 */
public class Parameters {
    private final Map<String, ?> params;

    public Parameters(Map<String, ?> params) {
        this.params = params;
    }

    public String getAsString(String key) {
        return Objects.toString(params.get(key), null);
    }

    public boolean hasKey(String key) {
        return params.containsKey(key);
    }
}
