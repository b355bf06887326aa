/*
 * Runs sort personalization end to end. It registers a personalizable orders view with the sort
 * suppliers and sets the current user. It then prints the default sort, personalizes from _SB and
 * _SO, and prints the sort again.
 */
import com.zoho.yali.component.table.personalization.sort.*;
import com.zoho.yali.config.ViewConfig;
import com.zoho.yali.core.auth.UserInfoUtil;
import com.zoho.yali.core.personalization.PersonalizationUtil;
import com.zoho.yali.core.state.Parameters;
import com.zoho.yali.core.view.ViewUtil;

import java.util.Map;

public class SortExample {
    public static void main(String[] args) throws Exception {
        ViewConfig orders = new ViewConfig("orders", "date", true, new SortColumnPersValueSupplier(), new SortOrderPersValueSupplier());
        ViewUtil.addViewConfiguration(orders);
        PersonalizationUtil.setPersonalizable("orders");
        // This must come before the reads, since cache and table lookups key on the thread's
        // account and org.
        UserInfoUtil.setUser(1001, 1);
        System.out.println(orders.sortColumn() + ", ascending " + orders.sortAscending());
        SortPersonalizationUtil.personalize("orders", new Parameters(Map.of("_SB", "amount", "_SO", "D")));
        System.out.println(orders.sortColumn() + ", ascending " + orders.sortAscending());
    }
}
