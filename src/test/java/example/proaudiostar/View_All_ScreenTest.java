/*
 * Tests View_All_Screen, whose Flag picks what it lists. With deals it lists the deal products.
 * With recently it lists products saved as recently viewed in the local database, newest first.
 * start waits for the adapter and lays the list out so its rows can be read, and shown joins a
 * row's name and price with a space.
 */
package example.proaudiostar;

import static example.proaudiostar.Product_detailTest.laidOut;
import static example.proaudiostar.Product_detailTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import DB.DBClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class View_All_ScreenTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        TestShop.start();
        context = RuntimeEnvironment.getApplication();
    }

    private RecyclerView start(String flag) {
        Intent intent = new Intent(context, View_All_Screen.class);
        intent.putExtra("Flag", flag);
        RecyclerView list = Robolectric.buildActivity(View_All_Screen.class, intent).setup().get().findViewById(R.id.RecyclerView_Products);
        // Without an adapter there is nothing to lay out, so start waits for one before calling
        // laidOut.
        TestShop.idleUntil(() -> list.getAdapter() != null);
        return laidOut(list);
    }

    private static String shown(RecyclerView list, int position) {
        return text(list.findViewHolderForAdapterPosition(position).itemView, R.id.Product_Name) + " "
                + text(list.findViewHolderForAdapterPosition(position).itemView, R.id.Price);
    }

    @Test
    public void showsAllDeals() {
        RecyclerView list = start("deals");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Shure Beta 57A Instrument Mic $139.00", shown(list, 0));
        assertEquals("Sony MDR-7506 Headphones $89.99", shown(list, 1));
    }

    @Test
    public void aDealWithoutItsDealPriceIsListedAtItsOtherPrices() {
        // Home_ScreenTest.dropSomePrices edits the TestShop data first. After it, the Beta 57A row
        // shows $159.00 where showsAllDeals expects $139.00.
        Home_ScreenTest.dropSomePrices();
        assertEquals("Shure Beta 57A Instrument Mic $159.00", shown(start("deals"), 0));
    }

    @Test
    public void showsAllRecentlyViewedProductsNewestFirst() throws Exception {
        DBClass db = DBClass.getDBAdapterInstance(context);
        db.openDataBase();
        // Rows go straight into DBClass, which the screen reads for the recently flag. The Sony
        // row has 89.99 as its last value and is shown at $89.99 rather than 99.99, while the NT1
        // row has 0 there and is shown at $249.00.
        db.saveProductDetailForRecentlyViewItem("4", "simple", "Sony MDR-7506 Headphones", "99.99", "99.99", "0", "0", "", 1, "2026-12-01 10:00:00", "89.99");
        // The NT1 row's timestamp is a day later, and it is listed first, matching newest-first
        // order.
        db.saveProductDetailForRecentlyViewItem("2", "simple", "Rode NT1 Condenser Mic", "249.00", "269.00", "249.00", "0", "", 1, "2026-12-02 10:00:00", "0");

        RecyclerView list = start("recently");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Rode NT1 Condenser Mic $249.00", shown(list, 0));
        assertEquals("Sony MDR-7506 Headphones $89.99", shown(list, 1));
    }
}
