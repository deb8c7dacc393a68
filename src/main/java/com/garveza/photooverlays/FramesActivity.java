/*
 * Lets the user lay one of thirty overlay images over a photo taken from the static
 * PhotoEditor.originalBitmap, then hands the result back through that same field. onCreate binds
 * the views, reads the photo and wires one click handler per frame button. Each handler decodes
 * its drawable, passes it with originalBitmap to applyFrame, which forwards to combineBitmaps, and
 * stores and shows the result as framedBitmap. Every handler composites onto originalBitmap rather
 * than framedBitmap, so picking a second frame replaces the first instead of stacking on it. The
 * compare button shows the unframed photo while it is held, and Done writes framedBitmap back to
 * PhotoEditor before closing.
 */
package com.garveza.photooverlays;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
 * Screen state lives in public fields set up in onCreate; the photo goes in and out through the
 * static PhotoEditor.originalBitmap, which must be set before this activity starts.
 */
public class FramesActivity extends Activity {
    public SharedPreferences preferences;

    public Button doneButton, compareButton;
    /**
     * Button frameN is bound to view id fN, and its handler overlays drawable fN, for N from 1 to
     * 30.
     */
    public Button frame1Button, frame2Button, frame3Button, frame4Button, frame5Button;
    public Button frame6Button, frame7Button, frame8Button, frame9Button, frame10Button, frame11Button, frame12Button, frame13Button, frame14Button, frame15Button;
    public Button frame16Button, frame17Button, frame18Button, frame19Button, frame20Button, frame21Button, frame22Button, frame23Button, frame24Button, frame25Button;
    public Button frame26Button, frame27Button, frame28Button, frame29Button, frame30Button;
    /**
     * Both are loaded from asset files in onCreate; picowaFont styles the header text and
     * kalingaFont the compare button.
     */
    public Typeface picowaFont, kalingaFont;

    public SeekBar seekBar;
    public TextView headerText;

    public RelativeLayout contentLayout, header, footer;
    public ImageView imageView;
    /**
     * originalBitmap keeps the photo as read at startup and is the base of every composite;
     * framedBitmap holds the latest result and starts as that same photo object.
     */
    public Bitmap originalBitmap, framedBitmap;
    /**
     * Loaded from animation resources in onCreate; bottomUpAnim slides the footer in when the
     * screen opens.
     */
    public Animation bottomUpAnim, bottomDownAnim;

    /**
     * Method to apply frame to bitmap
     */
    public static Bitmap applyFrame(FramesActivity activity, Bitmap original, Bitmap frame) {
        // Adds no work of its own, so its result is exactly what combineBitmaps returns for the
        // given activity.
        return activity.combineBitmaps(original, frame);
    }

    /**
     * Returns a new bitmap and does not draw into either argument. Layers draw in array order, so
     * the photo goes down first and the frame's opaque pixels cover it, while its transparent
     * pixels let the photo show through. Both layers are stretched to the photo's size: a 600x800
     * frame on a 1200x1600 photo is scaled by 2 on each axis, and on a 1600x1200 photo it is
     * stretched unevenly, about 2.67 across and 1.5 down.
     */
    public final Bitmap combineBitmaps(Bitmap original, Bitmap frame) {
        // ARGB_8888 takes 4 bytes per pixel and keeps an alpha channel; a 1200x1600 photo gives
        // 1200 * 1600 * 4 = 7,680,000 bytes for each new composite, and one is made on every frame
        // click.
        Bitmap combined = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Drawable[] layers = new Drawable[2];
        layers[0] = new BitmapDrawable(original);
        layers[1] = new BitmapDrawable(frame);

        LayerDrawable layerDrawable = new LayerDrawable(layers);
        Canvas canvas = new Canvas(combined);
        // The canvas wraps combined, so these bounds equal the photo's width and height, and each
        // layer is scaled to fill them.
        layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // Draws layer 0 and then layer 1 into combined through the canvas.
        layerDrawable.draw(canvas);

        return combined;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Hides the status bar so the photo and controls use the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_frames);
        // Locks the screen to portrait, so turning the device does not rotate the layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        header = findViewById(R.id.header);
        contentLayout = findViewById(R.id.rel);
        footer = findViewById(R.id.footer);
        footer.setVisibility(View.INVISIBLE);
        imageView = findViewById(R.id.image);
        doneButton = findViewById(R.id.done);
        seekBar = findViewById(R.id.seek);
        headerText = findViewById(R.id.headertext);

        compareButton = findViewById(R.id.compare);
        frame1Button = findViewById(R.id.f1);
        frame2Button = findViewById(R.id.f2);
        frame3Button = findViewById(R.id.f3);
        frame4Button = findViewById(R.id.f4);
        frame5Button = findViewById(R.id.f5);
        frame6Button = findViewById(R.id.f6);
        frame7Button = findViewById(R.id.f7);
        frame8Button = findViewById(R.id.f8);
        frame9Button = findViewById(R.id.f9);
        frame10Button = findViewById(R.id.f10);
        frame11Button = findViewById(R.id.f11);
        frame12Button = findViewById(R.id.f12);
        frame13Button = findViewById(R.id.f13);
        frame14Button = findViewById(R.id.f14);
        frame15Button = findViewById(R.id.f15);
        frame16Button = findViewById(R.id.f16);
        frame17Button = findViewById(R.id.f17);
        frame18Button = findViewById(R.id.f18);
        frame19Button = findViewById(R.id.f19);
        frame20Button = findViewById(R.id.f20);
        frame21Button = findViewById(R.id.f21);
        frame22Button = findViewById(R.id.f22);
        frame23Button = findViewById(R.id.f23);
        frame24Button = findViewById(R.id.f24);
        frame25Button = findViewById(R.id.f25);
        frame26Button = findViewById(R.id.f26);
        frame27Button = findViewById(R.id.f27);
        frame28Button = findViewById(R.id.f28);
        frame29Button = findViewById(R.id.f29);
        frame30Button = findViewById(R.id.f30);

        bottomUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
        bottomDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);

        // The footer holding the frame buttons is made visible and slides in with bottomUpAnim as
        // the screen opens.
        footer.setVisibility(View.VISIBLE);
        footer.startAnimation(bottomUpAnim);

        // The photo is shared through a static field rather than an intent extra, so whichever
        // screen starts this one must set PhotoEditor.originalBitmap first.
        originalBitmap = PhotoEditor.originalBitmap;

        // With no photo there is nothing to frame, so the user gets the error string as a long
        // toast and the activity is asked to finish.
        if (originalBitmap == null) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.selectingerror), Toast.LENGTH_LONG).show();
            finish();
        }
        // Starting framedBitmap as the unframed photo means Done returns the photo unchanged, and
        // releasing compare shows it again, until a frame is chosen.
        framedBitmap = PhotoEditor.originalBitmap;
        imageView.setImageBitmap(originalBitmap);

        // Both font files are looked up by name in the app's assets folder and must be present
        // there.
        kalingaFont = Typeface.createFromAsset(getAssets(), "kalinga.ttf");
        picowaFont = Typeface.createFromAsset(getAssets(), "PICOWA__.ttf");

        headerText.setTypeface(picowaFont);
        compareButton.setTypeface(kalingaFont);

        // Handler for frame 1. The drawable is decoded again on each click and is not cached
        // between clicks.
        frame1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f1);
                // Passing originalBitmap, not framedBitmap, is what makes a new choice replace the
                // old frame. decodeResource may scale the frame for screen density, but
                // combineBitmaps stretches it to the photo anyway.
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                // Showing the result right away lets the user try frames one after another before
                // pressing Done.
                imageView.setImageBitmap(framedBitmap);
            }
        });

        // Same steps as frame 1 with drawable f2; the thirty handlers differ only in the button
        // and drawable id.
        frame2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f2);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f3);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f4);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f5);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f6);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f7);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f8);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        // Frame 9 follows the same decode, composite and display steps as the handlers above.
        frame9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f9);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f10);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame11Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f11);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame12Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f12);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame13Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f13);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame14Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f14);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        // Frame 15 reuses originalBitmap as its base, like every other handler, so it never builds
        // on an earlier frame.
        frame15Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f15);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame16Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f16);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame17Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f17);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame18Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f18);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame19Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f19);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame20Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f20);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        // Frame 21 handler; each composite replaces framedBitmap, and so replaces what Done will
        // return.
        frame21Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f21);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame22Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f22);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame23Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f23);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame24Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f24);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame25Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f25);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        // Frame 26 handler, following the same pattern with drawable f26.
        frame26Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f26);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame27Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f27);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame28Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f28);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        frame29Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f29);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        // The last frame handler, for button frame30Button and drawable f30.
        frame30Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.f30);
                framedBitmap = applyFrame(FramesActivity.this, originalBitmap, frame);
                imageView.setImageBitmap(framedBitmap);
            }
        });

        // Done is the only path here that writes a result back to the screen that supplied the
        // photo.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Overwrites the shared photo with the last composite, so the caller reading
                // PhotoEditor.originalBitmap now gets the framed version, or the unchanged photo
                // if no frame was picked.
                PhotoEditor.originalBitmap = framedBitmap;
                // Closes this screen and returns to the previous one in the back stack.
                finish();
            }
        });

        // A touch listener, not a click listener, is used because both the press and the release
        // must be seen. Because it returns true for every event, the button's own touch handling
        // does not run for these events.
        compareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Showing the original on press and the framed version on release or cancel lets
                // the user hold the button to compare.
                switch (event.getAction()) {
                    // Pressing down swaps in the untouched photo for comparison.
                    case MotionEvent.ACTION_DOWN:
                        imageView.setImageBitmap(originalBitmap);
                        // Returning true on ACTION_DOWN claims the gesture, which is needed for
                        // the later UP or CANCEL event to reach this listener.
                        return true;
                    // CANCEL falls through to UP, so if the system takes the gesture away, for
                    // example to a scrolling parent, the framed image still comes back.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Shows the latest composite, which is the plain photo itself if no frame
                        // was picked yet.
                        imageView.setImageBitmap(framedBitmap);
                        return true;
                    default:
                        // Movement and other actions are consumed without changing the image, so
                        // the original stays shown while the finger moves over the button.
                        return true;
                }
            }
        });
    }
}
