/*
 * Loads the cart named by the quote id in shared preferences and shows its lines and totals. It
 * lets lines change quantity through the server and starts checkout with a shipping record built
 * from the stored profile. GetCartItem is the only place in this class that fills the list, the
 * four total labels and mGrandTotal, and callUpdateAPI reloads through it after a successful
 * change, so the numbers come from the server. Each request shows a progress dialog kept in
 * mProgressHUD, which is dismissed when the reply arrives or when the user cancels it. The cart
 * loads only in onCreate; onResume only logs the screen.
 */
package example.proaudiostar;

import API.APIManager;
import API.Get_Cart.CartData;
import API.Get_Cart.GetCartResponse;
import API.Get_Cart.Get_Cart_Body;
import API.Update_Cart.UpdateCartResponse;
import API.Update_Cart.Update_Cart_Body;

import Adapter.Cart_Adapter;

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
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.eldarix.affirmsdk.models.Address;
import com.eldarix.affirmsdk.models.Name;
import com.eldarix.affirmsdk.models.Shipping;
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
public class Cart_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener, View.OnClickListener
{
    /**
     * Set to the newest instance in onCreate and never cleared in this class, so code outside can
     * reach public methods such as callUpdateAPI.
     */
    public static Cart_Screen cart_screen;

    //declaration of Widget Variables
    private LinearLayout mLinearLayout_Back, mLinearLayout_Checkout;
    private ListView mListView_Cart;
    private MyTextView_Regular mMyTextView_Regular_SubTotal, mMyTextView_Regular_Tax, mMyTextView_Regular_Shipping;
    private MyTextView_Bold mMyTextView_Bold_GrandTotal;
    private ProgressHUD mProgressHUD;
    /**
     * Opened in onCreate and read only at checkout, for the profile row.
     */
    private DBClass PASDB;
    /**
     * Stays empty until a cart load succeeds. Checkout sends whatever it holds, so tapping it
     * before then passes an empty total.
     */
    private String mGrandTotal = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart__screen);
        cart_screen = this;

        try
        {
            //Sqlite Objects
            PASDB = DBClass.getDBAdapterInstance(this);
            PASDB.openDataBase();
        }
        catch (Exception ex)
        {
            // A database failure does not stop onCreate: it is printed and handed to
            // myApplication, which logs it.
            ex.printStackTrace();
            myApplication.getInstance().trackException(ex);
        }

        //Change Status Bar Color
        changeStatusBarColor();
        //Method for Allowing Widgets
        init();
        //Method for Setting Listener on Widgets
        setClicksListener();

        // Offline, nothing loads: the list and totals stay as the layout defines them, and
        // mGrandTotal stays empty.
        if (Common.isInternetOn(Cart_Screen.this))
        {
            GetCartItem();
        }
        else
        {
            SnackbarManager.show(Snackbar.with(Cart_Screen.this).text(R.string.Internet_error));
        }
    }

    //Method for Changing Status Bar Color
    private void changeStatusBarColor()
    {
        // setStatusBarColor exists only from API 21. Clearing the translucent flag and adding the
        // bar-background flag are both needed for the color to show.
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
        mLinearLayout_Back = (LinearLayout) findViewById(R.id.LinearLayout_Back);
        mLinearLayout_Checkout = (LinearLayout) findViewById(R.id.LinearLayout_Checkout);
        mListView_Cart = (ListView) findViewById(R.id.ListView_Cart);
        mMyTextView_Regular_SubTotal = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_SubTotal);
        mMyTextView_Regular_Tax = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Tax);
        mMyTextView_Regular_Shipping = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Shipping);
        mMyTextView_Bold_GrandTotal = (MyTextView_Bold) findViewById(R.id.MyTextView_Bold_GrandTotal);
    }

    //Method for Setting Listener on Widgets
    private void setClicksListener()
    {
        // This must run after init, which looks up both views.
        mLinearLayout_Back.setOnClickListener(this);
        mLinearLayout_Checkout.setOnClickListener(this);
    }

    //ClickEvent Listener
    @Override
    public void onClick(View v)
    {
        // The back arrow closes the screen with the same exit animation as the system back key.
        if (v == mLinearLayout_Back)
        {
            finish();
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        else if (v == mLinearLayout_Checkout)
        {
            //Ship to the signed-in customer's profile address
            String mProfile = PASDB.getProfileDataFromDB("select * from profile");
            // The fields come from the profile row as a "~" separated string, counted from 1:
            // fields 2 and 3 form the full name, 20 the street line, 15 the city, 16 the state, 17
            // the zip code and 18 the country. A missing field gives "", so fields 2 = "A" and 3 =
            // "B" give "A B", while a row with only 10 fields gives an empty street and a name of
            // a single space.
            Shipping mShipping = Shipping.builder()
                    .setName(Name.builder().setFull(Common.getMeNthParamInString(mProfile, "~", 2) + " " + Common.getMeNthParamInString(mProfile, "~", 3)).build())
                    .setAddress(Address.builder()
                            .setLine1(Common.getMeNthParamInString(mProfile, "~", 20))
                            .setCity(Common.getMeNthParamInString(mProfile, "~", 15))
                            .setState(Common.getMeNthParamInString(mProfile, "~", 16))
                            .setZipcode(Common.getMeNthParamInString(mProfile, "~", 17))
                            .setCountry(Common.getMeNthParamInString(mProfile, "~", 18)).build())
                    .build();

            Intent i = new Intent(Cart_Screen.this, Payment_Method_Screen.class);
            // The payment screen receives the quote id read again from shared preferences, the
            // grand total string exactly as the server sent it, and the shipping record.
            i.putExtra("Quote_ID", sharedPrefrances.getQuote_ID(Cart_Screen.this));
            i.putExtra("Grand_Total", mGrandTotal);
            i.putExtra("Shipping", mShipping);
            startActivity(i);
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // mProgressHUD is set before any dialog can be cancelled, since only GetCartItem and
        // callUpdateAPI create the dialog and both assign it.
        mProgressHUD.dismiss();
    }

    @Override
    public void onResume()
    {
        // The cart is not reloaded here, so coming back from the payment screen shows the totals
        // from the last load.
        super.onResume();
        myApplication.getInstance().trackScreenView("Cart Screen");
    }

    //Get Cart Item details
    private void GetCartItem()
    {
        mProgressHUD = ProgressHUD.show(Cart_Screen.this, true, false, Cart_Screen.this);
        Get_Cart_Body objGet_cart_body = new Get_Cart_Body();
        // Only the quote id is sent. The reply carries the cart lines and totals for it.
        objGet_cart_body.setQuote_id(sharedPrefrances.getQuote_ID(Cart_Screen.this));
        APIManager.getService().GetCartResponse(objGet_cart_body).enqueue(new Callback<GetCartResponse>() {
            @Override
            public void onResponse(Call<GetCartResponse> call, Response<GetCartResponse> response)
            {
                mProgressHUD.dismiss();
                // There are three outcomes. A non-2xx reply gets the generic message, a "success"
                // result in any letter case fills the screen, and any other result shows the
                // server's own message from the response body.
                if (!response.isSuccessful())
                {
                    SnackbarManager.show(Snackbar.with(Cart_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
                else if (response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    CartData mCartData = response.body().getResponse().getCartData();
                    // A new adapter is set each time, so after callUpdateAPI the list is rebuilt
                    // from the fresh server data.
                    mListView_Cart.setAdapter(new Cart_Adapter(Cart_Screen.this, mCartData.getProducts()));
                    // Totals are shown as the server's strings with a "$" prefix and no
                    // reformatting: a subtotal of "12.5" shows as "SUBTOTAL: $12.5", not with two
                    // decimals.
                    mMyTextView_Regular_SubTotal.setText("SUBTOTAL: $" + mCartData.getSubtotal());
                    mMyTextView_Regular_Tax.setText("TAX: $" + mCartData.getTax());
                    mMyTextView_Regular_Shipping.setText("SHIPPING: $" + mCartData.getShipCost());
                    mMyTextView_Bold_GrandTotal.setText("GRAND TOTAL: $" + mCartData.getGrandtotal());
                    // Kept for checkout, which forwards this exact string.
                    mGrandTotal = mCartData.getGrandtotal();
                }
                else
                {
                    // On a non-success result, the response object in the body carries the message
                    // to show.
                    SnackbarManager.show(Snackbar.with(Cart_Screen.this)
                            .text(response.body().getResponse().getMsg()));
                }
            }

            @Override
            public void onFailure(Call<GetCartResponse> call, Throwable t)
            {
                mProgressHUD.dismiss();
                // A network failure leaves the previous list and totals in place.
                SnackbarManager.show(Snackbar.with(Cart_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("GetCartItem", "Expection " + t.toString());
            }
        });
    }

    //Change the quantity of a cart line, then show the new cart
    public void callUpdateAPI(String mProductID, String mQty)
    {
        // Any earlier dialog was already dismissed by its own callback; this one covers the update
        // request.
        mProgressHUD = ProgressHUD.show(Cart_Screen.this, true, false, Cart_Screen.this);
        Update_Cart_Body objUpdate_cart_body = new Update_Cart_Body();
        objUpdate_cart_body.setQuote_id(sharedPrefrances.getQuote_ID(Cart_Screen.this));
        objUpdate_cart_body.setProd_id(mProductID);
        // The quote id, product id and new quantity go as strings exactly as given; this method
        // does not check them, so the server decides what an empty or zero quantity means.
        objUpdate_cart_body.setQty(mQty);
        APIManager.getService().UpdateCart(objUpdate_cart_body).enqueue(new Callback<UpdateCartResponse>() {
            @Override
            public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response)
            {
                mProgressHUD.dismiss();
                if (!response.isSuccessful())
                {
                    SnackbarManager.show(Snackbar.with(Cart_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
                else if (response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    // On success the whole cart is fetched again instead of being edited locally,
                    // so line prices and all four totals come from the server. GetCartItem shows
                    // its own dialog after this one is dismissed.
                    GetCartItem();
                }
                else
                {
                    // Here the response is a plain string, and it is shown as the message.
                    SnackbarManager.show(Snackbar.with(Cart_Screen.this)
                            .text(response.body().getResponse()));
                }
            }

            @Override
            public void onFailure(Call<UpdateCartResponse> call, Throwable t)
            {
                mProgressHUD.dismiss();
                // Nothing is reloaded, so the list keeps showing the old quantity.
                SnackbarManager.show(Snackbar.with(Cart_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("callUpdateAPI", "Expection " + t.toString());
            }
        });
    }
}
