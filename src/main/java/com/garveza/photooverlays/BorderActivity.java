/*
 * Lets the user frame the shared photo in a solid-colour border and writes the framed result back
 * to the shared bitmap. onCreate reads PhotoEditor.originalBitmap, closes at once if it is null,
 * and otherwise shows a 5-pixel grey border. The seek bar sets the width and the colour picker
 * dialog sets the colour. Each change rebuilds the border from the untouched original through
 * drawBorder and addBorder, so borders never stack. The compare button swaps the preview between
 * the original and the bordered bitmap, and Done stores the bordered bitmap in
 * PhotoEditor.originalBitmap before finishing.
 */
package com.garveza.photooverlays;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.ColorPickerDialog;

public class BorderActivity extends Activity{
    
    /**
     * Opaque ARGB grey used for the first border in onCreate and as the colour the picker opens
     * with.
     */
    public int borderColor = 0xFF999999;
    /**
     * Border thickness in pixels on each side, kept in step with the seek bar, whose range
     * onCreate sets to 0..100.
     */
    public int borderWidth = 5;
    /**
     * Latest bordered result; the compare button shows it on release and Done hands it back.
     */
    public Bitmap editedBitmap;
    /**
     * The unbordered source. Every redraw starts from it, so changing width or colour replaces the
     * border instead of adding a new one around the old one.
     */
    public Bitmap originalBitmap;
    public ImageView imageView;
    public Button doneButton;
    public Button colorButton;
    public Button compareButton;
    public SeekBar borderSeekBar;
    public TextView headerText;
    public SharedPreferences preferences;
    
    public RelativeLayout relativeLayout;
	public RelativeLayout headerLayout;
	public RelativeLayout footerLayout;
	
	public Animation bottomUpAnimation;
    public Animation bottomDownAnimation;
    public Typeface kalingaFont;
    public Typeface headerFont;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_borber);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        headerLayout = findViewById(R.id.header);
		relativeLayout = findViewById(R.id.rel);
		footerLayout = findViewById(R.id.footer);
        footerLayout.setVisibility(View.INVISIBLE);
        imageView = findViewById(R.id.image);
        doneButton = findViewById(R.id.done);
        colorButton = findViewById(R.id.color_button);
        borderSeekBar = findViewById(R.id.seek);
        headerText = findViewById(R.id.headertext);
        compareButton = findViewById(R.id.compare);
        
        bottomUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
		bottomDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);
 
		footerLayout.setVisibility(View.VISIBLE);
		footerLayout.startAnimation(bottomUpAnimation);
      
        // The photo moves between screens through this static field. A null means nothing was
        // selected, so the screen reports the error and closes before any view uses the bitmap.
        originalBitmap = PhotoEditor.originalBitmap;
		if (PhotoEditor.originalBitmap==null) {
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.selectingerror),Toast.LENGTH_LONG).show();
			finish();
			return;
	    }
        
        editedBitmap = PhotoEditor.originalBitmap;
        // Draws the initial border so the preview matches the default width and colour before any
        // input.
        editedBitmap = addBorder(originalBitmap,borderWidth,borderColor);
        imageView.setImageBitmap(editedBitmap);
        borderSeekBar.setMax(100);
        // The progress is set before the listener is attached below, so this call does not trigger
        // a redraw.
        borderSeekBar.setProgress(borderWidth);
        
        kalingaFont=Typeface.createFromAsset(getAssets(), "kalinga.ttf");
	    headerFont=Typeface.createFromAsset(getAssets(), "PICOWA__.ttf");
	    headerText.setTypeface(headerFont);
	    compareButton.setTypeface(kalingaFont);
	    
        colorButton.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {

        // The picker opens at the current colour and every colour change redraws at once, so
        // dismissing the dialog needs no extra work.
        new ColorPickerDialog(BorderActivity.this, borderColor,new ColorPickerDialog.OnColorChangedListener() {

        @Override
        public void onColorChanged(ColorPickerDialog d, int color) {

            borderColor = color;
            editedBitmap = drawBorder(BorderActivity.this, originalBitmap,borderWidth, borderColor);
            imageView.setImageBitmap(editedBitmap);
        }

        @Override
        public void onDismiss(ColorPickerDialog d) {
        }

        }).show();

        }

        });
        borderSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {

        // Progress maps one-to-one to pixels per side; 0 yields a copy the size of the original
        // with no visible band.
        borderWidth = progress;
        editedBitmap = drawBorder(BorderActivity.this,originalBitmap, borderWidth,borderColor);
        imageView.setImageBitmap(editedBitmap);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Replaces the shared bitmap, so the next screen that reads PhotoEditor.originalBitmap
            // works on the bordered image; leaving by back leaves it unchanged.
            PhotoEditor.originalBitmap = editedBitmap;
            finish();
            }
        });
        compareButton.setOnTouchListener(new View.OnTouchListener(){
        	@Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking drops the pointer index bits. The original shows while pressed and the
                // bordered version shows on release or cancel. Returning true consumes the gesture
                // so the release is delivered here.
                switch(event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                    	imageView.setImageBitmap(originalBitmap);
                         break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                    	imageView.setImageBitmap(editedBitmap);
                        break;
                    default:
                         break;
                 }
                 return true;
            }
        });
	}

    /**
     * Builds a new bitmap larger by twice the border on each axis, fills it with the colour, then
     * draws the source at offset (borderWidth, borderWidth), which leaves a band of colour on all
     * four sides. Example: a 100x80 image with width 5 gives a 110x90 bitmap with the image at
     * (5,5). The source bitmap is not drawn on.
     */
    public final Bitmap addBorder(Bitmap originalImage, int borderWidth,int borderColor) {
         int width = originalImage.getWidth() + borderWidth * 2;
         int height = originalImage.getHeight() + borderWidth * 2;
         Bitmap borderedImage = Bitmap.createBitmap(width, height,originalImage.getConfig());
         Canvas canvas = new Canvas(borderedImage);
         canvas.drawColor(borderColor);
         canvas.drawBitmap(originalImage, borderWidth, borderWidth, null);
         return borderedImage;
    }
    /**
     * Static entry point used by the listeners; it only forwards to addBorder on the given
     * activity.
     */
    public static Bitmap drawBorder(BorderActivity activity,Bitmap bitmap, int borderWidth, int borderColor) {
         return activity.addBorder(bitmap, borderWidth, borderColor);

    }
    
    
}
