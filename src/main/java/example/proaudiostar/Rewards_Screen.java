/*
 * Shows the signed-in customer's reward points and the rewards on offer, fetched once when the
 * screen is created. init binds the views and, when online, starts GetRewards. Its callback writes
 * the points line and adds one text row per reward to a layout.
 */
package example.proaudiostar;

import API.APIManager;
import API.Get_Rewards.GetRewardsResponse;
import API.Get_Rewards.Get_Rewards_Body;
import API.Get_Rewards.Reward;

import DB.sharedPrefrances;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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

/**
 * Implements only the cancel listener: the user can cancel the progress dialog while the rewards
 * request runs.
 */
@Instrumented()
public class Rewards_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener
{
    //declaration of Widget Variables
    private MyTextView_Bold mMyTextView_Bold_Points;
    /**
     * Holds the reward rows, which are added in code rather than through an adapter.
     */
    private LinearLayout mLinearLayout_Rewards;
    private ProgressHUD mProgressHUD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewards__screen);

        //Change Status Bar Color
        changeStatusBarColor();
        //Method for Allowing Widgets
        init();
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
        mMyTextView_Bold_Points = (MyTextView_Bold) findViewById(R.id.MyTextView_Bold_Points);
        mLinearLayout_Rewards = (LinearLayout) findViewById(R.id.LinearLayout_Rewards);

        // The request starts at the end of init, after both views are bound, because the callback
        // writes into them. When offline, only the message is shown.
        if (Common.isInternetOn(Rewards_Screen.this))
        {
            GetRewards();
        }
        else
        {
            SnackbarManager.show(Snackbar.with(Rewards_Screen.this)
                    .text(R.string.Internet_error));
        }
    }

    //Get the customer's points and rewards
    private void GetRewards()
    {
        // The customer id comes from shared preferences, so the points shown belong to the stored
        // customer.
        mProgressHUD = ProgressHUD.show(Rewards_Screen.this, true, false, Rewards_Screen.this);
        Get_Rewards_Body objGet_rewards_body = new Get_Rewards_Body();
        objGet_rewards_body.setCustomer_id(sharedPrefrances.getCustomerID(Rewards_Screen.this));

        APIManager.getService().GetRewards(objGet_rewards_body).enqueue(new Callback<GetRewardsResponse>() {
            @Override
            public void onResponse(Call<GetRewardsResponse> call, Response<GetRewardsResponse> response)
            {
                mProgressHUD.dismiss();
                // A non-success answer shows a rewards message, which differs from the message
                // used when the request itself fails.
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    API.Get_Rewards.Response mRewards = response.body().getResponse();
                    // Points come from the first userinfo entry of the first checkin entry. For
                    // example, currentpoints 250 there shows "YOUR POINTS: 250".
                    mMyTextView_Bold_Points.setText("YOUR POINTS: " + mRewards.getCheckinCount().get(0).getUserinfo().get(0).getCurrentpoints());
                    // Each reward adds one row in server order, for example "Gift - 500 points".
                    // Rows are only appended, never removed.
                    for (Reward mReward : mRewards.getReward())
                    {
                        MyTextView_Regular mLine = new MyTextView_Regular(Rewards_Screen.this);
                        mLine.setText(mReward.getTitle() + " - " + mReward.getPoints() + " points");
                        mLinearLayout_Rewards.addView(mLine);
                    }
                }
                else
                {
                    SnackbarManager.show(Snackbar.with(Rewards_Screen.this)
                            .text("Rewards are not available."));
                }
            }

            @Override
            public void onFailure(Call<GetRewardsResponse> call, Throwable t)
            {
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(Rewards_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("GetRewards", "Expection " + t.toString());
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // This only closes the dialog. The request keeps running, and its callback still fills the
        // screen.
        mProgressHUD.dismiss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reported on every resume, not only the first.
        myApplication.getInstance().trackScreenView("Rewards Screen");
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
