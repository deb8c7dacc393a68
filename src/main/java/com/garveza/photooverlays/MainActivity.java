/*
 * Runs the photo intake flow as a chain of activity results: a gallery pick or a camera capture
 * returns to onActivityResult, which sends the image to CropActivity1, and the crop's result opens
 * PhotoEditor. The three request codes tie each result to the step that started it, so the steps
 * always run in that order. The camera's photo goes to one fixed file in getFilesDir(), reached
 * through PhotoProvider. The crop reaches the editor through static fields, not through the
 * intent.
 */
package com.garveza.photooverlays;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

/**
 * Home screen: takes a photo from the gallery or the camera, has CropActivity1 crop it, then opens
 * PhotoEditor on the crop.
 */
public class MainActivity extends Activity {

    public static final int PICK_IMAGE = 1;
    public static final int TAKE_PHOTO = 2;
    public static final int CROP_IMAGE = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.gallery).setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_IMAGE);
        });
        findViewById(R.id.camera).setOnClickListener(v -> {
            // The camera app writes through PhotoProvider into cameraFile().
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, PhotoProvider.uriFor(cameraFile()));
            // Grants the receiving camera app write access to this one URI for this request.
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(capture, TAKE_PHOTO);
        });
    }

    /**
     * The path is the same every time, so each capture overwrites the last one, and the TAKE_PHOTO
     * branch finds the file again without keeping any state.
     */
    public final File cameraFile() {
        return new File(getFilesDir(), "camera.jpg");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, capture or crop ends the flow here, so the next step never starts.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_IMAGE) {
            startActivityForResult(new Intent(this, CropActivity1.class).setData(data.getData()), CROP_IMAGE);
        } else if (requestCode == TAKE_PHOTO) {
            startActivityForResult(new Intent(this, CropActivity1.class)
                    .setData(Uri.fromFile(cameraFile())).putExtra("isCamera", true), CROP_IMAGE);
        } else if (requestCode == CROP_IMAGE) {
            PhotoEditor.originalBitmap = CropActivity1.croppedImage;
            startActivity(new Intent(this, PhotoEditor.class));
        }
    }
}
