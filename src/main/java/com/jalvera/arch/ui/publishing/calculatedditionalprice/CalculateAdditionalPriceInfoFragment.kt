/*
 * Shows a title and description on the info screen. newInstance stores both in the arguments
 * bundle. When the binding is ready, they are passed to the view model and the view model is
 * attached to the binding. The close button finishes the host activity.
 */
package com.jalvera.arch.ui.publishing.calculatedditionalprice

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.jalvera.R
import com.jalvera.databinding.FragmentCalculateAdditionalPriceInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalculateAdditionalPriceInfoFragment :
    Hilt_CalculateAdditionalPriceInfoFragment<FragmentCalculateAdditionalPriceInfoBinding, CalculateAdditionalPriceInfoViewModel>() {
    override fun getLayoutId(): Int = R.layout.j7

    override fun getViewModelClass(): Class<CalculateAdditionalPriceInfoViewModel> =
        CalculateAdditionalPriceInfoViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()

        binding.get().run {
            // The binding needs a lifecycle owner so LiveData used in the layout updates the
            // views.
            lifecycleOwner = viewLifecycleOwner
            arguments?.let {
                // Nothing is shown if the arguments bundle is missing, or if either string is
                // null.
                this@CalculateAdditionalPriceInfoFragment.viewModel.updateInfo(it.getString("title_arg"), it.getString("description_arg"))
            }
            this.viewModel = this@CalculateAdditionalPriceInfoFragment.viewModel
            actionButton.setOnClickListener(::onCloseClicked)
            // Lets titleText scroll within its own bounds when its text is longer than the view.
            titleText.movementMethod = ScrollingMovementMethod()
        }
    }

    /**
     * Finishes the whole host activity rather than only removing this fragment.
     */
    private fun onCloseClicked(view: View) {
        requireActivity().finish()
    }

    companion object {
        fun newInstance(title: String?, desc: String?) =
            CalculateAdditionalPriceInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("title_arg", title)
                    putString("description_arg", desc)
                }
            }
    }
}
