/*
 * Checks that saving an address while offline shows the internet error snackbar and leaves the
 * edit screen open, for customer "1" with a fresh TestShop started in setUp.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import DB.sharedPrefrances;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class Edit_Address_ScreenTest {

    @Before
    public void setUp() throws Exception {
        TestShop.start();
    }

    @Test
    public void saveWithoutNetworkShowsTheSnackbarAndStays() {
        Context context = RuntimeEnvironment.getApplication();
        sharedPrefrances.saveCustomerID(context, "1");
        // The address list is set up while the network is still on; the network is cut only
        // afterwards, so only the save runs offline.
        Address_List_ScreenTest.startWithAddresses(context);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        Edit_Address_Screen edit = Robolectric.buildActivity(Edit_Address_Screen.class,
                new Intent(context, Edit_Address_Screen.class).putExtra("ID", "201")).setup().get();
        assertEquals(context.getString(R.string.Internet_error), TestShop.snackbarAfter(() -> edit.findViewById(R.id.LinearLayout_Save).performClick()));
        // The activity is still not finishing, so the failed save did not close the screen.
        assertFalse(edit.isFinishing());
    }
}
