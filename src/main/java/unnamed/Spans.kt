/*
 * Builds styled text by appending string pieces to one SpannableStringBuilder. For each piece, a
 * SpanScope collects an optional colour, click and pixel size from its lambda, and then the piece
 * is appended with a span for each style that was set. span and buildSpan create and fill a
 * builder, build returns the text, and the extension functions append plain or styled pieces under
 * other names.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Builds styled text piece by piece: span { span(text) { color(..); click { } } }.build().
 * The text needs LinkMovementMethod for its clicks.
 */
class SpanBuilder {
    /**
     * Every piece is appended to this one buffer, which build also hands out.
     */
    private val out = SpannableStringBuilder()

    /**
     * The range is taken around the append, so after "Agree " the piece "Terms" covers 6 to 11.
     */
    fun span(piece: String, style: SpanScope.() -> Unit = {}) {
        val scope = SpanScope().apply(style)
        val start = out.length
        out.append(piece)
        val end = out.length
        // The span flags are EXCLUSIVE_EXCLUSIVE, so text appended later does not grow into this
        // piece's click, colour or size.
        scope.clickAction?.let { action ->
            out.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = action()

                // Keeps the piece's own colour, without the link underline.
                override fun updateDrawState(ds: TextPaint) {}
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        scope.textColor?.let { out.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // AbsoluteSizeSpan with an int alone takes pixels, not dp.
        scope.textSize?.let { out.setSpan(AbsoluteSizeSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    /**
     * The live buffer is returned, so calling span afterwards still changes text already handed
     * out.
     */
    fun build(): CharSequence = out
}

/** The style of one piece: its colour, its click and its size in pixels. */
class SpanScope {
    internal var textColor: Int? = null
    internal var clickAction: (() -> Unit)? = null
    internal var textSize: Int? = null

    fun color(value: Int) {
        textColor = value
    }

    fun click(action: () -> Unit) {
        clickAction = action
    }

    fun absoluteSize(px: Int) {
        textSize = px
    }

    /**
     * setTextColor, onClick and setOnClick only forward to color and click, so the last call made
     * wins.
     */
    fun setTextColor(value: Int) = color(value)

    fun onClick(action: () -> Unit) = click(action)

    fun setOnClick(action: () -> Unit) = click(action)
}

/**
 * The builder is returned rather than the text, so the caller still has to call build.
 */
fun span(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder().apply(block)

fun buildSpan(block: SpanBuilder.() -> Unit): SpanBuilder = span(block)

/**
 * text and appendText add a piece with no style.
 */
fun SpanBuilder.text(piece: String) = span(piece)

/**
 * link and append both take a style, so a click given there makes the piece clickable.
 */
fun SpanBuilder.link(piece: String, style: SpanScope.() -> Unit) = span(piece, style)

fun SpanBuilder.append(piece: String, style: SpanScope.() -> Unit) = span(piece, style)

fun SpanBuilder.appendText(piece: String) = span(piece)
