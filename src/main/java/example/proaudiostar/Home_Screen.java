package example.proaudiostar;

import API.APIManager;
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
import android.widget.LinearLayout;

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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Instrumented()
public class Home_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener, View.OnClickListener
{
    //declaration of Widget Variables
    private RecyclerView mRecyclerView_Featured, mRecyclerView_Deals, mRecyclerView_RecentlyViewed;
    private MyTextView_Regular mMyTextView_Regular_FeaturedViewAll, mMyTextView_Regular_DealsViewAll, mMyTextView_Regular_RecentViewAll;
    private LinearLayout mLinearLayout_RecentlyViewed;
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
            Intent i = new Intent(Home_Screen.this, Place_Holder_Screen.class);
            i.putExtra("Flag", "Home_Screen");
            startActivity(i);
        }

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
        if (Build.VERSION.SDK_INT >= 21)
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
        mRecyclerView_Featured.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView_Deals = (RecyclerView) findViewById(R.id.RecyclerView_Deals);
        mRecyclerView_Deals.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView_RecentlyViewed = (RecyclerView) findViewById(R.id.RecyclerView_RecentlyViewed);
        mRecyclerView_RecentlyViewed.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mMyTextView_Regular_FeaturedViewAll = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_FeaturedViewAll);
        mMyTextView_Regular_DealsViewAll = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_DealsViewAll);
        mMyTextView_Regular_RecentViewAll = (MyTextView_Regular) findViewById(R.id.MyTextView_Regular_RecentViewAll);
        mLinearLayout_RecentlyViewed = (LinearLayout) findViewById(R.id.LinearLayout_RecentlyViewed);
    }

    //Method for Setting Listener on Widgets
    private void setClicksListener()
    {
        mMyTextView_Regular_FeaturedViewAll.setOnClickListener(this);
        mMyTextView_Regular_DealsViewAll.setOnClickListener(this);
        mMyTextView_Regular_RecentViewAll.setOnClickListener(this);
    }

    //ClickEvent Listener
    @Override
    public void onClick(View v)
    {
        Intent i = new Intent(Home_Screen.this, View_All_Screen.class);
        if (v == mMyTextView_Regular_FeaturedViewAll)
        {
            i.putExtra("Flag", "featured");
        }
        else if (v == mMyTextView_Regular_DealsViewAll)
        {
            i.putExtra("Flag", "deals");
        }
        else
        {
            i.putExtra("Flag", "recently");
        }
        startActivity(i);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        mProgressHUD.dismiss();
    }

    //Featured products API call, then the deals
    private void GetFeaturedProducts()
    {
        mProgressHUD = ProgressHUD.show(Home_Screen.this, true, false, Home_Screen.this);
        Featured_Product_Body objFeatured_product_body = new Featured_Product_Body();
        objFeatured_product_body.setCustomer_id(sharedPrefrances.getCustomerID(Home_Screen.this));

        APIManager.getService().GetFeaturedProducts(objFeatured_product_body).enqueue(new Callback<FeaturedProductRespone>() {
            @Override
            public void onResponse(Call<FeaturedProductRespone> call, Response<FeaturedProductRespone> response)
            {
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    mRecyclerView_Featured.setAdapter(new Featured_Product_Adapter(Home_Screen.this, response.body().getResponse()));
                }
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

    //Deal products API call
    private void GetDealProducts(Featured_Product_Body objFeatured_product_body)
    {
        APIManager.getService().GetDealProducts(objFeatured_product_body).enqueue(new Callback<DealsProductResponse>() {
            @Override
            public void onResponse(Call<DealsProductResponse> call, Response<DealsProductResponse> response)
            {
                mProgressHUD.dismiss();
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    mRecyclerView_Deals.setAdapter(new Deal_Product_Adapter(Home_Screen.this, response.body().getResponse()));
                }
                else
                {
                    SnackbarManager.show(Snackbar.with(Home_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
            }

            @Override
            public void onFailure(Call<DealsProductResponse> call, Throwable t)
            {
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(Home_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("GetDealProducts", "Expection " + t.toString());
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        //Recently viewed products, newest first
        List<Recently_View_Model> mRecently_list = PASDB.getRecentlyViewItemsFromDb("select * from recently_viewed order by entered_date desc");
        mRecyclerView_RecentlyViewed.setAdapter(new Recently_Viewed_Adapter(Home_Screen.this, mRecently_list));
        mLinearLayout_RecentlyViewed.setVisibility(mRecently_list.size() > 0 ? View.VISIBLE : View.GONE);
        myApplication.getInstance().trackScreenView("Home Screen");
    }
}
