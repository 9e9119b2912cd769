/*
 * Builds styled text by appending pieces to one SpannableStringBuilder. For each piece, the style
 * lambda fills a Span with an optional colour and click, and then the piece is appended and both
 * spans are laid over exactly its range.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Builds styled text piece by piece: SpanUtils.build { appendSpan(text) { setForegroundColor(c); setOnClick { } } }.
 */
object SpanUtils {
    /**
     * The builder's own SpannableStringBuilder is returned as the result, not a copy.
     */
    fun build(block: Builder.() -> Unit): CharSequence = Builder().apply(block).text

    class Builder {
        val text = SpannableStringBuilder()

        fun appendSpan(content: CharSequence, style: Span.() -> Unit = {}) {
            val span = Span().apply(style)
            // The start is taken before the append, so after "ab" the piece "cde" covers 2 to 5.
            val start = text.length
            text.append(content)
            // The click span goes first so the colour span, applied after it, keeps the text colour.
            span.click?.let { click ->
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = click()
                }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            span.color?.let {
                // EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on this piece's
                // colour.
                text.setSpan(ForegroundColorSpan(it), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    class Span {
        internal var color: Int? = null
        internal var click: (() -> Unit)? = null

        fun setForegroundColor(color: Int) {
            this.color = color
        }

        fun setOnClick(action: () -> Unit) {
            click = action
        }
    }
}
