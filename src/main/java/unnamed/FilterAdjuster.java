/*
 * Maps each FilterType to a fresh ImageFilter and drives that filter's single parameter from a
 * slider. A caller builds a filter with createFilter and wraps it in an Adjuster. isAdjustable
 * says whether the filter has a parameter to move, and adjust sets it from the slider's progress.
 * The filter uses the new value the next time it is applied. Adjuster writes ImageFilter's
 * package-private min, max and value fields, so it depends on staying in the package unnamed.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.garveza.photooverlays.R;

import unnamed.ImageFilter.*;

/**
 * Names the filters the Effects and Adjust screens offer, builds them and moves their one
 * parameter from a slider's progress.
 */
public class FilterAdjuster {

    public enum FilterType {
        CONTRAST, BRIGHTNESS, SATURATION, SHARPEN, SEPIA, HUE, PIXELATION, GRAYSCALE, GAMMA, POSTERIZE,
        EMBOSS, HIGHLIGHT_SHADOW, RGB, MONOCHROME, WHITE_BALANCE, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA,
        GAUSSIAN_BLUR, DILATION, KUWAHARA, RGB_DILATION, TOON, BULGE_DISTORTION, EXPOSURE, SWIRL,
        FALSE_COLOR, COLOR_BALANCE, LEVELS_FILTER_MIN
    }

    /** The context gives the lookup filter its table image from the resources. */
    public static ImageFilter createFilter(Context context, FilterType type) {
        // The switch expression must cover every constant, so adding a FilterType without a case
        // here stops compilation.
        return switch (type) {
            case CONTRAST -> new Contrast();
            case BRIGHTNESS -> new Brightness();
            case SATURATION -> new Saturation();
            case SHARPEN -> new Sharpen();
            case SEPIA -> new Sepia();
            case HUE -> new Hue();
            case PIXELATION -> new Pixelation();
            case GRAYSCALE -> new Grayscale();
            case GAMMA -> new Gamma();
            case POSTERIZE -> new Posterize();
            case EMBOSS -> new Emboss();
            case HIGHLIGHT_SHADOW -> new HighlightShadow();
            case RGB -> new RgbScale();
            case MONOCHROME -> new Monochrome();
            case WHITE_BALANCE -> new WhiteBalance();
            case VIGNETTE -> new Vignette();
            case TONE_CURVE -> new ToneCurve();
            // Only this case uses the context: the table image is decoded again on every call, and
            // the Lookup constructor copies its pixels.
            case LOOKUP_AMATORKA -> new Lookup(
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
            case GAUSSIAN_BLUR -> new GaussianBlur();
            case DILATION -> new Dilation();
            case KUWAHARA -> new Kuwahara();
            case RGB_DILATION -> new RgbDilation();
            case TOON -> new Toon();
            case BULGE_DISTORTION -> new Bulge();
            case EXPOSURE -> new Exposure();
            case SWIRL -> new Swirl();
            case FALSE_COLOR -> new FalseColor();
            case COLOR_BALANCE -> new ColorBalance();
            case LEVELS_FILTER_MIN -> new LevelsMin();
        };
    }

    /** Moves a filter's parameter across its range as a slider goes from 0 to 100. */
    public static class Adjuster {
        private final ImageFilter filter;

        public Adjuster(ImageFilter filter) {
            this.filter = filter;
        }

        public boolean isAdjustable() {
            // False for filters whose range is empty, such as those built with ImageFilter's
            // no-argument constructor, where min and max are both 0.
            return filter.min < filter.max;
        }

        /**
         * Progress 0 gives the range's minimum and 100 its maximum. A filter without a parameter
         * has min == max, so its value stays as it is.
         */
        public void adjust(int progress) {
            // Float division keeps fractions. For Contrast (0 to 2), progress 30 gives 2 * 30 /
            // 100 = 0.6, and progress 50 gives 1, the middle, which is the filter's starting
            // value. Nothing clamps progress, so values outside 0-100 land outside the range.
            filter.value = filter.min + (filter.max - filter.min) * progress / 100f;
        }
    }
}
