/*
 * Exercises the home screen: its featured, deal and recently viewed product lists, its category
 * list, its navigation links, the first-run place holder and the offline message, all fed by the
 * TestShop server started in setUp. start() sets the activity up and waits for the category list,
 * so every list is filled by the time a test reads it. Most tests first record the place holder as
 * seen, so the only started activity they read is the one their own click causes. dropSomePrices
 * is also used by the category list tests.
 */
package example.proaudiostar;

import static example.proaudiostar.Product_detailTest.laidOut;
import static example.proaudiostar.Product_detailTest.laidOutAsPhone;
import static example.proaudiostar.Product_detailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import DB.sharedPrefrances;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class Home_ScreenTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        TestShop.start();
        context = RuntimeEnvironment.getApplication();
    }

    private ActivityController<Home_Screen> start() {
        // setup() runs create, start and resume, which issues the three loads.
        ActivityController<Home_Screen> controller = Robolectric.buildActivity(Home_Screen.class, new Intent(context, Home_Screen.class)).setup();
        //the categories are the last of its three calls
        ListView categories = controller.get().findViewById(R.id.ListView_Categories);
        TestShop.idleUntil(() -> categories.getAdapter() != null);
        return controller;
    }

    private static View item(Home_Screen home, int listId, int position) {
        // Product rows are read through view holders, which exist only for laid-out positions.
        return laidOut(home.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean struck(View item, int id) {
        TextView price = item.findViewById(id);
        // A price counts as struck only if it is visible and its paint flags include
        // strike-through; a hidden price is never struck.
        return price.getVisibility() == View.VISIBLE && (price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }

    @Test
    public void showsFeaturedAndDealProductsAtTheLowestPriceWithTheHigherStruckThrough() {
        sharedPrefrances.SaveHomePlaceHolder(context, true);
        Home_Screen home = start().get();

        assertEquals(3, ((RecyclerView) home.findViewById(R.id.RecyclerView_Featured)).getAdapter().getItemCount());
        View sm58 = item(home, R.id.RecyclerView_Featured, 0);
        assertEquals("Shure SM58 Dynamic Vocal Mic", text(sm58, R.id.Product_Name));
        // The lower of the product's prices, $94.00, is the main price, and the higher, $99.00, is
        // shown struck through.
        assertEquals("$94.00", text(sm58, R.id.Price));
        assertEquals("$99.00", text(sm58, R.id.Special_Price));
        assertTrue(struck(sm58, R.id.Special_Price));
        View podMic = item(home, R.id.RecyclerView_Featured, 2);
        assertEquals("$99.00", text(podMic, R.id.Price));
        // A product with a single price hides the second price field.
        assertEquals(View.GONE, podMic.findViewById(R.id.Special_Price).getVisibility());

        assertEquals(2, ((RecyclerView) home.findViewById(R.id.RecyclerView_Deals)).getAdapter().getItemCount());
        View beta57 = item(home, R.id.RecyclerView_Deals, 0);
        assertEquals("Shure Beta 57A Instrument Mic", text(beta57, R.id.DealProduct_Name));
        assertEquals("$139.00", text(beta57, R.id.DealPrice));
        assertEquals("$159.00", text(beta57, R.id.Special_Price));
        assertTrue(struck(beta57, R.id.Special_Price));
    }

    //Prices the server leaves out or empty: the lists show the prices a product has
    static void dropSomePrices() {
        // Product "1" loses its final price and gets an empty app price; product "3" loses its
        // deal price.
        TestShop.product("1").remove("final_price");
        TestShop.product("1").addProperty("app_price", "");
        TestShop.product("3").remove("prod_deal_price");
    }

    @Test
    public void productsWithoutSomePricesAreListedAtThePricesTheyHave() {
        dropSomePrices();
        sharedPrefrances.SaveHomePlaceHolder(context, true);
        Home_Screen home = start().get();
        // The first featured product falls back to $99.00.
        assertEquals("$99.00", text(item(home, R.id.RecyclerView_Featured, 0), R.id.Price));
        View beta57 = item(home, R.id.RecyclerView_Deals, 0);
        assertEquals("$159.00", text(beta57, R.id.DealPrice));
        // Without a deal price, the deal row shows the remaining price and hides the struck one.
        assertEquals(View.GONE, beta57.findViewById(R.id.Special_Price).getVisibility());
    }

    @Test
    public void tappingAProductOpensItsDetail() {
        sharedPrefrances.SaveHomePlaceHolder(context, true);
        Home_Screen home = start().get();
        item(home, R.id.RecyclerView_Featured, 0).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Product_detail.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("ID"));
        // The price is passed as the bare lowest price, without the currency sign.
        assertEquals("94.00", next.getStringExtra("Price"));
        assertEquals("Normal", next.getStringExtra("Flag"));
    }

    @Test
    public void eachListHasAWayToViewAll() {
        sharedPrefrances.SaveHomePlaceHolder(context, true);
        Home_Screen home = start().get();
        int[] links = {R.id.MyTextView_Regular_FeaturedViewAll, R.id.MyTextView_Regular_DealsViewAll, R.id.MyTextView_Regular_RecentViewAll};
        String[] flags = {"featured", "deals", "recently"};
        for (int i = 0; i < links.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // its own click started.
            home.findViewById(links[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(View_All_Screen.class.getName(), next.getComponent().getClassName());
            // The Flag extra tells the view-all screen which list to show, paired by index with
            // the links above.
            assertEquals(flags[i], next.getStringExtra("Flag"));
        }
    }

    @Test
    public void topRowLeadsToEachScreen() {
        sharedPrefrances.SaveHomePlaceHolder(context, true);
        Home_Screen home = start().get();
        int[] entries = {R.id.MyTextView_Regular_Search, R.id.MyTextView_Regular_Cart, R.id.MyTextView_Regular_Notifications,
                R.id.MyTextView_Regular_Orders, R.id.MyTextView_Regular_Rewards, R.id.MyTextView_Regular_Addresses, R.id.MyTextView_Regular_SignIn};
        Class<?>[] screens = {Search_Screen.class, Cart_Screen.class, Notification_Screen.class,
                Order_List_Screen.class, Rewards_Screen.class, Address_List_Screen.class, Login_Screen.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // Each top-row entry is paired by index with the screen it must open.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void topCategoriesAreListedAndATapOpensTheCategory() {
        sharedPrefrances.SaveHomePlaceHolder(context, true);
        Home_Screen home = start().get();
        ListView categories = home.findViewById(R.id.ListView_Categories);
        assertEquals(2, categories.getAdapter().getCount());
        // The adapter items are the category names themselves.
        assertEquals("Microphones", categories.getAdapter().getItem(0));
        assertEquals("Headphones", categories.getAdapter().getItem(1));
        //inside the page's scroll, the list lays out every category
        laidOutAsPhone(home);
        assertEquals(2, categories.getChildCount());

        // Clicking position 1 opens the second category, "Headphones", with ID "20".
        categories.performItemClick(null, 1, 1);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Category_List_Screen.class.getName(), next.getComponent().getClassName());
        assertEquals("20", next.getStringExtra("Cat_ID"));
        assertEquals("Headphones", next.getStringExtra("Title"));
    }

    @Test
    public void productSeenInDetailIsListedAsRecentlyViewed() {
        sharedPrefrances.SaveHomePlaceHolder(context, true);
        ActivityController<Home_Screen> controller = start();
        Home_Screen home = controller.get();
        // The recently viewed section stays hidden while nothing has been viewed.
        assertEquals(View.GONE, home.findViewById(R.id.LinearLayout_RecentlyViewed).getVisibility());

        Product_detailTest.open("2", "", "Normal");
        // Pausing and resuming runs the home screen's resume path again, which picks up the
        // product just viewed.
        controller.pause().resume();

        assertEquals(View.VISIBLE, home.findViewById(R.id.LinearLayout_RecentlyViewed).getVisibility());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.RecyclerView_RecentlyViewed)).getAdapter().getItemCount());
        View nt1 = item(home, R.id.RecyclerView_RecentlyViewed, 0);
        assertEquals("Rode NT1 Condenser Mic", text(nt1, R.id.MyTextView_Regular_ProductName));
        // Product "2" is listed at $249.00.
        assertEquals("$249.00", text(nt1, R.id.MyTextView_Regular_RealPrice));
    }

    @Test
    public void firstRunOpensThePlaceHolderOnce() {
        // Without the saved flag, the first run starts the place holder screen and tells it the
        // call came from "Home_Screen".
        Intent next = shadowOf(start().get()).getNextStartedActivity();
        assertEquals(Place_Holder_Screen.class.getName(), next.getComponent().getClassName());
        assertEquals("Home_Screen", next.getStringExtra("Flag"));

        //the place holder saves that it was seen
        sharedPrefrances.SaveHomePlaceHolder(context, true);
        // A second run with the flag saved starts nothing.
        assertNull(shadowOf(start().get()).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkSaysSo() {
        sharedPrefrances.SaveHomePlaceHolder(context, true);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Builds the activity directly instead of through start(), because start() waits for a
        // category list that depends on data loaded from the server.
        assertEquals(context.getString(R.string.Internet_error),
                TestShop.snackbarAfter(() -> Robolectric.buildActivity(Home_Screen.class, new Intent(context, Home_Screen.class)).setup()));
    }
}
