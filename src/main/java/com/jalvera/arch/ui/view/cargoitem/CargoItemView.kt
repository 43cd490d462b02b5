/*
 * Custom view that inflates the cargo item layout and creates its own CargoItemViewModel. Once
 * data binding is ready, it hands that view model to the generated binding so the layout
 * expressions read the view model's observable fields.
 */
package com.jalvera.arch.ui.view.cargoitem

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.util.AttributeSet
import com.jalvera.R
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentView
import com.jalvera.databinding.ComponentCargoItemViewBinding

class CargoItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : JalveraBaseComponentView<ComponentCargoItemViewBinding, CargoItemViewModel>(context, attrs, defStyleAttr) {

    companion object {
        val LAYOUT_RES_ID = R.layout.component_cargo_item_view
    }

    override fun getLayoutId() = CargoItemView.LAYOUT_RES_ID

    override fun createViewModel() = CargoItemViewModel()

    override fun onBindingReady(viewDataBinding: ViewDataBinding) {
        // The safe cast skips a binding of any other type silently, leaving the layout without a
        // view model instead of throwing.
        val binding = viewDataBinding as? ComponentCargoItemViewBinding
        binding?.setViewModel(this.viewModel)
        init()
    }

    private fun init() {
        val binding = dataBinding
    }
}
