package comman;

import android.app.Application;
import android.util.Log;

//Application class: keeps the instance and logs the screens, events and exceptions it is told to track
public class myApplication extends Application {

    private static final String TAG = "myApplication";
    private static myApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized myApplication getInstance() {
        return mInstance;
    }

    public void trackScreenView(String screenName) {
        Log.i(TAG, "Screen: " + screenName);
    }

    public void trackException(Exception e) {
        if (e != null) {
            Log.e(TAG, "Exception: " + e, e);
        }
    }

    public void trackEvent(String category, String action, String label) {
        Log.i(TAG, "Event: " + category + " / " + action + " / " + label);
    }
}
