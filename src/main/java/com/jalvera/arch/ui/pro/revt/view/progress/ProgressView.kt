/*
 * A container view that only inflates its data-bound progress layout into itself. It exposes no
 * setters, so the binding is held but never updated from this class.
 */
package com.jalvera.arch.ui.pro.revt.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.databinding.ViewTourProgressBinding

class ProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ViewTourProgressBinding

    /**
     * attachToRoot is true, so the inflated layout is added as this view's child.
     */
    init {
        binding = DataBindingUtil.inflate<ViewTourProgressBinding>(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            R.layout.em,
            this, true
        )
    }
}
