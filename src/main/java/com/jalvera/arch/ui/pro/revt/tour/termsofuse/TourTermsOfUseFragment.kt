/*
 * Shows the virtual tour terms-of-use screen, whose page data arrives through the fragment
 * arguments. newInstance stores a VirtualTourAgreementPage under "html_data", and
 * TourTermsOfUseViewModel reads that same key back from its SavedStateHandle as LiveData. Once the
 * binding exists, the view model is attached to the layout and the shared TourViewModel is told
 * which screen is showing and that it was viewed.
 */
package com.jalvera.arch.ui.pro.revt.tour.termsofuse

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourActivity
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.databinding.FragmentTourTermsOfUseBinding
import com.jalvera.model.report.store.base.tour.virtualtouragreement.VirtualTourAgreementPage
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourTermsOfUseFragment :
    Hilt_TourTermsOfUseFragment<FragmentTourTermsOfUseBinding, TourTermsOfUseViewModel>(),
    TourActivity.TourFragmentListener {

    // Shared with the hosting activity
    private val tourViewModel: TourViewModel by activityViewModels()

    override fun getViewModelClass(): Class<TourTermsOfUseViewModel> {
        return TourTermsOfUseViewModel::class.java
    }

    override fun onBindingReady() {
        super.onBindingReady()
        // The layout reads the page data from this view model, so it must be set before the
        // binding renders anything.
        binding.get().setViewModel(viewModel)
        // Without a lifecycle owner, data binding never observes the view model's LiveData, so the
        // page would stay empty.
        binding.get().lifecycleOwner = viewLifecycleOwner
        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.TERMSOFUSE)
        tourViewModel.trackEdrFunnel(TourEdrFunnelPages.VirtualTourTermsOfUsePage, TourEdrFunnelAction.Viewed)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tour_terms_of_use
    }

    companion object {
        fun newInstance(data: VirtualTourAgreementPage): TourTermsOfUseFragment {
            val fragment = TourTermsOfUseFragment()
            val bundle = Bundle()
            // The key "html_data" must match the one TourTermsOfUseViewModel reads, or the page
            // LiveData has no value.
            bundle.putParcelable("html_data", data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
