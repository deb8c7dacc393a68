/*
 * Robolectric tests for the border, frames and overlays screens. Each screen reads the photo from
 * the static PhotoEditor.originalBitmap, shows an edited bitmap, and on Done writes that same
 * bitmap back and finishes. The helpers build a solid blue photo, read the shown bitmap and drive
 * the colour dialog. The static field is cleared after every test so one test's photo never
 * reaches the next.
 */
package com.garveza.photooverlays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BorderFramesOverlaysTest {

    /**
     * A single solid colour, so any pixel still equal to it is photo rather than border, frame or
     * overlay.
     */
    static final int PHOTO = Color.BLUE;

    @After
    public void reset() {
        PhotoEditor.originalBitmap = null;
    }

    static Bitmap photo(int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(PHOTO);
        return b;
    }

    /**
     * Casts without checking, so it fails unless the view holds a BitmapDrawable.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Depth-first in layout order, so the list order matches the dialog's on-screen order.
     */
    static void collectBars(View v, List<SeekBar> bars) {
        if (v instanceof SeekBar) {
            bars.add((SeekBar) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectBars(((ViewGroup) v).getChildAt(i), bars);
            }
        }
    }

    /** Sets the shown colour picker to r, g, b and presses OK or Cancel. */
    static void pick(int r, int g, int b, boolean ok) {
        // Assumes the colour dialog is the latest one shown and that its first three bars set red,
        // green and blue in that order.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<SeekBar> bars = new ArrayList<>();
        collectBars(dialog.getWindow().getDecorView(), bars);
        bars.get(0).setProgress(r);
        bars.get(1).setProgress(g);
        bars.get(2).setProgress(b);
        dialog.getButton(ok ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        // The button's click handling is posted to the main looper; idling runs it, so the colour
        // is applied and the dialog dismissed before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    static void touch(View v, int action) {
        // A one-pointer event at (1, 1); the tests send a down and then an up to stand for
        // pressing and releasing.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    @Test
    public void borderWidthColourCompareAndDone() {
        Bitmap original = photo(400, 300);
        PhotoEditor.originalBitmap = original;
        BorderActivity a = Robolectric.buildActivity(BorderActivity.class).setup().get();
        Bitmap b = shown(a.imageView);
        // The border width equals the bar's progress on each side: 400 + 2 × 5 = 410 here, and 400
        // + 2 × 20 = 440 after progress 20. So (2, 2) lies in the border and (5, 5) is the first
        // photo pixel.
        assertEquals(410, b.getWidth());
        assertEquals(310, b.getHeight());
        assertEquals(0xFF999999, b.getPixel(2, 2));
        assertEquals(PHOTO, b.getPixel(5, 5));

        a.borderSeekBar.setProgress(20);
        b = shown(a.imageView);
        assertEquals(440, b.getWidth());
        assertEquals(340, b.getHeight());
        assertEquals(PHOTO, b.getPixel(20, 20));

        a.colorButton.performClick();
        pick(255, 0, 0, true);
        // (19, 19) is the last border pixel at width 20, so it shows the new colour.
        assertEquals(Color.RED, shown(a.imageView).getPixel(19, 19));
        a.colorButton.performClick();
        // Cancel must leave the border as it was, checked at the far corner (439, 339).
        pick(0, 255, 0, false);
        b = shown(a.imageView);
        assertEquals(Color.RED, b.getPixel(439, 339));

        touch(a.compareButton, MotionEvent.ACTION_DOWN);
        // Holding compare shows the very bitmap that was passed in, and releasing shows the same
        // edited object again, not a recomputed copy.
        assertSame(original, shown(a.imageView));
        touch(a.compareButton, MotionEvent.ACTION_UP);
        assertSame(b, shown(a.imageView));

        a.doneButton.performClick();
        assertSame(b, PhotoEditor.originalBitmap);
        assertTrue(a.isFinishing());
    }

    @Test
    public void framesReplaceEachOtherAndKeepSize() {
        PhotoEditor.originalBitmap = photo(400, 300);
        FramesActivity a = Robolectric.buildActivity(FramesActivity.class).setup().get();
        a.frame3Button.performClick();
        // The second frame replaces the first rather than stacking on it: the corner pixel takes
        // the colour of the frame chosen last.
        a.frame7Button.performClick();
        Bitmap b = shown(a.imageView);
        assertEquals(400, b.getWidth());
        assertEquals(300, b.getHeight());
        assertEquals(Color.rgb(190, 229, 34), b.getPixel(4, 4));
        // The frame is drawn within the photo's 400 × 300, and the centre stays photo.
        assertEquals(PHOTO, b.getPixel(200, 150));

        a.doneButton.performClick();
        assertSame(b, PhotoEditor.originalBitmap);
        assertTrue(a.isFinishing());
    }

    @Test
    public void overlayBlendsAtChosenOpacity() {
        PhotoEditor.originalBitmap = photo(400, 300);
        OverlaysActivity a = Robolectric.buildActivity(OverlaysActivity.class).setup().get();
        // Every one of the 30 thumbnails is a 206-wide bitmap whose sample pixel is not the
        // photo's blue.
        for (int i = 1; i <= 30; i++) {
            int id = a.getResources().getIdentifier("o" + i, "id", a.getPackageName());
            Bitmap thumb = ((BitmapDrawable) a.findViewById(id).getBackground()).getBitmap();
            assertEquals(206, thumb.getWidth());
            assertNotEquals(PHOTO, thumb.getPixel(100, 100));
        }

        // o5 is solid (255, 219, 76); over blue its red channel follows the opacity
        a.overlayButton5.performClick();
        Bitmap light = shown(a.imageView);
        assertEquals(View.VISIBLE, a.alphaSeekBar.getVisibility());
        a.alphaSeekBar.setProgress(200);
        Bitmap strong = shown(a.imageView);
        assertEquals(400, light.getWidth());
        assertEquals(300, strong.getHeight());
        // Red over blue's zero red blends to about the opacity: red ≈ 255 × alpha / 255, so
        // progress 200 gives about 200. The ±2 allows for rounding.
        assertEquals(80, Color.red(light.getPixel(200, 150)), 2);
        assertEquals(200, Color.red(strong.getPixel(200, 150)), 2);

        a.doneButton.performClick();
        assertSame(strong, PhotoEditor.originalBitmap);
    }

    @Test
    public void noPhotoShowsErrorAndCloses() {
        Class<?>[] screens = {BorderActivity.class, FramesActivity.class, OverlaysActivity.class};
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) screens[i]).setup().get();
            assertTrue(a.isFinishing());
            // ShadowToast is not reset inside the loop, so the count grows by one per screen: 1,
            // 2, 3.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals(a.getString(R.string.selectingerror), ShadowToast.getTextOfLatestToast());
        }
    }
}
