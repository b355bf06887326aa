/*
 * Tests that sort personalization stores a column and order per account and org, reads through a
 * cache that evictAll clears, and stores nothing when skipped. Each test uses its own view name
 * because the view registry, cache and stored table are static and outlive one test.
 */
package com.zoho.yali.component.table.personalization.sort;

import com.zoho.yali.config.ViewConfig;
import com.zoho.yali.core.auth.UserInfoUtil;
import com.zoho.yali.core.personalization.PersonalizationUtil;
import com.zoho.yali.core.state.Parameters;
import com.zoho.yali.core.view.ViewUtil;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static com.zoho.yali.core.personalization.mickey.MickeyDBViewPersonalizationUtil.*;
import static com.zoho.yali.component.table.personalization.sort.SortPersonalizationUtil.*;
import static org.junit.jupiter.api.Assertions.*;

class SortPersonalizationTest {
    /**
     * Registers the view with date ascending as its default and marks it personalizable. It then
     * sets the thread's user to account 1, org 1, which every later lookup keys on.
     */
    private static ViewConfig view(String viewName) {
        ViewConfig viewConfig = new ViewConfig(viewName, "date", true, new SortColumnPersValueSupplier(), new SortOrderPersValueSupplier());
        ViewUtil.addViewConfiguration(viewConfig);
        PersonalizationUtil.setPersonalizable(viewName);
        UserInfoUtil.setUser(1, 1);
        return viewConfig;
    }

    @Test
    void personalizeSavesTheSortForThatUserOnly() throws Exception {
        ViewConfig view = view("orders");
        assertEquals("date", view.sortColumn());
        assertTrue(view.sortAscending());
        // _SO of D makes the sort descending, so the read below returns false.
        personalize("orders", new Parameters(Map.of("_SB", "amount", "_SO", "D")));
        assertEquals("amount", view.sortColumn());
        assertFalse(view.sortAscending());
        // Account 2 in the same org has no stored entry and sees the default date.
        UserInfoUtil.setUser(2, 1);
        assertEquals("date", view.sortColumn());
        // Org 2 under account 1 is also a different key, so the default ascending returns.
        UserInfoUtil.setUser(1, 2);
        assertTrue(view.sortAscending());
    }

    @Test
    void personalizeSortColumnStoresColumnAndOrder() throws Exception {
        ViewConfig view = view("invoices");
        personalizeSortColumn("invoices", "total", false);
        assertEquals("total", view.sortColumn());
        assertFalse(view.sortAscending());
    }

    @Test
    void evictAllDropsCachedSorts() throws Exception {
        ViewConfig view = view("customers");
        assertEquals("date", view.sortColumn());
        assertTrue(view.sortAscending());
        get().personalize("customers", 1, 1, SORT_COLUMN, "name");
        get().personalize("customers", 1, 1, SORT_ASCENDING, false);
        // The reads above cached the defaults, so entries written straight to the table stay
        // hidden until the cache is evicted.
        assertEquals("date", view.sortColumn());
        assertTrue(view.sortAscending());
        evictAll();
        assertEquals("name", view.sortColumn());
        assertFalse(view.sortAscending());
    }

    @Test
    void personalizeStoresNothingWhenSkipped() throws Exception {
        view("items");
        // plain was never registered or marked personalizable, so nothing is stored for it.
        personalize("plain", new Parameters(Map.of("_SB", "amount")));
        personalize("items", new Parameters(Map.of("_SO", "D")));
        personalize("items", new Parameters(Map.of("_SB", "date", "_SO", "a")));
        assertNull(getPersonalizedString("plain", SORT_COLUMN));
        // Neither the order-only request nor the one with _SO a left an ascending entry for items.
        assertNull(getPersonalizedString("items", SORT_ASCENDING));
    }

    @Test
    void sortOrderParameterGivesTheAscendingFlag() throws Exception {
        ViewConfig view = view("payments");
        personalize("payments", new Parameters(Map.of("_SB", "amount", "_SO", "a")));
        assertTrue(view.sortAscending());
        // With no _SO, the order read stays ascending.
        personalize("payments", new Parameters(Map.of("_SB", "total")));
        assertTrue(view.sortAscending());
    }
}
