/*
 * Tests Order_List_Screen for customer 1. The first row shows the order's id, name, date, price
 * and status. Tapping that row starts Order_Detail_Screen with the order id. A grand total written
 * with a thousands comma still shows as a price. firstRow waits for an adapter before asking it
 * for row 0, since the list has none until the orders load.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import DB.sharedPrefrances;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class Order_List_ScreenTest {

    @Before
    public void setUp() {
        TestShop.start();
        sharedPrefrances.saveCustomerID(RuntimeEnvironment.getApplication(), "1");
    }

    private static Order_List_Screen start() {
        return Robolectric.buildActivity(Order_List_Screen.class,
                new Intent(RuntimeEnvironment.getApplication(), Order_List_Screen.class)).setup().get();
    }

    private static View firstRow(Order_List_Screen screen) {
        ListView list = screen.findViewById(R.id.ListView_Orders);
        TestShop.idleUntil(() -> list.getAdapter() != null);
        // getView with a null convertView inflates a fresh row, so the row can be checked without
        // laying the ListView out.
        return list.getAdapter().getView(0, null, list);
    }

    @Test
    public void ordersAreListedAndATapOpensTheOrder() {
        Order_List_Screen screen = start();
        View row = firstRow(screen);
        assertEquals("#501", ((TextView) row.findViewById(R.id.MyTextView_Regular_Order_ID)).getText().toString());
        assertEquals("John Smith", ((TextView) row.findViewById(R.id.MyTextView_Regular_Name)).getText().toString());
        // The date is shown as day, short month name and year.
        assertEquals("20 Nov 2026", ((TextView) row.findViewById(R.id.MyTextView_Regular_Date)).getText().toString());
        assertEquals("$107.19", ((TextView) row.findViewById(R.id.MyTextView_Regular_Price)).getText().toString());
        assertEquals("complete", ((TextView) row.findViewById(R.id.MyTextView_Regular_Status)).getText().toString());

        row.findViewById(R.id.LinearLayout_MainLay).performClick();
        // The row's click starts the activity at once, so unlike the loading above no wait is
        // needed.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Order_Detail_Screen.class.getName(), started.getComponent().getClassName());
        assertEquals("501", started.getStringExtra("ID"));
    }

    @Test
    public void aGrandTotalWithAThousandsSeparatorIsShown() {
        // Edits the first order in the TestShop data before the screen starts, so the list loads
        // the edited value. The comma in 1,107.19 is dropped and $1107.19 shown.
        TestShop.data().getAsJsonArray("orders").get(0).getAsJsonObject().addProperty("grand_total", "1,107.19");
        assertEquals("$1107.19", ((TextView) firstRow(start()).findViewById(R.id.MyTextView_Regular_Price)).getText().toString());
    }
}
