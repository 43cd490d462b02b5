/*
 * Custom view that inflates a data-bound layout, creates its own ReturnItemViewModel and hands it
 * to the generated binding once that is ready. Its accessors forward the courier integrator and
 * return reason selections to the view model, which also updates the labels the layout shows.
 * While viewModel is null, the setters do nothing and the getters return null.
 */
package com.jalvera.arch.ui.view.returnitem

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.util.AttributeSet
import com.jalvera.R
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentView
import com.jalvera.databinding.ComponentReturnItemViewBinding
import com.jalvera.model.paris.entity.AmountReasonsModel
import com.jalvera.model.paris.entity.KeyNamePair

class ReturnItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    JalveraBaseComponentView<ComponentReturnItemViewBinding, ReturnItemViewModel>(context, attrs, defStyleAttr) {

    override fun getLayoutId() = LAYOUT_RES_ID

    override fun createViewModel(): ReturnItemViewModel = ReturnItemViewModel()

    override fun onBindingReady(viewDataBinding: ViewDataBinding) {
        // A binding of any other type is ignored, so the layout would then get no view model.
        val binding = viewDataBinding as? ComponentReturnItemViewBinding
        binding?.setViewModel(viewModel)
    }

    fun setCourierIntegrator(courierIntegrator: KeyNamePair?) {
        viewModel?.setCourierIntegrator(courierIntegrator)
    }

    fun getCourierIntegrator(): KeyNamePair? = viewModel?.courierIntegrator

    fun setReturnReason(returnReasonModel: AmountReasonsModel) {
        viewModel?.setReturnReason(returnReasonModel)
    }

    fun getReturnReason(): AmountReasonsModel? = viewModel?.returnReason

    companion object {
        val LAYOUT_RES_ID = R.layout.s5
    }
}
