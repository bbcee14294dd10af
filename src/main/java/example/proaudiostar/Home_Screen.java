/*
 * Builds the start page: horizontal rows of featured, deal and recently viewed products, a list of
 * top categories, and links to the other screens. onCreate opens the local database and shows the
 * place holder screen when the stored preference says so. When online, it starts a chain of three
 * requests run one after another: featured, then deals, then categories. Each step starts the next
 * from both its success and failure callbacks, so the one progress dialog shown at the start is
 * closed in the categories step either way. Recently viewed items come from the database on every
 * resume, not from the server.
 */
package example.proaudiostar;

import API.APIManager;
import API.Category.CategoryResponse;
import API.Deals_Product.DealsProductResponse;
import API.Featured_Product.FeaturedProductRespone;
import API.Featured_Product.Featured_Product_Body;

import Adapter.Deal_Product_Adapter;
import Adapter.Featured_Product_Adapter;
import Adapter.Recently_Viewed_Adapter;

import DB.DBClass;
import DB.sharedPrefrances;

import Model.Recently_View_Model;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

import comman.Common;
import comman.MyTextView_Regular;
import comman.ProgressHUD;
import comman.myApplication;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that is the click listener for its links, the item listener for the category list and
 * the cancel listener for its progress dialog.
 */
@Instrumented()
public class Home_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener, View.OnClickListener, AdapterView.OnItemClickListener
{
    //declaration of Widget Variables
    private RecyclerView mRecyclerView_Featured, mRecyclerView_Deals, mRecyclerView_RecentlyViewed;
    private MyTextView_Regular mMyTextView_Regular_FeaturedViewAll, mMyTextView_Regular_DealsViewAll, mMyTextView_Regular_RecentViewAll;
    private MyTextView_Regular mMyTextView_Regular_Search, mMyTextView_Regular_Cart, mMyTextView_Regular_Notifications, mMyTextView_Regular_Orders, mMyTextView_Regular_Rewards, mMyTextView_Regular_Addresses, mMyTextView_Regular_SignIn;
    private LinearLayout mLinearLayout_RecentlyViewed;
    private ListView mListView_Categories;
    /**
     * Starts empty and is replaced by the server's category list; onItemClick indexes it by row
     * position, which matches because the shown names are built from it in the same order.
     */
    private List<API.Category.Response> mCategory_list = new ArrayList<API.Category.Response>();
    /**
     * Shown once in GetFeaturedProducts and dismissed only in GetCategories or onCancel, so it
     * stays up across all three requests.
     */
    private ProgressHUD mProgressHUD;
    private DBClass PASDB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home__screen);

        try
        {
            //Sqlite Objects
            PASDB = DBClass.getDBAdapterInstance(this);
            // onResume later reads the recently viewed rows through this database.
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

        //First run: show the place holder once
        if (!sharedPrefrances.getHomePlaceHolder(Home_Screen.this))
        {
            // Started on top of this screen; the product requests below are still sent.
            Intent i = new Intent(Home_Screen.this, Place_Holder_Screen.class);
            i.putExtra("Flag", "Home_Screen");
            startActivity(i);
        }

        // Only the request chain depends on the connection; the recently viewed row in onResume is
        // local and still shows offline.
        if (Common.isInternetOn(Home_Screen.this))
        {
            GetFeaturedProducts();
        }
        else
        {
            SnackbarManager.show(Snackbar.with(Home_Screen.this)
                    .text(R.string.Internet_error));
        }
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
        mRecyclerView_Featured = (RecyclerView) findViewById(R.id.RecyclerView_Featured);
        // All three product rows scroll sideways.
        mRecyclerView_Featured.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView_Deals = (RecyclerView) findViewById(R.id.RecyclerView_Deals);
        mRecyclerView_Deals.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView_RecentlyViewed = (RecyclerView) findViewById(R.id.RecyclerView_RecentlyViewed);
        mRecyclerView_RecentlyViewed.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mMyTextView_Regular_FeaturedViewAll = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_FeaturedViewAll);
        mMyTextView_Regular_DealsViewAll = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_DealsViewAll);
        mMyTextView_Regular_RecentViewAll = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_RecentViewAll);
        mLinearLayout_RecentlyViewed = (LinearLayout) findViewById(R.id.LinearLayout_RecentlyViewed);
        mMyTextView_Regular_Search = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Search);
        mMyTextView_Regular_Cart = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Cart);
        mMyTextView_Regular_Notifications = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Notifications);
        mMyTextView_Regular_Orders = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Orders);
        mMyTextView_Regular_Rewards = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Rewards);
        mMyTextView_Regular_Addresses = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_Addresses);
        mMyTextView_Regular_SignIn = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_SignIn);
        mListView_Categories = (ListView) findViewById(R.id.ListView_Categories);
    }

    //Method for Setting Listener on Widgets
    private void setClicksListener()
    {
        mMyTextView_Regular_FeaturedViewAll.setOnClickListener(this);
        mMyTextView_Regular_DealsViewAll.setOnClickListener(this);
        mMyTextView_Regular_RecentViewAll.setOnClickListener(this);
        mMyTextView_Regular_Search.setOnClickListener(this);
        mMyTextView_Regular_Cart.setOnClickListener(this);
        mMyTextView_Regular_Notifications.setOnClickListener(this);
        mMyTextView_Regular_Orders.setOnClickListener(this);
        mMyTextView_Regular_Rewards.setOnClickListener(this);
        mMyTextView_Regular_Addresses.setOnClickListener(this);
        mMyTextView_Regular_SignIn.setOnClickListener(this);
        mListView_Categories.setOnItemClickListener(this);
    }

    //ClickEvent Listener
    @Override
    public void onClick(View v)
    {
        // The intent starts out aimed at View_All_Screen; the navigation links retarget it with
        // setClass, while the View All links keep it and only add a Flag naming the list to show.
        Intent i = new Intent(Home_Screen.this, View_All_Screen.class);
        if (v == mMyTextView_Regular_Search)
        {
            i.setClass(Home_Screen.this, Search_Screen.class);
        }
        else if (v == mMyTextView_Regular_Cart)
        {
            i.setClass(Home_Screen.this, Cart_Screen.class);
        }
        else if (v == mMyTextView_Regular_Notifications)
        {
            i.setClass(Home_Screen.this, Notification_Screen.class);
        }
        else if (v == mMyTextView_Regular_Orders)
        {
            i.setClass(Home_Screen.this, Order_List_Screen.class);
        }
        else if (v == mMyTextView_Regular_Rewards)
        {
            i.setClass(Home_Screen.this, Rewards_Screen.class);
        }
        else if (v == mMyTextView_Regular_Addresses)
        {
            i.setClass(Home_Screen.this, Address_List_Screen.class);
        }
        else if (v == mMyTextView_Regular_SignIn)
        {
            i.setClass(Home_Screen.this, Login_Screen.class);
        }
        else if (v == mMyTextView_Regular_FeaturedViewAll)
        {
            i.putExtra("Flag", "featured");
        }
        else if (v == mMyTextView_Regular_DealsViewAll)
        {
            i.putExtra("Flag", "deals");
        }
        else
        {
            // Of the views registered in setClicksListener, only the recently viewed View All
            // reaches this branch.
            i.putExtra("Flag", "recently");
        }
        startActivity(i);
        // Opening a screen uses the left-in animation pair, the reverse of the pair the other
        // screens use when they close.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    //Category tap: open its products
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Passes the tapped category's id and name, which Category_List_Screen reads as Cat_ID and
        // Title.
        Intent intent = new Intent(Home_Screen.this, Category_List_Screen.class);
        intent.putExtra("Cat_ID", mCategory_list.get(position).getId());
        intent.putExtra("Title", mCategory_list.get(position).getName());
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only the dialog is dismissed; the request chain keeps running and GetCategories
        // dismisses it again when it ends.
        mProgressHUD.dismiss();
    }

    //Featured products API call, then the deals
    private void GetFeaturedProducts()
    {
        mProgressHUD = ProgressHUD.show(Home_Screen.this, true, false, Home_Screen.this);
        Featured_Product_Body objFeatured_product_body = new Featured_Product_Body();
        // The same body, holding only the customer id, is reused for the deals and categories
        // requests.
        objFeatured_product_body.setCustomer_id(sharedPrefrances.getCustomerID(Home_Screen.this));

        APIManager.getService().GetFeaturedProducts(objFeatured_product_body).enqueue(new Callback<FeaturedProductRespone>() {
            @Override
            public void onResponse(Call<FeaturedProductRespone> call, Response<FeaturedProductRespone> response)
            {
                // A reply counts as good only with a successful HTTP status and a result text of
                // "success" in any case; a bad featured reply leaves its row empty without any
                // message.
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    mRecyclerView_Featured.setAdapter(new Featured_Product_Adapter(Home_Screen.this, response.body().getResponse()));
                }
                // Called whatever the reply was, so a bad featured answer does not stop the deals
                // and categories from loading.
                GetDealProducts(objFeatured_product_body);
            }

            @Override
            public void onFailure(Call<FeaturedProductRespone> call, Throwable t)
            {
                Log.d("GetFeaturedProducts", "Expection " + t.toString());
                GetDealProducts(objFeatured_product_body);
            }
        });
    }

    //Deal products API call, then the categories
    private void GetDealProducts(Featured_Product_Body objFeatured_product_body)
    {
        APIManager.getService().GetDealProducts(objFeatured_product_body).enqueue(new Callback<DealsProductResponse>() {
            @Override
            public void onResponse(Call<DealsProductResponse> call, Response<DealsProductResponse> response)
            {
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    mRecyclerView_Deals.setAdapter(new Deal_Product_Adapter(Home_Screen.this, response.body().getResponse()));
                }
                else
                {
                    // Unlike the featured step, a bad deals reply does show the generic message.
                    SnackbarManager.show(Snackbar.with(Home_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
                // Categories load next in every case, and that step is where the progress dialog
                // is closed.
                GetCategories(objFeatured_product_body);
            }

            @Override
            public void onFailure(Call<DealsProductResponse> call, Throwable t)
            {
                SnackbarManager.show(Snackbar.with(Home_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("GetDealProducts", "Expection " + t.toString());
                GetCategories(objFeatured_product_body);
            }
        });
    }

    //Top categories API call
    private void GetCategories(Featured_Product_Body objFeatured_product_body)
    {
        APIManager.getService().GetCategory(objFeatured_product_body).enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response)
            {
                // Closing the dialog here ends the loading state for the whole chain, on success
                // or on a bad reply.
                mProgressHUD.dismiss();
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    // The field is replaced before the adapter is set, so taps index the same list
                    // the names come from; on a bad reply the old list and adapter stay.
                    mCategory_list = response.body().getResponse();
                    // The list view shows only names, copied out in order, e.g. categories A and B
                    // give rows A and B at positions 0 and 1.
                    List<String> mNames = new ArrayList<String>();
                    for (API.Category.Response category : mCategory_list)
                    {
                        mNames.add(category.getName());
                    }
                    mListView_Categories.setAdapter(new ArrayAdapter<String>(Home_Screen.this, android.R.layout.simple_list_item_1, mNames));
                    Common.setListViewHeightBasedOnChildren(mListView_Categories);
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t)
            {
                // A failure is only logged; the category list keeps whatever it showed before.
                mProgressHUD.dismiss();
                Log.d("GetCategories", "Expection " + t.toString());
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        //Recently viewed products, newest first
        List<Recently_View_Model> mRecently_list = PASDB.getRecentlyViewItemsFromDb("select * from recently_viewed order by entered_date desc");
        // Queried again on each resume, so items viewed on other screens show up as soon as the
        // user comes back here.
        mRecyclerView_RecentlyViewed.setAdapter(new Recently_Viewed_Adapter(Home_Screen.this, mRecently_list));
        // The whole section is hidden while the table has no rows and shown again once it has at
        // least one.
        mLinearLayout_RecentlyViewed.setVisibility(mRecently_list.size() > 0 ? View.VISIBLE : View.GONE);
        myApplication.getInstance().trackScreenView("Home Screen");
    }
}
