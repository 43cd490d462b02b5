/*
 * A ConstraintLayout that inflates the empty-state layout into itself and exposes data binding
 * adapters, so XML can set bind:src, bind:title and bind:onClick on it. Each adapter writes
 * straight to the private binding and then calls executePendingBindings so the change is applied
 * at once instead of on the next binding pass.
 */
package com.jalvera.arch.ui.pro.revt.view.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.databinding.ViewTourEmptyBinding

class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewTourEmptyBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views become children of this view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_tour_empty, this, true)
    }

    companion object {

        @BindingAdapter("bind:onClick")
        @JvmStatic
        fun bindClick(view: EmptyView, onClick: () -> Unit) {
            view.apply {
                // Only the subtitle text is clickable; taps elsewhere in the view do nothing.
                binding.subtitleText.setOnClickListener {
                    onClick.invoke()
                }
                binding.executePendingBindings()
            }
        }

        @BindingAdapter("bind:src")
        @JvmStatic
        fun bindSrc(view: EmptyView, src: Int) {
            view.apply {
                binding.image.setImageResource(src)
                binding.executePendingBindings()
            }
        }

        @BindingAdapter("bind:title")
        @JvmStatic
        fun bindTitle(view: EmptyView, title: Int) {
            view.apply {
                // title is a string resource id, looked up here rather than passed as text.
                binding.titleText.text = context.resources.getString(title)
                binding.executePendingBindings()
            }
        }
    }
}
