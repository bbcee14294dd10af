/*
 * Drives the sign-in screen against TestShop. A correct sign-in must store the customer, quote,
 * cart count and profile, while a wrong password or no network must store nothing. fill() opens
 * the screen and types the credentials, and profile() reads the stored profile back from the local
 * database as one tilde-joined string. After a successful sign-in, the order list is opened to
 * show that later screens use the saved customer.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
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

import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class Login_ScreenTest {

    private Context context;

    @Before
    public void setUp() {
        TestShop.start();
        context = RuntimeEnvironment.getApplication();
    }

    private Login_Screen fill(String email, String password) {
        Login_Screen screen = Robolectric.buildActivity(Login_Screen.class, new Intent(context, Login_Screen.class)).setup().get();
        ((EditText) screen.findViewById(R.id.EditText_Email)).setText(email);
        ((EditText) screen.findViewById(R.id.EditText_Password)).setText(password);
        return screen;
    }

    private String profile() throws Exception {
        DBClass db = DBClass.getDBAdapterInstance(context);
        db.openDataBase();
        // Returns the profile row's columns joined by "~", with empty columns leaving adjacent
        // separators; with no profile stored it returns "".
        return db.getProfileDataFromDB("select * from profile");
    }

    @Test
    public void signingInSavesTheCustomerAndTheirOrdersFollow() throws Exception {
        Login_Screen screen = fill("john@example.com", "sm58rocks");
        screen.findViewById(R.id.LinearLayout_Login).performClick();
        // The screen finishes only after the sign-in reply has been handled and saved, so this
        // wait marks the end of the sign-in.
        TestShop.idleUntil(screen::isFinishing);

        assertEquals("1", sharedPrefrances.getCustomerID(context));
        assertEquals("101", sharedPrefrances.getQuote_ID(context));
        // The cart count of 3 is saved from the sign-in reply.
        assertEquals(3, sharedPrefrances.getCart_Count(context));
        // The whole stored profile is compared at once, so a change to any field saved from the
        // reply breaks this assertion.
        assertEquals("1~John~Smith~john@example.com~~1200~2500~~~~~201~1~1~Springfield~California~90001~US~5551234567~12 Main St~12", profile());

        Order_List_Screen orders = Robolectric.buildActivity(Order_List_Screen.class, new Intent(context, Order_List_Screen.class)).setup().get();
        ListView list = orders.findViewById(R.id.ListView_Orders);
        TestShop.idleUntil(() -> list.getAdapter() != null);
        // The first order row shows its ID prefixed with "#".
        assertEquals("#501", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.MyTextView_Regular_Order_ID)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndSavesNothing() throws Exception {
        Login_Screen screen = fill("john@example.com", "wrong");
        // The snackbar shows the message returned for the failed sign-in, not the internet error.
        assertEquals("Invalid email or password", TestShop.snackbarAfter(() -> screen.findViewById(R.id.LinearLayout_Login).performClick()));
        assertFalse(screen.isFinishing());
        // With nothing saved, the customer ID reads back as the empty string.
        assertEquals("", sharedPrefrances.getCustomerID(context));
        assertEquals("", profile());
    }

    @Test
    public void withoutNetworkNothingIsSent() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Login_Screen screen = fill("john@example.com", "sm58rocks");
        assertEquals(context.getString(R.string.Internet_error), TestShop.snackbarAfter(() -> screen.findViewById(R.id.LinearLayout_Login).performClick()));
        // The click shows the internet error, and no customer is stored.
        assertEquals("", sharedPrefrances.getCustomerID(context));
    }
}
