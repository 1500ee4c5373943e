/*
 * The arc's start angle is taken from the uptime clock, so the spin needs no animator or stored
 * state. Each onDraw asks for the next frame while the view is shown. onSizeChanged fits the arc
 * into a centred square, inset by half the stroke width.
 */
package com.evtario.sportpesa.commonmodule.utils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.common.R;

/**
 * Indeterminate loading spinner: an arc in the accent colour that turns once a second while the
 * view is shown. Screens show and hide it with setVisibility.
 */
public class ProgressWheel extends View {

    public static final long TURN_DURATION_MS = 1000;
    public static final float ARC_SWEEP = 270f;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A 4dp stroke, converted to pixels.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is centred on the arc's path, so insetting by half keeps it inside the view.
        // Example: w 200, h 100, stroke 8 gives bounds 54, 4, 146, 96.
        float inset = paint.getStrokeWidth() / 2;
        float size = Math.min(w, h);
        float left = (w - size) / 2 + inset;
        float top = (h - size) / 2 + inset;
        bounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: an uptime of 12250 ms leaves 250 ms into the turn, so the arc starts at 90
        // degrees.
        float start = 360f * (SystemClock.uptimeMillis() % TURN_DURATION_MS) / TURN_DURATION_MS;
        canvas.drawArc(bounds, start, ARC_SWEEP, false, paint);
        // Keep turning only while the wheel can be seen.
        if (isShown()) {
            // Once the view is hidden, the loop stops until something redraws it.
            postInvalidateOnAnimation();
        }
    }
}
