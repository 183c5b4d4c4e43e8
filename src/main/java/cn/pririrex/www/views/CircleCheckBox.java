/*
 * Replaces the check box's button image with its own round drawing. onDraw clips to a circle,
 * paints the drawable for the current state inside it, adds the border ring while unchecked, then
 * lets the superclass draw the label on top. setChecked keeps the text colour in step with the
 * state, and onMeasure forces a square so the circle fits.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;

/**
 * A round ball that is checked and unchecked like a check box: filled with the checked or the
 * unchecked drawable (white text on a checked ball), ringed by the border while unchecked.
 */
public class CircleCheckBox extends CheckBox {
    private final Drawable unCheckedDrawable;
    private final Drawable checkedDrawable;
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();

    public CircleCheckBox(Context context, Drawable unCheckedDrawable, Drawable checkedDrawable) {
        super(context);
        this.unCheckedDrawable = unCheckedDrawable;
        this.checkedDrawable = checkedDrawable;
        border.setStyle(Paint.Style.STROKE);
        setButtonDrawable(null);
        setTextColor(Color.BLACK);
    }

    public void setUnCheckBorder(int color, float widthDp) {
        border.setColor(color);
        // Width is given in dp and stored in pixels; at density 2, widthDp 1.5 gives a 3 px
        // stroke.
        border.setStrokeWidth(widthDp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        setTextColor(checked ? Color.WHITE : Color.BLACK);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is set to the measured width, making the view square whatever height the layout
        // asked for.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The stroke width is taken off the radius so the ring stays inside the view; on a 100 px
        // square with a 3 px border the radius is 47.
        float radius = Math.min(cx, cy) - border.getStrokeWidth();
        circle.reset();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        Drawable fill = isChecked() ? checkedDrawable : unCheckedDrawable;
        fill.setBounds(0, 0, getWidth(), getHeight());
        fill.draw(canvas);
        canvas.restore();
        if (!isChecked()) {
            canvas.drawCircle(cx, cy, radius, border);
        }
        super.onDraw(canvas);
    }
}
