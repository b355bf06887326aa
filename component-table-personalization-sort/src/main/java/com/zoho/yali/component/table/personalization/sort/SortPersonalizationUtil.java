/*
 * Saves a user's sort choice for a table view and keeps the per-view cache in step with it.
 * personalize reads the request's _SB and _SO parameters and stops early for views that are not
 * personalizable, for requests without _SB, and for choices equal to the view's configured sort.
 * Otherwise it stores the column and the direction for the current account and org.
 */
package com.zoho.yali.component.table.personalization.sort;

import com.zoho.yali.component.table.sort.SortErrorCode;
import com.zoho.yali.config.ViewConfig;
import com.zoho.yali.core.auth.UserInfoUtil;
import com.zoho.yali.core.exception.YException;
import com.zoho.yali.core.personalization.PersonalizationUtil;
import com.zoho.yali.core.personalization.mickey.MickeyDBViewPersonalizationUtil;
import com.zoho.yali.core.state.Parameters;
import com.zoho.yali.core.view.ViewUtil;

import java.util.logging.Logger;

public class SortPersonalizationUtil {
    /**
     * The same key strings serve as the stored personalization names and as the cache keys read by
     * both value suppliers.
     */
    public static final String SORT_COLUMN = "sort-column";
    public static final String SORT_ASCENDING = "sort-ascending";

    public static void personalizeSortColumn(String viewName, String columnName, Boolean isAscending) throws YException {
        MickeyDBViewPersonalizationUtil.get().personalize(viewName, UserInfoUtil.getAccountID(), UserInfoUtil.getOrgID(), SORT_COLUMN, columnName);
        // Each cache entry is cleared right after its write, so the next supplier call reloads the
        // new value instead of returning the stale cached one.
        PersonalizationUtil.CacheStore.clearCache(viewName, SORT_COLUMN);
        MickeyDBViewPersonalizationUtil.get().personalize(viewName, UserInfoUtil.getAccountID(), UserInfoUtil.getOrgID(), SORT_ASCENDING, isAscending);
        PersonalizationUtil.CacheStore.clearCache(viewName, SORT_ASCENDING);
    }

    public static void evictAll() {
        PersonalizationUtil.evictForKey(SORT_COLUMN);
        PersonalizationUtil.evictForKey(SORT_ASCENDING);
    }

    private static final Logger LOG = Logger.getLogger(SortPersonalizationUtil.class.getName());

    public static void personalize(String viewName, Parameters viewParams) throws YException {
        if(!PersonalizationUtil.isPersonalizable(viewName)) {
            LOG.finest("The "+viewName+" tableView is not personalizable. Thus, SortColumn personalization is SKIPPED.");
            return;
        }
        String sortColumn = viewParams.getAsString("_SB");
        String sortOrder = viewParams.getAsString("_SO");
        // Without _SB no personalization happens; only the missing-column error code is logged.
        if(!viewParams.hasKey("_SB")){
            LOG.fine(SortErrorCode.SORT_COLUMN_MISSING.toString());
            return;
        }

        ViewConfig viewConfig = ViewUtil.getViewConfiguration(viewName);

        // A missing _SO, or "A" in any case, means ascending. Any other value, such as "D", means
        // descending.
        Boolean isAscending = sortOrder == null || sortOrder.equalsIgnoreCase("A");
        String personalizedSortColumn = viewConfig.sortColumn();

        // If the configuration has no sort column, this check never matches and the choice is
        // always saved.
        if(personalizedSortColumn != null && personalizedSortColumn.equals(sortColumn) && viewConfig.sortAscending() == isAscending) {
            LOG.fine("Skipping personalization because the value received is the same as the existing personalized value.");
            return;
        }
        personalizeSortColumn(viewName, sortColumn, isAscending);
    }
}
