/*
 * Checks what a tap does on Place_Holder_Screen. With the Home_Screen flag, a tap on the image
 * finishes the screen and sets the home place-holder preference. With the Product flag, a tap on
 * the main layout finishes it without setting that preference.
 */
package example.proaudiostar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import DB.sharedPrefrances;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Place_Holder_ScreenTest {

    /**
     * Only the Flag extra varies between the tests.
     */
    private Place_Holder_Screen start(String flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Place_Holder_Screen.class);
        intent.putExtra("Flag", flag);
        return Robolectric.buildActivity(Place_Holder_Screen.class, intent).setup().get();
    }

    @Test
    public void tapOnHomePlaceHolderSavesFlagAndFinishes() {
        Place_Holder_Screen screen = start("Home_Screen");
        screen.findViewById(R.id.ImageView_PlaceHolder).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(sharedPrefrances.getHomePlaceHolder(screen));
    }

    @Test
    public void tapWithOtherFlagFinishesWithoutSaving() {
        Place_Holder_Screen screen = start("Product");
        screen.findViewById(R.id.LinearLayout_MainLay).performClick();
        assertTrue(screen.isFinishing());
        // Robolectric gives each test fresh preferences, so false here shows this tap saved
        // nothing.
        assertFalse(sharedPrefrances.getHomePlaceHolder(screen));
    }
}
