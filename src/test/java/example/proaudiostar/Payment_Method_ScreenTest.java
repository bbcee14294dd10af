/*
 * Tests Payment_Method_Screen, started for quote 101 with a total of 481.96 and an Affirm Shipping
 * value. For PayPal or card, the order button starts a Braintree drop-in request. A paid drop-in
 * result then starts Order_Confirmation_Screen with the nonce, the BrainTree flag and a method
 * code, while a cancelled one shows an error dialog. For Affirm, the screen loads the cart, starts
 * an Affirm checkout priced in cents and passes the returned token on. A refused cart or a missing
 * network ends in a snackbar. The helpers order and pay replay the two drop-in steps through
 * Robolectric's shadow of the screen.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.dropin.utils.PaymentMethodType;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.eldarix.affirmsdk.Affirm;
import com.eldarix.affirmsdk.models.Address;
import com.eldarix.affirmsdk.models.Checkout;
import com.eldarix.affirmsdk.models.Name;
import com.eldarix.affirmsdk.models.Shipping;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import DB.sharedPrefrances;
import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class Payment_Method_ScreenTest {

    /**
     * Built once as a field because the Affirm test compares it with the shipping inside the
     * checkout the screen starts.
     */
    private final Shipping shipping = Shipping.builder()
            .setAddress(Address.builder().setLine1("12 Main St").setCity("Springfield").setState("CA")
                    .setZipcode("90001").setCountry("USA").build())
            .setName(Name.builder().setFull("John Smith").build())
            .build();
    private Payment_Method_Screen screen;

    @Before
    public void setUp() {
        TestShop.start();
        Context context = RuntimeEnvironment.getApplication();
        sharedPrefrances.saveCustomerID(context, "1");
        // The quote is saved in preferences as well as put in the intent. The refusal test later
        // overwrites only the saved one with 999 and gets Cart not found, which shows the cart is
        // loaded by the saved quote.
        sharedPrefrances.saveQuote_ID(context, "101");
        Intent intent = new Intent(context, Payment_Method_Screen.class);
        intent.putExtra("Quote_ID", "101");
        intent.putExtra("Grand_Total", "481.96");
        intent.putExtra("Shipping", shipping);
        screen = Robolectric.buildActivity(Payment_Method_Screen.class, intent).setup().get();
    }

    //Picks a method, taps the order button and returns the drop-in request it started
    private Intent order(int methodId) {
        screen.findViewById(methodId).performClick();
        screen.findViewById(R.id.LinearLayout_Order).performClick();
        // getNextStartedActivity removes the intent from the queue and returns null when the
        // clicks started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    private Intent pay(Intent dropIn, PaymentMethodType type) {
        // Hands the screen a RESULT_OK for the dropIn intent, carrying nonce nonce-1 and the given
        // payment type, as if the drop-in activity had returned.
        shadowOf(screen).receiveResult(dropIn, Activity.RESULT_OK, new Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT,
                new DropInResult(new PaymentMethodNonce("nonce-1"), type)));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Order_Confirmation_Screen.class.getName(), next.getComponent().getClassName());
        assertEquals("nonce-1", next.getStringExtra("Nonce_id"));
        assertEquals("BrainTree", next.getStringExtra("Flag"));
        return next;
    }

    @Test
    public void payPalStartsDropInWithTheAmountAndPaidResultOpensOrderConfirmation() {
        Intent dropIn = order(R.id.LinearLayout_BrainTree_Lay);
        DropInRequest request = (DropInRequest) dropIn.getSerializableExtra(DropInRequest.EXTRA_CHECKOUT_REQUEST);
        // For PayPal the amount sits on the PayPal request and has no dollar sign; for cards,
        // below, it is the drop-in request's own amount with a dollar sign.
        assertEquals("481.96", request.getPayPalRequest().getAmount());
        // The method code follows the result's payment type: PAYPAL gives gene_braintree_paypal,
        // while VISA in the card test gives gene_braintree_creditcard.
        assertEquals("gene_braintree_paypal", pay(dropIn, PaymentMethodType.PAYPAL).getStringExtra("Meathod"));
    }

    @Test
    public void cardStartsDropInWithTheAmountAndPaidResultOpensOrderConfirmation() {
        Intent dropIn = order(R.id.LinearLayout_CreditCard_Lay);
        DropInRequest request = (DropInRequest) dropIn.getSerializableExtra(DropInRequest.EXTRA_CHECKOUT_REQUEST);
        assertEquals("$481.96", request.getAmount());
        assertEquals("gene_braintree_creditcard", pay(dropIn, PaymentMethodType.VISA).getStringExtra("Meathod"));
    }

    @Test
    public void cancelledDropInShowsTheErrorDialog() {
        // A cancelled result comes back with no data intent.
        shadowOf(screen).receiveResult(order(R.id.LinearLayout_BrainTree_Lay), Activity.RESULT_CANCELED, null);
        assertEquals("Request has been cancelled, Please try again.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After the cancel no confirmation screen is started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void affirmChecksOutTheCartInCentsAndTokenOpensOrderConfirmation() {
        screen.findViewById(R.id.RadioButton_Affirm).performClick();
        screen.findViewById(R.id.LinearLayout_Order).performClick();
        // Affirm loads the cart before it starts its checkout, so the start is awaited.
        TestShop.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent launched = shadowOf(screen).getNextStartedActivity();
        Checkout checkout = launched.getParcelableExtra(Affirm.EXTRA_CHECKOUT);
        // The cart's two products are keyed by SKU and priced in cents: SM58 at 94.00 is 9400 with
        // quantity 2, and NT1 at 249.00 is 24900. Items come to 2×9400 + 24900 = 43700, and adding
        // shipping 1000 and tax 3496 gives the total 48196, which is the 481.96 grand total.
        assertEquals(2, checkout.items().size());
        assertEquals(Integer.valueOf(9400), checkout.items().get("SM58").unitPrice());
        assertEquals(Integer.valueOf(2), checkout.items().get("SM58").qty());
        assertEquals(Integer.valueOf(24900), checkout.items().get("NT1").unitPrice());
        assertEquals(Integer.valueOf(1000), checkout.shippingAmount());
        assertEquals(Integer.valueOf(3496), checkout.taxAmount());
        assertEquals(Integer.valueOf(48196), checkout.total());
        assertEquals(shipping, checkout.shipping());

        shadowOf(screen).receiveResult(launched, Activity.RESULT_OK,
                new Intent().putExtra(Affirm.EXTRA_CHECKOUT_TOKEN, "affirm-token"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Order_Confirmation_Screen.class.getName(), next.getComponent().getClassName());
        // The Affirm token takes the place of the nonce, with method code affirm and flag Affirm.
        assertEquals("affirm-token", next.getStringExtra("Token"));
        assertEquals("affirm", next.getStringExtra("Meathod"));
        assertEquals("Affirm", next.getStringExtra("Flag"));
    }

    @Test
    public void affirmWithACartTheServerRefusesSaysSoAndUnblocksTheScreen() {
        // Only the saved quote becomes 999; the intent still carries 101.
        sharedPrefrances.saveQuote_ID(screen, "999");
        screen.findViewById(R.id.RadioButton_Affirm).performClick();
        assertEquals("Cart not found", TestShop.snackbarAfter(() -> screen.findViewById(R.id.LinearLayout_Order).performClick()));
        // After the refusal the latest dialog is no longer showing, so the screen is not left
        // blocked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkOrderShowsInternetError() {
        ConnectivityManager connectivityManager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, order() must start nothing (null), and the snackbar shows the
        // Internet_error string.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        assertEquals(screen.getString(R.string.Internet_error), TestShop.snackbarAfter(() -> assertNull(order(R.id.LinearLayout_BrainTree_Lay))));
    }
}
