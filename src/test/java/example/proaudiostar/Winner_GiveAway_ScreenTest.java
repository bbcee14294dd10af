/*
 * Opens Winner_GiveAway_Screen for giveaway 701 as customer "1" against the TestShop server and
 * waits for the answer to fill the screen. It then claims twice and checks the snackbar: the first
 * claim is accepted and the second refused.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import DB.sharedPrefrances;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class Winner_GiveAway_ScreenTest {

    private Winner_GiveAway_Screen screen;

    @Before
    public void setUp() {
        // Runs before the activity is built, so the app talks to the test server, whose data is
        // freshly reset for this test.
        TestShop.start();
        sharedPrefrances.saveCustomerID(RuntimeEnvironment.getApplication(), "1");
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String claim() {
        return TestShop.snackbarAfter(() -> screen.findViewById(R.id.LinearLayout_Claim).performClick());
    }

    @Test
    public void giveawayShowsAndItsClaimIsAcceptedOnlyOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Winner_GiveAway_Screen.class);
        intent.putExtra("ID", "701");
        screen = Robolectric.buildActivity(Winner_GiveAway_Screen.class, intent).setup().get();
        // The answer arrives through the main looper, so wait until the address text appears
        // before reading the fields.
        TestShop.idleUntil(() -> text(R.id.MyTextView_Regular_Address).length() > 0);
        assertEquals("Win a Rode NT1", text(R.id.MyTextView_Bold_Title));
        assertEquals("Rode NT1 Condenser Mic", text(R.id.MyTextView_Regular_Product));
        assertEquals("Ship to: John Smith, 12 Main St, Springfield, California 90001", text(R.id.MyTextView_Regular_Address));

        assertEquals("Your claim has been accepted", claim());
        // The first claim left the giveaway marked as claimed, so the repeat click is refused.
        assertEquals("This giveaway has already been claimed", claim());
    }
}
