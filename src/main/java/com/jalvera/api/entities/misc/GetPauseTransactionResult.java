/*
 * Holds one nullable expiration date returned for a pause request and carries it across Android
 * Parcel boundaries. Equality and hashing depend only on that date, so two results with equal
 * dates, or with both dates null, compare equal. The CREATOR builds an empty instance and fills it
 * through readFromParcel, which reads back through the helper's date reader what writeToParcel
 * wrote with its date writer, so the two methods must stay paired.
 */
package com.jalvera.api.entities.misc;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.Date;

import unnamed.LongListParcelHelper;

public class GetPauseTransactionResult extends Entity {

	/**
	 * May be null; equals, hashCode and toString each handle the null case without throwing.
	 */
	private Date pauseExpirationDate;

	public GetPauseTransactionResult() {
		super();
	}

	/**
	 * @param pauseExpirationDate
	 */
	public GetPauseTransactionResult(Date pauseExpirationDate) {
		super();
		this.pauseExpirationDate = pauseExpirationDate;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		// The exact-class check means a subclass instance never equals a base instance, even with
		// the same date.
		if (object == null || getClass() != object.getClass()) {
			return false;
		}

		GetPauseTransactionResult that = (GetPauseTransactionResult) object;

		// Null-safe comparison: two null dates count as equal, while null against a non-null date
		// does not.
		if (pauseExpirationDate != null ? !pauseExpirationDate
				.equals(that.pauseExpirationDate)
				: that.pauseExpirationDate != null) {
			return false;
		}

		return true;
	}

	/**
	 * @return the pauseExpirationDate
	 */
	public Date getPauseExpirationDate() {
		return pauseExpirationDate;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// A null date hashes to 0, which stays consistent with equals treating two null dates as
		// equal.
		return pauseExpirationDate != null ? pauseExpirationDate.hashCode() : 0;
	}

	/*
	 * (non-Javadoc)
	 * @see com.jalvera.api.Entity#readFromParcel(android.os.Parcel)
	 */
	@Override
	public void readFromParcel(Parcel source) {
		pauseExpirationDate = LongListParcelHelper.readDate(source);
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "GetPauseTransactionResult{" + "pauseExpirationDate="
				+ pauseExpirationDate + '}';
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.jalvera.api.Entity#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		LongListParcelHelper.writeDate(dest, flags, pauseExpirationDate);
	}

	/**
	 * Android's Parcelable contract needs this static CREATOR field to rebuild instances from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<GetPauseTransactionResult> CREATOR =
			new Parcelable.Creator<GetPauseTransactionResult>() {

				/*
				 * (non-Javadoc)
				 * @see
				 * android.os.Parcelable.Creator#createFromParcel(android.os.Parcel
				 * )
				 */
				@Override
				public GetPauseTransactionResult createFromParcel(Parcel source) {
					// The no-arg constructor leaves the date null until readFromParcel overwrites
					// it.
					GetPauseTransactionResult getPauseTransactionResult =
							new GetPauseTransactionResult();
					getPauseTransactionResult.readFromParcel(source);
					return getPauseTransactionResult;
				}

				/*
				 * (non-Javadoc)
				 * @see android.os.Parcelable.Creator#newArray(int)
				 */
				@Override
				public GetPauseTransactionResult[] newArray(int size) {
					return new GetPauseTransactionResult[size];
				}
			};
}
