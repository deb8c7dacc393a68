/*
 * Builds three 0-255 SeekBars for red, green and blue and wraps them in an AlertDialog, all once
 * in the constructor; show() only displays that dialog. Every bar change recolours the swatch from
 * color(), and the OK button reads the same method, so the swatch always shows what OK would
 * report. OK calls onColorChanged. The Cancel button calls onDismiss, and so does cancelling the
 * dialog with back or an outside touch.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Colour picker built in code: a swatch of the colour over red, green and blue bars, with OK and
 * Cancel. OK reports the chosen colour, always opaque; Cancel or closing the dialog reports a
 * dismissal.
 */
public class ColorPickerDialog {

    public interface OnColorChangedListener {
        void onColorChanged(ColorPickerDialog dialog, int color);

        void onDismiss(ColorPickerDialog dialog);
    }

    private final SeekBar[] bars = new SeekBar[3];
    private final AlertDialog dialog;

    public ColorPickerDialog(Context context, int initialColor, final OnColorChangedListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final View swatch = new View(context);
        // The swatch spans the full width and is 120 pixels high; the bars below it take their own
        // height.
        layout.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                swatch.setBackgroundColor(color());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        // The alpha of initialColor is dropped, because only its red, green and blue set the bars.
        int[] start = {Color.red(initialColor), Color.green(initialColor), Color.blue(initialColor)};
        for (int i = 0; i < 3; i++) {
            bars[i] = new SeekBar(context);
            // A 0-255 range matches a colour channel, so each bar's progress is used directly as
            // that channel.
            bars[i].setMax(255);
            bars[i].setProgress(start[i]);
            bars[i].setOnSeekBarChangeListener(update);
            layout.addView(bars[i]);
        }
        // The listener is attached after setProgress, so no update ran during the loop; there
        // color() would have met bars not yet created. This call gives the swatch its first
        // colour.
        swatch.setBackgroundColor(color());
        dialog = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onColorChanged(this, color()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onDismiss(this))
                .setOnCancelListener(d -> listener.onDismiss(this))
                .create();
    }

    // The colour the bars are set to, opaque
    private int color() {
        return Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
    }

    public void show() {
        dialog.show();
    }
}
