/*
 * Holds a price index series, an optional forecast series and a map of percentage changes keyed by
 * period strings "0-TL" through "4-TL", and renders them for display. The status methods map one
 * period's change to UP or DOWN, and the text methods format the same entry as a percentage
 * string. Both kinds return null when the key is absent. The parcel constructor and writeToParcel
 * share one layout: dataPairs, then forecastPairs, then the map.
 */
package com.jalvera.arch.model.report

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.R
import com.jalvera.arch.model.summary.PerformanceType
import java.text.NumberFormat
import com.jalvera.arch.util.extension.formatDecimal

data class PricePsmIndex(@SerializedName("dataPairs") val dataPairs: ArrayList<DataPairs>? = null,
						 @SerializedName("forecastPairs") val forecastPairs: ArrayList<DataPairs>? = null,
						 @SerializedName("priceChangeForCurrency") val priceChangeForCurrency: HashMap<String, Double>) : Parcelable {

    /**
     * Formats the value of the first pair, not the last, through the formatDecimal extension and
     * appends the " TL" suffix.
     */
    fun getPriceLastDateString(): String? {
        if (!dataPairs.isNullOrEmpty()) {
            // A missing or empty dataPairs list gives null to callers; the same applies to
            // getLastDateString.
            return "".formatDecimal(dataPairs!!.first().value) + " TL"

        }
        return null
    }

	/**
	 * Fills the neighborhood_index_month format with two arguments: the rent label for
	 * RENTAL_INDEX or the sale label for any other type, then the first pair's date.
	 */
	fun getLastDateString(context: Context, hiddenType: HiddenPageType): String? {
		if (!dataPairs.isNullOrEmpty()) {
            return String.format(context.getString(R.string.neighborhood_index_month), if (hiddenType == HiddenPageType.RENTAL_INDEX)context.getString(R.string.summary_item_rent) else context.getString(R.string.summary_item_sale),
			 dataPairs?.first()?.date)
		}
		return null
	}

    /**
     * A negative change gives DOWN; zero and positive both give UP, so 0.0 under "0-TL" reports
     * UP.
     */
    @Throws
    fun getSixMonthStatus(): PerformanceType? {
        priceChangeForCurrency["0-TL"]?.let {
            return if (it < 0) PerformanceType.DOWN else PerformanceType.UP
        }
        return null
    }

	@Throws
	fun getYearStatus(): PerformanceType? {
		priceChangeForCurrency["1-TL"]?.let {
			return if (it < 0) PerformanceType.DOWN else PerformanceType.UP
		}
		return null
	}

	/**
	 * Reads the same "1-TL" entry as getYearStatus, so the two always return the same value.
	 */
	@Throws
	fun getOneYearStatus(): PerformanceType? {
		priceChangeForCurrency["1-TL"]?.let {
			return if (it < 0) PerformanceType.DOWN else PerformanceType.UP
		}
		return null
	}

	@Throws
	fun getTwoYearStatus(): PerformanceType? {
		priceChangeForCurrency["2-TL"]?.let {
			return if (it < 0) PerformanceType.DOWN else PerformanceType.UP
		}
		return null
	}

	@Throws
	fun getThreeYearStatus(): PerformanceType? {
		priceChangeForCurrency["3-TL"]?.let {
			return if (it < 0) PerformanceType.DOWN else PerformanceType.UP
		}
		return null
	}

	@Throws
	fun getFourYearStatus(): PerformanceType? {
		priceChangeForCurrency["4-TL"]?.let {
			return if (it < 0) PerformanceType.DOWN else PerformanceType.UP
		}
		return null
	}

    /**
     * Prefixes "%" to the number formatted in the default locale with at most two fraction digits,
     * so -2.5 becomes "%-2.5" where the locale uses a period as the decimal separator.
     */
    @Throws
    fun getMonthText(): String? {
        priceChangeForCurrency["0-TL"]?.let {
            return "%" + NumberFormat.getInstance().apply { maximumFractionDigits = 2 }.format(it)
        }
        return null
    }

	@Throws
	fun getYearText(): String? {
		priceChangeForCurrency["1-TL"]?.let {
			return "%" + NumberFormat.getInstance().apply { maximumFractionDigits = 2 }.format(it)
		}
		return null
	}

	/**
	 * Reads the same "1-TL" entry as getYearText, so both return the same string.
	 */
	@Throws
	fun getOneYearText(): String? {
		priceChangeForCurrency["1-TL"]?.let {
			return "%" + NumberFormat.getInstance().apply { maximumFractionDigits = 2 }.format(it)
		}
		return null
	}

	@Throws
	fun getTwoYearText(): String? {
		priceChangeForCurrency["2-TL"]?.let {
			return "%" + NumberFormat.getInstance().apply { maximumFractionDigits = 2 }.format(it)
		}
		return null
	}

	@Throws
	fun getThreeYearText(): String? {
		priceChangeForCurrency["3-TL"]?.let {
			return "%" + NumberFormat.getInstance().apply { maximumFractionDigits = 2 }.format(it)
		}
		return null
	}

	@Throws
	fun getFourYearText(): String? {
		priceChangeForCurrency["4-TL"]?.let {
			return "%" + NumberFormat.getInstance().apply { maximumFractionDigits = 2 }.format(it)
		}
		return null
	}

	/**
	 * Each list is read as a presence flag, then a size, then that many DataPairs via
	 * DataPairs.CREATOR; a zero flag gives null and no size is read.
	 */
	constructor(parcel: Parcel) : this(
			when {
				parcel.readInt() != 0 -> {
					val dataPairsSize = parcel.readInt()
					ArrayList<DataPairs>(dataPairsSize).apply {
						// downTo(1) only counts iterations, so the loop runs exactly size times
						// and the index goes unused.
						for (i in dataPairsSize.downTo(1))
							add(DataPairs.CREATOR.createFromParcel(parcel))
					}
				}
				else -> null
			},
			when {
				parcel.readInt() != 0 -> {
					val forecastPairsSize = parcel.readInt()
					ArrayList<DataPairs>(forecastPairsSize).apply {
						for (i in forecastPairsSize.downTo(1))
							add(DataPairs.CREATOR.createFromParcel(parcel))
					}
				}
				else -> null
			},
			HashMap<String, Double>().apply {
				// The map has no presence flag because the field is non-null; its data starts
				// directly with the entry count.
				val size = parcel.readInt()
				for (i in size.downTo(1)) {
					// Keys are read with !!, so a null string in a key position throws
					// NullPointerException.
					put(parcel.readString()!!, parcel.readDouble())
				}
			}
	) {
	}

	/**
	 * The second parameter receives the parcel flags, while nested DataPairs are always written
	 * with 0.
	 */
	override fun writeToParcel(parcel: Parcel, dest: Int) {
		when {
			dataPairs != null -> {
				parcel.writeInt(1)
				parcel.writeInt(dataPairs.size)
				dataPairs.forEach {
					it.writeToParcel(parcel, 0)
				}
			}
			else -> parcel.writeInt(0)
		}
		when {
			forecastPairs != null -> {
				parcel.writeInt(1)
				parcel.writeInt(forecastPairs.size)
				forecastPairs.forEach {
					it.writeToParcel(parcel, 0)
				}
			}
			else -> parcel.writeInt(0)
		}
		// Entries go out as key then value in the map's iteration order; the reader puts them into
		// a new HashMap, so only the pairs survive, not their order.
		parcel.writeInt(priceChangeForCurrency.size)
		for ((key, value) in priceChangeForCurrency) {
			parcel.writeString(key)
			parcel.writeDouble(value)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PricePsmIndex> {
		override fun createFromParcel(parcel: Parcel): PricePsmIndex {
			return PricePsmIndex(parcel)
		}

		override fun newArray(size: Int): Array<PricePsmIndex?> {
			return arrayOfNulls(size)
		}
	}
}
