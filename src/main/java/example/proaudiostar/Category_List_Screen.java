/*
 * Shows the products of one category and a side drawer of filters that narrow them. onCreate reads
 * the category id and title from the intent and empties the shared filter lists. When online, it
 * sends two independent requests, one for the products and one for the filter data, whose answers
 * may come back in either order. The static filter lists can be changed by code outside this
 * class. The Apply bar turns their contents into comma-separated ids for a fresh product request,
 * and the static category_list_screen gives outside code a way to reach Close_Drawer.
 */
package example.proaudiostar;

import API.APIManager;
import API.Category_Products.CategoryProductsResponse;
import API.Category_Products.Category_Products_Body;
import API.Get_Filter.Filter_Body;
import API.Get_Filter.Filters;
import API.Get_Filter.GetFilterResponse;
import API.Get_Filter.Item;

import Adapter.Cat_Products_Adapter;
import Adapter.Categories_Adapter;
import Adapter.Filter_Adapter;

import DB.sharedPrefrances;

import Model.Filter_Model;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

import comman.Common;
import comman.MyTextView_Bold;
import comman.ProgressHUD;
import comman.myApplication;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that is the cancel listener for its own progress dialog and the click listener for the
 * back, filter and apply bars.
 */
@Instrumented()
public class Category_List_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener, View.OnClickListener
{
    //Screen whose drawer the adapters close
    public static Category_List_Screen category_list_screen;

    //Filter ids ticked in the drawer
    public static ArrayList<String> mTempSubCat_ID = new ArrayList<>();
    /**
     * Like mTempSubCat_ID, these lists are static, so they live for the whole process and are
     * shared by every instance of this screen; init empties all four, otherwise the first request
     * would carry the previous screen's picks.
     */
    public static ArrayList<String> mTempPrice_ID = new ArrayList<>();
    public static ArrayList<String> mTempBrand_ID = new ArrayList<>();
    public static ArrayList<String> mTempProductTypeID = new ArrayList<>();

    //Intent Strings
    private String mCat_ID = "";

    //declaration of Widget Variables
    private DrawerLayout mDrawerLayout;
    private LinearLayout mLinearLayout_Back, mLinearLayout_Filter, mLinearLayout_Apply;
    private MyTextView_Bold mMyTextView_Bold_Title;
    private RecyclerView mRecyclerView_Products;
    private ListView mListView_Categories, mListView_SubCat, mListView_Price, mListView_Brand, mListView_ProductType;
    /**
     * Assigned by each GetCatProducts call, so it refers to the latest dialog; onCancel and the
     * request callbacks dismiss that one.
     */
    private ProgressHUD mProgressHUD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category__list__screen);

        //Change Status Bar Color
        changeStatusBarColor();
        //Method for Allowing Widgets
        init();
        //Method for Setting Listener on Widgets
        setClicksListener();

        // Both requests are sent only when a connection is found; pressing Apply later while
        // online reloads the products but not the filters.
        if (Common.isInternetOn(Category_List_Screen.this))
        {
            GetCatProducts();
            // Queued right after GetCatProducts without waiting for its answer.
            GetFilters();
        }
        else
        {
            SnackbarManager.show(Snackbar.with(Category_List_Screen.this)
                    .text(R.string.Internet_error));
        }
    }

    //Method for Changing Status Bar Color
    private void changeStatusBarColor()
    {
        // setStatusBarColor exists only from Lollipop (API 21) on, so older devices keep the
        // theme's bar color.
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
        mDrawerLayout = (DrawerLayout) findViewById(R.id.DrawerLayout);
        mLinearLayout_Back = (LinearLayout) findViewById(R.id.LinearLayout_Back);
        mLinearLayout_Filter = (LinearLayout) findViewById(R.id.LinearLayout_Filter);
        mLinearLayout_Apply = (LinearLayout) findViewById(R.id.LinearLayout_Apply);
        mMyTextView_Bold_Title = (MyTextView_Bold) findViewById(R.id.MyTextView_Bold_Title);
        mRecyclerView_Products = (RecyclerView) findViewById(R.id.RecyclerView_Products);
        // Without a layout manager a RecyclerView shows no rows; this one scrolls vertically.
        mRecyclerView_Products.setLayoutManager(new LinearLayoutManager(this));
        mListView_Categories = (ListView) findViewById(R.id.ListView_Categories);
        mListView_SubCat = (ListView) findViewById(R.id.ListView_SubCat);
        mListView_Price = (ListView) findViewById(R.id.ListView_Price);
        mListView_Brand = (ListView) findViewById(R.id.ListView_Brand);
        mListView_ProductType = (ListView) findViewById(R.id.ListView_ProductType);

        //Getting Data from intent
        Intent mIntent = getIntent();
        // Sent unchanged in both the product and the filter request bodies.
        mCat_ID = mIntent.getStringExtra("Cat_ID");
        mMyTextView_Bold_Title.setText(mIntent.getStringExtra("Title"));

        //A new category starts without filters
        mTempSubCat_ID.clear();
        mTempPrice_ID.clear();
        mTempBrand_ID.clear();
        mTempProductTypeID.clear();
    }

    //Method for Setting Listener on Widgets
    private void setClicksListener()
    {
        mLinearLayout_Back.setOnClickListener(this);
        mLinearLayout_Filter.setOnClickListener(this);
        mLinearLayout_Apply.setOnClickListener(this);
    }

    //ClickEvent Listener
    @Override
    public void onClick(View v)
    {
        // Views are matched by reference against the bars set up in setClicksListener; a click
        // from any other view does nothing.
        if (v == mLinearLayout_Back)
        {
            finish();
            // Called right after finish so the closing uses these slide animations instead of the
            // default one.
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        else if (v == mLinearLayout_Filter)
        {
            mDrawerLayout.openDrawer(GravityCompat.END);
        }
        else if (v == mLinearLayout_Apply)
        {
            // Closing the drawer does not clear the picks; they stay in the static lists and are
            // read by GetCatProducts below.
            Close_Drawer();
            if (Common.isInternetOn(Category_List_Screen.this))
            {
                GetCatProducts();
            }
            else
            {
                SnackbarManager.show(Snackbar.with(Category_List_Screen.this)
                        .text(R.string.Internet_error));
            }
        }
    }

    /**
     * Public so code holding category_list_screen can close the drawer, which opens from the end
     * edge.
     */
    public void Close_Drawer()
    {
        mDrawerLayout.closeDrawer(GravityCompat.END);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only the dialog is dismissed; the request keeps running and its callback dismisses the
        // dialog again when it answers.
        mProgressHUD.dismiss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Set on every resume, so the static reference points at the instance most recently
        // brought to the front.
        category_list_screen = this;
        myApplication.getInstance().trackScreenView("Category List Screen");
    }

    //Get the category's products narrowed by the ticked filters
    private void GetCatProducts()
    {
        // This activity is passed as the dialog's cancel listener, which routes cancellation to
        // onCancel.
        mProgressHUD = ProgressHUD.show(Category_List_Screen.this, true, false, Category_List_Screen.this);
        Category_Products_Body objCategory_products_body = new Category_Products_Body();
        objCategory_products_body.setCat_id(mCat_ID);
        // Only the first page is ever requested.
        objCategory_products_body.setPage("1");
        // TextUtils.join turns the picked ids into one comma-separated string, e.g. ["3","7"]
        // becomes "3,7"; an empty list gives an empty string. The three lines below work the same
        // way.
        objCategory_products_body.setSubcat_id(TextUtils.join(",", mTempSubCat_ID));
        objCategory_products_body.setPrice_id(TextUtils.join(",", mTempPrice_ID));
        objCategory_products_body.setBrand_id(TextUtils.join(",", mTempBrand_ID));
        objCategory_products_body.setProduct_type_id(TextUtils.join(",", mTempProductTypeID));
        // The customer id is read from shared preferences at request time.
        objCategory_products_body.setCustomer_id(sharedPrefrances.getCustomerID(Category_List_Screen.this));

        APIManager.getService().GetCatProducts(objCategory_products_body).enqueue(new Callback<CategoryProductsResponse>() {
            @Override
            public void onResponse(Call<CategoryProductsResponse> call, Response<CategoryProductsResponse> response)
            {
                // Dismissed first so the dialog closes on every reply, good or bad.
                mProgressHUD.dismiss();
                // A reply counts as good only if the HTTP status is successful and the result text
                // equals "success" ignoring case; any other reply gets the generic message and
                // leaves the old list in place.
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    // A new adapter replaces the old one, so each Apply shows only the latest
                    // result instead of adding to it.
                    mRecyclerView_Products.setAdapter(new Cat_Products_Adapter(Category_List_Screen.this, response.body().getResponse()));
                }
                else
                {
                    SnackbarManager.show(Snackbar.with(Category_List_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
            }

            @Override
            public void onFailure(Call<CategoryProductsResponse> call, Throwable t)
            {
                // Network and parsing failures land here; the dialog is closed, the cause logged
                // and the list left as it was.
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(Category_List_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("GetCatProducts", "Expection " + t.toString());
            }
        });
    }

    //Get the sub-categories and filters for the drawer
    private void GetFilters()
    {
        // No progress dialog is shown for this request; the drawer lists stay empty until it
        // answers.
        Filter_Body objFilter_body = new Filter_Body();
        objFilter_body.setCat_id(mCat_ID);

        APIManager.getService().GetFilterData(objFilter_body).enqueue(new Callback<GetFilterResponse>() {
            @Override
            public void onResponse(Call<GetFilterResponse> call, Response<GetFilterResponse> response)
            {
                // On any reply that is not good, nothing is shown or logged, and the drawer keeps
                // no rows.
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    Filters mFilters = response.body().getResponse().getFilters();
                    // The sub-category items feed two lists: the category list and the first
                    // filter list.
                    mListView_Categories.setAdapter(new Categories_Adapter(Category_List_Screen.this, toModels(mFilters.getSubcategories())));
                    // Each Filter_Adapter gets its own tag, "1" to "4", paired in order with the
                    // sub-category, price, brand and product type lists.
                    mListView_SubCat.setAdapter(new Filter_Adapter(Category_List_Screen.this, toModels(mFilters.getSubcategories()), "1"));
                    mListView_Price.setAdapter(new Filter_Adapter(Category_List_Screen.this, toModels(mFilters.getPrice()), "2"));
                    mListView_Brand.setAdapter(new Filter_Adapter(Category_List_Screen.this, toModels(mFilters.getBrand()), "3"));
                    mListView_ProductType.setAdapter(new Filter_Adapter(Category_List_Screen.this, toModels(mFilters.getProductType()), "4"));
                }
            }

            @Override
            public void onFailure(Call<GetFilterResponse> call, Throwable t)
            {
                // Failures are only logged; the user sees no message and the product list is
                // unaffected.
                Log.d("GetFilters", "Expection " + t.toString());
            }
        });
    }

    /**
     * Copies each item's id and name into a Filter_Model, keeping the order; an empty list gives
     * an empty result.
     */
    private List<Filter_Model> toModels(List<Item> items)
    {
        List<Filter_Model> models = new ArrayList<>();
        for (Item item : items)
        {
            models.add(new Filter_Model(item.getId(), item.getName()));
        }
        return models;
    }
}  //End Main Class
