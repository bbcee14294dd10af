/*
 * Shows one order of the signed-in customer. init reads the order id from the ID extra and, when
 * online, GetOrderDetail posts it together with the customer id stored in shared preferences. On a
 * success result the callback fills in the order number, date and status, appends one text row per
 * item to the items container, and then sets the grand total. A non-2xx status or a non-success
 * result shows an unavailable message, while a transport failure shows the generic server message.
 */
package example.proaudiostar;

import API.APIManager;
import API.Order_Detail.Item;
import API.Order_Detail.OrderDetailResponse;
import API.Order_Detail.Order_Detail_Body;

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

@Instrumented()
public class Order_Detail_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener
{
    //Intent Strings
    private String mOrder_ID = "";

    //declaration of Widget Variables
    private MyTextView_Bold mMyTextView_Bold_Order_No, mMyTextView_Bold_Total;
    private MyTextView_Regular mMyTextView_Regular_Date, mMyTextView_Regular_Status;
    /**
     * Receives one generated row per order item; this class only adds rows and never removes them.
     */
    private LinearLayout mLinearLayout_Items;
    /**
     * Created when the request starts and dismissed by both callbacks and by onCancel.
     */
    private ProgressHUD mProgressHUD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order__detail__screen);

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
        mMyTextView_Bold_Order_No = (MyTextView_Bold) findViewById(R.id.MyTextView_Bold_Order_No);
        mMyTextView_Bold_Total = (MyTextView_Bold) findViewById(R.id.MyTextView_Bold_Total);
        mMyTextView_Regular_Date = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Date);
        mMyTextView_Regular_Status = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Status);
        mLinearLayout_Items = (LinearLayout) findViewById(R.id.LinearLayout_Items);

        //Getting Data from intent
        mOrder_ID = getIntent().getStringExtra("ID");

        // The order id is read before this check, so the request uses whatever ID the caller
        // passed in.
        if (Common.isInternetOn(Order_Detail_Screen.this))
        {
            GetOrderDetail();
        }
        else
        {
            SnackbarManager.show(Snackbar.with(Order_Detail_Screen.this)
                    .text(R.string.Internet_error));
        }
    }

    //Get the order with its lines
    private void GetOrderDetail()
    {
        // Registers this activity as the dialog's cancel listener, so cancelling reaches onCancel.
        mProgressHUD = ProgressHUD.show(Order_Detail_Screen.this, true, false, Order_Detail_Screen.this);
        Order_Detail_Body objOrder_detail_body = new Order_Detail_Body();
        objOrder_detail_body.setCustomer_id(sharedPrefrances.getCustomerID(Order_Detail_Screen.this));
        // Customer id and order id are sent together; the id comes from the caller's intent and is
        // not checked here.
        objOrder_detail_body.setOrder_id(mOrder_ID);

        APIManager.getService().GetOrderDetail(objOrder_detail_body).enqueue(new Callback<OrderDetailResponse>() {
            @Override
            public void onResponse(Call<OrderDetailResponse> call, Response<OrderDetailResponse> response)
            {
                mProgressHUD.dismiss();
                // Both a 2xx status and a success result text (ignoring case) are needed; anything
                // else shows the unavailable message.
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    // Fully qualified because the simple name Response already refers to the
                    // imported retrofit2.Response.
                    API.Order_Detail.Response mOrder = response.body().getResponse();
                    // Shows the increment id, not the order id sent in the request; for example,
                    // 100000123 displays as Order #100000123.
                    mMyTextView_Bold_Order_No.setText("Order #" + mOrder.getIncrementId());
                    mMyTextView_Regular_Date.setText(mOrder.getCreatedAt());
                    mMyTextView_Regular_Status.setText(mOrder.getStatus());
                    // Rows follow the order of the returned items; an empty item list adds no rows
                    // and leaves only the header and total.
                    for (Item mItem : mOrder.getItems())
                    {
                        // Each row is a text view built in code with this activity as its context.
                        MyTextView_Regular mLine = new MyTextView_Regular(Order_Detail_Screen.this);
                        // For example, name Mixer, qty 2 and price 49.99 give "Mixer  x2  $49.99";
                        // the price is printed as received, not multiplied by the quantity.
                        mLine.setText(mItem.getName() + "  x" + mItem.getQty() + "  $" + mItem.getPrice());
                        mLinearLayout_Items.addView(mLine);
                    }
                    // Set after the item rows, as received, behind a dollar sign.
                    mMyTextView_Bold_Total.setText("GRAND TOTAL: $" + mOrder.getGrandTotal());
                }
                else
                {
                    SnackbarManager.show(Snackbar.with(Order_Detail_Screen.this)
                            .text("Order details are not available."));
                }
            }

            @Override
            public void onFailure(Call<OrderDetailResponse> call, Throwable t)
            {
                mProgressHUD.dismiss();
                // Transport failures dismiss the dialog and show the generic message; the error is
                // only logged.
                SnackbarManager.show(Snackbar.with(Order_Detail_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("GetOrderDetail", "Expection " + t.toString());
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only the dialog is dismissed; the queued request still runs and its callback can still
        // fill the views.
        mProgressHUD.dismiss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        myApplication.getInstance().trackScreenView("Order Detail Screen");
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
