package com.jalvera.arch.ui.view.tooltip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A speech-bubble hint with an optional title, a message and a close button. The bubble and its
 * arrow are drawn by the ArrowLocation of the arrow position; the arrow points at the anchored
 * view or is aligned within the bubble.
 */
class TooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var tooltipPath: Path? = null

    var tooltipPaint: Paint? = null

    /**
     * The same paint as tooltipPaint; the arrow locations set it before colouring it.
     */
    var paint: Paint?
        get() = tooltipPaint
        set(value) {
            tooltipPaint = value
        }

    var tooltipBgColor: Int = Color.parseColor("#2D3A4B")

    var arrowWidth: Float = dp(16f)

    var arrowHeight: Float = dp(8f)

    var cornerRadius: Float = dp(6f)

    var arrowAlignment: ArrowAlignment = ArrowAlignment.CENTER

    /**
     * Needed for ArrowAlignment.ANCHORED_VIEW; -1 when no anchor is set.
     */
    var anchoredViewId: Int = -1

    /**
     * When not 0, used as the anchor's x position instead of its own.
     */
    var arrowCustomXPosition: Float = 0f

    private var arrowLocation: ArrowLocation = TopArrowLocation()

    private val titleView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTypeface(typeface, Typeface.BOLD)
        visibility = View.GONE
    }

    private val messageView = TextView(context).apply {
        setTextColor(Color.WHITE)
    }

    private val closeView = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        setColorFilter(Color.WHITE)
        visibility = View.GONE
    }

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
        val textColumn = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(messageView)
        }
        addView(textColumn, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(closeView, LayoutParams(dp(24f).toInt(), dp(24f).toInt()).apply { gravity = Gravity.TOP })
        val padding = dp(12f).toInt()
        setToolTipPading(padding, padding, padding, padding)
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setMessage(message: CharSequence?) {
        messageView.text = message
    }

    /**
     * 0 puts the arrow above the bubble, any other value below it.
     */
    fun setArrowPosition(position: Int) {
        arrowLocation = if (position == 0) TopArrowLocation() else BottomArrowLocation()
        requestLayout()
    }

    fun setOnCloseClickListener(listener: ((TooltipView) -> Unit)?) {
        closeView.visibility = if (listener == null) View.GONE else View.VISIBLE
        closeView.setOnClickListener(listener?.let { { _: View -> it(this) } })
    }

    fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        val params = layoutParams as? MarginLayoutParams
            ?: MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(left, top, right, bottom)
        layoutParams = params
    }

    /**
     * The arrow's strip is added to the padding on the arrow's side.
     */
    fun setToolTipPading(left: Int, top: Int, right: Int, bottom: Int) {
        val arrow = arrowHeight.toInt()
        if (arrowLocation is TopArrowLocation) {
            setPadding(left, top + arrow, right, bottom)
        } else {
            setPadding(left, top, right, bottom + arrow)
        }
    }

    override fun onDraw(canvas: Canvas) {
        arrowLocation.draw(this, canvas)
        val path = tooltipPath
        val paint = tooltipPaint
        if (path != null && paint != null) {
            canvas.drawPath(path, paint)
        }
        super.onDraw(canvas)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
