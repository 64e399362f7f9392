/*
 * Drives MainActivity in Robolectric and checks which view shows (button list or chapter page),
 * the action bar titles, the back key with its leaving dialog, and the VIEW intents the link
 * buttons send. Helpers click or press back, then run pending main-looper work so dialogs settle
 * before asserting. List children 0 to 14 open chapters 1 to 15, and 15 to 19 are links.
 */
package all.about.pagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String CHANNEL = "https://www.youtube.com/c/exampleapps";
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=all.about.pagemaker";

    /**
     * JUnit makes a new instance per test, so each test gets a freshly created, started and
     * resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View listButton(int index) {
        return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.ScrollViewForButton)).getChildAt(0)).getChildAt(index);
    }

    /**
     * Activity handles back on key up, and only for a key it saw go down, so both events are sent.
     */
    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The subtitle goes through String.valueOf, so a null subtitle reads as "null"; the
     * empty-string check after back therefore needs an empty subtitle set, not a cleared one.
     */
    private void assertShows(int visible, int gone, String subtitle) {
        assertEquals(View.VISIBLE, activity.findViewById(visible).getVisibility());
        assertEquals(View.GONE, activity.findViewById(gone).getVisibility());
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle().toString());
        assertEquals(subtitle, String.valueOf(activity.getSupportActionBar().getSubtitle()));
    }

    private void assertOpened(String address) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next start
        // in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    @Test
    public void startShowsTheListAndLoadsTheBanner() {
        // Confirms Robolectric built MyApplication, so the ad manager is alive in these tests.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertShows(R.id.ScrollViewForButton, R.id.WebViewLayout, activity.getString(R.string.dev_team));
        // The banner stub keeps the request it was handed, so non-null means loadAd was called.
        assertNotNull(((AdManagerAdView) activity.findViewById(R.id.adViewBanner)).request);
    }

    @Test
    public void eachChapterButtonOpensItsPage() {
        for (int n = 1; n <= 15; n++) {
            // performClick works on a GONE view, so the loop clicks through the hidden list
            // without going back; for example, n = 3 clicks child 2 and expects chap3.html and the
            // string Chap3.
            click(listButton(n - 1));
            assertEquals("file:///android_res/raw/chap" + n + ".html",
                    shadowOf((WebView) activity.findViewById(R.id.Webview1)).getLastLoadedUrl());
            assertNotEquals(0, activity.getResources().getIdentifier("chap" + n, "raw", activity.getPackageName()));
            int subtitle = activity.getResources().getIdentifier("Chap" + n, "string", activity.getPackageName());
            assertShows(R.id.WebViewLayout, R.id.ScrollViewForButton, activity.getString(subtitle));
        }
    }

    @Test
    public void backFromAChapterShowsTheList() {
        click(listButton(0));
        pressBack();
        assertShows(R.id.ScrollViewForButton, R.id.WebViewLayout, "");
        // The video button is hidden again along with the chapter page.
        assertEquals(View.GONE, activity.findViewById(R.id.chap_video).getVisibility());
    }

    @Test
    public void backFromTheListAsksBeforeLeaving() {
        // Back on the list opens a dialog instead of finishing.
        pressBack();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Thank you"));
        assertEquals(R.drawable.icon, shadowOf(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable()).getCreatedFromResId());

        // Negative only closes the dialog, positive opens the store page, and only neutral
        // finishes the activity.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        pressBack();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertOpened(STORE_PAGE);
        assertFalse(activity.isFinishing());

        pressBack();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linkButtonsOpenTheirAddresses() {
        String[] addresses = {CHANNEL, "https://play.google.com/store/apps/details?id=all.about.computer",
                "https://facebook.com/ExampleApps", "https://policy.example/p/privicy-policy.html?m=1", STORE_PAGE};
        // Each link button i sits at list position 15 + i; for example, i = 4 is child 19, the
        // store page.
        for (int i = 0; i < addresses.length; i++) {
            click(listButton(15 + i));
            assertOpened(addresses[i]);
        }
    }

    @Test
    public void chapterVideoOpensTheChannel() {
        click(listButton(0));
        // The video button on a chapter page leads to the same channel as the first link button.
        click(activity.findViewById(R.id.chap_video));
        assertOpened(CHANNEL);
    }
}
