/*
 * Error panel made of a header image, a description text and an action button, inflated from
 * layout Bl into this FrameLayout. Every constructor runs init, which finds the three views and
 * then applies any styled attributes given in XML. The public setters change the same views later
 * at runtime.
 */
package com.jalvera.ui.publishing.custom_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvera.R

class PublishClassifiedErrorView : FrameLayout {
    lateinit var errorHeaderImageView: ImageView
    lateinit var errorDescriptionTextView: TextView
    lateinit var errorActionButton: Button

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        // With attachToRoot true, the layout's views become children of this view and inflate
        // returns this view itself, so the lookups below search it.
        val layout = LayoutInflater.from(context).inflate(R.layout.Bl, this, true)

        errorHeaderImageView = layout.findViewById(R.id.ki)
        errorDescriptionTextView = layout.findViewById(R.id.ji)
        errorActionButton = layout.findViewById(R.id.ii)

        // Attributes absent from the XML are skipped below, leaving what the layout itself shows.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.t0, 0, 0)

        typedArray.getDrawable(R.styleable.x0)?.let {
            setErrorHeaderIcon(it)
        }

        typedArray.getString(R.styleable.w0)?.let {
            setErrorDesctiption(it)
        }

        // The button is GONE unless v0 is set to true, so by default it takes no space.
        setErrorActionButtonVisibility(typedArray.getBoolean(R.styleable.v0, false))

        typedArray.getString(R.styleable.u0)?.let {
            setErrorActionButtonText(it)
        }
        // Recycled only after all reads, since a recycled TypedArray must not be read again.
        typedArray.recycle()
    }

    /**
     * setErrorHeaderIcon takes either a resource id here or a drawable below; init uses the
     * drawable form for the XML value.
     */
    fun setErrorHeaderIcon(@DrawableRes titleImageRes: Int) {
        errorHeaderImageView.setImageResource(titleImageRes)
    }

    fun setErrorHeaderIcon(titleImageRes: Drawable) {
        errorHeaderImageView.setImageDrawable(titleImageRes)
    }

    fun setErrorDesctiption(descriptionText: String) {
        errorDescriptionTextView.text = descriptionText
    }

    fun setErrorDesctiption(@StringRes descriptionRes: Int) {
        errorDescriptionTextView.setText(descriptionRes)
    }

    fun setErrorActionButtonVisibility(isVisible: Boolean) {
        errorActionButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setErrorActionButtonText(actionButtonText: String) {
        errorActionButton.text = actionButtonText
    }

    fun setErrorActionButtonText(@StringRes actionButtonTextRes: Int) {
        errorActionButton.setText(actionButtonTextRes)
    }

    /**
     * Replaces any listener set earlier.
     */
    fun setErrorActionButtonAction(onClickListener: View.OnClickListener) {
        errorActionButton.setOnClickListener(onClickListener)
    }
}
