/*
 * Shows a competitor-analysis count report split by sale and rent: two pie charts of individual
 * versus corporate shares and a grouped bar chart that compares office counts with region counts.
 * Once the view exists, the first location from the view model seeds the town. The report is then
 * fetched and observed, and the filter option lists are loaded. The interval dialog, the region
 * picker and the filter bottom sheet each update fields such as selectedIntervalKey, townId,
 * quarterId or subLocationId and then call fetchReport again. The result comes back through
 * reportLiveData, which redraws the charts and the filter badge.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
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
import androidx.core.content.ContextCompat.getColor
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.jalvera.R
import com.jalvera.arch.model.response.Quarter
import com.jalvera.arch.ui.pro.report.competitoranalysis.ClassifiedViewCountReportFilterOperationsListener
import com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisFilterBottomSheetFragment
import com.jalvera.arch.ui.pro.report.region.RegionActivity
import com.jalvera.arch.ui.view.chart.ChartCircleBitmap
import com.jalvera.arch.ui.view.chart.DefaultPieEntry
import com.jalvera.arch.ui.view.chart.line.BarChartMarkerView
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.arch.util.extension.setupBarChart
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.databinding.FragmentClassifiedCountReportBySaleTypeBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.report.base.entity.DailyReportInterval
import com.jalvera.model.report.count.response.ClassifiedCountReportBySaleType
import com.jalvera.model.report.filter.competitoranalysis.response.AgeOfBuildingFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilterItem
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableUsersFilter
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryFilter
import com.jalvera.model.report.filter.competitoranalysis.response.ClassifiedFromFilter
import com.jalvera.model.report.filter.competitoranalysis.response.NumberOfRoomsFilter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Receives the interval dialog's choice through onItemSelected and the filter sheet's callbacks
 * through onApplyFilters, onReset and onOptionSelected.
 */
@AndroidEntryPoint
class ClassifiedCountReportBySaleTypeFragment :
    Hilt_ClassifiedCountReportBySaleTypeFragment<FragmentClassifiedCountReportBySaleTypeBinding, ClassifiedCountReportBySaleTypeViewModel>(),
    RadioSelectionDialogFragment.SelectedListener,
    ClassifiedViewCountReportFilterOperationsListener {

    /**
     * These lateinit lists are assigned only by the observers in loadReportData, and only when the
     * response is non-empty, so they may still be uninitialized when the menu is tapped.
     */
    lateinit var listOfAgeOfBuildingValues: AgeOfBuildingFilter
    lateinit var listOfNumberOfRoomsFilterValues: NumberOfRoomsFilter
    lateinit var listOfCategoryFilterValues: CategoryFilter
    lateinit var classifiedFromFilter: ClassifiedFromFilter
    lateinit var listOfAvailableUsersFilterValues: AvailableUsersFilter
    /**
     * Set only in onCreateOptionsMenu; updateFilterBadge reads it and throws if a report arrives
     * before the menu has been created.
     */
    private lateinit var mMenu: Menu
    private lateinit var filterBottomSheet: CompetitorAnalysisFilterBottomSheetFragment
    /**
     * Holds the first entry of the location list and is used only to seed townId, quarterName and
     * the label.
     */
    private lateinit var initialLocationValue: AvailableLocationFilterItem
    /**
     * Stays 0 until the first location arrives; fetchReport sends whatever value it holds.
     */
    private var townId: Int = 0
    /**
     * Null until the region picker returns a quarter; null is what the first report request sends.
     */
    private var quarterId: Int? = null
    private lateinit var classifiedCountReportBySaleTypeData: ClassifiedCountReportBySaleType
    private var fragmentBinding: FragmentClassifiedCountReportBySaleTypeBinding? = null

    /**
     * These three fields are written by onApplyFilters and are then sent with every later
     * fetchReport call, including interval and quarter changes.
     */
    private var subLocationId: Int? = null
    private var locationName: String? = null
    private var subLocationName: String? = null
    /**
     * Kept so that each new report in observeReportData can redraw the badge with the last applied
     * count.
     */
    private var filterBadgeCount = 0
    /**
     * The four interval fields start at the seven-day choice, and onItemSelected replaces all of
     * them together; selectedIntervalKey is what fetchReport sends, and selectedIntervalLabel is
     * the dialog's preselected entry.
     */
    private var dayCountText: String = "7"
    private var selectedIntervalKey: String = "LAST_7"
    private var selectedIntervalLabel: String = "Son 7 G\u00fcn"
    private var selectedReportInterval: DailyReportInterval = DailyReportInterval.LAST_7

    /**
     * Passed to the filter sheet in this order: first, second, third.
     */
    private val sectionIdFirst = 4
    private val sectionIdSecond = 3
    private val sectionIdThird = 2
    private var quarterName = ""
    /**
     * Fixed category id, sent to fetchReport and to four of the filter loaders.
     */
    private var classifiedCategoryId = 3613

    override fun getViewModelClass() = ClassifiedCountReportBySaleTypeViewModel::class.java

    override fun getLayoutId() = R.layout.s7

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets this fragment receive onCreateOptionsMenu and onOptionsItemSelected.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Stored before inflation so that updateFilterBadge can later find the filter item's
        // action view.
        this.mMenu = menu
        inflater.inflate(R.menu.p, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = FragmentClassifiedCountReportBySaleTypeBinding
            .bind(inflater.inflate(R.layout.s7, container, false))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter item opens the bottom sheet and consumes the event; every other item goes to
        // the base class.
        return if (item.itemId == R.id.C) {
            showFilterBottomSheet()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The location result is handled by the observer registered in getInitialLocation, which
        // starts the report and filter loading.
        viewModel.loadLocations()

        getInitialLocation()
        setUpClickListeners()
    }

    private fun setUpClickListeners() {

        // Tapping the interval text opens the interval dialog, and tapping the value text opens
        // the region picker.
        binding.get().firstDetailText.setOnClickListener { v ->
            showIntervalDialog(this, v)
        }
        binding.get().valueText.setOnClickListener { v ->
            openRegionPicker(this, v)
        }
    }

    override fun onItemSelected(selectedItem: RadioSelectionItem, tag: String) {
        // The key is taken from the item's toString and assigned before fetchReport, so the new
        // request already uses the chosen interval.
        selectedIntervalKey = selectedItem.toString()
        fetchReport(selectedIntervalKey)
        observeReportData()
        // The cast holds because showIntervalDialog offers only DailyReportInterval values; any
        // other RadioSelectionItem would throw here.
        val item = (selectedItem as DailyReportInterval)
        dayCountText = item.dayCount.toString()
        selectedIntervalLabel = item.itemId
        selectedReportInterval = item
        binding.get().firstDetailText.text = item.value

        // Also records the choice as a named filter in the view model, using the interval's value.
        viewModel.applyFilter(
            "DayFilter",
            selectedReportInterval.value
        )
    }

    /**
     * Starts five loaders for the same location and quarter, then observes their results. Four of
     * the loaders also take the fixed category id. The LiveData fields are force-unwrapped, so the
     * view model must have created them by now. An empty response leaves the previous list, or an
     * uninitialized one, in place.
     */
    private fun loadReportData(locationId: String, quarterId: String?) {
        viewModel.loadCategories(locationId, quarterId)
        viewModel.loadAgeOfBuilding(locationId, quarterId, classifiedCategoryId.toString())
        viewModel.loadNumberOfRooms(locationId, quarterId, classifiedCategoryId.toString())
        viewModel.loadClassifiedFrom(locationId, quarterId, classifiedCategoryId.toString())
        viewModel.loadAvailableUsers(locationId, quarterId, classifiedCategoryId.toString())
        viewModel.categoryFilterLiveData!!.observe(viewLifecycleOwner) { r ->
            if (r.data != null && !(r.data as Collection<*>).isEmpty()) {
                listOfCategoryFilterValues = r.data as CategoryFilter
            }
        }
        viewModel.roomsLiveData!!.observe(viewLifecycleOwner) { r ->
            if (r.data != null && !(r.data as Collection<*>).isEmpty()) {
                listOfNumberOfRoomsFilterValues = r.data as NumberOfRoomsFilter
            }
        }
        viewModel.ageOfBuildingLiveData!!.observe(viewLifecycleOwner) { r ->
            if (r.data != null && !(r.data as Collection<*>).isEmpty()) {
                listOfAgeOfBuildingValues = r.data as AgeOfBuildingFilter
            }
        }
        viewModel.classifiedFromLiveData!!.observe(viewLifecycleOwner) { r ->
            if (r.data != null && !(r.data as Collection<*>).isEmpty()) {
                classifiedFromFilter = r.data as ClassifiedFromFilter
            }
        }
        viewModel.usersLiveData!!.observe(viewLifecycleOwner) { r ->
            if (r.data != null && !(r.data as AvailableUsersFilter).users.isNullOrEmpty()) {
                listOfAvailableUsersFilterValues = r.data as AvailableUsersFilter
            }
        }
    }

    /**
     * On a non-empty list, the first location sets the label, townId and quarterName. The code
     * then fetches and observes the report, loads the filter lists with no quarter, and starts the
     * view model's request observation. The town name and id are force-unwrapped, so a first
     * location without them throws.
     */
    private fun getInitialLocation() {
        viewModel.locationLiveData!!.observe(viewLifecycleOwner) { r ->
            if (r.data != null && !(r.data as Collection<*>).isEmpty()) {
                val firstLocation = (r.data as AvailableLocationFilter)[0]
                initialLocationValue = firstLocation
                quarterName = initialLocationValue.townName!!
                townId = initialLocationValue.townId!!
                binding.get().label = initialLocationValue.townName
                // townId must be assigned before this call because fetchReport reads it.
                fetchReport(selectedIntervalKey)
                observeReportData()
                loadReportData(townId.toString(), null)
                viewModel.observeRequests()
            } else {
                // A null or empty location list shows an info dialog whose button closes the host
                // activity.
                AlertUtil.createInfoDialog(
                    requireContext(),
                    getString(R.string.F8),
                    object : AlertUtil.AlertButtonClickListener {
                        override fun onClick(dialog: DialogInterface, whichButton: Int) {
                            activity?.finish()
                        }
                    }
                ).show()
            }
        }
    }

    /**
     * The lateinit filter lists are assigned only when their LiveData brings non-empty data.
     * Opening the filter sheet before all four lists have arrived does nothing.
     */
    private fun showFilterBottomSheet() {
        if (!::listOfAvailableUsersFilterValues.isInitialized ||
            !::listOfCategoryFilterValues.isInitialized ||
            !::listOfNumberOfRoomsFilterValues.isInitialized ||
            !::listOfAgeOfBuildingValues.isInitialized
        ) return
        // Produces the list [4, 3, 2] from the three section ids.
        val sections = ArrayList<Int>()
        sections.add(sectionIdFirst)
        sections.add(sectionIdSecond)
        sections.add(sectionIdThird)
        // The result of newInstance is force-unwrapped. Registering this fragment as the listener
        // routes the sheet's apply, reset and option callbacks back here.
        filterBottomSheet = CompetitorAnalysisFilterBottomSheetFragment
            .newInstance(
                sections,
                listOfAvailableUsersFilterValues,
                listOfCategoryFilterValues,
                listOfNumberOfRoomsFilterValues,
                listOfAgeOfBuildingValues
            )!!
        filterBottomSheet.setCompetitorAnalysisFilterOperationsListener(this)
        filterBottomSheet.show(parentFragmentManager, "CompetitorAnalysisFilterBottomSheetFragment")
    }

    /**
     * Reads the current fields at call time. For example, right after the first location loads,
     * quarterId, subLocationName, locationName and subLocationId are all still null, so only the
     * interval, townId and classifiedCategoryId carry values.
     */
    private fun fetchReport(interval: String) {
        viewModel.loadClassifiedCountReport(
            interval,
            townId,
            classifiedCategoryId,
            quarterId,
            subLocationName,
            locationName,
            subLocationId
        )
    }

    private fun observeReportData() {
        // Null data is ignored, so the charts keep the previous report. Non-null data is bound to
        // the layout, stored, drawn into both chart types and followed by a badge refresh using
        // the stored count.
        viewModel.reportLiveData.observe(viewLifecycleOwner) { r ->
            if (r.data != null) {
                binding.get()
                    .setSaleTypeReport(r.data as ClassifiedCountReportBySaleType)
                classifiedCountReportBySaleTypeData =
                    r.data as ClassifiedCountReportBySaleType
                loadPieCharts(classifiedCountReportBySaleTypeData)
                loadBarChart(classifiedCountReportBySaleTypeData)
                updateFilterBadge(filterBadgeCount)
            }
        }
    }

    override fun onApplyFilters(
        classifiedLocationName: String?,
        classifiedLocationId: Int?,
        quarterName: String?,
        subLocationName: String?,
        subLocationId: Int?,
        filterCount: Int,
     ) {
        // subLocationName is stored as given and is sent unchanged by the next fetchReport.
        this.subLocationName = subLocationName
        // The filter sheet passes the category id as classifiedLocationId and the room count as
        // quarterName, which fetchReport sends as categoryId and selectedNumberOfRoom. The
        // fragment's own quarterName field is left untouched.
        this.subLocationId = classifiedLocationId
        locationName = quarterName
        fetchReport(selectedIntervalKey)

        // Stored as well as shown, so that the badge shows the same count again after the next
        // report redraw.
        filterBadgeCount = filterCount
        updateFilterBadge(filterCount)
    }

    private fun updateFilterBadge(count: Int) {
        // The lookup also attaches the click forwarder to the action view. The `!!` throws if the
        // filter item has no action view, while a missing text view ends the method quietly.
        val actionView = mMenu.getMenuActionView(R.id.C)!!
        val filterSelectionText = actionView.findViewById<TextView>(R.id.wU) ?: return
        // For example, a count of 2 shows "2", and a count of 0 hides the badge.
        if (count != 0) {
            filterSelectionText.text = count.toString()
            filterSelectionText.visibility = View.VISIBLE
        } else {
            filterSelectionText.visibility = View.GONE
        }
    }

    /**
     * Each chart gets two slices: the individual rate first, colored S0, then the corporate rate,
     * colored Q0. All four rate fields are force-unwrapped, so a null rate throws.
     */
    private fun loadPieCharts(
        data: ClassifiedCountReportBySaleType) {
        val dataForSaleTypePieEntries =
            ArrayList<DefaultPieEntry>()
        val dataForRentTypePieEntries =
            ArrayList<DefaultPieEntry>()

        dataForSaleTypePieEntries.add(
            DefaultPieEntry(
                (
                        data.normalUserSaleClassifiedRate!!).toFloat(),
                "Bireysel",
                getColor(requireContext(), R.color.S0)
            )
        )
        dataForSaleTypePieEntries.add(
            DefaultPieEntry(
                (
                        data.superUserSaleClassifiedRate!!).toFloat(),
                "Kurumsal",
                getColor(requireContext(), R.color.Q0)
            )
        )

        dataForRentTypePieEntries.add(
            DefaultPieEntry(
                (
                        data.normalUserRentalClassifiedRate!!).toFloat(),
                "Bireysel",
                getColor(requireContext(), R.color.S0)
            )
        )
        dataForRentTypePieEntries.add(
            DefaultPieEntry(
                (
                        data.superUserRentalClassifiedRate!!).toFloat(),
                "Kurumsal",
                getColor(requireContext(), R.color.Q0)
            )
        )

        // Collects four colors: the sale chart's two, followed by the rent chart's two.
        val colorsInteger = ArrayList<Int>()
        val pieChartForSaleType =
            binding.get().pieChart
        val pieChartForRentType = binding.get().secondPieChart

        for (entry in dataForSaleTypePieEntries) {
            colorsInteger.add(entry.availableOrUsedColor)
        }
        for (entry in dataForRentTypePieEntries) {
            colorsInteger.add(entry.availableOrUsedColor)
        }

        PieDataSet(dataForSaleTypePieEntries, "").apply {
            k1(false)
            v(false)
            Y0(colorsInteger)
            l1(5f)
        }

        // The chart takes the entry list directly, with an empty label, the false flag and the Q0
        // color.
        pieChartForSaleType.setChartData(
            dataForSaleTypePieEntries,
            "",
            false,
            getColor(requireContext(), R.color.Q0)
        )

        // Forces a redraw with the new entries.
        pieChartForSaleType.invalidate()

        PieDataSet(dataForRentTypePieEntries, "").apply {
            k1(false)
            v(false)
            Y0(colorsInteger)
            l1(
                5f
            )
        }

        pieChartForRentType.setChartData(
            dataForRentTypePieEntries,
            "",
            false,
            getColor(requireContext(), R.color.Q0)
        )

        pieChartForRentType.invalidate()
    }

    /**
     * Fills the date range caption, the legend icons and the office-count label, then draws two
     * grouped bars for sale and rent: office counts in the first dataset and region counts in the
     * second.
     */
    private fun loadBarChart(reportData: ClassifiedCountReportBySaleType) {
        val barEntries: MutableList<BarEntry> = ArrayList()
        val barEntriesRentType: MutableList<BarEntry> = ArrayList()
        val bars: MutableList<IBarDataSet> = ArrayList()
        val colors: MutableList<Int> = ArrayList()
        val xaxisValues = ArrayList<String>()
        val barChart = binding.get().barChart
        // Start and end dates are both formatted as "dd MMMM" in the Turkish locale and joined
        // with " - ", giving text such as "01 Mart - 07 Mart". Both dates are force-unwrapped.
        val dateRange = DateUtils.formatIsoWithLocale(
            reportData.startDate!!,
            "dd MMMM",
            LocaleUtil.turkishLocale
        ) +
                " - " +
                DateUtils.formatIsoWithLocale(
                    reportData.endDate!!,
                    "dd MMMM",
                    LocaleUtil.turkishLocale
                )
        // Adds the x color only while the fragment is attached; this list becomes the office
        // dataset's colors.
        activity?.let { colors.add(getColor(it, R.color.x)) }
        binding.get().secondDetailText.text = getString(R.string.g7, dateRange)
        // endIcon uses color y, the same color given to the region dataset, and startIcon uses
        // color x, the one added to the office dataset's colors.
        binding.get().endIcon.setImageBitmap(
            ChartCircleBitmap.getCircleBitmap(
                getColor(requireActivity(), R.color.y)
            )
        )
        binding.get().startIcon.setImageBitmap(
            ChartCircleBitmap.getCircleBitmap(
                getColor(requireActivity(), R.color.x)
            )
        )
        // The bold and colored spans cover the fixed range 24 to 44, so the formatted text must be
        // at least 44 characters long or setSpan rejects the range.
        val officeCountText = getString(R.string.Tq, reportData.realEstateOfficeCount.toString())
        val labelSpannable: Spannable = SpannableString(officeCountText)
        labelSpannable.setSpan(
            StyleSpan(Typeface.BOLD),
            24,
            44,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        labelSpannable.setSpan(
            ForegroundColorSpan(
                getColor(
                    requireActivity(),
                    R.color.L
                )
            ),
            24,
            44,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.get().labelText.text = labelSpannable
        // Label index 0 is sale and index 1 is rent, matching the x values 0f and 1f of the bar
        // entries below.
        xaxisValues.add(0, "Satılık")

        xaxisValues.add(1, "Kiralık")

        // The office sale and rental counts are force-unwrapped, as are the region counts below.
        barEntries.add(BarEntry(0f, reportData.realEstateOfficeSaleCount!!.toFloat()))
        barEntries.add(BarEntry(1f, reportData.realEstateOfficeRentalCount!!.toFloat()))

        barEntriesRentType.add(BarEntry(0f, reportData.regionSaleCount!!.toFloat()))
        barEntriesRentType.add(BarEntry(1f, reportData.regionRentalCount!!.toFloat()))

        val typeface = Typeface.create("sans-serif", Typeface.BOLD)

        val saleEntry = BarDataSet(barEntries, "Office Average ")
        saleEntry.v(true)
        saleEntry.o1(0f)
        saleEntry.p1(0)
        saleEntry.X0(Color.rgb(56, 160, 244))
        saleEntry.Y0(colors)
        saleEntry.n(14f)
        saleEntry.setValueTypeface(typeface)

        val rentEntry = BarDataSet(barEntriesRentType, "Rival Average")
        rentEntry.v(true)
        rentEntry.X0(
            getColor(requireContext(), R.color.y)
        )

        rentEntry.o1(0f)
        rentEntry.p1(0)
        rentEntry.n(14f)
        bars.add(saleEntry)
        bars.add(rentEntry)
        // The extension receives both datasets, with the office dataset first and the region
        // dataset second.
        barChart.setupBarChart(BarData(*bars.toTypedArray()))

        val xAxis: XAxis = barChart.xAxis
        // Maps an x value to a label by truncation: 0.0 gives "Satılık" and 1.0 gives "Kiralık".
        // Any value outside 0 to 1 after toInt would index past the list.
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return xaxisValues[value.toInt()]
            }
        })
        xAxis.P(true)
        xAxis.M(-0.5f)
        val leftYAxis: YAxis = barChart.axisLeft
        leftYAxis.i(9f)
        // The marker is built with the Turkish locale, like the date range caption.
        val marker = BarChartMarkerView(
            context,
            barChart,
            LocaleUtil.turkishLocale
        )
        marker.setChartView(barChart)
        barChart.setMarker(marker)
        barChart.setClickable(false)
        barChart.setDoubleTapToZoomEnabled(false)
        // Reads back the BarData that setupBarChart placed on the chart; the cast assumes it is
        // still bar data.
        val barData: BarData = barChart.data as BarData
        barData.D(0.3f)
        // Groups start at x = -0.4, with a group space of 0.4 and a bar space of 0.0001. With two
        // datasets, each group spans the group space plus twice the sum of bar width and bar
        // space.
        barChart.groupBars(-0.4f, 0.4f, 0.0001f)
        barChart.g(1)
        barChart.invalidate()
    }

    /**
     * Only closes the sheet: filter fields and the badge count stay as they were. The sheet must
     * already have been shown, because filterBottomSheet is lateinit.
     */
    override fun onReset() {
        filterBottomSheet.dismiss()
    }

    /**
     * Each single option chosen in the sheet is passed straight to the view model under its filter
     * name.
     */
    override fun onOptionSelected(filterName: String, filterValue: String) {
        viewModel.applyFilter(filterName, filterValue)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only a successful result for this fragment's region request is handled; a cancelled
        // picker or a null intent leaves the current town and quarter.
        if (requestCode == SELECT_QUARTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val quarter = intent.getParcelableExtra<Quarter>(
                    "key_quarter"
                )
                // The quarter and its name are force-unwrapped, so a result without the
                // "key_quarter" extra throws.
                quarterName = quarter!!.quarterName!!
                // The picker carries townId as a Long (see openRegionPicker), so it is narrowed
                // back to Int here; quarterId stays null when the quarter has none.
                townId = quarter.townId!!.toInt()
                quarterId = quarter.quarterId?.toInt()
                binding.get().setLabel(quarterName)
                // The new townId and quarterId are used by this request, and the quarter name is
                // also recorded as a filter in the view model.
                fetchReport(selectedIntervalKey)
                viewModel.applyFilter("Quarter", quarter.quarterName!!)
            }
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the region picker's result.
         */
        private const val SELECT_QUARTER_REQUEST_CODE = 1

        private fun showIntervalDialog(
            fragment: ClassifiedCountReportBySaleTypeFragment,
            anchor: View,
        ) {
            // Every DailyReportInterval is offered, with the current label preselected; the choice
            // comes back through onItemSelected.
            val title = fragment.getString(R.string.i6)
            RadioSelectionDialogFragment.showDialog(
                fragment,
                title,
                fragment.selectedIntervalLabel,
                DailyReportInterval.values().toList()
            )
        }

        private fun openRegionPicker(
            fragment: ClassifiedCountReportBySaleTypeFragment,
            anchor: View,
        ) {
            // Seeds the picker with the current quarter name and town id; the result returns to
            // onActivityResult under SELECT_QUARTER_REQUEST_CODE.
            val quarter = Quarter(
                fragment.quarterName,
                null,
                fragment.townId.toLong(),
                null,
                true
            )

            fragment.startActivityForResult(
                RegionActivity.newIntent(fragment.requireContext(), quarter),
                SELECT_QUARTER_REQUEST_CODE
            )
        }

        private fun performMenuAction(menu: Menu, menuItem: MenuItem, actionView: View) {
            // Triggers the item by id, so the tap reaches onOptionsItemSelected as if the item
            // itself had been chosen.
            menu.performIdentifierAction(menuItem.itemId, 0)
        }

        // Routes clicks on the item's custom action view to the menu item itself
        private fun Menu.getMenuActionView(menuId: Int): View? {
            // Returns null when the item or its action view is absent, and the listener is
            // attached again on every call.
            val menuItem = findItem(menuId) ?: return null
            val item = menuItem.actionView ?: return null
            item.setOnClickListener { performMenuAction(this, menuItem, it) }
            return item
        }
    }
}
