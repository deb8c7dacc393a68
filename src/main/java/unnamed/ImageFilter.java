/*
 * Implements every effect in plain Java over an int array of ARGB pixels. apply copies the
 * bitmap's pixels out, passes them to the subclass's filter and writes the result into a new
 * bitmap, so no effect touches its input. Three bases share the loops: ColourFilter hands each
 * pixel to map as 0-1 floats, ChannelFilter narrows that to one curve for all channels, and
 * SpatialFilter calls pixel for every position. Warp, built on SpatialFilter, adds a coordinate
 * change relative to the centre. The static helpers clamp coordinates, clamp and pack channels,
 * and run one-dimensional kernels.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * A photo effect computed on the CPU from the bitmap's pixels. Every effect is its own class, so
 * the screens can tell filters apart by getClass(). An adjustable filter keeps its one parameter
 * between min and max and starts in the middle, where FilterAdjuster's progress 50 puts it.
 */
public abstract class ImageFilter {

    /** The parameter's range; a filter without a parameter has min == max. */
    final float min, max;
    /**
     * The effect reads this on every apply, and FilterAdjuster.Adjuster writes it; nothing here
     * keeps it between min and max.
     */
    float value;

    ImageFilter() {
        // With no parameter, min and max are both 0, so value is 0 and the filter counts as not
        // adjustable.
        this(0, 0);
    }

    ImageFilter(float min, float max) {
        this.min = min;
        this.max = max;
        // For a range of 0 to 2 the start is 1, which is where Contrast leaves the image
        // unchanged.
        value = (min + max) / 2;
    }

    /** Returns a new ARGB_8888 bitmap with the effect applied; bitmap is left as it is. */
    public Bitmap apply(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Rows are stored one after another with stride w, so pixel (x, y) sits at index y * w +
        // x, the layout every filter assumes.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // filter must return exactly w * h pixels, because setPixels reads that many.
        result.setPixels(filter(pixels, w, h), 0, w, 0, 0, w, h);
        return result;
    }

    /** Returns the filtered pixels of a w x h image without changing src. */
    abstract int[] filter(int[] src, int w, int h);

    /** The pixel at (x, y); coordinates outside the image are clamped to its edge. */
    static int at(int[] src, int w, int h, int x, int y) {
        // Clamping repeats the edge pixels outward, so x = -2 reads column 0 and kernels near a
        // border see the nearest edge pixel.
        return src[Math.max(0, Math.min(h - 1, y)) * w + Math.max(0, Math.min(w - 1, x))];
    }

    /** Packs channels given as 0-1 floats, clamped, with the given alpha. */
    static int pack(int alpha, float r, float g, float b) {
        return Color.argb(alpha, channel(r), channel(g), channel(b));
    }

    private static int channel(float c) {
        // 1.3 is clamped to 1 and gives 255; 0.5 gives 127.5, which rounds to 128.
        return Math.round(Math.max(0, Math.min(1, c)) * 255);
    }

    static float luminance(float[] c) {
        // The weights sum to 1, so white gives 1, and 0-1 input always gives a result in 0-1.
        return 0.299f * c[0] + 0.587f * c[1] + 0.114f * c[2];
    }

    static float luminance(int p) {
        // Uses the same weights on 0-255 channels, then divides by 255 to return to 0-1.
        return (0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p)) / 255;
    }

    static float quantise(float c, int levels) {
        // Snaps c to the nearest of levels evenly spaced steps from 0 to 1. With levels 3 the
        // steps are 0, 0.5 and 1; c = 0.7 becomes 1.4, rounds to 1, and gives 0.5.
        return Math.round(c * (levels - 1)) / (levels - 1f);
    }

    /** Moves c towards the colour (r, g, b) by the fraction t. */
    static void mix(float[] c, float r, float g, float b, float t) {
        // t = 0 keeps c and t = 1 replaces it; t above 1 goes past the target, and t below 0 moves
        // away from it, which Saturation relies on.
        c[0] += (r - c[0]) * t;
        c[1] += (g - c[1]) * t;
        c[2] += (b - c[2]) * t;
    }

    /** Sums the pixels along the direction (dx, dy), weighted by the kernel k centred on each. */
    static int[] line(int[] src, int w, int h, float[] k, int dx, int dy) {
        int[] out = new int[src.length];
        // k has an odd length 2r + 1, so k[r] weights the pixel itself.
        int r = k.length / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float red = 0, green = 0, blue = 0;
                for (int i = -r; i <= r; i++) {
                    // Reads only src, never out, so results never feed into their neighbours;
                    // positions past the edges repeat the edge pixel through at.
                    int p = at(src, w, h, x + i * dx, y + i * dy);
                    red += k[i + r] * Color.red(p);
                    green += k[i + r] * Color.green(p);
                    blue += k[i + r] * Color.blue(p);
                }
                // The sums are still on the 0-255 scale, hence the division; pack clamps kernels
                // that overshoot, such as Sharpen's.
                out[y * w + x] = pack(Color.alpha(src[y * w + x]), red / 255, green / 255, blue / 255);
            }
        }
        return out;
    }

    /** An effect that maps each pixel's colour on its own, as 0-1 floats {r, g, b}. */
    abstract static class ColourFilter extends ImageFilter {
        /**
         * This constructor implicitly calls ImageFilter(), so the effect has no parameter; the
         * same holds for the other bases' no-argument constructors.
         */
        ColourFilter() {
        }

        ColourFilter(float min, float max) {
            super(min, max);
        }

        abstract void map(float[] c);

        @Override
        int[] filter(int[] src, int w, int h) {
            int[] out = new int[src.length];
            // One array is reused for every pixel; map works on it in place and must leave the
            // output colour in it.
            float[] c = new float[3];
            for (int i = 0; i < src.length; i++) {
                c[0] = Color.red(src[i]) / 255f;
                c[1] = Color.green(src[i]) / 255f;
                c[2] = Color.blue(src[i]) / 255f;
                map(c);
                // map may leave channels outside 0-1, and pack clamps them.
                out[i] = pack(Color.alpha(src[i]), c[0], c[1], c[2]);
            }
            return out;
        }
    }

    /** A colour effect that maps all three channels through the same curve. */
    abstract static class ChannelFilter extends ColourFilter {
        ChannelFilter() {
        }

        ChannelFilter(float min, float max) {
            super(min, max);
        }

        abstract float curve(float c);

        @Override
        final void map(float[] c) {
            for (int i = 0; i < 3; i++) {
                c[i] = curve(c[i]);
            }
        }
    }

    /** An effect that computes each pixel from its position and the pixels around it. */
    abstract static class SpatialFilter extends ImageFilter {
        SpatialFilter() {
        }

        SpatialFilter(float min, float max) {
            super(min, max);
        }

        abstract int pixel(int[] src, int w, int h, int x, int y);

        @Override
        int[] filter(int[] src, int w, int h) {
            int[] out = new int[src.length];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Every output pixel is computed from the untouched src, so pixel can read any
                    // neighbour without seeing earlier results.
                    out[y * w + x] = pixel(src, w, h, x, y);
                }
            }
            return out;
        }
    }

    /**
     * Moves pixels inside the circle round the centre that touches the nearer edges. warp turns
     * the offset p from the centre, in radii, at distance d < 1, into the offset to sample from.
     */
    abstract static class Warp extends SpatialFilter {
        Warp(float min, float max) {
            super(min, max);
        }

        abstract void warp(float[] p, float d);

        @Override
        int pixel(int[] src, int w, int h, int x, int y) {
            // The radius is half the shorter side: on a 400x300 image it is 150, and the corners
            // lie outside the circle.
            float r = Math.min(w, h) / 2f;
            // On 400x300, pixel (325, 150) gives p = (0.833, 0), so d = 0.833 and that pixel is
            // warped.
            float[] p = {(x - w / 2f) / r, (y - h / 2f) / r};
            float d = (float) Math.hypot(p[0], p[1]);
            // Outside the circle p stays as it is, so the pixel samples itself and the image is
            // unchanged there.
            if (d < 1) {
                warp(p, d);
            }
            // Each output pixel samples back into the source, so none is left empty; it takes the
            // whole sampled pixel, alpha included.
            return at(src, w, h, Math.round(w / 2f + p[0] * r), Math.round(h / 2f + p[1] * r));
        }
    }

    static final class Contrast extends ChannelFilter {
        Contrast() {
            super(0, 2);
        }

        @Override
        float curve(float c) {
            // value 0 turns everything mid grey, and value 2 doubles the distance from 0.5, so 0.7
            // becomes 0.9.
            return (c - 0.5f) * value + 0.5f;
        }
    }

    static final class Brightness extends ChannelFilter {
        Brightness() {
            super(-0.5f, 0.5f);
        }

        @Override
        float curve(float c) {
            // 0.5 with value 0.3 gives 0.8, and pack clamps anything past 1.
            return c + value;
        }
    }

    static final class Gamma extends ChannelFilter {
        Gamma() {
            super(0.2f, 2.8f);
        }

        @Override
        float curve(float c) {
            // 0 and 1 stay fixed; values above 1 darken the midtones and values below 1 brighten
            // them, so 0.25 with value 2 gives 0.0625.
            return (float) Math.pow(c, value);
        }
    }

    /** value = levels per channel. */
    static final class Posterize extends ChannelFilter {
        Posterize() {
            super(2, 18);
        }

        @Override
        float curve(float c) {
            // The level count is rounded to a whole number: progress 47 gives 9.52, so 10 levels,
            // and neighbouring progress steps often give the same image.
            return quantise(c, Math.round(value));
        }
    }

    /** value = exposure in stops. */
    static final class Exposure extends ChannelFilter {
        Exposure() {
            super(-1, 2);
        }

        @Override
        float curve(float c) {
            // Each stop doubles the channels: value 1 multiplies them by 2, -1 by 0.5, and the
            // starting 0.5 by about 1.41, so the default already brightens.
            return c * (float) Math.pow(2, value);
        }
    }

    /** A fixed S-curve: darker shadows, brighter highlights. */
    static final class ToneCurve extends ChannelFilter {
        @Override
        float curve(float c) {
            // 0, 0.5 and 1 stay put, 0.25 falls to 0.156 and 0.75 rises to 0.844.
            return c * c * (3 - 2 * c);
        }
    }

    /** value = the input level that becomes black. */
    static final class LevelsMin extends ChannelFilter {
        LevelsMin() {
            super(0, 0.5f);
        }

        @Override
        float curve(float c) {
            // Stretches value..1 onto 0..1: value 0.2 maps 0.2 to 0 and 0.6 to 0.5, and lower
            // inputs go negative and are clamped to black. The maximum of 0.5 keeps the divisor
            // above 0.
            return (c - value) / (1 - value);
        }
    }

    static final class Saturation extends ColourFilter {
        Saturation() {
            super(0, 2);
        }

        @Override
        void map(float[] c) {
            float l = luminance(c);
            // Mixes towards the grey of the same luminance by 1 - value: value 0 gives grey, 1
            // leaves the colour, and 2 gives t = -1, doubling the colour's distance from grey.
            mix(c, l, l, l, 1 - value);
        }
    }

    static final class Grayscale extends ColourFilter {
        @Override
        void map(float[] c) {
            c[0] = c[1] = c[2] = luminance(c);
        }
    }

    /** value = how far the colours move to their sepia tone. */
    static final class Sepia extends ColourFilter {
        Sepia() {
            super(0, 1);
        }

        @Override
        void map(float[] c) {
            // Java evaluates all three arguments from the original channels before mix changes any
            // of them; value 0 keeps the colour and 1 gives the full sepia colour.
            mix(c, 0.393f * c[0] + 0.769f * c[1] + 0.189f * c[2],
                    0.349f * c[0] + 0.686f * c[1] + 0.168f * c[2],
                    0.272f * c[0] + 0.534f * c[1] + 0.131f * c[2], value);
        }
    }

    /** value = degrees the colours turn round the grey axis. */
    static final class Hue extends ColourFilter {
        Hue() {
            super(0, 360);
        }

        @Override
        void map(float[] c) {
            double a = Math.toRadians(value);
            float cos = (float) Math.cos(a), k = (1 - cos) / 3, s = (float) (Math.sin(a) / Math.sqrt(3));
            // Each row of this matrix sums to cos + 3k = 1, so greys stay grey. value 0 is the
            // identity, and the starting 180 is a half turn. t = 1 simply replaces the colour.
            mix(c, (cos + k) * c[0] + (k - s) * c[1] + (k + s) * c[2],
                    (k + s) * c[0] + (cos + k) * c[1] + (k - s) * c[2],
                    (k - s) * c[0] + (k + s) * c[1] + (cos + k) * c[2], 1);
        }
    }

    /** value = how much the darkest tones are lifted. */
    static final class HighlightShadow extends ColourFilter {
        HighlightShadow() {
            super(0, 1);
        }

        @Override
        void map(float[] c) {
            // The lift grows with the square of darkness: black moves value / 2 of the way to
            // white, mid grey (luminance 0.5) value / 8, and white not at all.
            float dark = 1 - luminance(c), lift = value * dark * dark / 2;
            mix(c, 1, 1, 1, lift);
        }
    }

    /** value = factor for the red channel. */
    static final class RgbScale extends ColourFilter {
        RgbScale() {
            super(0, 3);
        }

        @Override
        void map(float[] c) {
            // Only red changes: 1 leaves the image, and the starting 1.5 raises red by half.
            c[0] *= value;
        }
    }

    /** value = how far the colours move to a cold blue tint of their luminance. */
    static final class Monochrome extends ColourFilter {
        Monochrome() {
            super(0, 1);
        }

        @Override
        void map(float[] c) {
            float l = luminance(c);
            // The target is a blue-tinted grey: blue keeps the luminance, green gets 0.8 of it and
            // red 0.6.
            mix(c, 0.6f * l, 0.8f * l, l, value);
        }
    }

    /** value = colour temperature in kelvin; 6500 leaves the colours, lower is warmer. */
    static final class WhiteBalance extends ColourFilter {
        WhiteBalance() {
            super(3000, 8000);
        }

        @Override
        void map(float[] c) {
            // warm is 0 at 6500 K and 0.3 at 3000 K, where red rises by 30% and blue falls by 30%;
            // at 8000 K it is about -0.13, which cools the colours. The starting 5500 K gives
            // about 0.086.
            float warm = (6500 - value) / 3500 * 0.3f;
            c[0] *= 1 + warm;
            c[2] *= 1 - warm;
        }
    }

    /** value = how far the midtones shift to red and away from blue (negative: the other way). */
    static final class ColorBalance extends ColourFilter {
        ColorBalance() {
            super(-0.2f, 0.4f);
        }

        @Override
        void map(float[] c) {
            // 4l(1 - l) is 1 at luminance 0.5 and 0 at black and white, so only the midtones move;
            // value 0.4 at l = 0.5 adds 0.4 to red and takes 0.4 from blue.
            float l = luminance(c), shift = value * 4 * l * (1 - l);
            c[0] += shift;
            c[2] -= shift;
        }
    }

    /** Luminance mapped between a dark blue and a gold. */
    static final class FalseColor extends ColourFilter {
        @Override
        void map(float[] c) {
            // Black maps to (0.1, 0.05, 0.4) and white to (1, 0.85, 0.3).
            float l = luminance(c);
            c[0] = 0.1f + 0.9f * l;
            c[1] = 0.05f + 0.8f * l;
            c[2] = 0.4f - 0.1f * l;
        }
    }

    /**
     * Colours looked up in a 512x512 table of 8x8 tiles of 64x64: blue picks the tile, red and
     * green the column and row inside it. value = how far the colours move to the looked-up ones.
     */
    static final class Lookup extends ColourFilter {
        /**
         * The image must be at least 512x512, or getPixels throws; its pixels are copied once, and
         * the bitmap itself is not kept.
         */
        private final int[] table = new int[512 * 512];

        Lookup(Bitmap image) {
            super(0, 1);
            image.getPixels(table, 0, 512, 0, 0, 512, 512);
        }

        @Override
        void map(float[] c) {
            int tile = Math.round(c[2] * 63);
            // Each channel is rounded to one of 64 steps. Blue picks tile row tile / 8 and tile
            // column tile % 8, green the row inside the tile and red the column. So r = g = 0 and
            // b = 1 gives tile 63 and reads table[448 * 512 + 448] = table[229824].
            int p = table[(tile / 8 * 64 + Math.round(c[1] * 63)) * 512 + tile % 8 * 64 + Math.round(c[0] * 63)];
            mix(c, Color.red(p) / 255f, Color.green(p) / 255f, Color.blue(p) / 255f, value);
        }
    }

    /** value = radius in pixels. */
    static final class GaussianBlur extends ImageFilter {
        GaussianBlur() {
            super(1, 9);
        }

        @Override
        int[] filter(int[] src, int w, int h) {
            int r = Math.round(value);
            float[] k = new float[2 * r + 1];
            float sum = 0;
            for (int i = -r; i <= r; i++) {
                // The weights exp(-2i²/r²) form a Gaussian whose sigma is half the radius; r = 1
                // gives about 0.135, 1, 0.135 before normalising.
                k[i + r] = (float) Math.exp(-2.0 * i * i / (r * r));
                sum += k[i + r];
            }
            // Making the weights sum to 1 keeps overall brightness; for r = 1 they become about
            // 0.106, 0.787, 0.106.
            for (int i = 0; i < k.length; i++) {
                k[i] /= sum;
            }
            // A Gaussian splits into a row pass and a column pass, so two 1-D passes give the 2-D
            // blur with 2(2r + 1) reads per pixel instead of (2r + 1)².
            return line(line(src, w, h, k, 1, 0), w, h, k, 0, 1);
        }
    }

    /** value = weight taken off each neighbour; negative softens, 0 leaves the image. */
    static final class Sharpen extends ImageFilter {
        Sharpen() {
            super(-0.25f, 0.25f);
        }

        @Override
        int[] filter(int[] src, int w, int h) {
            // The taps always sum to 1, so flat areas keep their colour; value 0.25 gives -0.25,
            // 1.5, -0.25. Running them both ways amounts to a 3x3 kernel whose corners get value².
            float[] k = {-value, 1 + 2 * value, -value};
            return line(line(src, w, h, k, 1, 0), w, h, k, 0, 1);
        }
    }

    /** Relief along the diagonal; value = strength. */
    static final class Emboss extends ImageFilter {
        Emboss() {
            super(0, 4);
        }

        @Override
        int[] filter(int[] src, int w, int h) {
            // -value + 1 + value = 1, so flat areas keep their colour and only changes along the
            // diagonal show, lighter or darker depending on their direction.
            return line(src, w, h, new float[] {-value, 1, value}, 1, 1);
        }
    }

    /** value = how far from the centre, as a fraction of the half diagonal, darkening starts. */
    static final class Vignette extends SpatialFilter {
        Vignette() {
            super(0, 0.9f);
        }

        @Override
        int pixel(int[] src, int w, int h, int x, int y) {
            float d = (float) Math.hypot(x - w / 2f, y - h / 2f) / (float) Math.hypot(w / 2f, h / 2f);
            // d runs from 0 at the centre to 1 at the corners, and f from 0 at d = value to 1 at
            // the corners; brightness keeps 1 - f². The starting 0.45 at d = 0.725 gives f = 0.5
            // and keeps 0.75; dividing by 255 puts the channels on the 0-1 scale.
            float f = Math.max(0, d - value) / (1 - value), keep = (1 - f * f) / 255;
            int p = src[y * w + x];
            return pack(Color.alpha(p), Color.red(p) * keep, Color.green(p) * keep, Color.blue(p) * keep);
        }
    }

    /** value = block size in pixels. */
    static final class Pixelation extends SpatialFilter {
        Pixelation() {
            super(1, 40);
        }

        @Override
        int pixel(int[] src, int w, int h, int x, int y) {
            int b = Math.round(value);
            // Every pixel of a b x b block samples the block's centre: with b = 10, x = 23 reads x
            // = 25. Blocks cut off by the edge sample a clamped position.
            return at(src, w, h, x / b * b + b / 2, y / b * b + b / 2);
        }
    }

    /** The grey of the brightest pixel within 2 pixels. */
    static final class Dilation extends SpatialFilter {
        @Override
        int pixel(int[] src, int w, int h, int x, int y) {
            // Starting at 0, the lowest luminance, lets any neighbour raise the result; the output
            // is grey, so colour is lost.
            float max = 0;
            for (int j = -2; j <= 2; j++) {
                for (int i = -2; i <= 2; i++) {
                    max = Math.max(max, luminance(at(src, w, h, x + i, y + j)));
                }
            }
            return pack(Color.alpha(src[y * w + x]), max, max, max);
        }
    }

    /** Each channel's highest value within 2 pixels. */
    static final class RgbDilation extends SpatialFilter {
        @Override
        int pixel(int[] src, int w, int h, int x, int y) {
            int r = 0, g = 0, b = 0;
            for (int j = -2; j <= 2; j++) {
                for (int i = -2; i <= 2; i++) {
                    int p = at(src, w, h, x + i, y + j);
                    r = Math.max(r, Color.red(p));
                    g = Math.max(g, Color.green(p));
                    b = Math.max(b, Color.blue(p));
                }
            }
            // The channels may come from different neighbours, so the result can be a colour none
            // of them has.
            return Color.argb(Color.alpha(src[y * w + x]), r, g, b);
        }
    }

    /**
     * The mean colour of whichever of the four squares with a corner on the pixel varies least in
     * luminance; value = radius, the squares' side less one.
     */
    static final class Kuwahara extends SpatialFilter {
        Kuwahara() {
            super(1, 7);
        }

        @Override
        int pixel(int[] src, int w, int h, int x, int y) {
            // n is the number of pixels in each square: radius 2 gives 3x3 squares of 9 pixels,
            // all sharing the centre pixel.
            int r = Math.round(value), n = (r + 1) * (r + 1), best = 0;
            float least = Float.MAX_VALUE;
            for (int q = 0; q < 4; q++) {
                // q = 0..3 gives the signs (-1,-1), (1,-1), (-1,1) and (1,1), so the squares grow
                // up-left, up-right, down-left and down-right from the pixel.
                int sx = q % 2 * 2 - 1, sy = q / 2 * 2 - 1;
                float red = 0, green = 0, blue = 0, sum = 0, squares = 0;
                for (int j = 0; j <= r; j++) {
                    for (int i = 0; i <= r; i++) {
                        int p = at(src, w, h, x + sx * i, y + sy * j);
                        red += Color.red(p);
                        green += Color.green(p);
                        blue += Color.blue(p);
                        float l = luminance(p);
                        sum += l;
                        squares += l * l;
                    }
                }
                // The variance is the mean of squares minus the square of the mean. least starts
                // at the largest float, so the first square always wins, and on a tie the earlier
                // square is kept.
                float variance = squares / n - sum * sum / (n * n);
                if (variance < least) {
                    least = variance;
                    best = pack(Color.alpha(src[y * w + x]), red / n / 255, green / n / 255, blue / n / 255);
                }
            }
            return best;
        }
    }

    /** Black where the luminance edge (Sobel) is stronger than value, else 8 levels per channel. */
    static final class Toon extends SpatialFilter {
        Toon() {
            super(0, 1);
        }

        @Override
        int pixel(int[] src, int w, int h, int x, int y) {
            float gx = 0, gy = 0;
            for (int j = -1; j <= 1; j++) {
                for (int i = -1; i <= 1; i++) {
                    float l = luminance(at(src, w, h, x + i, y + j));
                    gx += i * (2 - Math.abs(j)) * l;
                    // These are Sobel weights: gx weighs the rows 1, 2, 1 by column sign, and gy
                    // the columns 1, 2, 1 by row sign. A hard black-to-white vertical edge gives
                    // gx = 4.
                    gy += j * (2 - Math.abs(i)) * l;
                }
            }
            int p = src[y * w + x];
            // Gradients reach about 5.66 (4 in each direction), so a threshold of 0 to 1 also
            // catches fairly weak edges.
            if (Math.hypot(gx, gy) > value) {
                // Keeps only the alpha byte, so the pixel turns black at its own transparency.
                return p & 0xFF000000;
            }
            return pack(Color.alpha(p), quantise(Color.red(p) / 255f, 8), quantise(Color.green(p) / 255f, 8),
                    quantise(Color.blue(p) / 255f, 8));
        }
    }

    /** value = strength: the centre is shown magnified 1 / (1 - value) times. */
    static final class Bulge extends Warp {
        Bulge() {
            super(0, 0.9f);
        }

        @Override
        void warp(float[] p, float d) {
            // s shrinks the sampling offset most at the centre, where it is 1 - value, and reaches
            // 1 at d = 1, so the bulge joins the rest of the image smoothly; the starting 0.45 at
            // d = 0.5 gives s = 0.8875.
            float s = 1 - value * (1 - d) * (1 - d);
            p[0] *= s;
            p[1] *= s;
        }
    }

    /** value = angle in radians the centre turns, fading to none at the circle's edge. */
    static final class Swirl extends Warp {
        Swirl() {
            super(0, 4);
        }

        @Override
        void warp(float[] p, float d) {
            // The angle falls off as (1 - d)², so at d = 0.5 the turn is a quarter of value.
            double a = value * (1 - d) * (1 - d);
            // The original x is saved because p[0] is overwritten before p[1] is computed from it.
            float x = p[0];
            p[0] = (float) (x * Math.cos(a) - p[1] * Math.sin(a));
            p[1] = (float) (x * Math.sin(a) + p[1] * Math.cos(a));
        }
    }
}
