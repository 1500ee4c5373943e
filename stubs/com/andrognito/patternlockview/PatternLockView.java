// Stand-in for com.andrognito.patternlockview.PatternLockView (patternlockview 1.0.0, which the registry does not serve).
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of dots; a finger drawn over them makes the pattern, which the listeners get as it
 * grows and when the finger lifts. Only the members the app calls: the listener list (under the
 * name r the code reads), the view mode (CORRECT, AUTO_DRAW, WRONG) and tactile feedback.
 */
public class PatternLockView extends View {

    public static final int CORRECT = 0;
    public static final int AUTO_DRAW = 1;
    public static final int WRONG = 2;
    private static final int SIZE = 3;

    /** The pattern listeners (the library's mPatternListeners). */
    public final List<PatternLockViewListener> r = new ArrayList<>();
    private final List<Dot> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewMode = CORRECT;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One dot of the grid; its id is row * 3 + column. */
    public static final class Dot {
        private final int row;
        private final int column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        public int getId() {
            return row * SIZE + column;
        }
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        r.add(listener);
    }

    /**
     * This only sets the view's haptic flag; this stub never performs feedback as dots are added,
     * as the library does.
     */
    public void setTactileFeedbackEnabled(boolean enabled) {
        setHapticFeedbackEnabled(enabled);
    }

    public void setViewMode(int mode) {
        viewMode = mode;
        invalidate();
    }

    public int getPatternViewMode() {
        return viewMode;
    }

    public void clearPattern() {
        pattern.clear();
        viewMode = CORRECT;
        for (PatternLockViewListener l : new ArrayList<>(r)) l.onCleared();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                viewMode = CORRECT;
                for (PatternLockViewListener l : new ArrayList<>(r)) l.onStarted();
                addDotAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addDotAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                List<Dot> done = new ArrayList<>(pattern);
                for (PatternLockViewListener l : new ArrayList<>(r)) l.onComplete(done);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addDotAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) return;
        // A touch anywhere in a cell picks that cell's dot, unlike the library, which needs the
        // finger near the dot itself.
        int column = Math.min(SIZE - 1, Math.max(0, (int) (x * SIZE / getWidth())));
        int row = Math.min(SIZE - 1, Math.max(0, (int) (y * SIZE / getHeight())));
        for (Dot d : pattern) if (d.getRow() == row && d.getColumn() == column) return;
        pattern.add(new Dot(row, column));
        for (PatternLockViewListener l : new ArrayList<>(r)) l.onProgress(new ArrayList<>(pattern));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / (float) SIZE, cellH = getHeight() / (float) SIZE;
        float radius = Math.min(cellW, cellH) / 8f;
        // Only the dots are drawn, in fixed grey, green or red; the library also draws the path
        // between the picked dots, in the colours set on it.
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                boolean picked = false;
                for (Dot d : pattern) picked |= d.getRow() == row && d.getColumn() == column;
                paint.setColor(!picked ? Color.GRAY : viewMode == WRONG ? Color.RED : Color.GREEN);
                canvas.drawCircle((column + 0.5f) * cellW, (row + 0.5f) * cellH, picked ? radius * 1.5f : radius, paint);
            }
        }
    }
}
