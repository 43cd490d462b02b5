/*
 * Holds a list of SellerSummaryObject entries as a single-page result. getSellers and
 * getEntityList expose it as a lazily created ImmutableList. When parceled, the list is written
 * after the SinglePagedResult state.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.base.client.entity.SinglePagedResult;

import java.util.List;

import unnamed.ParcelHelper;

public class GetFavoriteSellerResult extends SinglePagedResult {

    /**
     * Builds an empty result with the no-argument constructor and then fills it through
     * readFromParcel.
     */
    public static final Parcelable.Creator<GetFavoriteSellerResult> CREATOR =
            new Parcelable.Creator<GetFavoriteSellerResult>() {
                @Override
                public GetFavoriteSellerResult createFromParcel(final Parcel in) {
                    GetFavoriteSellerResult object = new GetFavoriteSellerResult();
                    object.readFromParcel(in);
                    return object;
                }

                @Override
                public GetFavoriteSellerResult[] newArray(final int size) {
                    return new GetFavoriteSellerResult[size];
                }
            };

    private List<SellerSummaryObject> sellers;

    public GetFavoriteSellerResult(final List<SellerSummaryObject> sellers) {
        super();
        this.sellers = sellers;
    }

    @Override
    public ImmutableList<? extends Entity> getEntityList() {
        return getSellers();
    }

    /**
     * The first call replaces a mutable list with an ImmutableList copy, so later changes to the
     * original list are not visible. It returns null when no list is set.
     */
    public ImmutableList<SellerSummaryObject> getSellers() {
        if (sellers == null) {
            return null;
        } else if (!(sellers instanceof ImmutableList)) {
            // Re-checking inside the lock stops a second waiting thread from copying the list
            // again.
            synchronized (this) {
                if (!(sellers instanceof ImmutableList)) {
                    sellers = ImmutableList.copyOf(sellers);
                }
            }
        }
        return (ImmutableList<SellerSummaryObject>) sellers;
    }

    @Override
    public void readFromParcel(final Parcel in) {
        // Superclass state is read before the seller list, as writeToParcel writes it.
        super.readFromParcel(in);
        this.sellers = ParcelHelper.readList(in);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes in the order that readFromParcel expects.
        super.writeToParcel(dest, flags);
        ParcelHelper.writeList(this.sellers, dest, flags);
    }

    public GetFavoriteSellerResult() {
    }

}
