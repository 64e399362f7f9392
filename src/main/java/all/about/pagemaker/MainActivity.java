/*
 * Shows a scrolling list of chapter buttons and a WebView panel, and only one of the two is
 * visible at a time. Each OnClickChapN handler loads the bundled chapN.html into the WebView,
 * hides the list, shows the panel and names the chapter in the action bar subtitle. onBackPressed
 * reverses that switch, or shows an exit dialog when the list is already showing. The link
 * handlers open external pages through ACTION_VIEW intents, and onCreate inflates the layout and
 * requests a banner ad.
 */
package all.about.pagemaker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Every click handler has the public void (View) shape that an android:onClick layout attribute
 * needs. Each looks up its views again by id on every call instead of caching them, so handlers
 * only work after onCreate has set the content view.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Banner view found in onCreate; the reference is kept as a field but is not read anywhere
     * else in this class.
     */
    private AdManagerAdView mAdManagerAdBanner;

    /**
     * Chapter 1 handler; the other fourteen chapter handlers repeat these steps, changing only the
     * file number and the subtitle string.
     */
    public void OnClickChap1(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        // The android_res scheme makes WebView read the file from the app's res/raw resources, so
        // chap1.html must exist there or the page fails to load.
        mywebview.loadUrl("file:///android_res/raw/chap1.html");

        // Hiding the list and showing the panel is the state that onBackPressed tests, through the
        // panel's visibility, to decide whether to return to the list or offer to exit.
        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);

        // The title is reset to the app name each time, so the subtitle alone tells which chapter
        // is open.
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap1);
    }

    /**
     * Same steps as chapter 1, using chap2.html and the Chap2 subtitle.
     */
    public void OnClickChap2(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        mywebview.loadUrl("file:///android_res/raw/chap2.html");

        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap2);

    }

    public void OnClickChap3(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        mywebview.loadUrl("file:///android_res/raw/chap3.html");

        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap3);

    }

    public void OnClickChap4(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        mywebview.loadUrl("file:///android_res/raw/chap4.html");

        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap4);

    }

    /**
     * Same steps as chapter 1, using chap5.html and the Chap5 subtitle.
     */
    public void OnClickChap5(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        mywebview.loadUrl("file:///android_res/raw/chap5.html");

        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap5);

    }

    public void OnClickChap6(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        mywebview.loadUrl("file:///android_res/raw/chap6.html");

        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap6);

    }

    public void OnClickChap7(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        mywebview.loadUrl("file:///android_res/raw/chap7.html");

        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap7);

    }

    /**
     * Same steps as chapter 1, using chap8.html and the Chap8 subtitle.
     */
    public void OnClickChap8(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        mywebview.loadUrl("file:///android_res/raw/chap8.html");

        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap8);

    }

    public void OnClickChap9(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        mywebview.loadUrl("file:///android_res/raw/chap9.html");

        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap9);

    }

    public void OnClickChap10(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        mywebview.loadUrl("file:///android_res/raw/chap10.html");

        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap10);

    }

    /**
     * Same steps as chapter 1, using chap11.html and the Chap11 subtitle.
     */
    public void OnClickChap11(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        mywebview.loadUrl("file:///android_res/raw/chap11.html");

        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap11);

    }

    public void OnClickChap12(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        mywebview.loadUrl("file:///android_res/raw/chap12.html");

        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap12);

    }

    public void OnClickChap13(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        mywebview.loadUrl("file:///android_res/raw/chap13.html");

        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap13);

    }

    public void OnClickChap14(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        mywebview.loadUrl("file:///android_res/raw/chap14.html");

        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap14);

    }

    /**
     * Last chapter handler: chap15.html and the Chap15 subtitle.
     */
    public void OnClickChap15(View view) {
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);

        WebView mywebview = (WebView) findViewById(R.id.Webview1);
        mywebview.loadUrl("file:///android_res/raw/chap15.html");

        GetSview.setVisibility(View.GONE);
        Thislayout.setVisibility(View.VISIBLE);
        setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.Chap15);

    }

    /**
     * The link handlers all build an ACTION_VIEW intent from a fixed URI and let the system pick
     * an app to open it. startActivity throws if no installed app can handle the intent.
     */
    public void OnClickYt(View view) {
        Intent mBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/exampleapps"));
        startActivity(mBrowserIntent);
    }

    public void OnClickMoreApps (View view) {
        Intent mBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=all.about.computer"));
        startActivity(mBrowserIntent);
    }

    public void OnClickFB(View view) {
        Intent mBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/ExampleApps"));
        startActivity(mBrowserIntent);
    }

    public void OnClickPrivacy(View view) {
        Intent mBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/p/privicy-policy.html?m=1"));
        startActivity(mBrowserIntent);
    }

    /**
     * Opens the same store page that the dialog's Rate 5 Star button opens in onBackPressed.
     */
    public void OnClickRateApp(View view) {
        Intent mBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=all.about.pagemaker"));
        startActivity(mBrowserIntent);
    }

    /**
     * Opens the same channel page as OnClickYt.
     */
    public void Launch_chap_link(View view){
        Intent mBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/exampleapps"));
        startActivity(mBrowserIntent);
    }

    /**
     * This override does not call super, so pressing back never finishes the activity by itself.
     * Leaving the app only happens through the dialog's Exit button.
     */
    public void onBackPressed() {
        ScrollView GetSview = (ScrollView) findViewById(R.id.ScrollViewForButton);
        // The list is made visible before the check, so whichever branch runs, the list ends up
        // showing.
        GetSview.setVisibility(View.VISIBLE);
        LinearLayout Thislayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        // A visible panel means a chapter is open. In that case back returns to the list, and the
        // dialog appears only when back is pressed on the list.
        if (Thislayout.getVisibility() == View.VISIBLE) {
            Thislayout.setVisibility(View.GONE);
            GetSview.setVisibility(View.VISIBLE);
            setTitle(R.string.app_name);
            // The subtitle is cleared to an empty string rather than set back to the dev_team text
            // that onCreate shows.
            getSupportActionBar().setSubtitle("");
            Button Vbtn = (Button) findViewById(R.id.chap_video);
            // Back on the list, the video button is hidden.
            Vbtn.setVisibility(View.GONE);
        } else {
            // A new dialog is built on each back press from the list; no instance is kept between
            // presses.
            AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
            alertDialog.setTitle(R.string.app_name);
            alertDialog.setMessage("Thank you for using this app, if you like this app, please rate us 5 stars");
            alertDialog.setIcon(R.drawable.icon);
            // Because the dialog is cancelable, a back press or an outside touch dismisses it and
            // leaves the app running.
            alertDialog.setCancelable(true);
            // Each slot holds one button, so reusing a slot replaces that button.
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Exit", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    MainActivity.this.finish();
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // This listener refers to the local alertDialog variable, which Java allows
                    // because the variable is never reassigned.
                    alertDialog.cancel();
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Rate 5 Star", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the store page through an ACTION_VIEW intent while the activity stays
                    // open.
                    Intent mBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=all.about.pagemaker"));
                    startActivity(mBrowserIntent);
                }
            });
            alertDialog.show();
        }
    }

    /**
     * setContentView must come before any findViewById call, here and in every handler, or the
     * lookups return null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Shown until a chapter opens. After the first return from a chapter, the subtitle stays
        // empty on the list.
        getSupportActionBar().setSubtitle(R.string.dev_team);

        mAdManagerAdBanner = findViewById(R.id.adViewBanner);
        // A default request built with no targeting options; loadAd fetches an ad into the banner
        // view from the layout.
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        mAdManagerAdBanner.loadAd(adRequest);
    }
}
