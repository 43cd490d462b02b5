/*
 * Builds an info row that sets its own background and padding, inflates a layout into itself, and
 * then reads optional styled attributes for text color and text. The one child text view is looked
 * up lazily, so the inflate in init must run before any text or color call reaches it. setText can
 * also add or remove vertical centering in a RelativeLayout parent.
 */
package com.jalmera.core.widget.info

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.jalmera.core.R
import com.jalmera.core.dpToPx

class RevtInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    /**
     * The lookup is deferred to first access, which comes after the inflate in init; the !! makes
     * a missing child fail at that first access.
     */
    private val textViewLazy = lazy { findViewById<AppCompatTextView>(R.id.g)!! }

    private val revtInfoTextView: AppCompatTextView by textViewLazy

    init {
        background = ContextCompat.getDrawable(context, R.drawable.a)
        setPadding(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx())
        // Must come before setTextColor and setText below, because both resolve the lazy text
        // view.
        View.inflate(context, R.layout.b, this)
        attrs?.let { attributes ->
            val typedArray = context.obtainStyledAttributes(
                attributes,
                R.styleable.a,
            )
            val defaultDrawableTint = ContextCompat.getColor(context, R.color.e)
            // When the attribute is absent the default color still gets applied, so any view built
            // with attributes always gets an explicit text color.
            var tintColor = typedArray.getColor(R.styleable.c, defaultDrawableTint)
            val text = typedArray.getString(R.styleable.b)
            setTextColor(tintColor)
            // Null, empty or whitespace-only text is skipped, which keeps the inflated layout's
            // own text.
            if (text.isNullOrBlank().not()) {
                text?.let { setText(it) }
            }
            typedArray.recycle()
        }
    }

    fun setText(text: String, centered: Boolean = false) {
        // Expects RelativeLayout.LayoutParams; with null params the rule change is skipped and
        // only the text is set.
        if (centered) {
            (layoutParams as RelativeLayout.LayoutParams?)?.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        } else {
            (layoutParams as RelativeLayout.LayoutParams?)?.removeRule(RelativeLayout.CENTER_VERTICAL)
        }
        revtInfoTextView.text = text
    }

    fun setTextColor(@ColorInt color: Int) {
        revtInfoTextView.setTextColor(color)
    }
}
