/*
 * Keeps the camera screen's flow but asks for a pick from the external image store and decodes the
 * picked URI's content.
 */
package rfa.thermaleffect.camera.simulator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/** The camera screen, but the picture is picked from the gallery. */
public class GalleryImageActivity extends CameraImageActivity {

    @Override
    protected Intent imageRequest() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    @Override
    protected Bitmap readImage(Intent data) {
        // An unopenable URI throws an IOException and undecodable data makes decodeStream return
        // null. Both reach the parent as null, so the screen finishes.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
