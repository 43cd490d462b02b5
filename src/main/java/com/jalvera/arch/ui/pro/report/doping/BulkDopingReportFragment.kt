/*
 * Shows the bulk and gift promotion reports in two lists, and a button that opens the live tab of
 * My Classifieds. The view model is registered as a lifecycle observer in onCreate, before any
 * view exists. onViewCreated then sets it on the binding, sends a usage event only when the app is
 * PRO, and starts observing the reports LiveData, which fills both adapters from the same reports
 * object. The track id comes in through the arguments set by newInstance and is read lazily on
 * first use.
 */
package com.jalvera.arch.ui.pro.report.doping

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.jalvera.R
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.common.bridge.App
import com.jalvera.databinding.FragmentBulkDopingReportBinding
import com.jalvera.model.doping.entity.AllDopingReports
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BulkDopingReportFragment : Hilt_BulkDopingReportFragment() {

    /**
     * Scoped to this fragment, so the same instance and its loaded reports survive view recreation
     * within the fragment's life.
     */
    private val viewModel by viewModels<BulkDopingReportViewModel>()

    // region Arguments
    private val trackId by lazy { readTrackId() }

    /**
     * Returns an empty id when there are no arguments or the key holds null, so trackId is never
     * null.
     */
    private fun readTrackId(): String {
        return arguments?.getString("EXTRA_TRACK_ID") ?: ""
    }
    // endregion

    private lateinit var binding: FragmentBulkDopingReportBinding

    // region Adapters
    private val bulkAdapter: BulkDopingReportListAdapter = BulkDopingReportListAdapter()
    private val giftAdapter: GiftDopingReportListAdapter = GiftDopingReportListAdapter()
    // endregion

    // region Support Methods
    private fun onLiveTabClick(view: View) {
        // Show My Classifieds -> Live Tab
        navigator.openMyClassifieds(requireContext(), null, com.jalvera.api.Utilities.generateUuid(), AccountMngMyClassifiedsActivity.Tabs.LIVE.value, null, null, null, null, null, null)
    }
    // endregion

    // region Observers
    private fun observeReports() {
        // Tied to the view lifecycle, so observation stops when the view is destroyed and starts
        // again with the latest value on the next onViewCreated.
        viewModel.reports.observe(viewLifecycleOwner) { bindReports(it) }
    }

    private fun bindReports(data: AllDopingReports?) {
        // A null value leaves both lists untouched.
        data?.let {
            // The reports are kept, so the observer binds them again when the view is recreated.
            binding.firstList.setHasFixedSize(true)
            // setReports must run before the adapter is attached, because attaching leads to
            // getItemCount, which reads the list set here.
            bulkAdapter.setReports(it)
            binding.firstList.adapter = bulkAdapter

            binding.secondList.setHasFixedSize(true)
            // The gift adapter gets the same whole reports object as the bulk adapter.
            giftAdapter.setAllDopingReports(it)
            binding.secondList.adapter = giftAdapter
        }
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the view model gets this fragment's lifecycle events from creation
        // onward, not the shorter view lifecycle.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here; the returned root is what the fragment manager adds.
        binding = FragmentBulkDopingReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // The title is set on every resume, so it is applied again when returning from another
        // screen.
        super.onResume()

        // Set Toolbar Title
        if (activity is BaseActivity) {
            (activity as BaseActivity).setToolbarTitle(getString(R.string.r3))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set ViewModel for Binding
        binding.viewModel = viewModel

        // Only for the PRO app; otherwise no event is sent.
        appConfigProvider.takeIf { it.getApp() == App.PRO }?.let {
            viewModel.sendUsageEvent(
                ProAppReportsSection.BulkPromotionReport,
                ProAppReportsActions.BulkPromotionReportView,
                trackId
            )
        }

        // region Navigation Bundle
        Intent(context, ClassifiedMngMyClassifiedsActivity::class.java).apply {
            putExtra("EXTRA_LIVE", true)
        }
        //endregion

        // region Listeners
        binding.actionButton.setOnClickListener {
            // The clicked view is passed along, but opening the live tab does not depend on it.
            onLiveTabClick(it)
        }
        // endregion

        // region Observers
        observeReports()
        // endregion
    }

    companion object {

        /**
         * A null trackId is stored as null and later read back as an empty id.
         */
        fun newInstance(trackId: String?): BulkDopingReportFragment {
            val fragment = BulkDopingReportFragment()

            // Arguments
            val args = Bundle()
            args.putString("EXTRA_TRACK_ID", trackId)
            fragment.arguments = args

            return fragment
        }

        @LayoutRes
        val LAYOUT_RES_ID = R.layout.f7
    }

    /**
     * Returns the layout id held in the companion.
     */
    override fun getLayoutId() = LAYOUT_RES_ID
}
