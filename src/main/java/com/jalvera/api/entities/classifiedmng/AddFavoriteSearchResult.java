/*
 * Value object wrapping one long identifier that is parcelled as a single long. CREATOR makes an
 * empty instance with the package-private constructor and calls readFromParcel, which reads back
 * the long that writeToParcel wrote. equals and hashCode depend only on that id.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class AddFavoriteSearchResult extends Entity {

    private long favoriteSearchId;

    /**
     * Leaves the id at 0 until readFromParcel sets it; CREATOR relies on this constructor.
     */
    AddFavoriteSearchResult() {

    }

    public AddFavoriteSearchResult(long favoriteSearchId) {
        this.favoriteSearchId = favoriteSearchId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AddFavoriteSearchResult that = (AddFavoriteSearchResult) o;

        if (favoriteSearchId != that.favoriteSearchId) {
            return false;
        }

        return true;
    }


    public long getFavoriteSearchId() {
        return favoriteSearchId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the way Long.hashCode does, then adds 31. Example: id 5
        // gives 5^0 = 5 and a result of 36; id 4294967296 gives 4294967296^1 = 4294967297, which
        // casts to int 1, for a result of 32.
        return 31 + (int) (favoriteSearchId ^ (favoriteSearchId >>> 32));
    }

    @Override
    public void readFromParcel(Parcel in) {
        favoriteSearchId = in.readLong();
    }

    @Override
    public String toString() {
        return "AddFavoriteSearchResult [favoriteSearchId=" + favoriteSearchId + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay the only value written, since readFromParcel reads exactly one long.
        dest.writeLong(favoriteSearchId);
    }

    public static final Parcelable.Creator<AddFavoriteSearchResult> CREATOR =
            new Parcelable.Creator<AddFavoriteSearchResult>() {

                @Override
                public AddFavoriteSearchResult createFromParcel(Parcel source) {
                    AddFavoriteSearchResult addFavoriteSearchResult = new AddFavoriteSearchResult();
                    addFavoriteSearchResult.readFromParcel(source);
                    return addFavoriteSearchResult;
                }

                @Override
                public AddFavoriteSearchResult[] newArray(int size) {
                    return new AddFavoriteSearchResult[size];
                }
            };

}
