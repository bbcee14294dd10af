/*
 * Drives Order_Confirmation_Screen under Robolectric by building it from an intent that carries a
 * quote id, a total, a payment method code, a nonce and a flag, then tapping the place-order
 * button. With quote 101 the tap starts Payment_Confirmation_Screen carrying an order number. That
 * screen is then built from the same intent to check that it shows the number. With quote 999 the
 * tap ends in a snackbar carrying the server's message instead.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import DB.sharedPrefrances;
import comman.MyTextView_Bold;
import comman.MyTextView_Regular;
import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class Order_Confirmation_ScreenTest {

    private Context context;

    @Before
    public void setUp() {
        // Runs before every test and before any screen is built, so each test starts from the
        // TestShop state.
        TestShop.start();
        context = RuntimeEnvironment.getApplication();
        // Every test here runs with customer id 1 saved in the preferences.
        sharedPrefrances.saveCustomerID(context, "1");
    }

    /**
     * Only the quote id varies between tests; the other extras fix the total, a PayPal method
     * code, a nonce and the BrainTree flag. setup() takes the activity through create, start and
     * resume, so the returned screen has already shown these extras.
     */
    private Order_Confirmation_Screen start(String quoteId) {
        Intent intent = new Intent(context, Order_Confirmation_Screen.class);
        intent.putExtra("Quote_ID", quoteId);
        intent.putExtra("Grand_Total", "481.96");
        intent.putExtra("Meathod", "gene_braintree_paypal");
        intent.putExtra("Nonce_id", "nonce-1");
        intent.putExtra("Flag", "BrainTree");
        return Robolectric.buildActivity(Order_Confirmation_Screen.class, intent).setup().get();
    }

    @Test
    public void placedOrderOpensPaymentConfirmationWithItsNumber() {
        Order_Confirmation_Screen screen = start("101");
        // The method code gene_braintree_paypal from the intent is shown as PayPal, and the total
        // gets its label and a dollar sign.
        assertEquals("GRAND TOTAL: $481.96", ((MyTextView_Bold) screen.findViewById(R.id.MyTextView_Bold_GrandPrice)).getText().toString());
        assertEquals("PAYMENT METHOD: PayPal", ((MyTextView_Regular) screen.findViewById(R.id.MyTextView_Regular_Method)).getText().toString());

        screen.findViewById(R.id.LinearLayout_PlaceOrder).performClick();
        // The start only appears after the order request is answered, so the test waits until one
        // is queued before taking it.
        TestShop.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Payment_Confirmation_Screen.class.getName(), next.getComponent().getClassName());
        assertEquals("100000502", next.getStringExtra("ID"));

        // The confirmation screen is built from the very intent the order screen started, so the
        // ID extra 100000502 ends up in the ORDER # heading.
        Payment_Confirmation_Screen confirmation = Robolectric.buildActivity(Payment_Confirmation_Screen.class, next).setup().get();
        assertEquals("ORDER #100000502", ((MyTextView_Bold) confirmation.findViewById(R.id.MyTextView_Bold_OrderNo)).getText().toString());
    }

    @Test
    public void refusedOrderShowsTheServerMessage() {
        Order_Confirmation_Screen screen = start("999");
        // Quote 999 makes placing the order fail; snackbarAfter runs the click and returns the
        // text of the snackbar that follows.
        assertEquals("Your cart is empty.", TestShop.snackbarAfter(() -> screen.findViewById(R.id.LinearLayout_PlaceOrder).performClick()));
    }
}
