/*
 * Holds a list of favourite seller summaries as a SinglePagedResult. A CREATOR rebuilds it from a
 * Parcel by constructing an empty instance and then calling readFromParcel. getSellers and
 * getEntityList return one lazily built ImmutableList, which replaces the stored list on the first
 * call.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.base.client.entity.SinglePagedResult;

import java.util.List;

import unnamed.ParcelHelper;

public class GetFavoriteSellerResult extends SinglePagedResult {

	public static final Parcelable.Creator<GetFavoriteSellerResult> CREATOR = new Parcelable.Creator<GetFavoriteSellerResult>() {
		@Override
		public GetFavoriteSellerResult createFromParcel(final Parcel source) {
			final GetFavoriteSellerResult value = new GetFavoriteSellerResult();
			value.readFromParcel(source);
			return value;
		}

		@Override
		public GetFavoriteSellerResult[] newArray(final int size) {
			return new GetFavoriteSellerResult[size];
		}
	};

	private List<SellerSummaryObject> sellers;

	public GetFavoriteSellerResult() {
		super();
	}

	/**
	 * Stores the caller's list reference as is; the immutable copy is made only when getSellers is
	 * first called.
	 */
	public GetFavoriteSellerResult(final List<SellerSummaryObject> sellers) {
		this.sellers = sellers;
	}

	@Override
	public ImmutableList<? extends Entity> getEntityList() {
		// Exposes the seller list as the paged entity list, including the null case and the
		// one-time copy.
		return getSellers();
	}


	/**
	 * Returns null when no sellers were set. Otherwise the first call copies the list under a lock
	 * on this, and the double instanceof check keeps concurrent first callers from copying twice.
	 */
	public ImmutableList<SellerSummaryObject> getSellers() {
		if(this.sellers == null)
		{
			return null;
		}

		if(!(this.sellers instanceof com.google.common.collect.ImmutableList))
		{
			synchronized (this) {
				if(!(this.sellers instanceof com.google.common.collect.ImmutableList))
    			{
    				this.sellers = com.google.common.collect.ImmutableList.copyOf(this.sellers);
    			}
			}
		}

		return (com.google.common.collect.ImmutableList<SellerSummaryObject>)this.sellers;

	}


	/**
	 * Superclass state is read and written before the seller list; both methods must change
	 * together.
	 */
	@Override
	public void readFromParcel(final Parcel in) {

		super.readFromParcel(in);
		this.sellers = ParcelHelper.readEntityList(in);

	}


	@Override
	public void writeToParcel(final Parcel out, final int flags) {

		super.writeToParcel(out, flags);
		ParcelHelper.writeEntityList(this.sellers, out, flags);

	}
}
