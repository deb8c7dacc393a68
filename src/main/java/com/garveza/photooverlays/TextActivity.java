/*
 * Shows the photo from PhotoEditor.originalBitmap scaled to the screen, with a text overlay image
 * that handles its own touches, and writes the combined view back as the new
 * PhotoEditor.originalBitmap. The overlay's image, content, typeface and color move through static
 * fields shared with Text. The text button opens that screen, which fills textImageView. Done
 * resets the text state, captures contentLayout as drawn, and finishes. Back resets the text state
 * but leaves the stored bitmap unchanged.
 */
package com.garveza.photooverlays;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.StickerTouchListener;

public class TextActivity extends Activity {

    public ImageView imageView;
    public RelativeLayout contentLayout, headerLayout, footerLayout;
    public Button textButton;
    public Button doneButton;

    public Bitmap photoBitmap;
    /**
     * Static so that the Text screen can set its image; cleared once this screen finishes. The
     * three fields below carry the editor's state between the two screens.
     */
    public static ImageView textImageView;

    /**
     * Black, empty text and a null typeface are the starting values. Both onBackPressed and Done
     * restore them, so the next overlay begins fresh.
     */
    public static int textColor = Color.BLACK;
    public static String textContent = "";
    public static Typeface textTypeface = null;

    public SharedPreferences prefs;

    public TextView headTxt;
    public Typeface tf;

    public Animation animslideup;
    public Animation animslidedown;

    /**
     * Fits the bitmap to the screen above a footer of footerHeight pixels, keeping its aspect
     * ratio. On a 1080x1920 display with footer 102 (target 1080x1818): 2000x1500 becomes
     * 1080x810, 400x800 and 2000x4000 become 909x1818, and 600x400 becomes 1080x720.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int footerHeight) {
 
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float destWidth = displayMetrics.widthPixels;
        float destHeight = displayMetrics.heightPixels - footerHeight;

        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        float bitmapAspect = bitmapWidth / bitmapHeight;
        float bitmapInverseAspect = bitmapHeight / bitmapWidth;
        if (bitmapWidth > destWidth && destWidth * bitmapInverseAspect <= destHeight) {
            bitmapWidth = destWidth;
            bitmapHeight = bitmapWidth * bitmapInverseAspect;
        } else if (bitmapHeight > destHeight) {
            bitmapHeight = destHeight;
            bitmapWidth = bitmapHeight * bitmapAspect;
        } else if (bitmapAspect <= .75f && bitmapInverseAspect > 1.5f && destHeight * bitmapAspect <= destWidth) {
            // Reached only when the photo already fits. Photos whose width is at most three
            // quarters of their height fill the height, unless that makes them wider than the
            // screen; all others fill the width.
            bitmapHeight = destHeight;
            bitmapWidth = bitmapHeight * bitmapAspect;
        } else {
            bitmapWidth = destWidth;
            bitmapHeight = bitmapWidth * bitmapInverseAspect;
        }

        // Create scaled bitmap
        return Bitmap.createScaledBitmap(bitmap, (int) bitmapWidth, (int) bitmapHeight, false);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back discards the text state but, unlike Done, does not write a new
        // PhotoEditor.originalBitmap.
        textContent = "";
        textTypeface = null;
        textColor = Color.BLACK;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_text);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        headerLayout = findViewById(R.id.header);
        contentLayout = findViewById(R.id.rel);

        footerLayout = findViewById(R.id.footer);
        footerLayout.setVisibility(View.INVISIBLE);
        imageView = findViewById(R.id.image);
        textImageView = findViewById(R.id.text_image);
        doneButton = findViewById(R.id.done);
        textButton = findViewById(R.id.text_button);

        headTxt = findViewById(R.id.headertext);

        animslideup = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.bottom_up);
        animslidedown = AnimationUtils
                .loadAnimation(getApplicationContext(),
                        R.anim.bottom_down);

        footerLayout.setVisibility(View.VISIBLE);
        footerLayout.startAnimation(animslideup);
        // The photo is handed over through PhotoEditor's static field. With none set, the screen
        // shows an error and finishes, and the return keeps the rest of setup from touching a null
        // bitmap.
        photoBitmap = PhotoEditor.originalBitmap;
        if (photoBitmap == null) {
            Toast.makeText(
                    getApplicationContext(),
                    getResources()
                            .getString(R.string.selectingerror),
                    Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The "forcal" intent extra gives the footer height in pixels subtracted from the screen
        // height, and it is 102 when absent.
        photoBitmap = scaleBitmap(photoBitmap, getIntent()
                .getIntExtra("forcal", 102));

        imageView.setImageBitmap(photoBitmap);
        // The content layout is sized to the scaled photo, so the capture on Done has the photo's
        // scaled dimensions.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout
                .getLayoutParams();
        params.width = photoBitmap.getWidth();
        params.height = photoBitmap.getHeight();
        contentLayout.setLayoutParams(params);

        // The overlay image's touch handling comes from StickerTouchListener.
        textImageView.setOnTouchListener(new StickerTouchListener());

        tf = Typeface.createFromAsset(getAssets(), "PICOWA__.ttf");
        headTxt.setTypeface(tf);

        textButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing is passed in the intent, because Text reads and writes the shared static
                // fields directly.
                startActivity(new Intent(TextActivity.this, Text.class));
            }
        });

        doneButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The text state is cleared first. The overlay already drawn into textImageView
                // stays on screen and is part of the capture that follows.
                textContent = "";
                textTypeface = null;
                textColor = Color.BLACK;
                contentLayout.setDrawingCacheEnabled(true);
                // The copy replaces the photo handed in with contentLayout as drawn, at the scaled
                // size. It is taken before caching is turned off, since that discards the cache.
                PhotoEditor.originalBitmap = Bitmap.createBitmap(contentLayout
                        .getDrawingCache());
                contentLayout.setDrawingCacheEnabled(false);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static field only when this screen is finishing and the field still points at
        // this instance's view. That keeps a newer TextActivity, which has stored its own view,
        // from losing it.
        if (isFinishing() && textImageView == findViewById(R.id.text_image)) {
            textImageView = null;
        }
    }

}
