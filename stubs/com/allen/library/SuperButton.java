// Stands in for com.allen.library.SuperButton (not served here); written from its callers.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button drawn on a solid rounded shape. The shape colour starts as the colour of
 * android:background (when that is a plain colour) and changes through setShapeSolidColor, which
 * takes effect on setUseShape.
 */
public class SuperButton extends AppCompatButton {
    private int solidColor;
    private final float radius;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 6 * context.getResources().getDisplayMetrics().density;
        if (getBackground() instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) getBackground()).getColor();
            setUseShape();
        }
    }

    public SuperButton setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    /** Draws the button on a rounded shape filled with the solid colour. */
    public SuperButton setUseShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solidColor);
        shape.setCornerRadius(radius);
        setBackground(shape);
        return this;
    }
}
