/*
 * Shows the current photo and starts each editing tool as its own activity. Tools send no result
 * back; they change the static originalBitmap, which MainActivity fills from the crop. onResume
 * shows it again in the image view, so a tool's change appears as soon as the tool closes.
 */
package com.garveza.photooverlays;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the photo being edited and opens each tool. The tools read and write the photo through
 * the static originalBitmap, so it is shown again every time a tool returns.
 */
public class PhotoEditor extends Activity {

    public static Bitmap originalBitmap;

    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        imageView = findViewById(R.id.image);

        openOnClick(R.id.crop, CropActivity.class);
        openOnClick(R.id.effects, EffectsActivity.class);
        openOnClick(R.id.adjust, CBSSActivity.class);
        openOnClick(R.id.border, BorderActivity.class);
        openOnClick(R.id.frames, FramesActivity.class);
        openOnClick(R.id.overlays, OverlaysActivity.class);
        openOnClick(R.id.stickers, StickerActivity.class);
        openOnClick(R.id.text, TextActivity.class);
    }

    /**
     * The tool gets a plain intent with no photo in it, because tools reach the photo through
     * originalBitmap.
     */
    public final void openOnClick(int buttonId, final Class<? extends Activity> tool) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, tool)));
    }

    @Override
    public void onResume() {
        super.onResume();
        imageView.setImageBitmap(originalBitmap);
    }
}
