/*
 * Shows a crop screen for the bitmap in the static PhotoEditor.originalBitmap. When done is
 * pressed, it writes the cropped bitmap back into that same field and finishes. onCreate builds
 * the views, fonts and footer animation, then scales the bitmap with scaleToScreen and hands it to
 * the CropImageView. The intent extra "forcal" gives the height kept free for the footer. The
 * other buttons only change the crop window: custom frees its shape, and the square and numbered
 * buttons each fix it to one width-to-height ratio. If the static field is null, a toast is shown
 * and the activity closes before any scaling or listener setup.
 */
package com.garveza.photooverlays;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;

public class CropActivity extends Activity {
    public SharedPreferences preferences;
    /**
     * Holds the scaled copy shown for cropping, and after done the cropped result that is also
     * stored in PhotoEditor.originalBitmap.
     */
    public Bitmap sourceBitmap;
    public CropImageView cropImageView;
    public Button customButton, squareButton, ratio1Button, ratio2Button,
            ratio3Button, ratio4Button, ratio5Button, ratio6Button,
            ratio7Button, ratio8Button, ratio9Button, ratio10Button,
            ratio11Button, ratio12Button, ratio13Button, ratio14Button,
            ratio15Button;
    public Button doneButton;
    public Animation bottomUpAnimation, bottomDownAnimation;
    public RelativeLayout mainLayout,headerLayout, footerLayout;
    public TextView headerTextView;
    public Typeface kalingaTypeface, picowaTypeface;

    /**
     * Scales b to fill the screen width or the screen height less footerHeight, keeping its
     * aspect ratio. It can enlarge a bitmap as well as shrink it.
     */
    public Bitmap scaleToScreen(Bitmap b, int footerHeight) {
        // Reads the full display size in pixels; the footer height is taken off the height only,
        // so the width bound is the whole screen width.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float sc_width = dm.widthPixels;
        float sc_height = dm.heightPixels - footerHeight;
        float bitmap_width = b.getWidth();
        float bitmap_height = b.getHeight();
        // scale_x is width over height and scale_y is height over width; each turns the fitted
        // side into the other side so the aspect ratio is kept.
        float scale_x = bitmap_width / bitmap_height;
        float scale_y = bitmap_height / bitmap_width;
        // && binds tighter than ||. Width is fitted when the bitmap is wider than the screen, or
        // when its height fits and h/w is at most 1.5; scale_x > 0.75 already implies that.
        // Example with a 1080x1920 screen and footerHeight 102, 1818 free: 4000x3000 becomes
        // 1080x810. 600x1200 has h/w 2, so its height is fitted and it becomes 909x1818. A
        // width-fitted result can be taller than the free height: 2000x4000 becomes 1080x2160.
        if (bitmap_width > sc_width || !(bitmap_height > sc_height)
                && (scale_x > 0.75f || !(scale_y > 1.5f))) {
            bitmap_width = sc_width;
            bitmap_height = scale_y * bitmap_width;
        } else {
            bitmap_height = sc_height;
            bitmap_width = scale_x * bitmap_height;
        }
        // Both sides are truncated by the int cast. For example, 700x1000 on a 1080x1818 free area
        // is width-fitted, since it fits and h/w is about 1.43, giving 1080x1542.857, so
        // 1080x1542. With filter false, no bilinear smoothing is applied. A side that truncates to
        // 0 makes createScaledBitmap throw, as with a 10000x5 bitmap width-fitted to 1080x0.
        return Bitmap.createScaledBitmap(b, (int) bitmap_width,
                (int) bitmap_height, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws; the fullscreen
        // flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop);

        preferences = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        headerLayout = findViewById(R.id.header);
        mainLayout = findViewById(R.id.rel);
        footerLayout = findViewById(R.id.footer);
        footerLayout.setVisibility(View.INVISIBLE);
        cropImageView = findViewById(R.id.cropimage);

        doneButton = findViewById(R.id.done);
        customButton = findViewById(R.id.cutom);
        squareButton = findViewById(R.id.square);
        ratio1Button = findViewById(R.id.ratio1);
        ratio2Button = findViewById(R.id.ratio2);
        ratio3Button = findViewById(R.id.ratio3);
        ratio4Button = findViewById(R.id.ratio4);
        ratio5Button = findViewById(R.id.ratio5);
        ratio6Button = findViewById(R.id.ratio6);
        ratio7Button = findViewById(R.id.ratio7);
        ratio8Button = findViewById(R.id.ratio8);
        ratio9Button = findViewById(R.id.ratio9);
        ratio10Button = findViewById(R.id.ratio10);
        ratio11Button = findViewById(R.id.ratio11);
        ratio12Button = findViewById(R.id.ratio12);
        ratio13Button = findViewById(R.id.ratio13);
        ratio14Button = findViewById(R.id.ratio14);
        ratio15Button = findViewById(R.id.ratio15);
        headerTextView = findViewById(R.id.headertext);

        bottomUpAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.bottom_up);
        bottomDownAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.bottom_down);
        
        // The footer is shown and slides in with bottom_up once, as the screen opens.
        footerLayout.setVisibility(View.VISIBLE);
        footerLayout.startAnimation(bottomUpAnimation);
        
        // createFromAsset needs both font files in the assets folder under exactly these names,
        // and a missing one makes it throw at startup. The header gets one font and every
        // crop-shape button the other; done keeps the font from its layout.
        kalingaTypeface = Typeface.createFromAsset(getAssets(),
                "kalinga.ttf");
        picowaTypeface = Typeface.createFromAsset(getAssets(),
                "PICOWA__.ttf");
        headerTextView.setTypeface(picowaTypeface);
        
        customButton.setTypeface(kalingaTypeface);
        squareButton.setTypeface(kalingaTypeface);
        ratio1Button.setTypeface(kalingaTypeface);
        ratio2Button.setTypeface(kalingaTypeface);
        ratio3Button.setTypeface(kalingaTypeface);
        ratio4Button.setTypeface(kalingaTypeface);
        ratio5Button.setTypeface(kalingaTypeface);
        ratio6Button.setTypeface(kalingaTypeface);
        ratio7Button.setTypeface(kalingaTypeface);
        ratio8Button.setTypeface(kalingaTypeface);
        ratio9Button.setTypeface(kalingaTypeface);
        ratio10Button.setTypeface(kalingaTypeface);
        ratio11Button.setTypeface(kalingaTypeface);
        ratio12Button.setTypeface(kalingaTypeface);
        ratio13Button.setTypeface(kalingaTypeface);
        ratio14Button.setTypeface(kalingaTypeface);
        ratio15Button.setTypeface(kalingaTypeface);      

        // The bitmap comes from shared static state rather than the intent. finish only schedules
        // closing, so the return is what keeps onCreate from scaling a null bitmap and wiring the
        // buttons.
        this.sourceBitmap = PhotoEditor.originalBitmap;
        if (this.sourceBitmap == null) {
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.selectingerror),
                    Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // forcal is the height in pixels taken off the screen height for the footer; without the
        // extra, 102 is used, as in the example in scaleToScreen.
        sourceBitmap = scaleToScreen(sourceBitmap, getIntent().getIntExtra(
                "forcal", 102));
        // The view shows the scaled copy, so the crop is made from it. The result therefore has
        // the scaled size, not that of the bitmap first stored in PhotoEditor.originalBitmap.
        cropImageView.setImageBitmap(sourceBitmap);

        doneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the shared bitmap with the crop, so anything that reads
                // PhotoEditor.originalBitmap afterwards sees the cropped image. Leaving by back
                // instead keeps the field unchanged.
                sourceBitmap = cropImageView.getCroppedImage();
                PhotoEditor.originalBitmap = sourceBitmap;
                finish();
            }
        });

        customButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns the fixed ratio off so the crop window can be dragged to any shape; the
                // ratio set by an earlier button is no longer applied.
                cropImageView.setFixedAspectRatio(false);
            }
        });
        squareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each ratio button turns the fixed ratio on before calling setAspectRatio. Pressing
                // one after custom has turned it off therefore turns it back on.
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(1, 1);
            }
        });
        // setAspectRatio takes width then height, so 1, 2 gives a window twice as tall as it is
        // wide; ratio2 below gives the matching landscape shape.
        ratio1Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(1, 2);
            }
        });
        ratio2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(2, 1);
            }
        });
        ratio3Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(2, 3);
            }
        });
        ratio4Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(3, 2);
            }
        });
        ratio5Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(3, 4);
            }
        });
        ratio6Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(3, 5);
            }
        });
        ratio7Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(4, 3);
            }
        });
        ratio8Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(4, 5);
            }
        });
        ratio9Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                // 4:7, like 5:6 and 5:7 further down, has no button with the values swapped; every
                // other non-square ratio here has one.
                cropImageView.setAspectRatio(4, 7);
            }
        });
        ratio10Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(5, 3);
            }
        });
        ratio11Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(5, 4);
            }
        });
        ratio12Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(5, 6);
            }
        });
        ratio13Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(5, 7);
            }
        });
        ratio14Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                // 9, 16 is a tall portrait shape; ratio15 below is its 16:9 landscape match.
                cropImageView.setAspectRatio(9, 16);
            }
        });
        ratio15Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setAspectRatio(16, 9);
            }
        });
    }
}
