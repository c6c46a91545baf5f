package rfa.thermaleffect.camera.simulator;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.StartAppAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    static final String DEVELOPER = "https://play.google.com/store/apps/developer?id=Example+Studio";
    static final String LISTING = "https://play.google.com/store/apps/details?id=rfa.thermaleffect.camera.simulator";

    /**
     * Clicks, then pops the next started intent. If the click started nothing, the result is null
     * and the caller's next getter throws.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheirPages() {
        HomePage home = Robolectric.setupActivity(HomePage.class);
        assertEquals(MainChooseActivity.class.getName(),
                click(home, R.id.next_pg_id).getComponent().getClassName());
        assertEquals(LISTING, click(home, R.id.rate_app_id).getDataString());
        // The share tile is expected to start a chooser, so the actual send intent is read from
        // its EXTRA_INTENT.
        Intent share = click(home, R.id.share_app_id).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Thermal Camera\n" + LISTING, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(DEVELOPER, click(home, R.id.btn_recom_id).getDataString());
        assertEquals("market://details?id=com.rfa.mobilelocationtracker",
                click(home, R.id.layot_s1).getDataString());
        assertEquals("market://details?id=rfa.fakecallerid.fun.free",
                click(home, R.id.layot_s2).getDataString());
        assertEquals("market://details?id=com.rfa.videoprojectorsimulator.fun",
                click(home, R.id.layot_s3).getDataString());
    }

    @Test
    public void backOpensRecommendedAppsWhoseButtonOpensTheDeveloperPage() {
        HomePage home = Robolectric.setupActivity(HomePage.class);
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        // The recommended-apps screen is built from the captured intent, so it starts as the back
        // press would launch it.
        Activity apps = Robolectric.buildActivity(RecommendedAppsActivity.class, next).setup().get();
        assertEquals(DEVELOPER, click(apps, R.id.more_apps_button).getDataString());
    }

    @Test
    public void chooserStartsCameraAndGalleryScreens() {
        Activity chooser = Robolectric.setupActivity(MainChooseActivity.class);
        assertEquals(CameraImageActivity.class.getName(),
                click(chooser, R.id.cam_button).getComponent().getClassName());
        assertEquals(GalleryImageActivity.class.getName(),
                click(chooser, R.id.gal_button2).getComponent().getClassName());
    }

    @Test
    public void failedFacebookAdFallsBackToStartAppAfter3000msAndLoadedOneShows() {
        for (Class<? extends Activity> screen : List.of(HomePage.class, MainChooseActivity.class)) {
            int startApp = StartAppAd.shown, facebook = InterstitialAd.shown;
            // The cast requires each screen to be its own InterstitialAdListener.
            InterstitialAdListener ads = (InterstitialAdListener) Robolectric.setupActivity(screen);
            ShadowLooper.idleMainLooper(3000, MILLISECONDS); // the real load fails
            ads.onError(null, null);
            // The second error comes at 3000 ms, so its StartApp ad is due at 6000 ms. At 5999 ms
            // only the first ad has counted, and the one extra millisecond brings in the second.
            ShadowLooper.idleMainLooper(2999, MILLISECONDS);
            assertEquals(startApp + 1, StartAppAd.shown);
            ShadowLooper.idleMainLooper(1, MILLISECONDS);
            assertEquals(startApp + 2, StartAppAd.shown);
            assertEquals(facebook, InterstitialAd.shown);
            // A loaded Facebook ad is expected to show at once, while neither error showed one.
            ads.onAdLoaded(null);
            assertEquals(facebook + 1, InterstitialAd.shown);
        }
    }
}
