/*
 * Checks that Rewards_Screen for customer 1 shows the point balance and lists each reward with its
 * cost in points. It waits on the points text, which is empty until the rewards load.
 */
package example.proaudiostar;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import DB.sharedPrefrances;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestShop;

@RunWith(RobolectricTestRunner.class)
public class Rewards_ScreenTest {

    @Before
    public void setUp() {
        TestShop.start();
        sharedPrefrances.saveCustomerID(RuntimeEnvironment.getApplication(), "1");
    }

    @Test
    public void rewardsShowThePointsAndRewards() {
        Rewards_Screen screen = Robolectric.buildActivity(Rewards_Screen.class,
                new Intent(RuntimeEnvironment.getApplication(), Rewards_Screen.class)).setup().get();
        TextView points = screen.findViewById(R.id.MyTextView_Bold_Points);
        TestShop.idleUntil(() -> points.getText().length() > 0);
        assertEquals("YOUR POINTS: 1200", points.getText().toString());
        LinearLayout rewards = screen.findViewById(R.id.LinearLayout_Rewards);
        // The rewards are read from children 1 and 2 of the layout; child 0 is not checked.
        assertEquals("$10 off your next order - 1000 points", ((TextView) rewards.getChildAt(1)).getText().toString());
        assertEquals("Free shipping - 500 points", ((TextView) rewards.getChildAt(2)).getText().toString());
    }
}
