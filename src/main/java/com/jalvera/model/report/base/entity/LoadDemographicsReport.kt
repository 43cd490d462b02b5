/*
 * Holds a demographics report deserialized by Gson and turns its label-to-percentage maps into
 * pie-chart entry lists observed through data binding. The JSON fields are parcelled, but the four
 * chart lists are not and start empty. generateData(context) must therefore run after construction
 * or unparcelling to fill them. Each list setter notifies its own binding id so the bound chart
 * redraws.
 */
package com.jalvera.model.report.base.entity

import android.content.Context
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName
import com.jalvera.BR
import com.jalvera.R
import com.jalvera.arch.ui.view.chart.DefaultPieEntry
import com.jalvera.arch.util.extension.JalveraDecimalFormat

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadDemographicsReport(
    @SerializedName("population") val population: Long,
    @SerializedName("averageAge") val averageAge: Double,
    @SerializedName("sex") val sex: Map<String, String>,
    @SerializedName("marriage") val marriage: Map<String, String>,
    @SerializedName("education") val education: Map<String, String>,
    @SerializedName("agePercentages") val agePopulations: Map<String, String>,
    @SerializedName("notice") val notice: String
) : BaseObservable(), Parcelable {


    @IgnoredOnParcel
    @Bindable
    var agePopulationsField: List<DefaultPieEntry> = emptyList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.t)
        }

    @IgnoredOnParcel
    @Bindable
    var marriageField: List<DefaultPieEntry> = emptyList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.r2)
        }

    @IgnoredOnParcel
    @Bindable
    var educationField: List<DefaultPieEntry> = emptyList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.D0)
        }

    @IgnoredOnParcel
    @Bindable
    var sexField: List<DefaultPieEntry> = emptyList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.N3)
        }

    /**
     * Zero returns "0" directly, and every other count goes through the shared decimal formatter.
     */
    fun formatPopulation(): String =
        if (population == 0L) "0" else JalveraDecimalFormat.getDecimalFormat().format(population)


    /**
     * Each map value must parse as a float, or toFloat throws NumberFormatException. Entries keep
     * the map's iteration order, and colors cycle by index, so with three colors the fourth entry
     * reuses the first.
     */
    private fun getPieChartData(map: Map<String, String>, colors: IntArray): MutableList<DefaultPieEntry> {
        val list = mutableListOf<DefaultPieEntry>()
        map.entries.withIndex().forEach {
            list.add(
                DefaultPieEntry(
                    it.value.value.toFloat(),
                    it.value.key,
                    colors[it.index % colors.size],
                    true
                )
            )
        }
        return list
    }

    fun generateData(context: Context) {
        // Age, marriage and education share one color array, while sex uses its own.
        val colors = context.resources.getIntArray(R.array.g)
        this.agePopulationsField = getPieChartData(this.agePopulations, colors)
        this.marriageField = getPieChartData(this.marriage, colors)
        this.educationField = getPieChartData(this.education, colors)
        this.sexField = getPieChartData(this.sex, context.resources.getIntArray(R.array.h))
    }

}
