/*
 * Requests one image as soon as the screen is created, using an intent that subclasses may
 * replace. When the result arrives, it reads a bitmap through an overridable hook, recolours it
 * and shows it in the image view. A cancelled request, missing data or an unreadable picture
 * finishes the screen instead.
 */
package rfa.thermaleffect.camera.simulator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

/** Asks the camera app for a photo and shows it as a thermal camera would. */
public class CameraImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_layout);
        // The request code 1 is never checked when the result arrives, so any result reaching this
        // screen is taken as the picture.
        startActivityForResult(imageRequest(), 1);
    }

    protected Intent imageRequest() {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    protected Bitmap readImage(Intent data) {
        return data.getParcelableExtra("data");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // readImage runs only for RESULT_OK with non-null data, and a subclass returning null from
        // it also leads to finish().
        Bitmap picture = resultCode == RESULT_OK && data != null ? readImage(data) : null;
        if (picture == null) { // cancelled, or no picture: back to the chooser
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.image_view)).setImageBitmap(toThermal(picture));
    }

    /** Maps each pixel's brightness onto HSV hue 240 (cold blue) down to 0 (hot red). */
    static Bitmap toThermal(Bitmap source) {
        int width = source.getWidth(), height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // Saturation and value stay at 1, so only the hue changes from pixel to pixel, and the
        // source alpha is dropped.
        float[] hsv = {0, 1, 1};
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // The brightness is the channel sum over 765, from 0 to 1. Black gives 0, so the hue
            // is 240 (blue), and white gives 1, so the hue is 0 (red). A grey of 128,128,128 gives
            // about 0.502, so the hue is about 119.5 (green).
            float brightness = (Color.red(c) + Color.green(c) + Color.blue(c)) / 765f;
            hsv[0] = 240 * (1 - brightness);
            pixels[i] = Color.HSVToColor(hsv);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
