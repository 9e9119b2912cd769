/*
 * Checks three views of the weight package by measuring and drawing them directly: the height and
 * drawn text of CirclePercentView, the offsets GridDividerItemDecoration gives in a 3-column grid,
 * and where MyWidgetHost places a child. The plain Application in @Config means the app's own
 * application class does not start for these tests.
 */
package com.tools.countdown.weight

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun circleWrapsOneSideAndCountsUpToTheWholePercent() {
        val circle = CirclePercentView(context)
        // The width is exact but the height is only AT_MOST 500, so a positive height shows the
        // view chooses its own height.
        circle.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST))
        assertTrue(circle.measuredHeight > 0)

        val shown = ArrayList<String>()
        // This canvas records the strings drawn on it and renders nothing.
        val canvas = object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                shown += text
            }
        }
        // The percentage counts up in real time, so the view is redrawn every 50 ms for up to 10
        // s.
        circle.setPercent(100)
        val end = System.currentTimeMillis() + 10_000
        // Each pass clears the list first, so only the latest frame's texts are searched.
        while ("100%" !in shown && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shown.clear()
            circle.draw(canvas)
        }
        // On failure, the message lists the texts of the last frame.
        assertTrue(shown.toString(), "100%" in shown)
    }

    @Test
    fun gridDividerSpacesTheColumnsAndRows() {
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 3)
        // As the expected offsets show, this gives 3 columns, 12 px between columns and 6 px
        // between rows.
        list.addItemDecoration(GridDividerItemDecoration(3, 12, 6))
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, 40) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 6
        }
        list.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 500)
        val lm = list.layoutManager as GridLayoutManager
        val offsets = (0 until 6).map { list.getChildAt(it) }
            .map { listOf(lm.getLeftDecorationWidth(it), lm.getRightDecorationWidth(it), lm.getTopDecorationHeight(it)) }
        // The 12 px gap is split so every column gives up 8 px: column 0 gets 0 left and 8 right,
        // column 1 gets 4 and 4, and column 2 gets 8 and 0, so neighbours sum to 12 (8+4 and 4+8).
        // The first row has no top offset and the second has 6.
        assertEquals(listOf(listOf(0, 8, 0), listOf(4, 4, 0), listOf(8, 0, 0), listOf(0, 8, 6), listOf(4, 4, 6), listOf(8, 0, 6)), offsets)
    }

    @Test
    fun widgetHostPlacesEachChildAtItsPosition() {
        val host = MyWidgetHost(context)
        val child = View(context)
        host.addView(child, MyWidgetHost.LayoutParams().apply { posX = 30; posY = 50; width = 100; height = 80 })
        host.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY))
        host.layout(0, 0, 400, 400)
        // The child spans from posX 30 to 30+100 and from posY 50 to 50+80.
        assertEquals(listOf(30, 50, 130, 130), listOf(child.left, child.top, child.right, child.bottom))
    }
}
