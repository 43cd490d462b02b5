/*
 * Shows a classified's price history in a list and reports user actions for tracking. Arguments
 * written by newInstance are read lazily; onActivityCreated attaches the adapter, hands the
 * classified id to the view model, which loads the history, records a price action and then
 * observes the LiveData so each loaded response is bound into the adapter. The fragment also
 * handles the adapter's events: a share opens an info bottom sheet, a brand click fills the view
 * model's funnel form, posts a trace and opens an in-app browser, and a trend click either
 * notifies the activity's static listener and closes or navigates to the classified.
 */
package com.jalvera.arch.ui.priceHistory

import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment
import com.jalvera.arch.ui.priceHistory.adapter.PriceHistoryAdapter
import com.jalvera.databinding.FragmentPriceHistoryBinding
import com.jalvera.model.classifieds.response.ClassifiedPriceHistoryResponse
import com.jalvera.model.edr.funnel.auto360.newcar.request.Auto360NewCarAction
import com.jalvera.model.edr.funnel.auto360.newcar.request.Auto360NewCarPage
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PriceHistoryFragment :
    Hilt_PriceHistoryFragment<FragmentPriceHistoryBinding, PriceHistoryViewModel>(), PriceHistoryAdapter.InfoEventHandler {

    /**
     * Used with non-null assertions in onActivityCreated and onTrendInfoClick, so the fragment
     * must be created through newInstance.
     */
    private val classifiedId: String? by lazy {
        // The arguments are written as Strings by newInstance, so these keys hold the activity's
        // converted values, e.g. categoryId is the Long id as text.
        arguments?.getString("classified_id")
    }
    private val categoryId: String? by lazy {
        arguments?.getString("category_id")
    }
    /**
     * False when the key is missing; null only when there are no arguments, which the assertion in
     * onTrendInfoClick would reject.
     */
    private val comingOutside: Boolean? by lazy {
        arguments?.getBoolean("coming_outside")
    }
    /**
     * Compared with the nullable equals in onBrandInfoClick, so a null source takes the
     * ClassifiedDetailPage branch.
     */
    private val edrSource: String? by lazy {
        arguments?.getString("edr_source")
    }
    private val trackId: String? by lazy {
        arguments?.getString("track_id")
    }

    /**
     * onClose is called from onTrendInfoClick and from onActivityResult through the listener
     * stored on PriceHistoryActivity.
     */
    interface PriceInterface {
        fun onClose()
    }
    /**
     * Built at construction with this fragment as its event handler, then attached to the list in
     * setupRecyclerView once the view exists.
     */
    private val adapter = PriceHistoryAdapter(this)
    /**
     * Only results carrying this code make onActivityResult call the close listener.
     */
    private val priceRequestCode = 1001

    companion object {
        fun newInstance(
            classifiedId: String,
            categoryId: String,
            trackId: String,
            edrSource: String,
            comingOutside: Boolean
        ): PriceHistoryFragment {
            val args = Bundle()
            val fragment = PriceHistoryFragment()
            args.apply {
                putString("classified_id", classifiedId)
                putString("category_id", categoryId)
                putString("track_id", trackId)
                putString("edr_source", edrSource)
                putBoolean("coming_outside", comingOutside)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The whole list is redrawn for each response; the EDR is sent only when favoriteDate is
     * exactly 0.0 and the user is logged in, and a null classifiedId would be sent as the text
     * "null".
     */
    private fun bindResponse(response: ClassifiedPriceHistoryResponse) {
        adapter.bind(response)
        adapter.notifyDataSetChanged()
        if (response.favoriteDate == 0.0 && sessionManager.isLoggedIn) {
            viewModel.sendEdr(
                classifiedId.toString(),
                PriceHistoryConstant.PRICE_INFORMATION.value,
                PriceHistoryConstant.CLASSIFIED_DETAIL.value
            )
        }
    }

    /**
     * Shows the given price text in a generic bottom sheet with fixed title and button labels,
     * hosted by the parent fragment manager.
     */
    override fun onShare(carPriceInfo: String) {
        GenericBottomSheetFragment.newInstance(
            "Bilgilendirme",
            carPriceInfo,
            null,
            "Tamam",
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            false
        ).show(parentFragmentManager, "GenericBottomSheetFragment")
    }

    override fun getViewModelClass(): Class<PriceHistoryViewModel> = PriceHistoryViewModel::class.java
    override fun onTrendInfoClick() {
        // The origin flag is asserted only when a listener exists, because the null check
        // short-circuits first; otherwise the classified is opened by its id parsed as a Long,
        // e.g. "42" gives 42, which requires numeric text.
        if (PriceHistoryActivity.handler != null && comingOutside!!.not()) {
            PriceHistoryActivity.handler?.onClose()
            requireActivity().finish()
        } else {
            navigator.navigateToClassified(
                requireContext(),
                classifiedId!!.toLong(),
                "PriceHistory"
            )
            requireActivity().finish()
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_price_history

    /**
     * Needs the binding, so it runs from onActivityCreated before any response is observed.
     */
    fun setupRecyclerView() {
        binding.get().recyclerView.adapter = adapter
    }

    override fun onBrandInfoClick(
        url: String,
        brand: String,
        model: String
    ) {
        // These fields and the funnel form below must be set before postBrandNewCarTrace, which
        // attaches funnelForm to edrRequest at the moment of the call.
        viewModel.edrRequest.brand = brand
        viewModel.edrRequest.model = model

        // The favourites source is tagged as MyAccount on the favourite page; any other source,
        // null included, as the classified detail page, with the same action in both cases.
        if (edrSource.equals(PriceHistoryConstant.MY_FAVOURITES.value)) {
            viewModel.funnelForm.triggerPoint = "MyAccount"
            viewModel.funnelForm.page = Auto360NewCarPage.FavoriteClassifiedPage
            viewModel.funnelForm.action = Auto360NewCarAction.PriceInfoBrandNewCarClicked
        } else {
            viewModel.funnelForm.triggerPoint = "ClassifiedDetailPage"
            viewModel.funnelForm.page = Auto360NewCarPage.ClassifiedDetailPage
            viewModel.funnelForm.action = Auto360NewCarAction.PriceInfoBrandNewCarClicked
        }
        viewModel.funnelForm.triggerCategoryId = categoryId
        viewModel.funnelForm.trackId = trackId
        viewModel.postBrandNewCarTrace()
        // The browser gets the same trigger point, track id and category id that the trace just
        // sent, read back from the funnel form.
        InAppBrowserActivity.createFullIntent(
            activity,
            url,
            null,
            false,
            true,
            "S\u0131f\u0131r Ara\u00e7lar",
            false,
            true,
            true,
            "AUTO_360",
            viewModel.funnelForm.triggerPoint,
            trackId,
            "",
            false,
            viewModel.funnelForm.triggerCategoryId,
            "S\u0131f\u0131r Ara\u00e7lar",
            true,
            ""
        ).run {
            startActivity(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: the adapter is attached before observing, and initWithClassifiedId must
        // precede sendPriceAction because sendPriceAction sends the id that the first call stores.
        setupRecyclerView()
        viewModel.initWithClassifiedId(classifiedId!!)
        viewModel.sendPriceAction(edrSource!!)
        viewModel.priceHistoryLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            bindResponse(response)
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == priceRequestCode) {
            // Asserts that a listener has been set on PriceHistoryActivity.
            PriceHistoryActivity.handler!!.onClose()
        }
    }
}
