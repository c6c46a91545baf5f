/*
 * Shows the recommended-apps layout and makes its one button open a Play Store developer page in
 * whichever app handles that link.
 */
package rfa.thermaleffect.camera.simulator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/** Shown on leaving the home screen: the maker's other apps. */
public class RecommendedAppsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommended_apps_layout);
        findViewById(R.id.more_apps_button).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // If no installed app can view this URL, startActivity throws
                // ActivityNotFoundException, because nothing here catches it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
            }
        });
    }
}
