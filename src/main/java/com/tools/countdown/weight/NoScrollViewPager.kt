/*
 * Adds a switch that turns off swiping in a ViewPager. With canScroll false, it neither intercepts
 * nor consumes touches, so children still receive them but drags never change the page.
 */
package com.tools.countdown.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attributes: AttributeSet): ViewPager(context, attributes) {

    private var canScroll = true;
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (canScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (canScroll) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    /**
     * The flag starts true. setCurrentItem calls are not affected because they do not go through
     * these touch methods.
     */
    fun setCanScrollFlag(canScroll: Boolean) {
        this.canScroll = canScroll;
    }

}
