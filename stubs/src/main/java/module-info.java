module com.zoho.yali.core.personalization.mickey {
    requires transitive com.zoho.yali.core;
    exports com.zoho.yali.core.personalization.mickey;
}
