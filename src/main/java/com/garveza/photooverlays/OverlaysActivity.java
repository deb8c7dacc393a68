package com.garveza.photooverlays;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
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

/**
 * Full-screen, portrait-only screen for choosing one of 30 overlays, blending it over the photo
 * held in PhotoEditor.originalBitmap at an adjustable opacity, and writing the result back to that
 * same static field. The suppressed deprecation warnings come from the BitmapDrawable(Bitmap)
 * constructor and PreferenceManager.
 */
@SuppressWarnings("deprecation")
public class OverlaysActivity extends Activity {
	public SharedPreferences preferences;
	public Button doneButton;
	// original photo coming from the photoeditor class
	public Bitmap originalPhoto; 
	// photo with overlay applied
	public Bitmap resultBitmap; 
	// scaled photo for the thumbnails
	public Bitmap scaledPhoto; 
	// the image view
	public ImageView imageView; 
	// overlay decoded and scaled for a thumbnail
	public Bitmap decodedOverlay; 
	// full-size overlay chosen by the user
	public Bitmap overlayBitmap;
	// this is the opacity set using the seekbar
	public int alpha = 80; 
	/**
	 * Its range is set to 0..255 in onCreate, the same range Drawable.setAlpha takes, so progress
	 * is passed to overlayWithAlpha unchanged.
	 */
	public SeekBar alphaSeekBar;
	// thumbnail of the photo with an overlay applied
	public Bitmap thumbnailBitmap;
	public TextView headerText;
	public Button compareButton;

	public RelativeLayout contentLayout;
	public RelativeLayout headerLayout;
	public RelativeLayout footerLayout;

	// animation
	public Animation slideUpAnimation;
	public Animation slideDownAnimation;

	// fonts
	public Typeface kalingaTypeface;
	public Typeface picowaTypeface;

	// buttons
	public Button
			overlayButton1, overlayButton2, overlayButton3, overlayButton4,
			overlayButton5, overlayButton6, overlayButton7, overlayButton8,
			overlayButton9, overlayButton10, overlayButton11, overlayButton12,
			overlayButton13, overlayButton14, overlayButton15, overlayButton16,
			overlayButton17, overlayButton18, overlayButton19, overlayButton20,
			overlayButton21, overlayButton22, overlayButton23, overlayButton24,
			overlayButton25, overlayButton26, overlayButton27, overlayButton28,
			overlayButton29, overlayButton30;

	/**
	 * Builds the screen and wires all listeners. If PhotoEditor has no bitmap, it shows an error
	 * toast and finishes before any thumbnail or listener is set up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must stay before setContentView; the window rejects feature requests once content has
		// been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Every findViewById below depends on this layout already being inflated.
		setContentView(R.layout.activity_overlays);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		// defining layout elements
		headerLayout = findViewById(R.id.header);
		contentLayout = findViewById(R.id.rel);
		footerLayout = findViewById(R.id.footer);
		footerLayout.setVisibility(View.INVISIBLE);	
		imageView = findViewById(R.id.image);
		doneButton = findViewById(R.id.done);
		alphaSeekBar = findViewById(R.id.seek);
		headerText = findViewById(R.id.headertext);
		compareButton = findViewById(R.id.compare);

		// overlay thumbnail buttons
		overlayButton1 = findViewById(R.id.o1);
		overlayButton2 = findViewById(R.id.o2);
		overlayButton3 = findViewById(R.id.o3);
		overlayButton4 = findViewById(R.id.o4);
		overlayButton5 = findViewById(R.id.o5);
		overlayButton6 = findViewById(R.id.o6);
		overlayButton7 = findViewById(R.id.o7);
		overlayButton8 = findViewById(R.id.o8);
		overlayButton9 = findViewById(R.id.o9);
		overlayButton10 = findViewById(R.id.o10);
		overlayButton11 = findViewById(R.id.o11);
		overlayButton12 = findViewById(R.id.o12);
		overlayButton13 = findViewById(R.id.o13);
		overlayButton14 = findViewById(R.id.o14);
		overlayButton15 = findViewById(R.id.o15);
		overlayButton16 = findViewById(R.id.o16);
		overlayButton17 = findViewById(R.id.o17);
		overlayButton18 = findViewById(R.id.o18);
		overlayButton19 = findViewById(R.id.o19);
		overlayButton20 = findViewById(R.id.o20);
		overlayButton21 = findViewById(R.id.o21);
		overlayButton22 = findViewById(R.id.o22);
		overlayButton23 = findViewById(R.id.o23);
		overlayButton24 = findViewById(R.id.o24);
		overlayButton25 = findViewById(R.id.o25);
		overlayButton26 = findViewById(R.id.o26);
		overlayButton27 = findViewById(R.id.o27);
		overlayButton28 = findViewById(R.id.o28);
		overlayButton29 = findViewById(R.id.o29);
		overlayButton30 = findViewById(R.id.o30);

		// animations
		slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bottom_up);
		slideDownAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.bottom_down);

		// begin animations
		footerLayout.setVisibility(View.VISIBLE);
		footerLayout.startAnimation(slideUpAnimation);

		// get original bitmap from photoeditor
		originalPhoto = PhotoEditor.originalBitmap;
		// The early return matters: loadOverlayThumbnails and every blend read originalPhoto, and
		// Bitmap.createScaledBitmap throws on a null source.
		if (originalPhoto == null) {
			// show toast
			Toast.makeText(getApplicationContext(), 
					getResources().getString(R.string.selectingerror), Toast.LENGTH_LONG).show();
			// end activity
			finish();
			return;
		}

		// Starts as the unmodified photo. Done without picking an overlay writes the same bitmap
		// back, and the compare button then shows no difference.
		resultBitmap = PhotoEditor.originalBitmap;

		// set imageview to pick original bitmap
		imageView.setImageBitmap(originalPhoto);

		// set alpha seekbar
		alphaSeekBar.setMax(255);
		// Matches the initial value of the alpha field, so the bar shows the opacity the first
		// blend will use. It runs before the change listener is attached, so it triggers no
		// re-render while overlayBitmap is still null.
		alphaSeekBar.setProgress(80);

		// TYPEFACES
		kalingaTypeface = Typeface.createFromAsset(getAssets(), "kalinga.ttf");
		picowaTypeface = Typeface.createFromAsset(getAssets(), "PICOWA__.ttf");
		// Typefaces are loaded from assets by file name, so renaming either .ttf file breaks these
		// two lines.
		headerText.setTypeface(picowaTypeface);
		compareButton.setTypeface(kalingaTypeface);
		
		// CALL LOADOVERLAYTHUMBNAILS METHOD
		loadOverlayThumbnails();

		// ON CLICK LISTENERS

		overlayButton1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Decodes the full-resolution drawable o1, which must match button o1. Each click
				// decodes again. overlayBitmap is kept so the seekbar can re-blend the same
				// overlay later.
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o1);
				// Always blends onto originalPhoto, never onto resultBitmap, so switching overlays
				// replaces the previous one instead of stacking on it. The current alpha is
				// reused, so the chosen opacity carries over to the new overlay.
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				// The overlay buttons are the only code here that makes the bar visible, so the
				// bar becomes usable once overlayBitmap has been set.
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		// Same steps as overlayButton1, with drawable o2; buttons 3 to 30 follow the same pattern
		// with their own number.
		overlayButton2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o2);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o3);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o4);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o5);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o6);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o7);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o8);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o9);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o10);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o11);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton12.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o12);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});
		
		overlayButton13.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o13);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton14.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o14);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton15.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o15);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton16.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o16);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton17.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o17);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton18.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o18);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton19.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o19);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton20.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o20);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton21.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o21);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton22.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o22);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton23.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o23);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton24.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o24);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton25.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o25);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton26.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o26);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton27.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o27);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton28.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o28);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton29.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o29);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});

		overlayButton30.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				overlayBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.o30);
				resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
				imageView.setImageBitmap(resultBitmap);
				alphaSeekBar.setVisibility(View.VISIBLE);
			}

		});
		
		alphaSeekBar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// fromUser is ignored, so programmatic progress changes also re-render.
						// Each step builds a new full-size ARGB_8888 bitmap from originalPhoto.
						// For a 3000 x 2000 photo that is 3000 * 2000 * 4 = 24,000,000 bytes per
						// step. The previous result is only replaced, not recycled.
						alpha = progress; // modify alpha value
						// update   result bitmap
						resultBitmap = overlayWithAlpha(originalPhoto, overlayBitmap, alpha);
						imageView.setImageBitmap(resultBitmap);

					}

					// No work is needed at the start or end of a drag, because rendering happens
					// on every progress step.
					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}

				});

		doneButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// This static field is how the result reaches PhotoEditor after finish().
				// originalPhoto still references the pre-edit bitmap, but this activity no longer
				// uses it after this point.
				PhotoEditor.originalBitmap = resultBitmap;

				// finish activity
				finish();
			}

		});
		
		// Press-and-hold comparison: the original shows while the finger is down, and the blended
		// result comes back on release or cancel.
		compareButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// getAction() is compared directly with ACTION_DOWN, ACTION_UP and ACTION_CANCEL.
				// Any other action, such as ACTION_MOVE, leaves the current image in place.
				int action = event.getAction();
				if (action == MotionEvent.ACTION_DOWN) {
					imageView.setImageBitmap(originalPhoto);
				} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
					imageView.setImageBitmap(resultBitmap);
				}
				// Returning true for ACTION_DOWN is what makes the view receive the later
				// ACTION_UP. It also consumes the events, so the button's normal click handling
				// never runs.
				return true;
			}

		});

		
	}// -ends oncreate method

	/*
	 * METHODS
	 */

	/*
	 * loadOverlayThumbnails
	 */

	public void loadOverlayThumbnails() {

		// scaled bitmap of photo for thumbnails
		scaledPhoto = Bitmap.createScaledBitmap(originalPhoto, 200, 200, false);

		// overlay 1
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o1);
		// The decoded full-size overlay is dropped and replaced by a 200 x 200 copy. The target is
		// always square, so non-square drawables are distorted. filter=false gives
		// nearest-neighbour sampling, which is cheaper but blockier.
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		// Uses the field alpha at call time, which is 80 when called from onCreate. The thumbnails
		// are drawn once and are not redrawn when the seekbar moves. scaledPhoto is shared by all
		// 30 thumbnails and is only read, never modified.
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		// 200 + 2 * 3 gives a 206 x 206 button background: the blended thumbnail plus a 3-pixel
		// white frame on each side.
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton1
		overlayButton1.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 2
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o2);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton2
		overlayButton2.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 3
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o3);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton3
		overlayButton3.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 4
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o4);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton4
		overlayButton4.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 5
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o5);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton5
		overlayButton5.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 6
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o6);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton6
		overlayButton6.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 7
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o7);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton7
		overlayButton7.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 8
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o8);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton8
		overlayButton8.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 9
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o9);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton9
		overlayButton9.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 10
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o10);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton10
		overlayButton10.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 11
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o11);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton11
		overlayButton11.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 12
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o12);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton12
		overlayButton12.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 13
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o13);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton13
		overlayButton13.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 14
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o14);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton14
		overlayButton14.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 15
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o15);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton15
		overlayButton15.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 16
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o16);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton16
		overlayButton16.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 17
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o17);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton17
		overlayButton17.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 18
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o18);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton18
		overlayButton18.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 19
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o19);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton19
		overlayButton19.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 20
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o20);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton20
		overlayButton20.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 21
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o21);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton21
		overlayButton21.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 22
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o22);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton22
		overlayButton22.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 23
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o23);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton23
		overlayButton23.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 24
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o24);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton24
		overlayButton24.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 25
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o25);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton25
		overlayButton25.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 26
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o26);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton26
		overlayButton26.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 27
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o27);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton27
		overlayButton27.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 28
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o28);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton28
		overlayButton28.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 29
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o29);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton29
		overlayButton29.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

		// overlay 30
		decodedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.o30);
		decodedOverlay = Bitmap.createScaledBitmap(decodedOverlay, 200, 200, false);
		thumbnailBitmap = overlayWithAlpha(scaledPhoto, decodedOverlay, alpha); //set resulting bitmap to overlay thumbnail bitmap
		thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
		// set result bitmap as background for overlayButton30
		overlayButton30.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));

	}

	/* overlayWithAlpha Method
	 * Adds overlay to bitmap with transparency
	 */
	public final Bitmap overlayWithAlpha(Bitmap bmp1, Bitmap bmp2, int alpha) {
		// The output always has bmp1's size, so the photo sets the dimensions and the overlay is
		// stretched to cover it. A 3000 x 2000 photo with a 1000 x 1000 overlay still gives 3000 x
		// 2000. A fresh ARGB_8888 bitmap is made on every call, and neither input is modified. The
		// caller owns the result.
		Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(),
				bmp1.getHeight(), Bitmap.Config.ARGB_8888);
		// Layer order decides stacking: index 0 is drawn first and sits at the bottom, so the
		// photo stays under the overlay.
		Drawable[] layers = new Drawable[2];
		// Created without Resources, so these drawables take no density scaling from the bitmap.
		// The explicit bounds set below determine the drawn size anyway.
		layers[0] = new BitmapDrawable(bmp1);
		layers[1] = new BitmapDrawable(bmp2);
		// Only the overlay layer is faded; the photo always stays fully opaque. Alpha 0 hides the
		// overlay completely and 255 draws it solid. Values are expected to be within 0..255.
		layers[1].setAlpha(alpha);
		LayerDrawable layerDrawable = new LayerDrawable(layers);
		Canvas canvas = new Canvas(bmOverlay);
		// A Drawable starts with empty bounds and would draw nothing without this. Setting the
		// bounds on the LayerDrawable gives each layer the full canvas rectangle, which is what
		// stretches both bitmaps to the output size.
		layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		layerDrawable.draw(canvas);
		return bmOverlay;
	}
	
	/**
	 * Add a border around an bitmap that you can specify the width and color
	 * 
	 * @param bmp
	 *            the original bitmap
	 * @param borderSize
	 *            the width of border
	 * @param color
	 *            the color that fills the border
	 * @return a new bitmap with the border drawn around the original
	 */
	public final Bitmap addBorder(Bitmap bmp, int borderSize, int color) {
		// Each side grows by twice borderSize, e.g. 200 x 200 with 3 gives 206 x 206. A borderSize
		// of 0 produces a plain copy. createBitmap rejects a width or height that ends up zero or
		// negative. The source's config is reused, so a thumbnail from overlayWithAlpha stays
		// ARGB_8888.
		Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth()
				+ borderSize * 2, bmp.getHeight() + borderSize * 2,
				bmp.getConfig());
		Canvas canvas = new Canvas(bmpWithBorder);
		// Must come before drawBitmap: the whole canvas is filled first, and the image drawn on
		// top leaves only the borderSize-wide frame in this colour. Reversing the order would
		// paint over the image.
		canvas.drawColor(color);
		// The offset of borderSize on both axes centres the image inside the frame. A null Paint
		// draws it unfiltered and unmodified.
		canvas.drawBitmap(bmp, borderSize, borderSize, null);
		return bmpWithBorder;
	}
}
