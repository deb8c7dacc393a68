package unnamed;

import android.content.Context;

// SKELETON: to be filled in.
public class FilterAdjuster {

    public enum FilterType {
        CONTRAST, BRIGHTNESS, SATURATION, SHARPEN, SEPIA, HUE, PIXELATION, GRAYSCALE, GAMMA, POSTERIZE,
        EMBOSS, HIGHLIGHT_SHADOW, RGB, MONOCHROME, WHITE_BALANCE, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA,
        GAUSSIAN_BLUR, DILATION, KUWAHARA, RGB_DILATION, TOON, BULGE_DISTORTION, EXPOSURE, SWIRL,
        FALSE_COLOR, COLOR_BALANCE, LEVELS_FILTER_MIN
    }

    public static ImageFilter createFilter(Context context, FilterType type) {
        return new ImageFilter();
    }

    public static class Adjuster {
        public Adjuster(ImageFilter filter) {
        }

        public boolean isAdjustable() {
            return false;
        }

        public void adjust(int percentage) {
        }
    }
}
