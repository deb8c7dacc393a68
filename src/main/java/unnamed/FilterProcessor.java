/*
 * Holds the current filter and applies it in process. setFilter may change the filter or clear it
 * with null, and the context passed in is not kept.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Runs bitmaps through one filter at a time.
 */
public class FilterProcessor {

    private ImageFilter filter;

    public FilterProcessor(Context context) {
    }

    public void setFilter(ImageFilter filter) {
        this.filter = filter;
    }

    /** Returns a new bitmap: bitmap through the filter, or a plain copy when none is set. */
    public Bitmap process(Bitmap bitmap) {
        // Either way the caller gets a new ARGB_8888 bitmap, and the input is left unchanged.
        return filter == null ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : filter.apply(bitmap);
    }
}
