/*
 * Adds a horizontal gap between RecyclerView items by giving every item except the last a right
 * offset of margin pixels.
 */
package com.tools.countdown.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves margin pixels after each item but the last.
 */
class MarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With five items, positions 0 to 3 get the right margin and position 4 gets none.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) outRect.right = margin
    }
}
