/*
 * Loads the signed-in customer's notifications as soon as the screen is created. init finds the
 * list view and, when online, GetNotifications posts the customer id kept in shared preferences
 * through the shared API service. A success result with at least one entry is bound to the list
 * through Notification_Adapter. An empty list, a non-2xx status, a non-success result and a
 * transport failure each end in a snackbar instead. The progress dialog field is shared by the
 * request, its two callbacks and onCancel.
 */
package example.proaudiostar;

import API.APIManager;
import API.Notification_center.NotificationCenterResponse;
import API.Notification_center.Notification_Center_Body;

import Adapter.Notification_Adapter;

import DB.sharedPrefrances;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

import comman.Common;
import comman.ProgressHUD;
import comman.myApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Instrumented()
public class Notification_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener
{
    //declaration of Widget Variables
    private ListView mListView_Notification;
    /**
     * Set when the request starts; both callbacks and onCancel dismiss this same instance.
     */
    private ProgressHUD mProgressHUD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification__screen);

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
        // Found before the request is queued because the success callback binds its adapter to
        // this view.
        mListView_Notification = (ListView) findViewById(R.id.ListView_Notification);

        // When offline the request is never sent and the list stays empty; this screen has no
        // retry, so reopening it is the only way to load again.
        if (Common.isInternetOn(Notification_Screen.this))
        {
            GetNotifications();
        }
        else
        {
            SnackbarManager.show(Snackbar.with(Notification_Screen.this)
                    .text(R.string.Internet_error));
        }
    }

    //Get the customer's notifications
    private void GetNotifications()
    {
        // Registers this activity as the dialog's cancel listener, so cancelling reaches onCancel.
        mProgressHUD = ProgressHUD.show(Notification_Screen.this, true, false, Notification_Screen.this);
        Notification_Center_Body objNotification_center_body = new Notification_Center_Body();
        // The customer id is read from shared preferences rather than from an intent, so the list
        // belongs to whatever id is stored there.
        objNotification_center_body.setCustomer_id(sharedPrefrances.getCustomerID(Notification_Screen.this));

        APIManager.getService().GetNotificationList(objNotification_center_body).enqueue(new Callback<NotificationCenterResponse>() {
            @Override
            public void onResponse(Call<NotificationCenterResponse> call, Response<NotificationCenterResponse> response)
            {
                mProgressHUD.dismiss();
                // Both checks must hold: a 2xx status and a result text equal to success ignoring
                // case. Anything else falls to the generic server message.
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    //No notifications: say so instead of showing an empty list
                    if (response.body().getResponse().size() > 0)
                    {
                        // The response list is passed to a new adapter each time a load succeeds,
                        // replacing any earlier adapter.
                        mListView_Notification.setAdapter(new Notification_Adapter(Notification_Screen.this, response.body().getResponse()));
                    }
                    else
                    {
                        SnackbarManager.show(Snackbar.with(Notification_Screen.this)
                                .text("You have no notifications."));
                    }
                }
                else
                {
                    SnackbarManager.show(Snackbar.with(Notification_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
            }

            @Override
            public void onFailure(Call<NotificationCenterResponse> call, Throwable t)
            {
                // Transport failures dismiss the dialog and show the generic message; the error is
                // only logged.
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(Notification_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("GetNotifications", "Expection " + t.toString());
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only the dialog is dismissed; the queued request keeps running and its callback still
        // fills the list.
        mProgressHUD.dismiss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so returning to this screen is counted again.
        myApplication.getInstance().trackScreenView("Notification Screen");
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Slide pair applied to this closing transition, matching the other screens' back
        // animation.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
