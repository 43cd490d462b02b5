/*
 * Shows the final success screen of the phone-call request flow. Setup hides the soft keyboard,
 * sets the toolbar title and makes the action button close the host activity. Once the activity is
 * created, it reports a SuccessViewed funnel event on the shared RequestPhoneCallEPViewModel.
 */
package com.jalvera.arch.ui.projects.requestphonecall.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.jalvera.R
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelAction
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelPages
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.projects.requestphonecall.vm.RequestPhoneCallEPViewModel
import com.jalvera.databinding.FragmentApprovementSuccessEpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApprovementSuccessEPFragment :
    Hilt_ApprovementSuccessEPFragment<FragmentApprovementSuccessEpBinding, RequestPhoneCallEPViewModel>() {

    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of ApprovementSuccessEPFragment.
         */

        fun newInstance(): ApprovementSuccessEPFragment {
            return ApprovementSuccessEPFragment()
        }

        private fun finishActivity(approvementSuccessEPFragment: ApprovementSuccessEPFragment, view: View) {
            // Finishing the host activity closes the whole flow, not just this fragment.
            approvementSuccessEPFragment.requireActivity().finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.X6
    }

    override fun getViewModelClass(): Class<RequestPhoneCallEPViewModel> {
        return RequestPhoneCallEPViewModel::class.java
    }

    override fun setupViews() {
        super.setupViews()
        hideKeyboard()
        (requireActivity() as BaseActivity).setToolbarTitle(getString(R.string.gz))
        binding.get().actionButton.setOnClickListener { finishActivity(this, it) }
    }

    fun hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so it returns
        // early.
        if (requireActivity().currentFocus == null) return

        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once per activity creation, so the success page is reported each time this
        // fragment's host is created.
        viewModel.letUsCallYou(
            LetUsCallYouFunnelAction.SuccessViewed,
            LetUsCallYouFunnelPages.SuccessPage
        )
    }
}
