/*
 * Shows a full vertical list from one of three sources, chosen by the intent's "Flag" extra.
 * Featured and deal products come from the server; recently viewed items come from the local
 * SQLite table that Product_detail fills. onCreate opens the database, binds the views and sets
 * the title from the flag. It then either reads the table or, when online, requests the first page
 * of products of that type. The flag is also passed to both adapters.
 */
package example.proaudiostar;

import API.APIManager;
import API.Get_More_Products.GetMoreProductsResponse;
import API.Get_More_Products.MoreProducts_Body;

import Adapter.More_Product_Adapter;
import Adapter.Recently_View_ViewAll_Adapter;

import DB.DBClass;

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
import comman.MyTextView_Bold;
import comman.ProgressHUD;
import comman.myApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the progress dialog's cancel listener and as the click listener for the back row.
 */
@Instrumented()
public class View_All_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener, View.OnClickListener
{
    //Intent Strings: "featured", "deals" or "recently"
    private String mFlag = "";

    //declaration of Widget Variables
    private LinearLayout mLinearLayout_Back;
    private MyTextView_Bold mMyTextView_Bold_Title;
    /**
     * One vertical list serves all three sources. Only the adapter differs.
     */
    private RecyclerView mRecyclerView_Products;
    private ProgressHUD mProgressHUD;
    /**
     * Used only by the recently viewed branch of onCreate.
     */
    private DBClass PASDB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view__all__screen);

        // The database is opened before the branch below, because the recently viewed case reads
        // from it straight away. An exception here is printed and tracked.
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

        // Recently viewed needs no connection, so it is checked before the internet test. Rows
        // come newest first by entered_date, which Product_detail writes as yyyy-MM-dd HH:mm:ss so
        // that text order matches time order.
        if (mFlag.equalsIgnoreCase("recently"))
        {
            mRecyclerView_Products.setAdapter(new Recently_View_ViewAll_Adapter(View_All_Screen.this,
                    PASDB.getRecentlyViewItemsFromDb("select * from recently_viewed order by entered_date desc"), mFlag));
        }
        else if (Common.isInternetOn(View_All_Screen.this))
        {
            // The server is asked only for featured or deal products, and only when online.
            GetMoreProducts();
        }
        else
        {
            SnackbarManager.show(Snackbar.with(View_All_Screen.this)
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
        mLinearLayout_Back = (LinearLayout) findViewById(R.id.LinearLayout_Back);
        mMyTextView_Bold_Title = (MyTextView_Bold) findViewById(R.id.MyTextView_Bold_Title);
        mRecyclerView_Products = (RecyclerView) findViewById(R.id.RecyclerView_Products);
        // The default LinearLayoutManager gives a vertical list.
        mRecyclerView_Products.setLayoutManager(new LinearLayoutManager(this));

        //Getting flag from intent
        Intent mIntent = getIntent();
        // The flag is read here, before onCreate's branch, which depends on it.
        mFlag = mIntent.getStringExtra("Flag");

        // Matching ignores case. For example, "Deals" gives the title DEALS, and any value other
        // than featured or deals, not only recently, gets RECENTLY VIEWED.
        if (mFlag.equalsIgnoreCase("featured"))
        {
            mMyTextView_Bold_Title.setText("FEATURED PRODUCTS");
        }
        else if (mFlag.equalsIgnoreCase("deals"))
        {
            mMyTextView_Bold_Title.setText("DEALS");
        }
        else
        {
            mMyTextView_Bold_Title.setText("RECENTLY VIEWED");
        }
    }

    //Method for Setting Listener on Widgets
    private void setClicksListener()
    {
        mLinearLayout_Back.setOnClickListener(this);
    }

    //ClickEvent Listener
    @Override
    public void onClick(View v)
    {
        if (v == mLinearLayout_Back)
        {
            finish();
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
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
        // This only closes the dialog. The request still completes and can fill the list.
        mProgressHUD.dismiss();
    }

    //All featured or deal products API call
    private void GetMoreProducts()
    {
        // The activity is the dialog's cancel listener, so cancelling the dialog reaches onCancel.
        mProgressHUD = ProgressHUD.show(View_All_Screen.this, true, false, View_All_Screen.this);
        MoreProducts_Body objMoreProducts_body = new MoreProducts_Body();
        // The flag is sent as the type, for example "featured". The recently viewed case never
        // reaches this call.
        objMoreProducts_body.setType(mFlag);
        // Only the first page is requested.
        objMoreProducts_body.setPage("1");

        APIManager.getService().GetMoreProducts(objMoreProducts_body).enqueue(new Callback<GetMoreProductsResponse>() {
            @Override
            public void onResponse(Call<GetMoreProductsResponse> call, Response<GetMoreProductsResponse> response)
            {
                mProgressHUD.dismiss();
                // Success needs an HTTP success and a result text of "success" in any case.
                // Anything else shows the same message as a network failure.
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    // The product list sits one level down, under getProduct. The flag is passed
                    // to the adapter as well.
                    mRecyclerView_Products.setAdapter(new More_Product_Adapter(View_All_Screen.this, response.body().getResponse().getProduct(), mFlag));
                }
                else
                {
                    SnackbarManager.show(Snackbar.with(View_All_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
            }

            @Override
            public void onFailure(Call<GetMoreProductsResponse> call, Throwable t)
            {
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(View_All_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("GetMoreProducts", "Expection " + t.toString());
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The screen view is reported on every resume.
        myApplication.getInstance().trackScreenView("View All Screen");
    }
}
