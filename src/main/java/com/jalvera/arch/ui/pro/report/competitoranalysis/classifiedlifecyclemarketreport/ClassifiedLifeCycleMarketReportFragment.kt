/*
 * Shows a report on how long classifieds stay listed, comparing the user's office with its region
 * as a line chart over time and a bar chart of averages. Setup is driven by observers: the first
 * available location sets the town, which loads six filter lists. The category and sale type lists
 * fill two dropdowns and preselect their first entries. Once both are known, refreshReportIfReady
 * submits the first request and starts observing reportResult, which redraws both charts and the
 * filter badge. After that, the interval dialog, the dropdowns, the filter bottom sheet and the
 * region screen each update the shared selected* fields and resubmit through requestReport.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.jalvera.R
import com.jalvera.arch.model.response.Quarter
import com.jalvera.arch.ui.pro.report.competitoranalysis.ClassifiedViewCountReportFilterOperationsListener
import com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisFilterBottomSheetFragment
import com.jalvera.arch.ui.pro.report.region.RegionActivity
import com.jalvera.arch.ui.view.FilterEditText
import com.jalvera.arch.ui.view.chart.ChartCircleBitmap
import com.jalvera.arch.ui.view.chart.line.DefaultLineDataSet
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.arch.util.extension.setupBarChart
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.databinding.FragmentClassifiedLifeCycleMarketReportBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.report.base.entity.DailyReportInterval
import com.jalvera.model.report.filter.competitoranalysis.response.AgeOfBuildingFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilterItem
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableUsersFilter
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryFilter
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryFilterObject
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryTypeItem
import com.jalvera.model.report.filter.competitoranalysis.response.ClassifiedFromFilter
import com.jalvera.model.report.filter.competitoranalysis.response.NumberOfRoomsFilter
import com.jalvera.model.report.filter.competitoranalysis.response.SaleTypeFilter
import com.jalvera.model.report.filter.competitoranalysis.response.SaleTypeFilterObject
import com.jalvera.model.report.filter.competitoranalysis.response.SaleTypeItem
import com.jalvera.model.report.store.market.response.ClassifiedLifeCycleMarketReport

import dagger.hilt.android.AndroidEntryPoint

/**
 * Listens for interval picks from the radio dialog, filter actions from the bottom sheet and
 * single-item picks from the two FilterEditText dropdowns.
 */
@AndroidEntryPoint
class ClassifiedLifeCycleMarketReportFragment :
    Hilt_ClassifiedLifeCycleMarketReportFragment<
        FragmentClassifiedLifeCycleMarketReportBinding,
        ClassifiedLifeCycleMarketReportViewModel
    >(),
    RadioSelectionDialogFragment.SelectedListener,
    ClassifiedViewCountReportFilterOperationsListener,
    FilterEditText.OnSingleItemSelectedListener<Any> {

    // Assigned in onCreateOptionsMenu. updateFilterBadge reads it, so a badge update before the
    // menu exists throws UninitializedPropertyAccessException.
    private lateinit var mMenu: Menu
    private lateinit var filterBottomSheet: CompetitorAnalysisFilterBottomSheetFragment
    // Replaced each time reportResult delivers non-null data.
    private lateinit var lifecycleMarketReportData: ClassifiedLifeCycleMarketReport
    private lateinit var layoutBinding: FragmentClassifiedLifeCycleMarketReportBinding

    // These lists are filled by the observers in loadFilterData only when a non-empty response
    // arrives. showFilterBottomSheet checks three of them with isInitialized before using them.
    lateinit var listOfAgeOfBuildingValues: AgeOfBuildingFilter
    lateinit var listOfNumberOfRoomsFilterValues: NumberOfRoomsFilter
    lateinit var listOfClassifiedFromFilterValues: ClassifiedFromFilter
    lateinit var listOfAvailableUsersFilterValues: AvailableUsersFilter
    lateinit var listOfSaleTypeFilterValues: SaleTypeFilter
    lateinit var listOfCategoryFilterValues: CategoryFilter
    // Set from the first entry of the available-location response.
    private lateinit var initialLocationValue: AvailableLocationFilterItem

    // Stays 0 until the location observer runs. The region screen result can later replace it.
    private var townId: Int = 0
    private var quarterId: Int? = null
    private var quarterName = ""
    private var selectedDistrict: String? = null
    private var selectedNeighborhood: String? = null
    private var selectedAddress: String? = null
    private var selectedCategoryId: Int? = null
    private var selectedSaleName: String? = null
    private var selectedClassifiedFromId: Int? = null
    // Last count reported by the bottom sheet. It is re-shown on the menu badge after every
    // report.
    private var filterCount: Int = 0
    // These keys are assigned to the two dropdown inputs so that onSingleItemSelected can tell
    // which one fired.
    private val categoryTypeKey = "CategoryType"
    private val saleTypeKey = "state"

    private val officeSeriesName = "Emlak Ofisim"
    private val regionSeriesName = "Bölge Ortalaması*"
    // These defaults match DailyReportInterval.LAST_7 until the user picks another interval.
    // dayCount feeds the line chart subtitle, and intervalItemId preselects the dialog entry.
    private var selectedInterval = "LAST_7"
    private var dayCount = "7"
    private var intervalItemId = "Son 7 Gün"
    private var defaultFilterId = 3613
    // Added to the bottom sheet args in the order first, second, third, which gives the values 1,
    // 3, 2.
    private val firstFilterType = 1
    private val thirdFilterType = 2
    private val secondFilterType = 3
    private var selectedDailyReportInterval = DailyReportInterval.LAST_7

    override fun getViewModelClass(): Class<ClassifiedLifeCycleMarketReportViewModel> = ClassifiedLifeCycleMarketReportViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers the fragment for options menu callbacks, so onCreateOptionsMenu and
        // onOptionsItemSelected are invoked.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.u7, container, false)
        // Binds the inflated view into layoutBinding, but the superclass result is what gets
        // returned. The rest of the class works through binding.get().
        layoutBinding = FragmentClassifiedLifeCycleMarketReportBinding.bind(view)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // Only the location load is started here. Filter loading and the first report request follow
    // from its observer. The keys are set before any dropdown selection can arrive.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.loadAvailableLocationFilter()
        getInitialLocation()
        setupClickListeners()
        binding.get().startDateInput.key = categoryTypeKey
        binding.get().startDateInput.setOnSingleItemSelectedListener(this)
        binding.get().endDateInput.key = saleTypeKey
        binding.get().endDateInput.setOnSingleItemSelectedListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The filter action opens the bottom sheet and returns true to consume the click.
            R.id.C -> {
                showFilterBottomSheet()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Kept so the badge in the filter action view can be updated later.
        mMenu = menu
        inflater.inflate(R.menu.p, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    fun getInitialLocation() {
        // The !! throws if the view model has not set availableLocationFilterResult.
        viewModel.availableLocationFilterResult!!.observe(viewLifecycleOwner, Observer {
            if (it.data?.isNotEmpty() == true) {
                // Only the first location is used. Its townName becomes the title and quarterName,
                // and its townId is used for every filter and report request.
                val initialValue = (it.data as AvailableLocationFilter)[0]
                initialLocationValue = initialValue
                quarterName = initialValue.townName!!
                townId = initialValue.townId!!
                binding.get().setTitle(initialValue.townName)
                // quarterId is null here, so the first filter lists are requested for the whole
                // town.
                loadFilterData(townId.toString(), null)
                // On first load selectedCategoryId and selectedSaleName are usually still null, so
                // nothing is requested. The request then comes from the category or sale type
                // observer.
                refreshReportIfReady()
            } else {
                // Without a location the report cannot be shown, so the screen is closed
                AlertUtil.createInfoDialog(requireContext(), getString(R.string.F8), object : AlertUtil.AlertButtonClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        activity?.finish()
                    }
                }).show()
            }
        })
    }

    // All six lists are requested with the same town and quarter. Five of them also take
    // defaultFilterId as a string. Each observer below stores its list only when the data is
    // non-empty.
    fun loadFilterData(townId: String, quarterId: String?) {
        viewModel.loadClassifiedFromFilter(townId, quarterId, defaultFilterId.toString())
        viewModel.loadAgeOfBuildingFilter(townId, quarterId, defaultFilterId.toString())
        viewModel.loadNumberOfRoomsFilter(townId, quarterId, defaultFilterId.toString())
        viewModel.loadSaleTypeFilter(townId, quarterId, defaultFilterId.toString())
        viewModel.loadAvailableUsersFilter(townId, quarterId, defaultFilterId.toString())
        viewModel.loadCategoryFilter(townId, quarterId)

        // Shared by the category and sale type observers created in this call. Those observers
        // append to these objects.
        val categories = CategoryFilterObject()
        val saleType = SaleTypeFilterObject()

        viewModel.classifiedFromFilterResult!!.observe(viewLifecycleOwner, Observer {
            // Null or empty data leaves the lateinit unset, which keeps showFilterBottomSheet
            // returning early.
            if (it.data?.isNotEmpty() == true) {
                listOfClassifiedFromFilterValues = it.data as ClassifiedFromFilter
            }
        })

        viewModel.numberOfRoomsFilterResult!!.observe(viewLifecycleOwner, Observer {
            if (it.data?.isNotEmpty() == true) {
                listOfNumberOfRoomsFilterValues = it.data as NumberOfRoomsFilter
            }
        })

        viewModel.ageOfBuildingFilterResult!!.observe(viewLifecycleOwner, Observer {
            if (it.data?.isNotEmpty() == true) {
                listOfAgeOfBuildingValues = it.data as AgeOfBuildingFilter
            }
        })

        viewModel.categoryFilterResult!!.observe(
            viewLifecycleOwner,
            Observer {
                if (it.data?.isNotEmpty() == true) {
                    listOfCategoryFilterValues = it.data as CategoryFilter
                    // Each category becomes a CategoryTypeItem with its id as a string. For
                    // example, id 12 becomes "12", and onSingleItemSelected turns it back into 12
                    // with toInt.
                    for (i in listOfCategoryFilterValues.indices) {
                        categories.add(CategoryTypeItem(listOfCategoryFilterValues[i].categoryName, listOfCategoryFilterValues[i].categoryId.toString()))
                    }
                    // The first category becomes both the hint and the selected id, so a report
                    // can be requested without any user choice.
                    binding.get().startDateInput.setItems(categories)
                    binding.get().startDateInput.setHint(categories[0].categoryName)
                    selectedCategoryId = listOfCategoryFilterValues[0].categoryId
                    refreshReportIfReady()
                }
            }
        )

        viewModel.availableUsersFilterResult!!.observe(viewLifecycleOwner, Observer {
            // Emptiness is judged by the users list inside the response, not by the response
            // itself.
            if (it.data?.users?.isNotEmpty() == true) {
                listOfAvailableUsersFilterValues = it.data as AvailableUsersFilter
            }
        })

        viewModel.saleTypeFilterResult!!.observe(
            viewLifecycleOwner,
            Observer {
                if (it.data?.isNotEmpty() == true) {
                    listOfSaleTypeFilterValues = it.data as SaleTypeFilter
                    for (i in listOfSaleTypeFilterValues.indices) {
                        // Each sale type is paired with its index as a string id. For example, the
                        // third entry gets "2".
                        saleType.add(SaleTypeItem(listOfSaleTypeFilterValues[i], i.toString()))
                    }

                    binding.get().endDateInput.setItems(saleType)
                    binding.get().endDateInput.setHint(saleType[0].saleName)
                    // The first entry's name is what requestReport sends until the user picks
                    // another.
                    selectedSaleName = saleType[0].saleName
                    refreshReportIfReady()
                }
            }
        )
    }

    // The report is requested only once both the category and the sale type are known
    fun refreshReportIfReady() {
        // Both the category observer and the sale type observer call this. Whichever of them
        // arrives second triggers the first request.
        if (selectedCategoryId != null && selectedSaleName != null) {
            requestReport(
                interval = selectedInterval,
                address = selectedAddress,
                categoryType = selectedCategoryId,
                selectedDistrict,
                selectedNeighborhood,
                selectedClassifiedFromId
            )
            // Observation of the result starts only after the first request has been submitted.
            observeLifecycleMarketReport()
            viewModel.observeRequest()
        }
    }

    // Null data is ignored. Non-null data redraws both charts and re-shows the badge with the last
    // stored filterCount.
    private fun observeLifecycleMarketReport() {
        viewModel.reportResult.observe(
            viewLifecycleOwner,
            Observer {
                if (it.data != null) {
                    lifecycleMarketReportData = it.data as ClassifiedLifeCycleMarketReport
                    updateLineChart(lifecycleMarketReportData)
                    updateBarChart(lifecycleMarketReportData)
                    updateFilterBadge(filterCount)
                }
            }
        )
    }

    // townId and selectedSaleName are read from fields rather than parameters, so callers must
    // update those fields first. The parameters are passed by position to submitRequest, with
    // nulls in the remaining slots.
    fun requestReport(interval: String, address: String?, categoryType: Int?, preferredDistrict: String?, neighborhood: String?, classifiedFromId: Int?) {
        viewModel.submitRequest(
            interval,
            townId,
            categoryType,
            classifiedFromId,
            selectedSaleName,
            preferredDistrict,
            null,
            neighborhood,
            address,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    // The interval string sent is item.toString(). The cast below relies on the dialog being given
    // DailyReportInterval values, as setupClickListeners does.
    override fun onItemSelected(item: RadioSelectionItem, tag: String) {
        selectedInterval = item.toString()
        requestReport(
            interval = selectedInterval,
            address = selectedAddress,
            categoryType = selectedCategoryId,
            selectedDistrict,
            selectedNeighborhood,
            selectedClassifiedFromId
        )
        observeLifecycleMarketReport()
        val dailyReportInterval = item as DailyReportInterval
        // dayCount is read only in updateLineChart when a report arrives. Updating it after the
        // request has been submitted still affects the redrawn subtitle.
        dayCount = dailyReportInterval.dayCount.toString()
        intervalItemId = dailyReportInterval.itemId
        selectedDailyReportInterval = dailyReportInterval
        binding.get().minLabel.text = dailyReportInterval.value
        // Records the choice under "DayFilter". The !! throws if the interval has no value.
        viewModel.applyReportFilter("DayFilter", dailyReportInterval.value!!)
    }

    // A count of 0 hides the badge. For example, 3 shows "3" and makes the badge visible.
    fun updateFilterBadge(filterCount: Int) {
        // The !! requires the filter item to have an action view. The lookup also re-attaches that
        // view's click listener.
        val actionView = mMenu.getMenuActionView(R.id.C)!!
        // Returns silently if the action view has no badge TextView.
        val filterBadgeCountTextView = actionView.findViewById<TextView>(R.id.wU) ?: return
        if (filterCount != 0) {
            filterBadgeCountTextView.text = filterCount.toString()
            filterBadgeCountTextView.visibility = View.VISIBLE
        } else {
            filterBadgeCountTextView.visibility = View.GONE
        }
    }

    fun updateLineChart(data: ClassifiedLifeCycleMarketReport) {
        val lineDataSetListValues: ArrayList<Entry> = ArrayList()
        val regionDataSetListValue: ArrayList<Entry> = ArrayList()
        val lineDataSetXValues: ArrayList<java.util.Date> = ArrayList()
        val regionDataSetXValues: ArrayList<java.util.Date> = ArrayList()
        val dataSets: MutableList<DefaultLineDataSet> = mutableListOf()
        val colorList = resources.getIntArray(R.array.f)
        val lineChart = binding.get().lineChart
        val startDate = data.startDate!!
        // Both ends of the range are formatted with the Turkish locale. The result is shown as
        // "start-end" in maxLabel.
        val startDateString = DateUtils.formatIsoWithLocale(startDate, "dd MMMM", LocaleUtil.turkishLocale)
        val endDate = data.endDate!!
        val endDateString = DateUtils.formatIsoWithLocale(endDate, "dd MMMM", LocaleUtil.turkishLocale)
        val maxDate = "$startDateString-$endDateString"
        binding.get().maxLabel.text = getString(R.string.g7, maxDate)
        binding.get().subtitleText.text = getString(R.string.x1, dayCount)

        // Characters 24 to 43 of the formatted label are made bold and colored. setSpan requires
        // the text to be at least 44 characters long.
        val labelText = getString(R.string.Tq, data.realEstateOfficeCount.toString())
        val labelTextSpannedString: Spannable = SpannableString(labelText)
        labelTextSpannedString.setSpan(StyleSpan(Typeface.BOLD), 24, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val labelTextSpannedStringColor = ContextCompat.getColor(requireActivity(), R.color.L)
        labelTextSpannedString.setSpan(ForegroundColorSpan(labelTextSpannedStringColor), 24, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.get().labelText.text = labelTextSpannedString

        // Each point's x value is its list position, and its date is collected separately. For
        // example, three items give x values 0, 1 and 2. The office dates are what the chart
        // receives as x values.
        data.items?.forEachIndexed { index, entity ->
            lineDataSetXValues.add(DateUtils.parseIsoDate(entity.date!!, LocaleUtil.turkishLocale))
            lineDataSetListValues.add(Entry(index.toFloat(), entity.averageLifeTime!!))
        }
        // The region series uses the same 0-based positions, so the two lines are matched by
        // position, not by date.
        data.regionItems?.forEachIndexed { index, entity ->
            regionDataSetXValues.add(DateUtils.parseIsoDate(entity.date!!, LocaleUtil.turkishLocale))
            regionDataSetListValue.add(Entry(index.toFloat(), entity.averageLifeTime!!))
        }

        // An empty series is left out, so the chart receives zero, one or two data sets. The
        // office series uses colorList[1] and the region series uses colorList[0].
        if (lineDataSetListValues.size != 0) {
            val dataSet = DefaultLineDataSet(lineDataSetListValues, officeSeriesName, colorList[1], selectedDailyReportInterval)
            dataSets.add(dataSet)
        }
        if (regionDataSetListValue.size != 0) {
            val dataSet = DefaultLineDataSet(regionDataSetListValue, regionSeriesName, colorList[0], selectedDailyReportInterval)
            dataSets.add(dataSet)
        }
        lineChart.setChartData(dataSets.toTypedArray(), lineDataSetXValues)
    }

    // Each average is drawn as a single bar at x = 1, in its own data set.
    fun updateBarChart(data: ClassifiedLifeCycleMarketReport) {
        val officeDataSetListValues: ArrayList<BarEntry> = ArrayList()
        val regionDataSetListValues: ArrayList<BarEntry> = ArrayList()
        val officeBarColor: ArrayList<Int> = ArrayList<Int>()
        val barChart = binding.get().barChart
        val endIcon: AppCompatImageView = binding.get().endIcon
        // The legend icons use the same two colors as the bars, so they match.
        endIcon.setImageBitmap(ChartCircleBitmap.getCircleBitmap(ContextCompat.getColor(requireActivity(), R.color.y)))
        binding.get().startIcon.setImageBitmap(ChartCircleBitmap.getCircleBitmap(ContextCompat.getColor(requireActivity(), R.color.x)))

        // If the fragment has no activity, the color list stays empty.
        getActivity()?.let { officeBarColor.add(ContextCompat.getColor(it, R.color.x)) }

        officeDataSetListValues.add(BarEntry(1f, data.averageLifeTime!!))
        regionDataSetListValues.add(BarEntry(1f, data.averageLifeTimeRegion!!))

        // status takes priority over rate. UP and DOWN each pick a color, and otherwise a rate of
        // exactly "50" picks a third. For example, status null with rate "50" uses the third
        // color, and any other case keeps the default.
        if (data.averageLifeTimeComparison != null) {
            var color = R.color.Q

            if ("UP" == data.averageLifeTimeComparison?.status) {
                color = R.color.k0
            } else if ("DOWN" == data.averageLifeTimeComparison?.status) {
                color = R.color.j0
            } else if ("50" == data.averageLifeTimeComparison?.rate) {
                color = R.color.U0
            }

            val strLifeTime = getString(
                R.string.e7,
                data.averageLifeTimeComparison!!.rate
            )
            val strLifeTimeSpannable = SpannableString(strLifeTime)
            // Colors from character 16 to the end, so the formatted text must be longer than 16
            // characters.
            strLifeTimeSpannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireActivity(), color)),
                16,
                strLifeTimeSpannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Updated only when a comparison is present. Otherwise the previous text remains.
            binding.get().periodText.text = strLifeTimeSpannable
        }

        // Shared bold typeface for the value labels of both bar sets.
        val typeface = Typeface.create("sans-serif", Typeface.BOLD)

        val officeBarDataSet = BarDataSet(officeDataSetListValues, "Office Average ")
        officeBarDataSet.v(true)
        officeBarDataSet.n(14f)
        officeBarDataSet.Y0(officeBarColor)
        officeBarDataSet.setValueTypeface(typeface)

        val regionBarDataSet = BarDataSet(regionDataSetListValues, "Rival Average")
        regionBarDataSet.v(true)
        regionBarDataSet.X0(ContextCompat.getColor(requireContext(), R.color.y))
        regionBarDataSet.n(14f)
        regionBarDataSet.setValueTypeface(typeface)

        // Both data sets go into one BarData, so the two bars are drawn on the same chart.
        barChart.setupBarChart(BarData(officeBarDataSet, regionBarDataSet))

        barChart.xAxis.apply {
            M(-0.5f)
            Q(false)
            O(false)
        }

        barChart.axisLeft.apply {
            P(false)
            Q(false)
            O(false)
        }

        barChart.data.D(0.4f)

        barChart.apply {
            // With touch disabled the chart ignores gestures, even though drag is enabled.
            setClickable(false)
            setDoubleTapToZoomEnabled(false)
            isDragEnabled = true
            g(1)
            setBorderWidth(0f)
            setMaxVisibleValueCount(20)
            setTouchEnabled(false)
            setDrawBorders(false)
            c0(0f, 0.6f, 0.0001f)
            invalidate()
        }
    }

    // Same layout as the one inflated in onCreateView.
    override fun getLayoutId(): Int = R.layout.u7

    // Stores every bottom-sheet value so later interval, dropdown and region requests keep these
    // filters. The request relies on the reportResult observer that refreshReportIfReady already
    // registered.
    override fun onApplyFilters(
        address: String?,
        categoryType: Int?,
        preferredDistrict: String?,
        neighborhood: String?,
        classifiedFromId: Int?,
        filterCount: Int
    ) {
        selectedDistrict = preferredDistrict
        selectedNeighborhood = neighborhood
        selectedCategoryId = categoryType
        selectedAddress = address
        selectedClassifiedFromId = classifiedFromId
        requestReport(
            interval = selectedInterval,
            address = address,
            categoryType = categoryType,
            preferredDistrict = preferredDistrict,
            neighborhood = neighborhood,
            classifiedFromId = classifiedFromId
        )

        // The count is stored before the badge update so the next report re-shows the same number.
        this.filterCount = filterCount
        updateFilterBadge(filterCount)
    }

    // Makes a tap on a custom action view go through performIdentifierAction, so it reaches
    // onOptionsItemSelected like a normal menu tap. Returns null if the item or its action view is
    // missing.
    fun Menu.getMenuActionView(itemId: Int): View? {
        val menuItem = findItem(itemId) ?: return null
        val view = menuItem.actionView
        return if (view != null) {
            view.setOnClickListener {
                performIdentifierAction(menuItem.itemId, 0)
            }
            view
        } else {
            null
        }
    }

    // Expects a Quarter under "key_quarter". The !! calls throw if it, its quarterName or its
    // townId is absent. The town and title are updated before the request, since requestReport
    // reads townId from the field.
    fun onRegionResult(data: Intent?) {
        data?.run {
            val quarter = getParcelableExtra<Parcelable>("key_quarter")!! as Quarter
            quarterName = quarter.quarterName!!
            townId = quarter.townId!!.toInt()
            quarterId = quarter.quarterId?.toInt()
            binding.get().title = quarterName
            requestReport(
                interval = selectedInterval,
                address = selectedAddress,
                categoryType = selectedCategoryId,
                selectedDistrict,
                selectedNeighborhood,
                classifiedFromId = selectedClassifiedFromId
            )
            // Records the chosen quarter name under "Quarter".
            viewModel.applyReportFilter("Quarter", quarter.quarterName!!)
        }
    }

    // Request code 1 matches the startActivityForResult call in setupClickListeners. Other codes,
    // and any result other than RESULT_OK, are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Region selection started from the region field
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    onRegionResult(data)
                }
            }
        }
    }

    // minLabel opens the interval dialog with every DailyReportInterval value and intervalItemId
    // preselected. valueText opens the region screen for the current quarterName and townId.
    fun setupClickListeners() {
        binding.get().minLabel.setOnClickListener {
            RadioSelectionDialogFragment.showDialog(
                this@ClassifiedLifeCycleMarketReportFragment,
                getString(R.string.i6),
                intervalItemId,
                DailyReportInterval.values().toList()
            )
        }

        binding.get().valueText.setOnClickListener {
            val quarter = Quarter(quarterName, null, townId.toLong(), null, true)
            startActivityForResult(RegionActivity.newIntent(requireContext(), quarter), 1)
        }
    }

    // The key chosen in onActivityCreated selects which cast applies. A category id such as "12"
    // becomes 12. A sale pick replaces selectedSaleName, which requestReport reads from the field.
    override fun onSingleItemSelected(item: Any, keyId: Int, key: String) {
        if (key == categoryTypeKey) {
            item as CategoryTypeItem
            selectedCategoryId = item.categoryId?.toInt()
            requestReport(
                interval = selectedInterval,
                address = selectedAddress,
                categoryType = selectedCategoryId,
                preferredDistrict = selectedDistrict,
                selectedNeighborhood,
                classifiedFromId = selectedClassifiedFromId
            )
        } else if (key == saleTypeKey) {
            item as SaleTypeItem
            selectedSaleName = item.saleName
            requestReport(
                interval = selectedInterval,
                address = selectedAddress,
                categoryType = selectedCategoryId,
                preferredDistrict = selectedDistrict,
                selectedNeighborhood,
                classifiedFromId = selectedClassifiedFromId
            )
        }
    }

    // Args are sent in the order 1, 3, 2. If the user, room or building-age list has not loaded
    // yet, the sheet is not shown. categoryFilters is always null here.
    fun showFilterBottomSheet() {
        val args = arrayListOf<Int>()
        args.add(firstFilterType)
        args.add(secondFilterType)
        args.add(thirdFilterType)

        if (!::listOfAvailableUsersFilterValues.isInitialized ||
            !::listOfNumberOfRoomsFilterValues.isInitialized ||
            !::listOfAgeOfBuildingValues.isInitialized
        ) {
            return
        }

        filterBottomSheet = CompetitorAnalysisFilterBottomSheetFragment.newInstance(
            items = args,
            availableUserFilters = listOfAvailableUsersFilterValues,
            categoryFilters = null,
            numberOfRoomsFilters = listOfNumberOfRoomsFilterValues,
            ageBuildingFilters = listOfAgeOfBuildingValues
        )!!
        filterBottomSheet.setCompetitorAnalysisFilterOperationsListener(this)
        // fragmentManager is null when the fragment is detached, and then the sheet is not shown.
        fragmentManager?.let {
            filterBottomSheet.show(it, "ClassifiedLifeCycleMarketReportFragment")
        }
    }

    // Only closes the sheet. The stored filters, filterCount and badge are left unchanged.
    override fun onReset() {
        filterBottomSheet.dismiss()
    }

    // Each option picked in the sheet is forwarded unchanged to the view model.
    override fun onOptionSelected(filterName: String, filterValue: String) {
        viewModel.applyReportFilter(filterName, filterValue)
    }
}
