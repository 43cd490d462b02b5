/*
 * Stateless helpers for the real-estate index screens. They map category and school-level keys to
 * string resources, format prices and percentages, and flatten a RealEstateResponse into date and
 * value lists. They also turn value lists into MPAndroidChart line data. getDates puts historical
 * dates first and forecast dates after, and the chart methods use the same split: values before
 * forecastStartIndex take a per-series color and the rest take the forecast color. Each chart
 * method builds its entries and a color list per input index, passes every data set through
 * styleDataSet, and only then assigns the LineData to the chart.
 */
package com.jalvera.arch.util.jalvera

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.jalvera.R
import com.jalvera.arch.data.Resource
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlaceCategory
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.model.realestateindex.response.RealEstateResponse
import com.jalvera.model.realestateoffice.entity.DataHolder
import com.jalvera.ui.browsing.RealEstateCurrencyType
import com.jalvera.ui.browsing.RealEstateSaleChoiceType
import java.text.DecimalFormat
import java.util.LinkedList

object RealEstateUtils {

    @JvmStatic
    fun getCategoryLabelRes(category: ImportantPlaceCategory?): Int {
        // A null or unlisted category falls back to the transport label, so a valid string
        // resource is always returned.
        return when (category) {
            ImportantPlaceCategory.TRANSPORT -> R.string.important_places_transport
            ImportantPlaceCategory.EDUCATION -> R.string.important_places_education
            ImportantPlaceCategory.MEDICAL -> R.string.important_places_medical
            else -> R.string.important_places_transport 
        }
    }

    /**
     * From 1000 up the value is rounded to a whole number and grouped with dots, e.g. 1234567.8
     * gives "1.234.568". Otherwise up to two decimals are kept with a comma, e.g. 12.5 gives
     * "12,5". Both replacements assume the default-locale formatter emits ',' for grouping and '.'
     * for decimals.
     */
    @JvmStatic
    fun formatPrice(price: Double): String {
        // Exactly 1000 takes the grouped branch, so 1000.0 gives "1.000".
        return if (price >= 1000) {
            DecimalFormat("#,###").format(price).replace(",", ".", false)
        } else {
            // For values from 0 up to 1000 the integer part has at most three digits, so no
            // grouping separator appears and only the decimal point is swapped, e.g. 7.25 gives
            // "7,25".
            DecimalFormat("#,###.##").format(price).replace(".", ",", false)
        }
    }

    @JvmStatic
    fun formatPercent(rate: Double): String {
        // Exactly zero shows the placeholder "__". Any other rate gets a "% " prefix and a
        // trailing space, with at most two decimals and the point turned into a comma, e.g. 3.5
        // gives "% 3,5 ".
        return if (rate == 0.0)  {
            "__"
        } else {
            "% " + DecimalFormat("##.##").format(rate).replace(".", ",", false) + " "
        }
    }

    @JvmStatic
    fun getEducationLevelRes(educationLevel : String?): Int {
        // Matching is exact and case-sensitive, so null or any other key, such as "Primary", maps
        // to the same resource as "other".
        return when (educationLevel) {
            "secondary" -> R.string.school_type_secondary
            "primary" -> R.string.school_type_primary
            "other" -> R.string.school_type_other
            "highschool" -> R.string.school_type_high_school
            "college" -> R.string.school_type_college
            else -> R.string.school_type_other
        }
    }

    @JvmStatic
    fun getLastLocationName(locations: ArrayList<String?>): String {
        // Returns "" when ValidationUtilities.isEmpty reports the list empty. Otherwise it returns
        // the last element, which must be non-null because of the !! assertion.
        return if (ValidationUtilities.isEmpty(locations)) ""
        else locations[locations.size - 1]!!
    }

    @JvmStatic
    fun joinLocationNames(locationNamesList: ArrayList<String?>): String {
        if (ValidationUtilities.isEmpty(locationNamesList)) return ""

        // The first name is asserted non-null, and later names are appended as they are. A slash
        // goes only between names, e.g. ["A", "B", "C"] gives "A/B/C".
        val joinedLocationNames = StringBuilder(locationNamesList[0]!!)
        for (i in 1 until locationNamesList.size) {
            joinedLocationNames.append("/")
            joinedLocationNames.append(locationNamesList[i])
        }
        return joinedLocationNames.toString()
    }

    @JvmStatic
    fun getDates(realEstateResponse: RealEstateResponse?): ArrayList<String> {
        // A missing response or no historical pairs yields an empty list, even when forecast pairs
        // exist.
        if (realEstateResponse == null || ValidationUtilities.isEmpty(realEstateResponse.dataPairs)) {
            return ArrayList()
        }

        val dates = ArrayList<String>()
        // Historical dates come first and forecast dates follow; every date must be non-null. With
        // 3 historical and 2 forecast pairs the result has 5 dates, with the forecasts at indexes
        // 3 and 4.
        realEstateResponse.dataPairs!!.forEach { dataPairsItem ->
            dates.add(dataPairsItem.date!!)
        }
        if (!ValidationUtilities.isEmpty(realEstateResponse.forecastPairs)) {
            realEstateResponse.forecastPairs!!.forEach { dataPairsItem ->
                dates.add(dataPairsItem.date!!)
            }
        }

        return dates
    }

    @JvmStatic
    fun getValuesByCurrency(
        realEstateResponse: RealEstateResponse?,
        currencyType: String
    ): List<Double> {
        // Same guard as getDates: no response or no historical pairs gives an empty list.
        if (realEstateResponse == null || ValidationUtilities.isEmpty(realEstateResponse.dataPairs)) {
            return ArrayList()
        }
        val values = ArrayList<Double>()
        // The historical pairs are copied into a new list, so appending the forecasts leaves the
        // response's own list unchanged.
        val dataPairsItems = ArrayList(realEstateResponse.dataPairs)
        if (!ValidationUtilities.isEmpty(realEstateResponse.forecastPairs)) {
            dataPairsItems.addAll(realEstateResponse.forecastPairs!!)
        }

        // For each date in getDates order, every pair is scanned and taken when its date contains
        // that date string. One pair can therefore match several dates and be added more than
        // once. getDates is rebuilt for each pair checked.
        for (dateIndex in 0 until getDates(realEstateResponse).size) {
            for (dataPairsIndex in 0 until dataPairsItems.size) {
                val item = dataPairsItems[dataPairsIndex]
                if (item.date == null || !item.date!!.contains(getDates(realEstateResponse)[dateIndex])) {
                    continue
                }
                // Currency codes are compared case-insensitively with the RealEstateCurrencyType
                // codes. An unmatched code adds nothing, so the result stays empty.
                if (currencyType.equals(RealEstateCurrencyType.getTlCode(), true)) {
                    values.add(dataPairsItems[dataPairsIndex].valueInLira)
                } else if (currencyType.equals(RealEstateCurrencyType.getUsdCode(), true)) {
                    values.add(dataPairsItems[dataPairsIndex].valueInDollar)
                } else if (currencyType.equals(RealEstateCurrencyType.getEurCode(), true)) {
                    values.add(dataPairsItems[dataPairsIndex].valueInEuro)
                } else if (currencyType.equals(RealEstateCurrencyType.getGbpCode(), true)) {
                    values.add(dataPairsItems[dataPairsIndex].valueInPound)
                }
            }
        }

        return values
    }

    @JvmStatic
    fun getChoiceTypeLabel(
        applicationContext: Context,
        realEstateResponseResource: Resource<*>
    ): String {
        // The resource data must be a non-null RealEstateResponse or the cast throws. choiceType
        // is checked case-insensitively against the rent value first, then the sale value, and
        // anything else gives "".
        return if ((realEstateResponseResource.data as RealEstateResponse).choiceType
                .equals(RealEstateSaleChoiceType.getRentValue(), true)) {
            applicationContext.getString(R.string.real_estate_choice_rent)
        } else if ((realEstateResponseResource.data as RealEstateResponse).choiceType
                .equals(RealEstateSaleChoiceType.getSaleValue(), true)) {
            applicationContext.getString(R.string.real_estate_choice_sale)
        } else {
            ""
        }
    }

    @JvmStatic
    fun setupLineChart(context: Context, lineChart: LineChart, yAxisValues: List<Double?>, forecastStartIndex : Int) {
        // An empty value list leaves the chart untouched.
        if (ValidationUtilities.isEmpty(yAxisValues)) return

        val lineChartEntry = ArrayList<Entry>()
        lineChart.setDrawMarkers(false)

        // Zero values are skipped, but the index is kept as the x coordinate so gaps stay in
        // place: [5.0, 0.0, 7.0] gives entries at x 0 and 2. A null value throws through !!.
        for (i in yAxisValues.indices) {
            if (yAxisValues[i]!!.toFloat() != 0f) {
                lineChartEntry.add(Entry(i.toFloat(), yAxisValues[i]!!.toFloat()))
            }
        }

        val lineDataSet = LineDataSet(lineChartEntry, "")

        // Colors are counted per input index, not per entry. With 5 values and forecastStartIndex
        // 3, the list holds 3 first-line colors and then 2 forecast colors. A forecastStartIndex
        // above the size adds that many colors from the first loop alone.
        val lineColors = arrayListOf<Int>()
        for (i in 0 until forecastStartIndex) lineColors.add(ContextCompat.getColor(context, R.color.chart_line_first))
        for (i in forecastStartIndex until yAxisValues.size) lineColors.add(ContextCompat.getColor(context, R.color.chart_line_forecast))

        styleDataSet(lineDataSet, lineColors)

        val dataSets = arrayListOf<LineDataSet>().apply { add(lineDataSet) }

        val data = LineData(dataSets)
        lineChart.data = data
        lineChart.f(1000, 1000)
    }

    @JvmStatic
    fun setupDualLineChart(context: Context, lineChart: LineChart, yAxisValues1: List<Double?>, yAxisValues2: List<Double?>, forecastStartIndex : Int) {
        // Both lists must be non-empty; if either is empty the chart is left untouched.
        if (ValidationUtilities.isEmpty(yAxisValues1) || ValidationUtilities.isEmpty(yAxisValues2)) return

        val lineChartEntry1 = ArrayList<Entry>()
        val lineChartEntry2 = ArrayList<Entry>()
        lineChart.setDrawMarkers(false)

        // Each series keeps its own indexes as x values and skips zeros, as in setupLineChart.
        for (i in yAxisValues1.indices) {
            if (yAxisValues1[i]!!.toFloat() != 0f) {
                lineChartEntry1.add(Entry(i.toFloat(), yAxisValues1[i]!!.toFloat()))
            }
        }
        for (i in yAxisValues2.indices) {
            if (yAxisValues2[i]!!.toFloat() != 0f) {
                lineChartEntry2.add(Entry(i.toFloat(), yAxisValues2[i]!!.toFloat()))
            }
        }
        val lineDataSet1 = LineDataSet(lineChartEntry1, "")
        val lineDataSet2 = LineDataSet(lineChartEntry2, "")

        // Both series share forecastStartIndex. Before it each series has its own color, and from
        // it on both use the forecast color.
        val firstLineColors = arrayListOf<Int>()
        for (i in 0 until forecastStartIndex) firstLineColors.add(ContextCompat.getColor(context, R.color.chart_line_first))
        for (i in forecastStartIndex until yAxisValues1.size) firstLineColors.add(ContextCompat.getColor(context, R.color.chart_line_forecast))

        val secondLineColors = arrayListOf<Int>()
        for (i in 0 until forecastStartIndex) secondLineColors.add(ContextCompat.getColor(context, R.color.chart_line_second))
        for (i in forecastStartIndex until yAxisValues2.size) secondLineColors.add(ContextCompat.getColor(context, R.color.chart_line_forecast))


        styleDataSet(lineDataSet1, firstLineColors)
        styleDataSet(lineDataSet2, secondLineColors)

        // The first series is added before the second.
        val dataSets = arrayListOf<LineDataSet>().apply { add(lineDataSet1) }.apply { add(lineDataSet2) }

        val data = LineData(dataSets)
        lineChart.data = data
        lineChart.f(1000, 1000)
    }

    @JvmStatic
    fun setupTripleLineChart(context: Context, lineChart: LineChart, yAxisValues1: List<Double?>, yAxisValues2: List<Double?>, yAxisValues3: List<Double?>, forecastStartIndex : Int) {
        // All three lists must be non-empty, or the chart is left untouched.
        if (ValidationUtilities.isEmpty(yAxisValues1) || ValidationUtilities.isEmpty(yAxisValues2) || ValidationUtilities.isEmpty(yAxisValues3)) return

        val lineChartEntry1 = ArrayList<Entry>()
        val lineChartEntry2 = ArrayList<Entry>()
        val lineChartEntry3 = ArrayList<Entry>()
        lineChart.setDrawMarkers(false)

        for (i in yAxisValues1.indices) {
            if (yAxisValues1[i]!!.toFloat() != 0f) {
                lineChartEntry1.add(Entry(i.toFloat(), yAxisValues1[i]!!.toFloat()))
            }
        }
        for (i in yAxisValues2.indices) {
            if (yAxisValues2[i]!!.toFloat() != 0f) {
                lineChartEntry2.add(Entry(i.toFloat(), yAxisValues2[i]!!.toFloat()))
            }
        }
        for (i in yAxisValues3.indices) {
            if (yAxisValues3[i]!!.toFloat() != 0f) {
                lineChartEntry3.add(Entry(i.toFloat(), yAxisValues3[i]!!.toFloat()))
            }
        }

        val lineDataSet1 = LineDataSet(lineChartEntry1, "")
        val lineDataSet2 = LineDataSet(lineChartEntry2, "")
        val lineDataSet3 = LineDataSet(lineChartEntry3, "")

        // The color split is the same as in the two-line chart, with a third pre-forecast color
        // for the third series.
        val firstLineColors = arrayListOf<Int>()
        for (i in 0 until forecastStartIndex) firstLineColors.add(ContextCompat.getColor(context, R.color.chart_line_first))
        for (i in forecastStartIndex until yAxisValues1.size) firstLineColors.add(ContextCompat.getColor(context, R.color.chart_line_forecast))

        val secondLineColors = arrayListOf<Int>()
        for (i in 0 until forecastStartIndex) secondLineColors.add(ContextCompat.getColor(context, R.color.chart_line_second))
        for (i in forecastStartIndex until yAxisValues2.size) secondLineColors.add(ContextCompat.getColor(context, R.color.chart_line_forecast))

        val thirdLineColors = arrayListOf<Int>()
        for (i in 0 until forecastStartIndex) thirdLineColors.add(ContextCompat.getColor(context, R.color.chart_line_third))
        for (i in forecastStartIndex until yAxisValues3.size) thirdLineColors.add(ContextCompat.getColor(context, R.color.chart_line_forecast))


        styleDataSet(lineDataSet1, firstLineColors)
        styleDataSet(lineDataSet2, secondLineColors)
        styleDataSet(lineDataSet3, thirdLineColors)

        // Data sets are added in the order one, two, three.
        val dataSets = arrayListOf<LineDataSet>()
            .apply { add(lineDataSet1) }
            .apply { add(lineDataSet2) }
            .apply { add(lineDataSet3) }

        val data = LineData(dataSets)
        lineChart.data = data
        lineChart.f(1000, 1000)
    }

    fun styleDataSet(dataSet: LineDataSet?, colors: List<Int>) {
        // A null data set or an empty color list leaves the data set unstyled. Otherwise the same
        // fixed settings are applied to every series the chart methods build.
        if (dataSet == null || ValidationUtilities.isEmpty(colors)) return
        dataSet.Y0(colors)
        dataSet.t1(colors)
        dataSet.p1(2f)
        dataSet.v1(3f)
        dataSet.w1(5f)
        dataSet.n1(false)
        dataSet.x1(true)
        dataSet.v(false)
        dataSet.a1(0f)
        dataSet.o1(-1)
    }

    @JvmStatic
    fun sortMapByValueDesc(unsortMap: Map<String, Number>): Map<String, Int> {
        // Values are truncated with toInt before comparing, and larger values come first. The sort
        // is stable, so equal values keep the input map's order.
        val unsortMapEntries = LinkedList(unsortMap.entries)
        unsortMapEntries.sortWith { entry1, entry2 ->
            entry2.value.toInt().compareTo(entry1.value.toInt())
        }

        // associateBy builds an insertion-ordered map, so iteration follows the sorted order:
        // {"a": 2.7, "b": 5} gives {"b": 5, "a": 2}.
        return unsortMapEntries.associateBy({ it.key }, { it.value.toInt() })
    }

    fun getCurrencyTypes(): List<DataHolder> {
        // Builds four currency options with ids 1 to 4, in the order TL, USD, EUR, GBP, as a new
        // list on each call.
        val currencyTypes = mutableListOf<DataHolder>()
        currencyTypes.add(DataHolder(1, "TL"))
        currencyTypes.add(DataHolder(2, "USD"))
        currencyTypes.add(DataHolder(3, "EUR"))
        currencyTypes.add(DataHolder(4, "GBP"))

        return currencyTypes
    }

    fun getDurationOptions(): List<DataHolder> {
        // Each id is the span of its label in days, e.g. 14 for two weeks, with a month counted as
        // 30 days and the year as 365.
        val durationOptions = mutableListOf<DataHolder>()
        durationOptions.add(DataHolder(1, "1 Gün"))
        durationOptions.add(DataHolder(3, "3 Gün"))
        durationOptions.add(DataHolder(7, "1 Hafta"))
        durationOptions.add(DataHolder(14, "2 Hafta"))
        durationOptions.add(DataHolder(21, "3 Hafta"))
        durationOptions.add(DataHolder(30, "1 Ay"))
        durationOptions.add(DataHolder(60, "2 Ay"))
        durationOptions.add(DataHolder(90, "3 Ay"))
        durationOptions.add(DataHolder(120, "4 Ay"))
        durationOptions.add(DataHolder(150, "5 Ay"))
        durationOptions.add(DataHolder(180, "6 Ay"))
        durationOptions.add(DataHolder(210, "7 Ay"))
        durationOptions.add(DataHolder(240, "8 Ay"))
        durationOptions.add(DataHolder(270, "9 Ay"))
        durationOptions.add(DataHolder(300, "10 Ay"))
        durationOptions.add(DataHolder(330, "11 Ay"))
        durationOptions.add(DataHolder(365, "1 Yıl"))

        return durationOptions
    }

    fun getOpinionOptions(): List<DataHolder> {
        // Three opinion choices with ids 1 to 3, ordered positive, undecided, negative.
        val opinionOptions = mutableListOf<DataHolder>()
        opinionOptions.add(DataHolder(1, "Olumlu"))
        opinionOptions.add(DataHolder(2, "Kararsız"))
        opinionOptions.add(DataHolder(3, "Olumsuz"))

        return opinionOptions
    }
}
