/*
 * Robolectric tests for the effects and adjust screens, and for FilterAdjuster and FilterProcessor
 * used directly. Each screen test loads a generated photo into PhotoEditor.originalBitmap and
 * drives buttons and bars. It compares pixel arrays from GPU captures and expects Done to write
 * the result back and finish. The filter test builds every FilterType through the same path the
 * helper filtered uses: create, adjust to a progress, process. It checks which types are
 * adjustable and which leave the photo unchanged at 50.
 */
package com.garveza.photooverlays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.FilterAdjuster;
import unnamed.FilterAdjuster.FilterType;
import unnamed.FilterProcessor;
import unnamed.ImageFilter;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

    @After
    public void forgetPhoto() {
        PhotoEditor.originalBitmap = null;
    }

    @Test
    public void effectsShowsThumbnailsAppliesAndAdjustsFiltersAndReturnsThePhoto() throws Exception {
        Bitmap photo = photo(120, 90);
        PhotoEditor.originalBitmap = photo;
        EffectsActivity activity = Robolectric.buildActivity(EffectsActivity.class).setup().get();
        for (int i = 1; i <= 25; i++) {
            View button = activity.findViewById(
                    activity.getResources().getIdentifier("e" + i, "id", activity.getPackageName()));
            // All 25 filter buttons must have a bitmap thumbnail as background by the end of
            // setup.
            assertTrue("e" + i, button.getBackground() instanceof BitmapDrawable);
        }

        activity.e1.performClick();
        int[] sepia = pixels(activity.gpuImageView.capture());
        assertFalse(Arrays.equals(pixels(photo), sepia));
        activity.seekBar.setProgress(90);
        // A new bar position changes the output, so e1's filter is adjustable from the bar.
        assertFalse(Arrays.equals(sepia, pixels(activity.gpuImageView.capture())));

        activity.e4.performClick();
        // e4's filter takes no adjustment, so the bar is hidden.
        assertEquals(View.GONE, activity.seekBar.getVisibility());
        int[] grey = pixels(activity.gpuImageView.capture());

        touch(activity.compare, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, activity.image1.getVisibility());
        touch(activity.compare, MotionEvent.ACTION_UP);
        assertEquals(View.INVISIBLE, activity.image1.getVisibility());

        activity.done.performClick();
        // Compared by pixels rather than identity, because the result comes from a capture.
        assertArrayEquals(grey, pixels(PhotoEditor.originalBitmap));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adjustStacksOneSliderOnAnotherAndReturnsThePhoto() throws Exception {
        Bitmap photo = photo(120, 90);
        PhotoEditor.originalBitmap = photo;
        CBSSActivity activity = Robolectric.buildActivity(CBSSActivity.class).setup().get();

        slide(activity.contrastSeekBar, 90);
        int[] contrast = pixels(activity.gpuImageView.capture());
        slide(activity.brightnessSeekBar, 80);
        int[] both = pixels(activity.gpuImageView.capture());
        // Three checks together show stacking: the two-slider result differs from contrast alone,
        // and from brightness alone on the original, but equals brightness 80 applied to the
        // contrast-90 output.
        assertFalse(Arrays.equals(contrast, both));
        assertFalse(Arrays.equals(pixels(filtered(FilterType.BRIGHTNESS, 80, photo)), both));
        assertArrayEquals(pixels(filtered(FilterType.BRIGHTNESS, 80, filtered(FilterType.CONTRAST, 90, photo))), both);

        touch(activity.compareButton, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, activity.previewImage.getVisibility());
        touch(activity.compareButton, MotionEvent.ACTION_UP);
        assertEquals(View.INVISIBLE, activity.previewImage.getVisibility());

        activity.doneButton.performClick();
        assertArrayEquals(both, pixels(PhotoEditor.originalBitmap));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyFilterChangesAPhotoAndEachParameterMatters() {
        Bitmap photo = photo(60, 40);
        int[] before = pixels(photo);
        List<FilterType> neutralAt50 = List.of(FilterType.CONTRAST, FilterType.BRIGHTNESS,
                FilterType.SATURATION, FilterType.SHARPEN);
        List<FilterType> fixed = List.of(FilterType.GRAYSCALE, FilterType.TONE_CURVE, FilterType.DILATION,
                FilterType.RGB_DILATION, FilterType.FALSE_COLOR);
        Set<Class<?>> classes = new HashSet<>();
        for (FilterType type : FilterType.values()) {
            ImageFilter filter = FilterAdjuster.createFilter(RuntimeEnvironment.getApplication(), type);
            classes.add(filter.getClass());
            // Adjustable exactly when the type is not in the fixed list.
            assertEquals(type.name(), !fixed.contains(type), new FilterAdjuster.Adjuster(filter).isAdjustable());
            boolean same = Arrays.equals(before, pixels(filtered(type, 50, photo)));
            // At progress 50 the four neutral types return the photo pixel for pixel, and every
            // other type changes it. This includes fixed types, which are also passed adjust(50)
            // by filtered.
            assertEquals(type.name(), neutralAt50.contains(type), same);
            if (!fixed.contains(type)) {
                int[] high = pixels(filtered(type, 80, photo));
                assertFalse(type.name(), Arrays.equals(before, high));
                // For adjustable types, 80 must change the photo and give a different result from
                // 20, so the progress reaches the filter.
                assertFalse(type.name(), Arrays.equals(pixels(filtered(type, 20, photo)), high));
            }
        }
        // Every type must produce a filter of a distinct class.
        assertEquals(FilterType.values().length, classes.size());
        // Processing must leave the input bitmap untouched.
        assertArrayEquals(before, pixels(photo));
    }

    @Test
    public void withoutAPhotoBothScreensShowTheErrorAndClose() {
        for (Class<? extends Activity> screen : List.of(EffectsActivity.class, CBSSActivity.class)) {
            // Reset on each pass so the latest toast can only come from this screen.
            ShadowToast.reset();
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(activity.getString(R.string.selectingerror), ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
        }
    }

    /** A gradient in red and green over a checkerboard of 10-pixel squares in blue. */
    private static Bitmap photo(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Red rises with x and green with y (x = 119 of 120 gives 119 × 255 / 120 = 252),
                // and blue switches between 30 and 230 every 10 pixels. So every channel varies
                // and the image has hard edges.
                bitmap.setPixel(x, y, Color.rgb(x * 255 / w, y * 255 / h, (x / 10 + y / 10) % 2 * 200 + 30));
            }
        }
        return bitmap;
    }

    private static Bitmap filtered(FilterType type, int progress, Bitmap bitmap) {
        // A fresh filter for each call, so an adjustment from one call never carries into another.
        ImageFilter filter = FilterAdjuster.createFilter(RuntimeEnvironment.getApplication(), type);
        new FilterAdjuster.Adjuster(filter).adjust(progress);
        FilterProcessor processor = new FilterProcessor(RuntimeEnvironment.getApplication());
        processor.setFilter(filter);
        return processor.process(bitmap);
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Row-major with a stride of the width, so two arrays are equal only if every pixel
        // matches in place.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /** Moves the bar as a finger would: grab, move, let go. */
    private static void slide(SeekBar bar, int progress) {
        // Calls the listener's start and stop callbacks around setProgress, as a real drag would,
        // so code that runs only on those callbacks runs too.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }
}
