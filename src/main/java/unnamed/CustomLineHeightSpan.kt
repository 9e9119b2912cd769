/*
 * Adds extraHeight to a line's descent when the line starts the span or follows a newline,
 * widening the gap below it. The text must be Spanned, or the cast throws.
 */
package unnamed

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

class CustomLineHeightSpan(private val extraHeight: Int) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanStartV: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        val spanned = text as Spanned
        spanned.getSpanStart(this)
        val spanEnd = spanned.getSpanEnd(this)
        if (spanStartV == v) {
            fm.descent += extraHeight
        } else {
            if (text[start - 1] == '\n') {
                fm.descent += extraHeight
            }
        }
        // The line that ends the span takes the extra back, so a one-line span nets +extraHeight −
        // extraHeight = 0.
        if (end == spanEnd || end - 1 == spanEnd) {
            fm.descent -= extraHeight
        }
    }
}
