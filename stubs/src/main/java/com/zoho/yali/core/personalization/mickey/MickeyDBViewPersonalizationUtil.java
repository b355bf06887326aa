// Stand-in for the Mickey DB personalization table, kept in memory.
package com.zoho.yali.core.personalization.mickey;

import com.zoho.yali.core.auth.UserInfoUtil;
import com.zoho.yali.core.exception.YException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MickeyDBViewPersonalizationUtil {
    private static final MickeyDBViewPersonalizationUtil INSTANCE = new MickeyDBViewPersonalizationUtil();

    private final Map<List<Object>, String> table = new HashMap<>();

    public static MickeyDBViewPersonalizationUtil get() {
        return INSTANCE;
    }

    public void personalize(String viewName, long accountID, long orgID, String key, Object value) throws YException {
        table.put(List.of(viewName, accountID, orgID, key), Objects.toString(value, null));
    }

    public static String getPersonalizedString(String viewName, String key) {
        return INSTANCE.table.get(List.of(viewName, UserInfoUtil.getAccountID(), UserInfoUtil.getOrgID(), key));
    }
}
