/*
 * Signs a customer in. A tap on the login row checks connectivity, then posts the trimmed email
 * and the password through the shared API service. On a success result the returned user info is
 * stored in the local SQLite database and the screen closes. The database handle is opened in
 * onCreate and used only inside the response callback, so it must be set up before any login is
 * sent. The progress dialog created for each request is kept in a field, so the callbacks and the
 * dialog's cancel listener can all dismiss it.
 */
package example.proaudiostar;

import API.APIManager;
import API.Login.LoginResponse;
import API.Login.Login_Body;

import DB.DBClass;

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

@Instrumented()
public class Login_Screen extends AppCompatActivity implements DialogInterface.OnCancelListener, View.OnClickListener
{
    //declaration of Widget Variables
    private EditText mEditText_Email, mEditText_Password;
    private LinearLayout mLinearLayout_Login;
    /**
     * Created afresh for each request in SubmitLogin, with this activity as its cancel listener,
     * so cancelling the dialog routes back to onCancel.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Local database adapter obtained in onCreate; only the success branch of the login callback
     * writes to it.
     */
    private DBClass PASDB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login__screen);

        try
        {
            //Sqlite Objects
            PASDB = DBClass.getDBAdapterInstance(this);
            // Opening is wrapped so a database error is printed and sent to the app's exception
            // tracker instead of stopping the screen from being built.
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
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = this.getWindow();
            // Translucency is cleared and system-bar background drawing enabled first, otherwise
            // the window would not paint the colour set next.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.Status_Bar_Color));
        }
    }

    private void init()
    {
        mEditText_Email = (EditText) findViewById(R.id.EditText_Email);
        mEditText_Password = (EditText) findViewById(R.id.EditText_Password);
        mLinearLayout_Login = (LinearLayout) findViewById(R.id.LinearLayout_Login);
    }

    //Method for Setting Listener on Widgets
    private void setClicksListener()
    {
        // Only the login row gets a listener; onClick matches the view against this same
        // reference.
        mLinearLayout_Login.setOnClickListener(this);
    }

    //ClickEvent Listener
    @Override
    public void onClick(View v)
    {
        if (v == mLinearLayout_Login)
        {
            // Connectivity is checked up front so no request is sent while offline; the
            // internet-error snackbar is shown instead.
            if (Common.isInternetOn(Login_Screen.this))
            {
                SubmitLogin();
            }
            else
            {
                SnackbarManager.show(Snackbar.with(Login_Screen.this).text(R.string.Internet_error));
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Called right after the activity starts closing, so the slide pair applies to this exit
        // transition.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only the dialog is dismissed; the queued request is not cancelled, so its callback still
        // handles the result.
        mProgressHUD.dismiss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        myApplication.getInstance().trackScreenView("Login Screen");
    }

    //Sign in, then save the customer in DB and go back
    private void SubmitLogin()
    {
        // Shows the progress dialog before the request is queued, so the callbacks always find it
        // to dismiss.
        mProgressHUD = ProgressHUD.show(Login_Screen.this, true, false, Login_Screen.this);
        Login_Body objLogin_body = new Login_Body();
        objLogin_body.setEmail(mEditText_Email.getText().toString().trim());
        // Only the email is trimmed; the password is sent exactly as typed, so leading or trailing
        // spaces stay part of it.
        objLogin_body.setPassword(mEditText_Password.getText().toString());
        // enqueue runs the call in the background and on Android delivers the callback on the main
        // thread, which lets the callbacks touch views and the dialog directly.
        APIManager.getService().SubmitLogin(objLogin_body).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response)
            {
                mProgressHUD.dismiss();
                // A non-2xx HTTP status shows the generic server message without reading the body.
                if (!response.isSuccessful())
                {
                    SnackbarManager.show(Snackbar.with(Login_Screen.this)
                            .text("Server is not responding. Please try again."));
                }
                else if (response.body().getReturnCode().getResultText().equalsIgnoreCase("success"))
                {
                    // Reached only when the result text equals success ignoring case. The user
                    // info is saved before finish, so the write is issued while this screen still
                    // holds the database handle.
                    PASDB.saveUserInfoInDB(response.body().getResponse().getUserinfo());
                    finish();
                    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                }
                else
                {
                    // Any other result text shows the server's own response message as the
                    // snackbar text.
                    SnackbarManager.show(Snackbar.with(Login_Screen.this)
                            .text(response.body().getResponse().getResponseMsg()));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t)
            {
                // Transport failures end here; the dialog is dismissed first so the screen is
                // usable again.
                mProgressHUD.dismiss();
                SnackbarManager.show(Snackbar.with(Login_Screen.this)
                        .text("Server is not responding. Please try again."));
                Log.d("SubmitLogin", "Expection " + t.toString());
            }
        });
    }
}
