/*
 * Shows one user's package usage for a period as a pie chart plus a list of that user's
 * classifieds, with a dialog to switch the period. newInstance packs the package, the period and
 * the user breakdown into the arguments, and the lazy properties read them back. onCreate hands
 * the package and user to the shared view model, whose periods and usage LiveData drive the screen
 * through onPeriodsChanged and onUsageChanged. A pick in the period dialog comes back through
 * onItemSelected and asks the view model to reload for the new period.
 */
package com.jalvera.arch.ui.pro.report.packages.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.pro.report.packages.PackageReportViewModelPro
import com.jalvera.arch.ui.view.chart.DefaultPieEntry
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.databinding.PackageReportUserDetailFragmentProBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.report.base.entity.Period
import com.jalvera.model.report.base.response.PackagePeriodsResponse
import com.jalvera.model.report.store.productusage.response.ClassifiedBreakDownPackage
import com.jalvera.model.report.store.productusage.response.ProductPackage
import com.jalvera.model.report.store.productusage.response.UsageClassifiedPackage
import com.jalvera.model.report.store.productusage.response.UserBreakDownPackage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PackageReportUserFragment : Hilt_PackageReportUserFragment(),
    RadioSelectionDialogFragment.SelectedListener {

    /**
     * Scoped to this fragment by viewModels(), so each instance of this screen gets its own view
     * model.
     */
    private val viewModel: PackageReportViewModelPro by viewModels()
    /**
     * Null if the fragment was created without newInstance; later steps use !! on it and on
     * userBreakDown, so creating it any other way throws.
     */
    private val productPackage by lazy {
        arguments?.getParcelable<ProductPackage>("product_package")
    }

    private val period by lazy {
        arguments?.getParcelable<Period>("product_period")
    }

    val userBreakDown by lazy {
        arguments?.getParcelable<UserBreakDownPackage>("key_user_break_down")
    }

    lateinit var binding: PackageReportUserDetailFragmentProBinding

    /**
     * Passes onClassifiedClick as a function reference, so row clicks reach this fragment without
     * the adapter holding the fragment.
     */
    private val adapter: PackageReportUserAdapter = PackageReportUserAdapter(::onClassifiedClick)

    private fun onClassifiedClick(
        adapter: PackageReportUserAdapter,
        report: ClassifiedBreakDownPackage
    ) {
        // Archived classifieds cannot be opened, so they get a long toast instead of navigation.
        if (!report.archivedClassified) {
            getNavigator().openClassifiedDetail(
                context,
                report.classifiedId
            )
        } else {
            Toast.makeText(
                requireContext(),
                "Bu ilan silindiği veya arşivlendiği için görüntülenememektedir.",
                Toast.LENGTH_LONG
            )
                .show()
        }

    }

    override fun getLayoutId(): Int {

        return R.layout.dg
    }

    override fun getTitle(): String {
        return "İlan Kullanım Detayı > Paket Detay > Kişi Detay"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.productField.set(productPackage)
        viewModel.userField.set(userBreakDown)
        // Must run before any list is submitted, because the adapter reads the user package when
        // it draws rows.
        adapter.userPackage = userBreakDown!!
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view the base class inflated from getLayoutId rather than inflating a
        // second copy.
        binding = PackageReportUserDetailFragmentProBinding.bind(view!!)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The toolbar title is set again on every resume, so returning to this screen shows the
        // user's name again.
        if (userBreakDown != null && activity is BaseActivity) {
            (activity as BaseActivity).setToolbarTitle(userBreakDown!!.userName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView2.layoutManager = LinearLayoutManager(binding.recyclerView2.context)
        binding.recyclerView2.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(binding.recyclerView2.context,
            DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(binding.recyclerView2.context, R.drawable.a1)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(drawable!!)
        binding.recyclerView2.addItemDecoration(dividerItemDecoration)
        binding.textView22.text = productPackage!!.productName
        binding.setViewModel(viewModel)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not added twice after the view is recreated.
        viewModel.periodsLiveData.observe(viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) { onPeriodsChanged(it) })
        viewModel.usageLiveData.observe(viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) { onUsageChanged(it) })
        binding.textView23.setOnClickListener { onPeriodClick(it) }
    }

    private fun onPeriodsChanged(it: DataResource<*>) {
        // The period from the arguments is applied only once periods have loaded and the view
        // model is not yet loaded, so a later success does not overwrite a period picked in the
        // dialog.
        if (it.state == DataState.SUCCESS && !viewModel.isLoaded) {
            viewModel.setPeriodForUser(period!!)
        }
    }

    private fun onUsageChanged(it: DataResource<*>) {

        // With no product detail, the whole detail area is hidden and textView24 is shown in its
        // place.
        if ((it.data as UsageClassifiedPackage?)?.productDetail != null) {
            showPieChart((it.data as UsageClassifiedPackage).productDetail!!)
            // An empty breakdown shows the summary view instead of an empty list.
            if ((it.data as UsageClassifiedPackage).usageDetails.classifiedBreakDown.isEmpty()) {
                binding.recyclerView2.setGone()
                binding.summary.setVisible()
            } else {
                binding.recyclerView2.setVisible()
                binding.summary.setGone()
                adapter.submitList((it.data as UsageClassifiedPackage).usageDetails.classifiedBreakDown)
            }
            binding.detail.setVisible()
            binding.textView24.setGone()
        } else {
            binding.detail.setGone()
            binding.textView24.setVisible()
        }

    }

    private fun onPeriodClick(view: View) {
        // The dialog opens only when periods have loaded with a non-null list, and the current
        // pick comes from periodField, which must already be set.
        val resource = viewModel.periodsLiveData.value as DataResource<PackagePeriodsResponse?>?
        if (resource != null && resource.data != null) {
            if (resource.data!!.periods != null) {
                // The dialog reports its choice back through onItemSelected, because this fragment
                // implements SelectedListener.
                RadioSelectionDialogFragment.showDialog(
                    this,
                    getString(R.string.j6),
                    viewModel.periodField.get()!!.itemId,
                    resource.data!!.periods!!
                )
            }
        }
    }

    fun showPieChart(data: ProductPackage) {
        val pieChart = binding.pieChart
        val entryList = ArrayList<DefaultPieEntry>()
        val colors = resources.getIntArray(R.array.g)
        // Each section takes the color at its own index in the color array, so the third section
        // uses colors[2].
        data.sections.forEachIndexed { index, it ->
            entryList.add(DefaultPieEntry(it.value, it.title, colors[index]))
        }
        // The monthly usage limit is passed to the chart as text.
        pieChart.setChartData(entryList, data.monthlyUsageLimit.toString(), false)
    }

    override fun onItemSelected(item: RadioSelectionItem, tag: String) {
        // The cast assumes the dialog was given Period items, as onPeriodClick does.
        viewModel.setPeriodForUser(item as Period)
    }

    companion object {

        fun newInstance(
            product: ProductPackage,
            period: Period,
            userBreakDownPackage: UserBreakDownPackage,
        ): PackageReportUserFragment {
            val frag = PackageReportUserFragment()
            val args = Bundle()
            args.putParcelable("product_package", product)
            args.putParcelable("product_period", period)
            args.putParcelable("key_user_break_down", userBreakDownPackage)
            // The argument keys set here must match the ones the lazy properties read.
            frag.arguments = args
            return frag
        }
    }
}
