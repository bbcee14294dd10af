/*
 * Checks that Order_Detail_Screen, started with an order ID and the Order flag for customer 1,
 * fills in the order number, date, status, item lines and grand total from the TestShop data. The
 * test waits on the total because that text stays empty until the order has loaded.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;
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
public class Order_Detail_ScreenTest {

    @Before
    public void setUp() {
        TestShop.start();
        sharedPrefrances.saveCustomerID(RuntimeEnvironment.getApplication(), "1");
    }

    @Test
    public void orderShowsNumberDateStatusLinesAndTotal() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Order_Detail_Screen.class);
        // Order ID 501 is shown as number 100000501, so the heading shows a display number rather
        // than the ID passed in.
        intent.putExtra("ID", "501");
        intent.putExtra("Flag", "Order");
        Order_Detail_Screen screen = Robolectric.buildActivity(Order_Detail_Screen.class, intent).setup().get();
        TextView total = screen.findViewById(R.id.MyTextView_Bold_Total);
        // The other fields are read only after this wait, on the assumption that they are filled
        // together with the total.
        TestShop.idleUntil(() -> total.getText().length() > 0);
        assertEquals("GRAND TOTAL: $107.19", total.getText().toString());
        assertEquals("Order #100000501", ((TextView) screen.findViewById(R.id.MyTextView_Bold_Order_No)).getText().toString());
        assertEquals("2026-11-20 14:05:00", ((TextView) screen.findViewById(R.id.MyTextView_Regular_Date)).getText().toString());
        assertEquals("complete", ((TextView) screen.findViewById(R.id.MyTextView_Regular_Status)).getText().toString());
        LinearLayout items = screen.findViewById(R.id.LinearLayout_Items);
        // One ordered item gives exactly one child in the items layout, with name, quantity and
        // price joined by double spaces.
        assertEquals(1, items.getChildCount());
        assertEquals("Sony MDR-7506 Headphones  x1  $89.99", ((TextView) items.getChildAt(0)).getText().toString());
    }
}
