/*
 * Checks that the cart endpoint's JSON parses into the response model, using the local test shop
 * started before each test. getCart sends a body holding only the quote ID and runs the call
 * synchronously, so each test reads the parsed body directly.
 */
package API;

import static org.junit.Assert.assertEquals;

import API.Get_Cart.CartData;
import API.Get_Cart.GetCartResponse;
import API.Get_Cart.Get_Cart_Body;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class APIManagerTest {

    @Before
    public void setUp() {
        TestShop.start();
    }

    private GetCartResponse getCart(String quoteId) throws Exception {
        Get_Cart_Body body = new Get_Cart_Body();
        body.setQuote_id(quoteId);
        return APIManager.getService().GetCartResponse(body).execute().body();
    }

    @Test
    public void cartFromTheServerParsesWithItsLinesAndTotals() throws Exception {
        // Quote 101's figures add up: 2 × 94.00 = 188.00, plus 249.00 gives the 437.00 subtotal,
        // tax 34.96 is 8% of that, and 437.00 + 34.96 + 10.00 shipping = 481.96.
        GetCartResponse cart = getCart("101");
        assertEquals("success", cart.getReturnCode().getResultText());
        CartData data = cart.getResponse().getCartData();
        assertEquals(2, data.getProducts().size());
        assertEquals("Shure SM58 Dynamic Vocal Mic", data.getProducts().get(0).getName());
        assertEquals(2, data.getProducts().get(0).getQty());
        assertEquals("94.00", data.getProducts().get(0).getUnitPrice());
        assertEquals("188.00", data.getProducts().get(0).getRowTotal());
        assertEquals("249.00", data.getProducts().get(1).getUnitPrice());
        assertEquals("437.00", data.getSubtotal());
        assertEquals("34.96", data.getTax());
        assertEquals("10.00", data.getShipCost());
        assertEquals("481.96", data.getGrandtotal());
    }

    @Test
    public void unknownQuoteGivesAFailureResult() throws Exception {
        // An unknown quote still returns a parsed body, with "failure" as its result text rather
        // than an HTTP error.
        assertEquals("failure", getCart("999").getReturnCode().getResultText());
    }
}
