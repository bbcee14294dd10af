/*
 * Follows a search from typing to results. Entering mic in Search_Screen fills a suggestion list.
 * Tapping a suggestion starts Search_Product_Screen, which is built from that intent and shows
 * only the tapped product. Category_List_ScreenTest.shownNames is reused to read the names in the
 * results list.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class Search_ScreenTest {

    @Before
    public void setUp() {
        TestShop.start();
    }

    @Test
    public void typingSuggestsMatchingTitlesAndATapListsTheProducts() {
        Search_Screen screen = Robolectric.buildActivity(Search_Screen.class).setup().get();
        ((EditText) screen.findViewById(R.id.EditText_Search)).setText("mic");
        ListView suggestions = screen.findViewById(R.id.ListView_Search);
        TestShop.idleUntil(() -> suggestions.getAdapter() != null);
        // Four titles match mic; row 1 is the NT1.
        assertEquals(4, suggestions.getAdapter().getCount());
        View row = suggestions.getAdapter().getView(1, null, suggestions);
        assertEquals("Rode NT1 Condenser Mic", ((TextView) row.findViewById(R.id.MyTextView_Bold_ProductName)).getText().toString());

        row.findViewById(R.id.LinearLayout_MainLay).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Search_Product_Screen.class.getName(), started.getComponent().getClassName());
        // Building the results screen from the started intent carries the tapped title across, so
        // the list holds that one product rather than all four matches.
        Search_Product_Screen results = Robolectric.buildActivity(Search_Product_Screen.class, started).setup().get();
        RecyclerView recycler = results.findViewById(R.id.RecyclerView_Products);
        TestShop.idleUntil(() -> recycler.getAdapter() != null);
        assertEquals("[Rode NT1 Condenser Mic]", Category_List_ScreenTest.shownNames(recycler).toString());
    }
}
