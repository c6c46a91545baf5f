/*
 * Chooser screen with two buttons: one starts CameraImageActivity and the other starts
 * GalleryImageActivity. It runs the same ad flow as the home screen. A Facebook interstitial loads
 * in onCreate and is shown as soon as it arrives, and a load failure triggers a StartApp
 * interstitial after 3000 ms.
 */
package rfa.thermaleffect.camera.simulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainChooseActivity extends Activity implements InterstitialAdListener {

	 /**
	  * Registers this activity as the listener, so the result of the asynchronous load comes back
	  * through onAdLoaded or onError.
	  */
	 private void loadInterstitialAdFB() {
	        interstialAd_fb = new InterstitialAd(getApplicationContext(), "YOUR_FB_PLACEMENT_ID");
	        interstialAd_fb.setAdListener(this);
	        interstialAd_fb.loadAd();
	     }
	    private InterstitialAd interstialAd_fb;
        StartAppAd startAppAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		setContentView(R.layout.main_choose_layout);
	    // The ad load starts before the StartAppAd exists; onError only reads startAppAd inside a
	    // delayed Runnable.
	    loadInterstitialAdFB();
        startAppAd = new StartAppAd(this);
        Button camBtn = findViewById(R.id.cam_button);
		Button galBtn = findViewById(R.id.gal_button2);
		camBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(MainChooseActivity.this,
						CameraImageActivity.class);
				startActivity(i);
			}
		});
		galBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(MainChooseActivity.this,
						GalleryImageActivity.class);
				startActivity(i);
			}
		});
	}
    public void onInterstitialDisplayed(Ad ad) {

    }

    public void onInterstitialDismissed(Ad ad) {
    }

    /**
     * After the 3000 ms delay, showAd displays a StartApp interstitial and loadAd then requests
     * the next one.
     */
    public void onError(Ad ad, AdError adError) {
        // Fall back to a StartApp interstitial when the Facebook ad fails
        new Handler().postDelayed(new Runnable() {

             @Override
             public void run() {
                 startAppAd.showAd();
                 startAppAd.loadAd();

         }
            }, 3000);
    }

    /**
     * Shows the interstitial immediately on load, over the chooser screen.
     */
    public void onAdLoaded(Ad ad) {
     interstialAd_fb.show();   
   
    }

    public void onAdClicked(Ad ad) {
    }

    @Override
    protected void onDestroy() {
        // Destroys the Facebook ad that onCreate assigned, before calling the superclass.
        interstialAd_fb.destroy();
        super.onDestroy();
    }
}
