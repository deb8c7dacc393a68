/*
 * Edits the overlay text for TextActivity: a preview TextView mirrors the EditText, fifteen
 * buttons each apply one bundled typeface, and a color picker sets the text color. State moves
 * through TextActivity's static fields. Content, typeface and color are read on create. Color is
 * written the moment it is picked, but content and typeface only on Done, which also renders the
 * root layout to a bitmap for TextActivity.textImageView. Cancel finishes without writing content,
 * typeface or image, though a color picked before it stays stored.
 */
package com.garveza.photooverlays;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ColorPickerDialog;

public class Text extends Activity {

	public RelativeLayout rootLayout;
	public Button colorButton;
	public Button doneButton;
	public Button cancelButton;
	/**
	 * The fifteen font buttons map one-to-one, in order, to the typefaces declared below and
	 * loaded in onCreate.
	 */
	public Button fontButton1;
	public Button fontButton2;
	public Button fontButton3;
	public Button fontButton4;
	public Button fontButton5;
	public Button fontButton6;
	public Button fontButton7;
	public Button fontButton8;
	public Button fontButton9;
	public Button fontButton10;
	public Button fontButton11;
	public Button fontButton12;
	public Button fontButton13;
	public Button fontButton14;
	public Button fontButton15;
 

	public EditText edittext;
	public TextView text;

	/**
	 * Loaded from the app's assets on every onCreate. Typeface.createFromAsset throws when a named
	 * file is missing, so each file name must match an asset exactly, spaces and case included.
	 */
	public Typeface austie, beyondWonderland, christmasSnow, christmasEve,
	christmasLightness, dickensian, frosty, gingerbread, kingthingsChristmas,
	kingthingsEggypeg, caneLetters, mountains, pwHappyChristmas, santa,
	scars;
 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_textdialog);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// rootLayout is the view Done renders to a bitmap, so whatever it draws on screen becomes
		// the overlay image.
		rootLayout = findViewById(R.id.rt);

		text = findViewById(R.id.text);
		edittext = findViewById(R.id.edtext);
		colorButton = findViewById(R.id.textcolor);
		doneButton = findViewById(R.id.done);
		cancelButton = findViewById(R.id.cancel);
		fontButton1 = findViewById(R.id.tf1);
		fontButton2 = findViewById(R.id.tf2);
		fontButton3 = findViewById(R.id.tf3);
		fontButton4 = findViewById(R.id.tf4);
		fontButton5 = findViewById(R.id.tf5);
		fontButton6 = findViewById(R.id.tf6);
		fontButton7 = findViewById(R.id.tf7);
		fontButton8 = findViewById(R.id.tf8);
		fontButton9 = findViewById(R.id.tf9);
		fontButton10 = findViewById(R.id.tf10);
		fontButton11 = findViewById(R.id.tf11);
		fontButton12 = findViewById(R.id.tf12);
		fontButton13 = findViewById(R.id.tf13);
		fontButton14 = findViewById(R.id.tf14);
		fontButton15 = findViewById(R.id.tf15);

	
		austie = Typeface.createFromAsset(getAssets(), "Austie Bost Happy Holly.ttf");
		beyondWonderland = Typeface.createFromAsset(getAssets(), "Beyond Wonderland.ttf");
		christmasSnow = Typeface.createFromAsset(getAssets(), "Christmas Snow.ttf");
		christmasEve = Typeface.createFromAsset(getAssets(), "christmaseve.ttf");
		christmasLightness = Typeface.createFromAsset(getAssets(), "ChristmasLigtness.ttf");
		dickensian = Typeface.createFromAsset(getAssets(), "DickensianChristmas.ttf");
		frosty = Typeface.createFromAsset(getAssets(), "FROSTY__.ttf");
		gingerbread = Typeface.createFromAsset(getAssets(), "Gingerbread House.ttf");
		kingthingsChristmas = Typeface.createFromAsset(getAssets(), "Kingthings Christmas 2.2.ttf");
		kingthingsEggypeg = Typeface.createFromAsset(getAssets(), "Kingthings Eggypeg.ttf");
		caneLetters = Typeface.createFromAsset(getAssets(), "KR Cane Letters.ttf");
		mountains = Typeface.createFromAsset(getAssets(), "MountainsofChristmas-Regular.ttf");
		pwHappyChristmas = Typeface.createFromAsset(getAssets(), "PWHappyChristmas.ttf");
		santa = Typeface.createFromAsset(getAssets(), "SANTBSB_.ttf");
		scars = Typeface.createFromAsset(getAssets(), "Scars before christmas.ttf");
		
		// Each button is drawn in the typeface it applies, so the button itself previews the font.
		fontButton1.setTypeface(austie);
		fontButton2.setTypeface(beyondWonderland);
		fontButton3.setTypeface(christmasSnow);
		fontButton4.setTypeface(christmasEve);
		fontButton5.setTypeface(christmasLightness);
		fontButton6.setTypeface(dickensian);
		fontButton7.setTypeface(frosty);
		fontButton8.setTypeface(gingerbread);
		fontButton9.setTypeface(kingthingsChristmas);
		fontButton10.setTypeface(kingthingsEggypeg);
		fontButton11.setTypeface(caneLetters);
		fontButton12.setTypeface(mountains);
		fontButton13.setTypeface(pwHappyChristmas);
		fontButton14.setTypeface(santa);
		fontButton15.setTypeface(scars);

		// Both views start from the last saved content, which is empty on a first visit. The
		// EditText is filled before the watcher is attached, so this line does not pass through
		// the watcher.
		text.setText(TextActivity.textContent);
		edittext.setText(TextActivity.textContent);
		// A null typeface leaves the layout's own font on the preview.
		if (TextActivity.textTypeface != null) {
			text.setTypeface(TextActivity.textTypeface);
		}

		// A stored color of 0, which is fully transparent, is skipped and leaves the layout's text
		// color in place.
		if (TextActivity.textColor != 0) {
			text.setTextColor(TextActivity.textColor);
		}

		edittext.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Copies the whole edited text to the preview after every change, rather than
				// applying only the changed range.
				text.setText(edittext.getText().toString());

			}
		});

		colorButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The picker starts from the stored color, which is black until a color has been
				// picked.
				new ColorPickerDialog(
						Text.this, TextActivity.textColor,
						new ColorPickerDialog.OnColorChangedListener() {

							@Override
							public void onColorChanged(ColorPickerDialog dialog,
									int color) {
								// Stored in TextActivity at once, unlike content and typeface, so
								// a chosen color survives Cancel and applies on the next visit.
								text.setTextColor(color);
								TextActivity.textColor = color;

							}

							@Override
							public void onDismiss(ColorPickerDialog dialog) {

							}

						}).show();
			}
		});

		// A chosen typeface lives only on the preview view until Done reads it back with
		// getTypeface. Cancel therefore discards it.
		fontButton1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(austie);
			}
		});

		fontButton2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(beyondWonderland);
			}
		});

		fontButton3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(christmasSnow);
			}
		});

		fontButton4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(christmasEve);
			}
		});

		fontButton5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(christmasLightness);
			}
		});

		fontButton6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(dickensian);
			}
		});

		fontButton7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(frosty);
			}
		});

		fontButton8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(gingerbread);
			}
		});

		fontButton9.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(kingthingsChristmas);
			}
		});
		fontButton10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(kingthingsEggypeg);
			}
		});
		fontButton11.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(caneLetters);
			}
		});
		fontButton12.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(mountains);
			}
		});
		fontButton13.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(pwHappyChristmas);
			}
		});
		fontButton14.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(santa);
			}
		});
		fontButton15.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				text.setTypeface(scars);
			}
		});
 

		// Finishing here leaves TextActivity's content, typeface and overlay image as they were.
		cancelButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Text.this.finish();
			}
		});

		doneButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The drawing cache holds the rendered root layout. The copy is taken before
				// caching is turned off, because turning it off discards the cache bitmap.
				rootLayout.setDrawingCacheEnabled(true);
				Bitmap bitmapWithText = Bitmap.createBitmap(rootLayout
						.getDrawingCache());
				rootLayout.setDrawingCacheEnabled(false);
				// The rendered layout replaces TextActivity's overlay image. Content and typeface
				// are saved so the next visit reopens with them.
				TextActivity.textImageView.setImageBitmap(bitmapWithText);
				TextActivity.textContent = text.getText().toString();
				TextActivity.textTypeface = text.getTypeface();
				Text.this.finish();
			}
		});

	}
}
