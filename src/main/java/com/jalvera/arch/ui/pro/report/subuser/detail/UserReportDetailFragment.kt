/*
 * Shows one sub-user report: three lists (charts, users, doping) plus filter chips and dialogs
 * that change the view model's request parameters. Every dialog reports back through this
 * fragment's listener callbacks. Filter choices write to viewModel.params and call loadReport,
 * while sort choices only reorder the user list on the device. Each successful result from
 * viewModel.result feeds all three adapters and rebinds the extra filter chips. onCreate must run
 * first, because it copies the arguments into the view model before any view reads argument or
 * trackId.
 */
package com.jalvera.arch.ui.pro.report.subuser.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.model.report.ReportDetail
import com.jalvera.arch.model.report.ReportFilter
import com.jalvera.arch.model.report.ReportFilterItem
import com.jalvera.arch.model.report.ReportFilterType
import com.jalvera.arch.model.report.ReportSortItem
import com.jalvera.arch.model.report.ReportUserSection
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.view.dialog.MultiChoiceDialogFragment
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.databinding.FragmentUserReportDetailBinding
import com.jalvera.databinding.FragmentUserReportDetailFilterItemBinding
import com.jalvera.model.base.entity.MultiChoiceItem
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.report.base.entity.DailyReportInterval
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserReportDetailFragment : Hilt_UserReportDetailFragment(), RadioSelectionDialogFragment.SelectedListener,
    MultiChoiceDialogFragment.MultiChoiceListener {

    /**
     * Scoped to this fragment, so params, filter and detail survive view re-creation but are
     * dropped with the fragment.
     */
    private val viewModel by viewModels<UserReportDetailViewModel>()

    private val chartAdapter = UserReportDetailChartAdapter()
    private val allUserAdapter = UserReportDetailAllUserAdapter()
    private val dopingAdapter = UserReportDetailDopingAdapter()

    override fun onSelectionLimitReached() {
        Toast.makeText(requireContext(), "En fazla 3 kullanıcı seçebilirsiniz.", Toast.LENGTH_SHORT)
            .show()
    }

    override fun onItemChecked(item: MultiChoiceItem) {
        Toast.makeText(
            requireContext(),
            "${item.value} her zaman gösterilmelidir.",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Each chosen item is cast to ReportFilterItem, so the multi-choice dialog must be built from
     * those. When params is null, no users are stored, but the report is still reloaded.
     */
    override fun onSelectionConfirmed(items: List<MultiChoiceItem>, tag: String) {
        viewModel.params?.storeUsers = items.map { (it as ReportFilterItem).itemId }.toMutableList()
        viewModel.loadReport()
    }

    override fun getLayoutId(): Int = R.layout.ob

    lateinit var binding: FragmentUserReportDetailBinding

    companion object {
        /**
         * The two keys here must match the ones onCreate reads back.
         */
        fun newInstance(data: ReportUserSection, trackId: String) =
            UserReportDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_argument", data)
                    putString("key_track_id", trackId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the fragment was created without newInstance, since the parcelable is
        // force-unwrapped.
        viewModel.argument = arguments?.getParcelable("key_argument")!!
        // The UUID default is computed on every call and is used only when the track id key is
        // absent.
        viewModel.trackId = arguments?.getString("key_track_id", Utilities.generateUuid())!!
        // Lets the view model react to this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout comes from the superclass, and the force-unwrap requires it to return a view.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = FragmentUserReportDetailBinding.bind(view).apply {
            setViewModel(this@UserReportDetailFragment.viewModel)
        }
        return binding.root
    }

    /**
     * Re-applied on each resume so the toolbar shows this report's title again after another
     * screen changed it.
     */
    override fun onResume() {
        super.onResume()
        if (activity is BaseActivity) {
            (activity as BaseActivity).setToolbarTitle(viewModel.argument.title)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeDetail()
    }

    private fun setupViews() {
        binding.filterList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chartAdapter
        }

        binding.usersList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = allUserAdapter
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.a1)!!)
                }
            )
        }

        // Turning off change animations lets setItems swap the doping rows without the default
        // change animation on each row.
        binding.dopingList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = dopingAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        bindFilterItem(binding.filterItemOne)
        bindFilterItem(binding.filterItemTwo)
        // Only the third chip is treated as the user filter, so only it preselects
        // viewModel.storeUserId.
        bindFilterItem(binding.filterItemThree, true)

        setupFilterClick()
        setupDopingToggle()

        binding.subTextView.setOnClickListener {
            RadioSelectionDialogFragment.showDialog(
                this,
                getString(R.string.Dr),
                viewModel.selectedSortItem.itemId,
                viewModel.sortItems
            )
        }
    }

    private fun observeDetail() {
        viewModel.result.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this, ::handleDetailResource)
        )
    }

    /**
     * Non-success states are ignored here. When the filter is null, the charts keep their previous
     * content. The interval is found by position, so selectedFilterIndex 1 picks the second
     * DailyReportInterval constant, and an index past the end throws.
     */
    private fun handleDetailResource(resource: DataResource<ReportDetail?>) {
        if (resource.state?.equals(DataState.SUCCESS) == true) {
            resource.data?.let {
                (viewModel.filter.get() as ReportFilter?)?.let { reportFilter ->
                    chartAdapter.submitCharts(
                        it.chartList,
                        DailyReportInterval.values()[reportFilter.selectedFilterIndex]
                    )
                }
                allUserAdapter.setUsersList(it.users)
                bindFilters(it.filterList)
                // Doping data follows the radio group selection; the per-user view is the default
                // and the radio group switches to the per-doping list.
                resource.data?.dopingList?.let { reportDopingLimit ->
                    dopingAdapter.setItems(
                        if (binding.radioGroup.checkedRadioButtonId == R.id.PH) reportDopingLimit.listByDoping
                        else reportDopingLimit.listByUser
                    )
                }
            }
        }
    }

    /**
     * Only indices 2 and 3 are bound here. With 4 or more filters, chip two gets filters[2] and
     * chip three gets filters[3], and anything after index 3 is ignored. With exactly 3, chip two
     * is hidden and chip three gets filters[2]. Null or fewer than 3 hides both chips.
     */
    private fun bindFilters(filters: ArrayList<ReportFilter>?) {
        if (filters != null && filters.size > 3) {
            binding.filterItemTwo.filter = filters[2]
            binding.filterItemTwo.root.setVisible()
            binding.filterItemThree.filter = filters[3]
            binding.filterItemThree.root.setVisible()
        } else if (filters != null && filters.size == 3) {
            binding.filterItemTwo.root.setGone()
            binding.filterItemThree.filter = filters[2]
            binding.filterItemThree.root.setVisible()
        } else {
            binding.filterItemTwo.root.setGone()
            binding.filterItemThree.root.setGone()
        }
    }

    /**
     * The binding parameter shadows the fragment's binding, so clicks read the filter from this
     * chip only. A chip with no filter bound does nothing when clicked.
     */
    private fun bindFilterItem(
        binding: FragmentUserReportDetailFilterItemBinding,
        isUserFilter: Boolean? = false
    ) {
        binding.root.setOnClickListener {
            binding.filter?.let { reportFilter ->
                if (reportFilter.multiSelect) {
                    MultiChoiceDialogFragment.showDialog(
                        this,
                        getString(R.string.jc, reportFilter.title),
                        reportFilter.filterList,
                        if (isUserFilter == true && viewModel.storeUserId != null) {
                            // indexOf returns -1 when no item's id matches the store user id.
                            reportFilter.filterList.indexOf(reportFilter.filterList.firstOrNull { reportFilterItem ->
                                reportFilterItem.id == viewModel.storeUserId.toString()
                            })
                        } else {
                            0
                        },
                        4
                    )
                } else {
                    // The filter type name is passed as the tag, and onItemSelected turns it back
                    // into a ReportFilterType with valueOf.
                    RadioSelectionDialogFragment.showDialog(
                        this,
                        getString(R.string.jc, reportFilter.title),
                        if (isUserFilter == true && viewModel.storeUserId != null) {
                            viewModel.storeUserId.toString()
                        } else {
                            reportFilter.selectFilter
                        },
                        reportFilter.filterList,
                        reportFilter.filterType.name,
                        true
                    )
                }
            }
        }
    }

    /**
     * Does nothing until a detail with doping data has loaded. Only the PH choice sends a usage
     * tracking event.
     */
    private fun setupDopingToggle() {
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            viewModel.detail.get()?.dopingList?.let { doping ->
                if (checkedId == R.id.PH) {
                    dopingAdapter.setItems(doping.listByDoping)
                    viewModel.trackUsageClick()
                } else {
                    dopingAdapter.setItems(doping.listByUser)
                }
            }
        }
    }

    /**
     * A dailyId from the view model takes precedence over the filter's own selection when the
     * dialog opens.
     */
    private fun setupFilterClick() {
        binding.selectFilterText.setOnClickListener {
            (viewModel.filter.get() as ReportFilter?)?.let { filter ->
                RadioSelectionDialogFragment.showDialog(
                    this,
                    getString(R.string.Br),
                    viewModel.dailyId ?: filter.selectFilter,
                    filter.filterList,
                    filter.filterType.name,
                    true
                )
            }
        }
    }

    /**
     * ReportFilterItem selections change one request parameter and reload the report.
     * ReportSortItem selections only re-sort the loaded user list and remember the choice for the
     * next sort dialog.
     */
    override fun onItemSelected(item: RadioSelectionItem, tag: String) {
        if (item is ReportFilterItem) {
            viewModel.params.apply {
                // valueOf throws when the tag is not the name of a constant, and any type other
                // than these three throws explicitly.
                when (ReportFilterType.valueOf(tag)) {
                    ReportFilterType.status -> {
                        this?.status = item.id
                    }
                    ReportFilterType.period -> {
                        this?.period = item.id
                    }
                    ReportFilterType.categoryId -> {
                        this?.categoryId = item.id
                    }
                    else -> {
                        throw IllegalArgumentException("ReportFilterType not defined")
                    }
                }
            }
            viewModel.loadReport()
        } else if (item is ReportSortItem) {
            allUserAdapter.shortAllUserList(item)
            viewModel.selectedSortItem = item
        }
    }

}
