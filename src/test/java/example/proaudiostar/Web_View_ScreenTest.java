/*
 * Checks under Robolectric that Web_View_Screen loads, into its WebView, the address passed in the
 * "URL" intent extra, by reading the last loaded URL from the view's shadow.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Web_View_ScreenTest {

    @Test
    public void pageOfTheUrlIsLoaded() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web_View_Screen.class);
        intent.putExtra("URL", "https://www.store.example/sale");
        // setup() drives the activity through create, start and resume, so loadUrl must have been
        // called by the time it returns.
        Web_View_Screen screen = Robolectric.buildActivity(Web_View_Screen.class, intent).setup().get();
        assertEquals("https://www.store.example/sale", shadowOf((WebView) screen.findViewById(R.id.WebView_Page)).getLastLoadedUrl());
    }
}
