package unnamed;

import android.content.Context;

// SKELETON: to be filled in.
public class ColorPickerDialog {

    public interface OnColorChangedListener {
        void onColorChanged(ColorPickerDialog dialog, int color);

        void onDismiss(ColorPickerDialog dialog);
    }

    public ColorPickerDialog(Context context, int initialColor, OnColorChangedListener listener) {
    }

    public void show() {
    }
}
