/*
 * A ConstraintLayout that inflates the view_tour_area data-binding layout into itself at
 * construction and pushes each assigned TourAreaUIModel into that binding straight away.
 */
package com.jalvera.arch.ui.pro.revt.view.area

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.databinding.ViewTourAreaBinding

class TourAreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val binding: ViewTourAreaBinding

    var tourAreaUIModel: TourAreaUIModel? = null
        set(value) {
            // Assigning null is ignored, so both the field and the displayed area keep their
            // previous values.
            value?.let {
                binding.setArea(value)
                field = value

                // Applies the new values to the views now instead of on the next frame.
                binding.executePendingBindings()
            }
        }

    init {
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.view_tour_area,
            this,
            true
        )
    }
}
