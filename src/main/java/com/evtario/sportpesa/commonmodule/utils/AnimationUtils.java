/*
 * Animates views open from nearly zero height to their wrapped height, and closed down to GONE, by
 * rewriting the layout-params height on each frame. It also rotates a view to 180 or 0 degrees.
 * Both height animations run for one millisecond per dp of height, so taller views take longer.
 */
package com.evtario.sportpesa.commonmodule.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class AnimationUtils {

    /**
     * Throws on construction, so the class is used only through its static methods.
     */
    public AnimationUtils() { throw new IllegalStateException("AnimationUtils class");}

    public static void expand(final View v) {
        final View parent = (View) v.getParent();
        // Measures at the parent's inner width and an unbounded height to learn the wrapped height
        // before the view is shown. The parent must be a View that has already been laid out.
        v.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // Shrinks the view before making it visible, so it does not appear at full height for one
        // frame.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: with targetHeight 200 and interpolatedTime 0.5, the height is 100. On
                // the last frame it switches to WRAP_CONTENT so later content changes can still
                // resize the view.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Divides pixels by density to get dp, one millisecond per dp: 300 px at density 2.0 runs
        // for 150 ms.
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    public static void collapse(final View v) {
        // Uses the last measured height, so the view must already have been measured.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    public static void rotate180(View view) {
        // Rotation is absolute, so repeated calls do not add up.
        view.animate()
                .rotation(180f)
                .setDuration(300)
                .start();
    }

    public static void rotate0(View view) {
        view.animate()
                .rotation(0f)
                .setDuration(300)
                .start();
    }
}
