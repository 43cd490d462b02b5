/*
 * Holds one classified listing that Gson fills from JSON by the serialized field names, and
 * exposes display strings that are rebuilt on every access from the stored fields, StringUtils,
 * DateUtils and the app's string resources. The object can be flattened into an Android Parcel and
 * rebuilt from one. writeToParcel and Creator.createFromParcel must handle the fields in exactly
 * the same order. The nullable count and the nullable image list each carry a presence int ahead
 * of their value.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.R
import com.jalvera.base.ApiApplication
import com.jalvera.arch.util.formatter.DateUtils
import unnamed.StringUtils

data class BuyerReportClassified(

		@SerializedName("classifiedId")
		val classifiedId: Long,

		@SerializedName("title")
		var title: String?,

		@SerializedName("townName")
		val townName: String,

		@SerializedName("quarterName")
		val quarterName: String?,

		@SerializedName("districtAddress")
		val districtAddress: String,

		@SerializedName("viewsLastWeek")
		val viewsLastWeek: Int? = null,

		@SerializedName("activeDaysString")
		val activeDaysString: String? = null,

		@SerializedName("price")
		val price: Double,

		@SerializedName("currency")
		val currency: String,

		@SerializedName("latitude")
		val latitude: Double,

		@SerializedName("longitude")
		val longitude: Double,

		@SerializedName("entryDateTime")
		val entryDateTime: Long,

		@SerializedName("bannerImageUrl")
		var bannerImageUrl: String? = null,

		@SerializedName("imageUrls")
		var imageUrls: ArrayList<String>? = ArrayList(),

		@SerializedName("sellerType")
		val sellerType: String,

		@SerializedName("classifiedFrom")
		val classifiedFrom: String,

		@SerializedName("netArea")
		val netArea: String,

		@SerializedName("grossArea")
		val grossArea: String,

		@SerializedName("roomCount")
		val roomCount: String,

		@SerializedName("buildingAge")
		val buildingAge: String,

		@SerializedName("buildingAgeWithSuffix")
		val buildingAgeWithSuffix: String,

		@SerializedName("floor")
		val floor: String,

		@SerializedName("floorWithSuffix")
		val floorWithSuffix: String,

		@SerializedName("floorCount")
		val floorCount: String,

		@SerializedName("heating")
		val heating: String,

		@SerializedName("bathCount")
		val bathCount: String,

		@SerializedName("balcony")
		val balcony: String,

		@SerializedName("dues")
		val dues: String

) : Parcelable {

	// Builds a new list on each access, with the banner first and then the gallery images. Banner
	// "a" with imageUrls ["b","c"] gives ["a","b","c"], and both null gives an empty list.
	// Changing the returned list leaves this object unchanged.
	val allImageUrls: ArrayList<String>
		get() {
			val allImageUrls = ArrayList<String>()

			bannerImageUrl?.let {
				allImageUrls.add(it)
			}

			imageUrls?.let {
				allImageUrls.addAll(it)
			}

			return allImageUrls
		}

	// Prefixes the id with a hash sign, so a classifiedId of 42 gives "#42".
	val stringId: String
		get() = "#$classifiedId"

	val classifiedIdString: String
		get() = classifiedId.toString()

	val stringViewLastWeek: String?
		get() = viewsLastWeek?.toString()


	val area
		get() = "$netArea m²"

	val grossAreaString
		get() = "$grossArea m²"

	// Formats the price through StringUtils and then appends the currency code after a space.
	val priceString
		get() = "${StringUtils.formatMoneyWithDecimals("", price)} $currency"

	val createdDate: String
		get() = DateUtils.formatTimestampDateTime(entryDateTime)

	// Formats entryDateTime with the pattern "dd MMM yyyy HH:mm" and puts it into the
	// label_classified_expire_date template. This needs ApiApplication.getInstance() to be
	// available when it is read.
	val formattedExpireDate: String
		get() = String.format(ApiApplication.getInstance().getString(R.string.label_classified_expire_date), DateUtils.formatTimestampWithPattern(entryDateTime, "dd MMM yyyy HH:mm"))

	// Writes the fields in the order of the constructor's parameters. Moving or adding a field
	// here without the same change in createFromParcel shifts every later read.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(classifiedId)
		parcel.writeString(title)
		parcel.writeString(townName)
		parcel.writeString(quarterName)
		parcel.writeString(districtAddress)
		// presence flag, then the value
		if (viewsLastWeek != null) {
			parcel.writeInt(1)
			parcel.writeInt(viewsLastWeek)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(activeDaysString)
		parcel.writeDouble(price)
		parcel.writeString(currency)
		parcel.writeDouble(latitude)
		parcel.writeDouble(longitude)
		parcel.writeLong(entryDateTime)
		parcel.writeString(bannerImageUrl)
		// Copies the property into a local value because imageUrls is a var, and Kotlin cannot
		// smart-cast a mutable property after the null check.
		val imageUrls = this.imageUrls
		// presence flag, then size and elements
		if (imageUrls != null) {
			parcel.writeInt(1)
			parcel.writeInt(imageUrls.size)
			// Writes each element as a separate string after the size, so the reader knows how
			// many strings to take.
			for (i in imageUrls.indices)
				parcel.writeString(imageUrls[i])
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(sellerType)
		parcel.writeString(classifiedFrom)
		parcel.writeString(netArea)
		parcel.writeString(grossArea)
		parcel.writeString(roomCount)
		parcel.writeString(buildingAge)
		parcel.writeString(buildingAgeWithSuffix)
		parcel.writeString(floor)
		parcel.writeString(floorWithSuffix)
		parcel.writeString(floorCount)
		parcel.writeString(heating)
		parcel.writeString(bathCount)
		parcel.writeString(balcony)
		parcel.writeString(dues)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<BuyerReportClassified> {
		/**
		 * Reads the values by position in constructor order. The !! calls throw a
		 * NullPointerException if a non-null String field was written as null.
		 */
		override fun createFromParcel(parcel: Parcel): BuyerReportClassified {
			return BuyerReportClassified(
					parcel.readLong(),
					parcel.readString(),
					parcel.readString()!!,
					parcel.readString(),
					parcel.readString()!!,
					if (parcel.readInt() != 0) parcel.readInt() else null,
					parcel.readString(),
					parcel.readDouble(),
					parcel.readString()!!,
					parcel.readDouble(),
					parcel.readDouble(),
					parcel.readLong(),
					parcel.readString(),
					if (parcel.readInt() != 0) {
						// A size of 0 gives an empty list, which stays distinct from the null case
						// signalled by a 0 flag.
						val size = parcel.readInt()
						val arrayList = ArrayList<String>(size)
						for (i in 0 until size) arrayList.add(parcel.readString()!!)
						arrayList
					} else {
						null
					},
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!)
		}

		/**
		 * Returns an array of nulls of the requested size for Parcel's array handling.
		 */
		override fun newArray(size: Int): Array<BuyerReportClassified?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BuyerReportClassified> = Creator()
	}
}
