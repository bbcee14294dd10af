/*
 * Shows the customer's saved addresses. On create it checks that the local country table has rows,
 * fetching countries first when it is empty, then fetches the addresses, replaces the address
 * table with them and lists them. Each server call shows a progress dialog kept in mProgressHUD,
 * and onCancel dismisses it. Because onResume rebuilds the list from the database, stored
 * addresses appear at once and again after the edit screen closes, and the server reply refreshes
 * them later. All reads and writes go through the DBClass instance opened in onCreate.
 */
package example.proaudiostar;

import API.APIManager;
import API.Get_Address.Address;
import API.Get_Address.GetAddressResponse;
import API.Get_Address.Get_Address_Body;
import API.Get_Country.GetCountryResponse;
import API.Get_Profile.Get_Profile_Body;

import Adapter.Address_Adapter;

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

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

import comman.Common;
import comman.ProgressHUD;
import comman.myApplication;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Instrumented()
public class Address_List_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener, View.OnClickListener
{
    /**
     * Set to the newest instance in onCreate and never cleared in this class, so code outside can
     * reach public methods such as callEditScreen.
     */
    public static Address_List_Screen address_list_screen;

    //declaration of Widget Variables
    private LinearLayout mLinearLayout_Back;
    private ListView mListView_Address;
    private ProgressHUD mProgressHUD;
    /**
     * Used by both network callbacks and by setAddressList. If the try block in onCreate fails,
     * the exception is only logged and this field is used as it stands.
     */
    private DBClass PASDB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address__list__screen);
        address_list_screen = this;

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

        // Without a connection no request is made, but onResume still lists the addresses already
        // in the database.
        if (Common.isInternetOn(Address_List_Screen.this))
        {
            //Country names for the addresses come from the country table: fill it once
            if (PASDB.getIDFromDB("select country_id from country").length() > 0)
            {
                // Countries are already stored, so the screen goes straight to the addresses.
                GetAddress();
            }
            else
            {
                // The country table is empty. GetCountry fills it and then calls GetAddress
                // itself, so the addresses load in both branches.
                GetCountry();
            }
        }
        else
        {
            SnackbarManager.show(Snackbar.with(Address_List_Screen.this).text(R.string.Internet_error));
        }
    }

    //Method for Changing Status Bar Color
    private void changeStatusBarColor()
    {
        // setStatusBarColor exists only from API 21, so older devices keep their default bar.
        // Clearing the translucent flag and adding the bar-background flag are both needed for the
        // color to show.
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
        mListView_Address = (ListView) findViewById(R.id.ListView_Address);
    }

    //Method for Setting Listener on Widgets
    private void setClicksListener()
    {
        // This must run after init, which looks up the view this listener is set on.
        mLinearLayout_Back.setOnClickListener(this);
    }

    //ClickEvent Listener
    @Override
    public void onClick(View v)
    {
        // The back arrow closes the screen like the system back key and uses the same exit
        // animation.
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
        // Called after the finish so the exit uses the pull-in-right animation instead of the
        // default one.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // mProgressHUD is set before any dialog can be cancelled, since only GetCountry and
        // GetAddress create the dialog and both assign it here.
        mProgressHUD.dismiss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        myApplication.getInstance().trackScreenView("Address List Screen");
        // Runs after onCreate and on every return, for example after Edit_Address_Screen closes,
        // so the list shows the current address table even before any server reply arrives, or
        // when none does.
        setAddressList();
    }

    //Show the addresses saved in DB
    private void setAddressList()
    {
        ArrayList<Address> mAddressList = PASDB.getAddressDataFromDB("select * from address");
        // A new adapter is set on each call, so the list shows the whole table afresh instead of
        // merging with the old rows.
        mListView_Address.setAdapter(new Address_Adapter(Address_List_Screen.this, mAddressList, "Address_List"));
    }

    //Open the edit screen of an address
    public void callEditScreen(String mAddressID)
    {
        Intent i = new Intent(Address_List_Screen.this, Edit_Address_Screen.class);
        // The edit screen receives the address id under the "ID" key.
        i.putExtra("ID", mAddressID);
        startActivity(i);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    //Get countries with their states and save them in DB
    private void GetCountry()
    {
        mProgressHUD = ProgressHUD.show(Address_List_Screen.this, true, false, Address_List_Screen.this);
        Get_Profile_Body objGet_profile_body = new Get_Profile_Body();
        // The country request reuses the profile body and sends only the customer id from shared
        // preferences.
        objGet_profile_body.setCustomer_id(sharedPrefrances.getCustomerID(Address_List_Screen.this));
        APIManager.getService().GetCountryRegion(objGet_profile_body).enqueue(new Callback<GetCountryResponse>() {
            @Override
            public void onResponse(Call<GetCountryResponse> call, Response<GetCountryResponse> response)
            {
                mProgressHUD.dismiss();
                // isSuccessful is checked first, so the body is read only for 2xx replies.
                // resultText is compared with "success" ignoring case, so "Success" also passes.
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    // Countries are stored only on success. Otherwise the table stays empty and
                    // the next onCreate tries again.
                    PASDB.saveCountryInDB(response.body().getResponse());
                }
                // Called on every outcome, so a failed country load never blocks the address list.
                GetAddress();
            }

            @Override
            public void onFailure(Call<GetCountryResponse> call, Throwable t)
            {
                mProgressHUD.dismiss();
                // A network failure also falls through to the address request.
                GetAddress();
                Log.d("GetCountry", "Expection " + t.toString());
            }
        });
    }

    //Get the customer's addresses, save them in DB and show them
    private void GetAddress()
    {
        // This replaces mProgressHUD. When called from GetCountry, that dialog has already been
        // dismissed by then.
        mProgressHUD = ProgressHUD.show(Address_List_Screen.this, true, false, Address_List_Screen.this);
        Get_Address_Body objGet_address_body = new Get_Address_Body();
        objGet_address_body.setCustomer_id(sharedPrefrances.getCustomerID(Address_List_Screen.this));
        APIManager.getService().GetAddress(objGet_address_body).enqueue(new Callback<GetAddressResponse>() {
            @Override
            public void onResponse(Call<GetAddressResponse> call, Response<GetAddressResponse> response)
            {
                mProgressHUD.dismiss();
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    // Old rows are deleted before saving, so the table ends up holding exactly the
                    // server's list and addresses removed on the server disappear.
                    PASDB.DeleteAddressDB();
                    PASDB.saveAddressInDB(response.body().getResponse());
                    // Redraws the list from the table just written.
                    setAddressList();
                }
                else
                {
                    // On a non-2xx reply or a non-success result the table is left untouched, so
                    // the list keeps the addresses shown by onResume.
                    SnackbarManager.show(Snackbar.with(Address_List_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
            }

            @Override
            public void onFailure(Call<GetAddressResponse> call, Throwable t)
            {
                mProgressHUD.dismiss();
                // A network failure also leaves the stored list in place.
                SnackbarManager.show(Snackbar.with(Address_List_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("GetAddress", "Expection " + t.toString());
            }
        });
    }
}
