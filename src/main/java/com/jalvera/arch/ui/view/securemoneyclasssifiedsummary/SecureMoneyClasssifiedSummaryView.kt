/*
 * Custom summary view built on the base component view: it supplies a fixed layout id, creates its
 * own view model, and gives that view model to the generated binding once the binding is ready.
 * Data reaches the screen through the view model, not through this class.
 */
package com.jalvera.arch.ui.view.securemoneyclasssifiedsummary

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.util.AttributeSet

import androidx.annotation.LayoutRes

import com.jalvera.R
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentView
import com.jalvera.databinding.ComponentSecureMoneyClassifiedSummaryViewBinding

class SecureMoneyClasssifiedSummaryView: JalveraBaseComponentView<ComponentSecureMoneyClassifiedSummaryViewBinding, SecureMoneyClasssifiedSummaryViewModel> {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Called after the binding's view model is assigned; it returns early while no data binding
     * exists.
     */
    private fun init() {
        if (dataBinding == null) return
    }

    override fun getLayoutId(): Int {
        return LAYOUT_RES_ID
    }

    override fun onBindingReady(viewDataBinding: ViewDataBinding) {
        // A safe cast is used, so a binding of any other type is skipped and never receives the
        // view model.
        val binding = viewDataBinding as? ComponentSecureMoneyClassifiedSummaryViewBinding
        binding?.viewModel = viewModel
        init()
    }

    /**
     * Each call returns a new, empty view model.
     */
    override fun createViewModel(): SecureMoneyClasssifiedSummaryViewModel {
        return SecureMoneyClasssifiedSummaryViewModel()
    }

    companion object {
        @LayoutRes
        val LAYOUT_RES_ID = R.layout.component_secure_money_classified_summary_view
    }
}
