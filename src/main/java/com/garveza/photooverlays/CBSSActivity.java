/*
 * Adjusts contrast, brightness, saturation and sharpness of the shared photo on the GPU, one
 * slider at a time, and writes the result back to the shared bitmap. onCreate loads
 * PhotoEditor.originalBitmap into a GPUImageView, or closes if it is null. Touching a slider picks
 * its filter type through setFilter and FilterAdjuster.createFilter, and dragging passes the
 * progress to the current adjuster and re-renders. Unless the touched slider is the one released
 * last, the current render is first captured and loaded into a fresh GPUImageView, so earlier
 * adjustments are baked in and the new filter stacks on top. Compare shows the unedited source in
 * an overlay ImageView while pressed, and Done captures the render into
 * PhotoEditor.originalBitmap.
 */
package com.garveza.photooverlays;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import unnamed.FilterAdjuster;
import unnamed.ImageFilter;

/**
 * ContrastBrightnesSaturationSharpnessActivity
 *
 */
public class CBSSActivity extends Activity {
	
    /**
     * Parent of the GPU view. The slider handlers empty it and add a replacement view, so after
     * the first rebuild gpuImageView refers to a different object than the one inflated from the
     * layout.
     */
    public RelativeLayout imageContainer;
    
	public TextView contrastText;
    public TextView brightnessText;
    public TextView saturationText;
    public TextView sharpenText;
    public TextView headerText;
    
    public Typeface kalingaFont;
    public Typeface headerFont;
	
	public GPUImageView gpuImageView;
	public SeekBar contrastSeekBar;
	public SeekBar brightnessSeekBar;
	public SeekBar saturationSeekBar;
	public SeekBar sharpenSeekBar;
    public Button doneButton;
    public Button compareButton;
    public ImageFilter currentFilter;
    /**
     * Replaced together with currentFilter in setFilter; progress changes go to whichever adjuster
     * was created last.
     */
    public FilterAdjuster.Adjuster filterAdjuster;
	
	public Bitmap sourceBitmap;
	public SharedPreferences preferences;
	
	/**
	 * Holds the unedited source and stays hidden except while compare is pressed; it never
	 * receives the adjusted output.
	 */
	public ImageView previewImage;
	
	/**
	 * One flag per slider; true means touching that slider first bakes the current render into a
	 * new view. Releasing a slider clears its own flag and sets the other three, so dragging the
	 * same slider again keeps tuning the existing filter, while moving to another slider freezes
	 * the previous result. All start true, so the first drag captures the unfiltered image.
	 */
	public Boolean contrastActive=true;
	public Boolean brightnessActive=true;
	public Boolean saturationActive=true;
	public Boolean sharpenActive=true;
	
	// Switches the activity to the given filter
    public static void applyFilter(CBSSActivity instance, ImageFilter filter) {
        instance.setFilter(filter);
    }
   
   /**
    * Read by the slider listeners; it is null until a first slider touch has created a filter.
    */
   public static FilterAdjuster.Adjuster getFilterAdjuster(CBSSActivity instance){
       return instance.filterAdjuster;
   }
   
   /**
    * Installs a new filter only when none is set or the requested one is of a different class.
    * Asking again for the same kind keeps the existing filter and its adjuster, so its current
    * strength carries over; a null request is ignored once a filter exists.
    */
   public final void setFilter(ImageFilter filter) {
       if(currentFilter == null || (filter != null && !currentFilter.getClass().equals(filter.getClass()))) {
           currentFilter = filter;
           gpuImageView.setFilter(currentFilter);
           
           // A fresh adjuster is bound to the new filter so slider progress drives it and not the
           // previous one.
           filterAdjuster = new FilterAdjuster.Adjuster(currentFilter);
       }
   }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cbss);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		
        gpuImageView = findViewById(R.id.gpuimage);
        imageContainer=findViewById(R.id.rel);
		contrastSeekBar = findViewById(R.id.coseek);
		brightnessSeekBar = findViewById(R.id.brseek);
		saturationSeekBar = findViewById(R.id.saseek);
		sharpenSeekBar = findViewById(R.id.shseek);
	    doneButton = findViewById(R.id.done);
	    compareButton = findViewById(R.id.compare);
	    previewImage = findViewById(R.id.image1);
	    
	    // All four sliders start at the midpoint. This runs before the listeners are attached, so
	    // no filter is applied yet.
	    contrastSeekBar.setProgress(50);
		brightnessSeekBar.setProgress(50);
		saturationSeekBar.setProgress(50);
		sharpenSeekBar.setProgress(50);
	    
	    
	    headerText = findViewById(R.id.headertext);
	    contrastText = findViewById(R.id.cotext);
	    brightnessText = findViewById(R.id.brtext);
	    saturationText = findViewById(R.id.satext);
	    sharpenText = findViewById(R.id.shtext);
	    
	    kalingaFont=Typeface.createFromAsset(getAssets(), "kalinga.ttf");
	    headerFont=Typeface.createFromAsset(getAssets(), "PICOWA__.ttf");
	    headerText.setTypeface(headerFont);
	    compareButton.setTypeface(kalingaFont);
	    contrastText.setTypeface(kalingaFont);
	    brightnessText.setTypeface(kalingaFont);
	    saturationText.setTypeface(kalingaFont);
	    sharpenText.setTypeface(kalingaFont);
		
		sourceBitmap = PhotoEditor.originalBitmap;
		if (PhotoEditor.originalBitmap==null) {
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.selectingerror),Toast.LENGTH_LONG).show();
			finish();
			return;
	    }
		// Float division keeps the aspect ratio: 1200x800 gives 1.5, where integer division would
		// give 1.
		gpuImageView.setRatio((float)sourceBitmap.getWidth() / sourceBitmap.getHeight());
        gpuImageView.setImage(sourceBitmap);
        previewImage.setImageBitmap(sourceBitmap);
        previewImage.setVisibility(View.INVISIBLE);
    	
		// Contrast handler; the other three sliders repeat the same steps with their own flag and
		// filter type.
		contrastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            		// Marks contrast as the last slider released, so a new touch on it skips the
            		// rebuild and one on any other slider performs it.
            		contrastActive = false;
                    brightnessActive = true;
                    saturationActive = true;
                    sharpenActive = true;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            	    // Capture returns the render including the active filter. The old view is
            	    // removed and a new one is loaded with that capture, so the previous
            	    // adjustment becomes part of the image and the next filter starts from it.
            	    if(contrastActive) {
            	    	Bitmap image = null;
            	    	try {
            	    		image = gpuImageView.capture();
            	    	} catch (InterruptedException e) {
            	    		e.printStackTrace();
            	    	}
                    	imageContainer.removeAllViews();
                    	gpuImageView = new GPUImageView(getApplicationContext()); 
                    	gpuImageView.setRatio((float)image.getWidth() / image.getHeight());
                    	gpuImageView.setImage(image);
                    	gpuImageView.requestRender();
                    	imageContainer.addView(gpuImageView);
	            	}
           		 // Applied after any rebuild so the filter is attached to the current
           		 // gpuImageView.
           		 applyFilter(CBSSActivity.this, FilterAdjuster.createFilter(CBSSActivity.this, FilterAdjuster.FilterType.CONTRAST));
            	 gpuImageView.requestRender();
            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
                 // Guards against progress changes arriving before any filter exists.
                 if (CBSSActivity.getFilterAdjuster(CBSSActivity.this) != null)
                         CBSSActivity.getFilterAdjuster(CBSSActivity.this).adjust(progress);
                 gpuImageView.requestRender();
            }
       });
		brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
           @Override
           public void onStopTrackingTouch(SeekBar seekBar) {
           		contrastActive = true;
                brightnessActive = false;
                saturationActive = true;
                sharpenActive = true;
           }
           @Override
           public void onStartTrackingTouch(SeekBar seekBar) {
          	 	// Same bake-before-switch step as contrast, skipped only if brightness was the
          	 	// last slider released.
          	 	if(brightnessActive) {
	            	Bitmap image = null;
	            	try {
	            		image = gpuImageView.capture();
	            	} catch (InterruptedException e) {
	            		e.printStackTrace();
	            	}
	            	imageContainer.removeAllViews();
	            	gpuImageView = new GPUImageView(getApplicationContext()); 
	            	gpuImageView.setRatio((float)image.getWidth() / image.getHeight());
	            	gpuImageView.setImage(image);
	            	gpuImageView.requestRender();
	            	imageContainer.addView(gpuImageView);
       		}
          // Brightness becomes the filter that later progress changes adjust.
          applyFilter(CBSSActivity.this, FilterAdjuster.createFilter(CBSSActivity.this, FilterAdjuster.FilterType.BRIGHTNESS));
     	gpuImageView.requestRender();
           }
           @Override
           public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
                if (CBSSActivity.getFilterAdjuster(CBSSActivity.this) != null)
                        CBSSActivity.getFilterAdjuster(CBSSActivity.this).adjust(progress);
                gpuImageView.requestRender();
           }
      });
		saturationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            		contrastActive = true;
                    brightnessActive = true;
                    saturationActive = false;
                    sharpenActive = true;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
           	 	// Same bake-before-switch step, skipped only if saturation was the last slider
           	 	// released.
           	 	if(saturationActive) {
		            	Bitmap image = null;
		            	try {
		            		image = gpuImageView.capture();
		            	} catch (InterruptedException e) {
		            		e.printStackTrace();
		            	}
		            	imageContainer.removeAllViews();
		            	gpuImageView = new GPUImageView(getApplicationContext()); 
		            	gpuImageView.setRatio((float)image.getWidth() / image.getHeight());
		            	gpuImageView.setImage(image);
		            	gpuImageView.requestRender();
		            	imageContainer.addView(gpuImageView);
		        }
           		// Saturation becomes the filter that later progress changes adjust.
           		applyFilter(CBSSActivity.this, FilterAdjuster.createFilter(CBSSActivity.this, FilterAdjuster.FilterType.SATURATION));
             	gpuImageView.requestRender();
            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
                 if (CBSSActivity.getFilterAdjuster(CBSSActivity.this) != null)
                         CBSSActivity.getFilterAdjuster(CBSSActivity.this).adjust(progress);
                 gpuImageView.requestRender();
            }
       });
		sharpenSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            	   contrastActive = true;
                   brightnessActive = true;
                   saturationActive = true;
                   sharpenActive = false;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
           	 // Same bake-before-switch step, skipped only if sharpness was the last slider
           	 // released.
           	 if(sharpenActive) {
		            	Bitmap image = null;
		            	try {
		            		image = gpuImageView.capture();
		            	} catch (InterruptedException e) {
		            		e.printStackTrace();
		            	}
		            	imageContainer.removeAllViews();
		            	gpuImageView = new GPUImageView(getApplicationContext()); 
		            	gpuImageView.setRatio((float)image.getWidth() / image.getHeight());
		            	gpuImageView.setImage(image);
		            	gpuImageView.requestRender();
		            	imageContainer.addView(gpuImageView);
		        }
           	// Sharpen becomes the filter that later progress changes adjust.
           	applyFilter(CBSSActivity.this, FilterAdjuster.createFilter(CBSSActivity.this, FilterAdjuster.FilterType.SHARPEN));
             	gpuImageView.requestRender();
            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
                 if (CBSSActivity.getFilterAdjuster(CBSSActivity.this) != null)
                         CBSSActivity.getFilterAdjuster(CBSSActivity.this).adjust(progress);
                 gpuImageView.requestRender();
            }
       });
		
		doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
    	    	try {
            		// The capture holds every baked step plus the current filter. If it is
            		// interrupted, the stack trace is printed and the screen stays open with the
            		// shared bitmap unchanged.
            		PhotoEditor.originalBitmap = gpuImageView.capture();
            		finish();
            	} catch (InterruptedException e) {
            		e.printStackTrace();
            	}
            }
        });
		
		compareButton.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only the overlay's visibility changes; the GPU view and its filter stay as they
				// are, so release restores the edited view without re-rendering. Returning true
				// consumes the gesture so the release reaches this listener.
				switch(event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                	previewImage.setVisibility(View.VISIBLE);
                     break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                	previewImage.setVisibility(View.INVISIBLE);
                    break;
                default:
                     break;
                }
                return true;
			}
	});
	}
}
