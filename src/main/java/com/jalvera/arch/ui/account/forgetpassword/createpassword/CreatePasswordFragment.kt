/*
 * Runs the create-password step of the forgot-password flow and passes its two user actions to the
 * host activity as a ForgetPasswordFlowView. When the binding is ready, the view model is attached
 * and the click listeners are set. The submit button asks the activity to check user state with
 * true, and the image view cancels the flow.
 */
package com.jalvera.arch.ui.account.forgetpassword.createpassword

import androidx.annotation.LayoutRes
import com.jalvera.R
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView
import com.jalvera.databinding.CreatePasswordFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatePasswordFragment : Hilt_CreatePasswordFragment<CreatePasswordFragmentBinding, CreatePasswordViewModel>() {

    @LayoutRes
    override fun getLayoutId(): Int = LAYOUT_RES

    override fun getViewModelClass(): Class<CreatePasswordViewModel> = CreatePasswordViewModel::class.java

    /**
     * Casts on every call, so the fragment must be attached to an activity that implements
     * ForgetPasswordFlowView, or the cast throws.
     */
    private fun getFlowView() = (activity as ForgetPasswordFlowView)

    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.viewModel = viewModel
        bindClickListeners()
    }

    fun submitPassword(){
        getFlowView().checkUserStateData(true)
    }

    private fun closeFlow(){
        getFlowView().onFlowCancelled()
    }

    /**
     * If the binding is null, no listeners are set and nothing is reported.
     */
    private fun bindClickListeners() = with(binding?.get()){
        this?.submitButton?.setOnClickListener{ submitPassword() }
        this?.imageView?.setOnClickListener{ closeFlow() }
    }

    companion object {
        val LAYOUT_RES = R.layout.create_password_fragment

        fun newInstance(): CreatePasswordFragment{
            return CreatePasswordFragment()
        }
    }
}
