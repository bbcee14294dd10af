/*
 * Shows a giveaway the customer has won and lets them claim it. init reads the giveaway ID from
 * the intent and, when online, fetches the giveaway with its shipping address. A good response
 * fills the title, message, product and address views and keeps the address ID. Tapping the claim
 * layout posts the giveaway, customer and kept address IDs back to the server. Both requests show
 * a progress HUD, which is dismissed on response, failure or cancel, and report problems in a
 * snackbar.
 */
package example.proaudiostar;

import API.APIManager;
import API.Clam_GiveAway.ClamGiveAwayResponse;
import API.Clam_GiveAway.Clam_Body;
import API.Give_Away.GiveAwayResponse;
import API.Give_Away.GiveAway_Body;
import API.Give_Away.GiveawayInfo;
import API.Give_Away.ShipAddress;

import DB.sharedPrefrances;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

import comman.Common;
import comman.MyTextView_Bold;
import comman.MyTextView_Regular;
import comman.ProgressHUD;
import comman.myApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Instrumented()
public class Winner_GiveAway_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener,
        View.OnClickListener
{
    //Intent Strings
    private String mGiveAway_ID = "";
    /**
     * Set only by a successful GetGiveAway response; a claim sent before that carries the initial
     * value.
     */
    private String mAddress_ID = "";

    //declaration of Widget Variables
    private MyTextView_Bold mMyTextView_Bold_Title;
    private MyTextView_Regular mMyTextView_Regular_MSG, mMyTextView_Regular_Product, mMyTextView_Regular_Address;
    private LinearLayout mLinearLayout_Claim;
    /**
     * Holds the HUD of the latest request. Each request replaces it, and onCancel and both
     * callbacks dismiss whichever one is current.
     */
    private ProgressHUD mProgressHUD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.winner__give_away__screen);

        //Change Status Bar Color
        changeStatusBarColor();
        //Method for Allowing Widgets
        init();
        //Method for Setting Listener on Widgets
        setClicksListener();
    }

    //Method for Changing Status Bar Color
    private void changeStatusBarColor()
    {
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
        mMyTextView_Bold_Title = (MyTextView_Bold) findViewById(R.id.MyTextView_Bold_Title);
        mMyTextView_Regular_MSG = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_MSG);
        mMyTextView_Regular_Product = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Product);
        mMyTextView_Regular_Address = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Address);
        mLinearLayout_Claim = (LinearLayout) findViewById(R.id.LinearLayout_Claim);

        //Getting Data from intent
        mGiveAway_ID = getIntent().getStringExtra("ID");

        // Without a connection no request is made, so the views keep their layout text and the
        // address ID stays unset.
        if (Common.isInternetOn(Winner_GiveAway_Screen.this))
        {
            GetGiveAway();
        }
        else
        {
            SnackbarManager.show(Snackbar.with(Winner_GiveAway_Screen.this)
                    .text(R.string.Internet_error));
        }
    }

    //Method for Setting Listener on Widgets
    private void setClicksListener()
    {
        mLinearLayout_Claim.setOnClickListener(this);
    }

    //ClickEvent Listener
    @Override
    public void onClick(View v)
    {
        // Only the claim layout is given this listener, so an identity check is enough to pick the
        // action.
        if (v == mLinearLayout_Claim)
        {
            if (Common.isInternetOn(Winner_GiveAway_Screen.this))
            {
                ClaimGiveAway();
            }
            else
            {
                SnackbarManager.show(Snackbar.with(Winner_GiveAway_Screen.this)
                        .text(R.string.Internet_error));
            }
        }
    }

    //Get the giveaway and the address it ships to
    private void GetGiveAway()
    {
        // This activity is passed as the HUD's cancel listener, so cancelling the HUD goes to
        // onCancel.
        mProgressHUD = ProgressHUD.show(Winner_GiveAway_Screen.this, true, false, Winner_GiveAway_Screen.this);
        GiveAway_Body objGiveAway_body = new GiveAway_Body();
        objGiveAway_body.setGiveaway_id(mGiveAway_ID);
        objGiveAway_body.setCustomer_id(sharedPrefrances.getCustomerID(Winner_GiveAway_Screen.this));

        APIManager.getService().Get_Give_Away(objGiveAway_body).enqueue(new Callback<GiveAwayResponse>() {
            @Override
            public void onResponse(Call<GiveAwayResponse> call, Response<GiveAwayResponse> response)
            {
                mProgressHUD.dismiss();
                // A giveaway is shown only when the HTTP call succeeds and the result text equals
                // "success", ignoring case. Anything else, including a "failure" result, shows the
                // not-available message.
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    GiveawayInfo mInfo = response.body().getResponse().getGiveawayInfo();
                    ShipAddress mAddress = mInfo.getShipAddress();
                    // Kept for ClaimGiveAway, which sends it as the delivery address.
                    mAddress_ID = mAddress.getAddressId();
                    mMyTextView_Bold_Title.setText(mInfo.getTitle());
                    mMyTextView_Regular_MSG.setText(response.body().getResponse().getMsg());
                    mMyTextView_Regular_Product.setText(mInfo.getProductName());
                    // Example: "Ann", "Lee", "1 Main", "Austin", "Texas", "73301" gives "Ship to:
                    // Ann Lee, 1 Main, Austin, Texas 73301". Region and postcode are joined by a
                    // space, not a comma.
                    mMyTextView_Regular_Address.setText("Ship to: " + mAddress.getFirstname() + " " + mAddress.getLastname() + ", "
                            + mAddress.getStreet() + ", " + mAddress.getCity() + ", " + mAddress.getRegion() + " " + mAddress.getPostcode());
                }
                else
                {
                    SnackbarManager.show(Snackbar.with(Winner_GiveAway_Screen.this)
                            .text("Giveaway is not available."));
                }
            }

            @Override
            public void onFailure(Call<GiveAwayResponse> call, Throwable t)
            {
                // Retrofit calls this on network or conversion errors. The HUD is dismissed first
                // so the screen is not left blocked.
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(Winner_GiveAway_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("GetGiveAway", "Expection " + t.toString());
            }
        });
    }

    //Claim the giveaway to the shown address
    private void ClaimGiveAway()
    {
        mProgressHUD = ProgressHUD.show(Winner_GiveAway_Screen.this, true, false, Winner_GiveAway_Screen.this);
        Clam_Body objClam_body = new Clam_Body();
        objClam_body.setGiveaway_id(mGiveAway_ID);
        objClam_body.setCustomer_id(sharedPrefrances.getCustomerID(Winner_GiveAway_Screen.this));
        // This is the address ID read by the last successful GetGiveAway.
        objClam_body.setAddress_id(mAddress_ID);

        APIManager.getService().Clam_GiveAway(objClam_body).enqueue(new Callback<ClamGiveAwayResponse>() {
            @Override
            public void onResponse(Call<ClamGiveAwayResponse> call, Response<ClamGiveAwayResponse> response)
            {
                mProgressHUD.dismiss();
                // Only the HTTP status is checked here. The body's response text is shown as it
                // is, whether the claim was accepted or refused.
                if (response.isSuccessful())
                {
                    //The server says whether the claim was accepted or why not
                    SnackbarManager.show(Snackbar.with(Winner_GiveAway_Screen.this)
                            .text(response.body().getResponse()));
                }
                else
                {
                    SnackbarManager.show(Snackbar.with(Winner_GiveAway_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
            }

            @Override
            public void onFailure(Call<ClamGiveAwayResponse> call, Throwable t)
            {
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(Winner_GiveAway_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("ClaimGiveAway", "Expection " + t.toString());
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The request is not cancelled. Its callback still runs later and calls dismiss on the HUD
        // again.
        mProgressHUD.dismiss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reports the screen every time it returns to the foreground, not only when it is first
        // created.
        myApplication.getInstance().trackScreenView("Winner GiveAway Screen");
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Runs after super, so the slide animation replaces the default exit transition of the
        // finishing activity.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
