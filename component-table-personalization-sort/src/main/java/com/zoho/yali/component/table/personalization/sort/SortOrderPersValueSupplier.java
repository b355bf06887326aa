/*
 * Supplies the sort direction for a view in the same way as the column supplier. A personalizable
 * view uses its cached value, or on a miss reads the stored string, parses it and caches the
 * result. Otherwise the configured direction is returned.
 */
package com.zoho.yali.component.table.personalization.sort;

import com.zoho.yali.config.base.ValueSupplier;
import com.zoho.yali.core.personalization.PersonalizationUtil;
import com.zoho.yali.core.personalization.mickey.MickeyDBViewPersonalizationUtil;

import java.util.Map;
import java.util.Optional;

import static com.zoho.yali.component.table.personalization.sort.SortPersonalizationUtil.SORT_ASCENDING;

public class SortOrderPersValueSupplier implements ValueSupplier<Boolean, Boolean> {
    @Override
    public Boolean getValue(Boolean originalValue, Map<String, Object> params) {
        String viewName=(String)params.get("viewName");
        if(!PersonalizationUtil.isPersonalizable(viewName)) return originalValue;

        Boolean sortOrder;
        if(PersonalizationUtil.CacheStore.isCached(viewName, SORT_ASCENDING)) {
            sortOrder = (Boolean) PersonalizationUtil.CacheStore.getCachedValue(viewName, SORT_ASCENDING);
        } else {
            String personalizedSortOrder = MickeyDBViewPersonalizationUtil.getPersonalizedString(viewName, SORT_ASCENDING);
            // Only a missing string becomes null and falls back to the configured direction. Any
            // stored text other than "true" (in any case) parses to false, so "yes" gives
            // descending.
            sortOrder = personalizedSortOrder != null ? Boolean.parseBoolean(personalizedSortOrder) : null;
            PersonalizationUtil.CacheStore.cache(viewName, SORT_ASCENDING, sortOrder);
        }

        return Optional.ofNullable(sortOrder).orElse(originalValue);
    }
}
