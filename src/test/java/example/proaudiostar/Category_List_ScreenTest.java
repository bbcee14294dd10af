/*
 * Checks the category screen: its product grid, the filter and category lists in its drawer, and
 * the offline message. All of it is served by TestShop, which setUp starts fresh for each test.
 * start() opens the screen for a category ID with a fixed title, and the helpers wait until the
 * relevant adapter is set before reading it. shownNames forces a layout pass so every product row
 * has a view holder whose name can be read.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class Category_List_ScreenTest {

    @Before
    public void setUp() {
        TestShop.start();
    }

    private Category_List_Screen start(String catId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Category_List_Screen.class);
        intent.putExtra("Cat_ID", catId);
        intent.putExtra("Title", "Microphones");
        return Robolectric.buildActivity(Category_List_Screen.class, intent).setup().get();
    }

    //Names the product list shows
    static List<String> shownNames(RecyclerView recycler) {
        // Without a measure and layout pass the recycler creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        recycler.measure(0, 0);
        // A 4000-pixel-tall area is large enough to lay out every row of the four-product list, so
        // each position gets a holder.
        recycler.layout(0, 0, 1000, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            names.add(((TextView) recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.Product_Name)).getText().toString());
        }
        return names;
    }

    private RecyclerView products(Category_List_Screen screen) {
        RecyclerView recycler = screen.findViewById(R.id.RecyclerView_Products);
        // The adapter is set only once the product reply has been handled, so its presence marks
        // the load as done.
        TestShop.idleUntil(() -> recycler.getAdapter() != null);
        return recycler;
    }

    //Loaded drawer list
    private ListView drawerList(Category_List_Screen screen, int id) {
        ListView list = screen.findViewById(id);
        TestShop.idleUntil(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void categoryListsItsProducts() {
        Category_List_Screen screen = start("10");
        // Category "10" holds four products.
        assertEquals(4, shownNames(products(screen)).size());
        assertEquals("Shure SM58 Dynamic Vocal Mic", shownNames(products(screen)).get(0));
    }

    @Test
    public void productsWithoutSomePricesAreListedAtThePricesTheyHave() {
        // Changes the server's product data before the screen asks for it, so this test sees the
        // reduced prices.
        Home_ScreenTest.dropSomePrices();
        RecyclerView recycler = products(start("10"));
        assertEquals(4, shownNames(recycler).size());
        // The first product is still listed, at the one price it keeps.
        assertEquals("$99.00", ((TextView) recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Price)).getText().toString());
    }

    @Test
    public void tickingABrandAndApplyingNarrowsTheList() {
        Category_List_Screen screen = start("10");
        RecyclerView recycler = products(screen);
        // Opens the filter drawer, which fills the brand list.
        screen.findViewById(R.id.LinearLayout_Filter).performClick();
        ListView brands = drawerList(screen, R.id.ListView_Brand);
        // Ticks the first brand by clicking its row layout.
        brands.getAdapter().getView(0, null, brands).findViewById(R.id.LinearLayout_MainLay).performClick();
        // Keeps the current adapter so the wait below can tell when the filtered result replaces
        // it.
        RecyclerView.Adapter before = recycler.getAdapter();
        screen.findViewById(R.id.LinearLayout_Apply).performClick();
        // Applying the filter installs a new adapter, so waiting for a different instance marks
        // the arrival of the filtered list.
        TestShop.idleUntil(() -> recycler.getAdapter() != before);
        List<String> names = shownNames(recycler);
        // Of the four products, two carry the first brand.
        assertEquals(2, names.size());
        assertEquals("Shure SM58 Dynamic Vocal Mic", names.get(0));
        assertEquals("Shure Beta 57A Instrument Mic", names.get(1));
    }

    @Test
    public void subCategoryInTheDrawerOpensThatCategory() {
        Category_List_Screen screen = start("10");
        ListView categories = drawerList(screen, R.id.ListView_Categories);
        // The first entry in the drawer's category list is sub-category "11".
        categories.getAdapter().getView(0, null, categories).findViewById(R.id.LinearLayout_MainLay).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Category_List_Screen.class.getName(), started.getComponent().getClassName());
        assertEquals("11", started.getStringExtra("Cat_ID"));
        assertEquals("Condenser Microphones", started.getStringExtra("Title"));
    }

    @Test
    public void withoutNetworkItSaysSo() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // With no active network the screen shows the internet error instead of loading.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Internet_error), TestShop.snackbarAfter(() -> start("10")));
    }
}
