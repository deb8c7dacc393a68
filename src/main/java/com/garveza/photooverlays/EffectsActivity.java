/*
 * Shows the image held in PhotoEditor.originalBitmap through a GPU-backed view, lets the user pick
 * one of twenty-five filters and returns the filtered picture to PhotoEditor. onCreate reads the
 * shared bitmap, builds a bordered 200x200 preview for each filter button through
 * setupFilterButtons, and wires the button, slider, compare and done listeners. Every filter
 * button goes through applyFilter and updateFilter, which keep the current filter and its Adjuster
 * in the shared fields filter and adjuster. The slider listener reads that adjuster back through
 * getAdjuster. Done captures the rendered frame into the same static field and closes the
 * activity.
 */
package com.garveza.photooverlays;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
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

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import unnamed.FilterAdjuster;
import unnamed.FilterAdjuster.FilterType;
import unnamed.FilterProcessor;
import unnamed.ImageFilter;

/**
 * This activity gives the option to add different filters or effects on the selected image.
 * These filters are listed at the bottom of the screen and can be applied by a single tap of the button.
 * The resultant image is displayed on the screen with the option to compare it with the original image.
 * This activity allows the user to apply a filter to the selected image and return back to PhotoEditor with the filtered image.
 */

public class EffectsActivity extends Activity {
	public RelativeLayout header, rel, footer;
	/**
	 * bm refers to the shared PhotoEditor bitmap and is the source for every preview; thumb is a
	 * scratch value that setupFilterButtons overwrites once per button.
	 */
	public Bitmap bm,thumb;
	public GPUImageView gpuImageView;
	public Button done, compare;
	/**
	 * The filter currently set on gpuImageView; it stays null until the first filter button is
	 * tapped.
	 */
	public ImageFilter filter;
	/**
	 * Wraps the current filter so the slider can drive its strength; it is replaced together with
	 * filter in updateFilter.
	 */
	public FilterAdjuster.Adjuster adjuster;
	public SeekBar seekBar;
	public TextView headerText;
	public ImageView image1;
	public SharedPreferences prefs;
	public Animation bottom_up, bottom_down;
	public Button e1,e2,e3,e4,e5,e6,e7,e8,e9,e10,e11,e12,e13,e14,e15,e16,e17,e18,e19,e20,e21,e22,e23,e24,e25;
	public Typeface kalinga,picowa;
	/**
	 * One processor renders all twenty-five previews; setupFilterButtons swaps its filter before
	 * each process call.
	 */
	public FilterProcessor p;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call and the fullscreen
		// flags come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_effects);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		header = findViewById(R.id.header);
		rel = findViewById(R.id.rel);
		footer = findViewById(R.id.footer);
		footer.setVisibility(View.INVISIBLE);
		gpuImageView = findViewById(R.id.gpuimage);
		done = findViewById(R.id.done);
		seekBar = findViewById(R.id.seek);
		// The slider starts at 50, the same value updateFilter resets it to whenever a new filter
		// kind is chosen.
		seekBar.setProgress(50);
		headerText = findViewById(R.id.headertext);
		compare = findViewById(R.id.compare);
		image1 = findViewById(R.id.image1);
		e1 = findViewById(R.id.e1);e2 = findViewById(R.id.e2);e3 = findViewById(R.id.e3);e4 = findViewById(R.id.e4);
		e5 = findViewById(R.id.e5);e6 = findViewById(R.id.e6);e7 = findViewById(R.id.e7);e8 = findViewById(R.id.e8);
		e9 = findViewById(R.id.e9);e10 = findViewById(R.id.e10);e11 = findViewById(R.id.e11);e12 = findViewById(R.id.e12);
		e13 = findViewById(R.id.e13);e14 = findViewById(R.id.e14);e15 = findViewById(R.id.e15);e16 = findViewById(R.id.e16);
		e17 = findViewById(R.id.e17); e18 = findViewById(R.id.e18);e19 = findViewById(R.id.e19);e20 = findViewById(R.id.e20);
		e21 = findViewById(R.id.e21);e22 = findViewById(R.id.e22);e23 = findViewById(R.id.e23);e24 = findViewById(R.id.e24);
		e25 = findViewById(R.id.e25);
		
		

		bottom_up = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bottom_up);
		bottom_down = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bottom_down);

		//show footer included all filters with animation
		footer.setVisibility(View.VISIBLE);
		footer.startAnimation(bottom_up);

		//getting the selected image by the user from PhotoEditor
		bm = PhotoEditor.originalBitmap;
		// With no image to edit there is nothing to filter, so the user is told and the activity
		// closes. The return stops the rest of onCreate, including setupFilterButtons, from
		// reading the null bitmap.
		if (bm == null) {
			Toast.makeText(getApplicationContext(),
					getResources().getString(R.string.selectingerror),
					Toast.LENGTH_LONG).show();
			finish();
			return;
		}

		// Width over height as a float, for example 400x300 gives 1.333, so the GPU view is sized
		// to the picture's own shape.
		float ratio = (float) bm.getWidth() / bm.getHeight();

		gpuImageView.setRatio(ratio);
		gpuImageView.setImage(bm);
		// image1 keeps the unfiltered original and stays hidden; the compare button reveals it
		// while pressed.
		image1.setImageBitmap(bm);

		image1.setVisibility(View.INVISIBLE);
		
		

		kalinga = Typeface
				.createFromAsset(getAssets(), "kalinga.ttf");
		picowa = Typeface.createFromAsset(getAssets(), "PICOWA__.ttf");
		//setting different fonts for different text views
		headerText.setTypeface(picowa);
		compare.setTypeface(kalinga);
		// Runs only after the null check above, because every preview is scaled from bm.
		setupFilterButtons(); 
		//getting all the different filters from the library 
		e1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.SEPIA));
				// Asks the GPU view to draw again so the new filter shows at once.
				gpuImageView.requestRender();
			}
		});


		// Same pattern as e1; tapping this button while the hue filter is already active leaves
		// the filter and slider as they are.
		e2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.HUE));
				gpuImageView.requestRender();
			}
		});

		e3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.PIXELATION));
				gpuImageView.requestRender();
			}
		});
		e4.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.GRAYSCALE));
				gpuImageView.requestRender();
			}
		});

		e5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.GAMMA));
				gpuImageView.requestRender();
			}
		});

		e6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.POSTERIZE));
				gpuImageView.requestRender();
			}
		});

		e7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.EMBOSS));
				gpuImageView.requestRender();
			}
		});

		e8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.HIGHLIGHT_SHADOW));
				gpuImageView.requestRender();
			}
		});

		e9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.RGB));
				gpuImageView.requestRender();
			}
		});

		e10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.MONOCHROME));
				gpuImageView.requestRender();
			}
		});


		e11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.WHITE_BALANCE));
				gpuImageView.requestRender();
			}
		});
		e12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.VIGNETTE));
				gpuImageView.requestRender();
			}
		});
		e13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.TONE_CURVE));
				gpuImageView.requestRender();
			}
		});
		e14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.LOOKUP_AMATORKA));
				gpuImageView.requestRender();
			}
		});
		// As with the other buttons, choosing a different filter replaces the previous one rather
		// than stacking on it, so only one effect is active at a time.
		e15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.GAUSSIAN_BLUR));
				gpuImageView.requestRender();
			}
		});
		e16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.DILATION));
				gpuImageView.requestRender();
			}
		});
		e17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.KUWAHARA));
				gpuImageView.requestRender();
			}
		});
		e18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.RGB_DILATION));
				gpuImageView.requestRender();
			}
		});
		e19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.TOON));
				gpuImageView.requestRender();
			}
		});
		e20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.BULGE_DISTORTION));
				gpuImageView.requestRender();
			}
		});
		e21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.EXPOSURE));
				gpuImageView.requestRender();
			}
		});
		e22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.SWIRL));
				gpuImageView.requestRender();
			}
		});
		e23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.FALSE_COLOR));
				gpuImageView.requestRender();
			}
		});
		e24.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.COLOR_BALANCE));
				gpuImageView.requestRender();
			}
		});
		e25.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The last of the twenty-five buttons; its filter type is the same one drawn onto
				// e25's preview.
				applyFilter(EffectsActivity.this, FilterAdjuster
						.createFilter(EffectsActivity.this, FilterType.LEVELS_FILTER_MIN));
				gpuImageView.requestRender();
			}
		});


		/**
		 the below code adjusts the intensity of the applied filter as the seekbar progresses
		 */

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// adjuster is null until a filter has been chosen, so moving the slider before
				// then only triggers a redraw.
				if (getAdjuster(EffectsActivity.this) != null) {
					getAdjuster(EffectsActivity.this).adjust(progress);
				}
				// Redraws after every change so the strength updates live while dragging.
				gpuImageView.requestRender();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		/*
		 * the below code allows the user to compare the applied filter on the selected image to the original 
		 * image.
		 */

		compare.setOnTouchListener(new Button.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The original stays visible only while the finger is down. CANCEL is handled with
				// UP so an interrupted gesture does not leave the original covering the filtered
				// view.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					image1.setVisibility(View.VISIBLE);
				} else if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					image1.setVisibility(View.INVISIBLE);
				}
				// Returning true consumes the touch, which keeps this button receiving the rest of
				// the gesture, including the UP event that hides the original again.
				return true;
			}
		});

		/*
		 * the below code surrenders the latest selected filter and allows you to move to back
		 * to PhotoEditor with images having that particular filter.
		 */
		
		done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// capture renders the view's current filtered frame into a new bitmap. Writing
					// it into the shared static field is how PhotoEditor receives the result after
					// finish.
					PhotoEditor.originalBitmap = gpuImageView.capture();
					finish();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});
	}

// adding borders to filter filtered images at the bottom
	public final Bitmap addBorder(Bitmap resource, int borderSize, int color) {
		// The output is larger than the input by borderSize on each side. A 200x200 thumbnail
		// with borderSize 3 becomes 206x206.
		int width = resource.getWidth() + borderSize*2;
		// The input keeps its size; the frame is added around it rather than drawn over its edges.
		int height = resource.getHeight() + borderSize*2;
		// The new bitmap uses the source's pixel config so the copy matches the thumbnail's
		// format.
		Bitmap ret = Bitmap.createBitmap(width, height, resource.getConfig());
		Canvas canvas = new Canvas(ret);
		// The whole canvas is filled with the border colour first. The source is then drawn inset
		// at (borderSize, borderSize), so only a borderSize-pixel frame of colour stays visible.
		canvas.drawColor(color);
		canvas.drawBitmap(resource, borderSize, borderSize, null);
		// Returns a new bitmap and leaves the input untouched; for example, a 200x200 thumbnail
		// with a 3-pixel white frame becomes 206x206.
		return ret;
	}
	// setting the filters on every buttons 
	@SuppressWarnings("deprecation")
	public void setupFilterButtons(){
		// Scaling to a fixed 200x200 ignores the image's aspect ratio, so previews of non-square
		// images are stretched. The false flag skips bilinear filtering when scaling.
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		// Created once and reused; each later block only calls setFilter before processing.
		p= new FilterProcessor(getApplicationContext());
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.SEPIA));
		// Runs the sepia filter on the small copy, so the preview costs far less than filtering
		// the full image.
		thumb = p.process(thumb);
		// Adds a 3-pixel white frame, turning the 200x200 preview into 206x206.
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		// setBackground exists only from Jelly Bean (API 16) on, so older devices take the
		// deprecated setBackgroundDrawable path. Both branches set the same drawable.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e1.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e1.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		// Scales again from bm rather than reusing thumb, which at this point already holds the
		// sepia result and its border; reusing it would stack filters and borders.
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.HUE));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e2.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e2.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		
		// Each remaining block repeats the steps: rescale the original, swap the processor's
		// filter, process, add the border, set it as the button background.
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.PIXELATION));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e3.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e3.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.GRAYSCALE));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e4.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e4.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.GAMMA));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e5.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e5.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.POSTERIZE));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e6.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e6.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.EMBOSS));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e7.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e7.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		// The processor keeps only the filter set last, so each block must call setFilter before
		// process or it would reuse the previous block's effect.
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.HIGHLIGHT_SHADOW));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e8.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e8.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.RGB));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e9.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e9.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.MONOCHROME));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e10.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e10.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.WHITE_BALANCE));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e11.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e11.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.VIGNETTE));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e12.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e12.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.TONE_CURVE));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e13.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e13.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.LOOKUP_AMATORKA));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e14.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e14.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.GAUSSIAN_BLUR));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e15.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e15.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.DILATION));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e16.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e16.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.KUWAHARA));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e17.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e17.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.RGB_DILATION));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e18.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e18.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.TOON));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e19.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e19.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.BULGE_DISTORTION));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e20.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e20.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.EXPOSURE));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e21.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e21.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.SWIRL));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e22.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e22.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.FALSE_COLOR));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e23.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e23.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.COLOR_BALANCE));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e24.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e24.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
		// The last preview; after this block thumb holds e25's bordered bitmap, and every button
		// carries a preview of its own filter.
		thumb = Bitmap.createScaledBitmap(bm, 200, 200, false);
		p.setFilter(FilterAdjuster.createFilter(this, FilterType.LEVELS_FILTER_MIN));
		thumb= p.process(thumb);
		thumb = addBorder(thumb,3,android.graphics.Color.WHITE);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			e25.setBackgroundDrawable(new BitmapDrawable(getResources(), thumb));
		} else {
			e25.setBackground(new BitmapDrawable(getResources(), thumb));
		}
		
	}
	/**
	 * Static entry point used by the button listeners; it only forwards to the instance method
	 * updateFilter.
	 */
	public static void applyFilter(EffectsActivity effectsActivity,
			ImageFilter imageFilter) {
		effectsActivity.updateFilter(imageFilter);
	}

	/**
	 * Compares filters by class, not by instance. A filter is replaced only when none is set yet
	 * or the new one has a different class. For example, with sepia active and the slider at 80,
	 * tapping sepia again changes nothing and the slider stays at 80; tapping hue installs the new
	 * filter and resets the slider to 50.
	 */
	public final void updateFilter(final ImageFilter imageFilter) {

		if (filter == null || (imageFilter != null &&
				!filter.getClass().equals(imageFilter.getClass()))) {
			filter = imageFilter;
			// Hands the new filter to the GPU view, replacing the previous one rather than adding
			// to it.
			gpuImageView.setFilter(filter);
			// The adjuster is replaced before setProgress below, so the slider listener fired by
			// that call already acts on the new filter.
			adjuster = new FilterAdjuster.Adjuster(filter);
			// Filters that cannot be adjusted hide the slider with GONE, which also frees its
			// layout space.
			seekBar.setVisibility(adjuster.isAdjustable() ? View.VISIBLE : View.GONE);
			seekBar.setProgress(50);
			// setProgress does not notify the listener when the value is already 50. This explicit
			// call makes sure the new filter always starts at that strength.
			adjuster.adjust(seekBar.getProgress());
			// Redraws once the filter and its starting strength are both in place.
			gpuImageView.requestRender();
		}
	}

	/**
	 * Used by the slider listener; returns null until updateFilter has installed the first filter.
	 */
	public static FilterAdjuster.Adjuster getAdjuster(EffectsActivity effectsActivity) {
		return effectsActivity.adjuster;
	}

}
