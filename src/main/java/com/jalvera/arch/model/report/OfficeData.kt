/*
 * Holds four optional integer statistics and a location string from a seller-report JSON payload.
 * Each statistic becomes display text made of its magnitude, a label resource and a 'more' or
 * 'less' resource chosen by its sign. The Parcelable members write and read the fields in one
 * fixed order, with a presence flag for each integer.
 */
package com.jalvera.arch.model.report

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.R
import kotlin.math.abs

data class OfficeData(@SerializedName("classifiedCount") val classifiedCount: Int?,
					  @SerializedName("classifiedViewCountPerClassified") val classifiedViewCountPerClassified: Int?,
					  @SerializedName("averageMessageReplyTime") val averageMessageReplyTime: Int?,
					  @SerializedName("messageAndCallCountPerClassified") val messageAndCallCountPerClassified: Int?,
					  @SerializedName("dataLocation") val dataLocation: String?
) : Parcelable {

	/**
	 * Returns the magnitude as text, so -12 gives "12"; abs leaves Int.MIN_VALUE negative.
	 */
	fun getPositive(number: Int): String {
		return abs(number).toString()

	}

	/**
	 * Only a value above zero picks 'more'; zero, negative and null (read as 0) all pick 'less'.
	 */
	private fun getLessAndMore(integer: Int?, context: Context): String {
		return context.getString(if (integer ?: 0 > 0) R.string.seller_report_statistics_more else R.string.seller_report_statistics_less)
	}

	/**
	 * The number and the word carry the sign separately: -3 yields "3", the sum-ad label and the
	 * 'less' text, while 3 gives the same number with the 'more' text.
	 */
	fun classifiedCountText(context: Context): String {
		return classifiedCount?.let { Math.abs(it) }.toString() + " " + context.getString(R.string
				.seller_report_store_statiscits_sum_ad) + " " + getLessAndMore(classifiedCount, context)
	}

	fun classifiedViewText(context: Context): String {
		return classifiedViewCountPerClassified?.let { Math.abs(it) }.toString() + " " + context.getString(R.string
				.seller_report_store_statisticss_viewing) + " " + getLessAndMore(classifiedViewCountPerClassified, context)
	}

	fun classifiedMessageText(context: Context): String {
		// Uses minute-specific more/less resources instead of getLessAndMore, with the same rule
		// that only a value above zero counts as 'more'.
		val minuteString = if (averageMessageReplyTime?:0 > 0) R.string.seller_report_statistics_minute_more else R.string.seller_report_statistics_minute_less
		return  averageMessageReplyTime?.let { Math.abs(it).toString() } + " " + context.getString(R.string
				.seller_report_store_statisticss_minute) + " " + context.getString(minuteString)
	}

	fun classifiedCalledText(context: Context): String {
		return messageAndCallCountPerClassified?.let { Math.abs(it) }.toString() + " " + context.getString(R.string
				.seller_report_store_statisticss_called) + " " + getLessAndMore(messageAndCallCountPerClassified, context)
	}

	/**
	 * Reads in the order writeToParcel writes: for each integer a flag, then the value only if the
	 * flag is non-zero, then the location string.
	 */
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() != 0) parcel.readInt() else null,
			if (parcel.readInt() != 0) parcel.readInt() else null,
			if (parcel.readInt() != 0) parcel.readInt() else null,
			if (parcel.readInt() != 0) parcel.readInt() else null,
			parcel.readString()) {
	}

	/**
	 * A present integer takes two slots (1, then the value) and a null takes one (0), matching the
	 * reads in the parcel constructor.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (classifiedCount != null) {
			parcel.writeInt(1)
			parcel.writeInt(classifiedCount)
		} else {
			parcel.writeInt(0)
		}
		if (classifiedViewCountPerClassified != null) {
			parcel.writeInt(1)
			parcel.writeInt(classifiedViewCountPerClassified)
		} else {
			parcel.writeInt(0)
		}
		if (averageMessageReplyTime != null) {
			parcel.writeInt(1)
			parcel.writeInt(averageMessageReplyTime)
		} else {
			parcel.writeInt(0)
		}
		if (messageAndCallCountPerClassified != null) {
			parcel.writeInt(1)
			parcel.writeInt(messageAndCallCountPerClassified)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(dataLocation)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OfficeData> {
		override fun createFromParcel(parcel: Parcel): OfficeData {
			return OfficeData(parcel)
		}

		override fun newArray(size: Int): Array<OfficeData?> {
			return arrayOfNulls(size)
		}
	}
}
