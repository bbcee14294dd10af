/*
 * Runs the payment-choice step of checkout: the user picks Braintree PayPal, Braintree card or
 * Affirm, sees the grand total passed in by the launching intent, and taps order. The field
 * mMeathod holds the current choice; the radio buttons and their row layouts both set it, and it
 * decides which path the order tap takes. The Braintree paths open a Drop-in screen directly,
 * while the Affirm path first fetches the cart, builds line items and then launches an Affirm
 * checkout. Results return through onActivityResult: request code 1100 is Braintree, and any other
 * code is handed to Affirm, which then calls one of the CheckoutCallbacks methods. A successful
 * nonce or token opens Order_Confirmation_Screen with a Flag extra naming the provider, and
 * PaymentConfirmationAPI posts a nonce to the place-order endpoint and opens
 * Payment_Confirmation_Screen.
 */
package example.proaudiostar;

import API.APIManager;
import API.Get_Cart.GetCartResponse;
import API.Get_Cart.Get_Cart_Body;
import API.Get_Cart.Product;
import API.Place_Order.PlaceOrderResponse;
import API.Place_Order.Place_Order_Body;

import DB.DBClass;
import DB.sharedPrefrances;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.eldarix.affirmsdk.Affirm;
import com.eldarix.affirmsdk.models.Checkout;
import com.eldarix.affirmsdk.models.Item;
import com.eldarix.affirmsdk.models.Shipping;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.exceptions.ErrorWithResponse;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.models.PayPalRequest;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.rey.material.widget.RadioButton;

import comman.Common;
import comman.MyTextView_Bold;
import comman.ProgressHUD;
import comman.myApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Instrumented()
public class Payment_Method_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener,
        View.OnClickListener, Affirm.CheckoutCallbacks, BraintreeErrorListener
{
    //Intent Strings
    private String mQuote_ID = "";
    /**
     * Read from the "Grand_Total" extra; shown on screen with a "$" prefix and used as the amount
     * for both Braintree Drop-in requests.
     */
    private String mGrandTotal = "";

    //Braintree variables
    private BraintreeFragment mBraintreeFragment;
    /**
     * Marks Braintree Drop-in results in onActivityResult; a result with any other request code is
     * routed to Affirm.
     */
    private int Braintree_REQUEST_CODE = 1100;
    /**
     * One of "gene_braintree_paypal", "gene_braintree_creditcard" or "affirm"; sent as pay_method
     * and forwarded as the "Meathod" extra.
     */
    private String mMeathod = "gene_braintree_paypal";


    /**
     * Parcelable from the "Shipping" extra, used as both the billing and the shipping address of
     * the Affirm checkout.
     */
    private Shipping mShipping_Model;

    //Affirm variables
    private String mAffirm_Token = "";
    private List<Product> mCart_Products_list = new ArrayList<>();
    /**
     * Cart amounts arrive as strings that may hold thousands separators; proceedToCheckoutAffirm
     * strips commas before parsing.
     */
    private String mAffirm_ShippingAmount = "";
    private String mAffirm_TaxAmount = "";
    private String mAffirm_Total = "";
    /**
     * Affirm line items keyed by SKU, so two cart products with the same SKU leave only the later
     * one in the map.
     */
    private Map<String, Item> mMap_items = new HashMap<String, Item>();
    /**
     * Set from Affirm.getInstance() in onCreate; used to launch checkout and to hand back
     * non-Braintree activity results.
     */
    private Affirm affirm;

    //declaration of Widget Variables
    private LinearLayout mLinearLayout_Back, mLinearLayout_BrainTree_Lay, mLinearLayout_CreditCard_Lay, mLinearLayout_Order, mLinearLayout_Affirm_Lay;
    private MyTextView_Bold mMyTextView_Bold_GrandPrice;
    private RadioButton mRadioButton_BrainTreePaypal;
    private RadioButton mRadioButton_BraintreeCreaditCard;
    private RadioButton mRadioButton_Affirm;
    private ProgressHUD mProgressHUD;
    /**
     * Opened in onCreate; the place-order success path queries it for the user's name.
     */
    private DBClass PASDB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment__method__screen);

        // A failure to open the database is printed and tracked, and the screen still loads.
        try
        {
            //Sqlite Objects
            PASDB = DBClass.getDBAdapterInstance(this);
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
        setClicksListener();
        //Affirm
        affirm = Affirm.getInstance();
    }

    //Method for Changing Status Bar Color
    private void changeStatusBarColor()
    {
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = this.getWindow();
            // The translucent flag must be cleared and the bar-background flag set, or the colour
            // set below is not drawn.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.Status_Bar_Color));
        }
    }
    
    /**
     * Must run before setClicksListener, which uses the layout fields assigned here.
     */
    private void init()
    {
        mLinearLayout_Back = (LinearLayout) findViewById(R.id.LinearLayout_Back);
        mLinearLayout_BrainTree_Lay = (LinearLayout) findViewById(R.id.LinearLayout_BrainTree_Lay);
        mLinearLayout_CreditCard_Lay = (LinearLayout) findViewById(R.id.LinearLayout_CreditCard_Lay);
        mLinearLayout_Order = (LinearLayout) findViewById(R.id.LinearLayout_Order);
        mLinearLayout_Affirm_Lay = (LinearLayout) findViewById(R.id.LinearLayout_Affirm_Lay);


        mRadioButton_BrainTreePaypal = (RadioButton) findViewById(R.id.RadioButton_BrainTreePaypal);
        // Each radio listener checks its own button and unchecks the other two by hand so the
        // three act as one group; it refers to buttons assigned further down, which is fine
        // because clicks only arrive after init has returned.
        mRadioButton_BrainTreePaypal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                mRadioButton_BrainTreePaypal.setChecked(true);
                mRadioButton_BraintreeCreaditCard.setChecked(false);
                mRadioButton_Affirm.setChecked(false);
                mMeathod = "gene_braintree_paypal";
            }
        });


        mRadioButton_BraintreeCreaditCard = (RadioButton) findViewById(R.id.RadioButton_BraintreeCreaditCard);
        mRadioButton_BraintreeCreaditCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                mRadioButton_BrainTreePaypal.setChecked(false);
                mRadioButton_BraintreeCreaditCard.setChecked(true);
                mRadioButton_Affirm.setChecked(false);
                mMeathod = "gene_braintree_creditcard";
            }
        });


        mRadioButton_Affirm = (RadioButton) findViewById(R.id.RadioButton_Affirm);
        mRadioButton_Affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                mRadioButton_BrainTreePaypal.setChecked(false);
                mRadioButton_BraintreeCreaditCard.setChecked(false);
                mRadioButton_Affirm.setChecked(true);
                mMeathod = "affirm";
            }
        });


        mMyTextView_Bold_GrandPrice = (MyTextView_Bold) findViewById(R.id.MyTextView_Bold_GrandPrice);

        //Getting Data from intent
        Intent mIntent = getIntent();
        mQuote_ID = mIntent.getStringExtra("Quote_ID");
        mGrandTotal = mIntent.getStringExtra("Grand_Total");
        mShipping_Model = getIntent().getParcelableExtra("Shipping");

        //Set Grand Total
        mMyTextView_Bold_GrandPrice.setText("GRAND TOTAL: $" + mGrandTotal);
    }

    //Method for Setting Listener on Widgets
    private void setClicksListener()
    {
        // The rows share this activity's onClick, while the radio buttons keep their own listeners
        // set in init.
        mLinearLayout_Back.setOnClickListener(this);
        mLinearLayout_BrainTree_Lay.setOnClickListener(this);
        mLinearLayout_CreditCard_Lay.setOnClickListener(this);
        mLinearLayout_Order.setOnClickListener(this);
        mLinearLayout_Affirm_Lay.setOnClickListener(this);
    }


    //ClickEvent Listener
    @Override
    public void onClick(View v)
    {
        // Views are compared by reference against the fields bound in init.
        if (v == mLinearLayout_Back)
        {
            finish();
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        else if (v == mLinearLayout_BrainTree_Lay)
        {
            // Tapping a whole row selects the same method as tapping its radio button.
            mMeathod = "gene_braintree_paypal";
            mRadioButton_BrainTreePaypal.setChecked(true);
            mRadioButton_BraintreeCreaditCard.setChecked(false);
            mRadioButton_Affirm.setChecked(false);
        }
        else if (v == mLinearLayout_CreditCard_Lay)
        {
            mRadioButton_BrainTreePaypal.setChecked(false);
            mRadioButton_BraintreeCreaditCard.setChecked(true);
            mRadioButton_Affirm.setChecked(false);
            mMeathod = "gene_braintree_creditcard";
        }
        else if (v == mLinearLayout_Affirm_Lay)
        {
            mRadioButton_BrainTreePaypal.setChecked(false);
            mRadioButton_BraintreeCreaditCard.setChecked(false);
            mRadioButton_Affirm.setChecked(true);
            mMeathod = "affirm";
        }
        else if (v == mLinearLayout_Order)
        {
            // Connectivity is checked before either path; when offline only a snackbar is shown
            // and no request starts.
            if (Common.isInternetOn(Payment_Method_Screen.this))
            {
                // Affirm needs cart line items first, so it runs GetCartItem, then
                // setItemsForAffirm, then proceedToCheckoutAffirm; both Braintree methods open
                // Drop-in straight away.
                if (mMeathod.equalsIgnoreCase("affirm"))
                {
                    //Method for geting Cart Items
                    GetCartItem();
                }
                else
                {
                    onBraintreeSubmit(mMeathod);
                }
            }
            else
            {
                SnackbarManager.show(Snackbar.with(Payment_Method_Screen.this)
                        .text(R.string.Internet_error));
            }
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
        // Hides the progress dialog when the user cancels it; the dialogs from
        // PaymentConfirmationAPI and GetCartItem are created with this activity as the last
        // argument to ProgressHUD.show.
        mProgressHUD.dismiss();
    }

    //Place order API call with the payment nonce
    private void PaymentConfirmationAPI(String Nonce_ID)
    {
        mProgressHUD = ProgressHUD.show(Payment_Method_Screen.this, true, false, Payment_Method_Screen.this);
        String mCustomer_Id = sharedPrefrances.getCustomerID(Payment_Method_Screen.this);
        String mD_Token = sharedPrefrances.getToken(Payment_Method_Screen.this);
        Place_Order_Body objPlace_order_body = new Place_Order_Body();
        objPlace_order_body.setQuote_id(mQuote_ID);
        objPlace_order_body.setPay_method(mMeathod);
        objPlace_order_body.setNonce_id(Nonce_ID);
        objPlace_order_body.setCustomer_id(mCustomer_Id);
        objPlace_order_body.setD_token(mD_Token);
        objPlace_order_body.setD_tokentype("FCM");

        // Retrofit on Android delivers these callbacks on the main thread, so they may update the
        // UI directly.
        APIManager.getService().Place_Order(objPlace_order_body).enqueue(new Callback<PlaceOrderResponse>() {
            @Override
            public void onResponse(Call<PlaceOrderResponse> call, Response<PlaceOrderResponse> response)
            {
                if (response.isSuccessful())
                {
                    // An HTTP success is not enough: the result text must equal "success",
                    // ignoring case, or the server's message is shown instead.
                    String mResultText = response.body().getReturnCode().getResultText();
                    if (mResultText.equalsIgnoreCase("success"))
                    {
                        // On success the response field carries the order id; on other result
                        // texts the same field carries the message shown below.
                        String mOrderID = response.body().getResponse();

                        //Getting User First And Last Name
                            String query = "select first_name,last_name from profile";
                            // Joins the first and last name columns of the local profile table,
                            // passed on as "NAME".
                            String mUserName = PASDB.getUserName(query);


                        //Move Data to Payment Confirmation Screen
                        Intent i = new Intent(Payment_Method_Screen.this, Payment_Confirmation_Screen.class);
                        i.putExtra("ID", mOrderID);
                        i.putExtra("NAME", mUserName);
                        startActivity(i);
                    }
                    else
                    {
                        mProgressHUD.dismiss();
                        String mMessage = response.body().getResponse();
                        SnackbarManager.show(Snackbar.with(Payment_Method_Screen.this)
                                .text(mMessage));
                    }
                }
                else
                {
                    // A non-2xx HTTP status shows a generic retry message.
                    mProgressHUD.dismiss();
                    SnackbarManager.show(Snackbar.with(Payment_Method_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
            }

            @Override
            public void onFailure(Call<PlaceOrderResponse> call, Throwable t)
            {
                // Reached on network errors or when the body cannot be converted.
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(Payment_Method_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("GetPrivacyPolicy", "Expection " + t.toString());
            }
        });
    }


    /**
     * Builds a Drop-in request with the stored client token and device-data collection, limited to
     * one method; any value other than the card key takes the PayPal branch. Exceptions are
     * printed and tracked, and no message is shown.
     */
    private void onBraintreeSubmit(String mMeathod)
    {
        try
        {
            String mToken = sharedPrefrances.getBraintreeToken(Payment_Method_Screen.this);

            if (mMeathod.equalsIgnoreCase("gene_braintree_creditcard"))
            {
                // The card request gets the total with a dollar prefix, e.g. "120.00" becomes
                // "$120.00", while the PayPal request below gets the bare "120.00".
                DropInRequest mDropInRequest = new DropInRequest().disablePayPal().amount("$"+mGrandTotal).collectDeviceData(true).clientToken(mToken);
                startActivityForResult(mDropInRequest.getIntent(this), Braintree_REQUEST_CODE);
            }
            else
            {
                PayPalRequest mPayPalRequest = new PayPalRequest(mGrandTotal);
                DropInRequest mDropInRequest = new DropInRequest().disableCard().paypalRequest(mPayPalRequest).collectDeviceData(true).clientToken(mToken);
                startActivityForResult(mDropInRequest.getIntent(this), Braintree_REQUEST_CODE);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            myApplication.getInstance().trackException(ex);
        }
    }

    private PayPalRequest getPayPalRequest(@Nullable String amount) {
        return new PayPalRequest(amount);
    }




    @Override
    public void onResume()
    {
        super.onResume();
        myApplication.getInstance().trackScreenView("Payment Method Screen");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Braintree_REQUEST_CODE)
        {
            if (resultCode == RESULT_OK)
            {
                // The Drop-in result arrives under EXTRA_DROP_IN_RESULT.
                DropInResult result = data.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT);
                String Renonce = result.getPaymentMethodNonce().getNonce();
                // The method type the user actually completed in Drop-in decides mMeathod:
                // "PayPal", ignoring case, maps to the PayPal key and anything else to the card
                // key.
                String mPaymentType = result.getPaymentMethodType().getCanonicalName();

                if (mPaymentType.equalsIgnoreCase("PayPal"))
                {
                    mMeathod = "gene_braintree_paypal";
                }
                else
                {
                    mMeathod = "gene_braintree_creditcard";
                }


                // A non-empty nonce goes on to Order_Confirmation_Screen with Flag "BrainTree"; an
                // empty one shows the error dialog instead.
                if (Renonce.length() > 0)
                {
                    Intent i = new Intent(Payment_Method_Screen.this, Order_Confirmation_Screen.class);
                    i.putExtra("Quote_ID", mQuote_ID);
                    i.putExtra("Grand_Total", mGrandTotal);
                    i.putExtra("Meathod", mMeathod);
                    i.putExtra("Nonce_id", Renonce);
                    i.putExtra("Flag", "BrainTree");
                    startActivity(i);
                    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                }
                else
                {
                    BrintreeErrorDialog("Due to some reason payment was unsuccessful, Please try again.");
                }
            }
            else
            {
                // Any result code other than RESULT_OK, including the user backing out, shows the
                // cancel message.
                BrintreeErrorDialog("Request has been cancelled, Please try again.");
            }
        }
        else
        {
            // Affirm uses its own request code; the library then calls one of the three Affirm
            // callbacks below.
            affirm.onCheckoutActivityResult(this, requestCode, resultCode, data);
        }
    }

    /**
     * Braintree errors only show a dialog when they are ErrorWithResponse with a non-empty
     * message; other errors are ignored here.
     */
    @Override
    public void onError(Exception error)
    {
        if (error instanceof ErrorWithResponse)
        {
            ((ErrorWithResponse) error).errorFor("creditCard");
            String errorString = error.getMessage();

            if (errorString.length() > 0)
            {
                BrintreeErrorDialog(errorString);
            }
        }
    }


    //Brain tree error dialog
    private void BrintreeErrorDialog(String ErrorMessage)
    {
        AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.setCancelable(true);
        mAlertDialog.setTitle("Error Alert!");
        mAlertDialog.setMessage(ErrorMessage);
        mAlertDialog.setButton2("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

            }
        });
        mAlertDialog.show();
    }


    @Override
    public void onAffirmCheckoutError(String errorMessage)
    {
        // Affirm errors show a long toast rather than the error dialog.
        Toast.makeText(this, "Affirm Error: " + errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAffirmCheckoutCancelled()
    {
        BrintreeErrorDialog("Request has been cancelled, Please try again.");
    }

    /**
     * Mirrors the Braintree hand-off, but the extras carry the Affirm checkout token under "Token"
     * and Flag "Affirm"; an empty token shows the error dialog.
     */
    @Override
    public void onAffirmCheckoutSuccess(String checkoutToken)
    {
        if (checkoutToken.length() > 0)
        {
            Intent i = new Intent(Payment_Method_Screen.this, Order_Confirmation_Screen.class);
            i.putExtra("Quote_ID", mQuote_ID);
            i.putExtra("Grand_Total", mGrandTotal);
            i.putExtra("Meathod", mMeathod);
            i.putExtra("Token", checkoutToken);
            i.putExtra("Flag", "Affirm");
            startActivity(i);
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        else
        {
            BrintreeErrorDialog("Due to some reason payment was unsuccessful, Please try again.");
        }
    }

    /**
     * Builds a sandbox Affirm instance from the given keys, replacing the one taken from
     * getInstance in onCreate.
     */
    private void setUpAffirm()
    {
        affirm = Affirm.builder()
                .setEnvironment(Affirm.Environment.SANDBOX)
                .setMerchantPublicKey("YOUR_AFFIRM_PUBLIC_KEY")
                .setFinancialProductKey("YOUR_AFFIRM_FINANCIAL_PRODUCT_KEY")
                .build();
    }

    /**
     * Removes commas from the three amounts, then parses them, e.g. "1,234.50" becomes "1234.50"
     * and then 1234.5f. A null or empty amount throws while parsing and lands in the catch, which
     * shows a snackbar instead of launching.
     */
    private void proceedToCheckoutAffirm()
    {
        try
        {
            // replaceAll takes a regex, but "," has no special meaning there, so only literal
            // commas are removed.
            if(mAffirm_ShippingAmount.contains(","))
            {
                mAffirm_ShippingAmount = mAffirm_ShippingAmount.replaceAll(",","");
            }

            if(mAffirm_TaxAmount.contains(","))
            {
                mAffirm_TaxAmount = mAffirm_TaxAmount.replaceAll(",","");
            }
            
            if(mAffirm_Total.contains(","))
            {
                mAffirm_Total = mAffirm_Total.replaceAll(",","");
            }

            Checkout checkout = Checkout.builder()
                    .setItems(mMap_items)
                    .setBilling(mShipping_Model)
                    .setShipping(mShipping_Model)
                    .setShippingAmount(Float.valueOf(mAffirm_ShippingAmount))
                    .setTaxAmount(Float.valueOf(mAffirm_TaxAmount))
                    .setTotal(Float.valueOf(mAffirm_Total))
                    .build();

            // Starts the Affirm checkout activity; its result comes back through onActivityResult
            // and then the Affirm callbacks.
            affirm.launchCheckout(this, checkout);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            SnackbarManager.show(Snackbar.with(Payment_Method_Screen.this)
                    .text("Affirm checkout could not be started. Please try again."));
        }
    }



    //Get Cart Item details
    private void GetCartItem()
    {
        mProgressHUD = ProgressHUD.show(Payment_Method_Screen.this, true, false, Payment_Method_Screen.this);
        String mQuoteID = sharedPrefrances.getQuote_ID(Payment_Method_Screen.this);
        Get_Cart_Body objGet_cart_body = new Get_Cart_Body();
        objGet_cart_body.setQuote_id(mQuoteID);
        APIManager.getService().GetCartResponse(objGet_cart_body).enqueue(new Callback<GetCartResponse>() {
            @Override
            public void onResponse(Call<GetCartResponse> call, Response<GetCartResponse> response) {

                if (response.isSuccessful())
                {
                    String mResultText = response.body().getReturnCode().getResultText();
                    if (mResultText.equalsIgnoreCase("success"))
                    {
                        mCart_Products_list.clear();
                        // The field is replaced by the response's list, so the earlier clear only
                        // empties the old list.
                        mCart_Products_list = response.body().getResponse().getCartData().getProducts();
                        mAffirm_Total = response.body().getResponse().getCartData().getGrandtotal();
                        mAffirm_TaxAmount = response.body().getResponse().getCartData().getTax();
                        mAffirm_ShippingAmount = response.body().getResponse().getCartData().getShipCost();
                        setItemsForAffirm();
                        // Dismissed after setItemsForAffirm returns, which has already asked
                        // Affirm to launch checkout.
                        mProgressHUD.dismiss();
                    }
                    else
                    {
                        // On a result text other than "success", the message comes from the
                        // response's msg field.
                        mProgressHUD.dismiss();
                        SnackbarManager.show(Snackbar.with(Payment_Method_Screen.this)
                                .text(response.body().getResponse().getMsg()));
                    }
                }
                else
                {
                    mProgressHUD.dismiss();
                    SnackbarManager.show(Snackbar.with(Payment_Method_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
            }

            @Override
            public void onFailure(Call<GetCartResponse> call, Throwable t)
            {
                // On network failure the progress dialog is hidden and no message is shown.
                mProgressHUD.dismiss();
                Log.d("GetPrivacyPolicy", "Expection " + t.toString());
            }
        });
    }   //End Get Cart Item Method

    /**
     * Rebuilds the item map from the fetched products each time, then always calls
     * proceedToCheckoutAffirm, so an empty cart launches checkout with an empty item map.
     */
    private void setItemsForAffirm()
    {
        mMap_items.clear();
        if (mCart_Products_list.size() > 0)
        {
            for (int i = 0; i <mCart_Products_list.size(); i++)
            {
                Product mProduct = mCart_Products_list.get(i);
                String mSKU = mProduct.getSku();
                String mName = mProduct.getName();
                int mQty = mProduct.getQty();
                String mPrice = mProduct.getUnitPrice();
                float mNewPrice = 0;

                // Unit prices may carry thousands separators, e.g. "1,299.99" becomes 1299.99f
                // after the comma is removed.
                if (mPrice.contains(","))
                {
                    String mActualPrice = mPrice.replaceAll(",", "");
                    mNewPrice = Float.valueOf(mActualPrice);
                }
                else
                {
                    mNewPrice = Float.valueOf(mPrice);
                }

                String mImage = mProduct.getImage();

                // If building one item throws, that product is skipped and the loop goes on with
                // the rest.
                try
                {
                    Item mItem_affirm = Item.builder()
                            .setDisplayName(mName)
                            .setImageUrl(mImage)
                            .setQty(mQty)
                            .setSku(mSKU)
                            .setUnitPrice(mNewPrice)
                            .setUrl("http://www.store.example/")
                            .build();
                    // Keyed by SKU, so a duplicate SKU replaces the earlier item.
                    mMap_items.put(mSKU, mItem_affirm);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
         proceedToCheckoutAffirm();
    }


}
