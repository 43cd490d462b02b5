/*
 * Custom component view that pairs the component_transaction_tracking layout with a
 * TransactionTrackingViewModel through JalveraBaseComponentView. Once the binding is ready, it
 * hands the generated binding this view's view model, so layout expressions can read the view
 * model's observable fields.
 */
package com.jalvera.arch.ui.view.transactiontracking

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.jalvera.R
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentView
import com.jalvera.databinding.ComponentTransactionTrackingBinding

class TransactionTracking @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : JalveraBaseComponentView<ComponentTransactionTrackingBinding, TransactionTrackingViewModel>(
    context,
    attrs,
    defStyle
) {

    companion object {
        @JvmStatic
        @LayoutRes
        val LAYOUT_RES_ID = R.layout.component_transaction_tracking
    }

    private fun init() {
        if (this.dataBinding == null) {
            return
        }
    }

override fun getLayoutId(): Int = LAYOUT_RES_ID

override fun onBindingReady(viewDataBinding: ViewDataBinding) {
    // This is a safe cast, so a binding of another type leaves the view model unset instead of
    // throwing.
    val binding = viewDataBinding as? ComponentTransactionTrackingBinding

        binding?.setViewModel(this.viewModel)
        init()
    }

    override fun createViewModel(): TransactionTrackingViewModel =
        TransactionTrackingViewModel()


}
