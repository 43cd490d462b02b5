/*
 * Shows the summary reports in a list that is driven by SummaryViewModel. The layout is inflated
 * with data binding and bound to the view model. The view model is also added as an observer of
 * the fragment's lifecycle. Each time the view model's summary resource reports success, its
 * reports are copied into the adapter. The companion builds an intent that hosts this fragment in
 * FragmentContainerActivity, and the same TAG is used for the activity's tag argument and the
 * fragment's tag.
 */
package com.jalvera.arch.ui.pro.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.pro.summary.adapter.SummaryAdapter
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager
import com.jalvera.base.FragmentContainerActivity
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager
import com.jalvera.databinding.SummaryFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The pro app's home: the store's summary reports in a list.
 */
@AndroidEntryPoint
class SummaryFragment : Hilt_SummaryFragment() {

    @Inject
    lateinit var oneTrustManager: OneTrustManager

    @Inject
    lateinit var featureDiscoveryShowCaseManager: FeatureDiscoveryShowCaseManager

    val viewModel: SummaryViewModel by viewModels()

    lateinit var binding: SummaryFragmentBinding

    /**
     * Built the first time the list is set up, then kept for the fragment's life, so a recreated
     * view gets the same adapter back.
     */
    private val summaryAdapter by lazy {
        SummaryAdapter(object : SummaryAdapter.ItemClickListener {
            override fun onClientClick(client: com.jalvera.model.report.widgets.response.Client) {}
            override fun onVisitorFieldClick(field: com.jalvera.model.report.widgets.response.ReportField) {}
            override fun onRequestCountClick(item: com.jalvera.model.report.widgets.response.RequestCountListItem) {}
            override fun onEmptyFieldClick(field: com.jalvera.model.report.widgets.response.ReportField) {}
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is passed only as the layout parent (attachToRoot false), because the
        // fragment manager adds the root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.summary_fragment, container, false)
        // Binding observers follow the view's lifecycle, not the fragment's, so they stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.summaryList.layoutManager = LinearLayoutManager(requireContext())
        binding.summaryList.adapter = summaryAdapter
        // Registering the view model as a lifecycle observer lets it react to the fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        // Only SUCCESS changes the list. Loading and error resources leave the previous items
        // shown, and so does a success that has no reports.
        viewModel.summaryResource.observe(viewLifecycleOwner) { resource ->
            if (resource?.state == DataState.SUCCESS) {
                // A new ArrayList is handed over, so the adapter does not hold the list owned by
                // the resource.
                resource.data?.reports?.let { summaryAdapter.setItems(ArrayList(it)) }
            }
        }
    }

    companion object {
        private const val TAG = "SummaryFragment"

        /**
         * Starts the summary with an empty argument bundle.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent = createIntentWithBundle(context, Bundle())

        @JvmStatic
        fun createIntent(context: Context): Intent = newIntent(context)

        /**
         * Opens the summary in a fragment container screen, with the bundle as its arguments.
         */
        @JvmStatic
        fun createIntentWithBundle(context: Context, bundle: Bundle?): Intent =
            FragmentContainerActivity.createIntent(
                context,
                null,
                R.layout.activity_fragment_container,
                false,
                TAG,
                FragmentContainerActivity.FragmentSpec(SummaryFragment::class.java, TAG, bundle, R.id.fragment_container)
            )
    }
}
