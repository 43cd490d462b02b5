/*
 * Carries a classified detail's feature switches and a detail version string. Gson fills them from
 * JSON using the serialized names, and the class is passed between Android components as a
 * Parcelable. The parcel constructor and writeToParcel must handle the six fields in the same
 * order: the version string first, then the five booleans, so that a field added to one must be
 * added to the other at the same position.
 */
package com.jalvera.model.search.classified.detail.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.parcel.ParcelUtilities
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailVersions

class ClassifiedDetailFlags() : Parcelable {


	/**
	 * An instance built through the no-arg constructor starts at the E version value until JSON or
	 * a parcel replaces it.
	 */
	@SerializedName("ClassifiedDetailVersion")
	var classifiedDetailVersion: String? = ClassifiedDetailVersions.E_VERSION.getVersion()

	@SerializedName("ParisBuyButtonDesign")
	var isParisBuyButtonDesignEnabled = false

	@SerializedName("ClassifiedPaintingAndChangingMainFlag")
	var isClassifiedPaintingAndChangingEnabled = false

	@SerializedName("ClassifiedDetailValuationScaleEnabled")
	var isClassifiedDetailValuationScaleEnabled = false

	@SerializedName("ClassifiedPaintingAndChangingNewColors")
	var isClassifiedPaintingAndChangingNewColors = false

	@SerializedName("SellerRateable")
	var isSellerRateable = false

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; readString may return null,
	 * which then replaces the E version default.
	 */
	constructor(parcel: Parcel) : this() {
		classifiedDetailVersion = parcel.readString()
		isParisBuyButtonDesignEnabled = ParcelUtilities.readBoolean(parcel)
		isClassifiedPaintingAndChangingEnabled = ParcelUtilities.readBoolean(parcel)
		isClassifiedDetailValuationScaleEnabled = ParcelUtilities.readBoolean(parcel)
		isClassifiedPaintingAndChangingNewColors =
			ParcelUtilities.readBoolean(parcel)
		isSellerRateable = ParcelUtilities.readBoolean(parcel)
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(classifiedDetailVersion)
		ParcelUtilities.writeBoolean(isParisBuyButtonDesignEnabled, dest)
		ParcelUtilities.writeBoolean(isClassifiedPaintingAndChangingEnabled, dest)
		ParcelUtilities.writeBoolean(isClassifiedDetailValuationScaleEnabled, dest)
		ParcelUtilities.writeBoolean(
			isClassifiedPaintingAndChangingNewColors,
			dest
		)
		ParcelUtilities.writeBoolean(isSellerRateable, dest)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Lets Android rebuild instances from a parcel by delegating to the parcel constructor;
	 * newArray returns an array of nulls for the caller to fill.
	 */
	companion object CREATOR : Parcelable.Creator<ClassifiedDetailFlags> {
		override fun createFromParcel(parcel: Parcel): ClassifiedDetailFlags {
			return ClassifiedDetailFlags(parcel)
		}

		override fun newArray(size: Int): Array<ClassifiedDetailFlags?> {
			return arrayOfNulls(size)
		}
	}

}
