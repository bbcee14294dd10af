package example.proaudiostar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestShop;

//The start command (README): the stand-in server with its sample data, Home_Screen launched, what it shows printed.
//Left out of the normal test run; run it with: mvn -q test -Dtest=Start_App
@RunWith(RobolectricTestRunner.class)
public class Start_App {

    @Test
    public void start() {
        // start() returns the server, whose URL is printed with the output.
        String url = TestShop.start().url();
        Home_Screen home = Robolectric.buildActivity(Home_Screen.class,
                new Intent(RuntimeEnvironment.getApplication(), Home_Screen.class)).setup().get();
        RecyclerView deals = home.findViewById(R.id.RecyclerView_Deals);
        TestShop.idleUntil(() -> deals.getAdapter() != null);

        StringBuilder shown = new StringBuilder("\nProAudioStar, shop server stand-in at " + url + "\nHome_Screen\n");
        // peek leaves the intent in place. Any activity started by now is reported as the
        // place-holder screen.
        if (shadowOf(home).peekNextStartedActivity() != null) {
            shown.append("  (first run: the place-holder screen opens over it)\n");
        }
        print(shown.append("FEATURED PRODUCTS\n"), home.findViewById(R.id.RecyclerView_Featured), R.id.Product_Name, R.id.Price);
        print(shown.append("DEALS\n"), deals, R.id.DealProduct_Name, R.id.DealPrice);
        System.out.println(shown);
    }

    //Each shown product: name, price, and the higher price struck through when there is one
    private static void print(StringBuilder shown, RecyclerView list, int nameId, int priceId) {
        // Laying out makes the view holders exist. The 4000x1000 area has room for every item in a
        // row.
        list.measure(0, 0);
        list.layout(0, 0, 4000, 1000);
        // Every bound item is printed. The struck price is added only when that view is visible.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            TextView struck = item.findViewById(R.id.Special_Price);
            shown.append("  ").append(((TextView) item.findViewById(nameId)).getText()).append("  ")
                    .append(((TextView) item.findViewById(priceId)).getText())
                    .append(struck.getVisibility() == View.VISIBLE ? "  (was " + struck.getText() + ")" : "").append('\n');
        }
    }
}
