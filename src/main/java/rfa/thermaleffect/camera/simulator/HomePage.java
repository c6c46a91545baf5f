/*
 * Home screen that sets up its buttons and ads in onCreate. The main button opens
 * MainChooseActivity, and the other buttons open the Play Store to rate the app, share a store
 * link, or open three other store listings. A Facebook interstitial starts loading during
 * onCreate, with this activity as its listener. The ad is shown as soon as it loads; if it fails,
 * a StartApp interstitial is shown 3000 ms later instead. Pressing back opens
 * RecommendedAppsActivity in place of this screen.
 */
package rfa.thermaleffect.camera.simulator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class HomePage extends Activity implements InterstitialAdListener {
	 
    /**
     * One shared fade, built in onCreate, that the select, rate, share and recommended-apps
     * handlers play on the tapped view; the three app tiles do not use it.
     */
    private AlphaAnimation buttonClickeffect;
    TextView rate_app, share_app, head_main_s, t1_hf, t3_hf, t4_hf, t5_hf;
    LinearLayout recomm_apps,select,app1_gpstracker_rfa,app2_fakecaller_rfa,app3_videoprojector_rfa;
    public static final String innerstialIDFB = "YOUR_FB_PLACEMENT_ID";
    /**
     * Replaces the ad field with a fresh InterstitialAd and registers this activity as its
     * listener, so the load result arrives in onAdLoaded or onError below. The load runs
     * asynchronously, which is why the StartAppAd can still be created after this call.
     */
    private void loadInterstitialAdFB() {
        interstialAd_fb = new InterstitialAd(getApplicationContext(), innerstialIDFB);
        interstialAd_fb.setAdListener(this);
        interstialAd_fb.loadAd();
     }
    private InterstitialAd interstialAd_fb;
    StartAppAd startAppAd;
      Typeface face1188;
      Animation zoomin;
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The StartApp SDK is initialised before the layout is set and before the StartAppAd
	        // below is created.
	        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
	        setContentView(R.layout.home_pg);
	        loadInterstitialAdFB();
            startAppAd = new StartAppAd(this);
	        // Opacity goes from 1.0 to 0.2 over 300 ms, so a tapped button dims to a fifth of its
	        // opacity and then snaps back when the animation ends.
	        buttonClickeffect = new AlphaAnimation(1F, 0.2F);
	        buttonClickeffect.setDuration(300);
	        select = findViewById(R.id.next_pg_id);
	        rate_app = findViewById(R.id.rate_app_id);
	        share_app = findViewById(R.id.share_app_id);
	        recomm_apps = findViewById(R.id.btn_recom_id);
	        app1_gpstracker_rfa = findViewById(R.id.layot_s1);
	        app2_fakecaller_rfa = findViewById(R.id.layot_s2);
	        app3_videoprojector_rfa = findViewById(R.id.layot_s3);
	        // The same Animation instance is attached to all three tiles, so they share one
	        // timeline.
	        zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
	        app1_gpstracker_rfa.setAnimation(zoomin);
	        app2_fakecaller_rfa.setAnimation(zoomin);
	        app3_videoprojector_rfa.setAnimation(zoomin);
	        select.setOnClickListener(new OnClickListener() {
	        	
	            public void onClick(View v) {
	               v.startAnimation(buttonClickeffect);
	                Intent in = new Intent(getApplicationContext(), MainChooseActivity.class);
	                startActivity(in);
	            }
	        });

	        rate_app.setOnClickListener(new OnClickListener() {

	            @Override
	            public void onClick(View v) {
	                v.startAnimation(buttonClickeffect);
	                // The listing URL appends getPackageName() at click time, so the link points
	                // to this app's own store page.
	                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
	                        .parse("https://play.google.com/store/apps/details?id="
	                                + getPackageName()));
	                startActivity(intent);

	            }
	        });
	        
	        
	        
	        share_app.setOnClickListener(new OnClickListener() {

	            @Override
	            public void onClick(View v) {
	                v.startAnimation(buttonClickeffect);
	                // Sends plain text containing the app name and its store link; createChooser
	                // makes the system show a picker every time instead of using a default target.
	                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	                sharingIntent.setType("text/*");
	                
	                sharingIntent.putExtra(Intent.EXTRA_TITLE,"Thermal Camera");
	                sharingIntent
	                        .putExtra(
	                                Intent.EXTRA_TEXT,
	                                "Thermal Camera"
	                                        + "\nhttps://play.google.com/store/apps/details?id="
	                                        + getPackageName());
	                startActivity(Intent.createChooser(sharingIntent, "share"));
	            }
	        });
	        recomm_apps.setOnClickListener(new OnClickListener() {

	            @Override
	            public void onClick(View v) {
	                v.startAnimation(buttonClickeffect);
	                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
	                        .parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
	                startActivity(intent);

	            }
	        });
	        
	     // PROJECT 1 MOBILE LOCATION TRACKER
	        app1_gpstracker_rfa.setOnClickListener(new OnClickListener() {

	            @Override
	            public void onClick(View v) {
	                // Uses the market: scheme, which is handed to an app that handles store links,
	                // rather than an https page.
	                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.rfa.mobilelocationtracker")));
	            }
	        });

	        // PROJECT 2 FAKE CALL ID FUN
	        app2_fakecaller_rfa.setOnClickListener(new OnClickListener() {

	            @Override
	            public void onClick(View v) {

	                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "rfa.fakecallerid.fun.free")));
	            
	            }
	        });
	        
	        // PROJECT 3 VIDEO PROJECTOR SIMULATOR
	        app3_videoprojector_rfa.setOnClickListener(new OnClickListener() {

	            @Override
	            public void onClick(View v) {

	                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.rfa.videoprojectorsimulator.fun")));

	            }
	        });
	        
	    }

	    @Override
	    public void onResume() {
	        super.onResume();
	        // Forwards the resume event to the StartApp ad object created in onCreate.
	        startAppAd.onResume();   
	    }

	    @Override
	    protected void onDestroy() {
	        // Releases the Facebook ad before the activity is torn down; the field is non-null
	        // here because onCreate assigned it.
	        interstialAd_fb.destroy();
	        super.onDestroy();
	    }

	    /**
	     * Left empty; the listener interface requires this callback.
	     */
	    public void onInterstitialDisplayed(Ad ad) {

	    }

	    public void onInterstitialDismissed(Ad ad) {
	    }

	    public void onError(Ad ad, AdError adError) {
	        // Fall back to a StartApp interstitial when the Facebook ad fails
	        // startAppAd is read only when this Runnable runs, 3000 ms after the failure, not when
	        // onError is called. loadAd after showAd requests the next StartApp ad.
	        new Handler().postDelayed(new Runnable() {

	             @Override
	             public void run() {
	                 startAppAd.showAd();
	                 startAppAd.loadAd();

	         }
	            }, 3000);
	    }

	    /**
	     * Shows the ad the moment loading finishes, so the interstitial appears over this screen
	     * as soon as it is ready.
	     */
	    public void onAdLoaded(Ad ad) {
	     interstialAd_fb.show();   
	   
	    }

	    public void onAdClicked(Ad ad) {
	    }

	    @Override
	    public void onBackPressed() {
	        // Starts RecommendedAppsActivity and finishes this activity, so back leads to the
	        // recommendations screen instead of leaving the app directly.
	        startActivity(new Intent(getApplicationContext(), RecommendedAppsActivity.class));
	        finish();
	        super.onBackPressed();
	    }

	}
