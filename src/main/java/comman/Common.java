package comman;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

//Common helpers: fonts, network state and "~" separated values
public class Common {

    public enum Fontstyle {
        FONT_REGULAR, FONT_BOLD, FONT_BOLDITALIC
    }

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
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    //Returns the Nth (from 1) value of a string split by the separator, or "" when there is none
    public static String getMeNthParamInString(String value, String separator, int n) {
        String[] params = value.split(java.util.regex.Pattern.quote(separator), -1);
        return n >= 1 && n <= params.length ? params[n - 1] : "";
    }
}
