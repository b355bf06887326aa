/*
 * Supplies the sort column for a view. For a personalizable view, it takes the value cached under
 * the view and key, or on a miss reads the stored string and caches it. Otherwise the configured
 * value passes through unchanged.
 */
package com.zoho.yali.component.table.personalization.sort;

import com.zoho.yali.config.base.ValueSupplier;
import com.zoho.yali.core.personalization.PersonalizationUtil;
import com.zoho.yali.core.personalization.mickey.MickeyDBViewPersonalizationUtil;

import java.util.Map;
import java.util.Optional;

import static com.zoho.yali.component.table.personalization.sort.SortPersonalizationUtil.SORT_COLUMN;

public class SortColumnPersValueSupplier implements ValueSupplier<String, String> {
    @Override
    public String getValue(String originalValue, Map<String, Object> params) {
        String viewName=(String)params.get("viewName");
        if(!PersonalizationUtil.isPersonalizable(viewName)) return originalValue;

        String sortColumnName;
        if(PersonalizationUtil.CacheStore.isCached(viewName, SORT_COLUMN)) {
            sortColumnName = (String) PersonalizationUtil.CacheStore.getCachedValue(viewName, SORT_COLUMN);
        } else {
            sortColumnName = MickeyDBViewPersonalizationUtil.getPersonalizedString(viewName, SORT_COLUMN);
            PersonalizationUtil.CacheStore.cache(viewName, SORT_COLUMN, sortColumnName);
        }

        // When no personalized column was found and the value is null, the configured column from
        // originalValue is returned instead.
        return Optional.ofNullable(sortColumnName).orElse(originalValue);
    }
}
