// Stand-in for the GPUImage library's OpenGL image view, which cannot render here: a plain
// ImageView that shows the image through the current filter, computed on the CPU by
// unnamed.FilterProcessor.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.FilterProcessor;
import unnamed.ImageFilter;

public class GPUImageView extends ImageView {

    private final FilterProcessor processor = new FilterProcessor(getContext());
    private Bitmap image, rendered;
    private float ratio;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the view width / height = ratio, as large as its parent allows. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        if (width > height * ratio) {
            width = Math.round(height * ratio);
        } else {
            height = Math.round(width / ratio);
        }
        setMeasuredDimension(width, height);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        requestRender();
    }

    public void setFilter(ImageFilter filter) {
        processor.setFilter(filter);
    }

    /** Shows the image through the current filter. */
    public void requestRender() {
        rendered = processor.process(image);
        setImageBitmap(rendered);
    }

    /** The image as last rendered. */
    public Bitmap capture() throws InterruptedException {
        return rendered;
    }
}
