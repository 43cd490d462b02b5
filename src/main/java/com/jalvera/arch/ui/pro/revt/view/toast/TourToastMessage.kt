/*
 * Custom LinearLayout that creates its own Toast and serves as that toast's content view, centered
 * vertically. Callers chain withText or withTextRes to set the message and then call show. Each
 * instance backs exactly one toast.
 */
package com.jalvera.arch.ui.pro.revt.view.toast

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.databinding.ViewTourToastBinding

class TourToastMessage @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var binding: ViewTourToastBinding
    private val toast: Toast

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.gm, this, true)
        toast = Toast(context)
        toast.view = this
        // Zero x and y offsets keep the toast exactly at the vertical center.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
    }

    /**
     * Returns this so it can be chained with show. If both setters are called, the later call
     * decides the text.
     */
    fun withTextRes(textResource: Int): TourToastMessage{
        binding.toastText.setText(textResource)
        return this
    }

    fun withText(text: String): TourToastMessage {
        binding.toastText.text = text
        return this
    }

    fun show() {
        toast.show()
    }
}
