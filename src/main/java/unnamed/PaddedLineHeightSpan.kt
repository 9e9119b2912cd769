/*
 * Adds topPadding above the first line and bottomPadding below the last line of the text this span
 * covers, by changing the font metrics the layout passes in for each line.
 */
package unnamed

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

class PaddedLineHeightSpan : LineHeightSpan {
    private val topPadding: Int
    private val bottomPadding: Int
    private var needsTopPadding: Boolean

    constructor(topPadding: Int, bottomPadding: Int) {
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
        needsTopPadding = true
    }

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        val spanned = text as Spanned
        val spanStart: Int = spanned.getSpanStart(this)
        val spanEnd: Int = spanned.getSpanEnd(this)
        // Top padding goes on the span's first line, bottom padding on its last line.
        if (spanstartv == v) {
            fm.top -= topPadding
            fm.ascent -= topPadding
            needsTopPadding = true
        } else if (needsTopPadding && text.get(start - 1) != '\n') {
            // A later line that does not follow a newline gets topPadding added back, and only
            // once, while the flag set on the first line is still on.
            fm.top += topPadding
            fm.ascent += topPadding
            needsTopPadding = false
        } else {
            needsTopPadding = false
        }
        // Example: with spanEnd 10, a line ending at 10 or 11 gets the bottom padding.
        if (end == spanEnd || end - 1 == spanEnd) {
            fm.descent += bottomPadding
            fm.bottom += bottomPadding
        }
    }
}
