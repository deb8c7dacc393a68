/*
 * Builds a sticker editing screen around the bitmap left in the static PhotoEditor.originalBitmap.
 * The bitmap is scaled to the display, minus a reserved height taken from the intent, and the
 * editing area is sized to match. Each of the 145 sticker buttons adds a new half-scale ImageView
 * with its own StickerTouchListener to stickerLayout and advances lastStickerIndex; the remove
 * button uses that index to delete stickers newest first. The done button captures editLayout's
 * drawing into a bitmap, stores it back in PhotoEditor.originalBitmap and finishes, so that static
 * field is both the input and the output. The field must be set before this activity starts; when
 * it is null the activity shows an error toast and closes at once.
 */
package com.garveza.photooverlays;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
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

/**
 * State lives in instance fields that onCreate sets up and that click handlers then read and
 * change. Android runs click handlers on the main thread, so no two handlers ever change
 * lastStickerIndex at the same time.
 */
public class StickerActivity extends Activity {

    /**
     * Default shared preferences, fetched in onCreate from the application context, so this is
     * null until onCreate runs.
     */
    public SharedPreferences preferences;
    /**
     * headerLayout and footerLayout frame the screen. editLayout is resized in onCreate to the
     * scaled photo's exact size and is the view the done button captures. stickerLayout is the
     * parent that receives each new sticker view, and lastStickerIndex tracks its child indices.
     */
    public RelativeLayout headerLayout, editLayout, stickerLayout, footerLayout;
    /**
     * Shows the scaled photo. Each click handler declares a local ImageView with the same name,
     * which shadows this field inside the handler, so adding a sticker never replaces the photo
     * view.
     */
    public ImageView imageView;
    /**
     * doneButton saves the composed image and closes the screen. removeButton takes away the
     * newest sticker; every add makes it visible, and it is hidden when the last sticker is
     * removed.
     */
    public Button doneButton, removeButton;
    /**
     * Header label, drawn with the custom typeface that onCreate loads from assets.
     */
    public TextView headerText;
    /**
     * Starts as PhotoEditor.originalBitmap and is then replaced by the scaled copy from
     * fitBitmapToScreen. Its width and height then size editLayout.
     */
    public Bitmap photo;
    /**
     * Loaded from the app's assets once per onCreate and applied only to headerText.
     */
    public Typeface typeface;

    /**
     * One field per sticker button, bound to view ids st1 through st145; button N adds a sticker
     * drawn from drawable stN. Adding a sticker type takes a new field, a findViewById line and a
     * matching handler, with the id number and drawable number kept paired.
     */
    public Button stickerButton1, stickerButton2, stickerButton3, stickerButton4,
            stickerButton5, stickerButton6, stickerButton7, stickerButton8,
            stickerButton9, stickerButton10, stickerButton11, stickerButton12, stickerButton13, stickerButton14,
            stickerButton15, stickerButton16, stickerButton17, stickerButton18, stickerButton19, stickerButton20, stickerButton21, stickerButton22
            , stickerButton23, stickerButton24, stickerButton25, stickerButton26, stickerButton27, stickerButton28, stickerButton29, stickerButton30
            , stickerButton31, stickerButton32, stickerButton33, stickerButton34, stickerButton35, stickerButton36, stickerButton37, stickerButton38
            , stickerButton39, stickerButton40, stickerButton41, stickerButton42, stickerButton43, stickerButton44, stickerButton45, stickerButton46
            , stickerButton47, stickerButton48, stickerButton49, stickerButton50, stickerButton51, stickerButton52, stickerButton53, stickerButton54
            , stickerButton55, stickerButton56, stickerButton57, stickerButton58, stickerButton59, stickerButton60, stickerButton61, stickerButton62
            , stickerButton63, stickerButton64, stickerButton65, stickerButton66, stickerButton67, stickerButton68, stickerButton69, stickerButton70
            , stickerButton71, stickerButton72, stickerButton73, stickerButton74, stickerButton75, stickerButton76, stickerButton77, stickerButton78
            , stickerButton79, stickerButton80, stickerButton81, stickerButton82, stickerButton83, stickerButton84, stickerButton85, stickerButton86
            , stickerButton87, stickerButton88, stickerButton89, stickerButton90, stickerButton91, stickerButton92, stickerButton93, stickerButton94
            , stickerButton95, stickerButton96, stickerButton97, stickerButton98, stickerButton99, stickerButton100, stickerButton101, stickerButton102
            , stickerButton103, stickerButton104, stickerButton105, stickerButton106, stickerButton107, stickerButton108, stickerButton109, stickerButton110
            , stickerButton111, stickerButton112, stickerButton113, stickerButton114, stickerButton115, stickerButton116, stickerButton117, stickerButton118
            , stickerButton119, stickerButton120, stickerButton121, stickerButton122, stickerButton123, stickerButton124, stickerButton125, stickerButton126
            , stickerButton127, stickerButton128, stickerButton129, stickerButton130, stickerButton131, stickerButton132, stickerButton133, stickerButton134
            , stickerButton135, stickerButton136, stickerButton137, stickerButton138, stickerButton139, stickerButton140, stickerButton141, stickerButton142
            , stickerButton143, stickerButton144, stickerButton145;

    /**
     * Loaded from the anim resources in onCreate. bottomUpAnimation slides the footer in when the
     * screen opens.
     */
    public Animation bottomUpAnimation, bottomDownAnimation;
    /**
     * Child index in stickerLayout of the newest sticker, or -1 when there is none. Each add
     * raises it by one and each remove lowers it by one, so with k stickers on screen it is k - 1.
     * This matches the real child index only while stickerLayout holds nothing but stickers,
     * because the count starts at -1 and not at the layout's starting child count.
     */
    public int lastStickerIndex = -1;

    // Scales the bitmap to fit the screen, leaving forCal pixels of height free
    public Bitmap fitBitmapToScreen(Bitmap bm, int forCal) {
        // Reads the pixel size of the default display. forCal is subtracted only from the height,
        // so the width bound is the full screen width.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float widthOfScreen = metrics.widthPixels;
        // Height available to the photo. Example: on a 1080 x 1920 screen with forCal 102 (the
        // value onCreate uses when the intent has no forcal extra), this is 1818. If forCal
        // reaches the screen height, this is zero or negative, and any branch that scales from it
        // gives a size that createScaledBitmap rejects with IllegalArgumentException.
        float heightOfScreen = (float) metrics.heightPixels - forCal;
        float widthOfImage = bm.getWidth();
        float heightOfImage = bm.getHeight();
        // Aspect ratios in both directions, so each branch can derive the missing side by
        // multiplying the side it fixes. The branch order below decides which side is pinned to
        // the available space; the other side follows from the ratio.
        float widthRatio = widthOfImage / heightOfImage;
        float heightRatio = heightOfImage / widthOfImage;
        // The image is wider than the screen, so the width is pinned to the screen width and the
        // height is derived. Example: 2000 x 1500 on a 1080-wide screen gives height 1080 * 0.75 =
        // 810, so the result is 1080 x 810.
        if (widthOfImage > widthOfScreen) {
            heightOfScreen = widthOfScreen * heightRatio;
        } else if (heightOfImage > heightOfScreen) {
            // Reached when the width fits but the image is taller than the available height, so
            // the height is pinned and the width is derived. Example: 900 x 2000 with 1818
            // available gives width 1818 * 0.45 = 818.1, so the result is 818 x 1818 after
            // truncation.
            widthOfScreen = heightOfScreen * widthRatio;
        } else if (widthRatio > 0.75f) {
            // The image fits both ways and is wider than 3:4 (width over height above 0.75), so it
            // is scaled up to the full screen width. Example: 800 x 600 has width ratio 1.333 and
            // becomes 1080 x 810.
            heightOfScreen = widthOfScreen * heightRatio;
        } else {
            // Narrow images that fit both ways. Those taller than 2:3 (height over width above
            // 1.5) are pinned to the available height; the rest are pinned to the screen width.
            // Example: 400 x 800 has height ratio 2.0 and, with 1818 available, becomes 909 x
            // 1818.
            if (heightRatio > 1.5f) {
                widthOfScreen = heightOfScreen * widthRatio;
            } else {
                // On this path width over height is at most 0.75, so the height ratio lies between
                // about 1.333 and 1.5. Example: 600 x 850 has width ratio 0.706 and height ratio
                // 1.417, so the height is 1080 * 1.417, about 1530, giving 1080 x 1530.
                heightOfScreen = widthOfScreen * heightRatio;
            }
        }
        // The float sides are cast to int, which truncates toward zero, so 818.1 becomes 818.
        // Passing false turns off bilinear filtering, so pixels are sampled without smoothing
        // whether the image is scaled up or down. The caller stores the result in the photo field.
        return Bitmap.createScaledBitmap(bm, (int) widthOfScreen, (int) heightOfScreen, false);
    }

    /**
     * Builds the screen in a fixed order: window flags, content view, view lookups, footer
     * animation, then the photo. The null check comes before any use of the photo, so a missing
     * source ends the activity before scaling or sizing runs. All code after the check can rely on
     * a non-null bitmap.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, and calling this after
        // setContentView throws, so this line has to stay ahead of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Requests full-screen mode, which hides the status bar while this activity is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the layout. Every findViewById below depends on it and returns null for an id
        // that is not in this layout.
        setContentView(R.layout.activity_sticker);
        // Locks the activity to portrait orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        headerLayout = findViewById(R.id.header);

        editLayout = findViewById(R.id.rel);
        footerLayout = findViewById(R.id.footer);
        // Hidden here and made visible again just before its slide-up animation starts further
        // down.
        footerLayout.setVisibility(View.INVISIBLE);

        // Parent of all sticker views; its child count and child order are what lastStickerIndex
        // mirrors.
        stickerLayout = findViewById(R.id.sticker_rel);

        imageView = findViewById(R.id.image);
        doneButton = findViewById(R.id.done);
        removeButton = findViewById(R.id.remove);
        headerText = findViewById(R.id.headertext);

        // Binds the 145 sticker buttons in id order. If an id is missing, its field stays null and
        // the setOnClickListener call for it below throws NullPointerException.
        stickerButton1 = findViewById(R.id.st1);
        stickerButton2 = findViewById(R.id.st2);
        stickerButton3 = findViewById(R.id.st3);
        stickerButton4 = findViewById(R.id.st4);
        stickerButton5 = findViewById(R.id.st5);
        stickerButton6 = findViewById(R.id.st6);
        stickerButton7 = findViewById(R.id.st7);
        stickerButton8 = findViewById(R.id.st8);
        stickerButton9 = findViewById(R.id.st9);
        stickerButton10 = findViewById(R.id.st10);
        stickerButton11 = findViewById(R.id.st11);
        stickerButton12 = findViewById(R.id.st12);
        stickerButton13 = findViewById(R.id.st13);
        stickerButton14 = findViewById(R.id.st14);
        stickerButton15 = findViewById(R.id.st15);
        stickerButton16 = findViewById(R.id.st16);
        stickerButton17 = findViewById(R.id.st17);
        stickerButton18 = findViewById(R.id.st18);
        stickerButton19 = findViewById(R.id.st19);
        stickerButton20 = findViewById(R.id.st20);
        stickerButton21 = findViewById(R.id.st21);
        stickerButton22 = findViewById(R.id.st22);
        stickerButton23 = findViewById(R.id.st23);
        stickerButton24 = findViewById(R.id.st24);
        stickerButton25 = findViewById(R.id.st25);
        stickerButton26 = findViewById(R.id.st26);
        stickerButton27 = findViewById(R.id.st27);
        stickerButton28 = findViewById(R.id.st28);
        stickerButton29 = findViewById(R.id.st29);
        stickerButton30 = findViewById(R.id.st30);
        stickerButton31 = findViewById(R.id.st31);
        stickerButton32 = findViewById(R.id.st32);
        stickerButton33 = findViewById(R.id.st33);
        stickerButton34 = findViewById(R.id.st34);
        stickerButton35 = findViewById(R.id.st35);
        stickerButton36 = findViewById(R.id.st36);
        stickerButton37 = findViewById(R.id.st37);
        stickerButton38 = findViewById(R.id.st38);
        stickerButton39 = findViewById(R.id.st39);
        stickerButton40 = findViewById(R.id.st40);
        stickerButton41 = findViewById(R.id.st41);
        stickerButton42 = findViewById(R.id.st42);
        stickerButton43 = findViewById(R.id.st43);
        stickerButton44 = findViewById(R.id.st44);
        stickerButton45 = findViewById(R.id.st45);
        stickerButton46 = findViewById(R.id.st46);
        stickerButton47 = findViewById(R.id.st47);
        stickerButton48 = findViewById(R.id.st48);
        stickerButton49 = findViewById(R.id.st49);
        stickerButton50 = findViewById(R.id.st50);
        stickerButton51 = findViewById(R.id.st51);
        stickerButton52 = findViewById(R.id.st52);
        stickerButton53 = findViewById(R.id.st53);
        stickerButton54 = findViewById(R.id.st54);
        stickerButton55 = findViewById(R.id.st55);
        stickerButton56 = findViewById(R.id.st56);
        stickerButton57 = findViewById(R.id.st57);
        stickerButton58 = findViewById(R.id.st58);
        stickerButton59 = findViewById(R.id.st59);
        stickerButton60 = findViewById(R.id.st60);
        stickerButton61 = findViewById(R.id.st61);
        stickerButton62 = findViewById(R.id.st62);
        stickerButton63 = findViewById(R.id.st63);
        stickerButton64 = findViewById(R.id.st64);
        stickerButton65 = findViewById(R.id.st65);
        stickerButton66 = findViewById(R.id.st66);
        stickerButton67 = findViewById(R.id.st67);
        stickerButton68 = findViewById(R.id.st68);
        stickerButton69 = findViewById(R.id.st69);
        stickerButton70 = findViewById(R.id.st70);
        stickerButton71 = findViewById(R.id.st71);
        stickerButton72 = findViewById(R.id.st72);
        stickerButton73 = findViewById(R.id.st73);
        stickerButton74 = findViewById(R.id.st74);
        stickerButton75 = findViewById(R.id.st75);
        stickerButton76 = findViewById(R.id.st76);
        stickerButton77 = findViewById(R.id.st77);
        stickerButton78 = findViewById(R.id.st78);
        stickerButton79 = findViewById(R.id.st79);
        stickerButton80 = findViewById(R.id.st80);
        stickerButton81 = findViewById(R.id.st81);
        stickerButton82 = findViewById(R.id.st82);
        stickerButton83 = findViewById(R.id.st83);
        stickerButton84 = findViewById(R.id.st84);
        stickerButton85 = findViewById(R.id.st85);
        stickerButton86 = findViewById(R.id.st86);
        stickerButton87 = findViewById(R.id.st87);
        stickerButton88 = findViewById(R.id.st88);
        stickerButton89 = findViewById(R.id.st89);
        stickerButton90 = findViewById(R.id.st90);
        stickerButton91 = findViewById(R.id.st91);
        stickerButton92 = findViewById(R.id.st92);
        stickerButton93 = findViewById(R.id.st93);
        stickerButton94 = findViewById(R.id.st94);
        stickerButton95 = findViewById(R.id.st95);
        stickerButton96 = findViewById(R.id.st96);
        stickerButton97 = findViewById(R.id.st97);
        stickerButton98 = findViewById(R.id.st98);
        stickerButton99 = findViewById(R.id.st99);
        stickerButton100 = findViewById(R.id.st100);
        stickerButton101 = findViewById(R.id.st101);
        stickerButton102 = findViewById(R.id.st102);
        stickerButton103 = findViewById(R.id.st103);
        stickerButton104 = findViewById(R.id.st104);
        stickerButton105 = findViewById(R.id.st105);
        stickerButton106 = findViewById(R.id.st106);
        stickerButton107 = findViewById(R.id.st107);
        stickerButton108 = findViewById(R.id.st108);
        stickerButton109 = findViewById(R.id.st109);
        stickerButton110 = findViewById(R.id.st110);
        stickerButton111 = findViewById(R.id.st111);
        stickerButton112 = findViewById(R.id.st112);
        stickerButton113 = findViewById(R.id.st113);
        stickerButton114 = findViewById(R.id.st114);
        stickerButton115 = findViewById(R.id.st115);
        stickerButton116 = findViewById(R.id.st116);
        stickerButton117 = findViewById(R.id.st117);
        stickerButton118 = findViewById(R.id.st118);
        stickerButton119 = findViewById(R.id.st119);
        stickerButton120 = findViewById(R.id.st120);
        stickerButton121 = findViewById(R.id.st121);
        stickerButton122 = findViewById(R.id.st122);
        stickerButton123 = findViewById(R.id.st123);
        stickerButton124 = findViewById(R.id.st124);
        stickerButton125 = findViewById(R.id.st125);
        stickerButton126 = findViewById(R.id.st126);
        stickerButton127 = findViewById(R.id.st127);
        stickerButton128 = findViewById(R.id.st128);
        stickerButton129 = findViewById(R.id.st129);
        stickerButton130 = findViewById(R.id.st130);
        stickerButton131 = findViewById(R.id.st131);
        stickerButton132 = findViewById(R.id.st132);
        stickerButton133 = findViewById(R.id.st133);
        stickerButton134 = findViewById(R.id.st134);
        stickerButton135 = findViewById(R.id.st135);
        stickerButton136 = findViewById(R.id.st136);
        stickerButton137 = findViewById(R.id.st137);
        stickerButton138 = findViewById(R.id.st138);
        stickerButton139 = findViewById(R.id.st139);
        stickerButton140 = findViewById(R.id.st140);
        stickerButton141 = findViewById(R.id.st141);
        stickerButton142 = findViewById(R.id.st142);
        stickerButton143 = findViewById(R.id.st143);
        stickerButton144 = findViewById(R.id.st144);
        stickerButton145 = findViewById(R.id.st145);

        // Both animations are loaded with the application context. bottom_up is started on the
        // footer a few lines below, once the footer has been made visible.
        bottomUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
        bottomDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);

        footerLayout.setVisibility(View.VISIBLE);
        // The slide-in starts even when the photo check below then finishes the activity.
        footerLayout.startAnimation(bottomUpAnimation);

        // Reads the shared static bitmap that PhotoEditor sets before this activity starts. The
        // done handler later overwrites the same static, so the caller finds the composed image
        // there after this screen closes.
        photo = PhotoEditor.originalBitmap;
        // Null means no photo was handed over. A long toast shows the selectingerror string, the
        // activity finishes, and the return skips all setup below, including every sticker
        // handler.
        if (photo == null) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.selectingerror), Toast.LENGTH_LONG).show();
            StickerActivity.this.finish();
            return;
        }
        // The font file is read from the assets folder on every onCreate. createFromAsset fails
        // with a RuntimeException if the file is absent.
        typeface = Typeface.createFromAsset(getAssets(), "PICOWA__.ttf");
        headerText.setTypeface(typeface);
        // Height in pixels to keep free of the photo, passed by the starting intent under the key
        // forcal. 102 is used when the extra is absent.
        int forCal = getIntent().getIntExtra("forcal", 102);
        // From here on the photo field holds the scaled bitmap, so the sizing below uses the
        // fitted dimensions and not the source ones.
        photo = fitBitmapToScreen(photo, forCal);
        imageView.setImageBitmap(photo);

        // The cast requires editLayout's parent to be a RelativeLayout; any other parent type
        // throws ClassCastException. The params object is edited and then set back with
        // setLayoutParams, which requests a new layout pass that uses the new size.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editLayout.getLayoutParams();
        // editLayout takes the scaled photo's exact pixel size. Example: a fitted 1080 x 810 photo
        // makes editLayout 1080 x 810, and the done button's capture then has that same size.
        layoutParams.width = photo.getWidth();
        layoutParams.height = photo.getHeight();
        editLayout.setLayoutParams(layoutParams);

        // Each sticker button gets its own anonymous listener, and the listeners differ only in
        // the drawable they load; button 1 loads st1. All 145 follow the same steps: build the
        // view, attach touch handling, halve its size, add it, advance the index, show the remove
        // button.
        stickerButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new view is made on every tap, with the activity as its context. Tapping the
                // same button twice therefore adds two independent stickers, each at its own child
                // index.
                ImageView imageView = new ImageView(StickerActivity.this);
                // setImageResource loads the drawable on the main thread during the click.
                imageView.setImageResource(R.drawable.st1);
                // Each sticker gets its own StickerTouchListener instance, so the stickers share
                // no listener object.
                imageView.setOnTouchListener(new StickerTouchListener());
                // Scale is applied only when drawing. The view keeps its full measured size for
                // layout and is drawn at half width and half height around its pivot, which
                // defaults to the view's center.
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                // addView without layout params appends the view at the end with RelativeLayout's
                // default wrap-content params and no placement rules, so a new sticker starts at
                // the layout's top-left. Appending at the end is what makes the new child's index
                // equal lastStickerIndex after the increment.
                stickerLayout.addView(imageView);
                // Incremented after addView so the index always names an existing child.
                lastStickerIndex++;
                // Shown on every add and hidden when the last sticker goes, so the button is
                // visible whenever lastStickerIndex is 0 or more.
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // Button 2 adds a sticker from drawable st2. Worked sequence: from an empty layout,
        // tapping button 1 and then button 2 moves lastStickerIndex from -1 to 0 to 1, with the
        // st2 sticker at child index 1.
        stickerButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st2);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st3);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st4);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // A view group draws its children in index order, so a sticker added later, such as this
        // st5 one after earlier ones, is drawn over them where they overlap.
        stickerButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st5);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st6);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st7);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // Removal follows the order of adding, not the button number. After adding st8 and then
        // st3, the first tap on remove takes away the st3 sticker.
        stickerButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st8);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st9);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st10);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // The handler raises lastStickerIndex without reading the child count. The two stay equal
        // only because each addView here and each removeViewAt in the remove handler comes with a
        // matching change to the index.
        stickerButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st11);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st12);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // Tapping button 13 three times adds three st13 stickers at consecutive child indices.
        // Each is a separate view that remove takes away one at a time, newest first.
        stickerButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st13);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st14);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st15);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st16);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st17);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // The 0.5 scale is set on each view in each handler, so changing the starting size of
        // stickers means editing this value in all 145 handlers.
        stickerButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st18);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st19);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st20);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st21);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st22);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // No limit is placed on how many stickers are added. Each one stays a live view inside
        // stickerLayout until it is removed or the activity finishes.
        stickerButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st23);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st24);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st25);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // The drawable is set before the view is added, so the sticker already has its image when
        // stickerLayout first measures it.
        stickerButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st26);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st27);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st28);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st29);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // Example: with 30 stickers added and none removed, lastStickerIndex is 29, the child
        // index of the newest sticker.
        stickerButton30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st30);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st31);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st32);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st33);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st34);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st35);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st36);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // This handler and the rest reach stickerLayout, lastStickerIndex and removeButton through
        // the enclosing activity, so every handler updates the same shared counter.
        stickerButton37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st37);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st38);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st39);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st40);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // The touch listener is attached before addView. No touch can reach the view until it is
        // in the layout, so this order and the reverse behave the same.
        stickerButton41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st41);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st42);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st43);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st44);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // The drawable id is an R constant fixed at build time. If st45 is dropped from the
        // resources, the build fails instead of this tap.
        stickerButton45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st45);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st46);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st47);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st48);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st49);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st50);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st51);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // onClick runs on the main thread, so addView and the increment complete before any other
        // handler runs, and the counter never lags behind the child count between taps.
        stickerButton52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st52);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st53);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st54);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st55);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st56);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st57);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton58.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st58);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton59.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st59);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st60);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st61);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st62);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st63);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton64.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st64);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton65.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st65);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // setOnClickListener replaces any earlier listener on the button, so a tap on button 66
        // runs only this handler.
        stickerButton66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st66);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st67);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton68.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st68);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st69);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton70.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st70);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton71.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st71);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton72.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st72);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton73.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st73);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton74.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st74);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // A sticker that is added and then removed no longer counts. Example: after adding st70
        // and then st75 and tapping remove once, the index again names the st70 sticker's child
        // index.
        stickerButton75.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st75);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton76.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st76);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st77);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton78.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st78);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton79.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st79);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton80.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st80);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st81);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // No record is kept of which drawable a sticker came from; the view itself is the only
        // record, and removing it discards it.
        stickerButton82.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st82);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton83.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st83);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton84.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st84);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton85.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st85);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton86.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st86);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton87.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st87);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st88);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton89.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st89);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st90);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton91.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st91);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton92.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st92);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton93.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st93);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton94.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st94);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton95.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st95);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton96.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st96);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton97.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st97);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton98.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st98);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st99);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // Buttons 100 to 145 follow the same pattern; their ids run st100 to st145, and each loads
        // the drawable with the same number.
        stickerButton100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st100);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton101.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st101);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton102.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st102);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton103.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st103);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton104.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st104);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton105.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st105);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton106.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st106);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton107.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st107);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton108.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st108);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton109.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st109);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton110.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st110);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st111);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton112.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st112);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton113.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st113);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton114.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st114);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton115.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st115);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton116.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st116);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton117.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st117);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton118.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st118);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton119.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st119);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton120.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st120);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton121.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st121);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton122.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st122);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton123.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st123);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton124.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st124);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton125.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st125);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton126.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st126);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st127);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton128.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st128);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton129.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st129);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton130.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st130);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton131.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st131);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton132.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st132);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton133.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st133);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton134.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st134);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton135.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st135);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton136.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st136);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton137.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st137);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton138.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st138);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton139.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st139);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton140.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st140);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton141.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st141);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton142.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st142);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton143.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st143);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        stickerButton144.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st144);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // Last sticker handler. The remove and done handlers below act on whatever stickers these
        // handlers have added, whichever button made them.
        stickerButton145.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = new ImageView(StickerActivity.this);
                imageView.setImageResource(R.drawable.st145);
                imageView.setOnTouchListener(new StickerTouchListener());
                imageView.setScaleX(0.5f);
                imageView.setScaleY(0.5f);
                stickerLayout.addView(imageView);
                lastStickerIndex++;
                removeButton.setVisibility(View.VISIBLE);
            }
        });
        // Removes the most recently added sticker
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stickers are removed last-in, first-out. lastStickerIndex is the child index of
                // the newest sticker, so with three stickers added (index 2) a tap removes child 2
                // and leaves the index at 1.
                if (lastStickerIndex > 0) {
                    // The removed child is always the last one, so no other sticker shifts
                    // position. Earlier stickers keep their indices, which is why lowering the
                    // counter by one is enough.
                    stickerLayout.removeViewAt(lastStickerIndex);
                } else if (lastStickerIndex == 0) {
                    // Index 0 means exactly one sticker is left, at child index 0. After it goes
                    // the layout is empty.
                    stickerLayout.removeViewAt(lastStickerIndex);
                    // Hidden once the layout holds no stickers; the next add shows it again.
                    removeButton.setVisibility(View.INVISIBLE);
                } else {
                    // An index of -1 means there is nothing to remove. Returning here skips the
                    // decrement, so the index never drops below -1.
                    return;
                }
                // The index drops only after a view has actually been removed, which keeps it
                // equal to the index of the newest remaining sticker.
                lastStickerIndex--;
            }
        });

        // Flattens the current drawing of editLayout into a bitmap and hands it back through the
        // static PhotoEditor.originalBitmap before closing.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the drawing cache enabled, getDrawingCache renders editLayout into a bitmap
                // of the view's own size, which onCreate set to the scaled photo's size.
                editLayout.setDrawingCacheEnabled(true);
                // The copy is made while the cache is still enabled; disabling the cache on the
                // next line releases the cache bitmap, so the copy is what remains. This
                // overwrites the static that onCreate read, so the caller gets what editLayout
                // drew instead of the source bitmap.
                PhotoEditor.originalBitmap = Bitmap.createBitmap(editLayout.getDrawingCache());
                editLayout.setDrawingCacheEnabled(false);

                // Closing returns to the previous screen. The sticker views go with this activity,
                // and only the captured bitmap is kept.
                StickerActivity.this.finish();
            }
        });
    }

    /**
     * Only delegates to the base class. Stickers and lastStickerIndex are unchanged on resume,
     * because the view tree and the fields stay in place as long as this activity instance lives.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


}
