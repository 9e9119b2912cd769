/*
 * Sizes a RecyclerView to its parent's current height and its own default width, ignoring the
 * height spec it is given.
 */
package com.tools.countdown.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MySmartRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val parentView = parent

        if (parentView is ViewGroup) {

            // This is the parent's last laid-out height, so it is 0 before the parent has been
            // laid out once.
            val availableHeight = parentView.height

            setMeasuredDimension(
                View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                availableHeight
            )
        }
    }
}
