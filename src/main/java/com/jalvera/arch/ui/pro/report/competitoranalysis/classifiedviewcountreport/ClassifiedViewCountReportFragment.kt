/*
 * Shows a competitor view-count report as a line chart of daily average views and a bar chart
 * comparing the office's average with the regional average. On start it loads the available
 * locations and takes the first one as the town. It then sends the report request, observes the
 * result, and loads the filter lists the filter bottom sheet needs. Later changes all go back
 * through loadViewCountData with the current interval, town, quarter and filter state, and each
 * new report redraws both charts. Those changes are a new interval from the radio dialog, a region
 * from RegionActivity, or filters applied in the bottom sheet.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedviewcountreport

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.jalvera.R
import com.jalvera.arch.data.Resource
import com.jalvera.arch.model.response.Quarter
import com.jalvera.arch.ui.pro.report.competitoranalysis.ClassifiedViewCountReportFilterOperationsListener
import com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisFilterBottomSheetFragment
import com.jalvera.arch.ui.pro.report.region.RegionActivity
import com.jalvera.arch.ui.view.chart.ChartCircleBitmap
import com.jalvera.arch.ui.view.chart.line.DefaultLineDataSet
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.arch.util.extension.setupBarChart
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.databinding.FragmentClassifiedViewCountReportBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.report.base.entity.DailyReportInterval
import com.jalvera.model.report.count.response.ClassifiedViewCountReport
import com.jalvera.model.report.filter.competitoranalysis.response.AgeOfBuildingFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilterItem
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableUsersFilter
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryFilter
import com.jalvera.model.report.filter.competitoranalysis.response.ClassifiedFromFilter
import com.jalvera.model.report.filter.competitoranalysis.response.NumberOfRoomsFilter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassifiedViewCountReportFragment :
    Hilt_ClassifiedViewCountReportFragment<FragmentClassifiedViewCountReportBinding, ClassifiedViewCountReportViewModel>(),
    RadioSelectionDialogFragment.SelectedListener,
    ClassifiedViewCountReportFilterOperationsListener {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.z7

    override fun getViewModelClass(): Class<ClassifiedViewCountReportViewModel> =
        ClassifiedViewCountReportViewModel::class.java

    /**
     * Town and quarter sent with every report request; townId starts as 0 until the first location
     * arrives, and quarterId stays null unless a quarter comes back from RegionActivity.
     */
    private var townId: Int = 0
    private var quarterId: Int? = null
    private lateinit var binding2: FragmentClassifiedViewCountReportBinding
    /**
     * Holds the most recent non-null report; it is assigned only in onViewCountReportLoaded.
     */
    private lateinit var viewCountReportData: ClassifiedViewCountReport
    /**
     * Assigned in onCreateOptionsMenu; updateFilterBadge reads it and throws if a report arrives
     * before the menu has been created.
     */
    private lateinit var mMenu: Menu
    /**
     * Assigned only when showFilterBottomSheet opens a sheet; onReset dismisses it, so onReset
     * depends on a sheet having been shown.
     */
    private lateinit var filterBottomSheet: CompetitorAnalysisFilterBottomSheetFragment
    /**
     * These filter lists stay uninitialized until their loader returns non-empty data, which is
     * why showFilterBottomSheet checks isInitialized first.
     */
    lateinit var listOfAgeOfBuildingValues: AgeOfBuildingFilter
    lateinit var listOfNumberOfRoomsFilterValues: NumberOfRoomsFilter
    lateinit var listOfCategoryFilterValues: CategoryFilter
    lateinit var classifiedFromFilter: ClassifiedFromFilter
    lateinit var listOfAvailableUsersFilterValues: AvailableUsersFilter

    /**
     * Filter state kept from the last onApplyFilters call, so that interval and region changes
     * re-request with the same filters.
     */
    private var filterKeyword: String? = null
    private var filterId: Int? = null
    private var lastKeyword: String? = null
    /**
     * Last badge value from the sheet; it is re-applied after every report load.
     */
    private var badgeCount: Int = 0

    private lateinit var initialLocationValue: AvailableLocationFilterItem

    /**
     * Page size used when loadViewCountData gets no override, and sent as a string to the filter
     * loaders.
     */
    private var pageSize = 3613
    /**
     * Passed together to the filter bottom sheet as the list [top, middle, bottom], in that order.
     */
    private final val topFilterId = 4
    private final val middleFilterId = 3
    private final val bottomFilterId = 2

    /**
     * Legend labels for the office and region line series in bindLineChart.
     */
    private final val officeLabel = "Emlak Ofisim"
    private final val regionLabel = "Bölge Ortalaması*"

    /**
     * Interval state starts at the seven-day interval; onItemSelected replaces all four values
     * from the chosen DailyReportInterval.
     */
    private var intervalCode = "LAST_7"
    private var quarterName = ""
    private var dayCount = "7"
    private var intervalItemId = "Son 7 Gün"
    private var interval = DailyReportInterval.LAST_7


    /**
     * Wires the two tap targets: the day filter opens a single-choice interval dialog, and the
     * region view opens RegionActivity for a result.
     */
    private fun setupClickListeners() {

        binding.get().dayFilterTextView.setOnClickListener {
            val title = getString(R.string.i6)

            // The dialog preselects the current intervalItemId and reports the choice back through
            // onItemSelected, because this fragment is the SelectedListener.
            RadioSelectionDialogFragment.showDialog(
                this,
                title, intervalItemId,
                DailyReportInterval.values().toList())
        }

        binding.get().regionSelectionView.setOnClickListener {
            // Builds a pre-checked Quarter from the current town and quarter name so
            // RegionActivity opens on the current selection; quarterId is left null here.
            val quarter = Quarter(
                quarterName = this.quarterName,
                quarterId = null,
                townName = null, townId = townId.toLong(), _checkedQuarter = true
            )
            // The result comes back in onActivityResult under REQUEST_QUARTER_SELECTION.
            startActivityForResult(
                RegionActivity.newIntent(
                    requireContext(),
                    quarter
                ),
                REQUEST_QUARTER_SELECTION
            )
        }

    }

    /**
     * Shows the count on the filter action view's badge when it is non-zero, and hides the badge
     * (GONE) when it is 0; for example, 3 shows "3".
     */
    private fun updateFilterBadge(count: Int) {

        val menuItem = findMenuActionView(mMenu, R.id.C)
        val actionView: View = menuItem!!
        val badge = actionView?.findViewById<TextView>(R.id.wU) ?: return

        if (count != 0) {
            badge.text = count.toString()
            badge.visibility = View.VISIBLE
        } else {
            badge.visibility = View.GONE
        }

    }


    /**
     * Returns the item's custom action view and routes its clicks to performIdentifierAction. A
     * custom action view does not trigger onOptionsItemSelected on its own, so without this the
     * filter button would not open the sheet.
     */
    private fun findMenuActionView(menu: Menu, menuItemId: Int): View? {
        val item = menu.findItem(menuItemId) ?: return null
        return item.actionView?.apply {
            setOnClickListener { menu.performIdentifierAction(item.itemId, 0) }
        }
    }

    /**
     * Handles a region picked in RegionActivity; a null intent leaves the state unchanged. It
     * expects "key_quarter", its quarterName and its townId to be present.
     */
    private fun handleQuarterResult(intent: Intent?) {

        intent?.let {
            val quarter = intent.getParcelableExtra<Quarter>("key_quarter")!!
            quarterName = quarter.quarterName!!
            townId = quarter.townId!!.toInt()
            // quarterId may be null, for example when only a town was chosen; the request then
            // goes out without a quarter.
            quarterId = quarter.quarterId?.toInt()

            binding.get().setLocationName(quarterName)

            // Re-requests with the current interval and the last applied filters so the region
            // change keeps them.
            loadViewCountData(intervalCode, this.filterId, this.filterKeyword, this.lastKeyword)
            viewModel.submitFilter("Quarter", quarter.quarterName!!)
        }

    }

    /**
     * The observer fires onInitialLocationLoaded, which starts the whole report flow.
     */
    private fun getInitialLocation() {
        viewModel.availableLocationFilterData!!
            .observe(viewLifecycleOwner) { onInitialLocationLoaded(it) }
    }

    /**
     * Starts all five filter loads for the town, then observes each LiveData. Each callback stores
     * its list only when it is non-empty.
     */
    private fun loadReportData(townId: String, filterId: String? = null) {

        viewModel.apply {
            loadCategoryFilter(townId, filterId)
            loadAgeOfBuildingFilter(townId, filterId, pageSize.toString())
            loadNumberOfRoomsFilter(townId, filterId, pageSize.toString())
            loadClassifiedFromFilter(townId, filterId, pageSize.toString())
            loadAvailableUsersFilter(townId, filterId, pageSize.toString())
            categoryFilterData!!.observe(viewLifecycleOwner) { onCategoryFilterLoaded(it) }
            numberOfRoomsFilterData!!.observe(viewLifecycleOwner) { onNumberOfRoomsFilterLoaded(it) }
            ageOfBuildingFilterData!!.observe(viewLifecycleOwner) { onAgeOfBuildingFilterLoaded(it) }
            classifiedFromFilterData!!.observe(viewLifecycleOwner) { onClassifiedFromFilterLoaded(it) }
            availableUsersFilterData!!.observe(viewLifecycleOwner) { onAvailableUsersFilterLoaded(it) }
        }

    }

    /**
     * This reads lateinit filter lists. Each one is assigned only after its loader returns
     * non-empty data; the sheet is not opened until the user, room and age lists have arrived.
     */
    private fun showFilterBottomSheet() {

        // The sheet receives this id order, the user, room and age lists, and the category list or
        // null when categories never arrived.
        val itemList = arrayListOf(topFilterId, middleFilterId, bottomFilterId)
        if (!::listOfAvailableUsersFilterValues.isInitialized ||
            !::listOfNumberOfRoomsFilterValues.isInitialized || !::listOfAgeOfBuildingValues.isInitialized) return

        filterBottomSheet = CompetitorAnalysisFilterBottomSheetFragment.newInstance(
            itemList,
            listOfAvailableUsersFilterValues,
            if (::listOfCategoryFilterValues.isInitialized) listOfCategoryFilterValues else null,
            listOfNumberOfRoomsFilterValues,
            listOfAgeOfBuildingValues
        )!!

        filterBottomSheet.setCompetitorAnalysisFilterOperationsListener(this)

        fragmentManager?.let { filterBottomSheet.show(it, "CompetitorAnalysisFilterBottomSheetFragment") }
    }

    /**
     * The report LiveData drives chart redraws; onItemSelected calls this again on every interval
     * change.
     */
    private fun observeViewCountReport() {
        viewModel.getReportData().observe(viewLifecycleOwner) { onViewCountReportLoaded(it) }
    }

    /**
     * Sends a new request through setRequest, always using the fragment's townId and quarterId. A
     * null second argument falls back to the pageSize field, and the nulls fill request slots this
     * screen does not set.
     */
    private fun loadViewCountData(
        intervalCode: String? = null,
        pageSize: Int? = null,
        filterKeyword: String? = null,
        keyword: String? = null
    ) {
        viewModel.apply {
            this.setRequest(
                intervalCode,
                this@ClassifiedViewCountReportFragment.townId,
                this@ClassifiedViewCountReportFragment.quarterId,
                pageSize ?: this@ClassifiedViewCountReportFragment.pageSize,
                null,
                null,
                filterKeyword,
                keyword,
                null,
                null,
                null
            )

        }

    }


    /**
     * The location load must be requested before getInitialLocation observes its LiveData; the
     * click listeners are set up independently.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.loadAvailableLocationFilter()
        getInitialLocation()
        setupClickListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful quarter selection is handled; a cancelled RegionActivity leaves the
        // report unchanged.
        if (requestCode == REQUEST_QUARTER_SELECTION && resultCode == Activity.RESULT_OK) {
            handleQuarterResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Enables the options menu so onCreateOptionsMenu runs and mMenu gets assigned.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }


    /**
     * Called by the filter bottom sheet. It stores the instant-search keyword as both
     * filterKeyword and lastKeyword, re-requests the report, and updates and remembers the badge
     * count; filterValue, keyword and index are not used here.
     */
    override fun onApplyFilters(
        filterValue: String?,
        filterId: Int?,
        keyword: String?,
        instantSearchKeyword: String?,
        index: Int?,
        badgeValue: Int
    ) {

        filterKeyword = instantSearchKeyword
        this.filterId = filterId
        lastKeyword = instantSearchKeyword
        loadViewCountData(intervalCode, filterId, instantSearchKeyword, instantSearchKeyword)
        this.badgeCount = badgeValue
        updateFilterBadge(badgeValue)

    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Stores the menu for updateFilterBadge before inflating the filter item into it.
        this.mMenu = menu
        inflater.inflate(R.menu.p, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates and binds a separate copy of the layout into binding2; the View returned comes
        // from the superclass.
        binding2 =
            FragmentClassifiedViewCountReportBinding.bind(
                inflater.inflate(
                    R.layout.z7,
                    container,
                    false
                )
            )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // The filter menu item opens the bottom sheet, which may silently not open if the
            // required filter lists are not loaded yet.
            R.id.C -> {
                showFilterBottomSheet()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onReset() {
        filterBottomSheet.dismiss()
    }

    /**
     * Forwards the sheet's option choice to the view model with submitFilter, like the quarter and
     * day filter names used elsewhere.
     */
    override fun onOptionSelected(filterName: String, filterValue: String) {
       viewModel.submitFilter(filterName, filterValue)
    }


    /**
     * The first location in the list becomes the starting town, and its townName is used as both
     * the label and quarterName. Its townId must be non-null.
     */
    private fun onInitialLocationLoaded(availableLocationFilter: Resource<AvailableLocationFilter>) {

        if (availableLocationFilter.data?.isEmpty() == false) {
            this.initialLocationValue = availableLocationFilter.data[0]
            this.quarterName = initialLocationValue.townName!!
            this.townId = initialLocationValue.townId!!

            this@ClassifiedViewCountReportFragment.binding.get().setLocationName(
                initialLocationValue.townName
            )

            // The order matters: the request is set, then the report is observed, then the filter
            // lists load, and only then does observeRequest run on the view model.
            loadViewCountData(intervalCode,pageSize, null, null)
            observeViewCountReport()
            loadReportData(townId.toString(), null)

            (viewModel as ClassifiedViewCountReportViewModel).observeRequest()
        } else {
            // When no location is available the screen cannot build a request, so it shows an info
            // dialog whose button finishes the host activity.
            AlertUtil.createInfoDialog(
                requireContext(), getString(R.string.F8),
                object : AlertUtil.AlertButtonClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        activity?.finish()
                    }
                }
            ).show()
        }

    }


    /**
     * The four similar callbacks below skip null or empty data, so the lateinit stays unset and
     * the isInitialized checks in showFilterBottomSheet decide.
     */
    private fun onCategoryFilterLoaded(categoryFilter: Resource<CategoryFilter>) {

        if (categoryFilter.data?.isEmpty() == false) {
            this.listOfCategoryFilterValues = categoryFilter.data
        }

    }


    private fun onNumberOfRoomsFilterLoaded(numberOfRoomsFilter: Resource<NumberOfRoomsFilter>) {

        if (numberOfRoomsFilter.data?.isEmpty() == false) {
            this.listOfNumberOfRoomsFilterValues = numberOfRoomsFilter.data
        }

    }


    private fun onAgeOfBuildingFilterLoaded(ageOfBuildingFilter: Resource<AgeOfBuildingFilter>) {

        if (ageOfBuildingFilter.data?.isEmpty() == false) {
            this.listOfAgeOfBuildingValues = ageOfBuildingFilter.data
        }

    }


    private fun onClassifiedFromFilterLoaded(classifiedFromFilter: Resource<ClassifiedFromFilter>) {

        if (classifiedFromFilter.data?.isEmpty() == false) {
            this.classifiedFromFilter = classifiedFromFilter.data
        }

    }


    private fun onAvailableUsersFilterLoaded(availableUsersFilter: Resource<AvailableUsersFilter>) {

        // Unlike the other filters, this one is checked by its users list being non-empty, not by
        // the filter itself.
        if (availableUsersFilter.data?.users?.isEmpty() == false) {
            this.listOfAvailableUsersFilterValues = availableUsersFilter.data
        }

    }


    /**
     * Null data (for example while loading or after an error) is ignored, so the charts keep the
     * previous report. Each non-null report redraws both charts and re-applies the stored badge
     * count.
     */
    private fun onViewCountReportLoaded(viewCountData: Resource<ClassifiedViewCountReport>) {

        if (viewCountData.data != null) {
            viewCountReportData = viewCountData.data
            this@ClassifiedViewCountReportFragment.bindLineChart(viewCountReportData)
            this@ClassifiedViewCountReportFragment.bindBarChart(viewCountReportData)
            this@ClassifiedViewCountReportFragment.updateFilterBadge(badgeCount)
        }
    }

    /**
     * Draws a two-bar comparison with one entry per data set at x = 1: the office average and the
     * region average. It also fills the top-list rate texts and the colored comparison sentence.
     */
    private fun bindBarChart(viewCountReport: ClassifiedViewCountReport) {

        val officeAverage: ArrayList<BarEntry> = arrayListOf()
        val regionAverage: ArrayList<BarEntry> = arrayListOf()
        val color = arrayListOf<Int>()

        val barChart = binding.get().barChart
        //bind barData
        binding.get().regionAverageIcon.setImageBitmap(
            ChartCircleBitmap.getCircleBitmap(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.y
                )
            )
        )
        binding.get().officeAverageIcon.setImageBitmap(
            ChartCircleBitmap.getCircleBitmap(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.x
                )
            )
        )

        // The office bar color list gets a value only while the fragment is attached to an
        // activity.
        activity?.apply {
            color.add(ContextCompat.getColor(this, R.color.x))

        }
        officeAverage.add(
            BarEntry(
                1f,
                viewCountReport.averageViewCount!!
            )
        )

        regionAverage.add(BarEntry(1f, viewCountReport.averageViewCountRegion!!))

        // The rate is cut to an integer, so 2.7 shows as "x2"; a rate below 1 becomes 0, which
        // hides the indicator below.
        binding.get().topListRateText.text = getString(R.string.PJ, viewCountReport.topListClassifiedRate!!.toInt().toString())

        binding.get().topListRateMultiplierText.text = "x${viewCountReport.topListClassifiedRate!!.toInt()}"


        // A zero rate hides the indicator with INVISIBLE, which keeps the layout space, and greys
        // the multiplier text with color z.
        if (viewCountReport.topListClassifiedRate!!.toInt() == 0) {
            binding.get().topListRateIndicator.visibility = View.INVISIBLE
            binding.get().topListRateMultiplierText.setTextColor(resources.getColor(R.color.z))
        }

        if (viewCountReport.averageViewCountComparison != null) {
            // Status "UP" gives color k0, "DOWN" gives j0, and any other status keeps Q.
            var color: Int = R.color.Q
            if ("UP" == viewCountReport.averageViewCountComparison!!.status) {
                color = R.color.k0
            } else if ("DOWN" == viewCountReport.averageViewCountComparison!!.status) {
                color = R.color.j0
            }

            val str: String = getString(
                R.string.e7,
                viewCountReport.averageViewCountComparison!!.rate
            )
            val ss1 = SpannableString(str)
            val span = ForegroundColorSpan(ContextCompat.getColor(requireActivity(), color))
            // Only the text from character 16 to the end is colored, so the formatted e7 string
            // must be at least 16 characters long or setSpan throws.
            ss1.setSpan(span, 16, ss1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.get().averageViewCountComparisonText.text = ss1
        }

        val fontBold = Typeface.create("sans-serif", Typeface.BOLD)

        val barDataSetOfficeAverage = BarDataSet(officeAverage, "Office Average ")
        barDataSetOfficeAverage.v(true)
        barDataSetOfficeAverage.n(14f)
        barDataSetOfficeAverage.Y0(color)
        barDataSetOfficeAverage.setValueTypeface(fontBold)

        val barDataSetRegionAverage = BarDataSet(regionAverage, "Rival Average")
        barDataSetRegionAverage.v(true)
        barDataSetRegionAverage.X0(
            ContextCompat.getColor(
                requireContext(),
                R.color.y
            )
        )
        barDataSetRegionAverage.n(14f)
        barDataSetRegionAverage.setValueTypeface(fontBold)


        // Both data sets go into one BarData, so the office and region bars are drawn side by side
        // at the same x.
        barChart.setupBarChart(BarData(barDataSetOfficeAverage, barDataSetRegionAverage))

        val xAxis = barChart.xAxis
        xAxis.M(-0.5f)
        xAxis.Q(false)
        xAxis.O(false)

        val yAxis = barChart.axisLeft
        yAxis.M(0f)
        yAxis.P(false)
        yAxis.Q(false)
        yAxis.O(false)

        (barChart.data as BarData).D(0.4f)

        barChart.axisRight.g(false)
        // No click
        barChart.setClickable(false)
        // No double-tap zoom
        barChart.setDoubleTapToZoomEnabled(false)
        // Enabled to scroll both sides left right
        barChart.setDragEnabled(true)
        // Touch is turned off below, so the drag and zoom settings above have no visible effect
        // once this runs.
        barChart.g(1)
        // Values are not drawn when more than 20 entries are visible
        barChart.setMaxVisibleValueCount(20)
        //No touch event
        barChart.setTouchEnabled(false)
        //No borders around the chart
        barChart.setDrawBorders(false)

        barChart.c0(0f, 0.6f, 0.0001f)

        barChart.invalidate()


    }

    /**
     * Builds the daily line chart, using each item's index as x: office items give x = 0, 1, 2 and
     * so on, and region items are indexed the same way. It also fills the date range, day count
     * and office count texts.
     */
    private fun bindLineChart(viewCountReport: ClassifiedViewCountReport) {

        var officeAverage: ArrayList<Entry> = arrayListOf<Entry>()
        var regionAverage: ArrayList<Entry> = arrayListOf<Entry>()
        var date: ArrayList<java.util.Date> = arrayListOf()
        var dates: ArrayList<java.util.Date> = arrayListOf()
        val iLineDataSets: ArrayList<DefaultLineDataSet> = ArrayList()
        val colors: IntArray = resources.getIntArray(R.array.f)

        val lineChart = binding.get().viewCountReportLineChart

        //bind chartData
        binding.get().dateRangeText.text = getString(
            R.string.g7, "${DateUtils.formatIsoWithLocale(viewCountReport.startDate!!,"dd MMMM", LocaleUtil.turkishLocale)}" +
                    "-" + DateUtils.formatIsoWithLocale(viewCountReport.endDate!!,"dd MMMM", LocaleUtil.turkishLocale)
        )
        // dayCount comes from the chosen interval, "7" by default, and is updated in
        // onItemSelected.
        binding.get().dayCountText.text = getString(R.string.x1, dayCount)
        val str: String = getString(
            R.string.Tq,
            viewCountReport.realEstateOfficeCount.toString()
        )
        // Characters 24 to 44 of the formatted Tq string are made bold and colored L, so that
        // string must be at least 44 characters long.
        val officeSpannable: Spannable = SpannableString(str)
        officeSpannable.setSpan(
            StyleSpan(Typeface.BOLD),
            24,
            44,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //bind textColor
        val intColor = ContextCompat.getColor(requireActivity(), R.color.L)

        officeSpannable.setSpan(
            ForegroundColorSpan(intColor),
            24,
            44,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.get().realEstateOfficeCountText.text = officeSpannable


        // Every office item needs a date and an averageViewCount. Only these office dates are
        // passed to the chart as its x labels.
        viewCountReport.items?.forEachIndexed { i, item ->
            dates.add(DateUtils.parseIsoDate(item.date!!,LocaleUtil.turkishLocale))
            officeAverage.add(
                Entry(
                    i.toFloat(),
                    viewCountReport.items!![i].averageViewCount!!
                )
            )
        }

        // Region dates are parsed into a separate list that is not handed to the chart.
        viewCountReport.regionItems?.forEachIndexed { i, item ->
            date.add(DateUtils.parseIsoDate(item.date!!,LocaleUtil.turkishLocale))
            regionAverage.add(
                Entry(
                    i.toFloat(),
                    viewCountReport.regionItems!![i].averageViewCount!!
                )
            )
        }

        // The office series uses colors[1] and the region series uses colors[0], so the color
        // array must have at least two entries.
        iLineDataSets.add(DefaultLineDataSet(officeAverage, officeLabel, colors[1], interval))
        // The region line is added only when region items exist, so a report without them shows
        // just the office line.
        if (regionAverage.size != 0) {
            iLineDataSets.add(
                DefaultLineDataSet(
                    regionAverage,
                    regionLabel,
                    colors[0],
                    interval
                )
            )
        }

        lineChart.setChartData(iLineDataSets.toTypedArray(), dates)

    }


    /**
     * Called by the interval dialog. item.toString() becomes the interval code and the request is
     * sent at once; after that the day count, preselected id, chart interval and label are updated
     * from the item.
     */
    override fun onItemSelected(item: RadioSelectionItem, tag: String) {
        //bind intervalFunction
        intervalCode = item.toString()
        loadViewCountData(intervalCode, this.filterId, this.filterKeyword, this.lastKeyword)
        observeViewCountReport()

        // The cast relies on the dialog having been given DailyReportInterval values, as
        // setupClickListeners does; any other item would throw after the request was already sent.
        item as DailyReportInterval
        dayCount = item.dayCount.toString()
        intervalItemId = item.itemId
        interval = item

        binding.get().dayFilterTextView.text = item.value
        viewModel.submitFilter("DayFilter", item.value!!)
    }


    companion object {
        /**
         * Request code that matches RegionActivity results in onActivityResult.
         */
        private const val REQUEST_QUARTER_SELECTION = 1
    }

}
