/*
 * A ViewAnimator with two children, inflated from two configurable layouts: the content at index 0
 * and the placeholder at index 1. Setting dataState maps the state to a view id. The private
 * displayedChildId setter then finds the child with that id and switches to it with fade
 * animations. The initial value is applied in onAttachedToWindow, because a property initializer
 * does not run the setter.
 */
package com.jalvera.arch.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewAnimator

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.util.extension.inflateView

/**
 * Container view to display the data state (placeholder/content) based on
 * given [dataState] field (see: [setDataState]).
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewAnimator(context, attrs) {

    @get:LayoutRes
    var placeholderLayoutRes: Int = R.layout.ve
    @get:LayoutRes
    var contentLayoutRes: Int = R.layout.we

    /**
     * The SUCCESS initializer writes the backing field directly, so updateView does not run before
     * the children exist.
     */
    var dataState = DataState.SUCCESS
        set(value) {
            field = value
            updateView()
        }

    var contentView: View
        private set
    var placeholderView: View
        private set

    private var displayedChildId: Int
        get() = getChildAt(displayedChild).id
        set(@IdRes id) {
            // An id of 0 or the id already shown does nothing. Otherwise the children are searched
            // in order, and the first one whose id matches is displayed.
            if (id != 0 && displayedChildId != id) {
                var i = 0
                val count = childCount
                while (i < count) {
                    val child = getChildAt(i)
                    if (child.id == id) {
                        displayedChild = i
                        return
                    }
                    i++
                }

                // No child had the id. An id must equal the root id of the content or placeholder
                // layout.
                val name = resources.getResourceEntryName(id)
                throw IllegalStateException("No view with ID $name")
            }
        }

    init {
        // Must run before inflation because it can replace both layout resources.
        readAttributes(context, attrs)

        contentView = inflateView(contentLayoutRes)
        placeholderView = inflateView(placeholderLayoutRes)
        addView(contentView)
        addView(placeholderView)

        setInAnimation(context, android.R.anim.fade_in)
        setOutAnimation(context, android.R.anim.fade_out)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.p1)
            placeholderLayoutRes = a.getResourceId(R.styleable.q1, placeholderLayoutRes)
            contentLayoutRes = a.getResourceId(R.styleable.r1, contentLayoutRes)
            a.recycle()
        }
    }

    private fun updateView() {
        // LOADING and FETCHING map to the same id. For example, ERROR looks up R.id.mi and shows
        // whichever child has that root id.
        displayedChildId = when (dataState) {
            DataState.SUCCESS -> R.id.Kc
            DataState.LOADING -> R.id.ow
            DataState.ERROR -> R.id.mi
            DataState.FETCHING -> R.id.ow
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateView()
    }
}
