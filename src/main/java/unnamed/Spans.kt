/*
 * SpanBuilder appends text pieces in order and colors each piece on its own through a SpanStyle
 * block; span and the two extensions are shorthands for it.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Builds styled text: span { span("a"); span("b") { color = red } }. */
class SpanBuilder {
    val builder = SpannableStringBuilder()

    fun span(text: CharSequence, style: SpanStyle.() -> Unit = {}) {
        // The length before appending marks where this piece starts, so the color covers only the
        // new text, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking it.
        val start = builder.length
        builder.append(text)
        SpanStyle().apply(style).color?.let {
            builder.setSpan(ForegroundColorSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

class SpanStyle {
    var color: Int? = null

    fun setForegroundColor(color: Int) {
        this.color = color
    }
}

fun span(block: SpanBuilder.() -> Unit): CharSequence = SpanBuilder().apply(block).builder

fun SpanBuilder.append(text: String) = span(text)

fun SpanBuilder.appendStyled(text: String, style: SpanStyle.() -> Unit) = span(text, style)
