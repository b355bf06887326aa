/*
 * Holds the current account and org IDs per thread. The getters throw NullPointerException if
 * setUser was never called on that thread.
 */
package com.zoho.yali.core.auth;

public class UserInfoUtil {
    private static final ThreadLocal<long[]> USER = new ThreadLocal<>();

    public static void setUser(long accountID, long orgID) {
        USER.set(new long[] {accountID, orgID});
    }

    public static long getAccountID() {
        return USER.get()[0];
    }

    public static long getOrgID() {
        return USER.get()[1];
    }
}
