/*
 * Error codes for table sorting, holding only SORT_COLUMN_MISSING.
 */
package com.zoho.yali.component.table.sort;

public enum SortErrorCode {
    SORT_COLUMN_MISSING
}
