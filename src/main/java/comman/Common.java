package comman;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

//Common helpers: fonts, network state, "~" separated values, prices as the lists show them and lists inside a scrolling page
public class Common {

    public enum Fontstyle {
        FONT_REGULAR, FONT_BOLD, FONT_BOLDITALIC
    }

    /**
     * FONT_REGULAR falls through to the default face. A null style throws NullPointerException in
     * the switch.
     */
    public static Typeface getfontStyle(Context context, Fontstyle fontstyle) {
        switch (fontstyle) {
            case FONT_BOLD:
                return Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
            case FONT_BOLDITALIC:
                return Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
            default:
                return Typeface.DEFAULT;
        }
    }

    //Method for checking internet connection
    public static boolean isInternetOn(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline instead of throwing.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    //Returns the Nth (from 1) value of a string split by the separator, or "" when there is none
    public static String getMeNthParamInString(String value, String separator, int n) {
        // quote() makes the separator literal, so "|" or "." split as plain text. Limit -1 keeps
        // trailing empty values: "a~b~" has three, and n=3 gives "". A null value throws.
        String[] params = value.split(java.util.regex.Pattern.quote(separator), -1);
        return n >= 1 && n <= params.length ? params[n - 1] : "";
    }

    //A price as the product lists show it: two decimals, no thousands separators ("" when it is no number)
    public static String getTwoDecimalPrice(String price) {
        try {
            // Example: "1,234.5" gives "1234.50". The default locale applies, so the decimal mark
            // can be a comma. Null or no number lands in the catch.
            return String.format("%.2f", Double.parseDouble(price.replaceAll(",", "")));
        } catch (Exception e) {
            return "";
        }
    }

    //Sets a ListView inside a scrolling page to the height of all its rows, so that the page scrolls as one
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // Rows are measured at the list's current width, which is 0 until the list has been laid
        // out.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        // Dividers lie between rows only: 3 rows with 1px dividers add 2px, and an empty list gets
        // height 0.
        int height = listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView builds a new row on every call.
            View row = adapter.getView(i, null, listView);
            row.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            height += row.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height;
        listView.setLayoutParams(params);
    }
}
