import com.zoho.yali.component.table.personalization.sort.SortColumnPersValueSupplier;
import com.zoho.yali.component.table.personalization.sort.SortOrderPersValueSupplier;
import com.zoho.yali.component.table.personalization.sort.SortPersonalizationUtil;
import com.zoho.yali.config.ViewConfig;
import com.zoho.yali.core.auth.UserInfoUtil;
import com.zoho.yali.core.personalization.PersonalizationUtil;
import com.zoho.yali.core.state.Parameters;
import com.zoho.yali.core.view.ViewUtil;

import java.util.Map;

/**
 * Registers the "orders" view, signs a user in and saves that user's sort from a table request.
 */
public class SortExample {
    public static void main(String[] args) throws Exception {
        ViewConfig orders = new ViewConfig("orders", "date", true, new SortColumnPersValueSupplier(), new SortOrderPersValueSupplier());
        ViewUtil.addViewConfiguration(orders);
        PersonalizationUtil.setPersonalizable("orders");
        UserInfoUtil.setUser(1001, 1);

        System.out.println("Before: " + orders.sortColumn() + ", ascending " + orders.sortAscending());
        SortPersonalizationUtil.personalize("orders", new Parameters(Map.of("_SB", "amount", "_SO", "D")));
        System.out.println("After:  " + orders.sortColumn() + ", ascending " + orders.sortAscending());
    }
}
