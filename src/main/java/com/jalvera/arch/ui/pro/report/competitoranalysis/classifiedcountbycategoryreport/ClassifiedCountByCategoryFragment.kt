/*
 * Shows a report of classified counts by category for one town or quarter over a chosen day
 * period, as a pie chart of individual versus corporate shares and a two-series bar chart. On
 * start it asks the view model for available locations, and the first location becomes the default
 * town. After that it sets the report request and observes the report LiveData, and each report
 * update rebinds the layout and redraws both charts. Picking a period in the radio dialog, or a
 * quarter from RegionActivity, changes selectedPeriod or townId and quarterId. It then sends a new
 * request with the other values kept and reports the choice through applyFilter.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountbycategoryreport


import com.jalvera.arch.ui.BinderFragment
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.jalvera.R
import com.jalvera.arch.model.response.Quarter
import com.jalvera.arch.ui.pro.report.region.RegionActivity
import com.jalvera.arch.ui.view.chart.ChartCircleBitmap
import com.jalvera.arch.ui.view.chart.DefaultPieEntry
import com.jalvera.arch.ui.view.chart.line.BarChartMarkerView
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.arch.util.extension.setupBarChart
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.databinding.FragmentClassifiedCountByCategoryReportBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.report.base.entity.DailyReportInterval
import com.jalvera.model.report.count.response.ClassifiedCountCategoryReport
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilterItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassifiedCountByCategoryFragment : Hilt_ClassifiedCountByCategoryFragment<FragmentClassifiedCountByCategoryReportBinding, ClassifiedCountByCategoryReportViewModel>(),
    RadioSelectionDialogFragment.SelectedListener {

    private lateinit var inflatedBinding: FragmentClassifiedCountByCategoryReportBinding

    /**
     * Town of the current request. It is 0 until the first location arrives and is overwritten by
     * the town of a picked quarter.
     */
    private var townId: Int = 0
    /**
     * Null asks for the whole town. It is set only from a quarter picked in RegionActivity.
     */
    private var quarterId: Int? = null
    /**
     * Period key sent with every request. It is replaced by the string form of the item picked in
     * the period dialog.
     */
    private var selectedPeriod: String = "LAST_7"
    /**
     * Passed to the period dialog when it opens, and replaced by the picked item's itemId.
     */
    private var selectedPeriodLabel: String = "Son 7 Gün"
    /**
     * Shown as the location label and used to build the Quarter passed to RegionActivity. After a
     * quarter pick it holds the quarter name, not a town name.
     */
    private var townName: String = ""
    private lateinit var initialLocationValue: AvailableLocationFilterItem
    /**
     * Last report with non-null data. It is stored before both charts are drawn from it.
     */
    private lateinit var lifecycleMarketReportData: ClassifiedCountCategoryReport


    override fun getViewModelClass(): Class<ClassifiedCountByCategoryReportViewModel> =
        ClassifiedCountByCategoryReportViewModel::class.java

    /**
     * Locations are requested before their observer is registered. The click listeners are set at
     * once, so the period dialog and region picker can be opened before any report has loaded.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.loadAvailableLocations()
        getInitialLocation()
        setClickListeners()
    }

    private fun getInitialLocation() {
        // A null or empty location list shows a dialog whose button finishes the host activity,
        // since there is then no town to report on. Otherwise only the first location is used: its
        // town becomes the current town and the default period is requested. Only after that is
        // the report observer registered and the view model told to observe requests.
        viewModel.locationFilterLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource.data.isNullOrEmpty()) {
                AlertUtil.createInfoDialog(
                    requireContext(),
                    getString(R.string.F8),
                    object : AlertUtil.AlertButtonClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            activity?.finish()
                        }
                    }
                ).show()
            } else {
                val locationFilterItem = resource.data[0]
                initialLocationValue = locationFilterItem
                townName = initialLocationValue.townName!!
                townId = initialLocationValue.townId!!.toInt()
                this.binding.get().setTownName(initialLocationValue.townName)
                loadReport(selectedPeriod)
                observeReport()
                viewModel.observeRequests()
            }
        }
    }

    fun observeReport() {
        // Resources with null data are skipped, so the views keep showing the previous report. A
        // report with data is bound to the layout, stored, and then drawn into the pie and bar
        // charts.
        viewModel.reportLiveData.observe(viewLifecycleOwner) { reportResource ->
            if (reportResource.data != null) {
                this.binding.get().setReport(reportResource.data)
                lifecycleMarketReportData = reportResource.data
                bindPieChart(lifecycleMarketReportData)
                loadBarChart(lifecycleMarketReportData)
            }
        }
    }

    private fun loadReport(selectedPeriod: String) {
        // The request always carries the current townId and quarterId. So a period change keeps
        // the chosen place, and a place change keeps the chosen period.
        viewModel.setRequest(selectedPeriod, townId, quarterId)
    }

    private fun setClickListeners() {
        // Opens the period dialog over every DailyReportInterval value, and the choice comes back
        // through onItemSelected.
        this.binding.get().pieLabelOne.setOnClickListener {
            RadioSelectionDialogFragment.showDialog(
                this,
                getString(R.string.i6),
                selectedPeriodLabel,
                DailyReportInterval.values().toList()
            )
        }
        // The region picker starts from a Quarter built from the current town name and id, with
        // the other fields left null and the last flag true.
        this.binding.get().pieLabelThree.setOnClickListener {
            // Request code 1 is handled in onActivityResult
            startActivityForResult(
                RegionActivity.newIntent(
                    requireContext(), Quarter(
                        townName,
                        null,
                        townId.toLong(),
                        null,
                        true
                    )
                ), 1
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request code 1 with RESULT_OK is handled. A cancelled pick leaves the
        // location and the report unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            handleQuarterResult(data)
        }
    }

    private fun handleQuarterResult(data: Intent?) {
        // A null intent is ignored. The picked quarter's name replaces townName, so the label
        // shows the quarter. Its townId and its quarterId, which may be null, go into the next
        // request together with the unchanged period.
        data?.let {
            val quarter = it.getParcelableExtra<Quarter>("key_quarter")
            this.townName = quarter!!.quarterName!!
            this.townId = quarter.townId!!.toInt()
            this.quarterId = quarter.quarterId?.toInt()
            this.binding.get().setTownName(townName)
            loadReport(selectedPeriod)
            viewModel.applyFilter("Quarter", quarter.quarterName!!)
        }
    }

    override fun getLayoutId() = R.layout.r7

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This binding is inflated separately from the one in this.binding, which every view
        // access below uses.
        inflatedBinding = FragmentClassifiedCountByCategoryReportBinding.bind(
            inflater.inflate(
                R.layout.r7,
                container,
                false
            )
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    fun loadBarChart(report: ClassifiedCountCategoryReport) {
        // Everything is rebuilt from the given report on each call: both bar series, the
        // date-range label, the legend icons and the office-count text.
        val barEntries = ArrayList<BarEntry>()
        val rivalOfficeBarEntry = ArrayList<BarEntry>()

        val colors = ArrayList<Int>()

        val animals = ArrayList<String>()

        val barChart = this.binding.get().barChart
        val locale = LocaleUtil.turkishLocale
        // Start and end dates are each formatted as day and full month name in the Turkish locale,
        // then joined with a hyphen.
        val reportDateRange =
            "${DateUtils.formatIsoWithLocale(report.startDate!!, "dd MMMM", locale)} - ${
                DateUtils.formatIsoWithLocale(
                    report.endDate!!,
                    "dd MMMM",
                    locale
                )
            }"

        resources.getIntArray(R.array.f)
        // The colors list gets color x and then color y, and gets each one only while the fragment
        // is attached to an activity.
        activity?.let { ContextCompat.getColor(it, R.color.x) }
            ?.let { colors.add(it) }
        activity?.let { ContextCompat.getColor(it, R.color.y) }
            ?.let { colors.add(it) }

        this.binding.get().pieLabelTwo.text = getString(R.string.g7, reportDateRange)
        // The legend icons use the same two colors: secondIcon uses y, which is also given to the
        // second data set, and firstIcon uses x.
        this.binding.get().secondIcon.apply {
            setImageBitmap(
                ChartCircleBitmap.getCircleBitmap(
                    ContextCompat.getColor(requireActivity(), R.color.y),
                )
            )
        }
        this.binding.get().firstIcon.apply {
            setImageBitmap(
                ChartCircleBitmap.getCircleBitmap(
                    ContextCompat.getColor(requireActivity(), R.color.x),
                )
            )
        }

        // The office count is formatted into the string resource. Both spans below cover the same
        // fixed range, characters 24 up to but not including 44, so that part is bold and in color
        // L.
        val text = getString(R.string.Tq, report.realEstateOfficeCount.toString())
        val spannable: Spannable = SpannableString(text)

        spannable.setSpan(
            StyleSpan(Typeface.BOLD), 24, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.L
                )
            ),
            24,
            44,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.binding.get().pieLabelFour.text = spannable

        // Each category item becomes a bar at its list index, and region items are placed the same
        // way, so the two series line up by position. For example, items A with count 5 and B with
        // count 3 give entries (0, 5) and (1, 3) and labels A and B.
        report.items?.forEachIndexed { i, it ->
            barEntries.add(BarEntry(i.toFloat(), it.count!!))
            animals.add((it.name.toString()))
        }
        report.regionItems?.forEachIndexed { i, it ->
            rivalOfficeBarEntry.add(BarEntry(i.toFloat(), it.count!!))
        }
        val firstBarDataSet = BarDataSet(barEntries, "Office Average ")

        firstBarDataSet.v(false)
        firstBarDataSet.o1(0F)
        firstBarDataSet.p1(0)
        firstBarDataSet.X0(Color.rgb(56, 160, 244))

        firstBarDataSet.Y0(colors)

        val secondBarDataSet = BarDataSet(rivalOfficeBarEntry, "Rival Average")

        secondBarDataSet.v(false)
        secondBarDataSet.X0(ContextCompat.getColor(requireContext(), R.color.y))
        secondBarDataSet.o1(0F)
        secondBarDataSet.p1(0)
        secondBarDataSet.n(14f)

        val dataSets = arrayOf<IBarDataSet>(firstBarDataSet, secondBarDataSet)
        val dx = BarData(*dataSets)

        barChart.setupBarChart(dx)

        // The formatter truncates the axis value to an index into animals, which holds one name
        // per category bar. In the example above, 1.0 becomes B.
        barChart.xAxis.apply {
            a0(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return animals[value.toInt()]
                }
            })
            P(true)
            M(-.5F)
        }

        barChart.axisLeft.apply {
            i(9f)
        }
        // The marker view gets the chart both in its constructor and through setChartView, and is
        // then set as the chart's marker.
        val mv = BarChartMarkerView(context, barChart, locale)

        mv.setChartView(barChart)
        barChart.marker = mv

        barChart.isClickable = false
        barChart.isDoubleTapToZoomEnabled = false

        (barChart.data as BarData).D(0.3f)
        barChart.c0(-0.4f, 0.4f, 0.0001f)
        barChart.g(1)

        // Redraws the chart with the new data and settings.
        barChart.invalidate()
    }

    fun bindPieChart(report: ClassifiedCountCategoryReport) {
        // The pie has two slices, labelled Bireysel and Kurumsal, built from the report's
        // normal-user and super-user rates. Each entry carries its own color.
        val entries = ArrayList<DefaultPieEntry>()
        entries.add(
            DefaultPieEntry(
                report.normalUserClassifiedRate!!.toFloat(),
                "Bireysel",
                ContextCompat.getColor(
                    requireContext(),
                    R.color.S0
                )
            )
        )
        entries.add(
            DefaultPieEntry(
                report.superUserClassifiedRate!!.toFloat(),
                "Kurumsal",
                ContextCompat.getColor(
                    requireContext(),
                    R.color.Q0
                )
            )
        )

        val colors = ArrayList<Int>()
        val piechartReport = this.binding.get().pieChart
        for (entry in entries) {
            colors.add(entry.availableOrUsedColor)
        }
        val pieDataSet = PieDataSet(entries, "")
        pieDataSet.k1(false)
        pieDataSet.v(false)

        pieDataSet.Y0(colors)
        pieDataSet.l1(5f)

        // The chart receives the entries list directly, together with an empty label, false, and
        // the Q0 color that the second slice also uses.
        piechartReport.setChartData(
            entries,
            "",
            false,
            ContextCompat.getColor(
                requireContext(),
                R.color.Q0
            ),
        )
        piechartReport.invalidate()
    }

    override fun onItemSelected(selectedItem: RadioSelectionItem, type: String) {
        // The period key sent with requests is the picked item's string form. Its itemId becomes
        // what the dialog is given next time, and its value is both shown on pieLabelOne and
        // passed to applyFilter.
        selectedPeriod = selectedItem.toString()
        loadReport(selectedPeriod)
        observeReport()
        selectedPeriodLabel = selectedItem.itemId
        this.binding.get().pieLabelOne.text = selectedItem.value
        viewModel.applyFilter("DayFilter", selectedItem.value!!)
    }
}
