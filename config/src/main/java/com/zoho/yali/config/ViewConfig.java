/*
 * Record holding a view's default sort column and order. Its accessors pass the stored defaults
 * and the view name through the suppliers, so a supplier may return a personalized value instead.
 */
package com.zoho.yali.config;

import com.zoho.yali.config.base.ValueSupplier;

import java.util.Map;

public record ViewConfig(String viewName, String sortColumn, boolean sortAscending,
        ValueSupplier<String, String> sortColumnSupplier, ValueSupplier<Boolean, Boolean> sortOrderSupplier) {
    @Override
    public String sortColumn() {
        return sortColumnSupplier.getValue(sortColumn, Map.of("viewName", viewName));
    }

    @Override
    public boolean sortAscending() {
        return sortOrderSupplier.getValue(sortAscending, Map.of("viewName", viewName));
    }
}
