/*
 * Loads photos for the editor at a bounded size and turns them upright. decodeBitmap reads the
 * image twice: the first pass reads only its bounds to choose a sample size, and the second reads
 * the pixels at that size. adjustOrientation then rotates a decoded bitmap by the file's EXIF tag.
 * Neither keeps any state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decoding helpers for the photos that enter the editor.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Decodes the image behind uri, sampled down by powers of two for as long as it stays at least
     * maxHeight pixels high. Returns null when the data is not an image.
     */
    public static Bitmap decodeBitmap(Context context, Uri uri, int maxHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, so the
        // stream has to be opened again for the real decode.
        options.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        // Keeps doubling while one more halving would still leave the height at or above
        // maxHeight. For outHeight 4000 and maxHeight 1000 it goes to 2 (2000), then to 4 (1000),
        // and stops because 4000 / 8 = 500. If the bounds pass found no image, outHeight is -1 and
        // the loop never runs.
        while (options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = open(context, uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        // openInputStream may return null; throwing here lets both decode passes rely on having a
        // stream.
        if (in == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        return in;
    }

    /**
     * Turns bitmap upright as the EXIF orientation of file says. A null bitmap, a file without the
     * tag or one that cannot be read gives bitmap back as it is.
     */
    public static Bitmap adjustOrientation(File file, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int orientation;
        try {
            orientation = new ExifInterface(file.getPath()).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return bitmap;
        }
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Passing true filters the rotated pixels for smoothness; for 90 and 270 degrees the
        // result has width and height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
