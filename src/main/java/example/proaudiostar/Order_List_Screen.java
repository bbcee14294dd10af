/*
 * Lists the signed-in customer's orders as soon as the screen is created. init finds the list view
 * and, when online, GetOrders posts the customer id kept in shared preferences through the shared
 * API service. A 2xx status with a success result binds the returned list to the view through
 * Order_List_Adapter. Any other outcome shows the generic server snackbar. The progress dialog
 * field is shared by the request, its callbacks and onCancel.
 */
package example.proaudiostar;

import API.APIManager;
import API.Order_List.OrderListResponse;
import API.Order_List.Order_List_Body;

import Adapter.Order_List_Adapter;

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
public class Order_List_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener
{
    //declaration of Widget Variables
    private ListView mListView_Orders;
    /**
     * Set when the request starts; both callbacks and onCancel dismiss this same instance.
     */
    private ProgressHUD mProgressHUD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order__list__screen);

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
        mListView_Orders = (ListView) findViewById(R.id.ListView_Orders);

        // When offline no request is sent and the list stays empty with only the snackbar shown.
        if (Common.isInternetOn(Order_List_Screen.this))
        {
            GetOrders();
        }
        else
        {
            SnackbarManager.show(Snackbar.with(Order_List_Screen.this)
                    .text(R.string.Internet_error));
        }
    }

    //Get the customer's orders
    private void GetOrders()
    {
        // Registers this activity as the dialog's cancel listener, so cancelling reaches onCancel.
        mProgressHUD = ProgressHUD.show(Order_List_Screen.this, true, false, Order_List_Screen.this);
        Order_List_Body objOrder_list_body = new Order_List_Body();
        // The list is for whatever customer id is currently stored in shared preferences.
        objOrder_list_body.setCustomer_id(sharedPrefrances.getCustomerID(Order_List_Screen.this));

        APIManager.getService().GetOrderList(objOrder_list_body).enqueue(new Callback<OrderListResponse>() {
            @Override
            public void onResponse(Call<OrderListResponse> call, Response<OrderListResponse> response)
            {
                mProgressHUD.dismiss();
                // Both a 2xx status and a success result text (ignoring case) are needed before
                // the body's list is used.
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    // There is no size check here, so an empty response binds an adapter with no
                    // rows and no message.
                    mListView_Orders.setAdapter(new Order_List_Adapter(Order_List_Screen.this, response.body().getResponse()));
                }
                else
                {
                    SnackbarManager.show(Snackbar.with(Order_List_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
            }

            @Override
            public void onFailure(Call<OrderListResponse> call, Throwable t)
            {
                // Transport failures dismiss the dialog and show the generic message; the error is
                // only logged.
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(Order_List_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("GetOrders", "Expection " + t.toString());
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only the dialog is dismissed; the queued request still runs and may still bind the list.
        mProgressHUD.dismiss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so returning from an order counts as another view.
        myApplication.getInstance().trackScreenView("Order List Screen");
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Slide pair applied to this closing transition.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
