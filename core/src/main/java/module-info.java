/**
 * Exports the core auth, exception, personalization and state packages.
 */
module com.zoho.yali.core {
    exports com.zoho.yali.core.auth;
    exports com.zoho.yali.core.exception;
    exports com.zoho.yali.core.personalization;
    exports com.zoho.yali.core.state;
}
