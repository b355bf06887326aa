/**
 * Declares the sort personalization module. It exports its package and passes the Mickey
 * personalization module on to any module that reads it.
 */
module com.zoho.yali.component.table.personalization.sort {
    requires transitive com.zoho.yali.core.personalization.mickey;
    requires com.zoho.yali.core.view;
    requires com.zoho.yali.component.table.sort;
    requires java.logging;
    requires com.zoho.yali.config;
    exports com.zoho.yali.component.table.personalization.sort;
}
