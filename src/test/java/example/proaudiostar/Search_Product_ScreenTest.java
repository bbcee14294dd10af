/*
 * Checks that Search_Product_Screen, given a keyword no product matches, still sets an adapter,
 * just an empty one.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class Search_Product_ScreenTest {

    @Before
    public void setUp() {
        TestShop.start();
    }

    @Test
    public void keywordWithNoMatchShowsAnEmptyList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Search_Product_Screen.class);
        intent.putExtra("Title", "trombone");
        Search_Product_Screen screen = Robolectric.buildActivity(Search_Product_Screen.class, intent).setup().get();
        RecyclerView recycler = screen.findViewById(R.id.RecyclerView_Products);
        TestShop.idleUntil(() -> recycler.getAdapter() != null);
        // The wait above ends only once an adapter is set, so this is an empty result and not a
        // missing list.
        assertEquals(0, recycler.getAdapter().getItemCount());
    }
}
