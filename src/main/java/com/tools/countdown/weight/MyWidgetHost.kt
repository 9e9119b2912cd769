/*
 * Places each child at an absolute position and fixed size taken from its own LayoutParams, and
 * stores the last touch point. onMeasure measures each child at exactly its LayoutParams width and
 * height and takes its own size straight from the parent's specs. onLayout then puts each child at
 * posX, posY with that same size.
 */
package com.tools.countdown.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

class MyWidgetHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The coordinates are relative to this view and truncated to ints. They are stored before
        // dispatch, so they reflect the current event.
        touchPoint[0] = ev.x.toInt()
        touchPoint[1] = ev.y.toInt()
        return super.dispatchTouchEvent(ev)
    }
    private val touchPoint = IntArray(2)

    /**
     * The inherited width and height start at 0, so a child stays zero-sized until they are set.
     */
    internal class LayoutParams : ViewGroup.LayoutParams(0, 0) {
        var posX = 0
        var posY = 0

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // Every child must carry this class's LayoutParams, or the cast throws
            // ClassCastException.
            val params = child.layoutParams as LayoutParams

            child.layout(params.posX, params.posY, params.posX + params.width, params.posY + params.height)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            val layoutParams = child.layoutParams as LayoutParams
            child.measure(
                MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY)
            )
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }
}
