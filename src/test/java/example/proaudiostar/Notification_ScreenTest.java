/*
 * Tests the notification list: each row shows a title, message and date, and tapping a row opens a
 * screen chosen by the kind of notification (an order, a web page, a product or a chat). open()
 * stores a customer ID and builds the screen, keeping the screen and its list in fields that the
 * other helpers and the assertions read. row() always opens as customer "1" and waits for the
 * adapter, and tap() clicks a row and returns the activity intent it started.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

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
public class Notification_ScreenTest {

    private Notification_Screen screen;
    private ListView list;

    @Before
    public void setUp() {
        TestShop.start();
    }

    private void open(String customerId) {
        // The notification request uses the stored customer ID, so the ID must be saved before the
        // activity is built.
        sharedPrefrances.saveCustomerID(RuntimeEnvironment.getApplication(), customerId);
        screen = Robolectric.buildActivity(Notification_Screen.class,
                new Intent(RuntimeEnvironment.getApplication(), Notification_Screen.class)).setup().get();
        list = screen.findViewById(R.id.ListView_Notification);
    }

    private View row(int position) {
        open("1");
        TestShop.idleUntil(() -> list.getAdapter() != null);
        // A fresh row view is made from the adapter, so no layout pass is needed.
        return list.getAdapter().getView(position, null, list);
    }

    private Intent tap(int position) {
        row(position).findViewById(R.id.LinearLayout_MainLay).performClick();
        // Reads the intent the click started; the tap tests rely on rows 0 to 3 being an order, a
        // web page, a product and a chat, in that order.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void notificationsShowTitleMessageAndDate() {
        View row = row(0);
        // Customer "1" has four notifications.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Order shipped", text(row, R.id.MyTextView_Bold_Heading));
        assertEquals("Your order 100000501 is on its way.", text(row, R.id.MyTextView_Regular_MSG));
        assertEquals("21 Nov 2026", text(row, R.id.MyTextView_Regular_Date));
    }

    @Test
    public void tapOnOrderNotificationOpensThatOrder() {
        Intent started = tap(0);
        assertEquals(Order_Detail_Screen.class.getName(), started.getComponent().getClassName());
        // The order screen gets the order ID "501", not the longer number shown in the message.
        assertEquals("501", started.getStringExtra("ID"));
    }

    @Test
    public void tapOnUrlNotificationOpensThePage() {
        Intent started = tap(1);
        assertEquals(Web_View_Screen.class.getName(), started.getComponent().getClassName());
        // A web notification hands its address to the web view screen as the "URL" extra.
        assertEquals("https://www.store.example/sale", started.getStringExtra("URL"));
    }

    @Test
    public void tapOnProductNotificationOpensTheProduct() {
        Intent started = tap(2);
        assertEquals(Product_detail.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("ID"));
    }

    @Test
    public void tapOnChatNotificationOpensChatAsTheStoredCustomer() throws Exception {
        DBClass db = DBClass.getDBAdapterInstance(RuntimeEnvironment.getApplication());
        db.openDataBase();
        // The chat takes its visitor details from the stored profile, so the profile is saved
        // before the tap.
        db.saveUserProfileInDB("1", "John", "Smith", "john@example.com");
        Intent started = tap(3);
        assertEquals(ZopimChatActivity.class.getName(), started.getComponent().getClassName());
        // The visitor name is the first and last name joined by a space.
        assertEquals("John Smith", ZopimChat.getVisitorInfo().getName());
        assertEquals("john@example.com", ZopimChat.getVisitorInfo().getEmail());
    }

    @Test
    public void customerWithoutNotificationsIsToldSo() {
        // Customer "2" has no notifications, so this message is shown and no list adapter is set.
        assertEquals("You have no notifications.", TestShop.snackbarAfter(() -> open("2")));
        assertNull(list.getAdapter());
    }

    @Test
    public void withoutNetworkNothingIsAskedAndUserIsTold() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Internet_error), TestShop.snackbarAfter(() -> open("1")));
        // No adapter is set, so no notifications were loaded.
        assertNull(list.getAdapter());
    }
}
