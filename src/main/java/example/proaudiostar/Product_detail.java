/*
 * Shows one product's detail, fetched by the product id from the launching intent, and lets the
 * user add that product to the cart. onCreate opens the local SQLite database, binds the views and
 * reads the intent extras. When the device is online it then requests the product detail. The
 * related, bundle, review and specification lists are requested only after a successful detail
 * answer, and all four reuse the detail request body. Add to cart sends the intent's price as
 * either the app price or the deal price, chosen by the flag. On success it keeps the returned
 * quote id and cart count in shared preferences for later cart calls.
 */
package example.proaudiostar;

import API.APIManager;
import API.Add_Cart.AddCartResponse;
import API.Add_Cart.Add_Cart_Body;
import API.Bundle_Products.BundleProductsResponse;
import API.Product_Detail.Product;
import API.Product_Detail.ProductDetailResponse;
import API.Product_Detail.Product_Detail_Body;
import API.Product_Features.ProductFeaturesResponse;
import API.Product_Reviews.ProductReviewsResponse;
import API.Related_Products.RelatedProductsResponse;

import Adapter.Bundle_Products_Adapter;
import Adapter.Feature_list_Adapter;
import Adapter.Related_Product_Adapter;
import Adapter.Review_List_Adapter;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

import comman.Common;
import comman.MyTextView_Bold;
import comman.MyTextView_Regular;
import comman.ProgressHUD;
import comman.myApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the cancel listener of its own progress dialog and as the one click listener for both
 * the back row and the add-to-cart row.
 */
@Instrumented()
public class Product_detail extends AppCompatActivity implements DialogInterface.OnCancelListener, View.OnClickListener
{
    //Intent Strings: Price is the shown app or deal price ("" otherwise), Flag "Normal" or "Deal"
    private String mProduct_ID = "";
    /**
     * Sent unchanged by AddToCart as app_price or deal_price. It does not set the shown price,
     * which ShowProduct works out from the server's own price fields.
     */
    private String mPrice = "";
    /**
     * Compared with "Deal" ignoring case in AddToCart. Any other value, "Normal" included, sends
     * mPrice as the app price.
     */
    private String mFlag = "";

    //declaration of Widget Variables
    private LinearLayout mLinearLayout_Back, mLinearLayout_AddToCart;
    private ImageView mImageView_ProductImage;
    private MyTextView_Bold mMyTextView_Bold_ProductName, mMyTextView_Bold_Price;
    private MyTextView_Regular mMyTextView_Regular_Description;
    private ListView mListView_Specification, mListView_Reviews;
    private RecyclerView mRecyclerView_Related, mRecyclerView_Bundle;
    /**
     * Replaced by each call to GetProductDetail and AddToCart, so onCancel and the callbacks
     * dismiss the dialog shown most recently.
     */
    private ProgressHUD mProgressHUD;
    /**
     * ShowProduct writes recently viewed rows through this handle. View_All_Screen later reads
     * them back.
     */
    private DBClass PASDB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail);

        // If opening the database throws, the exception is printed and tracked and onCreate
        // carries on, so the screen still loads without the database.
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

        // The detail is requested only here. When offline, only the message is shown, and nothing
        // else in this class asks for the detail again.
        if (Common.isInternetOn(Product_detail.this))
        {
            GetProductDetail();
        }
        else
        {
            SnackbarManager.show(Snackbar.with(Product_detail.this)
                    .text(R.string.Internet_error));
        }
    }

    //Method for Changing Status Bar Color
    private void changeStatusBarColor()
    {
        // setStatusBarColor exists from API 21. The translucent flag is cleared and the
        // bar-background flag set because the color only shows with both in that state.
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
        mLinearLayout_AddToCart = (LinearLayout) findViewById(R.id.LinearLayout_AddToCart);
        mImageView_ProductImage = (ImageView) findViewById(R.id.ImageView_ProductImage);
        mMyTextView_Bold_ProductName = (MyTextView_Bold) findViewById(R.id.MyTextView_Bold_ProductName);
        mMyTextView_Bold_Price = (MyTextView_Bold) findViewById(R.id.MyTextView_Bold_Price);
        mMyTextView_Regular_Description = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Description);
        mListView_Specification = (ListView) findViewById(R.id.ListView_Specification);
        mListView_Reviews = (ListView) findViewById(R.id.ListView_Reviews);
        mRecyclerView_Related = (RecyclerView) findViewById(R.id.RecyclerView_Related);
        // The related and bundle lists scroll sideways. Their adapters are set only when the
        // matching list call succeeds.
        mRecyclerView_Related.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView_Bundle = (RecyclerView) findViewById(R.id.RecyclerView_Bundle);
        mRecyclerView_Bundle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        //Getting Data from intent
        Intent mIntent = getIntent();
        // The extras are read before any request is made, because GetProductDetail and AddToCart
        // both send these values. A missing extra replaces the "" default with null.
        mProduct_ID = mIntent.getStringExtra("ID");
        mPrice = mIntent.getStringExtra("Price");
        mFlag = mIntent.getStringExtra("Flag");
    }

    //Method for Setting Listener on Widgets
    private void setClicksListener()
    {
        mLinearLayout_Back.setOnClickListener(this);
        mLinearLayout_AddToCart.setOnClickListener(this);
    }

    //ClickEvent Listener
    @Override
    public void onClick(View v)
    {
        // Views are compared by identity because both rows share this listener.
        if (v == mLinearLayout_Back)
        {
            finish();
            // Called right after finish so the closing screen leaves with these animations instead
            // of the default transition.
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        else if (v == mLinearLayout_AddToCart)
        {
            if (Common.isInternetOn(Product_detail.this))
            {
                // Each tap sends its own request with quantity 1.
                AddToCart();
            }
            else
            {
                SnackbarManager.show(Snackbar.with(Product_detail.this)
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
        mProgressHUD.dismiss();
    }

    //Product detail API call; its lists are asked for once it is shown
    private void GetProductDetail()
    {
        // The activity is passed as the dialog's cancel listener, so cancelling the dialog ends in
        // onCancel. Cancelling does not stop the request, and its callback still runs.
        mProgressHUD = ProgressHUD.show(Product_detail.this, true, false, Product_detail.this);
        // The body is final because the callback hands this same object to GetProductLists, so the
        // four list calls send the same product and customer ids.
        final Product_Detail_Body objProduct_detail_body = new Product_Detail_Body();
        objProduct_detail_body.setProduct_id(mProduct_ID);
        objProduct_detail_body.setCustomer_id(sharedPrefrances.getCustomerID(Product_detail.this));

        APIManager.getService().GetProductsDeatil(objProduct_detail_body).enqueue(new Callback<ProductDetailResponse>() {
            @Override
            public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response)
            {
                mProgressHUD.dismiss();
                // Success needs both an HTTP success and a result text equal to "success" in any
                // case. Any other answer shows the same message as a network failure, and the list
                // calls are skipped.
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    // ShowProduct runs before the list calls are queued, so the product is saved
                    // as recently viewed whether or not those lists load later.
                    ShowProduct(response.body().getResponse());
                    GetProductLists(objProduct_detail_body);
                }
                else
                {
                    SnackbarManager.show(Snackbar.with(Product_detail.this)
                            .text("Server is not responding. Please try again."));
                }
            }

            @Override
            public void onFailure(Call<ProductDetailResponse> call, Throwable t)
            {
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(Product_detail.this)
                        .text("Server is not responding. Please try again."));
                Log.d("GetProductDetail", "Expection " + t.toString());
            }
        });
    }

    //Shows the product at its lowest price and saves it as recently viewed
    private void ShowProduct(Product mProduct)
    {
        // Zero means no price has been found yet. It is still 0 after the loop only if no
        // candidate parsed to a positive number, and the label then reads $0.00.
        double mLowest = 0;
        // The smallest positive value of the five price fields wins. Example: price "1,299.00",
        // final "1,199.00", app "", special "0", deal "1,099.00" give 1299, 1199, skipped, skipped
        // because it is not above 0, and 1099, so the label reads $1099.00.
        for (String mValue : new String[]{mProduct.getPrice(), mProduct.getFinalPrice(), mProduct.getAppPrice(), mProduct.getSpecialPrice(), mProduct.getProd_deal_price()})
        {
            try
            {
                // Commas are stripped before parsing, so thousands separators are allowed. An
                // empty or non-numeric value throws, and the empty catch moves on to the next
                // candidate.
                double mAmount = Double.parseDouble(mValue.replaceAll(",", ""));
                // The mLowest == 0 test lets the first positive amount in. After that, only
                // smaller amounts replace it.
                if (mAmount > 0 && (mLowest == 0 || mAmount < mLowest))
                {
                    mLowest = mAmount;
                }
            }
            catch (Exception e)
            {
            }
        }
        mMyTextView_Bold_ProductName.setText(mProduct.getName());
        // %.2f rounds to two decimals, using the device's default locale for the decimal mark.
        mMyTextView_Bold_Price.setText("$" + String.format("%.2f", mLowest));
        mMyTextView_Regular_Description.setText(mProduct.getShortDescription());

        // Glide is used only for a non-empty image URL. It shows the placeholder while loading and
        // again on error; with no URL the layout's own image stays.
        if (mProduct.getImage() != null && !mProduct.getImage().equalsIgnoreCase(""))
        {
            Glide.with(Product_detail.this).load(mProduct.getImage()).placeholder(R.drawable.error_holder).error(R.drawable.error_holder).into(mImageView_ProductImage);
        }

        // This pattern makes text order match time order, which lets View_All_Screen list recently
        // viewed rows newest first by sorting entered_date descending.
        String mEntered_Date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // The raw server prices are stored, not the lowest price computed above, together with the
        // view time.
        PASDB.saveProductDetailForRecentlyViewItem(mProduct.getProductId(), mProduct.getTypeId(), mProduct.getName(), mProduct.getFinalPrice(), mProduct.getPrice(),
                mProduct.getSpecialPrice(), mProduct.getAppPrice(), mProduct.getImage(), mProduct.getInStock(), mEntered_Date, mProduct.getProd_deal_price());
    }

    //Related, bundle, review and specification API calls
    private void GetProductLists(Product_Detail_Body objProduct_detail_body)
    {
        // The four requests are queued together and may answer in any order. Each one fills only
        // its own view, and a failed or non-success answer leaves that section empty; a failure is
        // only logged.
        APIManager.getService().GetRelatedProducts(objProduct_detail_body).enqueue(new Callback<RelatedProductsResponse>() {
            @Override
            public void onResponse(Call<RelatedProductsResponse> call, Response<RelatedProductsResponse> response)
            {
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    mRecyclerView_Related.setAdapter(new Related_Product_Adapter(Product_detail.this, response.body().getResponse()));
                }
            }

            @Override
            public void onFailure(Call<RelatedProductsResponse> call, Throwable t)
            {
                Log.d("GetRelatedProducts", "Expection " + t.toString());
            }
        });

        APIManager.getService().GetBundleProducts(objProduct_detail_body).enqueue(new Callback<BundleProductsResponse>() {
            @Override
            public void onResponse(Call<BundleProductsResponse> call, Response<BundleProductsResponse> response)
            {
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    mRecyclerView_Bundle.setAdapter(new Bundle_Products_Adapter(Product_detail.this, response.body().getResponse()));
                }
            }

            @Override
            public void onFailure(Call<BundleProductsResponse> call, Throwable t)
            {
                Log.d("GetBundleProducts", "Expection " + t.toString());
            }
        });

        APIManager.getService().GetReviewProducts(objProduct_detail_body).enqueue(new Callback<ProductReviewsResponse>() {
            @Override
            public void onResponse(Call<ProductReviewsResponse> call, Response<ProductReviewsResponse> response)
            {
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    mListView_Reviews.setAdapter(new Review_List_Adapter(Product_detail.this, response.body().getResponse()));
                    // Runs after the adapter is set, so it works from the reviews just attached.
                    Common.setListViewHeightBasedOnChildren(mListView_Reviews);
                }
            }

            @Override
            public void onFailure(Call<ProductReviewsResponse> call, Throwable t)
            {
                Log.d("GetReviewProducts", "Expection " + t.toString());
            }
        });

        APIManager.getService().GetProductsFeatures(objProduct_detail_body).enqueue(new Callback<ProductFeaturesResponse>() {
            @Override
            public void onResponse(Call<ProductFeaturesResponse> call, Response<ProductFeaturesResponse> response)
            {
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    mListView_Specification.setAdapter(new Feature_list_Adapter(Product_detail.this, response.body().getResponse()));
                    // As with reviews, this runs after the specification adapter is attached.
                    Common.setListViewHeightBasedOnChildren(mListView_Specification);
                }
            }

            @Override
            public void onFailure(Call<ProductFeaturesResponse> call, Throwable t)
            {
                Log.d("GetProductsFeatures", "Expection " + t.toString());
            }
        });
    }

    //Add to cart API call: keeps the cart's quote id and count
    private void AddToCart()
    {
        // The stored quote id ties the item to the customer's existing cart. On success the quote
        // id the server returns replaces it.
        mProgressHUD = ProgressHUD.show(Product_detail.this, true, false, Product_detail.this);
        Add_Cart_Body objAdd_cart_body = new Add_Cart_Body();
        objAdd_cart_body.setQuote_id(sharedPrefrances.getQuote_ID(Product_detail.this));
        objAdd_cart_body.setCustmer_id(sharedPrefrances.getCustomerID(Product_detail.this));
        objAdd_cart_body.setProd_id(mProduct_ID);
        objAdd_cart_body.setQty("1");
        // Exactly one of the two price fields carries mPrice. Flag "Deal" in any case fills
        // deal_price and blanks app_price, and any other flag does the reverse. For example, Flag
        // "Normal" with Price "149.99" sends app_price "149.99" and deal_price "".
        objAdd_cart_body.setApp_price(mFlag.equalsIgnoreCase("Deal") ? "" : mPrice);
        objAdd_cart_body.setDeal_price(mFlag.equalsIgnoreCase("Deal") ? mPrice : "");

        APIManager.getService().AddProducToCart(objAdd_cart_body).enqueue(new Callback<AddCartResponse>() {
            @Override
            public void onResponse(Call<AddCartResponse> call, Response<AddCartResponse> response)
            {
                mProgressHUD.dismiss();
                // Any HTTP success shows the server's own message, even when the result text is
                // not "success". In that case the stored quote id and count stay unchanged.
                if (response.isSuccessful())
                {
                    if (response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                    {
                        // Keeping the returned quote id lets the next AddToCart send the same
                        // cart. The count from the same answer is saved next to it.
                        sharedPrefrances.saveQuote_ID(Product_detail.this, String.valueOf(response.body().getResponse().getQuoteId()));
                        sharedPrefrances.SaveCart_Count(Product_detail.this, response.body().getResponse().getQuoteCount());
                    }
                    SnackbarManager.show(Snackbar.with(Product_detail.this)
                            .text(response.body().getResponse().getMsg()));
                }
                else
                {
                    SnackbarManager.show(Snackbar.with(Product_detail.this)
                            .text("Server is not responding. Please try again."));
                }
            }

            @Override
            public void onFailure(Call<AddCartResponse> call, Throwable t)
            {
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(Product_detail.this)
                        .text("Server is not responding. Please try again."));
                Log.d("AddToCart", "Expection " + t.toString());
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The screen view is reported on every resume, so coming back to this screen counts again.
        myApplication.getInstance().trackScreenView("Product Detail Screen");
    }
}
