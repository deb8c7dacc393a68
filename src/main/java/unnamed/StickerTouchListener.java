/*
 * Each event's first two finger points are mapped into the parent's frame before use. A first
 * finger down stores the drag start. A second finger down stores the line between the fingers,
 * with the view's scale and rotation at that moment. Each move then either drags by the change
 * since the last point or sets scale and rotation outright from those saved values. When one of
 * two fingers lifts, the other takes over the drag, so the next one-finger move starts from where
 * that finger is.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.garveza.photooverlays.Vector2D;

/**
 * Moves, scales and turns the touched view: one finger drags it, two fingers scale it by their
 * spread and rotate it by the turn of the line between them.
 */
public class StickerTouchListener implements View.OnTouchListener {

    // Last position of a single finger
    private float lastX, lastY;
    // Line between two fingers, its length, and the view's scale and rotation when it was put down
    private Vector2D startLine;
    /**
     * Written on the second finger's down and read on every two-finger move, so a two-finger move
     * relies on that down having come first.
     */
    private float startSpread, startScale, startRotation;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Event points are in the view's own scaled and turned frame; mapping them through its
        // matrix gives the parent's frame, where finger movement is measured.
        float[] p = new float[4];
        // Only the first two fingers are read; with one finger the second pair in p stays zero, is
        // mapped along and is never used.
        int count = Math.min(event.getPointerCount(), 2);
        for (int i = 0; i < count; i++) {
            p[2 * i] = event.getX(i);
            p[2 * i + 1] = event.getY(i);
        }
        view.getMatrix().mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = p[0];
                lastY = p[1];
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startLine = line(p);
                // Kept apart, as angleBetween normalizes startLine in place
                startSpread = startLine.length();
                startScale = view.getScaleX();
                startRotation = view.getRotation();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays carries the drag on
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                lastX = p[2 * stay];
                lastY = p[2 * stay + 1];
                break;
            case MotionEvent.ACTION_MOVE:
                if (count == 1) {
                    // Adds the finger's movement since the last event, then stores the new point
                    // so the next move is measured from there.
                    view.setTranslationX(view.getTranslationX() + p[0] - lastX);
                    view.setTranslationY(view.getTranslationY() + p[1] - lastY);
                    lastX = p[0];
                    lastY = p[1];
                } else {
                    Vector2D line = line(p);
                    // Measured against the values saved at the second finger's down, not the last
                    // move, so small errors cannot build up: a view at scale 1.5 whose fingers
                    // went from 100 to 150 apart gets 1.5 × 150 / 100 = 2.25.
                    float scale = startScale * line.length() / startSpread;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    view.setRotation(startRotation + Vector2D.angleBetween(startLine, line));
                }
                break;
        }
        // Claims every event, ACTION_DOWN included, so the rest of the gesture keeps being
        // delivered to this listener.
        return true;
    }

    /**
     * Vector from finger 0 to finger 1, taken from the already mapped points.
     */
    private static Vector2D line(float[] p) {
        Vector2D v = new Vector2D();
        v.set(p[2] - p[0], p[3] - p[1]);
        return v;
    }
}
