/*
 * Shows a full-screen placeholder overlay chosen by the "Flag" extra and closes it on any tap or
 * on back. For the "Home_Screen" flag it shows the home placeholder image and records in shared
 * preferences that it has been shown; other flags just close the screen.
 */
package example.proaudiostar;

import DB.sharedPrefrances;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented()
public class Place_Holder_Screen extends AppCompatActivity implements View.OnClickListener
{
    //declaration of Widget Variables
    private LinearLayout mLinearLayout_MainLayk;
    private ImageView mImageView_PlaceHolder;
    /**
     * Must be set from the launching intent's "Flag" extra; init, onClick and onBackPressed all
     * compare it with "Home_Screen".
     */
    private String mFlag = "";
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place__holder__screen);
        //Method for Allowing Widgets
        init();
        //Method for Setting Listener on Widgets
        setClicksListener();
    }

    private void init()
    {
        mLinearLayout_MainLayk = (LinearLayout) findViewById(R.id.LinearLayout_MainLay);
        mImageView_PlaceHolder = (ImageView) findViewById(R.id.ImageView_PlaceHolder);

        //Getting flag from intent
        Intent mIntent = getIntent();
        mFlag = mIntent.getStringExtra("Flag");

        // Only the "Home_Screen" flag sets an image; other flags keep the layout's default.
        if (mFlag.equalsIgnoreCase("Home_Screen"))
        {
            mImageView_PlaceHolder.setBackgroundResource(R.drawable.example_screen);
        }
    }

    //Method for Setting Listener on Widgets
    private void setClicksListener()
    {
        mLinearLayout_MainLayk.setOnClickListener(this);
        mImageView_PlaceHolder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Tapping either the background layout or the image closes the overlay.
        if (v == mLinearLayout_MainLayk || v == mImageView_PlaceHolder)
        {
            if (mFlag.equalsIgnoreCase("Home_Screen"))
            {
                //Set Place holder View on Home Screen
                sharedPrefrances.SaveHomePlaceHolder(Place_Holder_Screen.this, true);
                finish();
            }
            else
            {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back does not call super; it takes the same steps as a tap, so the home placeholder is
        // also marked as seen when the user leaves with back.
        if (mFlag.equalsIgnoreCase("Home_Screen"))
        {
            //Set Place holder View on Home Screen
            sharedPrefrances.SaveHomePlaceHolder(Place_Holder_Screen.this, true);
            finish();
        }
        else
        {
            finish();
        }
    }
}  //End Main Class
