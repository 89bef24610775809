/*
 * Helpers for views: the screen width, and links in text that are sent to a listener instead of
 * opening on their own.
 */
package util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.content.links.LinkClickListener

object ViewUtils {

    /**
     * In pixels, from the resources' display metrics.
     */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Sends the links tapped in textView to listener; a tap on the text outside a link reaches
     * onTextClick, with container as its view.
     */
    fun setupLinkClicks(textView: TextView, onTextClick: View.OnClickListener?, listener: LinkClickListener, container: View) {
        // Works on a copy, so spans can be swapped before the text is set back on the view.
        val text = SpannableString(textView.text)
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // Each URLSpan gives way to a ClickableSpan over the same range that sends its url to
            // listener.
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.openUrl(span.url)
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        // Without LinkMovementMethod, taps would not reach the clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A null onTextClick clears the click listener; otherwise each tap is passed on with
        // container as the view.
        textView.setOnClickListener(onTextClick?.let { View.OnClickListener { onTextClick.onClick(container) } })
    }
}
