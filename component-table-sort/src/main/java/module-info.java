/**
 * Exports the sort package, which holds the sort error codes.
 */
module com.zoho.yali.component.table.sort {
    exports com.zoho.yali.component.table.sort;
}
