/*
 * Zooms the whole view by setting its scaleX and scaleY properties, not an image matrix, so the
 * view's content scales around the view's pivot. Every touch event goes to both a pinch detector
 * and a double-tap detector. Both gestures pass through setScale, which clamps to the 1x–3x range,
 * so the view never shrinks below its laid-out size. The touch result decides whether this view
 * keeps the gesture or leaves it to a clickable parent.
 */
package cn.pririrex.www.functions.image_browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms: pinch to scale (1x to 3x), double tap to toggle 2x.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The current scale is multiplied by each event's factor, so a pinch compounds: at
                // 2x a factor of 1.2 gives 2.4, and at 2.8 it gives 3.36, which is clamped to 3.
                setScale(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1x goes back to 1x, and only exactly 1x goes to 2x: pinching to
                // 1.5x and then double-tapping returns to 1x.
                setScale(getScaleX() > 1f ? 1f : 2f);
                return true;
            }
        });
    }

    private void setScale(float scale) {
        // X and Y always get the same clamped value, which is why getScaleX alone can stand for
        // the current scale.
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Declining the touch inside a clickable parent also means Android sends this view no
        // further events of that gesture, so neither pinch nor double tap reaches the detectors
        // there.
        tapDetector.onTouchEvent(event);
        // Inside a clickable container (an advert) the tap is the container's.
        return !(getParent() instanceof android.view.View && ((android.view.View) getParent()).isClickable());
    }
}
