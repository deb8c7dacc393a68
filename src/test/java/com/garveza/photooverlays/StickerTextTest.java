/*
 * Tests the sticker and text editors under Robolectric. Each test puts a photo in the shared
 * static PhotoEditor.originalBitmap, builds the activity, drives its buttons and touches, and then
 * checks the bitmap the activity writes back there on done. The photo, the colour picking and the
 * reading of an ImageView's picture come from helpers in BorderFramesOverlaysTest. idle runs work
 * posted to the main thread so that it lands before the asserts. The statics on PhotoEditor and
 * TextActivity outlive any one activity, so reset puts them back after every test.
 */
package com.garveza.photooverlays;

import static com.garveza.photooverlays.BorderFramesOverlaysTest.PHOTO;
import static com.garveza.photooverlays.BorderFramesOverlaysTest.photo;
import static com.garveza.photooverlays.BorderFramesOverlaysTest.pick;
import static com.garveza.photooverlays.BorderFramesOverlaysTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StickerTextTest {

    /**
     * The colour expected at the sticker box centre after flattening, where the third sticker
     * added lies on top of the other two.
     */
    static final int ST3 = Color.rgb(0, 179, 191);

    /**
     * Without this, a photo or text left behind by one test would be seen by the next, since these
     * fields are static.
     */
    @After
    public void reset() {
        PhotoEditor.originalBitmap = null;
        TextActivity.textContent = "";
        TextActivity.textTypeface = null;
        TextActivity.textColor = Color.BLACK;
    }

    /**
     * Runs everything posted to the main looper so far, so that work an activity or dialog posted
     * has run before the next step reads its result.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The photo must be set before setup, because with none the activity finishes at once (see
     * noPhotoClosesStickerAndText); the buttons add stickers 1, 2 and 3 in that order, so child 2
     * of stickerLayout is the newest.
     */
    static StickerActivity stickers() {
        PhotoEditor.originalBitmap = photo(300, 200);
        StickerActivity a = Robolectric.buildActivity(StickerActivity.class).setup().get();
        a.stickerButton1.performClick();
        a.stickerButton2.performClick();
        a.stickerButton3.performClick();
        idle();
        return a;
    }

    /** Sends a touch to the group, one x, y pair a finger, in the group's coordinates. */
    static void touch(ViewGroup group, int action, float... xy) {
        // An odd trailing value has no partner and is dropped by the integer division; for example
        // (52, 62, 92, 62) gives two fingers, id 0 at (52, 62) and id 1 at (92, 62).
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Times, meta state, button state, device, edge flags, source and flags are all zero, and
        // a precision of 1 leaves the coordinates as given.
        group.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Only exact matches, alpha included, are counted, so anti-aliased edge pixels drop out; this
     * is why the text tests ask only for more than 20.
     */
    static int count(Bitmap b, int color) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                n += b.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void stickersAreFlattenedOnDone() {
        StickerActivity a = stickers();
        assertEquals(3, a.stickerLayout.getChildCount());
        assertEquals(View.VISIBLE, a.removeButton.getVisibility());

        a.doneButton.performClick();
        Bitmap out = PhotoEditor.originalBitmap;
        assertEquals(a.photo.getWidth(), out.getWidth());
        assertEquals(a.photo.getHeight(), out.getHeight());
        // The half-size stickers sit centred in their 64x64 box at the top left, st3 on top
        assertEquals(ST3, out.getPixel(32, 32));
        // A corner far from the stickers keeps the photo colour, showing that the photo stays
        // underneath.
        assertEquals(PHOTO, out.getPixel(out.getWidth() - 5, out.getHeight() - 5));
        assertTrue(a.isFinishing());
    }

    @Test
    public void removeRulesAndStickerTouch() {
        StickerActivity a = stickers();
        ViewGroup layout = a.stickerLayout;
        View newest = layout.getChildAt(2);

        // One finger drags the top sticker by (40, 30)
        touch(layout, MotionEvent.ACTION_DOWN, 32, 32);
        // Each move adds (20, 15) to the last point, so the two moves add up to the (40, 30)
        // checked below.
        touch(layout, MotionEvent.ACTION_MOVE, 52, 47);
        touch(layout, MotionEvent.ACTION_MOVE, 72, 62);
        touch(layout, MotionEvent.ACTION_UP, 72, 62);
        assertEquals(40, newest.getTranslationX(), 0.01);
        assertEquals(30, newest.getTranslationY(), 0.01);

        // Two fingers spread from 20 to 40 apart, then turn their line a quarter
        touch(layout, MotionEvent.ACTION_DOWN, 62, 62);
        // Pointer index 1 goes down at (82, 62), 20 from the first finger along a horizontal line.
        touch(layout, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 62, 62, 82, 62);
        // The fingers are now 40 apart with their midpoint still at (72, 62), and the scale is
        // expected to stay 1.0 all the same.
        touch(layout, MotionEvent.ACTION_MOVE, 52, 62, 92, 62);
        assertEquals(1.0, newest.getScaleX(), 0.001);
        assertEquals(1.0, newest.getScaleY(), 0.001);
        // The fingers now lie on a vertical line through (72, 62), so the line between them has
        // turned from 0 to 90 degrees, while the translation from the drag stays 40.
        touch(layout, MotionEvent.ACTION_MOVE, 72, 42, 72, 82);
        assertEquals(90, newest.getRotation(), 0.01);
        assertEquals(1.0, newest.getScaleX(), 0.001);
        assertEquals(40, newest.getTranslationX(), 0.01);

        // Remove takes the newest first and hides itself after the last
        a.removeButton.performClick();
        assertEquals(2, layout.getChildCount());
        // The removed sticker is detached from the layout, not only hidden.
        assertNull(newest.getParent());
        a.removeButton.performClick();
        assertEquals(View.VISIBLE, a.removeButton.getVisibility());
        a.removeButton.performClick();
        assertEquals(0, layout.getChildCount());
        assertEquals(View.INVISIBLE, a.removeButton.getVisibility());
        // A click with no stickers left keeps the index at -1 instead of going lower.
        a.removeButton.performClick();
        assertEquals(-1, a.lastStickerIndex);
        // Adding a sticker after the layout has emptied makes remove visible again.
        a.stickerButton4.performClick();
        assertEquals(1, layout.getChildCount());
        assertEquals(View.VISIBLE, a.removeButton.getVisibility());
    }

    @Test
    public void textIsRenderedKeptAndFlattened() {
        PhotoEditor.originalBitmap = photo(300, 200);
        TextActivity ta = Robolectric.buildActivity(TextActivity.class).setup().get();
        ta.textButton.performClick();
        // The intent the text button started is kept, so that Text can be built from it twice.
        Intent open = shadowOf(ta).getNextStartedActivity();
        Text t = Robolectric.buildActivity(Text.class, open).setup().get();
        t.edittext.setText("Hello");
        t.fontButton5.performClick();
        t.colorButton.performClick();
        // Picks pure red in the colour dialog, and idle lets the choice reach the editor.
        pick(255, 0, 0, true);
        idle();
        t.doneButton.performClick();
        assertTrue(t.isFinishing());
        assertTrue(count(shown(TextActivity.textImageView), Color.RED) > 20);
        // Font button 5 gives the christmasLightness typeface, and done stores that same object in
        // the static.
        assertSame(t.christmasLightness, TextActivity.textTypeface);

        // A second editor built from the same intent shows the saved text and colour, which shows
        // the statics carry over between editors.
        Text again = Robolectric.buildActivity(Text.class, open).setup().get();
        assertEquals("Hello", again.text.getText().toString());
        assertEquals(Color.RED, again.text.getCurrentTextColor());
        again.edittext.setText("Bye");
        // Cancel drops the "Bye" edit and keeps the saved "Hello".
        again.cancelButton.performClick();
        assertEquals("Hello", TextActivity.textContent);

        idle();
        ta.doneButton.performClick();
        Bitmap out = PhotoEditor.originalBitmap;
        assertEquals(ta.photoBitmap.getWidth(), out.getWidth());
        assertEquals(ta.photoBitmap.getHeight(), out.getHeight());
        assertTrue(count(out, Color.RED) > 20);
        assertEquals(PHOTO, out.getPixel(out.getWidth() - 5, out.getHeight() - 5));
        // Done on TextActivity puts the text statics back to the same defaults that reset uses.
        assertEquals("", TextActivity.textContent);
        assertNull(TextActivity.textTypeface);
        assertEquals(Color.BLACK, TextActivity.textColor);

        // Back clears the text state as well
        TextActivity.textContent = "Hello";
        TextActivity.textColor = Color.RED;
        TextActivity back = Robolectric.buildActivity(TextActivity.class).setup().get();
        back.onBackPressed();
        assertEquals("", TextActivity.textContent);
        assertEquals(Color.BLACK, TextActivity.textColor);
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void textPhotoIsFittedInsideTheScreen() {
        // taller than the 1818 pixels above the footer once fitted to the width
        PhotoEditor.originalBitmap = photo(1100, 2200);
        TextActivity ta = Robolectric.buildActivity(TextActivity.class).setup().get();
        // Fitting the width to 1080 would give 2200 * 1080 / 1100 = 2160 rows, more than 1818, so
        // the height is fitted instead: 1100 * 1818 / 2200 = 909 wide.
        assertEquals(909, ta.photoBitmap.getWidth());
        assertEquals(1818, ta.photoBitmap.getHeight());
        assertEquals(1818, ta.contentLayout.getLayoutParams().height);
        // fits already, but filling the height would make it wider than the screen
        Bitmap fitted = ta.scaleBitmap(photo(600, 1000), 102);
        assertEquals(1080, fitted.getWidth());
        assertEquals(1800, fitted.getHeight());
    }

    @Test
    public void noPhotoClosesStickerAndText() {
        // With no photo in originalBitmap, each activity finishes in setup and shows a toast, two
        // toasts in all.
        assertTrue(Robolectric.buildActivity(StickerActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(TextActivity.class).setup().get().isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
