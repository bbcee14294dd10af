/*
 * Tests Product_detail and also supplies helpers that other screen tests reuse. open starts the
 * screen and waits for the product name, and text reads a TextView by id. laidOut and
 * laidOutAsPhone force a layout so that RecyclerView holders and ListView children exist. The
 * tests cover the product's fields and its related, bundle, review and specification lists, and a
 * bundle product missing some prices. They also cover adding to cart with no saved cart and with
 * saved cart 101, reading the cart back through APIManager.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import API.APIManager;
import API.Get_Cart.CartData;
import API.Get_Cart.Get_Cart_Body;
import DB.sharedPrefrances;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class Product_detailTest {

    @Before
    public void setUp() throws Exception {
        TestShop.start();
    }

    //Opens a product as the home lists do, and waits until it is shown
    static Product_detail open(String id, String price, String flag) {
        // The name text is empty until the product arrives, so open returns only once it is set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Product_detail.class);
        intent.putExtra("ID", id);
        intent.putExtra("Price", price);
        intent.putExtra("Flag", flag);
        Product_detail screen = Robolectric.buildActivity(Product_detail.class, intent).setup().get();
        TestShop.idleUntil(() -> text(screen, R.id.MyTextView_Bold_ProductName).length() > 0);
        return screen;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole decor view, so any id in the window is found.
     */
    static String text(Product_detail screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView creates view holders only when laid out. Measuring with 0 specs
        // (unspecified) and laying out 4000 by 4000 pixels leaves room for every test item, so
        // findViewHolderForAdapterPosition returns a holder.
        list.measure(0, 0);
        list.layout(0, 0, 4000, 4000);
        return list;
    }

    //Lays the screen out as a 1080x1920 phone, as its window would
    static void laidOutAsPhone(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        // EXACTLY specs pin the size to 1080 by 1920 as a real window would, unlike the unbounded
        // measure in laidOut.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void showsTheProductWithItsRelatedBundleReviewAndSpecificationLists() {
        Product_detail screen = open("1", "94.00", "Normal");
        RecyclerView related = screen.findViewById(R.id.RecyclerView_Related);
        RecyclerView bundle = screen.findViewById(R.id.RecyclerView_Bundle);
        ListView reviews = screen.findViewById(R.id.ListView_Reviews);
        ListView specification = screen.findViewById(R.id.ListView_Specification);
        // Each list gets its adapter separately, so all four are awaited before any is checked.
        TestShop.idleUntil(() -> related.getAdapter() != null && bundle.getAdapter() != null
                && reviews.getAdapter() != null && specification.getAdapter() != null);

        assertEquals("Shure SM58 Dynamic Vocal Mic", text(screen, R.id.MyTextView_Bold_ProductName));
        assertEquals("$94.00", text(screen, R.id.MyTextView_Bold_Price));
        assertEquals("The legendary live vocal microphone.", text(screen, R.id.MyTextView_Regular_Description));

        laidOut(related);
        assertEquals(2, related.getAdapter().getItemCount());
        assertEquals("Rode NT1 Condenser Mic", text(related.findViewHolderForAdapterPosition(0).itemView, R.id.DealProduct_Name));
        assertEquals("$139.00", text(related.findViewHolderForAdapterPosition(1).itemView, R.id.DealPrice));
        laidOut(bundle);
        assertEquals(1, bundle.getAdapter().getItemCount());
        assertEquals("Sony MDR-7506 Headphones", text(bundle.findViewHolderForAdapterPosition(0).itemView, R.id.DealProduct_Name));

        View review = row(reviews, 0);
        assertEquals(3, reviews.getAdapter().getCount());
        assertEquals("Built like a tank", text(review, R.id.MyTextView_Regular_Titel));
        assertEquals("by Dave", text(review, R.id.MyTextView_Regular_UserName));
        // Review dates are shown as two-digit day, month name, comma and year.
        assertEquals("02 May, 2026", text(review, R.id.MyTextView_Regular_Date));
        //five stars
        assertEquals(R.drawable.filled_star, shadowOf(review.findViewById(R.id.ImageView_Fifth).getBackground()).getCreatedFromResId());

        assertEquals(4, specification.getAdapter().getCount());
        // Row 1, the second specification, pairs its label with its value.
        assertEquals("Polar Pattern", text(row(specification, 1), R.id.MyTextView_Regular_Label));
        assertEquals("Cardioid", text(row(specification, 1), R.id.MyTextView_Regular_Value));

        //inside the page's scroll, each list lays out all its rows
        laidOutAsPhone(screen);
        // After the phone-sized layout, reviews has all 3 rows as children and specification all
        // 4, so neither list is cut short inside the scroll.
        assertEquals(3, reviews.getChildCount());
        assertEquals(4, specification.getChildCount());
    }

    @Test
    public void aBundleProductWithoutSomePricesIsListedAtThePricesItHas() {
        // Product 4, the bundle item, loses final_price and gets an empty app_price before the
        // screen opens, yet the bundle still lists it at $89.99.
        TestShop.product("4").remove("final_price");
        TestShop.product("4").addProperty("app_price", "");
        RecyclerView bundle = open("1", "94.00", "Normal").findViewById(R.id.RecyclerView_Bundle);
        TestShop.idleUntil(() -> bundle.getAdapter() != null);
        assertEquals("$89.99", text(laidOut(bundle).findViewHolderForAdapterPosition(0).itemView, R.id.DealPrice));
    }

    private CartData cart(String quoteId) throws Exception {
        Get_Cart_Body body = new Get_Cart_Body();
        body.setQuote_id(quoteId);
        // Reads the cart straight through the app's API service, apart from any screen.
        return APIManager.getService().GetCartResponse(body).execute().body().getResponse().getCartData();
    }

    @Test
    public void addToCartMakesANewCartTheServerThenReturns() throws Exception {
        // With no quote saved, adding product 3 makes the server create cart 102. That becomes the
        // saved quote, with a cart count of 1.
        Product_detail screen = open("3", "139.00", "Deal");
        assertEquals("Product added to cart", TestShop.snackbarAfter(() -> screen.findViewById(R.id.LinearLayout_AddToCart).performClick()));

        assertEquals("102", sharedPrefrances.getQuote_ID(screen));
        assertEquals(1, sharedPrefrances.getCart_Count(screen));
        CartData cart = cart("102");
        assertEquals(1, cart.getProducts().size());
        assertEquals("Shure Beta 57A Instrument Mic", cart.getProducts().get(0).getName());
    }

    @Test
    public void addToCartAddsToTheSavedCart() throws Exception {
        // Cart 101 starts with two SM58 and one NT1, as the Affirm checkout test shows. Adding
        // product 1 (the SM58) raises that line to 3, so the count becomes 3 + 1 = 4 and the quote
        // stays 101.
        sharedPrefrances.saveCustomerID(RuntimeEnvironment.getApplication(), "1");
        sharedPrefrances.saveQuote_ID(RuntimeEnvironment.getApplication(), "101");
        Product_detail screen = open("1", "94.00", "Normal");
        screen.findViewById(R.id.LinearLayout_AddToCart).performClick();
        // The cart count changes only when the add has finished, so it is the thing to wait on.
        TestShop.idleUntil(() -> sharedPrefrances.getCart_Count(screen) > 0);

        assertEquals("101", sharedPrefrances.getQuote_ID(screen));
        assertEquals(4, sharedPrefrances.getCart_Count(screen));
        assertEquals(3, cart("101").getProducts().get(0).getQty());
    }
}
