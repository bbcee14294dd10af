package comman;

import android.content.Context;

public class Webservices {

    //Method for checking internet connection
    public static boolean isInternetOn(Context context) {
        return Common.isInternetOn(context);
    }
}
