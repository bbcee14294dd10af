/*
 * Offers search suggestions while the user types. Each edit that leaves non-blank trimmed text
 * requests keywords for that text, and the list view shows the server's suggestions. Blank text
 * clears the current suggestions through the existing adapter. Answers can arrive out of order, so
 * a suggestion list is shown only if the field still holds the text it was requested for.
 */
package example.proaudiostar;

import API.APIManager;
import API.Search_Keywords.SearchKeywordsResponse;
import API.Search_Keywords.Search_Keyword_Body;

import Adapter.Search_Adapter;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

import comman.Common;
import comman.myApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements only the click listener: with no progress dialog, there is no cancel listener to
 * provide.
 */
@Instrumented()
public class Search_Screen extends AppCompatActivity implements View.OnClickListener
{
    //declaration of Widget Variables
    private LinearLayout mLinearLayout_Back;
    private EditText mEditText_Search;
    /**
     * Each accepted suggestion answer replaces this list's adapter, and blank text clears that
     * adapter in place.
     */
    private ListView mListView_Search;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search__screen);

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
        mEditText_Search = (EditText) findViewById(R.id.EditText_Search);
        mListView_Search = (ListView) findViewById(R.id.ListView_Search);
    }

    //Method for Setting Listener on Widgets
    private void setClicksListener()
    {
        // The back row is registered here, and the text watcher below drives the suggestions.
        mLinearLayout_Back.setOnClickListener(this);

        //Typed text asks for suggestions
        mEditText_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Trimming makes spaces alone count as blank. For example, "  mic " requests
                // "mic", while "   " clears the list, but only once an adapter has been set.
                if (s.toString().trim().length() > 0)
                {
                    // Every qualifying edit sends its own request, with no delay and no cancelling
                    // of earlier ones; the check in GetSuggestions drops stale answers.
                    if (Common.isInternetOn(Search_Screen.this))
                    {
                        GetSuggestions(s.toString().trim());
                    }
                    else
                    {
                        SnackbarManager.show(Snackbar.with(Search_Screen.this)
                                .text(R.string.Internet_error));
                    }
                }
                else if (mListView_Search.getAdapter() != null)
                {
                    ((Search_Adapter) mListView_Search.getAdapter()).clearAdapter();
                    ((Search_Adapter) mListView_Search.getAdapter()).notifyDataSetChanged();
                }
            }
        });
    }

    //ClickEvent Listener
    @Override
    public void onClick(View v)
    {
        // Back closes the screen with the same slide as the system back key.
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
    public void onResume()
    {
        super.onResume();
        // The screen view is reported on each resume.
        myApplication.getInstance().trackScreenView("Search Screen");
    }

    //Get the suggestions for the typed text
    private void GetSuggestions(String mText)
    {
        // No progress dialog is shown, since a request can go out on every keystroke and typing
        // must not be blocked.
        Search_Keyword_Body objSearch_keyword_body = new Search_Keyword_Body();
        // The text arrives already trimmed from afterTextChanged, so the check below compares like
        // with like.
        objSearch_keyword_body.setQuery_text(mText);

        APIManager.getService().GetSearchKeyword(objSearch_keyword_body).enqueue(new Callback<SearchKeywordsResponse>() {
            @Override
            public void onResponse(Call<SearchKeywordsResponse> call, Response<SearchKeywordsResponse> response)
            {
                //Only the answer for the text still typed: an earlier request may answer late
                if (response.isSuccessful() && response.body().getReturnCode().getResultText().equalsIgnoreCase("success")
                        && mText.equals(mEditText_Search.getText().toString().trim()))
                {
                    // A new adapter is set for each accepted answer instead of updating the old
                    // one.
                    mListView_Search.setAdapter(new Search_Adapter(Search_Screen.this, response.body().getResponse()));
                }
            }

            @Override
            public void onFailure(Call<SearchKeywordsResponse> call, Throwable t)
            {
                // Failures are only logged, so a lost request leaves the previous suggestions on
                // screen.
                Log.d("GetSuggestions", "Expection " + t.toString());
            }
        });
    }
}  //End Main Class
