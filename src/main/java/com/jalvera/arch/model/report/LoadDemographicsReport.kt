/*
 * Holds a demographics report parsed by Gson, with the sex, marriage, education and age breakdowns
 * as maps of labels to numeric strings, and sent between Android components as a Parcelable.
 * Calling generateData with a Context turns each map into a list of pie-chart entries and stores
 * it in a bindable property, whose setter tells data binding to refresh. Only the constructor
 * values are parcelled, so an instance rebuilt by createFromParcel has empty chart lists until
 * generateData is called again.
 */
package com.jalvera.arch.model.report

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.jalvera.R
import com.jalvera.arch.ui.view.chart.DefaultPieEntry
import com.jalvera.arch.util.extension.FormatUtils

data class LoadDemographicsReport(
    @SerializedName("population")
    val population: Long,
    @SerializedName("averageAge")
    val averageAge: Double,
    @SerializedName("sex")
    val sex: Map<String, String>,
    @SerializedName("marriage")
    val marriage: Map<String, String>,
    @SerializedName("education")
    val education: Map<String, String>,
    @SerializedName("agePercentages")
    val agePopulations: Map<String, String>,
    @SerializedName("notice")
    val notice: String
) : BaseObservable(), Parcelable {

  // The numbers passed to notifyPropertyChanged are the generated data binding property ids.
  @Bindable
  var agePopulationsField: List<DefaultPieEntry> = emptyList()
    set(value) {
      field = value
      notifyPropertyChanged(14)
    }

  @Bindable
  var marriageField: List<DefaultPieEntry> = emptyList()
    set(value) {
      field = value
      notifyPropertyChanged(137)
    }

  @Bindable
  var educationField: List<DefaultPieEntry> = emptyList()
    set(value) {
      field = value
      notifyPropertyChanged(68)
    }

  @Bindable
  var sexField: List<DefaultPieEntry> = emptyList()
    set(value) {
      field = value
      notifyPropertyChanged(201)
    }

  /**
   * Builds one entry per map entry in the map's iteration order, parsing the value with toFloat,
   * which throws on a non-numeric string, and cycling the palette by index; with three colors, the
   * fifth entry (index 4) gets colors[1].
   */
  private fun getPieChartData(map: Map<String, String>, colors: IntArray) =
      mutableListOf<DefaultPieEntry>().apply {
        map.onEachIndexed { index, entry ->
          this.add(
              DefaultPieEntry(
                  entry.value.toFloat(), entry.key, colors[index % colors.size], true
              )
          )
        }
      }

  /**
   * A zero population returns the plain string "0" instead of going through the shared decimal
   * format.
   */
  fun formatPopulation(): String =
      if (population == 0L) 0.toString() else FormatUtils.decimalFormat.format(population)

  /**
   * Each assignment goes through a setter that notifies data binding, so bound charts update as
   * each list is replaced. The sex chart uses its own palette while the other three share one.
   */
  fun generateData(context: Context) {
    val pieChartColors = context.resources.getIntArray(R.array.colors_pie_chart)
    this.agePopulationsField = getPieChartData(agePopulations, pieChartColors)
    this.marriageField = getPieChartData(marriage, pieChartColors)
    this.educationField = getPieChartData(education, pieChartColors)
    this.sexField = getPieChartData(sex, context.resources.getIntArray(R.array.colors_sex))
  }

  override fun describeContents() = 0

  /**
   * Each map is written as its size followed by alternating key and value strings, and the maps go
   * in the order sex, marriage, education, age, which createFromParcel relies on. The bindable
   * chart lists are not written.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(population)
    parcel.writeDouble(averageAge)
    parcel.writeInt(sex.size)
    sex.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(marriage.size)
    marriage.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(education.size)
    education.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(agePopulations.size)
    agePopulations.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeString(notice)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<LoadDemographicsReport> {

      override fun createFromParcel(parcel: Parcel): LoadDemographicsReport {
        val population = parcel.readLong()
        val averageAge = parcel.readDouble()
        // Reads the stored count and then that many key and value pairs; a count of 0 gives an
        // empty map. mutableMapOf keeps insertion order, so the rebuilt maps, and the charts later
        // built from them, keep the written order.
        val sex = mutableMapOf<String, String>().apply {
          var s: Int = parcel.readInt()
          while (s != 0) {
            this[parcel.readString()!!] = parcel.readString()!!
            s -= 1
          }
        }
        val marriage = mutableMapOf<String, String>().apply {
          var s: Int = parcel.readInt()
          while (s != 0) {
            this[parcel.readString()!!] = parcel.readString()!!
            s -= 1
          }
        }
        val education = mutableMapOf<String, String>().apply {
          var s: Int = parcel.readInt()
          while (s != 0) {
            this[parcel.readString()!!] = parcel.readString()!!
            s -= 1
          }
        }
        val agePopulations = mutableMapOf<String, String>().apply {
          var s: Int = parcel.readInt()
          while (s != 0) {
            this[parcel.readString()!!] = parcel.readString()!!
            s -= 1
          }
        }
        // The notice must be non-null in the parcel, otherwise the !! throws.
        val notice = parcel.readString()!!

        return LoadDemographicsReport(
            population,
            averageAge,
            sex,
            marriage,
            education,
            agePopulations,
            notice
        )
      }

      override fun newArray(size: Int): Array<LoadDemographicsReport?> {
        return arrayOfNulls(size)
      }
    }
  }
}
