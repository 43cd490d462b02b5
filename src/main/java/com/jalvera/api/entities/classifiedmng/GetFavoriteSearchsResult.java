/*
 * Holds a list of saved-search summaries as a SinglePagedResult and parcels the list after the
 * superclass state. getSearches and getEntityList both return one lazily built ImmutableList that
 * replaces the stored list on first use. equals and hashCode look only at the searches list.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.base.client.entity.SinglePagedResult;

import java.util.List;

import unnamed.ParcelHelper;

public class GetFavoriteSearchsResult extends SinglePagedResult {

	public static final Parcelable.Creator<GetFavoriteSearchsResult> CREATOR = new Parcelable.Creator<GetFavoriteSearchsResult>() {
		@Override
		public GetFavoriteSearchsResult createFromParcel(final Parcel source) {
			final GetFavoriteSearchsResult value = new GetFavoriteSearchsResult();
			value.readFromParcel(source);
			return value;
		}

		@Override
		public GetFavoriteSearchsResult[] newArray(final int size) {
			return new GetFavoriteSearchsResult[size];
		}
	};

	private List<SearchsSummaryObject> searches;

	public GetFavoriteSearchsResult() {
		super();
	}

	public GetFavoriteSearchsResult(final List<SearchsSummaryObject> searches) {
		this.searches = searches;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same runtime class rather than instanceof, so an instance of a
		// subclass never equals an instance of this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final GetFavoriteSearchsResult other = (GetFavoriteSearchsResult) obj;
		if (this.searches == null) {
			if (other.searches != null) {
				return false;
			}
		} else if (!this.searches.equals(other.searches)) {
			return false;
		}
		return true;
	}

	@Override
	public ImmutableList<? extends Entity> getEntityList() {
		return getSearches();
	}


	/**
	 * A null list stays null. Otherwise the list is copied once into an ImmutableList under a lock
	 * on this and re-checked inside the lock, and the copy is stored back for later calls.
	 */
	public ImmutableList<SearchsSummaryObject> getSearches() {
		if(this.searches == null)
		{
			return null;
		}

		if(!(this.searches instanceof com.google.common.collect.ImmutableList))
		{
			synchronized (this) {
				if(!(this.searches instanceof com.google.common.collect.ImmutableList))
    			{
    				this.searches = com.google.common.collect.ImmutableList.copyOf(this.searches);
    			}
			}
		}

		return (com.google.common.collect.ImmutableList<SearchsSummaryObject>)this.searches;

	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Seeded with 1; for an empty searches list the result is 31*1 + 1 = 32, since an empty
		// List hashes to 1.
		int result = 1;
		result = prime * result + (this.searches == null ? 0 : this.searches.hashCode());
		return result;
	}

	@Override
	public void readFromParcel(final Parcel in) {
		// The superclass reads first, so the searches list must stay after super.writeToParcel in
		// writeToParcel.
		super.readFromParcel(in);
		this.searches = ParcelHelper.readEntityList(in);

	}

	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		super.writeToParcel(out, flags);
		ParcelHelper.writeEntityList(this.searches, out, flags);

	}
}
