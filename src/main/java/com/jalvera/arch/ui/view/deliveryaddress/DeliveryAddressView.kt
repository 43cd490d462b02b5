/*
 * Custom view that inflates the delivery address layout and binds it to its own
 * DeliveryAddressViewModel through the base component view. The base class gets the layout id from
 * getLayoutId and a new view model from createViewModel. Once a binding exists, onBindingReady
 * gives that view model to the layout and then runs init.
 */
package com.jalvera.arch.ui.view.deliveryaddress

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.util.AttributeSet
import com.jalvera.R
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentView
import com.jalvera.databinding.ComponentDeliveryAddressViewBinding

class DeliveryAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : JalveraBaseComponentView<ComponentDeliveryAddressViewBinding, DeliveryAddressViewModel>(
    context,
    attrs,
    defStyleAttr
) {

    private fun init() {
        with(dataBinding) {
        }
    }

    override fun getLayoutId(): Int {
        return LAYOUT_RES_ID
    }

    override fun onBindingReady(viewDataBinding: ViewDataBinding) {
        // If the binding is of another type, the safe cast leaves the view model unset, but init
        // still runs.
        val binding = viewDataBinding as? ComponentDeliveryAddressViewBinding
        binding?.setViewModel(viewModel)
        init()
    }

    override fun createViewModel(): DeliveryAddressViewModel {
        return DeliveryAddressViewModel()
    }

    companion object {
        val LAYOUT_RES_ID = R.layout.component_delivery_address_view
    }
}
