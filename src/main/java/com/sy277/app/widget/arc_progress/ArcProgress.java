/*
 * Draws a fixed progress arc. The value is read once from the android:progress attribute, clamped
 * and kept final. Each onDraw paints the full track, then the filled part over it from the same
 * start angle.
 */
package com.sy277.app.widget.arc_progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270 degree arc: a grey track with the part for android:progress (0 to 100) drawn over it.
 */
public class ArcProgress extends View {
    /**
     * Angles are in degrees, clockwise from three o'clock. 135 starts the arc at the bottom left,
     * so the 270-degree sweep ends at the bottom right and leaves the gap at the bottom.
     */
    private static final float START = 135f;
    private static final float SWEEP = 270f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int progress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        int value = attrs == null ? 0
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "progress", 0);
        // The value is clamped into 0 to 100: 150 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, value));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, and the oval is inset by one stroke on each
        // side. For example, a 200 by 100 view gets a 10 px stroke and an oval from 10 to 190
        // across and 10 to 90 down.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(0xFFE8E8E8);
        canvas.drawArc(oval, START, SWEEP, false, paint);
        paint.setColor(0xFFFF6A3C);
        // The fill sweep is proportional to progress: 40 gives 270 * 40 / 100 = 108 degrees.
        canvas.drawArc(oval, START, SWEEP * progress / 100f, false, paint);
    }
}
