/*
 * Lets the user change one saved address and send the change to the server. onCreate opens the
 * local database before init, because init loads the address whose id came in the intent and fills
 * the form from it. Save, when online, posts the trimmed form fields together with the stored
 * region and country. Only after the server reports success does it write the same values to the
 * local table and close the screen. The loaded address object is kept so the request and the local
 * update can reuse its region, country and default billing flag.
 */
package example.proaudiostar;

import API.APIManager;
import API.Get_Address.Address;
import API.Update_Address.UpdateAddressResponse;
import API.Update_Address.Update_Address_Body;

import DB.DBClass;
import DB.sharedPrefrances;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

import comman.Common;
import comman.ProgressHUD;
import comman.myApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that is the click listener for its back and save bars and the cancel listener for its
 * progress dialog.
 */
@Instrumented()
public class Edit_Address_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener, View.OnClickListener
{
    //Intent Strings
    private String mAddress_ID = "";
    /**
     * Row loaded in init; UpdateAddress reads the region id, country id, region name and default
     * billing flag from it, since the form has no fields for them.
     */
    private Address mAddress;

    //declaration of Widget Variables
    private LinearLayout mLinearLayout_Back, mLinearLayout_Save;
    private EditText mEditText_FirstName, mEditText_LastName, mEditText_Phone, mEditText_Street, mEditText_City, mEditText_ZipCode;
    private ProgressHUD mProgressHUD;
    private DBClass PASDB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit__address__screen);

        // A failure here is printed and sent to the app's tracker instead of stopping onCreate.
        try
        {
            //Sqlite Objects
            PASDB = DBClass.getDBAdapterInstance(this);
            // Must run before init, which queries the address table.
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
        mLinearLayout_Save = (LinearLayout) findViewById(R.id.LinearLayout_Save);
        mEditText_FirstName = (EditText) findViewById(R.id.EditText_FirstName);
        mEditText_LastName = (EditText) findViewById(R.id.EditText_LastName);
        mEditText_Phone = (EditText) findViewById(R.id.EditText_Phone);
        mEditText_Street = (EditText) findViewById(R.id.EditText_Street);
        mEditText_City = (EditText) findViewById(R.id.EditText_City);
        mEditText_ZipCode = (EditText) findViewById(R.id.EditText_ZipCode);

        //Getting the address of the intent's ID from DB
        mAddress_ID = getIntent().getStringExtra("ID");
        // Single quotes in the id are doubled before it goes into the SQL literal, e.g. an id of
        // a'b becomes 'a''b'. The query must return at least one row, since get(0) takes the
        // first.
        mAddress = PASDB.getAddressDataFromDB("select * from address where address_id='" + mAddress_ID.replace("'", "''") + "'").get(0);

        // The form starts with the stored values, so saving without edits sends the same address
        // back.
        mEditText_FirstName.setText(mAddress.getFirstname());
        mEditText_LastName.setText(mAddress.getLastname());
        mEditText_Phone.setText(mAddress.getTelephone());
        mEditText_Street.setText(mAddress.getStreet());
        mEditText_City.setText(mAddress.getCity());
        mEditText_ZipCode.setText(mAddress.getPostcode());
    }

    //Method for Setting Listener on Widgets
    private void setClicksListener()
    {
        mLinearLayout_Back.setOnClickListener(this);
        mLinearLayout_Save.setOnClickListener(this);
    }

    //ClickEvent Listener
    @Override
    public void onClick(View v)
    {
        // Back leaves without saving, and any edits in the form are dropped.
        if (v == mLinearLayout_Back)
        {
            finish();
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        else if (v == mLinearLayout_Save)
        {
            // Nothing is sent while offline, and the form keeps the user's edits.
            if (Common.isInternetOn(Edit_Address_Screen.this))
            {
                UpdateAddress();
            }
            else
            {
                SnackbarManager.show(Snackbar.with(Edit_Address_Screen.this).text(R.string.Internet_error));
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
        // Only the dialog is dismissed; the update request keeps running and its callback still
        // acts on the reply.
        mProgressHUD.dismiss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        myApplication.getInstance().trackScreenView("Edit Address Screen");
    }

    //Send the edited address, then save it in DB and go back to the list
    private void UpdateAddress()
    {
        // This activity is the dialog's cancel listener, so cancelling it calls onCancel.
        mProgressHUD = ProgressHUD.show(Edit_Address_Screen.this, true, false, Edit_Address_Screen.this);
        // Each field is trimmed and held in a final local, which the anonymous callback needs, so
        // the database gets exactly what was sent even if the form changes meanwhile.
        final String mFirstName = mEditText_FirstName.getText().toString().trim();
        final String mLastName = mEditText_LastName.getText().toString().trim();
        final String mPhone = mEditText_Phone.getText().toString().trim();
        final String mStreet = mEditText_Street.getText().toString().trim();
        final String mCity = mEditText_City.getText().toString().trim();
        final String mZipCode = mEditText_ZipCode.getText().toString().trim();
        Update_Address_Body objUpdate_address_body = new Update_Address_Body();
        objUpdate_address_body.setCustomer_id(sharedPrefrances.getCustomerID(Edit_Address_Screen.this));
        objUpdate_address_body.setAddress_id(mAddress_ID);
        objUpdate_address_body.setFirstname(mFirstName);
        objUpdate_address_body.setLastname(mLastName);
        objUpdate_address_body.setTelephone(mPhone);
        objUpdate_address_body.setStreet(mStreet);
        objUpdate_address_body.setCity(mCity);
        // Region and country cannot be edited here; they are copied from the stored address.
        objUpdate_address_body.setRegion_id(mAddress.getRegionId());
        objUpdate_address_body.setCountry_id(mAddress.getCountryId());
        objUpdate_address_body.setPostcode(mZipCode);
        APIManager.getService().UpdateAddress(objUpdate_address_body).enqueue(new Callback<UpdateAddressResponse>() {
            @Override
            public void onResponse(Call<UpdateAddressResponse> call, Response<UpdateAddressResponse> response)
            {
                mProgressHUD.dismiss();
                // Three outcomes: a failed HTTP status gives the generic message, a "success"
                // result in any case saves and closes, and any other result shows the server's own
                // response text.
                if (!response.isSuccessful())
                {
                    SnackbarManager.show(Snackbar.with(Edit_Address_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
                else if (response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    //The DB keeps the region name in company_name
                    PASDB.UpdateAddressInDB(mAddress_ID, mFirstName, mLastName, mAddress.getRegion(), mPhone, mStreet, mCity,
                            mAddress.getRegionId(), mAddress.getCountryId(), mZipCode, "" + mAddress.isIsDefaultBilling());
                    // The local row is changed only after the server reports success; the "" +
                    // boolean above stores the billing flag as the text "true" or "false".
                    finish();
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                }
                else
                {
                    SnackbarManager.show(Snackbar.with(Edit_Address_Screen.this)
                            .text(response.body().getResponse()));
                }
            }

            @Override
            public void onFailure(Call<UpdateAddressResponse> call, Throwable t)
            {
                // On a network failure the dialog closes, the message is shown and the form keeps
                // its values for another try.
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(Edit_Address_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("UpdateAddress", "Expection " + t.toString());
            }
        });
    }
}
