/*
 * Defines a cover view that inflates its own data-binding layout into itself and shows a video
 * model's title and subtitle. Assigning a non-null model fills the binding and wires the play icon
 * to that model's onClick.
 */
package com.jalvera.arch.ui.pro.revt.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.databinding.ViewVideoCoverBinding

class VideoCoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private val binding: ViewVideoCoverBinding

    /**
     * A null assignment is ignored, so the previous model and its bound texts and listener stay in
     * place.
     */
    var model: VideoPlayerUIModel? = null
        set(value) {
            if (value != null) {
                field = value
                setUiModel(value)
            }
        }

    init {
        // attachToRoot is true, so the inflated layout becomes this ConstraintLayout's child at
        // construction time.
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.mm, this, true
        )
    }

    private fun setUiModel(model: VideoPlayerUIModel) {
        binding.apply {
            subtitle = model.subtitle
            title = model.title
        }
        bindClickListener(model)
    }

    /**
     * Each call replaces the play icon's listener, and the lambda keeps the model it was given
     * here.
     */
    fun bindClickListener(model: VideoPlayerUIModel) {
        binding.playIcon.setOnClickListener { model.onClick.invoke() }
    }
}
