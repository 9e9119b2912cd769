/*
 * Spreads horizontal spacing evenly across grid columns and adds top spacing to every item after
 * the first row.
 */
package com.tools.countdown.weight

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridDividerItemDecoration(
    private var spanCount: Int,
    private var spacing: Int,
    private var topSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        // With spanCount 3 and spacing 30, the (left, right) offsets are (0, 20), (10, 10) and
        // (20, 0) for columns 0 to 2, so every item gives up 20 px in total.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) {
            outRect.top = topSpacing // item top
        }
    }
}
