/*
 * Resolves the app's launcher activity from the package manager and runs it through create, start
 * and resume under Robolectric. It then prints the text of every TextView in its content tree,
 * parents before children.
 */
package rfa.thermaleffect.camera.simulator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: opens the launcher activity and prints its texts. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This returns null when no launcher activity is declared, and the next line would then
        // throw a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> screen = Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), launch).setup().get();
        print(activity.findViewById(android.R.id.content));
    }

    static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        // The instanceof test in the loop condition means leaf views end the recursion without
        // being cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
