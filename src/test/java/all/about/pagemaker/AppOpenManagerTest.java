/*
 * Checks the ad manager two ways: through a real MainActivity going to the background and back,
 * and by calling its lifecycle adapter directly to see which events reach onStart.
 */
package all.about.pagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @Test
    public void comingToTheForegroundShowsTheLoadedAd() {
        // Runs androidx.startup, which sets up ProcessLifecycleOwner; without it no process
        // ON_START reaches the manager.
        Robolectric.setupContentProvider(InitializationProvider.class);
        AppOpenAd.lastLoaded = null;
        // On the first start no ad is held, so onStart loads one, which is stored but not shown.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenAd ad = AppOpenAd.lastLoaded;
        assertNotNull(ad);
        assertNull(ad.shownOn);

        controller.pause().stop();
        // ProcessLifecycleOwner sends ON_STOP only after a short delay; idling one second lets it
        // fire, so the restart counts as a new foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        assertSame(controller.get(), ad.shownOn);
        // The stub reports dismissal inside show, so the manager has already loaded a replacement.
        assertNotSame(ad, AppOpenAd.lastLoaded);
    }

    @Test
    public void adapterCallsOnStartOnceForOnStartOnly() {
        int[] calls = {0};
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(new AppOpenManager(RuntimeEnvironment.getApplication()) {
            @Override
            public void onStart() {
                calls[0]++;
            }
        });
        // With onAny true only ON_ANY handlers run, and ON_STOP below has none, so neither call
        // counts.
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, null);
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, null);
        MethodCallsLogger logger = new MethodCallsLogger();
        // One logger stands for one dispatch and approves each method once, so the second call is
        // dropped and the total stays 1.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertEquals(1, calls[0]);
    }
}
