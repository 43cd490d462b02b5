/*
 * Lists the package usage report for a chosen period and opens a detail screen when a package is
 * tapped. onCreate registers the view model as a lifecycle observer, onCreateView binds the
 * layout, and onActivityCreated wires up the list and two observers. The periods result selects
 * the current period once, and the packages result fills the list, the empty-state view and the
 * summary card. Tapping the period field opens a radio dialog; the choice comes back through
 * onItemSelected, which sets the new period and reports the filter.
 */
package com.jalvera.arch.ui.pro.report.packages.fragment.report

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.pro.report.packages.PackageReportViewModelPro
import com.jalvera.arch.ui.pro.report.packages.fragment.detail.PackageReportDetailFragment
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.databinding.PackageReportProFragmentBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrReportName
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.report.base.entity.Period
import com.jalvera.model.report.base.response.PackagePeriodsResponse
import com.jalvera.model.report.store.productusage.response.ProductPackage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class PackageReportFragmentPro : Hilt_PackageReportFragmentPro(), RadioSelectionDialogFragment.SelectedListener {

    lateinit var binding: PackageReportProFragmentBinding
    private val viewModel: PackageReportViewModelPro by viewModels()
    /**
     * Lazy, so it is resolved once per fragment: it is the id given to newInstance, or else a
     * newly generated UUID that every later tracking call reuses.
     */
    private val trackId: String by lazy {
        arguments?.getString("key_track_id") ?: Utilities.generateUuid()
    }

    /**
     * Opens the detail for the tapped package with the currently selected period; periodField must
     * already hold a period and the host must be an AppCompatActivity, or the !! or the cast
     * throws.
     */
    private val adapter = PackageReportAdapter { _, productPackage ->
        val activity = activity as AppCompatActivity
        activity.replaceFragment(
            PackageReportDetailFragment.newInstance(productPackage, viewModel.periodField.get()!!),
            R.id.am,
            "package_report_detail"
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.packageRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PackageReportFragmentPro.adapter
        }

        // Records that the package report was viewed, under this fragment's trackId.
        viewModel?.trackUsageAction(ProAppReportsSection.PackageReport, ProAppReportsActions.PackageReportView, trackId)

        (viewModel.periodsLiveData as androidx.lifecycle.LiveData<DataResource<PackagePeriodsResponse>>).observe(viewLifecycleOwner, RemoteDataObserver(
                lifecycle,
                this,
                { resource ->
                    // Select the current period once, unless the packages are already loaded
                    if (resource.state == DataState.SUCCESS && !viewModel.isLoaded) {
                        resource.data?.currentPeriod?.let {
                            viewModel.setPeriodForPackages(it)
                        }
                    }
                }))

        (viewModel.packagesLiveData as androidx.lifecycle.LiveData<DataResource<ArrayList<ProductPackage>>>).observe(viewLifecycleOwner, RemoteDataObserver(
                lifecycle,
                this,
                { resource ->
                    if (resource.state == DataState.SUCCESS) {
                        if (resource.data?.isEmpty()!!) {
                            binding.detail.setVisible()
                            binding.packageRecyclerView.setGone()
                        } else {
                            // For a non-empty result, hide the empty-state view and hand the list
                            // to the adapter, which copies it.
                            binding.detail.setGone()
                            binding.packageRecyclerView.setVisible()
                            adapter.setItems(resource.data!!)
                        }
                    }

                    // Runs for every state, not only success, so the summary card stays hidden
                    // while data is null; the text comes from the first package only, e.g. with
                    // three packages only packages[0]'s summary is shown.
                    if (resource.data == null || resource.data?.size!! <= 0 || resource.data!![0].packetUsageReportSummary.isNullOrEmpty()) {
                        binding.cardView3.visibility = View.GONE
                    } else {
                        binding.summary.text = Html.fromHtml(resource.data!![0].packetUsageReportSummary)
                        binding.cardView3.visibility = View.VISIBLE
                    }
                }))

        // Does nothing until the periods have loaded; otherwise it shows the dialog with the
        // current period preselected, and the pick returns through onItemSelected because this
        // fragment is the listener.
        binding.period.setOnClickListener { view ->
            (viewModel.periodsLiveData.value?.data as PackagePeriodsResponse?)?.periods?.let { periods ->
                RadioSelectionDialogFragment.showDialog(
                        this@PackageReportFragmentPro,
                        getString(R.string.j6),
                        viewModel.periodField.get()!!.itemId,
                        periods)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the observer here, before any view exists, lets the view model receive the
        // fragment's lifecycle events from creation onward.
        lifecycle.addObserver(viewModel)
        viewModel.trackPackageUsage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        // The binding must be set here, before onActivityCreated reads it; setViewModel lets the
        // layout's bindings read from the same view model.
        binding = PackageReportProFragmentBinding.bind(view)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (activity is BaseActivity) {
            (activity as BaseActivity).setToolbarTitle(getString(R.string.er))
        }
    }

    /**
     * The item must be a Period, which the periods list passed to the dialog supplies; the period
     * is applied first, and then the choice is reported with its value.
     */
    override fun onItemSelected(item: RadioSelectionItem, tag: String) {
        viewModel.setPeriodForPackages(item as Period)
        viewModel.sendFilterReport("Period", item.value!!, ProAppReportFilterEdrReportName.PackageReport)
    }

    override fun getLayoutResId(): Int = R.layout.cg

    override fun getTitle(): String {
        return "İlan Kullanım Detayı"
    }

    companion object {

        @JvmStatic
        fun newInstance(trackId: String?): PackageReportFragmentPro {
            return PackageReportFragmentPro().apply {
                // A null trackId is stored as null, so trackId falls back to a generated UUID.
                arguments = Bundle().apply {
                    putString("key_track_id", trackId)
                }
            }
        }
    }

}
