/*
 * Robolectric tests for the path a photo takes into the app: a gallery pick or camera shot in
 * MainActivity, then CropActivity1, whose result MainActivity turns into a PhotoEditor start. They
 * also cover the editor's tool buttons, the CropActivity ratio buttons and the error exits. The
 * screens pass the bitmap through the static CropActivity1.croppedImage and
 * PhotoEditor.originalBitmap, which are cleared after every test. Images go through JPEG, so
 * colours are checked by nearest match, not exact value.
 */
package com.garveza.photooverlays;

import static com.garveza.photooverlays.BorderFramesOverlaysTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoInTest {

    @After
    public void clearPhoto() {
        // Both statics outlive a test, so they are cleared here to stop one test's bitmap leaking
        // into the next.
        PhotoEditor.originalBitmap = null;
        CropActivity1.croppedImage = null;
    }

    /** 600x400: red top-left quarter, green top-right, blue bottom-left, white bottom-right. */
    private static Bitmap quarters() {
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            // i = 0 fills red over (0, 0)–(300, 200), i = 1 green over (300, 0)–(600, 200) and i =
            // 2 blue over (0, 200)–(300, 400). The white erase stays in the bottom-right quarter.
            canvas.drawRect(i % 2 * 300, i / 2 * 200, i % 2 * 300 + 300, i / 2 * 200 + 200, paint);
        }
        return bitmap;
    }

    private static void writeJpeg(Bitmap bitmap, OutputStream out) throws IOException {
        // Closes the stream once the JPEG is written, even if compress throws.
        try (OutputStream o = out) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, o);
        }
    }

    /** The colour a pixel is closest to, of red, green, blue and white. */
    private static int nearest(Bitmap bitmap, float fx, float fy) {
        // The fractions scale to the last pixel index: 0.1 of a 600 × 400 image is pixel (59, 39).
        int p = bitmap.getPixel((int) (fx * (bitmap.getWidth() - 1)), (int) (fy * (bitmap.getHeight() - 1)));
        int best = 0;
        long bestDistance = Long.MAX_VALUE;
        for (int c : new int[] {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE}) {
            // Squared RGB distance computed in long. On a tie the colour listed first wins, since
            // only a strictly smaller distance replaces it.
            long d = sq(Color.red(p) - Color.red(c)) + sq(Color.green(p) - Color.green(c))
                    + sq(Color.blue(p) - Color.blue(c));
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        return best;
    }

    private static long sq(int v) {
        return (long) v * v;
    }

    /** Starts the intent MainActivity started, as the system would, after laying it out. */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Checks that the expected screen was started before building it from that intent, so its
        // data and extras reach it.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        // Runs work the new activity posted while starting, so its state is ready when the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Presses Done on the crop screen and hands its result back to MainActivity. */
    private static PhotoEditor cropAndOpenEditor(MainActivity main, Intent cropIntent, CropActivity1 crop) {
        crop.doneButton.performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // Passes the crop result back to MainActivity as the system would, which makes
        // MainActivity start the editor.
        shadowOf(main).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        PhotoEditor editor = follow(main, PhotoEditor.class);
        // The crop result is handed over as the same object, and the editor shows that object.
        assertSame(CropActivity1.croppedImage, PhotoEditor.originalBitmap);
        assertSame(PhotoEditor.originalBitmap,
                ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap());
        return editor;
    }

    @Test
    public void galleryPhotoIsFlippedCroppedAndShownInEditor() throws IOException {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        writeJpeg(quarters(), new FileOutputStream(picked));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Peek leaves the intent in the queue, so follow can still consume it while the test keeps
        // it to address the result.
        Intent cropIntent = shadowOf(main).peekNextStartedActivity();
        CropActivity1 crop = follow(main, CropActivity1.class);
        assertEquals(Color.RED, nearest(crop.currentBitmap, 0.1f, 0.1f));
        crop.verticalFlipButton.performClick();
        // The vertical flip brings the blue bottom-left quarter to the top-left.
        assertEquals(Color.BLUE, nearest(crop.currentBitmap, 0.1f, 0.1f));
        crop.horizontalFlipButton.performClick();
        // The horizontal flip after it brings the white bottom-right quarter there.
        assertEquals(Color.WHITE, nearest(crop.currentBitmap, 0.1f, 0.1f));

        cropAndOpenEditor(main, cropIntent, crop);
        Bitmap result = PhotoEditor.originalBitmap;
        assertEquals(Color.WHITE, nearest(result, 0.05f, 0.05f));
        // The two flips amount to a half turn, so red, first top-left, ends bottom-right of the
        // cropped photo.
        assertEquals(Color.RED, nearest(result, 0.95f, 0.95f));
    }

    @Test
    public void editorShowsPhotoOpensEachToolAndShowsItsResultOnReturn() {
        PhotoEditor.originalBitmap = quarters();
        ActivityController<PhotoEditor> controller = Robolectric.buildActivity(PhotoEditor.class).setup();
        PhotoEditor editor = controller.get();
        assertSame(PhotoEditor.originalBitmap, shown(editor.imageView));

        int[] buttons = {R.id.crop, R.id.effects, R.id.adjust, R.id.border,
                R.id.frames, R.id.overlays, R.id.stickers, R.id.text};
        Class<?>[] tools = {CropActivity.class, EffectsActivity.class, CBSSActivity.class, BorderActivity.class,
                FramesActivity.class, OverlaysActivity.class, StickerActivity.class, TextActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            editor.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes each intent, so each pass reads only the tool its
            // button just started.
            assertEquals(tools[i].getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        }

        // A tool's Done writes its result back; the editor shows it when it comes to the front again.
        Bitmap edited = quarters();
        PhotoEditor.originalBitmap = edited;
        // Pausing and resuming brings the editor to the front again, and it then shows the bitmap
        // now in the static field.
        controller.pause().resume();
        assertSame(edited, shown(editor.imageView));
    }

    @Test
    public void cameraPhotoArrivesUprightThroughItsFile() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera app writes the photo through the Uri it was given, tagged as turned 90 degrees.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Written through the content resolver, as another app would write it through the Uri it
        // was given.
        writeJpeg(quarters(), main.getContentResolver().openOutputStream(output));
        // The tag is written on the file behind cameraFile(), so the photo read back through the
        // Uri carries the rotation.
        ExifInterface exif = new ExifInterface(main.cameraFile().getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // No result data: the photo is read from the file whose Uri was handed to the camera.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);

        Intent cropIntent = shadowOf(main).peekNextStartedActivity();
        assertTrue(cropIntent.getBooleanExtra("isCamera", false));
        CropActivity1 crop = follow(main, CropActivity1.class);
        // A 600 × 400 image turned a quarter becomes 400 × 600, so height now exceeds width.
        assertTrue(crop.currentBitmap.getHeight() > crop.currentBitmap.getWidth());
        // Turned clockwise: the blue bottom-left quarter is now top-left.
        assertEquals(Color.BLUE, nearest(crop.currentBitmap, 0.1f, 0.1f));
        cropAndOpenEditor(main, cropIntent, crop);
        assertTrue(PhotoEditor.originalBitmap.getHeight() > PhotoEditor.originalBitmap.getWidth());
    }

    @Test
    public void cropToolAppliesSquareAndFixedRatiosAndCustomFreesThem() {
        PhotoEditor.originalBitmap = quarters();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        // Runs work posted during setup before the ratio buttons are pressed.
        shadowOf(Looper.getMainLooper()).idle();
        crop.squareButton.performClick();
        crop.doneButton.performClick();
        assertTrue(crop.isFinishing());
        assertEquals(PhotoEditor.originalBitmap.getWidth(), PhotoEditor.originalBitmap.getHeight());

        PhotoEditor.originalBitmap = quarters();
        crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        crop.ratio15Button.performClick();
        crop.doneButton.performClick();
        Bitmap wide = PhotoEditor.originalBitmap;
        // The result keeps a 16 : 9 shape within one pixel; a 600-wide result, for example, must
        // be 337 or 338 high.
        assertEquals(wide.getWidth() * 9f / 16f, wide.getHeight(), 1f);

        PhotoEditor.originalBitmap = quarters();
        crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        crop.ratio15Button.performClick();
        crop.customButton.performClick();
        crop.doneButton.performClick();
        Bitmap free = PhotoEditor.originalBitmap;
        // Choosing custom after a ratio drops the ratio, so the result is more than two pixels
        // away from 16 : 9.
        assertTrue(Math.abs(free.getWidth() * 9f / 16f - free.getHeight()) > 2f);
    }

    @Test
    public void unreadablePhotoCancelledPickAndMissingPhotoCloseWithError() {
        CropActivity1 crop = Robolectric.buildActivity(CropActivity1.class,
                new Intent().setData(Uri.fromFile(new File("/nonexistent/photo.jpg"))))
                .setup().get();
        assertTrue(crop.isFinishing());
        assertEquals(crop.getString(R.string.selectingerror), ShadowToast.getTextOfLatestToast());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.gallery).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // A cancelled pick starts no crop screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Reset so the next check cannot pass on the toast left by the unreadable file.
        ShadowToast.reset();
        CropActivity cropTool = Robolectric.buildActivity(CropActivity.class).setup().get();
        assertTrue(cropTool.isFinishing());
        assertEquals(cropTool.getString(R.string.selectingerror), ShadowToast.getTextOfLatestToast());
    }
}
