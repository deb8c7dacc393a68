package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

// SKELETON: to be filled in.
public class FilterProcessor {

    public FilterProcessor(Context context) {
    }

    public void setFilter(ImageFilter filter) {
    }

    public Bitmap process(Bitmap bitmap) {
        return bitmap;
    }
}
