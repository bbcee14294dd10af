/*
 * Lists the products that match a search text, which arrives as the intent's "Title" extra and is
 * used as both the header and the keyword. onCreate binds the views and reads the extra. When
 * online, it asks the server once for the first page of matches and gives that list to a vertical
 * RecyclerView adapter. No other page is requested.
 */
package example.proaudiostar;

import API.APIManager;
import API.Search_Product_List.SearchProductListResponse;
import API.Search_Product_List.Search_Product_List_Body;

import Adapter.Cat_Products_Adapter;

import android.content.DialogInterface;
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
public class Search_Product_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener, View.OnClickListener
{
    //Intent Strings
    private String mTitle = "";

    //declaration of Widget Variables
    private LinearLayout mLinearLayout_Back;
    private MyTextView_Bold mMyTextView_Bold_Title;
    /**
     * The adapter is set only when a search answer succeeds; otherwise the list stays empty.
     */
    private RecyclerView mRecyclerView_Products;
    private ProgressHUD mProgressHUD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search__product__screen);

        //Change Status Bar Color
        changeStatusBarColor();
        //Method for Allowing Widgets
        init();
        //Method for Setting Listener on Widgets
        setClicksListener();

        // The search runs only once, at creation. When offline, only the message is shown and the
        // list stays empty.
        if (Common.isInternetOn(Search_Product_Screen.this))
        {
            GetSearchProducts();
        }
        else
        {
            SnackbarManager.show(Snackbar.with(Search_Product_Screen.this)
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

        //Getting Data from intent
        mTitle = getIntent().getStringExtra("Title");
        // The header is set from the extra before any request is made, so it shows the searched
        // text even when the search fails.
        mMyTextView_Bold_Title.setText(mTitle);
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
        // The back row closes the screen with the same animation as the system back key.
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
        // This only dismisses the dialog. The search still completes and can fill the list.
        mProgressHUD.dismiss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        myApplication.getInstance().trackScreenView("Search Product Screen");
    }

    //Get the products matching the keyword
    private void GetSearchProducts()
    {
        // The activity is the dialog's cancel listener, so cancelling the dialog reaches onCancel.
        mProgressHUD = ProgressHUD.show(Search_Product_Screen.this, true, false, Search_Product_Screen.this);
        Search_Product_List_Body objSearch_product_list_body = new Search_Product_List_Body();
        // The keyword is the same text shown in the header, sent without trimming.
        objSearch_product_list_body.setKeyword(mTitle);
        // Only page 1 is requested, so matches past the first page never appear on this screen.
        objSearch_product_list_body.setPage("1");

        APIManager.getService().GetSearchProductList(objSearch_product_list_body).enqueue(new Callback<SearchProductListResponse>() {
            @Override
            public void onResponse(Call<SearchProductListResponse> call, Response<SearchProductListResponse> response)
            {
                mProgressHUD.dismiss();
                // Success needs an HTTP success and a result text of "success" in any case.
                // Anything else shows the same message as a network failure.
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    // Each successful answer sets a new adapter holding the whole result list.
                    mRecyclerView_Products.setAdapter(new Cat_Products_Adapter(Search_Product_Screen.this, response.body().getResponse()));
                }
                else
                {
                    SnackbarManager.show(Snackbar.with(Search_Product_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
            }

            @Override
            public void onFailure(Call<SearchProductListResponse> call, Throwable t)
            {
                // The dialog is closed before the message so the message is not hidden behind it.
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(Search_Product_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("GetSearchProducts", "Expection " + t.toString());
            }
        });
    }
}  //End Main Class
