/*
 * Shows one package's usage detail: a pie chart of its sections and a list of per-user breakdown
 * rows, or a start label when no detail has arrived yet. The product package and period come in
 * through the arguments set by newInstance. The product is pushed into the shared view model in
 * onCreate, and the fragment observes the periods and detail LiveData. The first successful
 * periods response applies the argument period, and later choices come from the radio dialog
 * through onItemSelected. Tapping a user row replaces this screen with the user breakdown
 * fragment.
 */
package com.jalvera.arch.ui.pro.report.packages.fragment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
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
import com.jalvera.arch.ui.pro.report.packages.fragment.user.PackageReportUserFragment
import com.jalvera.arch.ui.view.chart.DefaultPieEntry
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.databinding.PackageReportDetailFragmentProBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.report.base.entity.Period
import com.jalvera.model.report.base.response.PackagePeriodsResponse
import com.jalvera.model.report.store.productusage.response.ProductDetailPackage
import com.jalvera.model.report.store.productusage.response.ProductPackage
import com.jalvera.model.report.store.productusage.response.UserBreakDownPackage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class PackageReportDetailFragment : Hilt_PackageReportDetailFragment(), RadioSelectionDialogFragment.SelectedListener {
  private val viewModel: PackageReportViewModelPro by viewModels()

  lateinit var binding: PackageReportDetailFragmentProBinding

  /**
   * Read lazily from the arguments; it stays null if the fragment was not built with newInstance,
   * and the later !! uses then throw.
   */
  private val productPackage: ProductPackage? by lazy {
    readProductPackageArgument()
  }

  private val period: Period? by lazy {
    readPeriodArgument()
  }

  override fun getLayoutResId(): Int = R.layout.package_report_detail_fragment_pro


  /**
   * Built once per fragment instance, so it outlives view recreation; the callback ignores its
   * first argument and forwards only the tapped breakdown item.
   */
  private val adapter: PackageReportDetailAdapter = PackageReportDetailAdapter { _, it ->
    openUserBreakDown(it)
  }

  /**
   * Both view model fields must already be set or the !! throws; the new fragment replaces the one
   * in fragment_container under the given tag.
   */
  private fun openUserBreakDown(item: UserBreakDownPackage) {
    (activity as AppCompatActivity).replaceFragment(PackageReportUserFragment.newInstance(
        viewModel.productField.get()!!,
        viewModel.periodField.get()!!, item
      ),
      R.id.fragment_container, "package_report_detail"
    )
  }

  override fun getTitle(): String? {
    return "\u0130lan Kullan\u0131m Detay\u0131 > Paket Detay"
  }

  private fun handlePeriodResource(resource: DataResource<PackagePeriodsResponse>) {
    // The argument period is applied only on a successful periods response while the view model's
    // isLoaded is false; a null period argument throws here.
    if (resource.state == DataState.SUCCESS && !viewModel.isLoaded) {
      viewModel.setUsageFilterPeriod(period!!)
    }
  }

  private fun handleDetailResource(resource: DataResource<ProductDetailPackage>) {
    val detail = resource.data
    // With no productDetail, only the start label shows. With detail present, an empty breakdown
    // shows the end label instead of the list.
    if (detail?.productDetail != null) {
      showSectionChart(detail.productDetail!!)
      if (detail.usageDetails.userBreakDown.isEmpty()) {
        binding.itemList.setGone()
        binding.endLabel.setVisible()
      } else {
        binding.itemList.setVisible()
        binding.endLabel.setGone()
        adapter.submitList(detail.usageDetails.userBreakDown)
      }
      binding.startLabel.setGone()
      binding.scrollView.setVisible()
    } else {
      binding.startLabel.setVisible()
      binding.scrollView.setGone()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The product is stored before the view model is registered as a lifecycle observer, so it is
    // already set when the view model gets lifecycle events.
    viewModel.productField.set(productPackage)
    lifecycle.addObserver(viewModel)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    // The view returned by the base class is wrapped in the generated binding; a null view throws
    // here.
    binding = PackageReportDetailFragmentProBinding.bind(view!!)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    (activity as? BaseActivity)?.setScreenTitle(getString(R.string.package_report_detail_title))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.itemList.run {
      layoutManager = LinearLayoutManager(context)
      adapter = this@PackageReportDetailFragment.adapter
      addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        // The divider drawable is required; a missing resource makes the !! throw.
        ContextCompat.getDrawable(context, R.drawable.divider)!!.also { divider ->
          setDrawable(divider)
        }
      })
    }
    // Both labels show the same product name; this throws if the product argument is missing.
    binding.footerText.text = productPackage!!.productName
    binding.titleText.text = productPackage!!.productName
    // Exposes the view model to the layout's binding expressions.
    binding.viewModel = viewModel
  }

  private fun onPeriodClick(view: View) {
    (viewModel.periodsLiveData.value?.data as PackagePeriodsResponse?)?.run {
      val list = periods
      if (list != null) RadioSelectionDialogFragment.showDialog(this@PackageReportDetailFragment, getString(R.string.select_period), viewModel.periodField.get()!!.itemId, list)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    (viewModel.periodsLiveData as androidx.lifecycle.LiveData<DataResource<PackagePeriodsResponse>>).observe(this, RemoteDataObserver(lifecycle, this, ::handlePeriodResource))
    (viewModel.productDetailLiveData as androidx.lifecycle.LiveData<DataResource<ProductDetailPackage>>).observe(this, RemoteDataObserver(lifecycle, this, ::handleDetailResource))
    binding.valueText.setOnClickListener(::onPeriodClick)
  }

  fun showSectionChart(data: ProductPackage) {
    // Each section becomes one pie entry, and every entry gets the same color; the monthly usage
    // limit is passed as text next to the entries.
    binding.pieChart.setChartData(ArrayList<DefaultPieEntry>().apply {
      data.sections.forEach { sp ->
        add(DefaultPieEntry(sp.value, sp.title, ContextCompat.getColor(context!!, R.color.pie_chart_section)))
      }
    }, data.monthlyUsageLimit.toString())
  }

  override fun onItemSelected(item: RadioSelectionItem, tag: String) {
    // The dialog only lists Period items, so the cast holds; any other item type throws. The tag
    // is ignored.
    viewModel.setUsageFilterPeriod(item as Period)
  }

  private fun readPeriodArgument(): Period? {
    return arguments?.getParcelable("product_period")
  }

  private fun readProductPackageArgument(): ProductPackage? {
    return arguments?.getParcelable("product_package")
  }

  public companion object {
    /**
     * The bundle keys must match those read in readProductPackageArgument and readPeriodArgument.
     */
    public fun newInstance(product: ProductPackage, period: Period): PackageReportDetailFragment =
        PackageReportDetailFragment().apply {
          arguments = Bundle().apply {
            putParcelable("product_package", product)
            putParcelable("product_period", period)
          }
    }
  }
}
