package unnamed;

import android.view.MotionEvent;
import android.view.View;

// SKELETON: to be filled in.
public class StickerTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
