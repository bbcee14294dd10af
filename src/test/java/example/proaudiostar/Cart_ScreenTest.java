/*
 * Exercises the cart screen under Robolectric against the TestShop server. Before each test, setUp
 * starts the server and stores customer "1" and quote "101". Each test builds the activity through
 * start() and then waits for the grand-total label to reach an expected value, because the lines
 * and totals appear only after the server replies. Rows are read by asking the list adapter for a
 * fresh view at a position, and started activities are read back from the screen's shadow. Every
 * total here follows one rule: subtotal plus 8% tax plus $10.00 shipping, with nothing charged
 * once the cart is empty.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import API.Login.Userinfo;
import DB.DBClass;
import DB.sharedPrefrances;

import com.eldarix.affirmsdk.models.Shipping;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class Cart_ScreenTest {

    private Context context;

    @Before
    public void setUp() {
        TestShop.start();
        context = RuntimeEnvironment.getApplication();
        // The cart calls are made for this customer and quote; the checkout test expects "101" to
        // reach the payment screen unchanged.
        sharedPrefrances.saveCustomerID(context, "1");
        sharedPrefrances.saveQuote_ID(context, "101");
    }

    private Cart_Screen start() {
        // setup() drives the activity through create, start and resume, so the cart request has
        // been issued by the time the screen is returned.
        return Robolectric.buildActivity(Cart_Screen.class, new Intent(context, Cart_Screen.class)).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View row(Cart_Screen screen, int position) {
        ListView list = screen.findViewById(R.id.ListView_Cart);
        // Builds a new row view from the adapter instead of reading a child of the list, so it
        // works whether or not the list has been laid out; each call reflects the adapter's data
        // at that moment.
        return list.getAdapter().getView(position, null, list);
    }

    private static void waitForTotal(Cart_Screen screen, String grandTotal) {
        // Matches the whole label text, so "GRAND TOTAL: $481.96" is the starting cart: 437.00
        // subtotal + 34.96 tax + 10.00 shipping.
        TestShop.idleUntil(() -> text(screen.getWindow().getDecorView(), R.id.MyTextView_Bold_GrandTotal).equals("GRAND TOTAL: $" + grandTotal));
    }

    @Test
    public void twoLineCartShowsBothLinesAndTotals() {
        Cart_Screen screen = start();
        waitForTotal(screen, "481.96");
        assertEquals(2, ((ListView) screen.findViewById(R.id.ListView_Cart)).getAdapter().getCount());
        assertEquals("Shure SM58 Dynamic Vocal Mic", text(row(screen, 0), R.id.MyTextView_Regular_ProductName));
        assertEquals("2", text(row(screen, 0), R.id.MyTextView_Regular_QTY));
        // The price shown is the line total: 2 × $94.00 = $188.00.
        assertEquals("$188.00", text(row(screen, 0), R.id.MyTextView_Regular_Price));
        assertEquals("$249.00", text(row(screen, 1), R.id.MyTextView_Regular_Price));
        assertEquals("SUBTOTAL: $437.00", text(screen.getWindow().getDecorView(), R.id.MyTextView_Regular_SubTotal));
        assertEquals("TAX: $34.96", text(screen.getWindow().getDecorView(), R.id.MyTextView_Regular_Tax));
        assertEquals("SHIPPING: $10.00", text(screen.getWindow().getDecorView(), R.id.MyTextView_Regular_Shipping));
    }

    @Test
    public void plusAndMinusChangeTheQuantityAndTheTotalsFollow() {
        Cart_Screen screen = start();
        waitForTotal(screen, "481.96");
        // One more of the first line: subtotal 437 + 94 = 531, tax 8% = 42.48, so the grand total
        // is 531 + 42.48 + 10 = 583.48.
        row(screen, 0).findViewById(R.id.LinearLayout_Plus).performClick();
        waitForTotal(screen, "583.48");
        assertEquals("3", text(row(screen, 0), R.id.MyTextView_Regular_QTY));
        assertEquals("$282.00", text(row(screen, 0), R.id.MyTextView_Regular_Price));
        assertEquals("SUBTOTAL: $531.00", text(screen.getWindow().getDecorView(), R.id.MyTextView_Regular_SubTotal));

        row(screen, 0).findViewById(R.id.LinearLayout_Minus).performClick();
        waitForTotal(screen, "481.96");
        assertEquals("2", text(row(screen, 0), R.id.MyTextView_Regular_QTY));
    }

    @Test
    public void settingTheLastLineToZeroEmptiesTheList() {
        Cart_Screen screen = start();
        waitForTotal(screen, "481.96");
        // Setting line "2" to zero removes the $249.00 line, leaving 188 + 15.04 tax + 10 shipping
        // = 213.04.
        screen.callUpdateAPI("2", "0");
        waitForTotal(screen, "213.04");
        screen.callUpdateAPI("1", "0");
        // With both lines gone the grand total is 0.00, so shipping is no longer charged either.
        waitForTotal(screen, "0.00");
        assertEquals(0, ((ListView) screen.findViewById(R.id.ListView_Cart)).getAdapter().getCount());
    }

    @Test
    public void minusStopsAtOne() {
        Cart_Screen screen = start();
        waitForTotal(screen, "481.96");
        View line = row(screen, 1);
        // The second line already holds quantity 1, so this click on the same row view checks that
        // it is not lowered.
        line.findViewById(R.id.LinearLayout_Minus).performClick();
        assertEquals("1", text(line, R.id.MyTextView_Regular_QTY));
        //A fresh screen shows what the server holds: still 1
        waitForTotal(start(), "481.96");
    }

    @Test
    public void lineTapOpensProductDetail() {
        Cart_Screen screen = start();
        waitForTotal(screen, "481.96");
        row(screen, 0).findViewById(R.id.LinearLayout_MainLay).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Product_detail.class.getName(), started.getComponent().getClassName());
        // The "ID" extra carries the product ID of the first line.
        assertEquals("1", started.getStringExtra("ID"));
    }

    @Test
    public void checkoutOpensPaymentWithTheQuoteTheGrandTotalAndTheProfileAddress() throws Exception {
        DBClass db = DBClass.getDBAdapterInstance(context);
        db.openDataBase();
        // Gson reads this single-quoted JSON, and the stored profile is where checkout takes the
        // shipping name and billing address from.
        db.saveUserInfoInDB(Collections.singletonList(new Gson().fromJson("{customer_id:'1', firstname:'John', lastname:'Smith',"
                + " email:'john@example.com', gender:'', currentpoints:'', totalpoints:'', fbpoints:'', twitterpoints:'', emailpoints:'',"
                + " userimage:'', default_billing:'201', billing_address:[{parent_id:'1', is_active:'1', city:'Springfield',"
                + " region:'California', postcode:'90001', country_id:'US', telephone:'', street:'12 Main St', region_id:'12'}]}", Userinfo.class)));
        Cart_Screen screen = start();
        waitForTotal(screen, "481.96");
        screen.findViewById(R.id.LinearLayout_Checkout).performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Payment_Method_Screen.class.getName(), started.getComponent().getClassName());
        assertEquals("101", started.getStringExtra("Quote_ID"));
        // The grand total is passed as a bare number, without the currency sign or label.
        assertEquals("481.96", started.getStringExtra("Grand_Total"));
        Shipping shipping = started.getParcelableExtra("Shipping");
        assertEquals("John Smith", shipping.name().full());
        assertEquals("12 Main St, Springfield, California, 90001, US", String.join(", ", shipping.address().line1(),
                shipping.address().city(), shipping.address().state(), shipping.address().zipcode(), shipping.address().country()));
    }

    @Test
    public void withoutNetworkTheSnackbarShowsAndNothingIsSent() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A one-element array lets the lambda hand back the screen it builds, since a captured
        // local must be effectively final.
        Cart_Screen[] screen = new Cart_Screen[1];
        assertEquals(context.getString(R.string.Internet_error), TestShop.snackbarAfter(() -> screen[0] = start()));
        // No adapter means the cart list was never filled, so no cart data was loaded.
        assertNull(((ListView) screen[0].findViewById(R.id.ListView_Cart)).getAdapter());
    }
}
