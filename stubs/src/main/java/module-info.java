// Stand-in for the Mickey DB personalization module, which can't be had here.
module com.zoho.yali.core.personalization.mickey {
    requires transitive com.zoho.yali.core;
    exports com.zoho.yali.core.personalization.mickey;
}
