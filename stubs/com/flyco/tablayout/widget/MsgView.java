// Stands in for com.flyco.tablayout.widget.MsgView (not served here); written from its callers.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A badge: text on a pill-shaped background whose fill and stroke can be changed. */
public class MsgView extends TextView {
    private GradientDrawable shape;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new GradientDrawable();
        shape.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        shape.setColor(0xFFF43939);
        setBackground(shape);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
    }

    /** Sets the fill of the badge shape (the shape itself is kept). */
    @Override
    public void setBackgroundColor(int color) {
        if (shape == null) {
            super.setBackgroundColor(color);
            return;
        }
        shape.setColor(color);
        invalidate();
    }

    /** A white outline of the given width in pixels; 0 removes it. */
    public void setStrokeWidth(int width) {
        shape.setStroke(width, Color.WHITE);
        invalidate();
    }
}
