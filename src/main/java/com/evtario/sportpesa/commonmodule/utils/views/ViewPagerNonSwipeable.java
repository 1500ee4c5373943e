/*
 * One flag gates both touch entry points. When paging is off, both return false without passing
 * events to ViewPager, so no drag or fling starts. setCurrentItem is not overridden and still
 * changes pages.
 */
package com.evtario.sportpesa.commonmodule.utils.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages the player cannot swipe while paging is off (setPagingEnabled(false)):
 * the screen moves between its pages itself.
 */
public class ViewPagerNonSwipeable extends ViewPager {

    private boolean pagingEnabled = true;

    public ViewPagerNonSwipeable(Context context) {
        super(context);
    }

    public ViewPagerNonSwipeable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuits, so ViewPager never sees the touch while paging is off.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves touches to the pages' own views instead of starting a swipe.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
