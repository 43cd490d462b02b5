/*
 * Holds the loan amount and maturity from a credit offer response and makes them Parcelable by
 * hand. writeToParcel writes each nullable field as an int presence flag followed by its value.
 * CREATOR reads them back in the same order.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Credit offer initial values response model.
 *
 * @property loanAmount Loan amount value
 */
data class CreditOffersInitialValuesResponse(
	@SerializedName("loanAmount")
	var loanAmount: Long? = null,
	@SerializedName("maturity")
	var maturity: Int? = null
) : Parcelable {

	override fun describeContents(): Int = 0
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A null field writes only a 0 flag, so a loanAmount of 5000 is written as 1 then 5000,
		// while null is written as 0.
		loanAmount?.let { loanAmount ->
			parcel.writeInt(1)
			parcel.writeLong(loanAmount)
		} ?: parcel.writeInt(0)
		maturity?.let { maturity ->
			parcel.writeInt(1)
			parcel.writeInt(maturity)
		} ?: parcel.writeInt(0)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CreditOffersInitialValuesResponse> =
			object : Parcelable.Creator<CreditOffersInitialValuesResponse> {
				override fun createFromParcel(parcel: Parcel): CreditOffersInitialValuesResponse {
					// Reads must follow the write order, loanAmount then maturity, and each flag
					// is read before its value.
					return CreditOffersInitialValuesResponse(
						if (parcel.readInt() != 0) parcel.readLong() else null,
						if (parcel.readInt() != 0) parcel.readInt() else null
					)
				}

				override fun newArray(size: Int): Array<CreditOffersInitialValuesResponse?> {
					return arrayOfNulls(size)
				}
			}
	}
}
