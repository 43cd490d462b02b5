/*
 * Shows a courier item as a data-bound component of the base view class, which gets its layout id
 * and a fresh view model through the overrides here.
 */
package com.jalvera.arch.ui.view.courieritem

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.jalvera.R
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentView
import com.jalvera.databinding.ComponentCourierItemViewBinding

class CourierItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    JalveraBaseComponentView<ComponentCourierItemViewBinding, CourierItemViewModel>(context, attrs, defStyleAttr) {

    companion object {
        @get:LayoutRes
        val LAYOUT_RES_ID = R.layout.component_courier_item_view
    }

    override fun getLayoutId(): Int = LAYOUT_RES_ID

    override fun createViewModel(): CourierItemViewModel {
        return CourierItemViewModel()
    }

    override fun onBindingReady(viewDataBinding: ViewDataBinding) {
        // Setting the view model on the binding lets layout expressions read its observable
        // fields; a binding of another type is skipped by the safe cast.
        val binding = viewDataBinding as? ComponentCourierItemViewBinding
        binding?.viewModel = viewModel
        init()
    }

    private fun init() {
        val binding = dataBinding
    }
}
