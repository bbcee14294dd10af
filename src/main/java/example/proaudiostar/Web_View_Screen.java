/*
 * Shows a web page inside the app. onCreate inflates the layout, tints the status bar, then loads
 * the "URL" string extra from the launching intent into the one WebView. onResume reports the
 * screen name each time the screen comes to the front, and going back plays a slide transition.
 */
package example.proaudiostar;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import comman.myApplication;

@Instrumented()
public class Web_View_Screen extends AppCompatActivity
{
    //declaration of Widget Variables
    private WebView mWebView_Page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web__view__screen);

        //Change Status Bar Color
        changeStatusBarColor();
        //Method for Allowing Widgets
        init();
    }

    //Method for Changing Status Bar Color
    private void changeStatusBarColor()
    {
        // The status-bar colour call exists only from API 21, so older devices keep the default
        // bar. The translucent flag is cleared and the draws-backgrounds flag added because the
        // colour is drawn only while that flag is set.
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
        mWebView_Page = (WebView) findViewById(R.id.WebView_Page);
        //Links open inside the screen
        mWebView_Page.setWebViewClient(new WebViewClient());
        mWebView_Page.loadUrl(getIntent().getStringExtra("URL"));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        myApplication.getInstance().trackScreenView("Web View Screen");
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
