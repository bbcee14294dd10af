/*
 * Final checkout step. It shows the grand total and a readable payment method taken from the
 * launching intent. A tap on the place-order row sends the quote id, method code, payment
 * reference, customer id and device push token to the place-order endpoint. On a success result it
 * reads the customer's first and last name from the local profile table and opens
 * Payment_Confirmation_Screen with the returned response as ID and that name as NAME. The intent
 * fields are filled once in init and read later by PaymentConfirmationAPI. The database handle
 * opened in onCreate is read only in the success callback.
 */
package example.proaudiostar;

import API.APIManager;
import API.Place_Order.PlaceOrderResponse;
import API.Place_Order.Place_Order_Body;

import DB.DBClass;
import DB.sharedPrefrances;

import android.content.DialogInterface;
import android.content.Intent;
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
public class Order_Confirmation_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener, View.OnClickListener
{
    //Intent Strings
    private String mQuote_ID = "";
    /**
     * Display only: shown in the total line and not sent with the order.
     */
    private String mGrandTotal = "";
    /**
     * Raw payment method code; sent unchanged as pay_method and also mapped to a display name in
     * init.
     */
    private String mMeathod = "";
    /**
     * Payment reference sent as nonce_id; filled in init from one of two intent extras, chosen by
     * the Flag extra.
     */
    private String mNonce_ID = "";

    //declaration of Widget Variables
    private LinearLayout mLinearLayout_PlaceOrder;
    private MyTextView_Bold mMyTextView_Bold_GrandPrice;
    private MyTextView_Regular mMyTextView_Regular_Method;
    /**
     * Created per request in PaymentConfirmationAPI and dismissed by both callbacks and by
     * onCancel.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Read only in the success callback, to fetch the customer's name for the next screen.
     */
    private DBClass PASDB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order__confirmation__screen);

        try
        {
            //Sqlite Objects
            PASDB = DBClass.getDBAdapterInstance(this);
            // Opening is wrapped so a database error is printed and reported to the exception
            // tracker instead of stopping the screen from being built.
            PASDB.openDataBase();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            myApplication.getInstance().trackException(ex);
        }

        //Change Status Bar Color
        changeStatusBarColor();
        //Method for Allowing Widgets
        init();
        //Method for Setting Listener on Widgets
        mLinearLayout_PlaceOrder.setOnClickListener(this);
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
        mLinearLayout_PlaceOrder = (LinearLayout) findViewById(R.id.LinearLayout_PlaceOrder);
        mMyTextView_Bold_GrandPrice = (MyTextView_Bold) findViewById(R.id.MyTextView_Bold_GrandPrice);
        mMyTextView_Regular_Method = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Method);

        //Getting Data from intent
        Intent mIntent = getIntent();
        // Passed straight through to the order request without checks.
        mQuote_ID = mIntent.getStringExtra("Quote_ID");
        mGrandTotal = mIntent.getStringExtra("Grand_Total");
        mMeathod = mIntent.getStringExtra("Meathod");

        //Affirm pays with its checkout token, Braintree with the nonce
        if (mIntent.getStringExtra("Flag").equalsIgnoreCase("Affirm"))
        {
            mNonce_ID = mIntent.getStringExtra("Token");
        }
        else
        {
            // Flag is compared ignoring case; any value other than the one matched above takes the
            // Nonce_id extra.
            mNonce_ID = mIntent.getStringExtra("Nonce_id");
        }

        // The display name keeps this default and is replaced only for the two method codes tested
        // below. For example, the credit-card code becomes "Credit Card", while any other code
        // keeps the default label.
        String mMethodName = "Affirm";
        if (mMeathod.equalsIgnoreCase("gene_braintree_paypal"))
        {
            mMethodName = "PayPal";
        }
        else if (mMeathod.equalsIgnoreCase("gene_braintree_creditcard"))
        {
            mMethodName = "Credit Card";
        }

        // The total is shown exactly as received, behind a dollar sign, with no formatting or
        // rounding; "149.9" prints as GRAND TOTAL: $149.9.
        mMyTextView_Bold_GrandPrice.setText("GRAND TOTAL: $" + mGrandTotal);
        mMyTextView_Regular_Method.setText("PAYMENT METHOD: " + mMethodName);
    }

    //ClickEvent Listener
    @Override
    public void onClick(View v)
    {
        // Matches the stored place-order row by reference; any other view is ignored.
        if (v == mLinearLayout_PlaceOrder)
        {
            // Checks connectivity first so no order request is sent while offline.
            if (Common.isInternetOn(Order_Confirmation_Screen.this))
            {
                PaymentConfirmationAPI();
            }
            else
            {
                SnackbarManager.show(Snackbar.with(Order_Confirmation_Screen.this)
                        .text(R.string.Internet_error));
            }
        }
    }

    //Place order API call with the payment nonce
    private void PaymentConfirmationAPI()
    {
        // Registers this activity as the dialog's cancel listener, so cancelling reaches onCancel.
        mProgressHUD = ProgressHUD.show(Order_Confirmation_Screen.this, true, false, Order_Confirmation_Screen.this);
        Place_Order_Body objPlace_order_body = new Place_Order_Body();
        objPlace_order_body.setQuote_id(mQuote_ID);
        objPlace_order_body.setPay_method(mMeathod);
        objPlace_order_body.setNonce_id(mNonce_ID);
        // Customer id and device token both come from shared preferences; the token type is sent
        // as the fixed string FCM.
        objPlace_order_body.setCustomer_id(sharedPrefrances.getCustomerID(Order_Confirmation_Screen.this));
        objPlace_order_body.setD_token(sharedPrefrances.getToken(Order_Confirmation_Screen.this));
        objPlace_order_body.setD_tokentype("FCM");

        APIManager.getService().Place_Order(objPlace_order_body).enqueue(new Callback<PlaceOrderResponse>() {
            @Override
            public void onResponse(Call<PlaceOrderResponse> call, Response<PlaceOrderResponse> response)
            {
                mProgressHUD.dismiss();
                // The HTTP status is checked before the body is read.
                if (response.isSuccessful())
                {
                    String mResultText = response.body().getReturnCode().getResultText();
                    // Compared ignoring case, so any capitalisation of success counts.
                    if (mResultText.equalsIgnoreCase("success"))
                    {
                        //Getting User First And Last Name
                        String mUserName = PASDB.getUserName("select first_name,last_name from profile");

                        //Move Data to Payment Confirmation Screen
                        Intent i = new Intent(Order_Confirmation_Screen.this, Payment_Confirmation_Screen.class);
                        // The same response field carries the order reference on success and the
                        // message on failure; here it becomes the ID extra shown on the next
                        // screen.
                        i.putExtra("ID", response.body().getResponse());
                        i.putExtra("NAME", mUserName);
                        // This screen is not finished, so it stays on the back stack beneath the
                        // confirmation screen.
                        startActivity(i);
                        // Forward slide pair, the mirror of the pair used when going back.
                        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                    }
                    else
                    {
                        // A non-success result shows the server's response string as the message.
                        SnackbarManager.show(Snackbar.with(Order_Confirmation_Screen.this)
                                .text(response.body().getResponse()));
                    }
                }
                else
                {
                    // A non-2xx status shows the generic server message without reading the body.
                    SnackbarManager.show(Snackbar.with(Order_Confirmation_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
            }

            @Override
            public void onFailure(Call<PlaceOrderResponse> call, Throwable t)
            {
                // Transport failures dismiss the dialog and show the generic message; the order
                // state is not checked again.
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(Order_Confirmation_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("PlaceOrder", "Expection " + t.toString());
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only the dialog is dismissed; the queued order request is not cancelled and its callback
        // still runs.
        mProgressHUD.dismiss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, including a return from the payment confirmation screen.
        myApplication.getInstance().trackScreenView("Order Confirmation Screen");
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Slide pair applied to this closing transition.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
