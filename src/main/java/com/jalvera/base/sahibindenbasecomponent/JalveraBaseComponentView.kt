/*
 * Inflates a subclass-supplied layout into this ConstraintLayout on construction, creating the
 * view model before the data binding. Subclasses provide the layout id, the view model and a
 * callback given the finished binding. In the layout editor both properties stay null.
 */
package com.jalvera.base.sahibindenbasecomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class JalveraBaseComponentView<DB: ViewDataBinding, VM: JalveraBaseComponentViewModel<*>>(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var dataBinding: DB? = null
    var viewModel: VM? = null

    init {
        // Called from init, so all three overrides run before any subclass fields are initialized.
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        if (isInEditMode) {
            // Design-time preview: plain inflation without binding or view model
            View.inflate(context, getLayoutId(), this)
        } else {
            viewModel = createViewModel()
            val binding = DataBindingUtil.inflate<DB>(LayoutInflater.from(context), getLayoutId(), this, true)
            dataBinding = binding
            onBindingReady(binding)
        }
    }

    abstract fun onBindingReady(viewDataBinding: ViewDataBinding)
    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM
}
