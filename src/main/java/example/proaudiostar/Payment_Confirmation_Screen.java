/*
 * Shows the thank-you line and the order number for a just-placed order, using the NAME and ID
 * extras set by the order confirmation step; it makes no network or database calls.
 */
package example.proaudiostar;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import comman.MyTextView_Bold;
import comman.MyTextView_Regular;
import comman.myApplication;

@Instrumented()
public class Payment_Confirmation_Screen extends AppCompatActivity
{
    //declaration of Widget Variables
    private MyTextView_Bold mMyTextView_Bold_OrderNo;
    private MyTextView_Regular mMyTextView_Regular_Name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment__confirmation__screen);

        //Change Status Bar Color
        changeStatusBarColor();
        //Method for Allowing Widgets
        init();
    }

    //Method for Changing Status Bar Color
    private void changeStatusBarColor()
    {
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.Status_Bar_Color));
        }
    }

    private void init()
    {
        mMyTextView_Bold_OrderNo = (MyTextView_Bold) findViewById(R.id.MyTextView_Bold_OrderNo);
        mMyTextView_Regular_Name = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Name);

        //Getting Data from intent
        Intent mIntent = getIntent();
        // The name is inserted as received; if NAME is absent, string concatenation prints the
        // word null in its place.
        mMyTextView_Regular_Name.setText("Thank you " + mIntent.getStringExtra("NAME") + ", your order has been placed.");
        // For example, ID 100000123 shows as ORDER #100000123.
        mMyTextView_Bold_OrderNo.setText("ORDER #" + mIntent.getStringExtra("ID"));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so each return to this screen is counted.
        myApplication.getInstance().trackScreenView("Payment Confirmation Screen");
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Slide pair applied to this closing transition, returning to the screen that opened this
        // one.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
