/**
 * Exports the view config record and the value-supplier interface.
 */
module com.zoho.yali.config {
    exports com.zoho.yali.config;
    exports com.zoho.yali.config.base;
}
