/*
 * Drives both image screens under Robolectric. Each test captures the request the screen starts on
 * creation, feeds a result back, and then checks the shown bitmap or that the screen is finishing.
 */
package rfa.thermaleffect.camera.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraImageActivityTest {
    /**
     * Black then white, two pixels wide. toThermal maps them to exactly Color.BLUE and Color.RED,
     * so the test can compare pixels with exact equality.
     */
    static final Bitmap BLACK_WHITE =
            Bitmap.createBitmap(new int[] {Color.BLACK, Color.WHITE}, 2, 1, Bitmap.Config.ARGB_8888);

    static Activity answer(Class<? extends Activity> screen, String action, int result, Intent data) {
        Activity activity = Robolectric.setupActivity(screen);
        // Taking the started request and checking its action confirms which imageRequest override
        // ran. The same intent is then used to route the result back.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(action, request.getAction());
        shadowOf(activity).receiveResult(request, result, data);
        return activity;
    }

    static void assertBlueAndRed(Activity activity) {
        ImageView view = activity.findViewById(R.id.image_view);
        // The cast relies on setImageBitmap having wrapped the bitmap in a BitmapDrawable.
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(Color.BLUE, shown.getPixel(0, 0));
        assertEquals(Color.RED, shown.getPixel(1, 0));
    }

    @Test
    public void cameraPhotoShowsAsThermalImage() {
        assertBlueAndRed(answer(CameraImageActivity.class, "android.media.action.IMAGE_CAPTURE",
                Activity.RESULT_OK, new Intent().putExtra("data", BLACK_WHITE)));
    }

    @Test
    public void galleryPictureShowsAsThermalImage() throws Exception {
        // PNG is lossless, so decoding the file gives back exact black and white. A file URI can
        // be opened by the content resolver like a gallery URI.
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            BLACK_WHITE.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertBlueAndRed(answer(GalleryImageActivity.class, Intent.ACTION_PICK,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file))));
    }

    @Test
    public void cancelOrNoPictureFinishes() {
        assertTrue(answer(CameraImageActivity.class, "android.media.action.IMAGE_CAPTURE",
                Activity.RESULT_CANCELED, null).isFinishing());
        // The file does not exist, so openInputStream throws and readImage yields null. The screen
        // then finishes even though the result was RESULT_OK.
        assertTrue(answer(GalleryImageActivity.class, Intent.ACTION_PICK, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///no/such/picture.png"))).isFinishing());
    }
}
