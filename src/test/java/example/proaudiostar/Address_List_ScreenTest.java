/*
 * Drives the address list screen against the local test shop, with customer ID "1" stored in
 * preferences before each test. startWithAddresses creates and resumes the screen and idles until
 * the adapter has rows. row builds a row view through the adapter so tests can read its text
 * views. The tests cover row formatting, reloading from the database on resume, the edit flow
 * through Edit_Address_Screen and back, and the no-network path.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import DB.DBClass;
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
public class Address_List_ScreenTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        TestShop.start();
        context = RuntimeEnvironment.getApplication();
        sharedPrefrances.saveCustomerID(context, "1");
    }

    //The list screen once it shows the customer's addresses
    static ActivityController<Address_List_Screen> startWithAddresses(Context context) {
        // setup() runs create, start and resume and makes the activity visible. The address
        // request is asynchronous, so rows appear only after idling.
        ActivityController<Address_List_Screen> controller = Robolectric.buildActivity(Address_List_Screen.class,
                new Intent(context, Address_List_Screen.class)).setup();
        ListView list = controller.get().findViewById(R.id.ListView_Address);
        TestShop.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return controller;
    }

    private static View row(Address_List_Screen screen, int position) {
        ListView list = screen.findViewById(R.id.ListView_Address);
        // Passing null as convertView makes the adapter inflate a fresh view on each call, so one
        // row's state cannot carry into another.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void addressesListWithCountryNamesAndDefaultMark() {
        Address_List_Screen screen = startWithAddresses(context).get();
        assertEquals("John Smith", text(row(screen, 0), R.id.MyTextView_Regular_UserName));
        // The address line joins street, city, region name, postcode and country name with ", ".
        assertEquals("12 Main St, Springfield, California, 90001, United States", text(row(screen, 0), R.id.MyTextView_Regular_Address));
        // Only the default address shows the default mark; the other row hides it with GONE.
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.MyTextView_Bold_DefaultCheck).getVisibility());
        assertEquals("5 Queen St, Toronto, Ontario, M5H 2N2, Canada", text(row(screen, 1), R.id.MyTextView_Regular_Address));
        assertEquals(View.GONE, row(screen, 1).findViewById(R.id.MyTextView_Bold_DefaultCheck).getVisibility());
    }

    @Test
    public void addressesGoneFromTheDBLeaveTheListOnReturn() {
        ActivityController<Address_List_Screen> controller = startWithAddresses(context);
        // Pausing first lets resume run again, and after the table is emptied the list shows zero
        // rows.
        controller.pause();
        DBClass.getDBAdapterInstance(context).DeleteAddressDB();
        controller.resume();
        assertEquals(0, ((ListView) controller.get().findViewById(R.id.ListView_Address)).getAdapter().getCount());
    }

    @Test
    public void editAndSaveChangesTheListedAddress() {
        ActivityController<Address_List_Screen> controller = startWithAddresses(context);
        row(controller.get(), 1).findViewById(R.id.LinearLayout_Edit).performClick();
        Intent editIntent = shadowOf(controller.get()).getNextStartedActivity();
        // The edit intent carries row 1's address ID, "202".
        assertEquals("202", editIntent.getStringExtra("ID"));

        // Paused as it would be while the edit screen is in front.
        controller.pause();
        Edit_Address_Screen edit = Robolectric.buildActivity(Edit_Address_Screen.class, editIntent).setup().get();
        assertEquals("Toronto", ((EditText) edit.findViewById(R.id.EditText_City)).getText().toString());
        ((EditText) edit.findViewById(R.id.EditText_Street)).setText("9 King St");
        edit.findViewById(R.id.LinearLayout_Save).performClick();
        // Saving is asynchronous, so the test idles until the edit screen finishes.
        TestShop.idleUntil(edit::isFinishing);

        // Resuming the list rereads the addresses, so row 1 shows the new street without
        // restarting the screen.
        controller.resume();
        assertEquals("9 King St, Toronto, Ontario, M5H 2N2, Canada", text(row(controller.get(), 1), R.id.MyTextView_Regular_Address));
        //The server holds the change too: a fresh list with an empty DB shows it
        DBClass.getDBAdapterInstance(context).DeleteAddressDB();
        assertEquals("9 King St, Toronto, Ontario, M5H 2N2, Canada", text(row(startWithAddresses(context).get(), 1), R.id.MyTextView_Regular_Address));
    }

    @Test
    public void withoutNetworkTheSnackbarShowsAndNothingIsSent() {
        // With no active network, the screen shows the Internet_error snackbar and requests no
        // addresses.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A one-element array holds the activity because the lambda cannot assign to a local
        // variable, only to an array element.
        Address_List_Screen[] screen = new Address_List_Screen[1];
        assertEquals(context.getString(R.string.Internet_error), TestShop.snackbarAfter(() -> screen[0] = Robolectric.buildActivity(
                Address_List_Screen.class, new Intent(context, Address_List_Screen.class)).setup().get()));
        assertEquals(0, ((ListView) screen[0].findViewById(R.id.ListView_Address)).getAdapter().getCount());
    }
}
