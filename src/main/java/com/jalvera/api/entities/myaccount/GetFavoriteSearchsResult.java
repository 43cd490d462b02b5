/*
 * Wraps a list of SearchsSummaryObject entries in a single-page result that can travel through an
 * Android Parcel. getSearches and getEntityList hand the list out as an ImmutableList, created
 * lazily on first access. Parceling writes the superclass state before the list, and reading
 * follows the same order. Equality and the hash depend only on the searches list.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.base.client.entity.SinglePagedResult;

import java.util.List;

import unnamed.ParcelHelper;

public class GetFavoriteSearchsResult extends SinglePagedResult {

    /**
     * createFromParcel creates an empty result and then lets readFromParcel fill it. newArray
     * gives an array of null slots.
     */
    public static final Parcelable.Creator<GetFavoriteSearchsResult> CREATOR =
            new Parcelable.Creator<GetFavoriteSearchsResult>() {
                @Override
                public GetFavoriteSearchsResult createFromParcel(final Parcel in) {
                    GetFavoriteSearchsResult object = new GetFavoriteSearchsResult();
                    object.readFromParcel(in);
                    return object;
                }

                @Override
                public GetFavoriteSearchsResult[] newArray(final int size) {
                    return new GetFavoriteSearchsResult[size];
                }
            };

    private List<SearchsSummaryObject> searches;

    /**
     * SinglePagedResult's no-argument constructor runs first. The list is stored as given, without
     * a copy.
     */
    public GetFavoriteSearchsResult(final List<SearchsSummaryObject> searches) {
        super();
        this.searches = searches;
    }

    /**
     * The getClass check means subclass instances never compare equal to this class. Superclass
     * state is not compared, so only the searches lists decide.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        GetFavoriteSearchsResult other = (GetFavoriteSearchsResult) obj;
        if (searches == null) {
            if (other.searches != null) {
                return false;
            }
        } else if (!searches.equals(other.searches)) {
            return false;
        }
        return true;
    }

    @Override
    public ImmutableList<? extends Entity> getEntityList() {
        return getSearches();
    }

    /**
     * The first call with a mutable list stores an ImmutableList copy, so later edits to the
     * original list are not seen. A null list stays null.
     */
    public ImmutableList<SearchsSummaryObject> getSearches() {
        if (searches == null) {
            return null;
        } else if (!(searches instanceof ImmutableList)) {
            synchronized (this) {
                if (!(searches instanceof ImmutableList)) {
                    searches = ImmutableList.copyOf(searches);
                }
            }
        }
        return (ImmutableList<SearchsSummaryObject>) searches;
    }

    /**
     * Example: with searches null the result is 31*1+0 = 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((searches == null) ? 0 : searches.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(final Parcel in) {
        // The superclass state is read before the list because writeToParcel writes it first.
        super.readFromParcel(in);
        this.searches = ParcelHelper.readList(in);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        ParcelHelper.writeList(this.searches, dest, flags);
    }

    public GetFavoriteSearchsResult() {
    }

}
