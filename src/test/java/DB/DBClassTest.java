/*
 * Exercises DBClass against the database, with TestShop.freshDB run before each test. Each test
 * writes model objects, mostly built from JSON by the json helper, through a save method. It then
 * reads them back with raw SQL through the matching getter. This covers the user profile,
 * addresses, countries with states, static pages, product names and recently viewed items. One
 * test also opens a second read-only connection to check what is committed to the database file.
 */
package DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import server.TestShop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import API.Get_Address.Address;
import API.Get_Country.Country;
import API.Get_Search_List.Product;
import API.Login.Userinfo;
import API.PrivacyPolicy.Response;
import Model.Recently_View_Model;

@RunWith(RobolectricTestRunner.class)
public class DBClassTest {

    private Context context;
    private DBClass db;

    @Before
    public void open() throws Exception {
        TestShop.freshDB();
        context = RuntimeEnvironment.getApplication();
        db = DBClass.getDBAdapterInstance(context);
        db.openDataBase();
    }

    /**
     * Gson parses the JSON array into T[]. Wrapping it in an ArrayList gives the save methods a
     * modifiable list instead of the fixed-size view that Arrays.asList returns.
     */
    private static <T> List<T> json(String json, Class<T[]> type) {
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, type)));
    }

    @Test
    public void loggedInUserIsSavedAndReadBack() {
        db.saveUserInfoInDB(json("[{\"customer_id\":\"7\",\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"email\":\"ann@x.com\","
                + "\"gender\":\"f\",\"currentpoints\":\"1\",\"totalpoints\":\"2\",\"fbpoints\":\"0\",\"twitterpoints\":\"0\","
                + "\"emailpoints\":\"0\",\"userimage\":\"\",\"default_billing\":\"5\",\"quote_id\":\"Q9\",\"quote_count\":\"3\","
                + "\"billing_address\":[{\"parent_id\":\"7\",\"is_active\":\"1\",\"city\":\"Austin\",\"region\":\"Texas\","
                + "\"postcode\":\"73301\",\"country_id\":\"US\",\"telephone\":\"555\",\"street\":\"1 Main\",\"region_id\":\"57\"}]}]",
                Userinfo[].class));

        // As the following assertions show, saveUserInfoInDB fills the profile table and also
        // stores the customer ID, quote ID and cart count in shared preferences. getUserName joins
        // the first and last names with a space.
        assertEquals("Ann Lee", db.getUserName("select first_name,last_name from profile"));
        // The profile row comes back as one "~"-joined string, and the billing city is the field
        // at index 14.
        assertEquals("Austin", db.getProfileDataFromDB("select * from profile").split("~")[14]);
        assertEquals("7", sharedPrefrances.getCustomerID(context));
        assertEquals("Q9", sharedPrefrances.getQuote_ID(context));
        // The quote_count string "3" is read back as the int 3.
        assertEquals(3, sharedPrefrances.getCart_Count(context));
    }

    @Test
    public void aLoginWithoutABillingCityLeavesLaterWritesCommitted() {
        // This user's billing address has no city, and most other profile fields are missing as
        // well.
        db.saveUserInfoInDB(json("[{\"customer_id\":\"7\",\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"email\":\"ann@x.com\","
                + "\"billing_address\":[{\"parent_id\":\"7\",\"is_active\":\"1\",\"region\":\"Texas\"}]}]", Userinfo[].class));
        db.saveAddressInDB(Arrays.asList(
                new Address("1", "", "", "Austin", "US", "Ann", "Lee", "73301", "", "57", "1 Main", "", "555", true, true)));

        //what any other connection (or the next start) reads
        SQLiteDatabase other = SQLiteDatabase.openDatabase(context.getDatabasePath("PASDB.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = other.rawQuery("select count(*) from address", null)) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
        } finally {
            // Closed in finally so the extra connection is released even when the assertion fails;
            // the cursor is closed by try-with-resources before this runs.
            other.close();
        }
    }

    @Test
    public void addressesAreSavedListedUpdatedAndDeleted() {
        db.saveAddressInDB(Arrays.asList(
                new Address("1", "", "", "Austin", "US", "Ann", "Lee", "73301", "Acme", "57", "1 Main", "", "555", true, true),
                new Address("2", "", "", "Boston", "US", "Bob", "Ray", "02101", "", "22", "2 Elm", "", "666", false, false)));
        // The update passes every column for address 2 and changes only the street, from "2 Elm"
        // to "3 Oak". The default flag travels as the string "false".
        db.UpdateAddressInDB("2", "Bob", "Ray", "", "666", "3 Oak", "Boston", "22", "US", "02101", "false");

        List<Address> list = db.getAddressDataFromDB("select * from address order by address_id");
        assertEquals(2, list.size());
        // The ninth constructor argument, "Acme", comes back through getRegion, so that argument
        // is the one stored as the region.
        assertEquals("Acme", list.get(0).getRegion());
        // Only the first address was saved with both default flags set to true.
        assertTrue(list.get(0).isIsDefaultBilling());
        assertEquals("3 Oak", list.get(1).getStreet());

        db.DeleteAddressFromDB("1");
        // After address 1 is deleted, only address 2 remains, and it is now the first row.
        assertEquals("2", db.getAddressDataFromDB("select * from address").get(0).getCustomerAddressId());
    }

    @Test
    public void countriesAndStatesAreSavedAndNamesLookedUp() {
        db.saveCountryInDB(json("[{\"country_id\":\"US\",\"country_name\":\"United States\",\"states\":["
                + "{\"region_id\":\"57\",\"default_name\":\"Texas\",\"code\":\"TX\"},"
                + "{\"region_id\":\"12\",\"default_name\":\"California\",\"code\":\"CA\"}]},"
                + "{\"country_id\":\"GB\",\"country_name\":\"United Kingdom\",\"states\":[]}]", Country[].class));

        assertEquals("United States", db.getCountryNameFromDB("select country_name from country where country_id='US'"));
        // States share the country table: state_id and state_name are columns of the same rows as
        // the country.
        assertEquals("Texas", db.getCountryNameFromDB("select state_name from country where state_id='57'"));
        // Three rows come back: one per US state plus one for GB, which has no states. A country
        // without states therefore still gets a row.
        assertEquals(3, db.getCountryNameFormDB("select country_name from country").size());
    }

    @Test
    public void staticDataIsSavedAndRead() {
        db.saveStaticDataInDB(json("[{\"id\":\"1\",\"title\":\"Privacy\",\"content\":\"We keep it safe\"}]", Response[].class));

        Response page = db.getPrivacyPolicyFromDB("select * from static_data where id='1'");
        assertEquals("Privacy", page.getTitle());
        assertEquals("We keep it safe", page.getContent());
    }

    @Test
    public void productNamesAreSavedAndSearched() {
        db.saveProductNameInDB(Arrays.asList(new Product("10", "Studio Mic"), new Product("11", "Guitar Cable")));

        // SQLite's LIKE ignores case for ASCII letters, so "%mic%" matches "Studio Mic" but not
        // "Guitar Cable".
        List<Product> found = db.SearchProdutFromDB("select * from product_name where product_name like '%mic%'");
        assertEquals(1, found.size());
        assertEquals("10", found.get(0).getProdId());
    }

    @Test
    public void recentlyViewedProductIsSavedOnceAndListed() {
        db.saveProductDetailForRecentlyViewItem("10", "simple", "Studio Mic", "99", "120", "110", "95", "mic.png", 1, "2020-01-01 10:00:00", "90");
        // The second save for product 10 differs only in its entered date.
        db.saveProductDetailForRecentlyViewItem("10", "simple", "Studio Mic", "99", "120", "110", "95", "mic.png", 1, "2020-01-02 10:00:00", "90");

        List<Recently_View_Model> list = db.getRecentlyViewItemsFromDb("select * from recently_viewed");
        // Saving the same product ID again leaves a single row, which carries the later entered
        // date.
        assertEquals(1, list.size());
        assertEquals("90", list.get(0).getProd_deal_price());
        assertEquals("2020-01-02 10:00:00", list.get(0).getEntered_date());
        assertEquals(Arrays.asList("10"), db.getRecentlyViewedProductIDFromDB("select productId from recently_viewed"));
    }
}
