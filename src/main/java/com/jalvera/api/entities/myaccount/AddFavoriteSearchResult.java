/*
 * Wraps the numeric id returned after a favorite search is saved and carries it across Android
 * Parcel boundaries as a single long. Equality and hashing both depend only on that id, and the
 * CREATOR rebuilds an instance by reading that one long back.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class AddFavoriteSearchResult extends Entity {

	/**
	 * A primitive, so it is 0 on an instance built with the no-arg constructor and never null.
	 */
	private long favoriteSearchId;

	public AddFavoriteSearchResult() {
		super();
	}

	/**
	 * @param favoriteSearchId
	 */
	public AddFavoriteSearchResult(long favoriteSearchId) {
		super();
		this.favoriteSearchId = favoriteSearchId;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The exact-class check means a subclass instance never equals a base instance with the
		// same id.
		if (getClass() != obj.getClass()) {
			return false;
		}
		AddFavoriteSearchResult other = (AddFavoriteSearchResult) obj;
		if (favoriteSearchId != other.favoriteSearchId) {
			return false;
		}
		return true;
	}

	/**
	 * @return the favoriteSearchId
	 */
	public long getFavoriteSearchId() {
		return favoriteSearchId;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// XOR-ing the high 32 bits onto the low ones lets both halves affect the int hash. For id
		// 5 the result is 31*1+5=36. For id 1L<<32 the folded value is 1, so the result is 32.
		result =
				prime * result + (int) (favoriteSearchId ^ (favoriteSearchId >>> 32));
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see com.jalvera.api.Entity#readFromParcel(android.os.Parcel)
	 */
	@Override
	public void readFromParcel(Parcel source) {
		// Reads the single long that writeToParcel writes; the Parcel holds nothing else for this
		// type.
		favoriteSearchId = source.readLong();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "AddFavoriteSearchResult [favoriteSearchId=" + favoriteSearchId
				+ "]";
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.jalvera.api.Entity#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(favoriteSearchId);
	}

	public static final Parcelable.Creator<AddFavoriteSearchResult> CREATOR =
			new Parcelable.Creator<AddFavoriteSearchResult>() {

				/*
				 * (non-Javadoc)
				 * @see
				 * android.os.Parcelable.Creator#createFromParcel(android.os.Parcel
				 * )
				 */
				@Override
				public AddFavoriteSearchResult createFromParcel(Parcel source) {
					AddFavoriteSearchResult addFavoriteSearchResult =
							new AddFavoriteSearchResult();
					addFavoriteSearchResult.readFromParcel(source);
					return addFavoriteSearchResult;
				}

				/*
				 * (non-Javadoc)
				 * @see android.os.Parcelable.Creator#newArray(int)
				 */
				@Override
				public AddFavoriteSearchResult[] newArray(int size) {
					return new AddFavoriteSearchResult[size];
				}
			};
}
