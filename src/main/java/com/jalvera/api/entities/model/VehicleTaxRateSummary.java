/*
 * Holds an age range and a tax value, all boxed so that any of them may be null, and carries them
 * across Android Parcel boundaries. writeToParcel emits minAge, maxAge and then taxValue through
 * the helper, and readFromParcel must read them back in that same order, or values land in the
 * wrong fields. Equality compares all three fields null-safely, and hashCode combines the same
 * three, so equal objects always share a hash.
 */
package com.jalvera.api.entities.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

public class VehicleTaxRateSummary extends Entity {

	/**
	 * minAge and maxAge are written and read with the helper's integer methods, and taxValue with
	 * its double method; changing a field's type means changing both methods.
	 */
	private Integer minAge;
	private Integer maxAge;
	private Double taxValue;

	public VehicleTaxRateSummary() {
		super();
	}

	/**
	 * @param minAge
	 * @param maxAge
	 * @param taxValue
	 */
	public VehicleTaxRateSummary(Integer minAge, Integer maxAge,
			Double taxValue) {
		super();
		this.minAge = minAge;
		this.maxAge = maxAge;
		this.taxValue = taxValue;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		VehicleTaxRateSummary that = (VehicleTaxRateSummary) o;

		if (maxAge != null ? !maxAge.equals(that.maxAge) : that.maxAge != null) {
			return false;
		}
		if (minAge != null ? !minAge.equals(that.minAge) : that.minAge != null) {
			return false;
		}
		// Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
		// operator.
		if (taxValue != null ? !taxValue.equals(that.taxValue)
				: that.taxValue != null) {
			return false;
		}

		return true;
	}

	/**
	 * @return the maxAge
	 */
	public Integer getMaxAge() {
		return maxAge;
	}

	/**
	 * @return the minAge
	 */
	public Integer getMinAge() {
		return minAge;
	}

	/**
	 * @return the taxValue
	 */
	public Double getTaxValue() {
		return taxValue;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Each field folds in with the usual 31 multiplier and null hashes as 0. With minAge=2,
		// maxAge=5 and taxValue=null the result goes 2, then 31*2+5=67, then 31*67+0=2077.
		int result = minAge != null ? minAge.hashCode() : 0;
		result = 31 * result + (maxAge != null ? maxAge.hashCode() : 0);
		result = 31 * result + (taxValue != null ? taxValue.hashCode() : 0);
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see com.jalvera.api.Entity#readFromParcel(android.os.Parcel)
	 */
	@Override
	public void readFromParcel(Parcel source) {
		// The read order must mirror writeToParcel exactly: minAge, then maxAge, then taxValue.
		minAge = LongListParcelHelper.readInteger(source);
		maxAge = LongListParcelHelper.readInteger(source);
		taxValue = LongListParcelHelper.readDouble(source);
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "VehicleTaxRateSummary{" + "minAge=" + minAge + ", maxAge="
				+ maxAge + ", taxValue=" + taxValue + '}';
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.jalvera.api.Entity#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		LongListParcelHelper.writeInteger(dest, flags, minAge);
		LongListParcelHelper.writeInteger(dest, flags, maxAge);
		LongListParcelHelper.writeDouble(dest, flags, taxValue);
	}

	public static final Parcelable.Creator<VehicleTaxRateSummary> CREATOR =
			new Parcelable.Creator<VehicleTaxRateSummary>() {

				/*
				 * (non-Javadoc)
				 * @see
				 * android.os.Parcelable.Creator#createFromParcel(android.os.Parcel
				 * )
				 */
				@Override
				public VehicleTaxRateSummary createFromParcel(Parcel source) {
					// The no-arg constructor leaves all three fields null until readFromParcel
					// fills them.
					VehicleTaxRateSummary vehicleTaxRateSummary =
							new VehicleTaxRateSummary();
					vehicleTaxRateSummary.readFromParcel(source);
					return vehicleTaxRateSummary;
				}

				/*
				 * (non-Javadoc)
				 * @see android.os.Parcelable.Creator#newArray(int)
				 */
				@Override
				public VehicleTaxRateSummary[] newArray(int size) {
					return new VehicleTaxRateSummary[size];
				}
			};
}
