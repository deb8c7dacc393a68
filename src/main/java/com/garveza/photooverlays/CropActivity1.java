/*
 * Loads a picked or camera image from the intent's data URI, scales it to the full screen and
 * shows it in a crop view whose window starts with no fixed ratio. With the boolean extra
 * "isCamera" false, the URI goes to BitmapUtils.decodeBitmap. With it true, the path is decoded as
 * a file and passed with the bitmap to BitmapUtils.adjustOrientation. The flip buttons each
 * replace currentBitmap with a mirrored copy and show it again. Done stores the crop in the static
 * croppedImage, sets RESULT_OK with an empty intent and finishes, so callers read the image from
 * that field, not from the intent.
 */
package com.garveza.photooverlays;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;

import unnamed.BitmapUtils;

public class CropActivity1 extends Activity {

	public Button horizontalFlipButton;
	public Button verticalFlipButton;
	public SharedPreferences preferences;
	public Bitmap currentBitmap;
	public CropImageView cropImageView;
	public Button doneButton;
	/**
	 * Static, so the crop outlives this activity; it keeps the last crop until the next done
	 * overwrites it.
	 */
	public static Bitmap croppedImage;

	/**
	 * Uses the same fitting rule as CropActivity.scaleToScreen, but against the whole screen
	 * height with nothing kept for a footer.
	 */
	public Bitmap scaleToScreen(Bitmap b) {

		try {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			float sc_width = dm.widthPixels;
			float sc_height = dm.heightPixels;
			float bitmap_width = b.getWidth();
			float bitmap_height = b.getHeight();
			float scale_x = bitmap_width / bitmap_height;
			float scale_y = bitmap_height / bitmap_width;
			if (bitmap_width > sc_width || !(bitmap_height > sc_height)
					&& (scale_x > 0.75f || !(scale_y > 1.5f))) {
				bitmap_width = sc_width;
				bitmap_height = scale_y * bitmap_width;
			} else {
				bitmap_height = sc_height;
				bitmap_width = scale_x * bitmap_height;
			}
			return Bitmap.createScaledBitmap(b, (int) bitmap_width,
					(int) bitmap_height, false);
		} catch (Exception e) {
			e.printStackTrace();

		}
		// Reached after any exception, a null b included, and returns b unscaled.
		return b;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_crop1);
		preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		
		if(!getIntent().getBooleanExtra("isCamera", false))
			try {
				// An IOException leaves currentBitmap null, which the check below reports.
				currentBitmap = BitmapUtils.decodeBitmap(this,getIntent().getData(),getResources().getDisplayMetrics().heightPixels);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		else {
			currentBitmap = BitmapFactory.decodeFile(getIntent().getData().getPath());
			currentBitmap = BitmapUtils.adjustOrientation(new File(getIntent().getData().getPath()), currentBitmap);
		}
		if (currentBitmap == null) {
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.selectingerror),
                    Toast.LENGTH_LONG).show();
            finish();
        }
		currentBitmap = scaleToScreen(currentBitmap);
		cropImageView = findViewById(R.id.cropimage);
		cropImageView.setFixedAspectRatio(false);
		cropImageView.setImageBitmap(currentBitmap);

		verticalFlipButton = findViewById(R.id.verticalflip);
		horizontalFlipButton = findViewById(R.id.horizontalflip);
		doneButton = findViewById(R.id.done);

		verticalFlipButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Matrix matrix = new Matrix();
				// A negative y scale mirrors the image top to bottom. The copy has the same size,
				// so flips stack and a second press restores the image.
				matrix.preScale(1.0f, -1.0f);
				currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0,
						currentBitmap.getWidth(), currentBitmap.getHeight(),
						matrix, true);
				cropImageView.setImageBitmap(currentBitmap);
			}
		});

		horizontalFlipButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Matrix matrix = new Matrix();
				matrix.preScale(-1.0f, 1.0f);
				currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0,
						currentBitmap.getWidth(), currentBitmap.getHeight(),
						matrix, true);
				cropImageView.setImageBitmap(currentBitmap);
			}
		});

		doneButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				croppedImage = cropImageView.getCroppedImage();
				Intent intent = new Intent();
				// When this activity is embedded in a parent, the result is set on the parent;
				// otherwise it is set on this activity.
				Activity ac = getParent() == null ? CropActivity1.this : getParent();
				ac.setResult(RESULT_OK, intent);
				finish();
			}
		});
	}
}
