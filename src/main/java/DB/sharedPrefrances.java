/*
 * Wraps one private SharedPreferences file in static save and get pairs, each pair sharing a fixed
 * key string, so any code with a Context can reach the values without holding an instance. Every
 * save goes through apply(). apply() updates the in-memory values at once and writes to disk in
 * the background, so a get right after a save already sees the new value.
 */
package DB;

import android.content.Context;
import android.content.SharedPreferences;

//Stored user session values: customer, token, quote, cart count and first run flags
public class sharedPrefrances {

    /**
     * Name of the preferences file; changing it makes every key read as its default, since earlier
     * values stay in the old file.
     */
    private static final String PREFS_NAME = "PAS_Prefs";

    private static SharedPreferences getPrefs(Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void saveString(Context context, String key, String value) {
        // Shared by the string savers only. The int and boolean savers repeat the same edit, put,
        // apply chain inline because this helper takes only strings.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void saveCustomerID(Context context, String customerId) {
        saveString(context, "Customer_ID", customerId);
    }

    public static String getCustomerID(Context context) {
        // Each getter's second argument is what it returns for a key that was never saved.
        return getPrefs(context).getString("Customer_ID", "");
    }

    public static void saveToken(Context context, String token) {
        saveString(context, "Token", token);
    }

    public static String getToken(Context context) {
        return getPrefs(context).getString("Token", "");
    }

    public static void saveQuote_ID(Context context, String quoteId) {
        saveString(context, "Quote_ID", quoteId);
    }

    public static String getQuote_ID(Context context) {
        return getPrefs(context).getString("Quote_ID", "");
    }

    public static void SaveCart_Count(Context context, int count) {
        getPrefs(context).edit().putInt("Cart_Count", count).apply();
    }

    public static int getCart_Count(Context context) {
        return getPrefs(context).getInt("Cart_Count", 0);
    }

    public static void SaveBraintreeToken(Context context, String token) {
        saveString(context, "Braintree_Token", token);
    }

    public static String getBraintreeToken(Context context) {
        return getPrefs(context).getString("Braintree_Token", "");
    }

    public static void SaveHomePlaceHolder(Context context, boolean seen) {
        getPrefs(context).edit().putBoolean("Home_PlaceHolder", seen).apply();
    }

    public static boolean getHomePlaceHolder(Context context) {
        return getPrefs(context).getBoolean("Home_PlaceHolder", false);
    }

    public static void SaveFirstRunDB(Context context, int value) {
        getPrefs(context).edit().putInt("First_Run_DB", value).apply();
    }

    public static int getFirstRunDB(Context context) {
        return getPrefs(context).getInt("First_Run_DB", 0);
    }
}
