/*
 * Builder gathers the settings through chained setters, and show() turns them into a Tooltip: the
 * content view sits on a rounded GradientDrawable background inside this FrameLayout, which is
 * added to the container with margins worked out from the anchor's bounds. The anchor's bounds are
 * mapped into the container's coordinates before the bubble is measured and placed. The Builder
 * remembers the last bubble it showed, so calling show() again dismisses that one first.
 */
package com.evtario.sportpesa.commonmodule.utils.tooltip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A bubble shown in a container view next to an anchor view: the content view on a rounded
 * background, placed below the anchor (or above it, when asked or when it does not fit).
 */
public class Tooltip extends FrameLayout {

    public static final int TOP = 0;
    public static final int BOTTOM = 1;

    /**
     * This is the same Builder object that made the tooltip, not a copy, so setters called on the
     * builder later are visible through this field.
     */
    public final Builder builder;

    public Tooltip(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    /** Removes the bubble from its container. */
    public void dismiss() {
        // Does nothing when the bubble is not attached, so calling it twice or before show() is
        // harmless.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * The tip of the bubble: its size and colour, and the corner radius of the bubble.
     */
    public static class Tip {
        public final int width;
        public final int height;
        public final int color;
        public final int radius;

        public Tip(int width, int height, int color, int radius) {
            this.width = width;
            this.height = height;
            this.color = color;
            this.radius = radius;
        }
    }

    public static class Builder {
        public final Context context;
        public TooltipAnimation animation;
        public boolean autoAdjust;
        public View content;
        public boolean cancelable;
        public ViewGroup container;
        public boolean debug;
        public int padding;
        public Tip tip;
        public View anchor;
        /**
         * Used when anchor() is never called.
         */
        public int position = BOTTOM;
        /**
         * Set by show(). The next show() dismisses it, so a builder has at most one of its bubbles
         * showing at a time.
         */
        public Tooltip shown;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder animate(TooltipAnimation animation) {
            this.animation = animation;
            return this;
        }

        public Builder autoAdjust(boolean autoAdjust) {
            this.autoAdjust = autoAdjust;
            return this;
        }

        public Builder content(View content) {
            this.content = content;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder into(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder withPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder withTip(Tip tip) {
            this.tip = tip;
            return this;
        }

        public Builder anchor(View anchor, int position) {
            this.anchor = anchor;
            this.position = position;
            return this;
        }

        /**
         * Shows the bubble in the container, replacing the one this builder showed before. A
         * cancelable bubble closes when tapped.
         */
        public Tooltip show() {
            if (shown != null) {
                shown.dismiss();
            }
            // A view can have only one parent, and addView throws IllegalStateException otherwise.
            // This detaches the content from an earlier bubble or layout.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            Tooltip tooltip = new Tooltip(this);
            GradientDrawable background = new GradientDrawable();
            // Without a tip, the background stays an empty GradientDrawable, with no fill colour
            // and square corners.
            if (tip != null) {
                background.setColor(tip.color);
                background.setCornerRadius(tip.radius);
            }
            tooltip.setBackground(background);
            tooltip.setPadding(padding, padding, padding, padding);
            tooltip.addView(content);
            if (cancelable) {
                tooltip.setOnClickListener(v -> tooltip.dismiss());
            }

            // The drawing rect is in the anchor's own coordinates. offsetDescendantRectToMyCoords
            // moves it into the container's coordinates, and it throws IllegalArgumentException if
            // the anchor is not a descendant of the container.
            Rect anchorRect = new Rect();
            anchor.getDrawingRect(anchorRect);
            container.offsetDescendantRectToMyCoords(anchor, anchorRect);
            // Measures the bubble's natural size before layout, because the TOP placement needs
            // its height.
            tooltip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int tipHeight = tip != null ? tip.height : 0;
            // Example: anchor 300..348, bubble height 120, tip height 16. TOP gives 300 - 120 - 16
            // = 164; BOTTOM gives 348 + 16 = 364.
            int top = position == TOP
                    ? anchorRect.top - tooltip.getMeasuredHeight() - tipHeight
                    : anchorRect.bottom + tipHeight;
            // Only a TOP bubble that would start above the container is moved below the anchor.
            // Example: anchor 100..148 gives 100 - 120 - 16 = -36, so the bubble goes to 148 + 16
            // = 164.
            if (autoAdjust && top < 0) {
                top = anchorRect.bottom + tipHeight;
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Without autoAdjust, a negative top is pinned to the container's top edge, where the
            // bubble can cover the anchor.
            params.topMargin = Math.max(top, 0);
            // Shifts the bubble left by its padding so the content lines up with the anchor's left
            // edge. Example: anchor left 40, padding 12 gives a margin of 28, never below 0.
            params.leftMargin = Math.max(anchorRect.left - padding, 0);
            container.addView(tooltip, params);
            // Any type other than NONE gets the same alpha fade over duration milliseconds.
            if (animation != null && animation.type != TooltipAnimation.NONE) {
                tooltip.setAlpha(0f);
                tooltip.animate().alpha(1f).setDuration(animation.duration).start();
            }
            shown = tooltip;
            return tooltip;
        }
    }
}
