/*
 * Custom view that creates its own view model and attaches it to the generated data binding for
 * its layout, so the bound title, image, price and button text follow the view model's observable
 * fields. Values arrive through the bindData extension, which calls the view model's setData.
 */
package com.jalvera.arch.ui.view.securemoneyclasssifieditem

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.R
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentView
import com.jalvera.databinding.ComponentSecureMoneyClassifiedItemViewBinding

@StabilityInferred(parameters = 1)
class SecureMoneyClasssifiedItemView :
    JalveraBaseComponentView<ComponentSecureMoneyClassifiedItemViewBinding, SecureMoneyClasssifiedItemViewModel> {

    companion object {
        @get:LayoutRes
        val LAYOUT_RES_ID = R.layout.u5
    }

    /**
     * The shorter constructors chain to the three-argument form, passing null attributes and a
     * zero default style.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @LayoutRes
    override fun getLayoutId(): Int {
        return LAYOUT_RES_ID
    }

    override fun onBindingReady(viewDataBinding: ViewDataBinding) {
        // This is a safe cast: if the binding is of another class, the view model is not attached,
        // but init still runs.
        val binding = viewDataBinding as? ComponentSecureMoneyClassifiedItemViewBinding
        binding?.apply {
            setViewModel(this@SecureMoneyClasssifiedItemView.viewModel)
        }
        init()
    }

    override fun createViewModel(): SecureMoneyClasssifiedItemViewModel {
        return SecureMoneyClasssifiedItemViewModel()
    }

    private fun init() {
        dataBinding?.apply {

        }
    }
}
